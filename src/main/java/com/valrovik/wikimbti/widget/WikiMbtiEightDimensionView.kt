/*
 * Shows a titled list of eight dimension rows, where each row has a name and, when scores are
 * given, a progress bar with a percentage. The layout is inflated in init, and a boolean styled
 * attribute there decides whether the start button and its split line appear. Every bind path ends
 * in bindData, which drops type lists that don't begin with a known group's dimensions. For an
 * accepted list it stores the arguments as view state, wires the start button and fills rows 0 to
 * 7 through bindPersonalityRow, which reads the stored typeList and scores.
 */
package com.valrovik.wikimbti.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.view.allViews
import app.detail.DetailClickListener
import personality.Dimension
import personality.DimensionGroup
import app.common.StringResolver
import app.ui.widget.DimensionClickListener
import app.util.formatScore
import com.valrovik.wikimbti.R
import com.qmuiteam.qmui.layout.QMUIConstraintLayout
import com.qmuiteam.qmui.widget.QMUIProgressBar
import databinding.EightDimensionBinding

class WikiMbtiEightDimensionView(context: Context, attrs: AttributeSet?) : QMUIConstraintLayout(context, attrs, 0) {

    /**
     * Set on each accepted bindData call; reading it before the first one throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var highLightTypes: List<Dimension>

    @JvmField
    var onTypeSelected: ((Dimension) -> Unit)? = null

    @JvmField
    var typeList = listOf<Dimension>()

    private var scores = listOf<Double>()

    @JvmField
    var event: String = ""

    val binding: EightDimensionBinding

    init {
        binding = EightDimensionBinding.bind(LayoutInflater.from(context).inflate(R.layout.item_eight_dimension, this))

        val attributes = context.obtainStyledAttributes(attrs, R.styleable.eightDimensionView)
        // Reads styleable index 0; it defaults to true, so the start button and split line show
        // when the attribute is absent.
        val showStartButton = attributes.getBoolean(0, true)

        binding.btStartEightDimension.visibility = if (showStartButton) VISIBLE else GONE
        binding.tvDetailPersonalitySplitLine.visibility = if (showStartButton) VISIBLE else GONE

        attributes.recycle()
    }

    fun bindGroup(group: DimensionGroup, scoresList: List<Double> = emptyList(), event: String = "", highLight: List<Dimension> = emptyList(), onTypeSelected: ((Dimension) -> Unit)? = null) {
        bindData(group.dimensions, scoresList, event, highLight, onTypeSelected)
    }

    fun getAllChildren(): Sequence<View> {
        return binding.clDetailPersonalityContainer.allViews
    }

    @SuppressLint("SetTextI18n")
    private fun bindPersonalityRow(tvDetailPersonality: TextView, pbDetailPersonality: QMUIProgressBar, tvDetailPersonalityNum: TextView, index: Int) {
        // A row past the end of typeList shows "-" instead of a name.
        tvDetailPersonality.text = typeList.getOrNull(index)?.name ?: "-"
        // An empty scores list hides the bar and number on all eight rows.
        if (scores.isEmpty()) {
            pbDetailPersonality.visibility = GONE
            tvDetailPersonalityNum.visibility = GONE
        } else {
            pbDetailPersonality.visibility = VISIBLE
            tvDetailPersonalityNum.visibility = VISIBLE
            // The bar's maximum is the largest score truncated to Int, so the top score fills its
            // bar: scores 72.6 and 40.2 give max 72, with progress 72 and 40.
            pbDetailPersonality.maxValue = scores.maxOrNull()?.toInt() ?: 100
            // A non-empty scores list needs at least eight entries, or this index throws for the
            // later rows.
            pbDetailPersonality.setProgress(scores[index].toInt(), false)
            tvDetailPersonalityNum.text = "${formatScore(scores[index])}%"
        }
        pbDetailPersonality.setProgressColor(StringResolver.resolveColor(context, R.attr.mbtiTextColorHint))
        tvDetailPersonality.setTextColor(StringResolver.resolveColor(context, R.attr.mbtiTextColorHint))
        // The listener gets this view and the row index, so a tap can be mapped back to
        // typeList[index].
        tvDetailPersonality.setOnClickListener(DimensionClickListener(this, index))
    }

    fun bindData(typeList: List<Dimension>, scoresList: List<Double>, event: String, highLight: List<Dimension>, onTypeSelected: ((Dimension) -> Unit)?) {
        // Only bind type lists that start with the types of a known group
        if (DimensionGroup.entries.none {
                it.dimensions.withIndex().all { (index, value) ->
                    value == typeList.getOrNull(index)
                }
            }) {
            // A rejected list returns silently and leaves the previous binding on screen.
            return
        }

        // The fields must be stored before the rows are bound, because bindPersonalityRow reads
        // typeList and scores from them.
        this.typeList = typeList
        this.scores = scoresList
        this.event = event
        this.highLightTypes = highLight
        this.onTypeSelected = onTypeSelected

        binding.btStartEightDimension.setOnClickListener(DetailClickListener(onTypeSelected, 4, typeList))

        bindPersonalityRow(binding.tvDetailPersonality1, binding.pbDetailPersonality1, binding.tvDetailPersonality1Num, 0)
        bindPersonalityRow(binding.tvDetailPersonality2, binding.pbDetailPersonality2, binding.tvDetailPersonality2Num, 1)
        bindPersonalityRow(binding.tvDetailPersonality3, binding.pbDetailPersonality3, binding.tvDetailPersonality3Num, 2)
        bindPersonalityRow(binding.tvDetailPersonality4, binding.pbDetailPersonality4, binding.tvDetailPersonality4Num, 3)
        bindPersonalityRow(binding.tvDetailPersonality5, binding.pbDetailPersonality5, binding.tvDetailPersonality5Num, 4)
        bindPersonalityRow(binding.tvDetailPersonality6, binding.pbDetailPersonality6, binding.tvDetailPersonality6Num, 5)
        bindPersonalityRow(binding.tvDetailPersonality7, binding.pbDetailPersonality7, binding.tvDetailPersonality7Num, 6)
        bindPersonalityRow(binding.tvDetailPersonality8, binding.pbDetailPersonality8, binding.tvDetailPersonality8Num, 7)
    }

    companion object {
        /** bindGroup as Java reaches it; [defaults] is Kotlin's mask of defaulted arguments. */
        @JvmStatic
        fun bind(view: WikiMbtiEightDimensionView, group: DimensionGroup, scoresList: List<Double>?, event: String, highLight: List<Dimension>?, onTypeSelected: ((Dimension) -> Unit)?, defaults: Int) =
            view.bindGroup(group, scoresList ?: emptyList(), event, highLight ?: emptyList(), onTypeSelected)

        const val DEFAULT_VALUE = 0
    }

}
