/*
 * Forwards each channel message and reply for PigeonApiImageAnalysis to one of four static
 * Companion routines, chosen by the kind stored at construction, with the wrapped analysis object
 * as the first argument.
 */
package io.flutter.plugins.camerax;

import io.flutter.plugin.common.BasicMessageChannel;

public final class ImageAnalysisHandler implements BasicMessageChannel.MessageHandler<Object> {
    public final PigeonApiImageAnalysis analysis;
    /**
     * 0 selects c, 1 selects a and 2 selects d; every other value selects b.
     */
    public final int kind;
    public ImageAnalysisHandler(PigeonApiImageAnalysis analysis, int kind) {
        this.kind = kind;
        this.analysis = analysis;
    }

    public final void onMessage(Object message, BasicMessageChannel.Reply reply) {
        switch (this.kind) {
            case 0 -> { PigeonApiImageAnalysis.Companion.c(this.analysis, message, reply); return; }
            case 1 -> { PigeonApiImageAnalysis.Companion.a(this.analysis, message, reply); return; }
            case 2 -> { PigeonApiImageAnalysis.Companion.d(this.analysis, message, reply); return; }
            default -> { PigeonApiImageAnalysis.Companion.b(this.analysis, message, reply); return; }
        }
    }
    
}
