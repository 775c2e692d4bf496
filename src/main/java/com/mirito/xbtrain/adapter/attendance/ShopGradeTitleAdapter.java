/*
 * Shows job-grade category titles in a RecyclerView, taken from a list of strings.
 * onBindViewHolder sets the title text and stores the bound position as the item view's tag, so
 * the index into titles can be read back from the view. GradeTitleViewHolder is static and keeps
 * its own references to the title, image and root views.
 */
package com.mirito.xbtrain.adapter.attendance;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mirito.xbtrain.R;

import java.util.ArrayList;

public class ShopGradeTitleAdapter extends RecyclerView.Adapter {
    private Context context;
    private ArrayList<String> titles;

    public ShopGradeTitleAdapter(Context context, ArrayList<String> titles) {
        this.context = context;
        this.titles = titles;
    }

    @Override
    public int getItemCount() {
        return titles.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        GradeTitleViewHolder holder= (GradeTitleViewHolder) viewHolder;
        // The tag is overwritten on each bind, so after recycling it holds the current position
        // rather than the one the view was created for.
        holder.getItemView().setTag(i);
        holder.titleView.setText(titles.get(i));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView= LayoutInflater.from(context).inflate(R.layout.item_shopleve_title,parent,false);
        return new GradeTitleViewHolder(itemView);
    }

    /**
     * Being static, the holder keeps no reference to the adapter. Being public, titleView and
     * getItemView can be reached from outside the adapter.
     */
    public static class GradeTitleViewHolder extends RecyclerView.ViewHolder{
        public TextView titleView;//职级分类名称
        private ImageView gradeImage;//职级界面显示图
        private View rootView;
        public GradeTitleViewHolder(View itemView) {
            super(itemView);
            com.zhy.autolayout.utils.AutoUtils.autoSize(itemView);
            titleView=(TextView)itemView.findViewById(R.id.shopGradeName);
            gradeImage=(ImageView)itemView.findViewById(R.id.shopGradeImg);
            // This is the same view as the inherited itemView, kept so getItemView can return it.
            rootView=itemView;
        }
        public View getItemView(){
            return rootView;
        }
    }
}
