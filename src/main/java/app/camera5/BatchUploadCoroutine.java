/*
 * Acquires a session from the owner's provider, starts one operation on it with three region
 * lists, options, config and a time, and returns what that call produces. Work resumes by label: 0
 * starts fresh, 1 continues after provider.acquire, 2 continues after session.operations.start,
 * and values needed later are parked in fields between steps. Once a session is held, v9.a
 * receives it on both success and failure. A CancellationException from acquiring or from a v9.a
 * call is logged and becomes PageSource.CANCELLED_RESULT.
 */
package app.camera5;

import android.util.Log;

import app.request.Config;
import app.request.Options;
import app.session.Session;
import app.session.SessionProvider;

import app.util.nd;
import app.util.rd;
import app.util.v9;

import com.apkhardener.SG;

import java.util.List;
import java.util.concurrent.CancellationException;

public final class BatchUploadCoroutine extends e6.g_2 implements l6.l_2 {
   /**
    * Holds the aeRegions list while acquire is pending (label 1), then the session while start is
    * pending (label 2).
    */
   public Object resource;

   /**
    * With options, config and savedTime, keeps a constructor value across the acquire suspension;
    * the first four are nulled once the session is in hand.
    */
   public List savedAfRegions;

   public List savedAwbRegions;

   public Options options;

   public Config config;

   public long savedTime;

   /**
    * 0 for a fresh run, 1 after acquire, 2 after start; any other value calls u_2.r and returns
    * null.
    */
   public int label;

   public final PageSource owner;

   public final List aeRegions;

   public final List afRegions;

   public final List awbRegions;

   public final Options defaultOptions;

   public final Config defaultConfig;

   public final long timeMs;

   public BatchUploadCoroutine(PageSource owner, List aeRegions, List afRegions, List awbRegions, Options defaultOptions, Config defaultConfig, long timeMs, c6.d continuation) {
      super(1, continuation);
      this.owner = owner;
      this.aeRegions = aeRegions;
      this.afRegions = afRegions;
      this.awbRegions = awbRegions;
      this.defaultOptions = defaultOptions;
      this.defaultConfig = defaultConfig;
      this.timeMs = timeMs;
   }

   /**
    * Builds a fresh instance at label 0 with the given continuation and runs it at once, so saved
    * fields never leak between runs.
    */
   @Override
   public final Object f(Object value) {
      if (SG.OP == 0) {
         ;
      }

      c6.d continuation = (c6.d)value;
      return new BatchUploadCoroutine(this.owner, this.aeRegions, this.afRegions, this.awbRegions, this.defaultOptions, this.defaultConfig, this.timeMs, continuation).l(y5.m_2.a);
   }

