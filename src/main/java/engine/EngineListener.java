package engine;

/** Told when the engine it listens to is about to be destroyed. */
public interface EngineListener {
    void onEngineDetach();
}
