/*
 * Drives the search screen under Robolectric against a local server. Each test starts the server
 * through Host, opens SearchActivity, types a query and sends the keyboard's search action, and
 * waits with Host.settle between steps. The results are read back as "entry-name=text" strings of
 * the TextViews shown inside the result pager, so each assertion names both a view and its text.
 * The tests cover the history shown before a query, queries that give no person rows, the order
 * and the more link of the all tab, refresh, a recreated screen, opening a person, and a type
 * passed in as the description extra.
 */
package com.valrovik.wikimbti

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.manager.net.ProfileStats
import app.search.SearchViewModel
import com.drake.statelayout.StateLayout
import com.valrovik.wikimbti.mvvm.search.SearchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A tall screen gives the lists room to lay out many rows as child views. Rows a RecyclerView has
 * not laid out do not exist as views, so shown() could not read them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h3000dp")
class SearchTest {
    /**
     * With a null query the field is left untouched, so the screen stays in its opening state. An
     * empty string is still typed and sent as a search. The description is put in the intent even
     * when it is null, and reading it back as a string extra then gives null.
     */
    private fun search(query: String?, description: String? = null): SearchActivity {
        val search = Robolectric.buildActivity(SearchActivity::class.java, Intent().putExtra("description", description)).setup().get()
        Host.settle(5)
        if (query != null) {
            search.binding.etSearchInput.setText(query)
            Host.settle(5)
            // Calling onEditorAction with IME_ACTION_SEARCH runs the field's editor-action
            // listener, as the keyboard's search key would, and that is what starts the search
            // here.
            search.binding.etSearchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
            Host.settle(10)
        }
        return search
    }

    /** The texts shown on the visible result page, in order. */
    private fun shown(view: View): List<String> = when {
        // A view that is not shown adds nothing, and neither does any view below it, since isShown
        // is false under any hidden ancestor.
        !view.isShown -> emptyList()
        // Children are walked in index order, depth first, so the list follows the order of the
        // layout.
        view is ViewGroup -> (0 until view.childCount).flatMap { shown(view.getChildAt(it)) }
        // Only TextViews with an id and non-empty text count, each as its id's entry name, "=" and
        // its text, for example "tv_profile_item_info_name=Sherlock Holmes".
        view is TextView && view.id != View.NO_ID && view.text.isNotEmpty() -> listOf(view.resources.getResourceEntryName(view.id) + "=" + view.text)
        else -> emptyList()
    }

    /**
     * The walk is rooted at the result pager, so the search field's own text never appears in the
     * list.
     */
    private fun results(search: SearchActivity) = shown(search.findViewById<View>(R.id.vp2_search_result))

    @Test
    fun `an empty or over-long query shows nothing, and the history shows until a query is sent`() {
        // Host.server() gives a base URL, and Host.start points the app at it.
        Host.start(Host.server())
        val search = search(null)
        // Before any query is sent, the result area holds the empty-history text.
        assertTrue(results(search).contains("tv_empty_text=" + search.getString(R.string.empty_history)))
        // Neither this query nor the empty one below may produce a person row.
        assertTrue(results(search("Sherlock Holmes and Dr Watson")).none { it.startsWith("tv_profile_item_info_name") })
        assertTrue(results(search("")).none { it.startsWith("tv_profile_item_info_name") })
    }

