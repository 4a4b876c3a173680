/*
 * Runnable that carries a record, timestamp, width and height and passes them unchanged to
 * deliverSize when run.
 */
package app.camera5;

import app.request.Dispatcher;
import app.request.Record;

import com.apkhardener.SG;

public final class SizedDispatchTask implements Runnable {
   public final Dispatcher target;

   public final Record request;

   public final long timestamp;

   public final int width;

   public final int height;

   public SizedDispatchTask(Dispatcher target, Record request, long timestamp, int width, int height) {
      this.target = target;
      this.request = request;
      this.timestamp = timestamp;
      this.width = width;
      this.height = height;
   }

   @Override
   public final void run() {
      if (SG.OP == 0) {
         ;
      }

      // Width and height are not validated here; zero or negative values reach deliverSize as
      // given.
      this.target.deliverSize(this.request, this.timestamp, this.width, this.height);
   }
}
