/*
 * Routes View clicks to many handlers through a single OnClickListener class. Each instance holds
 * a target object and an integer kind fixed at construction, and onClick switches on kind to cast
 * target to the matching type and call that type's handler with the clicked view. The pairing of
 * kind and target type is a contract with whoever builds the dispatcher, and a mismatched target
 * throws ClassCastException only when the click happens. Two kinds run their logic inline:
 * emoji-aware backspace in the chat input, and dismissing or restarting a text-selection popup.
 */
package app.listener;

import android.text.Editable;
import android.view.View;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.flyjingfish.openimagefulllib.GSYVideoPlayer;
import com.flyjingfish.openimagefulllib.VideoPlayerFragment;
import com.dratarex.pingwu_android.base.BaseActivity;
import com.dratarex.pingwu_android.databinding.ActivityAskEveryoneBinding;
import com.dratarex.pingwu_android.databinding.AskListLayBinding;
import com.dratarex.pingwu_android.ui.album.adapter.ItemAdapter;
import com.dratarex.pingwu_android.ui.album.preview.ImageViewFgm;
import com.dratarex.pingwu_android.ui.album.preview.PreviewAty;
import com.dratarex.pingwu_android.ui.album.preview.ShowVideoPlayerFgt;
import com.dratarex.pingwu_android.ui.album.preview.VideoFgm;
import com.dratarex.pingwu_android.ui.find.FindFragment;
import com.dratarex.pingwu_android.ui.home.ask.AskEveryoneActivity;
import com.dratarex.pingwu_android.ui.home.brand.BrandInfoAty;
import com.dratarex.pingwu_android.ui.home.brand.fg.all.search.AllSearchAty;
import com.dratarex.pingwu_android.ui.home.brand.fg.home.BrandHomeFg;
import com.dratarex.pingwu_android.ui.home.brand.fg.trends.BrandTrendsFg;
import com.dratarex.pingwu_android.ui.home.diamond.ask.AskListAty;
import com.dratarex.pingwu_android.ui.home.diamond.pk.ProductPkSearchAty;
import com.dratarex.pingwu_android.ui.home.diamond.ranking.RankMoreAty;
import com.dratarex.pingwu_android.ui.home.diamond.ranking.RankingAty;
import com.dratarex.pingwu_android.ui.home.dynamics.NetworkWideDynamics;
import com.dratarex.pingwu_android.ui.home.pk.PkSearchAty;
import com.dratarex.pingwu_android.ui.home.push.article.type.CheckTypeAty;
import com.dratarex.pingwu_android.ui.home.review.NetworkReviewActivity;
import com.dratarex.pingwu_android.ui.im.input.InputEmojiFragment;
import com.dratarex.pingwu_android.ui.im.input.InputLayout;
import com.dratarex.pingwu_android.ui.ip.ChangeIpActivity;
import com.dratarex.pingwu_android.ui.login.register.RegisterActivity;
import com.dratarex.pingwu_android.ui.mine.center.ShowImageAty;
import com.dratarex.pingwu_android.ui.mine.center.information.edit.EditAddressAty;

import app.binding.MultiTypeListener;
import app.chat.EmojiHelper;
import app.chat.SelectionController;
import app.chat.SelectionPopup;

public final class ClickDispatcher implements android.view.View.OnClickListener {

    /**
     * Receiver of the click; its runtime type must match the type that the case for kind casts it
     * to.
     */
    public final Object target;
    /**
     * Selects the switch branch: values 0 to 28 have their own cases, and every other value,
     * negatives included, falls to the default branch.
     */
    public final int kind;


