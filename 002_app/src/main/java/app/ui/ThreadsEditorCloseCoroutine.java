/*
 * Three suspend bodies share this class, and `kind` picks one; `owner` holds a view model, an
 * editor state or a roster state. Kind 0 handles a failed roster collection. It logs the error and
 * publishes ERROR unless a roster is already loaded, waits once, and returns true; a cancellation
 * returns false. Kind 1 loads text styles from the repository and resolves each against the editor
 * state. It swaps in fonts registered by label, filters them, removes repeated labels and returns
 * a success, or passes the error on. Any other kind turns a roster state and an integer into a
 * `RosterResult`.
 */
package app.ui;

import com.dalnera.basel.workflows.common.data.repository.ReusableTextStylesRepository;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Unit;

import redex.$StoreFenceHelper;

public final class ThreadsEditorCloseCoroutine extends SuspendLambda2 implements QuadFunction {
    /**
     * For kinds 0 and 1 this is the resume state (0 before the call, 1 after); for the roster kind
     * it carries the integer argument instead.
     */
    public int label;
    public Object input;
    public Object owner;
    public final int kind;

    public ThreadsEditorCloseCoroutine(Object owner, CoroutineContinuation continuation, int kind) {
        this.kind = kind;
        this.owner = owner;
        super(4, continuation);
    }

