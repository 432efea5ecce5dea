package app.parking.order;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import app.account.session.ApiConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LocalImageRepository {
    /**
     * Taken from the application context held by ApiConfig when the single instance is built.
     */
    public Context context = ApiConfig.getInstance().appContext;
    public List<String> folderPaths = new ArrayList<>();
    public Map<String, List<String>> folderImages = new HashMap<>();
    public static LocalImageRepository instance = null;

    /**
     * The first call creates the instance; later calls return the same object.
     */
    public static LocalImageRepository getInstance() {
        if (instance == null) {
            synchronized (LocalImageRepository.class) {
                if (instance == null) {
                    instance = new LocalImageRepository();
                }
            }
        }
        return instance;
    }

    public List<String> loadAllImages() {
        List<String> images = new ArrayList<>();
        Cursor cursor = null;
        try {
            // Null projection and selection return every column of every external image. The rows
            // are sorted by DATE_ADDED, ascending by default.
            cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    null, null, null, MediaStore.Images.Media.DATE_ADDED);
            // A null cursor or any failure in the scan is caught and printed, and the images
            // gathered so far are still returned.
            if (cursor.moveToFirst()) {
                while (!cursor.isAfterLast()) {
                    String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                    if (isImageFile(path)) {
                        images.add(path);
                        // registerFolder creates the folder's list first, so the lookup below
                        // finds it.
                        registerFolder(path);
                        List<String> fold = folderImages.get(new File(path).getParentFile().getPath());
                        // folderImages outlives each call, so a path is added only once across
                        // repeated scans, while images starts empty each time.
                        boolean exist = false;
                        for (int i = 0; i < fold.size(); i++) {
                            if (fold.get(i).equals(path)) {
                                exist = true;
                                break;
                            }
                        }
                        if (!exist) {
                            fold.add(path);
                        }
                    }
                    cursor.moveToNext();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return toUriList(images);
    }

    public final boolean isValidFile(String path) {
        if (path == null) return false;
        File file = new File(path);
        // Existence and a parent folder are both required; an empty path fails the exists check.
        return !(path == null || "".equals(path) || !file.exists() || file.getParentFile() == null);
    }

    public final boolean isImageFile(String path) {
        if (!isValidFile(path)) return false;
        // The extension is the text after the last dot and is compared ignoring case, so
        // "/a/b.JPG" yields "JPG" and matches. A path without a dot uses the whole path.
        String extension = path.substring(path.lastIndexOf(".") + 1);
        return extension.equalsIgnoreCase("bmp") || extension.equalsIgnoreCase("jpg")
                || extension.equalsIgnoreCase("png") || extension.equalsIgnoreCase("jpeg")
                || extension.equalsIgnoreCase("webp");
    }

    public List<String> getFolderImages(String folderPath) {
        return toUriList(folderImages.get(folderPath));
    }

    public final List<String> toUriList(List<String> images) {
        List<String> uriList = new ArrayList<>();
        // CAMERA is always the first entry, even when there are no images.
        uriList.add("CAMERA");
        String baseUri = "file://";
        int size = images.size();
        while (--size >= 0) {
            uriList.add(new StringBuilder(baseUri).append(images.get(size)).toString());
        }
        return uriList;
    }

    public final void registerFolder(String path) {
        File file = new File(path);
        if (!isValidFile(path)) {
            return;
        }

        String folderPath = file.getParentFile().getPath();
        int index = 0;
        // A linear search keeps folderPaths free of duplicates and in first-seen order.
        for (; index < folderPaths.size(); index++) {
            if (folderPath.equals(folderPaths.get(index))) {
                break;
            }
        }
        if (index == folderPaths.size()) {
            folderPaths.add(folderPath);
        }

        if (folderImages.get(folderPath) == null) {
            folderImages.put(folderPath, new ArrayList<>());
        }
    }
}
