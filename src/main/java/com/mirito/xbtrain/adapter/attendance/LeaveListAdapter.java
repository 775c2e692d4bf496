/*
 * Creates three leave rows from the leave row layout, whatever data exists elsewhere. getCount is
 * fixed at 3. getView inflates a row, looks up its five TextViews and stores them in a holder tag,
 * or reads that holder back from a recycled view. No text is set on any row here, so each row
 * shows the layout's own content.
 */
package com.mirito.xbtrain.adapter.attendance;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mirito.xbtrain.R;

public class LeaveListAdapter extends BaseAdapter {
	private Context context;
	private LeaveViewHolder viewHolder;
	
	public LeaveListAdapter(Context context) {
		this.context = context;
	}

	@Override
	public int getCount() {
		// The count is fixed, so the list always asks for positions 0, 1 and 2.
		return 3;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			viewHolder = new LeaveViewHolder();
			// The null root drops the layout_ attributes of the row's root element.
			convertView = LayoutInflater.from(context).inflate(R.layout.item_leavelist, null);
			viewHolder.typeView = (TextView) convertView.findViewById(R.id.item_LeaveType);
			viewHolder.startTimeView = (TextView) convertView.findViewById(R.id.item_LeaveStartTime);
			viewHolder.endTimeView = (TextView) convertView.findViewById(R.id.item_LeaveEndTime);
			viewHolder.totalTimeView = (TextView) convertView.findViewById(R.id.item_LeaveTotalTime);
			viewHolder.peopleView = (TextView) convertView.findViewById(R.id.item_LeavePeople);
			// The tag keeps the five looked-up views with the row, so recycling skips the five
			// findViewById calls.
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (LeaveViewHolder) convertView.getTag();
		}
		return convertView;
	}
	
	class LeaveViewHolder {
		TextView  typeView;
		TextView  startTimeView;
		TextView  endTimeView;
		TextView  totalTimeView;
		TextView  peopleView;
	}
}
