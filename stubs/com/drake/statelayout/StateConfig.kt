// Stand-in for drake StateLayout (not served): the layouts that every StateLayout shows by default.
package com.drake.statelayout

import androidx.annotation.LayoutRes

object StateConfig {
    @LayoutRes
    var emptyLayout: Int = android.view.View.NO_ID

    @LayoutRes
    var loadingLayout: Int = android.view.View.NO_ID
}
