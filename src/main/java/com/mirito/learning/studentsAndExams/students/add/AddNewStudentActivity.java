/*
 * Lets the user search students and bind one of them to a training plan. The search box and the
 * first load both call the presenter's searchStudents, which refills the list the adapter reads
 * and then calls refreshStudents. Tapping a row stores that student and, if it lists applicable
 * plans, asks the presenter for bindable plans. showPlans opens a PlanSelectDialog, and choosing a
 * plan calls bindPlan. On success the dialog closes and a BindStudentEvent is posted so
 * MyStudentsFragment reloads its list.
 */
package com.mirito.learning.studentsAndExams.students.add;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.mirito.core.utils.CollectionUtils;
import com.mirito.common.base.activity.BaseTitleBarActivity;
import com.mirito.learning.R;
import com.mirito.learning.entity.ApplicablePlansBean;
import com.mirito.learning.entity.Student;
import com.mirito.learning.entity.event.BindStudentEvent;
import com.mirito.learning.studentsAndExams.students.add.contract.AddNewStudentContract;
import com.mirito.learning.studentsAndExams.students.add.presenter.AddNewStudentPresenterImpl;
import com.mirito.learning.views.PlanSelectDialog;
import com.mirito.learning.views.SearchView;
import com.calvemex.base.Model;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AddNewStudentActivity extends BaseTitleBarActivity
        implements AddNewStudentContract.AddNewStudentView {
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.search_view)
    SearchView mSearchView;

    private AddNewPeopleAdapter adapter;
    private PlanSelectDialog<ApplicablePlansBean> planDialog;
    /**
     * Holds the last student passed to onStudentSelected. showPlans and planSelectListener both
     * read it, so they always act on whichever student was selected most recently.
     */
    private Student student;

    public static void start(Context context) {
        context.startActivity(new Intent(context, AddNewStudentActivity.class));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        setTitleText("新增学员");

        //搜索
        mSearchView.setOnSearchListener(new SearchView.SearchListener() {
            @Override
            public void onSearch(String keyword) {
                ((AddNewStudentContract.Presenter) presenter).searchStudents(keyword);
            }
        });

        mRv.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.divider));
        mRv.addItemDecoration(itemDecoration);

        // getStudents in AddNewStudentPresenterImpl returns its own field, so the adapter wraps
        // the same list object. The presenter's in-place clear and refill therefore needs only
        // notifyDataSetChanged in refreshStudents to show.
        adapter = new AddNewPeopleAdapter(this, ((AddNewStudentContract.Presenter) presenter).getStudents());
        mRv.setAdapter(adapter);
    }

    @Override
    public void onStudentSelected(final Student student) {
        this.student = student;
        // The plan query runs only when the student lists at least one applicable plan. Otherwise
        // the tap just records the student and no dialog appears.
        if (!CollectionUtils.isEmpty(student.getApplicablePlans())) {
            ((AddNewStudentContract.Presenter) presenter).queryPlans(student.getStudentId());
        }
    }

    @Override
    public void showPlans(List<ApplicablePlansBean> plans) {
        // A new dialog is built for each plan list and replaces this reference, so onBindSuccess
        // can dismiss only the most recent one.
        planDialog = new PlanSelectDialog<>(this);
        planDialog.setStudentName("学员名称：" + student.getStudentName());
        planDialog.setPositionName("岗位名称：" + student.getPositionName());
        planDialog.setItems(plans);
        planDialog.setOnPlanChooseListener(planSelectListener);
        planDialog.show();
    }

    /**
     * The field initialiser runs at construction, so the listener exists before showPlans attaches
     * it to a dialog.
     */
    private PlanSelectDialog.PlanChooseListener<ApplicablePlansBean> planSelectListener = new PlanSelectDialog.PlanChooseListener<ApplicablePlansBean>() {
        @Override
        public void onPlanChoose(ApplicablePlansBean item) {
            // A null item means no plan was chosen, so the user is asked to pick one first and no
            // request is sent. Otherwise the stored student is bound to the chosen plan with
            // operation type 1.
            if (item == null) {
                showMessage("请先选择培训计划");
            } else {
                ((AddNewStudentContract.Presenter) presenter).bindPlan(student.getStudentId(), item.getApplicablePlanId(), 1);
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_new_student;
    }

    @Override
    public Model createPresenter() {
        // The object returned here is what every cast to AddNewStudentContract.Presenter in this
        // class expects.
        return buildPresenter();
    }

    @Override
    public void refreshStudents() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onInitComplete() {
        // After the base initialisation, a search with a null keyword fills the list as soon as
        // the screen opens.
        super.onInitComplete();
        //加载学员列表
        ((AddNewStudentContract.Presenter) presenter).searchStudents(null);
    }

    @Override
    public void onBindSuccess() {
        // The dialog may never have been created, or may already be closed, so it is dismissed
        // only when it exists and is showing.
        if (planDialog != null && planDialog.isShowing()) {
            planDialog.dismiss();
        }
        // MyStudentsFragment subscribes to this event and reloads its student list when it
        // arrives.
        EventBus.getDefault().post(new BindStudentEvent());
    }

    public AddNewStudentContract.Presenter buildPresenter() {
        return new AddNewStudentPresenterImpl(this);
    }
}
