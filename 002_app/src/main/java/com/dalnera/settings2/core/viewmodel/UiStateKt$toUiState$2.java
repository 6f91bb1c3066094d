/*
 * Suspend lambda that turns one setting source into a UiState. It starts one ItemResolver per item
 * in the scope it receives, waits for all of them, flattens the results, and wraps them with the
 * source key, the two models and the extra list. create copies the captured values and stores the
 * scope in state, and invoke builds such a copy and runs it. invokeSuspend is a two-step state
 * machine around its single awaitAll suspension.
 */
package com.dalnera.settings2.core.viewmodel;

import X.ApiRequestFactory;
import X.AwaitAllHelper;
import X.CachedFieldReader;
import X.CollectionUtils3;
import X.Continuation;
import X.CoroutineScopeHolder;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.ImmutableList2;
import X.ImmutableListFactory;
import X.ItemResolver;
import X.Resolver;
import X.ResultUtils;
import X.ScopedSuspendBlock;
import X.SettingSource;
import X.SuspendLambda;
import X.UiState;

import com.dalnera.settings2.core.model.FbtModel;
import com.dalnera.settings2.core.session.SettingsSession;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public final class UiStateKt$toUiState$2 extends SuspendLambda implements ScopedSuspendBlock {
    /**
     * Holds the coroutine scope from create until the tasks are launched, and is then cleared.
     */
    public Object state;
    public int label;
    public final List items;
    public final List fallbackItems;
    public final SettingSource sourceSettings;
    public final FbtModel primaryModel;
    public final FbtModel secondaryModel;
    public final ImmutableList2 extra;
    public final SettingsSession session;
    public final Resolver resolver;
    public final boolean enabled;

    public UiStateKt$toUiState$2(FbtModel primary, FbtModel secondary, SettingSource source, SettingsSession session,
            Resolver resolver, List items, List fallbackItems, Continuation continuation, ImmutableList2 extra,
            boolean enabled) {
        super(2, continuation);
        this.items = items;
        this.fallbackItems = fallbackItems;
        this.sourceSettings = source;
        this.primaryModel = primary;
        this.secondaryModel = secondary;
        this.extra = extra;
        this.session = session;
        this.resolver = resolver;
        this.enabled = enabled;
    }

    /**
     * Each call yields a fresh lambda with the same captured values, so starting it again does not
     * share the state or label of an earlier run.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        UiStateKt$toUiState$2 copy = new UiStateKt$toUiState$2(this.primaryModel, this.secondaryModel,
                this.sourceSettings, this.session, this.resolver, this.items, this.fallbackItems, continuation,
                this.extra, this.enabled);
        copy.state = value;
        return copy;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((UiStateKt$toUiState$2) CoroutineUtils.createWith(continuation, value, this))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        CoroutineScopeHolder scope = (CoroutineScopeHolder) this.state;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A non-zero label means awaitAll has finished, and outcome carries its result or its
        // failure.
        if (this.label != 0) {
            ResultUtils.throwOnFailure(outcome);
        } else {
            ResultUtils.throwOnFailure(outcome);
            // items is used when non-null, otherwise fallbackItems; when both are null the build
            // fails with missingListError, and an empty list yields a state with no items.
            List chosen = this.items;
            if (chosen == null) {
                chosen = this.fallbackItems;
                if (chosen == null) {
                    throw CachedFieldReader.missingListError();
                }
            }

            SettingsSession menuSession = this.session;
            Resolver resolver = this.resolver;
            boolean isExperiment = this.enabled;
            SettingSource source = this.sourceSettings;
            ArrayList list = CoroutineUtils.newArrayListFor(chosen);
            for (Object info : chosen) {
                // Every task gets the same source, session, resolver and experiment flag and
                // differs only in its item; tasks are added to list in item order.
                ApiRequestFactory.launchInto(list,
                        new ItemResolver(info, source, menuSession, resolver, null, 2, isExperiment), scope);
            }

            // The scope is dropped before suspending because nothing after the wait uses it, and
            // label 1 sends the resumption to the code below.
            this.state = null;
            this.label = 1;
            outcome = AwaitAllHelper.awaitAll(list, this);
            if (outcome == suspended) {
                return suspended;
            }
        }

        // outcome is the awaited list of per-item results, which goes through
        // CollectionUtils3.flattenItems and into an immutable list before the UiState is built.
        ImmutableList2 flattened = ImmutableListFactory.toImmutableList(
                CollectionUtils3.flattenItems((Iterable) outcome));
        return new UiState(this.sourceSettings.key, this.primaryModel, this.secondaryModel, flattened, this.extra);
    }
}
