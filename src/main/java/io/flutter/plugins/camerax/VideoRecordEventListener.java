package io.flutter.plugins.camerax;

import java.util.Arrays;

/**
 * A listener Dart makes for a recording's events; each event goes to Dart.
 */
public final class VideoRecordEventListener {
    public final PigeonApiVideoRecordEventListener api;

    public VideoRecordEventListener(PigeonApiVideoRecordEventListener api) {
        this.api = api;
    }

    public void onEvent(e0.h0_2 event) {
        api.registrar.send("VideoRecordEventListener.onEvent", Arrays.asList(this, event));
    }
}
