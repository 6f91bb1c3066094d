/*
 * Suspend lambda that builds the SettingItemBuilder for one setting without suspending. It works
 * out whether a change is pending, which value to show, the resolved override and whether the
 * setting is enabled, then fills a new builder and returns it. create only copies the captured
 * values, since the scope argument is not used.
 */
package com.dalnera.settings2.core.viewmodel;

import X.Continuation;
import X.CoroutineUtils;
import X.ImmutableList2;
import X.NullChecks;
import X.ResolvedItem;
import X.Resolver;
import X.ResultUtils;
import X.ScopedSuspendBlock;
import X.SettingItemBuilder;
import X.SettingOverride;
import X.SettingReference;
import X.SettingSpec;
import X.SuspendLambda;

import com.dalnera.settings2.core.model.FbtModel;
import com.dalnera.settings2.core.session.SettingsSession;

import kotlin.Unit;

import redex.$StoreFenceHelper;

public final class UiStateKt$toUiState$4 extends SuspendLambda implements ScopedSuspendBlock {
    public final SettingSpec source;
    public final boolean pending;
    public final Boolean defaultEnabled;
    public final String settingKey;
    public final boolean enabled;
    public final SettingOverride option;
    public final SettingsSession session;
    public final Resolver resolver;
    public final ImmutableList2 extra;
    public final FbtModel primaryModel;
    public final FbtModel secondaryModel;

    public UiStateKt$toUiState$4(SettingSpec source, FbtModel primary, FbtModel secondary, SettingOverride option,
            SettingsSession session, Resolver resolver, Boolean defaultEnabled, String key,
            Continuation continuation, ImmutableList2 extra, boolean pending, boolean enabled) {
        super(2, continuation);
        this.source = source;
        this.pending = pending;
        this.defaultEnabled = defaultEnabled;
        this.settingKey = key;
        this.enabled = enabled;
        this.option = option;
        this.session = session;
        this.resolver = resolver;
        this.extra = extra;
        this.primaryModel = primary;
        this.secondaryModel = secondary;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new UiStateKt$toUiState$4(this.source, this.primaryModel, this.secondaryModel, this.option,
                this.session, this.resolver, this.defaultEnabled, this.settingKey, continuation, this.extra,
                this.pending, this.enabled);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((UiStateKt$toUiState$4) CoroutineUtils.createWith(continuation, value, this))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        ResultUtils.throwOnFailure(outcome);
        SettingReference ref = this.source.source;

        String val = this.settingKey;
        // A change counts as pending only when pending is set, no explicit defaultEnabled is
        // given, and the key is neither of the two listed request keys. Example: pending true,
        // defaultEnabled null and any other key give true; any non-null defaultEnabled gives
        // false.
        boolean isEnabled = (true & this.pending) && (this.defaultEnabled == null)
                && !"nido_pending_setting_change_request2".equals(val)
                && !"yrr_ca976_request_pending".equals(val);
        // An explicit defaultEnabled overrides the enabled flag, so defaultEnabled false with
        // enabled true gives value false.
        boolean enabled = this.defaultEnabled != null ? this.defaultEnabled : this.enabled;
        SettingOverride override = this.option;

        // The override is resolved against the session only when present; otherwise option stays
        // null.
        ResolvedItem option = override != null ? UiStateKt.resolveItem(override, this.session) : null;
        // This local defaultEnabled is not the field of that name: it holds the result of
        // UiStateKt.isEnabled and ends up in item.enabled.
        boolean defaultEnabled = UiStateKt.isEnabled(this.session.session, ref, this.resolver);
        ImmutableList2 extra = this.extra;
        FbtModel primary = this.primaryModel;
        FbtModel secondary = this.secondaryModel;
        // extra and primary must be non-null before the builder is filled; secondary is not
        // checked.
        NullChecks.checkNotNull(extra);
        NullChecks.checkNotNullArg(primary);
        SettingItemBuilder item = new SettingItemBuilder();
        item.reference = ref;
        // item.loaded is set to true on every build from this lambda.
        item.loaded = true;
        item.pendingChange = isEnabled;
        item.value = enabled;
        item.extras = extra;
        item.option = option;
        item.primaryModel = primary;
        item.secondaryModel = secondary;
        item.enabled = defaultEnabled;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return item;
    }
}
