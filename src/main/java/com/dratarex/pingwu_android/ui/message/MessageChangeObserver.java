/*
 * Forwards each observed value, with the stored Function1, to one of six static handlers on the
 * assistant, comment-forward, fans, message and zan-favor screens. The type fixed at construction
 * picks the handler. The value is passed on as a plain Object.
 */
package com.dratarex.pingwu_android.ui.message;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

// Observer that forwards changes to the screen handler picked by type.
public final class MessageChangeObserver implements Observer {

    /**
     * Values 0 to 4 pick fixed handlers, and 3 and 4 both go to MessageFragment; any other value,
     * e.g. 5 or -1, reaches ZanFavorActivity.
     */
    public final int type;

    /**
     * Passed unchanged to whichever handler runs; it is never invoked here.
     */
    public final Function1 function1;

    public MessageChangeObserver(int type, Function1 function1) {
        this.type = type;
        this.function1 = function1;
    }

    @Override
    public final void onChanged(Object obj) {
        int type = this.type;
        Function1 function1 = this.function1;
        switch (type) {
            case 0:
                AssistantActivity.handleObservedChange(obj, function1);
                return;
            case 1:
                CommentForwardActivity.handleObservedChange(obj, function1);
                return;
            case 2:
                FansListActivity.handleObservedChange(obj, function1);
                return;
            case 3:
                MessageFragment.handleFirstObservedChange(obj, function1);
                return;
            case 4:
                MessageFragment.handleSecondObservedChange(obj, function1);
                return;
            default:
                ZanFavorActivity.handleObservedChange(obj, function1);
                return;
        }
    }
}
