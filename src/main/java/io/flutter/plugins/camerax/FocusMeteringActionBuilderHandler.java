/*
 * Dispatches channel messages for PigeonApiFocusMeteringActionBuilder across six static Companion
 * routines. The kind set at construction picks the routine, and the wrapped builder, the message
 * and the reply go to it unchanged; the handler itself neither reads the message nor answers the
 * reply.
 */
package io.flutter.plugins.camerax;

import io.flutter.plugin.common.BasicMessageChannel;

public final class FocusMeteringActionBuilderHandler implements BasicMessageChannel.MessageHandler<Object> {
    public final PigeonApiFocusMeteringActionBuilder builder;
    /**
     * Mapping: 0 a, 1 f, 2 c, 3 e, 4 b; any other value, for example 5 or -1, falls to d.
     */
    public final int kind;

    public FocusMeteringActionBuilderHandler(PigeonApiFocusMeteringActionBuilder builder, int kind) {
        this.kind = kind;
        this.builder = builder;
    }

    public final void onMessage(Object message, BasicMessageChannel.Reply reply) {
        switch (this.kind) {
            case 0 -> { PigeonApiFocusMeteringActionBuilder.Companion.a(this.builder, message, reply); return; }
            case 1 -> { PigeonApiFocusMeteringActionBuilder.Companion.f(this.builder, message, reply); return; }
            case 2 -> { PigeonApiFocusMeteringActionBuilder.Companion.c(this.builder, message, reply); return; }
            case 3 -> { PigeonApiFocusMeteringActionBuilder.Companion.e(this.builder, message, reply); return; }
            case 4 -> { PigeonApiFocusMeteringActionBuilder.Companion.b(this.builder, message, reply); return; }
            default -> { PigeonApiFocusMeteringActionBuilder.Companion.d(this.builder, message, reply); return; }
        }
    }
}
