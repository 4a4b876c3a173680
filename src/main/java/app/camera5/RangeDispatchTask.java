/*
 * Runnable that, when run, hands a record and a start and end value unchanged to the dispatcher's
 * deliverRange.
 */
package app.camera5;

import app.request.Dispatcher;
import app.request.Record;

import com.apkhardener.SG;

public final class RangeDispatchTask implements Runnable {
   public final Dispatcher target;

   public final Record request;

   public final long start;

   public final long end;

   public RangeDispatchTask(Dispatcher target, Record request, long start, long end) {
      this.target = target;
      this.request = request;
      this.start = start;
      this.end = end;
   }

   @Override
   public final void run() {
      if (SG.OP == 0) {
         ;
      }

      // Nothing here checks that start precedes end; both are passed exactly as constructed.
      this.target.deliverRange(this.request, this.start, this.end);
   }
}
