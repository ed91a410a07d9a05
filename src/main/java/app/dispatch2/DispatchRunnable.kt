/*
 * Runs small deferred UI tasks, chosen by an integer kind, on an untyped target and argument that
 * each branch casts for itself. Kind 7 hands a string to a browser fragment's web view. Kind 8
 * binds a RecyclerView row: it tries several view binding types against the holder's cached
 * binding, then fills a profile header, membership banner, single text line or setting row. Kind 9
 * parses a wing type string and presets the two wheels of a picker. Any other kind does nothing.
 */
package app.dispatch2

import com.blankj.utilcode.util.SizeUtils

import app.manager.net.AccountManager
import com.drake.brv.BindingAdapter
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.valrovik.wikimbti.R
import com.valrovik.wikimbti.data.model.SettingItem
import com.valrovik.wikimbti.data.model.UserInfo
import com.valrovik.wikimbti.mvvm.browser.BaseBrowserFragment
import com.valrovik.wikimbti.widget.NinePersonalityPicker
import appdata.applyMark as applyItem
import appdata.userInfo as cachedUserInfo
import appdata.currentUser
import kotlin.collections.listOf as toWheelList
import databinding.CommonItemBinding
import databinding.MembershipBannerBinding
import databinding.ProfileHeaderBinding
import databinding.SingleTextBinding
import java.lang.reflect.InvocationTargetException
import app.mainui.SettingSwitchListener
import personality.DimensionGroup

/**
 * Runs one of several small deferred tasks, chosen by [kind], on [target] with [arg].
 */
