package core;

import java.util.ArrayList;

/** The scanner's result callback (barcodes, image bytes, width, height), a Kotlin Function4. */
public interface Sink {
    void sendSnapshot(ArrayList list, Object value, Integer firstValue, Integer secondValue);
}
