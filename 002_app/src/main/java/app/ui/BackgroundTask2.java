/*
 * Runs one of eighteen unrelated coroutine bodies inside a single two-argument lambda class, and
 * the type field picks which one. create copies the instance for a new continuation. invoke builds
 * a fresh instance through CollectionUtils4.createLambda and runs it at once with Unit.
 * invokeSuspend then dispatches on type to the matching block. Each block reads its arguments from
 * the input and value fields, cast to the types that block expects, so a mismatched pair fails
 * with a ClassCastException. Cases 6 and 8 leave the switch by break so they share the listener
 * notification at the end; every other case returns or throws directly.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ComponentInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;

import androidx.room.util.DBUtil__DBUtil_androidKt;

import com.facebook.gizmoplayer.plugins.core.HapticsPlugin;
import com.facebook.presence.model.upi.AppState;
import com.facebook.secure.usdid.signing.aidl.ICrossSigningService;
import com.meta.foa.subs.entrypointexperience.MetaSubsEntrypointExperienceCache;
import com.meta.hatch.activation.HatchVmLeaseAttestor;
import com.meta.timetools.core.reminder.repository.room.RoomRemindersStorage;

import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BackgroundTask2 extends CoroutineLambda implements BiCallback {

    // Selects which of the merged blocks this instance runs
    public final int type;
    /**
     * The object the selected block works on; it is fixed at construction and carried unchanged
     * into every copy made by create.
     */
    public final Object input;
    /**
     * The second captured argument. For types 0 and 14 it is not passed in but set by create from
     * the lambda's first argument; for the other types it is copied from the creating instance.
     */
    public Object value;

    public BackgroundTask2(Object value, Object input, CoroutineContinuation completion, int type) {
        super(2, completion);
        this.type = type;
        this.input = input;
        this.value = value;
    }

    /**
     * Leaves value null; for types 0 and 14, create fills it in right after construction.
     */
    public BackgroundTask2(Object input, CoroutineContinuation completion, int type) {
        super(2, completion);
        this.type = type;
        this.input = input;
    }

    @Override
    public final CoroutineContinuation create(Object obj, CoroutineContinuation continuation) {
        Object value = this.value;
        Object input = this.input;
        switch (this.type) {
            case 0: {
                BackgroundTask2 task = new BackgroundTask2(input, continuation, 0);
                task.value = obj;
                return task;
            }
            case 1:
                return new BackgroundTask2(value, input, continuation, 1);
            case 2:
                return new BackgroundTask2(value, input, continuation, 2);
            case 3:
                return new BackgroundTask2(value, input, continuation, 3);
            case 4:
                return new BackgroundTask2(value, input, continuation, 4);
            case 5:
                return new BackgroundTask2(value, input, continuation, 5);
            case 6:
                return new BackgroundTask2(value, input, continuation, 6);
            case 7:
                return new BackgroundTask2(value, input, continuation, 7);
            case 8:
                return new BackgroundTask2(value, input, continuation, 8);
            case 9:
                return new BackgroundTask2(value, input, continuation, 9);
            case 10:
                return new BackgroundTask2(value, input, continuation, 10);
            case 11:
                return new BackgroundTask2(value, input, continuation, 11);
            case 12:
                return new BackgroundTask2(value, input, continuation, 12);
            case 13:
                return new BackgroundTask2(value, input, continuation, 13);
            case 14: {
                BackgroundTask2 task = new BackgroundTask2(input, continuation, 14);
                task.value = obj;
                return task;
            }
            case 15:
                return new BackgroundTask2(value, input, continuation, 15);
            case 16:
                return new BackgroundTask2(value, input, continuation, 16);
            default:
                return new BackgroundTask2(value, input, continuation, 17);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The object returned by createLambda is cast to BackgroundTask2 and run straight away
        // with Unit as its resumed result, and its block's return value is passed back to the
        // caller.
        return ((BackgroundTask2) CollectionUtils4.createLambda(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // These are shared by cases 6 and 8 so that the notification after the switch knows which
        // listener and registry to use.
        SessionRegistry sessionRegistry;
        Listener listener;
        switch (this.type) {
            case 0: {
                ThrowHelper.throwOnFailure(result);
                ProtoMessage request = (ProtoMessage) value;
                // Starts a builder from the request. The request is merged in only when it differs
                // from the builder's default instance, so a request equal to the default skips the
                // merge.
                ProtoBuilder builder = (ProtoBuilder) request.dynamicMethod(Constants2.NEW_BUILDER);
                if (!builder.defaultInstance.equals(request)) {
                    builder.ensureMutable();
                    ProtoMessage message = builder.message;
                    MergeRegistry.DEFAULT.schemaFor(message.getClass()).mergeFrom(message, request);
                }
                LayoutInput layoutInput = (LayoutInput) input;
                // nextIndex_ is read and stored again before layout_ is reset to the empty list,
                // so the rebuilt message keeps its index while any earlier layout entries are
                // discarded.
                int nextIndex = ((LayoutMessage) builder.message).nextIndex_;
                builder.ensureMutable();
                ((LayoutMessage) builder.message).nextIndex_ = nextIndex;
                builder.ensureMutable();
                ((LayoutMessage) builder.message).layout_ = ProtoArrayList.EMPTY;
                // Only entries whose index is in allowedIndexes become LayoutEntry messages.
                // Others are skipped, and an empty entry map leaves layout_ as the empty list.
                Iterator it = CollectionUtils4.entryIterator(layoutInput.entries);
                while (it.hasNext()) {
                    Map.Entry entry = CollectionUtils4.nextEntry(it);
                    LayoutKind layoutKind = (LayoutKind) entry.getKey();
                    int layoutIndex = StringResolver2.readIndex(entry);
                    if (layoutInput.allowedIndexes.contains(ObjectHelpers.boxInt(layoutIndex))) {
                        ProtoBuilder entryBuilder = LayoutEntry.DEFAULT_INSTANCE.newBuilder();
                        entryBuilder.ensureMutable();
                        LayoutEntry layoutEntry = (LayoutEntry) entryBuilder.message;
                        // getClass() throws a NullPointerException when the key is null, so a null
                        // kind fails before it is stored.
                        layoutKind.getClass();
                        layoutEntry.layout_ = layoutKind;
                        // Sets bit 0 of bitField0_ to mark the layout field as present on the
                        // entry.
                        layoutEntry.bitField0_ |= 1;
                        entryBuilder.ensureMutable();
                        ((LayoutEntry) entryBuilder.message).layoutIndex_ = layoutIndex;
                        builder.ensureMutable();
                        LayoutMessage layoutMessage = (LayoutMessage) builder.message;
                        ProtoMessage builtEntry = entryBuilder.build();
                        ProtoList protoList = layoutMessage.layout_;
                        // layout_ starts as the shared EMPTY list, so the first append replaces it
                        // with a mutable copy and later appends reuse that copy. Capacity is twice
                        // the current size, or 10 when empty: size 0 gives 10 and size 6 would
                        // give 12.
                        if (!((GuardedList) protoList).mutable) {
                            int size = protoList.size();
                            int capacity = size * 2;
                            if (size == 0) {
                                capacity = 10;
                            }
                            protoList = protoList.mutableCopyWithCapacity(capacity);
                            layoutMessage.layout_ = protoList;
                        }
                        protoList.add(builtEntry);
                    }
                }
                return builder.build();
            }
            case 1:
                ThrowHelper.throwOnFailure(result);
                ((CompletableFuture) value).complete(PaymentFieldFilter.filterFields((PaymentField) input));
                return Unit.INSTANCE;
            case 2: {
                ThrowHelper.throwOnFailure(result);
                PrewarmGraph prewarmGraph = (PrewarmGraph) input;
                AbstractCollection stages = prewarmGraph.stages;
                Object pending = value;
                Iterator stageIterator = stages.iterator();
                // Any stage in the collection makes this block throw. Only an empty stages
                // collection reaches the pendingCount increment.
                if (stageIterator.hasNext()) {
                    stageIterator.next();
                    throw LayoutInflaterUtils.newException("signal");
                }
                prewarmGraph.pendingCount++;
                // The non-null check on value runs only after pendingCount has already been
                // incremented.
                NullChecks.checkNotNullValue(pending);
                return Unit.INSTANCE;
            }
            case 3: {
                ThrowHelper.throwOnFailure(result);
                DispatchHolder dispatchHolder = (DispatchHolder) value;
                // Ordinal 0 stops the plugin on the target, 1 starts it, 2 does nothing, and any
                // other ordinal throws.
                switch (dispatchHolder.mode.ordinal()) {
                    case 0:
                        HapticsPlugin.stop(dispatchHolder.target, (HapticsPlugin) input);
                        break;
                    case 1:
                        HapticsPlugin.start(dispatchHolder.target, (HapticsPlugin) input);
                        break;
                    case 2:
                        break;
                    default:
                        throw CollectionUtils4.unsupportedMode();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                ThrowHelper.throwOnFailure(result);
                ICrossSigningService iCrossSigningService = (ICrossSigningService) value;
                UsdCredential usdCredential = (UsdCredential) input;
                // The credential is serialized with both flags false and its string form is
                // signed; whatever the signer returns becomes the block's result.
                return iCrossSigningService.sign(usdCredential.serialize(false, false).toString());
            }
            case 5:
                ThrowHelper.throwOnFailure(result);
                return ((BackupFlag) input).process((BackupRequest) value);
            case 6: {
                ThrowHelper.throwOnFailure(result);
                sessionRegistry = (SessionRegistry) input;
                List callbacks = sessionRegistry.callbacks;
                PredictionCallbackHolder callbackHolder = (PredictionCallbackHolder) value;
                // Removes the holder, then notifies the holder's listener only if that listener is
                // still registered. The break jumps to the shared notification after the switch;
                // otherwise the block ends without notifying.
                callbacks.remove(callbackHolder);
                List listeners = sessionRegistry.listeners;
                listener = callbackHolder.listener;
                if (listeners.contains(listener)) {
                    break;
                }
                return Unit.INSTANCE;
            }
            case 7:
                ThrowHelper.throwOnFailure(result);
                ((SessionRegistry) input).callbacks.add(value);
                return Unit.INSTANCE;
            case 8: {
                ThrowHelper.throwOnFailure(result);
                sessionRegistry = (SessionRegistry) input;
                List listeners = sessionRegistry.listeners;
                listener = (Listener) value;
                // A new listener is added and then notified through the break. A listener that is
                // already present is neither added again nor notified.
                if (!listeners.contains(listener)) {
                    listeners.add(listener);
                    break;
                }
                return Unit.INSTANCE;
            }
            case 9: {
                ThrowHelper.throwOnFailure(result);
                ErrorSink errorSink = (ErrorSink) input;
                SignalException signalException = (SignalException) value;
                // The sink receives the exception's detail string, not the exception itself.
                String detail = signalException.getDetail();
                signalException.getMessage();
                errorSink.report(detail);
                return Unit.INSTANCE;
            }
            case 10: {
                ThrowHelper.throwOnFailure(result);
                // Cases 10, 11 and 12 do nothing when the handler yields no dispatcher. Otherwise
                // they forward the start reason, the stop reason or the app state respectively.
                ComposeActionDispatcher handler = ComposeActionHandler.getHandler((ComposeActionHandler) input);
                if (handler != null) {
                    handler.handleStart((StartupReason) value);
                }
                return Unit.INSTANCE;
            }
            case 11: {
                ThrowHelper.throwOnFailure(result);
                ComposeActionDispatcher handler2 = ComposeActionHandler.getHandler((ComposeActionHandler) input);
                if (handler2 != null) {
                    handler2.handleStop((StartupReason) value);
                }
                return Unit.INSTANCE;
            }
            case 12: {
                ThrowHelper.throwOnFailure(result);
                AppState appState = (AppState) value;
                ComposeActionDispatcher handler3 = ComposeActionHandler.getHandler((ComposeActionHandler) input);
                if (handler3 != null) {
                    handler3.handleState(appState);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                ThrowHelper.throwOnFailure(result);
                SharedStore sharedStore = (SharedStore) input;
                // The list passed to the writer is built by copyList from the stored summaries,
                // with at most one entry added for the current session.
                AbstractCollection summaries = ListUtils4.copyList((Collection) sharedStore.summaries.getValue());
                SessionSummary sessionSummary = sharedStore.current;
                if (sessionSummary != null) {
                    // Only cold, lukewarm and hot sessions are appended. Any other kind, or no
                    // current session, leaves the list as copied.
                    List kinds = Arrays.asList(new SessionKind[]{SessionKind.COLD, SessionKind.LUKE_WARM, SessionKind.HOT});
                    SessionKind kind = sessionSummary.kind;
                    if (kinds.contains(kind)) {
                        long currentTimeMillis = System.currentTimeMillis();
                        long startTime = sessionSummary.startTime;
                        // The duration is now minus the start time: a start of 1000 ms and a now
                        // of 4500 ms gives 3500.
                        summaries.add(new SessionSummary(kind, startTime, currentTimeMillis - startTime));
                    }
                }
                ((SummaryWriter) value).write(summaries);
                return Unit.INSTANCE;
            }
            case 14: {
                // Here value is cast before the failure check, unlike the other blocks.
                CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) value;
                ThrowHelper.throwOnFailure(result);
                MetaSubsEntrypointExperienceCache metaSubsEntrypointExperienceCache = (MetaSubsEntrypointExperienceCache) input;
                // The scope check, the clear and the invalidate all run while holding the cache's
                // lock, so code synchronising on that same lock cannot run between the two
                // updates.
                synchronized (metaSubsEntrypointExperienceCache.lock) {
                    ConnectivityChecker.ensureActive(coroutineScopeHolder.getScope());
                    metaSubsEntrypointExperienceCache.cachedValue = null;
                    MetaSubsEntrypointExperienceCache.invalidate(metaSubsEntrypointExperienceCache);
                }
                return Unit.INSTANCE;
            }
            case 15: {
                ThrowHelper.throwOnFailure(result);
                HatchVmLeaseAttestor hatchVmLeaseAttestor = (HatchVmLeaseAttestor) input;
                Function0 function0 = (Function0) value;
                String cachedId = hatchVmLeaseAttestor.cachedId;
                // A null cachedId means the id has not been computed yet. In that case the
                // supplier is called, its result is upper-cased, and a blank or failing result
                // becomes null. Since null is stored too, a failed attempt is retried on the next
                // run. For example "ab12" is cached as "AB12", while "  " stores null.
                if (cachedId == null) {
                    String str = null;
                    // Any exception from the supplier or the conversion is swallowed and leaves
                    // the result null.
                    try {
                        String str2 = (String) function0.invoke();
                        if (str2 != null) {
                            String upperCase = ObjectHelpers.toUpperCaseLocale(str2);
                            if (!StringUtils2.isBlank(upperCase)) {
                                str = upperCase;
                            }
                        }
                    } catch (Exception e) {
                    }
                    hatchVmLeaseAttestor.cachedId = str;
                    return str;
                }
                return cachedId;
            }
            case 16: {
                ThrowHelper.throwOnFailure(result);
                Context context = ViewUtils.unwrapContext((Context) input);
                BrowseRequest browseRequest = (BrowseRequest) value;
                PackageManager packageManager = context.getPackageManager();
                // Lists services that answer the Custom Tabs service action. Only services that
                // are enabled, exported and have a package name are kept.
                List<ResolveInfo> queryIntentServices = packageManager.queryIntentServices(ObjectHelpers.newIntentWithAction("android.support.customtabs.action.CustomTabsService"), 0);
                NullChecks.checkNotNull(queryIntentServices);
                AbstractCollection packageNames = CollectionUtils4.newCollection();
                for (ResolveInfo resolveInfo : queryIntentServices) {
                    ServiceInfo serviceInfo = resolveInfo.serviceInfo;
                    if (serviceInfo != null && serviceInfo.enabled && serviceInfo.exported && serviceInfo.packageName != null) {
                        packageNames.add(serviceInfo.packageName);
                    }
                }
                List sortedCopy = ListUtils4.sortedCopy(ListUtils4.toList(packageNames));
                // The sorted package names are intersected with the list returned by
                // PackageFilter.filter, keeping only names that appear in both.
                List candidates = ListUtils4.toList(ListUtils4.intersect(sortedCopy, ListFactory.listOf(PackageFilter.filter(context, sortedCopy, false))));
                for (Object candidate : candidates) {
                    String packageName = (String) candidate;
                    Intent intent = new Intent("android.intent.action.VIEW", browseRequest.uri).addCategory(StringTable.getString(39)).setPackage(packageName);
                    NullChecks.checkNotNull(intent);
                    // 65536 is PackageManager.MATCH_DEFAULT_ONLY, so only activities that accept
                    // the default category resolve.
                    ResolveInfo resolveActivity = packageManager.resolveActivity(intent, 65536);
                    if (resolveActivity != null) {
                        ComponentInfo componentInfo = resolveActivity.activityInfo;
                        // Candidates are tried in list order. The first one whose viewing activity
                        // is enabled and exported wins, provided the request mode is UNRESTRICTED
                        // or PackageFilter.isAllowed accepts the package.
                        if (componentInfo != null && componentInfo.enabled && componentInfo.exported && (browseRequest.mode == Constants2.UNRESTRICTED || PackageFilter.isAllowed(context, packageName))) {
                            return candidate;
                        }
                    }
                }
                // Null means no candidate qualified, including when no Custom Tabs service was
                // found at all.
                return null;
            }
            default: {
                ThrowHelper.throwOnFailure(result);
                ComponentState3 componentState3 = ((RoomRemindersStorage) input).state;
                String reminderId = ((ReminderId) value).idValue;
                // Runs a query built from the reminder id through the state's fallbackConfig and
                // returns its result.
                return DBUtil__DBUtil_androidKt.A03(componentState3.fallbackConfig, new DaoQueryFunction2(reminderId, 30));
            }
        }
        // Reached only by break from case 6 or case 8.
        SessionRegistry.notifyListener(listener, sessionRegistry);
        return Unit.INSTANCE;
    }
}
