/*
 * Keeps a single AdProvider in a static field; setProvider overwrites any earlier one, and
 * getProvider returns null until the first call.
 */
package app.assets;

/**
 * The ad provider; the one set here is shared by everything that asks for it.
 */
public abstract class AdProvider {
    private static AdProvider provider;

    public static void setProvider(AdProvider adProvider) {
        provider = adProvider;
    }

    public static AdProvider getProvider() {
        return provider;
    }
}
