package com.lanbevex.sstx;

/** The Unity methods that receive the SDK's results. */
public class MessageType {
    public static final String ON_LOGIN = "OnLogin";
    public static final String ON_LOGOUT = "OnLogout";
}
