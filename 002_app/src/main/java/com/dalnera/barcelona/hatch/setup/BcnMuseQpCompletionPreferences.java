/*
 * Builds per-owner preference keys that mark a completed request or a completed signup request.
 * getInstance returns the instance scoped to a UserSession, created through a
 * SessionScopedFactory. Both key getters need a non-blank ownerId and two non-blank strings. They
 * join the three with buildKey and add a distinct prefix, so the two kinds of key never collide.
 * For example, owner "u1" with "a" and "b" gives "bcn_muse_qp_completed_request:" plus
 * buildKey("u1", "a", "b").
 */
package com.dalnera.barcelona.hatch.setup;

import X.ConfigHandle;
import X.JoinUtils;
import X.KeyPartFormatter;
import X.LocalStorage;
import X.NotNullChecks;
import X.SessionPrefs;
import X.SessionScopedFactory;
import X.SessionStore;
import X.SharedHelpers;
import X.StringConcat;
import X.StringHelpers;
import X.UserStore;

import com.dalnera.common.session.UserSession;

import dalvik.annotation.optimization.NeverInline;

import java.util.Set;

import kotlin.jvm.functions.Function0;

public final class BcnMuseQpCompletionPreferences {
    public String ownerId;
    public String cachedKey;
    public Set requestKeys;
    public Set signupKeys;
    public UserStore userStore;
    public SessionPrefs sessionPrefs;
    public Function0 valueProvider;
    public LocalStorage localStorage;
    public SessionStore sessionStore;
    public ConfigHandle config;

    public static final BcnMuseQpCompletionPreferences getInstance(UserSession session) {
        NotNullChecks.checkArgumentNotNull(session);
        return (BcnMuseQpCompletionPreferences) SharedHelpers.getSessionScoped(session, BcnMuseQpCompletionPreferences.class,
                new SessionScopedFactory(session, 3));
    }

    /**
     * Returns null when any of the three parts is blank, or when buildKey yields null, so callers
     * must handle a missing key.
     */
    public static final String getCompletedRequestKey(BcnMuseQpCompletionPreferences preferences, String str, String str2) {
        String owner = preferences.ownerId;
        if (!StringHelpers.isNullOrBlank(owner) && !StringHelpers.isNullOrBlank(str) && !StringHelpers.isNullOrBlank(str2)) {
            String key = buildKey(owner, str, str2);
            if (key != null) {
                return StringConcat.concat("bcn_muse_qp_completed_request:", key);
            }
        }
        return null;
    }

    /**
     * Same rule as the request key, with only the prefix different.
     */
    public static final String getCompletedSignupRequestKey(BcnMuseQpCompletionPreferences preferences, String str, String str2) {
        String owner = preferences.ownerId;
        if (!StringHelpers.isNullOrBlank(owner) && !StringHelpers.isNullOrBlank(str) && !StringHelpers.isNullOrBlank(str2)) {
            String key = buildKey(owner, str, str2);
            if (key != null) {
                return StringConcat.concat("bcn_muse_qp_completed_signup_request:", key);
            }
        }
        return null;
    }

    /**
     * Joins the parts with empty separator, prefix and postfix. Each part passes through a
     * KeyPartFormatter, so the key text depends on that formatter.
     */
    @NeverInline
    public static final String buildKey(String... parts) {
        return JoinUtils.joinToString("", "", "", new KeyPartFormatter(40), parts);
    }
}
