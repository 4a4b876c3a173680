package app.messaging;

/** Gets the activity's permission-request results; true when it handled the request code. */
public interface RequestListener {
    boolean handleCall(int requestCode, String[] permissions, int[] grantResults);
}
