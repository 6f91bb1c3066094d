/*
 * One suspend lambda class serves six jobs, chosen by kind, and each job lays out its inputs
 * differently across first through fifth and flag. Kind 0 copies a JSON object into a builder and,
 * when flag is set, adds up to ten normalized replies. Kind 1 loads image info inside withContext,
 * caches it, and writes it to a MutableState. Kind 2 passes a computed position to a LazyListState
 * and then runs a callback. Kinds 3 and 4 build a settings UI state, and the default kind runs two
 * async tasks and pairs their results. create copies the inputs into a fresh instance for each
 * call, invoke starts it, and invokeSuspend uses label to resume where it stopped.
 */
package app.ui;

import android.util.LruCache;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.hatch.harness.impl.BcnMuseCommandApiClientKt;
import com.dalnera.barcelona.hatch.harness.impl.BcnMuseReadCommands;
import com.dalnera.common.typedurl.SimpleImageUrl;
import com.dalnera.settings2.core.session.SettingsSession;
import com.dalnera.settings2.core.viewmodel.ScreenModelExtensionsKt$toUiState$12$1;
import com.dalnera.settings2.core.viewmodel.SettingsScreenViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

public final class MultiTaskSuspendLambda2 extends SuspendLambda2 implements SuspendFunction2 {
    /**
     * 0 on a first run and 1 after the first suspension. Only the default kind ever reaches 2,
     * after its second await.
     */
    public int label;
    public final int kind;
    /**
     * Has a different meaning for each kind: in kind 0 it asks for replies, in kind 1 it allows
     * loading, in kind 2 it adds one to the position, and in the rest it is passed on.
     */
    public final boolean flag;
    public final Object first;
    /**
     * second to fifth hold inputs and also values saved across a suspension, so what each one
     * holds depends on both kind and label.
     */
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;

    /**
     * Parameters come in first, third, second, fourth order. Kinds 2 and 4 use this constructor
     * because they have no typed one.
     */
    public MultiTaskSuspendLambda2(Object first, Object third, Object second, Object fourth, Continuation continuation, int kind, boolean flag) {
        super(2, continuation);
        this.kind = kind;
        this.second = second;
        this.third = third;
        this.flag = flag;
        this.first = first;
        this.fourth = fourth;
    }

    /**
     * Kind 0 keeps the commands in fifth and the source JSON in first.
     */
    public MultiTaskSuspendLambda2(BcnMuseReadCommands bcnMuseReadCommands, Continuation continuation, JsonObject jsonObject, boolean flag) {
        super(2, continuation);
        this.kind = 0;
        this.fifth = bcnMuseReadCommands;
        this.first = jsonObject;
        this.flag = flag;
    }

    /**
     * The default kind gets its LaunchScope later, from create.
     */
    public MultiTaskSuspendLambda2(OptionsHolder optionsHolder, ConnectorPageLoader connectorPageLoader, Continuation continuation, boolean flag) {
        super(2, continuation);
        this.kind = 5;
        this.flag = flag;
        this.first = optionsHolder;
        this.second = connectorPageLoader;
    }

    public MultiTaskSuspendLambda2(MutableState mutableState, SimpleImageUrl simpleImageUrl, Continuation continuation, boolean flag) {
        super(2, continuation);
        this.kind = 1;
        this.fourth = simpleImageUrl;
        this.flag = flag;
        this.first = mutableState;
    }

