/*
 * Holds one shared suspend function, registered when the class is first loaded.
 */
package app.ui;

public abstract class CacheHolder {
    public static SuspendFunction2 cache = LambdaRegistry.register(new IndexedLambda(16), 1261687640);
}
