package v5;

/** webview_flutter_android's pigeon error: the code, message and details answered to the Dart side. */
public final class a_2 extends RuntimeException {
    public final String T;
    public final String U;
    public final Object V;

    public a_2(String code, String message, Object details) {
        super(message);
        T = code;
        U = message;
        V = details;
    }
}
