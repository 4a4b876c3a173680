/*
 * Runs one of sixteen resumable suspending tasks, chosen by caseIndex: collecting flows, opening a
 * camera configuration through a backend, draining a channel under a shared counter, registering
 * CameraManager availability callbacks, and routing open and close requests to a
 * RequestCoordinator. e starts a run by calling i, which builds a fresh CameraCoroutine with the
 * same caseIndex from primary and capture, and in some cases the receiver, and then calls l on it
 * with m_2.a. l is a state machine keyed on label: label 0 is the first entry, label is raised
 * before each call that may return COROUTINE_SUSPENDED, and a later call to l with that label
 * resumes after the suspension point using the result it is given. Any label that a branch does
 * not expect goes to androidx.lifecycle.u_2.r and returns null.
 */
package app.camera4;

import app.sync.c_2;

import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.util.Log;

import app.util.FutureUtil;
import app.util.TaskHandler;
import app.util.nd;
import app.util.SuspendRunner;
import app.util.rd;
import app.util.SuspendingListRunner;

import c6.d;

import com.apkhardener.SG;

import e6.g_2;

import app.camera3.p0_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

import l6.l_2;
import l6.p_2;

import o1.a0_2;
import o1.j_2;
import o1.l0_2;

import r.e0_2;
import r.w0_2;
import r.x_2;
import r.z_2;

import app.storage.RequestCoordinator;
import app.storage.f3_2;
import app.storage.g3_2;
import app.storage.h3_2;
import app.storage.i3;
import app.storage.k1_2;
import app.storage.n0_2;
import app.storage.o0_2;
import app.storage.CompletionCallback;
import app.storage.v0_2;
import app.storage.y_2;

import u6.b0_2;
import u6.n_2;
import u6.v_2;

import w6.u_2;

import x6.h_2;

import y5.m_2;

import y6.e_2;

/**
 * One class serves every case; caseIndex fixes which body e, i and l run, and primary and capture
 * hold that case's two inputs, whose types differ from case to case.
 */
public final class CameraCoroutine extends g_2 implements p_2 {
    /**
     * Set once by a constructor; values 0 to 14 have their own branches, and any other value,
     * which i produces as 15, takes the fall-through branch that emits primary to a collector held
     * in capture.
     */
    public final int caseIndex;
    /**
     * Not final because several cases fill it after construction with the receiver passed to i,
     * and l clears or reuses it around suspension points; case 6, for example, parks the element
     * handler here while it waits on the channel.
     */
    public Object primary;
    /**
     * Holds the case's fixed second input, such as a callback, a list, a TaskHandler or a
     * RequestCoordinator, and is copied unchanged into each instance that i builds.
     */
    public final Object capture;
    /**
     * Resume point for l: 0 on first entry, set to 1 (or 2 in case 6) just before a call that may
     * suspend, so the next call to l skips work that has already run.
     */
    public int label;

    /**
     * Builds a case 2 instance: primary holds the l_2 whose f is awaited, and capture holds the
     * n_2 that the resulting b0_2 is later subscribed to.
     */
    public CameraCoroutine(final l_2 lambda, final n_2 deferred, final d fetchResult) {
        // The constant 2 and fetchResult go to the g_2 base; every constructor in this class
        // passes the same 2.
        super(2, fetchResult);
        int mode = SG.OP;
        if (mode == 0) {
            mode++;
        }
        // Case 2 is fixed here rather than passed in, so i rebuilds case 2 through this
        // constructor.
        this.caseIndex = 2;
        this.primary = (g_2)lambda;
        this.capture = deferred;
    }

