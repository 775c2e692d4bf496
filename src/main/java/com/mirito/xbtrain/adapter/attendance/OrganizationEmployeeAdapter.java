/*
 * Lists employees from an organization search, showing each one's first character, full name and
 * job title. getView reuses a recycled row through the holder stored in its tag. It inflates,
 * looks up and scales a row only when none is passed in, then fills all three TextViews from the
 * employee at the position. getItem and getItemId give null and 0.
 */
package com.mirito.xbtrain.adapter.attendance;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mirito.xbtrain.R;
import com.mirito.xbtrain.entity.attendance_entity.organization_search.OrganizationSearchersBean;

import java.util.ArrayList;

public class OrganizationEmployeeAdapter extends BaseAdapter {
	private Context context;
	private EmployeeViewHolder viewHolder;
	private ArrayList<OrganizationSearchersBean.DataBean.EmployeeBean> employees;
	
	public OrganizationEmployeeAdapter(Context context, ArrayList<OrganizationSearchersBean.DataBean.EmployeeBean> employees) {
		this.context = context;
		this.employees = employees;
	}

	@Override
	public int getCount() {
		return employees.size();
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
			viewHolder = new EmployeeViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.item_shopleve_departmentpersonal, null);
			viewHolder.surnameView = (TextView) convertView.findViewById(R.id.shopPersonalXing);
			viewHolder.nameView = (TextView) convertView.findViewById(R.id.shopPersonalName);
			viewHolder.positionView = (TextView) convertView.findViewById(R.id.shopPersonalPosition);
			convertView.setTag(viewHolder);
			// The row is scaled only on first inflation; recycled views keep the scale they
			// already have.
			com.zhy.autolayout.utils.AutoUtils.autoSize(convertView);
		} else {
			viewHolder = (EmployeeViewHolder) convertView.getTag();
		}
		
		OrganizationSearchersBean.DataBean.EmployeeBean employee = employees.get(position);
		// The first char of the full name acts as the badge; for example, "Xyz" shows "X". An
		// empty name throws StringIndexOutOfBoundsException and a null name throws
		// NullPointerException.
		viewHolder.surnameView.setText(employee.getFullName().substring(0,1));
		viewHolder.nameView.setText(employee.getFullName());
		// Every field is set on each bind, so a recycled row never keeps text from an earlier
		// employee.
		viewHolder.positionView.setText(employee.getJobTitleName());
		return convertView;
	}

	class EmployeeViewHolder {
		TextView  surnameView;
		TextView  nameView;
		TextView  positionView;
	}
}
