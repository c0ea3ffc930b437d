/*
 * Holds the state every camera channel shares: the messenger, the codec and the instance manager,
 * plus the context and activity binding once attached. onAttachedToEngine fills these in, then
 * registers each API's routines on channels named by PREFIX. The objects those routines take and
 * return cross by identifier through CameraXCodec. The helpers below read numbers from messages,
 * file Dart-made instances, and pass Dart's answers and camera futures on to callbacks.
 */
package io.flutter.plugins.camerax;

import android.content.Context;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.*;
import io.flutter.plugins.camerax.GeneratedCameraXLibrary.*;
import io.flutter.plugins.webviewflutter.*;
import io.flutter.plugins.Pigeon;

import java.util.List;
import java.util.concurrent.*;

import kotlin.jvm.functions.Function1;

/**
 * The camera plug-in. On attach it sets up both versions of its APIs on one codec, whose objects
 * cross by identifier through the instance manager; the helpers here serve the APIs' routines.
 */
public final class CameraXPlugin extends Pigeon implements FlutterPlugin, ActivityAware {
    /**
     * Channel names are this prefix followed by the API and the routine, for example
     * "dev.flutter.pigeon.camera_android_camerax.Camera.getCameraInfo".
     */
    public static final String PREFIX = "dev.flutter.pigeon.camera_android_camerax.";

    public AndroidWebkitLibraryPigeonInstanceManager instances;

    /**
     * Created with the plug-in, so the same object serves the system-services routines and later
     * receives the activity's permission results.
     */
    public final PigeonApiSystemServicesManager systemServices = new PigeonApiSystemServicesManager(this);

    public Context context;

    public ActivityPluginBinding activity;

    public CameraXPlugin() {
        super(PREFIX);
    }

    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
        // The messenger, instance manager and codec must be set before any setUp, since register
        // builds each channel from the messenger and codec at that moment. The codec reads
        // instances in its constructor, so the manager has to come first.
        context = binding.getApplicationContext();
        messenger = binding.getBinaryMessenger();
        instances = AndroidWebkitLibraryPigeonInstanceManagerApi.setUp(this);
        codec = new CameraXCodec(this);
        // This one object serves all six interfaces it implements.
        CameraXHostApis older = new CameraXHostApis(this);
        PigeonApiProcessCameraProvider provider = new PigeonApiProcessCameraProvider(this);
        PigeonApiResolutionFilter filter = new PigeonApiResolutionFilter(this);
        // The same filter object answers both the ResolutionFilterHostApi routine and the
        // PigeonApiResolutionFilter routines.
        ProcessCameraProviderHostApi.setUp(this, provider);
        ResolutionFilterHostApi.setUp(this, filter);
        PigeonApiResolutionFilter.setUp(this, filter);
        SystemServicesHostApi.setUp(this, systemServices);
        QualitySelectorHostApi.setUp(this, older);
        RecorderHostApi.setUp(this, older);
        RecordingHostApi.setUp(this, older);
        VideoCaptureHostApi.setUp(this, older);
        ResolutionSelectorHostApi.setUp(this, older);
        ResolutionStrategyHostApi.setUp(this, older);
        PigeonApiCameraSelector.setUp(this, new PigeonApiCameraSelector(this));
        PigeonApiCamera.setUp(this, new PigeonApiCamera());
        PigeonApiCameraInfo.setUp(this, new PigeonApiCameraInfo());
        PigeonApiCameraCharacteristics.setUp(this, new PigeonApiCameraCharacteristics());
        PigeonApiCamera2CameraInfo.setUp(this, new PigeonApiCamera2CameraInfo());
        PigeonApiCameraControl.setUp(this, new PigeonApiCameraControl());
        PigeonApiCamera2CameraControl.setUp(this, new PigeonApiCamera2CameraControl());
        PigeonApiCaptureRequestOptions.setUp(this, new PigeonApiCaptureRequestOptions(this));
        PigeonApiCaptureRequest.setUp(this, new PigeonApiCaptureRequest());
        PigeonApiFocusMeteringActionBuilder.setUp(this, new PigeonApiFocusMeteringActionBuilder(this));
        PigeonApiMeteringPoint.setUp(this, new PigeonApiMeteringPoint());
        PigeonApiDisplayOrientedMeteringPointFactory.setUp(this, new PigeonApiDisplayOrientedMeteringPointFactory());
        PigeonApiCameraSize.setUp(this, new PigeonApiCameraSize(this));
        PigeonApiCameraIntegerRange.setUp(this, new PigeonApiCameraIntegerRange(this));
        PigeonApiImageCapture.setUp(this, new PigeonApiImageCapture(this));
        PigeonApiImageAnalysis.setUp(this, new PigeonApiImageAnalysis(this));
        PigeonApiAnalyzer.setUp(this, new PigeonApiAnalyzer(this));
        PigeonApiImageProxy.setUp(this, new PigeonApiImageProxy());
        PigeonApiImageProxyUtils.setUp(this, new PigeonApiImageProxyUtils());
        PigeonApiAspectRatioStrategy.setUp(this, new PigeonApiAspectRatioStrategy(this));
        PigeonApiFallbackStrategy.setUp(this, new PigeonApiFallbackStrategy(this));
        PigeonApiDeviceOrientationManager.setUp(this, new PigeonApiDeviceOrientationManager(this));
        PigeonApiObserver.setUp(this, new PigeonApiObserver(this));
        PigeonApiVideoRecordEventListener.setUp(this, new PigeonApiVideoRecordEventListener(this));
    }

    @Override
    public void onAttachedToActivity(ActivityPluginBinding binding) {
        activity = binding;
        // The activity field stays null until here; the permission listener is the same
        // systemServices object that the routines use.
        binding.addRequestPermissionsResultListener(systemServices);
    }

    /** Calls Dart; a call that fails is logged. */
    public void send(String channel, List<Object> args) {
        // Dart's reply goes through deliver, which turns a missing reply or an error reply into a
        // failure; log then writes only failures, under the tag "CameraX".
        send(channel, args, reply -> deliver(result -> log("CameraX", (B5.i) result), reply));
    }

    /** Keeps an instance Dart made under the identifier the message starts with. */
    public void add(Object message, Object instance) {
        // The message's first element is read as a long, whether Dart's codec sent an int or a
        // long.
        instances.addDartCreatedInstance(instance, num(message, 0));
    }

    public static float decimal(Object message, int index) {
        // Accepts any Number, so a double 1.5 from Dart becomes 1.5f.
        return ((Number) arg(message, index)).floatValue();
    }

    /** Hands a camera call's outcome to the callback once it is done. */
    public static void complete(CompletableFuture<?> future, Function1 callback) {
        // A future completed through a dependent stage can report its error wrapped in
        // CompletionException; unwrapping it gives the callback the error actually raised. A null
        // error means success with the future's value.
        future.whenComplete((value, error) -> callback.invoke(error == null ? B5.i.success(value)
                : B5.i.failure(error instanceof CompletionException ? error.getCause() : error)));
    }
}
