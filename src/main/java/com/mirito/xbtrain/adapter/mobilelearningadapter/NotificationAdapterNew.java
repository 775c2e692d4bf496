/*
 * Fills each system notification row with a type icon, an unread marker, a theme, the content and
 * a formatted creation time. convert passes every item to bindNotification, so a subclass can
 * override that method to change the row.
 */
package com.mirito.xbtrain.adapter.mobilelearningadapter;

import android.view.View;

import com.mirito.core.utils.TimeUtils;
import com.mirito.learning.entity.Notification;
import com.mirito.xbtrain.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class NotificationAdapterNew extends BaseQuickAdapter<Notification, BaseViewHolder> {

    public NotificationAdapterNew(List<Notification> data) {
        super(R.layout.item_systemnotification, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, Notification item) {
        bindNotification(holder, item);

    }

    protected void bindNotification(BaseViewHolder holder, Notification item) {

        // Only TYPE_SYSTEM and TYPE_OTHER set an icon; any other type leaves systemImg as the
        // recycled view already shows it.
        if (item.getType() == Notification.TYPE_SYSTEM) {
            holder.setImageResource(R.id.systemImg, R.drawable.img_noti_system);
        } else if (Notification.TYPE_OTHER == item.getType()) {
            holder.setImageResource(R.id.systemImg, R.drawable.img_noti_examination);
        }

        // getIsRead() of 0 means unread, so the marker shows only for 0. The next line sets the
        // same view's visibility again from the same test.
        holder.getView(R.id.no_read_view).setVisibility(item.getIsRead()==0?View.VISIBLE:View.INVISIBLE);
        holder.setVisible(R.id.no_read_view, item.getIsRead()==0?true:false);
        holder.setText(R.id.systemName, item.getTheme());
        holder.setText(R.id.systemText, item.getContent());
        // The raw getDateCreated value is turned into display text by TimeUtils.formatDate.
        holder.setText(R.id.systemTime, TimeUtils.formatDate(item.getDateCreated()));
    }

}
