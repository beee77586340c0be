/*
 * Feeds a list of LabelBean items to an AdapterView, showing each label's content in a row with
 * one TextView. getView reuses recycled rows through a LabelViewHolder stored in the view's tag.
 * As a result, findViewById runs only when a row is first inflated.
 */
package com.dratarex.pingwu_android.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dratarex.pingwu_android.R;
import com.dratarex.pingwu_android.entity.common.LabelBean;

import java.util.ArrayList;

public final class LabelAdapter extends BaseAdapter {
    public final Context context;
    public final ArrayList<LabelBean> labels;

    public LabelAdapter(Context context, ArrayList<LabelBean> labels){
        this.context = context;
        this.labels = labels;
    }

    @Override
    public final int getCount() {
        // Reads the list directly with no null check, so labels must be non-null.
        return labels.size();
    }

    @Override
    public final Object getItem(int position) {
        return labels.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // The position serves as the id, so ids shift whenever items are inserted or removed.
        return position;
    }

    @Override
    public final View getView(int position, View view, ViewGroup viewGroup) {
        LabelViewHolder holder = null;
        if (view == null) {
            view = View.inflate(context, R.layout.list_adapter_label, null);
            holder = new LabelViewHolder();
            holder.label = (TextView) view.findViewById(R.id.textview_1);
            view.setTag(holder);
        } else {
            // A recycled view always carries the holder set when it was first inflated.
            holder = (LabelViewHolder) view.getTag();
        }
        LabelBean text = labels.get(position);
        holder.label.setText(text.getContent());
        return view;
    }
}
