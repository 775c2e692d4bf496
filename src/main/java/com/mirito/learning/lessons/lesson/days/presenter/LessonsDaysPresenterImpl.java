/*
 * Loads a plan's courses from the shared lesson repository into one list that the days view also
 * renders. Results are written into that list in place and then reported through showSummary. On
 * failure the list is emptied, a null summary is reported and an error message is shown.
 */
package com.mirito.learning.lessons.lesson.days.presenter;

import com.mirito.common.common.BaseResponse;
import com.mirito.common.common.DefaultSubscriber;
import com.mirito.common.rx.RxTransformers;
import com.mirito.learning.entity.LessonCourses;
import com.mirito.learning.lessons.lesson.days.contract.LessonsDaysContract;
import com.mirito.learning.repo.lesson.LessonRepositoryImpl;
import com.mirito.learning.repo.lesson.SingletonLessonRepository;

import java.util.ArrayList;
import java.util.List;

public class LessonsDaysPresenterImpl extends LessonsDaysContract.LessonsDaysPresenter {

    /**
     * Created lazily by getCourses. The subscriber callbacks use the field directly, so getCourses
     * must run before a load finishes, as it does in the fragment's initView.
     */
    private List<LessonCourses.Course> courses;

    public LessonsDaysPresenterImpl(LessonsDaysContract.LessonsDaysView view) {
        super(view);
        this.view = view;
    }

    @Override
    public List<LessonCourses.Course> getCourses() {
        if (courses == null) {
            courses = new ArrayList<>();
        }
        return courses;
    }

    @Override
    public void loadCourses(String planId) {
        // The request goes through the repository singleton, and bindToLifecycle ties the
        // subscription to the view's lifecycle.
        SingletonLessonRepository.getInstance(new LessonRepositoryImpl())
                .getLessonCourses(planId)
                .compose(RxTransformers.<BaseResponse<LessonCourses>>applyFlowableLoading(view))
                .compose(view.bindToLifecycle())
                .subscribe(new DefaultSubscriber<LessonCourses>() {

                    public void onCoursesLoaded(LessonCourses lessonCourses) {
                        // Clearing before addAll replaces the previous plan's courses instead of
                        // appending to them. For example, 3 old courses and 5 new ones leave 5 in
                        // the list.
                        courses.clear();
                        courses.addAll(lessonCourses.getCourses());
                        view.showSummary(lessonCourses.getSummary());

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The list is also emptied on failure, so showSummary(null) finds no first
                        // course and the host is not told to switch content.
                        courses.clear();
                        view.showSummary(null);
                        view.showMessage("查询课程列表失败,请稍后重试~");
                    }

                    @Override
                    public void onSuccess(LessonCourses data) {
                        onCoursesLoaded(data);
                    }
                });
    }
}
