package com.mirito.learning.api;

import b.a.c_2;

import com.mirito.common.common.BaseResponse;
import com.mirito.learning.entity.Category;
import com.mirito.learning.entity.StudyStatus;

import d.c.f;

import java.util.List;

/**
 * Paths are relative. The base URL is supplied where CategoryRepositoryImpl builds this service.
 */
public interface StudyApi {

    @f(a = "elearning-app/trainplan/category/categories.htm")
    c_2<BaseResponse<List<Category>>> getCategories();

    @f(a = "elearning-app/footprint/studystatus.htm")
    c_2<BaseResponse<StudyStatus>> getStudyStatus();
}
