/*
 * Holds fifteen suspendable bodies in one class, with caseId choosing which body runs and label
 * recording where a suspended body resumes. A call to e checks the incoming value's type and asks
 * i for a fresh instance that copies the captured stateA, stateB and stateC, usually storing the
 * value in stateC. It then starts that copy's l with y5.m_2.a. Inside l each case sets label just
 * before a suspending call and returns d6.a_2.COROUTINE_SUSPENDED when that call suspends. A later
 * l call with the resumed value reads label and continues after that point, reading back whatever
 * the case parked in stateA and stateC.
 */
package app.camera3;

import android.app.Activity;
import android.util.Log;

import app.util.ChannelBuilder;
import app.util.SuspendRunner;
import app.util.FutureAwaiter;
import app.util.TaskHandler;
import app.util.rd;
import app.util.CameraErrorMapper;

import com.apkhardener.SG;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicInteger;

import app.camera5.a1_2;
import app.camera5.l1_2;

import app.storage.RequestCoordinator;
import app.storage.g3_2;
import app.storage.i2_2;
import app.storage.t1_2;
import app.storage.v1_2;

import u6.j1_2;

/**
 * Several suspend lambdas grouped into one class; {@code caseId} selects the body that runs.
 */
public final class CameraSuspendLambda2 extends e6.g_2 implements l6.p_2 {
    /**
     * Resumption point of the running body: 0 on the first l call, then whatever the case stored
     * just before its last suspending call. Each case accepts only the values it set itself; any
     * other value takes the branch that calls androidx.lifecycle.u_2.r, and every such branch then
     * returns null.
     */
    public int label;
    /**
     * Selects the body that e, i and l run. It is fixed per instance and i passes the same number
     * to the copy it builds, so a body never switches cases; the default branch is reached by 14
     * and by any other number outside 0 to 13.
     */
    public final int caseId;
    /**
     * Second captured value, set once by a constructor and never reassigned by l; several cases
     * keep their main collaborator here, such as the mutex owner in case 3, the store in case 4
     * and the transform in case 5.
     */
    public final Object stateB;
    /**
     * First captured value; unlike stateB it is rewritten by some cases to park a local across a
     * suspension, for example the mutex owner in case 3, the loaded o1.c_2 in case 4, the current
     * item in case 7 and the job holder in case 10, and it is set to null before the last
     * suspension in cases 4 and 7.
     */
    public Object stateA;
    /**
     * Third slot: holds the invocation value that i copies in for most cases, or an owner passed
     * to the three-capture and owner-first constructors, and later any local a case must keep over
     * a suspension, such as the mutex in case 3 or the iterator in case 7.
     */
    public Object stateC;

    /**
     * Builds a case 5 instance directly: store goes to stateA and transform to stateB, while
     * stateC stays null until i stores the invocation value there.
     */
    public CameraSuspendLambda2(o1.a0_2 store, l6.p_2 transform, c6.d continuation) {
        super(2, continuation);
        int guard = SG.OP;
        if (guard == 0) {
            int guardNext = guard + 1;
        }
        caseId = 5;
        stateA = store;
        // The cast means a transform that is not an e6.g_2 fails here with ClassCastException,
        // before any body runs.
        stateB = (e6.g_2) transform;
    }

    /**
     * Entry point for invoking the body with a value and a continuation. The value is first cast
     * to the type its case expects, so a wrong type throws ClassCastException even for cases 1, 2,
     * 3, 7, 8, 9 and 13, whose i branch ignores the value. Then i builds a fresh copy bound to the
     * continuation, and that copy's l is started with y5.m_2.a; its result, a final value or the
     * suspend marker, is returned as is.
     */
    @Override
    public final Object e(Object value, Object continuation) {
        int guard = SG.OP;
        if (guard == 0) {
            int guardNext = guard + 1;
        }
        switch (caseId) {
            case 0:
                {
                    // Case 0 receives a List, which i stores in stateC for l to log and possibly
                    // dispatch.
                    List list = (List) value;
                    return ((CameraSuspendLambda2) i((c6.d) continuation, list)).l(y5.m_2.a);
                }
            case 1:
                {
                    u6.v_2 scope = (u6.v_2) value;
                    return ((CameraSuspendLambda2) i((c6.d) continuation, scope)).l(y5.m_2.a);
                }
            case 2:
                {
                    u6.v_2 scope = (u6.v_2) value;
                    return ((CameraSuspendLambda2) i((c6.d) continuation, scope)).l(y5.m_2.a);
                }
            case 3:
                {
                    u6.v_2 scope = (u6.v_2) value;
                    return ((CameraSuspendLambda2) i((c6.d) continuation, scope)).l(y5.m_2.a);
                }
            case 4:
                {
                    // Case 4 receives the x6.h_2 that l later emits to and collects into.
                    x6.h_2 collector = (x6.h_2) value;
                    return ((CameraSuspendLambda2) i((c6.d) continuation, collector)).l(y5.m_2.a);
                }
            case 5:
                {
                    u6.v_2 scope = (u6.v_2) value;
                    return ((CameraSuspendLambda2) i((c6.d) continuation, scope)).l(y5.m_2.a);
                }
            case 6:
                {
                    // Case 6 receives the w6.u_2 that l wraps in a listener and hands to
                    // SuspendRunner.
                    w6.u_2 producer = (w6.u_2) value;
                    return ((CameraSuspendLambda2) i((c6.d) continuation, producer)).l(y5.m_2.a);
                }
            case 7:
                {
                    u6.v_2 scope = (u6.v_2) value;
                    return ((CameraSuspendLambda2) i((c6.d) continuation, scope)).l(y5.m_2.a);
                }
            case 8:
                {
                    u6.v_2 scope = (u6.v_2) value;
                    return ((CameraSuspendLambda2) i((c6.d) continuation, scope)).l(y5.m_2.a);
                }
            case 9:
                {
                    u6.v_2 scope = (u6.v_2) value;
                    return ((CameraSuspendLambda2) i((c6.d) continuation, scope)).l(y5.m_2.a);
                }
            case 10:
                {
                    u6.v_2 scope = (u6.v_2) value;
                    return ((CameraSuspendLambda2) i((c6.d) continuation, scope)).l(y5.m_2.a);
                }
            case 11:
                {
                    u6.v_2 scope = (u6.v_2) value;
                    return ((CameraSuspendLambda2) i((c6.d) continuation, scope)).l(y5.m_2.a);
                }
            case 12:
                {
                    // Case 12 receives an x6.j0_2 whose ordinal l maps to one of three actions.
                    x6.j0_2 command = (x6.j0_2) value;
                    return ((CameraSuspendLambda2) i((c6.d) continuation, command)).l(y5.m_2.a);
                }
            case 13:
                {
                    u6.v_2 scope = (u6.v_2) value;
                    return ((CameraSuspendLambda2) i((c6.d) continuation, scope)).l(y5.m_2.a);
                }
            default:
                {
                    // Covers caseId 14 and any other number not listed above.
                    u6.v_2 scope = (u6.v_2) value;
                    return ((CameraSuspendLambda2) i((c6.d) continuation, scope)).l(y5.m_2.a);
                }
        }
    }

