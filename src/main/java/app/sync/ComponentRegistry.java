package app.sync;

import com.apkhardener.SG;

import java.util.Map;
import java.util.Set;

/**
 * Merged builder; each role uses its own fields. Transport role: the builder of a QueryResult
 * event (tag = transport name, extra = code, body = payload, first/second = wall and uptime clock,
 * headers = metadata). ML Kit log role: the second logger's event builder (ModelRunnable writes
 * primary/secondary/instance/timeout/sampleRate/duration, SessionReport and SessionRecord read the
 * component and header fields). Other areas add their roles' members.
 */
public final class ComponentRegistry {
    // transport event builder
    public Map headers;
    public Object first;
    public Object second;
    public String tag;
    public RequestBody body;
    public Integer extra;

    // ML Kit log event builders
    public Object primary;
    public Object secondary;
    public Object instance;
    public Object timeout;
    public Object sampleRate;
    public Object duration;
    public Object componentOne;
    public Object componentTwo;
    public Object componentThree;
    public Object componentFour;
    public Object componentFive;
    public Object componentSix;
    public Object header;
    public Object startTime;
    public Object details;
    public Object endTime;
    public Object source;

    // Play Services client settings: scopes asked for, the calling package and class, the sign-in
    // options and the sign-in session
    public Set scopes;
    public String packageName;
    public String className;
    public Object signInOptions;
    public Integer sessionId;

    public ComponentRegistry() {
    }

    public ComponentRegistry(String packageName, String className, Set scopes) {
        this.packageName = packageName;
        this.className = className;
        this.scopes = scopes;
    }

    /** Adds one metadata entry to the event being built. */
    public ComponentRegistry put(String key, String value) {
        headers.put(key, value);
        return this;
    }

    public QueryResult build() {
        if (tag == null || body == null || first == null || second == null || headers == null) {
            throw new IllegalStateException(SG.d(""));
        }
        return new QueryResult(tag, extra, body, (Long) first, (Long) second, headers);
    }
}
