/*
 * Holds one SharedObject, created when the class is first initialized, for shared use.
 */
package app.ui;

public abstract class SharedInstanceHolder2 {
    public static final SharedObject INSTANCE = new SharedObject();
}
