package com.calvemex.base.lazy;

/**
 * 懒加载监听接口
 */
public interface LazyListener {

    /**
     * 第一次可见
     */
    void onFirstVisible();

    /**
     * 可见
     */
    void onVisible();

}
