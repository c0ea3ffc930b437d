/*
 * Acts as a one-argument Kotlin function that passes the stored channel reply and its argument to
 * one of nine static companion routines and returns that routine's result. The argument is cast to
 * B5.i first, so an argument of any other type throws ClassCastException before a routine runs.
 */
package io.flutter.plugins.camerax;

import io.flutter.plugin.common.BasicMessageChannel;

import kotlin.jvm.functions.Function1;

public final class PigeonApiInvoker implements Function1 {
    /**
     * 0 goes to Camera2CameraControl b; 1 to 5 go to CameraControl f, e, c, i and h; 6 goes to
     * ImageCapture a; 7 goes to ProcessCameraProvider c; other values go to SystemServicesManager
     * b.
     */
    public final int kind;
    public final BasicMessageChannel.Reply reply;

    public PigeonApiInvoker(BasicMessageChannel.Reply reply, int kind) {
        this.kind = kind;
        this.reply = reply;
    }

    @Override
    public final Object invoke(Object message) {
        switch (this.kind) {
            case 0 -> { return PigeonApiCamera2CameraControl.Companion.b(this.reply, (B5.i)message); }
            case 1 -> { return  PigeonApiCameraControl.Companion.f(this.reply, (B5.i)message); }
            case 2 -> { return  PigeonApiCameraControl.Companion.e(this.reply, (B5.i)message); }
            case 3 -> { return  PigeonApiCameraControl.Companion.c(this.reply, (B5.i)message); }
            case 4 -> { return  PigeonApiCameraControl.Companion.i(this.reply, (B5.i)message); }
            case 5 -> { return  PigeonApiCameraControl.Companion.h(this.reply, (B5.i)message); }
            case 6 -> { return  PigeonApiImageCapture.Companion.a(this.reply, (B5.i)message); }
            case 7 -> { return  PigeonApiProcessCameraProvider.Companion.c(this.reply, (B5.i)message); }
            default -> { return  PigeonApiSystemServicesManager.Companion.b(this.reply, (B5.i)message); }
        }
    }

}
