/*
 * Renders a tagged login button as a surface with extra-large corners. Its content lambda receives
 * the image, both descriptions and the enabled and loading state. The method first collects
 * per-parameter change bits and fills in defaults for omitted parameters, then either draws or
 * skips the group. The click lambda is kept in a composer slot, and a restart block captures the
 * resolved arguments.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.common.typedurl.ImageUrl;

import kotlin.jvm.functions.Function0;

public abstract class LoginFbButtonComposer {
    public static final void loginContinueWithFbButton(Composer composer, Modifier3 modifier, ImageUrl imageUrl, String contentDescription, String accessibilityDescription, Function0 onClick, int changed, int defaults, boolean isEnabled, boolean isLoading) {
        String accessibilityDescription2 = accessibilityDescription;
        Modifier3 modifier2 = modifier;
        Preconditions.checkIndex(onClick, 0);
        composer.startRestartGroup(-415475452);
        // Bitmask of which parameters changed since the last composition
        int flags;
        if ((changed & 6) == 0) {
            flags = ChangeFlags.changedFunction(composer, onClick) | changed;
        } else {
            flags = changed;
        }
        // Each defaults bit marks an omitted parameter: 2 for modifier, 8 for
        // accessibilityDescription, 16 for imageUrl, 32 for isEnabled and 64 for isLoading. An
        // omitted parameter's change slot gets a fixed value instead of a comparison.
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            flags |= 48;
        } else if ((changed & 48) == 0) {
            flags |= ChangeFlags.changedObject(composer, modifier);
        }
        if ((changed & 384) == 0) {
            flags |= ChangedObjects.changedObjectAtBit7(composer, contentDescription);
        }
        int accessibilityDefault = defaults & 8;
        if (accessibilityDefault != 0) {
            flags |= 3072;
        } else if ((changed & 3072) == 0) {
            flags |= ChangedObjects.changedObjectAtBit10(composer, accessibilityDescription);
        }
        int imageUrlDefault = defaults & 16;
        if (imageUrlDefault != 0) {
            flags |= 24576;
        } else if ((changed & 24576) == 0) {
            flags |= ChangedObjects.changedObjectAtBit13(composer, imageUrl);
        }
        int enabledDefault = defaults & 32;
        // enabledBits starts as the whole slot mask, so the default branch can OR it in directly;
        // it is overwritten only when changed leaves the slot empty.
        int enabledBits = 196608;
        if (enabledDefault == 0) {
            if ((196608 & changed) == 0) {
                enabledBits = ComposeChangeBits.changedBooleanAtBit16(composer, isEnabled);
                flags |= enabledBits;
            }
        } else {
            flags |= enabledBits;
        }
        int loadingDefault = defaults & 64;
        int loadingBits = 1572864;
        if (loadingDefault == 0) {
            if ((changed & 1572864) == 0) {
                loadingBits = ComposeChangeBits.changedBooleanAtBit19(composer, isLoading);
                flags |= loadingBits;
            }
        } else {
            flags |= loadingBits;
        }
        ImageUrl imageUrl2;
        if (RecomposeHelper.shouldRecompose(composer, flags, RecomposeHelper.notEqual(flags & 599187, 599186))) {
            if (modifierDefault != 0) {
                modifier2 = Modifier3.Companion;
            }
            // imageUrl2 starts as null and takes imageUrl only when its default bit is clear, so
            // an omitted image becomes null, and an omitted accessibilityDescription also becomes
            // null.
            imageUrl2 = null;
            if (accessibilityDefault != 0) {
                accessibilityDescription2 = null;
            }
            if (imageUrlDefault == 0) {
                imageUrl2 = imageUrl;
            }
            isEnabled = ImguiHelperKt.orTrueIfDefault(enabledDefault, isEnabled);
            isLoading = ImguiHelperKt.orFalseIfDefault(loadingDefault, isLoading);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-1065192870);
            }
            CornerRadiusList4 corners = TdsShape.xLarge;
            Modifier3 mod = StringResources2.withTag(modifier2, "login_screen_continue_with_fb_button");
            ArrangementSpec arr = ArrangementSpec.defaultSpec;
            ComposeSpacer spacer = ImguiHelperKt.createSpacer(0);
            boolean canChange = ComposeUtils3.changedFlagSet(flags);
            Object cacheValue = composer.getNextSlot();
            // The click lambda is rebuilt when changedFlagSet reports a change or the slot is
            // still empty; otherwise the cached slot value is reused.
            Modifier3 mod2 = ImguiHelperKt.applyArrangement(arr, mod, spacer, canChange || cacheValue == EmptyMarker19.empty ? ComposeUtils.rememberLambda(composer, onClick, 404) : cacheValue);
            long seed = ImguiHelperKt.rememberLong(composer);
            TdsSurface.render(composer, mod2, corners, ComposableLambdaKt.composableLambda(composer, new LoginFbButtonContent(imageUrl2, accessibilityDescription2, contentDescription, 0, isEnabled, isLoading), -186715500), seed);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-1808711273);
            }
        } else {
            composer.skipToGroupEnd();
            // On skip, imageUrl2 keeps the caller's value so the restart block still receives it.
            imageUrl2 = imageUrl;
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The block is built from the defaults-applied modifier2, imageUrl2 and
            // accessibilityDescription2, plus the original changed and defaults.
            scopeUpdate.block = new LoginFbButtonUpdate(modifier2, imageUrl2, contentDescription, accessibilityDescription2, onClick, changed, defaults, 2, isEnabled, isLoading);
        }
    }
}
