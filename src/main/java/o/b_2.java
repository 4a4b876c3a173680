package o;

/** Which parameter group a request update is for (the request control's type: default, 3A, zoom...). */
public final class b_2 {
    public final String name;

    public b_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
