package io.flutter.plugins.webviewflutter;

import io.flutter.plugin.common.BasicMessageChannel;

/**
 * Message handler for the instance manager channels. Index 0 goes to Companion.a and every other
 * index to Companion.b, both with the same manager o.
 */
public final class InstanceManagerMessageHandler implements BasicMessageChannel.MessageHandler {
    public final int n;

    public final AndroidWebkitLibraryPigeonInstanceManager o;

    public InstanceManagerMessageHandler(AndroidWebkitLibraryPigeonInstanceManager androidWebkitLibraryPigeonInstanceManager, int index) {
        this.n = index;
        this.o = androidWebkitLibraryPigeonInstanceManager;
    }

    @Override
    public final void onMessage(Object obj, BasicMessageChannel.Reply reply) {
        switch (this.n) {
            case 0:
                AndroidWebkitLibraryPigeonInstanceManagerApi.Companion.a(this.o, obj, reply);
                break;
            default:
                AndroidWebkitLibraryPigeonInstanceManagerApi.Companion.b(this.o, obj, reply);
                break;
        }
    }
}
