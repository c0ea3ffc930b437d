/*
 * Hands each incoming channel message and reply to one of two static routines on
 * PigeonApiCameraCharacteristics.Companion, with the wrapped characteristics object passed along;
 * the kind fixed at construction decides which routine runs.
 */
package io.flutter.plugins.camerax;

import io.flutter.plugin.common.BasicMessageChannel;

public final class CameraCharacteristicsHandler implements BasicMessageChannel.MessageHandler<Object> {
    public final PigeonApiCameraCharacteristics characteristics;
    /**
     * Only 0 selects b; anything else, such as 1 or 5, selects a.
     */
    public final int kind;
    public CameraCharacteristicsHandler(PigeonApiCameraCharacteristics characteristics, int kind) {
        this.kind = kind;
        this.characteristics = characteristics;
    }

    public final void onMessage(Object message, BasicMessageChannel.Reply reply) {
        switch (this.kind) {
            case 0 -> { PigeonApiCameraCharacteristics.Companion.b(this.characteristics, message, reply); return; }
            default -> { PigeonApiCameraCharacteristics.Companion.a(this.characteristics, message, reply); return; }
        }
    }
    
}
