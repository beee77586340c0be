/*
 * Supplies a RecyclerView adapter over a list of items, with reserved view types for header,
 * footer, empty and loading rows. onCreateViewHolder picks a holder by type and hands ordinary
 * types to onCreateDefViewHolder. Binding goes through bindItem, which skips reserved types,
 * attaches a click listener while itemClickListener is set, then calls the abstract bindData. On
 * grid and staggered-grid managers, reserved rows span the full width.
 */
package com.dratarex.pingwu_android.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.dispatch.DispatchRunnable;

import com.chad.library.adapter.base.animation.AlphaInAnimation;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;
import com.dratarex.pingwu_android.R;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    public final List<T> data;
    /**
     * Layout inflated by onCreateDefViewHolder; only the List constructor assigns it.
     */
    public int defaultLayoutId;
    /**
     * Receives the bound item when an ordinary row is clicked. bindItem attaches row handlers only
     * while this is non-null, so rows bound before it is set get no handler until they are bound
     * again.
     */
    public ItemClickListener itemClickListener;

    public void setOnLoadMoreListener(LoadMoreListener loadMoreListener) {

    }

    public void setOnItemClickListener(ItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(ItemLongClickListener itemLongClickListener) {

    }

    /**
     * Requested empty-view height in pixels. A value of 0 keeps the inflated height, and a
     * negative value is stored and applied as 0.
     */
    public int emptyHeight;

    public View emptyView;
    public View loadingView;
    public static final int EMPTY_VIEW = 0x00000555;
    public static final int HEADER_VIEW = 0x00000111;
    public static final int FOOTER_VIEW = 0x00000333;
    public static final int LOADING_VIEW = 0x00000222;
    public static final int ALPHAIN = 0x00000001;
    public static final int SCALEIN = 0x00000002;
    public static final int SLIDEIN_BOTTOM = 0x00000003;
    public static final int SLIDEIN_LEFT = 0x00000004;
    public static final int SLIDEIN_RIGHT = 0x00000005;

    /**
     * onDetachedFromRecyclerView removes any pending post of this runnable from the RecyclerView.
     */
    public final DispatchRunnable delayedTask;

    public BaseRecyclerAdapter(Context context, List<T> data) {
        new LinearInterpolator();
        new AlphaInAnimation();
        this.delayedTask = new DispatchRunnable(this, 17);
        this.data = data;
        this.defaultLayoutId = R.layout.item_input_emoji;
    }

    public BaseRecyclerAdapter(Context context, ArrayList<T> data) {
        new LinearInterpolator();
        new AlphaInAnimation();
        this.delayedTask = new DispatchRunnable(this, 17);
        this.data = data;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        BaseViewHolder baseViewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case HEADER_VIEW:
                baseViewHolder = new BaseViewHolder(null);
                break;
            case FOOTER_VIEW:
                baseViewHolder = new BaseViewHolder(null);
                break;
            case EMPTY_VIEW:
                if (emptyView == null)
                    emptyView = inflater.inflate(R.layout.default_empty_layout, parent, false);
                // Example: with emptyHeight 120 the empty view's layout height becomes 120; with
                // -5, emptyHeight is set to 0 and the height becomes 0.
                int lp = emptyHeight;
                if (lp != 0) {
                    emptyHeight = lp < 0 ? 0 : lp;
                    if (emptyView != null && emptyView.getLayoutParams() != null)
                        emptyView.getLayoutParams().height = emptyHeight;
                }
                baseViewHolder = new BaseViewHolder(emptyView);
                break;
            case LOADING_VIEW:
                if (loadingView == null)
                    loadingView = inflater.inflate(R.layout.default_footer_loading, parent, false);
                baseViewHolder = new BaseViewHolder(loadingView);
                break;
            default:
                baseViewHolder = onCreateDefViewHolder(parent, viewType);
                break;
        }
        return baseViewHolder;
    }

    public BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(defaultLayoutId, parent, false));
    }

    public abstract void bindData(BaseViewHolder viewHolder, Object data);


    @Override
    public final void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Stretches only reserved types, and only when the params belong to a
        // StaggeredGridLayoutManager.
        if (isFixedViewType(holder.getItemViewType())) {
            Object lp = holder.itemView.getLayoutParams();
            if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
            }
        }
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // Replaces any earlier span lookup so that reserved types take every span of the grid.
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = ((GridLayoutManager) manager);
            gridManager.setSpanSizeLookup(new FixedSpanSizeLookup(this, gridManager));
        }
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        bindItem((BaseViewHolder) holder, position, null);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        // An empty payload list means a full bind: the superclass forwards to the two-argument
        // overload. Otherwise only the first payload is passed on, and any later payloads are
        // ignored.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            bindItem((BaseViewHolder) holder, position, payloads.get(0));
        }
    }

    public final void bindItem(BaseViewHolder holder, int position, Object payload) {
        int viewType = holder.getItemViewType();
        if (isFixedViewType(viewType)) {
            return;
        }
        // Positions at or past the list size, and any position when the list is null, are left
        // unbound without error.
        int dataCount = data == null ? 0 : data.size();
        if (position < dataCount) {
            final Object dataItem = data.get(position);
            if (itemClickListener != null) {
                // A fresh listener is built on every bind and captures this position and item.
                // Kind 0 applies the 500 ms throttle kept in lastClickTime.
                holder.itemView.setOnClickListener(new ReplyDialogClickListener(position, 0, this, holder, dataItem));
            }
            bindData(holder, dataItem);
        }
    }


    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        if (delayedTask != null) {
            recyclerView.removeCallbacks(delayedTask);
        }
    }

    @Override
    public final int getItemCount() {
        int size = data != null ? data.size() : 0;
        return size + 0 + 0 + 0;
    }

    public final boolean isFixedViewType(int type) {
        return type == EMPTY_VIEW || type == HEADER_VIEW || type == FOOTER_VIEW || type == LOADING_VIEW;
    }

    @Override
    public final int getItemViewType(int position) {
        // Negative positions report HEADER_VIEW; any other position gets the superclass type,
        // which is 0 by default.
        if (position < 0)
            return HEADER_VIEW;
        int adapterCount = data == null ? 0 : data.size();
        int emptyCount = (data == null || data.isEmpty()) ? 0 : adapterCount;
        return super.getItemViewType(position);
    }

    /**
     * Milliseconds of the last accepted row click, shared by all rows of this adapter and updated
     * by ReplyDialogClickListener.
     */
    public long lastClickTime;

}
