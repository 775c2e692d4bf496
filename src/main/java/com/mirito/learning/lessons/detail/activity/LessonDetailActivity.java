/*
 * Shows one lesson's materials. initData reads the launch extras, and onInitComplete asks the
 * presenter to load sections. The presenter then calls back showMaterialList, showMaterial and
 * showMaterialDetail, which fill a horizontal picker and either set up the embedded video player
 * or show an image or link preview. For video materials, reportPlaybackProgress sends the playback
 * position to the presenter every 5 seconds while resumed, on pause, when the material changes and
 * on auto completion. Materials opened through openSource are reported as finished. A resume
 * prompt with a 10-second countdown uses a position merged from JZUtils storage and server
 * progress, and the exam button checks type, exam status and study status before navigating.
 */
package com.mirito.learning.lessons.detail.activity;

import cn.jzvd.JZUtils;
import cn.jzvd.JZVideoPlayer;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.mirito.core.utils.TimeUtils;
import com.mirito.common.base.activity.BaseTitleBarActivity;
import com.mirito.common.bean.LoginBean;
import com.mirito.common.config.ServerConfig;
import com.mirito.common.session.LoginPrefs;
import com.mirito.learning.R;
import com.mirito.learning.R2;
import com.mirito.learning.entity.SuCai;
import com.mirito.learning.lessons.detail.adapter.VideosAdapter;
import com.mirito.learning.lessons.detail.contract.LessonDetailContract;
import com.mirito.learning.lessons.detail.presenter.LessonDetailPresenter;
import com.mirito.learning.views.JCVideoPlayerVideo;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calvemex.base.Model;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.reactivestreams.Subscription;

/**
 * The presenter field comes from the base class and is cast to LessonDetailContract.Presenter at
 * each use; createPresenter supplies the LessonDetailPresenter instance.
 */
public class LessonDetailActivity extends BaseTitleBarActivity implements LessonDetailContract.LessonDetailView {

    @BindView(R2.id.videos_rv)
    RecyclerView mVideosRv;
    @BindView(R2.id.video_select_layout)
    View mVideoSelectLayout;
    @BindView(R2.id.placeholder_view)
    View mPlaceholderView;
    @BindView(R2.id.courseName)
    TextView mCourseNameTv;
    @BindView(R2.id.courseCreator)
    TextView mCourseCreatorTv;
    @BindView(R2.id.courseTime)
    TextView mCourseTimeTv;
    @BindView(R2.id.other_iv)
    ImageView mOtherIv;
    @BindView(R2.id.web)
    WebView mWebView;
    @BindView(R2.id.video_layout)
    View mVideoLayout;
    @BindView(R2.id.videoplayer)
    JCVideoPlayerVideo mVideoplayer;
    @BindView(R2.id.last_time_layout)
    View mLastTimeLayout;
    @BindView(R2.id.last_time_tv)
    TextView mLastTimeTv;
    @BindView(R2.id.continue_tv)
    TextView mContinueTv;
    @BindView(R2.id.start_exam_btn)
    Button mStartExamBtn;
    private VideosAdapter videosAdapter;
    private String chapterId;
    private String planId;
    private String courseId;
    /**
     * Passed to loadSections as a string, so a missing extra (-1) is sent as "-1".
     */
    private int sectionOrSourceId;
    /**
     * Picks between two flows: 1 sends a section id with progress, shows the select layout and
     * uses section-level exam rules; 2 uses the current material's own paper id and exam flag.
     */
    private int type;
    private String title;
    private int onlineExamStatus;
    private int paperId;
    private boolean canExams;
    /**
     * Created in each onResume and disposed in onPause, so at most one periodic reporter runs
     * while in the foreground.
     */
    private Disposable refreshTimer;
    /**
     * Disposed before a new countdown starts, when another material is shown, and in onDestroy.
     */
    private Disposable countdownTimer;



    private String htmlHead = "<!DOCTYPE html PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\" \"http://www.w3.org/TR/html4/loose.dtd\"><html><head><meta http-equiv=\"Content-Type\" content=\"text/html; charset=\">";
    private String htmlStyle = "<style type=\"text/css\"> *{color:#123456;}body{word-wrap:break-word;font-family:Arial} </style>";
    private String htmlBodyStart = "</head><body>";
    private String htmlBodyEnd = "</body></html>";

