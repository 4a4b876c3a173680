/*
 * Maps each b7.c_2 constant's ordinal to a fixed case number from 1 to 5 for switch code to read.
 */
package app.thread;

import com.apkhardener.SG;

/**
 * Maps the {@link b7.c_2} states to the case indices used by switch statements.
 */
public abstract class ThreadStateMap {
  public static final int[] $SwitchMap$b7$c_2;

  static {
    int guard = SG.OP;
    if (guard == 0) {
      int next = guard + 1;
    }
    int[] mapping = new int[b7.c_2.values().length];
    try {
      // Each constant has its own try, so one absent at run time leaves only its slot at 0, which
      // no case matches.
      mapping[b7.c_2.PARKING.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[b7.c_2.BLOCKING.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[b7.c_2.CPU_ACQUIRED.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[b7.c_2.DORMANT.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[b7.c_2.TERMINATED.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$b7$c_2 = mapping;
  }
}
