/*
 * Reply for the attendance search, holding a list of stores and a list of staff. Both item types
 * are Parcelable, so a chosen item can travel in an Intent or Bundle. Each writes its fields to a
 * Parcel, and its CREATOR reads them back in the same order. The store-page and staff-page reply
 * classes extend this class without changes, so all three parse the same shape.
 */
package com.mirito.xbtrain.entity.attendance_entity.attendance_search;

import com.mirito.common.common.BaseResponse;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 考勤搜索：门店和员工；门店页和员工页的应答是它的一部分
 */
public class AttendanceSearchAllBean extends BaseResponse<AttendanceSearchAllBean.DataBean> {

    /**
     * Either list is null when nothing sets it. Callers should check for null before iterating.
     */
    public static class DataBean {
        private List<StoreBean> store;
        private List<StaffBean> staff;

        public List<StoreBean> getStore() {
            return store;
        }

        public List<StaffBean> getStaff() {
            return staff;
        }

        /**
         * Written to the Parcel as an int followed by a string. A new field must be added at the
         * same position in both writeToParcel and createFromParcel.
         */
        public static class StoreBean implements Parcelable {
            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            @Override
            public int describeContents() {
                // 0 means the parcel contains no file descriptors.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The order here must match createFromParcel: id first, then name.
                dest.writeInt(id);
                dest.writeString(name);
            }

            public static final Creator<StoreBean> CREATOR = new Creator<StoreBean>() {
                @Override
                public StoreBean createFromParcel(Parcel in) {
                    // Builds through the implicit no-argument constructor. It sets the private
                    // fields directly, which is allowed because the anonymous class is nested
                    // inside StoreBean.
                    StoreBean bean = new StoreBean();
                    bean.id = in.readInt();
                    bean.name = in.readString();
                    return bean;
                }

                @Override
                public StoreBean[] newArray(int size) {
                    // Used when a Parcel reads an array; every slot starts as null.
                    return new StoreBean[size];
                }
            };
        }

        /**
         * Written as the int id followed by four strings, in declaration order.
         */
        public static class StaffBean implements Parcelable {
            private int id;
            private String empCode;
            private String empName;
            private String empPosition;
            private String payMethodNote;

            public int getId() {
                return id;
            }

            public String getEmpCode() {
                return empCode;
            }

            public String getEmpName() {
                return empName;
            }

            public String getEmpPosition() {
                return empPosition;
            }

            public String getPayMethodNote() {
                return payMethodNote;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The order must equal the reads in createFromParcel. If empCode and empName were
                // swapped on one side only, every staff member would come back with code and name
                // exchanged.
                dest.writeInt(id);
                dest.writeString(empCode);
                dest.writeString(empName);
                dest.writeString(empPosition);
                dest.writeString(payMethodNote);
            }

            public static final Creator<StaffBean> CREATOR = new Creator<StaffBean>() {
                @Override
                public StaffBean createFromParcel(Parcel in) {
                    // Reads id, then empCode, empName, empPosition and payMethodNote, mirroring
                    // writeToParcel exactly.
                    StaffBean bean = new StaffBean();
                    bean.id = in.readInt();
                    bean.empCode = in.readString();
                    bean.empName = in.readString();
                    bean.empPosition = in.readString();
                    bean.payMethodNote = in.readString();
                    return bean;
                }

                @Override
                public StaffBean[] newArray(int size) {
                    // Sized array for Parcel reads; entries start as null.
                    return new StaffBean[size];
                }
            };
        }
    }
}
