/*
 * Builds class handles and type descriptors. A static block picks the reflection provider once, at
 * class load, preferring the Kotlin implementation when it can be created.
 */
package app.ui;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import redex.$StoreFenceHelper;

public abstract class ReflectionHelper {
    public static final ReflectionProvider FACTORY;

    static {
        ReflectionProvider factory = null;
        try {
            factory = (ReflectionProvider) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException unused) {
        }
        // FACTORY is never null, because each of the four caught failures leaves factory null and
        // selects ReflectionProvider(0).
        FACTORY = factory == null ? new ReflectionProvider(0) : factory;
    }

    public static ClassHandle newClassReference(Class cls) {
        ClassHandle classHandle = new ClassHandle();
        classHandle.javaClass = cls;
        // The volatile write after the javaClass store acts as a release fence before the handle
        // is returned.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return classHandle;
    }

    /**
     * Same as typeOfClassNullable except for the last constructor argument, which is 1 here and 0
     * there.
     */
    public static JavaType typeOfClass(Class cls) {
        ClassKeyFactory createRawType2 = new ClassKeyFactory(cls);
        List emptyList = Collections.emptyList();
        return new JavaType(emptyList, createRawType2, null, 1);
    }

    public static JavaType typeOfClassNullable(Class cls) {
        ClassKeyFactory createRawType2 = new ClassKeyFactory(cls);
        List emptyList = Collections.emptyList();
        return new JavaType(emptyList, createRawType2, null, 0);
    }

    /**
     * Describes java.util.Map, keeping the two arguments in keyType, valueType order.
     */
    public static JavaType mapTypeOf(MapType keyType, MapType valueType) {
        ClassKeyFactory createRawType2 = new ClassKeyFactory(java.util.Map.class);
        List asList = Arrays.asList(new MapType[]{keyType, valueType});
        return new JavaType(asList, createRawType2, null, 0);
    }
}
