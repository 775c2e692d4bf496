/*
 * Shows a list of SuCai items in a RecyclerView row layout and marks one row as selected. For each
 * row the base adapter calls convert, which picks a type icon and duration visibility from the
 * item's source type. It then colors the title by comparing the row's position with
 * selectedPosition. setSelectedPosition only stores the value and does not redraw anything, so a
 * new selection shows only after the rows are rebound.
 */
package com.mirito.learning.lessons.detail.adapter;

import android.graphics.Color;
import android.view.ViewGroup;

import com.mirito.core.utils.TimeUtils;
import com.mirito.learning.R;
import com.mirito.learning.entity.SuCai;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class VideosAdapter extends BaseQuickAdapter<SuCai, BaseViewHolder> {
    /**
     * Adapter position of the highlighted row. It starts at 0, so the first row is highlighted
     * until another position is set.
     */
    private int selectedPosition;

    public VideosAdapter(List<SuCai> data) {
        super(R.layout.rv_item_videos, data);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, SuCai item) {
        bindSuCai(helper, item);
    }

    @Override
    protected BaseViewHolder createBaseViewHolder(ViewGroup parent, int layoutResId) {
        return super.createBaseViewHolder(parent, layoutResId);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateDefViewHolder(parent, viewType);
    }

    protected void bindSuCai(BaseViewHolder helper, SuCai item) {
        // Types 1, 4 and 5 get the document icon with no duration, and types 2 and 3 get the audio
        // and video icons with the duration shown. Any other type leaves whatever icon and
        // visibility the recycled row showed before.
        switch (item.getSourceType()) {
            case 1:
                //文档
                helper.setImageResource(R.id.type_iv, R.drawable.bg_doc);
                helper.setVisible(R.id.su_cai_duration_tv, false);
                break;
            case 2:
                //音频
                helper.setImageResource(R.id.type_iv, R.drawable.bg_audio);
                helper.setVisible(R.id.su_cai_duration_tv, true);
                break;
            case 3:
                //视频
                helper.setImageResource(R.id.type_iv, R.drawable.bg_video);
                helper.setVisible(R.id.su_cai_duration_tv, true);
                break;
            case 4:
                helper.setImageResource(R.id.type_iv, R.drawable.bg_doc);
                helper.setVisible(R.id.su_cai_duration_tv, false);
                break;
            case 5:
                helper.setImageResource(R.id.type_iv, R.drawable.bg_doc);
                helper.setVisible(R.id.su_cai_duration_tv, false);
                break;
            default:
                break;
        }
        // The selected row's title gets the first color and every other row gets the second; for
        // example, with selectedPosition 2 only the third row is highlighted.
        helper.setTextColor(R.id.su_cai_name_tv, helper.getAdapterPosition() == selectedPosition ? Color.parseColor("#FF574E") : Color.parseColor("#282828"));
        helper.setText(R.id.su_cai_name_tv, item.getSourceTitle());
        // The duration text is set even on rows where that view is hidden.
        helper.setText(R.id.su_cai_duration_tv, TimeUtils.formatDuration(item.getSourceDuration()));
    }
}
