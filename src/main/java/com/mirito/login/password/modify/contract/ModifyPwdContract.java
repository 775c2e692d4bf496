/*
 * Defines the password-change view and presenter: the presenter gets the view when it is built,
 * and it calls onModifySuccess on that view once changePassword succeeds.
 */
package com.mirito.login.password.modify.contract;

import com.mirito.common.base.BasePresenter;
import com.mirito.common.base.BaseView;

public interface ModifyPwdContract {

    interface ModifyPwdView extends BaseView {

        void onModifySuccess();
    }

    abstract class ModifyPwdPresenter extends BasePresenter<ModifyPwdView> {

        public ModifyPwdPresenter(ModifyPwdView view) {
            super(view);
        }

        /**
         * All three values are passed through as given; the fragment hashes them before it calls
         * this.
         */
        public abstract void changePassword(String oldPwd, String newPwd, String confirmPwd);
    }
}
