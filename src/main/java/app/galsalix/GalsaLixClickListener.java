/*
 * One click listener serves two buttons, and the action code picks which one it is. Action 0 opens
 * a single-image picker after a permission check. Any other value validates the form, then either
 * navigates onward or shows a toast naming the first missing input. The permission check maps the
 * CAMERA and STORAGE group names to concrete permissions and keeps those declared in the manifest.
 * It opens the picker directly when nothing is undeclared and all kept permissions are granted.
 * Otherwise it shows an explanation dialog once, whose confirm button opens the picker, and later
 * clicks open the picker directly.
 */
package app.galsalix;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;
import android.util.Pair;
import android.view.View;

import com.luck.picture.lib.basic.PictureSelector;

import com.blankj.utilcode.util.Utils;
import com.luck.picture.lib.basic.PictureSelectionModel;
import com.valrovik.wikimbti.R;
import com.valrovik.wikimbti.mvvm.self_create.GalsaLixActivity;
import com.tencent.mmkv.MMKV;

import helper.ResponseHelperKt;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import com.luck.picture.lib.style.PictureSelectorStyle;
import permission.PermissionConstants;
import picker.OpenPickerAction;
import picker.PickerLauncher;
import com.therouter.router.Navigator;
import app.common.CallbackInvoker;
import util.ImageEngineImpl;
import util.PictureResultCallback;
import app.common.StringResolver;
import app.common.ToastKt;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class GalsaLixClickListener implements View.OnClickListener {
    /**
     * 0 selects the image-picker path; every other value takes the validation path in the default
     * branch.
     */
    public final int action;
    /**
     * Supplies the context for the picker, dialogs and resources, plus the view model, binding and
     * work name that validation reads.
     */
    public final GalsaLixActivity activity;

    public GalsaLixClickListener(GalsaLixActivity galsaLixActivity, int action) {
        this.action = action;
        this.activity = galsaLixActivity;
    }

    @Override
    public final void onClick(View v) {
        GalsaLixActivity galsaLixActivity = this.activity;
        switch (action) {
            case 0: {
                Intrinsics.checkNotNullParameter(galsaLixActivity, "this$0");
                // The selection model allows images only, with no camera tile, exactly one pick
                // (min and max both 1) and a fade-out exit animation.
                PictureSelector selector = PictureSelector.create(galsaLixActivity);
                PictureSelectionModel selectionModel = new PictureSelectionModel(selector, com.luck.picture.lib.config.SelectMimeType.ofImage());
                PictureSelectorStyle lazyValueHolder = new PictureSelectorStyle();
                lazyValueHolder.getWindowAnimationStyle().activityExitAnimation = R.anim.fade_out;
                                selectionModel.setSelectorUIStyle(lazyValueHolder);
                WeakReference reference;
                // The launcher holds the activity only through the weak reference, together with a
                // result callback built on the activity.
                PickerLauncher launcher = new PickerLauncher(reference = new WeakReference<>(galsaLixActivity), new PictureResultCallback(galsaLixActivity));
                selectionModel.isDisplayCamera(false);
                selectionModel.setImageEngine(ImageEngineImpl.INSTANCE);
                selectionModel.setMaxSelectNum(1);
                selectionModel.setMinSelectNum(1);
                // When the weak reference yields null, the method returns without opening
                // anything.
                Context context = (Context) reference.get();
                if (context != null) {
                    // The picker launch is wrapped in one action so it can run directly or later
                    // as the dialog's confirm callback.
                    OpenPickerAction openPickerAction = new OpenPickerAction(launcher, selectionModel);
                    String[] permissionGroups = {"CAMERA", "STORAGE"};
                    ArrayList<String> requestPermissions = new ArrayList<>();
                    ArrayList<String> deniedPermissions = new ArrayList<>();
                    String packageName = Utils.getApp().getPackageName();
                    PackageManager packageManager = Utils.getApp().getPackageManager();
                    List<String> manifestPermissions;
                    try {
                        // 4096 is PackageManager.GET_PERMISSIONS. requestedPermissions is null
                        // when the manifest declares none, so that case becomes an empty list.
                        String[] requestedPermissions = packageManager.getPackageInfo(packageName, 4096).requestedPermissions;
                        manifestPermissions = requestedPermissions == null ? Collections.<String>emptyList()
                                : Arrays.asList(requestedPermissions);
                    } catch (PackageManager.NameNotFoundException e) {
                        // If the package lookup fails, the list stays empty, so every group below
                        // counts as undeclared and the dialog path is taken.
                        e.printStackTrace();
                        manifestPermissions = Collections.emptyList();
                    }

                    // Splits the groups into permissions declared in the manifest and groups that are missing there.
                    for (String group : permissionGroups) {
                        String[] groupPermissions;
                        // A null group expands to nothing, so it always ends up in the undeclared
                        // list.
                        if (group == null) {
                            groupPermissions = new String[0];
                        } else {
                            int groupIndex;
                            // Mapping takes two steps: group name to index, then index to the
                            // PermissionConstants array. An unknown name gets index -1.
                            switch (group) {
                                case "LOCATION": {
                                    groupIndex = 0;
                                    break;
                                }
                                case "SENSORS": {
                                    groupIndex = 1;
                                    break;
                                }
                                case "STORAGE": {
                                    groupIndex = 2;
                                    break;
                                }
                                case "SMS": {
                                    groupIndex = 3;
                                    break;
                                }
                                case "PHONE": {
                                    groupIndex = 4;
                                    break;
                                }
                                case "ACTIVITY_RECOGNITION": {
                                    groupIndex = 5;
                                    break;
                                }
                                case "CONTACTS": {
                                    groupIndex = 6;
                                    break;
                                }
                                case "CALENDAR": {
                                    groupIndex = 7;
                                    break;
                                }
                                case "MICROPHONE": {
                                    groupIndex = 8;
                                    break;
                                }
                                case "CAMERA": {
                                    groupIndex = 9;
                                    break;
                                }
                                default:
                                    groupIndex = -1;
                            }

                            switch (groupIndex) {
                                case 0: {
                                    groupPermissions = PermissionConstants.LOCATION;
                                    break;
                                }
                                case 1: {
                                    groupPermissions = PermissionConstants.SENSORS;
                                    break;
                                }
                                case 2: {
                                    groupPermissions = PermissionConstants.STORAGE;
                                    break;
                                }
                                case 3: {
                                    groupPermissions = PermissionConstants.SMS;
                                    break;
                                }
                                case 4: {
                                    groupPermissions = PermissionConstants.PHONE;
                                    break;
                                }
                                case 5: {
                                    groupPermissions = PermissionConstants.ACTIVITY_RECOGNITION;
                                    break;
                                }
                                case 6: {
                                    groupPermissions = PermissionConstants.CONTACTS;
                                    break;
                                }
                                case 7: {
                                    groupPermissions = PermissionConstants.CALENDAR;
                                    break;
                                }
                                case 8: {
                                    groupPermissions = PermissionConstants.MICROPHONE;
                                    break;
                                }
                                case 9: {
                                    groupPermissions = PermissionConstants.CAMERA;
                                    break;
                                }
                                default:
                                    // An unknown group name is treated as a single raw permission
                                    // string and checked against the manifest as it is.
                                    groupPermissions = new String[]{group};
                            }
                        }
                        // A group counts as declared if at least one of its permissions is in the
                        // manifest, and only those declared members are requested. For example, if
                        // STORAGE expands to two permissions and the manifest declares one, only
                        // that one is requested and the group is not marked undeclared.
                        boolean declared = false;
                        for (String permission : groupPermissions) {
                            if (manifestPermissions.contains(permission)) {
                                requestPermissions.add(permission);
                                declared = true;
                            }
                        }

                        if (!declared) {
                            deniedPermissions.add(group);
                            Log.e("PermissionUtils", "U should add the permission of " + group + " in manifest.");
                        }
                    }

                    // first holds the permissions to check and second the undeclared group names.
                    Pair pair = Pair.create(requestPermissions, deniedPermissions);
                    boolean allGranted = false;
                    // Any undeclared group forces allGranted to stay false, so the dialog path
                    // runs even if every declared permission is already granted.
                    if (((List) pair.second).isEmpty()) {
                        allGranted = true;
                        for (Object permission : (List) pair.first) {
                            // 0 is PackageManager.PERMISSION_GRANTED. The first permission not
                            // granted ends the scan.
                            if (ContextCompat.checkSelfPermission(Utils.getApp(), (String) permission) != 0) {
                                allGranted = false;
                                break;
                            }
                        }
                    }
                    if (allGranted) {
                        openPickerAction.invoke();
                        return;
                    }
                    String message = context.getString(R.string.permission_need_storage_and_take_photo);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    MMKV mmkv = MMKV.defaultMMKV();
                    // The explanation dialog is shown only once.
                    if (mmkv != null ? mmkv.getBoolean("key_self_create", false) : false) {
                        openPickerAction.invoke();
                        return;
                    }
                    if (mmkv != null) {
                        // The flag is set before the dialog shows, so closing the dialog without
                        // confirming still counts as having seen it.
                        mmkv.putBoolean("key_self_create", true);
                    }
                    // The dialog shows the permission message with an acknowledge button.
                    // CallbackInvoker runs the picker action from that button.
                    ResponseHelperKt.showDialog(context, null, message, StringResolver.getString(R.string.i_know), new CallbackInvoker(openPickerAction), null, 485);
                    return;
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(galsaLixActivity, "this$0");
                int messageRes;
                // Checks run in order: uploaded image, then name check, then work name. The first
                // failure picks the toast message.
                if (galsaLixActivity.getViewModel().uploadedImage.getValue() == null) {
                    View ivUploadAvatar = galsaLixActivity.getBinding().ivUploadAvatar;
                    Intrinsics.checkNotNullExpressionValue(ivUploadAvatar, "ivUploadAvatar");
                    // Visibility 0 is VISIBLE. A visible upload placeholder with no image means
                    // none was chosen; otherwise the image-failed message is used.
                    messageRes = ivUploadAvatar.getVisibility() == 0 ? R.string.self_create_please_image
                            : R.string.self_create_image_failed;
                } else if (galsaLixActivity.getViewModel().nameCheck.getValue() != null) {
                    Object value = galsaLixActivity.getViewModel().nameCheck.getValue();
                    Intrinsics.checkNotNull(value);
                    if (!((Boolean) ((kotlin.Pair) value).getSecond()).booleanValue()) {
                        // With a non-empty work name, the flow navigates to the route instead of
                        // toasting. The fragment tag goes in as an extra and 101 as the request
                        // code.
                        if (galsaLixActivity.workName.length() != 0) {
                            Navigator request = new Navigator("/lannovo/LannoVo");
                            request.getExtras().putString("targetFragmentTag", "GalsaLixMbtiFragment");
                            request.navigation(galsaLixActivity, null, 101, null);
                            return;
                        }

                        messageRes = R.string.self_create_please_work;
                    } else {
                        messageRes = R.string.self_create_please_name;
                    }
                } else {
                    messageRes = R.string.self_create_please_name;
                }

                // Every failed check ends here with exactly one toast.
                ToastKt.show(messageRes);
                return;
            }
        }

    }
}
