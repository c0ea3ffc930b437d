// Stand-in for Flutter's engine interface of the same name (the engine is no served package).
package io.flutter.embedding.engine.plugins.activity;

/**
 * A plug-in that the engine hands the activity it is shown in.
 */
public interface ActivityAware {
    void onAttachedToActivity(ActivityPluginBinding binding);
}