    @Override
    public final Object e(final Object receiver, final Object capturedValue) {
        int mode = SG.OP;
        if (mode == 0) {
            mode++;
        }
        // The branches differ only in the static type the receiver is cast to before i; a receiver
        // of another type fails here with ClassCastException before any work starts.
        switch (this.caseIndex) {
            default: {
                break;
            }
            case 0: {
                return ((CameraCoroutine)this.i((d)capturedValue, (v_2)receiver)).l(m_2.a);
            }
            case 1: {
                return ((CameraCoroutine)this.i((d)capturedValue, (v_2)receiver)).l(m_2.a);
            }
            case 2: {
                return ((CameraCoroutine)this.i((d)capturedValue, (v_2)receiver)).l(m_2.a);
            }
            case 3: {
                return ((CameraCoroutine)this.i((d)capturedValue, (j_2)receiver)).l(m_2.a);
            }
            case 4: {
                return ((CameraCoroutine)this.i((d)capturedValue, (v_2)receiver)).l(m_2.a);
            }
            case 5: {
                return ((CameraCoroutine)this.i((d)capturedValue, (l0_2)receiver)).l(m_2.a);
            }
            case 6: {
                return ((CameraCoroutine)this.i((d)capturedValue, (v_2)receiver)).l(m_2.a);
            }
            case 7: {
                return ((CameraCoroutine)this.i((d)capturedValue, (u_2)receiver)).l(m_2.a);
            }
            case 8: {
                return ((CameraCoroutine)this.i((d)capturedValue, (u_2)receiver)).l(m_2.a);
            }
            case 9: {
                return ((CameraCoroutine)this.i((d)capturedValue, (u_2)receiver)).l(m_2.a);
            }
            case 10: {
                return ((CameraCoroutine)this.i((d)capturedValue, (k1_2)receiver)).l(m_2.a);
            }
            case 11: {
                return ((CameraCoroutine)this.i((d)capturedValue, (v_2)receiver)).l(m_2.a);
            }
            case 12: {
                return ((CameraCoroutine)this.i((d)capturedValue, (v_2)receiver)).l(m_2.a);
            }
            case 13: {
                return ((CameraCoroutine)this.i((d)capturedValue, (u_2)receiver)).l(m_2.a);
            }
            case 14: {
                return ((CameraCoroutine)this.i((d)capturedValue, (h_2)receiver)).l(m_2.a);
            }
        }
        // Reached for caseIndex 15, the collector-emitting case, where the receiver is passed to i
        // without a cast.
        return ((CameraCoroutine)this.i((d)capturedValue, receiver)).l(m_2.a);
    }

    @Override
    public final d i(final d fetchResult, final Object capturedValue) {
        int mode = SG.OP;
        if (mode == 0) {
            mode++;
        }
        switch (this.caseIndex) {
            default: {
                break;
            }
            case 0: {
                // Cases 0, 1, 11 and 12 copy both primary and capture, and ignore the receiver.
                return new CameraCoroutine((x6.g_2)this.primary, (app.callbacks.Consumer)this.capture, fetchResult, 0);
            }
            case 1: {
                return new CameraCoroutine((c_2)this.primary, (o.j_2)this.capture, fetchResult, 1);
            }
            case 2: {
                // Case 2 goes through the dedicated constructor that fixes caseIndex 2.
                return new CameraCoroutine((l_2)(g_2)this.primary, (n_2)this.capture, fetchResult);
            }
            case 3: {
                // The three-argument constructor leaves primary null, so the receiver is stored
                // there right after construction; cases 5, 7 to 10, 13, 14 and 15 follow the same
                // pattern.
                final CameraCoroutine cameraCoroutine = new CameraCoroutine((List)this.capture, fetchResult, 3);
                cameraCoroutine.primary = capturedValue;
                return cameraCoroutine;
            }
            case 4: {
                // Case 4 goes through the dedicated constructor that fixes caseIndex 4.
                return new CameraCoroutine((p_2)(g_2)this.primary, (o1.c_2)this.capture, fetchResult);
            }
            case 5: {
                final CameraCoroutine cameraCoroutine2 = new CameraCoroutine((a0_2)this.capture, fetchResult, 5);
                cameraCoroutine2.primary = capturedValue;
                return cameraCoroutine2;
            }
            case 6: {
                // Case 6 keeps only capture; its primary starts null and is used later only to
                // carry the handler across a suspension.
                return new CameraCoroutine((app.util.TaskHandler)this.capture, fetchResult, 6);
            }
            case 7: {
                final CameraCoroutine cameraCoroutine3 = new CameraCoroutine((TaskHandler)this.capture, fetchResult, 7);
                cameraCoroutine3.primary = capturedValue;
                return cameraCoroutine3;
            }
            case 8: {
                final CameraCoroutine cameraCoroutine4 = new CameraCoroutine((o0_2)this.capture, fetchResult, 8);
                cameraCoroutine4.primary = capturedValue;
                return cameraCoroutine4;
            }
            case 9: {
                final CameraCoroutine cameraCoroutine5 = new CameraCoroutine((v0_2)this.capture, fetchResult, 9);
                cameraCoroutine5.primary = capturedValue;
                return cameraCoroutine5;
            }
            case 10: {
                final CameraCoroutine cameraCoroutine6 = new CameraCoroutine((RequestCoordinator)this.capture, fetchResult, 10);
                cameraCoroutine6.primary = capturedValue;
                return cameraCoroutine6;
            }
            case 11: {
                return new CameraCoroutine((x6.g_2)this.primary, (CompletionCallback)this.capture, fetchResult, 11);
            }
            case 12: {
                return new CameraCoroutine((a3.a_2)this.primary, this.capture, fetchResult, 12);
            }
            case 13: {
                final CameraCoroutine cameraCoroutine7 = new CameraCoroutine((e_2)this.capture, fetchResult, 13);
                cameraCoroutine7.primary = capturedValue;
                return cameraCoroutine7;
            }
            case 14: {
                final CameraCoroutine cameraCoroutine8 = new CameraCoroutine((y6.g_2)this.capture, fetchResult, 14);
                cameraCoroutine8.primary = capturedValue;
                return cameraCoroutine8;
            }
        }
        // Any caseIndex above 14 is rebuilt as 15 with capture as the collector and the receiver
        // as the value to emit.
        final CameraCoroutine cameraCoroutine9 = new CameraCoroutine((h_2)this.capture, fetchResult, 15);
        cameraCoroutine9.primary = capturedValue;
        return cameraCoroutine9;
    }