    /**
     * Builds the instance that actually runs: a new object with the same caseId and copies of the
     * captured slots, bound to the given continuation, while the receiver itself is left
     * unchanged. Which constructor overload is used decides the slot each capture lands in, and
     * branches that set stateC afterwards overwrite it with the invocation value.
     */
    @Override
    public final c6.d i(c6.d continuation, Object value) {
        int guard = SG.OP;
        if (guard == 0) {
            int guardNext = guard + 1;
        }
        switch (caseId) {
            case 0:
                {
                    // Here stateA and stateB keep their places and the List goes to stateC; cases
                    // 4, 5, 6, 10, 11, 12 and default use the value the same way.
                    CameraSuspendLambda2 lambda = new CameraSuspendLambda2((ListHandler) stateA, (m6.m_2) stateB, continuation, 0);
                    lambda.stateC = value;
                    return lambda;
                }
            case 1:
                // Cases 1 and 2 pass the owner from stateC to the owner-first constructor, which
                // puts it back in stateC; the invocation value is dropped.
                return new CameraSuspendLambda2((o.c0_2) stateC, continuation, (List) stateA, (l1_2) stateB, 1);
            case 2:
                return new CameraSuspendLambda2((o.c0_2) stateC, continuation, (o.b_2) stateA, (Map) stateB, 2);
            case 3:
                // Only stateB is carried; stateA and stateC start null and case 3 fills them
                // itself before locking.
                return new CameraSuspendLambda2((a1_2) stateB, continuation, 3);
            case 4:
                {
                    CameraSuspendLambda2 lambda = new CameraSuspendLambda2((o1.a0_2) stateB, continuation, 4);
                    lambda.stateC = value;
                    return lambda;
                }
            case 5:
                {
                    CameraSuspendLambda2 lambda = new CameraSuspendLambda2((o1.a0_2) stateA, (l6.p_2) (e6.g_2) stateB, continuation);
                    lambda.stateC = value;
                    return lambda;
                }
            case 6:
                {
                    CameraSuspendLambda2 lambda = new CameraSuspendLambda2((p2.b_2) stateA, (Activity) stateB, continuation, 6);
                    lambda.stateC = value;
                    return lambda;
                }
            case 7:
                return new CameraSuspendLambda2((s.y_2) stateB, continuation, 7);
            case 8:
                // Cases 8, 9 and 13 carry all three slots unchanged through the three-capture
                // constructor and ignore the value.
                return new CameraSuspendLambda2((TaskHandler) stateC, (String) stateA, (app.storage.ListenerList) stateB, continuation, 8);
            case 9:
                return new CameraSuspendLambda2((v1_2) stateC, (String) stateA, (app.storage.ModuleClassLoader) stateB, continuation, 9);
            case 10:
                {
                    CameraSuspendLambda2 lambda = new CameraSuspendLambda2((a3.a_2) stateB, continuation, 10);
                    lambda.stateC = value;
                    return lambda;
                }
            case 11:
                {
                    CameraSuspendLambda2 lambda = new CameraSuspendLambda2((w6.v_2) stateA, stateB, continuation, 11);
                    lambda.stateC = value;
                    return lambda;
                }
            case 12:
                {
                    CameraSuspendLambda2 lambda = new CameraSuspendLambda2((x6.g_2) stateA, (x6.g0_2) stateB, continuation, 12);
                    lambda.stateC = value;
                    return lambda;
                }
            case 13:
                return new CameraSuspendLambda2((x6.n0_2) stateC, (x6.g_2) stateA, (x6.g0_2) stateB, continuation, 13);
            default:
                {
                    // The explicit 14 keeps copies of a default instance in the default branch.
                    CameraSuspendLambda2 lambda = new CameraSuspendLambda2((x6.h_2) stateA, (y6.e_2) stateB, continuation, 14);
                    lambda.stateC = value;
                    return lambda;
                }
        }
    }

