package com.elvifen.module_add_device.view;

import android.os.Bundle;

import com.elvifen.module_add_device.R;
import com.fenrofen.base.base.activity.BaseActivity;

/**
 * Help for a doorbell that does not take the QR code.
 */
public class ScanQRFailedActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_toolbar);
        initView();
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.add_scan_failed));
    }
}
