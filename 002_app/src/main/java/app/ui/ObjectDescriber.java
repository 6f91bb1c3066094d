/*
 * Builds readable strings for objects, picking the format by runtime type. describe turns function
 * values into "<lambda>", prints certain action and range types field by field, and joins mappable
 * values as a bracketed list. Objects that pass ValueFilter mode 0 go to describeRecord. There, a
 * per-class entry in methodCache pairs the ordered public componentN getters with a public
 * instance copy method whose parameter types equal the getters' return types. The object is
 * rebuilt through that copy method and the copy's toString is returned. Any miss or failure yields
 * the class name instead, and only while enabledCheck holds.
 */
package app.ui;

import java.lang.reflect.Executable;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class ObjectDescriber {

    /**
     * Shared instance built through the int constructor; neither constructor does any work, so any
     * instance behaves the same.
     */
    public static final ObjectDescriber INSTANCE = new ObjectDescriber(0);

    /**
     * isPlatformClass matches a class when its name starts with one of these, so
     * "java.util.ArrayList" matches "java." but "app.ui.ObjectDescriber" matches none.
     */
    public static final List<String> PLATFORM_PREFIXES = Arrays.asList(new String[]{
        "java.", "javax.", "android.", "dalvik.", "sun."});

    public static final List defaultValues = ListSupport.listFor(0);

    public static final ConcurrentHashMap<Class<?>, MethodCall> propertyCache = MapSupport.newConcurrentMap();
    /**
     * Maps each class to its resolved getters and copy method, or to NO_METHOD when resolution
     * failed, so reflection runs at most once per class unless two threads race on the first
     * lookup.
     */
    public static final ConcurrentHashMap<Class<?>, MethodCall> methodCache = MapSupport.newConcurrentMap();

    // Cached for classes that have no usable component getters and copy method.
    public static final MethodCall NO_METHOD;

    /**
     * Matches whole method names such as "component2" or "component2-x"; group 1 holds the index
     * digits.
     */
    public static final RegexMatcher COMPONENT_PATTERN;

    /**
     * Gates describeRecord through FunctionChecks.isTrue; being volatile, a replacement function
     * is seen by other threads.
     */
    public static volatile Function0 enabledCheck;

    public ObjectDescriber() {}

    public ObjectDescriber(int i) {}

    /**
     * Reads the componentN getters of the object, replaces function values by proxies
     * and renders the result of calling its copy method with those values.
     * Falls back to the class name when this is not possible.
     */
    private final String describeRecord(Object obj) {
        Class<?> clazz = obj.getClass();
        String simpleName = clazz.getSimpleName();
        // Anonymous classes have an empty simple name, so the full binary name is used instead.
        if (simpleName.length() == 0) {
            simpleName = clazz.getName();
        }
        if (FunctionChecks.isTrue(enabledCheck)) {
            ConcurrentHashMap<Class<?>, MethodCall> cache = methodCache;
            MethodCall cached = cache.get(clazz);
            // On a cache miss the labelled block sets cached on every exit, either to a resolved
            // MethodCall or to NO_METHOD.
            if (cached == null) {
                resolve: {
                    try {
                        // Only classes whose own toString is declared on them are handled.
                        if (!clazz.equals(clazz.getMethod("toString").getDeclaringClass())) {
                            cached = NO_METHOD;
                            break resolve;
                        }
                        // getDeclaredMethods returns only methods declared on this class, not
                        // inherited ones, so the getters and copy method must be declared here.
                        Method[] declaredMethods = clazz.getDeclaredMethods();
                        ArrayList indexed = CollectionUtils4.newArrayList();
                        int length = declaredMethods.length;
                        for (int i = 0; i < length; i++) {
                            Executable executable = declaredMethods[i];
                            RegexMatch match = COMPONENT_PATTERN.matchWhole(executable.getName());
                            if (match != null) {
                                Class<?>[] parameterTypes = executable.getParameterTypes();
                                if (parameterTypes.length == 0 && MemberChecks.isPublicMember(executable)) {
                                    // Stores the pair (index, getter), e.g. (2, component2). A
                                    // digit run too large for int makes parseInt throw, and the
                                    // catch below then caches NO_METHOD.
                                    PairLists.addPair(Integer.parseInt(KotlinSupport.stringAt(match.groupValues(), 1)),
                                        executable, indexed);
                                }
                            }
                        }
                        // The order of the sorted pairs becomes the argument order passed to copy,
                        // since getDeclaredMethods returns methods in no fixed order.
                        List sorted = ListUtils4.sortedWith(indexed, new IndexComparator(21));
                        ArrayList components = ArrayLists.sizedFor(sorted);
                        Iterator iterator = sorted.iterator();
                        while (iterator.hasNext()) {
                            components.add((Method) KotlinSupport.nextPair(iterator).second);
                        }
                        // A class without any public no-argument componentN getter cannot be
                        // rebuilt.
                        if (components.isEmpty()) {
                            cached = NO_METHOD;
                            break resolve;
                        }
                        AbstractCollection componentTypes = ArrayLists.sizedFor(components);
                        Iterator componentIterator = components.iterator();
                        while (componentIterator.hasNext()) {
                            componentTypes.add(((Method) componentIterator.next()).getReturnType());
                        }
                        // Second pass over the same methods, looking for a method named "copy" or
                        // starting with "copy-".
                        for (int i = 0; i < length; i++) {
                            Method method = declaredMethods[i];
                            if (!"copy".equals(method.getName())) {
                                String name = method.getName();
                                if (!name.startsWith("copy-")) {
                                    continue;
                                }
                            }
                            if (MemberChecks.isPublicMember(method) && !Modifier.isStatic(method.getModifiers())) {
                                Class<?>[] parameterTypes = method.getParameterTypes();
                                // Types must match in order: getters returning String then int fit
                                // copy(String, int) but not copy(int, String).
                                if (Preconditions.areEqual(ArraySupport.toList(parameterTypes), componentTypes)) {
                                    // Access checks are disabled once here so later invoke calls
                                    // succeed even when the declaring class is not public.
                                    Iterator accessIterator = components.iterator();
                                    while (accessIterator.hasNext()) {
                                        ((Method) accessIterator.next()).setAccessible(true);
                                    }
                                    method.setAccessible(true);
                                    MethodCall call = new MethodCall();
                                    cached = call;
                                    call.arguments = components;
                                    call.method = method;
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    break resolve;
                                }
                            }
                        }
                        // No copy method fitted the getter types.
                        cached = NO_METHOD;
                    } catch (Exception | LinkageError e) {
                        cached = NO_METHOD;
                    }
                }
                // If another thread stored an entry first, that entry wins and is used here.
                MethodCall existing = cache.putIfAbsent(clazz, cached);
                if (existing != null) {
                    cached = existing;
                }
            }
            // NO_METHOD is only compared by identity; its method and arguments are never invoked.
            MethodCall call = cached != NO_METHOD ? cached : null;
            if (call != null) {
                ValueFilter filter = new ValueFilter();
                try {
                    List getters = call.arguments;
                    ArrayList values = ArrayLists.sizedFor(getters);
                    for (Method getter : (List<Method>) getters) {
                        Object value = null;
                        Object component = getter.invoke(obj);
                        // A function-valued component is replaced by a proxy built from distinct
                        // types collected over its class hierarchy by the step and filter
                        // functions.
                        if (component instanceof ActionTask9) {
                            Class<?> lambdaClass = ((ActionTask9) component).getClass();
                            ClassSequence hierarchy = SequenceSupport.generate(lambdaClass, new ClassStepFunction(89));
                            MappedSequence mapped = SequenceOps.flatMap(new ClassStepFunction(90), hierarchy);
                            List types = SequenceOps.toList(SequenceOps.distinct(
                                SequenceOps.filter(new ClassFilterFunction(198), mapped)));
                            // A function value is replaced by a proxy implementing the same interfaces.
                            boolean isFunction = false;
                            for (Object type : types) {
                                if (ActionTask9.class.isAssignableFrom((Class<?>) type)) {
                                    isFunction = true;
                                    break;
                                }
                            }
                            if (isFunction) {
                                // newProxyInstance needs interfaces; a non-interface type makes it
                                // throw, which the catch turns into the class-name fallback.
                                value = Proxy.newProxyInstance(lambdaClass.getClassLoader(),
                                    (Class<?>[]) types.toArray(new Class[0]), LambdaInvocationHandler.INSTANCE);
                            }
                            // When no collected type is a function type, the whole description
                            // falls back to the name.
                            if (value == null) {
                                return simpleName;
                            }
                        } else if (component != null) {
                            // One component matching filter mode 1 is enough to stop and return
                            // the name.
                            if (filter.matches(1, component)) {
                                return simpleName;
                            }
                            value = component;
                        }
                        // Null components stay null and are passed to copy as null.
                        values.add(value);
                    }
                    Method copyMethod = call.method;
                    Object[] args = values.toArray(EmptyArrays.objects());
                    // The copy is built on obj from the gathered values, and its own toString
                    // becomes the result.
                    Object copy = copyMethod.invoke(obj, Arrays.copyOf(args, args.length));
                    if (copy != null) {
                        String text = copy.toString();
                        if (text != null) {
                            return text;
                        }
                    }
                } catch (Exception | LinkageError e) {
                    // Falls back to the class name below.
                }
            }
        }
        return simpleName;
    }

    /**
     * True when the class name starts with any platform prefix; an empty prefix list gives false.
     */
    public static final boolean isPlatformClass(Class clazz) {
        String name = clazz.getName();
        List<String> list = PLATFORM_PREFIXES;
        boolean isHit = false;
        if ((list instanceof Collection) && list.isEmpty()) {
            isHit = false;
        } else {
            Iterator<String> it = list.iterator();
            while (true) {
                if (it.hasNext()) {
                    String prefix = CollectionUtils4.nextString(it);
                    if (!name.startsWith(prefix)) {
                        continue;
                    } else {
                        isHit = true;
                        break;
                    }
                } else {
                    break;
                }
            }
        }
        return isHit;
    }

    public final String describe(Object obj) {
        // Checked first, so any ActionTask9 prints as "<lambda>" whatever else it implements.
        if (obj instanceof ActionTask9) {
            return "<lambda>";
        }

        if (!(obj instanceof Modifier3)) {
            if (obj instanceof ActionEntry) {
                ActionEntry action = (ActionEntry) obj;
                String label = action.label;
                // The action is shown only as "<lambda>" or null, never through its own toString.
                String hasAction = action.action == null ? null : "<lambda>";
                StringBuilder sb = CollectionUtils4.builderOf(StringTable2.getString(558), label);
                sb.append(", action=");
                sb.append(hasAction);
                return CollectionUtils4.appendAndBuild(")", sb);
            }
            if (obj instanceof CustomAccessibilityAction) {
                String label2 = ((CustomAccessibilityAction) obj).label;
                StringBuilder sb = CollectionUtils4.builderOf(StringTable2.getString(577), label2);
                return CollectionUtils4.appendAndBuild(", action=<lambda>)", sb);
            }
            if (obj instanceof RangeValue) {
                RangeValue range = (RangeValue) obj;
                // Both providers are invoked on every call, so the text shows their current
                // values.
                Object value = range.minProvider.invoke();
                Object maxValue = range.maxProvider.invoke();
                boolean isInclusive = range.inclusive;
                StringBuilder sb = CollectionUtils4.builderWith(value, StringTable2.getString(633));
                sb.append(", maxValue=");
                sb.append(maxValue);
                sb.append(StringTable2.getString(538));
                sb.append(isInclusive);
                return CollectionUtils4.appendAndBuild(")", sb);
            }
        } else {
            // Each element is mapped by MultiDispatchFunction(80) into a new list and joined, e.g.
            // two elements give "[a, b]".
            if (obj instanceof Mappable) {
                return ListUtils4.joinToString(", ", "[", "]",
                    (Iterable) ((Mappable) obj).mapTo(CollectionUtils4.newArrayList(), new MultiDispatchFunction(80)));
            }
            // A Modifier3 that is neither Mappable nor Describable uses its own toString.
            if (!(obj instanceof Describable)) {
                return obj.toString();
            }
        }

        // Reached by non-Modifier3 objects not handled above and by Describable ones; filter mode
        // 0 decides whether the record path is tried.
        if (new ValueFilter().matches(0, obj)) {
            return describeRecord(obj);
        }
        return obj.toString();
    }

    static {
        try {
            EmptyList2 empty = EmptyList2.INSTANCE;
            Method toStringMethod = Object.class.getMethod("toString");
            // The sentinel holds an empty argument list and Object.toString only so its fields are
            // set; lookups compare it by identity.
            MethodCall noMethod = new MethodCall();
            noMethod.arguments = empty;
            noMethod.method = toStringMethod;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            NO_METHOD = noMethod;
            COMPONENT_PATTERN = KotlinSupport.regexOf("component([0-9]+)(?:-.+)?");
            enabledCheck = new EmojiCatalogFunction(454);
        } catch (Throwable th) {
            // Any failure escapes class initialization, so the class cannot be used afterwards.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable, checked or not,
        // propagates unchanged; the RuntimeException return type lets callers write throw
        // rethrow(th).
        throw (T) thrown;
    }
}
