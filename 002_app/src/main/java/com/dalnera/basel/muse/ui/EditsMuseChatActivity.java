/*
 * Hosts the Muse chat screen as an Activity that serves its resources from an IgResources instance
 * and wraps lifecycle callbacks in tracing and hook calls. attachBaseContext has to run before
 * getResources, because resources are set only there and getResources throws while they are unset.
 * onCreate either finishes at once when shouldRedirect is false, or runs hooks and applies the
 * theme around super.onCreate. Each lifecycle override calls super first and then its
 * ActivityHooks method, bracketed between begin and end trace calls with fixed ids.
 */
package com.dalnera.basel.muse.ui;

import X.ActivityHooks;
import X.ComposeEventTracker;
import X.ErrorFactory;
import X.IgResources;
import X.IgResourcesProvider;
import X.IntentDispatcher;
import X.Preconditions;
import X.ThemeHelper;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import com.dalnera.common.session.UserSession;
import com.meta.hatch.ui.chat.view.MuseActivity;

public final class EditsMuseChatActivity extends MuseActivity {
    public UserSession userSession;
    public IgResources igResources;

    @Override
    public final void attachBaseContext(Context base) {
        Preconditions.checkNotNull(base);
        super.attachBaseContext(base);
        IgResourcesProvider instance = IgResourcesProvider.getInstance();
        // Resources are resolved once from the base context and returned by every later
        // getResources call.
        IgResources resources = instance.resourcesFor(base);
        this.igResources = resources;
    }

    @Override
    public final Resources getResources() {
        IgResources igResources = this.igResources;
        if (igResources == null) {
            Preconditions.throwUninitialized("igResources");
            // The second throw makes sure this branch can never return a null value.
            throw ErrorFactory.createAndThrow();
        }
        return igResources;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        int beginTrace = ComposeEventTracker.beginTrace(-733856496);
        int eventStarted;
        boolean shouldRedirect = IntentDispatcher.shouldRedirect(this);
        // super.onCreate still runs before finish, because an Activity must call through to it.
        // The screen then closes without theming or hooks.
        if (!shouldRedirect) {
            super.onCreate(savedInstanceState);
            finish();
            eventStarted = -554925191;
        } else {
            // beforeCreate runs before super.onCreate; after it, the theme style is applied, then
            // ThemeHelper is applied to this activity, and afterCreate runs last.
            ActivityHooks.beforeCreate(this);
            super.onCreate(savedInstanceState);
            int themeStyle = ThemeHelper.themeStyle();
            getTheme().applyStyle(themeStyle, true);
            ThemeHelper.INSTANCE.applyTo(this);
            ActivityHooks.afterCreate(this);
            eventStarted = -279872189;
        }
        // The end id shows which branch ran and is paired with the value that beginTrace returned.
        ComposeEventTracker.endTrace(eventStarted, beginTrace);
    }

    @Override
    public final void onDestroy() {
        int beginTrace = ComposeEventTracker.beginTrace(-1184168667);
        // Super runs before the hook here, as in the other lifecycle methods.
        super.onDestroy();
        ActivityHooks.onDestroyHook(this);
        ComposeEventTracker.endTrace(-1946234078, beginTrace);
    }

    @Override
    public final void onPause() {
        int beginTrace = ComposeEventTracker.beginTrace(-607227042);
        super.onPause();
        ActivityHooks.onPauseHook(this);
        ComposeEventTracker.endTrace(-1614625993, beginTrace);
    }

    @Override
    public final void onResume() {
        int beginTrace = ComposeEventTracker.beginTrace(1319650908);
        super.onResume();
        ActivityHooks.onResumeHook(this);
        ComposeEventTracker.endTrace(742750214, beginTrace);
    }

    @Override
    public final void onStart() {
        int beginTrace = ComposeEventTracker.beginTrace(-783643350);
        super.onStart();
        ActivityHooks.onStartHook(this);
        ComposeEventTracker.endTrace(1441453885, beginTrace);
    }

    @Override
    public final void onStop() {
        int beginTrace = ComposeEventTracker.beginTrace(1456906871);
        super.onStop();
        ActivityHooks.onStopHook(this);
        ComposeEventTracker.endTrace(-843111574, beginTrace);
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Same order as the other callbacks, but with no tracing around it.
        ActivityHooks.onWindowFocus(this, hasFocus);
    }
}
