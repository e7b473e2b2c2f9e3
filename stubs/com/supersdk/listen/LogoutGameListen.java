// Stand-in for the login-and-payment SDK's callback: the player's answer to the SDK's exit prompt.
package com.supersdk.listen;

public interface LogoutGameListen {
    void confirm();

    void cancel();
}
