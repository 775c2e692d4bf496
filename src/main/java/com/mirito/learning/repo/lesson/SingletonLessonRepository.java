/*
 * Provides a single process-wide LessonRepository whose methods each pass their arguments
 * unchanged to the delegate it was created with.
 */
package com.mirito.learning.repo.lesson;

import io.reactivex.Flowable;

import com.mirito.common.common.BaseResponse;
import com.mirito.learning.entity.Course;
import com.mirito.learning.entity.LessonCategory;
import com.mirito.learning.entity.LessonCourses;
import com.mirito.learning.entity.SuCai;

import java.util.List;
import java.util.Map;

public class SingletonLessonRepository implements LessonRepository {

    /**
     * Set on the first getInstance call and never reset, so it lives for the rest of the process.
     */
    private static SingletonLessonRepository instance = null;

    private LessonRepository delegate;

    private SingletonLessonRepository(LessonRepository delegate) {
        this.delegate = delegate;
    }

    /**
     * Returns the existing instance whenever one exists and ignores the delegate passed on later
     * calls, so only the first caller chooses the backing repository. For example, getInstance(new
     * LessonRepositoryImpl()) followed by getInstance(other) returns the same object both times,
     * backed by the first LessonRepositoryImpl.
     */
    public static SingletonLessonRepository getInstance(LessonRepository delegate) {
        if (instance == null) {
            instance = new SingletonLessonRepository(delegate);
        }

        return instance;
    }

    @Override
    public Flowable<BaseResponse<List<LessonCategory>>> getLessonCategories(String planCategory) {
        return delegate.getLessonCategories(planCategory);
    }

    @Override
    public Flowable<BaseResponse<Course>> getCourseChapters(String courseInfoId, String planId) {
        return delegate.getCourseChapters(courseInfoId, planId);
    }

    @Override
    public Flowable<BaseResponse<List<SuCai>>> getSections(String chapterId, String planId, String courseId, String sectionOrSourceId, int type) {
        return delegate.getSections(chapterId, planId, courseId, sectionOrSourceId, type);
    }

    @Override
    public Flowable<BaseResponse> updateSectionProgress(String sourceId, Map<String, Object> map) {
        return delegate.updateSectionProgress(sourceId, map);
    }

    @Override
    public Flowable<BaseResponse<LessonCourses>> getLessonCourses(String planId) {
        return delegate.getLessonCourses(planId);
    }
}
