package picker

import android.app.Activity
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import java.lang.ref.WeakReference

/** Where a picker opened from [activity] hands its picked media. */
class PickerLauncher(val activity: WeakReference<out Activity>, val callback: OnResultCallbackListener<LocalMedia>)
