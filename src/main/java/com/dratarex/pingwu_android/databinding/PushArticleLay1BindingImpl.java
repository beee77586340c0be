/*
 * Binds a ConstraintLayout-rooted layout so that one Boolean variable decides whether a
 * ProgressBar is shown. The public constructor has mapBindings walk the inflated tree into a
 * 64-slot array, and the private constructor takes the root and the ProgressBar from it.
 * setVariable and invalidateAll only set bits in mDirtyFlags and request a rebind. executeBindings
 * later reads and clears those bits and sets the ProgressBar's visibility. Every read or write of
 * mDirtyFlags in these methods happens inside synchronized(this).
 */
package com.dratarex.pingwu_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dratarex.pingwu_android.R;

public class PushArticleLay1BindingImpl extends PushArticleLay1Binding  {

    /**
     * Gives each view that has an ID a slot from 2 to 63 in the bindings array. Slots 0 and 1, the
     * root and the ProgressBar, are not listed here; mapBindings fills them from the layout's
     * binding tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.needArticleSumLable, 2);
        sViewsWithIds.put(R.id.tv_article_sum, 3);
        sViewsWithIds.put(R.id.searchSearch, 4);
        sViewsWithIds.put(R.id.topicTips, 5);
        sViewsWithIds.put(R.id.top_title_tips_tv, 6);
        sViewsWithIds.put(R.id.topicScrollView, 7);
        sViewsWithIds.put(R.id.topic_include_wrg, 8);
        sViewsWithIds.put(R.id.basicAdd, 9);
        sViewsWithIds.put(R.id.alertAddLet, 10);
        sViewsWithIds.put(R.id.topicLayout, 11);
        sViewsWithIds.put(R.id.articleAuthTxtLay, 12);
        sViewsWithIds.put(R.id.articleRedLay, 13);
        sViewsWithIds.put(R.id.basicToExchangeStore, 14);
        sViewsWithIds.put(R.id.lay1Title, 15);
        sViewsWithIds.put(R.id.top_title_layout, 16);
        sViewsWithIds.put(R.id.titleLayout, 17);
        sViewsWithIds.put(R.id.baseTipsLayout, 18);
        sViewsWithIds.put(R.id.baseTipsIcons, 19);
        sViewsWithIds.put(R.id.baseTipsLayout2, 20);
        sViewsWithIds.put(R.id.baseTipsIcons2, 21);
        sViewsWithIds.put(R.id.baseTipsLayout3, 22);
        sViewsWithIds.put(R.id.baseTipsIcons3, 23);
        sViewsWithIds.put(R.id.selectFeatureLay, 24);
        sViewsWithIds.put(R.id.selectFeatureIcons, 25);
        sViewsWithIds.put(R.id.selectFeatureMessage, 26);
        sViewsWithIds.put(R.id.selectFeatureLay1, 27);
        sViewsWithIds.put(R.id.selectFeatureIcons1, 28);
        sViewsWithIds.put(R.id.selectFeatureMessage1, 29);
        sViewsWithIds.put(R.id.select_feature_describe_ll, 30);
        sViewsWithIds.put(R.id.selectFeatureLay2, 31);
        sViewsWithIds.put(R.id.selectFeatureIcons2, 32);
        sViewsWithIds.put(R.id.selectFeatureMessage2, 33);
        sViewsWithIds.put(R.id.select_feature_describe_ll2, 34);
        sViewsWithIds.put(R.id.placeLocationText, 35);
        sViewsWithIds.put(R.id.place_location_tips_layout, 36);
        sViewsWithIds.put(R.id.place_location_icon, 37);
        sViewsWithIds.put(R.id.selectFeatureTxt, 38);
        sViewsWithIds.put(R.id.placeLocationText1, 39);
        sViewsWithIds.put(R.id.selectPlace, 40);
        sViewsWithIds.put(R.id.place_location_tips_layout2, 41);
        sViewsWithIds.put(R.id.place_location_icon2, 42);
        sViewsWithIds.put(R.id.selectFeatureTxt2, 43);
        sViewsWithIds.put(R.id.placeLocationText3, 44);
        sViewsWithIds.put(R.id.selectPlace3, 45);
        sViewsWithIds.put(R.id.place_location_tips_layout3, 46);
        sViewsWithIds.put(R.id.place_location_icon3, 47);
        sViewsWithIds.put(R.id.selectFeatureTxt3, 48);
        sViewsWithIds.put(R.id.placeLocationText5, 49);
        sViewsWithIds.put(R.id.touristStrategyLay, 50);
        sViewsWithIds.put(R.id.TouristStrategyTextLay, 51);
        sViewsWithIds.put(R.id.touristStrategyType, 52);
        sViewsWithIds.put(R.id.TouristStrategyTextLay2, 53);
        sViewsWithIds.put(R.id.touristStrategyTypem, 54);
        sViewsWithIds.put(R.id.TouristStrategyTextLay3, 55);
        sViewsWithIds.put(R.id.touristStrategyTypeLo, 56);
        sViewsWithIds.put(R.id.flavourLay, 57);
        sViewsWithIds.put(R.id.flavourText, 58);
        sViewsWithIds.put(R.id.flavourText1, 59);
        sViewsWithIds.put(R.id.flavourText2, 60);
        sViewsWithIds.put(R.id.flavourText3, 61);
        sViewsWithIds.put(R.id.featureLay, 62);
        sViewsWithIds.put(R.id.featureText, 63);
    }
    /**
     * The only view this binding writes to; executeBindings sets its visibility.
     */
    public final ProgressBar mboundView1;

    public PushArticleLay1BindingImpl(View root, DataBindingComponent bindingComponent) {
        // 64 is the array length, so every slot used must stay below it; the highest slot is now
        // 63.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 64, null, sViewsWithIds));
    }
    private PushArticleLay1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The view in slot 1 must be a ProgressBar, or this cast throws ClassCastException. Its
        // tag, like the root's, is cleared once mapBindings has used it.
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the ProgressBar's visibility is set even if the variable is
        // never assigned.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2 instead of ORing it in. executeBindings
                // treats 0x2 like a variable change and recomputes visibility.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // True from any invalidateAll or accepted setVariable until executeBindings clears the
        // flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only ID 13 is accepted; any other ID changes nothing and returns false. A non-Boolean
        // value throws ClassCastException at the cast, while null is stored and later yields GONE.
        if (13 == variableId) {
            this.articleState = (java.lang.Boolean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(13);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step. A setVariable made during this pass
            // sets a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean articleState = this.articleState;
        int articleStateViewVISIBLEViewGONE = 0;
        boolean articleStateBoolean = false;

        // Mask 0x3 covers bit 0x1 (variable set) and bit 0x2 (invalidation). Example: right after
        // construction dirty is 0x2, and 0x2 & 0x3 = 2, so this block runs. With articleState
        // still null, safeUnbox gives false and the ProgressBar becomes GONE.
        if ((dirtyFlags & 0x3L) != 0) {

                // read articleState
                articleStateBoolean = androidx.databinding.ViewDataBinding.safeUnbox(articleState);
            if((dirtyFlags & 0x3L) != 0) {
                if(articleStateBoolean) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read articleState ? View.VISIBLE : View.GONE
                articleStateViewVISIBLEViewGONE = ((articleStateBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Visibility is written only when bit 0x1 or 0x2 was set.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setVisibility(articleStateViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): articleState
        flag 1 (0x2L): null
        flag 2 (0x4L): articleState ? View.VISIBLE : View.GONE == false
        flag 3 (0x8L): articleState ? View.VISIBLE : View.GONE == true
    flag mapping end*/
}
