/*
 * Screen shown while adding a device that lets the user play a sound hint and then move on to the
 * QR code step. onCreate sets the layout and injects the presenter. It reads the intent extras and
 * hands them, or the saved state, to the presenter before starting sound playback. The presenter
 * reports the sound state back through switchSoundIcon. onResume refreshes the icon, onPause has
 * the presenter release its player, and an OK result from a child screen is passed up while this
 * screen closes.
 */
package com.elvifen.module_add_device.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvifen.module_add_device.R;
import com.elvifen.module_add_device.R2;
import com.elvifen.module_add_device.contract.PrepInstallBellContract;
import com.elvifen.module_add_device.di.components.DaggerPrepInstallBellComponent;
import com.elvifen.module_add_device.di.modules.PrepInstallBellModule;
import com.elvifen.module_add_device.presenter.PrepInstallBellPresenter;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.CustomUiManager;

import javax.inject.Inject;

/**
 * 安装门铃
 */

public class PrepInstallBellActivity extends BaseActivity
        implements PrepInstallBellContract.View {

    @Inject
    PrepInstallBellPresenter presenter;

    @BindView(R2.id.iv_sound_img)
    ImageView iv_sound_img;

    /**
     * Intent extras, forwarded to the QR code screen on the next step.
     */
    private Bundle bundle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_per_install_bell);
        CustomUiManager.initStatusBar(this, toolbarLayout);
        DaggerPrepInstallBellComponent.builder()
                .prepInstallBellModule(new PrepInstallBellModule(this)).build().inject(this);
        // Must run before presenter.initData, or bundle would still be null when there is no saved
        // state.
        initData();
        // Saved state takes priority over the extras when the activity is recreated.
        presenter.initData(this, savedInstanceState == null ? bundle : savedInstanceState);
        initView();
        presenter.initSoundPlay();
    }

    @Override
    public void initData() {
        bundle = getIntent().getExtras();
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.add_install_doorbell));
    }

    @OnClick({R2.id.next_step, R2.id.iv_sound_img})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.next_step) {
            intoNextStep(QRCodeActivity.class, bundle, 36);
        } else if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.iv_sound_img) {
            // The sound icon reacts only when this setting returns 1; any other value ignores the
            // tap.
            int voice = CustomUiManager.getAddDeviceVoice(this);
            if (voice != 1) {
                return;
            }
            presenter.clickSoundIcon();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both branches do the same thing: with RESULT_OK the child's data is returned to the
        // caller and this screen finishes, and other results leave it open.
        switch (requestCode) {
            case 64:
                if (resultCode == RESULT_OK) {
                    setResult(RESULT_OK, data);
                    finish();
                }
                break;
            default:
                if (resultCode == RESULT_OK) {
                    setResult(RESULT_OK, data);
                    finish();
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.initSoundIcon();
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.releasePool();
    }

    @Override
    public void switchSoundIcon(boolean isOpen) {
        if (isOpen) {
            iv_sound_img.setImageResource(R.mipmap.sound_img_on);
        } else {
            iv_sound_img.setImageResource(R.mipmap.sound_img_off);
        }
    }
}
