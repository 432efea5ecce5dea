/*
 * Recursively copies an asset folder. An entry with listed children is walked as a folder, and any
 * other entry is streamed to the same relative path under destDir.
 */
package app.media.audio.tts.support;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies a folder of the app's assets to storage, keeping its path: asset "a/b/" lands in
 * destDir/a/b/.
 */
public class AssetCopier {

    public static void copyAssetDir(Context context, String assetDir, String destDir) throws IOException {
        // The trailing slash is dropped so that "a/b/" and "a/b" list alike and joined paths get a
        // single slash.
        String dir = assetDir.endsWith("/") ? assetDir.substring(0, assetDir.length() - 1) : assetDir;
        String[] names = context.getAssets().list(dir);
        if (names == null) {
            return;
        }
        for (String name : names) {
            String path = dir + "/" + name;
            String[] children = context.getAssets().list(path);
            if (children != null && children.length > 0) {
                copyAssetDir(context, path, destDir);
            } else {
                // The full asset path is kept: asset "a/b/c.dat" goes to destDir/a/b/c.dat,
                // whatever folder the walk started from.
                File target = new File(destDir, path);
                target.getParentFile().mkdirs();
                try (InputStream in = context.getAssets().open(path); OutputStream out = new FileOutputStream(target)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    // Copies in 8 KB chunks until read reports no more bytes; the parent folders
                    // were created just above.
                    while ((n = in.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                    }
                }
            }
        }
    }
}
