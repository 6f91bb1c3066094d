/*
 * Zero-argument thunk that builds tree updaters from its payload, with the body chosen by type.
 * Single-object bodies return one updater, or null for a null payload: a RegistryBuilder is
 * resolved, a TreeModel creates its own updater, an Avatar goes through TreeUpdaterFactory and a
 * LinkedAccount through buildTreeUpdater. List bodies instead fill a new collection with one
 * updater per element, using buildTreeUpdater for accounts and addNextMapped for registry
 * builders. Types 26 and 34, and any value outside 0 to 70, take the default, which expects a
 * LinkedAccount.
 */
package app.ui;

import com.facebook.pando.TreeUpdaterJNI;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * Both fields are final, so invoke reads the same payload on every call and nothing is cached
 * between calls.
 */
public final class ThunkInvoker extends LambdaBase implements Function0 {
    // Selects which of the merged lambda bodies invoke() runs.
    public final int type;
    /**
     * Its runtime class must match what the chosen type expects, such as a List for types 2 or 6;
     * a mismatch surfaces as ClassCastException inside invoke.
     */
    public final Object payload;

    /**
     * The type and payload pair is fixed here, and nothing later changes which body runs.
     */
    @NeverInline
    public ThunkInvoker(Object obj, int i) {
        super(0);
        this.type = i;
        this.payload = obj;
    }

    /**
     * Shared by types 2, 21, 32, 38 and the default, and converts with the same UpdaterConfig(7,
     * false) as addNextMapped. A null account throws NullPointerException.
     */
    public static TreeUpdaterJNI buildTreeUpdater(LinkedAccount linkedAccount) {
        return linkedAccount.toTreeUpdater(new UpdaterConfig(7, false));
    }

    /**
     * Advances the iterator exactly once, so callers must check hasNext first. The element must be
     * a RegistryBuilder, and its updater is appended to the collection.
     */
    public static void addNextMapped(AbstractCollection collection, Iterator iterator) {
        collection.add(((RegistryBuilder) iterator.next()).createUpdater(new UpdaterConfig(7, false)));
    }

