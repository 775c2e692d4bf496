package com.calvemex.base;

/**
 * 视图资源
 */
public interface LayoutProvider<P extends Model> {

    /**
     * 获取视图资源id
     *
     * @return
     */
    int getLayoutId();
}
