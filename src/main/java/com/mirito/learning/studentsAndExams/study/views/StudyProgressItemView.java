/*
 * View for one StudyProgress entry: its title, its exam status and pass switch, and a nested list
 * of chapters, each of which nests its own section list, giving three levels. The static
 * bindExamStatus helper is shared by all three levels to fill a status text and pass switch from a
 * Progress entry. setStudyProgress refills the chapter list in place and rebinds the top-level
 * row. It then pushes the editable flag and the stored switch listener to the chapter adapter,
 * which forwards them to each chapter and its sections.
 */
package com.mirito.learning.studentsAndExams.study.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.mirito.core.utils.CollectionUtils;
import com.mirito.learning.R;
import com.mirito.learning.entity.StudyProgress;
import com.mirito.learning.entity.open.Progress;
import com.mirito.learning.studentsAndExams.study.adapter.ChapterProgressAdapter;
import com.mirito.learning.studentsAndExams.study.listener.OnSwitchClickListener;
import com.calvemex.widget.views.ScrollListView;

import java.util.ArrayList;
import java.util.List;

public class StudyProgressItemView extends LinearLayout {

    private StudyProgress studyProgress;

    private TextView titleText;
    private TextView statusText;
    private Switch passSwitch;
    private View noOfflineExamView;
    private ScrollListView chapterList;

    private OnSwitchClickListener switchListener;
    /**
     * Shared by reference with the chapter adapter, so it must be refilled in place and never
     * reassigned.
     */
    private List<StudyProgress.ChapterProgress> chapters = new ArrayList<>();
    private ChapterProgressAdapter adapter;

    public StudyProgressItemView(Context context) {
        super(context);
        initView(context);
    }

    public StudyProgressItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public StudyProgressItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public StudyProgressItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    /**
     * Every constructor calls this, so the child views and the adapter exist before any setter
     * runs.
     */
    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_study_progress_item_view, this, true);
        titleText = findViewById(R.id.course_title_tv);
        statusText = findViewById(R.id.course_online_exam_status_tv);
        passSwitch = findViewById(R.id.course_pass_switch);
        noOfflineExamView = findViewById(R.id.course_no_offline_exam_view);
        chapterList = findViewById(R.id.chapter_lv);
        adapter = new ChapterProgressAdapter(context, chapters);
        chapterList.setAdapter(adapter);
    }

    /**
     * Callers pass StudyProgress, ChapterProgress and section entries here, so all three work as
     * Progress.
     */
    public static void bindExamStatus(boolean editable,
                                      final Progress progress, TextView statusText, Switch passSwitch,
                                      View noOfflineExamView,
                                      final OnSwitchClickListener listener) {
        // Online status values 0 to 3 map to fixed texts. Any other value leaves the text
        // unchanged, which on a recycled row means the previous entry's text.
        switch (progress.getOnlineExamStatus()) {
            case 0:  // 未通过
                statusText.setText("未通过");
                break;
            case 1: // 已通过
                statusText.setText("已通过");
                break;
            case 2: // 未考试
                statusText.setText("未考试");
                break;
            case 3: //不显示
                statusText.setText("—");
                break;
        }
        // The switch responds to taps only when editing is on and the offline status is not 1. For
        // example, editable with status 0 gives a clickable switch, while status 1 stays locked
        // even during editing.
        boolean clickable;
        if (editable && progress.getOfflineExamStatus() != 1) {
            clickable = true;
        } else {
            clickable = false;
        }
        passSwitch.setClickable(clickable);
        if (clickable) {
            // This listener is attached before the checked state is set below, so that setChecked
            // call can trigger it when it changes the state.
            passSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (listener != null) {
                        listener.onSwitchClick(buttonView, isChecked, progress);
                    }
                }
            });
        } else {
            // Clearing the listener stops a recycled switch from reporting through a listener
            // bound to a different entry.
            passSwitch.setOnCheckedChangeListener(null);
        }

        // Offline status 1 shows a checked switch, and 0 and 2 show an unchecked one. Status 3
        // hides the switch and shows the no-offline-exam view instead. Any other value leaves the
        // checked state and visibility untouched.
        switch (progress.getOfflineExamStatus()) {
            case 0:
                passSwitch.setChecked(false);
                passSwitch.setVisibility(VISIBLE);
                noOfflineExamView.setVisibility(GONE);
                break;
            case 1:
                passSwitch.setChecked(true);
                passSwitch.setVisibility(VISIBLE);
                noOfflineExamView.setVisibility(GONE);
                break;
            case 2:
                passSwitch.setChecked(false);
                passSwitch.setVisibility(VISIBLE);
                noOfflineExamView.setVisibility(GONE);
                break;
            case 3:
                passSwitch.setVisibility(GONE);
                noOfflineExamView.setVisibility(VISIBLE);
                break;
        }
    }

    /**
     * Uses whichever switch listener is stored when this runs, for this row and for every nested
     * chapter and section.
     */
    public void setStudyProgress(StudyProgress studyProgress, boolean editable) {
        this.studyProgress = studyProgress;
        titleText.setText(studyProgress.getTile());

        // Refilled in place because the chapter adapter holds this same list; an entry without
        // children leaves it empty.
        chapters.clear();
        if (CollectionUtils.isNotEmpty(studyProgress.getChildrens())) {
            chapters.addAll(studyProgress.getChildrens());
        }
        bindExamStatus(editable, studyProgress, statusText, passSwitch, noOfflineExamView, switchListener);
        adapter.setEditable(editable);
        adapter.setSwitchListener(switchListener);
        adapter.notifyDataSetChanged();
    }

    /**
     * Only stores the listener; it takes effect on the next setStudyProgress call.
     */
    public void setOnSwitchClickListener(OnSwitchClickListener listener) {
        this.switchListener = listener;
    }

}
