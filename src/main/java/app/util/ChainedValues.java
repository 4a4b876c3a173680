/*
 * Plays two roles chosen by mode: with mode 2 it heads a singly linked chain of mode 1 nodes that
 * prints as label{name=value, ...}, and with any mode other than 1 or 2 it holds two class-keyed
 * encoder maps. Mode 1 objects are the chain nodes, with label as the name, head as the value and
 * tail as the next node.
 */
package app.util;

import com.google.firebase.encoders.config.EncoderConfig;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ValueEncoder;
import app.scheduler.CameraScheduler;
import com.apkhardener.SG;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Mode 1 is one labelled value in a chain, mode 2 prints its chain as "label{name=value, ...}",
 * and any other mode keeps encoders registered by class.
 */
public class ChainedValues implements EncoderConfig {
    /**
     * Shared tail value for encoder-mode objects, created in the static initializer.
     */
    public static final CameraScheduler EMPTY;
    public final int mode;
    public Serializable label;
    public Object head;
    public Object tail;

    public ChainedValues(final String label) {
        int op = SG.OP;
        if (op == 0) {
            int next = op + 1;
        }
        this.mode = 2;
        // head is an empty sentinel node and tail starts on it, so add can always link after tail
        // and printing starts at head.tail.
        this.tail = (this.head = new ChainedValues(1));
        this.label = label;
    }

    public ChainedValues(final int mode) {
        this.mode = mode;
        switch (mode) {
            case 1:
                return;
            default:
                this.label = new HashMap<>();
                this.head = new HashMap<>();
                this.tail = ChainedValues.EMPTY;
                return;
        }
    }

    /** Appends a labelled value to the end of the chain. */
    public void add(final String label, final Object value) {
        int op = SG.OP;
        if (op == 0) {
            int next = op + 1;
        }
        // The new node is linked after the current last node before tail moves to it; doing the
        // two steps in the other order would link the node to itself.
        final ChainedValues entry = new ChainedValues(1);
        ((ChainedValues) this.tail).tail = entry;
        this.tail = entry;
        entry.head = value;
        entry.label = label;
    }

    /**
     * A class keeps at most one encoder: adding an object encoder removes any value encoder for
     * it, and the overload below does the reverse.
     */
    @Override
    public EncoderConfig registerEncoder(final Class clazz, final ObjectEncoder encoder) {
        int op = SG.OP;
        if (op == 0) {
            int next = op + 1;
        }
        ((HashMap) this.label).put(clazz, encoder);
        ((HashMap) this.head).remove(clazz);
        return this;
    }

    @Override
    public EncoderConfig registerEncoder(final Class clazz, final ValueEncoder encoder) {
        ((HashMap) this.head).put(clazz, encoder);
        ((HashMap) this.label).remove(clazz);
        return this;
    }

    @Override
    public String toString() {
        int op = SG.OP;
        if (op == 0) {
            int next = op + 1;
        }
        switch (this.mode) {
            case 2: {
                final StringBuilder sb = new StringBuilder(32);
                sb.append((String) this.label);
                sb.append('{');
                // Skips the sentinel, so a chain with no added values prints as label{}.
                ChainedValues entry = (ChainedValues) ((ChainedValues) this.head).tail;
                String separator = "";
                while (entry != null) {
                    final Object value = entry.head;
                    sb.append(separator);
                    final String name = (String) entry.label;
                    if (name != null) {
                        sb.append(name);
                        sb.append('=');
                    }
                    if (value != null && value.getClass().isArray()) {
                        // deepToString wraps the array in an extra pair of brackets; drop them
                        final String text = Arrays.deepToString(new Object[] { value });
                        // For an int array {1, 2} the text is [[1, 2]] and the kept part is [1,
                        // 2]; nested arrays print their contents too.
                        sb.append(text, 1, text.length() - 1);
                    } else {
                        sb.append(value);
                    }
                    entry = (ChainedValues) entry.tail;
                    separator = ", ";
                }
                // For example, label Size after add(w, 3) and add(null, x) gives Size{w=3, x}.
                return sb.append('}').toString();
            }
            default:
                return super.toString();
        }
    }

    static {
        int op = SG.OP;
        if (op == 0) {
            int next = op + 1;
        }
        EMPTY = new CameraScheduler(1);
    }
}
