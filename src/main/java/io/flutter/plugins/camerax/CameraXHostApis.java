/*
 * Builds the objects Dart asks for through four create routines and files each in the plug-in's
 * instance manager under the identifier Dart chose, so later messages carrying that identifier
 * decode to the object. The recording and video-capture interfaces declare no methods for it to
 * implement.
 */
package io.flutter.plugins.camerax;

import androidx.camera.CameraX.*;

import android.util.Size;

import io.flutter.plugins.camerax.GeneratedCameraXLibrary.*;

import java.util.List;

/**
 * The older host APIs that the newer version has no place for: video quality, recorder, recording
 * and video capture, resolution selector and strategy. It keeps the objects Dart makes.
 */
public final class CameraXHostApis implements QualitySelectorHostApi, RecorderHostApi, RecordingHostApi, VideoCaptureHostApi,
        ResolutionSelectorHostApi, ResolutionStrategyHostApi {
    public final CameraXPlugin registrar;

    public CameraXHostApis(CameraXPlugin registrar) {
        this.registrar = registrar;
    }

    @Override
    public void createQualitySelector(long identifier, List<String> qualities, FallbackStrategy fallbackStrategy) {
        registrar.instances.addDartCreatedInstance(new QualitySelector(qualities, fallbackStrategy), identifier);
    }

    @Override
    public void createRecorder(long identifier, long aspectRatio, long bitRate, QualitySelector qualitySelector) {
        // The int cast keeps only the low 32 bits of Dart's aspect ratio, while the bit rate stays
        // a long.
        registrar.instances.addDartCreatedInstance(new Recorder(qualitySelector, (int) aspectRatio, bitRate), identifier);
    }

    @Override
    public void createResolutionSelector(long identifier, ResolutionStrategy strategy, ResolutionFilter filter, AspectRatioStrategy aspectRatio) {
        registrar.instances.addDartCreatedInstance(new ResolutionSelector(strategy, filter, aspectRatio), identifier);
    }

    @Override
    public void createResolutionStrategy(long identifier, Size boundSize, long fallbackRule) {
        // The fallback rule is likewise narrowed to int.
        registrar.instances.addDartCreatedInstance(new ResolutionStrategy(boundSize, (int) fallbackRule), identifier);
    }
}
