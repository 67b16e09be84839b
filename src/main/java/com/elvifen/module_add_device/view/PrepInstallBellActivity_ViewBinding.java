/*
 * Connects a PrepInstallBellActivity to its layout: the sound icon is bound to a field, and both
 * it and the next-step button send clicks to onViewClicked. unbind clears the field and detaches
 * both listeners, and it throws if called a second time.
 */
package com.elvifen.module_add_device.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrofen.base.R;
import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;

public class PrepInstallBellActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PrepInstallBellActivity target;

  private View ivSoundImgView;

  private View nextStepView;

  public PrepInstallBellActivity_ViewBinding(PrepInstallBellActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PrepInstallBellActivity_ViewBinding(final PrepInstallBellActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The lookup fails with this description if the layout lacks the view.
    view = Utils.findRequiredView(source, R.id.iv_sound_img, "field 'iv_sound_img' and method 'onViewClicked'");
    target.iv_sound_img = Utils.castView(view, R.id.iv_sound_img, "field 'iv_sound_img'", ImageView.class);
    ivSoundImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The next-step button has a click handler but no field in the activity.
    view = Utils.findRequiredView(source, R.id.next_step, "method 'onViewClicked'");
    nextStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PrepInstallBellActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_sound_img = null;

    // Listeners are removed so the views no longer reference the activity through them.
    ivSoundImgView.setOnClickListener(null);
    ivSoundImgView = null;
    nextStepView.setOnClickListener(null);
    nextStepView = null;

    super.unbind();
  }
}
