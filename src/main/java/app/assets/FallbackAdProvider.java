/*
 * An AdProvider with no body; AssetCopierTest expects it while ad_mode_enabled is unset.
 */
package app.assets;

public class FallbackAdProvider extends AdProvider {
}
