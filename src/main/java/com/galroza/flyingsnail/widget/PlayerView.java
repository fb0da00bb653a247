/*
 * A FrameLayout that builds its children in code: a full-size VideoView with a MediaController,
 * and a small back ImageView pinned top-start above it. setVideoSource starts playback, the back
 * button forwards taps to an optional listener, and detaching from the window stops playback.
 */
package com.galroza.flyingsnail.widget;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

/**
 * 视频播放控件：播放一个视频地址，左上角有返回按钮
 */
public final class PlayerView extends FrameLayout {

    private final VideoView mVideoView;
    private final ImageView mBackView;
    private OnGoBackListener mListener;

    public PlayerView(Context context) {
        this(context, null);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        // A defStyleAttr of 0 means no theme default style is applied.
        this(context, attrs, 0);
    }

    public PlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mVideoView = new VideoView(context);
        addView(mVideoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        mVideoView.setMediaController(new MediaController(context));

        // Converts 40 dp to pixels. At a density of 2.0 the button is 80 × 80 px, with any
        // fraction truncated by the int cast.
        int size = (int) (40 * getResources().getDisplayMetrics().density);
        mBackView = new ImageView(context);
        mBackView.setImageResource(android.R.drawable.ic_menu_revert);
        mBackView.setContentDescription("back");
        mBackView.setOnClickListener(v -> {
            // The listener is read at tap time, so it can be set or replaced after construction.
            // With none set, the tap does nothing.
            if (mListener != null) {
                mListener.onGoBack(this);
            }
        });
        // Added after the VideoView, so it is drawn on top of the video.
        addView(mBackView, new LayoutParams(size, size, Gravity.START | Gravity.TOP));
    }

    /**
     * 设置视频地址并开始播放
     */
    public void setVideoSource(String url) {
        // A null URL returns before any VideoView call, leaving the view as it was.
        if (url == null) {
            return;
        }
        mVideoView.setVideoURI(Uri.parse(url));
        mVideoView.start();
    }

    public void setOnGoBackListener(OnGoBackListener listener) {
        mListener = listener;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stopping before the superclass detaches ends playback whenever the view leaves the
        // window.
        mVideoView.stopPlayback();
        super.onDetachedFromWindow();
    }

    /**
     * 返回按钮点击监听
     */
    public interface OnGoBackListener {
        void onGoBack(PlayerView view);
    }
}
