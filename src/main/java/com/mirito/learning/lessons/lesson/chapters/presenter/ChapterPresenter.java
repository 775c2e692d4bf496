/*
 * Fetches a course's chapter tree from the lesson repository and pushes it to the chapter view. It
 * keeps the loaded course and its paper id for later exam checks. Each load shows the loading
 * indicator and is tied to the view's lifecycle. On success the view gets the title, summary,
 * chapters and course file. On an error or a failed response it gets an empty list and a null
 * course file, with the exam disabled.
 */
package com.mirito.learning.lessons.lesson.chapters.presenter;

import com.mirito.core.utils.CollectionUtils;
import com.mirito.common.common.BaseResponse;
import com.mirito.common.common.NoDataSubscriber;
import com.mirito.common.rx.RxTransformers;
import com.mirito.learning.entity.Course;
import com.mirito.learning.entity.LessonChapter;
import com.mirito.learning.lessons.lesson.chapters.contract.LessonChaptersContract;
import com.mirito.learning.repo.lesson.LessonRepositoryImpl;
import com.mirito.learning.repo.lesson.SingletonLessonRepository;

import java.util.ArrayList;
import java.util.List;

public class ChapterPresenter extends LessonChaptersContract.Presenter {
    /**
     * The same list instance is passed to the view on every result and is cleared before it is
     * refilled.
     */
    private List<LessonChapter> chapters = new ArrayList<>();
    private Course course;
    private int paperId;

    public ChapterPresenter(LessonChaptersContract.LessonChaptersView view) {
        super(view);
        this.view = view;
    }

    @Override
    public void loadCourse(String courseId, String planId) {
        SingletonLessonRepository.getInstance(new LessonRepositoryImpl())
                .getCourseChapters(courseId, planId)
                .compose(RxTransformers.applyFlowableLoading(view))
                .compose(view.bindToLifecycle())
                .subscribe(new NoDataSubscriber<BaseResponse<Course>>() {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Error and failure leave course and paperId at their last successful
                        // values, so canTakeExam and getPaperId still answer for the previous
                        // course.
                        chapters.clear();
                        view.showChapters(null, null, chapters);
                        view.showCourseFile(null);
                        view.setExamEnabled(false);
                    }

                    @Override
                    public void onFailed(BaseResponse<Course> response) {
                        super.onFailed(response);
                        chapters.clear();
                        view.showChapters(null, null, chapters);
                        view.showCourseFile(null);
                        view.setExamEnabled(false);
                    }

                    @Override
                    public void onSuccess(BaseResponse<Course> response) {
                        chapters.clear();
                        final Course data = response.getData();
                        course = data;
                        paperId = data.getPaperId();
                        // The exam is enabled only with a nonzero paper id and a status other than
                        // 3; e.g. paperId 12 with status 3 gives false, and paperId 0 gives false
                        // whatever the status.
                        view.setExamEnabled(paperId != 0 && 3 != data.getOnlineExamStatus());

                        List<LessonChapter> allChapters = data.getChapterTree();

                        if (CollectionUtils.isNotEmpty(allChapters)) {
                            chapters.addAll(allChapters);
                        }

                        view.showChapters(data.getTitle(), data.getSummary(), chapters);
                        view.showCourseFile(data.getCourseFile());
                    }
                });
    }

    @Override
    public boolean canTakeExam() {
        // False until a course has loaded successfully.
        return course == null ? false : course.isCanExams();
    }

    @Override
    public int getPaperId() {
        return paperId;
    }
}
