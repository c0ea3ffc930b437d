package io.flutter.plugins.urllauncher;

import android.content.Context;
import android.content.Intent;

import io.flutter.plugin.common.BasicMessageChannel;

/**
 * Serves two roles depending on what o holds: a Context when used as an IntentResolver, or an
 * UrlLauncherApi when used as a channel handler.
 */
public final class a_2 implements BasicMessageChannel.MessageHandler, UrlLauncher.IntentResolver {

    public final int n;

    public final Object o;

    public a_2(Object obj, int index) {
        this.n = index;
        this.o = obj;
    }

    @Override
    public String getHandlerComponentName(Intent intent) {
        return UrlLauncher.a((Context) this.o, intent);
    }

    @Override
    public void onMessage(Object obj, BasicMessageChannel.Reply reply) {
        switch (this.n) {
            case 0:
                UrlLauncherApi.Companion.e((UrlLauncherApi) this.o, obj, reply);
                break;
            case 1:
                UrlLauncherApi.Companion.a((UrlLauncherApi) this.o, obj, reply);
                break;
            case 2:
                UrlLauncherApi.Companion.b((UrlLauncherApi) this.o, obj, reply);
                break;
            case 3:
                UrlLauncherApi.Companion.f((UrlLauncherApi) this.o, obj, reply);
                break;
            default:
                UrlLauncherApi.Companion.d((UrlLauncherApi) this.o, obj, reply);
                break;
        }
    }
}
