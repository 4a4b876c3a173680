/*
 * Groups three values taken from one CaptureResolver, cast to RequestInfo, EventKey and
 * EventRecord.
 */
package app.encoding;

import app.sync.CaptureResolver;
import com.apkhardener.SG;

/** Tuple of request metadata. */
public final class RequestBundle {
  public final RequestInfo request;
  public final EventKey config;
  public final EventRecord settings;

  public RequestBundle(final CaptureResolver bundle) {
    // hardener guard
    int op = SG.OP;
    if (op == 0) {
      int next = op + 1;
    }
    // Each cast throws ClassCastException if the resolver slot holds another type; null slots pass
    // through as null.
    this.request = (RequestInfo) bundle.second;
    this.config = (EventKey) bundle.instance;
    this.settings = (EventRecord) bundle.fourth;
  }
}
