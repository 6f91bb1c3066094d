/*
 * Holds thirteen three-argument suspend-lambda bodies in one class, picked by caseIndex in the
 * range 0 to 12. invoke never runs a body on the instance it is called on. It builds a fresh
 * instance with the same index, carries over the captured value, places the first two call
 * arguments in firstArg and secondArg, and takes the third as the continuation. It then calls
 * invokeSuspend with Unit. invokeSuspend casts the fields to each case's types, computes a value
 * and returns it directly. Case 0 is laid out differently: its captured state sits in firstArg and
 * secondArg, and the error arrives in thirdArg.
 */
package app.ui;

import android.content.Context;
import android.database.sqlite.SQLiteCantOpenDatabaseException;

import com.dalnera.creation.capture.quickcapture.sundial.store.ClipsAudioStore;
import com.dalnera.creation.capture.quickcapture.sundial.viewmodel.repository.ClipsCreationRepository;
import com.dalnera.unifieddatamodel.audio.AudioOverlayTrack;
import com.meta.hatch.api.HatchSession;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

import X._2cc;
import X._2cf;
import X._3jz;
import X.C4S;

public final class ClipsCreationSuspendLambda extends _2cc implements Function3 {
    /**
     * Fixed for the instance's lifetime. Both invoke and invokeSuspend switch on it, so an
     * instance and the copies invoke makes of it always run the same body.
     */
    public final int caseIndex;

    /**
     * For cases 1 to 12 this is the receiver captured at construction and copied into every new
     * instance. For case 0 it is instead the Throwable passed as invoke's second argument.
     */
    public Object thirdArg;

    /**
     * Filled in by invoke from its first two arguments for cases 1 to 12. For case 0 they hold the
     * PrefetchState and EntryPoint3 given to the second constructor.
     */
    public Object firstArg;
    public Object secondArg;

    /**
     * Used for cases 1 to 12. The arity of 3 passed to super matches the three-argument invoke.
     */
    public ClipsCreationSuspendLambda(Object thirdArg, _2cf continuation, int caseIndex) {
        super(3, continuation);
        this.caseIndex = caseIndex;
        this.thirdArg = thirdArg;
    }

    /**
     * Case 0 only: keeps the prefetch state and entry point so invoke can copy them into each new
     * instance.
     */
    public ClipsCreationSuspendLambda(PrefetchState platformState, EntryPoint3 entryPoint, _2cf continuation) {
        super(3, continuation);
        this.caseIndex = 0;
        this.firstArg = platformState;
        this.secondArg = entryPoint;
    }

