/*
 * Bottom-aligned single-choice dialog that lists OptionItems through SingleChooseAdapter. Callers
 * set the items, student name, position name and listener before calling show. The content view is
 * built on the first show only, so setter calls after that don't reach the views. Tapping a row
 * stores it and marks it in the adapter. OK hands the stored item, which is null if no row was
 * tapped, to the listener without dismissing. Cancel dismisses.
 */
package com.mirito.learning.views;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.mirito.learning.R;
import com.mirito.learning.views.dialog.OptionItem;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>描述：培养计划选择对话框</p>
 */
public class PlanSelectDialog<T extends OptionItem> extends android.support.v7.app.AlertDialog {

    /**
     * Starts as an empty list. setItems replaces the reference, and the adapter and the click
     * handler both use this same list.
     */
    private  List<T> items =new ArrayList<>();
    private T selectedItem;
    private SingleChooseAdapter<T> adapter;
    private View contentView;
    private RecyclerView recyclerView;
    private TextView studentNameTv;
    private TextView positionNameTv;
    private String studentName;
    private String positionName;



    private PlanChooseListener<T> listener;

    public PlanSelectDialog(Context context) {
        super(context, R.style.bottom_dialog_style);
    }

    private void initView() {
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.layout_select_plan, null);
        recyclerView = contentView.findViewById(R.id.rv);
        studentNameTv = contentView.findViewById(R.id.student_name_tv);
        positionNameTv = contentView.findViewById(R.id.position_name_tv);
        contentView.findViewById(R.id.ok_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // OK does not dismiss the dialog; closing is left to the listener.
                if (listener != null)
                    listener.onPlanChoose(selectedItem);
            }
        });
        contentView.findViewById(R.id.cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Concatenating with an empty string shows "null" when the name was never set.
        studentNameTv.setText("" + studentName);
        positionNameTv.setText("" + positionName);
        LinearLayoutManager layoutManager=new LinearLayoutManager(getContext());
        // More than 6 items caps the list height. It is six times the first child's measured
        // height when the layout manager already has a measured child, and otherwise one third of
        // the screen height; a 1920 px screen gives 640 px.
        if (items.size() > 6) {
            View item;
            int height = 0;
            if (layoutManager.getChildCount() > 0 && (item = layoutManager.getChildAt(0)).getMeasuredHeight() != 0) {
                height = item.getMeasuredHeight() * 6;
            }
            height = height == 0 ? getContext().getResources().getDisplayMetrics().heightPixels * 1 / 3 : height;
            ViewGroup.LayoutParams params = recyclerView.getLayoutParams();
            params.height = height;
            recyclerView.setLayoutParams(params);
        }else{
            // Up to 6 items, the list measures itself to wrap its rows.
            layoutManager.setAutoMeasureEnabled(true);
        }
        recyclerView.setLayoutManager(layoutManager);
        adapter=new SingleChooseAdapter<T>(items);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View v, int position) {
                // Position indexes the same items list the adapter displays.
                selectedItem = items.get(position);
                PlanSelectDialog.this.adapter.setSelectedItem(selectedItem);
            }
        });
        recyclerView.setAdapter(adapter);
        // The content spans the full screen width and wraps its height.
        android.view.ViewGroup.LayoutParams layoutParams=new android.view.ViewGroup.LayoutParams(getContext().getResources().getDisplayMetrics().widthPixels, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(contentView, layoutParams);
    }

    public void setOnPlanChooseListener(PlanChooseListener<T> listener) {
        this.listener = listener;
    }

    public void setStudentName(String studentName){
        this.studentName = studentName;
    }

    public void setItems(List<T> items) {
        this.items = items;
    }

    public void setPositionName(String positionName){
        this.positionName = positionName;
    }

    @Override
    public void show() {
        // Gravity is set before showing so the dialog opens at the bottom. initView runs after
        // super.show, and only once, guarded by contentView.
        Window window = getWindow();
        if (window!=null){
            window.setGravity(Gravity.BOTTOM);
        }
        super.show();
        if (contentView == null) {
            initView();
        }
    }

    public interface PlanChooseListener<T extends OptionItem> {

        void onPlanChoose(T planCourseSelection);

    }
}
