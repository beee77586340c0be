/*
 * Binds AddArticleViewModel to the ActivityAddArticle layout: four observable view-model values
 * drive the title, article link and share user name texts and the share button's enabled state and
 * alpha. Changes arrive through onFieldChange or setVariable, which set bits in mDirtyFlags and
 * request a rebind; executeBindings then snapshots and clears those bits and refreshes only the
 * views whose bits are set. Bit 1 is the title, 2 the share-enable flag, 4 the share user name, 8
 * the article link, 16 the view model itself and 32 a full refresh from invalidateAll.
 */
package com.dratarex.pingwu_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dratarex.pingwu_android.R;
import com.garlator.lib_base.widgets.TitleLayout;
import com.dratarex.pingwu_android.ui.share.add.AddArticleViewModel;

import app.binding.AddArticleTitleListener;
import app.listener.CallbackDispatcher;

public class ActivityAddArticleBindingImpl extends ActivityAddArticleBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Watchers built in the constructor and attached to the title and article link fields during a
     * full binding pass.
     */
    public final CallbackDispatcher articleLinkTextWatcher;
    public final AddArticleTitleListener titleTextWatcher;
    public long mDirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.titleLayout, 5);
    }


    public ActivityAddArticleBindingImpl(View view, DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 6, null, sViewsWithIds));
    }


    private ActivityAddArticleBindingImpl(View view, DataBindingComponent component, Object[] bindings) {
        super(component, view, (AppCompatButton) bindings[4], (EditText) bindings[1], (EditText) bindings[2],
                (EditText) bindings[3], (TitleLayout) bindings[5]);

        this.titleTextWatcher = new AddArticleTitleListener(this, 28);
        this.articleLinkTextWatcher = new CallbackDispatcher(this, 2);
        // The field default is also -1; invalidateAll below overwrites it with 32, so the first
        // pass refreshes every view.
        this.mDirtyFlags = -1;
        this.shareButton.setTag((Object) null);
        this.titleEditText.setTag((Object) null);
        this.articleLinkEditText.setTag((Object) null);
        this.shareUserNameEditText.setTag((Object) null);
        ((LinearLayout) bindings[0]).setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }


    @Override
    public final void executeBindings() {
        float shareButtonAlpha;
        String articleLinkValue;
        boolean shareBtnEnableValue;
        String shareUserNameValue;
        String titleValue;
        long dirtyFlags;
        // Reading and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AddArticleViewModel addArticleViewModel = this.viewModel;
        // 63 covers bits 1 to 32; when none is set, every value keeps its null, false or 0 default
        // and none of the view writes below runs.
        long viewModelFlags = dirtyFlags & 63;
        String shareUserNameText = null;
        if (viewModelFlags != 0) {
            // 49 is 32|16|1, so the title is re-read on a full refresh, a new view model or a
            // title change; 50, 52 and 56 do the same for bits 2, 4 and 8.
            if ((dirtyFlags & 49) != 0) {
                ObservableField<String> title = addArticleViewModel != null ? addArticleViewModel.getTitle() : null;
                // updateRegistration ties local field 0 to this ObservableField, so its later
                // changes reach onFieldChange with localFieldId 0; with a null view model, null is
                // passed and the registration is cleared.
                updateRegistration(0, title);
                if (title != null) {
                    titleValue = title.get();
                } else {
                    titleValue = null;
                }
            } else {
                titleValue = null;
            }
            if ((dirtyFlags & 50) != 0) {
                ObservableBoolean shareBtnEnable = addArticleViewModel != null ? addArticleViewModel.getShareBtnEnable() : null;
                updateRegistration(1, shareBtnEnable);
                if (shareBtnEnable != null) {
                    shareBtnEnableValue = shareBtnEnable.get();
                } else {
                    shareBtnEnableValue = false;
                }
                if ((dirtyFlags & 50) != 0) {
                    dirtyFlags |= shareBtnEnableValue ? 128 : 64;
                }
                // Example: shareBtnEnable false gives alpha 0.5 and a disabled button, true gives
                // 1.0 and an enabled one; with a null view model the value is false, so also 0.5.
                shareButtonAlpha = shareBtnEnableValue ? 1.0f : 0.5f;
            } else {
                shareBtnEnableValue = false;
                shareButtonAlpha = 0.0f;
            }
            if ((dirtyFlags & 52) != 0) {
                ObservableField<String> shareUserName = addArticleViewModel != null ? addArticleViewModel.getShareUserName() : null;
                updateRegistration(2, shareUserName);
                if (shareUserName != null) {
                    shareUserNameValue = shareUserName.get();
                } else {
                    shareUserNameValue = null;
                }
            } else {
                shareUserNameValue = null;
            }
            if ((dirtyFlags & 56) != 0) {
                ObservableField<String> articleLink = addArticleViewModel != null ? addArticleViewModel.getArticleLink() : null;
                updateRegistration(3, articleLink);
                if (articleLink != null) {
                    articleLinkValue = articleLink.get();
                } else {
                    articleLinkValue = null;
                }
                // shareUserNameText is copied in both branches, so it holds the user name value
                // whichever way the article link test goes.
                shareUserNameText = shareUserNameValue;
            } else {
                shareUserNameText = shareUserNameValue;
                articleLinkValue = null;
            }
        } else {
            titleValue = null;
            shareButtonAlpha = 0.0f;
            articleLinkValue = null;
            shareBtnEnableValue = false;
        }
        if ((50 & dirtyFlags) != 0) {
            // setAlpha is applied only on SDK 11 or later, while setEnabled runs regardless.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.shareButton.setAlpha(shareButtonAlpha);
            }
            this.shareButton.setEnabled(shareBtnEnableValue);
        }
        if ((dirtyFlags & 49) != 0) {
            TextViewBindingAdapter.setText(this.titleEditText, titleValue);
        }
        // Bit 32 is set only by invalidateAll, so the watchers are attached on the first pass and
        // on later full refreshes, not on ordinary value changes.
        if ((32 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.titleEditText, null, null, null, this.titleTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.articleLinkEditText, null, null, null, this.articleLinkTextWatcher);
        }
        if ((dirtyFlags & 56) != 0) {
            TextViewBindingAdapter.setText(this.articleLinkEditText, articleLinkValue);
        }
        if ((dirtyFlags & 52) != 0) {
            TextViewBindingAdapter.setText(this.shareUserNameEditText, shareUserNameText);
        }
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Each local field ID matches an updateRegistration call in executeBindings: 0 title, 1
        // share-enable flag, 2 share user name, 3 article link. Only fieldId 0 marks the matching
        // bit dirty; any other fieldId returns false, and an unknown local ID returns false at
        // once.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        return false;
                    }
                    ObservableField articleLink = (ObservableField) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 8;
                            changed = true;
                        }
                    }
                    return changed;
                }
                ObservableField shareUserName = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4;
                        changed = true;
                    }
                }
                return changed;
            }
            ObservableBoolean observableBoolean = (ObservableBoolean) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                    changed = true;
                }
            }
            return changed;
        }
        ObservableField title = (ObservableField) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }


    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable ID 15 is accepted; other IDs return false so the caller knows this binding
        // has no such variable. Bit 16 then forces all four values to be re-read from the new view
        // model.
        if (15 != variableId) {
            return false;
        }
        this.viewModel = (AddArticleViewModel) variable;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
        return true;
    }
}
