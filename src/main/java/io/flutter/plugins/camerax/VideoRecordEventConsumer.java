/*
 * Adapts a VideoRecordEventListener to the raw Consumer interface, so the listener can receive
 * video record events from code that takes a Consumer.
 */
package io.flutter.plugins.camerax;

import androidx.camera.CameraX.VideoRecordEvent;
import androidx.core.util.Consumer;

public final class VideoRecordEventConsumer implements Consumer {
    public final VideoRecordEventListener listener;
    public VideoRecordEventConsumer(VideoRecordEventListener listener) {
              this.listener = listener;
          }

          @Override
          public final void accept(Object event) {
              // The raw Consumer passes Object, so this cast throws ClassCastException if anything
              // other than a VideoRecordEvent arrives.
              this.listener.onEvent((VideoRecordEvent)event);
          }
    
}
