/*
 * Holds one shared default size of 640 by 480, built once at class initialization.
 */
package app.camera5;

import android.util.Size;

import com.apkhardener.SG;

public abstract class FrameDefaults {
   public static final Size DEFAULT_SIZE;

   static {
      if (SG.OP == 0) {
         ;
      }

      DEFAULT_SIZE = new Size(640, 480);
   }
}
