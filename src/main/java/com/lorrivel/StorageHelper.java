package com.lorrivel;

import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The paths of external storage's files by category, found on first use and held until reset.
 */
public final class StorageHelper {
    private static final Map<String, List<String>> filesByCategory = new HashMap<>();

    private StorageHelper() {}

    /**
     * @param category a lower-case category key, such as "images"
     */
    public static synchronized List<String> listFiles(String category) {
        if (filesByCategory.isEmpty()) {
            for (String key : FileUtils.CATEGORIES) {
                filesByCategory.put(key, new ArrayList<String>());
            }
            for (File file : FileUtils.listAllFiles(Environment.getExternalStorageDirectory())) {
                filesByCategory.get(FileUtils.getCategory(file)).add(file.getAbsolutePath());
            }
        }
        List<String> files = filesByCategory.get(category);
        return files != null ? files : new ArrayList<String>();
    }

    public static synchronized void reset() {
        filesByCategory.clear();
    }
}
