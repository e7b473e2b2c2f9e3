package com.lanbevex.sstx.qipabt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** Runs the game's calls through MainActivity as Android starts it, and reads what the log shows. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void launch() {
        // System properties last for the whole JVM, so a user left over from one test would make
        // Login succeed in the next.
        System.clearProperty("supersdk.user");
        System.clearProperty("supersdk.exit");
        // setup() runs create, start, postCreate and resume, so the registrations and the first
        // activity_start and activity_resume are already logged when a test body begins.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    /** The messages logged under a tag since the last call, one a line. */
    private static String log(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.joining("\n"));
    }

    /**
     * Returns the log and then clears every tag, so a later check sees only what came after, such
     * as the second Login here.
     */
    private static String taken(String tag) {
        String text = log(tag);
        ShadowLog.clear();
        return text;
    }

    @Test
    public void startRegistersAndForwardsTheLifecycle() {
        Bundle state = new Bundle();
        // On return Android runs restart, start, restore and resume in that order, and the
        // expected text repeats it.
        controller.pause().saveInstanceState(state).stop().restart().restoreInstanceState(state).resume();
        RuntimeEnvironment.getApplication().onTerminate();
        assertEquals("init MyApplication\nactivity_creat MainActivity\nlogin_game null null\n"
                + "register_cancellationListen\nregister_gameInforListen\nregister_loginListen\n"
                + "register_logoutListen\nregister_payListen\nactivity_start\nactivity_resume\n"
                + "activity_pause\nactivity_save_instance_state\nactivity_stop\nactivity_restart\n"
                + "activity_start\nactivity_restore_instance_state\nactivity_resume\nappcation_destroy",
                log("supersdk"));
    }

    @Test
    public void initShowCenterAndSwitchUserReachTheBaseClass() {
        activity.Init();
        activity.ShowCenter();
        activity.SwitchUser();
        assertEquals("Init\nShowCenter\nSwitchUser", log("sstx"));
    }

    @Test
    public void loginSendsTheUserIdToUnityOnlyWhenSignedIn() {
        activity.Login();
        assertEquals("", taken("Unity"));
        System.setProperty("supersdk.user", "7");
        activity.Login();
        // The uid is the account set in supersdk.user.
        assertEquals("SDKManager.OnLogin(r=qipabt&uid=7)", taken("Unity"));
    }

    @Test
    public void switchingAccountsReachesTheCancellationCallback() {
        System.setProperty("supersdk.user", "7");
        activity.Login();
        System.setProperty("supersdk.user", "8");
        activity.Login();
        assertTrue(log("sstx").contains("account 7 switched to 8"));
    }

    @Test
    public void payHandsTheOrderToTheSdk() {
        activity.CreateRole("{\"roleName\":\"Ann\"}");
        // The whole supersdk log must match one line, so CreateRole's report is cleared first.
        ShadowLog.clear();
        activity.Pay("100 ord note Gems");
        // The words of the argument are expected in order as price, info with digits added, remark
        // and title; the role name is kept from CreateRole and nums is 1.
        assertTrue(log("supersdk").matches("pay info=ord\\d+ price=5 title=Gems remark=note role_name=Ann nums=1"));
        // The stub always answers pay_defeat, so the activity's last qipabt line is its failure
        // text.
        assertTrue(log("qipabt").endsWith("支付失败"));
    }

    @Test
    public void roleReportsCarryTheGameData() {
        ShadowLog.clear();
        activity.CreateRole("{\"roleId\":\"r1\",\"roleName\":\"Ann\",\"roleLevel\":\"3\",\"balance\":\"50\"}");
        assertEquals("game_infor role_id=r1 role_name=Ann role_level=3 money=50 experience=null describe=null",
                taken("supersdk"));
        activity.UpdateLevel(9);
        activity.UpdatePlayerInfo("{\"roleName\":\"Bea\"}");
        activity.CreateRole("oops");
        // Three reports follow. UpdateLevel sends one with level 9 and the name still Ann,
        // UpdatePlayerInfo replaces only the name, and the non-JSON CreateRole keeps every field
        // but still reports.
        String report = "game_infor role_id=r1 role_name=%s role_level=9 money=50 experience=null describe=null";
        assertEquals(String.format(report + "\n" + report + "\n" + report, "Ann", "Bea", "Bea"), log("supersdk"));
    }

    @Test
    public void loginOutTellsUnityOnlyAfterLogin() {
        activity.LoginOut();
        // With nobody signed in, the stub calls logout_defeat and nothing goes to Unity.
        assertEquals("", taken("Unity"));
        System.setProperty("supersdk.user", "7");
        activity.Login();
        taken("Unity");
        activity.LoginOut();
        assertEquals("SDKManager.OnLogout(null)", log("Unity"));
    }

    @Test
    public void cancelledExitKeepsTheGameRunning() {
        System.setProperty("supersdk.exit", "cancel");
        activity.Exit();
        assertTrue(log("supersdk").endsWith("logout_game cancel"));
        // The stub calls cancel(), after which the activity must not be finishing.
        assertFalse(activity.isFinishing());
    }
}
