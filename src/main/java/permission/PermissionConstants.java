/*
 * Exposes each utilcode permission group as an array of Android permission names. Each array is
 * resolved once through `getPermissions` when this class is first initialized. This class shares
 * its simple name with utilcode's, so the group identifiers are written fully qualified to avoid
 * resolving to these arrays themselves. The private constructor leaves only the static fields to
 * use.
 */
package permission;

import static com.blankj.utilcode.constant.PermissionConstants.getPermissions;

/**
 * The permissions of each of utilcode's permission groups, as the picker's check reads them.
 */
public final class PermissionConstants {
    /**
     * Static fields initialize in declaration order on first access to the class, each from one
     * `getPermissions` call for its group.
     */
    public static final String[] LOCATION = getPermissions(com.blankj.utilcode.constant.PermissionConstants.LOCATION);
    public static final String[] SENSORS = getPermissions(com.blankj.utilcode.constant.PermissionConstants.SENSORS);
    public static final String[] STORAGE = getPermissions(com.blankj.utilcode.constant.PermissionConstants.STORAGE);
    public static final String[] SMS = getPermissions(com.blankj.utilcode.constant.PermissionConstants.SMS);
    public static final String[] PHONE = getPermissions(com.blankj.utilcode.constant.PermissionConstants.PHONE);
    public static final String[] ACTIVITY_RECOGNITION = getPermissions(com.blankj.utilcode.constant.PermissionConstants.ACTIVITY_RECOGNITION);
    public static final String[] CONTACTS = getPermissions(com.blankj.utilcode.constant.PermissionConstants.CONTACTS);
    public static final String[] CALENDAR = getPermissions(com.blankj.utilcode.constant.PermissionConstants.CALENDAR);
    public static final String[] MICROPHONE = getPermissions(com.blankj.utilcode.constant.PermissionConstants.MICROPHONE);
    public static final String[] CAMERA = getPermissions(com.blankj.utilcode.constant.PermissionConstants.CAMERA);

    /**
     * Private, so the class only serves its constants and is never instantiated.
     */
    private PermissionConstants() {}
}
