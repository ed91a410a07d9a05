/*
 * Performs one UI step, chosen by an integer opcode, on an untyped target that each branch casts
 * to the type it needs. Most branches make a single call on the target. The side sheet branch
 * chooses between repeating its step and calling z, and the bottom sheet branch sizes the embedded
 * web view to the sheet. The default branch runs a stored Runnable and then sets the action's d to
 * 2.
 */
package app.dispatch

import com.blankj.utilcode.util.SizeUtils

import android.util.Log
import com.drake.statelayout.StateLayout
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import com.valrovik.wikimbti.mvvm.common.AiChatBrowserBottomSheetDialog
import databinding.u0_2
import kb.e_2

// Runs one deferred UI action on [target], chosen by [opcode].
class UiActionTask(
    val opcode: Int,
    val target: Any?,
) : Runnable {
    override fun run() {
        when (opcode) {
            0 -> {
                val fragment = target as d.q_2
                d.q_2.a(fragment)
                return
            }
            1 -> {
                val group = target as androidx.fragment.app.d_2.g_2
                if (androidx.fragment.app.w_2.N(2)) {
                    Log.v("FragmentManager", "Transition for all operations has completed")
                }
                // Each operation in group.c receives group through its a.c call, in list order.
                for (operation in group.c) {
                    operation.a.c(group)
                }
                return
            }
            2 -> {
                val block = target as () -> Unit
                StateLayout.k
                block.invoke()
                return
            }
            3 -> {
                val tracker = target as SideSheetBehavior<*>.d_2
                // tracker.b is cleared first; when the drag helper exists and g(true) returns
                // true, tracker.a is called again with its stored value, otherwise z gets that
                // value only if h is 2.
                tracker.b = false
                val sheetBehavior = tracker.`this$0`
                val viewDragHelper = sheetBehavior.i
                if (viewDragHelper != null && viewDragHelper.g(true)) {
                    tracker.a(tracker.a)
                } else if (sheetBehavior.h == 2) {
                    sheetBehavior.z(tracker.a)
                }
                return
            }
            4 -> {
                val popupWatcher = target as l6.p_2
                // Read once, so t and the field m get the same value.
                val showing = popupWatcher.h.isPopupShowing
                popupWatcher.t(showing)
                popupWatcher.m = showing
                return
            }
            5 -> {
                val layout = target as TextInputLayout
                layout.d.requestLayout()
                return
            }
            6 -> {
                val dialog = target as AiChatBrowserBottomSheetDialog
                val tag = AiChatBrowserBottomSheetDialog.DEFAULT_ID
                val m = dialog.getMaxHeight()
                if (m > 0) {
                    val behavior = dialog.getBottomSheetBehavior()
                    behavior?.K(m)
                }
                // The web view takes the sheet height minus both bars and a 48dp margin.
                val webView = dialog.getBinding().wvBottomSheetCommon
                val layoutParams = webView.layoutParams
                layoutParams.height =
                    dialog.getMaxHeight() -
                        dialog.getBinding().headerBar.height -
                        dialog.getBinding().toolBar.height -
                        SizeUtils.dp2px(48f)
                webView.layoutParams = layoutParams
                val behavior = dialog.getBottomSheetBehavior()
                if (behavior != null) {
                    behavior.K = false
                }
                return
            }
            7 -> {
                val dialogFragment = target as ga.p_2
                dialogFragment.dismiss()
                return
            }
            8 -> {
                val dialog = target as u0_2
                val tag = t9.g_2.H
                val editText = dialog.input
                // Both focusable flags are set before requestFocus, which does not give focus to a
                // view that is not focusable.
                editText.isFocusable = true
                editText.isFocusableInTouchMode = true
                editText.requestFocus()
                // Puts the cursor after the last character, at index 3 for the text abc.
                editText.setSelection(editText.text.length)
                return
            }
            else -> {
                // Every unmatched opcode lands here; action.c runs only if it is non-null, but d
                // is set to 2 and kb.e_2.e.d() is called either way.
                val action = target as lb.c
                action.c?.run()
                action.d = 2
                e_2.e.d()
                return
            }
        }
    }
}
