/*
 * Shows month attendance totals in a RecyclerView, with one text row for each item in the list
 * passed in. onCreateViewHolder inflates the row layout and wraps it in the inner holder, which
 * scales the view and caches its TextView. onBindViewHolder casts each holder back to that type,
 * so it relies on onCreateViewHolder having made it. The type fixed at construction picks the unit
 * that follows each value.
 */
package com.mirito.xbtrain.adapter.attendance;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mirito.xbtrain.R;
import com.mirito.xbtrain.entity.attendance_entity.AttendanceMonthPerBean;

import java.util.ArrayList;

public class AttendanceMonthAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	private RecyclerView.ViewHolder holder;
	private Context context;
	private int type;
	private ArrayList<AttendanceMonthPerBean.DataBean.DownBean> downItems;
	
	public AttendanceMonthAdapter(Context context, ArrayList<AttendanceMonthPerBean.DataBean.DownBean> downItems, int type) {
		this.context = context;
		this.downItems = downItems;
		this.type = type;
	}
	
	@Override
	public int getItemCount() {
		return downItems.size();
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		AttendanceMonthViewHolder viewHolder = (AttendanceMonthViewHolder) holder;
		// Type 0 adds the 天 suffix and any other type adds "h". For example, text "Late" with
		// value 2 shows "Late:2天" when type is 0 and "Late:2h" otherwise.
		if (type == 0) {
			viewHolder.textView.setText(downItems.get(position).getText()+":"+downItems.get(position).getValue()+"天");
		} else {
			viewHolder.textView.setText(downItems.get(position).getText()+":"+downItems.get(position).getValue()+"h");
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Passing the parent with attachToRoot false gives the row its layout params from the
		// RecyclerView, which attaches the row itself.
		View v = LayoutInflater.from(context).inflate(R.layout.item_attendancemonthper, parent, false);
		holder = new AttendanceMonthViewHolder(v);
		return holder;
	}
	
	class AttendanceMonthViewHolder extends RecyclerView.ViewHolder {
		private TextView textView;
		
		public AttendanceMonthViewHolder(View v) {
			super(v);
			// AutoUtils scales the inflated row once, when the holder is built, so bound rows are
			// never scaled again.
			com.zhy.autolayout.utils.AutoUtils.autoSize(v);
			textView = (TextView) v.findViewById(R.id.attendanceMonthPerText);
		}
	}

}
