/*
 * Holds named server base URLs and picks the release one, unless the xbtrain.server system
 * property overrides it.
 */
package com.mirito.common.config;

import java.util.HashMap;
import java.util.Map;

/**
 * 服务器配置
 */
public class ServerConfig {
    private static final Map<String, String> urls = new HashMap<>(3);

    static {
        urls.put("release", "https://release.example:8081/");
        urls.put("devShangHai", "http://10.10.1.14:8090/");
        urls.put("devBeiJing", "http://dev.example:9080/");
    }

    public static String getReleaseUrl() {
        return System.getProperty("xbtrain.server", urls.get("release"));
    }

    /**
     * Computed once at class load, after the static block fills the map. A later change to the
     * property reaches only getReleaseUrl.
     */
    public final static String baseUrl = getReleaseUrl();

    public static String getBaseUrl() {
        return baseUrl;
    }
}
