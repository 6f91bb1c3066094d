/*
 * Builds bytecode-cache settings for a BrowserLiteFragment from session config flags, then
 * publishes them on the fragment together with a nanoTime stamp. The settings stay null when there
 * is no session component, no session guide state, the gating flag is off, or the mode is
 * rejected, and that null is still published with a stamp. Otherwise the activity is prepared, a
 * cache handle is obtained for a version string, optional allow and deny script sets are parsed,
 * and a long limit is read. All of this goes into one BytecodeCacheSettings object. An exception
 * is logged instead of published.
 */
package app.ui;

import android.app.Activity;

import com.facebook.browser.lite.BrowserLiteFragment;

import redex.$StoreFenceHelper;

public final class BytecodeCachePreInitTask implements Runnable {
    public final Activity activity;
    public final SessionStateComponent sessionStateComponent;
    public final BrowserLiteFragment fragment;
    public final ConfigSource5 configSource;

    /**
     * The constructor only stores its arguments; all the work happens in run.
     */
    public BytecodeCachePreInitTask(Activity activity, SessionStateComponent sessionStateComponent, BrowserLiteFragment browserLiteFragment, ConfigSource5 configSource5) {
        this.fragment = browserLiteFragment;
        this.activity = activity;
        this.sessionStateComponent = sessionStateComponent;
        this.configSource = configSource5;
    }

    @Override
    public final void run() {
        BrowserLiteFragment browserLiteFragment = this.fragment;
        Activity activity = this.activity;
        SessionStateComponent sessionStateComponent = this.sessionStateComponent;
        ConfigSource5 configSource5 = this.configSource;
        BytecodeCacheSettings settings = null;
        try {
            // Each failed check falls through to the shared publish below with settings still
            // null.
            if (sessionStateComponent != null) {
                SessionGuideLoader sessionGuideState = (SessionGuideLoader) ((SessionStateProvider) sessionStateComponent).sessionGuideState.getValue();
                if (sessionGuideState != null) {
                    if (ComposerUtils.getBooleanFlag(ComposerUtils.resolveConfig(sessionGuideState.config, false), 36317487541724111L)) {
                        Integer mode;
                        try {
                            mode = CacheModeResolver.resolve(ComposerUtils.getLongFlag(ComposerUtils.resolveConfig(sessionGuideState.config, false), 36598962520199061L));
                        } catch (InvalidModeException invalidModeException) {
                            // An unusable mode leaves caching disabled.
                            browserLiteFragment.bytecodeCacheInitTimeNs = System.nanoTime();
                            browserLiteFragment.bytecodeCacheSettingsRef.set(settings);
                            return;
                        }
                        ContainerFactory.prepare(activity);
                        String cacheVersion = ParcelObjectReader.getStringFlag(ComposerUtils.resolveConfig(sessionGuideState.config, false), 36880437495923409L);
                        // An empty flag string falls back to the built-in version, so the registry
                        // never gets an empty key.
                        if (cacheVersion.length() == 0) {
                            cacheVersion = "20251020_v1";
                        }
                        BytecodeCacheHandle cacheHandle = BytecodeCacheRegistry.INSTANCE.obtain(cacheVersion, new MimeTypeDetector(1));
                        // One dispatcher is shared by both parse calls, and each call is tagged
                        // with its own failure name.
                        ActionDispatcher19 actionDispatcher19 = new ActionDispatcher19(configSource5, 0);
                        boolean allowedEnabled = ComposerUtils.getBooleanFlag(ComposerUtils.resolveConfig(sessionGuideState.config, false), 2342160496755614673L);
                        boolean disallowedEnabled = ComposerUtils.getBooleanFlag(ComposerUtils.resolveConfig(sessionGuideState.config, false), 36317487542313941L);
                        // A disabled list becomes EmptyScriptSet rather than null. The enabled
                        // booleans stored next to it are what distinguish a disabled list from an
                        // enabled but empty one.
                        java.util.Set allowedScripts = allowedEnabled ? ScriptSetParser.parse(ParcelObjectReader.getStringFlag(ComposerUtils.resolveConfig(sessionGuideState.config, false), 36880437495202511L), "allowed_scripts_parse_failure", actionDispatcher19) : EmptyScriptSet.INSTANCE;
                        java.util.Set disallowedScripts = disallowedEnabled ? ScriptSetParser.parse(ParcelObjectReader.getStringFlag(ComposerUtils.resolveConfig(sessionGuideState.config, false), 36880437495792336L), "disallowed_scripts_parse_failure", actionDispatcher19) : EmptyScriptSet.INSTANCE;
                        long limit = ComposerUtils.getLongFlag(ComposerUtils.resolveConfig(sessionGuideState.config, false), 36598962518691732L);
                        Preconditions.checkIndex(allowedScripts, 0);
                        Preconditions.checkSecondArgument(disallowedScripts);
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        BytecodeCacheConfig cacheConfig = cacheHandle.cacheConfig;
                        Preconditions.checkIndex(cacheConfig, 1);
                        // Only the handle's cacheConfig is kept; the version string itself is not
                        // stored.
                        BytecodeCacheSettings newSettings = new BytecodeCacheSettings();
                        newSettings.mode = mode;
                        newSettings.cacheConfig = cacheConfig;
                        newSettings.allowedScripts = allowedScripts;
                        newSettings.allowedScriptsEnabled = allowedEnabled;
                        newSettings.disallowedScripts = disallowedScripts;
                        newSettings.disallowedScriptsEnabled = disallowedEnabled;
                        newSettings.limit = limit;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        settings = newSettings;
                    }
                }
            }
            // The stamp is written after all config work and before the settings reference is set.
            browserLiteFragment.bytecodeCacheInitTimeNs = System.nanoTime();
            browserLiteFragment.bytecodeCacheSettingsRef.set(settings);
        } catch (Exception e) {
            Logger7.logError(browserLiteFragment.logTag, "Exception in preInitBytecodeCaching", e);
        }
    }
}
