/*
 * Lists department names in a RecyclerView, taken from the org entries passed to the constructor.
 * onCreateViewHolder inflates a row and wraps it in a DepartmentViewHolder, which looks up the
 * name view once. onBindViewHolder then only sets the text of the entry at position i.
 */
package com.mirito.xbtrain.adapter.attendance;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mirito.xbtrain.R;
import com.mirito.xbtrain.entity.attendance_entity.EmployeeInformationBean;

import java.util.ArrayList;

public class ShopDepartmentAdapter extends RecyclerView.Adapter {
    /**
     * onCreateViewHolder overwrites both fields on each call, so they only ever hold the row and
     * holder created last.
     */
    private View inflatedView;
    private RecyclerView.ViewHolder viewHolder;
    private ArrayList<EmployeeInformationBean.DataBean.OrgListBean> departments;
    private Context context;
    public ShopDepartmentAdapter(Context context, ArrayList<EmployeeInformationBean.DataBean.OrgListBean> departments) {
        this.context=context;
        this.departments=departments;
    }

    @Override
    public int getItemCount() {
        return departments.size();
    }

    /**
     * The cast holds because onCreateViewHolder only creates DepartmentViewHolder instances.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ((DepartmentViewHolder) viewHolder).nameView.setText(departments.get(i).getName());
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with false gives the row the RecyclerView's layout parameters without
        // attaching it. RecyclerView adds the view itself.
        inflatedView= LayoutInflater.from(context).inflate(R.layout.item_shopleve_department,parent,false);
        viewHolder=new DepartmentViewHolder(inflatedView);
        return viewHolder;
    }
    class DepartmentViewHolder extends RecyclerView.ViewHolder{
        private TextView nameView;//部门名称
        public DepartmentViewHolder(View itemView) {
            super(itemView);
            // autoSize runs in the constructor, so each row is adjusted once when it is created,
            // and not again when it is rebound.
            com.zhy.autolayout.utils.AutoUtils.autoSize(itemView);
            nameView=(TextView)itemView.findViewById(R.id.departmentName);
        }
    }
}
