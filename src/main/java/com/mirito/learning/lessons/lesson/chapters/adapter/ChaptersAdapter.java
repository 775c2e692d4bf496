/*
 * Supplies chapter entries from a list to an AdapterView, inflating one row per entry. getView
 * reuses a recycled row when given one and reads that row's cached ViewHolder from its tag. It
 * then picks an icon and a duration line from the entry's type and source type. The adapter keeps
 * the list reference it was given, so changes to that list appear once the view refreshes.
 */
package com.mirito.learning.lessons.lesson.chapters.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mirito.core.utils.TimeUtils;
import com.mirito.learning.R;
import com.mirito.learning.entity.LessonChapter;

import java.util.List;

public class ChaptersAdapter extends BaseAdapter {
    /**
     * Must be non-null, because getCount calls size on it.
     */
    List<LessonChapter.ChildrensBean> chapters;
    private LayoutInflater inflater;

    public ChaptersAdapter(Context context, List<LessonChapter.ChildrensBean> list) {
        chapters = list;
        inflater = LayoutInflater.from(context);
    }

    public LessonChapter.ChildrensBean getChapter(int position) {
        return chapters.get(position);
    }

    @Override
    public int getCount() {
        return chapters.size();
    }

    @Override
    public Object getItem(int position) {
        return getChapter(position);
    }

    @Override
    public long getItemId(int position) {
        // IDs are positions, so an entry's ID changes when entries move.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.gv_item_chapter, null);
            vh = new ViewHolder();
            vh.nameTv = convertView.findViewById(R.id.chapter_name_tv);
            vh.durationTv = convertView.findViewById(R.id.duration_tv);
            vh.iconIv = convertView.findViewById(R.id.chapter_iv);
            // The holder is stored as the tag so that recycled rows skip the three findViewById
            // lookups.
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder)convertView.getTag();
        }
        LessonChapter.ChildrensBean  chapter = getChapter(position);
        // Entries of type 1 get the folder icon and no duration, whatever their source type.
        if (1 == chapter.getType()) {
            vh.durationTv.setVisibility(View.GONE);
            vh.iconIv.setImageResource(R.drawable.icon_folder);
        } else {
            // For other entries, audio and video show a duration line prefixed with the file kind,
            // and source types 1, 4 and 5 hide it. Any other value keeps the recycled row's icon
            // and visibility.
            switch (chapter.getSourceType()) {
                case 1:
                    //文档
                    vh.durationTv.setVisibility(View.GONE);
                    vh.iconIv.setImageResource(R.drawable.icon_doc);
                    break;
                case 2:
                    //音频
                    vh.iconIv.setImageResource(R.drawable.icon_audio);
                    vh.durationTv.setVisibility(View.VISIBLE);
                    vh.durationTv.setText("音频文件-" + TimeUtils.formatDurationLabel(chapter.getDuration()));
                    break;
                case 3:
                    //视频
                    vh.iconIv.setImageResource(R.drawable.icon_video);
                    vh.durationTv.setVisibility(View.VISIBLE);
                    vh.durationTv.setText("视频文件-" + TimeUtils.formatDurationLabel(chapter.getDuration()));
                    break;
                case 4:
                    vh.durationTv.setVisibility(View.GONE);
                    vh.iconIv.setImageResource(R.drawable.icon_doc);
                    break;
                case 5:
                    vh.durationTv.setVisibility(View.GONE);
                    vh.iconIv.setImageResource(R.drawable.icon_doc);
                    break;
                default:
                    break;
            }
        }
        // Appending an empty string turns a null title into the text "null" instead of failing.
        vh.nameTv.setText(chapter.getTitle() + "");
        return convertView;
    }

    /**
     * Caches the row's three child views; each inflated row holds one holder.
     */
    private class ViewHolder {
        ImageView iconIv;
        TextView nameTv;
        TextView durationTv;
    }

}
