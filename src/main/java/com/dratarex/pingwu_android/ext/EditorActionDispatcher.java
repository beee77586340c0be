/*
 * Forwards an editor action from a TextView to a handler on one of six owner classes, passing the
 * owner object, the view, the IME action code and the key event. actionId picks the handler. The
 * handler's boolean is returned, so true consumes the action.
 */
package com.dratarex.pingwu_android.ext;

import android.view.KeyEvent;
import android.widget.TextView;

import com.dratarex.pingwu_android.ui.home.diamond.brand.SearchBrandAty;
import com.dratarex.pingwu_android.ui.home.diamond.trend.SearchTrendProductAty;
import com.dratarex.pingwu_android.ui.home.push.article.label.CheckLabelAty;
import com.dratarex.pingwu_android.ui.search.SearchAty;
import com.dratarex.pingwu_android.ui.search.result.SearchResultAty;

public final class EditorActionDispatcher implements TextView.OnEditorActionListener {
    public final int actionId;
    /**
     * Held as Object so one field fits every owner. onEditorAction casts it to the class that
     * matches actionId; for example, 3 needs a CheckLabelAty. A mismatch throws ClassCastException
     * on the first editor action.
     */
    public final Object target;

    public EditorActionDispatcher(Object obj, int actionId) {
        this.actionId = actionId;
        this.target = obj;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        switch (this.actionId) {
            case 0:
                return InputMsgDialog.onEditorDone((InputMsgDialog) this.target, textView, i, keyEvent);
            case 1:
                return SearchBrandAty.onEditorAction((SearchBrandAty) this.target, textView, i, keyEvent);
            case 2:
                return SearchTrendProductAty.onSearchAction((SearchTrendProductAty) this.target, textView, i, keyEvent);
            case 3:
                return CheckLabelAty.onSearchEditorAction((CheckLabelAty) this.target, textView, i, keyEvent);
            case 4:
                return SearchAty.onEditorAction((SearchAty) this.target, textView, i, keyEvent);
            default:
                return SearchResultAty.onEditorAction((SearchResultAty) this.target, textView, i, keyEvent);
        }
    }
}
