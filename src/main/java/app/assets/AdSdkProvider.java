/*
 * An AdProvider with no body; AssetCopierTest expects it once ad_mode_enabled is set.
 */
package app.assets;

public class AdSdkProvider extends AdProvider {
}
