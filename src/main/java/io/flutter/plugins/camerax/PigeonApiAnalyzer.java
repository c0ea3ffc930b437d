/*
 * Lets Dart create an analyzer object, and sends each frame passed to its analyze method to Dart,
 * together with the analyzer itself, over the Analyzer.analyze channel.
 */
package io.flutter.plugins.camerax;

import static io.flutter.plugins.Pigeon.*;

import androidx.camera.CameraX.*;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.Arrays;

/**
 * Dart's Analyzer: Dart makes one; each frame it is handed goes to Dart.
 */
public final class PigeonApiAnalyzer {
    public final CameraXPlugin registrar;

    public PigeonApiAnalyzer(CameraXPlugin registrar) {
        this.registrar = registrar;
    }

    /** Hands Dart each frame. */
    public static final class AnalyzerImpl implements ImageAnalysis.Analyzer {
        public final PigeonApiAnalyzer api;

        public AnalyzerImpl(PigeonApiAnalyzer api) {
            this.api = api;
        }

        @Override
        public void analyze(ImageProxy image) {
            // The analyzer was made by Dart, so it goes as its identifier alone; the frame is new,
            // so the codec first announces it as an ImageProxy with format, width and height.
            api.registrar.send("Analyzer.analyze", Arrays.asList(this, image));
        }
    }

    public static void setUp(CameraXPlugin registrar, PigeonApiAnalyzer api) {
        registrar.register("Analyzer", new String[] {"pigeon_defaultConstructor"}, kind -> new PigeonMessageHandler(api, 6));
    }

    /** Dart's calls, in setUp's order. */
    public static final class Companion {
        public static void a(PigeonApiAnalyzer api, Object message, BasicMessageChannel.Reply reply) {
            // Files the new analyzer under Dart's identifier from element 0.
            run(reply, () -> api.registrar.add(message, new AnalyzerImpl(api)));
        }
    }
}
