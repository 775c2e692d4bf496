/*
 * Requests an SMS code for a phone number and remembers whether one was sent. sendCode() rejects
 * an empty number; otherwise it calls the login service with a loading indicator and a
 * lifecycle-bound subscription. On success it sets codeSent, shows a message and starts the view's
 * countdown; on failure it only shows an error. isSmsCodeValid() reports that flag to the
 * fragment's next step.
 */
package com.mirito.login.password.forget.presenter;

import com.mirito.core.utils.SpannableUtils;
import com.mirito.common.common.BaseResponse;
import com.mirito.common.common.NoDataSubscriber;
import com.mirito.common.rx.RxTransformers;
import com.mirito.login.password.forget.contract.ForgetPwdContract;
import com.mirito.login.service.LoginServiceImpl;
import com.mirito.login.service.LoginServiceSingleton;

/**
 * Forget Password Page Logic Model
 * <p>
 */

public class SendCodePresenter extends ForgetPwdContract.ForgetPwdPresenter {

    /**
     * Set only on a successful send and never reset, so one success keeps the next step open for
     * the rest of this presenter's life.
     */
    private boolean codeSent;

    public SendCodePresenter(ForgetPwdContract.ForgetPwdView view) {
        super(view);
    }

    /**
     * Send Verification Code to User
     * <p>
     */
    @Override
    public void sendCode(String mobile) {
        if (SpannableUtils.isEmpty(mobile)) {
            view.showMessage("请您输入正确格式的手机号！");
        } else {
            LoginServiceSingleton.getInstance(new LoginServiceImpl()).getPhoneCode(mobile)
                    .compose(RxTransformers.applyFlowableLoading(view))
                    .compose(view.bindToLifecycle())
                    .subscribe(new NoDataSubscriber<BaseResponse>() {

                        @Override
                        public void onError(Throwable e) {
                            // The base handler runs first, then a retry message is shown. codeSent
                            // keeps whatever value it had.
                            super.onError(e);
                            view.showMessage("验证码已发送失败，请稍后重试！");
                        }

                        @Override
                        public void onSuccess(BaseResponse response) {
                            // The flag is set before the countdown starts, so next() already sees
                            // a valid code while the button is still disabled.
                            codeSent = true;
                            view.showMessage("验证码已发送到您的手机，请注意查收！");
                            view.onVerifySuccess();
                        }
                    });
        }
    }

    @Override
    public boolean isSmsCodeValid() {
        return codeSent;
    }
}
