/*
 * Submits the password reset to the login service, using the cookie, phone, SMS code and new
 * password gathered on the earlier screens. The call shows a loading indicator and is tied to the
 * view lifecycle. Success shows a confirmation and hands control back through onPasswordSet();
 * failure only shows an error and leaves the user on the page to retry.
 */
package com.mirito.login.password.forget.presenter;

import com.mirito.common.common.BaseResponse;
import com.mirito.common.common.NoDataSubscriber;
import com.mirito.common.rx.RxTransformers;
import com.mirito.login.password.forget.contract.SetPwdContract;
import com.mirito.login.service.LoginServiceImpl;
import com.mirito.login.service.LoginServiceSingleton;

/**
 * Set Password Page Business Logic
 * <p>
 */

public class SetPwdPresenter extends SetPwdContract.SetPwdPresenter {

    public SetPwdPresenter(SetPwdContract.SetPwdView view) {
        super(view);
    }

    /**
     * All four arguments pass straight through unchecked; the fragment has already confirmed that
     * the two password entries match.
     */
    @Override
    public void setPassword(String cookie, String mobile, String mobileCode, String pwd) {
        LoginServiceSingleton.getInstance(new LoginServiceImpl()).resetPwd(cookie, mobile, mobileCode, pwd)
                .compose(RxTransformers.applyFlowableLoading(view))
                .compose(view.bindToLifecycle())
                .subscribe(new NoDataSubscriber<BaseResponse>() {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                        view.showMessage("设置失败，请稍后再试");
                    }

                    @Override
                    public void onSuccess(BaseResponse response) {
                        view.showMessage("设置成功");
                        view.onPasswordSet();
                    }
                });
    }
}
