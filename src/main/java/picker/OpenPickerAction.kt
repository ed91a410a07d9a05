package picker

import com.luck.picture.lib.basic.PictureSelectionModel

/** Opens PictureSelector's gallery as [model] sets it up; the picks go to the launcher's callback. */
class OpenPickerAction(private val launcher: PickerLauncher, private val model: PictureSelectionModel) : () -> Unit {
    override fun invoke() {
        // With the activity gone, nothing opens and the callback is never called.
        if (launcher.activity.get() != null) model.forResult(launcher.callback)
    }
}
