package com.lanbevex.sstx;

import com.unity3d.player.UnityPlayer;

/** Sends results to the Unity object that receives the SDK's messages. */
public class U3DInterface {
    public static final String GAME_OBJECT = "SDKManager";

    public static void SendMessage(String type, String message) {
        UnityPlayer.UnitySendMessage(GAME_OBJECT, type, message);
    }
}
