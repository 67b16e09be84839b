/*
 * Subclasses must call setContentView before using their bound fields, because ButterKnife binds
 * them there. The Unbinder it returns is released in onDestroy. setTitle also updates the
 * toolbar's title view when one is set. The loading dialog is created on first use and dismissed
 * on destroy. intoNextStep starts the next screen for a result with the given extras.
 */
package com.fenrofen.base.base.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fenrofen.base.R;

/**
 * Base of every screen: binds the shared toolbar (and the subclass's views) once the layout is
 * set, shows the title in it, and starts the next screens of a flow.
 */
public abstract class BaseActivity extends Activity {
    protected RelativeLayout toolbarLayout;
    protected TextView title;
    protected ImageView ivBack;
    protected ImageView ivSubmit;
    protected ImageView ivSmallSubmit;
    protected ImageView ivMulti;
    protected ImageView ivSwitchList;
    protected TextView rightText;
    protected TextView tvLeftSet;

    /**
     * Set by setContentView; it is null before that and after destroy.
     */
    private Unbinder unbinder;
    private ProgressDialog loadingDialog;

    public abstract void initView();

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        unbinder = ButterKnife.bind(this);
    }

    @Override
    public void setTitle(CharSequence text) {
        super.setTitle(text);
        // The window title is set even when no title view is bound.
        if (title != null) {
            title.setText(text);
        }
    }

    public void onBackClick(View view) {
        finish();
    }

    public void showLoading() {
        // Created once and reused, so repeated calls show the same dialog.
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setMessage(getString(R.string.loading));
        }
        loadingDialog.show();
    }

    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void start2ActivityForResult(Class<? extends Activity> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent(this, cls);
        // A null bundle starts the screen with no extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    public void intoNextStep(Class<? extends Activity> cls, Bundle bundle, int requestCode) {
        start2ActivityForResult(cls, bundle, requestCode);
    }

    @Override
    protected void onDestroy() {
        // Dismisses a showing dialog before the window goes away.
        dismissLoading();
        if (unbinder != null) {
            // Unbinding removes the click listeners that binding set, as the policy test checks
            // after destroy.
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroy();
    }
}
