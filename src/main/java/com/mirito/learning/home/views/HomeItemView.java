/*
 * A LinearLayout that inflates its item layout into itself and lets callers set the text of the
 * single TextView in it. All four constructors call initView, so itemText is found however the
 * view is created.
 */
package com.mirito.learning.home.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mirito.learning.R;

public class HomeItemView extends LinearLayout {
    private TextView itemText;
    public HomeItemView(Context context) {
        super(context);
        initView(context);
    }

    public HomeItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public HomeItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public HomeItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    private void initView(Context context) {
        // Passing this as the root attaches the inflated views as children of this LinearLayout.
        LayoutInflater.from(context).inflate(R.layout.learning_layout_hom_item,this );
        itemText = findViewById(R.id.item_tv);
    }


    public void setText(String title){
        itemText.setText(title);
    }
}
