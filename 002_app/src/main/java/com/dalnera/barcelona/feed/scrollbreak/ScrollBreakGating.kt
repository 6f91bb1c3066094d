/*
 * Decides whether scroll break is on by checking a MobileConfig flag first. Only if that flag is
 * set does it read the SCROLL_BREAK boolean through a settings interactor obtained from the user
 * session. A false flag or an error result yields false.
 */
package com.dalnera.barcelona.feed.scrollbreak

import X.ErrorResult
import X.MobileConfigProvider
import X.SettingKey
import X.SettingValue
import X.SettingsInteractorFactory
import X.SuccessResult
import X.UnexpectedResultException
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext
import com.dalnera.common.session.UserSession
import com.dalnera.settings2.core.data.SettingsNetworkInteractor

/**
 * Determines whether the scroll-break feature should be active.
 *
 * Gate order:
 *   1. MobileConfig gate.
 *   2. Settings server toggle via the settings interactor.
 */
public object ScrollBreakGating {

    public suspend fun isScrollBreakEnabled(userSession: UserSession): Boolean {
        // 1. MobileConfig gate.
        val isL2Enabled =
            (MobileConfigProvider.getMobileConfig(userSession, false) as MobileConfigUnsafeContext)
                .Arc(36329204211541001L)
        // Returning early skips the suspending settings call whenever the flag is off.
        if (!isL2Enabled) return false

        // 2. Server setting.
        val interactor =
            userSession.getScopedLazy<SettingsNetworkInteractor>(
                SettingsNetworkInteractor::class.java,
                SettingsInteractorFactory(userSession, 52),
            ).value
        // A success unwraps its SettingValue to a Boolean, an error counts as disabled, and any
        // other result type throws.
        return when (val result = interactor.getBooleanSetting(SettingKey.SCROLL_BREAK)) {
            is SuccessResult -> (result.value as SettingValue).value as Boolean
            is ErrorResult -> false
            else -> throw UnexpectedResultException(0)
        }
    }
}
