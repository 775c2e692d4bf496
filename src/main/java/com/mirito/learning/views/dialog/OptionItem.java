/*
 * Contract for a selectable option: a display name plus a value.
 */
package com.mirito.learning.views.dialog;

/**
 * 选择项
 *
 */

public interface OptionItem {
    /**
     * @return 选项名字
     */
    String getName();

    String getValue();
}
