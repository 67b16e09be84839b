/*
 * Connects a PowerOnActivity to its layout: the constructor looks up each required view by id,
 * stores it in the activity's fields and sends clicks from four views to the activity's
 * onViewClicked, while unbind reverses that work. Views that take clicks are also kept in this
 * object's own fields, so unbind can detach their listeners after clearing the activity's fields.
 * Construction must happen after the activity's content view is set, and unbind may run only once.
 */
package com.elvifen.module_add_device.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrofen.base.R;
import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;

public class PowerOnActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private PowerOnActivity target;

  private View ivPlaySoundView;

  private View layoutPlayView;

  private View tvNextView;

  private View ivBackView;

  /**
   * Uses the window's decor view as the search root, so the layout must already be inflated.
   */
  public PowerOnActivity_ViewBinding(PowerOnActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PowerOnActivity_ViewBinding(final PowerOnActivity target, View source) {
    super(target, source);

    this.target = target;

    target.sdv_sketch = Utils.findRequiredViewAsType(source, R.id.sdv_sketch, "field 'sdv_sketch'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_play_sound, "field 'iv_play_sound' and method 'onViewClicked'");
    target.iv_play_sound = Utils.castView(view, R.id.iv_play_sound, "field 'iv_play_sound'", ImageView.class);
    ivPlaySoundView = view;
    // Every listener here calls the same onViewClicked, so the activity must tell the four sources
    // apart by view id; the debouncing listener drops a click that arrives right after another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_play, "field 'layout_play' and method 'onViewClicked'");
    target.layout_play = Utils.castView(view, R.id.layout_play, "field 'layout_play'", RelativeLayout.class);
    layoutPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cb_confirm = Utils.findRequiredViewAsType(source, R.id.cb_confirm, "field 'cb_confirm'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tv_next' and method 'onViewClicked'");
    target.tv_next = Utils.castView(view, R.id.tv_next, "field 'tv_next'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_power_on_title = Utils.findRequiredViewAsType(source, R.id.tv_power_on_title, "field 'tv_power_on_title'", TextView.class);
    target.tv_power_on_des = Utils.findRequiredViewAsType(source, R.id.tv_power_on_des, "field 'tv_power_on_des'", TextView.class);
    // The back arrow gets only a click handler; the activity holds no field for it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PowerOnActivity target = this.target;
    // A second unbind fails here rather than on a null view further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sdv_sketch = null;
    target.iv_play_sound = null;
    target.layout_play = null;
    target.cb_confirm = null;
    target.tv_next = null;
    target.tv_power_on_title = null;
    target.tv_power_on_des = null;

    // Detaching the listeners keeps the views from holding the anonymous listeners, which
    // reference the activity.
    ivPlaySoundView.setOnClickListener(null);
    ivPlaySoundView = null;
    layoutPlayView.setOnClickListener(null);
    layoutPlayView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;

    super.unbind();
  }
}
