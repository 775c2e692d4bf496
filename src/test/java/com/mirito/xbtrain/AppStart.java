/*
 * Runs the app under Robolectric from its launcher activity. It prints the stub server's address,
 * then each screen's class and visible texts, and keeps following started activities until one
 * second passes with none.
 */
package com.mirito.xbtrain;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start command (see README): runs the app from its launcher and prints each screen it reaches. */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() {
        System.out.println("server: " + Screens.server().baseUrl());
        Activity screen = Screens.launch();
        while (screen != null) {
            System.out.println("screen: " + screen.getClass().getName() + " " + Screens.texts(screen));
            screen = Screens.next(1000);
        }
    }
}
