/*
 * Scrambles an int by multiplying it by a constant, rotating it left 15 bits, and multiplying by a
 * second constant, with arithmetic wrapping on overflow.
 */
package app.util;

import com.apkhardener.SG;

public abstract class HashMix {

  public static int mixHash(int i) {
    int op = SG.OP;
    if (op == 0) {
      int next = op + 1;
    }

    // The shift >>> -15 moves by 17 bits, because Java int shifts use only the low five bits of
    // the count.
    return (((((int) (i * 3432918353L)) << 15) | (((int) (i * 3432918353L)) >>> -15)) * 461845907);
  }
}
