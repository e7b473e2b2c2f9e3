// Stand-in for the login-and-payment SDK's callback: the SDK stand-in calls it with its answer.
package com.supersdk.listen;

public interface CancellationListen {
    void defeat(String info);

    void cancellation_defeat(String info);

    void cancellation_success(String info);
}
