package input;

/** Told when the emoji support has loaded or failed to (EmojiCompat.InitCallback). */
public abstract class InitCallback {
    public void onInitialized() {
    }

    public void onFailed(Throwable throwable) {
    }
}
