/*
 * Converter with no state. One shared instance is kept in the DEFAULT constant.
 */
package app.ui;

public final class SharedDefaultFactory implements Converter {
    public static final SharedDefaultFactory DEFAULT = new SharedDefaultFactory(0);

    public SharedDefaultFactory() {
    }

    public SharedDefaultFactory(int i) {
    }
}
