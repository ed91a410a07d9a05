/*
 * Binds the home screen's list rows for five kinds of card: the user's own mood, an
 * eight-dimension chart, a friend's mood, an icon button bar, and people who share the user's
 * MBTI. One invoke call tries each binding type in turn, and each branch whose binding comes back
 * non-null reads the holder's _data cast to that card's item type. Most branches check
 * AccountManager login state, and some also check the shared userInfo, before choosing between a
 * no-data container and a has-data container. Click listeners are rebuilt on every bind, each
 * given the holder.
 */
package app.mainui

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import com.valrovik.wikimbti.R
import com.valrovik.wikimbti.WikiMbtiApplication
import com.valrovik.wikimbti.data.model.UserInfo
import databinding.EightDimensionCardBinding
import databinding.IconButtonBarBinding
import databinding.MyselfFriendsBinding
import databinding.MyselfMoodBinding
import databinding.SameMbtiPersonBinding
import app.detail.DetailClickListener
import app.detail.FriendClickListener
import app.manager.net.AccountManager
import mbti.eightdimension.ConfirmPhoneClickListener
import com.drake.brv.BindingAdapter
import app.textfield.ArchiveClickListener
import app.textfield.FriendArchiveClickListener
import app.dallavex.ProfileListSetup
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import appdata.userInfo
import personality.Dimension
import personality.DimensionGroup
import java.time.ZoneId

/**
 * Being a Function1 over BindingViewHolder lets this stateless singleton serve wherever a
 * (BindingViewHolder) -> Unit callback is expected.
 */
