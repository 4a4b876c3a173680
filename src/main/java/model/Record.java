package model;

/** One item handed on by a dispatch, with the value it carries. */
public final class Record {
    public final Object value;

    public Record(Object value) {
        this.value = value;
    }
}
