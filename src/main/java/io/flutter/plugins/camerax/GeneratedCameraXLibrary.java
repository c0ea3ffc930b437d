/*
 * Maps each routine of a Dart API onto Java: setUp registers one channel per routine name, and for
 * APIs with several routines the handler is given the routine's index in that array. The
 * letter-named static methods decode the message list and call into CameraX or the implementation.
 * They reply through Pigeon's answer for a returned value, run for no value, or later for an
 * answer that comes after a callback. Objects arrive already decoded by CameraXCodec from
 * identifiers, and returned objects go back the same way. The final classes go the other way,
 * sending Java's news to Dart and handing Dart's answer to a Reply.
 */
package io.flutter.plugins.camerax;

import static io.flutter.plugins.Pigeon.*;

import androidx.camera.CameraX.*;

import android.util.Size;

import io.flutter.plugin.common.BasicMessageChannel;

import java.io.File;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The older version of the plug-in's channels: host APIs, whose routines read Dart's message and
 * call the implementation, and Flutter APIs, which call Dart and hand its answer to a Reply.
 */
public final class GeneratedCameraXLibrary {
    public interface ProcessCameraProviderHostApi {
        /** The result gets the provider. */
        void getInstance(Function1 result);

        List<CameraInfo> getAvailableCameraInfos(ProcessCameraProvider provider);

        Camera bindToLifecycle(ProcessCameraProvider provider, CameraSelector selector, List<UseCase> useCases);

        boolean isBound(ProcessCameraProvider provider, UseCase useCase);

        void unbind(ProcessCameraProvider provider, List<UseCase> useCases);

        void unbindAll(ProcessCameraProvider provider);

        static void setUp(CameraXPlugin registrar, ProcessCameraProviderHostApi api) {
            // This opens six channels; for example, prefix +
            // "ProcessCameraProviderHostApi.isBound" has a handler given index 3.
            registrar.register("ProcessCameraProviderHostApi", new String[] {"getInstance", "getAvailableCameraInfos", "bindToLifecycle",
                "isBound", "unbind", "unbindAll"}, kind -> new ProcessCameraProviderHandler(api, kind));
        }

        static void c(ProcessCameraProviderHostApi api, Object message, BasicMessageChannel.Reply reply) {
            // getInstance replies through its callback; only a RuntimeException thrown while
            // starting replies at once, as [class name, message, null].
            later(reply, () -> api.getInstance(new PigeonApiInvoker(reply, 7)));
        }

        static void e(ProcessCameraProviderHostApi api, Object message, BasicMessageChannel.Reply reply) {
            // The provider in element 0 arrives already decoded; each camera info in the returned
            // list is announced to Dart the first time it is sent.
            answer(reply, () -> api.getAvailableCameraInfos(arg(message, 0)));
        }

        static void f(ProcessCameraProviderHostApi api, Object message, BasicMessageChannel.Reply reply) {
            // The elements are provider, selector and use-case list. An element of the wrong class
            // fails its cast inside the lambda, so answer replies with a ClassCastException
            // instead of throwing.
            answer(reply, () -> api.bindToLifecycle(arg(message, 0), arg(message, 1), arg(message, 2)));
        }

        static void d(ProcessCameraProviderHostApi api, Object message, BasicMessageChannel.Reply reply) {
            // The boolean goes back as a standard value, [true] or [false].
            answer(reply, () -> api.isBound(arg(message, 0), arg(message, 1)));
        }

        static void b(ProcessCameraProviderHostApi api, Object message, BasicMessageChannel.Reply reply) {
            // run replies [null] once unbind returns.
            run(reply, () -> api.unbind(arg(message, 0), arg(message, 1)));
        }

        static void a(ProcessCameraProviderHostApi api, Object message, BasicMessageChannel.Reply reply) {
            // Only element 0, the provider, is read.
            run(reply, () -> api.unbindAll(arg(message, 0)));
        }
    }

    public interface QualitySelectorHostApi {
        void createQualitySelector(long identifier, List<String> qualities, FallbackStrategy fallbackStrategy);

        static void setUp(CameraXPlugin registrar, QualitySelectorHostApi api) {
            // Index 0 is create and index 1 is getResolution.
            registrar.register("QualitySelectorHostApi", new String[] {"create", "getResolution"}, kind -> new QualitySelectorHandler(api, kind));
        }

        static void b(QualitySelectorHostApi api, Object message, BasicMessageChannel.Reply reply) {
            // The message is [identifier, quality names, fallback strategy], and the
            // implementation files the new selector under that identifier.
            run(reply, () -> api.createQualitySelector(num(message, 0), arg(message, 1), arg(message, 2)));
        }

