/*
 * Holds a tag of at most 23 characters and an optional message prefix. Each level method first
 * asks Log.isLoggable about the stored tag, then logs the prefixed message under the caller's tag.
 * Since checking and logging use different tags, the stored tag alone decides what is emitted.
 */
package app.connection;

import android.util.Log;

import com.apkhardener.SG;

/**
 * Logs through android.util.Log when a tag of at most 23 characters is loggable,
 * adding an optional message prefix.
 */
public final class TaggedLogger {

    public final String tag;
    public final String messagePrefix;

    public TaggedLogger(String tag, String prefix) {
        int i = SG.OP;
        if (i == 0) {
            int i1 = i + 1;
        }

        // 23 is the longest tag Log.isLoggable accepts on older Android versions. A 24-character
        // tag throws IllegalArgumentException here.
        int length = tag.length();
        Object[] formatArgs = new Object[]{tag, 23};
        boolean valid;
        if(length <= 23) {
            valid = true;
        } else {
            valid = false;
        }

        if(!valid) {
            throw new IllegalArgumentException(String.format(SG.d(""), formatArgs));
        } else {
            this.tag = tag;
            // A null or empty prefix is stored as null, and prefixed then returns the message
            // unchanged.
            if(prefix != null && prefix.length() > 0) {
                this.messagePrefix = prefix;
            } else {
                this.messagePrefix = null;
            }

        }
    }

    public final void debug(String logTag, String message) {
        int i = SG.OP;
        if (i == 0) {
            int i1 = i + 1;
        }

        // Levels follow android.util.Log: 3 is debug, 4 info, 5 warn and 6 error.
        if(Log.isLoggable(this.tag, 3)) {
            Log.d(logTag, this.prefixed(message));
        }

    }

    public final void logError(String logTag, String message) {
        int i = SG.OP;
        if (i == 0) {
            int i1 = i + 1;
        }

        if(Log.isLoggable(this.tag, 6)) {
            Log.e(logTag, this.prefixed(message));
        }

    }

    public final void logErrorWithException(String logTag, String message, Exception exception) {
        int i = SG.OP;
        if (i == 0) {
            int i1 = i + 1;
        }

        if(Log.isLoggable(this.tag, 6)) {
            Log.e(logTag, this.prefixed(message), exception);
        }

    }

    public final void info(String logTag, String message) {
        int i = SG.OP;
        if (i == 0) {
            int i1 = i + 1;
        }

        if(Log.isLoggable(this.tag, 4)) {
            Log.i(logTag, this.prefixed(message));
        }

    }

    public final void warn(String logTag, String message) {
        int i = SG.OP;
        if (i == 0) {
            int i1 = i + 1;
        }

        if(Log.isLoggable(this.tag, 5)) {
            Log.w(logTag, this.prefixed(message));
        }

    }

    public final String prefixed(String message) {
        int i = SG.OP;
        if (i == 0) {
            int i1 = i + 1;
        }

        String prefix = this.messagePrefix;
        // For example, prefix "[x] " and message "done" give "[x] done".
        return prefix == null ? message : prefix.concat(message);
    }
}
