// Stand-in for Flutter's engine interface of the same name (the engine is no served package).
package io.flutter.plugin.common;

/**
 * What plug-ins hear from their activity.
 */
public interface PluginRegistry {
    /** Hears the answer to a permission request; true where the request was its own. */
    interface RequestPermissionsResultListener {
        boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
    }
}