    /**
     * Each case either returns directly or breaks out with a filled collection that is returned at
     * the end.
     */
    @Override
    public final Object invoke() {
        AbstractCollection collection;
        switch (this.type) {
            // RegistryBuilder payload, where null gives null and otherwise the static resolve
            // result is returned. Types 1, 8, 12, 17, 19, 24, 28, 29, 45 and 66 repeat this body.
            case 0: {
                RegistryBuilder registryBuilder = (RegistryBuilder) this.payload;
                if (registryBuilder != null) {
                    return RegistryBuilder.resolve(registryBuilder);
                }
                return null;
            }
            // Same RegistryBuilder resolve as type 0.
            case 1: {
                RegistryBuilder registryBuilder = (RegistryBuilder) this.payload;
                if (registryBuilder != null) {
                    return RegistryBuilder.resolve(registryBuilder);
                }
                return null;
            }
            // List of LinkedAccount: the collection comes from ListFactory2 given the list, then
            // gets one updater per account as the iterator yields them. Types 32 and 38 repeat
            // this, and the list itself must be non-null.
            case 2: {
                List list = (List) this.payload;
                collection = ListFactory2.newCollection(list);
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    collection.add(buildTreeUpdater((LinkedAccount) it.next()));
                }
                break;
            }
            // All nineteen of these types share one TreeModel path that asks the model for its own
            // updater, returning null for a null payload.
            case 3:
            case 4:
            case 5:
            case 7:
            case 9:
            case 11:
            case 15:
            case 16:
            case 18:
            case 20:
            case 23:
            case 30:
            case 31:
            case 35:
            case 36:
            case 37:
            case 39:
            case 44:
            case 46: {
                TreeModel treeModel = (TreeModel) this.payload;
                if (treeModel != null) {
                    return treeModel.createTreeUpdater();
                }
                return null;
            }
            // List of RegistryBuilder where each element passes through addNextMapped, so an empty
            // list adds nothing to the new collection. Types 13, 14, 22, 25, 27, 33, 40 to 43, 47
            // to 65 and 67 to 70 use this same body.
            case 6: {
                List list = (List) this.payload;
                collection = ListFactory2.newCollection(list);
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    addNextMapped(collection, it);
                }
                break;
            }
            // Same resolve path as type 0, so a null builder returns null instead of throwing.
            case 8: {
                RegistryBuilder registryBuilder = (RegistryBuilder) this.payload;
                if (registryBuilder != null) {
                    return RegistryBuilder.resolve(registryBuilder);
                }
                return null;
            }
            // No null check here, unlike the RegistryBuilder and TreeModel bodies; a null Avatar
            // is passed straight to TreeUpdaterFactory.
            case 10:
                return TreeUpdaterFactory.createTreeUpdater((Avatar) this.payload);
            // Same RegistryBuilder resolve as type 0.
            case 12: {
                RegistryBuilder registryBuilder = (RegistryBuilder) this.payload;
                if (registryBuilder != null) {
                    return RegistryBuilder.resolve(registryBuilder);
                }
                return null;
            }
            // Same addNextMapped loop as type 6.
            case 13: {
                List list = (List) this.payload;
                collection = ListFactory2.newCollection(list);
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    addNextMapped(collection, it);
                }
                break;
            }
            // Same addNextMapped loop as type 6, with one updater appended per list element.
            case 14: {
                List list = (List) this.payload;
                collection = ListFactory2.newCollection(list);
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    addNextMapped(collection, it);
                }
                break;
            }
            // Another RegistryBuilder body identical to type 0.
            case 17: {
                RegistryBuilder registryBuilder = (RegistryBuilder) this.payload;
                if (registryBuilder != null) {
                    return RegistryBuilder.resolve(registryBuilder);
                }
                return null;
            }
            // Identical to type 0: it resolves the builder, or returns null for a null builder.
            case 19: {
                RegistryBuilder registryBuilder = (RegistryBuilder) this.payload;
                if (registryBuilder != null) {
                    return RegistryBuilder.resolve(registryBuilder);
                }
                return null;
            }
            // Null-safe single account that returns null for a null payload, whereas the default
            // body with the same conversion does not check.
            case 21: {
                LinkedAccount linkedAccount = (LinkedAccount) this.payload;
                if (linkedAccount != null) {
                    return buildTreeUpdater(linkedAccount);
                }
                return null;
            }
            // List of RegistryBuilder, handled exactly as type 6.
            case 22: {
                List list = (List) this.payload;
                collection = ListFactory2.newCollection(list);
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    addNextMapped(collection, it);
                }
                break;
            }
            // RegistryBuilder resolve, same as type 0.
            case 24: {
                RegistryBuilder registryBuilder = (RegistryBuilder) this.payload;
                if (registryBuilder != null) {
                    return RegistryBuilder.resolve(registryBuilder);
                }
                return null;
            }
            // Same loop as type 6; the collection returned is the one ListFactory2 built from the
            // list.
            case 25: {
                List list = (List) this.payload;
                collection = ListFactory2.newCollection(list);
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    addNextMapped(collection, it);
                }
                break;
            }
            // Same loop as type 6. Type 26 has no case and falls to the default.
            case 27: {
                List list = (List) this.payload;
                collection = ListFactory2.newCollection(list);
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    addNextMapped(collection, it);
                }
                break;
            }
            // Same null-checked resolve as type 0.
            case 28: {
                RegistryBuilder registryBuilder = (RegistryBuilder) this.payload;
                if (registryBuilder != null) {
                    return RegistryBuilder.resolve(registryBuilder);
                }
                return null;
            }
            // Same null-checked resolve as type 0.
            case 29: {
                RegistryBuilder registryBuilder = (RegistryBuilder) this.payload;
                if (registryBuilder != null) {
                    return RegistryBuilder.resolve(registryBuilder);
                }
                return null;
            }
            // List of accounts like type 2. Each element is cast to LinkedAccount, so any other
            // element type throws ClassCastException.
            case 32: {
                List list = (List) this.payload;
                collection = ListFactory2.newCollection(list);
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    collection.add(buildTreeUpdater((LinkedAccount) it.next()));
                }
                break;
            }
            // Same loop as type 6. Type 34 has no case and falls to the default.
            case 33: {
                List list = (List) this.payload;
                collection = ListFactory2.newCollection(list);
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    addNextMapped(collection, it);
                }
                break;
            }
            // Account list like types 2 and 32, converted element by element with
            // buildTreeUpdater.
            case 38: {
                List list = (List) this.payload;
                collection = ListFactory2.newCollection(list);
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    collection.add(buildTreeUpdater((LinkedAccount) it.next()));
                }
                break;
            }
            // Types 40 to 43 each repeat the type 6 loop over registry builders.
            case 40: {
                List list = (List) this.payload;
                collection = ListFactory2.newCollection(list);
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    addNextMapped(collection, it);
                }
                break;
            }
            // Same as type 6; elements must be RegistryBuilder instances.
            case 41: {
                List list = (List) this.payload;
                collection = ListFactory2.newCollection(list);
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    addNextMapped(collection, it);
                }
                break;
            }
            // Same as type 6.
            case 42: {
                List list = (List) this.payload;
                collection = ListFactory2.newCollection(list);
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    addNextMapped(collection, it);
                }
                break;
            }
            // Same as type 6, the last of the 40 to 43 run.
            case 43: {
                List list = (List) this.payload;
                collection = ListFactory2.newCollection(list);
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    addNextMapped(collection, it);
                }
                break;
            }
            // RegistryBuilder resolve, same as type 0; types 44 and 46 around it are TreeModel
            // bodies.
            case 45: {
                RegistryBuilder registryBuilder = (RegistryBuilder) this.payload;
                if (registryBuilder != null) {
                    return RegistryBuilder.resolve(registryBuilder);
                }
                return null;
            }
            // Types 47 through 65 form one unbroken run of the type 6 loop.
            case 47: {
                List list = (List) this.payload;
                collection = ListFactory2.newCollection(list);
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    addNextMapped(collection, it);
                }
                break;
            }
            // Same loop as type 6.
            case 48: {
                List list = (List) this.payload;
                collection = ListFactory2.newCollection(list);
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    addNextMapped(collection, it);
                }
                break;
            }
            case 49: {
                List list = (List) this.payload;
                collection = ListFactory2.newCollection(list);
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    addNextMapped(collection, it);
                }
                break;
            }
            // Same loop as type 6.
            case 50: {
                List list = (List) this.payload;
                collection = ListFactory2.newCollection(list);
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    addNextMapped(collection, it);
                }
                break;
            }
            case 51: {
                List list = (List) this.payload;
                collection = ListFactory2.newCollection(list);
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    addNextMapped(collection, it);
                }
                break;
            }
            // Same loop as type 6.
            case 52: {
                List list = (List) this.payload;
                collection = ListFactory2.newCollection(list);
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    addNextMapped(collection, it);
                }
                break;
            }
            case 53: {
                List list = (List) this.payload;
                collection = ListFactory2.newCollection(list);
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    addNextMapped(collection, it);
                }
                break;
            }
            // Same loop as type 6.
            case 54: {
                List list = (List) this.payload;
                collection = ListFactory2.newCollection(list);
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    addNextMapped(collection, it);
                }
                break;
            }
            case 55: {
                List list = (List) this.payload;
                collection = ListFactory2.newCollection(list);
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    addNextMapped(collection, it);
                }
                break;
            }
            // Same loop as type 6.
            case 56: {
                List list = (List) this.payload;
                collection = ListFactory2.newCollection(list);
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    addNextMapped(collection, it);
                }
                break;
            }
            case 57: {
                List list = (List) this.payload;
                collection = ListFactory2.newCollection(list);
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    addNextMapped(collection, it);
                }
                break;
            }
            // Same loop as type 6.
            case 58: {
                List list = (List) this.payload;
                collection = ListFactory2.newCollection(list);
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    addNextMapped(collection, it);
                }
                break;
            }
            case 59: {
                List list = (List) this.payload;
                collection = ListFactory2.newCollection(list);
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    addNextMapped(collection, it);
                }
                break;
            }
            // Same loop as type 6.
            case 60: {
                List list = (List) this.payload;
                collection = ListFactory2.newCollection(list);
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    addNextMapped(collection, it);
                }
                break;
            }
            case 61: {
                List list = (List) this.payload;
                collection = ListFactory2.newCollection(list);
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    addNextMapped(collection, it);
                }
                break;
            }
            // Same loop as type 6.
            case 62: {
                List list = (List) this.payload;
                collection = ListFactory2.newCollection(list);
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    addNextMapped(collection, it);
                }
                break;
            }
            case 63: {
                List list = (List) this.payload;
                collection = ListFactory2.newCollection(list);
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    addNextMapped(collection, it);
                }
                break;
            }
            // Same loop as type 6.
            case 64: {
                List list = (List) this.payload;
                collection = ListFactory2.newCollection(list);
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    addNextMapped(collection, it);
                }
                break;
            }
            // Same loop as type 6, the end of the 47 to 65 run.
            case 65: {
                List list = (List) this.payload;
                collection = ListFactory2.newCollection(list);
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    addNextMapped(collection, it);
                }
                break;
            }
            // RegistryBuilder resolve like type 0, between two runs of list bodies.
            case 66: {
                RegistryBuilder registryBuilder = (RegistryBuilder) this.payload;
                if (registryBuilder != null) {
                    return RegistryBuilder.resolve(registryBuilder);
                }
                return null;
            }
            // Types 67 to 70 return to the type 6 loop.
            case 67: {
                List list = (List) this.payload;
                collection = ListFactory2.newCollection(list);
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    addNextMapped(collection, it);
                }
                break;
            }
            case 68: {
                List list = (List) this.payload;
                collection = ListFactory2.newCollection(list);
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    addNextMapped(collection, it);
                }
                break;
            }
            case 69: {
                List list = (List) this.payload;
                collection = ListFactory2.newCollection(list);
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    addNextMapped(collection, it);
                }
                break;
            }
            case 70: {
                List list = (List) this.payload;
                collection = ListFactory2.newCollection(list);
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    addNextMapped(collection, it);
                }
                break;
            }
            // Catches types 26 and 34 and any value outside 0 to 70. The payload is cast to
            // LinkedAccount without a null check, so a null payload throws NullPointerException
            // inside buildTreeUpdater.
            default:
                return buildTreeUpdater((LinkedAccount) this.payload);
        }
        // Reached only by the list bodies through break; every other case has already returned.
        return collection;
    }
}
