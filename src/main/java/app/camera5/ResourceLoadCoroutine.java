/*
 * One suspendable body shared by three tasks, chosen by caseIndex: 0 acquires a session from a
 * PageSource and returns its currentState, 1 returns what RecordSource.fetch yields, and 2 calls a
 * StoreHolder's pending.r and then returns y5.m_2.a. Each case keeps its own label-driven resume
 * logic, where label 1 means its one suspending call has been made. Only case 0 holds a session,
 * passes it to v9.a on exit, and maps CancellationException to PageSource.CANCELLED_RESULT.
 */
package app.camera5;

import android.util.Log;

import app.session.Session;
import app.session.SessionProvider;
import app.storage.StoreHolder;

import app.util.nd;
import app.util.rd;
import app.util.v9;

import com.apkhardener.SG;

import java.util.concurrent.CancellationException;

public final class ResourceLoadCoroutine extends e6.g_2 implements l6.l_2 {
   /**
    * Resume point within the chosen case: 0 before the suspending call, 1 after it; other values
    * call u_2.r.
    */
   public int label;

   /**
    * Must match owner's runtime type: 0 for PageSource, 1 for RecordSource, anything else
    * StoreHolder, or the casts in f and l throw ClassCastException.
    */
   public final int caseIndex;

   public final Object owner;

   public ResourceLoadCoroutine(Object owner, c6.d continuation, int caseIndex) {
      super(1, continuation);
      this.caseIndex = caseIndex;
      this.owner = owner;
   }

   /**
    * Creates a new instance with the same owner at label 0; case indexes other than 0 and 1 are
    * normalized to 2.
    */
   @Override
   public final Object f(Object value) {
      if (SG.OP == 0) {
         ;
      }

      c6.d continuation = (c6.d)value;
      switch (this.caseIndex) {
         case 0:
            return new ResourceLoadCoroutine((PageSource)this.owner, continuation, 0).l(y5.m_2.a);
         case 1:
            return new ResourceLoadCoroutine((RecordSource)this.owner, continuation, 1).l(y5.m_2.a);
         default:
            return new ResourceLoadCoroutine((StoreHolder)this.owner, continuation, 2).l(y5.m_2.a);
      }
   }

   @Override
   public final Object l(Object result) {
      if (SG.OP == 0) {
         ;
      }

      switch (this.caseIndex) {
         case 0: {
            Object suspended = d6.a_2.COROUTINE_SUSPENDED;
            int state = this.label;
            String tag = SG.d("");
            CancellationException cancellation;
            cancelled: {
               if (state != 0) {
                  if (state != 1) {
                     androidx.lifecycle.u_2.r(SG.d(""));
                     return null;
                  }

                  // resumed with the acquired session
                  try {
                     rd.b(result);
                  } catch (CancellationException e) {
                     cancellation = e;
                     break cancelled;
                  }
               } else {
                  rd.b(result);
                  if (nd.e(tag)) {
                     Log.d(tag, SG.d(""));
                  }

                  PageSource source = (PageSource)this.owner;
                  try {
                     SessionProvider provider = source.sessionSource.get();
                     // label is set before acquire so that, if it suspends, the next l call enters
                     // the resumed branch above.
                     this.label = 1;
                     result = provider.acquire(this);
                     if (result == suspended) {
                        return suspended;
                     }
                  } catch (CancellationException e) {
                     cancellation = e;
                     break cancelled;
                  }
               }

               AutoCloseable closeable = (AutoCloseable)result;
               Object value;
               try {
                  value = ((Session)closeable).currentState();
               } catch (Throwable error) {
                  // close the session, then rethrow the original failure
                  try {
                     v9.a(closeable, error);
                     // A CancellationException from currentState is caught by this same try and
                     // becomes CANCELLED_RESULT after v9.a; other throwables propagate.
                     throw error;
                  } catch (CancellationException e) {
                     cancellation = e;
                     break cancelled;
                  }
               }

               try {
                  v9.a(closeable, null);
                  return value;
               } catch (CancellationException e) {
                  cancellation = e;
               }
            }

            if (nd.e(tag)) {
               Log.d(tag, SG.d(""), cancellation);
            }

            return PageSource.CANCELLED_RESULT;
         }
         case 1: {
            Object suspended = d6.a_2.COROUTINE_SUSPENDED;
            int state = this.label;
            if (state != 0) {
               if (state == 1) {
                  rd.b(result);
               } else {
                  // An unknown label yields null through the shared return below rather than
                  // returning early.
                  androidx.lifecycle.u_2.r(SG.d(""));
                  result = null;
               }
            } else {
               rd.b(result);
               RecordSource source = (RecordSource)this.owner;
               this.label = 1;
               // Whatever fetch returns, other than COROUTINE_SUSPENDED, becomes this task's
               // result with no further work.
               result = source.fetch(this);
               if (result == suspended) {
                  return suspended;
               }
            }

            return result;
         }
         default: {
            Object suspended = d6.a_2.COROUTINE_SUSPENDED;
            int state = this.label;
            y5.m_2 unit = y5.m_2.a;
            if (state != 0) {
               if (state != 1) {
                  androidx.lifecycle.u_2.r(SG.d(""));
                  return null;
               }

               rd.b(result);
            } else {
               rd.b(result);
               StoreHolder holder = (StoreHolder)this.owner;
               this.label = 1;
               // The value pending.r returns is ignored; only whether it suspended matters, and
               // completion yields y5.m_2.a.
               Object awaited = holder.pending.r(this);
               if (awaited == suspended) {
                  return suspended;
               }
            }

            return unit;
         }
      }
   }
}
