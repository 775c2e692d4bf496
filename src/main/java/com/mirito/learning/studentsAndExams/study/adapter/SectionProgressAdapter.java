/*
 * Binds the sections and materials under one chapter to rows of a nested list. Each row layout is
 * inflated once, and its child views are cached in a ViewHolder stored as the view tag. Each row
 * gets a left indent, a name, and a type icon chosen from the entry's types. It then gets the
 * shared exam-status binding from StudyProgressItemView, using the editable flag and switch
 * listener set on the adapter. The list is held by reference, and a null list becomes an empty
 * one.
 */
package com.mirito.learning.studentsAndExams.study.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import com.mirito.core.utils.DensityUtils;
import com.mirito.learning.R;
import com.mirito.learning.entity.StudyProgress;
import com.mirito.learning.studentsAndExams.study.listener.OnSwitchClickListener;
import com.mirito.learning.studentsAndExams.study.views.StudyProgressItemView;

import java.util.ArrayList;
import java.util.List;

public class SectionProgressAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private List<StudyProgress.ChapterProgress.JieOrSuCaiProgress> sections;
    private boolean editable;
    private OnSwitchClickListener switchListener;

    public SectionProgressAdapter(Context context, List<StudyProgress.ChapterProgress.JieOrSuCaiProgress> sections) {
        inflater = LayoutInflater.from(context);
        // basePadding is 16dp converted to pixels through DensityUtils, and nestedPadding is twice
        // that value.
        basePadding = DensityUtils.dp2px(context, 16.0F);
        nestedPadding = basePadding * 2;

        if (sections != null) {
            this.sections = sections;
        } else {
            this.sections = new ArrayList<>();
        }
    }

    public StudyProgress.ChapterProgress.JieOrSuCaiProgress getSection(int position) {
        return sections.get(position);
    }

    public void setSwitchListener(OnSwitchClickListener switchListener) {
        this.switchListener = switchListener;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    /**
     * Both are set in the constructor and read only in getView.
     */
    private int basePadding;
    private int nestedPadding;

    @Override
    public int getCount() {
        return sections.size();
    }

    @Override
    public Object getItem(int i) {
        return getSection(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (null == view) {
            view = inflater.inflate(R.layout.lv_item_jie_or_su_cai_progress, null);
            viewHolder = new ViewHolder();
            viewHolder.typeIcon = view.findViewById(R.id.type_iv);
            viewHolder.statusText = view.findViewById(R.id.online_exam_status_tv);
            viewHolder.nameText = view.findViewById(R.id.jie_or_su_cai_name_tv);
            viewHolder.noOfflineExamView = view.findViewById(R.id.no_offline_exam_view);
            viewHolder.passSwitch = view.findViewById(R.id.pass_switch);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        StudyProgress.ChapterProgress.JieOrSuCaiProgress section = getSection(i);
        // A type-50 entry whose parent has type 40 sits one level deeper and gets the doubled
        // indent. Every other entry gets the base indent. Both branches set the same name text.
        if (section.getParentType() == 40 && section.getType() == 50) {
            view.setPadding(nestedPadding, 0, 0, 0);
            viewHolder.nameText.setText(section.getTile());
        } else {
            view.setPadding(basePadding, 0, 0, 0);
            viewHolder.nameText.setText(section.getTile());
        }
        // 图标赋值
        if (section.getType() == 40) {   // 节
            viewHolder.typeIcon.setImageResource(R.drawable.img_jie);
        } else {  // 素材
            // Only source types 2 and 3 get their own icons. Types 1, 4 and 5, and any unlisted
            // value, fall back to img_other, so source type 7, for example, shows the generic
            // icon.
            switch (section.getSourceType()) {
                case 1:
                    viewHolder.typeIcon.setImageResource(R.drawable.img_other);
                    break;
                case 2: //mp3
                    viewHolder.typeIcon.setImageResource(R.drawable.img_mp3);
                    break;
                case 3: //mp4
                    viewHolder.typeIcon.setImageResource(R.drawable.img_mp4);
                    break;
                case 4:
                    viewHolder.typeIcon.setImageResource(R.drawable.img_other);
                    break;
                case 5: //其他
                    viewHolder.typeIcon.setImageResource(R.drawable.img_other);
                    break;
                default:
                    viewHolder.typeIcon.setImageResource(R.drawable.img_other);
                    break;
            }
        }

        // Rebinds the status text and switch on every call. This also replaces or clears the
        // switch's change listener, so a recycled row is tied to the entry it now shows.
        StudyProgressItemView.bindExamStatus(editable, section, viewHolder.statusText, viewHolder.passSwitch, viewHolder.noOfflineExamView, switchListener);

        return view;
    }

    /**
     * Holds the child views found when the row was inflated, so rebinding a recycled row skips the
     * findViewById lookups.
     */
    private class ViewHolder {
        TextView nameText;    // 名字
        ImageView typeIcon;  // 图标(节和素材类型)
        View noOfflineExamView;
        TextView statusText; //考试状态
        Switch passSwitch;  // 考试通过切换
    }
}
