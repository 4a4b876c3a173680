package o1;

/** androidx.datastore InitializerApi: what the migrations run through. */
public interface j_2 {
    /** updateData(transform): transform is a suspend (data) -> data; returns the new data. */
    Object execute(l6.p_2 transform, c6.d continuation);
}
