/*
 * A stateless EmptyBase with one shared INSTANCE; the int is ignored.
 */
package app.ui;

public final class EmptyDefault extends EmptyBase {

    public static final EmptyDefault INSTANCE = new EmptyDefault(0);

    public EmptyDefault() {
    }

    public EmptyDefault(int i) {
    }
}
