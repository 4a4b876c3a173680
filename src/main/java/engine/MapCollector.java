package engine;

import java.util.HashMap;

/** The cache of engines kept by id (kind 1). */
public final class MapCollector {
    public static MapCollector instance;
    public final int kind;
    public final HashMap<String, Engine> cache = new HashMap<>();

    public MapCollector(int kind) {
        this.kind = kind;
    }
}
