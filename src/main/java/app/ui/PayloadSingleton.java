/*
 * Holds one shared PayloadSingleton instance; the class has no other members.
 */
package app.ui;

public final class PayloadSingleton {
    public static final PayloadSingleton INSTANCE = new PayloadSingleton();
}
