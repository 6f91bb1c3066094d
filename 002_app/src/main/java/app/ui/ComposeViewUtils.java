/*
 * Two static UI helpers. findComposeOwner looks exactly two levels up a view's parent chain for a
 * ClickListener. UrlHostText is a composable that takes the host part of a URL and remembers it
 * for as long as the URL stays the same. It wraps that host in a mutable state and registers a
 * disposable effect and a side effect, both keyed on a composition local together with the state
 * or the host. Each remembered slot is read in a fixed order on every pass, so the remember steps
 * must keep this order.
 */
package app.ui;

import android.view.View;
import android.view.ViewParent;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public abstract class ComposeViewUtils {
    /**
     * Only the grandparent is checked, never the direct parent. The result is null when the parent
     * is not a View (for example the root of the hierarchy) or when the grandparent does not
     * implement ClickListener.
     */
    public static final ClickListener findComposeOwner(View view) {
        ViewParent parent = view.getParent();
        ViewParent grandParent = null;
        if (parent instanceof View) {
            grandParent = ((View) parent).getParent();
        }

        if (grandParent instanceof ClickListener) {
            return (ClickListener) grandParent;
        }
        return null;
    }

    public static final void UrlHostText(UiComposer composer, String fullUrl, int changed) {
        ParamChecks.requireNonNull(fullUrl);
        composer.startRestartGroup(1564536717);

        int dirty;
        // The bits under mask 6 are the caller's change state for fullUrl. When they are zero the
        // state is unknown, so the composer compares the argument itself and the result is merged
        // into dirty.
        if ((changed & 6) == 0) {
            dirty = ComposeFlags.changedBitsFirst(composer, fullUrl) | changed;
        } else {
            dirty = changed;
        }

        // The flag is false only when dirty & 3 equals 2. For example, dirty = 2 allows the body
        // to be skipped, while dirty = 3 or 4 forces it to run.
        if (CollectionUtils4.shouldCompose(composer, dirty, CollectionUtils4.notEqual(dirty & 3, 2))) {
            if (ComposeTracing.isEnabled()) {
                ComposeTracing.begin(-1970378040);
            }

            Object localValue = LocalValueReader.read(AndroidCompositionLocals_androidKt.A05, (LocalValueSource) composer);
            boolean urlChanged = SessionProvider5.hasFirstParamChanged(dirty);
            Object rememberedHost = composer.rememberedValue();
            // The host is recomputed only when the URL changed or the slot is still empty. A
            // remembered null is not the empty marker, so a URL that yielded no host is not parsed
            // again until it changes.
            if (urlChanged || rememberedHost == ComposerEmpty.INSTANCE) {
                String normalizedUrl = UrlNormalizer.normalize(fullUrl);
                rememberedHost = null;
                if (normalizedUrl != null) {
                    android.net.Uri uri = null;
                    try {
                        uri = UriParser.parse(normalizedUrl);
                    } catch (SecurityException | UnsupportedOperationException e) {
                        // An unparsable URL leaves the host unset.
                    }
                    if (uri != null) {
                        rememberedHost = uri.getHost();
                    }
                }
                composer.updateRememberedValue(rememberedHost);
            }
            String host = (String) rememberedHost;
            // The effects below are rebuilt only when the local value or the state instance
            // differs from the one compared on the previous pass.
            MutableState state = MutableStateFactory.create(composer, host);
            boolean stateKeysChanged = ComposeChecks.changedEither(composer, localValue, state);
            Object stateEffect = composer.rememberedValue();
            ImageUrlFactory.disposableEffect(composer, stateKeysChanged || stateEffect == ComposerEmpty.INSTANCE ? ComposerActionStateHelper.stateEffect(composer, state, localValue, 95) : stateEffect, localValue);
            boolean hostKeysChanged = ComposeChecks.changedEither(composer, localValue, host);
            Object hostEffect = composer.rememberedValue();
            ComposeUtils2.sideEffect(composer, hostKeysChanged || hostEffect == ComposerEmpty.INSTANCE ? ComposerActionStateHelper.hostEffect(composer, localValue, host, 47) : hostEffect);
            if (ComposeTracing.isEnabled()) {
                ComposeTracing.end(467927941);
            }
        } else {
            composer.skipToGroupEnd();
        }

        RestartScope restartScope = composer.endRestartGroup();
        // A restart scope exists only when recomposition may rerun this group. It is then given
        // the same URL and changed bits so the call can be replayed.
        if (restartScope != null) {
            RecomposeCallbacks.attach(restartScope, fullUrl, changed, 42);
        }
    }
}
