package holders;

/** A slot for the handler of one capture output. */
public final class OutputHolder {
    public Object value;
}
