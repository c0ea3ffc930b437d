package io.flutter.plugins.camerax;

import androidx.camera.CameraX.VideoRecordEvent;

import java.util.Arrays;

/**
 * A listener Dart makes for a recording's events; each event goes to Dart.
 */
public final class VideoRecordEventListener {
    public final PigeonApiVideoRecordEventListener api;

    public VideoRecordEventListener(PigeonApiVideoRecordEventListener api) {
        this.api = api;
    }

    public void onEvent(VideoRecordEvent event) {
        api.registrar.send("VideoRecordEventListener.onEvent", Arrays.asList(this, event));
    }
}
