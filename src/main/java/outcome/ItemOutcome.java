package outcome;

/** A feature of the group is not supported, and why. */
public final class ItemOutcome {
    public final String message;
    public final request.RequestItem item;

    public ItemOutcome(String message, request.RequestItem item) {
        this.message = message;
        this.item = item;
    }

    @Override
    public String toString() {
        return message + " " + item;
    }
}
