package com.lanbevex.sstx;

import android.util.Log;

import com.unity3d.player.UnityPlayerActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Unity activity whose public methods the game calls. Each logs its call; the role calls keep the
 * game's role data in the fields that a channel's activity reports to its SDK.
 */
public class CommonActivityWithJPush extends UnityPlayerActivity {
    protected static final String TAG = "sstx";

    protected String zoneId, zoneName, roleId, roleName, roleLevel, balance;

    public void Init() {
        Log.i(TAG, "Init");
    }

    public void Login() {
        Log.i(TAG, "Login");
    }

    public void Pay(String payInfo) {
        Log.i(TAG, "Pay " + payInfo);
    }

    public void ShowCenter() {
        Log.i(TAG, "ShowCenter");
    }

    public void SwitchUser() {
        Log.i(TAG, "SwitchUser");
    }

    public void LoginOut() {
        Log.i(TAG, "LoginOut");
    }

    public void CreateRole(String roleData) {
        Log.i(TAG, "CreateRole " + roleData);
        readRole(roleData);
    }

    public void UpdatePlayerInfo(String playerInfo) {
        Log.i(TAG, "UpdatePlayerInfo " + playerInfo);
        readRole(playerInfo);
    }

    public void UpdateLevel(int level) {
        Log.i(TAG, "UpdateLevel " + level);
        roleLevel = String.valueOf(level);
    }

    public void Exit() {
        Log.i(TAG, "Exit");
    }

    /** Reads a JSON object keyed by the field names; an absent key leaves its field as it is. */
    private void readRole(String data) {
        try {
            JSONObject role = new JSONObject(data);
            zoneId = role.optString("zoneId", zoneId);
            zoneName = role.optString("zoneName", zoneName);
            roleId = role.optString("roleId", roleId);
            roleName = role.optString("roleName", roleName);
            roleLevel = role.optString("roleLevel", roleLevel);
            balance = role.optString("balance", balance);
        } catch (JSONException e) {
            Log.e(TAG, "role data is not JSON: " + data);
        }
    }
}
