/*
 * Abstract binding base with three TextViews and a CircleImageView as final non-null fields. The
 * constructor takes the three texts first and the avatar last, an order that subclasses must
 * follow when they pass views. No variables are declared, and 0 observed fields are passed upward.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemConversationRecommendFanBinding extends ViewDataBinding {

	@NonNull
	public final android.widget.TextView firstText;

	@NonNull
	public final de.hdodenhof.circleimageview.CircleImageView avatar;

	@NonNull
	public final android.widget.TextView secondText;

	@NonNull
	public final android.widget.TextView thirdText;
	public ItemConversationRecommendFanBinding(Object _bindingComponent, View _root
		, android.widget.TextView firstText
		, android.widget.TextView secondText
		, android.widget.TextView thirdText
		, de.hdodenhof.circleimageview.CircleImageView avatar
		) {
		super(_bindingComponent, _root, 0);
		this.firstText = firstText;
		this.avatar = avatar;
		this.secondText = secondText;
		this.thirdText = thirdText;
	}
}
