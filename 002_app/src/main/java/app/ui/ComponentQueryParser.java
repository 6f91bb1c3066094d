/*
 * Turns a component query response into its parts: parseFragments unwraps a binding's nested model
 * into a list of fragments, parseMetadata turns one fragment into a ComponentQueryDescriptor,
 * parseInitialResponse reads the first payload, and parseExtensions turns the fragment's component
 * items, from a start index on, into ComponentExtension objects. Each method that returns a Pair2
 * puts a boxed boolean second, read through B0p with the same property id. The class has no
 * instance fields, so the shared instance can serve every caller.
 */
package app.ui;

import android.util.Pair;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;
import com.dalnera.common.garvoria.payload.GarvoriaComponentQueryResources;
import com.dalnera.common.garvoria.payload.RawComponentPayload$Json;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ComponentQueryParser implements ComponentQueryParserContract {

    /**
     * Built with the marker constructor; GarvoriaQueryTask passes this one instance to every
     * parser it creates.
     */
    public static final ComponentQueryParser instance = new ComponentQueryParser(0);

    public ComponentQueryParser() {
    }

    @Override
    public final Pair2 parseInitialResponse(ComponentQueryDescriptor descriptor, Object response) {
        QueryResponse typed = (QueryResponse) response;
        Preconditions.checkIndex(typed, 1);
        PluginDataWrapper initial = typed.getInitialData();
        Pair payload = PayloadUtils.toPair(initial != null ? initial.innerData.C51(-786701938) : null);
        boolean hasExtensions = false;
        PluginDataWrapper initial2 = typed.getInitialData();
        if (initial2 != null && initial2.innerData.B0p(112405025)) {
            hasExtensions = true;
        }
        EmptyList2 empty = EmptyList2.instance;
        InitialResponse initialResponse = new InitialResponse(payload, descriptor, empty);
        Object hasExtensionsObj = hasExtensions;
        return new Pair2(initialResponse, hasExtensionsObj);
    }

    @Override
    public final ComponentQueryDescriptor parseMetadata(Object fragment) {
        QueryResponse typed = (QueryResponse) fragment;
        Preconditions.checkIndex(typed, 0);
        PluginDataWrapper metadataData = typed.getMetadataData();
        if (metadataData == null) return null;
        String componentIdStr = metadataData.innerData.C51(-1411074055);
        if (componentIdStr == null) return null;
        String variablesStr = metadataData.innerData.C51(687455677);
        Map parsed = PayloadUtils.toMap(variablesStr);
        Map variables = parsed == null ? EmptyMap.instance : parsed;
        String resourcesStr = metadataData.innerData.C51(-64325778);
        GarvoriaComponentQueryResources resources = PayloadUtils.toResources(resourcesStr);
        return new ComponentQueryDescriptor(resources, componentIdStr, variables, null);
    }

    @Override
    public final List parseFragments(BindingResult binding) {
        if (binding != null) {
            NestedModelWrapper payload = (NestedModelWrapper) binding.getPayload();
            if (payload != null) {
                NestedModel nestedModel = payload.getNestedModel();
                if (nestedModel != null) {
                    return nestedModel.getItems();
                }
            }
        }
        return EmptyList2.instance;
    }

    @Override
    public final Pair2 parseExtensions(ComponentQueryDescriptor descriptor, Object fragment, int startIndex) {
        PluginDataWrapper wrapper = (PluginDataWrapper) fragment;
        boolean continueParsing = false;
        Preconditions.checkIndex(wrapper, 1);
        GraphQLData source = wrapper.innerData;
        Class wrapperClass = wrapper.getClass();
        // A non-null result from BTy is used directly, with NullSentinel turned into null;
        // otherwise the child read by C54 is wrapped, or left null, and handed to ER4 with the
        // wrapper class and the same property id.
        Object cachedComponent = source.BTy(-1809421292, wrapperClass);
        ComponentContainer fetched = null;
        if (cachedComponent != null) {
            if (cachedComponent == NullSentinel.instance) {
                cachedComponent = null;
            }
        } else {
            GraphQLData componentSource = source.C54(-1809421292);
            if (componentSource != null) {
                fetched = new ComponentContainer(componentSource);
            }
            cachedComponent = fetched;
            source.ER4(wrapperClass, fetched, -1809421292);
        }
        PluginDataWrapper component = (PluginDataWrapper) cachedComponent;
        Object extensions;
        if (component != null) {
            GraphQLData componentData = component.innerData;
            Class componentClass = component.getClass();
            // Same lookup as for the component; on a miss every raw item is wrapped as a
            // ComponentItem and the list is handed to ER4 as an ImmutableList.
            Object cachedItems = componentData.BTy(96356950, componentClass);
            if (cachedItems != null) {
                if (cachedItems == NullSentinel.instance) {
                    cachedItems = null;
                }
            } else {
                AbstractCollection raw = componentData.CPS(96356950);
                int size = CollectionUtils5.size(raw);
                AbstractCollection wrapped = new ArrayList<>(size);
                for (GraphQLData d : (AbstractCollection<GraphQLData>) raw) {
                    wrapped.add(new ComponentItem(d));
                }
                cachedItems = ImmutableList.copyOf(wrapped);
                componentData.ER4(componentClass, cachedItems, 96356950);
            }
            Preconditions.checkNotNullObject(cachedItems);
            ImmutableList items = (ImmutableList) cachedItems;
            if (!items.isEmpty()) {
                // The flag starts true at index zero, otherwise it is copied from the item just
                // before startIndex. Example: with five items and startIndex 2, it starts from
                // item 1, items 2 to 4 become extensions, and it ends as item 4's value; with an
                // empty tail it keeps the earlier value.
                if (startIndex == 0) {
                    continueParsing = true;
                } else {
                    ComponentItem prev = (ComponentItem) ListUtils4.get(items, startIndex - 1);
                    if (prev != null) {
                        PluginDataWrapper prevData = prev.getComponentData();
                        if (prevData != null) {
                            continueParsing = prevData.innerData.B0p(112405025);
                        }
                    }
                }
                List tail = ListUtils4.subList(items, startIndex);
                ArrayList accumulated = new ArrayList<>();
                extensions = accumulated;
                for (ComponentItem item : (List<ComponentItem>) tail) {
                    PluginDataWrapper itemData = item.getComponentData();
                    Pair2 extensionPayload;
                    // the payload is read for every item with data; the flag only tracks whether more follow
                    continueParsing = itemData != null && itemData.innerData.B0p(112405025);
                    // An item without data or without a payload string still yields an extension,
                    // with a null payload; otherwise the payload pairs the JSON wrapper with a
                    // PayloadParser over a tokenizer of the same string.
                    if (itemData != null) {
                        String payloadJson = itemData.innerData.C51(-447446250);
                        if (payloadJson != null) {
                            RawComponentPayload$Json jsonWrapper = new RawComponentPayload$Json(payloadJson);
                            PayloadParser parser = PayloadParser.of(new RawComponentPayload$Json(payloadJson).tokenizer());
                            extensionPayload = new Pair2(jsonWrapper, parser);
                        } else {
                            extensionPayload = null;
                        }
                    } else {
                        extensionPayload = null;
                    }
                    EmptyList2 noInitial = EmptyList2.instance;
                    ComponentExtension ext = new ComponentExtension(descriptor, noInitial, extensionPayload);
                    accumulated.add(ext);
                }
            } else {
                extensions = EmptyList2.instance;
            }
        } else {
            extensions = EmptyList2.instance;
        }
        Object hasMore = continueParsing;
        return new Pair2(extensions, hasMore);
    }

    /**
     * Marker constructor used for the shared instance; the int is ignored.
     */
    public ComponentQueryParser(int marker) {
    }
}
