package task;

/** A task posted to a handler with a token, so that it can be removed by that token later. */
public interface DelayedTask extends Runnable {
}
