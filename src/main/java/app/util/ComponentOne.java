package app.util;

/** System info of the second ML Kit logger's events (LogEventEncoder writes it). */
public final class ComponentOne {
    public Object origin;
    public Object originInfo;
    public Object tag;
    public String identifier;
    public Object instanceId;
    public Object attributes;
    public Object enabled;
    public Object properties;
    public Object level;
    public Object settings;
    public Object languageTags;
}
