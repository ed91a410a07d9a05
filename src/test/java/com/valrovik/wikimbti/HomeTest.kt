/*
 * Checks the home tab of MainActivity card by card: the header type, mood, eight-dimension scores,
 * friends, icon bar and same-type people, each with the screens its buttons start. home() sets up
 * each case: it edits the server data so the mood's time is now or stays old, and switches
 * moderation mode, then signs in or clears the login, marks the agreement accepted and builds
 * MainActivity. It waits until the cards filled by server answers show text and drains the screens
 * started at launch, so tap() reports only the screen its own click starts. view() looks ids up by
 * name at runtime.
 */
package com.valrovik.wikimbti

import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.manager.net.AccountManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.valrovik.wikimbti.mvvm.main.DiscoverFragment
import com.valrovik.wikimbti.mvvm.main.MainActivity
import config.AppConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The home tab, on a screen tall enough to lay out all five cards. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h3000dp")
class HomeTest {
    /**
     * Replaced on each home() call; a test that calls home() twice then reads the newer activity.
     */
    private lateinit var main: MainActivity

    /** Starts the app against the server stand-in, signed in as its user with a mood of today unless told otherwise. */
    private fun home(signedIn: Boolean = true, today: Boolean = true, moderation: Boolean = true) {
        // Current time in seconds, written in place of the fixed time in the data when the mood
        // should count as today's.
        val now = (System.currentTimeMillis() / 1000).toString()
        Host.start(Host.server { data ->
            data.replace("1765000000", if (today) now else "1765000000").replace("\"moderation_mode\": true", "\"moderation_mode\": $moderation")
        })
        // Clearing loginInfo gives the logged-out state.
        if (signedIn) Host.signIn() else AccountManager.loginInfo = null
        AppConfig.agreed = true
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Thirty rounds of settling, each idling the main looper 100 ms and sleeping 50 ms, before
        // the checks below.
        Host.settle(30)
        // On a busy machine the server's answers may come later: wait for the cards they fill.
        if (signedIn) Host.settleUntil {
            // The mood text is awaited only when the mood is today's, and the friends text only
            // when moderation mode is on. settleUntil stops after 100 rounds without failing, so a
            // late answer shows up as the test's own assertion failure.
            text("tv_myself_user_mbti").isNotEmpty() && (!today || text("tv_myself_mood_content").isNotEmpty()) &&
                (!moderation || text("tv_myself_friends_content").isNotEmpty())
        }
        // Drains every intent started during launch, so later taps see only their own.
        while (Host.next(main) != null) continue
    }

    /**
     * getIdentifier returns 0 for an unknown name.
     */
    private fun <V : View> view(name: String): V = main.findViewById(main.resources.getIdentifier(name, "id", main.packageName))

    private fun text(name: String) = view<TextView>(name).text.toString()

    /** Taps the view and gives the screen it opened, with its target URL or fragment, or null. */
    private fun tap(name: String): String? {
        // Five rounds of settling let a click that first waits on the server start its screen.
        view<View>(name).performClick()
        Host.settle(5)
        val next = Host.next(main) ?: return null
        // Gives the short class name and then the first extra present; with none of them the chain
        // yields null, and string concatenation writes it, e.g. "LoginActivity null" for the login
        // screen.
        return next.component!!.shortClassName.substringAfterLast('.') + " " + (next.getStringExtra("targetUrl") ?: next.getStringExtra("targetFragmentTag") ?: next.getStringExtra("description"))
    }

    @Test
    fun `the header shows the user's type, and for a user with a type the interpretation opens the test page`() {
        home()
        assertEquals("INTJ", text("tv_myself_user_mbti"))
        // A signed-in user who has a type is sent to the test page.
        assertEquals("BrowserContainerActivity https://match.quiz.example/test", tap("ll_personality_type_interpretation"))
    }

    @Test
    fun `the interpretation opens the sample result page for a user who is logged out`() {
        home(signedIn = false)
        // A logged-out user sees a sample result page for ENTP instead.
        assertEquals("BrowserContainerActivity https://test.app.example/octupleAndroidTest/#/pages/result/index?from=watch&mbti=ENTP", tap("ll_personality_type_interpretation"))
    }

    @Test
    fun `the mood card shows today's mood with its icon, time and summary, and its buttons open their pages`() {
        home()
        assertEquals("平静", text("tv_myself_mood_text"))
        val icon = (view<ImageView>("iv_myself_mood_icon").drawable as BitmapDrawable).bitmap
        // The icon is compared pixel by pixel with the calm mood drawable via Bitmap.sameAs.
        assertTrue((main.getDrawable(R.drawable.ic_mood_calm) as BitmapDrawable).bitmap.sameAs(icon))
        // Only the prefix is checked: the functions come first, and the time that follows the
        // separator varies.
        assertTrue(text("tv_myself_mood_extras").startsWith("Ni,Te · "))
        assertEquals("A calm day: you kept steady and noticed what mattered.", text("tv_myself_mood_content"))
        assertEquals("BrowserContainerActivity https://match.quiz.example/emotion", tap("bt_myself_mood_continue_record"))
        // The explanation URL carries the mood, the functions and the user's type as query
        // parameters.
        assertEquals("BrowserContainerActivity https://app.example/emotionAndroidTest/#/pages/emotionResult/index?emotion=平静&octupleList=Ni,Te&mbti=INTJ", tap("bt_myself_mood_detailed_explanation"))
    }

