/*
 * Drives the visibility of one ProgressBar in a ConstraintLayout-rooted layout from the
 * showProgress flag. Construction maps the inflated tree into 64 slots and takes the root from
 * slot 0 and the ProgressBar from slot 1. It then invalidates, so a first bind is scheduled.
 * setVariable and invalidateAll only record work as bits in mDirtyFlags and request a rebind, and
 * executeBindings turns those bits into a single setVisibility call. The flag word is guarded by
 * this object's lock in every method that touches it.
 */
package com.dratarex.pingwu_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dratarex.pingwu_android.R;

public class PushArticleLay2BindingImpl extends PushArticleLay2Binding  {

    /**
     * Slot numbers 2 through 63, one per view with an ID. Each must be unique and below the 64
     * passed to mapBindings.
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
        sViewsWithIds.put(R.id.basicToExchangeStore, 8);
        sViewsWithIds.put(R.id.basicAdd, 9);
        sViewsWithIds.put(R.id.alertAddLet, 10);
        sViewsWithIds.put(R.id.topic_addTopic, 11);
        sViewsWithIds.put(R.id.topicLayout, 12);
        sViewsWithIds.put(R.id.articleAuthTxtLay, 13);
        sViewsWithIds.put(R.id.articleRedLay, 14);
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
     * Taken from slot 1. showProgress true makes it VISIBLE; false or null makes it GONE.
     */
    public final ProgressBar mboundView1;

    public PushArticleLay2BindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings fills slots 0 and 1 from binding tags and the other slots from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 64, null, sViewsWithIds));
    }
    private PushArticleLay2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Slot 1 must hold a ProgressBar for this cast to succeed. Clearing its tag afterwards
        // drops the marker that mapBindings used to place it.
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        // Ties the root view to this binding before the first rebind is requested.
        setRootTag(root);
        // Leaves bit 0x2 set, so the first pass hides the ProgressBar if showProgress was never
        // set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The 0x3 mask in executeBindings still catches bit 0x2, so replacing the older
                // bits loses no pending update.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a visibility update is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Example: setVariable(13, Boolean.TRUE) stores the value, ORs in 0x1, notifies listeners
        // of property 13, requests a rebind and returns true. setVariable(7, x) changes nothing
        // and returns false.
        if (13 == variableId) {
            this.showProgress = (java.lang.Boolean) variable;
            synchronized(this) {
                // Setting the bit under the lock pairs with the snapshot in executeBindings, so
                // the current pass or the next one sees the change.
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
        // The base constructor registered zero observed fields, so there is never a field change
        // to act on.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot then zero: any bit set after this point belongs to a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so one value is used for the whole pass.
        java.lang.Boolean bindingShowProgress = showProgress;
        int bindingShowProgressViewVISIBLEViewGONE = 0;
        boolean bindingShowProgressBoolean = false;

        // Trace: with showProgress = false and dirty = 0x1, 0x1 & 0x3 = 1. safeUnbox gives false,
        // the local flags gain 0x4, and the result is View.GONE.
        if ((dirtyFlags & 0x3L) != 0) {

                // read bindingShowProgress
                bindingShowProgressBoolean = androidx.databinding.ViewDataBinding.safeUnbox(bindingShowProgress);
            if((dirtyFlags & 0x3L) != 0) {
                if(bindingShowProgressBoolean) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read bindingShowProgress ? View.VISIBLE : View.GONE
                bindingShowProgressViewVISIBLEViewGONE = ((bindingShowProgressBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // When neither bit was set, the ProgressBar's visibility is left alone.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setVisibility(bindingShowProgressViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showProgress
        flag 1 (0x2L): null
        flag 2 (0x4L): showProgress ? View.VISIBLE : View.GONE == false
        flag 3 (0x8L): showProgress ? View.VISIBLE : View.GONE == true
    flag mapping end*/
}
