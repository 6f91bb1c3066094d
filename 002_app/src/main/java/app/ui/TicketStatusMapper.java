/*
 * Turns a wrapped node into a NameListHolder holding a status string and a list of TicketRecord
 * objects. The required host tree is wrapped as a TicketContainer. Without a section node, the
 * result is "DELETED" paired with EmptyList2.INSTANCE. Otherwise the auth-info node is read
 * through the per-data cache: its state enum supplies the status, and each item edge becomes a
 * TicketRecord with its capability list. Any missing required item field throws an
 * IllegalStateException and aborts the whole mapping.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableCollection;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

// Maps the ticket section of a GraphQL response to a status name and a list of ticket records.
public final class TicketStatusMapper implements ModelMapper {
    /**
     * apply keeps no instance state, so this single shared instance can serve every caller.
     */
    public static final TicketStatusMapper INSTANCE = new TicketStatusMapper();

    @Override
    public final Object apply(Object node) {
        // The host child is read with getRequiredTree, unlike the optional reads below, so the
        // input must carry it.
        GraphQLData hostData = ((PluginDataWrapper) node).innerData.getRequiredTree(564626648);
        TicketContainer container = new TicketContainer(hostData);
        TicketSection section = container.getSection();
        // The section's node decides the branch: with no section or no node, the status stays
        // "DELETED" and the list is the shared empty one.
        TicketDetails nodeDetail = section != null ? section.getNode() : null;
        List tickets;
        // This default survives whenever auth info, the state node or the enum value is missing.
        String status = "DELETED";
        if (nodeDetail != null) {
            ArrayList records = CollectionUtils4.newArrayList();
            // records is filled in place below, so tickets and records refer to the same list.
            tickets = records;
            // The section is fetched again from the container; if it or its node is null here,
            // records stays empty and the status stays "DELETED".
            TicketSection container_section = container.getSection();
            if (container_section != null) {
                PluginDataWrapper containerNode = container_section.getNode();
                if (containerNode != null) {
                    GraphQLData containerData = containerNode.innerData;
                    Class containerClass = containerNode.getClass();
                    // A cached NullMarker.INSTANCE means the field was looked up before and was absent.
                    Object cachedAuthInfo = containerData.getCachedValue(1763221403, containerClass);
                    TicketAuthInfo newAuthInfo = null;
                    if (cachedAuthInfo != null) {
                        if (cachedAuthInfo == NullMarker.INSTANCE) {
                            cachedAuthInfo = null;
                        }
                    } else {
                        GraphQLData authInfoData = containerData.getOptionalTree(1763221403);
                        if (authInfoData != null) {
                            newAuthInfo = new TicketAuthInfo(authInfoData);
                        }
                        cachedAuthInfo = newAuthInfo;
                        containerData.putCachedValue(containerClass, newAuthInfo, 1763221403);
                    }
                    PluginDataWrapper node_ticketAuthinfo = (PluginDataWrapper) cachedAuthInfo;
                    // Without auth info, both the state read and the item loop are skipped, giving
                    // "DELETED" with an empty list.
                    if (node_ticketAuthinfo != null) {
                        GraphQLData ticketAuthData = node_ticketAuthinfo.innerData;
                        Class ticketAuthClass = node_ticketAuthinfo.getClass();
                        Object cachedState = ticketAuthData.getCachedValue(-1467128510, ticketAuthClass);
                        TicketStateNode newState = null;
                        if (cachedState != null) {
                            if (cachedState == NullMarker.INSTANCE) {
                                cachedState = null;
                            }
                        } else {
                            GraphQLData stateData = ticketAuthData.getOptionalTree(-1467128510);
                            if (stateData != null) {
                                newState = new TicketStateNode(stateData);
                            }
                            cachedState = newState;
                            ticketAuthData.putCachedValue(ticketAuthClass, newState, -1467128510);
                        }
                        PluginDataWrapper node_ticketState = (PluginDataWrapper) cachedState;
                        if (node_ticketState != null) {
                            // A null enum keeps the current status; any non-null value replaces it
                            // with its name().
                            TicketState _state = (TicketState) node_ticketState.innerData.getEnumValue(TicketState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 433215887);
                            status = _state == null ? status : _state.name();
                        }
                        // Items are read from the auth info even when it has no state node, so the
                        // status and the records are filled independently.
                        GraphQLData itemsData = node_ticketAuthinfo.innerData;
                        Object cachedItems = itemsData.getCachedValue(-1435596768, ticketAuthClass);
                        Object items;
                        // A cache hit is converted by asCachedValue. A miss builds one
                        // TicketItemEdge per tree and stores the list through cacheList, whose
                        // return value is what gets iterated.
                        if (cachedItems != null) {
                            items = CollectionUtils4.asCachedValue(cachedItems);
                        } else {
                            AbstractCollection itemDataList = itemsData.getTreeList(-1435596768);
                            AbstractCollection itemModels = ListHelpers.newArrayListFor(itemDataList);
                            Iterator dataIterator = itemDataList.iterator();
                            while (dataIterator.hasNext()) {
                                GraphQLData itemEdgeData = CollectionUtils4.nextTreeData(dataIterator);
                                itemModels.add(new TicketItemEdge(itemEdgeData));
                            }
                            items = TreeNode4.cacheList(itemsData, ticketAuthClass, itemModels, -1435596768);
                        }
                        // The list is iterated as an ImmutableCollection, in order, so records
                        // keep the order of the edges.
                        Iterator itemIterator = ((ImmutableCollection) items).iterator();
                        while (itemIterator.hasNext()) {
                            // Each edge must carry its node child. The node is wrapped afresh as
                            // TicketItemNode for each edge and is not cached.
                            GraphQLData itemData = IteratorHelpers.nextInnerData(itemIterator).getRequiredTree(-1226805072);
                            PluginDataWrapper item = new TicketItemNode(itemData);
                            String id = FieldReaders.readId(item.innerData);
                            // The id, status, auth ticket type and fingerprint are all required.
                            // The first one that is missing throws, so no partial list is ever
                            // returned.
                            if (id == null) {
                                throw CollectionUtils4.newIllegalStateException("id is null");
                            }
                            Enum statusValue = item.innerData.getEnumValue(TicketStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -921188818);
                            // Item enums are stored as toString() text, while the top-level status
                            // uses name().
                            String itemStatus = statusValue != null ? statusValue.toString() : null;
                            if (itemStatus == null) {
                                throw CollectionUtils4.newIllegalStateException("status is null expected not null");
                            }
                            Enum authTypeValue = item.innerData.getEnumValue(AuthTicketType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -1212095370);
                            String authType = authTypeValue != null ? authTypeValue.toString() : null;
                            if (authType == null) {
                                throw CollectionUtils4.newIllegalStateException("authTicketType is null expected non null");
                            }
                            String fingerprint = item.innerData.getStringObject(-1375934236);
                            if (fingerprint == null) {
                                throw CollectionUtils4.newIllegalStateException("finger print is null expected non null");
                            }
                            // version and extra are optional: getIntValue yields a plain int, and
                            // extra may stay null.
                            int version = item.innerData.getIntValue(115180);
                            String extra = item.innerData.getStringObject(1023900298);

                            GraphQLData capabilitiesData = item.innerData;
                            Class itemClass = item.getClass();
                            // Capabilities use the same list-cache pattern, keyed on the item's
                            // data and the TicketItemNode class.
                            Object cachedCapabilities = capabilitiesData.getCachedValue(-1379637006, itemClass);
                            Object capabilities;
                            if (cachedCapabilities != null) {
                                capabilities = CollectionUtils4.asCachedValue(cachedCapabilities);
                            } else {
                                AbstractCollection entryDataList = capabilitiesData.getTreeList(-1379637006);
                                AbstractCollection entryModels = ListHelpers.newArrayListFor(entryDataList);
                                Iterator entryDataIterator = entryDataList.iterator();
                                while (entryDataIterator.hasNext()) {
                                    GraphQLData entryData = CollectionUtils4.nextTreeData(entryDataIterator);
                                    entryModels.add(new TicketCapabilityEntry(entryData));
                                }
                                capabilities = TreeNode4.cacheList(capabilitiesData, itemClass, entryModels, -1379637006);
                            }
                            AbstractCollection entries = CollectionCasts.asCollection(capabilities);
                            ArrayList ticketCapabilities = ListHelpers.newArrayListFor(entries);
                            Iterator entryIterator = entries.iterator();
                            while (entryIterator.hasNext()) {
                                PluginDataWrapper entry = ModelIterators.nextModel(entryIterator);
                                // Each capability needs a name; its version is read under the same
                                // key as the item's version.
                                String capability = entry.innerData.getStringObject(-69351720);
                                if (capability == null) {
                                    throw CollectionUtils4.newIllegalStateException("capability null , expected nonnull");
                                }
                                int capabilityVersion = entry.innerData.getIntValue(115180);
                                TicketCapability tc = new TicketCapability();
                                tc.name = capability;
                                tc.version = capabilityVersion;
                                ticketCapabilities.add(tc);
                            }

                            // Each record copies the seven values read above, and its capability
                            // list keeps the order of the entries.
                            TicketRecord tr = new TicketRecord();
                            tr.id = id;
                            tr.status = itemStatus;
                            tr.authType = authType;
                            tr.fingerprint = fingerprint;
                            tr.capabilities = ticketCapabilities;
                            tr.version = version;
                            tr.extra = extra;
                            records.add(tr);
                        }

                    }
                }
            }
        } else {
            tickets = EmptyList2.INSTANCE;
        }

        // The holder pairs the status with either the filled records or EmptyList2.INSTANCE.
        NameListHolder nnh = new NameListHolder();
        nnh.name = status;
        nnh.values = tickets;
        System.currentTimeMillis();
        return nnh;
    }
}
