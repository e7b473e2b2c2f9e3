/*
 * Connects the Unity game to the SDK. The game calls this activity's hooks (Init, Login, Pay,
 * CreateRole, UpdateLevel, Exit and others), and each becomes an SdkManager call posted to the UI
 * thread of UnityPlayer.currentActivity. Lifecycle callbacks pass the same events to the SDK
 * through the static geApi() accessor. The sdkApi field is filled in init from MyApplication, so
 * login, pay, role reports and exit all depend on init having run first. Results reach the game
 * through U3DInterface.SendMessage only on login success and logout success; every other callback
 * just logs.
 */
package com.lanbevex.sstx.qipabt;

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
import com.supersdk.sdk.SdkManager;
import com.unity3d.player.UnityPlayer;
import com.lanbevex.sstx.CommonActivityWithJPush;
import com.lanbevex.sstx.MessageType;
import com.lanbevex.sstx.U3DInterface;

import org.json.JSONObject;

public class MainActivity extends CommonActivityWithJPush {

    /**
     * Set once inside init's Runnable from the application's manager; the login, pay, role-report
     * and exit paths dereference it without checking it.
     */
    private SdkManager sdkApi;

    // 切换账号回调接口
    private CancellationListen cancellationListen;
    // 上报角色信息
    private GameInforListen gameInforListen;
    // 登录回调接口
    private LoginListen loginListen;
    // 登出回调接口
    private LogoutListen logoutListen;
    // 支付回调接口
    private PayListen payListen;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called after super.onCreate so the base activity is set up before the SDK is bound to
        // this activity.
        init(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // System.exit(0) ends the whole process right after the SDK's destroy hook, so nothing
        // else keeps running once this activity is destroyed.
        SdkManager.geApi().activity_destroy();
        System.exit(0);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Each lifecycle override calls super first and then forwards the same event to the SDK
        // through geApi() rather than the sdkApi field.
        SdkManager.geApi().activity_pause();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        SdkManager.geApi().activity_restart();
    }

