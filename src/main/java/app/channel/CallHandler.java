package app.channel;

import app.bridge2.PluginDispatcher;
import app.plugin.Result;

/** Handles the method calls arriving on a method channel; answers each through its result. */
public interface CallHandler {
    void onMethodCall(PluginDispatcher call, Result result);
}
