/*
 * Feeds chapter progress entries to a ListView, creating one ChapterProgressItemView per row and
 * passing the current editable flag and switch listener to each row on every bind. The list passed
 * in is kept by reference, so the owner can change its contents and call notifyDataSetChanged. A
 * null list becomes an empty one.
 */
package com.mirito.learning.studentsAndExams.study.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.mirito.learning.entity.StudyProgress;
import com.mirito.learning.studentsAndExams.study.listener.OnSwitchClickListener;
import com.mirito.learning.studentsAndExams.study.views.ChapterProgressItemView;

import java.util.ArrayList;
import java.util.List;

public class ChapterProgressAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private List<StudyProgress.ChapterProgress> chapters;
    private boolean editable;
    private OnSwitchClickListener switchListener;

    /**
     * Keeps the caller's list itself rather than a copy. StudyProgressItemView relies on this by
     * clearing and refilling that same list.
     */
    public ChapterProgressAdapter(Context context, List<StudyProgress.ChapterProgress> chapters) {
        inflater = LayoutInflater.from(context);
        if (chapters != null) {
            this.chapters = chapters;
        } else {
            this.chapters = new ArrayList<>();
        }
    }

    public StudyProgress.ChapterProgress getChapter(int position) {
        return chapters.get(position);
    }

    public void setSwitchListener(OnSwitchClickListener switchListener) {
        this.switchListener = switchListener;
    }

    /**
     * Applies only to rows bound after the change, so callers set it before calling
     * notifyDataSetChanged.
     */
    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    @Override
    public int getCount() {
        return chapters.size();
    }

    @Override
    public Object getItem(int i) {
        return getChapter(i);
    }

    @Override
    public long getItemId(int i) {
        // The row position serves as the id, so ids shift whenever the list changes.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A recycled row is reused as is. Each bind re-applies the chapter, the editable flag and
        // the listener, overwriting what the previous chapter left in it.
        if (view == null) {
            view = new ChapterProgressItemView(viewGroup.getContext());
            view.setTag(new ViewTag());
        } else {
            ViewTag tag = (ViewTag) view.getTag();
        }
        ((ChapterProgressItemView) view).setChapter(chapters.get(i), editable);
        ((ChapterProgressItemView) view).setOnSwitchClickListener(switchListener);
        return view;
    }

    private class ViewTag {

    }
}
