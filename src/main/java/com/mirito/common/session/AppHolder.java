/*
 * Static holder for the Application, through which the stored login token is read.
 */
package com.mirito.common.session;

import android.app.Application;

public class AppHolder {

    private static Application application;


    public static Application getApplication() {
        return application;
    }


    public static void setApplication(Application application) {
        AppHolder.application = application;
    }

    /**
     * setApplication must be called first, unless LoginPrefs has already built its preferences.
     */
    public static String getToken() {
        return LoginPrefs.getToken(application);
    }

}
