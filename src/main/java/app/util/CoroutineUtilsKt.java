/*
 * Two continuation helpers. intercepted computes a continuation's intercepted form once and caches
 * it. It looks up the context element keyed by c6.e_2.T, wraps the impl in z6.g_2 when that
 * element exists, and stores the result in the impl's V field so later calls reuse it.
 * callWithContinuation picks a wrapper for the completion by whether its context is c6.i_2.T, then
 * invokes the two-argument block with the receiver and that wrapper.
 */
package app.util;

import com.apkhardener.SG;

public abstract class CoroutineUtilsKt {
    public static c6.d intercepted(c6.d continuation) {
        int op = SG.OP;
        if (op == 0) {
            int next = op + 1;
        }
        // getClass() here only forces a NullPointerException for a null argument.
        continuation.getClass();
        e6.c_2 impl = continuation instanceof e6.c_2 ? (e6.c_2) continuation : null;
        if (impl != null) {
            // A cached V is returned as is; continuations that aren't e6.c_2 also come back
            // unchanged.
            continuation = impl.V;
            if (continuation == null) {
                u6.s_2 element = (u6.s_2) impl.getContext().y(c6.e_2.T);
                c6.d wrapped;
                if (element != null) {
                    wrapped = new z6.g_2(element, impl);
                } else {
                    wrapped = impl;
                }
                impl.V = wrapped;
                return wrapped;
            }
        }
        return continuation;
    }
    
    public static Object callWithContinuation(l6.p_2 block, Object receiver, c6.d completion) {
        int op = SG.OP;
        if (op == 0) {
            int next = op + 1;
        }
        block.getClass();
        c6.h_2 context = completion.getContext();
        e6.a_2 continuation;
        if (context == c6.i_2.T) {
            continuation = new d6.b_2(completion);
            // The context is read again; if it no longer equals c6.i_2.T, the error call is made
            // and the null throw raises a NullPointerException.
            if (completion.getContext() != c6.i_2.T) {
                androidx.lifecycle.u_2.p(SG.d(""));
                throw null;
            }
        } else {
            continuation = new d6.c_2(completion, context);
        }
        // Called with 2, matching the block's two arguments, before e runs.
        m6.s_2.b(2, block);
        return block.e(receiver, continuation);
    }
}
