/*
 * An Android service that, once created, initializes AlviVanManager with itself as context and
 * lets clients in the same process bind to reach the service instance directly. Its start
 * callbacks only log and defer to the base Service behaviour.
 */
package com.alvivan.voiceengine;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import com.alvivan.voiceengine.mgr.AlviVanManager;

public class VoiceEngineServiceRemoved extends Service {
    private final static String TAG = "VoiceEngineService";
    public class LocalBinder extends Binder {
        String stringToSend = "I'm the test String";
        /**
         * Returns the enclosing service object, so callers can invoke its methods directly without
         * any IPC.
         */
        VoiceEngineServiceRemoved getService() {
            Log.i( "TAG", "getService ---> " + VoiceEngineServiceRemoved.this );
            return VoiceEngineServiceRemoved.this;
        }
    }

    /**
     * One binder instance is returned to every binding client.
     */
    private final IBinder mBinder = new LocalBinder();


    @Override
    public IBinder onBind( Intent intent ) {
        Log.v(TAG, "ServiceDemo onBind" );
        return mBinder;
    }


    @Override
    public void onDestroy(){

    }
    @SuppressLint("InlinedApi") @Override

    public void onCreate() {
        Log.v(TAG, "ServiceDemo onCreate" );
        super.onCreate();
        // Runs once per service instance, after the base setup, passing the service itself as the
        // context.
        AlviVanManager.Init(VoiceEngineServiceRemoved.this);
    }

    @Override
    public void onStart( Intent intent, int startid ) {
        Log.v(TAG, "ServiceDemo onStart" );
        super.onStart( intent, startid );
    }

    @Override
    public int onStartCommand( Intent intent, int flags, int startid ) {
        Log.v( TAG, "ServiceDemo onStartCommand" );
        // Leaves the restart mode to whatever the base Service returns.
        return super.onStartCommand( intent, flags, startid );
    }
}
