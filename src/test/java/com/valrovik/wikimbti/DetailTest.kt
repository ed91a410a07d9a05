/*
 * Drives the person detail screen under Robolectric against a local test server, checking its
 * shown data, the screens its taps start, the refresh after a vote, the vote detail list, the
 * avatar viewer, debug renaming and the error toast. Each test starts the app with Host.start,
 * sometimes with the server's data text edited first, then builds DetailActivity through detail(),
 * which waits for the server's answers before any view is read. Screens opened by taps are not
 * launched; the test reads their intents from Host.next and checks the extras.
 */
package com.valrovik.wikimbti

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.bindingAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.valrovik.wikimbti.mvvm.detail.DetailActivity
import com.valrovik.wikimbti.mvvm.vote_detail.VoteDetailActivity
import app.manager.net.DebugConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h3000dp")
class DetailTest {
    /**
     * Builds the activity with the person's id and a name extra, and runs it through create, start
     * and resume via setup(). It then settles ten rounds, each idling the main looper 100 ms and
     * sleeping 50 ms, so the detail request's answer is bound before the caller asserts on views.
     */
    private fun detail(id: String): DetailActivity {
        val detail = Robolectric.buildActivity(DetailActivity::class.java, Intent().putExtra("id", id).putExtra("infoName", "Sherlock Holmes")).setup().get()
        Host.settle(10)
        return detail
    }

    /**
     * Any id the layout lacks fails here with an exception, not with an assertion message.
     */
    private fun text(detail: DetailActivity, id: Int) = detail.findViewById<TextView>(id).text.toString()

    @Test
    fun `the detail page shows the person's data, reloads when pulled, its functions open their explanation, and a related person opens`() {
        // The edit gives the record with nine-type "6w7" and an empty img an image name, so the
        // related-person tap below can be checked to pass avatarUrl "watson.png".
        Host.start(Host.server { it.replace("\"6w7\", \"img\": \"\"", "\"6w7\", \"img\": \"watson.png\"") })
        val detail = detail("1")
        assertEquals("INTP", text(detail, R.id.tv_detail_type_name))
        assertEquals("5w6", text(detail, R.id.tv_detail_type_number_name))
        assertEquals("A consulting detective.", text(detail, R.id.tv_description))
        // A vote row shows the type followed by its count in full-width parentheses.
        assertEquals("INTP（1）", text(detail, R.id.tv_one_first))
        assertEquals("All votes: 4", text(detail, R.id.tv_one_vote_all_num))
        assertEquals("Ti", text(detail, R.id.tv_detail_personality1))
        detail.findViewById<View>(R.id.tv_detail_personality1).performClick()
        // Only the end of targetUrl is checked: the type and the tapped function must arrive as
        // the last query parameters, whatever host precedes them.
        assertTrue(Host.next(detail)!!.getStringExtra("targetUrl")!!.endsWith("mbti=INTP&octuple=Ti"))
        // printed captures standard output during the pull, which includes the server's request
        // log, so the assertion proves that the refresh sent a new detail request for id 1.
        val pulled = Host.printed { detail.binding.srlDetailContent.autoRefresh(); Host.settle(10) }
        assertTrue(pulled, pulled.contains("POST /detail {id=1"))
        detail.findViewById<View>(R.id.cl_detail_related_profile_container).performClick()
        val related = Host.next(detail)!!
        // A related person opens another DetailActivity, not a different screen, carrying that
        // person's id and avatar.
        assertEquals(DetailActivity::class.java.name, related.component!!.className)
        assertEquals("2", related.getStringExtra("id"))
        assertEquals("watson.png", related.getStringExtra("avatarUrl"))
    }

