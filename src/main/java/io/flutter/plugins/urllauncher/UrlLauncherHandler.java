/*
 * Does double duty. UrlLauncherPlugin makes one over the application context to act as
 * UrlLauncher's IntentResolver. UrlLauncherApi.setUp makes one per channel over the api, and there
 * methodIndex picks the Companion routine.
 */
package io.flutter.plugins.urllauncher;

import android.content.Context;
import android.content.Intent;

import io.flutter.plugin.common.BasicMessageChannel;

/**
 * Serves two roles depending on what contextOrApi holds: a Context when used as an IntentResolver,
 * or an UrlLauncherApi when used as a channel handler.
 */
public final class UrlLauncherHandler implements BasicMessageChannel.MessageHandler, UrlLauncher.IntentResolver {

    public final int methodIndex;

    public final Object contextOrApi;

    /**
     * The index is stored even where it goes unused, as for the resolver, which is built with 0.
     */
    public UrlLauncherHandler(Object obj, int index) {
        this.methodIndex = index;
        this.contextOrApi = obj;
    }

    @Override
    public String getHandlerComponentName(Intent intent) {
        // Works only when built over a Context; over the api this cast throws ClassCastException.
        return UrlLauncher.getHandlerComponentName((Context) this.contextOrApi, intent);
    }

    @Override
    public void onMessage(Object obj, BasicMessageChannel.Reply reply) {
        // Cases follow UrlLauncherApi.CHANNELS: 0 is canLaunchUrl, 1 launchUrl, 2 openUrlInApp, 3
        // supportsCustomTabs.
        switch (this.methodIndex) {
            case 0:
                UrlLauncherApi.Companion.e((UrlLauncherApi) this.contextOrApi, obj, reply);
                break;
            case 1:
                UrlLauncherApi.Companion.a((UrlLauncherApi) this.contextOrApi, obj, reply);
                break;
            case 2:
                UrlLauncherApi.Companion.b((UrlLauncherApi) this.contextOrApi, obj, reply);
                break;
            case 3:
                UrlLauncherApi.Companion.f((UrlLauncherApi) this.contextOrApi, obj, reply);
                break;
            // Index 4, closeWebView, is the only other index setUp hands out.
            default:
                UrlLauncherApi.Companion.d((UrlLauncherApi) this.contextOrApi, obj, reply);
                break;
        }
    }
}
