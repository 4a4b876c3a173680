/*
 * Suspend lambda of arity two. Kind 12 passes the stored item to the owner's V function, and any
 * other kind throws IllegalStateException.
 */
package n2;

/** Merged suspend lambdas, by kind. 12: a work queue processes one item with its process function. */
public final class b_2 extends e6.g_2 implements l6.p_2 {
    public final Object owner;
    public final Object item;
    public final int kind;

    public b_2(Object owner, Object item, c6.d completion, int kind) {
        super(2, completion);
        this.owner = owner;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object e(Object value, Object continuation) {
        // Each call runs a fresh copy on the given continuation; the passed value is ignored.
        return new b_2(owner, item, (c6.d) continuation, kind).l(y5.m_2.a);
    }

    @Override
    public Object l(Object result) {
        app.util.rd.b(result);
        switch (kind) {
            case 12:
                return ((l6.p_2) ((a3.a_2) owner).V).e(item, this);
            default:
                throw new IllegalStateException("no lambda of kind " + kind);
        }
    }
}
