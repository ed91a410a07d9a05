/*
 * Supplies SmartRefreshLayout's default header. Each call builds a new RefreshLoadingHeader from
 * the application, ignoring the context and layout that are passed in.
 */
package app.viewtree

import android.content.Context
import app.ui.widget.RefreshLoadingHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator
import com.valrovik.wikimbti.WikiMbtiApplication

/** Gives every refresh layout the app's spinning loading header. */
class HeaderCreator(private val app: WikiMbtiApplication) : DefaultRefreshHeaderCreator {
    override fun createRefreshHeader(context: Context, layout: RefreshLayout) = RefreshLoadingHeader(app)
}
