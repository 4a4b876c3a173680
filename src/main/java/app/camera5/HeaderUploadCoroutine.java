/*
 * Acquires a session from the owner's provider and submits one request on it built from three
 * region lists, returning what SessionRequests.submit produces. There are two resume points: label
 * 0 starts and calls acquire, label 1 continues with the acquired session; submit itself does not
 * suspend here. The session goes to v9.a on both success and failure, and a CancellationException
 * from acquire, submit or v9.a is logged and turned into PageSource.CANCELLED_RESULT.
 */
package app.camera5;

import android.util.Log;

import app.request.Defaults;
import app.request.SessionRequests;
import app.session.Session;
import app.session.SessionProvider;

import app.util.nd;
import app.util.rd;
import app.util.v9;

import com.apkhardener.SG;

import java.util.List;
import java.util.concurrent.CancellationException;

public final class HeaderUploadCoroutine extends e6.g_2 implements l6.l_2 {
   /**
    * With secondary and extra, copies aeRegions, afRegions and awbRegions before acquire may
    * suspend; read back at label 1.
    */
   public List primary;

   public List secondary;

   public List extra;

   /**
    * 0 for a fresh run, 1 after acquire; anything else calls u_2.r and returns null.
    */
   public int label;

   public final PageSource owner;

   public final List aeRegions;

   public final List afRegions;

   public final List awbRegions;

   public HeaderUploadCoroutine(PageSource owner, List aeRegions, List afRegions, List awbRegions, c6.d continuation) {
      super(1, continuation);
      this.owner = owner;
      this.aeRegions = aeRegions;
      this.afRegions = afRegions;
      this.awbRegions = awbRegions;
   }

   /**
    * Each call makes a new instance at label 0 with the given continuation and runs it
    * immediately.
    */
   @Override
   public final Object f(Object value) {
      if (SG.OP == 0) {
         ;
      }

      c6.d continuation = (c6.d)value;
      return new HeaderUploadCoroutine(this.owner, this.aeRegions, this.afRegions, this.awbRegions, continuation).l(y5.m_2.a);
   }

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
         List itemList;
         List extraList;
         List tagList;
         if (state != 0) {
            if (state != 1) {
               androidx.lifecycle.u_2.r(SG.d(""));
               return null;
            }

            // resumed with the acquired session
            tagList = this.extra;
            extraList = this.secondary;
            itemList = this.primary;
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

            PageSource source = this.owner;
            itemList = this.aeRegions;
            extraList = this.afRegions;
            tagList = this.awbRegions;
            try {
               SessionProvider provider = source.sessionSource.get();
               // The fields and label must be set before acquire can return COROUTINE_SUSPENDED,
               // because the locals are gone when l is called again.
               this.primary = itemList;
               this.secondary = extraList;
               this.extra = tagList;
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
         u6.b0_2 deferred;
         try {
            // A null list is replaced with z5.h_2.a(Defaults.ENTRY); the three leading nulls and
            // the trailing 7 pass unchanged.
            deferred = SessionRequests.submit((Session)closeable, null, null, null, itemList == null ? z5.h_2.a(Defaults.ENTRY) : itemList,
                  extraList == null ? z5.h_2.a(Defaults.ENTRY) : extraList, tagList == null ? z5.h_2.a(Defaults.ENTRY) : tagList, 7);
         } catch (Throwable error) {
            // close the session, then rethrow the original failure
            try {
               // Because the rethrow sits inside this try, a CancellationException from submit is
               // caught below and ends as CANCELLED_RESULT rather than propagating.
               v9.a(closeable, error);
               throw error;
            } catch (CancellationException e) {
               cancellation = e;
               break cancelled;
            }
         }

         try {
            v9.a(closeable, null);
            return deferred;
         } catch (CancellationException e) {
            cancellation = e;
         }
      }

      if (nd.e(tag)) {
         Log.d(tag, SG.d(""), cancellation);
      }

      return PageSource.CANCELLED_RESULT;
   }
}
