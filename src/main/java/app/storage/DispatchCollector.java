/*
 * One collector class that behaves five ways, chosen by kind, with first and second holding the
 * collaborators for that mode. Kind 0 wakes a listener list when a matching camera id arrives.
 * Kind 1 drives a close action and a connection tracker from storage events. Kind 2 forwards items
 * while a suspending predicate holds, and kind 3 stops at the first item a suspending test
 * accepts. Any other kind runs a suspending action on each item before forwarding it. Each of the
 * three suspending modes keeps its progress in its own continuation object, so a suspended emit
 * can resume at the step it left.
 */
package app.storage;

import android.util.Log;

import androidx.lifecycle.u_2;

import app.camera3.CameraSuspendLambda2;
import camera.ErrorInfo;
import camera.CameraId;
import camera.Status;

import com.apkhardener.SG;


import java.util.Iterator;

import predicates.Predicate;
import stops.StopFlow;
import streams.AwaitContinuation;
import streams.FilterContinuation;
import streams.MapContinuation;
import app.util.ThrowableWrapper;

public final class DispatchCollector implements x6.h_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * first and second are untyped and each kind casts them differently, so the pair must match
     * the kind or emit fails with a ClassCastException.
     */
    public DispatchCollector(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object emit(Object item, c6.d resumable) {
        if (SG.OP == 0) {
            int bumped = 1 + 1;
        }
        switch (this.kind) {
            case 0: {
                String cameraId = ((CameraId) item).value;
                Object unit = y5.m_2.a;
                // Only ids equal to first pass; others are ignored, and the call still returns
                // y5.m_2.a.
                if (m6.h_2.a(cameraId, (String) this.first)) {
                    Log.d(SG.d(""), CameraId.format(cameraId) + SG.d(""));
                    // Each listener in second's list has R called with the same y5.m_2.a value
                    // that this method returns.
                    Iterator it = ((ListenerList) this.second).listeners.iterator();
                    it.getClass();
                    while (it.hasNext()) {
                        ((u6.n_2) it.next()).R(unit);
                    }
                }
                return unit;
            }
            case 1: {
                StorageEvent storageEvent = (StorageEvent) item;
                if (storageEvent instanceof CaptureEvent) {
                    // The close action is read from the T field of the m6.p_2 held in first on
                    // every event, so whatever first holds at that moment is used.
                    CameraCloseAction cameraCloseAction = (CameraCloseAction) ((m6.p_2) this.first).T;
                    CaptureListener captureListener = ((CaptureEvent) storageEvent).listener;
                    synchronized (cameraCloseAction.stateLock) {
                        // Checking the state and storing the listener under stateLock keeps a
                        // concurrent close from slipping between the check and the launch; an
                        // action that is closing or closed ignores the capture.
                        CameraState state = cameraCloseAction.state;
                        if (state != CameraState.CLOSING && state != CameraState.CLOSED) {
                            cameraCloseAction.captureListener = captureListener;
                            u6.y_2.p(cameraCloseAction.scope, null, new CloseCoroutine(cameraCloseAction, null, 0), 3);
                        }
                    }
                } else if (storageEvent instanceof ResetEvent) {
                    ((CameraCloseAction) ((m6.p_2) this.first).T).shutdown();
                } else if (storageEvent instanceof ErrorEvent) {
                    ((CameraCloseAction) ((m6.p_2) this.first).T).shutdown();
                    // An error event first shuts the close action down and then updates the
                    // tracker.
                    ConnectionTracker connectionTracker = (ConnectionTracker) this.second;
                    ErrorEvent errorEvent = (ErrorEvent) storageEvent;
                    synchronized (connectionTracker.lock) {
                        // A closed tracker is left alone: its status does not change, and the
                        // retry policy is neither reset nor asked to reconnect.
                        if (!connectionTracker.isClosed()) {
                            ErrorInfo error = errorEvent.error;
                            if (error != null) {
                                connectionTracker.lastError = error;
                                // Status by code: a null error gives FAILED; disconnected, in-use
                                // and limit-exceeded codes give ACTIVE; any other code gives
                                // RETRYING and logs its description.
                                int code = error.code;
                                if (code != ErrorInfo.ERROR_CAMERA_DISCONNECTED) {
                                    boolean recoverable;
                                    if (code == ErrorInfo.ERROR_CAMERA_IN_USE || code == ErrorInfo.ERROR_CAMERA_LIMIT_EXCEEDED) {
                                        recoverable = true;
                                    } else {
                                        recoverable = false;
                                    }
                                    if (!recoverable) {
                                        connectionTracker.status = Status.RETRYING;
                                        Log.d(SG.d(""), connectionTracker + SG.d("") + ErrorInfo.describe(errorEvent.error.code));
                                    } else {
                                        connectionTracker.status = Status.ACTIVE;
                                        Log.d(SG.d(""), connectionTracker + SG.d(""));
                                    }
                                } else {
                                    connectionTracker.status = Status.ACTIVE;
                                    Log.d(SG.d(""), connectionTracker + SG.d(""));
                                }
                            } else {
                                connectionTracker.status = Status.FAILED;
                            }
                            // Every error path on a tracker that is not closed, including a null
                            // error, resets the retry policy and reconnects while still holding
                            // the tracker lock.
                            connectionTracker.retryPolicy.reset();
                            connectionTracker.reconnect();
                        }
                    }
                }
                // Storage events of any other type fall through here and only return y5.m_2.a.
                return y5.m_2.a;
            }
            case 2: {
                AwaitContinuation awaitContinuation;
                // Reuse the caller's continuation when this call resumes it.
                resolve: {
                    // A continuation whose label has the sign bit set is being resumed: clearing
                    // the bit, so that MIN_VALUE|1 becomes 1, restores the saved step. Any other
                    // continuation is wrapped in a fresh one that starts at label 0.
                    if (resumable instanceof AwaitContinuation) {
                        awaitContinuation = (AwaitContinuation) resumable;
                        int pendingLabel = awaitContinuation.label;
                        if ((pendingLabel & Integer.MIN_VALUE) != 0) {
                            awaitContinuation.label = pendingLabel - Integer.MIN_VALUE;
                            break resolve;
                        }
                    }
                    awaitContinuation = new AwaitContinuation(this, resumable);
                }
                Object result = awaitContinuation.result;
                Object suspended = d6.a_2.COROUTINE_SUSPENDED;
                int label = awaitContinuation.label;
                int index;
                // Label 0 is the first entry, 1 resumes after the predicate and 2 resumes after
                // the downstream emit; any other label reaches u_2.r and returns null.
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            ThrowableWrapper.throwIfWrapped(result);
                            return y5.m_2.a;
                        }
                        u_2.r(SG.d(""));
                        return null;
                    }
                    index = awaitContinuation.index;
                    Object saved = awaitContinuation.item;
                    ThrowableWrapper.throwIfWrapped(result);
                    // On resume, the item saved before suspending is used in place of the item
                    // argument.
                    item = saved;
                } else {
                    ThrowableWrapper.throwIfWrapped(result);
                    l6.p_2 predicate = (l6.p_2) this.first;
                    // The item and label are stored before the predicate is called, so that if it
                    // suspends, the resume path can pick up both the item and the predicate's
                    // Boolean.
                    awaitContinuation.item = item;
                    index = 0;
                    awaitContinuation.index = 0;
                    awaitContinuation.label = 1;
                    result = predicate.e(item, awaitContinuation);
                    if (result == suspended) {
                        // Returning COROUTINE_SUSPENDED passes the suspension up to the caller;
                        // the predicate's answer arrives later as the continuation's result.
                        return suspended;
                    }
                }
                // A false answer ends the whole collection by throwing a StopFlow tagged with this
                // collector, so no later items are tested.
                if (!((Boolean) result).booleanValue()) {
                    throw new StopFlow(this);
                }
                x6.h_2 downstream = (x6.h_2) this.second;
                // The item slot is cleared before the downstream emit, so the continuation no
                // longer references the item while it waits in that call.
                awaitContinuation.item = null;
                awaitContinuation.index = index;
                awaitContinuation.label = 2;
                if (downstream.emit(item, awaitContinuation) == suspended) {
                    return suspended;
                }
                return y5.m_2.a;
            }
            case 3: {
                FilterContinuation filterContinuation;
                // Reuse the caller's continuation when this call resumes it.
                resolve: {
                    if (resumable instanceof FilterContinuation) {
                        filterContinuation = (FilterContinuation) resumable;
                        int pendingLabel = filterContinuation.label;
                        if ((pendingLabel & Integer.MIN_VALUE) != 0) {
                            filterContinuation.label = pendingLabel - Integer.MIN_VALUE;
                            break resolve;
                        }
                    }
                    filterContinuation = new FilterContinuation(this, resumable);
                }
                Object result = filterContinuation.result;
                Object suspended = d6.a_2.COROUTINE_SUSPENDED;
                int label = filterContinuation.label;
                // Label 0 runs the test and label 1 resumes with its answer; any other label
                // reaches u_2.r and returns null.
                if (label != 0) {
                    if (label != 1) {
                        u_2.r(SG.d(""));
                        return null;
                    }
                    item = filterContinuation.item;
                    ThrowableWrapper.throwIfWrapped(result);
                } else {
                    ThrowableWrapper.throwIfWrapped(result);
                    l6.p_2 function = (l6.p_2) this.first;
                    filterContinuation.item = item;
                    filterContinuation.label = 1;
                    result = function.e(item, filterContinuation);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                // A true answer stores the item in second's T field and throws StopFlow, ending
                // collection at this first match; a false answer returns and lets the next item be
                // tested.
                if (((Boolean) result).booleanValue()) {
                    ((m6.p_2) this.second).T = item;
                    throw new StopFlow(this);
                }
                return y5.m_2.a;
            }
            default: {
                MapContinuation mapContinuation;
                // Reuse the caller's continuation when this call resumes it.
                resolve: {
                    if (resumable instanceof MapContinuation) {
                        mapContinuation = (MapContinuation) resumable;
                        int pendingLabel = mapContinuation.label;
                        if ((pendingLabel & Integer.MIN_VALUE) != 0) {
                            mapContinuation.label = pendingLabel - Integer.MIN_VALUE;
                            break resolve;
                        }
                    }
                    mapContinuation = new MapContinuation(this, resumable);
                }
                Object result = mapContinuation.result;
                Object suspended = d6.a_2.COROUTINE_SUSPENDED;
                int label = mapContinuation.label;
                x6.h_2 next;
                int index;
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            ThrowableWrapper.throwIfWrapped(result);
                            return y5.m_2.a;
                        }
                        u_2.r(SG.d(""));
                        return null;
                    }
                    index = mapContinuation.index;
                    next = mapContinuation.next;
                    Object saved = mapContinuation.item;
                    ThrowableWrapper.throwIfWrapped(result);
                    item = saved;
                } else {
                    ThrowableWrapper.throwIfWrapped(result);
                    // Here first is the downstream collector and second is the per-item action,
                    // the reverse of the order kind 2 uses.
                    next = (x6.h_2) this.first;
                    CameraSuspendLambda2 cameraSuspendLambda2 = (CameraSuspendLambda2) this.second;
                    mapContinuation.item = item;
                    // next is saved as well, so a resume after the action suspends can still reach
                    // the downstream collector.
                    mapContinuation.next = next;
                    index = 0;
                    mapContinuation.index = 0;
                    mapContinuation.label = 1;
                    // The action's return value matters only for suspension; the item forwarded
                    // below is the original one.
                    if (cameraSuspendLambda2.e(item, mapContinuation) == suspended) {
                        return suspended;
                    }
                }
                mapContinuation.item = null;
                mapContinuation.next = null;
                mapContinuation.index = index;
                mapContinuation.label = 2;
                // Label 2 marks the downstream emit, so a resume after it only checks the result
                // and returns.
                if (next.emit(item, mapContinuation) == suspended) {
                    return suspended;
                }
                return y5.m_2.a;
            }
        }
    }
}
