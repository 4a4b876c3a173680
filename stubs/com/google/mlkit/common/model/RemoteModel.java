// Stands in for ML Kit's RemoteModel (com.google.mlkit:common): a model downloaded by name.
package com.google.mlkit.common.model;

public abstract class RemoteModel {
    private final String modelName;
    private final String modelHash;

    protected RemoteModel(String modelName, String modelHash) {
        this.modelName = modelName;
        this.modelHash = modelHash;
    }

    public String getModelHash() {
        return modelHash;
    }

    public String getModelNameForBackend() {
        return modelName;
    }

    public String getUniqueModelNameForPersist() {
        return modelName;
    }
}
