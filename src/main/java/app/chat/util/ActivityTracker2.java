/*
 * Watches activity lifecycle events in one of two modes fixed by the constructor. In mode 0 it
 * follows one Activity, or only supplies a WindowManager from an Application: register attaches
 * the listener, and pausing or destroying that activity calls the stored callback's onInactive,
 * with destroy also detaching the listener. In mode 1 it records a resume time in seconds and, on
 * the next pause, reports the package, page class and both times through the push classes when an
 * app id is available. The untyped fields change role by mode, so each cast depends on which
 * constructor set it.
 */
package app.chat.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;

import com.xiaomi.push.gh;
import com.xiaomi.push.gn;
import com.xiaomi.push.s1_2;
import com.xiaomi.push.w1_2;

import hybrid.AppInfoStore;
import hybrid.HybridAppInfo;
import hybrid.HybridClient;

public final class ActivityTracker2 implements Application.ActivityLifecycleCallbacks {
	/**
	 * 0 for the Activity and Application constructors, 1 for the Context-and-String one; only the
	 * lifecycle methods branch on it.
	 */
	public final int mode;
	/**
	 * Mode 0: the tracked Activity, set to null once it is destroyed. Mode 1: the resume time in
	 * seconds as a String, or empty when none is pending.
	 */
	public Object target;
	/**
	 * Mode 0: the Application used as a WindowManager fallback. Mode 1: the page class name the
	 * report is tied to.
	 */
	public Object pageName;
	/**
	 * Mode 0: the ActivityCallback set by register. Mode 1: the Context whose package name goes
	 * into reports.
	 */
	public Object holder;

	public ActivityTracker2(Activity activity) {
		this.mode = 0;
		this.target = activity;
	}

	public ActivityTracker2(Application application) {
		this.mode = 0;
		this.pageName = application;
	}

	public ActivityTracker2(Context context, String str) {
		this.mode = 1;
		this.holder = context;
		this.target = str;
	}

	/**
	 * A destroyed activity yields null with no fallback to the Application; the Application is
	 * used only when no activity is held, and null comes back when neither is set.
	 */
	public final WindowManager getWindowManager2() {
		if (((Activity) this.target) != null) {
			if (((Activity) this.target).isDestroyed()) {
				return null;
			}
			return ((Activity) this.target).getWindowManager();
		} else if (((Application) this.pageName) == null) {
			return null;
		} else {
			return (WindowManager) ((Application) this.pageName).getSystemService("window");
		}
	}

	public final void register(ActivityCallback callback) {
		this.holder = callback;
		if (((Activity) this.target) == null) {
			return;
		}
		// Activity-level registration exists from API 29 and only reports that activity; older
		// versions register on the Application, so events for every activity arrive and the
		// identity checks below filter them.
		if (Build.VERSION.SDK_INT >= 29) {
			((Activity) this.target).registerActivityLifecycleCallbacks(this);
		} else {
			((Activity) this.target).getApplication().registerActivityLifecycleCallbacks(this);
		}
	}

	public final void unregister() {
		this.holder = null;
		if (((Activity) this.target) == null) {
			return;
		}
		if (Build.VERSION.SDK_INT >= 29) {
			((Activity) this.target).unregisterActivityLifecycleCallbacks(this);
		} else {
			((Activity) this.target).getApplication().unregisterActivityLifecycleCallbacks(this);
		}
	}

	@Override
	public final void onActivityCreated(Activity activity, Bundle bundle) {
	}

	@Override
	public final void onActivityDestroyed(Activity activity) {
		switch (this.mode) {
			case 0:
				// Identity comparison ignores other activities, which matter below API 29 where
				// the listener sees all of them.
				if (((Activity) this.target) == activity) {
					ActivityCallback callback = (ActivityCallback) this.holder;
					if (callback != null) {
						callback.onInactive();
					}
					// Unregistering before target is cleared is needed because unregister reads
					// target to find where to detach.
					unregister();
					this.target = null;
					return;
				}
				return;
			default:
				return;
		}
	}

	@Override
	public final void onActivityPaused(Activity activity) {
		switch (this.mode) {
			case 0:
				if (((Activity) this.target) == activity) {
					ActivityCallback callback = (ActivityCallback) this.holder;
					if (callback != null) {
						callback.onInactive();
						return;
					}
					return;
				}
				return;
			default:
				// Mode 1 pause: a report is built only if a resume time is pending and the
				// activity has a class name.
				String localClassName = activity.getLocalClassName();
				if (TextUtils.isEmpty((String) this.target) || TextUtils.isEmpty(localClassName)) {
					return;
				}
				this.pageName = "";
				if (TextUtils.isEmpty((String) this.pageName) || TextUtils.equals((String) this.pageName, localClassName)) {
					// Report "package|page:resumeSeconds,pauseSeconds" as an activity timestamp event
					String content = ((Context) this.holder).getPackageName() + "|" + localClassName + ":" + ((String) this.target) + "," + (System.currentTimeMillis() / 1000);
					gn item = new gn();
					item.a(content);
					item.a(System.currentTimeMillis());
					item.a(gh.ActivityActiveTimeStamp);
					HybridClient client = (HybridClient) s1_2.c().a;
					String appId;
					// With no client the app id stays empty and the report is dropped by the check
					// below.
					if (client == null) {
						appId = "";
					} else {
						appId = ((HybridAppInfo) AppInfoStore.getInstance(client.context).appInfo).appId;
					}
					if (!TextUtils.isEmpty(appId) && !TextUtils.isEmpty(item.a_6())) {
						w1_2.b((Context) this.holder, item, appId);
					}
					// Clearing both fields means a later pause without a new resume sends nothing.
					this.target = "";
					this.pageName = "";
					return;
				}
				this.target = "";
				return;
		}
	}

	@Override
	public final void onActivityResumed(Activity activity) {
		switch (this.mode) {
			case 0:
				return;
			default:
				// The first resumed activity's class name is kept until a report clears it.
				if (TextUtils.isEmpty((String) this.pageName)) {
					this.pageName = activity.getLocalClassName();
				}
				this.target = String.valueOf(System.currentTimeMillis() / 1000);
				return;
		}
	}

	@Override
	public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
	}

	@Override
	public final void onActivityStarted(Activity activity) {
	}

	@Override
	public final void onActivityStopped(Activity activity) {
	}
}
