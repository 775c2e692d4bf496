/*
 * Stores login state in one preferences file named LOGIN, built from the application context on
 * the first read or write. Each accessor maps to a fixed key. user_info holds the LoginBean as
 * Gson JSON, and login_account, token, cookie and login_status sit beside it.
 */
package com.mirito.common.session;

import android.content.Context;

import com.mirito.library.utils.PreferencesHelper;
import com.mirito.common.bean.LoginBean;
import com.google.gson.GsonBuilder;

/**
 * 登录信息存储
 */

public class LoginPrefs {

    private static PreferencesHelper preferences;

    public static void saveUserInfo(Context context, LoginBean bean) {
        // A new Gson is built on each call, and the bean is stored as a JSON string that
        // getUserInfo reads back.
        String json = new GsonBuilder().create().toJson(bean);
        putString(context, "user_info", json);
    }

    public static void saveLoginAccount(Context context, String loginAccount) {
        putString(context, "login_account", loginAccount);
    }

    public static void putString(Context context, String key, String value) {
        ensurePreferences(context);
        preferences.putString(key, value);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        ensurePreferences(context);
        preferences.putBoolean(key, value);
    }

    public static final void setLoggedIn(Context context, boolean isLoggedIn) {
        putBoolean(context, "login_status", isLoggedIn);
    }

    public static final boolean isLoggedIn(Context context) {
        return getBoolean(context, "login_status");
    }

    public static String getLoginAccount(Context context) {
        return getString(context, "login_account");
    }

    public static void saveToken(Context context, String token) {
        putString(context, "token", token);
    }

    public static LoginBean getUserInfo(Context context) {
        String json = getString(context, "user_info");
        // When nothing is stored, getString gives null, and Gson returns null for a null string,
        // so callers get null rather than an empty bean.
        return new GsonBuilder().create().fromJson(json, LoginBean.class);
    }

    public static void saveCookie(Context context, String cookie) {
        putString(context, "cookie", cookie);
    }

    public static String getToken(Context context) {
        return getString(context, "token");
    }


    public static String getString(Context context, String key) {
        ensurePreferences(context);
        // A missing key reads as null here and as false in getBoolean, so isLoggedIn is false
        // before any call to setLoggedIn.
        return preferences.getString(key, null);
    }


    public static String getCookie(Context context) {
        return getString(context, "cookie");
    }


    public static boolean getBoolean(Context context, String key) {
        ensurePreferences(context);
        return preferences.getBoolean(key, false);
    }

    private static void ensurePreferences(Context context) {
        if (preferences == null) {
            synchronized (LoginPrefs.class) {
                if (preferences == null) {
                    // The application context is kept rather than the caller's context, so an
                    // activity passed on first use is not held by this static field.
                    preferences = new PreferencesHelper(context.getApplicationContext(), "LOGIN");
                }
            }
        }
    }
}
