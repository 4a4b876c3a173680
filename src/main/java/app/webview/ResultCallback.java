package app.webview;

import app.channel.ResponseHandler;

import com.apkhardener.SG;

import java.util.List;

/**
 * The Dart side's reply to a call sent to it: an error list becomes a failed result, any other list
 * a success, no reply at all a connection error; the callback gets the boxed result.
 */
public final class ResultCallback implements ResponseHandler {
    public final int kind;
    public final v5.f_2 callback;

    public ResultCallback(int kind, v5.f_2 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void onResponse(Object reply) {
        if (reply instanceof List) {
            List list = (List) reply;
            if (list.size() > 1) {
                v5.a_2 error = new v5.a_2((String) list.get(0), (String) list.get(1), list.get(2));
                callback.f(new y5.h_2(new y5.g_2(error)));
            } else {
                callback.f(new y5.h_2(y5.m_2.a));
            }
        } else {
            callback.f(new y5.h_2(new y5.g_2(new v5.a_2(SG.d(""), SG.d(""), ""))));
        }
    }
}
