/*
 * Applies Dart's calls to the android.view.View at slot 0 of each message. These cover scrolling,
 * reading the scroll offset, the scroll bars, the over-scroll mode and a window insets listener.
 * Only getScrollPosition answers a value, and the rest go through run. ViewMessageHandler is built
 * with each name's index in setUp's list.
 */
package io.flutter.plugins.webviewflutter;

import static io.flutter.plugins.Pigeon.*;

import android.graphics.Point;
import android.view.View;

import androidx.core.view.ViewCompat;

import io.flutter.plugin.common.BasicMessageChannel;

import kotlin.jvm.functions.Function1;

/**
 * Dart's View: scrolls a view, reads its scroll position, and sets its scroll bars, over-scroll
 * mode and insets.
 */
public final class PigeonApiView {
    /**
     * Every Companion routine reads its view through here, so the view must be at slot 0.
     */
    static View view(Object message) {
        return arg(message, 0);
    }

    public static void a(Function1 callback, Object reply) { deliver(callback, reply); }

    public static void setUp(WebViewFlutterPlugin registrar, PigeonApiView api) {
        registrar.register("View", new String[] {"scrollTo", "scrollBy", "getScrollPosition", "setVerticalScrollBarEnabled", "setHorizontalScrollBarEnabled", "setOverScrollMode", "setInsetListenerToSetInsetsToZero"}, index -> new ViewMessageHandler(api, index));
    }

    /** Dart's calls, in the order of setUp's names. */
    public static final class Companion {
        public static void handleMessage0(PigeonApiView api, Object message, BasicMessageChannel.Reply reply) {
            // scrollTo moves to absolute pixel offsets, while scrollBy in the next routine adds to
            // the current ones. For example, from (0, 100), scrollTo(0, 50) ends at (0, 50) and
            // scrollBy(0, 50) ends at (0, 150). Dart's numbers are cast to int.
            run(reply, () -> view(message).scrollTo((int) num(message, 1), (int) num(message, 2)));
        }

        public static void handleMessage1(PigeonApiView api, Object message, BasicMessageChannel.Reply reply) {
            run(reply, () -> view(message).scrollBy((int) num(message, 1), (int) num(message, 2)));
        }

        public static void handleMessage2(PigeonApiView api, Object message, BasicMessageChannel.Reply reply) {
            // The offset goes back as a Point. For example, a view scrolled 120 pixels down and
            // none across gives Point(0, 120).
            answer(reply, () -> new Point(view(message).getScrollX(), view(message).getScrollY()));
        }

        public static void handleMessage3(PigeonApiView api, Object message, BasicMessageChannel.Reply reply) {
            run(reply, () -> view(message).setVerticalScrollBarEnabled(arg(message, 1)));
        }

        public static void handleMessage4(PigeonApiView api, Object message, BasicMessageChannel.Reply reply) {
            run(reply, () -> view(message).setHorizontalScrollBarEnabled(arg(message, 1)));
        }

        public static void handleMessage5(PigeonApiView api, Object message, BasicMessageChannel.Reply reply) {
            // setOverScrollMode takes one of View's OVER_SCROLL_ constants as an int, so slot 1 is
            // cast to int.
            run(reply, () -> view(message).setOverScrollMode((int) num(message, 1)));
        }

        public static void handleMessage6(PigeonApiView api, Object message, BasicMessageChannel.Reply reply) {
            // ViewCompat installs the ViewInsetsListener on this view, replacing any insets
            // listener it had before.
            run(reply, () -> ViewCompat.setOnApplyWindowInsetsListener(view(message), new ViewInsetsListener()));
        }
    }
}
