/*
 * Plan category with an int id and a title.
 */
package com.mirito.learning.entity;

/**
 * 学习计划分类
 */
public class Category {

    private int id;
    private String title;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
