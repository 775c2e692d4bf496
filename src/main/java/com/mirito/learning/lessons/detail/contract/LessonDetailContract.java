/*
 * Pairs the lesson detail view, which shows progress, material lists and single materials, with an
 * abstract presenter bound to it through BasePresenter.
 */
package com.mirito.learning.lessons.detail.contract;

import com.mirito.common.base.BasePresenter;
import com.mirito.common.base.BaseView;
import com.mirito.learning.entity.SuCai;

import java.util.List;

public interface LessonDetailContract {
    interface LessonDetailView extends BaseView {
        void showProgress(boolean showProgress);

        void showMaterialList(List<SuCai> courseInfo);

        void showMaterialDetail(SuCai materialDetail);

        void showMaterial(SuCai resource);
    }

    /**
     * Concrete presenters supply loading, record updates and the study-status query for a LessonDetailView.
     */
    abstract class Presenter extends BasePresenter<LessonDetailView> {
        public Presenter(LessonDetailView view) {
            super(view);
        }

        /**
         * Gives the view access to the materials the presenter holds.
         */
        public abstract List<SuCai> getMaterials();

        public abstract void loadSections(String chapterId, String planId, String courseId, String sectionOrSourceId, int type);

        /**
         * Takes the identifiers and two int fields that describe a viewing record.
         */
        public abstract void submitLessonRecord(String planId, String courseId, String chapterId, String sourceId, String sectionId, int viewProgress, int finished);

        /**
         * Returns a plain boolean, where HomePresenter returns a StudyStatus object.
         */
        public abstract boolean getStudyStatus();
    }


}
