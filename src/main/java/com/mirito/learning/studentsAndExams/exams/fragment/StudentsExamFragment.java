/*
 * Shows a student's exam categories and the plans inside the chosen category in two lists. Both
 * adapters wrap the presenter's own lists, so the presenter refills those lists and the view
 * methods only notify the adapters. Loading starts in onInitComplete with the student id. Clicking
 * a category moves the highlight and swaps the plans, and clicking a plan opens
 * StudyProgressActivity for that plan.
 */
package com.mirito.learning.studentsAndExams.exams.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.mirito.common.base.fragment.BaseFragment;
import com.mirito.learning.R;
import com.mirito.learning.entity.ExamProgress;
import com.mirito.learning.studentsAndExams.exams.adapter.ExamsCategoryAdapter;
import com.mirito.learning.studentsAndExams.exams.adapter.ExamsPlanAdapter;
import com.mirito.learning.studentsAndExams.exams.contract.ExamsContract;
import com.mirito.learning.studentsAndExams.exams.presenter.ExamsPresenter;
import com.mirito.learning.studentsAndExams.study.StudyProgressActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class StudentsExamFragment extends BaseFragment<ExamsContract.Presenter> implements ExamsContract.ExamsView {


    @BindView(R.id.categories_rv)
    RecyclerView mCategoriesRv;
    @BindView(R.id.plans_rv)
    RecyclerView mPlansRv;
    @BindView(R.id.no_exams_layout)
    View mNoPermissionView;


    private ExamsCategoryAdapter categoriesAdapter;
    private ExamsPlanAdapter plansAdapter;

    private String studentId;
    private String studentName;

    /**
     * Stores the id and name under the same keys the activity reads from its intent.
     */
    public static StudentsExamFragment newInstance(String studentId, String studentName) {
        Bundle args = new Bundle();
        args.putString("extra_student_id", studentId);
        args.putString("extra_student_name", studentName);
        StudentsExamFragment fragment = new StudentsExamFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.learning_fragment_students_exam;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Both fields get values only from a non-null saved state here; otherwise they keep null.
        if (savedInstanceState != null) {
            studentId = savedInstanceState.getString("extra_student_id");
            studentName = savedInstanceState.getString("extra_student_name");
        }
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        // The presenter's list is handed to the adapter, so the presenter's later clear and addAll
        // calls show up after a plain notify.
        categoriesAdapter = new ExamsCategoryAdapter(presenter.getExamProgressList());
        mCategoriesRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mCategoriesRv.setAdapter(categoriesAdapter);
        categoriesAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Highlights first, then has the presenter replace the plans and refresh that
                // list.
                categoriesAdapter.setSelectedPosition(position);
                presenter.selectCategory(position);
            }
        });

        plansAdapter = new ExamsPlanAdapter(presenter.getPlans());
        mPlansRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mPlansRv.setAdapter(plansAdapter);
        plansAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads from the presenter's plan list, the same list the adapter shows, and
                // passes the same status text the row displays.
                ExamProgress.NodesBean item = presenter.getPlans().get(position);
                StudyProgressActivity.start(hostActivity, item.getPlanId(), item.getPlanTitle(), item.isFinished() ? "已完成" : "进行中"
                        , studentName, studentId);
            }
        });
    }

    @Override
    public ExamsContract.Presenter createPresenter() {
        return new ExamsPresenter(this);
    }

    @Override
    public void onInitComplete() {
        super.onInitComplete();
        // Starts the fetch; results come back through refreshCategories, refreshPlans or
        // showNoPermission.
        presenter.loadCategories(studentId);
    }

    @Override
    public void refreshCategories() {
        categoriesAdapter.notifyDataSetChanged();
    }

    @Override
    public void refreshPlans() {
        plansAdapter.notifyDataSetChanged();
    }

    @Override
    public void showNoPermission() {
        // Only shows this view; nothing in this class hides it again or hides the lists.
        mNoPermissionView.setVisibility(View.VISIBLE);
    }
}
