/*
 * ListView adapter for monthly attendance rows. It shows the initial, name, position, scheduled
 * amount and actual amount. Text colour flags rows with no employee code, and the unit depends on
 * the pay field. Rows are recycled through a holder in the view tag.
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
 * One month statistics row per KqBean, showing initial, name, position, scheduled and actual
 * amounts. The constructor takes the list before the context.
 */
public class MonthStatisticsAdapter extends BaseAdapter {
	private Context context;
	private ArrayList<WeeklyStatisticsBean.DataBean.KqBean> items;
	/**
	 * Points to the holder of the row being bound. It is set again on every getView call.
	 */
	private MonthStatisticsViewHolder viewHolder;
	
	public MonthStatisticsAdapter(ArrayList<WeeklyStatisticsBean.DataBean.KqBean> items, Context context) {
		this.items = items;
		this.context = context;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		// No item or id is exposed; callers look up rows in their own list.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			viewHolder = new MonthStatisticsViewHolder();
			// A null parent means the row root's layout params are not taken from a parent.
			convertView = LayoutInflater.from(context).inflate(R.layout.item_weekstatistics, null);
			viewHolder.surnameView = (TextView) convertView.findViewById(R.id.weekShopPersonalXing);
			viewHolder.nameView = (TextView) convertView.findViewById(R.id.weekShopPersonalName);
			viewHolder.positionView = (TextView) convertView.findViewById(R.id.shopPersonalPosition);
			viewHolder.scheduledView = (TextView) convertView.findViewById(R.id.weekBeOnDuty);
			viewHolder.actualView = (TextView) convertView.findViewById(R.id.weekActualOnDuty);
			convertView.setTag(viewHolder);
			// Scales each new row once, before it is ever reused.
			com.zhy.autolayout.utils.AutoUtils.autoSize(convertView);
		} else {
			viewHolder = (MonthStatisticsViewHolder) convertView.getTag();
		}
		// Set visible on every bind, so a reused row always shows the scheduled value.
		viewHolder.scheduledView.setVisibility(View.VISIBLE);
		WeeklyStatisticsBean.DataBean.KqBean kqBean = items.get(position);
		// An empty name throws StringIndexOutOfBoundsException.
		viewHolder.surnameView.setText(kqBean.getName().substring(0,1));
		viewHolder.nameView.setText(kqBean.getName());
		viewHolder.positionView.setText(kqBean.getEmpPostion());
		// A null empCode marks the row in selected_red. Both branches set a color, so a recycled
		// row is reset.
		if(kqBean.getEmpCode() == null){
			setSelectedColor(viewHolder.nameView);
			setSelectedColor(viewHolder.positionView);
		}else{
			setNormalColor(viewHolder.nameView);
			setNormalColor(viewHolder.positionView);
		}
		// Pay "2" shows days (天) and any other value shows hours (小时). For example, should 5 and
		// time 4 give "5天" and "4天". A null pay throws NullPointerException.
		if(kqBean.getPay().equals("2")){
			viewHolder.scheduledView.setText(kqBean.getShould()+"天");
			viewHolder.actualView.setText(kqBean.getTime()+"天");
		}else{
			viewHolder.scheduledView.setText(kqBean.getShould()+"小时");
			viewHolder.actualView.setText(kqBean.getTime()+"小时");
		}
		return convertView;
	}

	class MonthStatisticsViewHolder {
		TextView  surnameView;
		TextView  nameView;
		TextView  positionView;
		TextView  scheduledView;
		TextView  actualView;
	}
	/**
	 * Both helpers read the colour from the context's resources on every bind.
	 */
	private void setSelectedColor(TextView view) {
		view.setTextColor(context.getResources().getColor(R.color.selected_red));
	}

	private void setNormalColor(TextView view) {
		view.setTextColor(context.getResources().getColor(R.color.black));
	}
}
