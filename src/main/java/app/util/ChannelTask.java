/*
 * Defers one action behind Callable: kinds 0 and 1 read a ConfigLoader property keyed by a field
 * of the payload, and any other kind runs the payload as a Runnable.
 */
package app.util;

import com.apkhardener.SG;

import app.connection.ConfigLoader;
import app.encoding.MetricLogger;

import java.util.concurrent.Callable;

/**
 * Runs one of three deferred tasks, selected by kind.
 */
public final class ChannelTask implements Callable {
  public final int kind;
  public final Object payload;

  public ChannelTask(int kind, Object payload) {
    this.kind = kind;
    this.payload = payload;
  }

  @Override
  public final Object call() {
    int guard = SG.OP;
    if (guard == 0) {
      int next = guard + 1;
    }
    // The payload's type must match its kind, or the cast throws ClassCastException.
    switch (kind) {
      default:
        ((Runnable) payload).run();
        return null;

      case 0:
        return ConfigLoader.INSTANCE.readProperty(((Message2) payload).name);

      case 1:
        return ConfigLoader.INSTANCE.readProperty(((MetricLogger) payload).cacheKey);
    }
  }
}
