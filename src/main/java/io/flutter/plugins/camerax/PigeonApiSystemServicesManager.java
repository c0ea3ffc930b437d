package io.flutter.plugins.camerax;

import static android.Manifest.permission.*;

import android.content.pm.PackageManager;

import io.flutter.plugin.common.*;
import io.flutter.plugins.camerax.GeneratedCameraXLibrary.SystemServicesHostApi;
import io.flutter.plugins.Pigeon;

import java.io.File;
import java.util.*;

import kotlin.jvm.functions.Function1;

/**
 * Dart's SystemServicesManager: whether the app may use the camera (and microphone), asking the
 * activity where it is not granted yet, and temporary files; the older version's channels reach it.
 */
public final class PigeonApiSystemServicesManager implements SystemServicesHostApi, PluginRegistry.RequestPermissionsResultListener {
    public static final int REQUEST_CODE = 9796;

    public final CameraXPlugin registrar;

    /** The result of the request the activity is asking. */
    public Function1 pending;

    public PigeonApiSystemServicesManager(CameraXPlugin registrar) {
        this.registrar = registrar;
    }

    @Override
    public void requestCameraPermissions(boolean enableAudio, Function1 result) {
        String[] permissions = enableAudio ? new String[] {CAMERA, RECORD_AUDIO} : new String[] {CAMERA};
        boolean granted = Arrays.stream(permissions).allMatch(permission -> registrar.context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED);
        // Without an activity there is nobody to ask.
        if (granted || registrar.activity == null) {
            result.invoke(answer(granted));
        } else {
            pending = result;
            registrar.activity.getActivity().requestPermissions(permissions, REQUEST_CODE);
        }
    }

    @Override
    public boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE || pending == null) {
            return false;
        }
        pending.invoke(answer(grantResults.length > 0 && Arrays.stream(grantResults).allMatch(grant -> grant == PackageManager.PERMISSION_GRANTED)));
        pending = null;
        return true;
    }

    static B5.i answer(boolean granted) {
        return B5.i.success(granted ? null : List.of("CameraAccessDenied", "Camera access permission was denied."));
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
