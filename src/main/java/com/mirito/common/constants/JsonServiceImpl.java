package com.mirito.common.constants;

import android.content.Context;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.c.a.f;

import java.lang.reflect.Type;

public class JsonServiceImpl implements SerializationService {
    @Override
    public void a(Context context) {

    }

    /**
     * A new converter is built on every call, so no state is shared between calls.
     */
    public <T> T a(String input, Type clazz) {
        f gson = new f();
        return gson.a(input,clazz);
    }

    public String a(Object input) {
        f gson = new f();
        return gson.a(input);
    }
}
