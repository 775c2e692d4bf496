/*
 * Lists the user's students and lets them be added or unbound. The presenter loads students into
 * the list returned by getStudents. refreshStudentsView and showNoStudents then switch between the
 * list and the empty layout. A long press asks for confirmation and calls unbindStudent, and the
 * add icons open AddNewStudentActivity. A BindStudentEvent from that screen reloads the list,
 * received through the EventBus registration held from onCreate to onDestroy.
 */
package com.mirito.learning.studentsAndExams.students.my;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mirito.core.utils.DensityUtils;
import com.mirito.common.base.fragment.BaseFragment;
import com.mirito.learning.R;
import com.mirito.learning.entity.MyStudent;
import com.mirito.learning.entity.event.BindStudentEvent;
import com.mirito.learning.studentsAndExams.students.add.AddNewStudentActivity;
import com.mirito.learning.studentsAndExams.students.my.adapter.MyStudentsAdapter;
import com.mirito.learning.studentsAndExams.students.my.contract.MyStudentsContract;
import com.mirito.learning.studentsAndExams.students.my.presenter.MyStudentsPresenterImpl;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calvemex.base.Model;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 学员列表界面
 */
public class MyStudentsFragment extends BaseFragment
        implements MyStudentsContract.MyStudentsView {
    @BindView(R.id.bottom_add_students_iv)
    ImageView mBottomAddStudentIv;
    @BindView(R.id.no_students_layout)
    View mNoStudentsLayout;
    @BindView(R.id.rv)
    RecyclerView mRv;

    private MyStudentsAdapter adapter;

    @Override
    public Model createPresenter() {
        return buildPresenter();
    }

    public MyStudentsContract.Presenter buildPresenter() {
        return new MyStudentsPresenterImpl(this);
    }

    @Override
    public void onInitComplete() {
        // Once initialisation completes, students are loaded with a null argument.
        super.onInitComplete();
        ((MyStudentsContract.Presenter) presenter).loadStudents(null);
    }

    @Override
    public void refreshStudentsView() {
        // Redraws from the existing list, hides the empty layout and brings back the bottom add
        // icon.
        adapter.notifyDataSetChanged();
        mNoStudentsLayout.setVisibility(View.GONE);
        mBottomAddStudentIv.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNoStudents() {
        mNoStudentsLayout.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE hides the icon but keeps its space in the layout.
        mBottomAddStudentIv.setVisibility(View.INVISIBLE);
    }


    public static MyStudentsFragment newInstance() {
        // The fragment receives an empty arguments Bundle.
        Bundle args = new Bundle();
        MyStudentsFragment fragment = new MyStudentsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        mRv.setLayoutManager(new LinearLayoutManager(hostActivity));
        // The adapter reads the list returned by getStudents. refreshStudentsView only notifies
        // it, so a reload must change that list rather than supply a new one.
        adapter = new MyStudentsAdapter(((MyStudentsContract.Presenter) presenter).getStudents());
        mRv.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        adapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is taken from the fragment's own adapter field and cast to MyStudent.
                MyStudent item = (MyStudent) MyStudentsFragment.this.adapter.getItem(position);
                showUnbindDialog(item);
                // Returning true consumes the long press so it is not also handled as a click.
                return true;
            }
        });

        mRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The bottom add icon is hidden while the list is dragged or settling, and shown
                // again once scrolling stops.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    mBottomAddStudentIv.setVisibility(View.VISIBLE);
                } else {
                    mBottomAddStudentIv.setVisibility(View.INVISIBLE);
                }
            }
        });
        // A blank footer 50dp tall, converted to pixels for the screen density, leaves empty space
        // after the last row.
        View footer = new View(hostActivity);
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                DensityUtils.dp2px(hostActivity, 50));
        footer.setLayoutParams(new RecyclerView.LayoutParams(lp));
        adapter.addFooterView(footer);
    }

    private void showUnbindDialog(final MyStudent student) {
        new AlertDialog.Builder(hostActivity)
                .setTitle("提醒")
                .setMessage("您确定要解绑学员 " + student.getStudentName() + "？")
                .setPositiveButton("解绑", new DialogInterface.OnClickListener() {
                    // Confirming calls unbindStudent with the student's id, their plan id and
                    // operation type 0. The cancel button has no listener, so it just closes the
                    // dialog.
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        ((MyStudentsContract.Presenter) presenter).unbindStudent(student.getStudentId(), student.getPlanId(), 0);
                    }
                })
                .setNegativeButton("取消", null)
                .create().show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.learning_fragment_my_students;
    }

    /**
     * Runs when AddNewStudentActivity posts BindStudentEvent after a successful bind. It reloads
     * with the same null argument as the first load.
     */
    @Subscribe
    public void bindStudentEvent(BindStudentEvent bindStudentEvent) {
        ((MyStudentsContract.Presenter) presenter).loadStudents(null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here and unregistering in onDestroy covers the fragment's whole life, so
        // events posted while AddNewStudentActivity is on top still reach it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Opens the add-student screen; the binding class wires both add icons to this method.
     */
    @OnClick
    public void addStudent() {
        AddNewStudentActivity.start(hostActivity);
    }

    @OnClick
    public void onNoStudentsLayoutClick() {

    }

}
