// Stand-in for the login-and-payment SDK's callback: the SDK stand-in calls it with its answer.
package com.supersdk.listen;

public interface LogoutListen {
    void defeat(String info);

    void logout_defeat(String info);

    void logout_success(String info);
}
