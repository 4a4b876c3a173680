/*
 * Immutable snapshot of seven values from a ConfigModel, each cast to a boxed or enum-like type
 * when the object is constructed.
 */
package app.encoding;

import app.config.ConfigModel;
import com.apkhardener.SG;

public final class EventRecord {
    public final Long timestamp;
    public final SourceKind payload;
    public final LevelKind context;
    public final Integer sdkVersion;
    public final Integer osVersion;
    public final Integer ordinal;
    public final Integer type;

    /**
     * Each cast throws ClassCastException if the model holds another type, while null values stay
     * null; the fields are copied by position, so sdkVersion comes from width, osVersion from
     * depth and ordinal from height.
     */
    public EventRecord(ConfigModel configModel) {
        int op = SG.OP;
        if (op == 0) {
            int next = op + 1;
        }
        this.timestamp = (Long) configModel.timestamp;
        this.payload = (SourceKind) configModel.source;
        this.context = (LevelKind) configModel.level;
        this.sdkVersion = (Integer) configModel.width;
        this.osVersion = (Integer) configModel.depth;
        this.ordinal = (Integer) configModel.height;
        this.type = (Integer) configModel.count;
    }

}
