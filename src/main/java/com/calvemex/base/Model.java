package com.calvemex.base;

/**
 * MVP模型
 */

public interface Model {

}
