/*
 * Registers a set of handler objects in ServiceRegistry under fixed numeric keys, and copies
 * bundled assets to the file system. Two of the registrations depend on FeatureFlags, which is
 * read once per registerHandlers call. copyAssets recurses through asset directories and streams
 * each leaf file to disk, returning false on any exception.
 */
package app.assets;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import sdk.core.mode.api.impl.LegacyModeHandler;
import sdk.core.mode.api.impl.ModeHandler;
import sdk.core.mode.api.impl.NewModeHandler;

public final class AssetCopier {
    public static void registerHandlers() {
        ServiceRegistry.register(65537, new StorageHandler());
        ServiceRegistry.register(65538, new NetworkHandler());
        ServiceRegistry.register(65539, new DeviceInfoHandler());
        ServiceRegistry.register(65540, new AudioHandler());
        // One handler instance is shared by the three keys below, so they all see the same object
        // and the same flag-based choice.
        ModeHandler modeHandler = FeatureFlags.isNewModeEnabled() ? new NewModeHandler() : new LegacyModeHandler();
        ServiceRegistry.register(196609, modeHandler);
        ServiceRegistry.register(196610, modeHandler);
        ServiceRegistry.register(196611, modeHandler);
        // The same provider object is installed through setProvider and registered under two keys.
        AdProvider adSdkProvider = FeatureFlags.isAdModeEnabled() ? new AdSdkProvider() : new FallbackAdProvider();
        AdProvider.setProvider(adSdkProvider);
        ServiceRegistry.register(131073, adSdkProvider);
        ServiceRegistry.register(131074, adSdkProvider);
    }

    // Copies a single asset file, or an asset directory recursively, to savePath.
    static boolean copyAssets(Context con, String assetsPath, String savePath) {
        try {
            AssetManager assets = con.getAssets();
            String[] fileNames = assets.list(assetsPath);
            // A non-empty listing is treated as a directory. An empty listing, as for a plain
            // file, falls through to open, where a missing asset throws and ends in false.
            if (fileNames.length > 0) {
                new File(savePath).mkdirs();
                for (String fileName :
                        fileNames) {
                    // The nested calls' return values are not used, so this branch always reaches
                    // the final return true.
                    copyAssets(con, assetsPath + (String) Texts.resolve(16777217, 0, 0L, "c50dc3", new byte[]{61}) + fileName, savePath + (String) Texts.resolve(16777217, 0, 0L, "80a70a", new byte[]{102}) + fileName);
                }
            } else {
                // Both streams are closed on a read or write error too.
                try (InputStream is = assets.open(assetsPath);
                     FileOutputStream fos = new FileOutputStream(new File(savePath))) {
                    // Copies in 1024-byte chunks until read returns -1. A 2500-byte asset is
                    // written as 1024, 1024 and 452 bytes.
                    byte[] buffer = new byte[1024];
                    while (true) {
                        int byteCount = is.read(buffer);
                        if (byteCount == -1) {
                            break;
                        }
                        fos.write(buffer, 0, byteCount);
                    }
                    fos.flush();
                }
                return true;
            }
        } catch (Exception e) {
            String message = (String) Texts.resolve(16777217, 0, 0L, "8f50c8", new byte[]{42, 101, 64});
            // Any exception, such as a missing asset or a savePath whose parent directory does not
            // exist, makes the whole call return false.
            return false;
        }
        return true;
    }
}
