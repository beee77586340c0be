/*
 * Keeps an input bar's views in step with three observables of an InputLayout: inputVisible,
 * draftText and emojiVisible. setInputLayout, or a change reported through onFieldChange, ORs a
 * bit into mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits
 * under the object lock, re-reads only the observables whose bits are set, moves its listeners
 * onto them, and writes only the views those bits govern. A new inputLayout or invalidateAll
 * touches every observable, and only the full-rebind bit installs the edit text's change listener.
 */
package com.dratarex.pingwu_android.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dratarex.pingwu_android.R;
import com.dratarex.pingwu_android.ui.im.input.InputLayout;
import com.dratarex.pingwu_android.ui.im.input.ReplyPreviewBar;
import com.dratarex.pingwu_android.ui.im.input.TIMMentionEditText;

import app.chat.BindingAdapters;

import app.binding.MultiTypeListener;

/**
 * Binds the three observables of InputLayout to the input bar. Dirty bits: 0x1 inputVisible,
 * 0x2 draftText, 0x4 emojiVisible, 0x8 a new inputLayout and 0x10 a full rebind. Bits 0x20 to
 * 0x1000 only record which branch a conditional took during one executeBindings pass.
 */
public class LayoutInputBindingImpl extends LayoutInputBinding {

    /**
     * Lists the two views that have no binding expression, with their slots in the bindings array,
     * so mapBindings finds them by id. Slots 0 to 6 are the tagged views the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.replyPreviewBar, 7);
        sViewsWithIds.put(R.id.emojiLayout, 8);
    }
    /**
     * Passed as the last listener argument of setTextWatcher during a full rebind, so edits in
     * editText are reported through it; one instance serves the binding's whole life.
     */
    public final MultiTypeListener textWatcher = new MultiTypeListener(this, 2);

