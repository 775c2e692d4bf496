/*
 * Lists store names from the all-results search data, using the same shop row layout and recycling
 * scheme as the other store adapters. A fresh row is inflated, given a tagged holder and scaled by
 * AutoUtils. A recycled row only has its holder read back from the tag. In both cases the store
 * name at the position is then written into the cached TextView. getItem returns null and
 * getItemId returns 0 for every position.
 */
package com.mirito.xbtrain.adapter.attendance;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mirito.xbtrain.R;
import com.mirito.xbtrain.entity.attendance_entity.attendance_search.AttendanceSearchAllBean;

import java.util.ArrayList;

public class AttendanceStoreAdapter extends BaseAdapter {
	private Context context;
	private ArrayList<AttendanceSearchAllBean.DataBean.StoreBean> stores;
	private AttendanceStoreViewHolder viewHolder;
	
	public AttendanceStoreAdapter(Context context, ArrayList<AttendanceSearchAllBean.DataBean.StoreBean> stores) {
		this.context = context;
		this.stores = stores;
	}

	@Override
	public int getCount() {
		return stores.size();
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
			viewHolder = new AttendanceStoreViewHolder();
			// With a null root, the layout_ attributes on the row's root element are ignored, and
			// the list supplies default layout params.
			convertView = LayoutInflater.from(context).inflate(R.layout.item_attemdamce_shop, null);
			viewHolder.nameView = (TextView) convertView.findViewById(R.id.itemShopName);
			convertView.setTag(viewHolder);
			// Scaling happens only on fresh inflation, because a recycled view was already scaled
			// when it was first made.
			com.zhy.autolayout.utils.AutoUtils.autoSize(convertView);
		} else {
			viewHolder = (AttendanceStoreViewHolder) convertView.getTag();
		}
		
		AttendanceSearchAllBean.DataBean.StoreBean bean = stores.get(position);
		viewHolder.nameView.setText(bean.getName());
		return convertView;
	}

	class AttendanceStoreViewHolder {
		TextView  nameView;
	}
}
