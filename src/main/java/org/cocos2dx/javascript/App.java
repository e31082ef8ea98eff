/*
 * In onCreate it publishes itself through a static field and then calls
 * AssetCopier.registerHandlers. Until onCreate runs, getInstance returns null, and SettingSp
 * cannot reach its preferences.
 */
package org.cocos2dx.javascript;

import android.app.Application;

import app.assets.AssetCopier;

/**
 * The application: keeps the running instance for SettingSp and registers the service handlers.
 */
public class App extends Application {
    private static App instance;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        AssetCopier.registerHandlers();
    }
}
