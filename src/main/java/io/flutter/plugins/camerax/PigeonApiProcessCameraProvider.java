package io.flutter.plugins.camerax;

import androidx.camera.CameraX.*;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugins.camerax.GeneratedCameraXLibrary.ProcessCameraProviderHostApi;
import io.flutter.plugins.Pigeon;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Dart's ProcessCameraProvider: the device's cameras, and binding use cases to one; the older
 * version's channels reach it too. A bind that fails is also told to Dart as a camera error.
 */
public final class PigeonApiProcessCameraProvider implements ProcessCameraProviderHostApi {
    public final CameraXPlugin registrar;

    public PigeonApiProcessCameraProvider(CameraXPlugin registrar) {
        this.registrar = registrar;
    }

    @Override
    public void getInstance(Function1 result) {
        CameraXPlugin.complete(ProcessCameraProvider.getInstance(registrar.context), result);
    }

    @Override
    public List<CameraInfo> getAvailableCameraInfos(ProcessCameraProvider provider) {
        return provider.cameras;
    }

    @Override
    public Camera bindToLifecycle(ProcessCameraProvider provider, CameraSelector selector, List<UseCase> useCases) {
        try {
            return provider.bindToLifecycle(selector, useCases);
        } catch (IllegalArgumentException e) {
            GeneratedCameraXLibrary.SystemServicesFlutterApi.sendCameraError(registrar, e.getMessage(), answer -> { });
            throw e;
        }
    }

    @Override
    public boolean isBound(ProcessCameraProvider provider, UseCase useCase) {
        return provider.isBound(useCase);
    }

    @Override
    public void unbind(ProcessCameraProvider provider, List<UseCase> useCases) {
        provider.unbind(useCases);
    }

    @Override
    public void unbindAll(ProcessCameraProvider provider) {
        provider.unbindAll();
    }

    /** Replies to getInstance once the provider is there. */
    public static final class Companion {
        public static Object c(BasicMessageChannel.Reply reply, B5.i result) { return Pigeon.answerLater(reply, result); }
    }
}
