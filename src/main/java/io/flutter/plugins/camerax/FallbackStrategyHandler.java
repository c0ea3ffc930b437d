/*
 * Adapts PigeonApiFallbackStrategy to the channel message-handler interface, forwarding each
 * message and reply, plus the wrapped strategy, to one of four static Companion routines selected
 * by the kind given at construction.
 */
package io.flutter.plugins.camerax;

import io.flutter.plugin.common.BasicMessageChannel;

public final class FallbackStrategyHandler implements BasicMessageChannel.MessageHandler<Object> {
    public final PigeonApiFallbackStrategy strategy;
    /**
     * 0 maps to b, 1 to c and 2 to a; any other value maps to d, so an out-of-range kind is not
     * rejected.
     */
    public final int kind;

    public FallbackStrategyHandler(PigeonApiFallbackStrategy strategy, int kind) {
        this.kind = kind;
        this.strategy = strategy;
    }

    public final void onMessage(Object message, BasicMessageChannel.Reply reply) {
        switch (this.kind) {
            case 0 -> { PigeonApiFallbackStrategy.Companion.b(this.strategy, message, reply); return; }
            case 1 -> { PigeonApiFallbackStrategy.Companion.c(this.strategy, message, reply); return; }
            case 2 -> { PigeonApiFallbackStrategy.Companion.a(this.strategy, message, reply); return; }
            default -> { PigeonApiFallbackStrategy.Companion.d(this.strategy, message, reply); return; }
        }
    }
}
