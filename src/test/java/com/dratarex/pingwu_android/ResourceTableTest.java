package com.dratarex.pingwu_android;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The build's resource table keeps the numbers that the first commit's code and bindings use as literals. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ResourceTableTest {

    @Test
    public void pinnedIdsResolveToTheirNames() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(0x7f0a001d, R.id.abl_app_bar);
        assertEquals(2131558445, R.layout.about_app_lay);
        assertEquals(R.layout.layout_title, com.garlator.lib_base.R.layout.layout_title);
        assertEquals("abl_app_bar", context.getResources().getResourceEntryName(0x7f0a001d));
        assertEquals("layout/about_app_lay", context.getResources().getResourceName(2131558445).split(":")[1]);
    }
}
