/*
 * Final subclass of BaseProvider with no fields or methods beyond those it inherits.
 */
package app.provider;

import app.collect.BaseProvider;

public final class DefaultFactory extends BaseProvider {}
