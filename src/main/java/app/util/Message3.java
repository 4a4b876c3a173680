package app.util;

/** Field number and int encoding, attached to a field descriptor as a property (see TagDescriptor). */
public @interface Message3 {

    int getTag();

    EntryHandler getValueType();
}
