/*
 * Runs the add-student screen's three repository requests and routes their results to the view.
 * searchStudents refills the student list held here in place. queryPlans forwards a non-empty plan
 * list to showPlans, and bindPlan reports through messages and onBindSuccess. Each request
 * composes the loading transformer and the view's lifecycle binding before subscribing. Each
 * failure shows a message after the base subscriber's onError has run.
 */
package com.mirito.learning.studentsAndExams.students.add.presenter;

import com.mirito.core.utils.CollectionUtils;
import com.mirito.common.common.BaseResponse;
import com.mirito.common.common.NoDataSubscriber;
import com.mirito.common.rx.RxTransformers;
import com.mirito.learning.entity.ApplicablePlansBean;
import com.mirito.learning.entity.Student;
import com.mirito.learning.repo.student.SingletonStudentRepository;
import com.mirito.learning.repo.student.StudentRepositoryImpl;
import com.mirito.learning.studentsAndExams.students.add.contract.AddNewStudentContract;

import java.util.ArrayList;
import java.util.List;

public class AddNewStudentPresenterImpl extends AddNewStudentContract.Presenter {

    /**
     * 搜索获得的学员列表
     */
    private List<Student> students;

    public AddNewStudentPresenterImpl(AddNewStudentContract.AddNewStudentView view) {
        super(view);
    }

    @Override
    public List<Student> getStudents() {
        // The list is created on the first request, and the same instance is returned on every
        // later call.
        if (students == null) {
            students = new ArrayList<Student>();
        }
        return students;
    }

    @Override
    public void searchStudents(String keyword) {
        // The keyword reaches getUnboundStudents as given, including the null sent by the first
        // load.
        SingletonStudentRepository.getInstance(new StudentRepositoryImpl())
                .getUnboundStudents(keyword)
                .compose(RxTransformers.applyFlowableLoading(view))
                .compose(view.bindToLifecycle())
                .subscribe(new NoDataSubscriber<BaseResponse<List<Student>>>() {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        view.showMessage("加载失败,请稍后再试~");
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<Student>> response) {
                        // Clearing first means an empty or null result leaves the list empty
                        // rather than showing stale matches. It assumes getStudents has already
                        // created the list, which the activity does when it builds its adapter.
                        students.clear();
                        List<Student> data = response.getData();
                        if (CollectionUtils.isNotEmpty(data)) {
                            students.addAll(data);
                        }
                        // refreshStudents is called whether or not data arrived, so the list also
                        // redraws for an empty result.
                        view.refreshStudents();
                    }
                });
    }

    @Override
    public void bindPlan(String studentId, int applicablePlanId, int operationType) {
        // studentId, applicablePlanId and operationType go straight to bindUser.
        SingletonStudentRepository.getInstance(new StudentRepositoryImpl())
                .bindUser(studentId, applicablePlanId, operationType)
                .compose(RxTransformers.applyFlowableLoading(view))
                .compose(view.bindToLifecycle())
                .subscribe(new NoDataSubscriber<BaseResponse>() {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        view.showMessage("绑定失败！");
                    }

                    @Override
                    public void onSuccess(BaseResponse response) {
                        // The success message is shown before onBindSuccess, which dismisses the
                        // plan dialog and posts the bind event.
                        view.showMessage("绑定成功！");
                        view.onBindSuccess();
                    }
                });
    }

    @Override
    public void queryPlans(String studentId) {
        SingletonStudentRepository.getInstance(new StudentRepositoryImpl())
                .getBindablePlans(studentId)
                .compose(RxTransformers.applyFlowableLoading(view))
                .compose(view.bindToLifecycle())
                .subscribe(new NoDataSubscriber<BaseResponse<List<ApplicablePlansBean>>>() {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        view.showMessage("查询培训计划失败,请稍后再试~");
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<ApplicablePlansBean>> response) {
                        // An empty or missing plan list produces a message and returns early, so
                        // showPlans never opens a dialog with nothing to choose.
                        if (CollectionUtils.isEmpty(response.getData())) {
                            view.showMessage("暂无培训计划可以绑定!");
                            return;
                        }
                        view.showPlans(response.getData());
                    }
                });
    }
}
