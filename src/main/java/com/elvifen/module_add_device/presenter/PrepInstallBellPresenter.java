/*
 * Plays the install prompt through a one-stream SoundPool and keeps its on/off state in MMKVUtil
 * under ADD_DEVICE_VOICE_OPEN. initData must run before any playback, because the pool loads its
 * sound through the stored context. A play request made before loading finishes is kept in
 * playOnLoad, and the load listener carries it out. After releasePool, the pool is rebuilt on the
 * next play.
 */
package com.elvifen.module_add_device.presenter;

import android.content.Context;
import android.media.SoundPool;
import android.os.Bundle;

import com.elvifen.module_add_device.R;
import com.elvifen.module_add_device.contract.PrepInstallBellContract;
import com.fenrofen.sdk.utils.MMKVUtil;

import javax.inject.Inject;

/**
 * Install-doorbell screen: the voice prompt and its on/off switch, which is kept across launches.
 */
public class PrepInstallBellPresenter {
    private final PrepInstallBellContract.View view;
    private Context context;
    private SoundPool soundPool;
    private int soundId;
    /**
     * Stream returned by the latest play; switching the prompt off stops this stream.
     */
    private int streamId;
    private boolean loaded;
    private boolean playOnLoad;

    @Inject
    public PrepInstallBellPresenter(PrepInstallBellContract.View view) {
        this.view = view;
    }

    public void initData(Context context, Bundle bundle) {
        this.context = context;
    }

    public void initSoundPlay() {
        loaded = false;
        soundPool = new SoundPool.Builder().setMaxStreams(1).build();
        soundPool.setOnLoadCompleteListener((pool, sampleId, status) -> {
            // Status 0 means the sound loaded; any other status keeps loaded false.
            loaded = status == 0;
            if (loaded && playOnLoad) {
                playOnLoad = false;
                play();
            }
        });
        soundId = soundPool.load(context, R.raw.install_doorbell_prompt, 1);
    }

    /** Shows the saved switch (on by default) and plays the prompt when it is on. */
    public void initSoundIcon() {
        boolean isOpen = MMKVUtil.getBoolean(MMKVUtil.ADD_DEVICE_VOICE_OPEN, true);
        view.switchSoundIcon(isOpen);
        if (isOpen) {
            play();
        }
    }

    public void clickSoundIcon() {
        // Reads with the same default of true, so the first tap on a fresh install turns the
        // prompt off and saves false.
        boolean isOpen = !MMKVUtil.getBoolean(MMKVUtil.ADD_DEVICE_VOICE_OPEN, true);
        MMKVUtil.setData(MMKVUtil.ADD_DEVICE_VOICE_OPEN, isOpen);
        view.switchSoundIcon(isOpen);
        if (isOpen) {
            play();
        } else {
            // Clears any pending request, so a load that finishes after switching off stays
            // silent.
            playOnLoad = false;
            if (soundPool != null) {
                soundPool.stop(streamId);
            }
        }
    }

    public void releasePool() {
        if (soundPool != null) {
            soundPool.release();
            soundPool = null;
        }
    }

    private void play() {
        if (soundPool == null) {
            // Once releasePool has set the pool to null, playing again builds and loads a new
            // pool, and this play waits for that load.
            initSoundPlay();
        }
        if (loaded) {
            streamId = soundPool.play(soundId, 1f, 1f, 1, 0, 1f);
        } else {
            playOnLoad = true;
        }
    }
}
