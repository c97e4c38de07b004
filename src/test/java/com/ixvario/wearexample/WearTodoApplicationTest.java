/*
 * Checks under Robolectric that the application object the test host builds from the manifest is a
 * WearTodoApplication.
 */
package com.ixvario.wearexample;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WearTodoApplicationTest {
    @Test
    public void hostCreatesTheApplicationNamedInTheManifest() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof WearTodoApplication);
    }
}
