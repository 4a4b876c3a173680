package app.camera5;

import model.Record;

/** Resolves a dispatched record to the value its receiver takes. */
public final class Resolver {
    public static Object resolve(Record record) {
        return record.value;
    }
}
