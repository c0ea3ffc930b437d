package io.flutter.plugins.webviewflutter;

import io.flutter.plugin.common.BasicMessageChannel;

/**
 * Message handler for the instance manager channels. Index 0 goes to Companion.a and every other
 * index to Companion.b, both with the same manager.
 */
public final class InstanceManagerMessageHandler implements BasicMessageChannel.MessageHandler {
    public final int methodIndex;

    public final AndroidWebkitLibraryPigeonInstanceManager instanceManager;

    public InstanceManagerMessageHandler(AndroidWebkitLibraryPigeonInstanceManager androidWebkitLibraryPigeonInstanceManager, int index) {
        this.methodIndex = index;
        this.instanceManager = androidWebkitLibraryPigeonInstanceManager;
    }

    @Override
    public final void onMessage(Object obj, BasicMessageChannel.Reply reply) {
        switch (this.methodIndex) {
            case 0:
                AndroidWebkitLibraryPigeonInstanceManagerApi.Companion.a(this.instanceManager, obj, reply);
                break;
            default:
                AndroidWebkitLibraryPigeonInstanceManagerApi.Companion.b(this.instanceManager, obj, reply);
                break;
        }
    }
}
