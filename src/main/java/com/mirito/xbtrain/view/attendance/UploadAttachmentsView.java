/*
 * Receives the parsed result of uploading attachments, or a failure message.
 */
package com.mirito.xbtrain.view.attendance;

import com.mirito.xbtrain.entity.attendance_entity.UploadingAttachmentsManyBean;

/**
 * 接收上传附件的结果
 */
public interface UploadAttachmentsView {

    void onSuccess(UploadingAttachmentsManyBean result);

    void onFailure(String message);
}
