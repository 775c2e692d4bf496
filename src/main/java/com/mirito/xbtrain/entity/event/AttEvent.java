/*
 * Immutable event carrying a store id and a name. DayStatisticsFragment subscribes to it and
 * switches to that store when it arrives.
 */
package com.mirito.xbtrain.entity.event;

/**
 * 考勤搜索中选中的门店，日统计、周统计和月统计据此切换门店
 */
public class AttEvent {
    private final int id;
    private final String name;

    public AttEvent(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
