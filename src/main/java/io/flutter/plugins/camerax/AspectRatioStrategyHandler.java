/*
 * Routes an incoming channel message to one of five static routines on
 * PigeonApiAspectRatioStrategy.Companion, chosen by the integer fixed at construction. It passes
 * the wrapped strategy object, the raw message and the reply callback through unchanged. One
 * instance serves one routine, so a channel that needs several routines needs several instances
 * with different kinds.
 */
package io.flutter.plugins.camerax;

import io.flutter.plugin.common.BasicMessageChannel;

public final class AspectRatioStrategyHandler implements BasicMessageChannel.MessageHandler<Object> {
    public final PigeonApiAspectRatioStrategy strategy;
    /**
     * Selects the routine: 0, 1, 2 and 3 map to c, b, a and d, and any other value, negatives
     * included, falls to e.
     */
    public final int kind;
          public AspectRatioStrategyHandler(PigeonApiAspectRatioStrategy strategy, int kind) {
            this.kind = kind;
            this.strategy = strategy;
          }

          public final void onMessage(Object message, BasicMessageChannel.Reply reply) {
            switch (this.kind) {
               case 0 -> { PigeonApiAspectRatioStrategy.Companion.c(this.strategy, message, reply); return; }
               case 1 -> { PigeonApiAspectRatioStrategy.Companion.b(this.strategy, message, reply); return; }
               case 2 -> { PigeonApiAspectRatioStrategy.Companion.a(this.strategy, message, reply); return; }
               case 3 -> { PigeonApiAspectRatioStrategy.Companion.d(this.strategy, message, reply); return; }
               default -> { PigeonApiAspectRatioStrategy.Companion.e(this.strategy, message, reply); return; }
            }
          }

          }
