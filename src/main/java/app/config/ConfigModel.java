package app.config;

/** Builder of an input-image log event (MetricLogger fills it, EventRecord reads it). */
public final class ConfigModel {
    public Object source;
    public Object level;
    public Object width;
    public Object depth;
    public Object height;
    public Object timestamp;
    public Object count;
}
