/*
 * View callback that receives a parsed FeedbackBean on success or a message string on failure.
 */
package com.mirito.xbtrain.callback;

import com.mirito.learning.entity.FeedbackBean;

public interface FeedbackListener {

    void onSuccess(FeedbackBean bean);

    void onFailure(String message);
}
