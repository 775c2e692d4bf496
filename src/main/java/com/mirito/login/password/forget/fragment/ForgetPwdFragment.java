/*
 * Drives the first step of password recovery, where the user enters a phone number, asks for an
 * SMS code, then confirms to move on to the set-password screen. A tap on the send-code text hands
 * the number to the presenter. After a successful send, the presenter calls back
 * onVerifySuccess(), which starts a countdown that keeps the button disabled. The next button
 * checks that both fields are filled, that the presenter has recorded a sent code and that a
 * stored cookie exists. Only then does it ask for confirmation and launch SetPasswordActivity with
 * the phone, code and cookie. onDestroyView() stops any countdown still running.
 */
package com.mirito.login.password.forget.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import org.reactivestreams.Subscription;

import butterknife.BindView;
import butterknife.OnClick;

import com.mirito.core.utils.SpannableUtils;
import com.mirito.common.base.fragment.TitleBarFragment;
import com.mirito.common.session.LoginPrefs;
import com.mirito.login.R;
import com.mirito.login.R2;
import com.mirito.login.password.forget.contract.ForgetPwdContract;
import com.mirito.login.password.forget.activity.SetPasswordActivity;
import com.mirito.login.password.forget.presenter.SendCodePresenter;

import java.util.concurrent.TimeUnit;

/**
 * Forget Password
 * <p>
 */
public class ForgetPwdFragment extends TitleBarFragment implements ForgetPwdContract.ForgetPwdView {

    public static ForgetPwdFragment newInstance() {
        return new ForgetPwdFragment();
    }

    @BindView(R2.id.user_phone)
    EditText mMobileEt;

    @BindView(R2.id.code_et)
    EditText mCodeEt;

    @BindView(R2.id.send_code_tv)
    TextView mSendCodeTv;

    /**
     * Null until the first successful send; kept so onDestroyView() can dispose the running countdown.
     */
    private Disposable countdownDisposable;

    /**
     * Called by the presenter only after a code request succeeds. Ticks start at once and repeat
     * every second, and take(61) lets 61 ticks through, so the label counts from 60 down to 0
     * before completion restores the original text and re-enables the button. Every step is
     * observed on the main thread because each one touches the TextView.
     */
    @Override
    public void onVerifySuccess() {
        // 60-second countdown on the send-code button
        countdownDisposable = Flowable.interval(0L, 1L, TimeUnit.SECONDS)
                .take(61L)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long tick) throws Exception {
                        // The tick count rises from 0, so 60 - tick gives the seconds left: tick
                        // 0 shows 60, tick 15 shows 45 and tick 60 shows 0.
                        return 60 - tick;
                    }
                })
                .doOnSubscribe(new Consumer<Subscription>() {
                    // Disabling at subscription time blocks another send request for as long as
                    // the countdown runs.
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        mSendCodeTv.setEnabled(false);
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        mSendCodeTv.setText("获取验证码");
                        mSendCodeTv.setEnabled(true);
                    }
                })
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long secondsLeft) throws Exception {
                        mSendCodeTv.setText("剩余时间" + secondsLeft + "秒");
                    }
                });
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
    }

    @Override
    protected String getTitle() {
        return "忘记密码";
    }

    /**
     * The number goes to the presenter unchecked; the presenter itself rejects an empty one.
     */
    @OnClick(R2.id.send_code_tv)
    public void getCode() {
        String mobile = mMobileEt.getText().toString();
        ((ForgetPwdContract.ForgetPwdPresenter) presenter).sendCode(mobile);
    }

    @Override
    public int getLayoutId() {
        return R.layout.login_fragment_forget_pwd;
    }

    @Override
    public ForgetPwdContract.ForgetPwdPresenter createPresenter() {
        return new SendCodePresenter(this);
    }

    @OnClick(R2.id.next_btn)
    public void next() {
        final String mobile = mMobileEt.getText().toString();
        final String code = mCodeEt.getText().toString();

        // There are three gates in order: both fields non-empty, then a code sent during this
        // presenter's lifetime, then a saved cookie. The confirmation dialog appears only when all
        // three pass.
        if (SpannableUtils.isEmpty(mobile) || SpannableUtils.isEmpty(code)) {
            showMessage("请您输入手机号和获取的验证码");
        } else {
            // The cookie read here is carried to the next screen together with the phone and code.
            final String cookie = LoginPrefs.getCookie(activity);
            if (!((ForgetPwdContract.ForgetPwdPresenter) presenter).isSmsCodeValid() || cookie == null) {
                showMessage("请先获取验证码");
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setMessage("请您检查手机号和4位验证码无误后点击确认！");

                builder.setPositiveButton("确定",
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Phone, code and cookie were captured as final locals when next
                                // was tapped, so edits made while the dialog is open are not
                                // picked up.
                                SetPasswordActivity.start(activity, mobile, code, cookie);
                            }
                        });

                // The cancel listener does nothing extra; the dialog closes and the user stays on
                // this page to correct the input.
                builder.setNegativeButton("取消",
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });
                builder.show();
            }
        }
    }

    @Override
    public void onDestroyView() {
        // The null check covers a view destroyed before any code was sent. Disposing stops ticks
        // from writing to the send-code TextView after the view is gone.
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
        super.onDestroyView();
    }
}
