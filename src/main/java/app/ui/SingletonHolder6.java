/*
 * Provides a static instance slot that this class never assigns; both of its constructors do
 * nothing.
 */
package app.ui;

public final class SingletonHolder6 {
    public static SingletonHolder6 instance;

    public SingletonHolder6() {
    }

    public SingletonHolder6(int i) {
    }
}
