/*
 * Keeps one process-wide CategoryRepository that forwards every call to the delegate supplied on
 * first use.
 */
package com.mirito.learning.repo.category;

import io.reactivex.Flowable;

import com.mirito.common.common.BaseResponse;
import com.mirito.learning.entity.Category;
import com.mirito.learning.entity.StudyStatus;

import java.util.List;

public class SingletonCategoryRepository implements CategoryRepository {

    private static SingletonCategoryRepository instance = null;

    private CategoryRepository delegate;

    private SingletonCategoryRepository(CategoryRepository delegate) {
        this.delegate = delegate;
    }

    /**
     * Only the first call's delegate is kept, and later calls return that same instance and ignore
     * their argument. A null delegate on the first call is stored and throws a
     * NullPointerException at the first forwarded call.
     */
    public static SingletonCategoryRepository getInstance(CategoryRepository delegate) {
        if (instance == null) {
            instance = new SingletonCategoryRepository(delegate);
        }

        return instance;
    }

    @Override
    public Flowable<BaseResponse<List<Category>>> getCategories() {
        return delegate.getCategories();
    }

    @Override
    public Flowable<BaseResponse<StudyStatus>> getStudyStatus() {
        return delegate.getStudyStatus();
    }
}
