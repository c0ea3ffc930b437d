// Stand-in for CameraX, a camera device's library (Google's repository is not reachable here): a
// device of two cameras, back and front, with fixed characteristics. Use cases keep what they are
// told; a picture or a recording is a small file written for real; events go to the listener given.
package androidx.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.hardware.camera2.CameraCharacteristics;
import android.util.*;

import java.io.*;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.*;
import java.util.concurrent.*;

import androidx.core.util.Consumer;

/**
 * The camera library's types, one nested class each.
 */
public final class CameraX {
    public static final int LENS_FACING_FRONT = 0;

    public static final int LENS_FACING_BACK = 1;

    /** Picks the cameras of a lens facing; null picks any. */
    public record CameraSelector(Integer lensFacing) {
        public static final CameraSelector DEFAULT_BACK_CAMERA = new CameraSelector(LENS_FACING_BACK);

        public static final CameraSelector DEFAULT_FRONT_CAMERA = new CameraSelector(LENS_FACING_FRONT);

        public List<CameraInfo> filter(List<CameraInfo> cameras) {
            return cameras.stream().filter(info -> lensFacing == null || lensFacing == info.lensFacing).toList();
        }
    }

    /** One camera's fixed facts and its live state. */
    public static final class CameraInfo {
        public final int lensFacing;

        public final String cameraId;

        public final int sensorRotationDegrees;

        public final Range<Integer> exposureCompensationRange = new Range<>(-4, 4);

        public final LiveData<CameraState> cameraState = new LiveData<>(new CameraState("CLOSED"));

        public final LiveData<ZoomState> zoomState = new LiveData<>(new ZoomState(1, 1, 8, 0));

        public final Camera camera;

        CameraInfo(int lensFacing, String cameraId, int sensorRotationDegrees) {
            this.lensFacing = lensFacing;
            this.cameraId = cameraId;
            this.sensorRotationDegrees = sensorRotationDegrees;
            camera = new Camera(this, new CameraControl(this));
        }

        /** A Camera2 characteristic's value, or null. */
        public Object getCharacteristic(Object key) {
            return key == CameraCharacteristics.SENSOR_ORIENTATION ? sensorRotationDegrees
                    : key == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL ? CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_FULL : null;
        }
    }

    public record Camera(CameraInfo cameraInfo, CameraControl cameraControl) {}

    /** Each change answers once the camera made it. */
    public static final class CameraControl {
        public final CameraInfo info;

        public boolean torch;

        public FocusMeteringAction focusMeteringAction;

        public int exposureCompensationIndex;

        public CaptureRequestOptions captureRequestOptions;

        CameraControl(CameraInfo info) {
            this.info = info;
        }

        public CompletableFuture<Void> enableTorch(boolean on) {
            torch = on;
            return CompletableFuture.completedFuture(null);
        }

        public CompletableFuture<Void> setZoomRatio(float ratio) {
            ZoomState zoom = info.zoomState.value;
            if (ratio < zoom.minZoomRatio() || ratio > zoom.maxZoomRatio()) {
                return CompletableFuture.failedFuture(new IllegalArgumentException("zoomRatio " + ratio + " out of range"));
            }
            info.zoomState.setValue(new ZoomState(ratio, zoom.minZoomRatio(), zoom.maxZoomRatio(),
                    (ratio - zoom.minZoomRatio()) / (zoom.maxZoomRatio() - zoom.minZoomRatio())));
            return CompletableFuture.completedFuture(null);
        }

        public CompletableFuture<Void> setLinearZoom(float linearZoom) {
            ZoomState zoom = info.zoomState.value;
            return setZoomRatio(zoom.minZoomRatio() + linearZoom * (zoom.maxZoomRatio() - zoom.minZoomRatio()));
        }

        /** Answers whether focus succeeded: where a point is to focus on. */
        public CompletableFuture<Boolean> startFocusAndMetering(FocusMeteringAction action) {
            focusMeteringAction = action;
            // Focus success here is fixed by the action alone: true exactly when some point has
            // FLAG_AF, answered at once. CameraX instead answers a FocusMeteringResult after the
            // camera tries to focus.
            return CompletableFuture.completedFuture(action.points().values().stream().anyMatch(modes -> (modes & FocusMeteringAction.FLAG_AF) != 0));
        }

        public CompletableFuture<Integer> setExposureCompensationIndex(int index) {
            if (!info.exposureCompensationRange.contains(index)) {
                return CompletableFuture.failedFuture(new IllegalArgumentException("exposure index " + index + " out of range"));
            }
            exposureCompensationIndex = index;
            return CompletableFuture.completedFuture(index);
        }
    }

    public record Camera2CameraInfo(CameraInfo cameraInfo) {}

