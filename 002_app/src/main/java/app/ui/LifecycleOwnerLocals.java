/*
 * Resolves, at class load, the composition local that supplies the lifecycle owner. It loads the
 * Compose UI accessor by reflection and uses its result only if the method is not Deprecated and
 * returns a LocalKey. Any error while loading, finding or invoking the accessor is captured as
 * Failure4 rather than thrown. If no key results, a StateSpec built from StateKeyConfig(2) is used
 * instead, so the field is never null.
 */
package app.ui;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

public abstract class LifecycleOwnerLocals {
    public static final LocalKey localLifecycleOwner;

    static {
        Object failure;
        LocalKey composableKey;
        try {
            ClassLoader classLoader = LifecycleOwnerType.class.getClassLoader();
            if (classLoader == null) {
                NullChecks.checkNotNull(classLoader);
                throw ExceptionFactory.createAndThrow();
            }
            Class<?> cls = classLoader.loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt");
            Method method = cls.getMethod("getLocalLifecycleOwner", new Class[0]);
            Annotation[] declaredAnnotations = method.getAnnotations();
            int length = declaredAnnotations.length;
            int i = 0;
            // A deprecated accessor is not used; the fallback below is taken instead.
            while (true) {
                if (i < length) {
                    if (declaredAnnotations[i] instanceof kotlin.Deprecated) {
                        composableKey = null;
                        break;
                    }
                    i++;
                } else {
                    // The accessor is static, so invoke takes a null receiver and an empty
                    // argument array.
                    Object invoke = method.invoke(null, new Object[0]);
                    composableKey = invoke instanceof LocalKey ? (LocalKey) invoke : null;
                    break;
                }
            }
            failure = composableKey;
        } catch (Throwable th) {
            // Catching Throwable lets a missing class or method lead to the fallback instead of
            // failing class initialization.
            failure = new Failure4(th);
        }
        LocalKey primitiveKey = (LocalKey) (failure instanceof Failure4 ? null : failure);
        if (primitiveKey == null) {
            StateKeyConfig stateKeyConfig = new StateKeyConfig(2);
            primitiveKey = new StateSpec(stateKeyConfig);
        }
        localLifecycleOwner = primitiveKey;
    }
}
