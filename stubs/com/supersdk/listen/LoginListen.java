// Stand-in for the login-and-payment SDK's callback: the SDK stand-in calls it with its answer.
package com.supersdk.listen;

public interface LoginListen {
    void defeat(String info);

    void login_success(String info);

    void login_defeat(String info);
}
