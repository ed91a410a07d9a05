/*
 * Robolectric tests of the type pickers hosted by LannoVoActivity, of the eight-dimension screen
 * and of the enneagram wing picker. picker builds the activity with a fragment tag and an optional
 * id, idles the looper, and gives the fragment's binding; choose taps the letter buttons of the
 * four-letter selector. The tag picks the mode: MyselfMbtiFragment posts the user's own type,
 * PersonalMbtiFragment votes on the person with that id, and GalsaLixMbtiFragment hands the type
 * to EightDimensionActivity and returns result 101. The eight-dimension tests check how functions
 * pair up, the five-second countdown on the check button and choosing a function by its position.
 */
package com.valrovik.wikimbti

import android.app.Activity
import android.content.Intent
import android.os.Looper
import appdata.userInfo
import com.jeremyliao.liveeventbus.LiveEventBus
import com.valrovik.wikimbti.databinding.FragmentMyselfMbtiBinding
import com.valrovik.wikimbti.mvvm.eight_dimension.EightDimensionActivity
import com.valrovik.wikimbti.mvvm.lannovo.BaseSelfFragment
import com.valrovik.wikimbti.mvvm.lannovo.LannoVoActivity
import com.valrovik.wikimbti.widget.NinePersonalityPicker
import databinding.ActivityEightDimensionBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PickerTest {
    /**
     * The id extra may be null. The fragment is found by the same tag it was started with and cast
     * to BaseSelfFragment, so each tag passed in must name such a fragment.
     */
    private fun picker(tag: String, id: String? = null): Pair<LannoVoActivity, FragmentMyselfMbtiBinding> {
        val intent = Intent().putExtra("targetFragmentTag", tag).putExtra("id", id)
        val activity = Robolectric.buildActivity(LannoVoActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity to (activity.supportFragmentManager.findFragmentByTag(tag) as BaseSelfFragment).binding as FragmentMyselfMbtiBinding
    }

    private fun choose(binding: FragmentMyselfMbtiBinding, vararg letters: Char) = with(binding.wikiSelect.binding) {
        // Each letter maps to its button; a letter outside these eight throws on the !!.
        letters.forEach { mapOf('E' to eButton, 'I' to iButton, 'N' to nButton, 'S' to sButton, 'T' to tButton, 'F' to fButton, 'J' to jButton, 'P' to pButton)[it]!!.performClick() }
    }

    @Test
    fun `setting my own type posts it with the enneagram type and wing, tells the app and closes, and go test opens the test page`() {
        Host.start(Host.server())
        Host.signIn()
        var told = false
        LiveEventBus.get<Unit>("updateUserInfo").observeForever { told = true }
        val (activity, binding) = picker("MyselfMbtiFragment")
        // Go test starts the test page through the browser fragment's tag.
        binding.btLannoVoGoTest.performClick()
        Host.settle()
        val test = Host.next(activity)!!
        assertEquals("/browser/MbtiTestBrowser_fra", test.getStringExtra("targetFragmentTag"))

        choose(binding, 'E', 'N', 'F', 'P')
        // With the enneagram switch on, the picker's 7w8 is posted with the type, and userInfo
        // afterwards holds both.
        binding.switchMyselfNine.isChecked = true
        binding.pickerView.setNine("7w8")
        binding.btLannoVoConfirm.performClick()
        Host.settle()
        assertEquals("ENFP", userInfo!!.mbti)
        assertEquals("7w8", userInfo!!.nine)
        assertTrue(told)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun `a vote on a person posts their type, tells the app and closes, and a failed vote leaves the screen open`() {
        Host.start(Host.server())
        var refreshed = false
        LiveEventBus.get<Unit>("refresh_ui").observeForever { refreshed = true }
        // Not signed in yet, so the vote fails: the screen stays open and no refresh_ui event is
        // sent.
        val (refused, refusedBinding) = picker("PersonalMbtiFragment", "1")
        choose(refusedBinding, 'I', 'S', 'T', 'J')
        refusedBinding.btLannoVoConfirm.performClick()
        Host.settle()
        assertFalse(refused.isFinishing)
        assertFalse(refreshed)

        Host.signIn()
        val (activity, binding) = picker("PersonalMbtiFragment", "1")
        choose(binding, 'I', 'S', 'T', 'J')
        binding.btLannoVoConfirm.performClick()
        Host.settle()
        assertEquals(activity.getString(R.string.vote_success), Host.toast())
        assertTrue(refreshed)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun `a self-created character's type goes through the check-mode countdown and comes back as result 101`() {
        Host.start("http://127.0.0.1:1/api/")
        val (activity, binding) = picker("GalsaLixMbtiFragment")
        // Confirming before any letter is chosen is refused with a toast.
        binding.btLannoVoConfirm.performClick()
        assertEquals(activity.getString(R.string.please_set_the_correct_mbti), Host.toast())
        choose(binding, 'I', 'N', 'F', 'J')
        binding.switchMyselfNine.isChecked = true
        binding.pickerView.setNine("4w5")
        binding.btLannoVoConfirm.performClick()
        // The picker starts EightDimensionActivity for a result, with the chosen type in the mbti
        // extra.
        val check = shadowOf(activity).nextStartedActivityForResult
        assertEquals("INFJ", check.intent.getStringExtra("mbti"))

        val eight = Robolectric.buildActivity(EightDimensionActivity::class.java, check.intent).setup().get()
        val button = (eight.binding as ActivityEightDimensionBinding).btPersonalityCheck
        assertFalse(button.isEnabled)
        // The check button stays disabled during the countdown: still off after four seconds of
        // looper time, on after the fifth.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertFalse(button.isEnabled)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(button.isEnabled)
        button.performClick()
        // Tapping it returns result code 101 with the enneagram value in the personality extra.
        assertEquals(101, shadowOf(eight).resultCode)
        assertEquals("4w5", shadowOf(eight).resultIntent.getStringExtra("personality"))

        // Passing that result back makes the picker finish with 101 and the type in mbti.
        shadowOf(activity).receiveResult(check.intent, 101, shadowOf(eight).resultIntent)
        assertEquals(101, shadowOf(activity).resultCode)
        assertEquals("INFJ", shadowOf(activity).resultIntent.getStringExtra("mbti"))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun `the eight-dimension screen pairs each function with its counterpart and opens on the one asked for`() {
        Host.start("http://127.0.0.1:1/api/")
        // stfn names the function to open: ni puts Ni on the left and its counterpart Se on the
        // right, and the position tabs stay hidden.
        val intent = Intent().putExtra("stfn", "ni")
        val eight = Robolectric.buildActivity(EightDimensionActivity::class.java, intent).setup().get()
        val binding = eight.binding as ActivityEightDimensionBinding
        assertEquals("Ni", binding.tvEightDimensionLeft.text)
        assertEquals("Se", binding.tvEightDimensionRight.text)
        assertTrue(binding.tvEightDimensionDetail.text.startsWith(eight.getString(personality.Dimension.Ni.titleRes)))
        assertFalse(binding.tvDetailPersonalityDesc1.isShown)
        // Tapping a side selects it, deselects the other side and shows that function's detail.
        binding.tvEightDimensionRight.performClick()
        assertTrue(binding.tvEightDimensionRight.isSelected)
        assertTrue(binding.tvEightDimensionDetail.text.startsWith(eight.getString(personality.Dimension.Se.titleRes)))
        binding.tvEightDimensionLeft.performClick()
        assertTrue(binding.tvEightDimensionLeft.isSelected)
        assertFalse(binding.tvEightDimensionRight.isSelected)
        assertTrue(binding.tvEightDimensionDetail.text.startsWith(eight.getString(personality.Dimension.Ni.titleRes)))
    }

    @Test
    fun `without a function the eight-dimension screen lists the type's eight by position, and the button opens the chosen one`() {
        Host.start("http://127.0.0.1:1/api/")
        // Without stfn, INTJ's eight functions are listed by position; the first tab starts
        // selected, and the second tab, labelled 2nd, is Te.
        val intent = Intent().putExtra("mbti", "INTJ").putExtra("infoName", "Ada")
        val eight = Robolectric.buildActivity(EightDimensionActivity::class.java, intent).setup().get()
        val binding = eight.binding as ActivityEightDimensionBinding
        assertTrue(binding.tvDetailPersonalityDesc1.isShown && binding.tvDetailPersonalityDesc1.isSelected)
        assertEquals("2nd", binding.tvDetailPersonalityDesc2.text.toString())
        binding.tvDetailPersonalityDesc2.performClick()
        // The button joins infoName with the position and function, and the check button stays
        // hidden in this mode.
        assertEquals("Ada: function 2, Te", binding.btPersonalityFirst.text.toString())
        assertFalse(binding.btPersonalityCheck.isShown)
        binding.btPersonalityFirst.performClick()
        // Pressing it opens the screen again on Te through the stfn extra.
        assertEquals("Te", Host.next(eight)!!.getStringExtra("stfn"))
    }

    @Test
    fun `the enneagram wing is a neighbour of the type, wrapping between 1 and 9`() {
        Host.start("http://127.0.0.1:1/api/")
        val picker = NinePersonalityPicker(Robolectric.buildActivity(Activity::class.java).setup().get(), null)
        // Wings wrap around: 1 has neighbours 2 and 9, and 9 has neighbours 8 and 1.
        picker.setNine("1w9")
        assertEquals(Pair("1", "9"), picker.curSelect)
        picker.setNine("9w1")
        assertEquals(Pair("9", "1"), picker.curSelect)
        // 5w7 is not a neighbouring pair, so the selection keeps its previous value, 9 with wing
        // 1.
        picker.setNine("5w7")
        assertEquals(Pair("9", "1"), picker.curSelect)
        // Wheel position 4 is type 5, and the wing then becomes one of its neighbours, 4 or 6.
        picker.binding.firstWheel.setDefaultPosition(4)
        assertEquals("5", picker.curSelect.first)
        assertTrue(picker.curSelect.second in setOf("4", "6"))
    }
}
