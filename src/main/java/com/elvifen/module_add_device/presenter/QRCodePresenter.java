/*
 * Fetches a token from the server on an IO thread. Back on the main thread, it stores the token in
 * the screen's extras and encodes the Wi-Fi name, the password and the token as a JSON QR code
 * image. The extras bundle is shared state: initData copies it in, createQRCode reads the Wi-Fi
 * entries from it, and onSaveInstanceState writes it out with the token. The secret flag adds one
 * field to the code. Only one request is followed at a time; a new request or onActivityDestory
 * disposes the previous one.
 */
package com.elvifen.module_add_device.presenter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.Settings;

import com.elvifen.module_add_device.contract.QRCodeContract;
import com.fenrofen.base.common.CommonFunction;
import com.fenrofen.base.common.Constant;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

import javax.inject.Inject;

/**
 * QR code screen: asks the cloud for a binding token and shows it, with the Wi-Fi the device is to
 * join, as a QR code for the doorbell's camera.
 */
public class QRCodePresenter {
    /**
     * Side of the square bitmap in pixels; the pixel loop reads exactly this many cells in each
     * direction from the matrix.
     */
    private static final int QR_SIZE = 600;
    private static final int TIMEOUT_MS = 5000;

    private final QRCodeContract.View view;
    /**
     * Starts empty, so createQRCode and onSaveInstanceState work even when the screen passes no
     * extras.
     */
    private Bundle bundle = new Bundle();
    private int myBrightness;
    private boolean secret;
    private Disposable disposable;

    @Inject
    public QRCodePresenter(QRCodeContract.View view) {
        this.view = view;
    }

    /** Keeps the screen's extras and the system brightness to restore when the screen leaves. */
    public void initData(Context context, Bundle bundle) {
        if (bundle != null) {
            // Copies the extras, so the token added later goes into this presenter's bundle rather
            // than the caller's.
            this.bundle = new Bundle(bundle);
        }
        // Falls back to 0 when the setting is not found.
        myBrightness = Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 0);
    }

    public int getMyBrightness() {
        return myBrightness;
    }

    public void setSecret(boolean secret) {
        this.secret = secret;
    }

    public Bundle getBundle() {
        return bundle;
    }

    public void getQRCodeToken() {
        // Drops a request still in flight, so its late answer cannot overwrite the newer token or
        // call the view twice.
        if (disposable != null) {
            disposable.dispose();
        }
        disposable = Observable.fromCallable(QRCodePresenter::requestToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(token -> {
                    bundle.putString(Constant.QR_TOKEN, token);
                    Bitmap image = createQRCode(token);
                    view.showGetQRCodeToken(true);
                    view.showQRCode(image);
                }, error -> view.showGetQRCodeToken(false));
    }

    private static String requestToken() throws IOException, JSONException {
        // Plain GET of FUC_SERVER_API plus "qrcode/token". The reply must be a JSON object with a
        // string field named token, or getString throws.
        HttpURLConnection connection = (HttpURLConnection) new URL(CommonFunction.FUC_SERVER_API + "qrcode/token").openConnection();
        // Caps connecting and each read at 5000 ms, so a silent server fails the request instead
        // of holding the IO thread.
        connection.setConnectTimeout(TIMEOUT_MS);
        connection.setReadTimeout(TIMEOUT_MS);
        // getInputStream throws an IOException for HTTP error statuses, so those reach the error
        // callback as well.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8))) {
            StringBuilder body = new StringBuilder();
            // Lines are joined without separators, which is enough for parsing JSON.
            for (String line; (line = reader.readLine()) != null; ) {
                body.append(line);
            }
            return new JSONObject(body.toString()).getString("token");
        } finally {
            // Runs whether reading succeeds or throws, so the connection is released either way.
            connection.disconnect();
        }
    }

    private Bitmap createQRCode(String token) throws JSONException, WriterException {
        // Missing Wi-Fi entries become empty strings. For example, with name "home", no password
        // and token "abc", the text holds s "home", p "" and t "abc".
        JSONObject content = new JSONObject()
                .put("s", bundle.getString(Constant.WIFI_NAME, ""))
                .put("p", bundle.getString(Constant.WIFI_PWD, ""))
                .put("t", token);
        // Only in secret mode does the text also carry x set to 1.
        if (secret) {
            content.put("x", 1);
        }
        BitMatrix matrix = new QRCodeWriter().encode(content.toString(), BarcodeFormat.QR_CODE, QR_SIZE, QR_SIZE,
                Collections.singletonMap(EncodeHintType.CHARACTER_SET, "UTF-8"));
        int[] pixels = new int[QR_SIZE * QR_SIZE];
        for (int y = 0; y < QR_SIZE; y++) {
            for (int x = 0; x < QR_SIZE; x++) {
                // Row-major fill: cell (x, y) goes to index y*600+x, so cell (5, 2) lands at 1205.
                pixels[y * QR_SIZE + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        return Bitmap.createBitmap(pixels, QR_SIZE, QR_SIZE, Bitmap.Config.ARGB_8888);
    }

    public void onSaveInstanceState(Bundle outState) {
        // Saves the whole bundle, including the token once one has been fetched.
        outState.putAll(bundle);
    }

    public void onActivityDestory() {
        // Disposes a pending request, so its callbacks never reach the destroyed view.
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
