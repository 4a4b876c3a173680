package app.camera5;

/** Something a 3A step waits for: fetch returns its value or suspends. */
public final class RecordSource {
    public final app.session.SessionSource sessionSource;
    public final u6.b0_2 value;

    public RecordSource(app.session.SessionSource sessionSource, u6.b0_2 value) {
        this.sessionSource = sessionSource;
        this.value = value;
    }

    public Object fetch(c6.d continuation) {
        return value.r(continuation);
    }
}
