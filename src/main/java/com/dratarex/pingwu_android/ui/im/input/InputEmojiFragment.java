/*
 * Builds the emoji input panel: a seven-column grid with every emoji in the helper's cache, and a
 * seven-column row of recently used emojis above it. On first use, when nothing is stored yet, the
 * first seven cached emojis are saved as the recent list so the row is never empty. Taps on either
 * grid and on the send button go to EmojiSelectListener instances, told apart by the integer
 * passed with the fragment. The host can call updateSendState before or after the view exists; the
 * flag is kept and applied again when the view is built.
 */
package com.dratarex.pingwu_android.ui.im.input;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratarex.pingwu_android.R;
import com.dratarex.pingwu_android.base.App;
import com.dratarex.pingwu_android.entity.im.Emoji;
import com.dratarex.pingwu_android.ui.adapter.BaseRecyclerAdapter;

import app.binding.MultiTypeListener;
import app.ui.task.EmojiSelectListener;
import app.listener.ClickDispatcher;
import display.DisplayUtils;
import app.helpers.AppHelpers;
import app.chat.EmojiHelper;
import app.chat.RecentEmojiStore;
import com.dratarex.pingwu_android.ui.im.ViewClickBinder;

import java.util.ArrayList;
import java.util.List;

/**
 * Panel shown by InputLayout; its layout is only inflated once the fragment is added to a
 * container.
 */
public class InputEmojiFragment extends Fragment {
    public ImageView toggleIcon;

    public TextView sendIcon;

    /**
     * Last send state requested, kept so that a call made before onCreateView still takes effect
     * once the views exist.
     */
    public boolean enabled = false;

    /**
     * Swaps the toggle icon and enables or disables the send button; either view may still be null
     * if the view has not been created.
     */
    public final void updateSendState(boolean isEnable) {
        enabled = isEnable;
        if (toggleIcon != null) {
            if (isEnable) {
                toggleIcon.setImageResource(R.drawable.ic_emoji_back);
            } else {
                toggleIcon.setImageResource(R.drawable.ic_emoji_switch);
            }
        }
        if (sendIcon != null) {
            sendIcon.setEnabled(isEnable);
        }
    }

    public MultiTypeListener emojiAdapterListener;

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View emojiLayout = inflater.inflate(R.layout.layout_emoji, container, false);
        RecyclerView emojiRecycler = emojiLayout.findViewById(R.id.recycler);
        toggleIcon = emojiLayout.findViewById(R.id.btn_toggle_more);
        sendIcon = emojiLayout.findViewById(R.id.tv_send);
        // Applies any send state requested while the views did not exist yet.
        updateSendState(enabled);
        int emojiSize = EmojiHelper.emojiSize;
        List<Emoji> list = new ArrayList<>(EmojiHelper.emojiCache.values());
        BaseRecyclerAdapter<Emoji> emojiAdapter = new EmojiAdapter(requireContext(), list);
        emojiAdapter.setOnItemClickListener(new EmojiSelectListener(this, 0));
        // The icon size is read from the application context, and the padding is whatever screen
        // width is left after one icon.
        int emojiIcon = App.Companion.getContext().getResources().getDimensionPixelSize(R.dimen.emojiIcon);
        int padding = DisplayUtils.getScreenWidth(requireContext()) - emojiIcon;
        // Both grids use seven columns to match the span count in EmojiListItemDecoration;
        // changing one without the other misplaces the offsets.
        emojiRecycler.setLayoutManager(new GridLayoutManager(getContext(), 7));
        emojiRecycler.addItemDecoration(new EmojiListItemDecoration(emojiIcon, padding));
        emojiRecycler.setAdapter(emojiAdapter);
        List<Emoji> recentList;
        List<String> recentEmoji = RecentEmojiStore.load();
        // A missing or empty stored list means no recent history yet.
        if (recentEmoji == null || recentEmoji.isEmpty()) {
            // Needs the cache to hold at least seven emojis, or subList throws; the order follows
            // the cache's values().
            recentList = list.subList(0, 7);
            List<String> emojiIds = new ArrayList<>();
            for (Emoji emoji : recentList) {
                emojiIds.add(emoji.getFilter());
            }
            RecentEmojiStore.save(emojiIds);
        } else {
            // Stored ids are filter strings, looked up in the same cache used for the full grid.
            recentList = new ArrayList<>();
            for (String emoji : recentEmoji) {
                recentList.add((Emoji) EmojiHelper.emojiCache.get(emoji));
            }
        }
        RecyclerView recentRecycler = emojiLayout.findViewById(R.id.rv_recent_recycler);
        // The recent adapter is created with the activity as context, and the full grid with the
        // fragment's context.
        BaseRecyclerAdapter<Emoji> recentAdapter = new EmojiAdapter(requireActivity(), recentList);
        recentAdapter.setOnItemClickListener(new EmojiSelectListener(this, 1));
        recentRecycler.setLayoutManager(new GridLayoutManager(getContext(), 7));
        recentRecycler.addItemDecoration(new EmojiListItemDecoration(emojiIcon, padding));
        recentRecycler.setAdapter(recentAdapter);
        toggleIcon.setOnClickListener(new ClickDispatcher(this, 24));
        ViewClickBinder.bindClick(sendIcon, new EmojiSelectListener(this, 2));
        return emojiLayout;
    }

    /**
     * Binds only the bitmap of each emoji into the item's ImageView.
     */
    public static class EmojiAdapter extends BaseRecyclerAdapter<Emoji> {

        public EmojiAdapter(Context context, List<Emoji> lists) {
            super(context, lists);
        }

        @Override
        public final void bindData(BaseViewHolder baseViewHolder, Object data) {
            Emoji emoji = (Emoji) data;
            ((ImageView) baseViewHolder.getView(R.id.tv_item_icon)).setImageBitmap(emoji.getIcon());
        }
    }

    /**
     * Spreads seven emoji cells across the row by giving each column its own left and right inset,
     * and adds a larger top gap to the first row.
     */
    public static class EmojiListItemDecoration extends RecyclerView.ItemDecoration {
        public final int spanCount = 7;
        public final int bottomSpace;
        public final int emojiWidth;

        public EmojiListItemDecoration(int emojiSize, int padding) {
            // For example, a padding of 700 and an emoji size of 60 give 700 / 7 - 60 = 40.
            this.bottomSpace = padding / spanCount - emojiSize;
            this.emojiWidth = AppHelpers.calcLinear(emojiSize, 7, padding, 6);
        }

        @Override
        public final void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            int position = parent.getChildAdapterPosition(view);
            // Positions 0 to 6 form the first row, so only they get the larger top space.
            if (position < spanCount) {
                outRect.top = App.Companion.getContext().getResources().getDimensionPixelSize(R.dimen.emojiSpaceBig);
            }
            int k = position % spanCount;
            // Column 0 gets no left inset, and column k gets k times (emojiWidth - bottomSpace);
            // with emojiWidth 50 and bottomSpace 40, column 2 gets a left inset of 20.
            int left = (k == 0) ? 0 : k * (emojiWidth - bottomSpace);
            outRect.left = left;
            // The last column gets no right inset, and column k gets (k + 1) * bottomSpace - k *
            // emojiWidth; with the same numbers, column 2 gets 120 - 100 = 20.
            int right = (k == spanCount - 1) ? 0 : ((k + 1) * bottomSpace - (k * emojiWidth));
            outRect.right = right;
        }
    }
}
