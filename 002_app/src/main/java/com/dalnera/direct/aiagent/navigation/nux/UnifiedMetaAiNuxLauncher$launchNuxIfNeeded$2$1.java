/*
 * Runs one coroutine step that decides whether to show a privacy NUX and reports failure through
 * onComplete. create copies every captured field into a new instance for a fresh continuation, and
 * invoke builds one and runs invokeSuspend with Unit. invokeSuspend finishes in a single pass. It
 * resets nuxState and calls onComplete with false in four cases: the scope is inactive; an
 * activity is required but is finishing, destroyed, state-saved or not active; there is no config;
 * or launchNux returns false.
 */
package com.dalnera.direct.aiagent.navigation.nux;

import X.CollectionHelpers;
import X.CoroutineUtils3;
import X.EntryHelpers;
import X.NuxEntryPoint;
import X.NuxManager;
import X.NuxPresentation;
import X.ResultHelper;
import X.ResultUnwrapper;
import X._02aO;
import X._02bj;
import X._02bn;
import X._0Tmh;

import android.content.Context;

import androidx.core.app.ComponentActivity;
import androidx.fragment.app.FragmentActivity;

import com.meta.metaai.shared.consentnux.data.MAINuxPrivacyConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UnifiedMetaAiNuxLauncher$launchNuxIfNeeded$2$1 extends _02bj implements _0Tmh {
    public final _02aO scope;
    public final boolean requireActivity;
    public final NuxManager nuxManager;
    public final Context context;
    public final MAINuxPrivacyConfig config;
    public final NuxEntryPoint entryPoint;
    public final String entryId;
    public final NuxPresentation presentation;
    public final Function1 onComplete;

    public UnifiedMetaAiNuxLauncher$launchNuxIfNeeded$2$1(Context context, NuxManager nuxManager, MAINuxPrivacyConfig mAINuxPrivacyConfig, NuxEntryPoint nuxEntryPoint, NuxPresentation nuxPresentation, String str, _02bn continuation, Function1 function1, _02aO coroutineScope, boolean z) {
        // The 2 passed to the superclass matches the two arguments that invoke accepts.
        super(2, continuation);
        this.scope = coroutineScope;
        this.requireActivity = z;
        this.nuxManager = nuxManager;
        this.context = context;
        this.config = mAINuxPrivacyConfig;
        this.entryPoint = nuxEntryPoint;
        this.entryId = str;
        this.presentation = nuxPresentation;
        this.onComplete = function1;
    }

    @Override
    public final _02bn create(Object obj, _02bn continuation) {
        _02aO coroutineScope = this.scope;
        boolean z = this.requireActivity;
        NuxManager nuxManager = this.nuxManager;
        Context context = this.context;
        MAINuxPrivacyConfig mAINuxPrivacyConfig = this.config;
        NuxEntryPoint nuxEntryPoint = this.entryPoint;
        String str = this.entryId;
        NuxPresentation nuxPresentation = this.presentation;
        Function1 function1 = this.onComplete;
        return new UnifiedMetaAiNuxLauncher$launchNuxIfNeeded$2$1(context, nuxManager, mAINuxPrivacyConfig, nuxEntryPoint, nuxPresentation, str, continuation, function1, coroutineScope, z);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance through create and runs it straight away with Unit as the
        // incoming result.
        return ((UnifiedMetaAiNuxLauncher$launchNuxIfNeeded$2$1) CollectionHelpers.createCoroutine(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUnwrapper.unwrap(obj);
        if (CoroutineUtils3.isActive(this.scope)) {
            if (this.requireActivity) {
                Context context = this.context;
                // A context that is not a FragmentActivity skips these checks even when
                // requireActivity is true, and goes straight to the launch.
                if (context instanceof FragmentActivity) {
                    FragmentActivity fragmentActivity = (FragmentActivity) context;
                    // A fragment manager with saved state would throw on a new fragment
                    // transaction, so the NUX is abandoned here instead.
                    if (fragmentActivity.isFinishing() || fragmentActivity.isDestroyed() || EntryHelpers.fragmentManagerOf(fragmentActivity).isStateSaved() || !ResultHelper.isLifecycleActive(((ComponentActivity) fragmentActivity).A00)) {
                        this.nuxManager.nuxState.reset();
                        CollectionHelpers.invokeWith(false, this.onComplete);
                        return Unit.INSTANCE;
                    }
                }
            }
            MAINuxPrivacyConfig mAINuxPrivacyConfig = this.config;
            if (mAINuxPrivacyConfig != null) {
                // launchNux receives onComplete itself, so after a successful launch it is up to
                // that call to report the outcome.
                if (!NuxManager.launchNux(this.context, this.nuxManager, mAINuxPrivacyConfig, this.entryPoint, this.presentation, this.entryId, this.onComplete, this.requireActivity)) {
                    this.nuxManager.nuxState.reset();
                    CollectionHelpers.invokeWith(false, this.onComplete);
                }
            } else {
                // With no privacy config there is nothing to show, and the failure path runs.
                this.nuxManager.nuxState.reset();
                CollectionHelpers.invokeWith(false, this.onComplete);
            }
        } else {
            // A cancelled or finished scope gets the same reset and false result, so no caller is
            // left waiting.
            this.nuxManager.nuxState.reset();
            CollectionHelpers.invokeWith(false, this.onComplete);
        }
        // Unit is returned on every path because the step never suspends.
        return Unit.INSTANCE;
    }
}
