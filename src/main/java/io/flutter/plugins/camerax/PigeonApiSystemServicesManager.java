package io.flutter.plugins.camerax;

import android.Manifest;
import android.content.pm.PackageManager;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugins.camerax.GeneratedCameraXLibrary.SystemServicesHostApi;
import io.flutter.plugins.Pigeon;

import java.io.File;
import java.util.List;

/**
 * Dart's SystemServicesManager: whether the app may use the camera (and microphone), and temporary
 * files; the older version's channels reach it.
 */
public final class PigeonApiSystemServicesManager implements SystemServicesHostApi {
    public final CameraXPlugin registrar;

    public PigeonApiSystemServicesManager(CameraXPlugin registrar) {
        this.registrar = registrar;
    }

    @Override
    public void requestCameraPermissions(boolean enableAudio, P5.l_2 result) {
        boolean granted = registrar.context.checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                && (!enableAudio || registrar.context.checkSelfPermission(Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED);
        result.invoke(B5.i.success(granted ? null : List.of("CameraAccessDenied", "Camera access permission was denied.")));
    }

    @Override
    public String getTempFilePath(String prefix, String suffix) throws Exception {
        return File.createTempFile(prefix, suffix, registrar.context.getCacheDir()).getPath();
    }

    /** Replies to requestCameraPermissions once it is answered. */
    public static final class Companion {
        public static Object b(BasicMessageChannel.Reply reply, B5.i result) { return Pigeon.answerLater(reply, result); }
    }
}
