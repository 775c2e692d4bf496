/*
 * Lists one weekly attendance record per row, showing the name's first character, the full name,
 * the position and the worked time. The name and position are colored red when the record has no
 * employee code. getView inflates a row only when no recycled one is passed in, caches its text
 * views in a holder stored in the view's tag, and binds the record at the given index.
 */
package com.mirito.xbtrain.adapter.attendance;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mirito.xbtrain.R;
import com.mirito.xbtrain.entity.attendance_entity.WeeklyStatisticsBean;

import java.util.ArrayList;

/**
 * 周统计
 */
public class WeeklyStatisticsAdapter extends BaseAdapter {
    private Context context;
    private WeeklyStatisticsViewHolder holder ;
    /**
     * Kept by reference and must be non-null; its size is the row count.
     */
    private ArrayList<WeeklyStatisticsBean.DataBean.KqBean> weekStats;

    /**
     * The list comes first and the context second, the reverse of the other attendance adapters.
     */
    public WeeklyStatisticsAdapter(ArrayList<WeeklyStatisticsBean.DataBean.KqBean> weekStats, Context context) {
        this.weekStats = weekStats;
        this.context = context;
    }

    @Override
    public int getCount() {
        return weekStats.size();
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
            holder = new WeeklyStatisticsViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.item_weekstatistics,null);
            holder.surnameView = (TextView) view.findViewById(R.id.weekShopPersonalXing);
            holder.nameView = (TextView) view.findViewById(R.id.weekShopPersonalName);
            // In this layout the position view is found by shopPersonalPosition, not by a
            // week-prefixed id.
            holder.positionView =  (TextView) view.findViewById(R.id.shopPersonalPosition);
            holder.onDutyDaysView = (TextView) view.findViewById(R.id.weekBeOnDuty);
            holder.actualHoursView = (TextView) view.findViewById(R.id.weekActualOnDuty);
            view.setTag(holder);
            // Scaling happens once per newly inflated row.
            com.zhy.autolayout.utils.AutoUtils.autoSize(view);
        }else {
            holder = (WeeklyStatisticsViewHolder) view.getTag();
        }

        WeeklyStatisticsBean.DataBean.KqBean weekstatistics = weekStats.get(i);
        // The name must be non-null and non-empty, or taking the first character throws.
        holder.surnameView.setText(weekstatistics.getName().substring(0,1));
        holder.nameView.setText(weekstatistics.getName());
        holder.positionView.setText(weekstatistics.getEmpPostion());
        // Color is set on every bind so a recycled row drops red left over from an earlier record
        // without a code.
        if(weekstatistics.getEmpCode() == null){
            setRedText(holder.nameView);
            setRedText(holder.positionView);
        }else {
            setBlackText(holder.nameView);
            setBlackText(holder.positionView);
        }
        // pay must be non-null: a time of 40 shows "40天" when pay is "2" and "40小时" otherwise;
        // either way the text goes to actualHoursView.
        if(weekstatistics.getPay().equals("2")){
            holder.actualHoursView.setText(weekstatistics.getTime()+"天");
        }else {
            holder.actualHoursView.setText(weekstatistics.getTime()+"小时");
        }

        return view;
    }

    /**
     * Resolves the red color from the context's resources on each call.
     */
    private void setRedText(TextView nameView) {
        nameView.setTextColor(context.getResources().getColor(R.color.selected_red));
    }

    private void setBlackText(TextView nameView) {
        nameView.setTextColor(context.getResources().getColor(R.color.black));
    }

    class WeeklyStatisticsViewHolder {
        TextView surnameView;
        TextView nameView;
        TextView positionView;
        TextView onDutyDaysView;
        TextView actualHoursView;
    }
}
