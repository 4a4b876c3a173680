package app.storage;


import com.apkhardener.SG;

public final class RequestKey {
    public final camera.ErrorInfo key;
    public final ModuleClassLoader request;

    public RequestKey(camera.ErrorInfo requestId, ModuleClassLoader moduleClassLoader) {
        this.key = requestId;
        this.request = moduleClassLoader;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequestKey)) {
            return false;
        }
        RequestKey requestKey = (RequestKey) obj;
        return m6.h_2.a(this.key, requestKey.key) && m6.h_2.a(this.request, requestKey.request);
    }

    @Override
    public final int hashCode() {
        camera.ErrorInfo requestId = this.key;
        int hashCode = (requestId == null ? 0 : requestId.hashCode()) * 31;
        ModuleClassLoader moduleClassLoader = this.request;
        return hashCode + (moduleClassLoader != null ? moduleClassLoader.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return SG.d("") + this.key + SG.d("") + this.request + ')';
    }
}
