/*
 * Decides, for each value written to a camera channel, whether it goes as a standard codec value
 * or by identifier. On first sight of an object it files the object in the shared instance manager
 * and tells Dart how to build its counterpart. InstanceCodec's writeValue calls kind, then calls
 * announce when the manager lacks the object, then writes the identifier. An announcement's own
 * arguments pass through this same codec, so objects inside them, such as a camera's control, are
 * announced in turn.
 */
package io.flutter.plugins.camerax;

import androidx.camera.CameraX.*;

import android.hardware.camera2.*;
import android.util.*;

import io.flutter.plugins.InstanceCodec;
import io.flutter.plugins.camerax.GeneratedCameraXLibrary.*;

import java.util.*;

/**
 * The camera channels' codec: any object but a standard value crosses by identifier, announced
 * first with what Dart learns of it.
 */
public final class CameraXCodec extends InstanceCodec {
    public final CameraXPlugin registrar;

    public CameraXCodec(CameraXPlugin registrar) {
        super(registrar.instances);
        this.registrar = registrar;
    }

    @Override
    protected int kind(Object value) {
        // Null, booleans, numbers, strings, byte arrays, lists and maps give -1; every other
        // object gives 0 and is sent by identifier.
        return value == null || value instanceof Boolean || value instanceof Number || value instanceof String || value instanceof byte[]
                || value instanceof List || value instanceof Map ? -1 : 0;
    }

    @Override
    protected void announce(int kind, Object value) {
        // The identifier is taken before Dart is told, so the writeValue that follows finds it in
        // the manager.
        long identifier = instances.addHostCreatedInstance(value);
        // The older version's Flutter APIs announce zoom states and video captures.
        if (value instanceof ZoomState state) {
            ZoomStateFlutterApi.create(registrar, identifier, state, answer -> { });
            return;
        }
        if (value instanceof VideoCapture) {
            VideoCaptureFlutterApi.create(registrar, identifier, answer -> { });
            return;
        }
        // By default the class's simple name picks the Dart API, with the identifier as the only
        // argument.
        String api = value.getClass().getSimpleName();
        List<Object> args = new ArrayList<>(List.of(identifier));
        if (value instanceof CameraInfo info) {
            args.addAll(List.of((long) info.lensFacing, (long) info.sensorRotationDegrees, info.exposureCompensationRange));
        } else if (value instanceof Camera camera) {
            args.add(camera.cameraControl());
        } else if (value instanceof CameraState state) {
            args.add(state.type());
        } else if (value instanceof ImageProxy image) {
            args.addAll(List.of((long) image.format, (long) image.width, (long) image.height));
        } else if (value instanceof PlaneProxy plane) {
            byte[] bytes = new byte[plane.buffer().remaining()];
            // Reading through duplicate copies the bytes without moving the plane buffer's own
            // position.
            plane.buffer().duplicate().get(bytes);
            args.addAll(Arrays.asList(bytes, (long) plane.pixelStride(), (long) plane.rowStride()));
        } else if (value instanceof Size size) {
            // For example, a 640 by 480 Size goes to "CameraSize.pigeon_newInstance" as
            // [identifier, 640, 480].
            api = "CameraSize";
            args.addAll(List.of((long) size.getWidth(), (long) size.getHeight()));
        } else if (value instanceof Range<?> range) {
            api = "CameraIntegerRange";
            args.addAll(List.of(range.getLower(), range.getUpper()));
        } else if (value instanceof CaptureRequest.Key) {
            api = "CaptureRequestKey";
        } else if (value instanceof CameraCharacteristics.Key) {
            api = "CameraCharacteristicsKey";
        } else if (value instanceof VideoRecordEvent event) {
            api = "VideoRecordEvent";
            args.add(event.kind());
        }
        registrar.send(api + ".pigeon_newInstance", args);
    }
}
