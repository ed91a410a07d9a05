/*
 * Shows four pairs of opposite MBTI letter buttons and turns the checked ones into a
 * DimensionGroup. The constructor inflates the layout and builds the binding from the eight
 * buttons. It then links each pair with click and checked-change listeners, so a click always sets
 * its own button checked, and the styler objects react to checked changes. selectedMbti reads the
 * pairs in a fixed order (E/I, N/S, T/F, P/J) and yields null until every pair has a checked
 * button.
 */
package com.valrovik.wikimbti.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.button.MaterialButton
import com.valrovik.wikimbti.R
import personality.DimensionGroup
import databinding.MbtiSelectBinding
import app.ui.widget.FirstButtonStyler
import app.ui.widget.SecondButtonStyler
import androidx.viewbinding.ViewBindings

class WikiMbtiSelectView : ConstraintLayout {

    companion object {
        const val INITIAL_STATE = 0B0000
        const val DEFAULT_VALUE = 0
    }

    val binding: MbtiSelectBinding
    val selectedMbti: DimensionGroup?
        get() {
            var mbti = ""
            when {
                binding.eButton.isChecked -> mbti += "E"
                binding.iButton.isChecked -> mbti += "I"
                else -> return null
            }

            when {
                binding.nButton.isChecked -> mbti += "N"
                binding.sButton.isChecked -> mbti += "S"
                else -> return null
            }

            when {
                binding.tButton.isChecked -> mbti += "T"
                binding.fButton.isChecked -> mbti += "F"
                else -> return null
            }

            when {
                binding.pButton.isChecked -> mbti += "P"
                binding.jButton.isChecked -> mbti += "J"
                else -> return null
            }

            // The four letters are matched against the entry names of DimensionGroup, and a string
            // that names no entry gives null.
            for (group in DimensionGroup.entries) {
                if (group.name == mbti.uppercase()) return group
            }
            return null
        }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0, 0) {
        val root = LayoutInflater.from(context).inflate(R.layout.layout_mbti_select, this)

        // A missing button fails the same way a generated view binding does
        fun findView(id: Int): MaterialButton =
            ViewBindings.findChildViewById(root, id) as MaterialButton?
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        // Each findView throws when its id is absent, so construction fails before any listener is
        // attached.
        binding = MbtiSelectBinding(
            root as ConstraintLayout,
            findView(R.id.bt_mbti_select_e),
            findView(R.id.bt_mbti_select_f),
            findView(R.id.bt_mbti_select_i),
            findView(R.id.bt_mbti_select_j),
            findView(R.id.bt_mbti_select_n),
            findView(R.id.bt_mbti_select_p),
            findView(R.id.bt_mbti_select_s),
            findView(R.id.bt_mbti_select_t)
        )

        // The receiver is the first button of each pair. So E, N, T and P get a
        // SecondButtonStyler, and I, S, F and J get a FirstButtonStyler.
        binding.eButton.linkButtons(binding.iButton)
        binding.nButton.linkButtons(binding.sButton)
        binding.tButton.linkButtons(binding.fButton)
        binding.pButton.linkButtons(binding.jButton)
    }

    // Links the two opposite buttons of one dimension to each other
    private fun MaterialButton.linkButtons(other: MaterialButton) {
        // A click only ever sets checked to true, so clicking a button that is already checked
        // changes nothing.
        setOnClickListener {
            isChecked = true
        }
        addOnCheckedChangeListener(SecondButtonStyler(other, this))
        other.setOnClickListener {
            other.isChecked = true
        }
        other.addOnCheckedChangeListener(FirstButtonStyler(this, other))
    }
}
