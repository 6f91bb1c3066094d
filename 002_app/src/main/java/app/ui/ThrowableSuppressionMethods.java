/*
 * Looks up Throwable's addSuppressed and getSuppressed once, through reflection in the static
 * initializer, by searching its public methods.
 */
package app.ui;

import java.lang.reflect.Method;

public abstract class ThrowableSuppressionMethods {
    // Reflection-retrieved Method objects for suppressed exceptions; null when Throwable lacks them.
    public static final Method addSuppressedMethod;
    public static final Method getSuppressedMethod;

    static {
        Method addSuppressed = null;
        Method getSuppressed = null;
        Method[] declaredMethods = Throwable.class.getMethods();
        Preconditions.checkArrayNotNull(declaredMethods);
        for (Method method : declaredMethods) {
            if ("addSuppressed".equals(method.getName())) {
                Class<?>[] paramTypes = method.getParameterTypes();
                Preconditions.requireNonNullArray(paramTypes);
                // addSuppressed is accepted only with exactly one parameter of type Throwable.
                // getSuppressed below is matched by name alone, and the first match wins.
                Class<?> paramType = (paramTypes.length == 1) ? paramTypes[0] : null;
                if (Throwable.class.equals(paramType)) {
                    addSuppressed = method;
                    break;
                }
            }
        }
        for (Method method : declaredMethods) {
            if ("getSuppressed".equals(method.getName())) {
                getSuppressed = method;
                break;
            }
        }
        addSuppressedMethod = addSuppressed;
        getSuppressedMethod = getSuppressed;
    }
}
