package app.storage;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Small JSON records kept as files in one directory, one file a key (the auth info, the user
 * settings, the agreed policy version).
 */
public class JsonFileStore {
    public final File dir;

    public JsonFileStore(File dir) {
        this.dir = dir;
    }

    public static JsonFileStore of(File dir) {
        return new JsonFileStore(dir);
    }

    /**
     * The record stored under key, or null when there is none or it is not JSON.
     */
    public JSONObject read(String key) {
        File file = new File(dir, key);
        if (!file.isFile()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            byte[] data = new byte[(int) file.length()];
            int n = 0;
            while (n < data.length) {
                int r = in.read(data, n, data.length - n);
                if (r < 0) {
                    break;
                }
                n += r;
            }
            return new JSONObject(new String(data, 0, n, StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Replaces the record stored under key.
     */
    public boolean write(String key, JSONObject json) {
        if (!dir.exists() && !dir.mkdirs()) {
            return false;
        }
        try (OutputStream out = new FileOutputStream(new File(dir, key))) {
            out.write(json.toString().getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
