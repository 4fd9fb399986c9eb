/*
 * Binds the activity's recyclerView field to the view with id rv_home and clears it again. The
 * one-argument constructor searches under the window's decor view. unbind nulls the stored target
 * before clearing the field, so a second call throws.
 */
package com.caltavio.anbiyaa.kids;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allattentionhere.autoplayvideos.AAH_CustomRecyclerView;

public class AnashidActivity_ViewBinding implements Unbinder {
  private AnashidActivity target;

  @UiThread
  public AnashidActivity_ViewBinding(AnashidActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnashidActivity_ViewBinding(AnashidActivity target, View source) {
    this.target = target;

    // ButterKnife's lookup throws, naming 'recyclerView', if rv_home is absent or is not an
    // AAH_CustomRecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_home, "field 'recyclerView'", AAH_CustomRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnashidActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
