/*
 * Turns an incoming URL intent into a session-bound screen. onCreate reads a bundle extra from the
 * intent, looks up a session by the token stored in it, and keeps that session in the field
 * returned by both session getters. A UserSessionUrlHandlerActivity subclass gets the bundle
 * through handleUrl when the session is a UserSession; otherwise the bundle goes to the logged-out
 * handler from the service registry. Any other subclass opens a short-URL reel loading fragment
 * for original_url, or also falls back to the logged-out handler. A missing bundle, token or
 * session finishes the activity.
 */
package com.dalnera.urlhandler

import X.AppSession
import X.IgFragmentFactory
import X.LifecycleTrace
import X.LoggedOutUrlHandler
import X.MediaLinkLoadTracker
import X.NavigationHelpers
import X.ServiceLocator
import X.ServiceRegistry
import X.SessionBase
import X.SessionBundleHelper
import X.SessionTokenRegistry
import X.SharedHelpers
import X.StringTable
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.dalnera.base.activity.BaseFragmentActivity
import com.dalnera.common.session.UserSession
import com.dalnera.feed.urlhandler.MediaExternalUrlHandlerActivity
import com.dalnera.feed.urlhandler.ShortUrlReelLoadingFragment

abstract class MainSessionUrlHandlerActivity : BaseFragmentActivity() {

    /**
     * Set in onCreate before super.onCreate is called, so from that point on the two final getters
     * below return the resolved session; it stays null when no token resolves.
     */
    @JvmField
    var session: AppSession? = null

    final override fun getAnalyticsSession(): AppSession? = session

    final override fun getDeviceContext(): SessionBase? = session

    final override fun onPrepareSession(bundle: Bundle?) {
        // Intentionally empty
    }

    final override fun onCreate(bundle: Bundle?) {
        val traceToken = LifecycleTrace.begin(-659966480)
        val bundleExtra = intent.getBundleExtra("com.dalnera.url.extra.BUNDLE")
        val string2 = bundleExtra?.getString("IgSessionManager.SESSION_TOKEN_KEY")
        // Both the bundle and the token must be present for a lookup; otherwise session is null
        // and the activity finishes further down.
        val session = if (bundleExtra == null || string2 == null) null else SessionTokenRegistry.INSTANCE.getSessionByToken(string2)
        this.session = session
        super.onCreate(bundle)
        if (session != null) {
            if (this is UserSessionUrlHandlerActivity) {
                val userSessionUrlHandlerActivity = this
                // Cannot be null here, because a session is only resolved when the bundle exists.
                bundleExtra!!
                if (session is UserSession) {
                    userSessionUrlHandlerActivity.handleUrl(bundleExtra, session)
                } else {
                    if (userSessionUrlHandlerActivity is MediaExternalUrlHandlerActivity) {
                        // On the signed-out path a media link handler flags the bundle and cancels
                        // an active media-link load marker with the reason "signed out", so that
                        // load is not left running.
                        bundleExtra.putBoolean(StringTable.get(299), true)
                        val loadEvent = SharedHelpers.getOrCreateScoped(session, MediaLinkLoadTracker::class.java) { MediaLinkLoadTracker(session) }.loadEvent
                        if (loadEvent.isActive) {
                            loadEvent.marker.cancel("signed out")
                        }
                    }
                    (ServiceLocator.getService(ServiceRegistry.getInstance(), 130) as LoggedOutUrlHandler).handle(userSessionUrlHandlerActivity, bundleExtra, session);
                    // Nothing is shown on this path, so the activity closes once the logged-out
                    // handler has the bundle.
                    userSessionUrlHandlerActivity.finish()
                }
            } else {
                bundleExtra!!
                val string2 = bundleExtra.getString("original_url")
                if (string2 == null) {
                    // Without an original URL there is nothing to load.
                    finish()
                } else {
                    bundleExtra.putString("com.dalnera.url.constants.ARGUMENTS_KEY_REEL_SHORT_URL", if (string2.indexOf("applink", 0, false) != -1) string2.replace("applink", "www", false) else string2)
                    if (session is UserSession) {
                        // Loads the fragment factory implementation on first use
                        val instance = IgFragmentFactory.instance ?: try {
                            val cls = Class.forName("com.dalnera.util.fragment.IgFragmentFactoryImpl")
                            val obj = cls.newInstance()
                            val factory = obj as IgFragmentFactory
                            // Cached here, so later calls reuse this object instead of reflecting
                            // again.
                            IgFragmentFactory.instance = factory
                            factory
                        } catch (e: Exception) {
                            throw RuntimeException(e)
                        }
                        val shortUrlReelLoadingFragment: Fragment = ShortUrlReelLoadingFragment()
                        // The session is written into the same bundle that becomes the fragment's
                        // arguments, so the fragment gets the URL and the session together.
                        SessionBundleHelper.putSession(bundleExtra, session)
                        shortUrlReelLoadingFragment.setArguments(bundleExtra)
                        val navigator = NavigationHelpers.createNavigator(shortUrlReelLoadingFragment, this, session)
                        navigator.addToBackStack = false
                        navigator.commit()
                    } else {
                        (ServiceLocator.getService(ServiceRegistry.getInstance(), 130) as LoggedOutUrlHandler).handle(this, bundleExtra, session);
                    }
                }
            }
        } else {
            finish()
        }
        // Reached on every path that does not throw, including those that called finish(), and
        // closes the trace opened at the start of onCreate.
        LifecycleTrace.end(1567330571, traceToken)
    }
}
