package y;

/** A point of the camera's view, 0..1 on each axis (MeteringPoint): a is x, b is y; size its region's share. */
public final class d1_2 {
    public final float a;
    public final float b;
    public final float size;

    public d1_2(float x, float y, float size) {
        this.a = x;
        this.b = y;
        this.size = size;
    }
}
