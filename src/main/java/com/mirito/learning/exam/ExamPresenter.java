/*
 * Abstract presenter base that keeps the paper id and exam model given at construction in
 * protected fields for subclasses to use. The view goes to BasePresenter before either field is
 * set.
 */
package com.mirito.learning.exam;

import com.mirito.common.base.BasePresenter;
import com.mirito.common.base.BaseView;
import com.mirito.learning.exam.remote.ExamModel;

public abstract class ExamPresenter<V extends BaseView> extends BasePresenter<V> {

    protected int paperId;
    protected ExamModel model;

    public ExamPresenter(V view, int paperId, ExamModel model) {
        super(view);
        this.paperId = paperId;
        this.model = model;
    }

}
