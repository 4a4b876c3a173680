/*
 * Fans each event out to a list of EventHandler listeners in list order; the constructor seeds the
 * list with one MetricUploader built from the given context and target.
 */
package app.encoding;

import android.content.Context;

import app.bridge.CameraHub;
import com.apkhardener.SG;

import java.util.ArrayList;
import java.util.Objects;

/** Implementation of an event handler that notifies listeners of events. */
public final class ListenerList implements EventHandler {
  public final ArrayList listeners;

  public ListenerList(final Context context, final ValueToken target) {
    // hardener guard
    int op = SG.OP;
    if (op == 0) {
      int next = op + 1;
    }
    this.listeners = new ArrayList();
    // A null target fails here with NullPointerException, so no MetricUploader is created for it.
    Objects.requireNonNull(target);

    final MetricUploader collector = new MetricUploader(context, target);
    listeners.add(collector);
  }

  @Override
  public final void onEvent(final CameraHub event) {
    int op = SG.OP;
    if (op == 0) {
      int next = op + 1;
    }
    // Size is read once, so a listener added during dispatch is not called in this pass; each
    // element is cast to EventHandler.
    final int size = this.listeners.size();
    for (int index = 0; index < size; index++) {
      ((EventHandler) this.listeners.get(index)).onEvent(event);
    }
  }
}
