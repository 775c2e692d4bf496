/*
 * Loads a student's study progress for a plan and sends exam-status updates. Both go through the
 * student repository singleton as Flowable streams, with a loading transformer and the view's
 * lifecycle binding applied. Results return to the view: a loaded list through showProgressList,
 * and update outcomes through onUpdateSucceeded or onUpdateFailed, each with a message.
 */
package com.mirito.learning.studentsAndExams.study.presenter;

import com.mirito.common.common.BaseResponse;
import com.mirito.common.common.NoDataSubscriber;
import com.mirito.common.rx.RxTransformers;
import com.mirito.learning.entity.StudyProgress;
import com.mirito.learning.repo.student.SingletonStudentRepository;
import com.mirito.learning.repo.student.StudentRepositoryImpl;
import com.mirito.learning.studentsAndExams.study.contract.StudyProgressContract;

import java.util.ArrayList;
import java.util.List;

public class StudyProgressPresenterImpl extends StudyProgressContract.Presenter {

    /**
     * Created lazily on the first getProgressList call and returned by reference, so callers can
     * fill it. loadProgress does not store its results here.
     */
    private List<StudyProgress> progressList;

    public StudyProgressPresenterImpl(StudyProgressContract.View view) {
        super(view);
    }

    @Override
    public List<StudyProgress> getProgressList() {
        if (progressList == null) {
            progressList = new ArrayList<>();
        }
        return progressList;
    }

    @Override
    public void updateExamStatus(String studentId, int type, int typeId, int examinationStatus) {
        // Maps the item type to the code passed to examineUser: 20 becomes 1, 30 and 40 become 2,
        // and 50 becomes 3. Any other value is sent unchanged. For example, a type-50 entry with
        // typeId 7 is sent as type 3, typeId 7.
        if (type == 20) {
            type = 1;
        } else if (type == 30 || type == 40) {
            type = 2;
        } else if (type == 50) {
            type = 3;
        }

        // The loading transformer is applied for the view, and bindToLifecycle ties the
        // subscription to the view's lifecycle.
        SingletonStudentRepository.getInstance(new StudentRepositoryImpl()).examineUser(studentId, type, typeId, examinationStatus)
                .compose(RxTransformers.applyFlowableLoading(view))
                .compose(view.bindToLifecycle())
                .subscribe(new NoDataSubscriber<BaseResponse>() {

                    // A stream error and a non-zero result code end the same way: a failure
                    // message followed by onUpdateFailed.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        view.showMessage("操作失败");
                        view.onUpdateFailed();
                    }

                    // Runs the base handling and then onUpdateFailed, without the failure message
                    // that the other two paths show.
                    @Override
                    public void onFailed(BaseResponse response) {
                        super.onFailed(response);
                        view.onUpdateFailed();
                    }

                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        // Only result code "0" counts as success; any other code that reaches
                        // onSuccess is reported as a failure.
                        if ("0".equals(baseResponse.getResultCode())) {
                            view.onUpdateSucceeded();
                            view.showMessage("操作成功");
                        } else {
                            view.showMessage("操作失败");
                            view.onUpdateFailed();
                        }
                    }

                });
    }

    @Override
    public void loadProgress(String planId, String studentId) {
        SingletonStudentRepository.getInstance(new StudentRepositoryImpl()).getStudyProgress(planId, studentId)
                .compose(RxTransformers.applyFlowableLoading(view))
                .compose(view.bindToLifecycle())
                .subscribe(new NoDataSubscriber<BaseResponse<List<StudyProgress>>>() {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        view.showMessage("加载失败,请稍后再试~");
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<StudyProgress>> listBaseResponse) {
                        // The data is handed straight to the view as the response holds it,
                        // without being checked or stored.
                        view.showProgressList(listBaseResponse.getData());
                    }
                });
    }

}
