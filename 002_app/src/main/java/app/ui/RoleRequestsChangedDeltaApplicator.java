/*
 * Applies a role-request change to the session args of the thread the input targets. It finds the
 * thread in the payload's threads and reads the ADD or REMOVE action and the request list from the
 * input payload. With those it updates the requested role, the request count and the requestable
 * roles. createDelta and getSource both build on the held input. Every failure returns a
 * ProcessingOutcome that names this applicator. Success returns the bounded list built from the
 * input and the updated args.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;

public final class RoleRequestsChangedDeltaApplicator extends DeltaApplicator {

    public DeltaInput input;

    @Override
    public DeltaKey createDelta() {
        return DeltaKeys.forInput(this.input);
    }

    @Override
    public DeltaSource getSource() {
        return this.input;
    }

    @Override
    public ProcessingOutcome applyDelta(DeltaPayload deltaPayload, String str) {
        Object pluginDataWrapper;
        SessionArgs sessionArgs;
        DeltaEntry2 lookupMapEntry;
        // Three cases fall through to the "Thread ID is null" failure at the end: a null payload,
        // a thread missing from payload.threads, or a null entry value.
        if (deltaPayload != null) {
            DeltaInput deltaInput = this.input;
            lookupMapEntry = ComposeModifiers.lookupMapEntry(deltaInput, deltaPayload.threads);
            if (lookupMapEntry != null) {
                sessionArgs = (SessionArgs) lookupMapEntry.value;
                if (sessionArgs != null) {
                    PluginDataWrapper pluginDataWrapper2 = (PluginDataWrapper) deltaInput.payload;
                    if (pluginDataWrapper2 == null) {
                        return RenderUtils.createDeltaNullError("BcnRoleRequestsChangedDeltaApplicator");
                    }
                    // Only ADD and REMOVE are handled. Any other action, including
                    // UNSET_OR_UNRECOGNIZED_ENUM_VALUE, fails at the check below before anything
                    // is changed.
                    Enum action = pluginDataWrapper2.innerData.C4y(RoleRequestAction.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -1433957169);
                    boolean isAdd = CollectionUtils4.areSame(action, RoleRequestAction.ADD);
                    boolean isRemove = action == RoleRequestAction.REMOVE;
                    if (!isAdd && !isRemove) {
                        return ProcessingOutcome.failure("Role request action is null or unrecognized", "BcnRoleRequestsChangedDeltaApplicator");
                    }
                    // Reuse the cached request list, or wrap the raw items and cache them on first access.
                    GraphQLData innerData = pluginDataWrapper2.innerData;
                    Class wrapperClass = pluginDataWrapper2.getClass();
                    Object cached = innerData.BTy(-1412876947, wrapperClass);
                    Object requests;
                    if (cached != null) {
                        requests = CollectionUtils4.unwrap(cached);
                    } else {
                        AbstractCollection rawItems = innerData.CPS(-1412876947);
                        AbstractCollection wrappedItems = SizedLists.newListFor(rawItems);
                        Iterator rawIterator = rawItems.iterator();
                        while (rawIterator.hasNext()) {
                            GraphQLData itemData = CollectionUtils4.nextGraphQLData(rawIterator);
                            wrappedItems.add(new ReactionNodeWrapper(itemData));
                        }
                        requests = GraphQLListCache.store(innerData, wrapperClass, wrappedItems, -1412876947);
                    }
                    AbstractCollection roleRequests = LayoutInflaterUtils.asCollection(requests);
                    // An empty list fails before any field of sessionArgs is written, so the args
                    // stay as they were.
                    if (roleRequests.isEmpty()) {
                        return ProcessingOutcome.failure("Role requests list is empty", "BcnRoleRequestsChangedDeltaApplicator");
                    }
                    // Finds the first request whose C51 string is non-null and equal to str. If
                    // none matches, pluginDataWrapper stays null and the requested role is left
                    // untouched.
                    Iterator it = roleRequests.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            pluginDataWrapper = null;
                            break;
                        }
                        Object next = it.next();
                        PluginDataWrapper pluginDataWrapper3 = (PluginDataWrapper) next;
                        if (pluginDataWrapper3.innerData.C51(1308743870) != null && Preconditions.areEqual(pluginDataWrapper3.innerData.C51(1308743870), str)) {
                            pluginDataWrapper = next;
                            break;
                        }
                    }
                    PluginDataWrapper pluginDataWrapper4 = (PluginDataWrapper) pluginDataWrapper;
                    ParticipantRole participantRole = sessionArgs.requestedRole;
                    if (pluginDataWrapper4 != null) {
                        List list = pluginDataWrapper4.innerData.CPO(ParticipantRole.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -455885140);
                        if (list == null) {
                            list = EmptyList2.INSTANCE;
                        }
                        // ADD takes the first role from the matched request's list, for example r1
                        // from [r1, r2]. If that list is empty, ADD keeps the current requested
                        // role. REMOVE leaves newRole null, which clears the requested role.
                        ParticipantRole newRole = null;
                        if (isAdd) {
                            newRole = (ParticipantRole) ListUtils4.firstOrNull(list);
                            if (newRole == null) {
                                newRole = participantRole;
                            }
                        } else if (!isRemove) {
                            newRole = participantRole;
                        }
                        sessionArgs.requestedRole = newRole;
                    }
                    // The count moves by the size of the request list: up for ADD, down for
                    // REMOVE, and never below zero. For example, count 3 with 5 requests removed
                    // gives -2, which is clamped to 0. A null count stays null.
                    Number num = sessionArgs.roleRequestCount;
                    if (num != null) {
                        int intValue = num.intValue();
                        int size = roleRequests.size();
                        if (!isAdd) {
                            size = -size;
                        }
                        int i = intValue + size;
                        if (i < 0) {
                            i = 0;
                        }
                        sessionArgs.roleRequestCount = Integer.valueOf(i);
                    }
                    // Requestable roles normally become the payload's role list, or an empty list
                    // when it is absent. The previous requested role is added back through
                    // withElement only when all of these hold: a request matched, the action is
                    // REMOVE, the status is CANCELED, and that role is non-null and not already in
                    // the list.
                    List roles = pluginDataWrapper2.innerData.CPO(ParticipantRole.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 1611007049);
                    if (roles == null) {
                        roles = EmptyList2.INSTANCE;
                    }
                    sessionArgs.setRequestableRoles(!(pluginDataWrapper4 == null || !isRemove || pluginDataWrapper2.innerData.C4y(RoleRequestStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -2000751113) != RoleRequestStatus.CANCELED || participantRole == null || roles.contains(participantRole)) ? ListUtils4.withElement(participantRole, roles) : roles);
                    return SharedHelpers.createBoundedList(deltaInput, sessionArgs);
                }
            }
        }
        return ProcessingOutcome.failure("Thread ID is null", "BcnRoleRequestsChangedDeltaApplicator");
    }

    @Override
    public String getApplicatorName() {
        return "BcnRoleRequestsChangedDeltaApplicator";
    }
}
