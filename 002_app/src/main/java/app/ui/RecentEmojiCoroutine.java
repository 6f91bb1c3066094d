/*
 * Runs one of three suspendable routines, picked by the kind value each constructor sets: reading
 * a user's profile feed and building a JSON object of posts, selecting a tab and scrolling two
 * pagers to a page, or emitting emoji sections into a flow. invoke builds a fresh copy through
 * create and then drives invokeSuspend, which works as a resumable state machine. The label field
 * marks where to resume, and the other mutable fields hold local values across each suspension.
 * Their meaning depends on kind. Any failure is rethrown unchanged through sneakyThrow.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.hatch.harness.impl.BcnMuseCommandApiClient;
import com.dalnera.barcelona.hatch.harness.impl.BcnMuseReadCommands;
import com.dalnera.common.session.UserSession;
import com.dalnera.ui.emoji.Emoji;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class RecentEmojiCoroutine extends SuspendLambda2 implements SuspendFunction2 {
    /**
     * Int saved across suspensions. It holds the include_replies flag for kind 0, the page count
     * taken at start for kind 1, and the section count for kind 2.
     */
    public int bound;
    /**
     * Resume point of the state machine: 0 on first entry, 1 after the first suspending call, 2
     * after any later one.
     */
    public int label;
    /**
     * Fixed by the constructor. create and invokeSuspend treat any value other than 0 or 1 as the
     * emoji routine.
     */
    public final int kind;
    /**
     * Holds the pending iterator in kind 0, the first pager in kind 1 and the section list in kind
     * 2.
     */
    public Object cursor;
    /**
     * Holds the clamped post count in kind 0, the target page in kind 1 and the current section
     * position in kind 2.
     */
    public int index;
    /**
     * Holds the result collection in kind 0, the second pager in kind 1 and the flow emitter in
     * kind 2.
     */
    public Object collector;
    /**
     * Holds the result list in kind 0, the page source in kind 1 and the excluded set in kind 2.
     */
    public Object accumulator;
    /**
     * The commands object in kind 0, the tab state in kind 1 and the user session in kind 2.
     */
    public final Object owner;
    /**
     * The launch scope in kind 0 (cleared while awaiting), a state holder in kind 1 and the recent
     * list in kind 2.
     */
    public Object source;
    /**
     * The JSON arguments in kind 0, the slot holder written with the page in kind 1 and the
     * excluded unicode set in kind 2.
     */
    public final Object argument;

    /**
     * Kind 0 setup. The launch scope is not passed here; create stores it in source.
     */
    public RecentEmojiCoroutine(BcnMuseReadCommands commands, SuspendContinuation continuation, JsonObject jsonObject) {
        super(2, continuation);
        this.kind = 0;
        this.argument = jsonObject;
        this.owner = commands;
    }

    /**
     * Kind 2 setup. The flow emitter is not passed here; create stores it in collector.
     */
    public RecentEmojiCoroutine(UserSession userSession, List list, java.util.Set set, SuspendContinuation continuation) {
        super(2, continuation);
        this.kind = 2;
        this.source = list;
        this.owner = userSession;
        this.argument = set;
    }

    /**
     * Kind 1 setup. Every value the routine needs is captured here, so create ignores its obj
     * argument for this kind.
     */
    public RecentEmojiCoroutine(FlowSource3 pagerSource, MutableState tabState, StateHolder31 pagerHolder, StateHolder31 pagerHolder2, PagerHolder pagerHolder3, PagerHolder pagerHolder4, SuspendContinuation continuation, int page) {
        super(2, continuation);
        this.kind = 1;
        this.cursor = pagerHolder3;
        this.index = page;
        this.collector = pagerHolder4;
        this.accumulator = pagerSource;
        this.owner = tabState;
        this.source = pagerHolder;
        this.argument = pagerHolder2;
    }

    @Override
    public final SuspendContinuation create(Object obj, SuspendContinuation continuation) {
        RecentEmojiCoroutine coroutine;
        switch(this.kind) {
            case 0: {
                coroutine = new RecentEmojiCoroutine(((BcnMuseReadCommands)this.owner), continuation, ((JsonObject)this.argument));
                coroutine.source = obj;
                return coroutine;
            }
            case 1: {
                return new RecentEmojiCoroutine(((FlowSource3)this.accumulator), ((MutableState)this.owner), ((StateHolder31)this.source), ((StateHolder31)this.argument), ((PagerHolder)this.cursor), ((PagerHolder)this.collector), continuation, this.index);
            }
            default: {
                coroutine = new RecentEmojiCoroutine(((UserSession)this.owner), ((List)this.source), ((java.util.Set)this.argument), continuation);
                coroutine.collector = obj;
                return coroutine;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        // Makes a fresh instance through create, so each call starts at label 0. It then runs it
        // once with Unit as the first result.
        return ((RecentEmojiCoroutine)CommonHelpers.createContinuation(obj1, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            int variant = this.kind;
            CoroutineState suspended;
            if (variant != 0) {
                Throwable error;
                if (variant != 1) {
                    // Emits the recent section, then every emoji section without skin-tone variants or excluded emoji
                    Emitter emitter = (Emitter) this.collector;
                    suspended = CoroutineState.COROUTINE_SUSPENDED;
                    int step = this.label;
                    int size;
                    int position;
                    java.util.Set excluded;
                    List sections;
                    resume: {
                        if (step != 0) {
                            if (step != 1) {
                                // Resuming after a section was emitted: the loop variables are
                                // restored, and position is advanced past the section already
                                // sent.
                                size = this.bound;
                                position = this.index;
                                excluded = (java.util.Set) this.accumulator;
                                sections = (List) this.cursor;
                                ResultUtils.throwOnFailure(result);
                                position++;
                                break resume;
                            }
                            // Resuming after the recent section was emitted: control falls through
                            // to load the sections starting at position 0.
                            ResultUtils.throwOnFailure(result);
                        } else {
                            ResultUtils.throwOnFailure(result);
                            List recents = (List) this.source;
                            List recentEmojis = CommonHelpers.newArrayList();
                            Iterator iterator = recents.iterator();
                            if (iterator.hasNext()) {
                                iterator.next();
                                error = LayoutInflaterUtils.newError("getUnicode");
                                throw error;
                            }
                            // The recent section is emitted only when it has entries.
                            if (!recentEmojis.isEmpty()) {
                                EmojiGroup group = EmojiGroup.RECENT;
                                AudioState2 section = new AudioState2(group, recentEmojis);
                                this.collector = emitter;
                                // label is set before emit so that a suspended emit resumes at the
                                // step-1 branch.
                                this.label = 1;
                                if (emitter.emit(section, this) == suspended) {
                                    return suspended;
                                }
                            }
                        }
                        sections = Emoji.getSections();
                        excluded = (java.util.Set) this.argument;
                        size = sections.size();
                        position = 0;
                    }
                    // Walks the sections in order. Emission can pause inside this loop, and
                    // position and size are saved so it can pick up after the section just sent.
                    for (; position < size; position++) {
                        AudioState2 section = (AudioState2) sections.get(position);
                        List emojis = section.emojis;
                        ArrayList filtered = CommonHelpers.newArrayList();
                        for (Emoji emoji : (List<Emoji>) emojis) {
                            String unicode = emoji.unicode;
                            // An emoji is kept only if its unicode contains none of the five
                            // listed substrings and is not in the excluded set.
                            if (!StringUtils2.containsText(unicode, "\ud83c\udffb") && !StringUtils2.containsText(unicode, "\ud83c\udffc")
                                    && !StringUtils2.containsText(unicode, "\ud83c\udffd") && !StringUtils2.containsText(unicode, "\ud83c\udffe")
                                    && !StringUtils2.containsText(unicode, "\ud83c\udfff") && !excluded.contains(emoji.unicode)) {
                                filtered.add(emoji);
                            }
                        }
                        // A section left with no emoji is skipped. For example, a section whose
                        // emoji are all in the excluded set is not emitted.
                        if (!filtered.isEmpty()) {
                            EmojiGroup group = section.group;
                            AudioState2 filteredSection = new AudioState2(group, filtered);
                            // Every loop local is saved before emit, because a suspended emit
                            // re-enters invokeSuspend with fresh locals.
                            this.collector = emitter;
                            this.cursor = sections;
                            this.accumulator = excluded;
                            this.index = position;
                            this.bound = size;
                            this.label = 2;
                            if (emitter.emit(filteredSection, this) == suspended) {
                                return suspended;
                            }
                        }
                    }
                } else {
                    // Selects the tab, scrolls both pagers and resets the selection when the page count is unchanged
                    CoroutineState suspendedMarker = CoroutineState.COROUTINE_SUSPENDED;
                    int step = this.label;
                    int pageCount;
                    done: {
                        failed: {
                            if (step != 0) {
                                // Restores the page count captured on first entry, for the
                                // comparison in the reset check.
                                pageCount = this.bound;
                                if (step != 1) {
                                    try {
                                        // The second scroll has finished. Success goes to the
                                        // normal reset check; a failure goes to the failure path,
                                        // which resets the tab and then rethrows.
                                        ResultUtils.throwOnFailure(result);
                                        break done;
                                    } catch (Throwable caught) {
                                        error = caught;
                                        break failed;
                                    }
                                }
                                // The first scroll has finished. This check sits outside both try
                                // blocks, so a failure here skips the tab reset.
                                ResultUtils.throwOnFailure(result);
                            } else {
                                ResultUtils.throwOnFailure(result);
                                FlowSource3 pagerSource = (FlowSource3) this.accumulator;
                                ComposerHelpers.trackChange(pagerSource);
                                // The count is read before the tab is set to Tab, so a later
                                // change in page count can be detected.
                                pageCount = pagerSource.getCount();
                                ((MutableState) this.owner).setValue(TabSelection.Tab);
                                PagerHolder pager = (PagerHolder) this.cursor;
                                int page = this.index;
                                this.bound = pageCount;
                                this.label = 1;
                                if (pager.scrollToPage(page, this) == suspendedMarker) {
                                    return suspendedMarker;
                                }
                            }
                            int page = this.index;
                            // The page is written into the slot of argument only when it differs
                            // from the int state in source.
                            if (page != ComposeHelpers.stateIntValue((StateHolder31) this.source)) {
                                ComposeUtils.writeSlot(ComposeUtils.resolveSlot(this.argument), page);
                            }
                            try {
                                PagerHolder pager = (PagerHolder) this.collector;
                                this.bound = pageCount;
                                this.label = 2;
                                // The second pager scrolls only after the first one has completed.
                                if (PagerHolder.scrollPagerTo(pager, this, page) == suspendedMarker) {
                                    return suspendedMarker;
                                }
                                break done;
                            } catch (Throwable caught) {
                                error = caught;
                            }
                        }
                        // Failure path: applies the same reset as on success, then rethrows the
                        // caught error.
                        MutableState tabState = (MutableState) this.owner;
                        if (tabState.getValue() == TabSelection.Tab && ((FlowSource3) this.accumulator).getCount() == pageCount) {
                            tabState.setValue(TabSelection.None);
                            throw error;
                        }
                        throw error;
                    }
                    // The tab goes back to None only if it is still Tab and the count is
                    // unchanged. For example, 4 pages at start and 4 now resets it; 4 then 5
                    // leaves Tab in place.
                    MutableState tabState = (MutableState) this.owner;
                    if (tabState.getValue() == TabSelection.Tab && ((FlowSource3) this.accumulator).getCount() == pageCount) {
                        tabState.setValue(TabSelection.None);
                    }
                }
                return Unit.INSTANCE;
            }
            // Reads the profile feed and loads the posts of each thread concurrently
            LaunchScope scope = (LaunchScope) this.source;
            suspended = CoroutineState.COROUTINE_SUSPENDED;
            int step = this.label;
            int includeReplies;
            int count;
            Iterator iterator;
            Collection results;
            collect: {
                if (step != 0) {
                    // Restores the count and the flag saved before the fetch or an await.
                    includeReplies = this.bound;
                    count = this.index;
                    if (step != 1) {
                        Collection target = (Collection) this.collector;
                        iterator = (Iterator) this.cursor;
                        results = (Collection) this.accumulator;
                        ResultUtils.throwOnFailure(result);
                        // Resuming from an await: result is the awaited post, which is added
                        // before the loop moves to the next pending value.
                        target.add(result);
                        break collect;
                    }
                    ResultUtils.throwOnFailure(result);
                } else {
                    ResultUtils.throwOnFailure(result);
                    JsonObject arguments = (JsonObject) this.argument;
                    // count defaults to 5 when missing or not a number, and is otherwise clamped
                    // to 1..10. For example, 0 gives 1, 7 gives 7 and 25 gives 10.
                    Object countValue = arguments.get("count");
                    int intValue;
                    if (countValue instanceof JsonPrimitive) {
                        JsonPrimitive primitive = (JsonPrimitive) countValue;
                        if (primitive != null) {
                            Number number = PrimitiveReads.numberOrNull(primitive);
                            if (number != null) {
                                intValue = number.intValue();
                                if (intValue < 1) {
                                    count = 1;
                                } else {
                                    count = 10;
                                    if (intValue <= 10) {
                                        count = intValue;
                                    }
                                }
                            } else {
                                intValue = 5;
                                count = intValue;
                            }
                        } else {
                            intValue = 5;
                            count = intValue;
                        }
                    } else {
                        intValue = 5;
                        count = intValue;
                    }
                    // include_replies is used when it is a boolean primitive; otherwise it
                    // defaults to 1.
                    Object repliesValue = arguments.get("include_replies");
                    JsonPrimitive primitive;
                    Boolean flag;
                    if (repliesValue instanceof JsonPrimitive && (primitive = (JsonPrimitive) repliesValue) != null
                            && (flag = PrimitiveReads.booleanOrNull(primitive)) != null) {
                        includeReplies = flag.booleanValue() ? 1 : 0;
                    } else {
                        includeReplies = 1;
                    }
                    BcnMuseReadCommands commands = (BcnMuseReadCommands) this.owner;
                    BcnMuseCommandApiClient client = commands.client;
                    // The fetch path is built from the session's user id, giving
                    // "text_feed/<userId>/profile/".
                    String path = StringJoins.concat("text_feed/", commands.session.userId, "/profile/");
                    this.source = scope;
                    this.index = count;
                    this.bound = includeReplies;
                    this.label = 1;
                    // When the fetch suspends, the response arrives later as result at label 1 and
                    // is read below.
                    result = client.fetch(path, RequestOptions.DEFAULT, this);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                JsonObject response = (JsonObject) result;
                BcnMuseReadCommands commands = (BcnMuseReadCommands) this.owner;
                // Keeps at most count threads from the "threads" field of the response.
                List threads = ListOps.take(BcnMuseReadCommands.toObjects(JsonAccess.field("threads", response)), count);
                ArrayList pending = ComposerHelpers.newSizedList(threads);
                for (JsonObject thread : (List<JsonObject>) threads) {
                    boolean withReplies = IntFlags.isSet(includeReplies);
                    // Starts one ThreadPostCoroutine per thread in the saved scope, so the thread
                    // posts load concurrently.
                    AsyncOps.addAsync(pending, new ThreadPostCoroutine(commands, null, thread, withReplies), scope);
                }
                results = ComposerHelpers.newSizedList(pending);
                iterator = pending.iterator();
            }
            // Awaits the pending values one by one in launch order, so results keep the thread
            // order even though the loads run concurrently.
            while (true) {
                if (iterator.hasNext()) {
                    PendingValue deferred = (PendingValue) iterator.next();
                    this.source = null;
                    this.accumulator = results;
                    this.cursor = iterator;
                    this.collector = results;
                    this.index = count;
                    this.bound = includeReplies;
                    this.label = 2;
                    // A value that is not the suspension marker has completed at once and is added
                    // directly; otherwise the routine returns the marker and resumes at label 2.
                    Object value = AwaitOps.await(deferred, this);
                    if (value != suspended) {
                        results.add(value);
                        continue;
                    }
                    break;
                }
                List posts = (List) results;
                BcnMuseReadCommands commands = (BcnMuseReadCommands) this.owner;
                ObjectBuilder builder = BuilderFactory.newObjectBuilder();
                // A null from valueProvider becomes an empty string before it is stored under the
                // default key.
                String providedValue = (String) commands.valueProvider.invoke();
                String text = providedValue == null ? "" : providedValue;
                JsonFields.put(FieldKeys.defaultKey(), text, builder);
                // Returns the builder's object with the collected posts under "posts".
                return JsonAccess.buildObject("posts", new JsonArray(posts), builder);
            }
            return suspended;
        } catch (Throwable failure) {
            // Passes every failure through unchanged, including checked ones, without wrapping it.
            throw sneakyThrow(failure);
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
