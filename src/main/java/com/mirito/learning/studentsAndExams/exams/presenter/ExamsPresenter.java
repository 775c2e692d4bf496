/*
 * Fetches a student's exam progress and keeps the two lists the fragment's adapters show: the
 * categories and the plans of the selected category. Both lists are created lazily by their
 * getters, which the fragment calls in initView before loadCategories runs. onSuccess and
 * selectCategory clear and refill the lists in place, then ask the view to refresh.
 */
package com.mirito.learning.studentsAndExams.exams.presenter;

import com.mirito.common.common.BaseResponse;
import com.mirito.common.common.NoDataSubscriber;
import com.mirito.common.rx.RxTransformers;
import com.mirito.core.utils.CollectionUtils;
import com.mirito.learning.entity.ExamProgress;
import com.mirito.learning.repo.student.SingletonStudentRepository;
import com.mirito.learning.repo.student.StudentRepositoryImpl;
import com.mirito.learning.studentsAndExams.exams.contract.ExamsContract;

import java.util.ArrayList;
import java.util.List;

public class ExamsPresenter extends ExamsContract.Presenter {

    private List<ExamProgress> categories;
    private List<ExamProgress.NodesBean> plans;

    public ExamsPresenter(ExamsContract.ExamsView view) {
        super(view);
    }

    @Override
    public void loadCategories(String studentId) {
        // The stream is composed with the view's loading transformer and lifecycle binding before
        // subscribing.
        SingletonStudentRepository.getInstance(new StudentRepositoryImpl()).getExamProgress(studentId)
                .compose(RxTransformers.applyFlowableLoading(view)).compose(view.bindToLifecycle())
                .subscribe(new NoDataSubscriber<BaseResponse<List<ExamProgress>>>() {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<ExamProgress>> response) {
                        // Empty data is treated as no access and only shows the no-permission
                        // view, leaving both lists unchanged.
                        if (CollectionUtils.isEmpty(response.getData())) {
                            view.showNoPermission();
                        } else {
                            List<ExamProgress> data = response.getData();
                            categories.clear();
                            categories.addAll(data);
                            view.refreshCategories();
                            plans.clear();
                            // After a load the plans show the first category, matching the
                            // category adapter's default selected position 0.
                            plans.addAll(data.get(0).getNodes());
                            view.refreshPlans();
                        }
                    }
                });
    }

    @Override
    public List<ExamProgress> getExamProgressList() {
        if (categories == null) {
            categories = new ArrayList<>();
        }
        return categories;
    }


    @Override
    public void selectCategory(int position) {
        plans.clear();
        // position comes from a category click, so it indexes the same categories list the adapter
        // displays.
        plans.addAll(categories.get(position).getNodes());
        view.refreshPlans();
    }

    @Override
    public List<ExamProgress.NodesBean> getPlans() {
        if (plans == null) {
            plans = new ArrayList<>();
        }
        return plans;
    }
}
