/*
 * Presenter behind the phone-binding screen that turns the view's requests into login-service
 * calls. Both requests pass through the loading transformer and the view's lifecycle binding, then
 * report back with a message. On success they also call onCodeSent or onBindSuccess; on failure
 * they only show a message.
 */
package com.mirito.login.password.bind.presenter;

import com.mirito.common.common.BaseResponse;
import com.mirito.common.common.NoDataSubscriber;
import com.mirito.common.rx.RxTransformers;
import com.mirito.core.utils.SpannableUtils;
import com.mirito.login.password.bind.contract.BindContract;
import com.mirito.login.service.LoginServiceImpl;
import com.mirito.login.service.LoginServiceSingleton;

public class MobileBindPresenter extends BindContract.BindPresenter {

    private boolean codeSent;

    public MobileBindPresenter(BindContract.MobileBindView view) {
        super(view);
    }

    @Override
    public void sendCode(String phone) {
        // An empty phone is rejected before any network call, and no other format check is made
        // here.
        if (SpannableUtils.isEmpty(phone)) {
            view.showMessage("请您输入正确格式的手机号！");
        } else {
            LoginServiceSingleton
                    .getInstance(new LoginServiceImpl())
                    .getPhoneCode(phone)
                    .compose(RxTransformers.<BaseResponse>applyFlowableLoading(view))
                    .compose(view.bindToLifecycle())
                    .subscribe(new NoDataSubscriber<BaseResponse>() {
                        @Override
                        public void onError(Throwable t) {
                            // The base subscriber's error handling runs first, and then the
                            // send-failure message is shown.
                            super.onError(t);
                            view.showMessage("验证码已发送失败，请稍后重试！");
                        }

                        @Override
                        public void onSuccess(BaseResponse response) {
                            codeSent = true;
                            view.showMessage("验证码已发送到您的手机，请注意查收！");
                            // The countdown starts only after a confirmed send, so a failed
                            // request leaves the send-code label clickable.
                            view.onCodeSent();
                        }
                    });
        }
    }

    @Override
    public void bindPhone(String cookie, String phone, String code, String newPwd) {
        // Passes the cookie, phone, code and the already hashed password through unchanged, since
        // the fragment has already checked the inputs.
        LoginServiceSingleton
                .getInstance(new LoginServiceImpl())
                .initLog(cookie,phone,code, newPwd)
                .compose(RxTransformers.<BaseResponse>applyFlowableLoading(view))
                .compose(view.bindToLifecycle())
                .subscribe(new NoDataSubscriber<BaseResponse>() {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        view.showMessage("绑定手机号失败，请稍后再试");
                    }

                    @Override
                    public void onSuccess(BaseResponse response) {
                        view.showMessage("绑定手机号成功");
                        view.onBindSuccess();
                    }
                });
    }
}
