/*
 * Lists shop employees in a ListView and opens ShopPersonalActivity for the one tapped. getView
 * inflates or recycles a row and fills in the avatar character, full name and job title of the
 * employee at that position. It then replaces the row's click listener. That listener hands the
 * employee to the activity as the "empListBean" extra.
 */
package com.mirito.xbtrain.adapter.attendance;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mirito.xbtrain.R;
import com.mirito.xbtrain.activity.attendanceactivity.ShopPersonalActivity;
import com.mirito.xbtrain.entity.attendance_entity.EmployeeInformationBean;

import java.util.ArrayList;

public class ShopPersonnelAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<EmployeeInformationBean.DataBean.EmpListBean> employees;
    /**
     * Reassigned on every getView call, so it refers to the row currently being bound.
     */
    private ShopPersonnelViewHolder holder;

    public ShopPersonnelAdapter(Context context, ArrayList<EmployeeInformationBean.DataBean.EmpListBean> employees) {
        this.context=context;
        this.employees=employees;
    }

    @Override
    public int getCount() {
        return employees.size();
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        if(convertView==null){
            // Inflated without a parent. autoSize below runs once per new row and is skipped for
            // recycled ones.
            convertView=LayoutInflater.from(context).inflate(R.layout.item_shop_departmentpersonal,null);
            holder=new ShopPersonnelViewHolder();
            holder.surnameView=(TextView)convertView.findViewById(R.id.shoppPersonalXing);
            holder.nameView=(TextView)convertView.findViewById(R.id.shoppPersonalName);
            holder.positionView=(TextView)convertView.findViewById(R.id.shoppPersonalPosition);
            holder.statusImage=(ImageView)convertView.findViewById(R.id.shoppAttendanceStatusImg);
            convertView.setTag(holder);
            com.zhy.autolayout.utils.AutoUtils.autoSize(convertView);
        }else{
            holder=(ShopPersonnelViewHolder)convertView.getTag();
        }
        EmployeeInformationBean.DataBean.EmpListBean employee=employees.get(position);
        // Expects a non-empty full name, because its first character is the avatar text.
        holder.surnameView.setText(employee.getFullName().substring(0,1));
        holder.nameView.setText(employee.getFullName());
        holder.positionView.setText(employee.getJobTitleName());
        // A new listener replaces the old one on every bind. A recycled row therefore opens the
        // employee now at position, not the one it first showed.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(context, ShopPersonalActivity.class);
                // The bean goes in as a Parcelable extra, so EmpListBean must implement Parcelable
                // or this cast throws when the row is tapped.
                intent.putExtra("empListBean",(Parcelable) employees.get(position));
                context.startActivity(intent);
            }
        });
        return convertView;
    }
    class ShopPersonnelViewHolder{
        TextView surnameView;//姓名图标
        TextView nameView;//姓名
        TextView positionView;//职位
        ImageView statusImage;
    }
}
