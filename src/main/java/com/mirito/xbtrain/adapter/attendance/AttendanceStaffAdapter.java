/*
 * Fills a list with one row per staff entry from an attendance search. Each row shows the first
 * character of the name as an avatar letter, then the full name and the position. getView inflates
 * a row only when no recycled view is passed in. It stores the row's three text views in a holder
 * kept in the view's tag and reuses that holder when the row is recycled.
 */
package com.mirito.xbtrain.adapter.attendance;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mirito.xbtrain.R;
import com.mirito.xbtrain.entity.attendance_entity.attendance_search.AttendanceSearchAllBean;

import java.util.ArrayList;

/**
 * 考勤查询员工
 */
public class AttendanceStaffAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<AttendanceSearchAllBean.DataBean.StaffBean> staffList;
    /**
     * Points at the holder of the row bound most recently; getView reassigns it on every call, so
     * it carries nothing from one row to the next.
     */
    private AttendanceStaffViewHolder holder;

    public AttendanceStaffAdapter(Context context, ArrayList<AttendanceSearchAllBean.DataBean.StaffBean> staffList) {
        this.context = context;
        // The list is kept by reference, so changes made to it later show up once the adapter is
        // told to refresh.
        this.staffList = staffList;
    }

    @Override
    public int getCount() {
        // An empty list shows no rows; a null list is not allowed here.
        return staffList.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            holder = new AttendanceStaffViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.item_shopleve_departmentpersonal, null);
            holder.surnameView = (TextView) view.findViewById(R.id.shopPersonalXing);
            holder.nameView = (TextView) view.findViewById(R.id.shopPersonalName);
            holder.positionView = (TextView) view.findViewById(R.id.shopPersonalPosition);
            view.setTag(holder);
            // Scaling runs once on a freshly inflated row; recycled rows already carry the scaled
            // sizes, which is why the else branch skips it.
            com.zhy.autolayout.utils.AutoUtils.autoSize(view);
        } else {
            holder = (AttendanceStaffViewHolder) view.getTag();
        }

        AttendanceSearchAllBean.DataBean.StaffBean staffBean = staffList.get(i);
        // Takes only the first character, so the name must be non-null and non-empty or this call
        // throws.
        holder.surnameView.setText(staffBean.getEmpName().substring(0, 1));
        holder.nameView.setText(staffBean.getEmpName());
        holder.positionView.setText(staffBean.getEmpPosition());

        return view;
    }

    class AttendanceStaffViewHolder {
        TextView surnameView;
        TextView nameView;
        TextView positionView;
    }
}
