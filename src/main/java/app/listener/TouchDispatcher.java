/*
 * Routes touch events through one OnTouchListener class. kind picks the branch, target is cast to
 * the type that branch expects, and the return value tells Android whether the event was consumed.
 * Most branches return their handler's result; kind 3 feeds a GestureDetector, and any kind other
 * than 0 to 4 goes to RankPop.
 */
package app.listener;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.module.BaseDraggableModule;
import com.dratarex.pingwu_android.ui.home.push.evaluation.PushDraftEvaluationAty;
import com.dratarex.pingwu_android.ui.home.push.evaluation.PushEvaluationAty;
import com.dratarex.pingwu_android.util.RecyclerNullUtil;
import com.dratarex.pingwu_android.widget.PkPop;
import com.dratarex.pingwu_android.widget.RankPop;

public final class TouchDispatcher implements View.OnTouchListener{

    public final Object target;
    public final int kind;


    public TouchDispatcher(Object target, int id) {
        kind = id;
        this.target = target;
    }

    @Override 
    public final boolean onTouch(View view, MotionEvent event) {
        switch (kind) {
            case 0:
                return BaseDraggableModule.a((BaseDraggableModule) target, view, event);
            case 1:
                return PushDraftEvaluationAty.onViewTouch((PushDraftEvaluationAty) target, view, event);
            case 2:
                return PushEvaluationAty.onViewTouch((PushEvaluationAty) target, view, event);
            case 3:
                {
                    // Passes list touches to the gesture detector without consuming them
                    GestureDetector detector = (GestureDetector) target;
                    // Only touches on a RecyclerView reach the detector; returning false leaves
                    // the event to the view's own touch handling.
                    if (view instanceof RecyclerView) {
                        detector.onTouchEvent(event);
                    }
                    return false;
                }
            case 4:
                // Here target is a plain View, passed as the first argument alongside the touched
                // view.
                return RecyclerNullUtil.onViewTouch((View) target, view, event);
            case 5:
                return PkPop.onViewTouch((PkPop) target, view, event);
            default:
                return RankPop.onViewTouch((RankPop) target, view, event);
        }
    }
}
