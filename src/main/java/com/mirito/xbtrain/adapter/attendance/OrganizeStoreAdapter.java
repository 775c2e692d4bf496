/*
 * Binds the store list from an organization store search to list rows, each showing one store name
 * in the shop row layout. A fresh row is inflated, its name view is cached in a holder set as the
 * tag, and the row is scaled once. A recycled row reuses that holder. getItem and getItemId answer
 * null and 0 for any position.
 */
package com.mirito.xbtrain.adapter.attendance;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mirito.xbtrain.R;
import com.mirito.xbtrain.entity.attendance_entity.organization_search.OrganizeSearchStoresBean;

import java.util.ArrayList;

public class OrganizeStoreAdapter extends BaseAdapter {
	private Context context;
	private OrganizeStoreViewHolder viewHolder;
	private ArrayList<OrganizeSearchStoresBean.DataBean.StoreBean> stores;
	
	public OrganizeStoreAdapter(Context context, ArrayList<OrganizeSearchStoresBean.DataBean.StoreBean> stores) {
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
			viewHolder = new OrganizeStoreViewHolder();
			// The null root means the row gets default layout params from the list, and its own
			// root layout_ attributes are ignored.
			convertView = LayoutInflater.from(context).inflate(R.layout.item_attemdamce_shop, null);
			viewHolder.nameView = (TextView) convertView.findViewById(R.id.itemShopName);
			convertView.setTag(viewHolder);
			com.zhy.autolayout.utils.AutoUtils.autoSize(convertView);
		} else {
			viewHolder = (OrganizeStoreViewHolder) convertView.getTag();
		}
		
		// The name is rewritten on every bind, so a reused row always shows the store at its new
		// position.
		OrganizeSearchStoresBean.DataBean.StoreBean shop = stores.get(position);
		viewHolder.nameView.setText(shop.getName());
		return convertView;
	}

	class OrganizeStoreViewHolder {
		TextView  nameView;
	}
}
