package appdata

import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.common.StringResolver
import com.blankj.utilcode.util.SizeUtils
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.valrovik.wikimbti.data.model.Markeable
import com.valrovik.wikimbti.data.model.UserInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** The signed-in user as user/info last returned it; null when logged out or not fetched yet. */
@JvmField
var userInfo: UserInfo? = null

/** The signed-in user, or an empty UserInfo when there is none. */
val currentUser: UserInfo
    get() = userInfo ?: UserInfo()

/** Set once WeChat reports the MBTI test paid. */
@JvmField
var payCompleted = false

/** Marks the first and the last row of a group, which applyMark rounds. */
fun markItems(items: List<Markeable>) {
    // An empty list marks nothing. A single row is both top and bottom, so all four of its corners
    // round.
    items.forEachIndexed { index, item ->
        item.isTop = index == 0
        item.isBottom = index == items.lastIndex
    }
}

/** A row's card: the top corners round on the first row of its group, the bottom on the last. */
fun View.applyMark(item: Markeable) {
    // The radius is in pixels; for example, at density 3, 12dp comes to 36px.
    val radius = SizeUtils.dp2px(12f).toFloat()
    val top = if (item.isTop) radius else 0f
    val bottom = if (item.isBottom) radius else 0f
    // A new drawable is made on each call and replaces whatever background the view had.
    background = GradientDrawable().apply {
        setColor(StringResolver.resolveColor(context, com.google.android.material.R.attr.colorSurface))
        // cornerRadii holds x,y pairs clockwise from top-left: top-left, top-right, bottom-right,
        // bottom-left.
        cornerRadii = floatArrayOf(top, top, top, top, bottom, bottom, bottom, bottom)
    }
}

/**
 * Returns Nothing, so callers need no value or return after calling it.
 */
fun throwIndexOverflow(): Nothing = throw ArithmeticException("Index overflow has happened.")

/** BRV's list helpers as the Java callers reach them; [defaults] is Kotlin's mask of defaulted arguments. */
fun linear(view: RecyclerView, defaults: Int): RecyclerView = view.linear()

/**
 * defaults is ignored, and both helpers give BRV's default vertical linear layout.
 */
fun setupLayout(view: RecyclerView, defaults: Int): RecyclerView = view.linear()

fun setup(view: RecyclerView, block: Function2<BindingAdapter, RecyclerView, Unit>): BindingAdapter = view.setup(block)

fun getBindingAdapter(view: RecyclerView): BindingAdapter = view.bindingAdapter

/** kotlinx's launch as the Java callers reach it; [defaults] is Kotlin's mask of defaulted arguments. */
fun launch(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, defaults: Int): Job =
    scope.launch(context ?: EmptyCoroutineContext, block = block)

/** applyMark under the names that the search and profile binders use. */
fun bindModel(view: View, item: Markeable) = view.applyMark(item)

/**
 * Same as bindModel; the two names differ only for their callers.
 */
fun bindProfile(view: View, item: Markeable) = view.applyMark(item)

/** BRV's adapter of a list under the names that the home and settings binders use. */
fun adapterOf(view: RecyclerView): BindingAdapter = view.bindingAdapter
