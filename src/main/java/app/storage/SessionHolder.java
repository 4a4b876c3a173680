package app.storage;

import actions.ReleaseAction;

import camera.CameraId;

import com.apkhardener.SG;

import continuations.Continuation;
import core.Unit;
import hooks.Action;

import java.util.Set;

import jobs.BaseJob;
import jobs.Builders;
import jobs.CancellableJob;
import jobs.LaunchScope;
import launchers.CollectorCoroutine;
import leases.Lease;
import predicates.Predicate;
import app.camera4.CameraCoroutine;
import shared.ReferenceCounter;
import streams.CoroutineUtils;
import streams.Dispatcher;
import suspension.CoroutineSingletons;
import app.util.RadixCheck;

public final class SessionHolder {
    public final SessionConfig config;
    public final ReferenceCounter lease;
    public final Set tags;
    public CompletionCallback activeSession;

    public SessionHolder(SessionConfig sessionConfig, Set set, LaunchScope scope, Action action) {
        if (SG.OP == 0) {
            int bumped = 1 + 1;
        }
        sessionConfig.getClass();
        scope.getClass();
        this.config = sessionConfig;
        this.tags = set;
        this.lease = new ReferenceCounter(scope, new ReleaseAction(1, action, this));
        Builders.launch(scope, null, new CollectorCoroutine(this, null, 2), 3);
    }

    public final Lease acquire() {
        if (SG.OP == 0) {
            int bumped = 1 + 1;
        }
        ReferenceCounter referenceCounter = this.lease;
        synchronized (referenceCounter.lock) {
            if (referenceCounter.closed) {
                return null;
            }
            referenceCounter.count++;
            if (referenceCounter.count == 1) {
                CancellableJob cancellableJob = (BaseJob) referenceCounter.cleanupJob;
                if (cancellableJob != null) {
                    cancellableJob.cancel(null);
                }
                referenceCounter.cleanupJob = null;
            }
        }
        return new Lease(referenceCounter);
    }

    public final Object await(Continuation continuation) {
        if (SG.OP == 0) {
            int bumped = 1 + 1;
        }
        Object withContext = CoroutineUtils.withContext(this.config.dispatcher, new Predicate(2, null, 2), continuation);
        return withContext == CoroutineSingletons.COROUTINE_SUSPENDED ? withContext : Unit.INSTANCE;
    }

    public final void close() {
        if (SG.OP == 0) {
            int bumped = 1 + 1;
        }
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
        String num = Integer.toString(hashCode, 16);
        num.getClass();
        sb.append(num);
        return sb.toString();
    }

    public final Unit attach(CompletionCallback completionCallback, Lease lease) {
        if (SG.OP == 0) {
            int bumped = 1 + 1;
        }
        Unit unit = Unit.INSTANCE;
        CompletionCallback previous = this.activeSession;
        this.activeSession = completionCallback;
        if (previous != null) {
            previous.cancel(null);
        }
        Dispatcher dispatcher = this.config.dispatcher;
        synchronized (completionCallback.lock) {
            if (completionCallback.done) {
                lease.release();
            } else {
                completionCallback.job = Builders.launch(completionCallback.scope, null, new CameraCoroutine(dispatcher, completionCallback, null, 11), 3);
                completionCallback.cancelHandle = lease;
            }
        }
        return unit;
    }
}
