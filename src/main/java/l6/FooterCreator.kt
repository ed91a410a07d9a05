/*
 * Builds the footer shown under a refresh layout's content when it loads more.
 */
package l6

import android.content.Context
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator
import com.valrovik.wikimbti.WikiMbtiApplication

/** Gives every refresh layout the classic "load more" footer. */
class FooterCreator(private val app: WikiMbtiApplication) : DefaultRefreshFooterCreator {
    /**
     * Each call builds a new `ClassicsFooter` from the context passed in, so no footer view is
     * shared between two refresh layouts.
     */
    override fun createRefreshFooter(context: Context, layout: RefreshLayout) = ClassicsFooter(context)
}
