/*
 * Abstract binding that keeps one TextView, jobName, set once in the constructor, and passes 0 as
 * its local field count.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class JobBynameItemBinding extends ViewDataBinding {
	public JobBynameItemBinding(Object _bindingComponent, View _root
, TextView jobName) {
		super(_bindingComponent, _root , 0);
		this.jobName = jobName;
	}
	public final TextView jobName;
}
