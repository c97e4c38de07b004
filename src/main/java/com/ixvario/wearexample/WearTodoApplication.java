/*
 * Application subclass that, once created, keeps a reference to itself and the application context
 * in private fields.
 */
package com.ixvario.wearexample;

import android.app.Application;
import android.content.Context;

public class WearTodoApplication extends Application {
    private Context appContext;
    private WearTodoApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        appContext = getApplicationContext();
    }
}
