/*
 * Packs a frame's three planes into one NV21 byte array for Dart, reading every byte through the
 * row and pixel strides so padded planes still pack tightly.
 */
package io.flutter.plugins.camerax;

import static io.flutter.plugins.Pigeon.*;

import androidx.camera.CameraX.*;

import io.flutter.plugin.common.BasicMessageChannel;

import java.io.ByteArrayOutputStream;
import java.util.List;

/**
 * Dart's ImageProxyUtils: a YUV_420_888 frame's planes as one NV21 buffer.
 */
public final class PigeonApiImageProxyUtils {
    /** The luma plane's bytes, then the chroma planes' bytes interleaved, V first. */
    static byte[] nv21(int width, int height, List<PlaneProxy> planes) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int row = 0; row < height; row++) {
            for (int column = 0; column < width; column++) {
                out.write(byteAt(planes.get(0), row, column));
            }
        }
        // Chroma is halved in each direction: a 4x2 frame writes one row of 2 pairs, so 8 luma
        // bytes plus 4 chroma bytes gives 12 in all; an odd width or height drops its last chroma
        // column or row.
        for (int row = 0; row < height / 2; row++) {
            for (int column = 0; column < width / 2; column++) {
                out.write(byteAt(planes.get(2), row, column));
                out.write(byteAt(planes.get(1), row, column));
            }
        }
        return out.toByteArray();
    }

    static byte byteAt(PlaneProxy plane, int row, int column) {
        // The offset is row times rowStride plus column times pixelStride; with rowStride 8 and
        // pixelStride 2, row 1 column 3 reads index 14.
        return plane.buffer().get(row * plane.rowStride() + column * plane.pixelStride());
    }

    public static void setUp(CameraXPlugin registrar, PigeonApiImageProxyUtils api) {
        registrar.register("ImageProxyUtils", new String[] {"getNv21Buffer"}, kind -> new PigeonMessageHandler(api, 12));
    }

    /** Dart's calls, in setUp's order. */
    public static final class Companion {
        public static void a(PigeonApiImageProxyUtils api, Object message, BasicMessageChannel.Reply reply) {
            answer(reply, () -> nv21((int) num(message, 0), (int) num(message, 1), arg(message, 2)));
        }
    }
}
