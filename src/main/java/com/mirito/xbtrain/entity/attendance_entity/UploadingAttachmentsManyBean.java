package com.mirito.xbtrain.entity.attendance_entity;

import java.util.List;

/**
 * 上传附件的应答(E37)
 */
public class UploadingAttachmentsManyBean {

    private String resultCode;
    private String resultMsg;
    private List<DataBean> data;

    public String getResultCode() {
        return resultCode;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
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
