/*
 * An empty class; AppStartTest expects an instance under ID 65537 after startup.
 */
package app.assets;

public class StorageHandler {
}
