package io.flutter.plugins.urllauncher;

import android.content.Context;

import io.flutter.embedding.engine.plugins.FlutterPlugin;

/**
 * The URL-launcher plug-in: sets UrlLauncherApi up, served by an UrlLauncher on the app's context.
 */
public final class UrlLauncherPlugin implements FlutterPlugin {
    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
        Context context = binding.getApplicationContext();
        UrlLauncherApi.setUp(binding.getBinaryMessenger(), new UrlLauncher(context, new UrlLauncherHandler(context, 0)));
    }
}
