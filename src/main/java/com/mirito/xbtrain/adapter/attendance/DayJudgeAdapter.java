/*
 * Fills a list with the staff entries of one day's statistics, but only when the category given at
 * construction is "裁判". For any other category, getView returns the row without setting any text.
 * A filled row shows the name's first character, the full name, the position and a duration, and
 * the name and position turn red when the entry has no employee code. Rows are inflated once, and
 * their four text views are cached in a holder stored in the view's tag.
 */
package com.mirito.xbtrain.adapter.attendance;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mirito.xbtrain.R;
import com.mirito.xbtrain.entity.attendance_entity.DayStatisticsBean;

import java.util.ArrayList;

/**
 * 单日统计
 */
public class DayJudgeAdapter extends BaseAdapter {
    private Context context;
    private DayJudgeViewHolder holder;
    private ArrayList<DayStatisticsBean.DataBean.RefeBean.StaffBean> staffList;
    /**
     * Set once at construction and compared with a literal on every bind, so it must be non-null.
     */
    private String category ;

    public DayJudgeAdapter(Context context, ArrayList<DayStatisticsBean.DataBean.RefeBean.StaffBean> staffList, String category) {
        this.context = context;
        this.staffList = staffList;
        this.category = category;
    }

    @Override
    public int getCount() {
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
        if(view==null){
            holder = new DayJudgeViewHolder();
            // With a null parent, the root layout_ attributes of item_workingstate are not turned
            // into layout parameters at inflation.
            view = LayoutInflater.from(context).inflate(R.layout.item_workingstate,null);
            holder.nameView = (TextView) view.findViewById(R.id.workingStateName);
            holder.positionView = (TextView) view.findViewById(R.id.workingStatePosition);
            holder.numDayView = (TextView) view.findViewById(R.id.workingStateNumDay);
            holder.surnameView = (TextView) view.findViewById(R.id.workingStateXing);
            view.setTag(holder);
            // Runs only for new rows; recycled rows are already scaled.
            com.zhy.autolayout.utils.AutoUtils.autoSize(view);
        }else {
            holder = (DayJudgeViewHolder) view.getTag();
        }

        // If this test fails, a recycled row keeps whatever text and colors it showed before.
        if(category.equals("裁判")){
            DayStatisticsBean.DataBean.RefeBean.StaffBean dayStatistics = staffList.get(i);
            // The name must be non-null and non-empty for the first-character avatar.
            holder.surnameView.setText(dayStatistics.getName().substring(0,1));
            holder.nameView.setText(dayStatistics.getName());
            holder.positionView.setText(dayStatistics.getPostion());
            // Both branches set the color on every bind because a recycled row may still be red
            // from an earlier entry that had no code.
            if(dayStatistics.getEmpCode() == null){
                setRedText(holder.nameView);
                setRedText(holder.positionView);
            }else {
                setBlackText(holder.nameView);
                setBlackText(holder.positionView);
            }
            // pay must be non-null: with time 3, pay "2" shows "3天", and any other pay value shows
            // "3小时".
            if(dayStatistics.getPay().equals("2")){
                holder.numDayView.setText(dayStatistics.getTime()+"天");
            }else {
                holder.numDayView.setText(dayStatistics.getTime()+"小时");
            }
        }
        return view;
    }

    /**
     * Reads the color from the context's resources on each call; setBlackText works the same way.
     */
    private void setRedText(TextView nameView) {
        nameView.setTextColor(context.getResources().getColor(R.color.selected_red));
    }

    private void setBlackText(TextView nameView) {
        nameView.setTextColor(context.getResources().getColor(R.color.black));
    }

    class DayJudgeViewHolder {
        TextView surnameView;
        TextView nameView;
        TextView positionView;
        TextView numDayView;
    }
}