    public LayoutInputBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings walks the view tree once and fills a nine-slot array: tagged views land at
        // their tag index, and the views listed in sViewsWithIds land at 7 and 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private LayoutInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[5]
            , (TextView) bindings[6]
            , (Button) bindings[2]
            , (TIMMentionEditText) bindings[3]
            , (ImageView) bindings[4]
            , (FrameLayout) bindings[8]
            , (ReplyPreviewBar) bindings[7]
            , (ImageView) bindings[1]
            );
        // Each view with a binding expression carried a tag so mapBindings could locate it; the
        // tag is cleared once the view is held in a field.
        this.iconView.setTag(null);
        this.textView.setTag(null);
        this.sendButton.setTag(null);
        this.editText.setTag(null);
        this.emojiView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.moreView.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Ends construction with the full-rebind bit set, so the first executeBindings fills every
        // view and installs the text listener.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 lies inside every mask executeBindings tests
                // (0x19, 0x1a, 0x1c, 0x1f), so this one bit already forces all branches and any
                // pending field bits add nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the setters and executeBindings use, so a bit set on
            // another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // 6 is the binding id of the inputLayout variable
            if (6 == variableId) {
                setInputLayout((InputLayout) variable);
            }
            else {
                // A false result tells the caller this binding has no variable with that id.
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public final void setInputLayout(InputLayout InputLayout) {
        this.inputLayout = InputLayout;
        synchronized(this) {
            // 0x8 is part of all three per-observable masks, so the next pass reads and
            // re-registers inputVisible, draftText and emojiVisible from the new object, or
            // unregisters them when it is null.
            mDirtyFlags |= 0x8L;
        }
        // Notifies property listeners of this binding under the same id that setVariable accepts.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings: 0
        // inputVisible, 1 draftText, 2 emojiVisible. An unknown slot returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeInputLayoutKeyboardVisible((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeInputLayoutDraftText((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeInputLayoutEmojiVisible((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInputLayoutKeyboardVisible(ObservableBoolean InputLayoutKeyboardVisible, int fieldId) {
        // fieldId 0 is the whole-value change an observable reports when it is set. Only that case
        // marks the bit, and returning true tells the caller a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInputLayoutDraftText(ObservableField<String> InputLayoutDraftText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInputLayoutEmojiVisible(ObservableBoolean InputLayoutEmojiVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshotting and zeroing under the lock means a change that arrives mid-pass sets fresh
        // bits and triggers another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InputLayout inputLayout = this.inputLayout;
        boolean keyboardVisible;
        Drawable moreDrawable;
        String draftText;
        boolean draftTextNull;
        boolean draftTextNotNull;
        Drawable emojiDrawable;

        // 0x1f covers all five request bits. With none set, every value falls back to its default
        // and every later mask test is false.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableBoolean inputLayoutKeyboardVisible = inputLayout != null ? inputLayout.inputVisible : null;
                // Moves the slot-0 listener onto the current observable and drops the old one.
                // With inputLayout null it only unregisters, and the value reads as false.
                updateRegistration(0, inputLayoutKeyboardVisible);
                keyboardVisible = inputLayoutKeyboardVisible != null ? inputLayoutKeyboardVisible.get() : false;
                if ((dirtyFlags & 0x19L) != 0) {
                    if (keyboardVisible) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                Context context = moreView.getContext();
                // Example: inputVisible true puts the keyboard drawable on moreView; false puts
                // the more drawable.
                moreDrawable = keyboardVisible ? AppCompatResources.getDrawable(context, R.drawable.input_keyboard)
                        : AppCompatResources.getDrawable(context, R.drawable.input_more);
            } else {
                keyboardVisible = false;
                moreDrawable = null;
            }

            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableField inputLayoutDraftText = inputLayout != null ? inputLayout.draftText : null;
                updateRegistration(1, inputLayoutDraftText);
                // A null inputLayout and a null field value both give a null draft, which the
                // rules below treat like no text.
                draftText = inputLayoutDraftText != null ? (String) inputLayoutDraftText.get() : null;
                draftTextNull = draftText == null;
                draftTextNotNull = draftText != null;
                if ((dirtyFlags & 0x1aL) != 0) {
                    // The bits recorded here feed the 0x120 test below; 0x20 and 0x100 both mean
                    // the draft is not null.
                    if (draftTextNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (draftTextNotNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            } else {
                draftTextNull = false;
                draftTextNotNull = false;
                draftText = null;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableBoolean inputLayoutEmojiVisible = inputLayout != null ? inputLayout.emojiVisible : null;
                updateRegistration(2, inputLayoutEmojiVisible);
                boolean emojiVisible = inputLayoutEmojiVisible != null ? inputLayoutEmojiVisible.get() : false;
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (emojiVisible) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // emojiView shows the keyboard drawable while emojiVisible is true and the emoji
                // drawable otherwise.
                emojiDrawable = AppCompatResources.getDrawable(emojiView.getContext(), emojiVisible ? R.drawable.input_keyboard : R.drawable.input_emoji);
            } else {
                emojiDrawable = null;
            }
        } else {
            keyboardVisible = false;
            draftTextNull = false;
            draftTextNotNull = false;
            emojiDrawable = null;
            moreDrawable = null;
            draftText = null;
        }

        boolean draftTextEmpty;
        boolean draftTextNotEmpty;
        // Only a non-null draft (bit 0x20 or 0x100) is tested for emptiness, so isEmpty is never
        // called on null.
        if ((dirtyFlags & 0x120L) != 0) {
            draftTextEmpty = draftText != null ? draftText.isEmpty() : false;
            draftTextNotEmpty = (dirtyFlags & 0x100L) != 0 ? !draftTextEmpty : false;
        } else {
            draftTextEmpty = false;
            draftTextNotEmpty = false;
        }
        boolean iconVisible;
        boolean textVisible;
        if ((dirtyFlags & 0x1aL) != 0) {
            // Worked cases: null gives icon true and text false; "" gives icon true and text
            // false; "hi" gives icon false and text true.
            iconVisible = draftTextNull ? true : draftTextEmpty;
            textVisible = draftTextNotNull ? draftTextNotEmpty : false;
        } else {
            iconVisible = false;
            textVisible = false;
        }

        if ((dirtyFlags & 0x1aL) != 0) {
            BindingAdapters.setVisible(this.iconView, iconVisible);
            BindingAdapters.setVisible(this.textView, textVisible);
            // The library setter leaves editText alone when its content already matches, so
            // feeding back text the user just typed does not reset the cursor.
            TextViewBindingAdapter.setText(this.editText, draftText);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // sendButton's visibility and editText's gone state are both driven by inputVisible
            // through BindingAdapters, and moreView gets the drawable chosen above.
            BindingAdapters.setVisible(this.sendButton, keyboardVisible);
            BindingAdapters.setGone(this.editText, keyboardVisible);
            ImageViewBindingAdapter.setImageDrawable(this.moreView, moreDrawable);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Runs only on bit 0x10, so the listener is set once per invalidateAll rather than on
            // every draft change. The three null callbacks leave textWatcher as the only active
            // listener.
            TextViewBindingAdapter.setTextWatcher(this.editText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, textWatcher);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // emojiDrawable is null only when the 0x1c branch was skipped, and then this write is
            // skipped too.
            ImageViewBindingAdapter.setImageDrawable(this.emojiView, emojiDrawable);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
