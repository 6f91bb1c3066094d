/*
 * Static helpers that turn tree models and ChatInteractive values into the objects stored in field
 * maps. resolveModel and resolveWithTypeMap are the two converters: when ModelFlags.ENABLED is set
 * they wrap the value with its type name and field values in a ModelWrapper, and otherwise they
 * return the value's own converted form. The put methods write one converted value, or a filtered
 * list, under a key, and their IfPresent variants skip null input. The resolve OrRaw methods let a
 * MediaContext with returnRaw set hand back the input untouched. createModelData chooses between a
 * plain TypeModelGraphQLData and a PandoNameCanonicalizer, depending on whether an asset model
 * exists.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.graphql.modelutil.TypeModelGraphQLData;
import com.facebook.pando.NodeViewScope;

import dalvik.annotation.optimization.NeverInline;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class GraphQLModelHelpers {
    /**
     * Looks up a model by the int and the string in the static flatbuffer asset cache. With no
     * model, the tree view is wrapped as it is; otherwise the tree view is bound into a
     * NodeViewScope built from the same string and cache, and then wrapped together with the
     * model.
     */
    public static final GraphQLData createModelData(TreeView treeView, String str, int i) {
        AssetCache assetCache = StaticPandoFlatbufferProvider.getInstance();
        AssetModel model = assetCache.getModel(i, str);
        if (model == null) {
            return new TypeModelGraphQLData(treeView);
        }
        // Reading the static updater makes sure the model class is initialized.
        AtomicReferenceFieldUpdater updater = PandoNameCanonicalizer.STATE_UPDATER;
        // The same empty map is passed for both map arguments of the scope.
        Map map = EmptyMap.EMPTY;
        NodeViewScope nodeViewScope = new NodeViewScope(str, assetCache, map, map);
        BoundNode bind = (BoundNode) ModelUtils.bind(treeView, nodeViewScope);
        return new PandoNameCanonicalizer(model, bind, true);
    }

    /**
     * Returns the input itself when returnRaw is set and otherwise converts it with toModel.
     * Unlike resolveWithTypeMap, it never consults ModelFlags.
     */
    public static final Object resolveOrRaw(ChatInteractive chatInteractive, MediaContext mediaContext) {
        if (mediaContext.returnRaw) {
            return chatInteractive;
        }
        return chatInteractive.toModel(mediaContext);
    }

    /**
     * The key is always written, even when resolveModel returns null. treeModel must be non-null,
     * because both branches of resolveModel call methods on it; putModelIfPresent is the variant
     * for nullable input.
     */
    @NeverInline
    public static final void putModel(TreeModel treeModel, Object obj, Map map) {
        map.put(obj, resolveModel(treeModel));
    }

    public static final void putModelIfPresent(TreeModel treeModel, Object obj, Map map) {
        if (treeModel != null) {
            map.put(obj, resolveModel(treeModel));
        }
    }

    /**
     * Follows the same always-write rule as putModel, but uses the ChatInteractive converter
     * together with the media context.
     */
    public static final void putResolved(ChatInteractive chatInteractive, MediaContext mediaContext, Object obj, Map map) {
        map.put(obj, resolveWithTypeMap(chatInteractive, mediaContext));
    }

    public static final void putResolvedIfPresent(ChatInteractive chatInteractive, MediaContext mediaContext, Object obj, Map map) {
        if (chatInteractive != null) {
            map.put(obj, resolveWithTypeMap(chatInteractive, mediaContext));
        }
    }

    /**
     * Only the value is checked, so a null key with a non-null value is still put, subject to the
     * map's own rules.
     */
    public static final void putIfNotNull(Object obj, Object obj2, Map map) {
        if (obj2 != null) {
            map.put(obj, obj2);
        }
    }

    /**
     * The wrapper branch captures the type name and field values at call time; the other branch
     * returns whatever createTreeUpdater produces.
     */
    public static final Object resolveModel(TreeModel treeModel) {
        if (ModelFlags.ENABLED) {
            return new ModelWrapper(treeModel, treeModel.getTypeName(), treeModel.getFieldValues());
        }
        return treeModel.createTreeUpdater();
    }

    /**
     * Unlike resolveModel, the non-raw branch never builds a ModelWrapper, whatever ModelFlags
     * says.
     */
    public static final Object resolveModelOrRaw(TreeModel treeModel, MediaContext mediaContext) {
        if (mediaContext.returnRaw) {
            return treeModel;
        }
        return treeModel.createTreeUpdater();
    }

    /**
     * The media context reaches the conversion either way: getFieldMap receives it for the
     * wrapper, and toModel receives it for the plain result.
     */
    public static final Object resolveWithTypeMap(ChatInteractive chatInteractive, MediaContext mediaContext) {
        if (ModelFlags.ENABLED) {
            return new ModelWrapper(chatInteractive, chatInteractive.getTypeName(), chatInteractive.getFieldMap(mediaContext));
        }
        return chatInteractive.toModel(mediaContext);
    }

    /**
     * Null elements and null conversions are dropped, so the stored list can be shorter than the
     * input; for example, three models with one null give a two-element list. An empty input
     * stores an empty list, and a null list throws when the loop iterates it.
     */
    public static final void putModelList(Object obj, List list, Map map) {
        ArrayList arrayList = new ArrayList();
        for (TreeModel treeModel : (List<TreeModel>) list) {
            if (treeModel != null) {
                Object resolveModel = resolveModel(treeModel);
                if (resolveModel != null) {
                    arrayList.add(resolveModel);
                }
            }
        }
        map.put(obj, arrayList);
    }

    /**
     * Filters the same way as putModelList, but a null list writes nothing instead of failing.
     */
    public static final void putModelListIfPresent(Object obj, List list, Map map) {
        if (list != null) {
            ArrayList arrayList = new ArrayList();
            for (TreeModel treeModel : (List<TreeModel>) list) {
                if (treeModel != null) {
                    Object resolveModel = resolveModel(treeModel);
                    if (resolveModel != null) {
                        arrayList.add(resolveModel);
                    }
                }
            }
            map.put(obj, arrayList);
        }
    }

    /**
     * Each non-null element is cast to ChatInteractive, so an element of any other type throws
     * ClassCastException. A null list leaves the map untouched.
     */
    public static final void putResolvedListIfPresent(MediaContext mediaContext, Object obj, List list, Map map) {
        if (list != null) {
            ArrayList arrayList = new ArrayList();
            for (Object next : list) {
                if (next != null) {
                    Object resolveWithTypeMap = resolveWithTypeMap((ChatInteractive) next, mediaContext);
                    if (resolveWithTypeMap != null) {
                        arrayList.add(resolveWithTypeMap);
                    }
                }
            }
            map.put(obj, arrayList);
        }
    }

    /**
     * The key is always written here, with an empty list when every element is null or converts to
     * null.
     */
    public static final void putResolvedList(MediaContext mediaContext, Object obj, List list, Map map) {
        ArrayList arrayList = new ArrayList();
        for (Object next : list) {
            if (next != null) {
                Object resolveWithTypeMap = resolveWithTypeMap((ChatInteractive) next, mediaContext);
                if (resolveWithTypeMap != null) {
                    arrayList.add(resolveWithTypeMap);
                }
            }
        }
        map.put(obj, arrayList);
    }
}
