// Stands in for ML Kit's ModelType (com.google.mlkit:common).
package com.google.mlkit.common.sdkinternal;

public enum ModelType {
    UNKNOWN,
    BASE,
    AUTOML,
    TRANSLATE,
    ENTITY_EXTRACTION,
    CUSTOM
}