    /**
     * Every argument travels as an extra under the same key initData reads back; an int key
     * missing on arrival defaults to -1 and canExams to false.
     */
    public static void launch(Context context, String title, String chapterId, String planId, String courseId, int sectionOrSourceId, int type, int onlineExamStatus, int paperId, boolean canExams) {
        Log.i("info","传入ID="+sectionOrSourceId);
        Intent intent = new Intent(context, LessonDetailActivity.class);
        intent.putExtra("extra_title", title);
        intent.putExtra("extra_chapter_id", chapterId);
        intent.putExtra("extra_plan_id", planId);
        intent.putExtra("extra_course_id", courseId);
        intent.putExtra("extra_section_or_source_id", sectionOrSourceId);
        intent.putExtra("extra_type", type);
        intent.putExtra("extra_online_exam_status", onlineExamStatus);
        intent.putExtra("extra_paper_id", paperId);
        intent.putExtra("extra_can_exams", canExams);
        context.startActivity(intent);
    }

    /**
     * setFinished is only ever called with 1 here, so a later report with 0 never clears a local
     * finished flag; the section id is sent only when type is 1, otherwise null.
     */
    private void reportProgress(SuCai source, int viewProgress, int finished) {
        Log.i("info", "上传进度："+ source.getSourceTitle()+" "+viewProgress+" "+finished);
        if (finished == 1) {
            source.setFinished(finished);
            Log.i("info", "素材标记为完成 " + source.getSourceTitle());
        }
        ((LessonDetailContract.Presenter) presenter).submitLessonRecord(planId, courseId, chapterId, String.valueOf(source.getSourceId()), 1 == type ? String.valueOf(source.getSectionId()) : null, viewProgress, finished);
    }

    /**
     * Null until the first showMaterial, so reportPlaybackProgress does nothing before then;
     * start() and the countdown completion read its link directly.
     */
    private SuCai currentSource;

    /**
     * Duration and remote progress arrive in seconds and are scaled to milliseconds to match the
     * value from JZUtils.getSavedProgress. The larger of the two wins, e.g. local 90000 and remote 120 s give 120000.
     */
    private void restoreLocalProgress(SuCai suCai, String url) {
        long duration = suCai.getSourceDuration() * 1000;
        int networkProgress = suCai.getViewProgress() * 1000;
        long storedProgress = JZUtils.getSavedProgress(this, url);
        Log.i("info", "本地进度：" + storedProgress);
        Log.i("info", "网络进度：" + networkProgress);
        if (networkProgress > storedProgress) {
            storedProgress = networkProgress;
        }
        Log.i("info", "最终进度：" + storedProgress);
        // With a 600 s duration and 120000 ms watched, 480000 ms remain.
        long lastTime = duration - storedProgress;
        Log.i("info", "确认进度：剩余时间" + lastTime);
        // only offer to continue when more than 10 seconds were watched and more than 10 seconds remain
        if (storedProgress > 10000 && lastTime > 10000) {
            mLastTimeLayout.setVisibility(View.VISIBLE);
            // Stores the merged position under the normalized url, so a later
            // JZUtils.getSavedProgress for that url returns the larger of local and server
            // progress.
            JZUtils.saveProgress(this, url, storedProgress);
            startLastTimeCountdown();
        } else {
            mLastTimeLayout.setVisibility(View.GONE);
            JZUtils.saveProgress(this, url, 0L);
        }
        // The remaining 480000 ms becomes 480 s, shown as 8 minutes; 45000 ms gives 0 minutes and
        // falls through to the seconds text, 45.
        long seconds = lastTime / 1000;
        long minute = seconds / 60;
        long second = seconds % 60;
        if (minute > 0) {
            mLastTimeTv.setText("是否继续上次观看，剩余" + minute + "分钟");
        } else {
            mLastTimeTv.setText("是否继续上次观看，剩余" + second + "秒");
        }
    }


