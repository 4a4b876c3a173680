package checks;

/** Kotlin Intrinsics.sanitizeStackTrace: drops the frames up to the last one of the given class. */
public abstract class RuntimeChecks {
    public static Throwable trimStackTrace(Throwable throwable, String classNameToDrop) {
        StackTraceElement[] stack = throwable.getStackTrace();
        int last = -1;
        for (int i = 0; i < stack.length; i++) {
            if (classNameToDrop.equals(stack[i].getClassName())) {
                last = i;
            }
        }
        throwable.setStackTrace(java.util.Arrays.copyOfRange(stack, last + 1, stack.length));
        return throwable;
    }
}
