package app.encoding;

/** Field number and value encoding, attached to a field descriptor as a property. */
public @interface Tagged {

  /** Returns the field number. */
  int tag();

  /** Returns the value encoding of the field. */
  EventCategory valueType() default EventCategory.DEFAULT;
}
