package com.elvifen.module_add_device.view;

import android.os.Bundle;

import com.elvifen.module_add_device.R;
import com.fenrofen.base.base.activity.BaseActivity;

/**
 * The step after the QR code: the doorbell joins the Wi-Fi.
 */
public class SmartWiFiActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_toolbar);
        initView();
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.add_smart_wifi));
    }
}
