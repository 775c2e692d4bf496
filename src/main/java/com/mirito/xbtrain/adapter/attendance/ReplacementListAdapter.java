/*
 * Shows replacement candidates in a ListView, one row per entry in the list passed to the
 * constructor. Each row shows the first character of the full name as an avatar, the full name,
 * the position, and a fixed selection image that Glide loads on every bind. getView inflates a row
 * only when the list offers no recycled view. Otherwise it reuses the holder stored in that view's
 * tag.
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
import com.mirito.xbtrain.entity.attendance_entity.ReplacementListBean;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class ReplacementListAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<ReplacementListBean.DataBean> replacements;
    /**
     * Refers to the holder of the row being bound. getView reassigns it on every call, so it only
     * means something inside one getView call.
     */
    private ReplacementViewHolder holder;

    public ReplacementListAdapter(Context context, ArrayList<ReplacementListBean.DataBean> replacements) {
        this.context=context;
        this.replacements=replacements;
    }

    @Override
    public int getCount() {
        return replacements.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        if(convertView==null){
            holder=new ReplacementViewHolder();
            // Inflated without a parent, so no layout parameters are taken from the ListView at
            // this point.
            convertView= LayoutInflater.from(context).inflate(R.layout.item_replacepersontal,null);
            holder.surnameView=(TextView)convertView.findViewById(R.id.replaceXing);
            holder.nameView=(TextView)convertView.findViewById(R.id.replaceName);
            holder.positionView=(TextView)convertView.findViewById(R.id.replacePosition);
            holder.selectImage=(ImageView)convertView.findViewById(R.id.replaceSelete);
            convertView.setTag(holder);
            // autoSize runs only here, once per newly inflated row, so a recycled row is not
            // adjusted a second time.
            com.zhy.autolayout.utils.AutoUtils.autoSize(convertView);
        }else{
            holder=(ReplacementViewHolder) convertView.getTag();
        }
        //加载图片显示
        Glide.with(context).load(R.drawable.but_iobby_andfalse).into(holder.selectImage);
        ReplacementListBean.DataBean dataBean=replacements.get(i);
        // Expects a non-empty full name, because its first character becomes the avatar text.
        holder.surnameView.setText(dataBean.getFullName().substring(0,1));
        holder.nameView.setText(dataBean.getFullName());
        holder.positionView.setText(dataBean.getPosition());
        return convertView;
    }
    class ReplacementViewHolder{
        TextView surnameView;//姓
        TextView nameView;//名
        TextView positionView;//职位
        ImageView selectImage;//筛选
    }
}
