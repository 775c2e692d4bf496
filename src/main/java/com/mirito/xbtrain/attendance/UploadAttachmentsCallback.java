/*
 * Uploads attachments for an UploadAttachmentsView. uploadAttachments sends a RequestBody built by
 * the caller to XbTrainApi, with this object as observer. The emitted UploadingAttachmentsManyBean
 * is forwarded through showUploadedAttachments to view.onSuccess, and any error goes to
 * view.onFailure as its message.
 */
package com.mirito.xbtrain.attendance;

import io.reactivex.Observer;

import com.mirito.xbtrain.data.source.XbTrainApi;
import com.mirito.xbtrain.view.attendance.UploadAttachmentsView;
import com.mirito.xbtrain.entity.attendance_entity.UploadingAttachmentsManyBean;

import okhttp3.RequestBody;

public class UploadAttachmentsCallback implements Observer {
    private UploadAttachmentsView view;
    private XbTrainApi api;

    public UploadAttachmentsCallback(UploadAttachmentsView view) {
        this.view = view;
        api = new XbTrainApi();
    }

    /**
     * 接收附件结果
     */
    public void showUploadedAttachments(UploadingAttachmentsManyBean response) {
        view.onSuccess(response);
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable e) {
        view.onFailure(e.getMessage());
    }

    @Override
    public void onNext(Object o) {
        showUploadedAttachments((UploadingAttachmentsManyBean) o);
    }

    /**
     * 上传附件
     */
    public void uploadAttachments(okhttp3.RequestBody params) {
        // This method adds nothing to the request body and passes it on as it is, so all form
        // parts must already be in it.
        api.uploadAttachments(this, params);
    }
}
