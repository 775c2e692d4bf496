/*
 * Reads the active network from ConnectivityManager. isNetworkAvailable answers whether one is
 * connected, and getNetworkState turns it into a display label, or NONE when nothing is connected.
 * getNetworkStatus and getNetworkType are aliases that return exactly the same label.
 */
package com.mirito.xbtrain.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络状态：无连接时返回“网络无连接”，页面据此显示刷新提示
 */
public class NetworkUtils {

    public static final String NONE = "网络无连接";

    private NetworkUtils() {
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service and no active network both count as unavailable.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * "WIFI", "移动网络" or another connection's type name, or NONE.
     */
    public static String getNetworkState(Context context) {
        if (!isNetworkAvailable(context)) {
            return NONE;
        }
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // Only Wi-Fi and mobile get fixed labels; any other connection type falls back to the
        // platform's own type name.
        switch (info.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return "WIFI";
            case ConnectivityManager.TYPE_MOBILE:
                return "移动网络";
            default:
                return info.getTypeName();
        }
    }

    public static String getNetworkStatus(Context context) {
        return getNetworkState(context);
    }

    public static String getNetworkType(Context context) {
        return getNetworkState(context);
    }
}
