package com.mirito.learning.repo.category;

import b.a.c_2;

import com.mirito.common.common.BaseResponse;
import com.mirito.learning.entity.Category;
import com.mirito.learning.entity.StudyStatus;

import java.util.List;

/**
 * Implementations return the API result without changing it.
 */
public interface CategoryRepository {

    c_2<BaseResponse<List<Category>>> getCategories();

    c_2<BaseResponse<StudyStatus>> getStudyStatus();
}
