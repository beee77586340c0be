package app.chat;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * The activity callbacks App registers when JavaImpl is set up. Only the application context is
 * needed from them: it is taken again from the first activity created, in case init ran with a
 * context whose application context was not ready yet.
 */
public final class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (JavaImpl.APPCONTEXT == null) {
            JavaImpl.init(activity);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
