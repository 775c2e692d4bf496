/*
 * Shows the passed-exam result on the shared result screen, with the pass hint and icon. The
 * commit button is relabelled and wired to a share dialog with two WeChat targets, timeline and
 * chat session. It is set to GONE right after being wired, so the dialog opens only once the
 * button is made visible again. The dialog is built on first use, reused afterwards and released
 * in onDestroy.
 */
package com.mirito.learning.exam.pass;

import android.os.Bundle;
import android.view.View;

import com.mirito.common.views.ShareDialog;
import com.mirito.common.wechat.WeChatShare;
import com.mirito.learning.R;
import com.mirito.learning.exam.ExamResultActivity;
import com.calvemex.base.Model;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

/**
 * 考试通过
 */
public class ExamPassActivity extends ExamResultActivity {

    /**
     * Created on the first showDialog call, kept for later taps, and set back to null in
     * onDestroy.
     */
    private ShareDialog dialog;

    @Override
    public Model createPresenter() {
        return null;
    }

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        super.initView(rootView, savedInstanceState);
        mExamHint.setText(getString(R.string.pass_exam));
        mExamHint.setCompoundDrawablesWithIntrinsicBounds(
                0, R.drawable.icon_exam_pass, 0, 0);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mCommit.setText(getString(R.string.show_off));
        mCommit.setVisibility(View.GONE);
        mCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //弹出分享弹窗
                showDialog();
            }
        });
    }

    private void showDialog() {
        // Built once, so both share listeners are attached a single time and later calls reuse the
        // same instance.
        if (dialog == null) {
            dialog = new ShareDialog(this).setFriendClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WeChatShare.getInstance().shareWebpage(SendMessageToWX.Req.WXSceneTimeline,
                            "www.baidu.com", "测试", "测试详情", null);
                }
            }).setSessionClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WeChatShare.getInstance().shareWebpage(SendMessageToWX.Req.WXSceneSession,
                            "www.baidu.com", "测试", "测试详情", null);
                }
            });
        }
        // Skips show when the dialog is already visible.
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing a still-visible dialog before the activity is destroyed avoids leaking its
        // window. Clearing the field drops the dialog, which was created with this activity as its
        // context.
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }

    }
}
