/*
 * A mutable builder for ModelConfig. build succeeds only when flags equals 7 and options,
 * modelType and executor are all non-null. Otherwise it builds a message naming each missing part,
 * passes it on, and returns null.
 */
package app.util;

import com.apkhardener.SG;
import com.google.mlkit.common.sdkinternal.ModelType;

public final class ModelBuilder {
    /**
     * A bit mask of bits 1, 2 and 4. All three must be set, which gives 7.
     */
    public byte flags;
    public boolean enabled;
    public boolean quantized;
    public int limit;
    public ModelOptions options;
    public ModelType modelType;
    public ModelExecutor executor;


    public final ModelConfig build() {
        int i = SG.OP;
        if (i == 0) {
            int i1 = i + 1;
        }
        if (this.flags == 7 && this.options != null && this.modelType != null && this.executor != null) {
            return new ModelConfig(this.options, this.enabled, this.quantized, this.modelType, this.executor, this.limit);
        }
        // The checks run in the constructor's argument order. For example, flags 3 with all three
        // objects set adds only the bit-4 part.
        StringBuilder sb = new StringBuilder();
        if (this.options == null) {
            sb.append(SG.d(""));
        }
        if ((this.flags & 1) == 0) {
            sb.append(SG.d(""));
        }
        if ((this.flags & 2) == 0) {
            sb.append(SG.d(""));
        }
        if (this.modelType == null) {
            sb.append(SG.d(""));
        }
        if (this.executor == null) {
            sb.append(SG.d(""));
        }
        if ((this.flags & 4) == 0) {
            sb.append(SG.d(""));
        }
        String string = sb.toString();
        androidx.lifecycle.u_2.r(SG.d("").concat(string));
        return null;
    }
}
