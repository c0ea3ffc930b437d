/*
 * Routes each message from a Flutter basic message channel to one of three
 * PigeonApiClientCertRequest.Companion functions, chosen by an index fixed at construction. The
 * stored api, the message and its reply are passed along unchanged.
 */
package io.flutter.plugins.webviewflutter;

import io.flutter.plugin.common.BasicMessageChannel;

public final class ClientCertRequestMessageHandler implements BasicMessageChannel.MessageHandler {

    public final int methodIndex;

    public final PigeonApiClientCertRequest api;

    public ClientCertRequestMessageHandler(PigeonApiClientCertRequest pigeonApiClientCertRequest, int index) {
        this.methodIndex = index;
        this.api = pigeonApiClientCertRequest;
    }

    @Override
    public final void onMessage(Object obj, BasicMessageChannel.Reply reply) {
        // Index 0 goes to c and 1 goes to a. Any other value, such as 2 or -1, falls through to b,
        // so an unexpected index still gets handled.
        switch (this.methodIndex) {
            case 0:
                PigeonApiClientCertRequest.Companion.c(this.api, obj, reply);
                break;
            case 1:
                PigeonApiClientCertRequest.Companion.a(this.api, obj, reply);
                break;
            default:
                PigeonApiClientCertRequest.Companion.b(this.api, obj, reply);
                break;
        }
    }
}
