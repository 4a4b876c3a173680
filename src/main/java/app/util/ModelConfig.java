/*
 * An immutable record of what to log about a model download. Each field is set once in the
 * constructor and only read afterwards.
 */
package app.util;

import com.google.mlkit.common.sdkinternal.ModelType;

/** What to log about a model download (ModelBuilder builds it, ModelRunnable kind 1 reads it). */
public final class ModelConfig {
    public final ModelOptions options;
    public final boolean enabled;
    public final boolean quantized;
    public final ModelType modelType;
    public final ModelExecutor executor;
    public final int limit;

    /**
     * Each argument is stored as given, with no null or range checks, so callers are responsible
     * for valid values.
     */
    public ModelConfig(ModelOptions options, boolean enabled, boolean quantized, ModelType modelType,
            ModelExecutor executor, int limit) {
        this.options = options;
        this.enabled = enabled;
        this.quantized = quantized;
        this.modelType = modelType;
        this.executor = executor;
        this.limit = limit;
    }
}
