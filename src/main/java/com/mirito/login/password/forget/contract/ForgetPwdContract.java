/*
 * Contract for the forgotten-password step. The presenter sends an SMS code and reports whether
 * the code is valid, and the view is told of success through onVerifySuccess.
 */
package com.mirito.login.password.forget.contract;

import com.mirito.common.base.BasePresenter;
import com.mirito.common.base.BaseView;

public interface ForgetPwdContract {

     abstract class ForgetPwdPresenter extends BasePresenter<ForgetPwdView> {
        public ForgetPwdPresenter(ForgetPwdView view) {
            super(view);
        }

        public abstract void sendCode(String phone);

        public abstract boolean isSmsCodeValid();
    }

    interface ForgetPwdView extends BaseView {
        void onVerifySuccess();
    }
}
