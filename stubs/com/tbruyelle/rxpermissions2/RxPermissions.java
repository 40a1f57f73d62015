// Stand-in for RxPermissions 0.x (com.github.tbruyelle:rxpermissions, package rxpermissions2),
// which no registry here serves. request() answers from the permissions granted at subscription:
// true when all are granted. When some are missing it asks the system for them and answers false;
// the caller's action can be repeated once the user has granted them.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Observable;

public class RxPermissions {

    private static final String TAG = "RxPermissions";
    private static final int PERMISSIONS_REQUEST_CODE = 42;

    private final FragmentActivity activity;
    private boolean logging;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    public void setLogging(boolean logging) {
        this.logging = logging;
    }

    public Observable<Boolean> request(final String... permissions) {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                List<String> missing = new ArrayList<>();
                for (String permission : permissions) {
                    if (ContextCompat.checkSelfPermission(activity, permission)
                            != PackageManager.PERMISSION_GRANTED) {
                        missing.add(permission);
                    }
                }
                // With no permissions given this answers true, whereas the library signals an
                // IllegalArgumentException.
                if (missing.isEmpty()) {
                    log("granted " + Arrays.toString(permissions));
                    return true;
                }
                log("requesting " + missing);
                ActivityCompat.requestPermissions(activity,
                        missing.toArray(new String[0]), PERMISSIONS_REQUEST_CODE);
                return false;
            }
        });
    }

    private void log(String message) {
        if (logging) {
            Log.d(TAG, message);
        }
    }
}
