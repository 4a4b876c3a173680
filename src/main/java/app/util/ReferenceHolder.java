package app.util;

/** Builder of the system info sent with each ML Kit log event (RequestInfo reads it). */
public final class ReferenceHolder {
    public Object appId;
    public Object appVersion;
    public Object osVersion;
    public Object locale;
    public Object consent;
    public Object token;
    public Object debugFlag;
    public Object testFlag;
    public Object optOut;
    public Object sampleRate;
    public Object timeout;
}
