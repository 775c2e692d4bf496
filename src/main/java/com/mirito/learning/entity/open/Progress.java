/*
 * Contract for an item known by id and type, with read-write integer status for online and offline
 * exams.
 */
package com.mirito.learning.entity.open;

public interface Progress {

    void setOnlineExamStatus(int status);

    void setOfflineExamStatus(int status);

    int getType();

    int getId();

    int getOnlineExamStatus();

    int getOfflineExamStatus();
}
