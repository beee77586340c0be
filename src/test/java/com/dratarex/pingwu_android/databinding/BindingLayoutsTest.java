/*
 * Checks every data-binding layout through reflection. It reads LayoutFileNames.layoutFiles, which
 * maps each layout id to a tag of the form "layout/name_0", and turns the tag into the expected
 * BindingImpl class name. Layouts whose Impl class is absent are skipped. Each remaining layout is
 * inflated through DataBindingUtil, and every final View or nested-binding field must be non-null.
 * Failures are collected rather than thrown, so one run lists every broken layout. The test is
 * skipped through assumeTrue when the app's mapper class is absent.
 */
package com.dratarex.pingwu_android.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.binding.LayoutFileNames;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Every layout the app's mapper knows, whose binding class is in the build, inflates through
 * DataBindingUtil into its Impl, and every view the binding holds is found.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BindingLayoutsTest {

    @Test
    public void everyBindingLayoutInflatesWithAllItsViewsBound() {
        // If the mapper class is absent, DataBindingUtil could not map any layout, so the test is
        // skipped rather than failed.
        assumeTrue("the app's DataBinderMapperImpl is not in the build yet",
                inBuild("com.dratarex.pingwu_android.DataBinderMapperImpl"));
        // Screens inflate their bindings in an activity, and some views (the chat input) need one.
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before create() so Material views inflate without a theme error.
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar);
        LayoutInflater inflater = LayoutInflater.from(controller.create().get());
        List<String> failures = new ArrayList<>();
        int checked = 0;
        for (Object o : LayoutFileNames.layoutFiles.entrySet()) {
            Map.Entry<?, ?> e = (Map.Entry<?, ?>) o;
            String tag = (String) e.getValue();
            // Takes off the "layout/" prefix and the last two characters. For example,
            // "layout/item_review_portrait_0" becomes "item_review_portrait".
            String name = tag.substring("layout/".length(), tag.length() - 2);
            // That name becomes "ItemReviewPortraitBindingImpl" in the databinding package.
            String impl = "com.dratarex.pingwu_android.databinding." + className(name) + "BindingImpl";
            if (!inBuild(impl)) {
                continue;
            }
            // Only layouts actually inflated are counted, for the guard at the end.
            checked++;
            try {
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, (Integer) e.getKey(), null, false);
                // A null binding or one of another class means the mapper sent the id elsewhere.
                if (binding == null || !binding.getClass().getName().equals(impl)) {
                    failures.add(name + ": inflated into " + binding);
                    continue;
                }
                // Walks from the Impl class up to, but not including, ViewDataBinding, so view
                // fields declared on the generated parent binding class are checked too.
                for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
                    for (Field f : c.getDeclaredFields()) {
                        // Bound views are final fields; a non-final one is a binding variable, unset here.
                        if (Modifier.isStatic(f.getModifiers()) || !Modifier.isFinal(f.getModifiers())
                                || !(View.class.isAssignableFrom(f.getType()) || ViewDataBinding.class.isAssignableFrom(f.getType()))) {
                            continue;
                        }
                        f.setAccessible(true);
                        if (f.get(binding) == null) {
                            failures.add(name + ": " + f.getName() + " is null");
                        }
                    }
                }
            } catch (Throwable t) {
                // Throwable is caught so one layout's failure is recorded and the loop goes on to
                // the rest.
                failures.add(name + ": " + t);
            }
        }
        // If every layout were skipped, this guard stops the test from passing with nothing
        // checked.
        assertTrue("no binding class is in the build", checked > 0);
        // The joined list is compared with an empty string so the assertion message prints all
        // failures at once.
        assertEquals("", String.join("\n", failures));
    }

    /**
     * Splits on "_" and upper-cases each part's first character. Each part must be non-empty,
     * since charAt(0) is read.
     */
    private static String className(String layout) {
        StringBuilder sb = new StringBuilder();
        for (String part : layout.split("_")) {
            sb.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return sb.toString();
    }

    private static boolean inBuild(String name) {
        try {
            // Passing false loads the class without running its static initializers, so this check
            // has no side effects.
            Class.forName(name, false, BindingLayoutsTest.class.getClassLoader());
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
