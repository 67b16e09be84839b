/*
 * Binds BaseActivity's toolbar views from a root view onto the activity's fields and sends
 * back-icon clicks to onBackClick, and unbind undoes both. The one-argument constructor searches
 * the activity's window decor view, so views from any layout set on the window are found. Bind
 * once and unbind once: a second unbind throws.
 */
package com.fenrofen.base.base.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrofen.base.R;

public class BaseActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the bindings as cleared so a repeated unbind can be
     * detected.
     */
    private BaseActivity target;

    /**
     * Held apart from target.ivBack so unbind can still remove the click listener after the
     * activity's fields are cleared.
     */
    private View ivBackView;

    public BaseActivity_ViewBinding(BaseActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BaseActivity_ViewBinding(final BaseActivity target, View source) {
        this.target = target;

        // A plain lookup with no type check, so toolbarLayout is null when the layout has no
        // toolbar id.
        target.toolbarLayout = source.findViewById(R.id.toolbar);
        // Optional lookups return null for an absent id instead of failing, so layouts missing any
        // of these views still bind.
        target.title = Utils.findOptionalViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
        View view;
        view = source.findViewById(R.id.iv_back);
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        // The back icon is optional as well: the listener is attached only when the view exists.
        if (view != null) {
            ivBackView = view;
            // The debouncing listener drops rapid repeat clicks, so a double tap does not run
            // onBackClick twice.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onBackClick(v);
                }
            });
        }
        target.ivSubmit = Utils.findOptionalViewAsType(source, R.id.iv_submit, "field 'ivSubmit'", ImageView.class);
        target.ivSmallSubmit = Utils.findOptionalViewAsType(source, R.id.iv_small_submit, "field 'ivSmallSubmit'", ImageView.class);
        target.ivMulti = Utils.findOptionalViewAsType(source, R.id.iv_multi, "field 'ivMulti'", ImageView.class);
        target.ivSwitchList = Utils.findOptionalViewAsType(source, R.id.iv_switch_list, "field 'ivSwitchList'", ImageView.class);
        target.rightText = Utils.findOptionalViewAsType(source, R.id.tv_right_text, "field 'rightText'", TextView.class);
        target.tvLeftSet = Utils.findOptionalViewAsType(source, R.id.tv_left_set, "field 'tvLeftSet'", TextView.class);
    }

    @Override
    public void unbind() {
        BaseActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a second call hits the null check above and throws.
        this.target = null;

        target.toolbarLayout = null;
        target.title = null;
        target.ivBack = null;
        target.ivSubmit = null;
        target.ivSmallSubmit = null;
        target.ivMulti = null;
        target.ivSwitchList = null;
        target.rightText = null;
        target.tvLeftSet = null;
        // Removing the listener stops the view from keeping the activity reachable through the
        // anonymous listener, which captures target.
        if (ivBackView != null) {
            ivBackView.setOnClickListener(null);
            ivBackView = null;
        }
    }
}