object HomeCardBinder: Function1<BindingAdapter.BindingViewHolder, Unit> {
  override fun invoke(h: BindingAdapter.BindingViewHolder) {
    // The binding is created through its static "b" method only while the holder has none;
    // a holder already bound to another layout yields null here.
    val mb = h.getBindingOrNull<MyselfMoodBinding>()
    if (mb != null) {
      // A wrong data type yields null rather than an exception, so a logged-in user then sees the
      // no-data container, because s is null.
      val i = h._data as? EmoItem
      // The spinner starts hidden and is shown again only when a mood exists but its subtitle is
      // still empty.
      mb.loadingProgress.visibility = View.GONE
      val hasTestSummary = AccountManager.isLoggedIn()
      val noDataView = mb.noDataContainer
      val hasDataView = mb.hasDataContainer
      // The visibility set just below is overwritten by whichever branch runs next, so the final
      // state depends on whether a mood record exists.
      if (hasTestSummary) {
        noDataView.visibility = View.GONE
        hasDataView.visibility = View.VISIBLE
        val s = i?.emo
        if (s == null) {
          hasDataView.visibility = View.GONE
          noDataView.visibility = View.VISIBLE
        } else {
          hasDataView.visibility = View.VISIBLE
          noDataView.visibility = View.GONE
          mb.textText.setText(s.emo)
          // The mood label text selects an icon. An unlisted label gives null, and
          // setImageDrawable(null) then clears any icon left from a previous bind of this view.
          val iconId = when (s.emo) {
            "兴奋" -> R.drawable.ic_mood_thrilled
            "厌恶" -> R.drawable.ic_mood_disgust
            "困倦" -> R.drawable.ic_mood_sleepy
            "害怕" -> R.drawable.ic_mood_afraid
            "宁静" -> R.drawable.ic_mood_peaceful
            "快乐" -> R.drawable.ic_mood_happy
            "悲伤" -> R.drawable.ic_mood_sad
            "平静" -> R.drawable.ic_mood_calm
            "恼怒" -> R.drawable.ic_mood_annoyed
            "惊愕" -> R.drawable.ic_mood_astonished
            "惊慌" -> R.drawable.ic_mood_panic
            "愉快" -> R.drawable.ic_mood_pleasant
            "惊讶" -> R.drawable.ic_mood_surprised
            "抑郁" -> R.drawable.ic_mood_depressed
            "放松" -> R.drawable.ic_mood_relaxed
            "无聊" -> R.drawable.ic_mood_bored
            "欣喜" -> R.drawable.ic_mood_delighted
            "沮丧" -> R.drawable.ic_mood_dejected
            "满意" -> R.drawable.ic_mood_satisfied
            "激动" -> R.drawable.ic_mood_excited
            "疲倦" -> R.drawable.ic_mood_tired
            "生气" -> R.drawable.ic_mood_angry
            "痛苦" -> R.drawable.ic_mood_pain
            "知足" -> R.drawable.ic_mood_content
            "紧张" -> R.drawable.ic_mood_nervous
            "萎靡" -> R.drawable.ic_mood_listless
            "阴郁" -> R.drawable.ic_mood_gloomy
            "高兴" -> R.drawable.ic_mood_glad
            else -> null
          }
          mb.iconImage.setImageDrawable(iconId?.let { WikiMbtiApplication.appContext.getDrawable(it) })
          // Time is converted to the device's zone and shown as "09:05"; a null updatedAt shows no time.
          val updatedAt = s.updatedAt?.toInstant()?.atZone(ZoneId.systemDefault())?.toLocalDateTime()
          // octupleList "A,B" with updatedAt at 9:05 local time shows "A,B · 09:05".
          mb.extrasText.setText("${s.octupleList} · ${updatedAt?.let { "%02d:%02d".format(it.hour, it.minute) } ?: ""}")
          val subTitle = i?.subtitle
          // An empty subtitle is treated as still loading: the spinner shows and the content text
          // is cleared.
          if (subTitle.isNullOrEmpty()) {
            mb.loadingProgress.visibility = View.VISIBLE
            mb.contentText.setText(null)
          } else {
            mb.contentText.setText(subTitle)
          }
        }
        // i and s are passed even when null; the integer codes tell the shared listener classes
        // which action to run.
        mb.continueRecordButton.setOnClickListener(DetailClickListener(i, 3, h))
        mb.recordMoodDataButton.setOnClickListener(DetailClickListener(i, 3, h))
        mb.detailedExplanationButton.setOnClickListener(MultiActionClickListener(s, h, 1))
      } else {
        hasDataView.visibility = View.GONE
        noDataView.visibility = View.VISIBLE
        mb.recordMoodDataButton.setOnClickListener(RelationClickListener(h, 2))
      }
    }
    val eb = h.getBindingOrNull<EightDimensionCardBinding>()
    // The context is read once here and used by both the eight-dimension hint and the same-MBTI
    // title.
    val context = h.context
    if (eb != null) {
      val i = h._data as? EmoRecord
      val hasTestSummary = AccountManager.isLoggedIn()
      val noDataView = eb.noDataContainer
      val hasDataView = eb.hasDataContainer
      val noteView = eb.functionalScienceHintText
      // The labelled run lets the early returns skip only the rest of this card, so the friends,
      // button-bar and same-MBTI checks below still run.
      run eightDimension@{
        // With no userInfo, a fresh UserInfo is used instead, and its mbti is then tested for
        // emptiness.
        val mbtiType = (userInfo ?: UserInfo()).mbti
        if (!hasTestSummary || mbtiType.isEmpty()) {
          noDataView.visibility = View.VISIBLE
          hasDataView.visibility = View.GONE
          eb.setMbtiImage.setOnClickListener(FriendsClickListener(h, 2))
          eb.setMbtiText.setOnClickListener(FriendsClickListener(h, 2))
          eb.testMbtiButton.setOnClickListener(ArchiveClickListener(4, h))
          noteView.visibility = View.GONE
          return@eightDimension
        }
        noDataView.visibility = View.GONE
        hasDataView.visibility = View.VISIBLE
        val s = i?.emo
        // Each comma-separated token is matched case-insensitively against Dimension names. An
        // unmatched token throws IllegalArgumentException out of invoke, and a null list gives no
        // highlights.
        val v1 = s?.octupleList?.split(",")?.map {
          Dimension.entries.find { f -> f.name.uppercase() == it.uppercase() } ?: throw IllegalArgumentException()
        } ?: emptyList()
        // The user's MBTI string is matched case-insensitively to a DimensionGroup. With no match,
        // the card stays in its has-data state but the chart is not rebound.
        val v2 = DimensionGroup.entries.find { e -> e.name.uppercase() == mbtiType.uppercase() }
        if (v2 == null) {
          return@eightDimension
        }
        eb.nextImage.setOnClickListener(MultiActionClickListener(v2, h, 2))
        eb.titleText.setOnClickListener(MultiActionClickListener(v2, h, 2))
        val value = i?.scores
        val dimensionView = eb.eightDimensionView
        // Without scores, the chart gets only the group and no highlights, and the hint stays
        // hidden.
        if (value.isNullOrEmpty()) {
          dimensionView.bindGroup(
            group = v2,
            onTypeSelected = MbtiOctupleBrowserOpener(h),
          )
          noteView.visibility = View.GONE
        } else {
          dimensionView.bindGroup(
            group = v2,
            scoresList = (DimensionGroup.entries.find { it == v2 }?.dimensions ?: throw IllegalArgumentException()).map { value[it.name] ?: 0.0 },
            highLight = v1,
            onTypeSelected = OctupleTypeBrowserOpener(h),
          )
          noteView.visibility = View.VISIBLE
          // The hint is assembled as start text, a space, the mood label in bold and colour,
          // another space, and then the end text.
          val ss = SpannableStringBuilder()
          ss.append(context.getString(R.string.eight_dimensional_functional_science_hint_start))
          ss.append(" ")
          val color = ForegroundColorSpan(context.getColor(R.color.zomp))
          // The run returns the label's start offset so the colour span covers exactly the same
          // range as the bold span. If the prefix plus space is 11 characters and the label is 2,
          // both spans cover 11..13.
          val xxx = run {
            val start = ss.length
            ss.append(s?.emo?: "")
            // INCLUSIVE_EXCLUSIVE keeps text appended after the end offset, such as the trailing
            // space and end text, outside the style.
            ss.setSpan(StyleSpan(Typeface.BOLD), start, ss.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            start
          }
          ss.setSpan(color, xxx, ss.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
          ss.append(" ")
          ss.append(context.getString(R.string.eight_dimensional_functional_science_hint_end))
          // Wrapping the builder in SpannedString sets an immutable copy on the view.
          noteView.setText(SpannedString(ss))
        }
      }
    }
    val fb = h.getBindingOrNull<MyselfFriendsBinding>()
    if (fb != null) {
      val i = h._data as? ContactStarItem
      run moderationBrowserOpener@{
        // A row outside moderation mode is both hidden and given height 0, so it takes no space in
        // the list.
        fb.root.visibility = if (i?.moderationMode == true) View.VISIBLE else View.GONE
        fb.root.layoutParams = (fb.root.layoutParams as ViewGroup.MarginLayoutParams).apply {
          height = if (i?.moderationMode == true) ViewGroup.LayoutParams.WRAP_CONTENT else 0
        }
        fb.loadingProgress.visibility = View.GONE
        val s = i?.contactStar
        val hasTestSummary = AccountManager.isLoggedIn()
        val noDataTitle = fb.noDataText
        val noDataDesc = fb.noDataDetailText
        val hasDataView = fb.hasDataContainer
        val noDataView = fb.noDataContainer
        val actionView = fb.recordMoodDataButton
        // Three no-data states differ only in text and action. A logged-out user gets
        // FriendsClickListener code 1. No chosen person (a homeShowPersonId of 0 or less) gets
        // code 0. A chosen person with no mood gets a DetailClickListener.
        if (!hasTestSummary) {
          noDataView.visibility = View.VISIBLE
          hasDataView.visibility = View.GONE
          noDataTitle.setText(R.string.no_friends_data)
          noDataDesc.setText(R.string.no_friends_data_detail)
          actionView.setText(R.string.create_relation_archives)
          actionView.setOnClickListener(FriendsClickListener(h, 1))
          return@moderationBrowserOpener
        }
        if (s == null || s.homeShowPersonId < 1) {
          noDataView.visibility = View.VISIBLE
          hasDataView.visibility = View.GONE
          noDataTitle.setText(R.string.no_friends_data)
          noDataDesc.setText(R.string.no_friends_data_detail)
          actionView.setText(R.string.create_relation_archives)
          actionView.setOnClickListener(FriendsClickListener(h, 0))
          return@moderationBrowserOpener
        }
        // i is non-null here, because s came from it and was checked above.
        val x = i?.emo
        if (x == null) {
          noDataView.visibility = View.VISIBLE
          hasDataView.visibility = View.GONE
          noDataTitle.setText(R.string.no_mood_data)
          noDataDesc.setText(R.string.no_mood_data_for_friend)
          actionView.setText(R.string.record_mood_data)
          actionView.setOnClickListener(DetailClickListener(i, 2, h))
          return@moderationBrowserOpener
        }
        noDataView.visibility = View.GONE
        hasDataView.visibility = View.VISIBLE
        fb.mbtiText.setText(s.homeShowPersonMBTI)
        fb.nameText.setText(s.homeShowPersonName)
        val subTitle = i?.note
        // As with the user's own mood, an empty note shows the spinner and clears the content.
        if (subTitle.isNullOrEmpty()) {
          fb.loadingProgress.visibility = View.VISIBLE
          fb.contentText.setText(null)
        } else {
          fb.loadingProgress.visibility = View.GONE
          fb.contentText.setText(subTitle)
        }
        fb.continueRecordButton.setOnClickListener(FriendArchiveClickListener(3, h))
        fb.detailedExplanationButton.setOnClickListener(FriendClickListener(s, 3, h))
      }
    }
    val ibb = h.getBindingOrNull<IconButtonBarBinding>()
    if (ibb != null) {
      val i = h._data as? DiscoverSection
      val v1 = i?.discovers ?: emptyList()
      // Entries are found by exact tag, and the first match wins. A missing tag or a null url
      // becomes an empty string, which the checks below treat as absent.
      val v2 = v1.find { it.tag ==  "Relation" }
      val v3 = v2?.url ?: ""
      val v4 = v1.find { it.tag ==  "AI" }
      val v5 = v4?.url ?: ""
      val v6 = v1.find { it.tag ==  "Analyse" }
      val v7 = v6?.url ?: ""
      // When a URL is empty the listener is cleared, so a recycled view keeps none set earlier.
      if (v3.isNotEmpty()) {
        ibb.relationMapButton.setOnClickListener(ConfirmPhoneClickListener(h, 2, v3))
      }
      else ibb.relationMapButton.setOnClickListener(null)
      // The AI button's visibility depends only on loaded being true, while its listener depends
      // only on a non-empty URL.
      ibb.aiButton.visibility = if (i?.loaded == true) View.VISIBLE else View.GONE
      if (v5.isNotEmpty()) {
        ibb.aiButton.setOnClickListener(DetailClickListener(h, 1, v5))
      }
      else ibb.aiButton.setOnClickListener(null)
      if (v7.isNotEmpty()) {
        ibb.eightDimensionTypeButton.setOnClickListener(MultiActionClickListener(h, 0, v7))
      }
      else ibb.eightDimensionTypeButton.setOnClickListener(null)
      // The career library button is wired on every bind, whatever the section data holds.
      ibb.careerLibraryButton.setOnClickListener(RelationClickListener(h, 1))
    }
    val sb = h.getBindingOrNull<SameMbtiPersonBinding>()
    if (sb != null) {
      val i = h._data as? ProfileSection
      val v1 = i?.profiles
      // Null or empty profiles hide the whole card.
      if (v1.isNullOrEmpty()) {
        sb.root.visibility = View.GONE
      } else {
        sb.root.visibility = View.VISIBLE
        val mbtiType = (userInfo ?: UserInfo()).mbti
        // The title string takes the user's MBTI, falling back to a fresh UserInfo's mbti when no
        // user is stored.
        sb.sameMbtiText.setText(String.format(context.getString(R.string.same_mbti_person), mbtiType))
        sb.sameMbtiText.setOnClickListener(RelationClickListener(h, 0))
        // The nested list gets a linear layout and a ProfileListSetup on each bind, and shows at
        // most the first four profiles.
        sb.sameMbtiList.linear().setup(ProfileListSetup("", true, false, true, sb.sameMbtiList)).models = v1.take(4)
      }
    }
  }
}
