/*
 * A ModeHandler with no body; AssetCopierTest expects one shared instance under three IDs once
 * new_mode_enabled is set.
 */
package sdk.core.mode.api.impl;

public class NewModeHandler implements ModeHandler {
}
