/*
 * Checks and requests Android runtime permissions, with a helper that maps a media type number to
 * the read permissions the running Android version uses. hasPermissionForType builds permission
 * arrays and passes them to hasPermissions, which checks each one against the application context.
 * requestPermissions acts only for a PictureCommonFragment whose activity is still alive. It drops
 * permissions already granted, then either reports onGranted at once or hands the callback to the
 * fragment and issues a system request with code 10086.
 */
package app.permission;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.luck.picture.lib.basic.PictureCommonFragment;

import java.util.ArrayList;
import java.util.List;

import appdata.AppDataKt;
import logging.PermissionLogger;

/**
 * Helper class related to sensitive permissions.
 */
public final class PermissionHelper {
    public static PermissionHelper instance;

    /**
     * The second null check inside the lock stops two racing threads from each building an
     * instance.
     */
    public static PermissionHelper getInstance() {
        if (instance == null) {
            synchronized (PermissionHelper.class) {
                if (instance == null) {
                    instance = new PermissionHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Returns true for a null or empty array, and returns false as soon as any one permission is
     * not granted.
     */
    public static boolean hasPermissions(Context context, String[] permissions) {
        if (permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context.getApplicationContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    public static boolean hasPermissionForType(Context context, int type) {
        // From Android 13 (TIRAMISU) media access is split by kind: type 1 checks images, 2 checks
        // video, 3 checks audio, and any other value needs both images and video. Older versions
        // ignore type and check external storage read.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (type == 1) {
                return hasPermissions(context, new String[]{"android.permission.READ_MEDIA_IMAGES"});
            } else if (type == 2) {
                return hasPermissions(context, new String[]{"android.permission.READ_MEDIA_VIDEO"});
            } else if (type == 3) {
                return hasPermissions(context, new String[]{"android.permission.READ_MEDIA_AUDIO"});
            } else {
                return hasPermissions(context, new String[]{"android.permission.READ_MEDIA_IMAGES"}) && hasPermissions(context, new String[]{"android.permission.READ_MEDIA_VIDEO"});
            }
        } else {
            return hasPermissions(context, new String[]{"android.permission.READ_EXTERNAL_STORAGE"});
        }
    }

    /**
     * 封装请求权限方法
     *
     * @param fragment        承载的fragment
     * @param permissionArray 请求的权限
     * @param callback        requestPermissions回调
     */
    public static void requestPermissions(Fragment fragment, String[] permissionArray, PermissionCallback callback) {
        // The single array is wrapped in a list, which the nested loop below flattens into the
        // list of missing permissions.
        List<String[]> permissionArrayList = new ArrayList<>();
        permissionArrayList.add(permissionArray);
        // If the activity is destroyed, or the fragment is not a PictureCommonFragment, neither
        // callback method is called.
        if (!AppDataKt.isActivityDestroyed(fragment.getActivity())) {
            if (fragment instanceof PictureCommonFragment) {
                FragmentActivity activity = fragment.getActivity();
                List<String> permissionList = new ArrayList<>();
                for (String[] permissions : permissionArrayList) {
                    for (String permission : permissions) {
                        int checkSelfPermission = ContextCompat.checkSelfPermission(activity, permission);
                        if (checkSelfPermission != PackageManager.PERMISSION_GRANTED) {
                            permissionList.add(permission);
                        }
                    }
                }
                // Only permissions that are still missing are requested. For example, if two are
                // asked and one is already granted, the system request carries just the other.
                if (permissionList.size() > 0) {
                    ((PictureCommonFragment) fragment).a = callback;
                    String[] permission = new String[permissionList.size()];
                    permissionList.toArray(permission);
                    fragment.requestPermissions(permission, 10086);
                    PermissionLogger.logRequest(10086, activity, permission);
                } else {
                    // Nothing is missing, so success is reported synchronously without a system
                    // prompt.
                    callback.onGranted();
                }
            }
        }
    }
}
