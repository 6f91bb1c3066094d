/*
 * Turns a TreeNode4 into a typed API model, or reads one named field from it as a typed model.
 * Both public paths first ask FieldHolderFactory.create for an ApiRuntimeType. When one exists,
 * its typeModel or its fields map answers the request. Otherwise the tree's concrete kind
 * (PandoNameCanonicalizer, TreeJNI, TypeModelGraphQLData or TypeModel) picks the lookup, recursing
 * when a canonicalizer wraps another TreeNode4 or a LazyNode. Values that cannot be read end in
 * createTypeModelException or in an IllegalStateException naming the field. readField is
 * readFieldWith with a fixed ReadFieldTransform.
 */
package app.ui;

import com.facebook.graphql.modelutil.TypeModelGraphQLData;
import com.facebook.pando.TreeJNI;
import com.facebook.pando.TreeUpdaterJNI;

import dalvik.annotation.optimization.NeverInline;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public abstract class ApiTypeModelReader {
    /**
     * Builds the exception but does not throw it, so each caller writes throw
     * createTypeModelException(...); the message uses value.getClass(), so value must be non-null.
     */
    @NeverInline
    public static final IllegalArgumentException createTypeModelException(Object value) {
        String message = StringUtils2.concat(value.getClass().getName(),
                " cannot be read as an IG API type model. Teach ApiTypeModelAccess about it rather than casting to a tree at the callsite.");
        return new IllegalArgumentException(message);
    }

    /**
     * Resolution order: a non-null runtime type wins; otherwise a canonicalizer is unwrapped
     * through its source, a TreeJNI is recreated for type, a TypeModelGraphQLData yields its A00,
     * and a TypeModel is returned unchanged; anything else throws.
     */
    public static final Object readAsType(TreeNode4 tree, Class type) {
        ComposerStartedOwner.checkNotNull(tree, 0);
        ApiRuntimeType runtimeType = FieldHolderFactory.create(tree);
        Object result;
        if (runtimeType == null) {
            if (tree instanceof PandoNameCanonicalizer) {
                PandoNameCanonicalizer canonicalizer = (PandoNameCanonicalizer) tree;
                NodeSource source = canonicalizer.source;
                // A PandoNodeReader source reads the node as type directly, and a LazyNode source
                // yields its held value. A TreeNode4 source restarts the whole resolution on
                // itself, so nested canonicalizers unwrap one level per call.
                if (source instanceof PandoNodeReader) {
                    result = canonicalizer.asType(type);
                } else {
                    if (!(source instanceof LazyNode)) {
                        if (!(source instanceof TreeNode4)) {
                            throw createTypeModelException(tree);
                        }
                        return readAsType((TreeNode4) source, type);
                    }
                    result = ((LazyNode) source).get();
                }
                // A null from asType or from the LazyNode is an error, reported against the source
                // rather than the outer tree.
                if (result == null) {
                    throw createTypeModelException(source);
                }
                return result;
            }
            if (tree instanceof TreeJNI) {
                TreeJNI recreated = ((TreeJNI) tree).recreateWithoutSubscription(type);
                ComposerStartedOwner.checkResultNotNull(recreated);
                return recreated;
            }
            if (tree instanceof TypeModelGraphQLData) {
                return ((TypeModelGraphQLData) tree).A00;
            }
            if (!(tree instanceof TypeModel)) {
                throw createTypeModelException(tree);
            }
            return tree;
        }
        // A runtime type with a stored typeModel returns it whatever type is asked for; only when
        // it is null is the model built with get(type).
        result = runtimeType.typeModel;
        if (result == null) {
            return runtimeType.get(type);
        }
        return result;
    }

    /**
     * Delegates to readFieldWith with a ReadFieldTransform(30) as the transform.
     */
    public static final Object readField(TreeNode4 tree, Class type, String fieldName) {
        ComposerStartedOwner.checkReceiverNotNull(tree);
        return readFieldWith(tree, type, fieldName, new ReadFieldTransform(30));
    }

    /**
     * Returns null when the reader or runtime-type map has no value for the field, or when the
     * looked-up tree is null. transform runs only on values this lookup produces (treeForNode,
     * getTreeValue, treeFromUpdater, get(type), asType or a cast). Values already held as a
     * TypeModel are returned as they are.
     */
    public static final Object readFieldWith(TreeNode4 tree, Class type, String fieldName, Function1 transform) {
        ComposerStartedOwner.checkNotNull(tree, 0);
        ApiRuntimeType runtimeType = FieldHolderFactory.create(tree);
        Object result;
        if (runtimeType == null) {
            if (tree instanceof PandoNameCanonicalizer) {
                QueryNode node = ((PandoNameCanonicalizer) tree).source;
                if (!(node instanceof PandoNodeReader)) {
                    if (node instanceof LazyNode) {
                        TypeModel lazyValue = ((LazyNode) node).get();
                        if (lazyValue == null) {
                            throw createTypeModelException(node);
                        }
                        return readFieldWith(lazyValue, type, fieldName, transform);
                    }
                    if (!(node instanceof TreeNode4)) {
                        throw createTypeModelException(tree);
                    }
                    return readFieldWith((TreeNode4) node, type, fieldName, transform);
                }
                PandoNodeReader reader = (PandoNodeReader) node;
                // The field name may contain query variables, which are substituted from the
                // node's query context before the store lookup; looking up the raw name would miss
                // such fields.
                String selectedName = node.queryContext().substituteQueryVariables(fieldName);
                ComposerStartedOwner.checkNotNull(selectedName, 0);
                PandoNodeReader fieldReader = reader.store
                        .nodeFieldForNodeKey$fbandroid_libraries_pando_graphql_pando_graphql(reader, selectedName);
                if (fieldReader == null) {
                    return null;
                }
                result = fieldReader.store.treeForNode(fieldReader.nodeId, type, false);
            } else {
                if (!(tree instanceof TreeJNI)) {
                    if (!(tree instanceof TypeModel)) {
                        throw createTypeModelException(tree);
                    }
                    // A plain TypeModel is looked up by the field name's hashCode, for example
                    // "name".hashCode(), and its value skips transform.
                    return ((TypeModel) tree).valueForHash(fieldName.hashCode());
                }
                result = ((TreeJNI) tree).getTreeValue(fieldName, type);
            }
            if (result == null) {
                return null;
            }
        } else {
            // A missing key and a key mapped to null both give null here.
            Object rawValue = runtimeType.fields.get(fieldName);
            if (rawValue == null) {
                return null;
            }
            if (rawValue instanceof TreeUpdaterJNI) {
                result = ((TreeUpdaterJNI) rawValue).treeFromUpdater(type);
            } else {
                ApiRuntimeType nested;
                // A PendingField becomes a fresh ApiRuntimeType carrying its name, fields map and
                // value, and is then handled exactly like a ValueWrapper's runtime type below.
                if (rawValue instanceof PendingField) {
                    PendingField pending = (PendingField) rawValue;
                    String pendingName = pending.name;
                    java.util.Map pendingFields = pending.fields;
                    TypeModel pendingValue = pending.value;
                    nested = new ApiRuntimeType();
                    nested.name = pendingName;
                    nested.fields = pendingFields;
                    nested.typeModel = pendingValue;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                } else {
                    if (!(rawValue instanceof ValueWrapper)) {
                        // A canonicalizer field is tried in order: a ValueWrapper source's runtime
                        // type, then a non-null LazyNode value, then asType(type) through
                        // transform. If all three give null, control falls through to the
                        // IllegalStateException.
                        if (rawValue instanceof PandoNameCanonicalizer) {
                            PandoNameCanonicalizer canonicalizer = (PandoNameCanonicalizer) rawValue;
                            NodeSource source = canonicalizer.source;
                            boolean wrapped = source instanceof ValueWrapper;
                            Object lazyValue = null;
                            ApiRuntimeType wrappedType;
                            if (wrapped) {
                                wrappedType = ((ValueWrapper) source).toRuntimeType();
                            } else {
                                wrappedType = null;
                            }
                            if (source instanceof LazyNode) {
                                lazyValue = ((LazyNode) source).get();
                            }
                            if (wrappedType != null) {
                                TypeModel wrappedValue = wrappedType.typeModel;
                                if (wrappedValue == null) {
                                    return transform.invoke(wrappedType.get(type));
                                }
                                return wrappedValue;
                            }
                            if (lazyValue != null) {
                                return lazyValue;
                            }
                            TreeJNI typedTree = canonicalizer.asType(type);
                            if (typedTree != null) {
                                lazyValue = transform.invoke(typedTree);
                                if (lazyValue != null) {
                                    return lazyValue;
                                }
                            }
                        } else {
                            // Values already of the requested class are cast and transformed, and
                            // other TypeModels are returned untransformed. Any other class throws;
                            // for example, a String field read as a model class gives "Field 'x'
                            // on unknown type is java.lang.String, which cannot be read as ..."
                            // when runtimeType.name is null.
                            if (type.isInstance(rawValue)) {
                                result = type.cast(rawValue);
                                ComposerStartedOwner.checkCastNotNull(result);
                                return transform.invoke(result);
                            }
                            if (rawValue instanceof TypeModel) {
                                return rawValue;
                            }
                        }
                        String typeName = runtimeType.name;
                        String message = StringUtils2.concatAll("Field '", fieldName, "' on ",
                                typeName == null ? "unknown type" : typeName, " is ", rawValue.getClass().getName(),
                                ", which cannot be read as ", type.getName(), ".");
                        throw new IllegalStateException(message);
                    }
                    nested = ((ValueWrapper) rawValue).toRuntimeType();
                }
                // As with the top-level runtime type, a stored typeModel wins over building one
                // with get(type).
                TypeModel nestedValue = nested.typeModel;
                if (nestedValue != null) {
                    return nestedValue;
                }
                result = nested.get(type);
            }
        }
        return transform.invoke(result);
    }
}
