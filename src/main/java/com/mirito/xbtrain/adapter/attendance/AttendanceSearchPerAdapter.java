/*
 * ListView adapter for staff search results. Each row shows the first character of the name, the
 * full name and the position. Rows are recycled through a holder kept in each view's tag.
 */
package com.mirito.xbtrain.adapter.attendance;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mirito.xbtrain.R;
import com.mirito.xbtrain.entity.attendance_entity.attendance_search.AttendanceSearchPerBean;

import java.util.ArrayList;

/**
 * Uses the same row layout as the organization employee list, filled from StaffBean with initial,
 * name and position. The list is kept, not copied.
 */
public class AttendanceSearchPerAdapter extends BaseAdapter {
	private Context context;
	/**
	 * Holds only the holder of the last bound row. Each getView call sets it again before use.
	 */
	private StaffViewHolder viewHolder;
	private ArrayList<AttendanceSearchPerBean.DataBean.StaffBean> staff;
	
	public AttendanceSearchPerAdapter(Context context, ArrayList<AttendanceSearchPerBean.DataBean.StaffBean> staff) {
		this.context = context;
		this.staff = staff;
	}

	@Override
	public int getCount() {
		return staff.size();
	}

	@Override
	public Object getItem(int position) {
		// No item or id is exposed, so callers read positions from their own list.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Views are looked up once per inflated row and cached in the tag, so reuse skips
		// findViewById.
		if (convertView == null) {
			viewHolder = new StaffViewHolder();
			// A null parent means the row root's layout params are not taken from a parent.
			convertView = LayoutInflater.from(context).inflate(R.layout.item_shopleve_departmentpersonal, null);
			viewHolder.surnameView = (TextView) convertView.findViewById(R.id.shopPersonalXing);
			viewHolder.nameView = (TextView) convertView.findViewById(R.id.shopPersonalName);
			viewHolder.positionView = (TextView) convertView.findViewById(R.id.shopPersonalPosition);
			convertView.setTag(viewHolder);
			// Scales the new row once, before it is ever reused.
			com.zhy.autolayout.utils.AutoUtils.autoSize(convertView);
		} else {
			viewHolder = (StaffViewHolder) convertView.getTag();
		}
		
		AttendanceSearchPerBean.DataBean.StaffBean staffBean = staff.get(position);
		// First character of empName. An empty name throws StringIndexOutOfBoundsException.
		viewHolder.surnameView.setText(staffBean.getEmpName().substring(0,1));
		viewHolder.nameView.setText(staffBean.getEmpName());
		// Every field is set on each bind, so a recycled row keeps nothing from its last item.
		viewHolder.positionView.setText(staffBean.getEmpPosition());
		return convertView;
	}

	class StaffViewHolder {
		TextView  surnameView;
		TextView  nameView;
		TextView  positionView;
	}
}
