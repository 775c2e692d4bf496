/*
 * Bottom-anchored dialog that lists OptionItem entries in a RecyclerView and reports the tapped
 * one. Its content view is built lazily on the first show(), which sets the window's gravity and
 * animation and then calls initView() once. Each row shows getName() and, on click, passes its
 * position and item to the optional listener before dismissing. Tapping the surrounding content
 * layout also dismisses without notifying the listener.
 */
package com.mirito.learning.views.dialog;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.mirito.learning.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SingleChooseDialog<V extends OptionItem> extends AlertDialog {
    private View contentView;
    private RecyclerView mRecyclerView;
    private OnItemChooseListener<V> listener;
    private BaseQuickAdapter<V, BaseViewHolder> adapter;
    private List<V> items = new ArrayList<>();

    /**
     * The caller's items are copied into this dialog's own list, so adding to or removing from the
     * passed list later does not change the rows shown.
     */
    public SingleChooseDialog( Context context, List<V> items) {
        super(context, R.style.position_dialog_style_DimEnabled);
        this.items.addAll(items);
    }

    /**
     * Builds the content view, sizes the list, attaches the adapter and installs the view at full
     * screen width. It is called only from show(), so it runs after the dialog is already showing.
     */
    private void initView() {
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.learning_layout_bottom_single_choose,null);
        mRecyclerView = contentView.findViewById(R.id.single_select_rv);
        contentView.findViewById(R.id.content_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // More than six items gets a fixed list height so the dialog scrolls instead of growing.
        // The height is six times the first child's measured height when one is available.
        // Otherwise it is one third of the screen height, for example 1920 px tall gives 640 px.
        if (items.size() > 6) {
            int totalHeight = 0;
            if (layoutManager.getChildCount() > 0) {
                View child = layoutManager.getChildAt(0);
                if (child.getMeasuredHeight() != 0) {
                    totalHeight = child.getMeasuredHeight() * 6;
                }
            }
            if(totalHeight == 0) {
                totalHeight = (getContext().getResources().getDisplayMetrics().heightPixels * 1 / 3);
            }
            ViewGroup.LayoutParams layoutParams = mRecyclerView.getLayoutParams();
            layoutParams.height = totalHeight;
            mRecyclerView.setLayoutParams(layoutParams);
        } else {
            // With six or fewer items the list wraps its rows.
            layoutManager.setAutoMeasureEnabled(true);
        }
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new BaseQuickAdapter<V, BaseViewHolder>(R.layout.rv_item_bottom_single_choose, items) {
            @Override
            protected void convert(final BaseViewHolder holder, final V item) {
                // The divider is hidden only on the last row. For example, with 5 items the row at
                // position 4 hides its divider.
                int pos = holder.getAdapterPosition();
                int total = mData.size();
                holder.setText(R.id.single_choose_tv, item.getName());
                holder.setVisible(R.id.divider_line, pos != total - 1);
                holder.setOnClickListener(R.id.layout, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener is optional; the dialog still dismisses when none is set.
                        if (listener != null){
                            listener.onItemChosen(holder.getAdapterPosition(),item);
                        }
                        dismiss();
                    }
                });
            }
        };
        mRecyclerView.setAdapter(adapter);
        // The width is the screen width in pixels and the height wraps the content.
        ViewGroup.LayoutParams mLayoutParams = new ViewGroup.LayoutParams(getContext().getResources().getDisplayMetrics().widthPixels,ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(contentView, mLayoutParams);
    }

    public void setListener(OnItemChooseListener<V> listener){
        this.listener = listener;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void show() {
        // Gravity and animation are applied before super.show() so that the first appearance
        // already slides in at the bottom.
        Window window = getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.bottom_dialog_animation_style);
            window.setGravity(Gravity.BOTTOM);
        }
        super.show();
        // contentView doubles as the built-once flag, so showing again reuses the same views and
        // adapter.
        if (contentView == null) {
            initView();
        }
    }
}
