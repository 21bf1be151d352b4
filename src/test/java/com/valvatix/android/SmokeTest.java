package com.valvatix.android;

import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import com.android.demoeditor.EditorApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    @Test
    public void applicationStarts() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof EditorApplication);
    }
}
