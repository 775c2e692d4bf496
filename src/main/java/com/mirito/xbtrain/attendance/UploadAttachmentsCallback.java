package com.mirito.xbtrain.attendance;

import b.a.l;

import com.mirito.xbtrain.data.source.XbTrainApi;
import com.mirito.xbtrain.view.attendance.UploadAttachmentsView;
import com.mirito.xbtrain.entity.attendance_entity.UploadingAttachmentsManyBean;

import okhttp3.ab;

public class UploadAttachmentsCallback implements l {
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
        // The bean reaches the view unchanged.
        view.onSuccess(response);
    }

    @Override
    public void a(b.a.b.b_2 d) {
    }

    @Override
    public void a() {
    }

    @Override
    public void a(Throwable e) {
        // The message may be null.
        view.onFailure(e.getMessage());
    }

    @Override
    public void a_(Object o) {
        // A payload that is not an UploadingAttachmentsManyBean throws ClassCastException.
        showUploadedAttachments((UploadingAttachmentsManyBean) o);
    }

    /**
     * 上传附件
     */
    public void uploadAttachments(ab params) {
        // params goes straight to the api with no checks here.
        api.uploadAttachments(this, params);
    }
}
