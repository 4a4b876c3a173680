package app.util;

/** Trace section labels: the platform takes at most 127 characters. */
public abstract class TraceNames {
    public static final int MAX_LENGTH = 127;

    /** The label, cut to what the platform takes. */
    public static String format(String label) {
        return label.length() <= MAX_LENGTH ? label : label.substring(0, MAX_LENGTH);
    }
}
