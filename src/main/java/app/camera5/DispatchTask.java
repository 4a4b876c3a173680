/*
 * Defers delivery of one payload to a Dispatcher, choosing result or storage delivery by an
 * integer kind when run.
 */
package app.camera5;

import app.request.Dispatcher;
import app.request.Payload;
import app.request.Record;
import app.request.ResultBatch;
import app.storage.StorageBatch;

import com.apkhardener.SG;

public final class DispatchTask implements Runnable {
   /**
    * 0 selects deliverResult with the payload as a ResultBatch; every other value selects
    * deliverStorage with it as a StorageBatch.
    */
   public final int kind;

   public final Dispatcher target;

   public final Record request;

   public final long timestamp;

   public final Payload payload;

   public DispatchTask(Dispatcher target, Record request, long timestamp, Payload payload, int kind) {
      this.kind = kind;
      this.target = target;
      this.request = request;
      this.timestamp = timestamp;
      this.payload = payload;
   }

   @Override
   public final void run() {
      if (SG.OP == 0) {
         ;
      }

      switch (this.kind) {
         case 0:
            // A payload of the wrong type for kind throws ClassCastException here, before anything
            // is delivered.
            ResultBatch resultBatch = (ResultBatch)this.payload;
            this.target.deliverResult(this.request, this.timestamp, resultBatch);
            break;
         default:
            StorageBatch storageBatch = (StorageBatch)this.payload;
            this.target.deliverStorage(this.request, this.timestamp, storageBatch);
      }
   }
}
