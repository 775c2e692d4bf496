/*
 * Fetches plan categories, the lesson categories of a chosen category, and the user's study
 * status, and passes each result to the home view. Each load method gets a Flowable from a
 * repository singleton, adds the view's loading transformer and its lifecycle binding, then
 * subscribes with a DefaultSubscriber whose onSuccess forwards the data to the matching view
 * method. Only the study status is kept, in a field that getStudyStatus returns afterwards.
 */
package com.mirito.learning.home.presenter;

import com.mirito.common.common.BaseResponse;
import com.mirito.common.common.DefaultSubscriber;
import com.mirito.common.rx.RxTransformers;
import com.mirito.learning.entity.Category;
import com.mirito.learning.entity.LessonCategory;
import com.mirito.learning.entity.StudyStatus;
import com.mirito.learning.home.contract.CategoryContract;
import com.mirito.learning.repo.category.CategoryRepositoryImpl;
import com.mirito.learning.repo.category.SingletonCategoryRepository;
import com.mirito.learning.repo.lesson.LessonRepositoryImpl;
import com.mirito.learning.repo.lesson.SingletonLessonRepository;

import java.util.List;

/**
 * Presenter for the home screen; its view is a CategoryContract.CategoryView.
 */
public class HomePresenter extends CategoryContract.CategoryPresenter {
    public HomePresenter(CategoryContract.CategoryView view) {
        super(view);
    }
    /**
     * Null until a loadStudyStatus call succeeds; each later success replaces it.
     */
    private StudyStatus studyStatus;

    @Override
    public void loadCategories() {
        // The chain does nothing until subscribe runs; bindToLifecycle ties the subscription to
        // the view's lifecycle.
        SingletonCategoryRepository.getInstance(new CategoryRepositoryImpl())
                .getCategories()
                .compose(RxTransformers.applyFlowableLoading(view))
                .compose(view.bindToLifecycle())
                .subscribe(new DefaultSubscriber<List<Category>>() {
                    public void handleCategories(List<Category> categories) {
                        view.showCategories(categories);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The base error handling runs first, then the user sees a fixed failure
                        // message.
                        super.onError(t);
                        view.showMessage("获取计划分类失败，请稍后再试");
                    }

                    @Override
                    public void onSuccess(List<Category> categories) {
                        // onSuccess only delegates, so the success path is the same for every
                        // emitted list.
                        handleCategories(categories);
                    }
                });

    }

    @Override
    public void loadLessons(String categoryId) {
        SingletonLessonRepository.getInstance(new LessonRepositoryImpl())
                .getLessonCategories(categoryId)
                .compose(RxTransformers.applyFlowableLoading(view))
                .compose(view.bindToLifecycle())
                .subscribe(new DefaultSubscriber<List<LessonCategory>>() {
                    public void handleLessonCategories(List<LessonCategory> lessonCategories) {
                        view.showLessonCategories(lessonCategories);

                    }

                    @Override
                    public void onFailed(BaseResponse response) {
                        // Only the base behaviour runs here; unlike onError, the view gets no
                        // message of its own.
                        super.onFailed(response);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        view.showMessage("获取计划失败,请稍后重试");
                    }

                    @Override
                    public void onSuccess(List<LessonCategory> lessonCategories) {
                        handleLessonCategories(lessonCategories);

                    }
                });

    }

    /**
     * type is final so the anonymous subscriber can capture it. It reaches showStudyStatus
     * unchanged so the view knows which item asked.
     */
    @Override
    public void loadStudyStatus(final int type){
        SingletonCategoryRepository.getInstance(new CategoryRepositoryImpl())
                .getStudyStatus()
                .compose(RxTransformers.applyFlowableLoading(this.view))
                .compose(this.view.bindToLifecycle())
                .subscribe(new DefaultSubscriber<StudyStatus>() {
                    public void handleStudyStatus(StudyStatus status){
                        // The field is written before the view is notified, so a view that calls
                        // getStudyStatus from showStudyStatus sees the new value.
                        studyStatus = status;
                        view.showStudyStatus( type, studyStatus);
                    }
                    @Override
                    public void onSuccess(StudyStatus status) {
                        handleStudyStatus( status );
                    }
                });
    }

    @Override
    public StudyStatus getStudyStatus() {
        // Returns null if no load has succeeded yet.
        return studyStatus;
    }

}
