/*
 * Holds three reflected methods, for clearing, reading and writing.
 */
package app.ui;

import java.lang.reflect.Method;

public final class MethodRefs {

    public Method clearMethod;

    public Method readMethod;

    public Method writeMethod;
}
