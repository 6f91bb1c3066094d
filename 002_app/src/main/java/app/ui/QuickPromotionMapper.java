/*
 * Converts quick-promotion filter models, which wrap GraphQLData trees, into plain FilterSet,
 * FilterItem and FilterParams objects. parseFilters maps a whole set: it takes the set's enum
 * name, walks its list of filter nodes and builds one FilterItem per non-null node. parseFilter
 * builds one FilterItem from a single filter model by the same field rules. Child trees are
 * wrapped in model objects lazily: each read first checks a cache held on the parent GraphQLData,
 * looked up by field id and the parent's class, and newly wrapped objects are stored back there.
 * Absent fields become null, false, empty strings or a default type, depending on the field.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.quickpromotion.model.FilterType;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;

public abstract class QuickPromotionMapper {
    /**
     * Returns null for a null model; otherwise the filters keep source order, with null nodes left
     * out.
     */
    public static final FilterSet parseFilters(QpFiltersModel qpFiltersModel) {
        if (qpFiltersModel == null) {
            return null;
        }

        FilterSet filterSet = new FilterSet(0);
        // The enum's fallback constant is passed as the default; whatever constant comes back is
        // kept by its name, so the name is null only when the call itself returns null.
        FilterEnum filterEnum = (FilterEnum) qpFiltersModel.innerData.getEnumObject(
                FilterEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -1065629686);
        filterSet.name = filterEnum != null ? filterEnum.name() : null;

        // Use the cached node list, or wrap the raw trees and cache them.
        GraphQLData filtersData = qpFiltersModel.innerData;
        Class<?> filtersClass = qpFiltersModel.getClass();
        // A non-null entry means the wrapped list was built earlier; null means nothing is cached
        // yet, so the raw trees are read and wrapped below.
        Object cachedNodes = filtersData.getCachedField(-854547461, filtersClass);
        Object filterNodesObject;
        if (cachedNodes != null) {
            filterNodesObject = CollectionUtils4.unwrapCached(cachedNodes);
        } else {
            // Each raw tree becomes a QpFilterNodeModel; cacheTreeList stores the wrapped list
            // under the same field id and class, and the list it returns is the one used from here
            // on.
            AbstractCollection rawNodes = filtersData.getTreeList(-854547461);
            AbstractCollection wrappedNodes = ListFactory.createLike(rawNodes);
            Iterator iterator = rawNodes.iterator();
            while (iterator.hasNext()) {
                GraphQLData rawNode = CollectionUtils4.nextTree(iterator);
                wrappedNodes.add(new QpFilterNodeModel(rawNode));
            }
            filterNodesObject = TreeNode4.cacheTreeList(filtersData, filtersClass, wrappedNodes, -854547461);
        }
        // Both cache paths must yield a list before it is cast and iterated.
        NullChecks.checkNotNull(filterNodesObject);
        AbstractCollection<TreeModel> filterNodes = (AbstractCollection<TreeModel>) filterNodesObject;

        ArrayList<FilterItem> filterItems = CollectionUtils4.newArrayList();

        for (TreeModel filterNode : filterNodes) {
            // Null entries are skipped, so nodes [a, null, b] give two items, a then b.
            if (filterNode != null) {
                FilterItem filterItem = new FilterItem();

                String filterType = filterNode.innerData.getStringObject(-889919583);
                // A missing type string is not parsed at all; it falls back to DEFAULT_TYPE.
                FilterType type = filterType != null ? FilterType.Companion.parse(filterType) : FilterTypeDefaults.DEFAULT_TYPE;
                filterItem.type = type;

                FilterOperator operator = (FilterOperator) filterNode.innerData.getEnumObject(
                        FilterOperator.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -1355331637);
                filterItem.operator = operator != null ? operator.name() : null;

                // Three states: an absent field gives null, a present one gives its boolean, so
                // callers can tell unset from false.
                filterItem.enabled = filterNode.innerData.hasFieldValue(-1725409696) ? filterNode.innerData.hasBoolean(-1725409696) : null;

                // Use the cached parameter node, or wrap the raw tree and cache it.
                GraphQLData nodeData = filterNode.innerData;
                Class<?> nodeClass = filterNode.getClass();
                // Same lazy cache as the node list, but for one child tree; a stored sentinel
                // marks a parameter already found absent and is read back as null.
                Object cachedParam = nodeData.getCachedField(111972721, nodeClass);
                QPMappingParameterModel createdParam = null;
                if (cachedParam != null) {
                    if (cachedParam == NullSentinel.VALUE) {
                        cachedParam = null;
                    }
                } else {
                    // With nothing cached, the tree is read, wrapped if present, and the result,
                    // wrapped or null, is stored under the node's class.
                    GraphQLData paramData = nodeData.getTreeField(111972721);
                    if (paramData != null) {
                        createdParam = new QPMappingParameterModel(paramData);
                    }
                    cachedParam = createdParam;
                    nodeData.putCachedField(nodeClass, createdParam, 111972721);
                }
                TreeModel paramNode = (TreeModel) cachedParam;
                FilterParams filterParams = null;
                // params stays null when there is no parameter tree, so callers must check it
                // before use.
                if (paramNode != null) {
                    filterParams = new FilterParams();
                    // name goes through readStringOrEmpty, unlike stringValue below, which may be
                    // null.
                    filterParams.name = TreeNode4.readStringOrEmpty(paramNode.innerData, 3373707);
                    // Unlike enabled, required turns an absent field into false, so it has no null
                    // state.
                    filterParams.required = paramNode.innerData.hasFieldValue(-393139297) && paramNode.innerData.hasBoolean(-393139297);

                    // Each typed value sits in its own optional child node, so a parameter can
                    // carry any mix of int, boolean and string values, each null when missing.
                    TreeNode4 intParam = paramNode.innerData.getNode(-697103137, "QPIntTemplateParameter");
                    // The int is boxed only when both the node and its value field exist, so a 0
                    // here is a stored 0, not a missing value.
                    filterParams.integerValue = (intParam != null && intParam.hasFieldValue(334404897)) ? Integer.valueOf(intParam.getIntValue(334404897)) : null;

                    TreeNode4 boolParam = paramNode.innerData.getNode(1279171142, "QPBooleanTemplateParameter");
                    filterParams.booleanValue = (boolParam != null && boolParam.hasFieldValue(-766126116)) ? Boolean.valueOf(boolParam.hasBoolean(-766126116)) : null;

                    TreeNode4 stringParam = paramNode.innerData.getNode(-2118635745, "QPStringTemplateParameter");
                    filterParams.stringValue = stringParam != null ? stringParam.getStringObject(425739203) : null;
                }
                filterItem.params = filterParams;

                // Use the cached template list, or wrap the raw trees and cache them.
                GraphQLData templateData = filterNode.innerData;
                // The template list is cached on the same node under its own field id, again
                // paired with the node's class.
                Object cachedTemplates = templateData.getCachedField(1693954330, nodeClass);
                Object templateNodesObject;
                if (cachedTemplates != null) {
                    templateNodesObject = CollectionUtils4.unwrapCached(cachedTemplates);
                } else {
                    AbstractCollection rawTemplates = templateData.getTreeList(1693954330);
                    AbstractCollection wrappedTemplates = ListFactory.createLike(rawTemplates);
                    Iterator templateIterator = rawTemplates.iterator();
                    while (templateIterator.hasNext()) {
                        GraphQLData rawTemplate = CollectionUtils4.nextTree(templateIterator);
                        wrappedTemplates.add(new QpTemplateParamModel(rawTemplate));
                    }
                    templateNodesObject = TreeNode4.cacheTreeList(templateData, nodeClass, wrappedTemplates, 1693954330);
                }
                NullChecks.checkNotNull(templateNodesObject);
                AbstractCollection<TreeModel> itemNodes = (AbstractCollection<TreeModel>) templateNodesObject;

                ArrayList<FilterParams> templateParams = CollectionUtils4.newArrayList();
                // Each template tree yields one FilterParams by the same rules as the single
                // parameter above; null templates are dropped.
                for (TreeModel itemNode : itemNodes) {
                    if (itemNode != null) {
                        FilterParams itemParams = new FilterParams();
                        itemParams.name = TreeNode4.readStringOrEmpty(itemNode.innerData, 3373707);
                        itemParams.required = itemNode.innerData.hasFieldValue(-393139297) && itemNode.innerData.hasBoolean(-393139297);

                        TreeNode4 intParam = itemNode.innerData.getNode(-697103137, "QPIntTemplateParameter");
                        itemParams.integerValue = (intParam != null && intParam.hasFieldValue(334404897)) ? Integer.valueOf(intParam.getIntValue(334404897)) : null;

                        TreeNode4 boolParam = itemNode.innerData.getNode(1279171142, "QPBooleanTemplateParameter");
                        itemParams.booleanValue = (boolParam != null && boolParam.hasFieldValue(-766126116)) ? Boolean.valueOf(boolParam.hasBoolean(-766126116)) : null;

                        TreeNode4 stringParam = itemNode.innerData.getNode(-2118635745, "QPStringTemplateParameter");
                        itemParams.stringValue = stringParam != null ? stringParam.getStringObject(425739203) : null;

                        templateParams.add(itemParams);
                    }
                }
                filterItem.templateParams = templateParams;
                filterItems.add(filterItem);
            }
        }

        filterSet.filters = filterItems;
        return filterSet;
    }

    /**
     * Maps one filter model by the rules used for each node inside parseFilters, and returns null
     * for a null model.
     */
    public static final FilterItem parseFilter(QpFilterModel qpFilterModel) {
        if (qpFilterModel == null) {
            return null;
        }
        FilterItem filterItem = new FilterItem();
        String filterType = qpFilterModel.innerData.getStringObject(-889919583);
        FilterType type = filterType != null
                ? FilterType.Companion.parse(filterType)
                : FilterTypeDefaults.DEFAULT_TYPE;
        filterItem.type = type;
        FilterOperator operator = (FilterOperator) qpFilterModel.innerData.getEnumObject(
                FilterOperator.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -1355331637);
        filterItem.operator = operator != null ? operator.name() : null;
        // Boxed explicitly here, giving the same three-state value as in parseFilters: null when
        // absent, else the stored boolean.
        filterItem.enabled = qpFilterModel.innerData.hasFieldValue(-1725409696)
                ? Boolean.valueOf(qpFilterModel.innerData.hasBoolean(-1725409696))
                : null;

        // Use the cached parameter node, or wrap the raw tree and cache it.
        GraphQLData filterData = qpFilterModel.innerData;
        Class<?> filterClass = qpFilterModel.getClass();
        // The class passed to each cache lookup here is this model's class, not the node class
        // used in parseFilters, and the wrappers built are QPFilterMappingParameterModel and
        // QpFilterTemplateParamModel.
        Object cachedParam = filterData.getCachedField(111972721, filterClass);
        QPFilterMappingParameterModel createdParam = null;
        if (cachedParam != null) {
            // A sentinel stored earlier stands for an absent parameter and becomes null, leaving
            // params null below.
            if (cachedParam == NullSentinel.VALUE) {
                cachedParam = null;
            }
        } else {
            GraphQLData paramData = filterData.getTreeField(111972721);
            if (paramData != null) {
                createdParam = new QPFilterMappingParameterModel(paramData);
            }
            cachedParam = createdParam;
            filterData.putCachedField(filterClass, createdParam, 111972721);
        }
        TreeModel paramNode = (TreeModel) cachedParam;
        FilterParams filterParams = null;
        // Same parameter rules as parseFilters: name never null, required false when absent, typed
        // values null unless their node exists.
        if (paramNode != null) {
            filterParams = new FilterParams();
            filterParams.name = TreeNode4.readStringOrEmpty(paramNode.innerData, 3373707);
            filterParams.required = paramNode.innerData.hasFieldValue(-393139297) && paramNode.innerData.hasBoolean(-393139297);
            TreeNode4 intParam = paramNode.innerData.getNode(-697103137, "QPIntTemplateParameter");
            filterParams.integerValue = (intParam != null && intParam.hasFieldValue(334404897))
                    ? Integer.valueOf(intParam.getIntValue(334404897))
                    : null;
            TreeNode4 boolParam = paramNode.innerData.getNode(1279171142, "QPBooleanTemplateParameter");
            filterParams.booleanValue = (boolParam != null && boolParam.hasFieldValue(-766126116))
                    ? Boolean.valueOf(boolParam.hasBoolean(-766126116))
                    : null;
            TreeNode4 stringParam = paramNode.innerData.getNode(-2118635745, "QPStringTemplateParameter");
            filterParams.stringValue = stringParam != null ? stringParam.getStringObject(425739203) : null;
        }
        filterItem.params = filterParams;

        // Use the cached template list, or wrap the raw trees and cache them.
        GraphQLData templateData = qpFilterModel.innerData;
        // Template trees are wrapped as QpFilterTemplateParamModel and cached on this filter's
        // data under their own field id.
        Object cachedTemplates = templateData.getCachedField(1693954330, filterClass);
        Object templateNodesObject;
        if (cachedTemplates != null) {
            templateNodesObject = CollectionUtils4.unwrapCached(cachedTemplates);
        } else {
            AbstractCollection rawTemplates = templateData.getTreeList(1693954330);
            AbstractCollection wrappedTemplates = ListFactory.createLike(rawTemplates);
            Iterator iterator = rawTemplates.iterator();
            while (iterator.hasNext()) {
                GraphQLData rawTemplate = CollectionUtils4.nextTree(iterator);
                wrappedTemplates.add(new QpFilterTemplateParamModel(rawTemplate));
            }
            templateNodesObject = TreeNode4.cacheTreeList(templateData, filterClass, wrappedTemplates, 1693954330);
        }
        NullChecks.checkNotNull(templateNodesObject);
        AbstractCollection<TreeModel> itemNodes = (AbstractCollection<TreeModel>) templateNodesObject;
        ArrayList<FilterParams> templateParams = CollectionUtils4.newArrayList();
        // Null templates are skipped, so three raw templates with one null give two FilterParams
        // in their original order.
        for (TreeModel itemNode : itemNodes) {
            if (itemNode != null) {
                FilterParams itemParams = new FilterParams();
                itemParams.name = TreeNode4.readStringOrEmpty(itemNode.innerData, 3373707);
                itemParams.required = itemNode.innerData.hasFieldValue(-393139297) && itemNode.innerData.hasBoolean(-393139297);
                TreeNode4 intParam = itemNode.innerData.getNode(-697103137, "QPIntTemplateParameter");
                itemParams.integerValue = (intParam != null && intParam.hasFieldValue(334404897))
                        ? Integer.valueOf(intParam.getIntValue(334404897))
                        : null;
                TreeNode4 boolParam = itemNode.innerData.getNode(1279171142, "QPBooleanTemplateParameter");
                itemParams.booleanValue = (boolParam != null && boolParam.hasFieldValue(-766126116))
                        ? Boolean.valueOf(boolParam.hasBoolean(-766126116))
                        : null;
                TreeNode4 stringParam = itemNode.innerData.getNode(-2118635745, "QPStringTemplateParameter");
                itemParams.stringValue = stringParam != null ? stringParam.getStringObject(425739203) : null;
                templateParams.add(itemParams);
            }
        }
        filterItem.templateParams = templateParams;
        return filterItem;
    }
}
