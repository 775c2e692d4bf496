/*
 * Implements ARouter's SerializationService with Gson: json2Object delegates to parseObject, and
 * object2Json serialises any object. Each call builds a new Gson instance, and init does nothing.
 */
package com.mirito.common.constants;

import android.content.Context;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.google.gson.Gson;

import java.lang.reflect.Type;

public class JsonServiceImpl implements SerializationService {
    @Override
    public void init(Context context) {

    }

    /**
     * Takes a reflect Type rather than a Class, so parameterised types can be passed as well as
     * plain classes.
     */
    public <T> T parseObject(String input, Type clazz) {
        Gson gson = new Gson();
        return gson.fromJson(input,clazz);
    }

    public String object2Json(Object input) {
        Gson gson = new Gson();
        return gson.toJson(input);
    }

    @Override
    public <T> T json2Object(String input, Class<T> clazz) {
        return parseObject(input, clazz);
    }
}