    /**
     * Runs one step of the selected body. On the first call input is y5.m_2.a; on later calls it
     * is the value a resumed suspension delivers. Each case reads label to pick its entry point
     * and calls rd.b(input) before going on. It then returns either a final value or
     * d6.a_2.COROUTINE_SUSPENDED, the latter meaning the body stopped at the step recorded in
     * label.
     */
    @Override
    public final Object l(Object input) {
        try {
            int guard = SG.OP;
            if (guard == 0) {
                int guardNext = guard + 1;
            }
            int id = caseId;
            // Stays null until a case stores its outcome, and rejected labels return it unchanged.
            Object result = null;
            switch (id) {
                // Case 0 logs the list from stateC and then takes one of three paths. If
                // handler.active is false it only logs. If pendingFlag.T is false it dispatches
                // the list with handler.dispatch. Otherwise it awaits handler.pendingTask() and
                // clears pendingFlag.T without dispatching this list. Both the direct path after
                // the await and a later resume with label 1 clear the flag, so it ends false
                // whether or not the await suspended.
                case 0:
                    {
                        m6.m_2 pendingFlag = (m6.m_2) this.stateB;
                        ListHandler handler = (ListHandler) this.stateA;
                        String tag = SG.d("");
                        d6.a_2 suspended = d6.a_2.COROUTINE_SUSPENDED;
                        int state = label;
                        if (state != 0) {
                            if (state != 1) {
                                androidx.lifecycle.u_2.r(SG.d(""));
                                return result;
                            }
                            rd.b(input);
                            pendingFlag.T = false;
                        } else {
                            rd.b(input);
                            List list = (List) stateC;
                            String joined = z5.j_2.r(list, null, null, null, null, 63);
                            Log.d(tag, SG.d("").concat(joined));
                            // While this reads false, neither the flag nor the handler's dispatch
                            // is touched.
                            if (!handler.active.get()) {
                                int logged = Log.d(tag,
                                        SG.d(""));
                                new Integer(logged);
                            } else if (!pendingFlag.T) {
                                handler.dispatch(list, null);
                            } else {
                                Log.i(tag, SG.d(""));
                                futures.ObservableFuture task = handler.pendingTask();
                                // label is set before awaiting so that, if the await suspends, the
                                // next l call enters the state 1 branch and clears the flag there.
                                label = 1;
                                if (FutureAwaiter.awaitFuture(task, this) == suspended) {
                                    return suspended;
                                }
                                pendingFlag.T = false;
                            }
                        }
                        result = y5.m_2.a;
                        return result;
                    }
                case 1:
                    {
                        // Case 1 asks the object returned by o.c0_2.m for a deferred built from
                        // the List in stateA and the l1_2 in stateB, then awaits it at label 1.
                        // Whether the await completes at once or resumes later, the awaited value
                        // itself is what the case returns.
                        Object outcome = d6.a_2.COROUTINE_SUSPENDED;
                        int state = label;
                        if (state != 0) {
                            if (state == 1) {
                                rd.b(input);
                                outcome = input;
                            } else {
                                androidx.lifecycle.u_2.r(SG.d(""));
                                outcome = null;
                            }
                        } else {
                            rd.b(input);
                            u6.b0_2 deferred = o.c0_2.m((o.c0_2) stateC).a((List) this.stateA, (l1_2) this.stateB);
                            label = 1;
                            Object awaited = ((u6.n_2) deferred).r(this);
                            // If awaited is the suspend marker, outcome already holds it, so
                            // either way the awaited object is what gets returned.
                            if (awaited != outcome) {
                                outcome = awaited;
                            }
                        }
                        return outcome;
                    }
                case 2:
                    {
                        // Case 2 follows case 1, except that the deferred comes from method c with
                        // the o.b_2 in stateA and the Map in stateB.
                        Object outcome = d6.a_2.COROUTINE_SUSPENDED;
                        int state = label;
                        if (state != 0) {
                            if (state == 1) {
                                rd.b(input);
                                outcome = input;
                            } else {
                                androidx.lifecycle.u_2.r(SG.d(""));
                                outcome = null;
                            }
                        } else {
                            rd.b(input);
                            u6.b0_2 deferred = o.c0_2.m((o.c0_2) stateC).c((o.b_2) this.stateA, (Map) this.stateB);
                            label = 1;
                            Object awaited = ((u6.n_2) deferred).r(this);
                            if (awaited != outcome) {
                                outcome = awaited;
                            }
                        }
                        return outcome;
                    }
                case 3:
                    {
                        // Case 3 takes the mutex held in owner.c, polls owner.e until it reports
                        // empty, and then unlocks.
                        d6.a_2 suspended = d6.a_2.COROUTINE_SUSPENDED;
                        int state = label;
                        a1_2 owner;
                        locks.Mutex lock;
                        if (state != 0) {
                            if (state != 1) {
                                androidx.lifecycle.u_2.r(SG.d(""));
                                return result;
                            }
                            owner = (a1_2) this.stateA;
                            lock = (locks.Mutex) stateC;
                            rd.b(input);
                        } else {
                            rd.b(input);
                            owner = (a1_2) this.stateB;
                            lock = owner.c;
                            // Owner and lock are parked in stateA and stateC before label 1,
                            // because a suspended lock call resumes through the state 1 branch,
                            // which can only read them back from these slots.
                            stateC = lock;
                            this.stateA = owner;
                            label = 1;
                            if (lock.lock(this) == suspended) {
                                return suspended;
                            }
                        }
                        try {
                            // Drain the queue while holding the lock.
                            while (!owner.e.isEmpty()) {
                                o.x0_2 pending = (o.x0_2) owner.e.poll();
                            }
                        } finally {
                            // Unlocking in finally releases the mutex even when polling throws.
                            lock.unlock(null);
                        }
                        result = y5.m_2.a;
                        return result;
                    }
                case 4:
                    {
                        // Case 4 has three suspension points. Label 1 awaits u6.y_2.y on
                        // store.V.f() with an o1.m_2 reader. Label 2 emits an o1.c_2's b to the
                        // collector. Label 3 collects a flow built from store.a0.U into the
                        // collector. A resume at label 2 leaves the readState block early with
                        // break, skipping the load and going straight to building the flow with
                        // the o1.c_2 restored from stateA.
                        y5.m_2 unit = y5.m_2.a;
                        o1.a0_2 store = (o1.a0_2) this.stateB;
                        d6.a_2 suspended = d6.a_2.COROUTINE_SUSPENDED;
                        int state = label;
                        x6.h_2 collector;
                        o1.t0_2 current;
                        readState: {
                            Object loaded;
                            if (state != 0) {
                                if (state != 1) {
                                    if (state != 2) {
                                        if (state == 3) {
                                            rd.b(input);
                                            Object done = unit;
                                            return done;
                                        }
                                        androidx.lifecycle.u_2.r(SG.d(""));
                                        return result;
                                    }
                                    current = (o1.c_2) this.stateA;
                                    collector = (x6.h_2) stateC;
                                    rd.b(input);
                                    break readState;
                                }
                                collector = (x6.h_2) stateC;
                                rd.b(input);
                                loaded = input;
                            } else {
                                rd.b(input);
                                collector = (x6.h_2) stateC;
                                stateC = collector;
                                label = 1;
                                loaded = u6.y_2.y(store.V.f(), new o1.m_2(store, null, 2), this);
                                if (loaded == suspended) {
                                    return suspended;
                                }
                            }
                            current = (o1.t0_2) loaded;
                            // The loaded value decides the path. An o1.c_2 has its b emitted
                            // first. An o1.u0_2 takes the androidx.lifecycle.u_2.r branch and
                            // returns null. An o1.m0_2 has its b thrown, and an o1.k0_2 ends the
                            // case with unit. Any other value falls through to the flow step
                            // without emitting.
                            if (current instanceof o1.c_2) {
                                o1.c_2 data = (o1.c_2) current;
                                Object value = data.b;
                                stateC = collector;
                                // The loaded data is parked in stateA so a label 2 resume can
                                // still hand it to the StepSuspendLambda below.
                                this.stateA = data;
                                label = 2;
                                if (collector.emit(value, this) == suspended) {
                                    return suspended;
                                }
                            } else {
                                if (current instanceof o1.u0_2) {
                                    androidx.lifecycle.u_2.r(SG.d(""));
                                    return result;
                                }
                                if (current instanceof o1.m0_2) {
                                    throw ((o1.m0_2) current).b;
                                }
                                if (current instanceof o1.k0_2) {
                                    Object done = unit;
                                    return done;
                                }
                            }
                        }
                        // The flow is assembled from the inside out: an o3.y_2 over the reader and
                        // store.a0.U, then x6.p_2 with an o1.n_2, x6.p_2 again with a
                        // StepSuspendLambda built on current, then j0.e_2, and finally o3.y_2 with
                        // an o1.o_2 for the store.
                        x6.q0_2 updates = (x6.q0_2) store.a0.U;
                        o1.m_2 reader = new o1.m_2(store, null, 0);
                        o3.y_2 startFlow = new o3.y_2(reader, updates, 28, false);
                        o1.n_2 predicate = new o1.n_2(2, null, 0);
                        x6.p_2 filtered = new x6.p_2(startFlow, predicate, 1);
                        StepSuspendLambda step = new StepSuspendLambda(current, null, 5);
                        x6.p_2 stepped = new x6.p_2(filtered, step);
                        j0.e_2 wrapped = new j0.e_2(13, stepped);
                        o1.o_2 completion = new o1.o_2(store, null);
                        o3.y_2 flow = new o3.y_2(wrapped, completion, 27, false);
                        // Both slots are cleared before the last suspension, since the label 3
                        // resume only returns unit and needs neither.
                        stateC = null;
                        this.stateA = null;
                        label = 3;
                        // A collector that is an x6.s0_2 is never collected into; its T is thrown
                        // instead.
                        if (collector instanceof x6.s0_2) {
                            throw ((x6.s0_2) collector).T;
                        }
                        Object collected = flow.q(collector, this);
                        // True only when collected is the suspend marker; any other result ends
                        // the case with unit.
                        if ((collected != suspended ? unit : collected) == suspended) {
                            return suspended;
                        }
                        result = unit;
                        return result;
                    }
                case 5:
                    {
                        // Case 5 sends an o1.l0_2 message through the i method of actor.third. The
                        // message carries the transform, a new u6.n_2, store.a0.d() and scope.f().
                        // The case then waits on that u6.n_2 at label 1 and returns whatever it
                        // delivers, either at once or as the input of the state 1 resume.
                        o1.a0_2 store = (o1.a0_2) this.stateA;
                        d6.a_2 suspended = d6.a_2.COROUTINE_SUSPENDED;
                        int state = label;
                        if (state != 0) {
                            if (state == 1) {
                                rd.b(input);
                                result = input;
                            } else {
                                androidx.lifecycle.u_2.r(SG.d(""));
                            }
                        } else {
                            rd.b(input);
                            u6.v_2 scope = (u6.v_2) stateC;
                            u6.n_2 ack = new u6.n_2();
                            o1.t0_2 currentState = store.a0.d();
                            o1.l0_2 message = new o1.l0_2((l6.p_2) (e6.g_2) this.stateB, ack, currentState, scope.f());
                            app.util.TaskHandler actor = store.e0;
                            Object offered = ((w6.h_2) actor.third).i(message);
                            // A w6.m_2 reply throws its a, or a new g4.c_2 when a is null; a
                            // w6.n_2 reply takes the androidx.lifecycle.u_2.r branch and returns
                            // null without waiting.
                            if (offered instanceof w6.m_2) {
                                Throwable cause = ((w6.m_2) offered).a;
                                throw cause == null ? new g4.c_2(SG.d("")) : cause;
                            }
                            if (!(offered instanceof w6.n_2)) {
                                // Start the consumer only when this is the first pending message.
                                if (((AtomicInteger) ((j0.e_2) actor.fourth).U).getAndIncrement() == 0) {
                                    // getAndIncrement returns the old count. A sender that finds 0
                                    // launches the CameraCoroutine on actor.first and moves the
                                    // count to 1; a sender that finds 1 or more only increments
                                    // and then waits.
                                    u6.y_2.p((u6.v_2) actor.first, null, new app.camera4.CameraCoroutine(actor, null, 6), 3);
                                }
                                label = 1;
                                result = ack.r(this);
                                if (result == suspended) {
                                    result = suspended;
                                }
                            } else {
                                androidx.lifecycle.u_2.r(SG.d(""));
                            }
                        }
                        return result;
                    }
                case 6:
                    {
                        // Case 6 registers an a5.p_2 listener built on the producer with
                        // tracker.U, for the Activity in stateB, running on the direct executor.
                        // It then hands the producer, and a p2.i_2 built from tracker and the same
                        // listener, to SuspendRunner.runSuspending at label 1. The case ends with
                        // unit once that call returns or its suspension resumes.
                        p2.b_2 tracker = (p2.b_2) this.stateA;
                        d6.a_2 suspended = d6.a_2.COROUTINE_SUSPENDED;
                        int state = label;
                        if (state != 0) {
                            if (state != 1) {
                                androidx.lifecycle.u_2.r(SG.d(""));
                                return result;
                            }
                            rd.b(input);
                        } else {
                            rd.b(input);
                            w6.u_2 producer = (w6.u_2) stateC;
                            a5.p_2 listener = new a5.p_2(3, producer);
                            ((q2.a_2) tracker.U).a((Activity) this.stateB, futures.DirectExecutor.INSTANCE, listener);
                            p2.i_2 onClose = new p2.i_2(0, tracker, listener);
                            label = 1;
                            if (SuspendRunner.runSuspending(producer, onClose, this) == suspended) {
                                return suspended;
                            }
                        }
                        result = y5.m_2.a;
                        return result;
                    }
                case 7:
                    {
                        // Case 7 reads owner.g while holding owner.f, then calls c on each s.i0_2
                        // in it one at a time, logging a warning for each one that answers false.
                        // After the loop it calls R(unit) on owner.d.shutdownSignal and offers a
                        // new g3_2 to owner.d.requests. It then waits at label 2 on that request's
                        // j1_2.
                        d6.a_2 suspended = d6.a_2.COROUTINE_SUSPENDED;
                        int state = label;
                        Iterator iterator;
                        if (state != 0) {
                            if (state != 1) {
                                if (state == 2) {
                                    rd.b(input);
                                    Object done = y5.m_2.a;
                                    return done;
                                }
                                androidx.lifecycle.u_2.r(SG.d(""));
                                return result;
                            }
                            s.i0_2 previous = (s.i0_2) this.stateA;
                            iterator = (Iterator) stateC;
                            rd.b(input);
                            // The answer is unboxed, so a null answer throws NullPointerException;
                            // only true skips the warning.
                            if (!(Boolean) input) {
                                Log.w(SG.d(""),
                                        new StringBuilder(SG.d("")).append(previous)
                                        .append('!').toString());
                            }
                        } else {
                            rd.b(input);
                            s.y_2 owner = (s.y_2) this.stateB;
                            Set items;
                            synchronized (owner.f) {
                                items = owner.g;
                            }
                            iterator = items.iterator();
                        }
                        while (iterator.hasNext()) {
                            s.i0_2 item = (s.i0_2) iterator.next();
                            Log.d(SG.d(""),
                                    new StringBuilder(SG.d(""))
                                    .append(item).toString());
                            // The iterator and the current item are saved before each call, so a
                            // resume at label 1 first checks the previous item's answer and then
                            // continues the same loop from where it stopped.
                            stateC = iterator;
                            this.stateA = item;
                            label = 1;
                            Object closed = item.c(this);
                            if (closed == suspended) {
                                return suspended;
                            }
                            if (!(Boolean) closed) {
                                Log.w(SG.d(""),
                                        new StringBuilder(SG.d("")).append(item)
                                        .append('!').toString());
                            }
                        }
                        Log.d(SG.d(""),
                                SG.d(""));
                        RequestCoordinator pending = ((s.y_2) this.stateB).d;
                        y5.m_2 unit = y5.m_2.a;
                        pending.shutdownSignal.R(unit);
                        g3_2 request = new g3_2();
                        j1_2 completion = request.a;
                        // When the offer returns a w6.n_2, an error is logged and R(unit) is
                        // called on the request's own j1_2 before it is awaited.
                        if (pending.requests.i(request) instanceof w6.n_2) {
                            Log.e(SG.d(""), SG.d(""));
                            completion.R(unit);
                        }
                        // Slots are cleared before label 2 because its resume only returns unit.
                        stateC = null;
                        this.stateA = null;
                        label = 2;
                        if (completion.r(this) == suspended) {
                            return suspended;
                        }
                        result = y5.m_2.a;
                        return result;
                    }
                case 8:
                    {
                        // Case 8 collects the x6.c_2 from the TaskHandler's fourth slot into a
                        // DispatchCollector built from the String in stateA and the ListenerList
                        // in stateB. It ends with unit once collection completes or its suspension
                        // resumes.
                        d6.a_2 suspended = d6.a_2.COROUTINE_SUSPENDED;
                        int state = label;
                        if (state != 0) {
                            if (state != 1) {
                                androidx.lifecycle.u_2.r(SG.d(""));
                                return result;
                            }
                            rd.b(input);
                        } else {
                            rd.b(input);
                            y6.e_2 flow = (x6.c_2) ((TaskHandler) stateC).fourth;
                            app.storage.DispatchCollector collector = new app.storage.DispatchCollector(0, (String) this.stateA, (app.storage.ListenerList) this.stateB);
                            label = 1;
                            if (flow.q(collector, this) == suspended) {
                                return suspended;
                            }
                        }
                        result = y5.m_2.a;
                        return result;
                    }
                case 9:
                    {
                        // Case 9 calls openCamera with the camera id and callback on the
                        // PluginDispatcher held in T of the v1_2 in stateC, then returns result.
                        // Any Exception from the call, or from the state 1 resume, is logged with
                        // the formatted id and mapped by CameraErrorMapper. A non-zero code closes
                        // the callback with an s.h_2 carrying i2_2.CAMERA2_EXCEPTION and a
                        // camera.ErrorInfo of that code; a code of 0 leaves the callback
                        // untouched. Throwables that are not an Exception reach the outer catch
                        // instead.
                        app.storage.ModuleClassLoader callback = (app.storage.ModuleClassLoader) this.stateB;
                        String cameraId = (String) this.stateA;
                        d6.a_2 suspended = d6.a_2.COROUTINE_SUSPENDED;
                        int state = label;
                        Exception error;
                        if (state != 0) {
                            if (state != 1) {
                                androidx.lifecycle.u_2.r(SG.d(""));
                                return result;
                            }
                            try {
                                rd.b(input);
                                return result;
                            } catch (Exception caught) {
                                error = caught;
                            }
                        } else {
                            rd.b(input);
                            try {
                                app.bridge2.PluginDispatcher opener = (app.bridge2.PluginDispatcher) ((v1_2) stateC).T;
                                label = 1;
                                opener.openCamera(cameraId, callback);
                                if ((Object) y5.m_2.a == suspended) {
                                    result = suspended;
                                }
                                return result;
                            } catch (Exception caught) {
                                error = caught;
                            }
                        }
                        Log.w(SG.d(""),
                                new StringBuilder(SG.d("")).append((Object) camera.CameraId.format(cameraId)).toString(),
                                error);
                        int errorCode = CameraErrorMapper.mapCameraError(error);
                        if (errorCode != 0) {
                            callback.closeWith(null, new s.h_2(i2_2.CAMERA2_EXCEPTION, new camera.ErrorInfo(errorCode), error, 2));
                        }
                        CameraErrorMapper.mapCameraError(error);
                        // After an exception the case returns result, which is still null.
                        return result;
                    }
                case 10:
                    {
                        // Case 10 loops over the z5.g_2 queue in owner.Y and never keeps more than
                        // one job in the m6.p_2 holder. Each pass selects on a clause from owner.X
                        // and, when a job is held, on that job's clause, suspending at label 1.
                        // Afterwards it starts the head item as a job if the queue is non-empty
                        // and no job is held. Every exit after the start passes through one call
                        // of a3.a_2.a(owner, error).
                        String tag = SG.d("");
                        a3.a_2 owner = (a3.a_2) this.stateB;
                        z5.g_2 queue = (z5.g_2) owner.Y;
                        d6.a_2 suspended = d6.a_2.COROUTINE_SUSPENDED;
                        int state = label;
                        Throwable error;
                        // A failing scope check, a CancellationException (logged at debug) and a
                        // started job that reports cancelled (its item logged at info) all reach
                        // stopped, where error becomes null. Any other throwable is logged at
                        // error level and skips to finish with error kept, so a3.a_2.a receives it
                        // and it is rethrown afterwards.
                        finish: {
                            stopped: {
                                Object next;
                                jobCancelled: {
                                    cancelled: {
                                        failed: {
                                            u6.v_2 scope;
                                            m6.p_2 activeJob;
                                            CancellationException cancellation;
                                            if (state != 0) {
                                                if (state != 1) {
                                                    androidx.lifecycle.u_2.r(SG.d(""));
                                                    return result;
                                                }
                                                activeJob = (m6.p_2) this.stateA;
                                                scope = (u6.v_2) stateC;
                                                try {
                                                    rd.b(input);
                                                } catch (CancellationException caught) {
                                                    cancellation = caught;
                                                    break cancelled;
                                                } catch (Throwable caught) {
                                                    error = caught;
                                                    break failed;
                                                }
                                                // The same start step runs here before re-entering
                                                // the loop, so the queue is checked after each
                                                // select, whether the select finished at once or
                                                // through a resume.
                                                if (!queue.isEmpty() && activeJob.T == null) {
                                                    next = queue.first();
                                                    // The item is removed from the queue only after its
                                                    // job is started and not cancelled; a cancelled job
                                                    // leaves the item at the head and ends the loop.
                                                    j1_2 job = u6.y_2.c(scope, null, null, new n2.b_2(owner, next, null, 12), 3);
                                                    if (job.isCancelled()) {
                                                        break jobCancelled;
                                                    }
                                                    queue.removeFirst();
                                                    activeJob.T = job;
                                                }
                                            } else {
                                                rd.b(input);
                                                scope = (u6.v_2) stateC;
                                                // The holder is created once per run and kept in
                                                // stateA across suspensions so both start steps see
                                                // the same job slot.
                                                activeJob = new m6.p_2();
                                            }
                                            while (true) {
                                                if (!u6.y_2.n(scope)) {
                                                    break stopped;
                                                }
                                                Object selected;
                                                try {
                                                    // Wait for either a new queued item or the running job to finish.
                                                    c7.c_2 select = new c7.c_2(Objects.requireNonNull(U));
                                                    select.f(((w6.h_2) owner.X).o(), new StepSuspendLambda(owner, null, 10));
                                                    u6.b0_2 running = (u6.b0_2) activeJob.T;
                                                    if (running != null) {
                                                        select.f(running.l(), new JobSuspendLambda(activeJob, null, 4));
                                                    }
                                                    stateC = scope;
                                                    this.stateA = activeJob;
                                                    label = 1;
                                                    // Whether select's c or d runs depends on whether
                                                    // c7.c_2.Y holds a c7.a_2 for this select; both
                                                    // receive this instance as the continuation.
                                                    selected = c7.c_2.Y.get(select) instanceof c7.a_2 ? select.c(this) : select.d(this);
                                                } catch (CancellationException caught) {
                                                    cancellation = caught;
                                                    break cancelled;
                                                } catch (Throwable caught) {
                                                    error = caught;
                                                    // This plain break leaves the while loop and so the
                                                    // failed block, reaching the error log with error
                                                    // set.
                                                    break;
                                                }
                                                if (selected == suspended) {
                                                    return suspended;
                                                }
                                                if (!queue.isEmpty() && activeJob.T == null) {
                                                    next = queue.first();
                                                    j1_2 job = u6.y_2.c(scope, null, null, new n2.b_2(owner, next, null, 12), 3);
                                                    if (job.isCancelled()) {
                                                        break jobCancelled;
                                                    }
                                                    queue.removeFirst();
                                                    activeJob.T = job;
                                                }
                                            }
                                        }
                                        Log.e(tag, SG.d(""), error);
                                        break finish;
                                    }
                                    Log.d(tag, SG.d(""));
                                    break stopped;
                                }
                                Log.i(tag,
                                        new StringBuilder(SG.d("")).append(next)
                                        .append(SG.d("")).toString());
                            }
                            error = null;
                        }
                        // Reached on every exit except the rejected-label return: with null for
                        // normal stops, cancellations and cancelled jobs, and with the throwable
                        // otherwise.
                        a3.a_2.a(owner, error);
                        if (error != null) {
                            throw error;
                        }
                        return result;
                    }
                case 11:
                    {
                        // Case 11 sends the element in stateB through the j method of the w6.v_2
                        // in stateA at label 1, then wraps the outcome. Success gives a w6.o_2
                        // around y5.m_2.a. A throwable from the send or the resume gives a w6.o_2
                        // around a w6.m_2, built from the failure that y5.h_2.a takes from a
                        // y5.g_2. Throwables are caught rather than thrown, so only a rejected
                        // label returns something other than a w6.o_2.
                        Object outcome = y5.m_2.a;
                        u6.v_2 scope = (u6.v_2) stateC;
                        d6.a_2 suspended = d6.a_2.COROUTINE_SUSPENDED;
                        int state = label;
                        Object attempt;
                        sent: {
                            Throwable error;
                            failed: {
                                if (state != 0) {
                                    if (state != 1) {
                                        androidx.lifecycle.u_2.r(SG.d(""));
                                        return result;
                                    }
                                    try {
                                        rd.b(input);
                                    } catch (Throwable caught) {
                                        error = caught;
                                        break failed;
                                    }
                                } else {
                                    rd.b(input);
                                    w6.v_2 channel = (w6.v_2) this.stateA;
                                    Object element = this.stateB;
                                    try {
                                        // stateC is cleared before sending because nothing after
                                        // the send uses it.
                                        stateC = null;
                                        label = 1;
                                        if (channel.j(this, element) == suspended) {
                                            return suspended;
                                        }
                                    } catch (Throwable caught) {
                                        error = caught;
                                        break failed;
                                    }
                                }
                                try {
                                    attempt = outcome;
                                    break sent;
                                } catch (Throwable caught) {
                                    error = caught;
                                }
                            }
                            attempt = new y5.g_2(error);
                        }
                        if (attempt instanceof y5.g_2) {
                            Throwable failure = y5.h_2.a(attempt);
                            outcome = new w6.m_2(failure);
                        }
                        result = new w6.o_2(outcome);
                        return result;
                    }
                case 12:
                    {
                        // Case 12 maps the command's ordinal through x6.y_2.$SwitchMap$x6$j0_2.
                        // Mapped value 1 collects the upstream in stateA into the shared x6.g0_2
                        // at label 1. Mapped value 2 does nothing, and mapped value 3 calls u on
                        // the shared object while holding its monitor. Any other value calls
                        // v5.o0_2.k() and returns null, while the three accepted paths end with
                        // unit.
                        x6.g0_2 shared = (x6.g0_2) this.stateB;
                        x6.j0_2 command = (x6.j0_2) stateC;
                        d6.a_2 suspended = d6.a_2.COROUTINE_SUSPENDED;
                        int state = label;
                        if (state != 0) {
                            if (state != 1) {
                                androidx.lifecycle.u_2.r(SG.d(""));
                                return result;
                            }
                            rd.b(input);
                        } else {
                            rd.b(input);
                            switch (x6.y_2.$SwitchMap$x6$j0_2[command.ordinal()]) {
                                case 1:
                                    {
                                        x6.g_2 upstream = (x6.g_2) this.stateA;
                                        stateC = null;
                                        label = 1;
                                        if (upstream.q(shared, this) == suspended) {
                                            return suspended;
                                        }
                                        break;
                                    }
                                case 2:
                                    break;
                                case 3:
                                    synchronized (shared) {
                                        // The arguments are m()+d0, c0, m()+d0 and m()+d0+e0, with
                                        // m() read three times; for example with m() returning 10,
                                        // d0 at 2 and e0 at 3 the call is u(12, c0, 12, 15).
                                        // Holding the monitor keeps these reads and the call
                                        // together against other code that locks on shared.
                                        shared.u(shared.m() + shared.d0, shared.c0, shared.m() + shared.d0, shared.m() + shared.d0 + shared.e0);
                                        break;
                                    }
                                default:
                                    v5.o0_2.k();
                                    return result;
                            }
                        }
                        result = y5.m_2.a;
                        return result;
                    }
                case 13:
                    {
                        // Case 13 starts collecting the upstream into the shared object in a way
                        // chosen by the x6.n0_2 in stateC. x6.k0_2.a collects at once at label 1.
                        // x6.k0_2.b first waits at label 2 until x6.h0_2.i finishes on shared.e()
                        // with a t1_2 predicate, then collects at label 3. Any other value builds
                        // a command flow and collects it with a case 12 lambda at label 4. Resumes
                        // at labels 1, 3 and 4 return unit; a label 2 resume goes on to the label
                        // 3 collection.
                        y5.m_2 unit = y5.m_2.a;
                        x6.g_2 upstream = (x6.g_2) this.stateA;
                        x6.g0_2 shared = (x6.g0_2) this.stateB;
                        d6.a_2 suspended = d6.a_2.COROUTINE_SUSPENDED;
                        int state = label;
                        if (state != 0) {
                            if (state == 1) {
                                rd.b(input);
                                Object done = unit;
                                return done;
                            }
                            if (state != 2) {
                                if (state != 3 && state != 4) {
                                    androidx.lifecycle.u_2.r(SG.d(""));
                                    return result;
                                }
                                rd.b(input);
                                Object done = unit;
                                return done;
                            }
                            rd.b(input);
                        } else {
                            rd.b(input);
                            x6.n0_2 started = (x6.n0_2) stateC;
                            if (started == x6.k0_2.a) {
                                label = 1;
                                if (upstream.q(shared, this) == suspended) {
                                    return suspended;
                                }
                                Object done = unit;
                                return done;
                            }
                            if (started != x6.k0_2.b) {
                                y6.w_2 countFlow = shared.e();
                                x6.m0_2 commands = new x6.m0_2(started, null);
                                int ignored = x6.u_2.a;
                                c6.i_2 context;
                                w6.a_2 overflow;
                                // The command flow is a y6.l_2 over x6.m0_2 and shared.e() with
                                // c6.i_2.T, -2 and SUSPEND; the same context, -2 and overflow are
                                // reused for the outer y6.l_2 below.
                                y6.l_2 commandFlow = new y6.l_2(commands, countFlow, context = c6.i_2.T, -2, overflow = w6.a_2.SUSPEND);
                                o1.n_2 predicate = new o1.n_2(2, null, 5);
                                x6.g_2 distinct = x6.h0_2.g(x6.h0_2.g(new x6.p_2(commandFlow, predicate)));
                                // The case 12 lambda gets upstream in stateA and shared in stateB,
                                // the slots case 12 reads, and a null continuation; it is wrapped
                                // in x6.t_2 and collected at label 4.
                                CameraSuspendLambda2 onCommand = new CameraSuspendLambda2(upstream, shared, null, 12);
                                label = 4;
                                x6.t_2 action = new x6.t_2(onCommand, null);
                                Object collected = x6.h0_2.e(new y6.l_2(action, distinct, context, -2, overflow), 0).q(y6.q_2.T, this);
                                if (collected != suspended) {
                                    collected = unit;
                                }
                                // collected is already unit or the marker here, so this returns
                                // the marker only when collection suspended.
                                if ((collected != suspended ? unit : collected) == suspended) {
                                    return suspended;
                                }
                                Object done = unit;
                                return done;
                            }
                            y6.w_2 countFlow = shared.e();
                            t1_2 predicate = new t1_2(2, null, 1);
                            label = 2;
                            if (x6.h0_2.i(countFlow, predicate, this) == suspended) {
                                return suspended;
                            }
                        }
                        label = 3;
                        if (upstream.q(shared, this) == suspended) {
                            return suspended;
                        }
                        result = unit;
                        return result;
                    }
                default:
                    {
                        // The default case copies context, capacity and overflow from the y6.e_2
                        // in stateB and creates a channel with ChannelBuilder.create. It starts a
                        // w6.u_2 producer with u6.x_2.ATOMIC, running a CameraCoroutine on the
                        // context u6.y_2.q builds from the scope and the copied context. It then
                        // hands collector and producer to x6.h0_2.h at label 1, ending with unit.
                        y5.m_2 unit = y5.m_2.a;
                        u6.v_2 scope = (u6.v_2) stateC;
                        d6.a_2 suspended = d6.a_2.COROUTINE_SUSPENDED;
                        int state = label;
                        if (state != 0) {
                            if (state != 1) {
                                androidx.lifecycle.u_2.r(SG.d(""));
                                return result;
                            }
                            rd.b(input);
                        } else {
                            rd.b(input);
                            x6.h_2 collector = (x6.h_2) this.stateA;
                            y6.e_2 channelFlow = (y6.e_2) this.stateB;
                            c6.h_2 context = channelFlow.T;
                            int capacity = channelFlow.U;
                            // A capacity of -3 is replaced by -2 and every other value passes
                            // unchanged; for example U of -3 yields -2, while U of 8 stays 8.
                            int bufferCapacity = capacity == -3 ? -2 : capacity;
                            w6.a_2 overflow = channelFlow.V;
                            u6.x_2 start = u6.x_2.ATOMIC;
                            app.camera4.CameraCoroutine block = new app.camera4.CameraCoroutine(channelFlow, null, 13);
                            w6.h_2 channel = ChannelBuilder.create(bufferCapacity, overflow, null, 4);
                            c6.h_2 newContext = u6.y_2.q(scope, context);
                            w6.u_2 producer = new w6.u_2(newContext, channel);
                            producer.g0(start, producer, block);
                            // stateC is cleared before suspending since the label 1 resume only
                            // returns unit.
                            stateC = null;
                            label = 1;
                            Object emitted = x6.h0_2.h(collector, producer, true, this);
                            if ((emitted != suspended ? unit : emitted) == suspended) {
                                return suspended;
                            }
                        }
                        result = unit;
                        return result;
                    }
            }
        } catch (Throwable thrown) {
            // Any throwable from a case, checked or not, is rethrown unchanged; the throw keyword
            // only completes the statement for Java's flow rules, since sneakyThrow never returns
            // normally.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Two-capture constructor used by cases 0, 6, 11, 12 and default: first goes to stateA and
     * second to stateB, with stateC left null until i or l sets it.
     */
    public CameraSuspendLambda2(Object first, Object second, c6.d continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        stateA = first;
        stateB = second;
    }

    /**
     * Three-capture constructor for cases 8, 9 and 13: third goes to stateC, first to stateA and
     * second to stateB.
     */
    public CameraSuspendLambda2(Object third, Object first, Object second, c6.d continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        stateC = third;
        stateA = first;
        stateB = second;
    }

    /**
     * Owner-first constructor for cases 1 and 2: owner goes to stateC, where l passes it to
     * o.c0_2.m, and the two captures go to stateA and stateB. The continuation sits second here,
     * unlike in the three-capture constructor.
     */
    public CameraSuspendLambda2(o.c0_2 owner, c6.d continuation, Object first, Object second, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        stateC = owner;
        stateA = first;
        stateB = second;
    }

    /**
     * One-capture constructor for cases 3, 4, 7 and 10: only stateB is set, and l fills stateA and
     * stateC as it goes.
     */
    public CameraSuspendLambda2(Object second, c6.d continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        stateB = second;
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as it is; the
        // declared RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
