/*
 * Groups many unrelated zero-argument jobs in one Function0: the constructor stores an object and
 * a task id, and invoke casts the object to the type the id needs and runs that job. The jobs
 * start a store with a context, decide whether a precache refresh runs now, is scheduled or is
 * skipped, and find the first caller frame outside filtered packages. Others read feed state from
 * a repository or view model, save a thread draft, and build media sources. The rest pull ids out
 * of a Base64 JSON payload through decodePayload, copy clip-session values, or fire clip-session
 * callbacks.
 */
package app.ui;

import android.content.Context;
import android.util.Base64;

import com.dalnera.barcelona.feed.data.repository.ForYouFeedRepository;
import com.dalnera.barcelona.feed.viewmodel.MainFeedViewModel;
import com.dalnera.barcelona.messaging.chat.viewmodel.ThreadViewModel;
import com.dalnera.common.session.UserSession;
import com.dalnera.pendingmedia.model.ClipInfo;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.json.JSONException;
import org.json.JSONObject;

public final class TaskRunner6 extends LambdaBase implements Function0 {
    /**
     * Selects the job in invoke; 0 to 13 and 15 have cases, and every other value, 14 among them,
     * runs the default branch.
     */
    public final int taskId;
    /**
     * Cast per branch to the type that branch needs, so a mismatch throws ClassCastException only
     * when invoke runs.
     */
    public final Object arg;

    public TaskRunner6(Object o, int n) {
        super(0);
        taskId = n;
        arg = o;
    }

    /**
     * Decodes with Android's default Base64 flags, turns the bytes into text with
     * CharsetHolder.DEFAULT, parses a JSON object and returns its payload member, or null when
     * that member is missing or not an object. Bad Base64 throws IllegalArgumentException and bad
     * JSON throws JSONException.
     */
    public static JSONObject decodePayload(String encoded) throws JSONException {
        byte[] decoded = Base64.decode(encoded, 0);
        NullChecks.checkNotNull(decoded);
        Charset charset = CharsetHolder.DEFAULT;
        String raw = new String(decoded, charset);
        return new JSONObject(raw).optJSONObject("payload");
    }

