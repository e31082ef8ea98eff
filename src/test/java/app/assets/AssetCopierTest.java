/*
 * Checks AssetCopier under Robolectric. registerHandlers must choose handler classes from the two
 * feature flags and reuse one instance across several IDs. copyAssets must copy an asset file
 * exactly and return false for a missing one.
 */
package app.assets;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.cocos2dx.javascript.util.SettingSp;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import sdk.core.mode.api.impl.LegacyModeHandler;
import sdk.core.mode.api.impl.NewModeHandler;

@RunWith(RobolectricTestRunner.class)
public class AssetCopierTest {

    @Test
    public void handlersFollowTheFlags() {
        // App.onCreate has registered them with both flags unset.
        assertTrue(ServiceRegistry.get(196609) instanceof LegacyModeHandler);
        assertTrue(AdProvider.getProvider() instanceof FallbackAdProvider);

        // Both flags are set before registerHandlers is called again, because the earlier
        // registration ran with both unset.
        SettingSp.getInstance().setIntValue("new_mode_enabled", 1);
        SettingSp.getInstance().setIntValue("ad_mode_enabled", 1);
        AssetCopier.registerHandlers();

        Object mode = ServiceRegistry.get(196609);
        assertTrue(mode instanceof NewModeHandler);
        // It must be the same NewModeHandler object, not just the same class, under all three IDs.
        assertSame(mode, ServiceRegistry.get(196610));
        assertSame(mode, ServiceRegistry.get(196611));
        assertTrue(AdProvider.getProvider() instanceof AdSdkProvider);
        // The provider installed through setProvider must also be the object registered under
        // these two IDs.
        assertSame(AdProvider.getProvider(), ServiceRegistry.get(131073));
        assertSame(AdProvider.getProvider(), ServiceRegistry.get(131074));
        // An audio handler is also expected under this ID.
        assertTrue(ServiceRegistry.get(65540) instanceof AudioHandler);
    }

    @Test
    public void copiesAnAssetFileByteForByte() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File out = new File(context.getFilesDir(), "sample.bin");

        assertTrue(AssetCopier.copyAssets(context, "sample.bin", out.getPath()));
        // The sample asset is 2500 bytes, so the length check catches a short copy before the full
        // byte comparison runs.
        assertEquals(2500, out.length());
        try (InputStream in = context.getAssets().open("sample.bin")) {
            assertArrayEquals(in.readAllBytes(), Files.readAllBytes(out.toPath()));
        }
        // A missing asset must give false rather than throw.
        assertFalse(AssetCopier.copyAssets(context, "missing.bin", new File(context.getFilesDir(), "missing").getPath()));
    }
}