    @Override
    protected void onStart() {
        super.onStart();
        SdkManager.geApi().activity_start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        SdkManager.geApi().activity_resume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        SdkManager.geApi().activity_stop();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // The SDK receives the same Bundle the activity restored from.
        SdkManager.geApi().activity_restore_instance_state(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The SDK writes into the same Bundle after the activity has saved its own state.
        SdkManager.geApi().activity_save_instance_state(outState);
    }

    @Override
    public void Init() {
        super.Init();
    }

    public void init(final Bundle savedInstanceState){
        // Runs on the UI thread: it binds the activity with activity_creat, enters the zone, then
        // creates and registers the five long-lived listeners.
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                sdkApi = ((MyApplication)getApplication()).manager;
                if(sdkApi != null){
                    // This check only logs; both branches fall through to the SDK calls below.
                    Log.e("qipabt","SdkManager已经初始化");
                }else{
                    Log.e("qipabt","SdkManager未初始化");
                }
                sdkApi.activity_creat(MainActivity.this,savedInstanceState);
                // 登录区服
                sdkApi.login_game(zoneId, zoneName);
                cancellationListen = new MyCancellationListen();
                gameInforListen = new MyGameInforListen();
                loginListen = new MyLoginListen();
                logoutListen = new MyLogoutListen();
                payListen = new MyPayListen();
                // Each register_ call returns the object that takes the next call, so all five
                // listeners are attached in one chain.
                sdkApi.register_cancellationListen(cancellationListen)
                        .register_gameInforListen(gameInforListen)
                        .register_loginListen(loginListen)
                        .register_logoutListen(logoutListen)
                        .register_payListen(payListen);
            }
        });
    }


    @Override
    public void Login() {
        super.Login();
        qipabtLogin();
    }

    public void qipabtLogin() {
        Log.e("qipabt","正在登陆。。");
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // This one-off listener, not the registered MyLoginListen, is what forwards a
                // successful login to the game.
                sdkApi.login(new LoginListen() {
                    @Override
                    public void defeat(String info) {
                        Log.e("qipabt", "登陆失败返回参数：" + info);
                    }

                    @Override
                    public void login_success(String info) {
                        Log.e("qipabt", "登陆成功返回参数：" + info);
                        // If info is not JSON or lacks the key, the trace is printed and the empty
                        // default stays, so the game receives "r=qipabt&uid=". For example,
                        // {"surper_user_id":"123"} becomes "r=qipabt&uid=123".
                        String surper_user_id = "";
                        try {
                            surper_user_id = new JSONObject(info).getString("surper_user_id");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        String userinfo = "r=qipabt&uid=" + surper_user_id;
                        Log.e("qipabt", "userinfo" + userinfo);
                        U3DInterface.SendMessage(MessageType.ON_LOGIN, userinfo);
                    }

                    // A login_defeat here sends nothing to the game.
                    @Override
                    public void login_defeat(String info) {

                    }
                });
            }
        });
    }

    @Override
    public void Pay(final String payInfo) {
        super.Pay(payInfo);
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // payInfo must hold at least four space-separated tokens (amount, order id,
                // remark, title). Fewer tokens throw ArrayIndexOutOfBoundsException, and a
                // non-numeric first token throws NumberFormatException. For example, "600 ord42
                // note gems" gives an order "ord42" plus the current millis, price 30, remark
                // "note" and title "gems".
                String[] payInfoArray = payInfo.split(" ");
                for (String payParam : payInfoArray) {
                    Log.e("qipabt", "支付参数" + payParam);
                }
                SupersdkPay supersdkPay = new SupersdkPay();
                //订单号
                supersdkPay.setInfo(payInfoArray[1]+System.currentTimeMillis());
                //价格
                supersdkPay.setPrice(Integer.parseInt(payInfoArray[0])/20);
                //支付备注
                supersdkPay.setRemark(payInfoArray[2]);
                //角色名称
                supersdkPay.setRole_name(roleName);
                //产品类型名称
                supersdkPay.setTitle(payInfoArray[3]);
                //产品类型数量
                supersdkPay.setNums("1");
                // The result arrives through the registered MyPayListen.
                sdkApi.pay(supersdkPay);
            }
        });
    }

    @Override
    public void ShowCenter() {
        super.ShowCenter();
    }

    @Override
    public void SwitchUser() {
        super.SwitchUser();
    }

    @Override
    public void LoginOut() {
        super.LoginOut();
        // A successful logout reaches the game through MyLogoutListen.logout_success.
        SdkManager.geApi().logout();
    }

    @Override
    public void CreateRole(String roleData) {
        super.CreateRole(roleData);
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The report is built from the inherited fields roleLevel, roleName, balance and
                // roleId as they stand when this Runnable runs.
                GameInfor gameInfor = new GameInfor();
                //角色描述
                gameInfor.setDescribe("null");
                //角色等级
                gameInfor.setRole_level(roleLevel);
                //角色昵称
                gameInfor.setRole_name(roleName);
                //角色经验值
                gameInfor.setExperience("null");
                //当前账户余额
                gameInfor.setMoney(balance);
                //角色id
                gameInfor.setRole_id(roleId);
                // Its outcome is delivered to the registered MyGameInforListen.
                sdkApi.game_infor(gameInfor);
            }
        });
    }

    @Override
    public void UpdatePlayerInfo(String playerInfo) {
        super.UpdatePlayerInfo(playerInfo);
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Sends the same GameInfor report as CreateRole, built from the inherited role
                // fields.
                GameInfor gameInfor = new GameInfor();
                //角色描述
                gameInfor.setDescribe("null");
                //角色等级
                gameInfor.setRole_level(roleLevel);
                //角色昵称
                gameInfor.setRole_name(roleName);
                //角色经验值
                gameInfor.setExperience("null");
                //当前账户余额
                gameInfor.setMoney(balance);
                //角色id
                gameInfor.setRole_id(roleId);
                sdkApi.game_infor(gameInfor);
            }
        });

    }

    @Override
    public void UpdateLevel(int level) {
        super.UpdateLevel(level);
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Builds the same report as CreateRole; the level sent is whatever the inherited
                // roleLevel holds.
                GameInfor gameInfor = new GameInfor();
                //角色描述
                gameInfor.setDescribe("null");
                //角色等级
                gameInfor.setRole_level(roleLevel);
                //角色昵称
                gameInfor.setRole_name(roleName);
                //角色经验值
                gameInfor.setExperience("null");
                //当前账户余额
                gameInfor.setMoney(balance);
                //角色id
                gameInfor.setRole_id(roleId);
                sdkApi.game_infor(gameInfor);
            }
        });
    }

    @Override
    public void Exit() {
        // The SDK asks the player to confirm leaving; confirm finishes the activity and ends the
        // process, while cancel only prints and the game keeps running.
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                sdkApi.logout_game(new LogoutGameListen() {

                    @Override
                    public void confirm() {
                        System.out.println("退出游戏");
                        // finish() comes before System.exit(0).
                        MainActivity.this.finish();
                        System.exit(0);
                    }

                    @Override
                    public void cancel() {
                        System.out.println("取消了退出游戏");
                    }
                });
            }
        });
    }

    //切换账号回调接口
    class MyCancellationListen implements CancellationListen {
        @Override
        public void defeat(String info) {
            // TAG is inherited; each account-switch outcome is only logged.
            Log.e(TAG, info);

        }

        @Override
        public void cancellation_defeat(String info) {
            Log.e(TAG, info);
        }

        @Override
        public void cancellation_success(String info) {
            Log.e(TAG, info);
        }

    }

    //上报角色信息回调类

    class MyGameInforListen implements GameInforListen {
        @Override
        public void defeat(String info) {
            // Each log tag gets a suffix naming the callback, so the three outcomes can be told
            // apart in the log.
            Log.e(TAG + "  defeat", info);
        }

        @Override
        public void game_info_defeat(String info) {
            Log.e(TAG + "  game_info_defeat", info);
        }

        @Override
        public void game_info_success(String info) {
            Log.e(TAG + "   game_info_success", info);
        }

    }

    //登陆回调类
    class MyLoginListen implements LoginListen {
        @Override
        public void defeat(String info) {
            Log.e(TAG, info);
        }

        @Override
        public void login_defeat(String info) {
            Log.e(TAG, info);
        }

        /**
         * Empty on purpose in effect: ON_LOGIN is sent by the listener passed to login in
         * qipabtLogin.
         */
        @Override
        public void login_success(String info) {

        }

    }

    //登出回调类
    class MyLogoutListen implements LogoutListen {
        @Override
        public void defeat(String info) {
            Log.e(TAG, info);
        }

        @Override
        public void logout_defeat(String info) {
            Log.e(TAG, info);
        }

        @Override
        public void logout_success(String info) {
            // This is the only registered callback that notifies the game, with a null payload.
            U3DInterface.SendMessage(MessageType.ON_LOGOUT, null);
            Log.e(TAG, info);
        }

    }

    class MyPayListen implements PayListen {

        /**
         * Pay outcomes are only logged; the game is told nothing about success or failure.
         */
        @Override
        public void defeat(String info) {
            Log.e("qipabt", info);
            Log.e("qipabt", "支付失败");

        }

        @Override
        public void pay_defeat(String info) {
            Log.e("qipabt", info);
            Log.e("qipabt", "支付失败");

        }

        @Override
        public void pay_success(String info) {
            Log.e("qipabt", info);
            Log.e("qipabt", "支付成功");

        }

    }
}
