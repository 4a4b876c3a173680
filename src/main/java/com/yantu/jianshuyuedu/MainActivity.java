package com.yantu.jianshuyuedu;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import app.activity.ActivityHost;
import app.compat.PlatformHelper;

/** The app's activity: hosts the Flutter UI and keeps the BLE service running in the foreground. */
public class MainActivity extends ActivityHost {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent serviceIntent = new Intent(this, BleKeepAliveService.class);
        if (Build.VERSION.SDK_INT >= 26) {
            PlatformHelper.startForegroundCompat(this, serviceIntent);
        } else {
            startService(serviceIntent);
        }
    }
}
