package app.util;

/** A part of a model download log event (ModelBuilder sets it). */
public final class ModelExecutor {
}
