/*
 * Acts as a launch screen with no layout of its own: onCreate posts a delayed message, and after
 * 800 ms LaunchHandler opens the home route if a token is stored and the user is marked logged in,
 * otherwise the login route. Both branches use the same transition and request code, then finish
 * this activity.
 */
package com.mirito.xbtrain.activity.mobilelearningactivity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.mirito.common.handler.FragmentHandler;
import com.mirito.common.session.LoginPrefs;
import com.mirito.xbtrain.R;
import com.mirito.xbtrain.base.BaseActivity;

/**
 * 引导页
 */
public class GuideActivity  extends BaseActivity {

	/**
	 * Built with this activity as its reference, so the delayed message posted in onCreate is
	 * handled against this screen.
	 */
	private Handler handler = new LaunchHandler(this);

	public static class LaunchHandler extends FragmentHandler {

		public LaunchHandler(FragmentActivity  reference) {
			super(reference);
		}


		/**
		 * msg.what is never read, so any message sent here triggers navigation. The home route
		 * needs both a non-null token and the logged-in flag; if either is missing the user goes
		 * to login. Finishing after navigating removes this screen from the back stack, so back
		 * from the next page does not return here.
		 */
		@Override

		public void handleFragmentMessage(final FragmentActivity activity, Message msg) {
			//判断是否Token和是否登录过
			if (LoginPrefs.getToken(activity) != null && LoginPrefs.isLoggedIn(activity)){
				ARouter.getInstance().build("/home/learn_and_schedule")
                          .withTransition(R.anim.slide_right_in, R.anim.fade_out)
						  .navigation(activity, 10001);
				activity.finish();
			} else {
				ARouter.getInstance().build("/login/login")
                          .withTransition(R.anim.slide_right_in, R.anim.fade_out)
						  .navigation(activity, 10001);
				activity.finish();
			}
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The message is only a timer: the handler ignores the value 100, and only the 800 ms
		// delay matters.
		handler.sendEmptyMessageDelayed(100, 800);
	}

	@Override
	public int getLayoutId() {
		return 0;
	}

	@Override
	protected void initView() {

	}

	@Override
	protected void loadData() {

	}

	@Override
	protected void onRestartData() {

	}

	@Override
	protected void onDataReady() {

	}

	@Override
	protected void onReleaseResources() {

	}
}
