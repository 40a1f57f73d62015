// Stand-in for the JPush Android client SDK (cn.jpush.android), which no registry here serves.
// The SDK's service base class; this one does no work and cannot be bound.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {

    public JCommonService() {
        super();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
