/*
 * Holds one shared LocalKey, created once at class load by ModelFactories.createLazyValue.
 */
package app.ui;

public abstract class ViewModelStoreKey
{
    public static final LocalKey key =
        ModelFactories.createLazyValue(590);
}