    /**
     * Arguments come target first, then id; the id is stored unchanged as kind and never changes
     * afterwards.
     */
    public ClickDispatcher(Object target, int id) {
        kind = id;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Cases 11 and 16 cast target to view-binding classes rather than to the screen classes
        // whose handlers they call, so those dispatchers must be built with the binding object.
        switch (kind) {
            case 0:
                BaseLoadMoreModule.c((BaseLoadMoreModule) target, view);
                break;
            // Cases 1, 2, 7 and 9 do not pass the clicked view on, so those handlers act the same
            // whichever view was clicked.
            case 1:
                GSYVideoPlayer.a((GSYVideoPlayer) target);
                break;
            case 2:
                ((VideoPlayerFragment) target).b();
                break;
            case 3:
                BaseActivity.onViewClick((BaseActivity) target, view);
                break;
            case 4:
                ItemAdapter.onViewClick((ItemAdapter) target, view);
                break;
            case 5:
                ImageViewFgm.onViewClick((ImageViewFgm) target, view);
                break;
            case 6:
                PreviewAty.onViewClick((PreviewAty) target, view);
                break;
            case 7:
                ((ShowVideoPlayerFgt) target).b();
                break;
            case 8:
                VideoFgm.onViewClick((VideoFgm) target, view);
                break;
            case 9:
                com.dratarex.pingwu_android.ui.album.preview.gsy.GSYVideoPlayer.onViewClick((com.dratarex.pingwu_android.ui.album.preview.gsy.GSYVideoPlayer) target);
                break;
            case 10:
                FindFragment.onViewClick((FindFragment) target, view);
                break;
            case 11:
                AskEveryoneActivity.onViewClick((ActivityAskEveryoneBinding) target, view);
                break;
            case 12:
                BrandInfoAty.onViewClick((BrandInfoAty) target, view);
                break;
            case 13:
                AllSearchAty.onViewClick((AllSearchAty) target, view);
                break;
            case 14:
                BrandHomeFg.onViewClick((BrandHomeFg) target, view);
                break;
            case 15:
                BrandTrendsFg.onViewClick((BrandTrendsFg) target, view);
                break;
            case 16:
                AskListAty.onViewClick((AskListLayBinding) target, view);
                break;
            case 17:
                ProductPkSearchAty.onBackClick((ProductPkSearchAty) target, view);
                break;
            case 18:
                RankMoreAty.onViewClick((RankMoreAty) target, view);
                break;
            case 19:
                RankingAty.onViewClick((RankingAty) target, view);
                break;
            case 20:
                NetworkWideDynamics.onViewClick((NetworkWideDynamics) target, view);
                break;
            case 21:
                PkSearchAty.onViewClick((PkSearchAty) target, view);
                break;
            case 22:
                CheckTypeAty.onViewClick((CheckTypeAty) target, view);
                break;
            case 23:
                NetworkReviewActivity.onViewClick((NetworkReviewActivity) target, view);
                break;
            case 24:
                {
                    // Deletes a whole [emoji] tag before the cursor, otherwise one character
                    InputEmojiFragment fragment = (InputEmojiFragment) target;
                    // Nothing happens unless the fragment has an adapter listener and its enabled
                    // flag is set; the listener's target is cast to the InputLayout that owns the
                    // edit text.
                    MultiTypeListener listener = fragment.emojiAdapterListener;
                    if (listener != null && fragment.enabled) {
                        InputLayout inputLayout = (InputLayout) listener.target;
                        int selectionStart = inputLayout.inputEditText.getSelectionStart();
                        Editable text = inputLayout.inputEditText.getText();
                        // A cursor at 0 has nothing before it, and a null Editable cannot be
                        // edited, so both skip deletion; only the selection start is used, so a
                        // selected range is not removed as a whole.
                        if (selectionStart > 0 && text != null) {
                            // previous is the index of the character just left of the cursor, so
                            // the fallback delete removes exactly one character.
                            int previous = selectionStart - 1;
                            boolean deletedEmoji = false;
                            if (text.charAt(previous) == ']') {
                                // Only the nearest '[' before the ']' is tried. For example, in
                                // "ab[xy]" with the cursor at 6, the scan stops at index 2 and
                                // deletes 2 to 6 only if emojiCache has an entry for "[xy]".
                                for (int i = selectionStart - 2; i >= 0; i--) {
                                    if (text.charAt(i) == '[') {
                                        // The candidate tag runs from the '[' through the ']'
                                        // inclusive, and it counts as an emoji only if it is a key
                                        // in emojiCache.
                                        String s = text.subSequence(i, selectionStart).toString();
                                        if (EmojiHelper.emojiCache.get(s) != null) {
                                            text.delete(i, selectionStart);
                                            deletedEmoji = true;
                                        }
                                        // The loop stops at the first '[' found whether or not it
                                        // matched, so an unknown tag never leads to a longer
                                        // deletion.
                                        break;
                                    }
                                }
                            }
                            // Falls back to single-character deletion when the character before
                            // the cursor is not ']' or the bracketed text is not a cached emoji;
                            // for "ab[zz]" with no cache entry, only the ']' is deleted.
                            if (!deletedEmoji) {
                                text.delete(previous, selectionStart);
                            }
                        }
                    }
                    break;
                }
            case 25:
                {
                    SelectionController controller = (SelectionController) target;
                    // skipNextClick swallows exactly one click and is cleared, so the following
                    // click is handled normally.
                    if (controller.skipNextClick) {
                        controller.skipNextClick = false;
                    } else {
                        SelectionPopup popup = controller.popup;
                        if (popup != null) {
                            // The popup is told to dismiss before resetSelection clears the
                            // selection.
                            popup.onDismiss();
                        }
                        controller.resetSelection();
                        // The popup field is read again after the reset, so onTextClick goes to
                        // whichever popup the controller holds at that point, and it receives the
                        // controller's text view rather than the clicked view.
                        SelectionPopup popupAfterReset = controller.popup;
                        if (popupAfterReset != null) {
                            popupAfterReset.onTextClick(controller.textView);
                        }
                    }
                    break;
                }
            case 26:
                ChangeIpActivity.onViewClick((ChangeIpActivity) target, view);
                break;
            case 27:
                RegisterActivity.onViewClick((RegisterActivity) target, view);
                break;
            case 28:
                ShowImageAty.onViewClick((ShowImageAty) target, view);
                break;
            // Catch-all: any kind not listed above casts target to EditAddressAty, so an
            // unexpected kind paired with another target type throws ClassCastException.
            default:
                ((EditAddressAty) target).submitAddress(view);
                break;
        }
    }
}
