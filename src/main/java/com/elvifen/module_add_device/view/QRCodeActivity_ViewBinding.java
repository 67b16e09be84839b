/*
 * Connects a QRCodeActivity to its layout: the constructor finds each required view by id, assigns
 * five of them to the activity's fields, and sends clicks from four views (refresh, next, back,
 * help) to onViewClicked. Clickable views are also kept here so unbind can remove their listeners
 * after clearing the activity's fields, and a second unbind throws.
 */
package com.elvifen.module_add_device.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrofen.base.R;
import com.fenrofen.base.base.activity.BaseActivity_ViewBinding;

public class QRCodeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private QRCodeActivity target;

  private View btnRefreshView;

  private View tvNextView;

  private View ivBackView;

  private View tvHelpView;

  /**
   * Searches from the window's decor view, so the content view must already be set.
   */
  public QRCodeActivity_ViewBinding(QRCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QRCodeActivity_ViewBinding(final QRCodeActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each required lookup fails with the quoted description if the layout lacks the id or holds a
    // view of another type.
    target.rl_code = Utils.findRequiredViewAsType(source, R.id.rl_code, "field 'rl_code'", RelativeLayout.class);
    target.qrCodeImage = Utils.findRequiredViewAsType(source, R.id.qr_code_image, "field 'qrCodeImage'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_refresh, "field 'btnRefresh' and method 'onViewClicked'");
    target.btnRefresh = Utils.castView(view, R.id.btn_refresh, "field 'btnRefresh'", ImageView.class);
    btnRefreshView = view;
    // The debouncing listener ignores a click arriving right after another, so a double tap runs
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_secret = Utils.findRequiredViewAsType(source, R.id.tv_secret, "field 'tv_secret'", TextView.class);
    // Back and help get click handlers but no fields in the activity.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_help, "method 'onViewClicked'");
    tvHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    QRCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_code = null;
    target.qrCodeImage = null;
    target.btnRefresh = null;
    target.tvNext = null;
    target.tv_secret = null;

    // Removing the listeners means the views no longer reach the activity through them.
    btnRefreshView.setOnClickListener(null);
    btnRefreshView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvHelpView.setOnClickListener(null);
    tvHelpView = null;

    // The base binding's unbind runs last, after this class has released its own references.
    super.unbind();
  }
}
