/*
 * Contract for setting a new password. The presenter submits the cookie, phone, SMS code and
 * password, and the view learns of completion through onPasswordSet.
 */
package com.mirito.login.password.forget.contract;

import com.mirito.common.base.BasePresenter;
import com.mirito.common.base.BaseView;

public interface SetPwdContract {

     interface SetPwdView extends BaseView {
        void onPasswordSet();
    }

     abstract class SetPwdPresenter extends BasePresenter<SetPwdView> {
        public SetPwdPresenter(SetPwdView view) {
            super(view);
        }

        public abstract void setPassword(String cookie, String mobile, String mobileCode, String password);
    }
}
