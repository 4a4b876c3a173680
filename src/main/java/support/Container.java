package support;

/** The state TaggedHandler kind 15 (the audio-restriction limiter) holds; nothing reads it. */
public final class Container {
}
