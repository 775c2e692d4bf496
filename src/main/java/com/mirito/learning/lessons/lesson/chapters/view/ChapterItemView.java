/*
 * Renders one chapter: its title, a list of its child lessons, and an exam status badge with a
 * start-exam button. Tapping a lesson opens LessonDetailActivity with that lesson's ids, type and
 * exam fields. Tapping the button either warns that earlier stages are unfinished or routes to the
 * exam screen for the chapter's paper. The owner calls setData, setTitle and setStatus after
 * construction, which works because init has already looked up the child views they use.
 */
package com.mirito.learning.lessons.lesson.chapters.view;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.mirito.learning.R;
import com.mirito.learning.entity.LessonChapter;
import com.mirito.learning.lessons.detail.activity.LessonDetailActivity;
import com.mirito.learning.lessons.lesson.chapters.adapter.ChaptersAdapter;
import com.calvemex.widget.views.ScrollListView;

import java.util.ArrayList;
import java.util.List;

public class ChapterItemView extends LinearLayout {
    private Context context;
    private TextView titleTv;
    private TextView examStartTv;
    private TextView statusTv;
    private ScrollListView listView;
    private ChaptersAdapter adapter;
    /**
     * The adapter holds this same list, so setData changes it in place and notifies, rather than
     * replacing it.
     */
    private List<LessonChapter.ChildrensBean> chapters = new ArrayList<>();

    public ChapterItemView(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.layout_chapter, this, true);
        titleTv = findViewById(R.id.chapter_title_tv);
        examStartTv = findViewById(R.id.exam_start_tv);
        statusTv = findViewById(R.id.exam_status_tv);
        listView = findViewById(R.id.gv);
        adapter = new ChaptersAdapter(context, chapters);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                LessonChapter.ChildrensBean endChapter = adapter.getChapter(position);
                LessonDetailActivity.launch(getContext(), endChapter.getTitle(), String.valueOf(endChapter.getChapterId()), String.valueOf(endChapter.getPlanId()),
                        String.valueOf(endChapter.getCourseId()), endChapter.getId(), endChapter.getType(), endChapter.getOnlineExamStatus(), endChapter.getPaperId(), endChapter.isCanExams());
            }
        });
    }


    /**
     * Maps status to a badge: 0 is not passed, with the exam button shown; 1 is passed, with it
     * hidden; 2 is studying or not yet examined, depending on canExams; 3 makes the badge
     * invisible and hides the button; any other value leaves the layout's defaults.
     */
    public void setStatus(int status, int paperId, boolean canExams) {

        switch (status) {
            case 0:
                statusTv.setText("未通过");
                statusTv.setBackgroundResource(R.drawable.gray_rect_bg);
                examStartTv.setVisibility(VISIBLE);
                break;
            case 1:
                statusTv.setText("已通过");
                statusTv.setBackgroundResource(R.drawable.green_rect_bg);
                examStartTv.setVisibility(GONE);
                break;
            case 2:
                if (!canExams) {
                    statusTv.setText("学习中");
                    statusTv.setBackgroundResource(R.drawable.gray_rect_bg);
                    examStartTv.setVisibility(GONE);
                } else {
                    statusTv.setText("未考试");
                    statusTv.setBackgroundResource(R.drawable.gray_rect_bg);
                    examStartTv.setVisibility(VISIBLE);
                }
                break;
            case 3:
                statusTv.setVisibility(INVISIBLE);
                examStartTv.setVisibility(GONE);
                break;
        }
        // The listener is replaced on every call and captures this call's paperId and canExams.
        examStartTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!canExams) {
                    Toast.makeText(getContext(), "前面关卡未完成，不能考试！", Toast.LENGTH_LONG).show();
                } else {
                    Postcard post = ARouter.getInstance()
                            .build("/exam/start")
                            .withInt("paperId", paperId);
                    // With an Activity context the exam opens with a slide-in transition and
                    // request code 10001, so a result can come back; otherwise it navigates with
                    // neither.
                    if (null != context && context instanceof Activity) {
                        post.withTransition(R.anim.slide_bottom_in, R.anim.fade_out)
                                .navigation(((Activity) context), 10001);

                    } else {
                        post.navigation();
                    }
                }

            }
        });
    }

    public void setData(List<LessonChapter.ChildrensBean> childrens) {
        chapters.clear();
        // Null or empty input leaves the list empty, and the adapter is still notified.
        if (childrens != null && !childrens.isEmpty()) {
            chapters.addAll(childrens);
        }
        adapter.notifyDataSetChanged();
    }

    public void setTitle(String text) {
        titleTv.setText(text);
    }


}
