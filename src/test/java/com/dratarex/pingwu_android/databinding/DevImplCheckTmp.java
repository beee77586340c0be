package com.dratarex.pingwu_android.databinding;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.binding.LayoutFileNames;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

// TEMPORARY development check (deleted before report): builds each Impl directly, without the mapper.
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DevImplCheckTmp {
    @Test
    public void check() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar));
        List<String> failures = new ArrayList<>();
        int checked = 0, ok = 0;
        for (Object o : LayoutFileNames.layoutFiles.entrySet()) {
            Map.Entry<?, ?> e = (Map.Entry<?, ?>) o;
            String tag = (String) e.getValue();
            String name = tag.substring(7, tag.length() - 2);
            StringBuilder sb = new StringBuilder();
            for (String p : name.split("_")) sb.append(Character.toUpperCase(p.charAt(0))).append(p.substring(1));
            Class<?> cls;
            try { cls = Class.forName("com.dratarex.pingwu_android.databinding." + sb + "BindingImpl"); } catch (Throwable t) { continue; }
            checked++;
            try {
                View v = inflater.inflate((Integer) e.getKey(), null, false);
                Object b = cls.getConstructor(View.class, DataBindingComponent.class).newInstance(v, null);
                boolean good = true;
                for (Class<?> c = b.getClass(); c != ViewDataBinding.class; c = c.getSuperclass())
                    for (Field f : c.getDeclaredFields()) {
                        if (Modifier.isStatic(f.getModifiers()) || !(View.class.isAssignableFrom(f.getType()) || ViewDataBinding.class.isAssignableFrom(f.getType()))) continue;
                        f.setAccessible(true);
                        if (f.get(b) == null) { failures.add(name + ": " + f.getName() + " null"); good = false; }
                    }
                if (good) ok++;
            } catch (Throwable t) {
                Throwable c = t; while (c.getCause() != null) c = c.getCause();
                failures.add(name + ": " + c);
            }
        }
        System.out.println("DEVCHECK checked=" + checked + " ok=" + ok);
        for (String f : failures) System.out.println("DEVFAIL " + f);
    }
}