    /** Sets Camera2 capture request options on a camera. */
    public record Camera2CameraControl(CameraControl control) {
        public CompletableFuture<Void> addCaptureRequestOptions(CaptureRequestOptions options) {
            control.captureRequestOptions = options;
            return CompletableFuture.completedFuture(null);
        }
    }

    public record CaptureRequestOptions(Map<Object, Object> options) {}

    /** The device's cameras and the use cases bound to them, each once. */
    public static final class ProcessCameraProvider {
        /** The one provider of each app. */
        public static final Map<Context, ProcessCameraProvider> INSTANCES = new WeakHashMap<>();

        /**
         * The device is fixed: back camera "0" at 90 degrees and front camera "1" at 270, each
         * with exposure range -4 to 4 and zoom 1 to 8, rather than the cameras a device reports.
         */
        public final List<CameraInfo> cameras = List.of(new CameraInfo(LENS_FACING_BACK, "0", 90), new CameraInfo(LENS_FACING_FRONT, "1", 270));

        public final Set<UseCase> bound = new LinkedHashSet<>();

        public static CompletableFuture<ProcessCameraProvider> getInstance(Context context) {
            return CompletableFuture.completedFuture(INSTANCES.computeIfAbsent(context.getApplicationContext(), app -> new ProcessCameraProvider()));
        }

        /** Binds to the selector's first camera, which opens. */
        public Camera bindToLifecycle(CameraSelector selector, List<UseCase> useCases) {
            List<CameraInfo> chosen = selector.filter(cameras);
            if (chosen.isEmpty()) {
                throw new IllegalArgumentException("No camera for " + selector);
            }
            Camera camera = chosen.get(0).camera;
            for (UseCase useCase : useCases) {
                useCase.camera = camera;
                bound.add(useCase);
                useCase.bound();
            }
            // The state goes straight to OPEN within this call, whereas CameraX passes through
            // OPENING asynchronously.
            camera.cameraInfo().cameraState.setValue(new CameraState("OPEN"));
            return camera;
        }

        public boolean isBound(UseCase useCase) {
            return bound.contains(useCase);
        }

        /** Unbinds the use cases; a camera left with none closes. */
        public void unbind(List<UseCase> useCases) {
            for (UseCase useCase : useCases) {
                if (bound.remove(useCase) && bound.stream().noneMatch(other -> other.camera == useCase.camera)) {
                    useCase.camera.cameraInfo().cameraState.setValue(new CameraState("CLOSED"));
                }
                useCase.camera = null;
            }
        }

        public void unbindAll() {
            unbind(new ArrayList<>(bound));
        }
    }

    /** What a camera is bound to do. */
    public abstract static class UseCase {
        public Camera camera;

        public ResolutionSelector resolutionSelector;

        public int targetRotation;

        void bound() {
        }
    }

    /** Takes pictures to files. */
    public static final class ImageCapture extends UseCase {
        public int flashMode;

        public CompletableFuture<File> takePicture(File file) {
            if (camera == null) {
                return CompletableFuture.failedFuture(new IllegalStateException("Not bound to a valid Camera"));
            }
            try (FileOutputStream out = new FileOutputStream(file)) {
                Bitmap.createBitmap(4, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
                return CompletableFuture.completedFuture(file);
            } catch (IOException e) {
                return CompletableFuture.failedFuture(e);
            }
        }
    }

    /** Hands its analyzer each frame the camera takes while both are there. */
    public static final class ImageAnalysis extends UseCase {
        public Executor executor;

        public Analyzer analyzer;

        public void setAnalyzer(Executor executor, Analyzer analyzer) {
            this.executor = executor;
            this.analyzer = analyzer;
            bound();
        }

        public void clearAnalyzer() {
            analyzer = null;
        }

        @Override
        void bound() {
            Analyzer target = analyzer;
            if (camera != null && target != null) {
                // One frame is handed over only when the analyzer is set or the use case is bound,
                // whereas CameraX keeps delivering frames while bound.
                executor.execute(() -> target.analyze(new ImageProxy()));
            }
        }

        public interface Analyzer {
            void analyze(ImageProxy image);
        }
    }

    /** A 4x2 YUV_420_888 frame of mid grey. */
    public static final class ImageProxy {
        public final int format = 35;

        public final int width = 4;

        public final int height = 2;

        public final PlaneProxy[] planes = {new PlaneProxy(ByteBuffer.wrap(new byte[] {127, 127, 127, 127, 127, 127, 127, 127}), 4, 1),
            new PlaneProxy(ByteBuffer.wrap(new byte[] {-128, -128}), 2, 1), new PlaneProxy(ByteBuffer.wrap(new byte[] {-128, -128}), 2, 1)};

