// Stand-in for the login-and-payment SDK's callback: the SDK stand-in calls it with its answer.
package com.supersdk.listen;

public interface GameInforListen {
    void defeat(String info);

    void game_info_defeat(String info);

    void game_info_success(String info);
}