    public MultiTaskSuspendLambda2(SettingsTarget settingsTarget, SettingsItemType settingsItemType, SettingsSession settingsSession, SettingsScreenViewModel settingsScreenViewModel, SettingsSectionBuilder settingsSectionBuilder, Continuation continuation, boolean flag) {
        super(2, continuation);
        this.kind = 3;
        this.third = settingsItemType;
        this.first = settingsScreenViewModel;
        this.second = settingsTarget;
        this.fourth = settingsSectionBuilder;
        this.fifth = settingsSession;
        this.flag = flag;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.kind) {
            case 0:
                return new MultiTaskSuspendLambda2((BcnMuseReadCommands) this.fifth, continuation, (JsonObject) this.first, this.flag);
            case 1:
                return new MultiTaskSuspendLambda2((MutableState) this.first, (SimpleImageUrl) this.fourth, continuation, this.flag);
            case 2: {
                Object second = this.second;
                Object third = this.third;
                boolean flag = this.flag;
                Object first = this.first;
                Object fourth = this.fourth;
                // Arguments follow the general constructor's first, third, second, fourth order,
                // so each slot maps back to itself.
                return new MultiTaskSuspendLambda2(first, third, second, fourth, continuation, 2, flag);
            }
            case 3:
                SettingsItemType settingsItemType = (SettingsItemType) this.third;
                SettingsScreenViewModel settingsScreenViewModel = (SettingsScreenViewModel) this.first;
                SettingsTarget settingsTarget = (SettingsTarget) this.second;
                SettingsSectionBuilder settingsSectionBuilder = (SettingsSectionBuilder) this.fourth;
                SettingsSession settingsSession = (SettingsSession) this.fifth;
                return new MultiTaskSuspendLambda2(settingsTarget, settingsItemType, settingsSession, settingsScreenViewModel, settingsSectionBuilder, continuation, this.flag);
            case 4: {
                Object first = this.first;
                Object second = this.second;
                boolean flag = this.flag;
                Object third = this.third;
                Object fourth = this.fourth;
                MultiTaskSuspendLambda2 lambda = new MultiTaskSuspendLambda2(first, third, second, fourth, continuation, 4, flag);
                // For kind 4, fifth carries the incoming SettingsItemType, which invokeSuspend
                // reads before checking label.
                lambda.fifth = value;
                return lambda;
            }
            default:
                boolean flag = this.flag;
                OptionsHolder optionsHolder = (OptionsHolder) this.first;
                ConnectorPageLoader connectorPageLoader = (ConnectorPageLoader) this.second;
                MultiTaskSuspendLambda2 lambda = new MultiTaskSuspendLambda2(optionsHolder, connectorPageLoader, continuation, flag);
                // The default kind gets its LaunchScope here, and invokeSuspend reads it from
                // fourth to start the two async tasks.
                lambda.fourth = value;
                return lambda;
        }
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Builds a fresh instance from value and continuation, then starts it with Unit, so the
        // first run always sees label 0.
        return ((MultiTaskSuspendLambda2) KotlinHelpers.createLambda(continuation, value, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result = obj;
        switch (this.kind) {
            case 0: {
                CoroutineMarkers suspended = CoroutineMarkers.COROUTINE_SUSPENDED;
                ObjectBuilder builder;
                ObjectBuilder root;
                // On resume the saved builders are restored. second and third hold the same
                // builder, which is both the root and the one that gets replies.
                if (this.label != 0) {
                    builder = (ObjectBuilder) this.third;
                    root = (ObjectBuilder) this.second;
                    ResultChecks.throwOnFailure(obj);
                } else {
                    ResultChecks.throwOnFailure(obj);
                    Object commands = this.fifth;
                    JsonObject source = (JsonObject) this.first;
                    boolean fetchReplies = this.flag;
                    root = JsonBuilders.newObjectBuilder();
                    // Every normalized source entry is copied first, so the result keeps the
                    // source fields whether or not replies are added.
                    Iterator iterator = BcnMuseReadCommands.normalize(source).entrySet().iterator();
                    while (iterator.hasNext()) {
                        Map.Entry entry = KotlinHelpers.nextEntry(iterator);
                        root.put(SharedHelpers.entryKey(entry), (JsonElement) entry.getValue());
                    }
                    // With flag cleared, no command runs and the plain copy is returned right
                    // away.
                    if (!fetchReplies) {
                        return root.build();
                    }
                    ReadCommandLambda lambda = new ReadCommandLambda(source, commands, null, 2);
                    // Saved before the call so that a resumed run can find the builder in second
                    // and third.
                    this.fourth = commands;
                    this.second = root;
                    this.third = root;
                    this.label = 1;
                    result = BcnMuseCommandApiClientKt.execute(lambda, this);
                    if (result == suspended) {
                        return suspended;
                    }
                    builder = root;
                }
                JsonObject response = (JsonObject) result;
                // A null response is not treated as an error: the object gets
                // replies_unavailable=true and no replies field.
                if (response == null) {
                    BuilderFlags.put(true, "replies_unavailable", builder);
                } else {
                    // At most the first 10 replies are kept and each one is normalized. For
                    // example, a response with 25 replies gives a replies array of 10.
                    List replies = CollectionHelpers.take(BcnMuseReadCommands.asObjectList(JsonAccess.get(StringTable.lookup(219), response)), 10);
                    ArrayList converted = ListFactories.newArrayList(replies);
                    for (JsonObject reply : (List<JsonObject>) replies) {
                        converted.add(BcnMuseReadCommands.normalize(reply));
                    }
                    builder.put("replies", new JsonArray(converted));
                }
                return root.build();
            }
            case 1: {
                CoroutineMarkers suspended = CoroutineMarkers.COROUTINE_SUSPENDED;
                // size stays null unless loading returns a value, so the final setValue writes
                // null after an error or an empty result.
                PackedSize size = null;
                MutableState target = null;
                MutableState pending;
                SimpleImageUrl url;
                // Any failure while loading leaves the state set to null.
                boolean loaded = true;
                // Resume path: the URL and states were saved before withContext. An error carried
                // in the result turns into loaded = false, but cancellation is rethrown so it
                // still propagates.
                if (this.label != 0) {
                    target = (MutableState) this.fifth;
                    pending = (MutableState) this.third;
                    url = (SimpleImageUrl) this.second;
                    try {
                        ResultChecks.throwOnFailure(obj);
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception e) {
                        loaded = false;
                    }
                } else {
                    ResultChecks.throwOnFailure(obj);
                    url = (SimpleImageUrl) this.fourth;
                    // Returns early without touching the state when the URL is null, when flag is
                    // cleared, or when the state already holds a value.
                    if (url == null) {
                        return Unit.INSTANCE;
                    }
                    boolean enabled = this.flag;
                    pending = (MutableState) this.first;
                    if (!enabled) {
                        return Unit.INSTANCE;
                    }
                    LruCache cache = ImageInfoCache.cache;
                    if (pending.getValue() != null) {
                        return Unit.INSTANCE;
                    }
                    try {
                        // The load runs inside withContext on the context that DispatcherProvider
                        // gives back for this tag.
                        DispatchContext context = DispatcherProvider.INSTANCE.forTag(997783198);
                        ImageInfoLoadLambda lambda = new ImageInfoLoadLambda(url, null, 14);
                        // Saved before suspending so that a resumed run can restore the URL and
                        // the target state.
                        this.second = url;
                        this.third = pending;
                        this.fifth = pending;
                        this.label = 1;
                        result = CoroutineBuilders.withContext(this, context, lambda);
                        if (result == suspended) {
                            return suspended;
                        }
                        target = pending;
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception e) {
                        loaded = false;
                    }
                }
                if (loaded) {
                    try {
                        // A non-null result is unpacked, boxed and stored in the LRU cache under
                        // the URL's cache key before it is written to the state.
                        PackedSize info = (PackedSize) result;
                        if (info != null) {
                            long packed = info.packedValue;
                            ImageInfoCache.cache.put(url.cacheKey, SharedHelpers.box(PackedValues.unpack(packed)));
                            size = info;
                        }
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception e) {
                        loaded = false;
                    }
                }
                // After an error thrown before target was assigned, target would still be null, so
                // it is reset to pending to keep setValue from failing.
                if (!loaded) {
                    target = pending;
                }
                LruCache cache = ImageInfoCache.cache;
                target.setValue(size);
                return Unit.INSTANCE;
            }
            case 2: {
                CoroutineMarkers suspended = CoroutineMarkers.COROUTINE_SUSPENDED;
                Function0 function;
                // Resumed after the list-state call: the callback saved in fifth runs now.
                if (this.label != 0) {
                    function = (Function0) this.fifth;
                    ResultChecks.throwOnFailure(obj);
                    function.invoke();
                } else {
                    ResultChecks.throwOnFailure(obj);
                    Number index = (Number) this.second;
                    // A null index skips the whole step, including the callback.
                    if (index != null) {
                        ListHeaderConfig config = (ListHeaderConfig) this.third;
                        int extra = this.flag ? 1 : 0;
                        LazyListState listState = (LazyListState) this.first;
                        function = (Function0) this.fourth;
                        // For example, with both config items present, flag set and index 3,
                        // position is 1 + 1 + 1 + 1 + 3 = 7. With neither item and flag cleared,
                        // index 3 gives 4.
                        int intValue = index.intValue();
                        // Items shown above the list entries shift the scroll target.
                        int position = (config.hasTopItem ? 1 : 0) + 1 + (config.hasExtraItem ? 1 : 0) + extra + intValue;
                        // The callback is saved before the call that may suspend so that the
                        // resume path can still run it.
                        this.fifth = function;
                        this.label = 1;
                        ListStateCompanion companion = LazyListState.A0Q;
                        // If this call suspends, the callback runs on resume; otherwise it runs
                        // right here.
                        if (listState.A04(this, position, 0) == suspended) {
                            return suspended;
                        }
                        function.invoke();
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                CoroutineMarkers suspended = CoroutineMarkers.COROUTINE_SUSPENDED;
                // On resume the incoming value is the finished UI state, and it is returned
                // unchanged.
                if (this.label != 0) {
                    ResultChecks.throwOnFailure(obj);
                    return obj;
                }
                ResultChecks.throwOnFailure(obj);
                SettingsScreenViewModel model = (SettingsScreenViewModel) this.first;
                SettingsTarget settingsTarget = (SettingsTarget) this.second;
                SettingsSectionBuilder sectionBuilder = (SettingsSectionBuilder) this.fourth;
                SettingsSession session = (SettingsSession) this.fifth;
                boolean flag = this.flag;
                SettingsItemType itemType = (SettingsItemType) this.third;
                this.label = 1;
                // Makes the same call as kind 4. Kind 3 keeps the session in fifth and the item
                // type in third.
                Object uiState = ScreenModelExtensionsKt$toUiState$12$1.run(settingsTarget, itemType, session, model, sectionBuilder, this, flag);
                if (uiState == suspended) {
                    return suspended;
                }
                return uiState;
            }
            case 4: {
                // fifth holds the item type given to create. It is read before label is checked
                // and cleared before the call.
                SettingsItemType itemType = (SettingsItemType) this.fifth;
                CoroutineMarkers suspended = CoroutineMarkers.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultChecks.throwOnFailure(obj);
                    return obj;
                }
                ResultChecks.throwOnFailure(obj);
                SettingsScreenViewModel model = (SettingsScreenViewModel) this.first;
                SettingsTarget settingsTarget = (SettingsTarget) this.second;
                SettingsSectionBuilder sectionBuilder = (SettingsSectionBuilder) this.fourth;
                // In kind 4, third holds the session, and fifth held the item type.
                SettingsSession session = (SettingsSession) this.third;
                boolean flag = this.flag;
                this.fifth = null;
                this.label = 1;
                Object uiState = ScreenModelExtensionsKt$toUiState$12$1.run(settingsTarget, itemType, session, model, sectionBuilder, this, flag);
                if (uiState == suspended) {
                    return suspended;
                }
                return uiState;
            }
            default: {
                // The scope comes from fourth, where create put the incoming value.
                LaunchScope scope = (LaunchScope) this.fourth;
                CoroutineMarkers suspended = CoroutineMarkers.COROUTINE_SUSPENDED;
                int state = this.label;
                DeferredHandle secondTask;
                if (state != 0) {
                    // Label 2: the second await has finished, fifth holds the first result, and
                    // the incoming value is the second.
                    if (state != 1) {
                        Object firstResult = this.fifth;
                        ResultChecks.throwOnFailure(obj);
                        return KotlinHelpers.pairOf(firstResult, result);
                    }
                    // Label 1: the first await has finished, and the second task was saved in
                    // third.
                    secondTask = (DeferredHandle) this.third;
                    ResultChecks.throwOnFailure(obj);
                } else {
                    ResultChecks.throwOnFailure(obj);
                    boolean flag = this.flag;
                    Object options = this.first;
                    Object loader = this.second;
                    // Both tasks run in parallel; the first is awaited before the second.
                    PairedTaskLambda firstLambda = new PairedTaskLambda(loader, options, null, 12, flag);
                    StartOptions start = StartOptions.DEFAULT;
                    AsyncJob firstTask = CoroutineBuilders.async(start, firstLambda, scope);
                    secondTask = CoroutineBuilders.async(start, new PairedTaskLambda(loader, options, null, 13, flag), scope);
                    // The scope is cleared once both tasks have started, and only the second task
                    // is kept for the later await.
                    this.fourth = null;
                    this.third = secondTask;
                    this.label = 1;
                    result = firstTask.await(this);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                // The first result moves to fifth before the second await so that a resume at
                // label 2 can still pair it.
                this.fourth = null;
                this.third = null;
                this.fifth = result;
                this.label = 2;
                Object secondResult = SharedHelpers.awaitDeferred(secondTask, this);
                if (secondResult == suspended) {
                    return suspended;
                }
                // The order is fixed: the first task's value is always the first element of the
                // pair.
                return KotlinHelpers.pairOf(result, secondResult);
            }
        }
    }
}
