/*
 * Keeps one CachePolicy, built once at class initialization and shared by all users.
 */
package app.ui;

public abstract class SparkleConstants {
    public static final CachePolicy sparkleKey;

    static {
        sparkleKey = new CachePolicy(862881179);
    }
}
