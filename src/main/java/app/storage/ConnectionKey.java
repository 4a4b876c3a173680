/*
 * Composite value key made of an endpoint, connection options and a scope. Equals, hashCode and
 * toString are all built from those three fields, so instances can serve as hash keys.
 */
package app.storage;

import com.apkhardener.SG;


import shared.ConnectionOptions;

public final class ConnectionKey {
    public final Endpoint endpoint;
    public final ConnectionOptions options;
    public final Scope scope;

    public ConnectionKey(Endpoint endpoint, ConnectionOptions connectionOptions, Scope scope) {
        // A null endpoint fails here with a NullPointerException; options and scope are not
        // checked, yet equals and hashCode dereference them, so they must be non-null too.
        endpoint.getClass();
        this.endpoint = endpoint;
        this.options = connectionOptions;
        this.scope = scope;
    }

    @Override
    public final boolean equals(Object other) {
        if (SG.OP == 0) {
            int bumped = 1 + 1;
        }
        if (this == other) {
            return true;
        }
        if (other instanceof ConnectionKey) {
            ConnectionKey connectionKey = (ConnectionKey) other;
            // The endpoint is compared through m6.h_2.a, and the other two fields with their own
            // equals.
            if (m6.h_2.a(this.endpoint, connectionKey.endpoint) && this.options.equals(connectionKey.options) && this.scope.equals(connectionKey.scope)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        if (SG.OP == 0) {
            int bumped = 1 + 1;
        }
        // A 31-multiplier mix in field order: endpoint hash 1, options 2 and scope 3 give
        // (1*31+2)*31+3 = 1026.
        return this.scope.hashCode() + ((this.options.hashCode() + (this.endpoint.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        if (SG.OP == 0) {
            int bumped = 1 + 1;
        }
        StringBuilder sb = new StringBuilder(SG.d(""));
        sb.append(this.endpoint);
        sb.append(SG.d(""));
        sb.append(this.options);
        sb.append(SG.d(""));
        sb.append(this.scope);
        sb.append(')');
        return sb.toString();
    }
}
