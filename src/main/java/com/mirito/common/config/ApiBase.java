/*
 * Base for API wrappers that builds a service of the type given as the class's type argument,
 * adding a token header to every request.
 */
package com.mirito.common.config;

import android.content.Context;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;

import com.mirito.api.ServiceFactory;
import com.mirito.common.session.AppHolder;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Api基类
 */
public abstract class ApiBase<T> {
    /**
     * API对象
     */
    protected T service = null;

    public ApiBase(Context context) {
        // T is read from the direct generic superclass, so a subclass must name a concrete type.
        // For example, extending ApiBase<XService> yields XService.class.
        Class<T> serviceClass = (Class<T>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        service = ServiceFactory.createService(serviceClass, ServerConfig.getReleaseUrl(),
                new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        return chain.proceed(chain.request().newBuilder().addHeader("token", AppHolder.getToken()).build());
            }
        }, new RequestHandler(context));
    }
}