    @Test
    fun `the vote card opens the picker for this person, and after a vote the page shows the new count`() {
        Host.start(Host.server())
        // The user is signed in before the page is built, so the vote below is sent with a login.
        Host.signIn()
        val detail = detail("1")
        detail.findViewById<View>(R.id.one_vote_card).performClick()
        val picker = Host.next(detail)!!
        assertEquals("PersonalMbtiFragment", picker.getStringExtra("targetFragmentTag"))
        assertEquals("1", picker.getStringExtra("id"))
        // Casts the vote through the repository directly instead of through the picker screen;
        // runBlocking waits until the request has finished.
        app.lannovo.VoteRepositoryCoroutine(1, personality.DimensionGroup.INTP, "5w6").let { vote ->
            kotlinx.coroutines.runBlocking { vote.run(this) }
        }
        // Posting on "refresh_ui" makes the open page reload, so the first vote row goes from 1 to
        // 2.
        LiveEventBus.get<Any>("refresh_ui").post(Unit)
        Host.settle(10)
        assertEquals("INTP（2）", text(detail, R.id.tv_one_first))
    }

    @Test
    fun `vote detail lists the votes passed in, the most voted first`() {
        // The edit repeats the INTJ/5w4 entry, adding one more INTJ vote to the list the card
        // passes on.
        Host.start(Host.server { it.replace("{\"mbti\": \"INTJ\", \"nine\": \"5w4\"}]", "{\"mbti\": \"INTJ\", \"nine\": \"5w4\"}, {\"mbti\": \"INTJ\", \"nine\": \"5w4\"}]") })
        val detail = detail("1")
        detail.findViewById<View>(R.id.nine_vote_card).performClick()
        // The vote detail screen is built from the very intent the nine-type card started, so it
        // lists the votes that intent carries.
        val votes = Robolectric.buildActivity(VoteDetailActivity::class.java, Host.next(detail)).setup().get()
        Host.settle(3)
        val shown = Host.texts(votes.findViewById<RecyclerView>(R.id.rv_vote_data_container))
        // Only rows containing "INT" are type rows; the first of them must be INTJ, and some row
        // must show 5w6.
        val types = shown.filter { it.contains("INT") }
        assertTrue(shown.toString(), types.first().contains("INTJ") && types.any { it.contains("INTP") } && shown.any { it.contains("5w6") })
        // Cards bound again, first with no votes, show their rows once and are visible.
        val rv = votes.findViewById<RecyclerView>(R.id.rv_vote_data_container)
        val lists = rv.bindingAdapter.models!!
        rv.bindingAdapter.models = lists.map { emptyList<Any>() }
        Host.settle(2)
        // Restoring the original lists must give exactly the texts seen before, so no row is
        // duplicated or lost.
        rv.bindingAdapter.models = lists
        Host.settle(2)
        assertEquals(shown, Host.texts(rv))
        assertTrue((0 until rv.childCount).all { rv.getChildAt(it).visibility == View.VISIBLE })
    }

    @Test
    fun `the avatar opens full screen, and a tap closes it`() {
        Host.start(Host.server())
        val detail = detail("1")
        detail.findViewById<View>(R.id.iv_detail_avatar).performClick()
        // The avatar tap shows a dialog, not a new activity, so it is read from ShadowDialog.
        val viewer = ShadowDialog.getLatestDialog()
        assertTrue(viewer.isShowing)
        // The tap goes to the first child of the dialog's content view, the image itself, which
        // must close the dialog.
        viewer.findViewById<View>(android.R.id.content).let { (it as ViewGroup).getChildAt(0) }.performClick()
        assertFalse(viewer.isShowing)
    }

    @Test
    fun `the name is renamed on the server only while the debug switch is on`() {
        Host.start(Host.server())
        // With the rename switch not set, tapping the name shows no dialog at all.
        detail("1").findViewById<View>(R.id.tv_detail_name).performClick()
        assertNull(ShadowDialog.getLatestDialog())
        DebugConfig.INSTANCE.setOpenChangeDetailName(true)
        // A fresh page is built after the switch is set.
        detail("1").findViewById<View>(R.id.tv_detail_name).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.et_input).setText("Mr Holmes")
        dialog.findViewById<View>(R.id.tv_confirm).performClick()
        Host.settle(5)
        // A third page loads the name from the server again, so the new name proves that the
        // rename was saved there.
        assertEquals("Mr Holmes", text(detail("1"), R.id.tv_detail_name))
    }

    @Test
    fun `an unknown person shows the server's error`() {
        Host.start(Host.server())
        // No record has id 999; the server's error message must reach the user as a toast, read by
        // Host.toast from either kind of toast.
        detail("999")
        assertEquals("no person 999", Host.toast())
    }
}
