/*
 * Fills CartoonDetails's five @BindView fields from the view tree and clears them again. The
 * one-argument constructor searches the window's decor view, and each lookup throws, naming the
 * field, if its id is missing or the view has another type. unbind nulls the stored target first,
 * so a second call throws "Bindings already cleared."
 */
package com.caltavio.anbiyaa.kids;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CartoonDetails_ViewBinding implements Unbinder {
  private CartoonDetails target;

  @UiThread
  public CartoonDetails_ViewBinding(CartoonDetails target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CartoonDetails_ViewBinding(CartoonDetails target, View source) {
    this.target = target;

    // Only annotated fields are set here; videoName and videoStorie are looked up with
    // findViewById in onCreate instead.
    target.ivBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'ivBanner'", ImageView.class);
    target.ivPlayVideo = Utils.findRequiredViewAsType(source, R.id.iv_play_video, "field 'ivPlayVideo'", ImageView.class);
    target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", VideoView.class);
    target.progressBar1 = Utils.findRequiredViewAsType(source, R.id.progressBar1, "field 'progressBar1'", ProgressBar.class);
    target.flStartCrunch = Utils.findRequiredViewAsType(source, R.id.fl_start_crunch, "field 'flStartCrunch'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CartoonDetails target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields makes any repeated unbind fail at the null check
    // above.
    this.target = null;

    target.ivBanner = null;
    target.ivPlayVideo = null;
    target.videoView = null;
    target.progressBar1 = null;
    target.flStartCrunch = null;
  }
}
