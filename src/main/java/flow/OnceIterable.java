/*
 * Guards an IteratorWrapper so that only one caller ever obtains its iterator, with
 * getAndSet(null) making that claim atomic across threads. Every later call invokes u_2.r and gets
 * null back.
 */
package flow;

import androidx.lifecycle.u_2;

import com.apkhardener.SG;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

public final class OnceIterable implements SourceIterable {
    public final AtomicReference<SourceIterable> pending;

    public OnceIterable(IteratorWrapper iteratorWrapper) {
        if (SG.OP == 0) {
            int bumped = 1 + 1;
        }
        this.pending = new AtomicReference<>(iteratorWrapper);
    }

    @Override
    public final Iterator iterator() {
        if (SG.OP == 0) {
            int bumped = 1 + 1;
        }
        // The source can be handed out only once.
        SourceIterable source = this.pending.getAndSet(null);
        if (source != null) {
            return source.iterator();
        }
        u_2.r(SG.d(""));
        return null;
    }
}
