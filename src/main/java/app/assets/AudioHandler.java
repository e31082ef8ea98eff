/*
 * An empty class; AssetCopierTest expects an instance registered under ID 65540.
 */
package app.assets;

public class AudioHandler {
}
