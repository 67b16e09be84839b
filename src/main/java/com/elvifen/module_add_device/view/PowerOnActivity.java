/*
 * Runs the power-on step itself, without a presenter. It loads the prompt tone into a one-stream
 * SoundPool at creation, plays it on tap, and opens the install step only when the confirm box is
 * ticked. The screen's extras are passed on unchanged. An OK result from the next step is handed
 * back to this screen's caller before it closes, so a finished flow unwinds through it.
 */
package com.elvifen.module_add_device.view;

import android.content.Intent;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvifen.module_add_device.R;
import com.elvifen.module_add_device.R2;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.CustomUiManager;

/**
 * 上电界面: the first step of adding a device. The user powers the doorbell on, confirms hearing
 * its prompt tone, and goes on to install it.
 */
public class PowerOnActivity extends BaseActivity {
    /**
     * Request code for the install step; onActivityResult does not check it, so any OK result
     * closes this screen.
     */
    private static final int REQUEST_INSTALL_BELL = 34;

    @BindView(R2.id.sdv_sketch)
    ImageView sdv_sketch;
    @BindView(R2.id.iv_play_sound)
    ImageView iv_play_sound;
    @BindView(R2.id.layout_play)
    RelativeLayout layout_play;
    @BindView(R2.id.cb_confirm)
    CheckBox cb_confirm;
    @BindView(R2.id.tv_next)
    TextView tv_next;
    @BindView(R2.id.tv_power_on_title)
    TextView tv_power_on_title;
    @BindView(R2.id.tv_power_on_des)
    TextView tv_power_on_des;

    /**
     * Package-visible; the test reaches it through Robolectric's shadow.
     */
    SoundPool soundPool;
    private int soundId;
    private boolean loaded;
    private boolean playOnLoad;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // BaseActivity binds the @BindView fields here, so initView must come after this call.
        setContentView(R.layout.activity_power_on);
        // toolbarLayout may be null; initStatusBar then leaves the status bar as it is.
        CustomUiManager.initStatusBar(this, toolbarLayout);
        initView();
        // A tap before loading finishes sets playOnLoad, and the listener below then plays the
        // tone.
        soundPool = new SoundPool.Builder().setMaxStreams(1).build();
        soundPool.setOnLoadCompleteListener((pool, sampleId, status) -> {
            // Status 0 means the sample loaded; any other value keeps loaded false.
            loaded = status == 0;
            if (loaded && playOnLoad) {
                playOnLoad = false;
                playPrompt();
            }
        });
        soundId = soundPool.load(this, R.raw.power_on_prompt, 1);
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.add_power_on));
        tv_power_on_title.setText(R.string.add_power_on_title);
        tv_power_on_des.setText(R.string.add_power_on_des);
        sdv_sketch.setImageResource(R.mipmap.power_on_sketch);
    }

    @OnClick({R2.id.iv_play_sound, R2.id.layout_play, R2.id.tv_next, R2.id.iv_back})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Both the icon and the layout around it play the tone.
        if (id == R.id.iv_play_sound || id == R.id.layout_play) {
            playPrompt();
        } else if (id == R.id.tv_next) {
            // The next step opens only once the user confirms the device is powered on.
            if (!cb_confirm.isChecked()) {
                Toast.makeText(this, R.string.add_power_on_tick, Toast.LENGTH_SHORT).show();
                return;
            }
            // The previous screen's extras, such as the Wi-Fi name, travel on to the install step.
            intoNextStep(PrepInstallBellActivity.class, getIntent().getExtras(), REQUEST_INSTALL_BELL);
        } else if (id == R.id.iv_back) {
            finish();
        }
    }

    private void playPrompt() {
        if (loaded) {
            soundPool.play(soundId, 1f, 1f, 1, 0, 1f);
        } else {
            playOnLoad = true;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancel or any other result leaves the user here to try again.
        if (resultCode == RESULT_OK) {
            // Forwards the next step's data unchanged.
            setResult(RESULT_OK, data);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Frees the pool; the pool is not used after this.
        soundPool.release();
        super.onDestroy();
    }
}
