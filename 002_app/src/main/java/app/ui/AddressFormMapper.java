/*
 * Builds AddressFormData, an address list plus a form fields config, from a wrapped GraphQL
 * result. Addresses come from walking three child levels (owner, then list, then edges) and
 * reading one address fragment per edge. The config comes from a separate form child, converted by
 * AddressFormConfigConverter. Each child lookup first asks the parent's GraphQLData cache, keyed
 * by an integer and the parent's runtime class, and builds the model only on a miss. A missing
 * level anywhere leaves the address list empty rather than null.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.calrovex.form.model.AddressFormFieldsConfig;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

import redex.$StoreFenceHelper;

/**
 * Holds no state, so the shared INSTANCE serves every call; apply accepts a PluginDataWrapper or
 * null, and any other type fails the cast.
 */
public final class AddressFormMapper implements Function2 {
    public static final AddressFormMapper INSTANCE = new AddressFormMapper();

    @Override
    public final Object apply(Object obj) {
        PluginDataWrapper wrapper = (PluginDataWrapper) obj;
        AddressFormFieldsConfig config = null;
        ImmutableList.of();
        // Collects addresses across the nested branches; if the owner or list is absent nothing is
        // added and build yields an empty list.
        ImmutableList.Builder builder = ImmutableList.builder();
        ImmutableList addresses;
        // Null input skips every lookup: addresses becomes an empty list and config stays null.
        if (wrapper == null) {
            addresses = ImmutableList.of();
        } else {
            GraphQLData innerData = wrapper.innerData;
            Class modelClass = wrapper.getClass();
            // Child models are cached on the data; NullMarker records a missing child.
            Object ownerObject = innerData.getCachedModel(1283302526, modelClass);
            AddressOwnerModel ownerModel = null;
            if (ownerObject != null) {
                if (ownerObject == NullMarker.INSTANCE) {
                    ownerObject = null;
                }
            } else {
                // On a cache miss the model is built only when child data exists, and the outcome,
                // null included, is passed to setCachedModel.
                GraphQLData ownerData = innerData.getModelData(1283302526);
                if (ownerData != null) {
                    ownerModel = new AddressOwnerModel(ownerData);
                }
                ownerObject = ownerModel;
                innerData.setCachedModel(modelClass, ownerModel, 1283302526);
            }
            // Without an owner the list branch is skipped, but the form lookup below still runs.
            PluginDataWrapper owner = (PluginDataWrapper) ownerObject;
            if (owner != null) {
                GraphQLData ownerInnerData = owner.innerData;
                Class ownerClass = owner.getClass();
                Object listObject = ownerInnerData.getCachedModel(148086618, ownerClass);
                AddressListModel listModel = null;
                if (listObject != null) {
                    if (listObject == NullMarker.INSTANCE) {
                        listObject = null;
                    }
                } else {
                    GraphQLData listData = ownerInnerData.getModelData(148086618);
                    if (listData != null) {
                        listModel = new AddressListModel(listData);
                    }
                    listObject = listModel;
                    ownerInnerData.setCachedModel(ownerClass, listModel, 148086618);
                }
                PluginDataWrapper addressList = (PluginDataWrapper) listObject;
                if (addressList != null) {
                    GraphQLData listInnerData = addressList.innerData;
                    Class listClass = addressList.getClass();
                    Object cachedEdges = listInnerData.getCachedModel(-1646423471, listClass);
                    Object edges;
                    // A cached edge list is unwrapped as is; on a miss one AddressEdgeModel is
                    // built per data element and what storeCachedList returns is iterated.
                    if (cachedEdges != null) {
                        edges = CollectionUtils4.unwrapCached(cachedEdges);
                    } else {
                        AbstractCollection edgeDataList = listInnerData.getModelDataList(-1646423471);
                        AbstractCollection edgeModels = ListFactory.newSizedList(edgeDataList);
                        Iterator iterator = edgeDataList.iterator();
                        while (iterator.hasNext()) {
                            GraphQLData edgeData = CollectionUtils4.nextData(iterator);
                            edgeModels.add(new AddressEdgeModel(edgeData));
                        }
                        edges = TreeNode4.storeCachedList(listInnerData, listClass, edgeModels, -1646423471);
                    }
                    Iterator iterator = ListCasts.toList(edges).iterator();
                    while (iterator.hasNext()) {
                        // Each edge contributes its address fragment as one AddressModel, in edge
                        // order, so three edges give a three-element list.
                        GraphQLData addressData = DataIterators.nextData(iterator).getFragmentData(-48655638);
                        builder.add(new AddressModel(addressData));
                    }
                }
            }
            GraphQLData formInnerData = wrapper.innerData;
            Object formObject = formInnerData.getCachedModel(-164161078, modelClass);
            AddressFormModel formModel = null;
            if (formObject != null) {
                if (formObject == NullMarker.INSTANCE) {
                    formObject = null;
                }
            } else {
                GraphQLData formData = formInnerData.getModelData(-164161078);
                if (formData != null) {
                    formModel = new AddressFormModel(formData);
                }
                formObject = formModel;
                formInnerData.setCachedModel(modelClass, formModel, -164161078);
            }
            PluginDataWrapper form = (PluginDataWrapper) formObject;
            if (form != null) {
                // The config is converted only when the form child exists; otherwise it remains
                // null in the result.
                GraphQLData configData = form.innerData.getFragmentData(257262526);
                config = AddressFormConfigConverter.convert(new AddressFormConfigModel(configData));
            }
            addresses = builder.build();
        }
        Preconditions2.checkNotNull(addresses, "addresses");
        AddressFormData result = new AddressFormData();
        Preconditions2.checkNotNull(addresses, "addresses");
        result.addresses = addresses;
        result.formFieldsConfig = config;
        // The volatile write orders the field stores above before any later store that hands the
        // result to another thread.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return result;
    }
}
