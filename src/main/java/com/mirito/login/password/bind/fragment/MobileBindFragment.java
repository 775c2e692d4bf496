/*
 * Phone-binding screen that collects a phone number, an SMS code and a new password and hands them
 * to MobileBindPresenter. Tapping the send-code label requests a code, and when the presenter
 * calls onCodeSent a countdown disables that label until a resend is allowed. Tapping OK checks
 * the inputs, hashes the password with the stored login account and asks the presenter to bind. On
 * onBindSuccess the screen closes, the cache is cleared and the home route opens. The countdown
 * subscription is the only state kept between calls.
 */
package com.mirito.login.password.bind.fragment;

import android.os.Bundle;
import android.support.v4.content.res.ResourcesCompat;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.mirito.common.base.fragment.TitleBarFragment;
import com.mirito.common.session.LoginPrefs;
import com.mirito.library.utils.ActivityUtils;
import com.mirito.core.util.CacheManager;
import com.mirito.core.utils.Md5Utils;
import com.mirito.core.utils.SpannableUtils;
import com.mirito.login.R;
import com.mirito.login.password.bind.contract.BindContract;
import com.mirito.login.password.bind.presenter.MobileBindPresenter;
import com.mirito.common.base.BasePresenter;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import org.reactivestreams.Subscription;

import java.util.concurrent.TimeUnit;

public class MobileBindFragment extends TitleBarFragment
        implements BindContract.MobileBindView {

    @BindView(R.id.user_phone)
     EditText mUserPhoneView;
    @BindView(R.id.code_et)
     EditText mCodeEt;
    @BindView(R.id.send_code_tv)
    TextView mSendCodeView;
    @BindView(R.id.new_pwd_et)
    EditText mNewPwdView;
    @BindView(R.id.password_status)
    CheckBox mShowPwdCheckBox;
    /**
     * Handle of the running resend countdown. It is set in onCodeSent and disposed in
     * onDestroyView so no tick touches the views after they are released.
     */
    private Disposable countdownDisposable;

    public static MobileBindFragment newInstance() {
        return new MobileBindFragment();
    }

    @Override
    public void onBindSuccess() {
        // Finishes the hosting activity, then clears CacheManager and opens the home route, so the
        // binding screen does not stay behind the new one.
        ActivityUtils.finishActivity(getActivity());
        CacheManager.getInstance().clear();
        ARouter.getInstance().build("/home/learn_and_schedule").navigation();
    }

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        super.initView(rootView, savedInstanceState);
        // Toggling the checkbox switches the new-password field between visible and masked text by
        // swapping its input type.
        mShowPwdCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(
                    CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mNewPwdView.setInputType(InputType.TYPE_CLASS_TEXT |
                            InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    mNewPwdView.setInputType(InputType.TYPE_CLASS_TEXT |
                            InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
            }
        });
        // Prefills the phone from the stored user info. A null or empty phone leaves the field
        // blank for manual entry.
        String phone = LoginPrefs.getUserInfo(getActivity()).getPhone();
        if(!TextUtils.isEmpty(phone)){
            mUserPhoneView.setText(phone);
        }

    }

    @Override
    public BasePresenter createPresenter() {
        return createBindPresenter();
    }

    /**
     * getCode and ok cast the presenter field to BindPresenter, so they depend on createPresenter
     * returning this instance.
     */
    public BindContract.BindPresenter createBindPresenter() {
        return new MobileBindPresenter(this);
    }

    @Override
    public void onCodeSent() {
        // 60-second countdown before the code can be requested again
        countdownDisposable = Flowable.interval(0, 1, TimeUnit.SECONDS)
                .take(61L)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long tick) throws Exception {
                        // interval starts at 0 and take(61) keeps ticks 0 to 60, so this yields 60
                        // down to 0. Tick 0 shows 60s, and tick 60 shows 0s just before
                        // completion.
                        return 60 - tick;
                    }
                })
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        // The label stays disabled for the whole countdown, so a second code
                        // request cannot start while one is running.
                        mSendCodeView.setEnabled(false);
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        // After the last tick the label gets its original text and colour back and
                        // becomes clickable again.
                        mSendCodeView.setText("获取验证码");
                        mSendCodeView.setEnabled(true);
                        mSendCodeView.setTextColor(ResourcesCompat.getColor(getResources(),
                                R.color.textColor_verify, null));
                    }
                })
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long secondsLeft) throws Exception {
                        // Each tick writes the seconds left into the label; for example, 45
                        // seconds left shows 45 followed by s, in the textColor_999 colour.
                        mSendCodeView.setText("重新获取(" + secondsLeft + "s)");
                        mSendCodeView.setTextColor(ResourcesCompat.getColor(getResources(),
                                R.color.textColor_999, null));
                    }
                });
    }

    @Override
    protected String getTitle() {
        return "首次登录绑定";
    }

    @OnClick(R.id.send_code_tv)
    public void getCode() {
        String phone = mUserPhoneView.getText().toString();
        ((BindContract.BindPresenter) presenter).sendCode(phone);

    }

    @Override
    public int getLayoutId() {
        return R.layout.login_fragment_mobile_bind;
    }

    @OnClick(R.id.ok_btn)
    public void ok() {
        String phone = mUserPhoneView.getText().toString();
        String code = mCodeEt.getText().toString();
        String newPwd = mNewPwdView.getText().toString();
        // Checks run in order and stop at the first failure: a phone is present, then a code, then
        // a new password, then the password has at least 6 characters.
        if (SpannableUtils.isEmpty(phone)) {
            showMessage("请输入要绑定的手机号");
            return;
        }
        String cookie = LoginPrefs.getCookie(activity);
        if (SpannableUtils.isEmpty(code)) {
            showMessage("请输入验证码");
        } else if (SpannableUtils.isEmpty(newPwd)) {
            showMessage("请输入新密码");
        } else if (newPwd.length() < 6) {
            showMessage("密码必须大于6位");
        } else {
            // the password is hashed together with the login account
            String loginAccount = LoginPrefs.getLoginAccount(activity);
            // The account is put in front of the password before hashing. For example, account a
            // and password 123456 are sent as the MD5 of a123456, so the raw password never
            // reaches the presenter.
            newPwd = Md5Utils.md5(loginAccount + newPwd);
            ((BindContract.BindPresenter) presenter).bindPhone(cookie, phone, code, newPwd);
        }

    }


    @Override
    public void onDestroyView() {
        // Disposes the countdown only if one was started and is still running, and does so before
        // the base class tears down the view.
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
        super.onDestroyView();
    }
}
