/*
 * Row view for one chapter. It shows a title, the chapter's own exam status and pass switch, and a
 * nested list of the chapter's sections and materials driven by SectionProgressAdapter. setChapter
 * rebinds everything for a new chapter, so ChapterProgressAdapter can recycle the same view.
 * setChapter passes along whichever switch listener is stored at the moment it runs.
 */
package com.mirito.learning.studentsAndExams.study.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.mirito.core.utils.CollectionUtils;
import com.mirito.learning.R;
import com.mirito.learning.entity.StudyProgress;
import com.mirito.learning.studentsAndExams.study.adapter.SectionProgressAdapter;
import com.mirito.learning.studentsAndExams.study.listener.OnSwitchClickListener;
import com.calvemex.widget.views.ScrollListView;

import java.util.ArrayList;
import java.util.List;

public class ChapterProgressItemView extends LinearLayout {

    private StudyProgress.ChapterProgress chapter;

    private TextView titleText;
    private TextView statusText;
    private Switch passSwitch;
    private View noOfflineExamView;
    private ScrollListView sectionList;

    private OnSwitchClickListener switchListener;
    /**
     * Shared by reference with the adapter built in initView. setChapter refills this list in
     * place rather than replacing it, which lets notifyDataSetChanged show the new entries.
     */
    private List<StudyProgress.ChapterProgress.JieOrSuCaiProgress> sections = new ArrayList<>();
    private SectionProgressAdapter adapter;


    public ChapterProgressItemView(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_chapter_progress_item_view, this, true);
        sectionList = findViewById(R.id.jie_or_su_cai_lv);
        titleText = findViewById(R.id.chapter_name_tv);
        statusText = findViewById(R.id.chapter_online_exam_status_tv);
        passSwitch = findViewById(R.id.chapter_pass_switch);
        noOfflineExamView = findViewById(R.id.chapter_no_offline_exam_view);

        adapter = new SectionProgressAdapter(context, sections);
        sectionList.setAdapter(adapter);
    }

    public void setChapter(StudyProgress.ChapterProgress chapter, boolean editable) {
        this.chapter = chapter;
        titleText.setText(chapter.getTile());

        // Cleared first so a recycled view drops the previous chapter's entries. A chapter with no
        // children leaves the list empty.
        sections.clear();
        if (CollectionUtils.isNotEmpty(chapter.getChildrens())) {
            sections.addAll(chapter.getChildrens());
        }
        // The chapter is bound with the same helper the section rows use. The adapter then
        // receives the same flag and listener before it redraws its rows.
        StudyProgressItemView.bindExamStatus(editable, chapter, statusText, passSwitch, noOfflineExamView, switchListener);
        adapter.setEditable(editable);
        adapter.setSwitchListener(switchListener);
        adapter.notifyDataSetChanged();
    }

    /**
     * Only stores the listener; it reaches the switches on the next setChapter call.
     */
    public void setOnSwitchClickListener(OnSwitchClickListener listener) {
        this.switchListener = listener;
    }

}
