/*
 * Lists notifications in two row styles, chosen by each item's theme. getItemViewType puts the
 * fixed review-theme string in type 0 and every other theme in type 1, and getViewTypeCount
 * reports 2. The list therefore passes back only a recycled view of the same type, which is why
 * each branch of getView can cast the tag to its own holder class. Both branches set the title,
 * the content and the send time, which formatDate renders to the minute.
 */
package com.mirito.xbtrain.adapter.attendance;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mirito.xbtrain.R;
import com.mirito.xbtrain.entity.attendance_entity.MessageNotificationBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class MessageNotificationAdapter extends BaseAdapter {
	private Context context;
	/**
	 * Holder of the latest type 0 row; type 1 rows use the separate field below.
	 */
	private NotificationGViewHolder viewHolderG;
	private NotificationDViewHolder viewHolderD;
	private ArrayList<MessageNotificationBean.DataBean> notices;
	
	public MessageNotificationAdapter(Context context, ArrayList<MessageNotificationBean.DataBean> notices) {
		this.context = context;
		this.notices = notices;
	}
	
	/** 
	 * 将Date转化为指定格式的字符串时间 
	 *  
	 * @param date 
	 *            Date类型时间 
	 * @return 格式为yyyy-MM-dd HH:mm的String类型的时间
	 */  
	public static String formatDate(Date date) {  
	    // A new formatter is built on each call, so no SimpleDateFormat instance is shared between
	    // calls. It uses the default locale and time zone.
	    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");  
	    return sdf.format(date);  
	}

	@Override
	public int getCount() {
		return notices.size();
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
	public int getItemViewType(int position) {
		// A null theme makes this equals call throw a NullPointerException. Only an exact match of
		// the whole string gives type 0.
		return notices.get(position).getTheme().equals("门店考勤审核") ? 0 : 1;
	}

	@Override
	public int getViewTypeCount() {
		// This must match the number of distinct values getItemViewType returns, here 0 and 1, or
		// recycled views could reach the wrong branch.
		return 2;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Each branch assigns this, either by inflating a new row or by reusing convertView.
		View view = null;
		if (getItemViewType(position) == 0) {
			if (convertView == null) {
				viewHolderG = new NotificationGViewHolder();
				view = LayoutInflater.from(context).inflate(R.layout.item_attendance_noticeg, null);
				viewHolderG.titleView = (TextView) view.findViewById(R.id.itemNoticeTileG);
				viewHolderG.contentView = (TextView) view.findViewById(R.id.itemNoticeContentG);
				viewHolderG.timeView = (TextView) view.findViewById(R.id.itemNoticeTimeG);
				view.setTag(viewHolderG);
			} else {
				view = convertView;
				viewHolderG = (NotificationGViewHolder) view.getTag();
			}
			MessageNotificationBean.DataBean bean = notices.get(position);
			viewHolderG.titleView.setText(bean.getTheme());
			viewHolderG.contentView.setText(bean.getContent());
			// The send value is wrapped in a Date and shown as year, month, day, hour and minute,
			// with seconds dropped.
			viewHolderG.timeView.setText(formatDate(new Date(bean.getSendData())));
		} else {
			if (convertView == null) {
				viewHolderD = new NotificationDViewHolder();
				view = LayoutInflater.from(context).inflate(R.layout.item_attendance_noticed, null);
				viewHolderD.titleView = (TextView) view.findViewById(R.id.itemNoticeTileD);
				viewHolderD.contentView = (TextView) view.findViewById(R.id.itemNoticeContentG);
				viewHolderD.timeView = (TextView) view.findViewById(R.id.itemNoticeTimeD);
				view.setTag(viewHolderD);
			} else {
				view = convertView;
				viewHolderD = (NotificationDViewHolder) view.getTag();
			}
			MessageNotificationBean.DataBean bean = notices.get(position);
			viewHolderD.titleView.setText(bean.getTheme());
			viewHolderD.contentView.setText(bean.getContent());
			// Type 1 rows fill the same three fields as type 0; only the layout and the holder
			// class differ.
			viewHolderD.timeView.setText(formatDate(new Date(bean.getSendData())));
		}
		return view;
	}
	
	
	class NotificationGViewHolder {
		TextView  titleView;
		TextView  contentView;
		TextView  timeView;
	}
	
	class NotificationDViewHolder {
		TextView  titleView;
		TextView  contentView;
		TextView  timeView;
	}

}