    /**
     * The roster kind has no fixed owner; `invoke` sets `owner` from its second argument.
     */
    public ThreadsEditorCloseCoroutine(CoroutineContinuation continuation) {
        kind = 2;
        super(4, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object idx, Object continuation) {
        switch (kind) {
            case 0: {
                // The third argument is unboxed but not used; only the second argument is kept, as
                // `input`.
                CollectionUtils3.consumeLong(idx);
                ThreadsEditorCloseCoroutine coroutine = new ThreadsEditorCloseCoroutine(owner, (CoroutineContinuation) continuation, 0);
                coroutine.input = p2;
                return coroutine.invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                ComposeUtils2.consumeInt(idx);
                ThreadsEditorCloseCoroutine coroutine = new ThreadsEditorCloseCoroutine(owner, (CoroutineContinuation) continuation, 1);
                coroutine.input = p2;
                return coroutine.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                // The integer argument is parked in `label`, which the roster body reads as its
                // length value.
                int len = CollectionUtils4.toInt(idx);
                ThreadsEditorCloseCoroutine coroutine = new ThreadsEditorCloseCoroutine((CoroutineContinuation) continuation);
                coroutine.input = p1;
                coroutine.owner = p2;
                coroutine.label = len;
                return coroutine.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (kind) {
            case 0: {
                Throwable err = (Throwable) input;
                CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
                int state = label;
                boolean res = true;
                if (state == 0) {
                    ResultUtils.throwOnFailure(result);
                    // A cancellation is not logged and does not publish an error; the body returns
                    // false straight away.
                    if (!(err instanceof CancellationException)) {
                        Logger9.error("CloseThreadsEditorViewModel", "Close Threads roster state collection failed", err);
                        CloseThreadsSearchViewModel vm = (CloseThreadsSearchViewModel) owner;
                        MutableStateHolder flow = vm.roster;
                        Object loadedRoster = flow.getValue();
                        // An already loaded roster is left visible; only a roster that is not
                        // loaded is replaced by the error state.
                        if (!(loadedRoster instanceof LoadedRoster)) {
                            flow.publish(ErrorState4.ERROR);
                        }
                        input = null;
                        label = 1;
                        // If the delay suspends, the marker is returned; the resume then goes to
                        // the else branch and returns true.
                        if (DelayHelper.delay(this) == suspended) {
                            return suspended;
                        }
                    } else {
                        res = false;
                    }
                } else {
                    ResultUtils.throwOnFailure(result);
                }
                return res;
            }
            case 1: {
                int state = label;
                if (state == 0) {
                    ResultUtils.throwOnFailure(result);
                    ReusableTextStylesRepository repo = ((EditorState) owner).repository;
                    input = null;
                    label = 1;
                    // `result` is reused for the load outcome, whether it came back at once or on
                    // a later resume.
                    result = repo.load(this);
                    if (result == CoroutineState.COROUTINE_SUSPENDED) {
                        return CoroutineState.COROUTINE_SUSPENDED;
                    }
                } else {
                    ResultUtils.throwOnFailure(result);
                }
                FontLoadResult fontResult = (FontLoadResult) result;
                if (fontResult instanceof FontLoadSuccess) {
                    FontLoadSuccess success = (FontLoadSuccess) fontResult;
                    List groups = success.fonts;
                    EditorState editState = (EditorState) owner;
                    // resolved starts empty, sized for the loaded entries, and gets each entry's
                    // resolved form.
                    ArrayList resolved = ArrayUtils.toMutableList(groups);
                    // Each loaded entry is resolved against the editor state before the name
                    // lookup.
                    for (Object sg : groups) {
                        TextStyleEntry source = (TextStyleEntry) sg;
                        StyleSource merged = EditorState.resolveFont(source, editState);
                        resolved.add(merged);
                    }
                    ArrayList all = ArrayUtils.toMutableList(resolved);
                    for (Object item : resolved) {
                        StyleSource styleSource = (StyleSource) item;
                        AbstractMap nameRegistry = editState.fontsByName;
                        String styleName = styleSource.label;
                        // A font registered under the style's label replaces the style, keeping
                        // its origin, label and custom flag.
                        SessionRef registered = (SessionRef) nameRegistry.get(styleName);
                        if (registered != null) {
                            FontOrigin fontOrigin = styleSource.origin;
                            boolean isCustom = styleSource.isCustom;
                            styleSource = new StyleSource(registered, fontOrigin, styleName, isCustom);
                        }
                        all.add(styleSource);
                    }
                    // Keep only the styles that pass the editor's current filters
                    ArrayList sorted = CollectionUtils4.newArrayList();
                    Iterator iter = all.iterator();
                    filterLoop:
                    while (iter.hasNext()) {
                        Object styleSourceX = iter.next();
                        StyleSource source = (StyleSource) styleSourceX;
                        FilterHolder2 filters = editState.filters;
                        SessionRef style = source.style;
                        FontSpec2 fontSource = style.fontSource;
                        String family = fontSource.family;
                        String cacheName = fontSource.cacheName;
                        String baseUrl = fontSource.assetUrl;
                        boolean passes;

                        // A cached style passes if its URL is allowed; otherwise allowed names
                        // decide (styles with a URL are dropped), or the family does when there
                        // are no allowed names. Example: cacheName "a", empty URL, allowed names
                        // {"a"}, so it passes.
                        if (cacheName.length() > 0) {
                            if (baseUrl.length() > 0 && HashUtils3.matchesUrl(baseUrl, filters.allowedUrls)) {
                                passes = true;
                            } else {
                                java.util.Set allowedNames = filters.allowedNames;
                                if (allowedNames != null) {
                                    if (baseUrl.length() > 0) {
                                        continue;
                                    }
                                    passes = allowedNames.contains(cacheName);
                                } else {
                                    Preconditions.requireNonNull(family);
                                    passes = filters.allowedFamilies.contains(family);
                                }
                            }
                        } else if ("IMPORT_FONT".equals(family)) {
                            if (baseUrl.length() == 0) {
                                continue;
                            }
                            passes = HashUtils3.matchesUrl(baseUrl, filters.allowedUrls);
                        } else {
                            Preconditions.requireNonNull(family);
                            passes = filters.allowedFamilies.contains(family);
                        }

                        if (!passes) continue;

                        // Every item of the style must be in the selected glyphs, and a provider,
                        // when present, must be in the selected styles.
                        for (Object glyph : style.getItems()) {
                            Preconditions.requireNonNull(glyph);
                            if (!CollectionUtils3.setContains(filters.selectedGlyphs.getValue(), glyph)) {
                                continue filterLoop;
                            }
                        }
                        TextStyleProvider providerY = style.provider;
                        if (providerY != null) {
                            if (!CollectionUtils3.setContains(filters.selectedStyles.getValue(), providerY)) continue;
                        }
                        sorted.add(styleSourceX);
                    }
                    ArrayList groupedList = CollectionUtils4.newArrayList();
                    Iterator grIter = sorted.iterator();
                    while (grIter.hasNext()) {
                        // Each remaining filtered style is copied into `groupedList` by
                        // `addRange`.
                        ContactProfileItem2.addRange(groupedList, grIter);
                    }
                    // Drop styles whose label was already seen
                    HashSet groupKeys = ObjectHelpers.newHashSet();
                    ArrayList groupItems = CollectionUtils4.newArrayList();
                    for (Object gsItem : groupedList) {
                        StyleSource gs = (StyleSource) gsItem;
                        String gKey = gs.label;
                        LogicalOp2.addToBothCollections(gKey, gsItem, groupKeys, groupItems);
                    }
                    // The deduplicated styles are returned under the header of the success.
                    SubListableList filtered = ImmutableListFactory.of(groupItems);
                    return FontLoadResult.of(success.header, filtered);
                } else if (fontResult instanceof ErrorInfo2) {
                    // The error is rebuilt from its cause's message, the cause and the fatal flag.
                    ErrorInfo2 errI = (ErrorInfo2) fontResult;
                    Throwable tErr = errI.cause;
                    boolean fatalF = errI.fatal;
                    String msgF = tErr.getMessage();
                    return new ErrorInfo2(msgF, tErr, fatalF);
                } else {
                    // Any result that is neither success nor error throws.
                    throw CollectionUtils4.unsupportedState();
                }
            }
            default: {
                // `input` holds the first argument and `owner` the second; both are roster states.
                RosterState stateData = (RosterState) input;
                RosterState rosterState = (RosterState) owner;
                int len = label;
                ResultUtils.throwOnFailure(result);
                List allItems = stateData.entries;
                ArrayList filtered = CollectionUtils4.newArrayList();
                Iterator iter = allItems.iterator();
                while (iter.hasNext()) {
                    Object item = iter.next();
                    RosterEntry entry = (RosterEntry) item;
                    MediaEntry media = entry.media;
                    boolean keep = true;
                    // Only a flagged video segment removes an entry; all other media are kept.
                    if (media instanceof VideoSegment) {
                        VideoSegment seg = (VideoSegment) media;
                        boolean isFlagged = false;
                        if (seg != null && seg.isFlagged) {
                            isFlagged = true;
                        }
                        if (isFlagged) {
                            keep = false;
                        }
                    }
                    if (keep) {
                        filtered.add(item);
                    }
                }
                boolean hasItems = ListUtils.isNotEmptyList(filtered);
                // The integer argument is turned into the flag by `intChangeFlag2`; selection
                // depends only on the owner's selected list.
                boolean charLimitExceeded = ComposerHelpers.intChangeFlag2(len);
                boolean hasSelection = ListUtils.isNotEmptyList(rosterState.selected);
                RosterResult rosterResult = new RosterResult(0);
                rosterResult.hasItems = hasItems;
                rosterResult.charLimitExceeded = charLimitExceeded;
                rosterResult.hasSelection = hasSelection;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return rosterResult;
            }
        }
    }
}
