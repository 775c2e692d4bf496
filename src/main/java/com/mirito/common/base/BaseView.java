/*
 * Marker view interface that extends the library BaseView and adds no members.
 */
package com.mirito.common.base;

public interface BaseView extends com.calvemex.base.BaseView {
}
