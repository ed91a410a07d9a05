/*
 * Launches in the activity's lifecycle scope, fetches a discover URL for the tag, then opens the
 * browser container with that URL and a fragment route chosen by tag.
 */
package app.common

import androidx.lifecycle.lifecycleScope
import com.valrovik.wikimbti.mvvm.base.BaseActivity
import com.therouter.router.Navigator
import kotlinx.coroutines.launch

fun BaseActivity.getDiscoverUrlAndRoute(tagId: String) {
    lifecycleScope.launch {
        // A null URL ends the coroutine with no navigation.
        val url = getDiscoverUrl(tagId) ?: return@launch
        val targetFragmentTag = when (tagId) {
            "AI" -> "/browser/AiChatBrowser_fra"
            "Personality" -> "/browser/MbtiTestBrowser_fra"
            else -> "/browser/Browser_fra"
        }
        Navigator("/browser/BrowserContainer").run {
            withString("targetUrl", url)
            withString("targetFragmentTag", targetFragmentTag)
        }.navigation(this@getDiscoverUrlAndRoute)
    }
}