        static void a(QualitySelectorHostApi api, Object message, BasicMessageChannel.Reply reply) {
            // This is static, so it needs no implementation; both arguments are passed through as
            // decoded.
            answer(reply, () -> QualitySelector.getResolution(arg(message, 0), arg(message, 1)));
        }
    }

    public interface RecorderHostApi {
        void createRecorder(long identifier, long aspectRatio, long bitRate, QualitySelector qualitySelector);

        static void setUp(CameraXPlugin registrar, RecorderHostApi api) {
            registrar.register("RecorderHostApi", new String[] {"create", "getAspectRatio", "getTargetVideoEncodingBitRate", "startRecording"},
                    kind -> new RecorderHandler(api, kind));
        }

        static void a(RecorderHostApi api, Object message, BasicMessageChannel.Reply reply) {
            // The message holds three numbers, then the quality selector; num reads each number as
            // a long however Dart sized it.
            run(reply, () -> api.createRecorder(num(message, 0), num(message, 1), num(message, 2), arg(message, 3)));
        }

        static void b(RecorderHostApi api, Object message, BasicMessageChannel.Reply reply) {
            // The aspect ratio is widened to long before it goes back.
            answer(reply, () -> (long) ((Recorder) arg(message, 0)).aspectRatio());
        }

        static void d(RecorderHostApi api, Object message, BasicMessageChannel.Reply reply) {
            // The bit rate goes back as returned, with no cast.
            answer(reply, () -> ((Recorder) arg(message, 0)).targetVideoEncodingBitRate());
        }

        /**
         * Whatever start returns is written by the codec, so a non-standard result reaches Dart by
         * identifier.
         */
        static void c(RecorderHostApi api, Object message, BasicMessageChannel.Reply reply) {
            // Starts recording to the file; its events go to the listener.
            answer(reply, () -> ((Recorder) arg(message, 0)).start(new File((String) arg(message, 1)), new VideoRecordEventConsumer(arg(message, 2))));
        }
    }

    public interface RecordingHostApi {
        static void setUp(CameraXPlugin registrar, RecordingHostApi api) {
            registrar.register("RecordingHostApi", new String[] {"close", "pause", "resume", "stop"}, kind -> new RecordingHandler(api, kind));
        }

        /**
         * Each routine here acts on the Recording decoded from element 0 and replies [null] when
         * the call returns.
         */
        static void c(RecordingHostApi api, Object message, BasicMessageChannel.Reply reply) {
            run(reply, () -> ((Recording) arg(message, 0)).close());
        }

        static void d(RecordingHostApi api, Object message, BasicMessageChannel.Reply reply) {
            run(reply, () -> ((Recording) arg(message, 0)).pause());
        }

        static void b(RecordingHostApi api, Object message, BasicMessageChannel.Reply reply) {
            run(reply, () -> ((Recording) arg(message, 0)).resume());
        }

        static void a(RecordingHostApi api, Object message, BasicMessageChannel.Reply reply) {
            run(reply, () -> ((Recording) arg(message, 0)).stop());
        }
    }

    public interface SystemServicesHostApi {
        /** The result gets null where the camera may be used, else [code, description]. */
        void requestCameraPermissions(boolean enableAudio, Function1 result);

        /**
         * Declared to throw checked exceptions, which answer's Callable lets through to its catch
         * and replies as [class name, message, null]; run's Runnable could not carry them.
         */
        String getTempFilePath(String prefix, String suffix) throws Exception;

        static void setUp(CameraXPlugin registrar, SystemServicesHostApi api) {
            registrar.register("SystemServicesHostApi", new String[] {"requestCameraPermissions", "getTempFilePath"},
                    kind -> new SystemServicesHostHandler(api, kind));
        }

        static void a(SystemServicesHostApi api, Object message, BasicMessageChannel.Reply reply) {
            // Element 0 is enableAudio, read as a Boolean; the reply comes later through the
            // callback, or at once if starting throws a RuntimeException.
            later(reply, () -> api.requestCameraPermissions(arg(message, 0), new PigeonApiInvoker(reply, 8)));
        }

        static void b(SystemServicesHostApi api, Object message, BasicMessageChannel.Reply reply) {
            // Prefix and suffix are the Strings in elements 0 and 1, and the path goes back as a
            // String.
            answer(reply, () -> api.getTempFilePath(arg(message, 0), arg(message, 1)));
        }
    }

    public interface VideoCaptureHostApi {
        static void setUp(CameraXPlugin registrar, VideoCaptureHostApi api) {
            registrar.register("VideoCaptureHostApi", new String[] {"withOutput", "getOutput", "setTargetRotation"},
                    kind -> new VideoCaptureHostHandler(api, kind));
        }

        static void c(VideoCaptureHostApi api, Object message, BasicMessageChannel.Reply reply) {
            // The new VideoCapture is unknown to the instance manager, so writing it announces it
            // through VideoCaptureFlutterApi.create before its identifier is sent.
            answer(reply, () -> new VideoCapture(arg(message, 0)));
        }