    /**
     * Synchronized because refreshTimer's callback runs on an RxJava scheduler thread while other
     * callers run on the main thread. Only source types 2 and 3, which showMaterial plays as
     * video, are reported.
     */
    private synchronized void reportPlaybackProgress(boolean force) {
        Log.i("info", "上传进度1 "+force);
        if (currentSource != null && (3 == currentSource.getSourceType() || 2 == currentSource.getSourceType())) {
            // The player position is in milliseconds and is truncated to whole seconds to match
            // getSourceDuration.
            int currentPosition = (int) (mVideoplayer.getCurrentPositionWhenPlaying() / 1000);
            int finished = currentSource.getFinished();

            if (force) {
                finished = 1;
            }
            // A material already finished stays finished. Otherwise it counts as finished when
            // fewer than 5 seconds remain: duration 300 and position 296 leave 4, so 1; position
            // 295 leaves 5, so 0.
            if (finished != 1) {
                if (currentSource.getSourceDuration() - currentPosition < 5) {
                    finished = 1;
                } else {
                    finished = 0;
                }
            }

            if (finished == 1) {
                currentSource.setFinished(finished);
            }

            reportProgress(currentSource, currentPosition, finished);
        }
    }


    private void playVideo(SuCai suCai) {
        mVideoLayout.setVisibility(View.VISIBLE);
        mOtherIv.setVisibility(View.VISIBLE);
        mCourseTimeTv.setVisibility(View.VISIBLE);
        String url = normalizeUrl(suCai.getSourceRefLink());
        // Runs before setUp so the saved position for this url is already merged and stored when
        // the player is prepared.
        restoreLocalProgress(suCai, url);
        try {
            // Guarded because leaving fullscreen or tiny window can throw when the player is not
            // in either mode; playback setup continues either way.
            JZVideoPlayer.quitFullscreenOrTinyWindow();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Set again here because onPause switches the fullscreen orientation to sensor.
        JZVideoPlayer.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        JZVideoPlayer.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        mVideoplayer.setUp(url, JZVideoPlayer.SCREEN_WINDOW_NORMAL,  new Object[]{""+suCai.getSourceTitle()});
        Glide.with(this).load(Integer.valueOf(R.drawable.img_startvideo)).into(mVideoplayer.thumbImageView);
    }




    public static boolean isImageUrl(String url) {
        if (url == null) {
            return false;
        }
        // The suffix check is case-sensitive, so ".PNG" or ".JPG" links go to the web route in
        // openSource.
        return url.endsWith(".png") || url.endsWith(".jpg") || url.endsWith(".jpeg");
    }

    /**
     * Encode then decode round-trips the link. On any exception the input is returned unchanged.
     * Every link handed to JZUtils passes through here first, so the same link always yields the same
     * argument.
     */
    private String normalizeUrl(String url) {
        try {
            url = URLEncoder.encode(url, "utf-8");
            url = URLDecoder.decode(url, "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return url;
    }

    private void startLastTimeCountdown() {
        // Only one countdown may drive mContinueTv; a running one is cancelled before the new one
        // starts.
        if (countdownTimer != null && !countdownTimer.isDisposed()) {
            countdownTimer.dispose();
        }

        // counts down from 10 seconds, then hides the "continue" prompt and resets the saved position
        countdownTimer = Flowable.interval(0L, 1L, TimeUnit.SECONDS).take(11L).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).map(new Function<Long, Long>() {
            @Override
            public Long apply(Long tick) throws Exception {
                return 10L - tick;
            }
        }).doOnSubscribe(new Consumer<Subscription>() {
            @Override
            public void accept(Subscription subscription) throws Exception {
                // The continue button is enabled only while the countdown runs; completion
                // disables it again.
                mContinueTv.setEnabled(true);
            }
        }).doOnComplete(new Action() {
            @Override
            public void run() throws Exception {
                mContinueTv.setEnabled(false);
                mLastTimeLayout.setVisibility(View.GONE);
                // Reads currentSource when the countdown ends, which is the same material because
                // showMaterial disposes the countdown before switching.
                JZUtils.saveProgress(LessonDetailActivity.this, normalizeUrl(currentSource.getSourceRefLink()), 0L);
            }
        }).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long secondsLeft) throws Exception {
                mContinueTv.setText("继续(" + secondsLeft + "s)");
            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        chapterId = getIntent().getStringExtra("extra_chapter_id");
        planId = getIntent().getStringExtra("extra_plan_id");
        courseId = getIntent().getStringExtra("extra_course_id");
        sectionOrSourceId = getIntent().getIntExtra("extra_section_or_source_id", -1);
        type = getIntent().getIntExtra("extra_type", -1);
        title = getIntent().getStringExtra("extra_title");
        onlineExamStatus = getIntent().getIntExtra("extra_online_exam_status", -1);
        paperId = getIntent().getIntExtra("extra_paper_id", -1);
        canExams = getIntent().getBooleanExtra("extra_can_exams", false);
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        // Posted so it runs after layout. The height is the screen width divided by the constant:
        // a 1080-pixel width gives 607.
        mOtherIv.post(new Runnable() {
            @Override
            public void run() {
                int width = getResources().getDisplayMetrics().widthPixels;
                ViewGroup.LayoutParams lp = mOtherIv.getLayoutParams();
                lp.width = width;
                lp.height = (int) (width / 1.777251184834123);
                mOtherIv.setLayoutParams(lp);
            }
        });
        mVideoLayout.post(new Runnable() {
            @Override
            public void run() {
                int width = getResources().getDisplayMetrics().widthPixels;
                ViewGroup.LayoutParams lp = mVideoLayout.getLayoutParams();
                lp.width = width;
                lp.height = (int) (width / 1.777251184834123);
                mVideoLayout.setLayoutParams(lp);
            }
        });

        // A horizontal list for the material picker; auto-measure lets it wrap its content height.
        LinearLayoutManager lm = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        lm.setAutoMeasureEnabled(true);
        mVideosRv.setLayoutManager(lm);

        // Starts with the presenter's current material list; showMaterialList later replaces this
        // adapter.
        videosAdapter = new VideosAdapter(((LessonDetailContract.Presenter) presenter).getMaterials());
        mVideosRv.setAdapter(videosAdapter);

        // Hidden by default; type 1 shows the button here unless onlineExamStatus is 3, and type 2
        // shows it later in showMaterial when the material has a paper id.
        mStartExamBtn.setVisibility(View.GONE);
        mPlaceholderView.setVisibility(View.GONE);

        setTitleText("" + title);
        if (1 == type && 3 != onlineExamStatus) {
            mStartExamBtn.setVisibility(View.VISIBLE);
            mPlaceholderView.setVisibility(View.VISIBLE);
        }








        mWebView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished( view, url );
                // Measures with unspecified specs after each page load so the WebView recomputes
                // its content height.
                int w = View.MeasureSpec.makeMeasureSpec( 0, View.MeasureSpec.UNSPECIFIED );
                int h = View.MeasureSpec.makeMeasureSpec( 0, View.MeasureSpec.UNSPECIFIED );
                view.measure( w, h );
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Returning true stops the WebView from following any link inside the loaded
                // content.
                return true;
            }
        });
        mWebView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Consuming the long click suppresses the WebView's default long-press handling.
                return true;
            }
        });
        mWebView.getSettings().setDefaultTextEncodingName("UTF -8");
        mWebView.getSettings().setJavaScriptEnabled(true);

        LoginBean loginBean = LoginPrefs.getUserInfo(this);
        // The watermark is set only when stored login info exists.
        if(loginBean != null){
            mVideoplayer.setWatermark(loginBean.getUcode());
        }

        JZVideoPlayer.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        JZVideoPlayer.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        mVideoplayer.setOnCompletionListener(new JCVideoPlayerVideo.PlayStateListener() {
            @Override
            public void onAutoCompletion(String title) {
                Log.i("info","视频播放完成");
                // Auto completion forces a finished report even if the last position is more than
                // 5 seconds from the stated duration.
                reportPlaybackProgress(true);
            }

            @Override
            public void onStart(String title) {

            }

            @Override
            public void onPrepare(String title) {
                // Hides the resume prompt once the player starts preparing, so a running countdown
                // no longer has a visible prompt.
                mLastTimeLayout.setVisibility(View.GONE);
            }
        });

    }

    @Override
    public void showMaterial(final SuCai suCai) {
        if (countdownTimer != null && !countdownTimer.isDisposed()) {
            countdownTimer.dispose();
        }

        // The outgoing material is reported before currentSource changes; doing it after would
        // report the new material with the old player position.
        reportPlaybackProgress(false);
        currentSource = suCai;

        // This only shows the button; it is never hidden here when a later material has no paper
        // id.
        if (2 == type && suCai.getSourcePaperId() != null) {
            mStartExamBtn.setVisibility(View.VISIBLE);
            mPlaceholderView.setVisibility(View.VISIBLE);
        }
        mVideoplayer.dissmissControlView();
        switch (suCai.getSourceType()) {
            case 1:
            case 4: // 文档
            case 5:
                mVideoLayout.setVisibility(View.GONE);
                // An IMGTEXT document gets a preview even without a link, because openSource
                // builds its URL from the source id instead.
                if (4 == suCai.getSourceType() && "IMGTEXT".equals(suCai.getDetailType())) {
                    mOtherIv.setVisibility(View.VISIBLE);
                } else {
                    mOtherIv.setVisibility(suCai.getSourceRefLink() == null ? View.GONE : View.VISIBLE);
                }
                mCourseTimeTv.setVisibility(View.GONE);
                break;
            case 2:
            case 3:
                playVideo(suCai);
                break;
            default:
                break;
        }
        // Rebound on every call so the preview opens the material currently shown.
        mOtherIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openSource(suCai);
            }
        });
        mCourseNameTv.setText(suCai.getSourceTitle());
        mCourseCreatorTv.setText("创建者:" + suCai.getSourceCreator());
        mCourseTimeTv.setText("播放时长:" + TimeUtils.formatDuration(suCai.getSourceDuration()));
    }

    @Override
    public void showMaterialList(List<SuCai> sources) {
        // Replaces the adapter from initView, so the click listener must be attached to this new
        // instance.
        videosAdapter = new VideosAdapter(sources);
        mVideosRv.setAdapter(videosAdapter);
        videosAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap on the already selected item is ignored, which avoids an extra progress
                // report and reloading the same material.
                if (position != videosAdapter.getSelectedPosition()) {
                    SuCai material = videosAdapter.getItem(position);
                    videosAdapter.setSelectedPosition(position);
                    videosAdapter.notifyDataSetChanged();
                    showMaterial(material);
                }
            }
        });
    }

    public void openSource(SuCai source) {
        switch (source.getSourceType()) {
            case 1:
                if (isImageUrl(source.getSourceRefLink())) {
                    ARouter.getInstance().build("/common/image")
                            .withString("extra_title", source.getSourceTitle())
                            .withString("extra_image_url", source.getSourceRefLink())
                            .navigation();
                } else {
                    ARouter.getInstance().build("/web/web")
                            .withString("extra_title", source.getSourceTitle())
                            .withString("extra_url", source.getSourceRefLink())
                            .navigation();
                }
                break;
            case 4: // 文档
                Log.i("info", "文档");
                if (source.getDetailType() != null && source.getDetailType().equals("IMGTEXT")) {
                    Log.i("info", "图文");
                    ARouter.getInstance().build("/web/web")
                            .withString("extra_title", source.getSourceTitle())
                            .withString("extra_url", String.format(ServerConfig.getBaseUrl() + "courseware.html?token=%s&id=%s", LoginPrefs.getToken(this), source.getSourceId()))
                            .withInt("extra_type", 1)
                            .navigation();
                } else {
                    Log.i("info", "文件");
                    ARouter.getInstance().build("/web/web")
                            .withString("extra_title", source.getSourceTitle())
                            .withString("extra_url", source.getSourceRefLink())
                            .navigation();
                }
                break;
            case 5:
                ARouter.getInstance().build("/web/web")
                        .withString("extra_title", source.getSourceTitle())
                        .withString("extra_url", source.getSourceRefLink())
                        .navigation();
                break;
            default:
                break;
        }
        // Types 1, 4 and 5 count as finished as soon as they are opened, with progress 0; other
        // types are not reported here.
        if (4 == source.getSourceType() || 1 == source.getSourceType()
                || 5 == source.getSourceType()) {
            reportProgress(source, 0, 1);
        }
    }

    @Override
    public void showProgress(boolean show) {
        // The select layout appears only for type 1 and only while show is true.
        mVideoSelectLayout.setVisibility((1 == type && show) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showMaterialDetail(SuCai source) {
        // Reported as finished before the content is loaded, with progress 0.
        reportProgress(source, 0, 1);
        String url = source.getSourceContent();
        mWebView.loadData(url, "text/html; charset=UTF-8", null); //这种写法可以正化显示中文
    }

    @OnClick(R2.id.last_time_layout)
    public void onLastTimeLayoutClick() {

    }

    @OnClick(R2.id.continue_tv)
    public void continuePlay() {
        mLastTimeLayout.setVisibility(View.GONE);
        mVideoplayer.startVideo();
    }


    @OnClick(R2.id.start_exam_btn)
    public void exam() {
        if (1 == type) {
            Log.i("info", "节 " + (3 != onlineExamStatus) + " 是否完成：" + ((LessonDetailContract.Presenter) presenter).getStudyStatus());
        } else if (2 == type) {
            Log.i("info", "素材 " + currentSource.getSourcePaperId() + " 是否完成：" + ((LessonDetailContract.Presenter) presenter).getStudyStatus());
        }

        // For type 1 the launch flag canExams is checked first, then the presenter's study status;
        // the paper id comes from the launch extras, and the exam screen is opened with request
        // code 10001.
        if (1 == type && (3 != onlineExamStatus)) {
            if (!canExams) {
                showMessage("前面关卡未完成，不能考试！");
            } else if (!((LessonDetailContract.Presenter) presenter).getStudyStatus()) {
                showMessage("课程未学完，不能考试！");
            } else {
                ARouter.getInstance().build("/exam/start")
                        .withInt("paperId", paperId)
                        .withTransition(R.anim.slide_bottom_in, R.anim.fade_out)
                        .navigation(this, 10001);
            }
        } else if (2 == type) {
            if (currentSource.getSourcePaperId() == null) {
                showMessage("没有试卷，不能考试！");
            } else if (!currentSource.isCanExams()) {
                showMessage("前面关卡未完成，不能考试！");
            } else if (!((LessonDetailContract.Presenter) presenter).getStudyStatus()) {
                showMessage("课程未学完，不能考试！");
            } else {
                ARouter.getInstance().build("/exam/start")
                        .withInt("paperId", currentSource.getSourcePaperId())
                        .withTransition(R.anim.slide_bottom_in, R.anim.fade_out)
                        .navigation(this, 10001);
            }
        } else {
            showMessage("条件不满足，暂时不能考试");
        }
    }

    @OnClick(R2.id.last_start_iv)
    public void start() {
        mLastTimeLayout.setVisibility(View.GONE);
        JZUtils.saveProgress(this, normalizeUrl(currentSource.getSourceRefLink()), 0L);
        mVideoplayer.startVideo();
    }

    @Override
    protected boolean shouldSecureWindow() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_lesson_detail;
    }

    @Override
    public Model createPresenter() {
        return newPresenter();
    }


    /**
     * The activity closes only when JZVideoPlayer.backPress() returns false.
     */
    @Override
    public void onBackPressed() {
        if(!JZVideoPlayer.backPress()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is detached from its parent before destroy; this assumes it still has a
        // parent when the activity is destroyed.
        if(mWebView != null) {
            mWebView.removeAllViews();
            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            mWebView.setTag(null);
            mWebView.clearHistory();
            mWebView.destroy();
        }

        // Releases every player before the countdown is disposed and the base class tears down.
        JZVideoPlayer.releaseAllVideos();

        if (countdownTimer != null && !countdownTimer.isDisposed()) {
            countdownTimer.dispose();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The last position is reported before the player is released, which resets it.
        reportPlaybackProgress(false);
        JZVideoPlayer.releaseAllVideos();
        // The fullscreen orientation is relaxed to sensor while paused; playVideo sets it back to
        // landscape.
        JZVideoPlayer.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR;
        JZVideoPlayer.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        if (refreshTimer != null && !refreshTimer.isDisposed()) {
            refreshTimer.dispose();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // reports the playback position every 5 seconds while in the foreground
        refreshTimer = Observable.interval(5L, 5L, TimeUnit.SECONDS).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long tick) throws Exception {
                reportPlaybackProgress(false);
            }
        });
    }

    /**
     * Kept as a separate method that createPresenter calls, so the presenter type is declared in
     * one place.
     */
    public LessonDetailContract.Presenter newPresenter() {
        return new LessonDetailPresenter(this);
    }

    @Override
    public void onInitComplete() {
        // Runs after the base class finishes initialization, so the views and adapter from
        // initView exist before the presenter's callbacks arrive.
        super.onInitComplete();
        ((LessonDetailContract.Presenter) presenter).loadSections(chapterId, planId, courseId, String.valueOf(sectionOrSourceId), type);
    }
}
