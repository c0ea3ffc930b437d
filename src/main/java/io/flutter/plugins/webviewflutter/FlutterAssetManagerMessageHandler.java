/*
 * Routes each message from a Flutter basic message channel to one of three
 * PigeonApiFlutterAssetManager.Companion functions, chosen by an index fixed at construction. The
 * stored api, the message and its reply are passed along unchanged.
 */
package io.flutter.plugins.webviewflutter;

import io.flutter.plugin.common.BasicMessageChannel;

public final class FlutterAssetManagerMessageHandler implements BasicMessageChannel.MessageHandler {

    public final int methodIndex;

    public final PigeonApiFlutterAssetManager api;

    public FlutterAssetManagerMessageHandler(PigeonApiFlutterAssetManager pigeonApiFlutterAssetManager, int index) {
        this.methodIndex = index;
        this.api = pigeonApiFlutterAssetManager;
    }

    @Override
    public final void onMessage(Object obj, BasicMessageChannel.Reply reply) {
        // Index 0 goes to c and 1 goes to b. Any other value, such as 2 or -1, falls through to a,
        // so an unexpected index still gets handled.
        switch (this.methodIndex) {
            case 0:
                PigeonApiFlutterAssetManager.Companion.c(this.api, obj, reply);
                break;
            case 1:
                PigeonApiFlutterAssetManager.Companion.b(this.api, obj, reply);
                break;
            default:
                PigeonApiFlutterAssetManager.Companion.a(this.api, obj, reply);
                break;
        }
    }
}
