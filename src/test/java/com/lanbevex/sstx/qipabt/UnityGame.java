/*
 * Lets a person play the game's side by hand. main runs the single test, play, through JUnit so
 * that Robolectric can host MainActivity. play turns each input line into a reflective call on the
 * live activity, printing any error and moving on to the next line.
 */
package com.lanbevex.sstx.qipabt;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Plays the Unity game's part: launches MainActivity under Robolectric, then calls its public
 * methods as read from standard input, one a line ("Pay 100 ord note Gems", "UpdateLevel 5").
 * At the end of input it closes the activity as Android would. Start: mvn -q test-compile exec:java
 */
@RunWith(RobolectricTestRunner.class)
public class UnityGame {

    public static void main(String[] args) {
        // Both are set before Robolectric starts. robolectric.logging=stdout prints each
        // android.util.Log line, which is how the player sees what a call did.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        System.setProperty("robolectric.logging", "stdout");
        for (Failure failure : JUnitCore.runClasses(UnityGame.class).getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(1);
    }

    @Test
    public void play() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            // Splits once, so "Pay 100 ord note Gems" gives the name Pay and the argument "100 ord
            // note Gems". A blank line gives an empty name and is skipped.
            String[] call = line.trim().split(" ", 2);
            if (call[0].isEmpty()) {
                continue;
            }
            try {
                call(controller.get(), call[0], call.length > 1 ? call[1].trim() : "");
            } catch (InvocationTargetException e) {
                System.out.println(e.getCause());
            } catch (Exception e) {
                System.out.println(e);
            }
        }
        controller.pause().stop().destroy();
    }

    private static void call(MainActivity activity, String name, String argument) throws Exception {
        // getMethods also lists inherited public methods. The first one whose name matches and
        // that takes at most one parameter is used, so among overloads the pick follows getMethods
        // order.
        for (Method method : MainActivity.class.getMethods()) {
            if (!method.getName().equals(name) || method.getParameterCount() > 1) {
                continue;
            }
            if (method.getParameterCount() == 0) {
                method.invoke(activity);
            } else if (method.getParameterTypes()[0] == int.class) {
                method.invoke(activity, Integer.parseInt(argument));
            } else {
                // A single parameter that is neither int nor String makes invoke throw, and play
                // prints that.
                method.invoke(activity, argument);
            }
            return;
        }
        System.out.println("No such call: " + name);
    }
}
