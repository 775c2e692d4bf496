/*
 * Lists exam categories as rows, showing each ExamProgress's category text and highlighting only
 * the row whose adapter position equals the stored selected position.
 */
package com.mirito.learning.studentsAndExams.exams.adapter;

import com.mirito.library.utils.ColorUtil;
import com.mirito.learning.R;
import com.mirito.learning.entity.ExamProgress;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ExamsCategoryAdapter extends BaseQuickAdapter {

    /**
     * Starts at 0, so the first category is highlighted before any click, matching the presenter
     * filling the plans from the first category after a load.
     */
    private int selectedPosition;

    public ExamsCategoryAdapter(List data) {
        super(R.layout.item_lessons_days, data);
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        // Rebinds every row, so the row highlighted before also loses its red background.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        convertCategory(helper, (ExamProgress) item);
    }

    protected void convertCategory(BaseViewHolder helper, ExamProgress item) {
        boolean isSelected = (selectedPosition == helper.getAdapterPosition());
        helper.setText(R.id.day_tv, item.getTrainPlanCategory());
        helper.setTextColor(R.id.day_tv, isSelected ? ColorUtil.getColor(R.color.white) : ColorUtil.getColor(R.color.textColor_999));
        helper.setBackgroundColor(R.id.day_tv, isSelected ? ColorUtil.getColor(R.color.selected_red) : ColorUtil.getColor(R.color.white));

    }

}
