/*
 * Tests the shared-preferences host API the way Dart calls it: a round trip for each value type,
 * reading and removing either all keys or an allow list, and the error reply for a mistyped
 * argument.
 */
package io.flutter.plugins.sharedpreferences;

import static org.junit.Assert.assertEquals;

import io.flutter.plugins.DartSide;

import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SharedPreferencesTest {
    /**
     * The prefix includes the API name, so the calls below pass only the method.
     */
    DartSide dart = new DartSide("dev.flutter.pigeon.shared_preferences.SharedPreferencesAsyncApi.");

    Object call(String routine, Object... args) {
        return dart.call(routine, args);
    }

    @Test
    public void storesAndReadsBackEachType() {
        call("setBool", "b", true);
        call("setString", "s", "text");
        // Five billion exceeds an int, so this checks that a long survives; the small value below
        // also reads back as a long.
        call("setInt", "i", 5_000_000_000L);
        call("setInt", "small", 7);
        call("setDouble", "d", 2.5);
        call("setStringList", "l", Arrays.asList("z", "a", "m"));
        assertEquals(true, call("getBool", "b"));
        assertEquals("text", call("getString", "s"));
        assertEquals(5_000_000_000L, call("getInt", "i"));
        assertEquals(7L, call("getInt", "small"));
        assertEquals(2.5, call("getDouble", "d"));
        // The list keeps the order it was set in.
        assertEquals(Arrays.asList("z", "a", "m"), call("getStringList", "l"));
        // Set as another type: null.
        assertEquals(null, call("getString", "d"));
        assertEquals(null, call("getDouble", "s"));
        assertEquals(true, call("containsKey", "l"));
    }

    @Test
    public void readsAndRemovesAllOrAnAllowList() {
        call("setString", "a", "1");
        call("setDouble", "b", 1.5);
        call("setStringList", "c", Collections.singletonList("x"));
        assertEquals(Map.of("a", "1", "b", 1.5, "c", List.of("x")), call("getAll", (Object) null));
        // An allow list limits the result, and a key that was never stored is skipped.
        assertEquals(Map.of("b", 1.5), call("getAll", List.of("b", "never")));
        // Key order is not fixed, so the keys are compared as sets.
        assertEquals(new HashSet<>(List.of("a", "b", "c")), new HashSet<>((List<?>) call("getKeys", (Object) null)));
        call("remove", "a");
        assertEquals(null, call("getString", "a"));
        // Clearing with an allow list removes only those keys; a has already been removed.
        call("clear", List.of("b"));
        assertEquals(List.of("c"), call("getKeys", (Object) null));
        call("clear", (Object) null);
        assertEquals(Map.of(), call("getAll", (Object) null));
    }

    @Test
    public void aBadArgumentAnswersAnErrorReply() {
        List<Object> reply = dart.reply("setBool", "b", "not a boolean");
        // A Boolean argument given a string fails as a ClassCastException, which is named first in
        // a three-element error reply.
        assertEquals("ClassCastException", reply.get(0));
        assertEquals(3, reply.size());
    }
}
