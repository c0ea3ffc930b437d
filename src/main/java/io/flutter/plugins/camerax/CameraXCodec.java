package io.flutter.plugins.camerax;

import androidx.camera.CameraX.*;

import android.util.Range;
import android.util.Size;

import io.flutter.plugin.common.StandardMessageCodec;
import io.flutter.plugins.camerax.GeneratedCameraXLibrary.VideoCaptureFlutterApi;
import io.flutter.plugins.camerax.GeneratedCameraXLibrary.ZoomStateFlutterApi;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * The camera channels' codec: any object but a standard value crosses as type 128 and its
 * identifier; one Dart does not know yet is first announced to Dart, with what Dart learns of it.
 */
public final class CameraXCodec extends StandardMessageCodec {
    public final CameraXPlugin registrar;

    public CameraXCodec(CameraXPlugin registrar) {
        this.registrar = registrar;
    }

    @Override
    protected void writeValue(ByteArrayOutputStream stream, Object value) {
        if (value == null || value instanceof Boolean || value instanceof Number || value instanceof String || value instanceof byte[]
                || value instanceof List || value instanceof Map) {
            super.writeValue(stream, value);
            return;
        }
        if (!registrar.instances.containsInstance(value)) {
            announce(value, registrar.instances.addHostCreatedInstance(value));
        }
        stream.write(128);
        writeValue(stream, registrar.instances.getIdentifierForStrongReference(value));
    }

    @Override
    protected Object readValueOfType(byte type, ByteBuffer buffer) {
        // An unknown identifier reads as null, which the routine then refuses.
        if (type == (byte) 128) {
            return registrar.instances.getInstance(((Number) readValue(buffer)).longValue());
        }
        return super.readValueOfType(type, buffer);
    }

    public void announce(Object value, long identifier) {
        // The older version's Flutter APIs announce zoom states and video captures.
        if (value instanceof ZoomState state) {
            ZoomStateFlutterApi.create(registrar, identifier, state, answer -> { });
            return;
        }
        if (value instanceof VideoCapture) {
            VideoCaptureFlutterApi.create(registrar, identifier, answer -> { });
            return;
        }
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
            plane.buffer().duplicate().get(bytes);
            args.addAll(Arrays.asList(bytes, (long) plane.pixelStride(), (long) plane.rowStride()));
        } else if (value instanceof Size size) {
            api = "CameraSize";
            args.addAll(List.of((long) size.getWidth(), (long) size.getHeight()));
        } else if (value instanceof Range<?> range) {
            api = "CameraIntegerRange";
            args.addAll(List.of(range.getLower(), range.getUpper()));
        } else if (value instanceof e0.h0_2 event) {
            api = "VideoRecordEvent";
            args.add(event.kind);
        }
        registrar.send(api + ".pigeon_newInstance", args);
    }
}
