/*
 * Callback interface that passes a single int selection through onSelect.
 */
package com.mirito.xbtrain.mvp;

public interface IntListener {
    void onSelect(int what);
}