    @Test
    fun `an older mood is not shown, and logged out the record button asks to log in`() {
        // Keeping the fixed old time makes the stored mood not today's, so the no-data view shows
        // instead.
        home(today = false)
        assertEquals(View.VISIBLE, view<View>("cl_myself_mood_no_data_container").visibility)
        assertEquals(View.GONE, view<View>("cl_myself_mood_has_data_container").visibility)
        assertFalse(view<View>("bt_myself_mood_detailed_explanation").isShown)
        assertTrue(view<View>("tv_myself_mood_no_data").isShown)
        // A second home() rebuilds the app logged out within the same test.
        home(signedIn = false)
        assertEquals("LoginActivity null", tap("bt_record_mood_data"))
    }

    @Test
    fun `the eight-dimension card shows the scores and the bold mood word, and a function opens its octuple page`() {
        home()
        assertEquals("Ni", text("tv_detail_personality1"))
        // The score is shown with one decimal and a percent sign.
        assertEquals("80.0%", text("tv_detail_personality1_num"))
        // With scores shown, the test button is hidden.
        assertFalse(view<View>("bt_eight_dimension_test_mbti").isShown)
        val hint = view<TextView>("tv_eight_dimension_dimensional_functional_science_hint").text as Spanned
        // single fails unless exactly one bold span exists; its text must be the mood word.
        val bold = hint.getSpans(0, hint.length, StyleSpan::class.java).single { it.style == Typeface.BOLD }
        assertEquals("平静", hint.subSequence(hint.getSpanStart(bold), hint.getSpanEnd(bold)).toString())
        assertEquals("BrowserContainerActivity https://match.quiz.example/octupleAnimationAndroidTest/#/pages/home/index?mbti=INTJ&octuple=Ni", tap("tv_detail_personality1"))
    }

    @Test
    fun `logged out, the eight-dimension card's set and test buttons ask to log in first`() {
        home(signedIn = false)
        // Logged out, the card shows its no-data container instead of the dimension view, and both
        // of its buttons lead to login.
        assertEquals(View.VISIBLE, view<View>("cl_eight_dimension_no_data_container").visibility)
        assertFalse(view<View>("eight_dimension_view").isShown)
        assertEquals("LoginActivity null", tap("iv_eight_dimension_set_mbti"))
        assertEquals("LoginActivity null", tap("bt_eight_dimension_test_mbti"))
    }

    @Test
    fun `the friends card shows the starred contact with the friend summary, and its buttons open their pages`() {
        home()
        assertEquals("Kai", text("tv_myself_friends_name"))
        assertEquals("ENFP", text("tv_myself_friends_mbti"))
        assertFalse(view<View>("tv_myself_friends_no_data").isShown)
        assertEquals("You two balance each other: one plans, the other improvises.", text("tv_myself_friends_content"))
        assertEquals("BrowserContainerActivity https://match.example/ipaAndroidTest/#/pages/selectPerson/index", tap("bt_myself_friends_continue_record"))
        assertEquals("BrowserContainerActivity https://match.typeapp.example/v2AndroidTest/#/pages/result/index?myMbti=INTJ&otherMbti=ENFP", tap("bt_myself_friends_detailed_explanation"))
    }

    @Test
    fun `with moderation mode off the friends card and the AI button are hidden`() {
        // With moderation mode off, the friends card and the AI button are hidden, while the
        // career button still shows.
        home(moderation = false)
        assertFalse(view<View>("tv_myself_friends_name").isShown)
        assertFalse(view<View>("bt_ai").isShown)
        assertTrue(view<View>("bt_career_library").isShown)
    }

    @Test
    fun `each button of the icon bar opens its page`() {
        home()
        assertEquals("BrowserContainerActivity https://match.quiz.example/relation", tap("bt_myself_relation_map"))
        assertEquals("BrowserContainerActivity https://match.quiz.example/ai", tap("bt_ai"))
        assertEquals("BrowserContainerActivity https://match.quiz.example/analyse", tap("bt_eight_dimension_type"))
        assertEquals("BrowserContainerActivity https://match.app.example/jobAndroid/#/pages/home/index", tap("bt_career_library"))
    }

    @Test
    fun `the same-type people open their detail, the heading searches the type, and the card hides with nobody`() {
        home()
        // The heading names the user's type; tapping it searches for that type, and a row opens a
        // person's detail.
        assertEquals("People of type INTJ", text("tv_myself_same_mbti_person"))
        assertEquals("SearchActivity INTJ", tap("tv_myself_same_mbti_person"))
        assertEquals("DetailActivity null", tap("cl_profile_item_root"))
        home(signedIn = false)
        // Logged out, there is no type to match, so the heading is hidden.
        assertFalse(view<View>("tv_myself_same_mbti_person").isShown)
    }

    @Test
    fun `a new login reloads the cards' data, once also after the tab's view was made again`() {
        home()
        // Posts a login on the bus and returns what was printed meanwhile, i.e. the server's log
        // of the requests it caused.
        fun login() = Host.printed {
            LiveEventBus.get<Boolean>("isLogin").post(true)
            Host.settle(10)
        }
        // Earlier tests' screens hear the bus too: the tab's own share is what may not grow.
        val before = login().split("GET /user/info").size
        val tab = main.supportFragmentManager.fragments.first { it is DiscoverFragment }
        // Detaching and attaching the tab destroys and recreates its view, the point at which a
        // second bus listener could be added.
        main.supportFragmentManager.beginTransaction().detach(tab).commitNow()
        main.supportFragmentManager.beginTransaction().attach(tab).commitNow()
        Host.settle(10)
        val log = login()
        assertTrue(log, log.contains("GET /emo/item"))
        assertTrue(log.contains("GET /filter/person"))
        // The same count means that recreating the view added no further user-info request, while
        // the mood and person requests were still made.
        assertEquals(log, before, log.split("GET /user/info").size)
    }
}
