/*
 * Copies the internal implementation of one Resources object onto another through reflection. It
 * then makes sure the target is listed among the resource references kept by ResourcesManager. get
 * builds a single cached instance holding the reflective handles for getImpl, setImpl,
 * ResourcesManager.getInstance and the mResourceReferences field; copyImpl uses those handles. Any
 * failure is rethrown unchanged through sneakyThrow.
 */
package app.ui;

import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.Iterator;

import redex.$StoreFenceHelper;

public final class ResourcesRefresher {
    public Method getImplMethod;
    public Method setImplMethod;
    public Method getInstanceMethod;
    public Field resourceReferencesField;
    public static ResourcesRefresher instance;

    public final void copyImpl(Resources opaque, Resources resources) {
        try {
            Preconditions.requireNonNull(opaque);
            Preconditions.checkIndex(resources, 1);
            // The impl read from opaque is installed on resources, so both objects then share it.
            Object object = this.getImplMethod.invoke(opaque, null);
            Object[] objectArr = {object};
            this.setImplMethod.invoke(resources, objectArr);
            Object object2 = this.getInstanceMethod.invoke(null, null);
            Object obj = this.resourceReferencesField.get(object2);
            // A null field value or a type that fails the ArrayList check raises
            // ReflectiveOperationException, which the catch block rethrows.
            if (obj == null) {
                throw new ReflectiveOperationException("Unexpected null value for mResourceReferences");
            } else if (obj.getClass().isAssignableFrom(ArrayList.class)) {
                addReference(resources, this, (ArrayList) obj);
            } else {
                throw new ReflectiveOperationException("Unexpected type for mResourceReferences");
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static final void addReference(Resources resources, ResourcesRefresher refresher, ArrayList arrayList) {
        try {
            Iterator it = arrayList.iterator();
            Preconditions.checkNotNull(it);
            while (it.hasNext()) {
                Object next = it.next();
                Preconditions.checkNotNull(next);
                // The comparison is by identity, so a Resources object that is already registered
                // is never added twice.
                if (((Reference) next).get() == resources) {
                    return;
                }
            }
            // The target is wrapped in a WeakReference, so the list by itself does not keep
            // resources reachable.
            arrayList.add(new WeakReference(resources));
        } catch (ConcurrentModificationException e) {
            // The list is being changed while we read it; try again from the main thread.
            new Handler(Looper.getMainLooper()).postDelayed(new AddReferenceRunnable(resources, refresher, arrayList), 0);
        }
    }

    public static final ResourcesRefresher get() {
        try {
            // Later calls return the cached instance without any further reflection.
            ResourcesRefresher resourcesRefresher = instance;
            if (resourcesRefresher != null) {
                return resourcesRefresher;
            }
            Class[] clsArr = {Class.forName("android.content.res.ResourcesImpl")};
            Method declaredMethod = Resources.class.getDeclaredMethod("getImpl", new Class[0]);
            declaredMethod.setAccessible(true);
            Method declaredMethod2 = Resources.class.getDeclaredMethod("setImpl", clsArr);
            declaredMethod2.setAccessible(true);
            Class<?> cls = Class.forName("android.app.ResourcesManager");
            Method declaredMethod3 = cls.getDeclaredMethod("getInstance", new Class[0]);
            declaredMethod3.setAccessible(true);
            Field declaredField = cls.getDeclaredField("mResourceReferences");
            declaredField.setAccessible(true);
            ResourcesRefresher resourcesRefresher2 = new ResourcesRefresher();
            resourcesRefresher2.getImplMethod = declaredMethod;
            resourcesRefresher2.setImplMethod = declaredMethod2;
            resourcesRefresher2.getInstanceMethod = declaredMethod3;
            resourcesRefresher2.resourceReferencesField = declaredField;
            // The volatile write sits between filling in the four handles and publishing instance.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            instance = resourcesRefresher2;
            return resourcesRefresher2;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The generic cast is unchecked, so the original throwable propagates as is, checked or not.
     * The RuntimeException return type lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
