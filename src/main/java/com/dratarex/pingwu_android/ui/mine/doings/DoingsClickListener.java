/*
 * One click listener shared by many unrelated screens, widgets and data items. The int type picks
 * the handler, and the Object target is cast to the class that handler expects. The caller must
 * pair type with a target of the matching runtime class. Each case casts without a check, so a
 * mismatch throws ClassCastException only when the view is clicked, not when the listener is
 * built.
 */
package com.dratarex.pingwu_android.ui.mine.doings;

import android.view.View;

import com.flyjingfish.openimagelib.BaseInnerFragment;
import com.dratarex.pingwu_android.databinding.CollectSearBinding;
import com.dratarex.pingwu_android.databinding.LikeCollectSearBinding;
import com.dratarex.pingwu_android.entity.mine.BehaviorBean;
import com.dratarex.pingwu_android.ui.mine.draft.DraftAty;
import com.dratarex.pingwu_android.ui.mine.feedback.FeedbackAty;
import com.dratarex.pingwu_android.ui.mine.like.sear.SearchCollectAty;
import com.dratarex.pingwu_android.ui.mine.like.sear.SearchLikeAty;
import com.dratarex.pingwu_android.ui.mine.publish.fragment.MinePublishAdapter;
import com.dratarex.pingwu_android.ui.mine.setting.info.TripartiteSharingAty;
import com.dratarex.pingwu_android.ui.mine.setting.info.UserInfoAty;
import com.dratarex.pingwu_android.ui.report.ReportAty;
import com.dratarex.pingwu_android.ui.share.list.MyArticleActivity;
import com.dratarex.pingwu_android.ui.video.VideoPlayerFgt;
import com.dratarex.pingwu_android.ui.web.ProtocolWbeAty;
import com.dratarex.pingwu_android.widget.PkPop;
import com.dratarex.pingwu_android.widget.TimePickerCustom;
import com.dratarex.pingwu_android.widget.VerificationView;
import com.dratarex.pingwu_android.widget.loadinglayout.LoadingLayout;
import com.dratarex.pingwu_android.widget.loadmoerview.MakeVideoFgm;

public final class DoingsClickListener implements View.OnClickListener {
	public final int type;
	/**
	 * Holds an activity, fragment, widget, data-binding object or BehaviorBean, depending on type;
	 * only the switch tells which.
	 */
	public final Object target;


	public DoingsClickListener(Object target, int type) {
		this.type = type;
		this.target = target;


	}

	@Override

	public final void onClick(View view) {
		// Cases are listed out of numeric order. Values 0 through 17 each have a branch, and any
		// other value, such as 18 or -1, falls to default and treats target as MakeVideoFgm.
		switch (type){
			case 2:
				FeedbackAty.handleClick( ( (FeedbackAty) target), view);
				break;
			case 4:
				// Types 4 and 6 take a generated binding object as target rather than the search
				// activity itself.
				SearchCollectAty.clearSearchText( ( (CollectSearBinding) target), view);
				break;
			case 1:
				DraftAty.deleteClick( ( (DraftAty) target), view );
				break;
			case 5:
				SearchLikeAty.onBackClick( ( (SearchLikeAty) target), view );
				break;
			case 7:
				// Type 7 takes a BehaviorBean as target, so the listener is tied to one data item
				// rather than to a screen.
				MinePublishAdapter.toggleChecked( ( (BehaviorBean) target), view );
				break;
			case 8:
				TripartiteSharingAty.retryLoad( ( (TripartiteSharingAty) target),view);
				break;
			case 9:
				UserInfoAty.retryLoad( ( (UserInfoAty) target), view);
				break;
			case 0:
				DoingsActivity.onBackClick( ( (DoingsActivity) target), view);
				break;
			case 3:
				SearchCollectAty.onBackClick( ( (SearchCollectAty) target), view );
				break;
			case 6:
				SearchLikeAty.onClearTextClick( ( (LikeCollectSearBinding) target), view);
				break;
			case 10:
				ReportAty.onSubmitClick( ( (ReportAty) target), view);
				break;
			case 11:
				MyArticleActivity.handleClick( ( (MyArticleActivity) target), view);
				break;
			case 12:
			{
				// Type 12 is the only case that calls an instance method on the target instead of
				// a static handler, and it does not pass the view on.
				BaseInnerFragment fragment = (VideoPlayerFgt) target;
				int flag = VideoPlayerFgt.FLAG;
				fragment.b();
				break;
			}
			case 13:
				ProtocolWbeAty.handleClick( ( (ProtocolWbeAty) target), view);
				break;
			case 14:
				PkPop.onClickDelegate( ( (PkPop) target), view);
				break;
			case 15:
				TimePickerCustom.dismissDialog( ( (TimePickerCustom) target), view);
				break;
			case 16:
				VerificationView.handleClick( ( (VerificationView) target), view);
				break;
			case 17:
				LoadingLayout.handleClick( ( (LoadingLayout) target), view);
				break;
			default:
				MakeVideoFgm.handlePlayClick( ( (MakeVideoFgm) target), view);
				break;
		}

	}

}
