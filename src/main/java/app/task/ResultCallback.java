package app.task;

import android.util.Log;

import app.plugin.Result;

import com.apkhardener.SG;

/** A secure storage method call waiting for its answer; it is answered once, later answers are dropped. */
public final class ResultCallback implements storage.ResultCallback {
    public final Result result;
    public boolean answered;

    public ResultCallback(Result result) {
        this.result = result;
    }

    public void setResult(Object value) {
        if (!answered) {
            answered = true;
            result.success(value);
        }
    }

    @Override
    public void onSuccess(Object value) {
        setResult(value);
    }

    @Override
    public void onError(Exception error) {
        if (!answered) {
            answered = true;
            result.error(SG.d(""), error.getMessage(), Log.getStackTraceString(error));
        }
    }
}
