/*
 * A marker interface with no methods.
 */
package sdk.core.mode.api.impl;

public interface ModeHandler {
}