   /**
    * Returns COROUTINE_SUSPENDED when acquire or start suspends; the next l call must pass the
    * resumed value, and label picks where to continue.
    */
   @Override
   public final Object l(Object result) {
      if (SG.OP == 0) {
         ;
      }

      Object suspended = d6.a_2.COROUTINE_SUSPENDED;
      int state = this.label;
      String tag = SG.d("");
      CancellationException cancellation;
      cancelled: {
         AutoCloseable closeable;
         Throwable failure;
         failed: {
            Object response;
            if (state != 0 && state != 1) {
               if (state != 2) {
                  androidx.lifecycle.u_2.r(SG.d(""));
                  return null;
               }

               // resumed after the request call; the session is still open
               closeable = (AutoCloseable)this.resource;
               try {
                  // Inside this try, any throwable from the resumed value reaches the failure path
                  // with the session still held.
                  rd.b(result);
               } catch (Throwable e) {
                  failure = e;
                  break failed;
               }

               response = result;
            } else {
               List itemList;
               List tagList;
               List extraList;
               Options requestOptions;
               Config requestConfig;
               long time;
               Object acquired;
               if (state == 1) {
                  // resumed with the acquired session
                  time = this.savedTime;
                  requestConfig = this.config;
                  requestOptions = this.options;
                  extraList = this.savedAwbRegions;
                  tagList = this.savedAfRegions;
                  itemList = (List)this.resource;
                  try {
                     rd.b(result);
                  } catch (CancellationException e) {
                     cancellation = e;
                     break cancelled;
                  }

                  acquired = result;
               } else {
                  rd.b(result);
                  if (nd.e(tag)) {
                     Log.d(tag, SG.d(""));
                  }

                  PageSource source = this.owner;
                  itemList = this.aeRegions;
                  tagList = this.afRegions;
                  extraList = this.awbRegions;
                  requestOptions = this.defaultOptions;
                  requestConfig = this.defaultConfig;
                  time = this.timeMs;
                  try {
                     SessionProvider provider = source.sessionSource.get();
                     // Every local is copied to a field and label set before acquire, since only
                     // fields survive if it suspends.
                     this.resource = itemList;
                     this.savedAfRegions = tagList;
                     this.savedAwbRegions = extraList;
                     this.options = requestOptions;
                     this.config = requestConfig;
                     this.savedTime = time;
                     this.label = 1;
                     acquired = provider.acquire(this);
                     if (acquired == suspended) {
                        return suspended;
                     }
                  } catch (CancellationException e) {
                     cancellation = e;
                     break cancelled;
                  }
               }

               closeable = (AutoCloseable)acquired;
               try {
                  Session session = (Session)closeable;
                  // From here on state 2 needs only the session, so the other saved fields are
                  // released.
                  this.resource = closeable;
                  this.savedAfRegions = null;
                  this.savedAwbRegions = null;
                  this.options = null;
                  this.config = null;
                  this.label = 2;
                  // 0x1c07 sets only bits 0-2 and 10-12, so masks 8, 0x10, 0x20 and 0x200 each
                  // give 0 and none of these four values is nulled.
                  if ((0x1c07 & 8) != 0) {
                     itemList = null;
                  }

                  if ((0x1c07 & 0x10) != 0) {
                     tagList = null;
                  }

                  if ((0x1c07 & 0x20) != 0) {
                     extraList = null;
                  }

                  if ((0x1c07 & 0x200) != 0) {
                     requestConfig = null;
                  }

                  // A closed session skips start and calls u_2.o; the null response then makes l
                  // return null after v9.a.
                  if (!session.closed.get()) {
                     // The same time goes in twice as boxed Longs, alongside a fixed 60.
                     response = session.operations.start(itemList, tagList, extraList, null, requestOptions, null, requestConfig, null, 60, new Long(time), new Long(time), this);
                  } else {
                     androidx.lifecycle.u_2.o(SG.d(""), session, SG.d(""));
                     response = null;
                  }
               } catch (Throwable e) {
                  failure = e;
                  break failed;
               }

               if (response == suspended) {
                  return suspended;
               }
            }

            u6.b0_2 deferred;
            try {
               deferred = (u6.b0_2)response;
            } catch (Throwable e) {
               failure = e;
               break failed;
            }

            try {
               v9.a(closeable, null);
               return deferred;
            } catch (CancellationException e) {
               cancellation = e;
               break cancelled;
            }
         }

         // close the session, then rethrow the original failure
         try {
            // A CancellationException landing here is still rethrown after v9.a, not turned into
            // CANCELLED_RESULT, unless v9.a itself throws one.
            v9.a(closeable, failure);
         } catch (CancellationException e) {
            cancellation = e;
            break cancelled;
         }

         throw rethrow(failure);
      }

      if (nd.e(tag)) {
         Log.d(tag, SG.d(""), cancellation);
      }

      return PageSource.CANCELLED_RESULT;
   }

   // throws any throwable without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so checked throwables pass too; the
      // RuntimeException return type only lets callers write throw rethrow(...).
      throw (T)thrown;
   }
}
