/*
 * Reply for a weekly or monthly summary. Its data carries an int count and a kq list of rows, one
 * per staff member. Each row has an id, code, name, position, pay, time and should value, and
 * every value except the id is text.
 */
package com.mirito.xbtrain.entity.attendance_entity;

import com.mirito.common.common.BaseResponse;

import java.util.List;

/**
 * 周/月统计
 */
public class WeeklyStatisticsBean extends BaseResponse<WeeklyStatisticsBean.DataBean> {

    public static class DataBean {
        /**
         * count arrives separately and is not derived from the size of kq here.
         */
        private int count;
        private List<KqBean> kq;

        public int getCount() {
            return count;
        }

        public List<KqBean> getKq() {
            return kq;
        }

        /**
         * time and should sit side by side as strings; nothing here compares them or parses them
         * as numbers.
         */
        public static class KqBean {
            private int staffId;
            private String empCode;
            private String name;
            private String empPostion;
            private String pay;
            private String time;
            private String should;

            public int getStaffId() {
                return staffId;
            }

            public String getEmpCode() {
                return empCode;
            }

            public String getName() {
                return name;
            }

            public String getEmpPostion() {
                return empPostion;
            }

            public String getPay() {
                return pay;
            }

            public String getTime() {
                return time;
            }

            public String getShould() {
                return should;
            }
        }
    }
}