        static void b(VideoCaptureHostApi api, Object message, BasicMessageChannel.Reply reply) {
            // Answers the output field itself, which is sent by identifier if it is not a standard
            // value.
            answer(reply, () -> ((VideoCapture) arg(message, 0)).output);
        }

        static void a(VideoCaptureHostApi api, Object message, BasicMessageChannel.Reply reply) {
            // Dart's rotation arrives as a long and is narrowed to int before it is stored.
            run(reply, () -> ((VideoCapture) arg(message, 0)).targetRotation = (int) num(message, 1));
        }
    }

    public interface ResolutionFilterHostApi {
        void createWithOnePreferredSize(long identifier, Size preferredSize);

        static void setUp(CameraXPlugin registrar, ResolutionFilterHostApi api) {
            // There is only one routine, so the index register passes is ignored.
            registrar.register("ResolutionFilterHostApi", new String[] {"createWithOnePreferredSize"}, kind -> new PigeonMessageHandler(api, 0));
        }

        static void a(ResolutionFilterHostApi api, Object message, BasicMessageChannel.Reply reply) {
            // The message is [identifier, preferred size], with the size already decoded from its
            // own identifier.
            run(reply, () -> api.createWithOnePreferredSize(num(message, 0), arg(message, 1)));
        }
    }

    public interface ResolutionSelectorHostApi {
        void createResolutionSelector(long identifier, ResolutionStrategy strategy, ResolutionFilter filter, AspectRatioStrategy aspectRatio);

        static void setUp(CameraXPlugin registrar, ResolutionSelectorHostApi api) {
            registrar.register("ResolutionSelectorHostApi", new String[] {"create"}, kind -> new PigeonMessageHandler(api, 1));
        }

        static void a(ResolutionSelectorHostApi api, Object message, BasicMessageChannel.Reply reply) {
            // Strategy, filter and aspect-ratio strategy arrive as decoded objects; a null element
            // passes through as null.
            run(reply, () -> api.createResolutionSelector(num(message, 0), arg(message, 1), arg(message, 2), arg(message, 3)));
        }
    }

    public interface ResolutionStrategyHostApi {
        void createResolutionStrategy(long identifier, Size boundSize, long fallbackRule);

        static void setUp(CameraXPlugin registrar, ResolutionStrategyHostApi api) {
            registrar.register("ResolutionStrategyHostApi", new String[] {"create"}, kind -> new PigeonMessageHandler(api, 2));
        }

        static void a(ResolutionStrategyHostApi api, Object message, BasicMessageChannel.Reply reply) {
            // The elements are identifier, bound size and fallback rule; the first and last are
            // read as longs.
            run(reply, () -> api.createResolutionStrategy(num(message, 0), arg(message, 1), num(message, 2)));
        }
    }

    /** Tells Dart of the camera's errors. */
    public static final class SystemServicesFlutterApi {
        public static void sendCameraError(CameraXPlugin registrar, String description, Reply callback) {
            // Sends [description] on the onCameraError channel, and the handler built from
            // callback is given Dart's reply.
            registrar.send("SystemServicesFlutterApi.onCameraError", List.of(description), new PigeonMessageHandler(callback, 3));
        }

        public interface Reply {
            void reply(Object answer);
        }

        public static void a(Reply callback, Object answer) {
            // Passes Dart's answer to the callback unchanged.
            callback.reply(answer);
        }
    }

    /** Tells Dart of a VideoCapture Java made, under its identifier. */
    public static final class VideoCaptureFlutterApi {
        public static void create(CameraXPlugin registrar, long identifier, Reply callback) {
            // Only the identifier goes to Dart; CameraXCodec calls this with a callback that
            // ignores the answer.
            registrar.send("VideoCaptureFlutterApi.create", List.of(identifier), new PigeonMessageHandler(callback, 4));
        }

        public interface Reply {
            void reply(Object answer);
        }

        public static void a(Reply callback, Object answer) {
            callback.reply(answer);
        }
    }

    /** Tells Dart of a zoom state, under its identifier, with its zoom ratios. */
    public static final class ZoomStateFlutterApi {
        public static void create(CameraXPlugin registrar, long identifier, ZoomState state, Reply callback) {
            // After the identifier, the four ratios are sent as doubles, in the order zoom,
            // minimum, maximum, linear.
            registrar.send("ZoomStateFlutterApi.create", List.of(identifier, (double) state.zoomRatio(), (double) state.minZoomRatio(),
                    (double) state.maxZoomRatio(), (double) state.linearZoom()), new PigeonMessageHandler(callback, 5));
        }

        public interface Reply {
            void reply(Object answer);
        }

        public static void a(Reply callback, Object answer) {
            callback.reply(answer);
        }
    }
}
