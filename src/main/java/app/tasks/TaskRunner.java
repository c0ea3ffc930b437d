/*
 * Runnable that carries one of many small deferred jobs in three untyped slots plus an integer
 * kind, so one class can be posted to executors and listeners across camera, audio, encoder,
 * work-scheduling, fragment, WebView, plugin-channel and playback code. Each constructor fills the
 * slots and sets the kind. run() switches on the kind, casts each slot back to the type its case
 * expects, and does that case's work. The fields are final, so a runner can be handed to another
 * thread after construction. A slot whose object does not match its case's cast fails with
 * ClassCastException when run() reaches that cast.
 */
package app.tasks;

import android.database.Cursor;
import android.os.Build;
import android.util.Pair;
import android.util.Range;
import android.util.Size;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ClientCertRequest;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.camera.video.internal.compat.quirk.MediaCodecDefaultDataSpaceQuirk;
import androidx.camera.video.internal.compat.quirk.StopCodecAfterSurfaceRemovalCrashMediaServerQuirk;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;

import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugins.webviewflutter.WebViewClientProxyApi;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;

import util.FontConfigs;
import util.FutureAdapter;
import util.LoadCallback;
import util.Threads;
import util.WorkIds;

import suppliers.ProfileConfigSupplier;

import org.apache.tika.metadata.Metadata;
import org.apache.tika.parser.external.ExternalParser;

public final class TaskRunner implements Runnable {
    /**
     * Meaning depends on kind. For the typed constructors, the first slot holds the node, flag or
     * cause; the second holds the range, completer or callback; the third holds the completer,
     * block or message.
     */
    public final Object firstArg;
    public final Object thirdArg;
    public final Object secondArg;
    /**
     * Chooses the case in run(). Values 0 to 28 have their own case, and any other value runs the
     * default branch.
     */
    public final int kind;

    /**
     * Kind 3: when run, applies the dynamic range to the surface node's processor and then settles
     * the completer.
     */
    public TaskRunner(processing.SurfaceProcessorNode arg1, camera.DynamicRangeSpec arg2, concurrent.ResultCompleter arg3) {
        Map map = Collections.EMPTY_MAP;
        firstArg = arg1;
        secondArg = arg2;
        thirdArg = arg3;
        kind = 3;
    }

    /**
     * Kind 6: the same job as kind 3, for an effect node.
     */
    public TaskRunner(effects.EffectNode arg1, camera.DynamicRangeSpec arg2, concurrent.ResultCompleter arg3) {
        Map map = Collections.EMPTY_MAP;
        firstArg = arg1;
        secondArg = arg2;
        thirdArg = arg3;
        kind = 6;
    }

    /**
     * Generic form. The caller must pass a kind whose case casts arg1, arg2 and arg3 to the types
     * they really have, because nothing here checks the match.
     */
    public TaskRunner(Object arg1, Object arg2, Object arg3, int arg4) {
        kind = arg4;
        firstArg = arg1;
        secondArg = arg2;
        thirdArg = arg3;
    }

    /**
     * Kind 9: the producer is stored under its base type FunctionBase and cast back to Producer
     * inside run().
     */
    public TaskRunner(AtomicBoolean arg1, concurrent.ResultCompleter arg2, functions.Producer arg3) {
        kind = 9;
        firstArg = arg1;
        secondArg = arg2;
        thirdArg = (checks.FunctionBase) arg3;
    }

    /**
     * Kind 22: keeps a message and a cause. When run, they are wrapped in a CodecError and passed
     * to the callback's onError.
     */
    public TaskRunner(codec.EncoderCallback arg2, int arg3, String arg5, Throwable arg1) {
        kind = 22;
        secondArg = arg2;
        thirdArg = arg5;
        firstArg = arg1;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // Kind 0: the pair's executor is not used here, only its observer, because this
                // code is already running wherever the runner was posted.
                ExecutorCallbackPair pair = (ExecutorCallbackPair) secondArg;
                Throwable throwable = (Throwable) firstArg;
                // A non-null Throwable takes priority and goes to onError. Only when it is null
                // does the third slot reach onNewData.
                if (throwable != null) {
                    pair.callback.onError(throwable);
                } else {
                    pair.callback.onNewData((List) thirdArg);
                }
                return;
            }

