/*
 * Creates the SdkManager once when the process starts and keeps it in a public field that
 * MainActivity reads in init; onTerminate passes the application-destroy event to it.
 */
package com.lanbevex.sstx.qipabt;

import android.app.Application;

import com.supersdk.sdk.SdkManager;

public class MyApplication extends Application{
    public SdkManager manager;

    @Override
    public void onCreate() {
        super.onCreate();

        manager = SdkManager.init(this);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        manager.appcation_destroy();
    }

}
