package io.flutter.plugins.camerax;

public final class VideoRecordEventConsumer implements E0.a_2 {
    public final VideoRecordEventListener listener;
    public VideoRecordEventConsumer(VideoRecordEventListener listener) {
              this.listener = listener;
          }

          @Override
          public final void accept(Object event) {
              // Events of any other type throw ClassCastException here, and null passes the cast
              // unchanged.
              this.listener.onEvent((e0.h0_2)event);
          }
    
}
