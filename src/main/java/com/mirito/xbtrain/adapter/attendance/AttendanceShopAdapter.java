/*
 * Feeds a list widget with store names from a shop search result, one row per store bean, all
 * built from the shared shop row layout. getView inflates and scales a row only when no recycled
 * view is passed in. Otherwise it takes the holder back from the view's tag, and either way it
 * writes the name for the current position. getItem and getItemId return null and 0 for every
 * position, so callers must read rows from their own list.
 */
package com.mirito.xbtrain.adapter.attendance;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mirito.xbtrain.R;
import com.mirito.xbtrain.entity.attendance_entity.attendance_search.AttendanceSearchShopBean;

import java.util.ArrayList;

public class AttendanceShopAdapter extends BaseAdapter {
	private Context context;
	private ArrayList<AttendanceSearchShopBean.DataBean.StoreBean> stores;
	/**
	 * Holds only the holder of the row bound most recently, and each getView call replaces it.
	 */
	private AttendanceShopViewHolder viewHolder;
	
	public AttendanceShopAdapter(Context context, ArrayList<AttendanceSearchShopBean.DataBean.StoreBean> stores) {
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
			viewHolder = new AttendanceShopViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.item_attemdamce_shop, null);
			viewHolder.nameView = (TextView) convertView.findViewById(R.id.itemShopName);
			// Storing the holder in the tag lets a recycled view skip findViewById on later calls.
			convertView.setTag(viewHolder);
			com.zhy.autolayout.utils.AutoUtils.autoSize(convertView);
		} else {
			viewHolder = (AttendanceShopViewHolder) convertView.getTag();
		}
		
		// Position must be below stores.size(), the count the list was given.
		AttendanceSearchShopBean.DataBean.StoreBean bean = stores.get(position);
		viewHolder.nameView.setText(bean.getName());
		return convertView;
	}

	class AttendanceShopViewHolder {
		TextView  nameView;
	}
}
