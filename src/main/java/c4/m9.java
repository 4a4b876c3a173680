package c4;

/** Options of a logged event; d is the name reported with the system info. Never set in this app. */
public final class m9 {
    public String d;
}
