/*
 * Abstract binding holding one RecyclerView, jobList, assigned once in the constructor, with 0 as
 * its local field count.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class JobSearchFgBinding extends ViewDataBinding {
	public JobSearchFgBinding(Object _bindingComponent, View _root
, RecyclerView jobList) {
		super(_bindingComponent, _root , 0);
		this.jobList = jobList;
	}
	public final RecyclerView jobList;
}