    @Override
    public final Object l(Object result) {
        int mode = SG.OP;
        if (mode == 0) {
            mode++;
        }
        switch (this.caseIndex) {
            default: {
                break;
            }
            case 0: {
                // The nested call's return value is compared by identity against this marker to
                // tell a suspension apart from a finished result.
                final Object suspended = d6.a_2.COROUTINE_SUSPENDED;
                switch (this.label) {
                    default: {
                        // A label the case never sets means l was called in a state it cannot
                        // resume from; the run ends with null.
                        androidx.lifecycle.u_2.r(SG.d(""));
                        return null;
                    }
                    case 0: {
                        // rd.b is called with the incoming result on every entry before the result
                        // or any field is used.
                        rd.b(result);
                        final x6.g_2 flow = (x6.g_2)this.primary;
                        final SuspendAction suspendAction = new SuspendAction(0, (app.callbacks.Consumer)this.capture);
                        // label is raised before the call so that, if the call suspends and l is
                        // called again, the case 1 branch resumes instead of repeating the
                        // collection.
                        this.label = 1;
                        if (flow.q(suspendAction, this) == suspended) {
                            return suspended;
                        }
                        break;
                    }
                    case 1: {
                        rd.b(result);
                        break;
                    }
                }
                return m_2.a;
            }
            case 1: {
                final Object suspended = d6.a_2.COROUTINE_SUSPENDED;
                switch (this.label) {
                    default: {
                        androidx.lifecycle.u_2.r(SG.d(""));
                        return null;
                    }
                    case 0: {
                        rd.b(result);
                        // The camera pipe comes from the V field of the c_2 in primary, and the
                        // configuration from the a field of the o.j_2 in capture.
                        final x_2 cameraPipe = (x_2)((c_2)this.primary).V;
                        final r.j_2 config = ((o.j_2)this.capture).a;
                        this.label = 1;
                        y_2 backend;
                        // The flag check and the backend read happen under the lock on
                        // cameraPipe.c, so the backend is not read while d is set.
                        synchronized (cameraPipe.c) {
                            // When cameraPipe.d is set, the call fails with IllegalStateException
                            // before any backend call, and label is already 1.
                            if (cameraPipe.d) {
                                throw new IllegalStateException(SG.d(""));
                            }
                            backend = ((w.a_2)cameraPipe.a.w.get()).d;
                        }
                        // A missing backend ends the run with null through the same handler used
                        // for unexpected labels.
                        if (backend == null) {
                            androidx.lifecycle.u_2.r(SG.d(""));
                            return null;
                        }
                        // result is reassigned so the code after the switch handles both a direct
                        // return and the value passed back on resume at label 1.
                        result = backend.a(config, this);
                        if (result == suspended) {
                            return suspended;
                        }
                        break;
                    }
                    case 1: {
                        rd.b(result);
                        break;
                    }
                }
                // Both paths arrive here with result holding the e0_2 that the backend returned.
                final o.j_2 query = (o.j_2)this.capture;
                final e0_2 openResult = (e0_2)result;
                final int status = openResult.a;
                // The description below is built only when nd.e returns true, so the nested lists
                // cost nothing otherwise.
                if (nd.e(SG.d(""))) {
                    final String tag = SG.d("");
                    final Iterable streams = query.a.b;
                    // Builds one inner list per stream in the configuration; each entry joins the
                    // output's a, the ImageFormat name of its b, and its e.
                    final ArrayList<Object> list = new ArrayList<>(z5.l_2.g(streams));
                    for (final z_2 stream : (Iterable<z_2>)streams) {
                        final Iterable outputs = stream.a;
                        final ArrayList<Object> list2 = new ArrayList<>(z5.l_2.g(outputs));
                        for (final w0_2 output : (Iterable<w0_2>)outputs) {
                            list2.add(new StringBuilder(SG.d("")).append(output.a).append(SG.d("")).append((Object)camera.ImageFormat.nameOf(output.b)).append(SG.d("")).append(output.e).toString());
                        }
                        list.add(list2);
                    }
                    String state;
                    // Status 1 and status 2 each pick their own label string, and any other status
                    // shares a third.
                    if (status == 1) {
                        state = SG.d("");
                    }
                    else if (status == 2) {
                        state = SG.d("");
                    }
                    else {
                        state = SG.d("");
                    }
                    Log.d(tag, new StringBuilder(SG.d("")).append((Object)state).append(SG.d("")).append(query.a.g).append(SG.d("")).append((Object)list).toString());
                }
                // The Boolean result is true only for status 1; for example, a status of 2 is
                // logged with its own label but returns false.
                return openResult.a == 1;
            }
            case 2: {
                final Object suspended = d6.a_2.COROUTINE_SUSPENDED;
                switch (this.label) {
                    default: {
                        androidx.lifecycle.u_2.r(SG.d(""));
                        return null;
                    }
                    case 0: {
                        rd.b(result);
                        final g_2 lambda = (g_2)this.primary;
                        this.label = 1;
                        // f is given this instance as its continuation; its value, or the value
                        // passed back on resume, must be a b0_2.
                        result = ((l_2)lambda).f(this);
                        if (result == suspended) {
                            return suspended;
                        }
                        break;
                    }
                    case 1: {
                        rd.b(result);
                        break;
                    }
                }
                // The b0_2 is handed to FutureUtil.subscribe together with the n_2 from capture.
                FutureUtil.subscribe((b0_2)result, (n_2)this.capture);
                return m_2.a;
            }
            case 3: {
                final Object suspended = d6.a_2.COROUTINE_SUSPENDED;
                switch (this.label) {
                    default: {
                        androidx.lifecycle.u_2.r(SG.d(""));
                        return null;
                    }
                    case 0: {
                        rd.b(result);
                        final j_2 suspendFunction = (j_2)this.primary;
                        final List list3 = (List)this.capture;
                        this.label = 1;
                        // runAll is given the list from capture and the j_2 receiver that i stored
                        // in primary.
                        if (SuspendingListRunner.runAll(list3, suspendFunction, this) == suspended) {
                            return suspended;
                        }
                        break;
                    }
                    case 1: {
                        rd.b(result);
                        break;
                    }
                }
                return m_2.a;
            }
            case 4: {
                final Object suspended = d6.a_2.COROUTINE_SUSPENDED;
                switch (this.label) {
                    default: {
                        androidx.lifecycle.u_2.r(SG.d(""));
                        return null;
                    }
                    case 0: {
                        rd.b(result);
                        final g_2 lambda2 = (g_2)this.primary;
                        final Object b2 = ((o1.c_2)this.capture).b;
                        this.label = 1;
                        // The lambda is called with the b field of the o1.c_2 message.
                        result = ((p_2)lambda2).e(b2, this);
                        if (result == suspended) {
                            return suspended;
                        }
                        break;
                    }
                    case 1: {
                        rd.b(result);
                        break;
                    }
                }
                // Unlike the other cases, the lambda's own result is returned instead of m_2.a.
                return result;
            }
            case 5: {
                final Object suspended = d6.a_2.COROUTINE_SUSPENDED;
                switch (this.label) {
                    default: {
                        androidx.lifecycle.u_2.r(SG.d(""));
                        return null;
                    }
                    case 0: {
                        rd.b(result);
                        final l0_2 primary = (l0_2)this.primary;
                        final a0_2 capture = (a0_2)this.capture;
                        this.label = 1;
                        // a0_2.b takes the a0_2 from capture and the l0_2 receiver that i stored
                        // in primary.
                        if (a0_2.b(capture, primary, this) == suspended) {
                            return suspended;
                        }
                        break;
                    }
                    case 1: {
                        rd.b(result);
                        break;
                    }
                }
                return m_2.a;
            }
            case 6: {
                // TaskHandler fields: first supplies the value given to u6.y_2.g, second is the
                // element handler, third is the channel, and fourth holds the AtomicInteger
                // pending count shared with other holders of the same object.
                final app.util.TaskHandler taskHandler = (app.util.TaskHandler)this.capture;
                final Object suspended = d6.a_2.COROUTINE_SUSPENDED;
                switch (this.label) {
                    default: {
                        androidx.lifecycle.u_2.r(SG.d(""));
                        return null;
                    }
                    case 0: {
                        rd.b(result);
                        // Precondition: the pending count must be positive on entry; zero or below
                        // ends the run with null before anything is received.
                        if (((AtomicInteger)((j0.e_2)taskHandler.fourth).U).get() <= 0) {
                            androidx.lifecycle.u_2.r(SG.d(""));
                            return null;
                        }
                        break;
                    }
                    case 1: {
                        // Resumed after the receive suspended: primary holds the handler parked
                        // before that receive, and result is the received element.
                        final p_2 cameraCoroutine = (CameraCoroutine)this.primary;
                        rd.b(result);
                        // primary is cleared before the handler runs, so this instance stops
                        // holding it while the handler may suspend.
                        this.primary = null;
                        this.label = 2;
                        if (cameraCoroutine.e(result, this) == suspended) {
                            return suspended;
                        }
                        // The count drops by one only after the handler has finished with an
                        // element; reaching zero ends the run, and anything else loops to receive
                        // again.
                        if (((AtomicInteger)((j0.e_2)taskHandler.fourth).U).decrementAndGet() == 0) {
                            return m_2.a;
                        }
                        break;
                    }
                    // Resumed after the handler suspended; the element is done, so the count is
                    // decremented just as on the direct path.
                    case 2: {
                        rd.b(result);
                        if (((AtomicInteger)((j0.e_2)taskHandler.fourth).U).decrementAndGet() == 0) {
                            return m_2.a;
                        }
                        break;
                    }
                }
                // Receive and handle one element per pending count until the counter reaches zero
                do {
                    // u6.y_2.g is given taskHandler.first.f() at the top of every iteration, so it
                    // runs before each receive, including the first.
                    u6.y_2.g(((v_2)taskHandler.first).f());
                    final p_2 cameraCoroutine2 = (CameraCoroutine)taskHandler.second;
                    final w6.h_2 channel = (w6.h_2)taskHandler.third;
                    // The handler is parked in primary with label 1 because a suspended receive
                    // re-enters at case 1, which reads it back from there.
                    this.primary = cameraCoroutine2;
                    this.label = 1;
                    // A received element is returned directly unless the channel must wait, in
                    // which case the element arrives later as result at label 1.
                    final Object element = channel.A(this);
                    if (element == suspended) {
                        return suspended;
                    }
                    this.primary = null;
                    // Label 2 marks that the element was received, so resuming after a suspended
                    // handler goes straight to the decrement.
                    this.label = 2;
                    if (cameraCoroutine2.e(element, this) == suspended) {
                        return suspended;
                    }
                } while (((AtomicInteger)((j0.e_2)taskHandler.fourth).U).decrementAndGet() != 0);
                return m_2.a;
            }
            case 7: {
                // Case 7 takes its CameraManager from the LazyValue in first and its executor and
                // handler from the CameraConfig in second.
                final TaskHandler taskHandler2 = (TaskHandler)this.capture;
                final app.camera.CameraConfig threads = (app.camera.CameraConfig)taskHandler2.second;
                final Object suspended = d6.a_2.COROUTINE_SUSPENDED;
                switch (this.label) {
                    default: {
                        androidx.lifecycle.u_2.r(SG.d(""));
                        return null;
                    }
                    case 0: {
                        rd.b(result);
                        final u_2 producer = (u_2)this.primary;
                        final s.z_2 callback = new s.z_2(producer);
                        final CameraManager cameraManager = (CameraManager)((app.lazy.LazyValue)taskHandler2.first).get();
                        // The Executor overload of registerAvailabilityCallback exists from API
                        // 28; older releases use the Handler overload with the config's handler.
                        if (Build.VERSION.SDK_INT >= 28) {
                            final Executor executor = (Executor)threads.lazyExecutor.getValue();
                            cameraManager.registerAvailabilityCallback(executor, callback);
                        }
                        else {
                            cameraManager.registerAvailabilityCallback(callback, threads.getHandler());
                        }
                        // The close action bundles the manager and the callback, with 2 as p0_2's
                        // first argument; cases 8 and 9 build the same type with 3 and 4.
                        final p0_2 closeAction = new p0_2(2, cameraManager, callback);
                        this.label = 1;
                        // runSuspending gets the producer and the close action; l returns m_2.a
                        // only after that call finishes, directly or on resume at label 1.
                        if (SuspendRunner.runSuspending(producer, closeAction, this) == suspended) {
                            return suspended;
                        }
                        break;
                    }
                    case 1: {
                        rd.b(result);
                        break;
                    }
                }
                return m_2.a;
            }
            case 8: {
                // Case 8 reads the CameraConfig from the monitor's T and the CameraManager from
                // its V.
                final o0_2 monitor = (o0_2)this.capture;
                final app.camera.CameraConfig threads2 = monitor.T;
                final Object suspended = d6.a_2.COROUTINE_SUSPENDED;
                switch (this.label) {
                    default: {
                        androidx.lifecycle.u_2.r(SG.d(""));
                        return null;
                    }
                    case 0: {
                        rd.b(result);
                        final u_2 producer = (u_2)this.primary;
                        // The callback is given both the producer and the monitor, and the close
                        // action is built from the monitor rather than the manager.
                        final n0_2 callback2 = new n0_2(producer, monitor);
                        final int sdk = Build.VERSION.SDK_INT;
                        final CameraManager cameraManager2 = monitor.V;
                        // Same API 28 split as case 7: the executor overload on newer releases,
                        // the handler overload otherwise.
                        if (sdk >= 28) {
                            cameraManager2.registerAvailabilityCallback((Executor) threads2.lazyExecutor.getValue(), callback2);
                        }
                        else {
                            cameraManager2.registerAvailabilityCallback(callback2, threads2.getHandler());
                        }
                        final p0_2 closeAction2 = new p0_2(3, monitor, callback2);
                        this.label = 1;
                        if (SuspendRunner.runSuspending(producer, closeAction2, this) == suspended) {
                            return suspended;
                        }
                        break;
                    }
                    case 1: {
                        rd.b(result);
                        break;
                    }
                }
                return m_2.a;
            }
            case 9: {
                final Object suspended = d6.a_2.COROUTINE_SUSPENDED;
                switch (this.label) {
                    default: {
                        androidx.lifecycle.u_2.r(SG.d(""));
                        return null;
                    }
                    case 0: {
                        rd.b(result);
                        final u_2 producer = (u_2)this.primary;
                        // Case 9 reads the CameraManager from the v0_2's a and registers with the
                        // handler from its b.
                        final n0_2 callback3 = new n0_2((v0_2)this.capture, producer);
                        final CameraManager cameraManager3 = (CameraManager)((v0_2)this.capture).a.get();
                        // This case always uses the Handler overload, whatever the SDK level.
                        cameraManager3.registerAvailabilityCallback(callback3, ((v0_2)this.capture).b.getHandler());
                        final v0_2 cache = (v0_2)this.capture;
                        ArrayList cachedIds;
                        // Only the reference in g is read under the lock on f; the list it points
                        // to is used after the lock is released.
                        synchronized (cache.f) {
                            cachedIds = cache.g;
                        }
                        final v0_2 cache2 = (v0_2)this.capture;
                        // A cached list is sent to the producer through v0_2.e; otherwise d is
                        // called, and when d also yields null nothing is sent before the wait
                        // starts.
                        if (cachedIds != null) {
                            v0_2.e(producer, cachedIds);
                        }
                        else {
                            final ArrayList freshIds = cache2.d();
                            if (freshIds != null) {
                                v0_2.e(producer, freshIds);
                            }
                        }
                        // The close action pairs the manager and the callback under p0_2's first
                        // argument 4 before the producer is handed to runSuspending.
                        final p0_2 closeAction3 = new p0_2(4, cameraManager3, callback3);
                        this.label = 1;
                        if (SuspendRunner.runSuspending(producer, closeAction3, this) == suspended) {
                            return suspended;
                        }
                        break;
                    }
                    case 1: {
                        rd.b(result);
                        break;
                    }
                }
                return m_2.a;
            }
            case 10: {
                // Case 10 returns m_2.a after whichever handler matches, held in unit so that
                // every path returns the same value.
                final Object unit = m_2.a;
                final Object suspended = d6.a_2.COROUTINE_SUSPENDED;
                switch (this.label) {
                    default: {
                        androidx.lifecycle.u_2.r(SG.d(""));
                        return null;
                    }
                    case 0: {
                        rd.b(result);
                        final k1_2 request = (k1_2)this.primary;
                        final RequestCoordinator requestCoordinator = (RequestCoordinator)this.capture;
                        // label is raised before the type dispatch, so whichever process call
                        // suspends resumes at case 1, which returns unit without dispatching
                        // again.
                        this.label = 1;
                        // Only four request types are routed: i3 to processOpen, f3_2 to
                        // processClose, h3_2 to processCloseById and g3_2 to processCloseAll.
                        if (request instanceof i3) {
                            if (requestCoordinator.processOpen((i3)request, this) == suspended) {
                                return suspended;
                            }
                            return unit;
                        }
                        else if (request instanceof f3_2) {
                            if (requestCoordinator.processClose((f3_2)request, this) == suspended) {
                                return suspended;
                            }
                            return unit;
                        }
                        else if (request instanceof h3_2) {
                            if (requestCoordinator.processCloseById((h3_2)request, this) == suspended) {
                                return suspended;
                            }
                            return unit;
                        }
                        else {
                            if (request instanceof g3_2) {
                                if (requestCoordinator.processCloseAll((g3_2)request, this) == suspended) {
                                    return suspended;
                                }
                                return unit;
                            }
                            // A k1_2 of any other type goes to v5.o0_2.k and the run returns null.
                            v5.o0_2.k();
                            return null;
                        }
                    }
                    // Resuming after any of the four process calls ends the run; the result is
                    // only passed to rd.b.
                    case 1: {
                        rd.b(result);
                        return unit;
                    }
                }
            }
            case 11: {
                final Object suspended = d6.a_2.COROUTINE_SUSPENDED;
                switch (this.label) {
                    default: {
                        androidx.lifecycle.u_2.r(SG.d(""));
                        return null;
                    }
                    case 0: {
                        rd.b(result);
                        final x6.g_2 flow2 = (x6.g_2)this.primary;
                        // Same flow collection as case 0, but the SuspendAction gets code 3 and a
                        // CompletionCallback instead of code 0 and a Consumer.
                        final SuspendAction suspendAction2 = new SuspendAction(3, (CompletionCallback)this.capture);
                        this.label = 1;
                        if (flow2.q(suspendAction2, this) == suspended) {
                            return suspended;
                        }
                        break;
                    }
                    case 1: {
                        rd.b(result);
                        break;
                    }
                }
                return m_2.a;
            }
            case 12: {
                // capture here is the value forwarded to another coroutine; it is logged first,
                // then passed on as that coroutine's receiver.
                final Object capture = this.capture;
                final Object suspended = d6.a_2.COROUTINE_SUSPENDED;
                switch (this.label) {
                    default: {
                        androidx.lifecycle.u_2.r(SG.d(""));
                        return null;
                    }
                    case 0: {
                        rd.b(result);
                        Log.d(SG.d(""), new StringBuilder(SG.d("")).append(capture).toString());
                        // The target is the V field of the a3.a_2 in primary; calling its e builds
                        // a fresh instance of the target's own case, so the target itself keeps
                        // label 0.
                        final CameraCoroutine target = (CameraCoroutine)((a3.a_2)this.primary).V;
                        this.label = 1;
                        if (target.e(capture, this) == suspended) {
                            return suspended;
                        }
                        break;
                    }
                    case 1: {
                        rd.b(result);
                        break;
                    }
                }
                return m_2.a;
            }
            case 13: {
                // primary is read before the switch; on resume at label 1 it is already null, but
                // that path does not use it.
                final u_2 producer = (u_2)this.primary;
                final Object suspended = d6.a_2.COROUTINE_SUSPENDED;
                switch (this.label) {
                    default: {
                        androidx.lifecycle.u_2.r(SG.d(""));
                        return null;
                    }
                    case 0: {
                        rd.b(result);
                        final e_2 channelFlow = (e_2)this.capture;
                        // The producer is dropped from primary before the call, so the instance
                        // does not keep it once the channel flow has it.
                        this.primary = null;
                        this.label = 1;
                        if (channelFlow.a(producer, this) == suspended) {
                            return suspended;
                        }
                        break;
                    }
                    case 1: {
                        rd.b(result);
                        break;
                    }
                }
                return m_2.a;
            }
            case 14: {
                // The collector is read from primary and cleared before d is called, following the
                // same pattern as case 13.
                final h_2 collector = (h_2)this.primary;
                final Object suspended = d6.a_2.COROUTINE_SUSPENDED;
                switch (this.label) {
                    default: {
                        androidx.lifecycle.u_2.r(SG.d(""));
                        return null;
                    }
                    case 0: {
                        rd.b(result);
                        final y6.g_2 channelFlow = (y6.g_2)this.capture;
                        this.primary = null;
                        this.label = 1;
                        if (channelFlow.d(collector, this) == suspended) {
                            return suspended;
                        }
                        break;
                    }
                    case 1: {
                        rd.b(result);
                        break;
                    }
                }
                return m_2.a;
            }
        }
        // Fall-through case 15: primary holds the value to emit and capture the collector, the
        // reverse of case 14's layout.
        final Object primary2 = this.primary;
        final Object suspended = d6.a_2.COROUTINE_SUSPENDED;
        switch (this.label) {
            default: {
                androidx.lifecycle.u_2.r(SG.d(""));
                return null;
            }
            case 0: {
                rd.b(result);
                final h_2 collector = (h_2)this.capture;
                this.primary = null;
                this.label = 1;
                // emit is given the value and this instance; a suspended emit resumes at label 1,
                // which only passes its result to rd.b.
                if (collector.emit(primary2, this) == suspended) {
                    return suspended;
                }
                break;
            }
            case 1: {
                rd.b(result);
                break;
            }
        }
        return m_2.a;
    }

    /**
     * General constructor used by i for cases that copy both fields; caseIndex is taken as given
     * and not checked against 0 to 15.
     */
    public CameraCoroutine(final Object primary, final Object capture, final d fetchResult, final int caseIndex) {
        super(2, fetchResult);
        this.caseIndex = caseIndex;
        this.primary = primary;
        this.capture = capture;
    }

    /**
     * Leaves primary null; callers that need the receiver set primary right after construction, as
     * i does for cases 3, 5, 7 to 10, 13, 14 and 15.
     */
    public CameraCoroutine(final Object capture, final d fetchResult, final int caseIndex) {
        super(2, fetchResult);
        this.caseIndex = caseIndex;
        this.capture = capture;
    }

    /**
     * Builds a case 4 instance: primary holds the p_2 lambda, and capture holds the o1.c_2 message
     * whose b becomes the lambda's argument.
     */
    public CameraCoroutine(final p_2 lambda, final o1.c_2 message, final d fetchResult) {
        super(2, fetchResult);
        int n2 = SG.OP;
        if (n2 == 0) {
            ++n2;
        }
        this.caseIndex = 4;
        this.primary = (g_2)lambda;
        this.capture = message;
    }
}