            case 1: {
                // Kind 1: finds the first entry whose id equals name and passes the observer to
                // the j method of that entry's state data.
                ArrayList<CameraInfoEntry> sessions = (ArrayList<CameraInfoEntry>) firstArg;
                androidx.lifecycle.G_2 observer = (androidx.lifecycle.G_2) secondArg;
                String name = (String) thirdArg;

                // An IllegalArgumentException thrown during the lookup or the call is swallowed,
                // so the runner ends quietly.
                try {
                    CameraInfoEntry session = null;
                    for (CameraInfoEntry item : sessions) {
                        if (checks.Checks.areEqual(item.getId(), name)) {
                            session = item;
                            break;
                        }
                    }
                    androidx.lifecycle.C_2 livedata;
                    // An entry with null state data is treated the same as no match: nothing is
                    // called.
                    if (session != null && (livedata = session.getStateData()) != null) {
                        livedata.j(observer);
                    }
                } catch (IllegalArgumentException ignored) {
                }
                return;
            }

            case 2: {
                // Kind 2: loads the emoji font using the given thread pool. The font config comes
                // from the task's context, the pool is stored on the loader, and load results
                // reach the callback through an ExecutorLoadCallback bound to the same pool.
                final emoji.FontLoaderTask loaderTask = (emoji.FontLoaderTask) firstArg;
                LoadCallback callback = (LoadCallback) secondArg;
                ThreadPoolExecutor executor = (ThreadPoolExecutor) thirdArg;
                // Null check on the task: a null first slot throws NullPointerException before any
                // work begins.
                loaderTask.getClass();

                try {
                    final fonts.FontConfig font_provider = FontConfigs.create(loaderTask.context);
                    // With no font provider, the thrown RuntimeException lands in the catch below
                    // and is reported like any other load failure.
                    if (font_provider == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    final fonts.FontLoaderImpl font_status = (fonts.FontLoaderImpl) font_provider.loader;
                    // Written under the loader's lock, so code that reads the executor under the
                    // same lock sees the new pool.
                    synchronized (font_status.lock) {
                        font_status.executor = executor;
                    }
                    font_provider.loader.load(new fonts.ExecutorLoadCallback(callback, executor));
                } catch (Throwable status) {
                    // On any failure, including a missing provider, the callback is told and the
                    // pool is shut down. On success the pool stays open for the loader to use.
                    callback.onFailed(status);
                    executor.shutdown();
                }
                return;
            }

            case 3: {
                // Kind 3: if configure throws a RuntimeException, the completer fails with it
                // instead of completing with null, so the waiter receives the error.
                final processing.SurfaceProcessorNode node = (processing.SurfaceProcessorNode) firstArg;
                final camera.DynamicRangeSpec range = (camera.DynamicRangeSpec) secondArg;
                Map map = Collections.EMPTY_MAP;
                final concurrent.ResultCompleter completer = (concurrent.ResultCompleter) thirdArg;
                node.getClass();
                try {
                    node.processor.configure(range);
                    completer.complete(null);
                } catch (RuntimeException e) {
                    completer.fail(e);
                }
                return;
            }

            case 4: {
                // Kind 4: reads the node's released flag at the moment this runs. It runs the
                // second slot's runnable if the node is released, and the third slot's otherwise.
                if (((processing.SurfaceProcessorNode) firstArg).released) {
                    ((Runnable) secondArg).run();
                } else {
                    ((Runnable) thirdArg).run();
                }
                return;
            }

            // Kind 5: passes the output config and the map entry to the dispatcher's dispatch
            // method.
            case 5: {
                ((internal.OutputDispatcher) firstArg).dispatch((processing.OutputConfig) secondArg, (Map.Entry) thirdArg);
                return;
            }

            case 6: {
                // Kind 6: the same steps as kind 3, with the effect node's processor.
                final effects.EffectNode node = (effects.EffectNode) firstArg;
                final camera.DynamicRangeSpec range = (camera.DynamicRangeSpec) secondArg;
                Map map = Collections.EMPTY_MAP;
                final concurrent.ResultCompleter completer = (concurrent.ResultCompleter) thirdArg;
                node.getClass();
                try {
                    node.processor.configure(range);
                    completer.complete(null);
                } catch (RuntimeException e) {
                    completer.fail(e);
                }
                return;
            }

            case 7: {
                // Kind 7: the same choice as kind 4, based on the effect node's released flag.
                if (((effects.EffectNode) firstArg).released) {
                    ((Runnable) secondArg).run();
                } else {
                    ((Runnable) thirdArg).run();
                }
                return;
            }

            case 8: {
                // Kind 8: the action runs only if the flag is still false when this executes.
                // After a successful run the completer gets null, and any Throwable from the
                // action fails it.
                AtomicBoolean task = (AtomicBoolean) firstArg;
                concurrent.ResultCompleter completer = (concurrent.ResultCompleter) secondArg;
                workutil.Action block = (workutil.Action) thirdArg;

                // If the flag is already set, the completer is left untouched here.
                if (!task.get()) {
                    try {
                        block.invoke();
                        completer.complete(null);
                    } catch (Throwable throwable) {
                        completer.fail(throwable);
                    }
                }
                return;
            }

            case 9: {
                // Kind 9: like kind 8, except the completer receives the producer's return value
                // instead of null.
                AtomicBoolean task = (AtomicBoolean) firstArg;
                concurrent.ResultCompleter completer = (concurrent.ResultCompleter) secondArg;
                checks.FunctionBase block = (checks.FunctionBase) thirdArg;

                if (!task.get()) {
                    try {
                        completer.complete(((functions.Producer) block).invoke());
                    } catch (Throwable throwable) {
                        completer.fail(throwable);
                    }
                }
                return;
            }

            case 10: {
                // Kind 10: calls the Flutter method channel by name, passing the map as arguments.
                plugin.ChannelHandler handler = (plugin.ChannelHandler) firstArg;
                MethodChannel channel = handler.channel;
                String str = (String) secondArg;
                // A handler whose channel is already null drops the call and logs a warning with
                // the method name.
                if (channel != null) {
                    channel.invokeMethod(str, (HashMap<String, ?>) thirdArg);
                } else {
                    handler.log(plugin.LogLevel.WARNING, "invokeMethodUIThread: tried to call method on closed channel: " + str);
                }
                return;
            }

            case 11: {
                // Kind 11: both parameter checks run before any work, so a null container or owner
                // stops here with nothing changed.
                final ViewGroup container = (ViewGroup) firstArg;
                checks.Checks.checkParameter(container, "$container");
                final androidx.fragment.app.e_2 this_ = (androidx.fragment.app.e_2) thirdArg;
                checks.Checks.checkParameter(this_, "this$0");
                final View anim = (View) secondArg;
                // The view transition on the container is ended first, and only then is the call
                // through the owner's fields c and a made.
                container.endViewTransition(anim);
                this_.c.a.c(this_);
                return;
            }

            case 12: {
                // Kind 12: the owner and both fragments are checked for null before either
                // fragment is read.
                final androidx.fragment.app.n_2 this_ = (androidx.fragment.app.n_2) thirdArg;
                checks.Checks.checkParameter(this_, "this$0");
                final androidx.fragment.app.F0_2 inOperation = (androidx.fragment.app.F0_2) firstArg;
                final androidx.fragment.app.F0_2 outOperation = (androidx.fragment.app.F0_2) secondArg;
                final androidx.fragment.app.H_2 inFragment = inOperation.c;
                final androidx.fragment.app.H_2 outFragment = outOperation.c;
                final androidx.fragment.app.y0 impl = androidx.fragment.app.t0_2.a;
                checks.Checks.checkParameter(inFragment, "inFragment");
                checks.Checks.checkParameter(outFragment, "outFragment");
                // The owner's o flag chooses which fragment's enter transition callback is read:
                // the out fragment's when o is set, the in fragment's otherwise.
                if (this_.o) {
                    outFragment.getEnterTransitionCallback();
                } else {
                    inFragment.getEnterTransitionCallback();
                }
                return;
            }

            case 13: {
                // Kind 13: finishes one work runner. It reads the reschedule flag from the
                // runner's future, then, while holding the processor lock, removes the runner's
                // entry and reports to each listener.
                scheduling.WorkProcessor manager = (scheduling.WorkProcessor) firstArg;
                concurrent.SafeFuture task = (concurrent.SafeFuture) secondArg;
                scheduling.WorkRunner work = (scheduling.WorkRunner) thirdArg;
                manager.getClass();

                // reschedules unless the future reports otherwise
                boolean cancelled = true;
                try {
                    // An interrupted or failed get leaves the flag at its starting value of true.
                    cancelled = (Boolean) task.delegate.get();
                } catch (InterruptedException | ExecutionException ignored) {}

                synchronized (manager.lock) {
                    internal.GenerationalId last_id = WorkIds.generationalIdOf(work.spec);
                    String id = last_id.workSpecId;
                    // Removes the entry only if it still maps to this exact runner, so a newer
                    // runner already registered under the same id is kept.
                    if (manager.getRunner(id) == work) {
                        manager.removeRunner(id);
                    }

                    runtime.WorkLog.get().debug(scheduling.WorkProcessor.TAG, scheduling.WorkProcessor.class.getSimpleName() + " " + id + " executed; reschedule = " + cancelled);
                    ArrayList<scheduling.CompletionListener> list = (ArrayList<scheduling.CompletionListener>) manager.listeners;
                    // Listeners are called while manager.lock is still held, each with the
                    // generational id and the reschedule flag.
                    for (scheduling.CompletionListener listener : list) {
                        listener.onExecuted(last_id, cancelled);
                    }
                }
                return;
            }

            case 14: {
                // Kind 14: starts work for the token with the given extras, on the WorkProcessor
                // held in the first object's o field.
                android.support.v4.media.session.q arg = (android.support.v4.media.session.q) firstArg;
                scheduling.StartToken id = (scheduling.StartToken) secondArg;
                runtime.StartExtras cancelled = (runtime.StartExtras) thirdArg;
                ((scheduling.WorkProcessor) arg.o).startWork(id, cancelled);
                return;
            }

            case 15: {
                // Kind 15: serves a surface request for recording. It builds a new encoder
                // session, resolves encoder settings from the request and the recorder's spec,
                // starts configuring the session, and installs it on the recorder.
                recorder.SurfaceRequestHandler controller = (recorder.SurfaceRequestHandler) firstArg;
                camera.SurfaceRequestInfo surface_request = (camera.SurfaceRequestInfo) secondArg;
                TimebaseMode timebase = (TimebaseMode) thirdArg;
                controller.getClass();
                // Both skip conditions break out of this labelled block to the warning log below.
                // Normal servicing returns before reaching that log.
                serviceRequest: {
                    if (surface_request.resultFuture.delegate.isDone()) break serviceRequest;
                    encoding.EncoderSession encoder = controller.videoRecorder.encoderSession;
                    // Switches on the current session state's ordinal. Any ordinal outside 0 to 4
                    // throws IllegalStateException naming the state.
                    switch (((recorder.SessionState) encoder.state).ordinal()) {
                        default: {
                            String message = "State " + (recorder.SessionState) encoder.state;
                            throw new IllegalStateException(message + " is not handled");
                        }
                        // Ordinals 1 and 3 fall through to the servicing steps below, except when
                        // this session already holds the same request and the recorder reports no
                        // persistent recording.
                        case 1:
                        case 3: {
                            if ((camera.SurfaceRequestInfo) encoder.surfaceRequest == surface_request && !controller.videoRecorder.hasPersistentRecording()) break serviceRequest;
                        }
                        case 0:
                        case 2:
                        case 4: {
                            com.it_nomads.fluttersecurestorage.ciphers.a_2 encoder_factory = controller.videoRecorder.encoderFactory;
                            executors.SerialExecutor sequential = controller.videoRecorder.sequentialExecutor;
                            Executor executor = controller.videoRecorder.executor;
                            // The new session uses the recorder's factory, serial executor and
                            // executor. It replaces the old session only after its configuration
                            // has been started, at the end of this branch.
                            encoding.EncoderSession encoder2 = new encoding.EncoderSession(encoder_factory, sequential, executor);

                            recorder.RecordingSpec mediaSpecQuirk = (recorder.RecordingSpec) recorder.VideoRecorder.resolveSpec(controller.videoRecorder.mediaSpecSource);

                            camera.DynamicRangeSpec dynamic_range = surface_request.dynamicRange;
                            // Resolves the mime type and, where one exists, an encoder profile for
                            // this dynamic range, from the resolved spec and the recorder's
                            // profile provider.
                            quality.MimeProfile quality_factory = quality.EncoderSettingsResolver.resolve(dynamic_range, mediaSpecQuirk, controller.videoRecorder.profilesProvider);

                            recorder.VideoSpecInfo videoSpec = mediaSpecQuirk.videoSpec;
                            Size size = surface_request.surfaceSize;
                            Range frame_rate = surface_request.frameRateRange;
                            checks.Checks.checkParameter(timebase, "inputTimebase");
                            checks.Checks.checkParameter(videoSpec, "videoSpec");
                            checks.Checks.checkParameter(size, "surfaceSize");
                            checks.Checks.checkParameter(frame_rate, "expectedFrameRateRange");

                            functional.ValueSupplier settingsSupplier;

                            VideoProfileInfo profile = quality_factory.profile;
                            // With a profile, the settings come from a ProfileConfigSupplier that
                            // is filled in field by field. Without one, a DefaultSettingsSupplier
                            // is built from the mime type and the same request values.
                            if (profile != null) {
                                String mime = quality_factory.mimeType;
                                checks.Checks.checkParameter(timebase, "inputTimebase");
                                checks.Checks.checkParameter(videoSpec, "videoSpec");
                                checks.Checks.checkParameter(size, "surfaceSize");
                                checks.Checks.checkParameter(profile, "videoProfile");
                                checks.Checks.checkParameter(dynamic_range, "dynamicRange");
                                checks.Checks.checkParameter(frame_rate, "expectedFrameRateRange");
                                ProfileConfigSupplier profileSupplier = new ProfileConfigSupplier(0);
                                settingsSupplier = profileSupplier;
                                profileSupplier.mimeType = mime;
                                profileSupplier.timebase = timebase;
                                profileSupplier.videoSpec = videoSpec;
                                profileSupplier.surfaceSize = size;
                                profileSupplier.profile = profile;
                                profileSupplier.dynamicRange = dynamic_range;
                                profileSupplier.frameRateRange = frame_rate;
                            } else {
                                settingsSupplier = new quality.DefaultSettingsSupplier(quality_factory.mimeType, timebase, videoSpec, size, dynamic_range, frame_rate);
                            }

                            codec.EncoderSettings config = (codec.EncoderSettings) settingsSupplier.get();

                            boolean is_encoder_profile_data_space_adjustment_required = controller.videoRecorder.adjustDataSpace;
                            // Only settings whose data space equals DEFAULT are changed. If the
                            // recorder's adjustDataSpace flag is on and the device registry
                            // returns MediaCodecDefaultDataSpaceQuirk, the settings are rebuilt
                            // with ADJUSTED. Otherwise config is kept as returned.
                            if (checks.Checks.areEqual(config.dataSpace, codec.DataSpaceInfo.DEFAULT)) {
                                MediaCodecDefaultDataSpaceQuirk quirk = (MediaCodecDefaultDataSpaceQuirk) quirks.QuirkRegistry.device.get(MediaCodecDefaultDataSpaceQuirk.class);
                                if (is_encoder_profile_data_space_adjustment_required && quirk != null) {
                                    // copy of the settings with the adjusted data space
                                    codec.DataSpaceInfo adjusted = codec.DataSpaceInfo.ADJUSTED;
                                    // Copies config's fields into the builder, then sets dataSpace
                                    // a second time, so the rebuilt settings differ from config in
                                    // their data space.
                                    builders.EncoderSettingsBuilder builder = new builders.EncoderSettingsBuilder();
                                    builder.mimeType = config.mimeType;
                                    builder.profile = config.profile;
                                    builder.inputTimebase = config.inputTimebase;
                                    builder.resolution = config.resolution;
                                    builder.colorFormat = config.colorFormat;
                                    builder.dataSpace = config.dataSpace;
                                    builder.frameRate = config.frameRate;
                                    builder.captureFrameRate = config.captureFrameRate;
                                    builder.keyFrameInterval = config.keyFrameInterval;
                                    builder.bitrate = config.bitrate;
                                    builder.dataSpace = adjusted;
                                    config = builder.build();
                                }
                            }

                            // The recorder keeps the final settings, including any data space
                            // adjustment, before configuration starts.
                            controller.videoRecorder.encoderSettings = config;

                            futures.PendingResult configured;
                            // A new session is expected at ordinal 0. Any other state makes
                            // configured a CompletedFuture holding an IllegalStateException, and
                            // the session is not configured.
                            if (((recorder.SessionState) encoder2.state).ordinal() != 0) {
                                String message = "configure() shouldn't be called in " + (recorder.SessionState) encoder2.state;
                                IllegalStateException error = new IllegalStateException(message);
                                configured = new futureutil.CompletedFuture(error, 1);
                            } else {
                                // The state and the request are set before the ready and release
                                // futures are created and configuration starts. The configure
                                // callback runs on the session's serial executor.
                                encoder2.state = recorder.SessionState.INITIALIZING;
                                encoder2.surfaceRequest = surface_request;
                                util.CameraLog.debug("VideoEncoderSession", "Create VideoEncoderSession: " + encoder2);
                                encoder2.readyFuture = FutureAdapter.getFuture(new recorder.SessionResolver(encoder2, 0));
                                encoder2.releaseFuture = FutureAdapter.getFuture(new recorder.SessionResolver(encoder2, 1));
                                concurrent.SafeFuture configureFuture = FutureAdapter.getFuture(new media.ConfigureTask(encoder2, surface_request, config, 3));
                                futureutil.FutureUtils.addCallback(configureFuture, new recorder.SessionCallback(encoder2, 0), (executors.SerialExecutor) encoder2.executor);
                                configured = futureutil.FutureUtils.nonCancellable(configureFuture);
                            }

                            recorder.VideoRecorder owner = controller.videoRecorder;
                            owner.encoderSession = encoder2;
                            // The new session is installed first. EncoderSessionCallback then
                            // receives the configuration outcome on the recorder's sequential
                            // executor.
                            futureutil.FutureUtils.addCallback(configured, new internal.EncoderSessionCallback(controller, encoder2), owner.sequentialExecutor);
                        }
                    }
                    return;
                }
                // Reached only through the two skip conditions above. The request is left as it
                // is.
                util.CameraLog.warn("Recorder", "Ignore the SurfaceRequest " + surface_request + " isServiced: " + surface_request.resultFuture.delegate.isDone() + " VideoEncoderSession: " + controller.videoRecorder.encoderSession + " has been configured with a persistent in-progress recording.");
                return;
            }

            case 16: {
                // Kind 16: cancels a pending surface update. The main-thread check comes before
                // any state change; then the shared flag is set and the update is removed from
                // both lists.
                SurfaceUpdateRegistry pending_queue_manager = (DefaultSurfaceUpdateRegistry) secondArg;
                recorder.SurfaceUpdate queue = (recorder.SurfaceUpdate) thirdArg;

                util.StateChecks.checkState("Surface update cancellation should only occur on main thread.", Threads.isMainThread());
                AtomicBoolean cancelled = (AtomicBoolean) firstArg;
                cancelled.set(true);

                ((ArrayList) pending_queue_manager.owner.pendingUpdates).remove(queue);
                // Removal is needed from both the owner's pendingUpdates and the registry's
                // updates, because the update is held in each.
                pending_queue_manager.updates.remove(queue);
                return;
            }

            case 17: {
                // Kind 17: the audio callback and its executor are stored only while the source is
                // at ordinal 0. Ordinals 1 and 2 throw AssertionError.
                audio.AudioCaptureSource source = (audio.AudioCaptureSource) firstArg;
                int status = source.state.ordinal();
                if (status != 0) {
                    if (status != 1 && status != 2) {
                        // Any other ordinal leaves the switch, and run() ends without storing
                        // anything.
                        break;
                    }
                    throw new AssertionError("The audio recording callback must be registered before the audio source is started.");
                }
                source.callbackExecutor = (executors.SerialExecutor) secondArg;
                source.callback = (internal.AudioCallback) thirdArg;
                return;
            }

            case 18: {
                // Kind 18: installs a callback and executor on the wrapped stream. The stream must
                // not have started and must not be released.
                audio.AudioStreamImpl stream = ((audio.AudioSourceWrapper) firstArg).stream;
                recorder.AudioStreamCallback callback = (recorder.AudioStreamCallback) secondArg;
                executors.SerialExecutor executor = (executors.SerialExecutor) thirdArg;
                util.StateChecks.checkState("AudioStream can not be started when setCallback.", !stream.started.get());
                stream.checkNotReleased();
                stream.callback = callback;
                stream.callbackExecutor = executor;
                // On API 29 and later, the stream's recording callback is also registered with the
                // AudioRecord on the new executor.
                if (Build.VERSION.SDK_INT >= 29) {
                    audio.RecordingCallback previous = stream.recordingCallback;
                    // The old registration is removed first, so a repeated call leaves a single
                    // registration. The RecordingCallback is created only once and reused after
                    // that.
                    if (previous != null) {
                        compat.AudioRecordCompat.unregisterCallback(stream.audioRecord, previous);
                    }
                    if (stream.recordingCallback == null) {
                        stream.recordingCallback = new audio.RecordingCallback(stream);
                    }
                    compat.AudioRecordCompat.registerCallback(stream.audioRecord, executor, stream.recordingCallback);
                }
                return;
            }

            case 19: {
                WebViewClientProxyApi.WebViewClientImpl.e((WebViewClientProxyApi.WebViewClientImpl) firstArg, (WebView) secondArg, (WebResourceRequest) thirdArg);
                return;
            }

            case 20: {
                WebViewClientProxyApi.WebViewClientImpl.s((WebViewClientProxyApi.WebViewClientImpl) firstArg, (WebView) secondArg, (ClientCertRequest) thirdArg);
                return;
            }

            case 21: {
                // Kind 21: cancels every work id the query returns for the tag in the second slot.
                // The ids are read first, and then each one is cancelled through the
                // WorkManagerCore in the third slot.
                internal.WorkSpecQueries queries = ((WorkDatabase) firstArg).u();
                queries.getClass();
                // The query has one bind argument, the tag, at index 1.
                storage.BoundQuery query = storage.BoundQuery.acquire(1,
                        "SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM worktag WHERE tag=?)");
                query.bindString(1, (String) secondArg);
                WorkDatabase database = (WorkDatabase_Impl) queries.database;
                database.b();
                Cursor cursor = internal.QueryUtils.query(database, query, false);
                ArrayList<String> ids;
                // The ids are copied out, and the cursor is closed and the query released in
                // finally, before any cancellation starts.
                try {
                    int count = cursor.getCount();
                    // The list is sized to the row count. An empty result gives an empty list and
                    // no cancellations.
                    ids = new ArrayList<>(count);
                    while (cursor.moveToNext()) {
                        ids.add(cursor.getString(0));
                    }
                } finally {
                    cursor.close();
                    query.release();
                }
                for (String id : ids) {
                    workutil.WorkCancellation.cancel((scheduling.WorkManagerCore) thirdArg, id);
                }
                return;
            }

            // Kind 22: the CodecError is built at run time and delivered on whatever thread runs
            // this runner.
            case 22: {
                ((codec.EncoderCallback) secondArg).onError(new codec.CodecError((String) thirdArg, (Throwable) firstArg));
                return;
            }

            case 23: {
                // Kind 23: finishes stopping a codec encoder. Unless the encoder is in ERROR, the
                // MediaCodec is flushed or stopped; then the third-slot runnable runs, and the
                // encoder's state decides what follows.
                codec.CodecEncoder encoder = (codec.CodecEncoder) firstArg;
                ArrayList list = (ArrayList) secondArg;
                Runnable runnable = (Runnable) thirdArg;

                if (encoder.state != codec.EncoderState.ERROR) {
                    if (!list.isEmpty()) {
                        util.CameraLog.debug(encoder.tag, "encoded data and input buffers are returned");
                    }

                    // Flush or stop happens here only for surface input, when alwaysStop is off
                    // and the device has no StopCodecAfterSurfaceRemovalCrashMediaServerQuirk.
                    // This path sets stoppedOrFlushed, which skips the reset below. Every other
                    // encoder gets a plain stop.
                    if (encoder.input instanceof codec.SurfaceInput && !encoder.alwaysStop && quirks.QuirkRegistry.device.get(StopCodecAfterSurfaceRemovalCrashMediaServerQuirk.class) == null) {
                        if (encoder.stopInsteadOfFlush) {
                            util.CameraLog.debug(encoder.tag, "mMediaCodec.stop()");
                            encoder.mediaCodec.stop();
                        } else {
                            util.CameraLog.debug(encoder.tag, "mMediaCodec.flush()");
                            encoder.mediaCodec.flush();
                        }
                        encoder.stoppedOrFlushed = true;
                    } else {
                        util.CameraLog.debug(encoder.tag, "mMediaCodec.stop()");
                        encoder.mediaCodec.stop();
                    }
                }
                runnable.run();

                // The state is read after the runnable has run, so any change the runnable makes
                // decides the outcome. PENDING_RELEASE releases the encoder and returns without
                // reset or a state change.
                codec.EncoderState previous = encoder.state;
                if (previous == codec.EncoderState.PENDING_RELEASE) {
                    encoder.release();
                    return;
                }

                if (!encoder.stoppedOrFlushed) {
                    encoder.reset();
                }
                encoder.setState(codec.EncoderState.CONFIGURED);

                // Example: PENDING_START_PAUSED leads to CONFIGURED, then start(), then pause().
                // PENDING_START leads to CONFIGURED and start() only. Any other state stays
                // CONFIGURED.
                if (previous == codec.EncoderState.PENDING_START || previous == codec.EncoderState.PENDING_START_PAUSED) {
                    encoder.start();
                    if (previous == codec.EncoderState.PENDING_START_PAUSED) {
                        encoder.pause();
                    }
                }
                return;
            }

            case 24: {
                // Kind 24: registers an observer with its executor and immediately posts the
                // current state to it, so it starts out with a value.
                codec.ObservableState videoEncode = (codec.ObservableState) firstArg;
                Map<Observer, Executor> list = videoEncode.observers;
                Observer autoCloseable = (Observer) secondArg;
                Executor executor_audio = (Executor) thirdArg;

                // A null observer or executor throws NullPointerException before the map is
                // touched.
                Objects.requireNonNull(autoCloseable);
                Objects.requireNonNull(executor_audio);
                // Map.put replaces any executor already stored for this observer, so registering
                // it twice keeps the later executor.
                list.put(autoCloseable, executor_audio);

                state.StreamState delegate = videoEncode.current;
                executor_audio.execute(new audio.NotifyTask(autoCloseable, delegate, 17));
                return;
            }

            case 25: {
                // Kind 25: unless the encoder is in ERROR, posts a CallbackTask for the callback
                // to the given executor.
                codec.EncoderOutputHandler outputHandler = (codec.EncoderOutputHandler) firstArg;
                codec.CodecEncoder pendingRecording = outputHandler.encoder;
                Executor executor = (Executor) secondArg;
                codec.EncoderCallback recordingToStart = (codec.EncoderCallback) thirdArg;

                if (pendingRecording.state == codec.EncoderState.ERROR) {
                    return;
                }
                try {
                    // A null callback throws NullPointerException, which this catch does not
                    // handle. A rejected post is only logged under the encoder's tag.
                    Objects.requireNonNull(recordingToStart);
                    executor.execute(new codec.CallbackTask(recordingToStart, 1));
                } catch (RejectedExecutionException e) {
                    util.CameraLog.error(pendingRecording.tag, "Unable to post to the supplied executor.", e);
                }
                return;
            }

            case 26: {
                // Kind 26: replaces the period tracker's queue with the built list, updates the
                // playing and reading keys, fills in current if it is missing, then refreshes the
                // tracker against the player's timeline.
                final playback.PlayerHandler initializeVideo = (playback.PlayerHandler) firstArg;
                initializeVideo.getClass();
                final collections.FrozenList qualitySelections = ((collections.ListBuilder) secondArg).build();
                final analytics.EventCollector handler = initializeVideo.collector;
                final playback.PlayerState state = handler.player;
                state.getClass();
                tracking.PeriodQueueTracker videoState = handler.periodTracker;
                videoState.getClass();
                videoState.queue = collections.FrozenCollection.copyOf(qualitySelections);
                // With an empty list, playing and reading keep their earlier values.
                if (!qualitySelections.isEmpty()) {
                    videoState.playing = (media.MediaPeriodKey) qualitySelections.get(0);
                    media.MediaPeriodKey reading = (media.MediaPeriodKey) thirdArg;
                    // A null reading key throws NullPointerException here, before it is stored.
                    reading.getClass();
                    videoState.reading = reading;
                }

                // Computed only while current is null. A current key that is already set is kept.
                if ((media.MediaPeriodKey) videoState.current == null) {
                    videoState.current = tracking.PeriodQueueTracker.findCurrent(state, (collections.FrozenCollection) videoState.queue, (media.MediaPeriodKey) videoState.playing, (timeline.PeriodInfo) videoState.period);
                }

                videoState.update(state.getTimeline());
                return;
            }

            case 27: {
                // Kind 27: passes the pair's Integer and period key, along with the load info, to
                // the owner's collector as a load event.
                final playback.EventForwarder secondARg = (playback.EventForwarder) firstArg;
                analytics.EventCollector tuple = secondARg.owner.collector;
                Pair<Integer, media.MediaPeriodKey> pair = (Pair<Integer, media.MediaPeriodKey>) secondArg;

                tuple.onLoadEvent(pair.first, pair.second, (codec.LoadInfo) thirdArg);
                return;
            }

            case 28: {
                // Kind 28: the same routing as kind 27, but the Exception goes to onLoadError.
                final playback.EventForwarder secondARg = (playback.EventForwarder) firstArg;
                analytics.EventCollector tuple = secondARg.owner.collector;
                Pair<Integer, media.MediaPeriodKey> pair = (Pair<Integer, media.MediaPeriodKey>) secondArg;

                tuple.onLoadError(pair.first, pair.second, (Exception) thirdArg);
                return;
            }

            default:
                // Every kind outside 0 to 28 reaches this call to ExternalParser.c with the
                // parser, stream and metadata.
                ExternalParser.c((ExternalParser) firstArg, (InputStream) secondArg, (Metadata) thirdArg);
                return;
        }
    }
}
