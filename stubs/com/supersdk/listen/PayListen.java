// Stand-in for the login-and-payment SDK's callback: the SDK stand-in calls it with its answer.
package com.supersdk.listen;

public interface PayListen {
    void defeat(String info);

    void pay_defeat(String info);

    void pay_success(String info);
}
