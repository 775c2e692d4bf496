/*
 * Loads the learning materials of a lesson section, picks one to show as the detail, and keeps the
 * rest as the presenter's list. loadSections fetches from the lesson repository and passes the
 * result to handleSuCais, which updates the view and replaces suCais. getMaterials and
 * getStudyStatus then read that list, so they reflect only the last non-empty load.
 * submitLessonRecord posts viewing progress on its own and ignores the outcome.
 */
package com.mirito.learning.lessons.detail.presenter;

import android.support.v4.util.ArrayMap;
import android.util.Log;

import com.mirito.core.utils.CollectionUtils;
import com.mirito.common.common.BaseResponse;
import com.mirito.common.common.DefaultSubscriber;
import com.mirito.common.common.NoDataSubscriber;
import com.mirito.common.rx.RxTransformers;
import com.mirito.learning.entity.SuCai;
import com.mirito.learning.lessons.detail.contract.LessonDetailContract;
import com.mirito.learning.repo.lesson.LessonRepositoryImpl;
import com.mirito.learning.repo.lesson.SingletonLessonRepository;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class LessonDetailPresenter extends LessonDetailContract.Presenter {
    /**
     * Starts empty, so getStudyStatus returns false before any load. Each non-empty load replaces
     * this list with the received one.
     */
    private List<SuCai> suCais = new ArrayList<>();

    public LessonDetailPresenter(LessonDetailContract.LessonDetailView view) {
        super(view);
    }

    @Override
    public List<SuCai> getMaterials() {
        // Returns the stored list itself, not a copy.
        return suCais;
    }

    @Override
    public void loadSections(String chapterId, String planId, String courseId, String sectionOrSourceId, int type) {
        // The loading transformer and the lifecycle binding wrap the request for the view. The
        // subscriber receives the list already taken out of the BaseResponse.
        SingletonLessonRepository.getInstance(new LessonRepositoryImpl())
                .getSections(chapterId, planId, courseId, sectionOrSourceId, type)
                .compose(RxTransformers.applyFlowableLoading(view))
                .compose(view.<BaseResponse<List<SuCai>>>bindToLifecycle())
                .subscribe(new DefaultSubscriber<List<SuCai>>() {
                    @Override
                    public void onSuccess(List<SuCai> list) {
                        handleSuCais(list);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        view.showMessage("获取详情失败,请稍后再试~");
                    }
                });
    }

    /**
     * A null or empty result returns early and leaves the previous list and the view unchanged.
     */
    private void handleSuCais(List<SuCai> list) {
        if (CollectionUtils.isEmpty(list)) {
            return;
        }
        // A single item, or else the first item of source type 1, is shown as the detail
        if (list.size() == 1) {
            SuCai suCai = list.get(0);
            view.showMaterialDetail(suCai);
        } else {
            // For a list like [video, document, audio], the document is shown as the detail and
            // removed, so the list becomes [video, audio] and the video is shown first. The
            // removal happens in the passed list itself, which must support removal. If no item
            // has source type 1, nothing is shown as the detail.
            Iterator<SuCai> iter = list.iterator();
            while (iter.hasNext()) {
                SuCai suCai = iter.next();
                if (1 == suCai.getSourceType()) {
                    view.showMaterialDetail(suCai);
                    if (list.size() > 1) {
                        iter.remove();
                    }
                    break;
                }
            }
        }

        // A single item is never removed, so a lone document appears both as the detail and as the
        // only list entry.
        suCais = list;
        if (list == null || list.isEmpty()) {
            view.showProgress(false);
        } else {
            view.showProgress(true);
            view.showMaterialList(list);
            view.showMaterial(list.get(0));
        }
    }

    @Override
    public void submitLessonRecord(String planId, String courseId, String chapterId, String sourceId,
                                   String sectionId, int viewProgress, int finished) {
        // The map keys are the field names that the update request carries.
        Map<String, Object> params = new ArrayMap<>();
        params.put("planId", planId);
        params.put("courseId", courseId);
        params.put("chapterId", chapterId);
        // sourceId is not in the body; it is passed to updateSectionProgress separately.
        params.put("sectionId", sectionId);
        params.put("viewProgress", viewProgress);
        params.put("finished", finished);
        SingletonLessonRepository.getInstance(new LessonRepositoryImpl())
                .updateSectionProgress(sourceId, params)
                .compose(RxTransformers.<BaseResponse>defaultFlowableSchedulers())
                .subscribe(new NoDataSubscriber<BaseResponse>(){

                    @Override
                    public void onFailed(BaseResponse data) {

                    }

                    @Override
                    public void onSuccess(BaseResponse data) {

                    }
                });
    }

    @Override
    public boolean getStudyStatus() {
        boolean isFinished = false;
        if (CollectionUtils.isEmpty(suCais)) {
            Log.i("info", "素材集合为空");
            return isFinished;
        }

        // A single item counts as finished only when its finished value is exactly 1.
        if (suCais.size() == 1) {
            Log.i("info", "素材 是否完成：" +  suCais.get(0).getFinished()+ " "
            +  suCais.get(0).getSourceTitle());
            if (suCais.get(0).getFinished() == 1) {
                isFinished = true;
            }
        } else {
            // Items of source type 1 are skipped; any other unfinished item means not finished
            for (SuCai suCai : suCais) {
                Log.i("info", suCai.getSourceType() + " "+ suCai.getFinished());
                if (1 == suCai.getSourceType()) {
                    continue;
                } else if (suCai.getFinished() == 0) {
                    return isFinished;
                }
            }
            isFinished = true;
        }
        return isFinished;
    }

}
