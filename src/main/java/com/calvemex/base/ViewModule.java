package com.calvemex.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * 视图接口
 */
public interface ViewModule {

    /**
     * 获取视图容器资源文件
     *
     * @return
     */
    int getContentLayoutId();

    /**
     * 初始化模块
     *
     * @param inflater
     * @param container
     * @param savedInstanceState
     * @return 返回需要添加到容器的视图
     */
    View initModule(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);
}
