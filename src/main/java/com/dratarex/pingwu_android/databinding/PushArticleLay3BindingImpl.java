/*
 * Gives typed access to the views of a RelativeLayout-rooted layout without binding any value to
 * them. mapBindings fills a 50-slot array, with the root at slot 0 and sViewsWithIds placing the
 * other views at slots 1 to 49. The private constructor then passes 36 of those slots to the
 * superclass constructor in that constructor's parameter order. Variable ID 13 is accepted, but
 * its setter does nothing, and executeBindings only clears mDirtyFlags. A rebind therefore never
 * changes a view.
 */
package com.dratarex.pingwu_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.dratarex.pingwu_android.R;

public class PushArticleLay3BindingImpl extends PushArticleLay3Binding  {

    /**
     * Covers slots 1 to 49. Slots that the constructor does not pass on, such as 2, are still
     * mapped but not kept by this class.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Takes slot 1, which the constructor casts to WangRichEditor, so this ID must name that
        // widget in the layout.
        sViewsWithIds.put(R.id.topicLayout, 1);
        sViewsWithIds.put(R.id.top_title_layout, 2);
        sViewsWithIds.put(R.id.titleLayout, 3);
        sViewsWithIds.put(R.id.baseTipsLayout, 4);
        sViewsWithIds.put(R.id.baseTipsIcons, 5);
        sViewsWithIds.put(R.id.baseTipsLayout2, 6);
        sViewsWithIds.put(R.id.baseTipsIcons2, 7);
        sViewsWithIds.put(R.id.baseTipsLayout3, 8);
        sViewsWithIds.put(R.id.baseTipsIcons3, 9);
        sViewsWithIds.put(R.id.selectFeatureLay, 10);
        sViewsWithIds.put(R.id.selectFeatureIcons, 11);
        sViewsWithIds.put(R.id.selectFeatureMessage, 12);
        sViewsWithIds.put(R.id.selectFeatureLay1, 13);
        sViewsWithIds.put(R.id.selectFeatureIcons1, 14);
        sViewsWithIds.put(R.id.selectFeatureMessage1, 15);
        sViewsWithIds.put(R.id.select_feature_describe_ll, 16);
        sViewsWithIds.put(R.id.selectFeatureLay2, 17);
        sViewsWithIds.put(R.id.selectFeatureIcons2, 18);
        sViewsWithIds.put(R.id.selectFeatureMessage2, 19);
        sViewsWithIds.put(R.id.select_feature_describe_ll2, 20);
        sViewsWithIds.put(R.id.placeLocationText, 21);
        sViewsWithIds.put(R.id.place_location_tips_layout, 22);
        sViewsWithIds.put(R.id.place_location_icon, 23);
        sViewsWithIds.put(R.id.selectFeatureTxt, 24);
        sViewsWithIds.put(R.id.placeLocationText1, 25);
        sViewsWithIds.put(R.id.selectPlace, 26);
        sViewsWithIds.put(R.id.place_location_tips_layout2, 27);
        sViewsWithIds.put(R.id.place_location_icon2, 28);
        sViewsWithIds.put(R.id.selectFeatureTxt2, 29);
        sViewsWithIds.put(R.id.placeLocationText3, 30);
        sViewsWithIds.put(R.id.selectPlace3, 31);
        sViewsWithIds.put(R.id.place_location_tips_layout3, 32);
        sViewsWithIds.put(R.id.place_location_icon3, 33);
        sViewsWithIds.put(R.id.selectFeatureTxt3, 34);
        sViewsWithIds.put(R.id.placeLocationText5, 35);
        sViewsWithIds.put(R.id.touristStrategyLay, 36);
        sViewsWithIds.put(R.id.TouristStrategyTextLay, 37);
        sViewsWithIds.put(R.id.touristStrategyType, 38);
        sViewsWithIds.put(R.id.TouristStrategyTextLay2, 39);
        sViewsWithIds.put(R.id.touristStrategyTypem, 40);
        sViewsWithIds.put(R.id.TouristStrategyTextLay3, 41);
        sViewsWithIds.put(R.id.touristStrategyTypeLo, 42);
        sViewsWithIds.put(R.id.flavourLay, 43);
        sViewsWithIds.put(R.id.flavourText, 44);
        sViewsWithIds.put(R.id.flavourText1, 45);
        sViewsWithIds.put(R.id.flavourText2, 46);
        sViewsWithIds.put(R.id.flavourText3, 47);
        sViewsWithIds.put(R.id.featureLay, 48);
        sViewsWithIds.put(R.id.featureText, 49);
    }

    public PushArticleLay3BindingImpl(View root, DataBindingComponent bindingComponent) {
        // The array length is one root slot plus 49 mapped slots; 49 is the highest index used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, null, sViewsWithIds));
    }
    /**
     * This class keeps no view fields of its own; the mapped views are handed only to the
     * superclass.
     */
    private PushArticleLay3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are positional and follow the superclass constructor's parameter order,
        // not the slot order. For example, bindings[1] is the WangRichEditor and bindings[6] is
        // the first ImageView. Each cast must match the view's type in the layout, or a
        // ClassCastException is thrown.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[33]
            , (com.dratarex.pingwu_android.widget.push.WangRichEditor) bindings[1]
            , (android.widget.RelativeLayout) bindings[47]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[49]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[48]
            , (androidx.recyclerview.widget.RecyclerView) bindings[46]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        // Ties this binding to the root view after the root's own tag has been cleared.
        setRootTag(root);
        // Leaves bit 0x2 pending and requests a rebind, whose executeBindings only clears that
        // bit.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // No code here reads which bit is set, so any nonzero value just marks a pass as
                // pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until the next executeBindings, even though
            // that pass changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // ID 13 returns true even though the value is ignored, and no dirty bit is set and no
        // rebind is requested. A non-Boolean value still throws ClassCastException at the cast.
        if (13 == variableId) {
            setShowProgress((java.lang.Boolean) variable);
        }
        else {
            // Any other ID is rejected with false and has no effect.
            variableSet = false;
        }
            return variableSet;
    }

    // This layout binds nothing to the variable.
    @Override
    public final void setShowProgress(java.lang.Boolean ShowProgress) {
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field change is handled, so none leads to a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, since there is nothing to compute or write;
            // afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
