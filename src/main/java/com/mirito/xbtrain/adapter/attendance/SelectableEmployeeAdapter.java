/*
 * Drives an employee picker list in which each row shows an initial, full name, job title, code
 * and a select icon. The chosen employee is held as a name and code pair. setSelected replaces the
 * pair and calls notifyDataSetChanged, so the visible rows rebind and each icon is reloaded from
 * the new pair. getView recycles rows through a tagged holder and sets every field on each bind,
 * including the icon. This way a reused row cannot keep another employee's selected mark.
 */
package com.mirito.xbtrain.adapter.attendance;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mirito.xbtrain.R;
import com.mirito.xbtrain.entity.attendance_entity.IobbyAndKitchenBean;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * Employee picker rows. A row counts as selected only when both its full name and code equal the
 * ones given at construction or by setSelected.
 */
public class SelectableEmployeeAdapter extends BaseAdapter {
	private Context context;
	private ArrayList<IobbyAndKitchenBean.DataBean> employees;
	private SelectableEmployeeViewHolder viewHolder;
	private String selectedName;
	/**
	 * A null name or code marks no row, because equals(null) on a non-null string returns false.
	 */
	private String selectedCode;
	
	public SelectableEmployeeAdapter(Context context, ArrayList<IobbyAndKitchenBean.DataBean> employees, String name, String code) {
		this.context = context;
		this.employees = employees;
		// Stored here and changed by setSelected when another row is picked.
		selectedName = name;
		selectedCode = code;
	}

	public void setSelected(String name, String code) {
		selectedName = name;
		selectedCode = code;
		// Rebinding is needed because the icons are chosen only inside getView.
		notifyDataSetChanged();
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
			viewHolder = new SelectableEmployeeViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.item_ilbby_and, null);
			viewHolder.surnameView = (TextView) convertView.findViewById(R.id.workingStateXing);
			viewHolder.nameView = (TextView) convertView.findViewById(R.id.workingStateName);
			viewHolder.positionView = (TextView) convertView.findViewById(R.id.workingStatePosition);
			viewHolder.codeView = (TextView) convertView.findViewById(R.id.workingStateNumber);
			viewHolder.selectIcon = (ImageView) convertView.findViewById(R.id.ilbbyAndSeleteImg);
			convertView.setTag(viewHolder);
			com.zhy.autolayout.utils.AutoUtils.autoSize(convertView);
		} else {
			viewHolder = (SelectableEmployeeViewHolder) convertView.getTag();
		}
		
		IobbyAndKitchenBean.DataBean employee = employees.get(position);
		// The first char of the full name fills the badge. An empty name throws
		// StringIndexOutOfBoundsException.
		viewHolder.surnameView.setText(employee.getFullName().substring(0,1));
		viewHolder.nameView.setText(employee.getFullName());
		viewHolder.positionView.setText(employee.getJobTitleName());
		viewHolder.codeView.setText(employee.getCode());
		// Both values must match. For example, if two employees share a name but have codes 7 and
		// 8 and the selected code is 8, only the second row shows the true icon. A null name or
		// code from the bean throws NullPointerException here.
		if (employee.getFullName().equals(selectedName) && employee.getCode().equals(selectedCode)) {
			// Loading through Glide into the same ImageView replaces any earlier request for that
			// view, so fast scrolling shows only the latest row's icon.
			Glide.with(context).load(R.drawable.but_iobby_andtrue).into(viewHolder.selectIcon);
		} else {			
			// This branch resets a recycled row that last showed the selected icon.
			Glide.with(context).load(R.drawable.but_iobby_andfalse).into(viewHolder.selectIcon);
		}
		return convertView;
	}

	class SelectableEmployeeViewHolder {
		TextView  surnameView;
		TextView  nameView;
		TextView  positionView;
		TextView  codeView;
		ImageView selectIcon;
	}
}
