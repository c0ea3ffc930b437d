/*
 * Robolectric tests that drive the CameraX plug-in over its channels the way Dart would. Dart
 * creates objects by choosing identifiers and names them with Ref. Java announces the objects it
 * creates through pigeon_newInstance and other Flutter-API channels; start answers those with null
 * and records them, so a test can read the last message on each channel. The java helper looks a
 * Ref up in the plug-in's instance manager when a test must inspect the Java object itself.
 */
package io.flutter.plugins.camerax;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.res.Configuration;
import android.os.Looper;

import androidx.camera.CameraX.ImageProxy;

import io.flutter.plugins.DartSide;
import io.flutter.plugins.DartSide.Ref;

import java.io.File;
import java.util.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class CameraXTest {
    /**
     * Rebuilt before each test with a fresh engine, so tests can reuse the same identifiers.
     */
    DartSide dart;

    CameraXPlugin plugin;

    @Before
    public void start() {
        dart = new DartSide(CameraXPlugin.PREFIX);
        // Depends on the plug-in being fourth in the engine's registration order; changing that
        // order breaks the cast.
        plugin = (CameraXPlugin) dart.engine.plugins.attached.get(3);
        for (String api : new String[] {"CameraInfo", "Camera", "CameraState", "PlaneProxy", "CameraSize", "VideoRecordEvent", "CaptureRequestKey",
            "CameraCharacteristicsKey"}) {
            // Each announcement needs a handler so that it is answered and recorded; null serves
            // as the answer.
            dart.listen(null, api + ".pigeon_newInstance");
        }
        dart.listen(null, "ZoomStateFlutterApi.create", "Observer.onChanged", "SystemServicesFlutterApi.onCameraError", "Analyzer.analyze",
                "VideoCaptureFlutterApi.create", "VideoRecordEventListener.onEvent", "DeviceOrientationManager.onDeviceOrientationChanged");
    }

    Object call(String channel, Object... args) {
        return dart.call(channel, args);
    }

    List<Object> reply(String channel, Object... args) {
        return dart.reply(channel, args);
    }

    List<Object> sent(String channel) {
        return dart.sent(channel);
    }

    <T> T java(Object ref) {
        // Unchecked cast: the caller's expected type decides T, and a wrong type fails only where
        // the value is used.
        return (T) plugin.instances.getInstance(((Ref) ref).id());
    }

    /** Binds use cases to the front camera, and answers the camera. */
    Ref frontCamera(Object... useCases) {
        Ref provider = (Ref) call("ProcessCameraProviderHostApi.getInstance");
        // Identifier 100 stays clear of the small identifiers that tests create. Lens facing 0 is
        // the value that, in the first test, keeps only the second camera.
        call("CameraSelector.pigeon_defaultConstructor", 100, 0);
        return (Ref) call("ProcessCameraProviderHostApi.bindToLifecycle", provider, new Ref(100), List.of(useCases));
    }

    @Test
    public void providesCamerasAndSelectsAndBindsThem() {
        Ref provider = (Ref) call("ProcessCameraProviderHostApi.getInstance");
        // The provider is a single instance, so a second request answers the same reference.
        assertEquals(provider, call("ProcessCameraProviderHostApi.getInstance"));
        List<Object> cameras = (List<Object>) call("ProcessCameraProviderHostApi.getAvailableCameraInfos", provider);
        assertEquals(2, cameras.size());
        // The arguments are the identifier and the lens facing, as the error message for 7 below
        // shows.
        call("CameraSelector.pigeon_defaultConstructor", 1, 0);
        List<Object> front = (List<Object>) call("CameraSelector.filter", new Ref(1), cameras);
        assertEquals(List.of(cameras.get(1)), front);
        // The last camera announced carries 0 and 270 after its identifier; 270 matches the sensor
        // orientation read back through Camera2CameraInfo below.
        assertEquals(List.of(0L, 270L), sent("CameraInfo.pigeon_newInstance").subList(1, 3));

        call("ImageCapture.pigeon_defaultConstructor", 2, null, 0);
        call("Observer.pigeon_defaultConstructor", 3);
        // The observer is attached before binding, so it sees the camera open and, after
        // unbindAll, close.
        call("CameraInfo.observeCameraState", front.get(0), new Ref(3));
        call("ProcessCameraProviderHostApi.bindToLifecycle", provider, new Ref(1), List.of(new Ref(2)));
        assertEquals(List.of("OPEN"), sent("CameraState.pigeon_newInstance").subList(1, 2));
        assertEquals(true, call("ProcessCameraProviderHostApi.isBound", provider, new Ref(2)));
        // Bound twice, unbound once: no longer bound.
        call("ProcessCameraProviderHostApi.bindToLifecycle", provider, new Ref(1), List.of(new Ref(2)));
        call("ProcessCameraProviderHostApi.unbind", provider, List.of(new Ref(2)));
        assertEquals(false, call("ProcessCameraProviderHostApi.isBound", provider, new Ref(2)));
        Ref camera2 = (Ref) call("Camera2CameraInfo.from", front.get(0));
        assertEquals("1", call("Camera2CameraInfo.getCameraId", camera2));
        // The key is made on the Java side and announced to Dart by its identifier before it is
        // used as an argument.
        Ref key = (Ref) call("CameraCharacteristics.sensorOrientation");
        assertEquals(270, call("Camera2CameraInfo.getCameraCharacteristic", camera2, key));
        assertEquals(List.of(key.id()), sent("CameraCharacteristicsKey.pigeon_newInstance"));
        call("ProcessCameraProviderHostApi.unbindAll", provider);
        assertEquals(List.of("CLOSED"), sent("CameraState.pigeon_newInstance").subList(1, 2));
        // Observer.onChanged starts with the observer's reference, which lets Dart route the
        // change to observer 3.
        assertEquals(new Ref(3), sent("Observer.onChanged").get(0));

        // No camera faces that way: an error reply, and a camera error to Dart.
        call("CameraSelector.pigeon_defaultConstructor", 4, 7);
        // An error reply has three elements where a success has one, so call would fail its
        // assertion; reply is used instead.
        assertEquals(3, reply("ProcessCameraProviderHostApi.bindToLifecycle", provider, new Ref(4), List.of(new Ref(2))).size());
        assertEquals(List.of("No camera for CameraSelector[lensFacing=7]"), sent("SystemServicesFlutterApi.onCameraError"));
    }

    @Test
    public void controlsTheCamera() {
        Ref camera = frontCamera();
        // The camera's control is the second element of the camera's announcement, after the
        // camera's own identifier.
        Ref control = (Ref) sent("Camera.pigeon_newInstance").get(1);
        call("Observer.pigeon_defaultConstructor", 3);
        call("CameraInfo.observeZoomState", call("Camera.getCameraInfo", camera), new Ref(3));
        call("CameraControl.enableTorch", control, true);
        call("CameraControl.setZoomRatio", control, 2.0);
        assertEquals(2.0, sent("ZoomStateFlutterApi.create").get(1));
        // A ratio of 20.0 is refused, and the error reply starts with the exception's class name.
        assertEquals("IllegalArgumentException", reply("CameraControl.setZoomRatio", control, 20.0).get(0));
        call("CameraControl.setLinearZoom", control, 0.5);
        // After a linear zoom of 0.5, that value appears as the fifth element of the newest zoom
        // state.
        assertEquals(0.5, sent("ZoomStateFlutterApi.create").get(4));
        assertEquals(2, call("CameraControl.setExposureCompensationIndex", control, 2));

        Ref point = (Ref) call("DisplayOrientedMeteringPointFactory.createPoint", 100.0, 200.0, 50.0, 50.0);
        call("MeteringPoint.getSize", point);
        // Builder 5 starts with a single point, and the same builder is built again after the
        // changes below.
        call("FocusMeteringActionBuilder.withMode", 5, point, 2);
        // The first build answers false. After a second point is added and auto-cancel is
        // disabled, the same builder's action answers true.
        assertEquals(false, call("CameraControl.startFocusAndMetering", control, call("FocusMeteringActionBuilder.build", new Ref(5))));
        call("FocusMeteringActionBuilder.addPoint", new Ref(5), call("DisplayOrientedMeteringPointFactory.createPoint", 100.0, 200.0, 10.0, 10.0));
        call("FocusMeteringActionBuilder.disableAutoCancel", new Ref(5));
        assertEquals(true, call("CameraControl.startFocusAndMetering", control, call("FocusMeteringActionBuilder.build", new Ref(5))));

        Ref lock = (Ref) call("CaptureRequest.controlAELock");
        // The lock key is announced to Dart by its identifier, and that identifier serves as the
        // map key below.
        assertEquals(List.of(lock.id()), sent("CaptureRequestKey.pigeon_newInstance"));
        call("CaptureRequestOptions.pigeon_defaultConstructor", 6, Map.of(lock, true));
        call("Camera2CameraControl.addCaptureRequestOptions", call("Camera2CameraControl.from", control), new Ref(6));
        assertEquals(true, call("CaptureRequestOptions.getCaptureRequestOption", new Ref(6), lock));
    }

    @Test
    public void takesPicturesAndAnalysesFrames() {
        call("ImageCapture.pigeon_defaultConstructor", 2, null, 0);
        // Taking a picture before the capture is bound gives an IllegalStateException error reply.
        assertEquals("IllegalStateException", reply("ImageCapture.takePicture", new Ref(2)).get(0));
        call("ImageAnalysis.pigeon_defaultConstructor", 3, null, 0);
        call("Analyzer.pigeon_defaultConstructor", 4);
        call("ImageAnalysis.setAnalyzer", new Ref(3), new Ref(4));
        frontCamera(new Ref(2), new Ref(3));
        assertTrue(new File((String) call("ImageCapture.takePicture", new Ref(2))).length() > 0);

        // Running the main looper's queued work delivers an analysed frame to Dart's
        // Analyzer.analyze.
        shadowOf(Looper.getMainLooper()).idle();
        Ref image = (Ref) sent("Analyzer.analyze").get(1);
        List<Object> planes = (List<Object>) call("ImageProxy.getPlanes", image);
        // The last plane announced has 1 and 2 as its third and fourth elements.
        assertEquals(List.of(1L, 2L), sent("PlaneProxy.pigeon_newInstance").subList(2, 4));
        byte[] nv21 = (byte[]) call("ImageProxyUtils.getNv21Buffer", 4, 2, planes);
        // NV21 for a 4 by 2 image is 8 luma bytes plus 4 interleaved chroma bytes, 12 in all.
        assertEquals(12, nv21.length);
        call("ImageProxy.close", image);
        assertTrue(((ImageProxy) java(image)).closed);
        call("PigeonInternalInstanceManager.removeStrongReference", image.id());
        // Dropping the strong reference removes the image from the manager's strong map.
        assertTrue(!plugin.instances.strongInstances.containsKey(image.id()));

        call("CameraSize.pigeon_defaultConstructor", 7, 640, 480);
        call("ResolutionStrategyHostApi.create", 8, new Ref(7), 1);
        call("ResolutionFilterHostApi.createWithOnePreferredSize", 9, new Ref(7));
        call("ResolutionFilter.createWithOnePreferredSize", 10, new Ref(7));
        call("AspectRatioStrategy.pigeon_defaultConstructor", 11, 1, 0);
        assertEquals(1L, call("AspectRatioStrategy.getPreferredAspectRatio", new Ref(11)));
        call("ResolutionSelectorHostApi.create", 12, new Ref(8), new Ref(10), new Ref(11));
        // The resolution selector combines strategy 8, filter 10 and aspect-ratio strategy 11, and
        // is passed to a second analysis use case.
        call("ImageAnalysis.pigeon_defaultConstructor", 13, new Ref(12), 3);
    }

    @Test
    public void recordsVideo() throws Exception {
        call("FallbackStrategy.lowerQualityThan", 1, "FHD");
        call("QualitySelectorHostApi.create", 2, List.of("FHD"), new Ref(1));
        call("QualitySelectorHostApi.getResolution", null, "FHD");
        assertEquals(List.of(1920L, 1080L), sent("CameraSize.pigeon_newInstance").subList(1, 3));
        call("RecorderHostApi.create", 3, 1, 5_000_000, new Ref(2));
        Ref capture = (Ref) call("VideoCaptureHostApi.withOutput", new Ref(3));
        // The video capture is announced to Dart by its identifier through its own create channel.
        assertEquals(List.of(capture.id()), sent("VideoCaptureFlutterApi.create"));
        frontCamera(capture);

        call("VideoRecordEventListener.pigeon_defaultConstructor", 4);
        File file = File.createTempFile("video", ".mp4");
        Ref recording = (Ref) call("RecorderHostApi.startRecording", new Ref(3), file.getPath(), new Ref(4));
        call("RecordingHostApi.pause", recording);
        call("RecordingHostApi.resume", recording);
        call("RecordingHostApi.stop", recording);
        // sent keeps only the last message, so every recorded event is scanned and its kind, the
        // second element, is collected.
        List<Object> kinds = new ArrayList<>();
        for (List<Object> call : dart.toDart) {
            if (call.get(0).equals("VideoRecordEvent.pigeon_newInstance")) {
                kinds.add(((List<Object>) call.get(1)).get(1));
            }
        }
        // The events must come in this order, exactly one of each.
        assertEquals(List.of("Start", "Pause", "Resume", "Finalize"), kinds);
        assertTrue(file.length() > 0);
    }

    @Test
    public void systemServicesAndOrientation() {
        List<Object> denied = List.of("CameraAccessDenied", "Camera access permission was denied.");
        // With no activity to ask, the answer comes at once.
        assertEquals(denied, call("SystemServicesHostApi.requestCameraPermissions", false));
        Activity activity = Robolectric.setupActivity(Activity.class);
        dart.engine.getPlugins().attachToActivity(activity);
        // send is used rather than call because the reply arrives only once the permission result
        // is delivered, and then it fills replies.
        List<Object> replies = dart.send("SystemServicesHostApi.requestCameraPermissions", true);
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        // Passing true asks for audio as well as the camera.
        assertEquals(List.of(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO), List.of(asked));
        // 0 grants the camera and -1 denies audio; a single denial turns the whole answer into the
        // denied error.
        dart.engine.getPlugins().onRequestPermissionsResult(PigeonApiSystemServicesManager.REQUEST_CODE, asked, new int[] {0, -1});
        assertEquals(List.of(List.of(denied)), replies);
        replies = dart.send("SystemServicesHostApi.requestCameraPermissions", false);
        dart.engine.getPlugins().onRequestPermissionsResult(PigeonApiSystemServicesManager.REQUEST_CODE, asked, new int[] {0});
        // With the camera granted and no audio asked, the reply is a single null, which means
        // success.
        assertEquals(Arrays.asList((Object) null), replies.get(0));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Once the permission is held, the answer comes at once without asking.
        assertEquals(null, call("SystemServicesHostApi.requestCameraPermissions", false));
        assertTrue(((String) call("SystemServicesHostApi.getTempFilePath", "pic", ".jpg")).endsWith(".jpg"));

        call("DeviceOrientationManager.pigeon_defaultConstructor", 1);
        call("DeviceOrientationManager.startListeningForDeviceOrientationChange", new Ref(1));
        assertEquals("PORTRAIT_UP", call("DeviceOrientationManager.getUiOrientation", new Ref(1)));
        Configuration landscape = new Configuration(RuntimeEnvironment.getApplication().getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        // The landscape configuration change reaches the manager, which tells Dart LANDSCAPE_LEFT
        // together with its own reference.
        RuntimeEnvironment.getApplication().onConfigurationChanged(landscape);
        assertEquals(List.of(new Ref(1), "LANDSCAPE_LEFT"), sent("DeviceOrientationManager.onDeviceOrientationChanged"));
    }
}
