/*
 * Starts whatever activity the package's launch intent names. It then checks that the application
 * object was published, that handlers were registered during startup, and that the launched
 * activity became AppActivity.mainActive.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.assets.ServiceRegistry;
import app.assets.StorageHandler;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    @SuppressWarnings("unchecked")
    public void launcherOpensAppActivityInTheRunningApp() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.pphy.bswzq.vivo");
        // The launcher class is read from the manifest's launch intent instead of being
        // hard-coded.
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

        assertSame(RuntimeEnvironment.getApplication(), App.getInstance());
        assertTrue(ServiceRegistry.get(65537) instanceof StorageHandler);
        assertSame(activity, AppActivity.mainActive);
        // Prints the started classes to the test output; no assertion depends on this.
        System.out.println("Started " + App.getInstance().getClass().getName() + " and its launcher "
                + activity.getClass().getName() + "; AppActivity.mainActive = " + AppActivity.mainActive);
    }
}
