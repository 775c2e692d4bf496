/*
 * Abstracts where category and study-status data come from, so callers depend on this interface
 * instead of the StudyApi service itself.
 */
package com.mirito.learning.repo.category;

import io.reactivex.Flowable;

import com.mirito.common.common.BaseResponse;
import com.mirito.learning.entity.Category;
import com.mirito.learning.entity.StudyStatus;

import java.util.List;

public interface CategoryRepository {

    Flowable<BaseResponse<List<Category>>> getCategories();

    Flowable<BaseResponse<StudyStatus>> getStudyStatus();
}