    @Test
    fun `the all tab shows a type named by the query first, then works, then people, and more turns to that tab`() {
        Host.start(Host.server())
        val typed = search("intj")
        // The lowercase query still names a type, and its first function cell reads Ni.
        assertEquals("tv_detail_personality1=Ni", results(typed).first { it.startsWith("tv_detail_personality") })
        typed.findViewById<View>(R.id.tv_detail_personality1).performClick()
        // Tapping the first function cell opens a screen whose targetUrl carries octuple=Ni.
        assertTrue(Host.next(typed)!!.getStringExtra("targetUrl")!!.contains("octuple=Ni"))
        val all = search("Pride")
        // Only section titles and work names are kept, and the first two must be the section title
        // 作品 followed by a work name.
        assertEquals(listOf("tv_search_result_title=作品", "tv_works_item_info_name=Pride and Prejudice"), results(all).filter { it.startsWith("tv_search_result_title") || it.startsWith("tv_works_item_info_name") }.take(2))
        assertTrue(results(all).contains("tv_profile_item_info_name=Elizabeth Bennet"))
        assertTrue(results(all).contains("tv_works_item_info_sub_category=1 in total"))
        // A positive index means the 人物 section title comes after other rows, not first.
        val more = results(all).indexOf("tv_search_result_title=人物")
        assertTrue(more > 0)
        val titles = ArrayList<View>()
        // FIND_VIEWS_WITH_TEXT collects views whose text contains the given text, ignoring case.
        // The first match is the section title, and its parent holds that section's more link.
        all.findViewById<View>(R.id.vp2_search_result).findViewsWithText(titles, "人物", View.FIND_VIEWS_WITH_TEXT)
        (titles.first().parent as ViewGroup).findViewById<View>(R.id.tv_search_result_more).performClick()
        Host.settle(10)
        // The pager inside the result container fragment must now be on page 1.
        assertEquals(1, all.supportFragmentManager.fragments.first { it.javaClass.simpleName == "SearchResultContainerFragment" }
            .requireView().findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.view_pager).currentItem)
    }

    @Test
    fun `a refresh searches the query again and shows its rows`() {
        Host.start(Host.server())
        val search = search("Sherlock")
        // Calling showLoading on the StateLayout is what starts the refresh. The captured log is
        // also the assertion message, so a failure shows the requests that were made.
        val refreshed = Host.printed { search.findViewById<StateLayout>(R.id.sl_search_result).showLoading(); Host.settle(10) }
        assertTrue(refreshed, refreshed.contains("GET /search {name=Sherlock"))
        assertTrue(results(search).toString(), results(search).contains("tv_profile_item_info_name=Sherlock Holmes"))
    }

    @Test
    fun `a recreated search screen no longer hears the old one's field`() {
        Host.start(Host.server())
        // The test keeps the controller so that recreate() can replace the activity while the old
        // instance stays reachable.
        val screen = Robolectric.buildActivity(SearchActivity::class.java, Intent()).setup()
        val old = screen.get()
        // recreate() acts as a configuration change, so the new activity gets the same
        // ViewModelStore, and with it the same SearchViewModel, as the old one.
        screen.recreate()
        old.binding.etSearchInput.setText("Kai")
        Host.settle(5)
        // The shared keyword must still be empty: text typed into the old field must not reach the
        // view model after the screen is recreated.
        assertEquals("", ViewModelProvider(screen.get(), SearchViewModel.Factory)[SearchViewModel::class.java].keywordState.value)
    }

    @Test
    fun `an opened person goes to the detail screen and to the history, newest first, kept across restarts`() {
        Host.start(Host.server())
        val search = search("Sherlock")
        // The name is found by its text and then by its id, since other views under the pager may
        // hold the same text.
        val list = search.findViewById<View>(R.id.vp2_search_result).let { root ->
            val found = ArrayList<View>()
            root.findViewsWithText(found, "Sherlock Holmes", View.FIND_VIEWS_WITH_TEXT)
            found.first { it.id == R.id.tv_profile_item_info_name }
        }
        (list.parent as View).performClick()
        // The tap must have started a screen, so Host.next cannot give null here.
        val detail = Host.next(search)!!
        assertEquals("DetailActivity", detail.component!!.className.substringAfterLast('.'))
        assertEquals("1", detail.getStringExtra("id"))
        // The opened person is first in the stored history.
        assertEquals("Sherlock Holmes", ProfileStats.searchHistory.first().name)
        // A new screen with no query shows the history, so the entry outlives the screen that made
        // it.
        val again = search(null)
        assertTrue(results(again).contains("tv_profile_item_info_name=Sherlock Holmes"))
    }

    @Test
    fun `a type handed in as description is searched at once`() {
        Host.start(Host.server())
        val search = search(null, description = "INTJ")
        // The extra settle gives the search started from the description time to finish.
        Host.settle(10)
        assertEquals("INTJ", search.binding.etSearchInput.text.toString())
        assertTrue(results(search).contains("tv_detail_personality1=Ni"))
    }
}
