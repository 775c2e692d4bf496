/*
 * Shows a plan's study progress, either for a given student or without one, depending on whether a
 * student id came in the launch intent. start packs five string extras; initData reads them back,
 * fills the two header texts and sets studentMode. Once initialization completes, the presenter is
 * asked for progress, and showProgressList adds one StudyProgressItemView per entry. Switching an
 * item on records the button and the progress, then requests an exam status update. The success or
 * failure callback then locks the switch or restores it.
 */
package com.mirito.learning.studentsAndExams.study;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.mirito.core.utils.CollectionUtils;
import com.mirito.common.base.activity.BaseTitleBarActivity;
import com.mirito.learning.R;
import com.mirito.learning.entity.StudyProgress;
import com.mirito.learning.entity.open.Progress;
import com.mirito.learning.studentsAndExams.study.contract.StudyProgressContract;
import com.mirito.learning.studentsAndExams.study.listener.OnSwitchClickListener;
import com.mirito.learning.studentsAndExams.study.presenter.StudyProgressPresenterImpl;
import com.mirito.learning.studentsAndExams.study.views.StudyProgressItemView;

import java.util.List;

/**
 * Description :学习进度Activity
 */
public class StudyProgressActivity extends BaseTitleBarActivity<StudyProgressContract.Presenter> implements StudyProgressContract.View {


    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.progress_container)
    LinearLayout mProgressContainer;
    @BindView(R.id.plan_name_tv)
    TextView mPlanNameTv;
    @BindView(R.id.student_name_tv)
    TextView mStudentNameTv;

    private String planId;
    private String planName;
    private String finishStatus;
    private String studentName;
    private String studentId;

    /**
     * Only the most recent toggle is kept; a second toggle before the first reply overwrites both
     * fields, and the callback then acts on the latest one.
     */
    private Progress selectedProgress;
    private CompoundButton switchButton;

    private boolean studentMode;

    /**
     * The extra keys must match those read in initData; a null studentId opens the screen outside
     * student mode.
     */
    public static void start(Context context, String planId, String planName, String finishStatus, String studentName, String studentId) {
        Intent intent = new Intent(context, StudyProgressActivity.class);
        intent.putExtra("extra_plan_id", planId);
        intent.putExtra("extra_plan_name", planName);
        intent.putExtra("extra_finish_status", finishStatus);
        intent.putExtra("extra_student_name", studentName);
        intent.putExtra("extra_student_id", studentId);
        context.startActivity(intent);
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        planId = getIntent().getStringExtra("extra_plan_id");
        planName = getIntent().getStringExtra("extra_plan_name");
        finishStatus = getIntent().getStringExtra("extra_finish_status");
        studentName = getIntent().getStringExtra("extra_student_name");
        studentId = getIntent().getStringExtra("extra_student_id");

        // With no studentId, the second header shows the finish status; otherwise it shows the
        // student name and items render in student mode.
        if (studentId == null) {
            mPlanNameTv.setText("计划名称：" + planName);
            mStudentNameTv.setText("完成状态：" + finishStatus);
            studentMode = false;
        } else {
            mPlanNameTv.setText("计划名称：" + planName);
            mStudentNameTv.setText("学员名称：" + studentName);
            studentMode = true;
        }
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);

        setTitleText("学习进度");

    }

    @Override
    public void showProgressList(List<StudyProgress> progresses) {
        // A null or empty list adds nothing; rows are appended without clearing earlier ones, so
        // every call adds more views.
        if (!CollectionUtils.isEmpty(progresses)) {
            StudyProgressItemView progressItemView;
            for (StudyProgress studyProgress : progresses) {
                progressItemView = new StudyProgressItemView(StudyProgressActivity.this);
                progressItemView.setOnSwitchClickListener(new OnSwitchClickListener() {
                    @Override
                    public void onSwitchClick(CompoundButton button, boolean isChecked, Progress progress) {
                        // Only switching on sends an update; switching off is ignored here. The
                        // final 1 is the status sent, the same value stored on success.
                        if (isChecked && progress != null) {
                            switchButton = button;
                            selectedProgress = progress;
                            presenter.updateExamStatus(studentId, progress.getType(), progress.getId(), 1);
                        }
                    }
                });
                progressItemView.setStudyProgress(studyProgress, studentMode);
                // Each row fills the container's width and wraps its own height.
                mProgressContainer.addView(progressItemView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_study_progress;
    }

    @Override
    public StudyProgressContract.Presenter createPresenter() {
        return newPresenter();
    }

    /**
     * createPresenter delegates here, so a subclass can override this method to supply a different
     * presenter.
     */
    public StudyProgressContract.Presenter newPresenter() {
        return new StudyProgressPresenterImpl(this);
    }
    @Override
    public void onUpdateSucceeded() {
        // On success the switch stays on and stops taking taps, and the remembered progress gets
        // offline exam status 1 to match what was sent.
        if (switchButton != null) {
            switchButton.setChecked(true);
            switchButton.setClickable(false);
        }
        if (selectedProgress != null) {
            selectedProgress.setOfflineExamStatus(1);
        }
    }

    @Override
    public void onInitComplete() {
        super.onInitComplete();

        // Both presenter requests start only after initialization has filled planId and studentId.
        presenter.getProgressList();
        presenter.loadProgress(planId, studentId);
    }

    @Override
    public void onUpdateFailed() {
        // On failure the switch is turned back off and made clickable again, so the user can
        // retry.
        if (switchButton != null) {
            switchButton.setChecked(false);
            switchButton.setClickable(true);
        }
    }

}
