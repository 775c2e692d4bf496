/*
 * Immutable event carrying only an int id; no name travels with it.
 */
package com.mirito.xbtrain.entity.event;

/**
 * 组织搜索中选中的部门或门店，组织架构从它重新展开
 */
public class OrgEvent {
    private final int id;

    public OrgEvent(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
