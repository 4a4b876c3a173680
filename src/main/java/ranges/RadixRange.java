/*
 * Holds a stepped integer range and prints it like Kotlin: 1..5, 1..9 step 2, or 9 downTo 1 step 2
 * when the step is -2.
 */
package ranges;

/** Kotlin IntRange (first..last, with a step). */
public final class RadixRange {
    public final int first;
    public final int last;
    public final int step;

    public RadixRange(int first, int last, int step) {
        this.first = first;
        this.last = last;
        this.step = step;
    }

    @Override
    public String toString() {
        return step == 1 ? first + ".." + last : step > 0 ? first + ".." + last + " step " + step : first + " downTo " + last + " step " + -step;
    }
}
