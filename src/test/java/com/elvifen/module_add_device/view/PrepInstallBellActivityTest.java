/*
 * Robolectric tests drive the bell-installation prep screen through its sound toggle, lifecycle
 * and next-step button. Sound checks reach the presenter's private SoundPool by reflection and use
 * its Robolectric shadow to report a finished load, then ask whether the prompt was played.
 */
package com.elvifen.module_add_device.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.SoundPool;
import android.os.Looper;
import android.widget.TextView;

import com.elvifen.module_add_device.R;
import com.fenrofen.base.common.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSoundPool;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class PrepInstallBellActivityTest {

    /**
     * Reads the presenter's field named soundPool by reflection, so renaming that field breaks
     * every sound assertion; the returned shadow can mark a load finished and record plays.
     */
    private static ShadowSoundPool pool(PrepInstallBellActivity activity) throws ReflectiveOperationException {
        Field field = activity.presenter.getClass().getDeclaredField("soundPool");
        field.setAccessible(true);
        return shadowOf((SoundPool) field.get(activity.presenter));
    }

    /**
     * Tells the on and off states apart by the resource id the speaker icon's drawable was created
     * from.
     */
    private static int icon(PrepInstallBellActivity activity) {
        return shadowOf(activity.iv_sound_img.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void voiceSwitchPlaysStopsAndIsKept() throws Exception {
        PrepInstallBellActivity activity = Robolectric.setupActivity(PrepInstallBellActivity.class);
        assertEquals(activity.getString(R.string.add_install_doorbell), ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(R.mipmap.sound_img_on, icon(activity));
        ShadowSoundPool pool = pool(activity);
        // Playback waits for a completed load, so the test reports the load itself; without it
        // wasResourcePlayed stays false whatever the switch says.
        pool.notifyResourceLoaded(R.raw.install_doorbell_prompt, true);
        assertTrue(pool.wasResourcePlayed(R.raw.install_doorbell_prompt));

        activity.iv_sound_img.performClick();
        // The click may post work to the main looper, so the looper is drained before the icon is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.mipmap.sound_img_off, icon(activity));

        // A new instance opening with the off icon shows the mute choice is stored outside the
        // first activity's fields.
        PrepInstallBellActivity again = Robolectric.setupActivity(PrepInstallBellActivity.class);
        assertEquals(R.mipmap.sound_img_off, icon(again));
        pool = pool(again);
        pool.notifyResourceLoaded(R.raw.install_doorbell_prompt, true);
        assertFalse(pool.wasResourcePlayed(R.raw.install_doorbell_prompt));

        // Turned on again, the prompt plays at once from the loaded pool.
        again.iv_sound_img.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.mipmap.sound_img_on, icon(again));
        assertTrue(pool.wasResourcePlayed(R.raw.install_doorbell_prompt));
    }

    @Test
    public void pausedScreenReloadsPromptOnResume() throws Exception {
        // setup already runs create, start and resume, so this pause and resume is a second round.
        ActivityController<PrepInstallBellActivity> controller = Robolectric.buildActivity(PrepInstallBellActivity.class).setup();
        controller.pause().resume();
        // The pool is read after resume, so the prompt must play from whichever pool the presenter
        // holds at that point.
        ShadowSoundPool pool = pool(controller.get());
        pool.notifyResourceLoaded(R.raw.install_doorbell_prompt, true);
        assertTrue(pool.wasResourcePlayed(R.raw.install_doorbell_prompt));
    }

    @Test
    public void nextOpensQRCodeScreenAndPassesResultBack() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PrepInstallBellActivity.class).putExtra(Constant.WIFI_NAME, "home");
        PrepInstallBellActivity activity = Robolectric.buildActivity(PrepInstallBellActivity.class, intent).setup().get();
        ShadowActivity shadow = shadowOf(activity);

        activity.findViewById(R.id.next_step).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
        assertEquals(QRCodeActivity.class.getName(), started.intent.getComponent().getClassName());
        // The QR code screen is expected to start with request code 36, which the result handling
        // must match.
        assertEquals(36, started.requestCode);
        assertEquals("home", started.intent.getStringExtra(Constant.WIFI_NAME));

        // A cancelled result leaves the screen open; only RESULT_OK with data finishes it and
        // returns the sn extra as its own result.
        shadow.receiveResult(started.intent, Activity.RESULT_CANCELED, null);
        assertFalse(activity.isFinishing());
        shadow.receiveResult(started.intent, Activity.RESULT_OK, new Intent().putExtra("sn", "A1"));
        assertTrue(activity.isFinishing());
        assertEquals("A1", shadow.getResultIntent().getStringExtra("sn"));
    }
}
