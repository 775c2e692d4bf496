/*
 * Lists the employees returned by an organization search, one row per entry. Each row shows the
 * first character of the full name as an avatar letter, then the full name and the job level name.
 * It uses the same row layout as the attendance staff list, with the three text views cached in a
 * holder stored in the view's tag. Recycled rows are rebound through that holder without inflating
 * again.
 */
package com.mirito.xbtrain.adapter.attendance;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mirito.xbtrain.R;
import com.mirito.xbtrain.entity.attendance_entity.organization_search.OrganizationSearchAllBean;

import java.util.ArrayList;

/**
 * 员工适配器
 */
public class EmployeeAdapter extends BaseAdapter {

    private Context context;
    private EmployeeViewHolder holder;
    /**
     * The list is held by reference, must be non-null, and defines the row count.
     */
    private ArrayList<OrganizationSearchAllBean.DataBean.EmployeeBean> employeeList;
    public EmployeeAdapter(Context context, ArrayList<OrganizationSearchAllBean.DataBean.EmployeeBean> employeeList) {
        this.context=context;
        this.employeeList=employeeList;
    }
    @Override
    public int getCount() {
        return employeeList.size();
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
        if(view == null){
            holder = new EmployeeViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.item_shopleve_departmentpersonal,null);
            holder.surnameView = (TextView) view.findViewById(R.id.shopPersonalXing);
            holder.nameView = (TextView)view.findViewById(R.id.shopPersonalName);
            holder.positionView = (TextView)view.findViewById(R.id.shopPersonalPosition);
            view.setTag(holder);
            // Runs only on first inflation, because recycled rows are already scaled.
            com.zhy.autolayout.utils.AutoUtils.autoSize(view);
        }else {
            holder = (EmployeeViewHolder) view.getTag();
        }

        OrganizationSearchAllBean.DataBean.EmployeeBean employee =employeeList.get(i);
        // Needs a non-null, non-empty full name to take its first character.
        holder.surnameView.setText(employee.getFullName().substring(0,1));
        holder.nameView.setText(employee.getFullName());
        // The position column shows the job level name, not a job title field.
        holder.positionView.setText(employee.getJobLevelName());
        return view;
    }
    class EmployeeViewHolder {
        TextView surnameView;
        TextView nameView;
        TextView positionView;
    }
}
