/*
 * Suspend lambda that builds the SettingEntryBuilder for a setting with a list of sub-entries. It
 * launches one ExtraResolver per element of items in the received scope, waits for all of them,
 * and turns the results into an immutable list. It then picks the value, works out the
 * pending-change flag, the resolved override and the enabled state, and fills a new builder.
 * create copies the captured values and keeps the scope in state; invokeSuspend is a two-step
 * state machine around the single awaitAll suspension.
 */
package com.dalnera.settings2.core.viewmodel;

import X.ApiRequestFactory;
import X.AwaitAllHelper;
import X.Continuation;
import X.CoroutineScopeHolder;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.EntryReference;
import X.ExtraResolver;
import X.ImmutableList2;
import X.ImmutableListFactory;
import X.NullChecks;
import X.ResolvedItem;
import X.Resolver;
import X.ResultUtils;
import X.ScopedSuspendBlock;
import X.SettingEntryBuilder;
import X.SettingHolder;
import X.SettingOverride;
import X.SuspendLambda;

import com.dalnera.settings2.core.model.FbtModel;
import com.dalnera.settings2.core.session.SettingsSession;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import redex.$StoreFenceHelper;

public final class UiStateKt$toUiState$9 extends SuspendLambda implements ScopedSuspendBlock {
    public int label;
    /**
     * Coroutine scope received through create, cleared before suspending.
     */
    public Object state;
    public final List items;
    /**
     * The value to show; fallback is used only when this is null, and a non-null primary also
     * rules out a pending change.
     */
    public final Object primary;
    public final Object fallback;
    public final SettingHolder source;
    public final boolean pending;
    public final String settingKey;
    public final SettingOverride option;
    public final SettingsSession session;
    public final Resolver resolver;
    public final ImmutableList2 extra;
    public final FbtModel primaryModel;
    public final FbtModel secondaryModel;

    public UiStateKt$toUiState$9(FbtModel primary, FbtModel secondary, SettingOverride option, SettingHolder source,
            SettingsSession session, Resolver resolver, Object value, Object fallbackValue, String key, List items,
            Continuation continuation, ImmutableList2 extra, boolean pending) {
        super(2, continuation);
        this.items = items;
        this.primary = value;
        this.fallback = fallbackValue;
        this.source = source;
        this.pending = pending;
        this.settingKey = key;
        this.option = option;
        this.session = session;
        this.resolver = resolver;
        this.extra = extra;
        this.primaryModel = primary;
        this.secondaryModel = secondary;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        UiStateKt$toUiState$9 copy = new UiStateKt$toUiState$9(this.primaryModel, this.secondaryModel, this.option,
                this.source, this.session, this.resolver, this.primary, this.fallback, this.settingKey, this.items,
                continuation, this.extra, this.pending);
        copy.state = value;
        return copy;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((UiStateKt$toUiState$9) CoroutineUtils.createWith(continuation, value, this))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        CoroutineScopeHolder scope = (CoroutineScopeHolder) this.state;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Label 1 means awaitAll has finished, and outcome then carries the list of results or the
        // failure.
        if (this.label != 0) {
            ResultUtils.throwOnFailure(outcome);
        } else {
            ResultUtils.throwOnFailure(outcome);
            List list = this.items;
            SettingsSession session = this.session;
            ArrayList out = CoroutineUtils.newArrayListFor(list);
            // Each element gets its own ExtraResolver task with the shared session, added to out
            // in element order; an empty items list launches nothing and awaits an empty list.
            for (Object elem : list) {
                ApiRequestFactory.launchInto(out, new ExtraResolver(elem, session, null, 6), scope);
            }

            // state is cleared before suspending, and label 1 sends the resumption to the building
            // code below.
            this.state = null;
            this.label = 1;
            outcome = AwaitAllHelper.awaitAll(out, this);
            if (outcome == suspended) {
                return suspended;
            }
        }

        // The awaited results become the entry's items as they are, without flattening.
        ImmutableList2 immutable = ImmutableListFactory.toImmutableList((Iterable) outcome);
        Object option = this.primary;
        // Example: primary null with fallback "b" gives value "b", while primary "a" gives "a"
        // whatever the fallback is.
        if (option == null) {
            option = this.fallback;
        }

        EntryReference ref = this.source.source;
        // Pending only when pending is set, primary is null, and the key is not one of the two
        // listed request keys; a value taken from fallback still leaves the change pending.
        boolean isEnabled = (true & this.pending) && (this.primary == null)
                && !"nido_pending_setting_change_request2".equals(this.settingKey)
                && !"yrr_ca976_request_pending".equals(this.settingKey);
        // The override is resolved only when present, and enabled comes from UiStateKt.isEnabled
        // with the session's inner session, the entry reference and the resolver.
        ResolvedItem resolved = this.option != null ? UiStateKt.resolveItem(this.option, this.session) : null;
        boolean enabled = UiStateKt.isEnabled(this.session.session, ref, this.resolver);
        ImmutableList2 extra = this.extra;
        FbtModel model = this.primaryModel;
        FbtModel localObj = this.secondaryModel;
        // extra, the item list and the primary model must be non-null; the secondary model is not
        // checked.
        NullChecks.checkNotNull(extra);
        NullChecks.checkNotNullArg(immutable);
        NullChecks.checkNotNullModel(model);
        SettingEntryBuilder entry = new SettingEntryBuilder();
        entry.reference = ref;
        entry.loaded = true;
        entry.pendingChange = isEnabled;
        entry.value = option;
        entry.extras = extra;
        entry.option = resolved;
        entry.items = immutable;
        entry.primaryModel = model;
        entry.secondaryModel = localObj;
        entry.enabled = enabled;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return entry;
    }
}
