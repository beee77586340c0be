package com.dratarex.pingwu_android;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The README's start command: a plain main() that runs LaunchMain through JUnitCore, i.e. starts the
 * app under Robolectric outside of surefire. Run: mvn -B -q test-compile exec:exec@launch
 */
public class Launcher {
    public static void main(String[] args) {
        if (System.getProperty("robolectric.usePreinstrumentedJars") == null) {
            System.setProperty("robolectric.usePreinstrumentedJars", "false");
        }
        Result r = JUnitCore.runClasses(LaunchMain.class);
        for (Failure f : r.getFailures()) System.err.println(f.getTrace());
        System.out.println("launcher: " + r.getRunCount() + " run, " + r.getFailureCount() + " failed");
        System.exit(r.wasSuccessful() ? 0 : 1);
    }
}
