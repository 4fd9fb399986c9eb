package com.caltavio.anbiyaa.kids;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.MediaController;

/**
 * Media controls with one more button. Outside full screen it asks the callback to open the
 * full-screen screen; in full screen (VideoActivity) it leaves it, back to the screen before.
 */
public class FullScreenMediaController extends MediaController {

    private final boolean isFullScreen;
    private final FullScreenVideoCallBack callBack;
    final Button fullScreenButton;

    public FullScreenMediaController(Context context, boolean isFullScreen, FullScreenVideoCallBack callBack) {
        super(context);
        this.isFullScreen = isFullScreen;
        this.callBack = callBack;
        fullScreenButton = new Button(context);
        fullScreenButton.setText(isFullScreen ? R.string.exit_full_screen : R.string.full_screen);
        fullScreenButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFullScreen) {
                    ((Activity) getContext()).finish();
                } else {
                    callBack.navigateToFullScreenVideoScreen();
                }
            }
        });
    }

    @Override
    public void setAnchorView(View view) {
        // The controller lays out its own views anew here, so the button is added after them.
        super.setAnchorView(view);
        addView(fullScreenButton, new FrameLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
    }
}
