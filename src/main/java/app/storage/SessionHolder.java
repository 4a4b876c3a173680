/*
 * Ties a session configuration to a reference-counted lease and to at most one active completion
 * callback. The constructor builds the counter with a release action and starts a collecting
 * coroutine in the given scope. acquire hands out leases while the counter is open, and attach
 * installs a new callback and gives it a lease. close releases the counter and then stops the
 * configuration.
 */
package app.storage;

import actions.ReleaseAction;

import camera.CameraId;

import com.apkhardener.SG;

import hooks.Action;

import java.util.Set;

import launchers.CollectorCoroutine;
import leases.Lease;
import predicates.Predicate;
import app.camera4.CameraCoroutine;
import shared.ReferenceCounter;
import app.util.RadixCheck;

public final class SessionHolder {
    public final SessionConfig config;
    public final ReferenceCounter lease;
    public final Set tags;
    public CompletionCallback activeSession;

    public SessionHolder(SessionConfig sessionConfig, Set set, u6.v_2 scope, Action action) {
        if (SG.OP == 0) {
            int bumped = 1 + 1;
        }
        // A null configuration or scope fails here with a NullPointerException; the tag set and
        // the action are not checked.
        sessionConfig.getClass();
        scope.getClass();
        this.config = sessionConfig;
        this.tags = set;
        this.lease = new ReferenceCounter(scope, new ReleaseAction(1, action, this));
        u6.y_2.p(scope, null, new CollectorCoroutine(this, null, 2), 3);
    }

    public final Lease acquire() {
        if (SG.OP == 0) {
            int bumped = 1 + 1;
        }
        ReferenceCounter referenceCounter = this.lease;
        synchronized (referenceCounter.lock) {
            // A closed counter gives out no leases: callers get null and must handle it.
            if (referenceCounter.closed) {
                return null;
            }
            referenceCounter.count++;
            // Only the step from 0 to 1 cancels a pending cleanup job: a counter that fell to 0
            // and scheduled cleanup is revived by the next acquire, while higher counts leave the
            // job field untouched.
            if (referenceCounter.count == 1) {
                jobs.Job cancellableJob = (jobs.Job) referenceCounter.cleanupJob;
                if (cancellableJob != null) {
                    cancellableJob.cancel(null);
                }
                referenceCounter.cleanupJob = null;
            }
        }
        return new Lease(referenceCounter);
    }

    public final Object await(c6.d continuation) {
        if (SG.OP == 0) {
            int bumped = 1 + 1;
        }
        // Passes a Predicate to x6.h0_2.i together with the configuration's dispatcher. A
        // COROUTINE_SUSPENDED result is returned as is so the caller suspends, and any other
        // result becomes y5.m_2.a.
        Object withContext = x6.h0_2.i(this.config.dispatcher, new Predicate(2, null, 2), continuation);
        return withContext == d6.a_2.COROUTINE_SUSPENDED ? withContext : y5.m_2.a;
    }

    public final void close() {
        if (SG.OP == 0) {
            int bumped = 1 + 1;
        }
        // The release comes before the stop, so the lease count has already dropped even if
        // stopping the configuration throws.
        this.lease.release();
        this.config.stop();
    }

    @Override
    public final String toString() {
        if (SG.OP == 0) {
            int bumped = 1 + 1;
        }
        StringBuilder sb = new StringBuilder(SG.d(""));
        sb.append(CameraId.format(this.config.id));
        sb.append("");
        int hashCode = hashCode();
        RadixCheck.checkRadix(16);
        // The hash is printed in base 16 and keeps its sign: 255 gives ff and -1 gives -1.
        String num = Integer.toString(hashCode, 16);
        num.getClass();
        sb.append(num);
        return sb.toString();
    }

    public final y5.m_2 attach(CompletionCallback completionCallback, Lease lease) {
        if (SG.OP == 0) {
            int bumped = 1 + 1;
        }
        y5.m_2 unit = y5.m_2.a;
        // Only one callback stays active: the old one is cancelled once the new one has been
        // installed.
        CompletionCallback previous = this.activeSession;
        this.activeSession = completionCallback;
        if (previous != null) {
            previous.cancel(null);
        }
        x6.g_2 dispatcher = this.config.dispatcher;
        synchronized (completionCallback.lock) {
            // A callback that has already finished cannot use the lease it was given, so the lease
            // is released here; keeping it would leave the count raised.
            if (completionCallback.done) {
                lease.release();
            } else {
                // The coroutine runs on the callback's scope with this holder's dispatcher, and
                // the lease becomes its cancelHandle. Both are set under the callback's lock, the
                // same lock that guards the done check.
                completionCallback.job = u6.y_2.p(completionCallback.scope, null, new CameraCoroutine(dispatcher, completionCallback, null, 11), 3);
                completionCallback.cancelHandle = lease;
            }
        }
        return unit;
    }
}
