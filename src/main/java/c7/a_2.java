package c7;

/** kotlinx SelectImplementation.ClauseData: a registered clause, its block and, once selected, its value. */
public final class a_2 {
    public final SelectClause clause;
    public final l6.p_2 block;
    Object result;

    a_2(SelectClause clause, l6.p_2 block) {
        this.clause = clause;
        this.block = block;
    }

    /** Runs the block with the clause's value (rethrowing its failure). */
    Object invoke(c6.d continuation) {
        app.util.rd.b(result);
        return block.e(result, continuation);
    }
}
