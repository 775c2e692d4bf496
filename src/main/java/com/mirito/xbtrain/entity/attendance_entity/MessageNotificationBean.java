/*
 * Holds a response with a result code, a message and a list of DataBean entries, each carrying
 * content text, a theme, an int isRead, a message id and a long sendData. Getters return exactly
 * what the setters stored, so the data list reads back as null until setData runs.
 */
package com.mirito.xbtrain.entity.attendance_entity;

import java.util.List;

public class MessageNotificationBean {
    /**
     * data : [{"content":"请在4点前补充XXX新门店考勤数据","isRead":0,"messageId":25,"sendData":1617803486000,"theme":"考勤补填提醒"},{"content":"请在3:00:00前补充XXX新门店考勤数据","isRead":0,"messageId":24,"sendData":1617084736000,"theme":"考勤补填提醒"}]
     * resultCode : 0
     * resultMsg : 成功
     */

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

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * content : 请在4点前补充XXX新门店考勤数据
         * isRead : 0
         * messageId : 25
         * sendData : 1617803486000
         * theme : 考勤补填提醒
         */

        private String content;
        /**
         * An int rather than a boolean, so any integer can be stored. The sample holds 0, and the
         * field also reads 0 when never set.
         */
        private int isRead;
        private int messageId;
        /**
         * This must be a long, because the sample 1617803486000 exceeds the int maximum of
         * 2147483647 and would not fit in an int.
         */
        private long sendData;
        private String theme;

        public String getContent() {
            return content;
        }

        public int getIsRead() {
            return isRead;
        }

        public int getMessageId() {
            return messageId;
        }

        public long getSendData() {
            return sendData;
        }

        public String getTheme() {
            return theme;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setIsRead(int isRead) {
            this.isRead = isRead;
        }

        public void setMessageId(int messageId) {
            this.messageId = messageId;
        }

        public void setSendData(long sendData) {
            this.sendData = sendData;
        }

        public void setTheme(String theme) {
            this.theme = theme;
        }
    }
}
