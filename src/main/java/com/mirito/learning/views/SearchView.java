/*
 * Search box made of an EditText, a search button and a clear icon. Search requests reach
 * SearchListener from the button and from the keyboard's done, search or Enter action. Text
 * changes reach TextChangeListener through CountdownTimer.listen. That subscription is disposed
 * when the EditText detaches and created again when it reattaches. A separate TextWatcher only
 * shows or hides the clear icon. Clearing empties the text, then calls onTextCleared.
 */
package com.mirito.learning.views;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mirito.lib.util.CountdownTimer;
import io.reactivex.disposables.CompositeDisposable;
import com.mirito.learning.R;

/**
 * 自定义搜索框（带删除按钮）
 */
public class SearchView extends LinearLayout {

    private EditText editText;
    private TextView searchButton;
    private ImageView clearButton;
    private TextChangeListener textChangeListener;
    /**
     * Holds the subscription from CountdownTimer.listen; it is replaced rather than reused after
     * being disposed.
     */
    private CompositeDisposable textDisposables;
    private SearchListener searchListener;

    public SearchView(Context context) {
        this(context, null);
    }

    /**
     * Both constructors end here, so the child views exist before any setter is called.
     */
    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context, attrs);
    }

    private void initViews(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.layout_search_view, this);
        editText = findViewById(R.id.search_et);
        clearButton = findViewById(R.id.clear_iv);
        searchButton = findViewById(R.id.search_tv);
        setHintTextColor(context.getResources().getColor(R.color.textColor_999));

        initEditorAction();

        // Text callbacks to textChangeListener come through CountdownTimer.listen, not through the
        // TextWatcher below. The handle it returns is held by textDisposables.
        final CountdownTimer.OnTextListener textListener = new CountdownTimer.OnTextListener() {
            @Override
            public void onText(String text) {
                if (textChangeListener != null)
                    textChangeListener.onTextChanged(text);
            }
        };
        textDisposables = new CompositeDisposable();
        textDisposables.add(CountdownTimer.listen(editText, textListener));

        searchButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (searchListener!=null){
                    searchListener.onSearch(editText.getText().toString());
                }
            }
        });

        editText.addOnAttachStateChangeListener(new OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // A reattached view listens again, with a new textDisposables in place of the disposed one.
                if (textDisposables.isDisposed()) {
                    // A new container is needed because, in RxJava, a disposed CompositeDisposable
                    // disposes anything added to it at once.
                    textDisposables = new CompositeDisposable();
                    textDisposables.add(CountdownTimer.listen(editText, textListener));
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // Disposes textDisposables on detach; the attach callback above registers again.
                if (textDisposables != null)
                    textDisposables.dispose();
            }
        });

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // INVISIBLE rather than GONE keeps the icon's space, so the field does not change
                // width as text appears or goes.
                clearButton.setVisibility(s.length() > 0 ? VISIBLE : INVISIBLE);
            }
        });

        clearButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // setText runs the TextWatcher at once, so the icon is already hidden when
                // onTextCleared is called.
                editText.setText("");
                if (textChangeListener != null) {
                    textChangeListener.onTextCleared();
                }
            }
        });
    }

    private void initEditorAction() {
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean result;
                // IME actions come with a null event, so the key check guards against null;
                // hardware Enter is matched by key code. Returning true consumes the action.
                if (actionId == EditorInfo.IME_ACTION_DONE
                        || actionId == EditorInfo.IME_ACTION_SEARCH
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    if (searchListener!=null)
                        searchListener.onSearch(editText.getText().toString());
                    result = true;
                } else {
                    result = false;
                }
                return result;
            }
        });
    }

    public void hideSearchButton() {
        searchButton.setVisibility(GONE);
    }

    public String getText() {
        return editText.getText().toString();
    }

    public void setEditTextEditable(boolean editable){
        editText.setEnabled(editable);
    }

    public void setHint(CharSequence hint) {
        editText.setHint(hint);
    }

    public void setHintTextColor(int color) {
        editText.setHintTextColor(color);
    }

    public void setImeAction(int imeAction) {
        // A single-line field is needed for the keyboard to show the action key instead of a
        // newline.
        editText.setSingleLine();
        editText.setImeOptions(imeAction);
    }

    public void setMaxLength(int number) {
        // Replaces every existing input filter with a single length cap.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(number)});
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        // Redirects clicks to the EditText; the container itself gets no click listener.
        editText.setOnClickListener(l);
    }

    public void setOnSearchListener(SearchListener listener) {
        searchListener = listener;
    }

    public void setOnTextChangeListener(TextChangeListener listener) {
        this.textChangeListener = listener;
    }

    public void setText(CharSequence text) {
        editText.setText(text);
    }

    public interface SearchListener {
        void onSearch(String text);
    }

    public interface TextChangeListener {

        void onTextCleared();

        void onTextChanged(String text);
    }

}
