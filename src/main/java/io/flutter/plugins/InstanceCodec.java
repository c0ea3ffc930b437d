package io.flutter.plugins;

import io.flutter.plugin.common.StandardMessageCodec;
import io.flutter.plugins.webviewflutter.AndroidWebkitLibraryPigeonInstanceManager;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

/**
 * A plug-in's codec whose objects cross as type 128 and their identifier in the instance manager;
 * one that Dart does not know yet is first announced to Dart.
 */
public abstract class InstanceCodec extends StandardMessageCodec {
    public final AndroidWebkitLibraryPigeonInstanceManager instances;

    public InstanceCodec(AndroidWebkitLibraryPigeonInstanceManager instances) {
        this.instances = instances;
    }

    /** The value's kind of object, or -1 for a standard value. */
    protected abstract int kind(Object value);

    /** Tells Dart of an instance it does not know yet. */
    protected abstract void announce(int kind, Object instance);

    @Override
    protected void writeValue(ByteArrayOutputStream stream, Object value) {
        int kind = kind(value);
        if (kind < 0) {
            super.writeValue(stream, value);
            return;
        }
        if (!instances.containsInstance(value)) {
            announce(kind, value);
        }
        stream.write(128);
        writeValue(stream, instances.getIdentifierForStrongReference(value));
    }

    @Override
    protected Object readValueOfType(byte type, ByteBuffer buffer) {
        // An unknown identifier reads as null, which the routine then refuses.
        if (type == (byte) 128) {
            return instances.getInstance(((Number) readValue(buffer)).longValue());
        }
        return super.readValueOfType(type, buffer);
    }
}
