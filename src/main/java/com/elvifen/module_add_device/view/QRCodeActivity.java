/*
 * Screen that shows a QR code for a device to scan during adding, keeping the display on and at
 * full brightness while visible. The presenter receives the intent extras or saved state, fetches
 * a token and answers through showGetQRCodeToken and showQRCode. An RxBus subscription records the
 * serial number from a successful distribution event so the next step can pass it on. Clicks lead
 * to a help screen or the Wi-Fi screen, and an OK result with data from either is passed back as
 * this screen closes. Brightness is restored on pause, and the subscription is disposed on
 * destroy.
 */
package com.elvifen.module_add_device.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvifen.module_add_device.R;
import com.elvifen.module_add_device.R2;
import com.elvifen.module_add_device.contract.QRCodeContract;
import com.elvifen.module_add_device.di.components.DaggerQRCodeComponent;
import com.elvifen.module_add_device.di.modules.QRCodeModule;
import com.elvifen.module_add_device.presenter.QRCodePresenter;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.Constant;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.statistic.EventRecorder;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.statistic.StatInterface;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * 生成二维码
 */
public class QRCodeActivity extends BaseActivity implements QRCodeContract.View {
    @Inject
    QRCodePresenter presenter;
    @BindView(R2.id.qr_code_image)
    public ImageView qrCodeImage;//二维码图片
    @BindView(R2.id.btn_refresh)
    public ImageView btnRefresh;

    @BindView(R2.id.tv_next)
    public TextView tvNext;
    @BindView(R2.id.tv_secret)
    public TextView tv_secret;//进入暗码

    @BindView(R2.id.rl_code)
    RelativeLayout rl_code;

    /**
     * Holds the distribution subscription; it is disposed in onDestroy so the bus no longer calls
     * into a finished activity.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    private ArrayList<CameraInfo> myDeviceList = new ArrayList<>();
    /**
     * Serial number from the latest successful distribution event; it stays null until one
     * arrives.
     */
    private String toAddSnNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_qrcode);
        CustomUiManager.initStatusBar(this, toolbarLayout);
        DaggerQRCodeComponent.builder()
                .qRCodeModule(new QRCodeModule(this)).build().inject(this);
        initData(savedInstanceState);
        initView();
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        // Saved state wins over the extras when the activity is recreated, pairing with
        // onSaveInstanceState below.
        presenter.initData(this, savedInstanceState == null ? bundle : savedInstanceState);
    }

    @Override
    public void initView() {
        // setForceDarkAllowed exists only from Android 10 (Q) on; it stops the system's forced
        // dark theme from recolouring the code area.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            rl_code.setForceDarkAllowed(false);
        }
        setTitle(getString(R.string.add_scan_qrcode));
        String language = getResources().getConfiguration().locale.getLanguage();
        // Chinese locales get a different label on the next button.
        if ("zh".equals(language)) {
            tvNext.setText(R.string.add_hear_hint);
        }
        MMKVUtil.setData(MMKVUtil.ENTER_CODE_REFRESH, true);
        if (Constant.isOpenSecret) {
            tv_secret.setVisibility(View.VISIBLE);
            tv_secret.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    presenter.setSecret(true);
                    presenter.getQRCodeToken();
                }
            });
        }
        // 设置二维码图片尺寸
        if (Constant.densityDpi > 0f) {
            // Posted so it runs after layout, when getWidth returns the measured width. The height
            // is set to the same value to make the image square, e.g. 720 px wide becomes 720 by
            // 720.
            qrCodeImage.post(() -> {
                int width = qrCodeImage.getWidth();
                ViewGroup.LayoutParams lp = qrCodeImage.getLayoutParams();
                lp.width = width;
                lp.height = width;
                qrCodeImage.setLayoutParams(lp);
            });
        }
        // The token request runs after the view is set up; showGetQRCodeToken and showQRCode
        // handle the reply.
        presenter.getQRCodeToken();
        registerDistributionEvent();
    }

    private void registerDistributionEvent() {
        // Events are delivered on the main thread, the same thread that reads toAddSnNum in
        // onViewClicked; failed events leave the previous value in place.
        Disposable disposable = RxBus.getInstance().toObservable(RxEvent.Distribution.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(distribution -> {
                    if (distribution.isSuccess) {
                        Logger.i("tag", "--->addDevice---this: 1");
                        toAddSnNum = distribution.distributionInfo.getData().getSnNum();
                    }
                });
        compositeDisposable.add(disposable);
    }

    @Override
    protected void onStart() {
        super.onStart();
        EventRecorder.recordEnterQRShowToAddDevice();
    }

    @Override
    protected void onResume() {
        super.onResume();
        setBrightness(this, 255);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Restores the value the presenter holds; zero or less hands control back to the system
        // setting.
        setBrightness(this, presenter.getMyBrightness());
    }

    public void setBrightness(Activity activity, int screenBrightness) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        //更改亮度
        lp.screenBrightness = screenBrightness <= 0 ? WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE : (float) screenBrightness / 255;
        activity.getWindow().setAttributes(lp);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onActivityDestory();
        compositeDisposable.dispose();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // 35 is the request code used for the Wi-Fi screen and 55 the one for the help screen;
            // both are handled alike.
            case 35:
            case 55:
                dealSearchCameraData(resultCode, data);
                break;
        }
    }

    private void dealSearchCameraData(int resultCode, Intent data) {
        // Only an OK result carrying data is passed back; anything else keeps this screen open.
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                setResult(Activity.RESULT_OK, data);
                finish();
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        presenter.onSaveInstanceState(outState);
    }

    @OnClick({R2.id.iv_back, R2.id.tv_help, R2.id.tv_next, R2.id.btn_refresh})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_help) {
            StatInterface.getInstance().addData(null, "020602");
            start2ActivityForResult(ScanQRFailedActivity.class, presenter.getBundle(), 55);
        } else if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.btn_refresh) {
            // The loading indicator is dismissed in showGetQRCodeToken whether the request
            // succeeded or not.
            showLoading();
            presenter.getQRCodeToken();
        } else if (id == R.id.tv_next) {
            // The serial number from a distribution event is added to the presenter's bundle when
            // present; otherwise the bundle goes on unchanged.
            if (!TextUtils.isEmpty(toAddSnNum)) {
                Bundle bundle = presenter.getBundle();
                bundle.putString("addSnNum", toAddSnNum);
                start2ActivityForResult(SmartWiFiActivity.class, bundle, 35);
            } else {
                start2ActivityForResult(SmartWiFiActivity.class, presenter.getBundle(), 35);
            }
        }
    }

    @Override
    public void showGetQRCodeToken(boolean isSuccess) {
        dismissLoading();
        if (isSuccess) {
            // The refresh button is shown only after a failed token request.
            btnRefresh.setVisibility(View.GONE);
        } else {
            btnRefresh.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showQRCode(Bitmap image) {
        qrCodeImage.setImageBitmap(image);
        // Enables the next button once a code image is displayed.
        tvNext.setEnabled(true);
    }
}
