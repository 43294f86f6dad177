/*
 * Checks under Robolectric that creating and binding VoiceEngineServiceRemoved hands the service
 * to AlviVanManager as its context, and that onBind returns a LocalBinder whose getService gives
 * back that same service instance.
 */
package com.alvivan.voiceengine;

import static org.junit.Assert.assertSame;

import android.content.Intent;

import com.alvivan.voiceengine.mgr.AlviVanManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VoiceEngineServiceRemovedTest {

    @Test
    public void createdAndBoundServiceInitialisesTheEngineManager() {
        VoiceEngineServiceRemoved service = Robolectric.buildService(VoiceEngineServiceRemoved.class).create().bind().get();
        assertSame(service, AlviVanManager.context);
        assertSame(service, ((VoiceEngineServiceRemoved.LocalBinder) service.onBind(new Intent())).getService());
    }
}