class DispatchRunnable(
    val target: Any?,
    val kind: Int,
    val arg: Any?
) : Runnable {

    override fun run() {
        when (kind) {
            7 -> {
                // Kind 7 expects a BaseBrowserFragment target and a String arg. The hard casts
                // throw ClassCastException for any other types, and the string is passed unchanged
                // to the web view's load.
                val target = this.target as BaseBrowserFragment<*>
                var newJs = this.arg as String
                target.getWebView().load(newJs, true)
            }

            8 -> {

                // Kind 8 expects a BindingAdapter view holder as target and the RecyclerView that
                // shows it as arg.
                val holder = target as BindingAdapter.BindingViewHolder
                val recyclerView = arg as RecyclerView
                val itemView = holder.itemView
                // Each binding is created through its generated static bind method, looked up by name,
                // and cached on the holder.
                val mainBinding: ProfileHeaderBinding? =
                    if (holder.viewBinding == null) {
                        try {
                            (ProfileHeaderBinding::class.java.getMethod("bind", View::class.java)
                                .invoke(null, itemView) as? ProfileHeaderBinding).also { holder.viewBinding = it }
                        } catch (e: InvocationTargetException) {
                            null
                        }
                    } else holder.viewBinding as? ProfileHeaderBinding
                // The binding blocks form a chain on holder.viewBinding. While it is null, each
                // block tries its own bind, and the first one that succeeds is stored. Every later
                // block then only casts and gets null unless the stored binding is its type. A
                // bind that fails on the item view surfaces as InvocationTargetException and
                // yields null, which leaves viewBinding null for the next block. Other reflection
                // errors are not caught.
                val membershipBannerBinding: MembershipBannerBinding? =
                    if (holder.viewBinding == null) {
                        try {
                            (MembershipBannerBinding::class.java.getMethod("bind", View::class.java)
                                .invoke(null, itemView) as? MembershipBannerBinding).also { holder.viewBinding = it }
                        } catch (e: InvocationTargetException) {
                            null
                        }
                    } else holder.viewBinding as? MembershipBannerBinding

                mainBinding?.apply {
                    // Every branch sets the header views outright because holders are reused: the
                    // logged-in branch makes the MBTI view visible again after a logged-out pass
                    // hid it.
                    val isLogin = AccountManager.isLoggedIn()
                    val userNameView = userName
                    val mbtiTextView = mbti

                    if (isLogin) {


                        // 设置 userName
                        if (currentUser.name.isNotEmpty()) {
                            userNameView.text = currentUser.name
                        } else {
                            userNameView.setText(R.string.default_user_name)
                        }
                        mbtiTextView.visibility = View.VISIBLE


                        // 设置 mbti
                        val mbtiStr = currentUser.mbti
                        // The stored MBTI string is matched case-insensitively against
                        // DimensionGroup names. A null string or no match leaves dimensionGroup
                        // null, which shows the set prompt instead.
                        val dimensionGroup = mbtiStr?.let {
                            DimensionGroup.entries.find { mbtiGroup -> mbtiGroup.name.uppercase() == it.uppercase() }
                        }

                        // 设置 mbti
                        if (dimensionGroup == null) {
                            mbtiTextView.setText(R.string.set_mbti)
                        } else {
                            // Shows the group name upper-cased, a space, then currentUser.nine.
                            // For instance, a group named intj with nine set to 4w5 would show
                            // INTJ 4w5.
                            mbtiTextView.text = String.format(
                                "%s %s",
                                dimensionGroup.name.uppercase(),
                                currentUser.nine
                            )

                        }
                    } else {

                        userNameView.setText(R.string.sign_in_or_sign_up)
                        mbtiTextView.visibility = View.GONE
                    }
                }

                membershipBannerBinding?.apply {
                    // The button text is set only for a logged-in user; otherwise it keeps
                    // whatever text it already had. A missing cached user falls back to a newly
                    // constructed UserInfo, and its chatVip chooses between the renewal and open
                    // labels.
                    if (AccountManager.isLoggedIn()) {
                        val user: UserInfo = (cachedUserInfo ?: UserInfo())
                        val resId =
                            if (user.chatVip) R.string.renewal_membership else R.string.open_membership
                        membershipButton.setText(resId)
                    }
                }

                val textItemBinding: SingleTextBinding? =
                    if (holder.viewBinding == null) {
                        try {
                            (SingleTextBinding::class.java.getMethod("bind", View::class.java)
                                .invoke(null, itemView) as? SingleTextBinding).also { holder.viewBinding = it }
                        } catch (e: InvocationTargetException) {
                            null
                        }
                    } else holder.viewBinding as? SingleTextBinding
                textItemBinding?.apply {
                    // An item that is not a CharSequence gives null here, which clears the text.
                    val text = holder.currentItem() as? CharSequence
                    secondTextView.text = text
                    val lp = secondTextView.layoutParams
                    // The second text view gets a fixed height of SizeUtils.dp2px(20f). Its other layout
                    // params are kept.
                    lp.height = SizeUtils.dp2px(20f)
                    secondTextView.layoutParams = lp
                }


                val settingItem: SettingItem =
                    holder.currentItem() as? SettingItem ?: return
                val itemBind: CommonItemBinding? =
                    if (holder.viewBinding == null) {
                        try {
                            (CommonItemBinding::class.java.getMethod("bind", View::class.java)
                                .invoke(null, itemView) as? CommonItemBinding).also { holder.viewBinding = it }
                        } catch (e: InvocationTargetException) {
                            null
                        }
                    } else holder.viewBinding as? CommonItemBinding

                itemBind?.apply {
                    root.applyItem(settingItem)
                    // The RecyclerView itself gets SizeUtils.dp2px(20f) left and right padding, not the
                    // item. Its top and bottom padding are kept.
                    recyclerView.setPadding(
                        SizeUtils.dp2px(20f),
                        recyclerView.paddingTop,
                        SizeUtils.dp2px(20f),
                        recyclerView.paddingBottom
                    )

                    // 设置标题
                    title.text = settingItem.title


                    // 设置图标
                    if (settingItem.iconResId != 0) {
                        // A non-zero iconResId is loaded as the drawable; 0 means no icon, so the
                        // view is hidden instead.
                        icon.apply {
                            visibility = View.VISIBLE
                            setImageResource(settingItem.iconResId)
                        }
                    } else {
                        icon.visibility = View.GONE
                    }

                    // 设置副标题
                    if (settingItem.subtitle.isEmpty()) {
                        // Empty subtitle and right text hide their views. Each branch sets
                        // visibility either way, so a reused row never keeps a view shown for an
                        // earlier item.
                        subText.visibility = View.GONE
                    } else {
                        subText.apply {
                            visibility = View.VISIBLE
                            text = settingItem.subtitle
                        }

                    }

                    // 设置右侧文字
                    if (settingItem.rightText.isEmpty()) {
                        rightText.visibility = View.GONE
                    } else {
                        rightText.apply {
                            visibility = View.VISIBLE
                            text = settingItem.rightText
                        }
                    }

                    // 设置开关或箭头
                    if (settingItem.isSwitchChecked == null) {
                        // A null isSwitchChecked marks a navigation row that shows the arrow; any
                        // Boolean marks a toggle row that shows the switch.
                        nextIcon.visibility = View.VISIBLE
                        actionSwitch.visibility = View.GONE
                    } else {
                        nextIcon.visibility = View.GONE
                        actionSwitch.apply {
                            visibility = View.VISIBLE
                            // The checked state is applied before the new listener is attached, so
                            // this SettingSwitchListener is not called for the restored state. The
                            // non-null assertion matches this branch, which is only taken when the
                            // value is not null.
                            isChecked = settingItem.isSwitchChecked!!
                            setOnCheckedChangeListener(SettingSwitchListener(settingItem))
                        }
                    }
                }
            }

            9 -> {
                // Kind 9 expects the wing type string as target and the NinePersonalityPicker as
                // arg.
                val target = this.target as String
                val it = this.arg as NinePersonalityPicker

                val secondChar = target.getOrNull(1)
                val firstNum = target.getOrNull(0)?.digitToIntOrNull()
                val thirdNum = target.getOrNull(2)?.digitToIntOrNull()
                // A wing type such as "4w5": the wing has to be a neighbour of the core type on the 1..9 circle.
                val isValidW = target.length == 3 &&
                    secondChar != null &&
                    secondChar.uppercaseChar() == 'W' &&
                    firstNum != null &&
                    firstNum in 1..9 &&
                    thirdNum != null &&
                    when (firstNum) {
                        // Types 1 and 9 wrap around the circle: 1 accepts 9 or 2, and 9 accepts 8
                        // or 1. For example, "1w9" and "9W1" pass, while "1w3", "0w1" and any
                        // string not exactly three characters long fail.
                        1 -> thirdNum == 2 || thirdNum == 9
                        9 -> thirdNum == 8 || thirdNum == 1
                        else -> thirdNum == firstNum - 1 || thirdNum == firstNum + 1
                    }

                val currentPair: Pair<Int, Int>? = if (isValidW) {
                    // The first wheel index is the core digit's position in 1..9, i.e. the digit
                    // minus one, so 4 gives 3.
                    val firstWheelIndex = (1..9).toList().indexOf(firstNum)
                    val secondWheelIndex = when {
                        firstNum == null -> null
                        // The second wheel index is 0 for the lower neighbour and 1 for the upper
                        // one, and the wrap-around neighbour counts as lower for 1 and upper for
                        // 9. So "4w5" gives (3, 1), "1w9" gives (0, 0) and "9w1" gives (8, 1).
                        firstNum == 1 && thirdNum == 9 -> 0
                        firstNum == 1 && thirdNum == 2 -> 1
                        firstNum == 9 && thirdNum == 8 -> 0
                        firstNum == 9 && thirdNum == 1 -> 1
                        thirdNum == firstNum - 1 -> 0
                        thirdNum == firstNum + 1 -> 1
                        else -> null
                    }
                    if (secondWheelIndex != null) Pair(firstWheelIndex, secondWheelIndex) else null
                } else null

                // A string that fails validation leaves both wheels untouched.
                if (currentPair != null) {
                    it.binding.firstWheel.setDefaultPosition(currentPair.first)
                    // Reading target[0] with digitToInt cannot fail here, because isValidW already
                    // required a digit from 1 to 9 at that position.
                    val firstDigit = target[0].digitToInt()
                    val neighbors = when (firstDigit) {
                        // The neighbour order matches the index mapping above: position 0 holds
                        // the value that index 0 stands for and position 1 the value for index 1.
                        1 -> arrayOf(9, 2)
                        9 -> arrayOf(8, 1)
                        else -> arrayOf(firstDigit - 1, firstDigit + 1)
                    }
                    val neighborsNum = toWheelList(*neighbors)
                    val secondWheel = it.binding.secondWheel
                    // The list is replaced before the default position is set, so the position
                    // refers to the new two-item neighbour list.
                    secondWheel.setData(neighborsNum)
                    secondWheel.setDefaultPosition(currentPair.second)
                }
            }

        }
    }

}
