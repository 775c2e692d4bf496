/*
 * Renders each course as a day row. The selected row gets white text on a red background, and
 * every other row gets grey text on white.
 */
package com.mirito.learning.lessons.lesson.days.adapter;

import com.mirito.learning.R;
import com.mirito.learning.entity.LessonCourses;
import com.mirito.library.utils.ColorUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 课程天数列表，选中项高亮显示
 */

public class LessonsDaysAdapter extends BaseQuickAdapter<LessonCourses.Course, BaseViewHolder> {

    /**
     * Starts at 0, so the first row is highlighted until another position is set.
     */
    private int selectedPosition;

    public LessonsDaysAdapter(List<LessonCourses.Course> data) {
        super(R.layout.item_lessons_days, data);
    }

    /**
     * Every row is redrawn because both the old and the new selection change color. For example,
     * moving from 0 to 2 turns row 0 back to grey on white and row 2 to white on red.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    protected void bindDay(BaseViewHolder helper, LessonCourses.Course item) {
        boolean selected = selectedPosition == helper.getAdapterPosition();

        helper.setText(R.id.day_tv, item.getTitle());
        helper.setTextColor(R.id.day_tv, ColorUtil.getColor(selected ? R.color.white : R.color.textColor_999));
        helper.setBackgroundColor(R.id.day_tv, ColorUtil.getColor(selected ? R.color.selected_red : R.color.white));
    }

    @Override
    protected void convert(BaseViewHolder helper, LessonCourses.Course item) {
        bindDay(helper, item);

    }
}
