// Stand-in for BaseRecyclerViewAdapterHelper 3.x (com.chad.library.adapter.base): not served here.
// Own code written from how the app calls it: a RecyclerView adapter over a mutable list with an
// optional header block, an empty view, click listeners by row and by child view id, first-show
// animations and (for adapters that implement LoadMoreModule) a load-more row.
package com.chad.library.adapter.base

import android.animation.Animator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.animation.AlphaInAnimation
import com.chad.library.adapter.base.animation.BaseAnimation
import com.chad.library.adapter.base.animation.ScaleInAnimation
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnItemLongClickListener
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType

abstract class BaseQuickAdapter<T, VH : BaseViewHolder> @JvmOverloads constructor(
    @LayoutRes private val layoutResId: Int,
    data: MutableList<T>? = null
) : RecyclerView.Adapter<VH>() {

    enum class AnimationType { AlphaIn, ScaleIn }

    var data: MutableList<T> = data ?: arrayListOf()

    var headerWithEmptyEnable = false
        @JvmName("setHeaderWithEmptyEnableValue") set

    var isUseEmpty = true

    var animationEnable = false
        @JvmName("setAnimationEnableValue") set

    // The app calls these two setters by name from Kotlin as well.
    fun setHeaderWithEmptyEnable(enable: Boolean) {
        headerWithEmptyEnable = enable
    }

    fun setAnimationEnable(enable: Boolean) {
        animationEnable = enable
    }

    var isAnimationFirstOnly = true
    var adapterAnimation: BaseAnimation? = null
        set(value) {
            animationEnable = true
            field = value
        }

    private var mHeaderLayout: LinearLayout? = null
    private var mEmptyLayout: FrameLayout? = null
    private var mLastAnimationPosition = -1

    private var mOnItemClickListener: OnItemClickListener? = null
    private var mOnItemLongClickListener: OnItemLongClickListener? = null
    private var mOnItemChildClickListener: OnItemChildClickListener? = null
    private var mOnItemChildLongClickListener: OnItemChildLongClickListener? = null
    private val childClickViewIds = LinkedHashSet<Int>()
    private val childLongClickViewIds = LinkedHashSet<Int>()

    private val mLoadMoreModule: BaseLoadMoreModule? =
        if (this is LoadMoreModule) BaseLoadMoreModule(this) else null

    /**
     * This is a plain reference that onDetachedFromRecyclerView clears, unlike BRVAH, which holds
     * the RecyclerView in a WeakReference.
     */
    internal var weakRecyclerView: RecyclerView? = null

    val loadMoreModule: BaseLoadMoreModule
        get() = mLoadMoreModule ?: throw IllegalStateException("this adapter does not implement LoadMoreModule")

    var recyclerView: RecyclerView
        get() = weakRecyclerView ?: throw IllegalStateException("adapter is not attached to a RecyclerView")
        set(value) {
            weakRecyclerView = value
        }

    /**
     * BRVAH keeps the context it got on attach; this getter reads it from the attached
     * RecyclerView, so it throws IllegalStateException once the adapter is detached.
     */
    val context: Context
        get() = recyclerView.context

    protected abstract fun convert(holder: VH, item: T)

    protected open fun convert(holder: VH, item: T, payloads: List<Any>) {}

    // ---------------------------------------------------------------- counts and view types

    val headerLayoutCount: Int
        get() = if (hasHeaderLayout()) 1 else 0

    fun hasHeaderLayout(): Boolean = (mHeaderLayout?.childCount ?: 0) > 0

    fun hasEmptyView(): Boolean {
        val empty = mEmptyLayout ?: return false
        return isUseEmpty && empty.childCount > 0 && data.isEmpty()
    }

    private fun loadMoreCount(): Int = if (mLoadMoreModule?.hasLoadMoreView() == true) 1 else 0

    protected open fun getDefItemCount(): Int = data.size

    override fun getItemCount(): Int {
        if (hasEmptyView()) {
            return if (headerWithEmptyEnable && hasHeaderLayout()) 2 else 1
        }
        return headerLayoutCount + getDefItemCount() + loadMoreCount()
    }

    override fun getItemViewType(position: Int): Int {
        if (hasEmptyView()) {
            val header = headerWithEmptyEnable && hasHeaderLayout()
            return if (header && position == 0) HEADER_VIEW else EMPTY_VIEW
        }
        val hasHeader = hasHeaderLayout()
        if (hasHeader && position == 0) return HEADER_VIEW
        val adjPosition = if (hasHeader) position - 1 else position
        return if (adjPosition < data.size) getDefItemViewType(adjPosition) else LOAD_MORE_VIEW
    }

    protected open fun getDefItemViewType(position: Int): Int = super.getItemViewType(position)

    protected open fun isFixedViewType(type: Int): Boolean =
        type == EMPTY_VIEW || type == HEADER_VIEW || type == LOAD_MORE_VIEW

    // ---------------------------------------------------------------- holders

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        when (viewType) {
            LOAD_MORE_VIEW -> {
                val module = loadMoreModule
                val holder = createBaseViewHolder(module.loadMoreView.getRootView(parent))
                module.setupViewHolder(holder)
                return holder
            }
            HEADER_VIEW -> return createBaseViewHolder(detach(mHeaderLayout!!))
            EMPTY_VIEW -> return createBaseViewHolder(detach(mEmptyLayout!!))
        }
        // BRVAH sets the click listeners once, here when the holder is created; this stub sets
        // them in onBindViewHolder instead, through bindClicksIfChanged.
        val holder = onCreateDefViewHolder(parent, viewType)
        onItemViewHolderCreated(holder, viewType)
        return holder
    }

    private fun detach(view: View): View {
        (view.parent as? ViewGroup)?.removeView(view)
        return view
    }

    protected open fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): VH =
        createBaseViewHolder(parent, layoutResId)

    protected open fun onItemViewHolderCreated(viewHolder: VH, viewType: Int) {}

    protected open fun createBaseViewHolder(parent: ViewGroup, @LayoutRes layoutResId: Int): VH =
        createBaseViewHolder(LayoutInflater.from(parent.context).inflate(layoutResId, parent, false))

    /** Builds the adapter's holder class (its VH type argument) around [view]. */
    @Suppress("UNCHECKED_CAST")
    protected open fun createBaseViewHolder(view: View): VH {
        val holderClass = findHolderClass(javaClass)
        if (holderClass != null && holderClass != BaseViewHolder::class.java) {
            try {
                val outer = holderClass.isMemberClass && !Modifier.isStatic(holderClass.modifiers)
                return if (outer) {
                    holderClass.getDeclaredConstructor(javaClass.enclosingClass ?: javaClass, View::class.java)
                        .apply { isAccessible = true }.newInstance(this, view) as VH
                } else {
                    holderClass.getDeclaredConstructor(View::class.java)
                        .apply { isAccessible = true }.newInstance(view) as VH
                }
            } catch (e: ReflectiveOperationException) {
                // falls back to a plain holder
            }
        }
        return BaseViewHolder(view) as VH
    }

    private fun findHolderClass(start: Class<*>): Class<*>? {
        var c: Class<*>? = start
        while (c != null && c != Any::class.java) {
            val type = c.genericSuperclass
            if (type is ParameterizedType) {
                for (arg in type.actualTypeArguments) {
                    val raw = when (arg) {
                        is Class<*> -> arg
                        is ParameterizedType -> arg.rawType as? Class<*>
                        else -> null
                    }
                    if (raw != null && BaseViewHolder::class.java.isAssignableFrom(raw)) return raw
                }
            }
            c = c.superclass
        }
        return null
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        mLoadMoreModule?.autoLoadMore(position)
        when (holder.itemViewType) {
            LOAD_MORE_VIEW -> mLoadMoreModule?.let { it.loadMoreView.convert(holder, position, it.loadMoreStatus) }
            HEADER_VIEW, EMPTY_VIEW -> {}
            else -> {
                bindClicksIfChanged(holder)
                convert(holder, getItem(position - headerLayoutCount))
            }
        }
    }

    override fun onBindViewHolder(holder: VH, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
            return
        }
        mLoadMoreModule?.autoLoadMore(position)
        when (holder.itemViewType) {
            LOAD_MORE_VIEW -> mLoadMoreModule?.let { it.loadMoreView.convert(holder, position, it.loadMoreStatus) }
            HEADER_VIEW, EMPTY_VIEW -> {}
            else -> {
                bindClicksIfChanged(holder)
                convert(holder, getItem(position - headerLayoutCount), payloads)
            }
        }
    }

    // ---------------------------------------------------------------- clicks

    /** Bumped when a listener or a child id changes, so rows bound earlier get the new ones too. */
    private var clickVersion = 0

    private fun bindClicksIfChanged(holder: VH) {
        if (holder.itemView.getTag(CLICK_VERSION_KEY) == clickVersion) return
        holder.itemView.setTag(CLICK_VERSION_KEY, clickVersion)
        bindViewClickListener(holder, holder.itemViewType)
    }

    protected open fun bindViewClickListener(viewHolder: VH, viewType: Int) {
        if (mOnItemClickListener != null) {
            viewHolder.itemView.setOnClickListener { v ->
                val position = viewHolder.adapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                setOnItemClick(v, position - headerLayoutCount)
            }
        }
        if (mOnItemLongClickListener != null) {
            viewHolder.itemView.setOnLongClickListener { v ->
                val position = viewHolder.adapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnLongClickListener false
                setOnItemLongClick(v, position - headerLayoutCount)
            }
        }
        if (mOnItemChildClickListener != null) {
            for (id in childClickViewIds) {
                val child = viewHolder.itemView.findViewById<View>(id) ?: continue
                if (!child.isClickable) child.isClickable = true
                child.setOnClickListener { v ->
                    val position = viewHolder.adapterPosition
                    if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                    setOnItemChildClick(v, position - headerLayoutCount)
                }
            }
        }
        if (mOnItemChildLongClickListener != null) {
            for (id in childLongClickViewIds) {
                val child = viewHolder.itemView.findViewById<View>(id) ?: continue
                if (!child.isLongClickable) child.isLongClickable = true
                child.setOnLongClickListener { v ->
                    val position = viewHolder.adapterPosition
                    if (position == RecyclerView.NO_POSITION) return@setOnLongClickListener false
                    setOnItemChildLongClick(v, position - headerLayoutCount)
                }
            }
        }
    }

    protected open fun setOnItemClick(v: View, position: Int) {
        mOnItemClickListener?.onItemClick(this, v, position)
    }

    protected open fun setOnItemLongClick(v: View, position: Int): Boolean =
        mOnItemLongClickListener?.onItemLongClick(this, v, position) ?: false

    protected open fun setOnItemChildClick(v: View, position: Int) {
        mOnItemChildClickListener?.onItemChildClick(this, v, position)
    }

    protected open fun setOnItemChildLongClick(v: View, position: Int): Boolean =
        mOnItemChildLongClickListener?.onItemChildLongClick(this, v, position) ?: false

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        mOnItemClickListener = listener
        clickVersion++
    }

    fun setOnItemLongClickListener(listener: OnItemLongClickListener?) {
        mOnItemLongClickListener = listener
        clickVersion++
    }

    fun setOnItemChildClickListener(listener: OnItemChildClickListener?) {
        mOnItemChildClickListener = listener
        clickVersion++
    }

    fun setOnItemChildLongClickListener(listener: OnItemChildLongClickListener?) {
        mOnItemChildLongClickListener = listener
        clickVersion++
    }

    fun addChildClickViewIds(@IdRes vararg viewIds: Int) {
        for (id in viewIds) childClickViewIds.add(id)
        clickVersion++
    }

    fun addChildLongClickViewIds(@IdRes vararg viewIds: Int) {
        for (id in viewIds) childLongClickViewIds.add(id)
        clickVersion++
    }

    // ---------------------------------------------------------------- attach, span, animation

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        weakRecyclerView = recyclerView
        val manager = recyclerView.layoutManager
        if (manager is GridLayoutManager) {
            val default = manager.spanSizeLookup
            manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    val type = getItemViewType(position)
                    return if (isFixedViewType(type)) manager.spanCount else default.getSpanSize(position)
                }
            }
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        if (weakRecyclerView === recyclerView) weakRecyclerView = null
    }

    override fun onViewAttachedToWindow(holder: VH) {
        super.onViewAttachedToWindow(holder)
        if (isFixedViewType(holder.itemViewType)) {
            val lp = holder.itemView.layoutParams
            if (lp is StaggeredGridLayoutManager.LayoutParams) lp.isFullSpan = true
        } else {
            addAnimation(holder)
        }
    }

    private fun addAnimation(holder: RecyclerView.ViewHolder) {
        if (!animationEnable) return
        if (isAnimationFirstOnly && holder.layoutPosition <= mLastAnimationPosition) return
        val animation = adapterAnimation ?: AlphaInAnimation()
        for (anim in animation.animators(holder.itemView)) startAnim(anim)
        mLastAnimationPosition = holder.layoutPosition
    }

    protected open fun startAnim(anim: Animator) {
        anim.start()
    }

    fun setAnimationWithDefault(animationType: AnimationType) {
        adapterAnimation = when (animationType) {
            AnimationType.AlphaIn -> AlphaInAnimation()
            AnimationType.ScaleIn -> ScaleInAnimation()
        }
    }

    // ---------------------------------------------------------------- header and empty view

    @JvmOverloads
    fun addHeaderView(view: View, index: Int = -1, orientation: Int = LinearLayout.VERTICAL): Int {
        val layout = mHeaderLayout ?: LinearLayout(view.context).also {
            it.orientation = orientation
            it.layoutParams = if (orientation == LinearLayout.VERTICAL) {
                RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            } else {
                RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
            mHeaderLayout = it
        }
        (view.parent as? ViewGroup)?.removeView(view)
        // The view has just been taken off any old parent, which BRVAH does not do, so a view that
        // still has a parent is added here without LinearLayout.addView throwing.
        val childCount = layout.childCount
        val at = if (index < 0 || index > childCount) childCount else index
        layout.addView(view, at)
        if (layout.childCount == 1) {
            val position = headerViewPosition()
            if (position != -1) notifyItemInserted(position)
        }
        return at
    }

    fun removeHeaderView(header: View) {
        val layout = mHeaderLayout ?: return
        if (!hasHeaderLayout()) return
        layout.removeView(header)
        if (layout.childCount == 0) {
            val position = headerViewPosition()
            if (position != -1) notifyItemRemoved(position)
        }
    }

    fun removeAllHeaderView() {
        if (!hasHeaderLayout()) return
        mHeaderLayout?.removeAllViews()
        val position = headerViewPosition()
        if (position != -1) notifyItemRemoved(position)
    }

    private fun headerViewPosition(): Int =
        if (hasEmptyView() && !headerWithEmptyEnable) -1 else 0

    fun setEmptyView(emptyView: View) {
        val insert: Boolean
        val layout = mEmptyLayout
        if (layout == null) {
            mEmptyLayout = FrameLayout(emptyView.context).also {
                val lp = emptyView.layoutParams
                it.layoutParams = if (lp != null) {
                    ViewGroup.LayoutParams(lp.width, lp.height)
                } else {
                    ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                }
            }
            insert = true
        } else {
            val lp = emptyView.layoutParams
            if (lp != null) {
                layout.layoutParams = layout.layoutParams.apply {
                    width = lp.width
                    height = lp.height
                }
            }
            insert = false
        }
        val empty = mEmptyLayout!!
        empty.removeAllViews()
        (emptyView.parent as? ViewGroup)?.removeView(emptyView)
        // As with header views, emptyView was first taken off any old parent, which BRVAH does not
        // do before addView.
        empty.addView(emptyView)
        isUseEmpty = true
        // When the count grew, BRVAH notifies only the inserted empty row, at position 0 or 1
        // after a header; this stub always rebinds every row.
        if (insert && hasEmptyView()) notifyDataSetChanged()
    }

    fun setEmptyView(@LayoutRes layoutResId: Int) {
        val rv = weakRecyclerView ?: return
        setEmptyView(LayoutInflater.from(rv.context).inflate(layoutResId, rv, false))
    }

    fun removeEmptyView() {
        mEmptyLayout?.removeAllViews()
    }

    // ---------------------------------------------------------------- data

    open fun getItem(position: Int): T = data[position]

    /** Replaces the rows with a copy of [list] (or none) and starts load-more over. */
    open fun setList(list: Collection<T>?) {
        if (list !== data) {
            data.clear()
            if (!list.isNullOrEmpty()) data.addAll(list)
        } else if (!list.isNullOrEmpty()) {
            val copy = ArrayList(list)
            data.clear()
            data.addAll(copy)
        } else {
            data.clear()
        }
        mLoadMoreModule?.reset()
        mLastAnimationPosition = -1
        notifyDataSetChanged()
        mLoadMoreModule?.checkDisableLoadMoreIfNotFullPage()
    }

    open fun addData(item: T) {
        data.add(item)
        notifyItemInserted(data.size + headerLayoutCount)
        compatibilityDataSizeChanged(1)
    }

    open fun addData(newData: Collection<T>) {
        data.addAll(newData)
        notifyItemRangeInserted(data.size - newData.size + headerLayoutCount, newData.size)
        compatibilityDataSizeChanged(newData.size)
    }

    open fun addData(position: Int, newData: Collection<T>) {
        data.addAll(position, newData)
        notifyItemRangeInserted(position + headerLayoutCount, newData.size)
        compatibilityDataSizeChanged(newData.size)
    }

    open fun removeAt(position: Int) {
        if (position >= data.size) return
        data.removeAt(position)
        val internalPosition = position + headerLayoutCount
        notifyItemRemoved(internalPosition)
        compatibilityDataSizeChanged(0)
        notifyItemRangeChanged(internalPosition, data.size - internalPosition)
    }

    /** When the list size was [size] before a change it went from or to empty: rebind all. */
    protected fun compatibilityDataSizeChanged(size: Int) {
        if (data.size == size) notifyDataSetChanged()
    }

    companion object {
        const val HEADER_VIEW = 0x10000111
        const val LOAD_MORE_VIEW = 0x10000222
        const val EMPTY_VIEW = 0x10000555
        /** View tag key (outside the app's 0x7f resource ids) for the click binding version. */
        private const val CLICK_VERSION_KEY = 0x1E0F0002
    }
}
