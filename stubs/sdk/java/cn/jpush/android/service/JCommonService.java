// Stand-in for the push SDK's service that the app subclasses and declares in its manifest; the
// stand-in runs no connection, so the service does nothing.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
