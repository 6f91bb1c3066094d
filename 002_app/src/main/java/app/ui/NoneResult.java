/*
 * Config marker that carries no data; INSTANCE is one shared object built through the int
 * constructor.
 */
package app.ui;

public final class NoneResult implements Config {

    public static final NoneResult INSTANCE = new NoneResult(0);

    public NoneResult() {
    }

    public NoneResult(int i) {
    }
}
