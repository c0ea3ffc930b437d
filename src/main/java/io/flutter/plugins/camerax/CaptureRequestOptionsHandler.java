/*
 * Sends each channel message and its reply to one of two static routines on
 * PigeonApiCaptureRequestOptions.Companion, with the wrapped options object as the first argument
 * and the constructor's kind deciding which routine runs.
 */
package io.flutter.plugins.camerax;

import io.flutter.plugin.common.BasicMessageChannel;

public final class CaptureRequestOptionsHandler implements BasicMessageChannel.MessageHandler<Object> {
    public final PigeonApiCaptureRequestOptions options;
    /**
     * 0 routes to a; any other value routes to b.
     */
    public final int kind;
    public CaptureRequestOptionsHandler(PigeonApiCaptureRequestOptions options, int kind) {
        this.kind = kind;
        this.options = options;
    }

    public final void onMessage(Object message, BasicMessageChannel.Reply reply) {
        switch (this.kind) {
            case 0 -> { PigeonApiCaptureRequestOptions.Companion.a(this.options, message, reply); return; }
            default -> { PigeonApiCaptureRequestOptions.Companion.b(this.options, message, reply); return; }
        }
    }
    
}
