package com.lp.cy;

import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URI;
import java.util.function.BooleanSupplier;

import backend.Backend;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the backend stand-in in the test's JVM on the port of the app's server_url, with fresh
 * state for each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class BackendTestBase {

    @Before
    public void startBackend() throws Exception {
        String url = RuntimeEnvironment.getApplication().getString(R.string.server_url);
        Backend.start(URI.create(url).getPort());
    }

    @After
    public void stopBackend() {
        Backend.stop();
    }

    /**
     * Idles the main looper until the condition holds (replies reach it from retrofit's threads),
     * failing after about 10 seconds.
     */
    public static void idleUntil(BooleanSupplier condition) {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("condition not met within 10 s; calls answered: " + Backend.SERVED);
    }
}
