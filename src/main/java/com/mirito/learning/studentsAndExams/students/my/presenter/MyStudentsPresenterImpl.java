/*
 * Presenter for the my-students screen that keeps one MyStudent list shared with the view.
 * loadStudents fetches the bound students through the singleton repository, replaces the list
 * contents and asks the view to refresh. unbindStudent calls bindUser and, on success, removes the
 * matching entry locally instead of reloading. Both requests show loading through the view and are
 * tied to its lifecycle. Both success handlers work on the field that getStudents creates on its
 * first call.
 */
package com.mirito.learning.studentsAndExams.students.my.presenter;

import com.mirito.core.utils.CollectionUtils;
import com.mirito.common.common.BaseResponse;
import com.mirito.common.common.NoDataSubscriber;
import com.mirito.common.rx.RxTransformers;
import com.mirito.learning.entity.MyStudent;
import com.mirito.learning.repo.student.SingletonStudentRepository;
import com.mirito.learning.repo.student.StudentRepositoryImpl;
import com.mirito.learning.studentsAndExams.students.my.contract.MyStudentsContract;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MyStudentsPresenterImpl extends MyStudentsContract.Presenter {


    /**
     * getStudents always returns this same instance, so changes made in place reach anyone holding
     * the reference.
     */
    private List<MyStudent> students;

    public MyStudentsPresenterImpl(MyStudentsContract.MyStudentsView view) {
        super(view);
    }


    @Override
    public List<MyStudent> getStudents() {
        // The list is created on first access; later calls return the same object.
        if (students == null) {
            students = new ArrayList<>();
        }

        return students;
    }


    //加载绑定用户列表
    @Override
    public void loadStudents(String studentName) {

        // A new StudentRepositoryImpl is passed to getInstance on each call; the Flowable gets
        // loading display and lifecycle binding before it is subscribed.
        SingletonStudentRepository.getInstance(new StudentRepositoryImpl())
                .getBoundStudents(studentName)
                .compose(RxTransformers.applyFlowableLoading(this.view))
                .compose(this.view.bindToLifecycle())
                .subscribe(new NoDataSubscriber<BaseResponse<List<MyStudent>>>() {

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Network or parsing errors get a fixed retry message; onFailed only
                        // defers to the base subscriber.
                        view.showMessage("加载失败,请稍后再试~");
                    }

                    @Override
                    public void onFailed(BaseResponse<List<MyStudent>> response) {
                        super.onFailed(response);

                    }

                    @Override
                    public void onSuccess(BaseResponse<List<MyStudent>> response) {
                        // Clearing and refilling in place keeps the reference the view holds; null
                        // or empty data leaves the list empty.
                        students.clear();
                        List<MyStudent> data = response.getData();
                        if (CollectionUtils.isNotEmpty(data)) {
                            students.addAll(data);
                        }

                        // Both branches refresh; showNoStudents is called only when the list
                        // ended up empty.
                        if (CollectionUtils.isNotEmpty(students)) {

                            view.refreshStudentsView();

                        } else {
                            view.refreshStudentsView();
                            view.showNoStudents();
                        }
                    }
                });

    }

    //解绑
    @Override
    public void unbindStudent(final String studentId, final int planId, final int bindStatus) {
        // bindUser is called with the caller's bindStatus, so the same request serves whatever
        // status the caller passes.
        SingletonStudentRepository.getInstance(new StudentRepositoryImpl())
                .bindUser(studentId, planId, bindStatus)
                .compose(RxTransformers.applyFlowableLoading(this.view))
                .compose(this.view.bindToLifecycle())
                .subscribe(new NoDataSubscriber<BaseResponse>() {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        view.showMessage("解绑失败!");
                    }

                    @Override
                    public void onSuccess(BaseResponse response) {
                        view.showMessage("解绑成功!");

                        // Removes only the first entry matching both the student id and the plan
                        // id. For example, if a student is bound to plans 3 and 5, unbinding plan
                        // 3 leaves the plan-5 row in place.
                        Iterator<MyStudent> iterator = students.iterator();
                        while (iterator.hasNext()) {
                            MyStudent student = iterator.next();
                            if (studentId.equals(student.getStudentId()) && student.getPlanId() == planId) {
                                iterator.remove();
                                break;
                            }
                        }

                        // The list is the one just changed, so an unbind that empties it also
                        // shows the empty state.
                        if (CollectionUtils.isNotEmpty(students)) {
                            view.refreshStudentsView();
                        } else {
                            view.refreshStudentsView();
                            view.showNoStudents();
                        }
                    }
                });
    }


}
