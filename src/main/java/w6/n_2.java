package w6;

/** kotlinx ChannelResult.Failed: trySend found no room. */
public class n_2 {
    public static final n_2 T = new n_2();

    @Override
    public String toString() {
        return "Failed";
    }
}
