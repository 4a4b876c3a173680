/*
 * Callback contract that receives a CameraHub value for each dispatched event.
 */
package app.encoding;

import app.bridge.CameraHub;

/** Handles events. */
public interface EventHandler {
  void onEvent(final CameraHub event);
}
