/*
 * Gives every job test the shared backend and a fresh-install state: the backend starts before the
 * first test of each class, and app state is reset both before and after each test.
 */
package com.quanobex.lawyer;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Base of the job tests: the backend replacement runs, and each test starts from a fresh install. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    @BeforeClass
    public static void startBackend() {
        // backend() starts the server only once per JVM, so later classes reuse it.
        AppDriver.backend();
    }

    @Before
    public void freshInstall() {
        // Runs after Robolectric has created this test's Application, so the context reset points
        // at this test's app.
        AppDriver.resetAppState();
    }

    /** Also on the way out: the next test's App.onCreate runs before its @Before, and must not see this test's state. */
    @After
    public void leaveFreshInstall() {
        AppDriver.resetAppState();
    }
}
