/*
 * Pairs an error with a module loader as a value key whose equality and hash both depend on the
 * two fields together.
 */
package app.storage;


import com.apkhardener.SG;

public final class RequestKey {
    public final camera.ErrorInfo error;
    public final ModuleClassLoader state;

    public RequestKey(camera.ErrorInfo error, ModuleClassLoader moduleClassLoader) {
        this.error = error;
        this.state = moduleClassLoader;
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
        return m6.h_2.a(this.error, requestKey.error) && m6.h_2.a(this.state, requestKey.state);
    }

    @Override
    public final int hashCode() {
        camera.ErrorInfo error = this.error;
        // A null field contributes 0, so hashing never dereferences null. For example, error hash
        // 4 with a null state gives 4 * 31 + 0 = 124.
        int hashCode = (error == null ? 0 : error.hashCode()) * 31;
        ModuleClassLoader moduleClassLoader = this.state;
        return hashCode + (moduleClassLoader != null ? moduleClassLoader.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return SG.d("") + this.error + SG.d("") + this.state + ')';
    }
}
