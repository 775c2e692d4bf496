/*
 * Hosts one exam. It reads the paper settings from the Intent, loads the questions through the
 * presenter, and shows them as pager pages: FirstQuestionFragment, then one CenterQuestionFragment
 * for each further question, then the commit page. The fragments call back through ExamView to
 * move between pages, to build and save answers (kept in the answers array by question index) and
 * to submit. A countdown started in onResume shows the time left in the right title view and
 * submits when it reaches zero. The score that comes back decides which result route opens before
 * the activity finishes.
 */
package com.mirito.learning.exam.question;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v4.view.ViewPager;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.mirito.common.base.activity.BaseTitleBarActivity;
import com.mirito.common.constants.JsonServiceImpl;
import com.mirito.learning.R;
import com.mirito.learning.entity.ExamResultBean;
import com.mirito.learning.entity.Question;
import com.mirito.learning.exam.ExamView;
import com.mirito.learning.exam.remote.ExamModel;
import com.mirito.lib.adapter.PagerFragmentAdapter;
import com.mirito.core.utils.CollectionUtils;
import com.mirito.lib.util.CountdownTimer;
import com.calvemex.base.Model;
import com.calvemex.widget.dialog.MessageDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 默认考试界面逻辑
 */

public class ExaminationActivity extends BaseTitleBarActivity implements ExamView, QuestionContract.QuestionView {


    @BindView(R.id.title_divider)
    View mTitleDividerView;
    @BindView(R.id.back_iv)
    ImageView mBackIv;
    @BindView(R.id.exam_viewpager)
    ViewPager mExamViewPager;

    /**
     * This is the same list that the pager adapter shows; showQuestion fills it in place and then
     * notifies the adapter.
     */
    private List<Fragment> fragments = new ArrayList<>();

    private int paperId;
    private int passScore;
    /**
     * Comes from the loaded Question and is the record that submitAnswers sends to the presenter.
     */
    private int paperRecordId;
    private int questionNum;

    private MessageDialog exitDialog;
    /**
     * 剩余时间
     */
    private Long remainingSeconds;
    /**
     * 考试时间/s
     */
    private Long timeLimitSeconds;
    /**
     * 缓存已做题目
     */
    private SparseArray<JSONObject> answers;
    private PagerFragmentAdapter<Fragment> pagerAdapter;

    /**
     * Changed through goToPage; onBackPressed first takes the pager's page, since a swipe or
     * jumpToQuestion moves the pager without it, and then picks the previous page.
     */
    private int currentIndex = 0;

    /**
     * Keeps currentIndex in step with the pager whenever the activity itself changes the page.
     */
    private void goToPage(int page) {
        currentIndex = page;
        mExamViewPager.setCurrentItem(page);
    }

