/*
 * Lists the departments returned by an organization search, one row per entry, each row showing
 * only the department's name. A row is inflated on first use, and its name view is cached in a
 * holder stored in the view's tag. Recycled rows are rebound through that holder.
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
 * 部门
 */
public class DepartmentAdapter extends BaseAdapter {
    private Context context;
    /**
     * Holds only the holder of the last row bound; getView reassigns it on each call.
     */
    private DepartmentViewHolder holder;
    private ArrayList<OrganizationSearchAllBean.DataBean.DeptBean> deptList;

    public DepartmentAdapter(Context context, ArrayList<OrganizationSearchAllBean.DataBean.DeptBean> deptList) {
        this.context = context;
        this.deptList = deptList;
    }

    @Override
    public int getCount() {
        // The count comes straight from the constructor's list, which must be non-null; an empty
        // list shows no rows.
        return deptList.size();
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
            holder = new DepartmentViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.item_attemdamce_department,null);
            holder.nameView = (TextView) view.findViewById(R.id.departmentName);
            view.setTag(holder);
            // Auto-sizing runs only on freshly inflated rows, since recycled ones were already
            // scaled.
            com.zhy.autolayout.utils.AutoUtils.autoSize(view);
        }else {
            holder = (DepartmentViewHolder) view.getTag();
        }

        OrganizationSearchAllBean.DataBean.DeptBean dept =deptList.get(i);
        // Every bind overwrites the text, so a recycled row never keeps its previous department
        // name.
        holder.nameView.setText(dept.getName());

        return view;
    }

    class DepartmentViewHolder {
        TextView nameView;
    }
}
