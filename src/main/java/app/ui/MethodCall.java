package app.ui;

import java.lang.reflect.Method;
import java.util.List;

/**
 * Plain holder pairing a reflective Method with its argument list.
 */
public final class MethodCall {
    public Method method;
    public List arguments;
}
