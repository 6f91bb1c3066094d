/*
 * Runs one of many small callbacks, chosen by `kind`, that update view models, controllers and
 * caches from a single argument, with `primary` and `secondary` holding the captured targets.
 * Kinds 3, 4 and 9 change a `MutableStateFlow` with a read–copy–`accept` loop that retries until
 * the compare-and-set succeeds, so a concurrent update is re-read instead of overwritten. Most
 * kinds return `Unit.INSTANCE`; kind 6 returns a Boolean, kind 13 a `DateFormat` and kind 14 a
 * `RouteWrapper`. Kinds 11, 12 and values above 15 fall to the default branch.
 */
package app.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.creation.meme.viewmodel.ThreadsMemeEditorViewModel;
import com.dalnera.barcelona.messaging.chat.viewmodel.ThreadViewModel;
import com.dalnera.user.model.Product;
import com.meta.maps.fancypins.FancyPin;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class ViewModelActionLambda extends LambdaBase
        implements Function1 {
    /**
     * Chooses the `invoke` branch; the same instance always runs the same branch.
     */
    public final int kind;
    public final Object primary;
    public final Object secondary;

    public ViewModelActionLambda(int kind,Object primary,Object secondary) {
        super(1);
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke(Object object) {
        int k = kind;
        switch (k) {
            case 0: {
                Boolean enabled = (Boolean) object;
                boolean enabledValue = enabled;
                Searcher searcher = (Searcher) secondary;
                // Modes missing from `configuredModes` are ignored entirely: their state is not
                // stored and no callback runs.
                AbstractMap configuredModes = searcher.configuredModes;
                Object mode = primary;
                if (configuredModes.containsKey(mode)) {
                    Boolean previous = (Boolean) searcher.modeStates.get(mode);
                    // A missing state counts as enabled. Setting a fresh mode to false therefore
                    // flips it and fires `onModeModified`, while setting it to true does not.
                    boolean wasEnabled = previous == null || previous;
                    searcher.modeStates.put(mode, enabled);
                    if (wasEnabled != enabledValue) {
                        Function0 onModeModified = searcher.onModeModified;
                        onModeModified.invoke();
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                List pins = ViewMathUtils.asList(object);
                FancyPinsController controller = (FancyPinsController) secondary;
                Object session = primary;
                // Identity comparison drops results delivered for a session that is no longer the
                // active one.
                if (controller.activeSession == session) {
                    Map pinsById = controller.pinsById;
                    // The map keeps list order, and a later pin with the same id replaces an
                    // earlier one. `pinsById` still refers to the previous map here.
                    AbstractMap linkedMap = CollectionUtils4.newLinkedMap();
                    for (FancyPin pin : (List<FancyPin>) pins) {
                        linkedMap.put(pin.id, ViewHelpers.copyFancyPin(pin));
                    }
                    controller.pinsById = linkedMap;
                    String focusedPinId = controller.focusedPinId;
                    // If the focused pin disappeared from the new list, its entry from the
                    // previous map is reapplied as a transient pin. That entry may be null if the
                    // old map lacked it too.
                    if (focusedPinId != null && !linkedMap.containsKey(focusedPinId)) {
                        FancyPinsController.applyTransientPin(controller, (FancyPin) pinsById.get(focusedPinId));
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                String key = CollectionUtils4.castString(object);
                SessionDataSource source = (SessionDataSource) secondary;
                Collection sessions = SessionProvider5.collectionOf(source.sessions);
                if (!sessions.isEmpty()) {
                    Iterator iterator = sessions.iterator();
                    SessionEntry entry;
                    do {
                        if (!iterator.hasNext()) {
                            return Unit.INSTANCE;
                        }
                        entry = (SessionEntry) iterator.next();
                    } while (!entry.info.active || !key.equals(entry.sessionId) && !key.equals(entry.alternateId));
                    SessionDataSource.onSessionMatched((SessionCallback) primary, null, source);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Color2 color2 = (Color2) object;
                Preconditions.checkIndex(color2, 0);
                ShoppingFilterController controller = (ShoppingFilterController) secondary;
                MutableStateFlow flow = controller.stateFlow;
                Object current;
                ShoppingFilterState state;
                do {
                    current = flow.getValue();
                    state = (ShoppingFilterState) current;
                } while (!flow.accept(current, ShoppingFilterState.create(state.source, state.sortOrder, color2, state.category, state.brand, state.query, state.priceRange, state.selectedOptions)));
                // The `sortOrder` is read from `current` after the update, then the dialog in
                // `primary` is dismissed.
                controller.sourceById.put(((ShoppingFilterState) controller.current.getValue()).sortOrder, color2);
                ComposeLambdaFactory.dismiss(primary, false);
                return Unit.INSTANCE;
            }
            case 4: {
                boolean readBool = CollectionUtils4.readBool(object);
                MutableStateFlow sf = ((ThreadsMemeEditorViewModel) secondary).editorStateFlow;
                Object dv;
                // Copies the current editor state with only the passed boolean changed, retrying
                // until the flow accepts it.
                while (!sf.accept(dv = sf.getValue(),
                        ActionRunner.copy(null, null, null, null, null, null, (ActionRunner) dv, null, null, null, 0, 0, 0, 63487,
                        false, false, readBool))) {}
                ComposeLambdaFactory.dismiss(primary, false);
                return Unit.INSTANCE;
            }
            case 5: {
                Preconditions.requireNonNull(object);
                ThreadsMemeEditorViewModel vm2 = (ThreadsMemeEditorViewModel) secondary;
                // The flag is set before forwarding, so the callback in `primary` already sees the
                // submitted state.
                vm2.hasSubmitted = true;
                ObjectHelpers.invokeFunction1(primary, object);
                return Unit.INSTANCE;
            }
            case 6: {
                Preconditions.requireNonNull(object);
                // True when the argument is in the `secondary` set or is a key of the `primary`
                // map.
                if (!ViewMathUtils.setContains(secondary, object)) {
                    return ((AbstractMap) primary).containsKey(object);
                }
                return true;
            }
            case 7: {
                Input2 pf = (Input2) object;
                Preconditions.checkIndex(pf, 0);
                DraftState5 draftState = (DraftState5) secondary;
                String displayName = draftState.displayName();
                // The title is resolved from the context using the item's display name, which may
                // be null, and a string resource id.
                NodeProps.setTitle(pf, StringResolver2.resolve((Context) primary, displayName, 2131955856));
                return Unit.INSTANCE;
            }
            case 8: {
                boolean readBool = CollectionUtils4.readBool(object);
                if (readBool) {
                    ThreadViewModel model = (ThreadViewModel) secondary;
                    // Fires only for a true value while the thread's status is `PENDING` and its
                    // connection reports connected.
                    if (ThreadViewModel.getState(model).status == ShareDestination.PENDING && model.connection.isConnected()) {
                        Function0 function = (Function0) primary;
                        function.invoke();
                    }
                }
                return Unit.INSTANCE;
            }
            case 9: {
                BrowseItem browseItem = (BrowseItem) object;
                Preconditions.checkIndex(browseItem, 0);
                CreateChatState createChatState = (CreateChatState) secondary;
                DraftState5 draftState5 = browseItem.item;
                String id = draftState5.getId();
                AbstractCollection selectedContacts;
                // If the item's id matches an existing contact, the selection is built from that
                // id. A null id, an empty contact collection or no match leads instead to
                // appending the item to a copy of the contacts.
                updated: {
                    notListed: {
                        if (id != null) {
                            ItemList contacts = ((ChatSearchState) createChatState.chatSearch.getValue()).contacts;
                            // Objects that are not a `Collection` skip the emptiness test and are
                            // iterated directly.
                            if (!(contacts instanceof Collection) || !contacts.isEmpty()) {
                                Iterator iterator = contacts.iterator();
                                do {
                                    if (!iterator.hasNext()) {
                                        break notListed;
                                    }
                                } while (!id.equals(((DraftState5) iterator.next()).getId()));
                                createChatState.needsRefresh = false;
                                // The pending job is disposed and `needsRefresh` cleared on both
                                // paths before the selection changes.
                                DisposableUtils.dispose(createChatState.job);
                                selectedContacts = createChatState.buildSelection(id);
                                break updated;
                            }
                        }
                    }
                    // The new list holds every current contact plus the tapped item, even if an
                    // equal one is already present.
                    selectedContacts = ListUtils4.newMutableList(((ChatSearchState) createChatState.chatSearch.getValue()).contacts);
                    selectedContacts.add(draftState5);
                    createChatState.needsRefresh = false;
                    DisposableUtils.dispose(createChatState.job);
                    MutableStateFlow flow = createChatState.stateFlow;
                    Object current;
                    ChatSearchState state;
                    ContactList contactList;
                    DescriptionFragment description;
                    do {
                        current = flow.getValue();
                        state = (ChatSearchState) current;
                        contactList = ImmutableListFactory.copyOf(selectedContacts);
                        String text = "";
                        Object fragment;
                        // Items without an image get a plain text description with the display
                        // name, or "" when it is null. Items that have an image and are saved get
                        // the saved variant.
                        if (!browseItem.hasImage) {
                            String displayName = draftState5.displayName();
                            if (displayName != null) {
                                text = displayName;
                            }
                            TextDescription textDescription = new TextDescription();
                            fragment = textDescription;
                            textDescription.text = text;
                        } else {
                            if (!browseItem.isSaved) {
                                description = null;
                                // In a do-while, `continue` jumps to the condition, so an unsaved
                                // image item still attempts `accept` with a null description.
                                continue;
                            }
                            String displayName = draftState5.displayName();
                            if (displayName != null) {
                                text = displayName;
                            }
                            SavedTextDescription savedDescription = new SavedTextDescription();
                            fragment = savedDescription;
                            savedDescription.text = text;
                        }
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        description = (DescriptionFragment) fragment;
                    } while (!flow.accept(current,
                            ChatSearchState.copy(state, description, null, null, null, "", null, null, null, null, null, null, contactList, 12030,
                            false, false)));
                }
                ChatSearchState chatSearchState = (ChatSearchState) createChatState.chatSearch.getValue();
                // The listener receives a copy of the selection when it is non-empty and either no
                // selection exists yet or at most one contact is picked. For example, two contacts
                // with an existing selection lead to `clear` instead.
                if (!selectedContacts.isEmpty() && (chatSearchState.selection == null || selectedContacts.size() <= 1)) {
                    SelectionListener listener = (SelectionListener) primary;
                    ArrayList picked = CollectionUtils4.newArrayList();
                    Iterator iterator = selectedContacts.iterator();
                    while (iterator.hasNext()) {
                        ListHelpers.addNext(picked, iterator);
                    }
                    listener.select(picked);
                    return Unit.INSTANCE;
                }
                ((SelectionListener) primary).clear();
                return Unit.INSTANCE;
            }
            case 10: {
                ((Function1) primary).invoke(((BrowseItem) secondary).item.getId());
                return Unit.INSTANCE;
            }
            case 13: {
                Preconditions.requireNonNull(object);
                DateFormatCache cache = (DateFormatCache) primary;
                AbstractMap map = cache.formats;
                PatternProvider provider = (PatternProvider) secondary;
                // Builds one formatter per key: the first call creates it from the provider's
                // pattern for the cache's locale, sets the time zone and stores it. Later calls
                // return that same instance.
                Object cached = map.get(object);
                if (cached == null) {
                    final Locale locale = cache.locale;
                    final String str = (String) provider.pattern.invoke(locale, object);
                    DateFormat simpleDateFormat = new SimpleDateFormat(str, locale);
                    simpleDateFormat.setTimeZone(cache.timeZone);
                    map.put(object, simpleDateFormat);
                    return simpleDateFormat;
                }
                return cached;
            }
            case 14: {
                PermissionFlow permissionFlow = (PermissionFlow) object;
                Preconditions.requireNonNull(permissionFlow);

                Context context = (Context) primary;
                // `installed` is true when an install source is found. It is written to the state
                // before the permission flow is wrapped.
                boolean installed = DeviceUtils.findInstallSource(context, true) != null;

                CollectionUtils4.updateState((MutableState) secondary, installed);
                return new RouteWrapper(permissionFlow, 7);
            }
            case 15: {
                Product product = (Product) object;
                Preconditions.requireNonNull(product);

                TagModeBundle bundle = (TagModeBundle) secondary;
                String productId = product.getId();
                String source2 = TagSource3.AUTO_TAG.value;
                Preconditions.requireNonNullValue(source2);
                // Each product id is tagged with the auto-tag value, and a repeated id overwrites
                // its earlier tag. The product is then added to `primary`.
                bundle.tags.put(productId, source2);

                ((AbstractCollection) primary).add(product);
                return Unit.INSTANCE;
            }
            default: {
                BrowseItem browseItem = (BrowseItem) object;
                Preconditions.requireNonNull(browseItem);
                String identifier = browseItem.item.getIdentifier();
                // Items without an identifier are ignored: no log is written and no suspend call
                // runs. Otherwise the tap is logged before the call.
                if (identifier != null) {
                    LiveChatHubViewModel vm3 = (LiveChatHubViewModel) secondary;
                    SuspendFunction2 sf2 = (SuspendFunction2) primary;
                    vm3.logContactSuggestionTap(browseItem);
                    sf2.invoke(null, SessionProvider5.asSessionKey(identifier));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
