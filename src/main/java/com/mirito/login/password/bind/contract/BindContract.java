/*
 * Contract pairing the phone-binding view with its presenter: the presenter sends a code or
 * submits a binding, then reports back through onCodeSent or onBindSuccess.
 */
package com.mirito.login.password.bind.contract;

import com.mirito.common.base.BasePresenter;
import com.mirito.common.base.BaseView;

public interface BindContract {

    interface MobileBindView extends BaseView {

        void onCodeSent();

        void onBindSuccess();
    }

    abstract class BindPresenter extends BasePresenter<MobileBindView> {

        public BindPresenter(MobileBindView view) {
            super(view);
        }

        public abstract void sendCode(String phone);

        public abstract void bindPhone(String cookie, String phone, String code, String newPwd);
    }
}