    @Override
    public final Object invoke(Object a, Object b, Object c) {
        ClipsCreationSuspendLambda lambda;
        switch (caseIndex) {
            case 0:
                PrefetchState platformState = (PrefetchState) this.firstArg;
                EntryPoint3 entryPoint = (EntryPoint3) this.secondArg;
                // Argument a is ignored here. Only the error b and the continuation c are used.
                lambda = new ClipsCreationSuspendLambda(platformState, entryPoint, (_2cf) c);
                lambda.thirdArg = b;
                return lambda.invokeSuspend(Unit.INSTANCE);

            case 1:
                lambda = new ClipsCreationSuspendLambda(this.thirdArg, (_2cf) c, 1);
                lambda.firstArg = a;
                lambda.secondArg = b;
                return lambda.invokeSuspend(Unit.INSTANCE);

            case 2:
                lambda = new ClipsCreationSuspendLambda(this.thirdArg, (_2cf) c, 2);
                lambda.firstArg = a;
                lambda.secondArg = b;
                return lambda.invokeSuspend(Unit.INSTANCE);

            case 3:
                lambda = new ClipsCreationSuspendLambda(this.thirdArg, (_2cf) c, 3);
                lambda.firstArg = a;
                lambda.secondArg = b;
                return lambda.invokeSuspend(Unit.INSTANCE);

            case 4:
                lambda = new ClipsCreationSuspendLambda(this.thirdArg, (_2cf) c, 4);
                lambda.firstArg = a;
                lambda.secondArg = b;
                return lambda.invokeSuspend(Unit.INSTANCE);

            case 5:
                lambda = new ClipsCreationSuspendLambda(this.thirdArg, (_2cf) c, 5);
                lambda.firstArg = a;
                lambda.secondArg = b;
                return lambda.invokeSuspend(Unit.INSTANCE);

            case 6:
                lambda = new ClipsCreationSuspendLambda(this.thirdArg, (_2cf) c, 6);
                lambda.firstArg = a;
                lambda.secondArg = b;
                return lambda.invokeSuspend(Unit.INSTANCE);

            case 7:
                lambda = new ClipsCreationSuspendLambda(this.thirdArg, (_2cf) c, 7);
                lambda.firstArg = a;
                lambda.secondArg = b;
                return lambda.invokeSuspend(Unit.INSTANCE);

            case 8:
                lambda = new ClipsCreationSuspendLambda(this.thirdArg, (_2cf) c, 8);
                lambda.firstArg = a;
                lambda.secondArg = b;
                return lambda.invokeSuspend(Unit.INSTANCE);

            case 9:
                lambda = new ClipsCreationSuspendLambda(this.thirdArg, (_2cf) c, 9);
                lambda.firstArg = a;
                lambda.secondArg = b;
                return lambda.invokeSuspend(Unit.INSTANCE);

            case 10:
                lambda = new ClipsCreationSuspendLambda(this.thirdArg, (_2cf) c, 10);
                lambda.firstArg = a;
                lambda.secondArg = b;
                return lambda.invokeSuspend(Unit.INSTANCE);

            case 11:
                lambda = new ClipsCreationSuspendLambda(this.thirdArg, (_2cf) c, 11);
                lambda.firstArg = a;
                lambda.secondArg = b;
                return lambda.invokeSuspend(Unit.INSTANCE);

            // Any index not listed above, including 7 and 8, builds an instance with index 12, so
            // invokeSuspend then runs case 12's body.
            default:
                lambda = new ClipsCreationSuspendLambda(this.thirdArg, (_2cf) c, 12);
                lambda.firstArg = a;
                lambda.secondArg = b;
                return lambda.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            switch (caseIndex) {
                case 0: {
                    Throwable error = (Throwable) this.thirdArg;
                    // Every case makes this call with the incoming result before reading its own
                    // fields.
                    _3jz.A01(result);
                    // Only a database that cannot be opened is handled here. Every other error is
                    // rethrown unchanged through the catch below.
                    if (!(error instanceof SQLiteCantOpenDatabaseException)) {
                        throw error;
                    }
                    ((PrefetchState) this.firstArg).release();
                    ConfigManager config = ConfigManager.instance;
                    Integer errCode = Constants2.ERROR_ID_GALLERY;
                    Object entryPoint = this.secondArg;
                    config.reportCritical(
                            errCode,
                            "MiniGalleryPrefetchingService",
                            error,
                            new ItemClickAction(entryPoint, 9));
                    return Unit.INSTANCE;
                }

                case 1: {
                    ListHolder25 adapter = (ListHolder25) this.firstArg;
                    LoadMoreConfig loadMoreConfig = (LoadMoreConfig) this.secondArg;
                    _3jz.A01(result);
                    List items = adapter.items;
                    // Keeps only the EditItem entries, in list order, before de-duplication.
                    ArrayList edits = CollectionUtils4.newArrayList();
                    for (Object item : items) {
                        if (item instanceof EditItem) {
                            edits.add(item);
                        }
                    }
                    HashSet seen = ObjectHelpers.newHashSet();
                    ArrayList unique = CollectionUtils4.newArrayList();
                    Iterator iterator = edits.iterator();
                    while (iterator.hasNext()) {
                        // Each call must consume from the iterator, or this loop would never end.
                        // The seen set is shared across all calls, so a repeated edit is kept only
                        // at its first position.
                        CollectionHelpers.addIfUnseen(seen, unique, iterator);
                    }
                    ImmutableSubListableList immutable = ImmutableListFactory.of(unique);
                    C4S.A0Y(immutable);
                    C4S.A0Z(loadMoreConfig);
                    // The new state carries only the de-duplicated edits and the given load-more
                    // config.
                    EditListState uiState = new EditListState(0);
                    uiState.items = immutable;
                    uiState.loadMoreConfig = loadMoreConfig;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return uiState;
                }

                case 2: {
                    List primary = (List) this.firstArg;
                    List fallback = (List) this.secondArg;
                    _3jz.A01(result);
                    // First match by thread id, searched in the first list, then in the second
                    if (primary != null) {
                        // Each entry is cast to ThreadItem, so a list holding any other type
                        // throws ClassCastException. A null list is skipped, and null is returned
                        // when neither list has a match.
                        InboxRepositoryHolder holder = (InboxRepositoryHolder) this.thirdArg;
                        for (Object entry : primary) {
                            if (((ThreadItem) entry).threadId.equals(holder.threadId)) {
                                return entry;
                            }
                        }
                    }
                    if (fallback != null) {
                        InboxRepositoryHolder holder = (InboxRepositoryHolder) this.thirdArg;
                        for (Object entry : fallback) {
                            if (((ThreadItem) entry).threadId.equals(holder.threadId)) {
                                return entry;
                            }
                        }
                    }
                    return null;
                }

                case 3: {
                    PhaseState state = (PhaseState) this.firstArg;
                    Object owner = this.secondArg;
                    _3jz.A01(result);
                    Session session = ((SessionOwner) this.thirdArg).session;
                    // The phase is reset only when the session is active and the owner passed in
                    // is some object other than that session. Otherwise the incoming state
                    // instance is returned as is.
                    if (session.isActive() && owner != session) {
                        // Copies every field except the current phase, which goes back to
                        // LoadPhase.Initial.
                        return new PhaseState(
                                LoadPhase.Initial,
                                state.targetPhase,
                                state.count,
                                state.primaryFlag,
                                state.secondaryFlag,
                                state.tertiaryFlag);
                    }
                    return state;
                }

                case 4: {
                    List entries = (List) this.firstArg;
                    ItemCollection collection = (ItemCollection) this.secondArg;
                    _3jz.A01(result);
                    List allItems = collection.items;
                    // Only IdentifiedItem entries can supply a label, so all other items are
                    // dropped before matching.
                    ArrayList matches = CollectionUtils4.newArrayList();
                    for (Object item : allItems) {
                        if (item instanceof IdentifiedItem) {
                            matches.add(item);
                        }
                    }
                    // The map is sized from the entries and keyed by entry id. A duplicate id
                    // overwrites the earlier value.
                    AbstractMap map = ObjectHelpers.newLinkedHashMap(MapFactory2.capacityFor(entries));
                    for (MediaEntry entry : (List<MediaEntry>) entries) {
                        String id = entry.id;
                        Iterator iterator = matches.iterator();
                        Object found;
                        // Linear search for the first matching item. found is reset to null before
                        // every step, so running off the end leaves it null. The cost is entries
                        // times matches. For example, with ids a and b and one item keyed a
                        // labelled x, the result is a mapped to LabelValue x and b mapped to
                        // NoLabel.
                        do {
                            boolean hasNext = iterator.hasNext();
                            found = null;
                            if (!hasNext) {
                                break;
                            }
                            found = iterator.next();
                        } while (!KeyMatcher.INSTANCE.matches(((IdentifiedItem) found).getKey(), id));
                        IdentifiedItem match = (IdentifiedItem) found;
                        String label;
                        Object value;
                        // A matching item whose label is null is treated the same as no match.
                        if (match != null && (label = match.label) != null) {
                            value = new LabelValue(label);
                        } else {
                            value = NoLabel.INSTANCE;
                        }
                        map.put(id, value);
                    }
                    return map;
                }

                case 5: {
                    List entries = (List) this.firstArg;
                    ItemCollection collection = (ItemCollection) this.secondArg;
                    _3jz.A01(result);
                    List allItems = collection.items;
                    ArrayList matches = CollectionUtils4.newArrayList();
                    for (Object item : allItems) {
                        if (item instanceof IdentifiedItem) {
                            matches.add(item);
                        }
                    }
                    LinkedHashMap map = ObjectHelpers.newLinkedHashMap(MapFactory2.capacityFor(entries));
                    // Same lookup as the case above, except the id is read from the entry inside
                    // each wrapper.
                    for (MediaEntryWrapper wrapper : (List<MediaEntryWrapper>) entries) {
                        String id = wrapper.entry.id;
                        Iterator iterator = matches.iterator();
                        Object found;
                        do {
                            boolean hasNext = iterator.hasNext();
                            found = null;
                            if (!hasNext) {
                                break;
                            }
                            found = iterator.next();
                        } while (!KeyMatcher.INSTANCE.matches(((IdentifiedItem) found).getKey(), id));
                        IdentifiedItem match = (IdentifiedItem) found;
                        String label;
                        Object value;
                        if (match != null && (label = match.label) != null) {
                            value = new LabelValue(label);
                        } else {
                            value = NoLabel.INSTANCE;
                        }
                        // A LinkedHashMap keeps first-insertion order, so a duplicate id keeps its
                        // first position but takes the last value.
                        map.put(id, value);
                    }
                    return map;
                }

                case 6: {
                    Set requestedIds = (Set) this.firstArg;
                    AudioTrackState state = (AudioTrackState) this.secondArg;
                    _3jz.A01(result);
                    List tracks = state.tracks;
                    Set knownIds;
                    // Gathers the non-null track ids from the non-null tracks. When there are no
                    // tracks, the known set is empty.
                    if (tracks != null) {
                        AbstractCollection ids = CollectionUtils4.newArrayList();
                        for (Resource2 slot : (List<Resource2>) tracks) {
                            AudioOverlayTrack track = (AudioOverlayTrack) slot.data;
                            if (track != null) {
                                String trackId = track.trackId;
                                if (trackId != null) {
                                    ids.add(trackId);
                                }
                            }
                        }
                        knownIds = SetHelpers.toSet(ids);
                        if (knownIds == null) {
                            knownIds = EmptySets.EMPTY;
                        }
                    } else {
                        knownIds = EmptySets.EMPTY;
                    }
                    boolean needsCheck = false;
                    // A requested id that already belongs to a loaded track is enough to need the
                    // readiness check.
                    for (Object requestedId : requestedIds) {
                        if (knownIds.contains(requestedId)) {
                            needsCheck = true;
                            break;
                        }
                    }
                    if (!needsCheck) {
                        // Otherwise only a track without an audio asset that is no placeholder counts
                        List currentTracks = state.tracks;
                        if (currentTracks == null) {
                            return false;
                        }
                        for (Object slot : currentTracks) {
                            AudioOverlayTrack track = (AudioOverlayTrack) ((Resource2) slot).data;
                            if (track != null && track.audioAsset == null && !track.isPlaceholder) {
                                needsCheck = true;
                                break;
                            }
                        }
                        if (!needsCheck) {
                            return false;
                        }
                    }
                    // Reached only when a check is needed. The result is the audio store's
                    // readiness, boxed as a Boolean like the false returns above.
                    return AudioReadiness.isReady(((ClipsAudioStore) this.thirdArg).audioState);
                }

                case 9: {
                    Object discriminator = this.firstArg;
                    Resource2 item = (Resource2) this.secondArg;
                    _3jz.A01(result);
                    // A DraftSignal yields null. Any other value returns the item unchanged.
                    if (!C4S.areEqual(discriminator, DraftSignal.INSTANCE)) {
                        int status = item.status;
                        // Only status 3 or 4 starts a launch on the repository's scope. The item
                        // is returned either way.
                        if (status != 3 && status != 4) {
                            return item;
                        }
                        ClipsCreationRepository source = (ClipsCreationRepository) this.thirdArg;
                        SuspendStateMachine.launchOnDispatcher(
                                source, source.scope, 46);
                        return item;
                    }
                    return null;
                }

                case 10: {
                    PendingItem3 threeItems = (PendingItem3) this.firstArg;
                    PendingItem3 twoItems = (PendingItem3) this.secondArg;
                    _3jz.A01(result);
                    // Each cast throws ClassCastException if a value is not a String. Only the
                    // first value of the second tuple is used.
                    String a = (String) threeItems.first;
                    String b = (String) threeItems.second;
                    String c = (String) threeItems.third;
                    String d = (String) twoItems.first;
                    final Object self = this.thirdArg;
                    // The function reference and the receiver invoker are both bound to the
                    // captured receiver and are stored together in the callback bundle that the
                    // holder keeps.
                    ViewModelFunctionRef launcher = new ViewModelFunctionRef(self, 3);
                    ReceiverInvoker requestor = new ReceiverInvoker(self, 10);
                    CallbackBundle builder = new CallbackBundle();
                    builder.fn = launcher;
                    builder.receiver = requestor;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    // The three strings go through validation before any holder is built, so a
                    // failure there leaves nothing half-built.
                    CollectionUtils4.validateStrings(a, b, c);
                    CallbackHolder27 holder = new CallbackHolder27();
                    holder.first = a;
                    holder.second = b;
                    holder.third = c;
                    holder.fourth = d;
                    holder.callbacks = builder;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return holder;
                }

                case 11: {
                    ConnectionInfo connectionInfo = (ConnectionInfo) this.firstArg;
                    AuthConfig feedback = (AuthConfig) this.secondArg;
                    _3jz.A01(result);
                    LabelPresentation presentation =
                            ActivityLabelBuilder.buildActivityLabel(feedback, connectionInfo, false);
                    HatchSession session = (HatchSession) this.thirdArg;
                    Context context = session.context;
                    C4S.A0J(context);
                    Integer iconNum = presentation.iconCode;
                    // The first four icon codes mark the label as enabled. The two codes in the
                    // next check still produce a label, but a disabled one. Any other code yields
                    // null.
                    boolean isOnline = iconNum == Constants2.ICON_Y
                            || iconNum == Constants2.ICON_J
                            || iconNum == Constants2.ICON_U
                            || iconNum == Constants2.ICON_15;
                    if (!(isOnline || iconNum == Constants2.ICON_1E || iconNum == Constants2.ICON_1N)) {
                        return null;
                    }
                    Number labelRes = presentation.labelRes;
                    String label;
                    // A string resource takes precedence over literal label text. With neither,
                    // there is no label.
                    if (labelRes != null) {
                        label = context.getString(labelRes.intValue());
                    } else {
                        label = presentation.labelText;
                        if (label == null) return null;
                    }
                    String normalized = ComposeUtils.normalize(label);
                    // A null or empty label after normalisation produces no status label at all.
                    if (normalized == null || normalized.length() <= 0) return null;
                    String subtitle = presentation.subtitle;
                    if (subtitle != null && !StringUtils2.isBlank(subtitle)) {
                        // A non-blank subtitle is combined with the label through a format
                        // resource that takes the subtitle first and the label second.
                        normalized = context.getString(2131962972, subtitle, normalized);
                    }
                    StatusLabel built = new StatusLabel();
                    built.text = normalized;
                    built.enabled = isOnline;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return built;
                }

                case 12: {
                    InputOptions options = (InputOptions) this.firstArg;
                    InputState inputState = (InputState) this.secondArg;
                    _3jz.A01(result);
                    StateAssembler assembler = (StateAssembler) this.thirdArg;
                    // Builds a state from the input, the options, the assembler's current source
                    // value and the defaults. It then applies the extras and the toggle, read as a
                    // boolean, and the assembler finishes the result.
                    return StateAssembler.finish(
                            StateTransforms.apply(
                                    StateTransforms.create(inputState, options, assembler.source.value, DefaultsProvider.get()),
                                    assembler.extras,
                                    CollectionUtils4.asBoolean(assembler.toggle.value)),
                            assembler);
                }

                // cases 7 and 8
                default: {
                    List clips = (List) this.firstArg;
                    StickerUpdate stickerUpdate = (StickerUpdate) this.secondArg;
                    _3jz.A01(result);
                    // An empty clips list goes straight to the empty state without reading
                    // stickerUpdate.
                    if (!clips.isEmpty()) {
                        List dateLabels = stickerUpdate.dateLabels;
                        int cap = MapFactory2.capacityFor(dateLabels);
                        new LinkedHashMap<>(cap);
                        Iterator labelIterator = dateLabels.iterator();
                        if (labelIterator.hasNext()) {
                            labelIterator.next();
                            // Any date label ends this body with the error created here, before
                            // any clip is mapped.
                            throw ErrorFactory.create(StringPool.get(4));
                        }
                        ClipMapper mapper = (ClipMapper) this.thirdArg;
                        // Both lazy values are forced before any clip is processed.
                        mapper.lazyFirst.getValue();
                        mapper.lazySecond.getValue();
                        AbstractCollection mapped = CollectionUtils4.newArrayList();
                        Iterator clipIterator = clips.iterator();
                        if (clipIterator.hasNext()) {
                            clipIterator.next();
                            // Any clip ends this body with the error created here, so mapped is
                            // still empty on every path that gets past this point.
                            throw ErrorFactory.create("audioFile");
                        }
                        if (!mapped.isEmpty()) {
                            return new LoadingWithState(mapped);
                        }
                    }
                    return EmptyState6.EMPTY;
                }
            }
        } catch (Throwable t) {
            Throwable throwable = t;
            // Rethrows the exception unchanged, checked or not, without wrapping it. Errors that
            // case 0 rethrows come through here as well.
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * The cast to T is erased, so any Throwable escapes without a checked-exception declaration.
     * The RuntimeException return type lets callers write throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
