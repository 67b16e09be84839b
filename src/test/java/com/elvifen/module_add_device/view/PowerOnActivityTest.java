/*
 * Drives PowerOnActivity under Robolectric. It checks that the launcher resolves to this screen
 * and that the screen shows its texts and sketch. It checks that the confirm box gates the next
 * step, and that extras are forwarded and OK results passed back. It also checks that a play tap
 * made before the sound loads plays once the load is reported. The click helper idles the main
 * looper after each tap, so posted work has run before the checks.
 */
package com.elvifen.module_add_device.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.widget.TextView;

import com.elvifen.module_add_device.R;
import com.fenrofen.base.common.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PowerOnActivityTest {

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void launcherOpensPowerOnScreen() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Resolving the launcher intent proves the manifest makes this screen the entry point.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launcher, 0);
        assertEquals(PowerOnActivity.class.getName(), info.activityInfo.name);

        PowerOnActivity activity = Robolectric.setupActivity(PowerOnActivity.class);
        assertEquals(activity.getString(R.string.add_power_on), ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(activity.getString(R.string.add_power_on_title), activity.tv_power_on_title.getText().toString());
        assertEquals(activity.getString(R.string.add_power_on_des), activity.tv_power_on_des.getText().toString());
        // getCreatedFromResId proves the sketch image came from this mipmap.
        assertEquals(R.mipmap.power_on_sketch, shadowOf(activity.sdv_sketch.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void nextOpensInstallScreenOnlyWhenTicked() {
        // A Wi-Fi name in the extras lets the test check that they reach the next screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PowerOnActivity.class).putExtra(Constant.WIFI_NAME, "home");
        PowerOnActivity activity = Robolectric.buildActivity(PowerOnActivity.class, intent).setup().get();
        ShadowActivity shadow = shadowOf(activity);

        click(activity, R.id.tv_next);
        // With the box unticked, nothing starts and the reminder toast shows.
        assertNull(shadow.getNextStartedActivity());
        assertEquals(activity.getString(R.string.add_power_on_tick), ShadowToast.getTextOfLatestToast());

        activity.cb_confirm.setChecked(true);
        click(activity, R.id.tv_next);
        // The install step is started for a result and carries the same extras.
        ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
        assertEquals(PrepInstallBellActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals("home", started.intent.getStringExtra(Constant.WIFI_NAME));

        // A cancel result keeps this screen open.
        shadow.receiveResult(started.intent, Activity.RESULT_CANCELED, null);
        assertFalse(activity.isFinishing());
        Intent done = new Intent().putExtra("sn", "A1");
        // An OK result closes the screen and passes the same code and data up to its caller.
        shadow.receiveResult(started.intent, Activity.RESULT_OK, done);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("A1", shadow.getResultIntent().getStringExtra("sn"));
    }

    @Test
    public void playTapPlaysPromptOnceLoaded() {
        PowerOnActivity activity = Robolectric.setupActivity(PowerOnActivity.class);
        click(activity, R.id.iv_play_sound);
        // Robolectric's pool reports a load only when told; the tap before it plays on load.
        ShadowSoundPool pool = shadowOf(activity.soundPool);
        // The tap came before the load, so nothing has played yet.
        assertFalse(pool.wasResourcePlayed(R.raw.power_on_prompt));
        // Reporting the load fires the listener, which plays the pending request.
        pool.notifyResourceLoaded(R.raw.power_on_prompt, true);
        assertTrue(pool.wasResourcePlayed(R.raw.power_on_prompt));

        // Clears the record, so the next check sees only the second tap.
        pool.clearPlayed();
        // With the sound loaded, a tap on the layout plays at once.
        click(activity, R.id.layout_play);
        assertTrue(pool.wasResourcePlayed(R.raw.power_on_prompt));

        // Back only finishes the screen.
        click(activity, R.id.iv_back);
        assertTrue(activity.isFinishing());
    }
}
