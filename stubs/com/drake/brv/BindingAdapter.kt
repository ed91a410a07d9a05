// Stand-in for drake BRV (com.github.liangjingkanji:BRV), which no registry here serves: a RecyclerView
// adapter whose rows are models, each model type mapped to a layout, with view bindings, click ids,
// headers and footers, and single or multiple checked rows. Written from the app's calls.
package com.drake.brv

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import kotlin.reflect.KType
import kotlin.reflect.full.isSubtypeOf
import kotlin.reflect.full.starProjectedType
import kotlin.reflect.typeOf

open class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {
    /** Concrete model types and the layout each shows in. */
    val typePool = mutableMapOf<KType, Function2<*, Int, Int>>()

    /** Interface model types, matched by any model that implements them. */
    val interfacePool = mutableMapOf<KType, Function2<*, Int, Int>>()

    private var onBind: (BindingViewHolder.() -> Unit)? = null
    private val clickListeners = mutableMapOf<Int, BindingViewHolder.(Int) -> Unit>()
    private val longClickListeners = mutableMapOf<Int, BindingViewHolder.(Int) -> Unit>()
    private var onChecked: ((position: Int, checked: Boolean, allChecked: Boolean) -> Unit)? = null
    private val checkedPositions = mutableListOf<Int>()

    /** The positions of the checked rows, in the order they were checked. */
    val checkedPosition: List<Int> get() = checkedPositions

    /** Only one row may be checked at a time. */
    var singleMode = false

    inline fun <reified M> addType(@LayoutRes layout: Int) {
        addType(typeOf<M>(), { _: Any?, _: Int -> layout })
    }

    fun addType(type: KType, block: Function2<*, Int, Int>) {
        if ((type.classifier as? kotlin.reflect.KClass<*>)?.java?.isInterface == true) interfacePool[type] = block
        else typePool[type] = block
    }

    fun onBind(block: BindingViewHolder.() -> Unit) { onBind = block }

    fun onClick(@IdRes vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        id.forEach { clickListeners[it] = block }
    }

    fun onLongClick(@IdRes vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        id.forEach { longClickListeners[it] = block }
    }

    fun onChecked(block: (position: Int, checked: Boolean, allChecked: Boolean) -> Unit) { onChecked = block }

    var headers: MutableList<Any?>
        get() = r
        set(value) { r = value; notifyDataSetChanged() }

    var footers: MutableList<Any?>
        get() = s
        set(value) { s = ArrayList(value); notifyDataSetChanged() }

    var models: List<Any?>?
        get() = t
        set(value) {
            t = if (value is ArrayList) value else value?.toMutableList()
            checkedPositions.clear()
            notifyDataSetChanged()
        }

    // The recovered Java reads the rows and asks about positions under the shrinker's names:
    // r headers, s footers, t models, x(p) isHeader, w(p) isFooter, t() headerCount, f(p) a row's
    // change.
    @JvmField
    var r: MutableList<Any?> = mutableListOf()

    @JvmField
    var s: ArrayList<Any?> = ArrayList()

    @JvmField
    var t: MutableList<Any?>? = null

    fun x(position: Int) = isHeader(position)

    fun w(position: Int) = isFooter(position)

    fun t() = headerCount

    fun headerCount() = headerCount

    fun f(position: Int) = notifyItemChanged(position)

    /** Models, headers and footers as one list in row order. */
    val mutable: MutableList<Any?>
        get() = (models as? MutableList<Any?>) ?: mutableListOf<Any?>().also { models = it }

    val headerCount: Int get() = headers.size
    val footerCount: Int get() = footers.size
    val modelCount: Int get() = models?.size ?: 0

    fun isHeader(position: Int) = position in 0 until headerCount
    fun isFooter(position: Int) = position >= headerCount + modelCount && position < itemCount

    @Suppress("UNCHECKED_CAST")
    fun <M> getModel(position: Int): M = when {
        isHeader(position) -> headers[position]
        isFooter(position) -> footers[position - headerCount - modelCount]
        else -> models!![position - headerCount]
    } as M

    fun <M> getModelOrNull(position: Int): M? = if (position in 0 until itemCount) getModel<M>(position) else null

    /** Replaces the rows with [newModels]. */
    fun setDifferModels(newModels: List<Any?>?) {
        // Unlike BRV, whose setDifferModels computes a DiffUtil difference against the old rows
        // and dispatches only the changed positions, this stub just assigns models, which clears
        // the checked rows and notifies a change to the whole data set.
        models = newModels
    }

    fun addModels(models: List<Any?>?, animation: Boolean = true, index: Int = -1) {
        if (models.isNullOrEmpty()) return
        val list = mutable
        val at = if (index < 0) list.size else index
        list.addAll(at, models)
        notifyItemRangeInserted(headerCount + at, models.size)
    }

    val checkedCount: Int get() = checkedPositions.size

    fun setChecked(position: Int, checked: Boolean) {
        if (checked == position in checkedPositions) return
        if (checked) {
            if (singleMode) checkedPositions.toList().forEach { setChecked(it, false) }
            checkedPositions.add(position)
        } else {
            checkedPositions.remove(position)
        }
        onChecked?.invoke(position, checked, checkedCount == modelCount)
    }

    override fun getItemCount() = headerCount + modelCount + footerCount

    override fun getItemViewType(position: Int): Int {
        val model = getModel<Any>(position)
        val type = model::class.starProjectedType
        val block = typePool.entries.firstOrNull { it.key.classifier == type.classifier }?.value
            ?: interfacePool.entries.firstOrNull { type.isSubtypeOf(it.key) }?.value
            ?: throw NoSuchPropertyException("Please add item model type : addType<${model.javaClass.name}>(R.layout.item)")
        @Suppress("UNCHECKED_CAST")
        return (block as Function2<Any, Int, Int>).invoke(model, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val holder = BindingViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))
        clickListeners.forEach { (id, block) ->
            holder.itemView.findViewById<View>(id)?.setOnClickListener { holder.block(id) }
        }
        longClickListeners.forEach { (id, block) ->
            holder.itemView.findViewById<View>(id)?.setOnLongClickListener { holder.block(id); true }
        }
        return holder
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder._data = getModel(position)
        onBind?.invoke(holder)
    }

    class NoSuchPropertyException(message: String) : RuntimeException(message)

    inner class BindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val context: Context = itemView.context
        val adapter: BindingAdapter = this@BindingAdapter
        var _data: Any? = null
        var viewBinding: ViewBinding? = null

        val modelPosition: Int get() = layoutPosition - headerCount

        @Suppress("UNCHECKED_CAST")
        fun <M> getModel(): M = _data as M

        fun currentItem(): Any? = _data

        @Suppress("UNCHECKED_CAST")
        inline fun <reified B : ViewBinding> getBinding(): B {
            if (viewBinding !is B) {
                viewBinding = B::class.java.getMethod("bind", View::class.java).invoke(null, itemView) as B
            }
            return viewBinding as B
        }

        inline fun <reified B : ViewBinding> getBindingOrNull(): B? = try { getBinding<B>() } catch (e: Exception) { null }
    }
}
