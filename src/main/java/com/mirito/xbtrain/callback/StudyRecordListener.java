/*
 * View callback that shows a MyStudyRecordBean, or shows a text message instead.
 */
package com.mirito.xbtrain.callback;

import com.mirito.learning.entity.MyStudyRecordBean;

public interface StudyRecordListener {

    void showStudyRecord(MyStudyRecordBean bean);

    void showMessage(String message);
}