    /**
     * 显示离开考试的友好提醒
     */
    private void showExitDialog() {
        // Built only once and reused; onStop sets it back to null, so the next call builds a new
        // dialog.
        if (exitDialog == null) {
            exitDialog = new MessageDialog.Builder(this)
                    .setMessage(getString(R.string.exam_if_exit))
                    .setPositiveButton(getString(R.string.exit_exam), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            finish();
                        }
                    })
                    .setNegativeButton(getString(R.string.not_exit), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    }).create();
        }
        if (!exitDialog.isShowing()) {
            exitDialog.show();
        }
    }


    /**
     * 格式化剩余时长显示
     *
     * @param seconds 剩余秒数
     * @return 剩余时长文本
     */
    private String formatRemainingTime(Integer seconds) {
        // For example, 125 seconds gives "剩余2:" and "05", so "剩余2:05"; seconds below 10 get a
        // leading zero, and minutes are never padded.
        String minutesText = "剩余" + seconds / 60 + ":";
        String secondsText = seconds % 60 >= 10 ? "" + seconds % 60 : "0" + seconds % 60;
        return minutesText + secondsText;
    }

    @Override
    public SparseArray<JSONObject> getAnswers() {
        return answers;
    }

    @Override
    public JSONObject buildAnswer(int questionId, String optionsId, String score) {
        // Returns null when there is no presenter yet or when a put fails; QuestionFragment then
        // stores that null, and the question counts as unanswered.
        if (presenter == null) return null;
        JSONObject jsonObject = new JSONObject();
        SharedPreferences sharedPreferences = getSharedPreferences("user", MODE_PRIVATE);
        try {
            // If no uid is stored in the "user" preferences, userId is 0.
            jsonObject.put("userId", sharedPreferences.getInt("uid", 0));
            jsonObject.put("paperId", ((QuestionContract.QuestionPresenter) presenter).getPaperId());
            jsonObject.put("questionId", questionId);
            jsonObject.put("answerOptionId", optionsId);
            jsonObject.put("score", score);
        } catch (JSONException e) {
            e.printStackTrace();
            jsonObject = null;
        }
        return jsonObject;
    }

    @Override
    public void jumpToQuestion(int page) {
        // Switches pages without animation and leaves currentIndex unchanged; onBackPressed reads
        // the pager's own page for this reason.
        mExamViewPager.setCurrentItem(page, false);
    }

    @Override
    public void showResult(int paperId, ExamResultBean bean) {
        // Passing is scoreCount >= passScore, so a score of 60 with passScore 60 opens /exam/pass.
        Postcard postcard = bean.scoreCount >= passScore ?
                ARouter.getInstance().build("/exam/pass") :
                ARouter.getInstance().build("/exam/notpass");
        postcard.withInt("paperId", paperId)
                .withInt("extra_time_limit", timeLimitSeconds.intValue())
                .withInt("num", questionNum)
                .withInt("passScore", passScore)
                .withString("extra_data", new JsonServiceImpl().object2Json(bean))
                .navigation();
        // The exam screen closes as the result page opens, so Back does not return to a finished
        // exam.
        finish();
    }

    @Override
    public void saveAnswer(int index, JSONObject answer) {
        answers.put(index, answer);
    }

    @Override
    public void initData(Bundle savedState) {
        super.initData(savedState);
        paperId = getIntent().getIntExtra("paperId", 0);
        passScore = getIntent().getIntExtra("passScore", 0);
        // The default is 1800 seconds, which is 30 minutes, when the Intent has no
        // extra_time_limit.
        remainingSeconds = (long) getIntent().getIntExtra("extra_time_limit", 1800);
        timeLimitSeconds = remainingSeconds;
        questionNum = getIntent().getIntExtra("num", 0);
        // The num extra is only a capacity hint; showQuestion decides which slots exist.
        if (questionNum > 0) answers = new SparseArray<>(questionNum);
        else answers = new SparseArray<>();
        pagerAdapter = new PagerFragmentAdapter<>(getSupportFragmentManager(), fragments);
        mExamViewPager.setAdapter(pagerAdapter);
    }

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        super.initView(rootView, savedInstanceState);
        setTitleText("");
        mBackIv.setImageResource(R.drawable.icon_close);
        mBackIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showExitDialog();
            }
        });
        mTitleDividerView.setVisibility(View.GONE);
        mRightTv.setVisibility(View.VISIBLE);
        mRightTv.setTextColor(ResourcesCompat.getColor(getResources(), R.color.exam_count_down_color, null));
    }

    @Override
    public void showQuestion(Question question) {
        this.paperRecordId = question.paperRecordId;
        List<Question.QuestionsBean> questions = question.questions;
        fragments.clear();
        if (CollectionUtils.isNotEmpty(questions)) {
            for (int i = 0; i < questions.size(); i++) {
                // Each index gets an explicit null slot, so the commit page finds every question,
                // answered or not.
                answers.put(i, null);
                Question.QuestionsBean data = questions.get(i);
                // Only index 0 uses the first-page layout, which has no back button.
                if (i == 0) {
                    fragments.add(QuestionFragment.newInstance(new FirstQuestionFragment(), data, questions.size(), i));
                } else {
                    fragments.add(QuestionFragment.newInstance(new CenterQuestionFragment(), data, questions.size(), i));
                }
            }
            // The commit page is added only when there are questions; an empty paper leaves the
            // pager with no pages.
            fragments.add(QuestionCommitFragment.newInstance(paperId));
        }
        pagerAdapter.notifyDataSetChanged();
    }

    /**
     * Moves forward one page. From the last question it reaches the commit page.
     */
    @Override
    public void showNextQuestion(int index) {
        // No upper bound is checked; from the last question, index + 1 is the commit page added
        // after the questions.
        if (index >= 0) {
            goToPage(index + 1);
        }
    }

    @Override
    public void submitAnswers() {
        JSONArray jsonArray = new JSONArray();
        // JSONArray.put(index, value) places each answer at its question index and pads any lower
        // positions it skips with null, so unanswered questions leave gaps and do not shift the
        // later answers.
        for (int i = 0; i < answers.size(); i++) {
            int key = answers.keyAt(i);
            JSONObject answer = answers.get(key);
            if (answer != null) {
                try {
                    jsonArray.put(key, answer);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        ((QuestionContract.QuestionPresenter) presenter).submitAnswers(paperRecordId, jsonArray);
    }

    @Override
    public void showPreviousQuestion(int index) {
        // Index 0 has nowhere to go back to, so the call does nothing.
        if (index >= 1) {
            goToPage(index - 1);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Replaces the default closing animation with a slide-out to the bottom.
        overridePendingTransition(0, R.anim.slide_bottom_out);
    }

    @Override
    public int getLayoutId() {
        return R.layout.learning_fragment_examination;
    }

    @Override
    public Model createPresenter() {
        return createQuestionPresenter();
    }

    @Override
    public void onBackPressed() {
        // The page is read from the pager first, because swipes and jumpToQuestion do not update
        // currentIndex.
        currentIndex = mExamViewPager.getCurrentItem();
        if (currentIndex >= 1) {
            goToPage(currentIndex - 1);
        } else {
            showExitDialog();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new countdown starts on every resume, from remainingSeconds; bindToLifecycle ties it
        // to the lifecycle so it can be disposed of.
        CountdownTimer.countdown(remainingSeconds)
                .compose(bindToLifecycle())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Shows the starting time at once, before the first tick arrives.
                        mRightTv.setText(formatRemainingTime(remainingSeconds.intValue()));
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Integer>() {
                    @Override
                    public void onNext(Integer secondsLeft) {
                        remainingSeconds = (long) secondsLeft.intValue();
                        mRightTv.setText(formatRemainingTime(secondsLeft));
                    }

                    @Override
                    public void onError(Throwable throwable) {
                    }

                    @Override
                    public void onComplete() {
                        mRightTv.setText(getString(R.string.time_out_commit));
                        // Answers are submitted only when the last tick left remainingSeconds at
                        // 0; a countdown that completes in any other way only changes the text.
                        if (remainingSeconds == 0L) submitAnswers();
                    }
                });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The dialog is dismissed and dropped when the activity stops, so it is not left open over
        // a stopped screen.
        if (exitDialog != null) {
            if (exitDialog.isShowing()) {
                exitDialog.dismiss();
            }
            exitDialog = null;
        }
    }

    public QuestionContract.QuestionPresenter createQuestionPresenter() {
        // Passes the paperId field as it stands at the moment this method runs.
        return new QuestionPresenterImpl(this, paperId, new ExamModel(this));
    }

    @Override
    public void onInitComplete() {
        super.onInitComplete();
        ((QuestionContract.QuestionPresenter) presenter).loadQuestion();
    }
}
