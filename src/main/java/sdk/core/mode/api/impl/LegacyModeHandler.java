/*
 * A ModeHandler with no body; AssetCopierTest expects it under ID 196609 while new_mode_enabled is
 * unset.
 */
package sdk.core.mode.api.impl;

public class LegacyModeHandler implements ModeHandler {
}
