/*
 * Checks UserPolicyActivity under Robolectric: the toolbar title, the status bar colour and the
 * back button; which policy text each locale and app name gets; and that destroying the screen
 * unbinds the toolbar views. Each test sets up a fresh screen. The Italian case changes the
 * application's label between two setups, so only the second screen sees the new name.
 */
package com.dormelin.weeye.view.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dormelin.weeye.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class UserPolicyActivityTest {

    /**
     * Returns the policy text, whose opening words each language test checks.
     */
    private static String policy(UserPolicyActivity activity) {
        return ((TextView) activity.findViewById(R.id.tv_policy)).getText().toString();
    }

    @Test
    public void showsTitleAndEnglishPolicyAndBackFinishes() {
        UserPolicyActivity activity = Robolectric.setupActivity(UserPolicyActivity.class);
        TextView title = activity.findViewById(R.id.tv_title);
        assertEquals(activity.getString(R.string.user_register_privacy_agreement), title.getText().toString());
        assertTrue(policy(activity).startsWith("Service Agreement of Examplecam Smart Platform"));
        // The status bar must take the toolbar colour resource.
        assertEquals(activity.getColor(R.color.toolbar), activity.getWindow().getStatusBarColor());

        activity.findViewById(R.id.iv_back).performClick();
        // Runs the work posted to the main looper, so the click's effect is in place before the
        // check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    @Config(qualifiers = "zh")
    public void chineseLocaleShowsChinesePolicy() {
        UserPolicyActivity activity = Robolectric.setupActivity(UserPolicyActivity.class);
        assertTrue(policy(activity).startsWith("Examplecam智能平台服务协议"));
    }

    @Test
    @Config(qualifiers = "it")
    public void italianPolicyOnlyUnderTheIsiwiAppName() {
        UserPolicyActivity activity = Robolectric.setupActivity(UserPolicyActivity.class);
        assertTrue(policy(activity).startsWith("Service Agreement of Examplecam Smart Platform"));

        // loadLabel returns nonLocalizedLabel when it is set, so the next screen sees the app name
        // ISIWI. The first setup, under the default name, still got the English text.
        RuntimeEnvironment.getApplication().getApplicationInfo().nonLocalizedLabel = "ISIWI";
        activity = Robolectric.setupActivity(UserPolicyActivity.class);
        assertTrue(policy(activity).startsWith("TERMINI E SERVIZI PER EXAMPLEVIEW CLOUD"));
    }

    @Test
    public void destroyUndoesTheToolbarBindings() {
        ActivityController<UserPolicyActivity> controller = Robolectric.buildActivity(UserPolicyActivity.class).setup();
        View back = controller.get().findViewById(R.id.iv_back);
        // Binding gave the back button its listener.
        assertTrue(back.hasOnClickListeners());

        controller.pause().stop().destroy();
        // After destroy, unbinding has removed that listener.
        assertFalse(back.hasOnClickListeners());
    }
}
