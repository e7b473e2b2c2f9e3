// Stand-in for the login-and-payment SDK, which can't be had here. It logs every call and answers
// from what it is given. The player's choices in the SDK's screens are the settings supersdk.user
// (the account that signs in; blank: sign-in fails) and supersdk.exit (cancel, or else confirm),
// read at each call. Billing always answers unpaid.
package com.supersdk.sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.supersdk.entity.GameInfor;
import com.supersdk.entity.SupersdkPay;
import com.supersdk.listen.CancellationListen;
import com.supersdk.listen.GameInforListen;
import com.supersdk.listen.LoginListen;
import com.supersdk.listen.LogoutGameListen;
import com.supersdk.listen.LogoutListen;
import com.supersdk.listen.PayListen;

import org.json.JSONObject;

public class SdkManager {
    private static final String TAG = "supersdk";
    private static SdkManager api;

    private CancellationListen cancellationListen;
    private GameInforListen gameInforListen;
    private LogoutListen logoutListen;
    private PayListen payListen;
    private String user;

    public static SdkManager init(Context context) {
        Log.i(TAG, "init " + context.getClass().getSimpleName());
        api = new SdkManager();
        return api;
    }

    public static SdkManager geApi() {
        return api;
    }

    public void activity_creat(Activity activity, Bundle savedInstanceState) {
        Log.i(TAG, "activity_creat " + activity.getClass().getSimpleName());
    }

    public void login_game(String zoneId, String zoneName) {
        Log.i(TAG, "login_game " + zoneId + " " + zoneName);
    }

    public SdkManager register_cancellationListen(CancellationListen listen) {
        Log.i(TAG, "register_cancellationListen");
        cancellationListen = listen;
        return this;
    }

    public SdkManager register_gameInforListen(GameInforListen listen) {
        Log.i(TAG, "register_gameInforListen");
        gameInforListen = listen;
        return this;
    }

    public SdkManager register_loginListen(LoginListen listen) {
        Log.i(TAG, "register_loginListen");
        return this;
    }

    public SdkManager register_logoutListen(LogoutListen listen) {
        Log.i(TAG, "register_logoutListen");
        logoutListen = listen;
        return this;
    }

    public SdkManager register_payListen(PayListen listen) {
        Log.i(TAG, "register_payListen");
        payListen = listen;
        return this;
    }

    public void login(LoginListen listen) {
        String account = System.getProperty("supersdk.user", "").trim();
        Log.i(TAG, "login " + account);
        if (account.isEmpty()) {
            Log.i(TAG, "login_defeat: no account signed in");
            listen.login_defeat("no account signed in");
            return;
        }
        if (user != null && !user.equals(account)) {
            cancellationListen.cancellation_success("account " + user + " switched to " + account);
        }
        user = account;
        listen.login_success("{\"surper_user_id\":" + JSONObject.quote(account) + "}");
    }

    public void logout() {
        Log.i(TAG, "logout " + user);
        if (user == null) {
            logoutListen.logout_defeat("logout_defeat: nobody is signed in");
            return;
        }
        logoutListen.logout_success("account " + user + " signed out");
        user = null;
    }

    public void pay(SupersdkPay pay) {
        Log.i(TAG, "pay " + pay);
        payListen.pay_defeat("pay_defeat: not paid: " + pay);
    }

    public void game_infor(GameInfor gameInfor) {
        Log.i(TAG, "game_infor " + gameInfor);
        gameInforListen.game_info_success(gameInfor.toString());
    }

    public void logout_game(LogoutGameListen listen) {
        boolean cancel = "cancel".equals(System.getProperty("supersdk.exit"));
        Log.i(TAG, "logout_game " + (cancel ? "cancel" : "confirm"));
        if (cancel) {
            listen.cancel();
        } else {
            listen.confirm();
        }
    }

    public void activity_start() {
        Log.i(TAG, "activity_start");
    }

    public void activity_resume() {
        Log.i(TAG, "activity_resume");
    }

    public void activity_pause() {
        Log.i(TAG, "activity_pause");
    }

    public void activity_stop() {
        Log.i(TAG, "activity_stop");
    }

    public void activity_restart() {
        Log.i(TAG, "activity_restart");
    }

    public void activity_destroy() {
        Log.i(TAG, "activity_destroy");
    }

    public void activity_save_instance_state(Bundle outState) {
        Log.i(TAG, "activity_save_instance_state");
    }

    public void activity_restore_instance_state(Bundle savedInstanceState) {
        Log.i(TAG, "activity_restore_instance_state");
    }

    public void appcation_destroy() {
        Log.i(TAG, "appcation_destroy");
    }
}
