/*
 * An empty class with no fields or methods.
 */
package app.assets;

public class NetworkHandler {
}
