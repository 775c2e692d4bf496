/*
 * Sends the hashed passwords through the shared login service and turns the single result into
 * view calls. The request goes through the view's loading transformer, and then through the
 * lifecycle binding, before it is subscribed. Success shows a message and hands control to
 * onModifySuccess; failure shows a retry message.
 */
package com.mirito.login.password.modify.presenter;

import com.mirito.common.common.BaseResponse;
import com.mirito.common.common.NoDataSubscriber;
import com.mirito.common.rx.RxTransformers;
import com.mirito.login.password.modify.contract.ModifyPwdContract.ModifyPwdPresenter;
import com.mirito.login.password.modify.contract.ModifyPwdContract.ModifyPwdView;
import com.mirito.login.service.LoginServiceImpl;
import com.mirito.login.service.LoginServiceSingleton;

public class ModifyPwdPresenterImpl extends ModifyPwdPresenter {

    public ModifyPwdPresenterImpl(ModifyPwdView view) {
        super(view);
    }

    @Override
    public void changePassword(String oldPwd, String newPwd, String confirmPwd) {
        LoginServiceSingleton.getInstance(new LoginServiceImpl())
                .updatePwd(oldPwd, newPwd, confirmPwd)
                .compose(RxTransformers.applyFlowableLoading(view))
                .compose(view.bindToLifecycle())
                .subscribe(new NoDataSubscriber<BaseResponse>() {

                    @Override
                    public void onError(Throwable e) {
                        // The base handling runs first, and then the user-facing failure message
                        // is shown.
                        super.onError(e);
                        view.showMessage("密码修改失败，请稍后再试");
                    }

                    @Override
                    public void onSuccess(BaseResponse response) {
                        // The message is shown before onModifySuccess, because that method clears
                        // the session and navigates to login.
                        view.showMessage("密码修改成功");
                        view.onModifySuccess();
                    }
                });
    }
}
