package app.encoding;

import app.config.ConfigModel;
import com.apkhardener.SG;

public final class EventRecord {
    public final Long timestamp;
    public final EventPayload payload;
    public final EventContext context;
    public final Integer sdkVersion;
    public final Integer osVersion;
    public final Integer ordinal;
    public final Integer type;

    public EventRecord(ConfigModel configModel) {
        int op = SG.OP;
        if (op == 0) {
            int next = op + 1;
        }
        this.timestamp = (Long) configModel.timestamp;
        this.payload = (EventPayload) configModel.payload;
        this.context = (EventContext) configModel.context;
        this.sdkVersion = (Integer) configModel.sdkVersion;
        this.osVersion = (Integer) configModel.osVersion;
        this.ordinal = (Integer) configModel.ordinal;
        this.type = (Integer) configModel.type;
    }

}
