/*
 * Reply for the organization search across all kinds. It holds departments and stores, and its
 * inherited DataBean adds employees. DeptBean and StoreBean add no fields to the single-kind beans
 * they extend. Each only supplies its own Parcel constructor and CREATOR, so that unparcelling
 * yields this subtype rather than the parent.
 */
package com.mirito.xbtrain.entity.attendance_entity.organization_search;

import com.mirito.common.common.BaseResponse;
import android.os.Parcel;

import java.util.List;

/**
 * 组织搜索“全部”页(type 1)：部门、门店和员工，条目与单项搜索的条目相同
 */
public class OrganizationSearchAllBean extends BaseResponse<OrganizationSearchAllBean.DataBean> {

    /**
     * The employee list and EmployeeBean come from the employee search bean.
     */
    public static class DataBean extends OrganizationSearchersBean.DataBean {
        /**
         * Declared with the local subtypes, so parsed entries are created as these classes and
         * unparcel back to them.
         */
        private List<DeptBean> dept;
        private List<StoreBean> store;

        public List<DeptBean> getDept() {
            return dept;
        }

        public List<StoreBean> getStore() {
            return store;
        }

        public static class DeptBean extends OrganizationSearchDepartmentBean.DataBean.DeptBean {
            public DeptBean() {
            }

            /**
             * Reading is delegated to the parent's Parcel constructor, so the field order is
             * whatever the parent defines.
             */
            DeptBean(Parcel in) {
                super(in);
            }

            public static final Creator<DeptBean> CREATOR = new Creator<DeptBean>() {
                @Override
                public DeptBean createFromParcel(Parcel in) {
                    // Returns a DeptBean rather than the parent type, so items parcelled from this
                    // list come back as this class.
                    return new DeptBean(in);
                }

                @Override
                public DeptBean[] newArray(int size) {
                    return new DeptBean[size];
                }
            };
        }

        /**
         * Same pattern as DeptBean: no new fields, only a constructor and CREATOR of its own.
         */
        public static class StoreBean extends OrganizeSearchStoresBean.DataBean.StoreBean {
            public StoreBean() {
            }

            /**
             * Package-private, so only code in this package, such as the CREATOR below, can build
             * one from a Parcel.
             */
            StoreBean(Parcel in) {
                super(in);
            }

            public static final Creator<StoreBean> CREATOR = new Creator<StoreBean>() {
                @Override
                public StoreBean createFromParcel(Parcel in) {
                    return new StoreBean(in);
                }

                @Override
                public StoreBean[] newArray(int size) {
                    return new StoreBean[size];
                }
            };
        }
    }
}
