/*
 * Handles values from several flows in a connector and media-selection UI, and caseId chooses the
 * handler. The four generic fields mean different things in each case. Case 0 keeps a
 * MediaSelectionState's results, keys and items in step with chat events that remove or update
 * entries. Case 1 starts a connector task and clears a flag in a sheet's atomic state. Case 2
 * finds a connector entry with an account and passes it to another emitter as a suspend step that
 * can resume. Cases 3 and 4 start the auth activity for a connector id and wait for the result.
 * Case 5 and the default send actions to navigation or an ActionDispatcher7.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;

import com.meta.hatch.ui.chat.actions.HatchConnectorAuthActivity;
import com.meta.hatch.ui.chat.actions.HatchConnectorViewModel;
import com.meta.hatch.ui.settings.connectors.HatchConnectorConnectSheetKey;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HatchConnectorCollector implements Emitter {
    /**
     * Picks the handler in emit; any value outside 0 to 5 runs the default dispatch, which depends
     * on the lifecycle.
     */
    public final int caseId;
    public final Object target;
    public final Object source;
    public final Object subject;
    public final String key;

    /**
     * The parameters come in a different order from the fields: subject is first and caseId is
     * last.
     */
    public HatchConnectorCollector(Object subject, Object target, Object source, String key, int caseId) {
        this.caseId = caseId;
        this.target = target;
        this.source = source;
        this.subject = subject;
        this.key = key;
    }

    @Override
    public final Object emit(Object obj, SuspendFrame continuation) {
        switch (this.caseId) {
            case 0: {
                ChatEvent chatEvent = (ChatEvent) obj;
                if (chatEvent instanceof ItemRemovedEvent) {
                    ItemRemovedEvent removedEvent = (ItemRemovedEvent) chatEvent;
                    // Only removals whose filter matches key change the selection.
                    if (FilterMatcher.matches(removedEvent.filter, this.key)) {
                        MediaSelectionState selection = (MediaSelectionState) this.source;
                        String itemId = removedEvent.itemId;
                        Preconditions.requireNonNull(itemId);
                        // If no results have been published yet, the removal is ignored, and keys
                        // are left alone too.
                        AnimatedMediaResults results = (AnimatedMediaResults) selection.results.getValue();
                        if (results != null) {
                            List remaining = results.minusItem(itemId);
                            selection.results.publish(remaining);
                            Config2 keys = ((Config2) selection.keys.getValue()).minusKey(itemId);
                            selection.keys.publish(keys);
                            // The screen is dismissed only when this removal emptied the list.
                            // Removing the only item gives 0 < 1 and dismisses; a list that was
                            // already empty gives 0 < 0 and stays open.
                            if (remaining.isEmpty() && remaining.size() < results.size()) {
                                Object context = CollectionUtils4.contextOf(this.subject);
                                CollectionUtils4.dismiss(context);
                            }
                        }
                    }
                } else if (chatEvent instanceof ItemUpdatedEvent) {
                    Function1 function = ComposeUtils.asFunction1(this.target);
                    ItemUpdatedEvent updatedEvent = (ItemUpdatedEvent) chatEvent;
                    MediaEntry entry = updatedEvent.entry;
                    // The target function turns the entry into a list item; a null item means the
                    // entry is ignored.
                    Object item = function.invoke(entry);
                    if (item != null) {
                        String str = this.key;
                        // The entry applies only when key is its owner or is among its owners.
                        if (Preconditions.areEqual(str, entry.ownerId) || entry.ownerIds.contains(str)) {
                            EntryFilter filter = entry.filter;
                            MediaSelectionState selection = (MediaSelectionState) this.source;
                            String anchorId = updatedEvent.anchorId;
                            // Insert after the anchor when the entry's filter does not match the key
                            boolean insertAfter = filter != null && !FilterMatcher.matches(filter, str);
                            AnimatedMediaResults results = (AnimatedMediaResults) selection.results.getValue();
                            if (results != null) {
                                Object itemKey = selection.keyOf.invoke(item);
                                // The item map is updated first, so the item is stored under its
                                // key even when results end up unchanged.
                                ItemStatusFilter items = ((ItemStatusFilter) selection.items.getValue()).withItem(itemKey, item);
                                selection.items.publish(items);
                                int indexOf = results.indexOf(anchorId);
                                // Four outcomes follow. If the key is already listed, the anchor
                                // is removed unless insertAfter is set. With no anchor in the
                                // list, the key is appended. Otherwise the key goes just after the
                                // anchor or into its slot. For example, with [a, b, c] and anchor
                                // b at index 1, insertAfter calls plusItemAt with 2, and otherwise
                                // replaceAt is called with 1.
                                if (results.contains(itemKey)) {
                                    if (!insertAfter) {
                                        results = results.minusItem(anchorId);
                                    }
                                } else if (indexOf < 0) {
                                    results = results.plusItem(itemKey);
                                } else if (insertAfter) {
                                    results = results.plusItemAt(itemKey, indexOf + 1);
                                } else {
                                    results = results.replaceAt(itemKey, indexOf);
                                }
                                // Results are published in every path, even when the list did not
                                // change.
                                selection.results.publish(results);
                            }
                        }
                    }
                } else if (!(chatEvent instanceof NoOpEvent)) {
                    // NoOpEvent is accepted and ignored, and any other ChatEvent type throws.
                    throw CollectionUtils4.noWhenBranch();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                TaskScope scope = (TaskScope) this.subject;
                // The task is launched before the state update, and the code does not wait for it.
                CollectionUtils4.launch(new ConnectorLaunchTask(this.target, this.key, null, 28), scope);
                AtomicState sheetState = ((ConnectorSheetViewModel) this.source).sheetState;
                Object current;
                ConnectorSheetState state;
                // Retry until the state update is applied atomically
                do {
                    current = sheetState.getValue();
                    state = (ConnectorSheetState) current;
                } while (!sheetState.compareAndSet(current, ConnectorSheetState.copy(state.items, state.selectedIndex, state.primaryText, state.secondaryText, state.title, state.subtitle, false, state.extras)));
                return Unit.INSTANCE;
            }
            case 2: {
                ConnectorLookupFrame frame;
                // Reuse the resumed frame of this collector or start a new one
                if (continuation instanceof ConnectorLookupFrame && ((ConnectorLookupFrame) continuation).caseId == 67
                        && (((ConnectorLookupFrame) continuation).label & Integer.MIN_VALUE) != 0) {
                    frame = (ConnectorLookupFrame) continuation;
                    // A set sign bit marks a frame handed back on resumption; subtracting it gives
                    // back the plain label.
                    frame.label -= Integer.MIN_VALUE;
                } else {
                    frame = new ConnectorLookupFrame(this, continuation, 67);
                }
                Object result = frame.result;
                SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
                // Label 0 is a first call, which does the lookup. Label 1 is a resume after the
                // downstream emit suspended, and then only a failure in the result is checked. Any
                // other label throws.
                int label = frame.label;
                if (label != 0) {
                    if (label != 1) {
                        throw CollectionUtils4.illegalResume();
                    }
                    ResultUtils.throwOnFailure(result);
                } else {
                    ResultUtils.throwOnFailure(result);
                    Emitter emitter = (Emitter) this.target;
                    TypeChecks.checkValue(obj);
                    ConnectorCatalog catalog = (ConnectorCatalog) this.source;
                    Object catalogKey = this.subject;
                    String str = this.key;
                    Collection collection = (Collection) catalog.connectedByKey.get(catalogKey);
                    // A missing map entry counts as an empty list, so an unknown catalogKey gives
                    // no match rather than an error.
                    Collection connected = collection == null ? EmptyList2.INSTANCE : collection;
                    Iterable iterable = (Iterable) catalog.availableByKey.get(catalogKey);
                    // Available entries are searched before connected ones. The first entry whose
                    // id equals key and whose account is not null is used, and if none fits, null
                    // is emitted.
                    Iterator iterator = ListUtils4.plus(iterable == null ? EmptyList2.INSTANCE : iterable, connected).iterator();
                    Object match = null;
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        ConnectorEntry connectorEntry = (ConnectorEntry) next;
                        if (Preconditions.areEqual(connectorEntry.info.id, str) && connectorEntry.account != null) {
                            match = next;
                            break;
                        }
                    }
                    // The label is set before emitting, so a suspended emit resumes into the label
                    // 1 path and does not run the lookup again.
                    frame.label = 1;
                    if (emitter.emit(match, frame) == suspended) {
                        return suspended;
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                String str = (String) obj;
                // context stays null if anything throws before it is set, but launched is then
                // false, so context is not used below.
                Context context = null;
                boolean launched;
                try {
                    ActivityLauncher launcher = ShareLauncherProvider.getInstance().getLauncher();
                    context = ((HatchConnectorLauncher) this.source).context;
                    Preconditions.requireNonNull(context);
                    Preconditions.requireNonNullValue(str);
                    Intent intent = new Intent(context, HatchConnectorAuthActivity.class)
                            .putExtra(StringTable.get(562), str);
                    Preconditions.requireNonNullResult(intent);
                    launched = launcher.launch(context, intent);
                } catch (Exception e) {
                    // Any exception while getting the launcher or while building or starting the
                    // intent counts as a failed launch.
                    launched = false;
                }
                if (launched) {
                    // The callback gets the application context and key, with 43 as its last
                    // argument.
                    Context applicationContext = context.getApplicationContext();
                    HatchConnectorViewModel hatchConnectorViewModel = (HatchConnectorViewModel) this.subject;
                    hatchConnectorViewModel.awaitAuthResult(str, new AuthResultCallback(applicationContext, this.key, 43));
                } else {
                    ((HatchConnectorViewModel) this.subject).onAuthUnavailable(str);
                }
                // The target is dismissed whether or not the auth activity started.
                CollectionUtils4.dismiss(this.target);
                return Unit.INSTANCE;
            }
            case 4: {
                // Follows the same flow as case 3, but context comes from subject and the view
                // model from target. The sheet held in source is closed only when awaitAuthResult
                // returns true, and nothing is dismissed when the launch fails.
                String str = (String) obj;
                Context context = null;
                boolean launched;
                try {
                    ActivityLauncher launcher = ShareLauncherProvider.getInstance().getLauncher();
                    context = (Context) this.subject;
                    Preconditions.requireNonNull(context);
                    Preconditions.requireNonNullValue(str);
                    Intent intent = new Intent(context, HatchConnectorAuthActivity.class)
                            .putExtra(StringTable.get(562), str);
                    Preconditions.requireNonNullResult(intent);
                    launched = launcher.launch(context, intent);
                } catch (Exception e) {
                    launched = false;
                }
                if (launched) {
                    Context applicationContext = context.getApplicationContext();
                    HatchConnectorViewModel hatchConnectorViewModel = (HatchConnectorViewModel) this.target;
                    if (hatchConnectorViewModel.awaitAuthResult(str, new AuthResultCallback(applicationContext, this.key, 44))) {
                        NavigationController.closeSheet(this.source);
                    }
                } else {
                    ((HatchConnectorViewModel) this.target).onAuthUnavailable(str);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                BottomActionItem actionItem = (BottomActionItem) obj;
                // Onboarding completion dispatches key with subject's context, a picked connector
                // opens its connect sheet with "ONBOARDING" as its origin, and any other item
                // throws.
                if (!Preconditions.areEqual(actionItem, OnboardingCompleteEvent.INSTANCE)) {
                    if (!(actionItem instanceof ConnectorPickedEvent)) {
                        throw CollectionUtils4.noWhenBranch();
                    }
                    NavigationController navigationController = (NavigationController) this.target;
                    String connectorId = ((ConnectorPickedEvent) actionItem).connectorId;
                    navigationController.navigate(new HatchConnectorConnectSheetKey(null, connectorId, null, null, "ONBOARDING", false, false,
                            true), false);
                } else {
                    ((ActionDispatcher7) this.source).dispatch((Context) CollectionUtils4.contextOf(this.subject), this.key);
                }
                return Unit.INSTANCE;
            }
            default:
                // Dispatches only while the lifecycle is at least RESUMED; a value that arrives at
                // any other time is dropped.
                if (((LifecycleHost) this.target).getLifecycle().getState().isAtLeast(LifecycleState.RESUMED)) {
                    ((ActionDispatcher7) this.source).dispatch((Context) this.subject, this.key);
                }
                return Unit.INSTANCE;
        }
    }
}
