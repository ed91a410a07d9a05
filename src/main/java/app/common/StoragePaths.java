/*
 * At class load, works out one directory path and stores it in filesDir. Also offers a helper that
 * cuts the extension off a file name.
 */
package app.common;

import com.blankj.utilcode.util.Utils;

import android.os.Environment;
import android.text.TextUtils;

import constants.AppConstants;
import java.io.File;
import kotlin.jvm.internal.Intrinsics;
import text.StringSearch;

public final class StoragePaths {
    public static final String filesDir;

    // Prefers the external app files directory and falls back to the internal one.
    static {
        int value = AppConstants.value;
        boolean mounted = "mounted".equals(Environment.getExternalStorageState());
        String fallback = "";
        String absolutePath;
        File externalFilesDir;
        if (mounted && (externalFilesDir = Utils.getApp().getExternalFilesDir(null)) != null) {
            absolutePath = externalFilesDir.getAbsolutePath();
        } else {
            absolutePath = "";
        }
        // Also reached when storage is mounted but getExternalFilesDir returns null. If the
        // internal directory is null too, filesDir becomes the empty fallback.
        if (TextUtils.isEmpty(absolutePath)) {
            File appFilesDir = Utils.getApp().getFilesDir();
            absolutePath = appFilesDir != null ? appFilesDir.getAbsolutePath() : fallback;
        }
        filesDir = absolutePath;
    }

    public static String fileExtension(String str) {
        // The substring starts at the found dot, so the result keeps it, for example ".jpg". A
        // result of -1 gives "".
        int dotIndex = StringSearch.lastIndexOf(str, ".", 6);
        if (dotIndex == -1) {
            return "";
        }
        String substring = str.substring(dotIndex);
        Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
        return substring;
    }
}
