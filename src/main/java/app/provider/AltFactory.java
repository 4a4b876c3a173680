/*
 * Declares a final BaseProvider subclass that adds nothing of its own.
 */
package app.provider;

import app.collect.BaseProvider;

public final class AltFactory extends BaseProvider {}
