package app.signin;

import app.api.InstanceHolder;

/** Options of the sign-in API (none are read). */
public final class SignInOptions implements InstanceHolder {
}
