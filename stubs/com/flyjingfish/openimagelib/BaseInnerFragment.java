// Stand-in for OpenImage (com.flyjingfish.openimagelib), not served here: own code, only what the app calls.
package com.flyjingfish.openimagelib;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/** A page of the viewer. c holds the page's long-click listeners; b() closes the viewer. */
public abstract class BaseInnerFragment extends Fragment {
    public final List<Object> c = new ArrayList<>();

    public void b() {
        Activity activity = getActivity();
        if (activity instanceof OpenImageActivity) ((OpenImageActivity) activity).close();
        else if (activity != null) activity.finish();
    }
}
