/*
 * Shows the AI creative tools intro and records that it was seen. launchIfNotSeen reads a stored
 * impression flag for IG_STORIES_AI_CREATIVE_TOOLS and either reports false to its callback at
 * once or launches a NuxCheckTask in the owner's scope. markNuxSeen launches a NuxControllerTask
 * for the given type and for the creative tools type. showBottomSheet opens the sheet in a
 * transparent modal activity and hooks a listener onto the activity. Each call builds its own
 * NuxController and repository, so nothing is shared between calls.
 */
package com.dalnera.creation.genai.common.ui;

import X.ActivityCallbackListener;
import X.BundleBuilder;
import X.CollectionsHelper;
import X.ContextUtils;
import X.CoroutineUtils;
import X.LaunchSource;
import X.LifecycleBoundScope;
import X.LifecycleHost;
import X.LifecycleScopeProvider;
import X.LifecycleScopes;
import X.LookupHelper;
import X.ModalActivityLauncher;
import X.NuxCheckTask;
import X.NuxController;
import X.NuxControllerTask;
import X.NuxLaunchCallback;
import X.NuxStorageConfig;
import X.NuxType;
import X.PreferenceStores;
import X.Preconditions;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.dalnera.base.activity.IgFragmentActivity;
import com.dalnera.common.session.UserSession;
import com.dalnera.modal.TransparentModalActivity;
import com.meta.metaai.shared.nux.data.MetaAINuxRepository;

import java.util.Iterator;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public abstract class AiCreativeToolsNuxLauncher {
    public static final void launchIfNotSeen(Activity activity, LifecycleHost owner, UserSession userSession, LaunchSource source, Function0 function0, Function0 function02, Function1 function1) {
        Preconditions.checkParameter(userSession);
        NuxType nuxType = NuxType.IG_STORIES_AI_CREATIVE_TOOLS;
        Application application = ContextUtils.getApplication(activity);
        // function02 is handed to NuxLaunchCallback ahead of function0, so the argument order here
        // differs from the method signature.
        NuxLaunchCallback callback = new NuxLaunchCallback(15, activity, owner, userSession, source, nuxType, function02, function0, function1);
        LifecycleBoundScope scope = LifecycleScopes.scopeOf(owner);
        MetaAINuxRepository metaAINuxRepository = new MetaAINuxRepository(application, userSession);
        // The controller receives its application, session, scope, type and repository before any
        // task is launched with it.
        NuxController controller = new NuxController();
        controller.application = application;
        controller.userSession = userSession;
        controller.scope = scope;
        controller.nuxType = nuxType;
        controller.repository = metaAINuxRepository;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // The impression flag is read from the NUX store or, when that is off, from shared preferences
        if (NuxStorageConfig.isEnabled()
                ? PreferenceStores.readFlag(metaAINuxRepository.impressionStore, MetaAINuxRepository.impressionKey(metaAINuxRepository, nuxType))
                : metaAINuxRepository.context.getSharedPreferences("MetaAINuxImpressionCache", 0)
                        .getBoolean(MetaAINuxRepository.impressionKey(metaAINuxRepository, nuxType), false)) {
            // Already seen: the callback gets false directly and no coroutine is started.
            callback.invoke(false);
        } else {
            // Not yet seen: NuxCheckTask is launched in the owner's scope with the callback and
            // true, and the decision to show is left to that task.
            CoroutineUtils.launchIn(new NuxCheckTask(controller, null, callback, true), controller.scope);
        }
    }

    public static final void markNuxSeen(Activity activity, LifecycleHost owner, UserSession userSession, NuxType nuxType, Function1 function1, boolean z) {
        // The set holds the passed type and the creative tools type, so passing
        // IG_STORIES_AI_CREATIVE_TOOLS itself yields one element and one task; any other type
        // yields two.
        Iterator it = ((Set) CollectionsHelper.setOf(new NuxType[]{nuxType, NuxType.IG_STORIES_AI_CREATIVE_TOOLS})).iterator();
        while (it.hasNext()) {
            NuxType currentType = (NuxType) it.next();
            Application application = ContextUtils.getApplication(activity);
            Preconditions.checkParameterAt(userSession, 1);
            Preconditions.checkParameterAt(owner, 2);
            Preconditions.checkValue(currentType);
            // Unlike launchIfNotSeen, the scope here comes from owner.getLifecycle() through
            // LifecycleScopeProvider.
            LifecycleBoundScope scope = LifecycleScopeProvider.forLifecycle(owner.getLifecycle());
            MetaAINuxRepository metaAINuxRepository = new MetaAINuxRepository(application, userSession);
            NuxController controller = new NuxController();
            controller.application = application;
            controller.userSession = userSession;
            controller.scope = scope;
            controller.nuxType = currentType;
            controller.repository = metaAINuxRepository;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            CoroutineUtils.launchIn(new NuxControllerTask(controller, null, 58), scope);
        }
        // function1 receives z only after every launch call in the loop has returned.
        CoroutineUtils.invokeWith(z, function1);
    }

    public static final void showBottomSheet(Activity activity, UserSession userSession, LaunchSource source, Function0 function0, Function0 function02, Function0 function03) {
        // function0 runs before the bundle is built or anything is launched.
        function0.invoke();
        // The bundle names the content fragment "ai_creative_tools_nux", passes source and
        // "composer" under looked-up keys, and sets two more looked-up keys to null.
        Bundle arguments = BundleBuilder.bundleOf(CoroutineUtils.pairOf("bottom_sheet_content_fragment", "ai_creative_tools_nux"), CoroutineUtils.pairOf(LookupHelper.lookup(152), source), CoroutineUtils.pairOf(LookupHelper.lookup(361), "composer"), CoroutineUtils.pairOf(LookupHelper.lookup(362), null), CoroutineUtils.pairOf(LookupHelper.lookup(360), null));
        Preconditions.checkParameter(userSession);
        new ModalActivityLauncher(activity, arguments, userSession, TransparentModalActivity.class, "bottom_sheet").launch(activity, 349582);
        IgFragmentActivity igFragmentActivity = null;
        // Only an IgFragmentActivity can take the listener; for any other activity, function02 and
        // function03 are wrapped but never registered, so they do not fire through this path.
        if (activity instanceof IgFragmentActivity) {
            igFragmentActivity = (IgFragmentActivity) activity;
        }
        ActivityCallbackListener listener = new ActivityCallbackListener(3, function03, function02, igFragmentActivity);
        if (igFragmentActivity != null) {
            igFragmentActivity.addActivityListener(listener);
        }
    }
}
