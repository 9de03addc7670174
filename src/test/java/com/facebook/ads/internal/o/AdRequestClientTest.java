/*
 * Sends one request for a native placement through c and records every error its listener
 * receives. One test waits for the error to arrive; the other expects it before load returns.
 */
package com.facebook.ads.internal.o;

import static org.junit.Assert.assertEquals;

import com.DranoTor.RationCardAllStates.AppTest;
import com.facebook.ads.internal.protocol.AdErrorType;
import com.facebook.ads.internal.protocol.a;
import com.facebook.ads.internal.protocol.f;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AdRequestClientTest extends AppTest {
    /**
     * Copy-on-write, so errors added on whatever thread runs the listener are seen by the test's
     * reads.
     */
    private final List<a> errors = new CopyOnWriteArrayList<>();

    private void load(String placementId) {
        c client = new c(RuntimeEnvironment.getApplication());
        client.a(new c.a() {
            @Override
            public void a(h adResponse) {
            }

            @Override
            public void a(a error) {
                errors.add(error);
            }
        });
        client.a(new b(RuntimeEnvironment.getApplication(), placementId, f.NATIVE_UNKNOWN));
    }

    @Test
    public void errorAnswerReachesTheListenerWithItsMessage() throws Exception {
        // An empty id makes the transport in p.a.a answer with an error, code 1001 with this
        // message, instead of ads.
        load("");
        waitFor(() -> !errors.isEmpty());
        assertEquals(AdErrorType.ERROR_MESSAGE, errors.get(0).a());
        assertEquals("A placement id is required", errors.get(0).b());
    }

    @Test
    public void offlineReportsTheNetworkErrorAtOnce() {
        goOffline();
        load("fb_native_placement");
        // There is no waitFor here. errors.get(0) runs at once, so an error not yet delivered
        // fails with IndexOutOfBoundsException.
        assertEquals(AdErrorType.NETWORK_ERROR, errors.get(0).a());
        assertEquals("No network connection", errors.get(0).b());
    }
}