    @Override
    public final Object invoke() {
        switch (taskId) {
            case 0: {
                // Starts the gate's store with the gate's own context; case 1 does the same when
                // the gate is disabled.
                StoryGateChecker p = (StoryGateChecker) arg;
                ContextWrapper2 itpStore = p.itpStore;
                Context context = p.context;
                itpStore.start(context);
                return Unit.INSTANCE;
            }
            case 1: {
                PrecacheManager pm = (PrecacheManager) arg;
                // An existing lastToken is reused. Otherwise counter is incremented and stored as
                // the new token, so counter 4 with no token yields token 5, which every call below
                // then uses.
                Number token = pm.lastToken;
                long longValue;
                if (token != null) {
                    longValue = token.longValue();
                } else {
                    pm.counter = pm.counter + 1;
                    longValue = pm.counter;
                    pm.lastToken = Long.valueOf(longValue);
                    token = Long.valueOf(longValue);
                }
                StoryGateChecker gate = pm.gate;
                // A disabled gate skips the whole block and ends at the bottom of this case with
                // skipRun and a store restart.
                boolean enabled = gate.isEnabled();
                if (enabled) {
                    ContextWrapper2 itpStore2 = gate.itpStore;
                    Context context2 = gate.context;
                    // A missing precache file, an absent timestamp or a stale one drops out of the
                    // nested checks into the immediate-run path after them.
                    boolean fileExists = context2.getFileStreamPath("fbevents_precache_js").exists();
                    if (fileExists) {
                        ServiceContext2 serviceContext = itpStore2.serviceContext;
                        String lastUsedLookup = StringTable.lookup(279);
                        long lastUsed = LongPrefs.read(serviceContext, lastUsedLookup, 0L);
                        // 0 is the default of the read, so it stands for no stored timestamp.
                        if (lastUsed > 0L) {
                            long now = itpStore2.clock.now();
                            // A negative elapsed time, with the clock behind the stored value,
                            // counts as stale. Example: now 1,500,000 and lastUsed 500,000 give
                            // 1,000,000 ms, inside the window.
                            long elapsed = now - lastUsed;
                            // Only a precache written within the last 20 minutes counts as fresh.
                            if (elapsed >= 0L && elapsed < 1200000L) {
                                // With nothing cached, loadCache runs under the store's lock, and
                                // finally releases the lock even when loadCache throws.
                                Object cached = itpStore2.cacheRef.get();
                                if (cached == null) {
                                    ReentrantLock lock = itpStore2.lock;
                                    lock.lock();
                                    AbstractNoOp loadResult;
                                    try {
                                        loadResult = ContextWrapper2.loadCache(context2, itpStore2);
                                    } finally {
                                        lock.unlock();
                                    }
                                    // ResultBytes has its bytes copied and null-checked, the idle,
                                    // busy, stale and closed singletons pass silently, and any
                                    // other result type throws.
                                    if (loadResult instanceof ResultBytes) {
                                        byte[] bytes = ((ResultBytes) loadResult).bytes;
                                        NullChecks.checkNotNull(Arrays.copyOf(bytes, bytes.length));
                                    } else if (!loadResult.equals(ResultIdle.INSTANCE)
                                        && !loadResult.equals(ResultBusy.INSTANCE)
                                        && !loadResult.equals(ResultStale.INSTANCE)
                                        && !loadResult.equals(ResultClosed.INSTANCE)) {
                                        throw CollectionUtils4.makeException();
                                    }
                                }
                                // The timestamp is read again after the optional load, and this
                                // value, not lastUsed, drives the scheduling below.
                                long refreshed = LongPrefs.read(serviceContext, lastUsedLookup, 0L);
                                boolean shouldSchedule = PrecacheManager.shouldSchedule(pm, token.longValue());
                                if (shouldSchedule) {
                                    long base = MapFactory.invokeForLong(pm.baseTime);
                                    // expiry lies 15 minutes after the timestamp. Example:
                                    // refreshed 1,000,000 and base 1,500,000 give expiry
                                    // 1,900,000, later than base, so work is scheduled with delay
                                    // 400,000. With base 2,000,000, or a zero timestamp, pending
                                    // work is cancelled and the run decided at once.
                                    long expiry = refreshed + 900000L;
                                    if (refreshed <= 0L || expiry <= base) {
                                        PendingWork pending = pm.pending;
                                        WorkHandle oldHandle;
                                        if (pending != null) {
                                            oldHandle = pending.handle;
                                        } else {
                                            oldHandle = null;
                                        }
                                        // The pending slot is cleared before its handle is
                                        // cancelled; cancelHandle gets null when nothing was
                                        // pending.
                                        pm.pending = null;
                                        PrecacheManager.cancelHandle(oldHandle);
                                        // shouldSchedule and the gate are both checked again after
                                        // the cancel, so a gate disabled in the meantime leads to
                                        // skipRun and a store restart instead of runNow.
                                        boolean shouldRun = PrecacheManager.shouldSchedule(pm, token.longValue());
                                        if (shouldRun) {
                                            boolean enabledAgain = gate.isEnabled();
                                            if (enabledAgain) {
                                                PrecacheManager.runNow(pm, token.longValue());
                                            } else {
                                                PrecacheManager.skipRun(pm, token.longValue());
                                                gate.itpStore.start(gate.context);
                                            }
                                        }
                                    } else {
                                        PendingWork pending = pm.pending;
                                        // With nothing pending, work is scheduled; an existing
                                        // entry is rescheduled only when its deadline is later
                                        // than the new expiry, so the earlier deadline is kept.
                                        if (pending == null) {
                                            PrecacheManager.schedule(pm, token.longValue(), expiry - base, expiry);
                                        } else {
                                            long pendingDeadline = pending.deadline;
                                            boolean later = pendingDeadline > expiry;
                                            if (later) {
                                                PrecacheManager.schedule(pm, token.longValue(), expiry - base, expiry);
                                            }
                                        }
                                    }
                                }
                                return Unit.INSTANCE;
                            }
                        }
                    }
                    // Reached with the gate enabled but the file, timestamp or freshness check
                    // failing: pending work is cancelled and the run happens at once.
                    PendingWork pending2 = pm.pending;
                    WorkHandle oldHandle2;
                    if (pending2 != null) {
                        oldHandle2 = pending2.handle;
                    } else {
                        oldHandle2 = null;
                    }
                    pm.pending = null;
                    PrecacheManager.cancelHandle(oldHandle2);
                    PrecacheManager.runNow(pm, token.longValue());
                    return Unit.INSTANCE;
                }
                // Gate disabled: a skip is recorded for this token and the store is restarted, as
                // in case 0.
                PrecacheManager.skipRun(pm, token.longValue());
                gate.itpStore.start(gate.context);
                return Unit.INSTANCE;
            }
            case 2: {
                TraceHolder holder = (TraceHolder) arg;
                // An empty string comes back when holder.value is null or when every frame is
                // filtered out.
                boolean hasValue = holder.value != null;
                if (hasValue) {
                    Class traceFilterClass = TraceFilter.class;
                    String traceFilterName = traceFilterClass.getName();
                    String holderClassName = SnapshotValueHelper.getClassName(holder);
                    Thread currentThread = Thread.currentThread();
                    StackTraceElement[] stackTrace = currentThread.getStackTrace();
                    NullChecks.checkNotNull(stackTrace);
                    int length = stackTrace.length;
                    int i = 0;
                    // Walks the stack from the top and formats the first frame whose class is not
                    // the holder's class, TraceFilter or a nested TraceFilter class, and not under
                    // dalvik., java.lang. or kotlin.. Example: frames java.lang.Thread,
                    // TraceFilter$Inner, app.ui.Foo.bar give app.ui.Foo.bar.
                    while (i < length) {
                        StackTraceElement element = stackTrace[i];
                        String className = element.getClassName();
                        boolean sameAsHolder = holderClassName.equals(className);
                        if (sameAsHolder) {
                            i++;
                            continue;
                        }
                        boolean sameAsFilter = traceFilterName.equals(className);
                        if (sameAsFilter) {
                            i++;
                            continue;
                        }
                        NullChecks.requireNonNull(className);
                        // Nested and anonymous classes are named after their outer class plus $,
                        // so this prefix catches every class inside TraceFilter.
                        String filterPrefix = traceFilterName.concat("$");
                        boolean startsFilterPrefix = className.startsWith(filterPrefix);
                        if (startsFilterPrefix) {
                            i++;
                            continue;
                        }
                        boolean startsDalvik = className.startsWith("dalvik.");
                        if (startsDalvik) {
                            i++;
                            continue;
                        }
                        boolean startsJavaLang = className.startsWith("java.lang.");
                        if (startsJavaLang) {
                            i++;
                            continue;
                        }
                        boolean startsKotlin = className.startsWith("kotlin.");
                        if (startsKotlin) {
                            i++;
                            continue;
                        }
                        String methodName = element.getMethodName();
                        Object[] fmtArgs = new Object[]{className, methodName};
                        // The copied array becomes the varargs of String.format, giving class and
                        // method joined by a dot.
                        return String.format("%s.%s", Arrays.copyOf(fmtArgs, 2));
                    }
                }
                return "";
            }
            case 3: {
                UserSession session = (UserSession) arg;
                return ForYouFeedRepository.fetchFeed(session);
            }
            case 4: {
                // arg is a function that yields the repository; it is invoked on every call and
                // its result cast.
                ForYouFeedRepository repo = (ForYouFeedRepository) CoreUtils.invokeFunction0(arg);
                Pager3 pager = ForYouFeedRepository.getFeedState(repo).pager;
                return new FlowStage(pager, 14);
            }
            case 5: {
                // The argument is cast to SearchHistoryController and then to MainFeedViewModel,
                // so it has to be both; the result is the same current items value that case 6
                // returns.
                Object controller = (SearchHistoryController) arg;
                MainFeedViewModel vm = (MainFeedViewModel) controller;
                return ForYouFeedRepository.getFeedState(vm.repository).itemsState.value;
            }
            case 6: {
                MainFeedViewModel vm2 = (MainFeedViewModel) arg;
                return ForYouFeedRepository.getFeedState(vm2.repository).itemsState.value;
            }
            case 7: {
                ThreadViewModel vm = (ThreadViewModel) arg;
                // The draft is saved only when both the draft string field and the thread id are
                // present; otherwise nothing is written.
                String draft = vm.threadState.fields.getStringObject(-670399538);
                boolean hasDraft = draft != null;
                if (hasDraft) {
                    String threadId = ThreadViewModel.threadInfoOf(vm).threadId;
                    boolean hasThreadId = threadId != null;
                    if (hasThreadId) {
                        vm.messageStore.saveDraft(threadId, draft);
                    }
                }
                return Unit.INSTANCE;
            }
            case 8: {
                ContentItem item = (ContentItem) arg;
                // Reads the media field of the item into a source wrapper and builds a source from
                // it, with both remaining arguments null.
                FieldReader2 mediaReader = item.fields.withFieldAt(-846630819);
                ItemSource5 source = new ItemSource5(mediaReader);
                return SourceFactory.createSource(source, null, null);
            }
            case 9: {
                MediaModel4 media = (MediaModel4) arg;
                // Same source construction as case 8, with the media model mapped through
                // ItemMapper first.
                return SourceFactory.createSource(ItemMapper.toSource(media), null, null);
            }
            case 10: {
                StoryIdResolver resolver = (StoryIdResolver) arg;
                // Any exception while reading, decoding or parsing the payload is swallowed,
                // leaving numericId null and the result null.
                String numericId = null;
                try {
                    int field = -1938614671;
                    String encoded = FieldReader2.readStringOrEmpty(resolver.primarySource.fields, field);
                    JSONObject payload = decodePayload(encoded);
                    if (payload != null) {
                        JSONObject extra = payload.optJSONObject("qp_extra_data");
                        if (extra != null) {
                            numericId = extra.optString("nux_id");
                        }
                    }
                } catch (Exception ignored) {
                }
                if (numericId != null) {
                    int radix = 10;
                    // parseRadix runs outside the try, so its own failures reach the caller; in
                    // base 10, "12345" yields 12345.
                    return NumberParser.parseRadix(numericId, radix);
                }
                return null;
            }
            case 11: {
                StoryIdResolver resolver2 = (StoryIdResolver) arg;
                String qpId = null;
                try {
                    int field2 = -1938614671;
                    String encoded2 = FieldReader2.readStringOrEmpty(resolver2.primarySource.fields, field2);
                    JSONObject payload2 = decodePayload(encoded2);
                    if (payload2 != null) {
                        // qp_id may be any JSON value, and toString turns it into text, so a
                        // number comes back in its decimal form; failures give null.
                        Object idObj = payload2.opt("qp_id");
                        if (idObj != null) {
                            qpId = idObj.toString();
                        }
                    }
                } catch (Exception ignored2) {
                }
                return qpId;
            }
            case 12: {
                PromotionRecord record = (PromotionRecord) arg;
                // Unlike case 10, parseRadix runs inside the try, so an IllegalArgumentException
                // from anywhere in the block, or a JSONException, yields null, while other
                // exceptions propagate.
                try {
                    String encoded3 = record.encoded;
                    JSONObject payload3 = decodePayload(encoded3);
                    if (payload3 != null) {
                        JSONObject extra2 = payload3.optJSONObject("qp_extra_data");
                        if (extra2 != null) {
                            String nuxId = extra2.optString("nux_id");
                            if (nuxId != null) {
                                int n = 10;
                                return NumberParser.parseRadix(nuxId, n);
                            }
                        }
                    }
                } catch (IllegalArgumentException ignored3) {
                } catch (JSONException ignored4) {
                }
                return null;
            }
            case 13: {
                ClipSession session2 = (ClipSession) arg;
                ClipInfo info = session2.clipInfo;
                // Copies start, duration and effect from the session into its ClipInfo, changing
                // that object in place.
                info.startMs = session2.start;
                info.durationMs = session2.duration;
                info.filter = session2.effect;
                return Unit.INSTANCE;
            }
            case 15: {
                ClipSession session4 = (ClipSession) arg;
                // Runs the ready callback; its return value is discarded and Unit is returned.
                Function0 onReady = session4.callbacks.onReady;
                onReady.invoke();
                return Unit.INSTANCE;
            }
            default: {
                // Every id without its own case ends here and runs the session's cancel callback.
                ClipSession session5 = (ClipSession) arg;
                Function0 onCancel = session5.callbacks.onCancel;
                onCancel.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
