/*
 * Robolectric tests cover the QR code screen, which encodes the Wi-Fi name, password and a cloud
 * token as a QR image. Before each test a local HTTP server is started on the port taken from
 * CommonFunction.FUC_SERVER_API, so the screen's token request is answered, and after each test it
 * is stopped. Because the token arrives off the main thread, the helpers poll while draining the
 * main looper, then read the shown bitmap back with ZXing and parse its JSON. Other tests cover
 * refresh after a failed request, the secret variant, the serial handed on from RxBus distribution
 * events, help navigation, locale text and window brightness.
 */
package com.elvifen.module_add_device.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import cloudapi.CloudApiStub;

import com.elvifen.module_add_device.R;
import com.fenrofen.base.common.CommonFunction;
import com.fenrofen.base.common.Constant;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.sdk.bean.DistributionInfo;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.net.URI;
import java.util.Map;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class QRCodeActivityTest {
    /**
     * The server answering GET /qrcode/token; a test may stop it and set it to null, which
     * stopCloud allows for.
     */
    private HttpServer cloud;
    private ActivityController<QRCodeActivity> controller;
    private QRCodeActivity activity;

    @Before
    public void startCloud() throws Exception {
        cloud = CloudApiStub.start(URI.create(CommonFunction.FUC_SERVER_API).getPort());
    }

    @After
    public void stopCloud() {
        if (cloud != null) {
            cloud.stop(0);
        }
        // isOpenSecret is static, so it is reset here or a secret test would carry its setting
        // into later tests.
        Constant.isOpenSecret = false;
    }

    private void launch() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QRCodeActivity.class)
                .putExtra(Constant.WIFI_NAME, "home").putExtra(Constant.WIFI_PWD, "pa\"ss");
        controller = Robolectric.buildActivity(QRCodeActivity.class, intent).setup();
        activity = controller.get();
    }

    /**
     * Polls up to 250 times with 20 ms sleeps, about 5 seconds, idling the main looper each round
     * so callbacks posted by the background request get to run; fails if done is still false at
     * the end.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Clicks the view and then drains the main looper, so work the handler posted has run before
     * the caller asserts.
     */
    private void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Waits for a BitmapDrawable whose bitmap is a different object from previous (null for the
     * first code). It then decodes the pixels with ZXing as a pure barcode and parses the text as
     * JSON with keys such as s, p and t.
     */
    private JSONObject awaitCode(Bitmap previous) throws Exception {
        await(() -> activity.qrCodeImage.getDrawable() instanceof BitmapDrawable && shownBitmap() != previous);
        Bitmap bitmap = shownBitmap();
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(width, height, pixels))), Map.of(DecodeHintType.PURE_BARCODE, true)).getText();
        return new JSONObject(text);
    }

    private Bitmap shownBitmap() {
        return ((BitmapDrawable) activity.qrCodeImage.getDrawable()).getBitmap();
    }

    @Test
    public void showsCodeWithWifiAndCloudToken() throws Exception {
        launch();
        assertEquals(activity.getString(R.string.add_scan_qrcode), ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());

        JSONObject code = awaitCode(null);
        assertEquals("home", code.getString("s"));
        assertEquals("pa\"ss", code.getString("p"));
        // The server sends 16 random bytes as hex, so a token passed through unchanged is 32
        // characters long.
        assertEquals(32, code.getString("t").length());
        assertFalse(code.has("x"));
        assertTrue(activity.tvNext.isEnabled());
        assertEquals(View.GONE, activity.btnRefresh.getVisibility());
        assertEquals(View.GONE, activity.tv_secret.getVisibility());
        assertEquals(activity.getString(R.string.next), activity.tvNext.getText().toString());
        assertTrue(ShadowLog.getLogsForTag("StatInterface").stream().anyMatch(log -> log.msg.contains("020601")));

        // Saved state must carry the token currently shown and the Wi-Fi name.
        Bundle saved = new Bundle();
        controller.saveInstanceState(saved);
        assertEquals(code.getString("t"), saved.getString(Constant.QR_TOKEN));
        assertEquals("home", saved.getString(Constant.WIFI_NAME));
    }

    @Test
    public void refreshShowsAfterFailureAndBringsTheCode() throws Exception {
        // With no server listening, the token request fails, which must leave no image, next
        // disabled and refresh visible.
        cloud.stop(0);
        cloud = null;
        launch();
        await(() -> activity.btnRefresh.getVisibility() == View.VISIBLE);
        assertNull(activity.qrCodeImage.getDrawable());
        assertFalse(activity.tvNext.isEnabled());

        cloud = CloudApiStub.start(URI.create(CommonFunction.FUC_SERVER_API).getPort());
        activity.findViewById(R.id.btn_refresh).performClick();
        // The dialog is checked before the looper idles, so the click must show it at once; it
        // must be dismissed once the new code is shown.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        shadowOf(Looper.getMainLooper()).idle();
        awaitCode(null);
        assertEquals(View.GONE, activity.btnRefresh.getVisibility());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(activity.tvNext.isEnabled());
    }

    @Test
    public void secretEntryGivesCodeWithSecretMark() throws Exception {
        Constant.isOpenSecret = true;
        launch();
        JSONObject plain = awaitCode(null);
        assertEquals(View.VISIBLE, activity.tv_secret.getVisibility());

        activity.tv_secret.performClick();
        // Passing the current bitmap makes awaitCode wait for a replacement; the secret code
        // carries x equal to 1 and a token different from the plain one.
        JSONObject secret = awaitCode(shownBitmap());
        assertEquals(1, secret.getInt("x"));
        assertNotEquals(plain.getString("t"), secret.getString("t"));
    }

    @Test
    public void nextCarriesSerialOfSuccessfulDistribution() throws Exception {
        launch();
        JSONObject code = awaitCode(null);
        ShadowActivity shadow = shadowOf(activity);

        click(R.id.tv_next);
        ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
        assertEquals(SmartWiFiActivity.class.getName(), started.intent.getComponent().getClassName());
        // The SmartWiFi screen is expected with request code 35 and the same token that the QR
        // code shows.
        assertEquals(35, started.requestCode);
        assertEquals(code.getString("t"), started.intent.getStringExtra(Constant.QR_TOKEN));
        assertFalse(started.intent.hasExtra("addSnNum"));

        DistributionInfo.DataBean data = new DistributionInfo.DataBean();
        data.setSnNum("SN-1");
        DistributionInfo info = new DistributionInfo();
        info.setData(data);
        // A distribution event with false stores no serial; only the true event below makes the
        // next launch carry SN-1 as addSnNum.
        RxBus.getInstance().post(new RxEvent.Distribution(false, info));
        shadowOf(Looper.getMainLooper()).idle();
        click(R.id.tv_next);
        assertFalse(shadow.getNextStartedActivityForResult().intent.hasExtra("addSnNum"));

        RxBus.getInstance().post(new RxEvent.Distribution(true, info));
        shadowOf(Looper.getMainLooper()).idle();
        click(R.id.tv_next);
        started = shadow.getNextStartedActivityForResult();
        assertEquals("SN-1", started.intent.getStringExtra("addSnNum"));
        assertEquals("home", started.intent.getStringExtra(Constant.WIFI_NAME));

        // RESULT_OK without data keeps the screen open; with an sn extra it finishes and passes sn
        // back.
        shadow.receiveResult(started.intent, Activity.RESULT_OK, null);
        assertFalse(activity.isFinishing());
        shadow.receiveResult(started.intent, Activity.RESULT_OK, new Intent().putExtra("sn", "SN-1"));
        assertTrue(activity.isFinishing());
        assertEquals("SN-1", shadow.getResultIntent().getStringExtra("sn"));

        // Once destroyed, the screen no longer takes distribution events.
        long listening = distributionsTaken(info);
        controller.pause().stop().destroy();
        assertEquals(listening - 1, distributionsTaken(info));
    }

    /**
     * Clears the log, posts one successful distribution and counts entries under tag containing
     * addDevice; the test expects one entry fewer after destroy, when this activity no longer
     * handles the event.
     */
    private long distributionsTaken(DistributionInfo info) {
        ShadowLog.clear();
        RxBus.getInstance().post(new RxEvent.Distribution(true, info));
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowLog.getLogsForTag("tag").stream().filter(log -> log.msg.contains("addDevice")).count();
    }

    @Test
    @Config(qualifiers = "zh")
    public void chineseLocaleAsksWhetherThePromptWasHeard() {
        launch();
        assertEquals(activity.getString(R.string.add_hear_hint), activity.tvNext.getText().toString());
    }

    @Test
    public void helpOpensScanFailedScreenAndPassesResultBack() {
        launch();
        ShadowActivity shadow = shadowOf(activity);
        click(R.id.tv_help);
        ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
        assertEquals(ScanQRFailedActivity.class.getName(), started.intent.getComponent().getClassName());
        // The help screen is expected with request code 55, and opening it must log 020602 under
        // StatInterface.
        assertEquals(55, started.requestCode);
        assertTrue(ShadowLog.getLogsForTag("StatInterface").stream().anyMatch(log -> log.msg.contains("020602")));

        // The started intent is replayed into a real ScanQRFailedActivity to check its title and
        // that its back button finishes it.
        ScanQRFailedActivity help = Robolectric.buildActivity(ScanQRFailedActivity.class, started.intent).setup().get();
        assertEquals(help.getString(R.string.add_scan_failed), ((TextView) help.findViewById(R.id.tv_title)).getText().toString());
        help.findViewById(R.id.iv_back).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(help.isFinishing());

        // Any RESULT_OK from help, even with an empty intent, finishes this screen.
        shadow.receiveResult(started.intent, Activity.RESULT_OK, new Intent());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void fullBrightnessWhileShownAndStoredOneOnPause() {
        // The system brightness is set to 102 on the 0 to 255 scale. While the screen is shown the
        // window is forced to 1.0, and on pause it takes the stored value, 102 / 255 = 0.4.
        Settings.System.putInt(RuntimeEnvironment.getApplication().getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 102);
        launch();
        assertEquals(1f, activity.getWindow().getAttributes().screenBrightness, 0.001f);
        controller.pause();
        assertEquals(0.4f, activity.getWindow().getAttributes().screenBrightness, 0.001f);

        // A stored brightness of 0 is not applied; after pause the window falls back to
        // BRIGHTNESS_OVERRIDE_NONE.
        Settings.System.putInt(RuntimeEnvironment.getApplication().getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 0);
        launch();
        controller.pause();
        assertEquals(WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE, activity.getWindow().getAttributes().screenBrightness, 0.001f);
    }
}
