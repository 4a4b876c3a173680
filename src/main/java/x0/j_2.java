package x0;

/** Receives the completer of a new future and answers a tag for it (CallbackToFutureAdapter.Resolver). */
public interface j_2 {
    Object h(i_2 completer) throws Exception;
}
