/*
 * Extends the JZ standard video player with its own layout, two text overlays and an optional
 * PlayStateListener. The listener is told of the prepare, start and auto-completion states, each
 * with the current URL as a string. startWindowFullscreen is replaced: the fullscreen player is
 * built by reflection from this object's runtime class, gets this player's sources, state and
 * buffer progress, and has the watermark text copied onto it. setWatermark relies on init having
 * looked up the text views first.
 */
package com.mirito.learning.views;

import cn.jzvd.JZMediaManager;
import cn.jzvd.JZUtils;
import cn.jzvd.JZVideoPlayerManager;
import cn.jzvd.JZVideoPlayerStandard;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.mirito.learning.R;

import java.lang.reflect.Constructor;

public class JCVideoPlayerVideo extends JZVideoPlayerStandard {
    private PlayStateListener completionListener;

    private TextView watermarkTv;
    private TextView warnTv;
    public JCVideoPlayerVideo(Context context) {
        super(context);
    }

    public JCVideoPlayerVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Acts only in the playing state. It clicks the inherited start button, so the same handling
     * as a user tap runs.
     */
    public void clickPlayIfPlaying(){
        if (currentState == CURRENT_STATE_PLAYING){
            startButton.performClick();
        }
    }

    @Override
    public void init(Context context) {
        super.init(context);
        // Looked up only after super.init has run, since these views belong to the layout named by
        // getLayoutId.
        watermarkTv = findViewById(R.id.watermark_tv);
        warnTv = findViewById(R.id.warn_tv);
    }

    @Override
    public void onStatePreparing() {
        super.onStatePreparing();
        Log.i("info","准备播放");
        // getCurrentUrl().toString() is evaluated only when a listener is set.
        if (completionListener!=null){
            completionListener.onPrepare(getCurrentUrl().toString());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_jz;
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        Log.i("info","开始播放");
        if (completionListener!=null){
            completionListener.onStart(getCurrentUrl().toString());
        }
    }

    @Override
    public void onAutoCompletion() {
        super.onAutoCompletion();
        Log.i("info","自动播放完成 onAutoCompletion");
        if (completionListener!=null){
            completionListener.onAutoCompletion(getCurrentUrl().toString());
        }
    }

    @Override
    public void onCompletion() {
        super.onCompletion();
        Log.i("info","播放完成 onCompletion");
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        super.onProgressChanged(seekBar, progress, fromUser);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        super.onStartTrackingTouch(seekBar);
    }


    /**
     * Holds one listener, replacing any earlier one; null turns the callbacks off.
     */
    public void setOnCompletionListener(PlayStateListener l) {
        completionListener = l;
    }

    /**
     * Needs init(Context) to have run first, since watermarkTv is looked up there.
     */
    public void setWatermark(String text){
        watermarkTv.setText(text);
    }

    @Override
    public void startWindowFullscreen() {
        Log.i("JiaoZiVideoPlayer", "startWindowFullscreen  ["+this.hashCode()+"] ");
        // Hides the action bar and forces the fullscreen orientation. It then removes any earlier
        // view with the fullscreen id from the activity's content view, so only one fullscreen
        // player exists there.
        hideSupportActionBar(getContext());
        JZUtils.setRequestedOrientation(getContext(), FULLSCREEN_ORIENTATION);
        ViewGroup vp = JZUtils.scanForActivity(getContext()).findViewById(android.R.id.content);
        final View old = vp.findViewById(R.id.jz_fullscreen_id);
        if (old != null) {
            vp.removeView(old);
        }

        // The shared texture view is detached from this player's container first, because a view
        // can have only one parent; addTextureView on the new player attaches it again.
        textureViewContainer.removeView(JZMediaManager.textureView);
        try {
            // The runtime class must have a public constructor taking only a Context. If it does
            // not, or any later step throws, the exception is caught and printed.
            Constructor<JCVideoPlayerVideo> constructor = (Constructor<JCVideoPlayerVideo>) JCVideoPlayerVideo.this.getClass().getConstructor(Context.class);
            JCVideoPlayerVideo jcVideoPlayer = constructor.newInstance(getContext());
            jcVideoPlayer.setId(R.id.jz_fullscreen_id);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            vp.addView(jcVideoPlayer, lp);
            jcVideoPlayer.setSystemUiVisibility(SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | SYSTEM_UI_FLAG_FULLSCREEN
                    | SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            // The new player takes the same data sources, URL index and extra objects in
            // fullscreen mode, and gets the current state before its texture view is added.
            jcVideoPlayer.setUp(dataSourceObjects, currentUrlMapIndex, SCREEN_WINDOW_FULLSCREEN, objects);
            jcVideoPlayer.setState(currentState);
            jcVideoPlayer.addTextureView();
            // The new player is registered as the second floor, then this player returns to its
            // normal state.
            JZVideoPlayerManager.setSecondFloor(jcVideoPlayer);
            onStateNormal();
            jcVideoPlayer.progressBar.setSecondaryProgress(progressBar.getSecondaryProgress());
            jcVideoPlayer.startProgressTimer();
            // Carries the watermark over, so the fullscreen copy shows the same text as this
            // player.
            jcVideoPlayer.setWatermark(watermarkTv.getText().toString());
            // Stores the time in the shared static field inherited from the base player.
            CLICK_QUIT_FULLSCREEN_TIME = System.currentTimeMillis();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each callback receives the current URL as a string.
     */
    public interface PlayStateListener {
        void onPrepare(String url);

        void onStart(String url);

        void onAutoCompletion(String url);
    }
}
