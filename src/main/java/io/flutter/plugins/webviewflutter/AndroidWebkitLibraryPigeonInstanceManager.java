package io.flutter.plugins.webviewflutter;

import java.lang.ref.*;
import java.util.*;

import kotlin.jvm.functions.Function1;

/**
 * The objects Dart and Java share, by identifier. Each is held strongly until Dart removes its
 * strong reference, then weakly; once Java collects it, onFinalize gets its identifier so that Dart
 * lets go of it too. Dart's identifiers are below 65536, Java's from there on.
 */
public final class AndroidWebkitLibraryPigeonInstanceManager {
    public final Map<Long, Object> strongInstances = new HashMap<>();

    public final Map<Long, WeakReference<Object>> weakInstances = new HashMap<>();

    public final Map<Reference<?>, Long> identifiers = new HashMap<>();

    public final ReferenceQueue<Object> collected = new ReferenceQueue<>();

    public final Function1 onFinalize;

    public long nextIdentifier = 65536;

    public AndroidWebkitLibraryPigeonInstanceManager(Function1 onFinalize) {
        this.onFinalize = onFinalize;
    }

    public void addDartCreatedInstance(Object instance, long identifier) {
        releaseCollected();
        if (weakInstances.containsKey(identifier)) {
            throw new IllegalArgumentException("Identifier has already been added: " + identifier);
        }
        WeakReference<Object> reference = new WeakReference<>(instance, collected);
        weakInstances.put(identifier, reference);
        identifiers.put(reference, identifier);
        strongInstances.put(identifier, instance);
    }

    public long addHostCreatedInstance(Object instance) {
        addDartCreatedInstance(instance, nextIdentifier);
        return nextIdentifier++;
    }

    /** The instance's identifier, or null; a weakly held instance is held strongly again. */
    public Long getIdentifierForStrongReference(Object instance) {
        for (Map.Entry<Long, WeakReference<Object>> entry : weakInstances.entrySet()) {
            if (entry.getValue().get() == instance) {
                strongInstances.put(entry.getKey(), instance);
                return entry.getKey();
            }
        }
        return null;
    }

    public boolean containsInstance(Object instance) {
        return weakInstances.values().stream().anyMatch(reference -> reference.get() == instance);
    }

    /** The instance, or null where the identifier is unknown. */
    public Object getInstance(long identifier) {
        WeakReference<Object> reference = weakInstances.get(identifier);
        return reference == null ? null : reference.get();
    }

    public Object remove(long identifier) {
        return strongInstances.remove(identifier);
    }

    public void clear() {
        strongInstances.clear();
        weakInstances.clear();
        identifiers.clear();
    }

    /** Drops each collected instance and tells onFinalize its identifier. */
    public void releaseCollected() {
        Reference<?> reference;
        while ((reference = collected.poll()) != null) {
            Long identifier = identifiers.remove(reference);
            if (identifier != null) {
                weakInstances.remove(identifier);
                onFinalize.invoke(identifier);
            }
        }
    }
}
