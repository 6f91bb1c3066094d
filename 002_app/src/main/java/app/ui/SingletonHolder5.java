/*
 * Holds one shared instance in a volatile static field, so an assignment is visible to every
 * thread that reads it.
 */
package app.ui;

public final class SingletonHolder5 implements CallbackInterface {
    public static volatile SingletonHolder5 instance;
}
