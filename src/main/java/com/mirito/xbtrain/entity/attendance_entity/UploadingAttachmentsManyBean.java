/*
 * Reply after attachments are uploaded: one entry per file, giving its attchId and fileName.
 */
package com.mirito.xbtrain.entity.attendance_entity;

import com.mirito.common.common.BaseResponse;

import java.util.List;

/**
 * 上传附件的应答
 */
public class UploadingAttachmentsManyBean extends BaseResponse<List<UploadingAttachmentsManyBean.DataBean>> {

    public static class DataBean {
        /**
         * This reads 0, Java's default, if nothing sets it.
         */
        private int attchId;
        private String fileName;

        public int getAttchId() {
            return attchId;
        }

        public String getFileName() {
            return fileName;
        }
    }
}
