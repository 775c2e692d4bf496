/*
 * Shows the store names from an organization all-results search, one row per store bean, built
 * from the shop row layout. getView inflates, tags and scales a row only when none is recycled.
 * Otherwise it fetches the holder from the tag, then writes the store name for the position.
 * getItem returns null and getItemId returns 0 everywhere.
 */
package com.mirito.xbtrain.adapter.attendance;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mirito.xbtrain.R;
import com.mirito.xbtrain.entity.attendance_entity.organization_search.OrganizationSearchAllBean;

import java.util.ArrayList;

public class OrganizationStoreAdapter extends BaseAdapter {
	private Context context;
	/**
	 * Reassigned on every getView call; it points at the holder of the latest bound row only.
	 */
	private StoreViewHolder viewHolder;
	private ArrayList<OrganizationSearchAllBean.DataBean.StoreBean> stores;
	
	public OrganizationStoreAdapter(Context context, ArrayList<OrganizationSearchAllBean.DataBean.StoreBean> stores) {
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
			viewHolder = new StoreViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.item_attemdamce_shop, null);
			viewHolder.nameView = (TextView) convertView.findViewById(R.id.itemShopName);
			convertView.setTag(viewHolder);
			com.zhy.autolayout.utils.AutoUtils.autoSize(convertView);
		} else {
			viewHolder = (StoreViewHolder) convertView.getTag();
		}
		
		// The position must lie within stores.size(), the count reported to the list.
		OrganizationSearchAllBean.DataBean.StoreBean shop = stores.get(position);
		viewHolder.nameView.setText(shop.getName());
		return convertView;
	}

	class StoreViewHolder {
		TextView  nameView;
	}
}