        public boolean closed;

        public void close() {
            closed = true;
        }
    }

    public record PlaneProxy(ByteBuffer buffer, int rowStride, int pixelStride) {}

    public static final class VideoCapture extends UseCase {
        public final Recorder output;

        public VideoCapture(Recorder output) {
            this.output = output;
        }
    }

    /** A recording's event, by kind: Start, Pause, Resume or Finalize. */
    public record VideoRecordEvent(String kind) {}

    /** Records videos to files. */
    public record Recorder(QualitySelector qualitySelector, int aspectRatio, long targetVideoEncodingBitRate) {
        public Recording start(File file, Consumer listener) {
            Recording recording = new Recording(file, listener);
            listener.accept(new VideoRecordEvent("Start"));
            return recording;
        }
    }

    /** A recording under way; stopping it writes its file. */
    public static final class Recording {
        public final File file;

        public final Consumer listener;

        public boolean paused;

        public boolean stopped;

        Recording(File file, Consumer listener) {
            this.file = file;
            this.listener = listener;
        }

        public void pause() {
            if (!stopped && !paused) {
                paused = true;
                listener.accept(new VideoRecordEvent("Pause"));
            }
        }

        public void resume() {
            if (!stopped && paused) {
                paused = false;
                listener.accept(new VideoRecordEvent("Resume"));
            }
        }

        public void stop() {
            if (!stopped) {
                stopped = true;
                try {
                    // Stopping writes a fixed short byte sequence, not recorded video as CameraX's
                    // Recorder does.
                    Files.write(file.toPath(), new byte[] {0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'});
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
                listener.accept(new VideoRecordEvent("Finalize"));
            }
        }

        public void close() {
            stop();
        }
    }

    public record QualitySelector(List<String> qualities, FallbackStrategy fallbackStrategy) {
        /** A quality's video size. */
        public static Size getResolution(CameraInfo info, String quality) {
            return switch (quality) {
                case "SD" -> new Size(720, 480);
                case "HD" -> new Size(1280, 720);
                case "FHD" -> new Size(1920, 1080);
                case "UHD" -> new Size(3840, 2160);
                default -> null;
            };
        }
    }

    public record FallbackStrategy(String quality, String rule) {}

    public record ResolutionSelector(ResolutionStrategy resolutionStrategy, ResolutionFilter resolutionFilter, AspectRatioStrategy aspectRatioStrategy) {}

    public record ResolutionStrategy(Size boundSize, int fallbackRule) {}

    public record ResolutionFilter(Size preferredSize) {}

    public record AspectRatioStrategy(int preferredAspectRatio, int fallbackRule) {
        public static final AspectRatioStrategy RATIO_4_3_FALLBACK_AUTO_STRATEGY = new AspectRatioStrategy(0, 1);

        public static final AspectRatioStrategy RATIO_16_9_FALLBACK_AUTO_STRATEGY = new AspectRatioStrategy(1, 1);
    }

    public record MeteringPoint(float x, float y, float size) {}

    /** Metering points, each with its modes' flags. */
    public record FocusMeteringAction(Map<MeteringPoint, Integer> points, boolean autoCancel) {
        public static final int FLAG_AF = 1;

        public static final int FLAG_AE = 2;

        public static final int FLAG_AWB = 4;

        public static final class Builder {
            public final Map<MeteringPoint, Integer> points = new LinkedHashMap<>();

            public boolean autoCancel = true;

            public Builder(MeteringPoint point, int modes) {
                addPoint(point, modes);
            }

            public Builder addPoint(MeteringPoint point, int modes) {
                points.put(point, modes);
                return this;
            }

            public Builder disableAutoCancel() {
                autoCancel = false;
                return this;
            }

            public FocusMeteringAction build() {
                return new FocusMeteringAction(Map.copyOf(points), autoCancel);
            }
        }
    }

    public record ZoomState(float zoomRatio, float minZoomRatio, float maxZoomRatio, float linearZoom) {}

    public record CameraState(String type) {}

    /** A value whose observers hear of it at once and of each change. */
    public static final class LiveData<T> {
        public T value;

        public final List<Observer<T>> observers = new ArrayList<>();

        LiveData(T value) {
            this.value = value;
        }

        /**
         * The observer hears the value at once on the calling thread and needs no LifecycleOwner,
         * unlike androidx LiveData.observe, which takes an owner and delivers on the main thread.
         */
        public void observe(Observer<T> observer) {
            observers.add(observer);
            observer.onChanged(value);
        }

        void setValue(T value) {
            this.value = value;
            for (Observer<T> observer : List.copyOf(observers)) {
                observer.onChanged(value);
            }
        }
    }

    public interface Observer<T> {
        void onChanged(T value);
    }
}
