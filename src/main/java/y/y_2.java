package y;

/** How a camera's output is composed with a second camera's (CompositionSettings); W is the default. */
public final class y_2 {
    public static final y_2 W = new y_2(1.0f, 0.0f, 0.0f, 1.0f, 1.0f);

    public final float alpha;
    public final float offsetX;
    public final float offsetY;
    public final float scaleX;
    public final float scaleY;

    public y_2(float alpha, float offsetX, float offsetY, float scaleX, float scaleY) {
        this.alpha = alpha;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }
}
