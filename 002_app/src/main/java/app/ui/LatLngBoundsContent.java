/*
 * Holds a fixed two-corner LatLng bounds list and a composable that draws a clickable, swipe-aware
 * element. The element is clipped, tagged with a string resource, and flips its swipe direction in
 * right-to-left layouts. renderWithBounds follows the Compose restart-group protocol: it uses
 * change bits to skip redraws and registers a lambda that can restart it with the same arguments.
 */
package app.ui;

import com.facebook.android.maps.model.LatLng;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class LatLngBoundsContent {
    public static final List bounds;

    static {
        // The first corner has the smaller latitude and longitude and the second the larger, so
        // the list runs from the south-west corner to the north-east one.
        LatLng local_start = new LatLng(40.675, -74.03);
        LatLng local_end = new LatLng(40.815, -73.925);
        List list = Arrays.asList(new LatLng[]{local_start, local_end});
        bounds = list;
    }

    public static final void renderWithBounds(Composer composer, Modifier3 modifier, Function0 content, int changed, int defaults) {
        Modifier3 effectiveModifier = modifier;
        Preconditions.checkIndex(content, 0);
        composer.startRestartGroup(706595514);
        int dirty;
        // Bits 6 cover the content argument: when the caller has not reported its state, the
        // composer is asked whether content changed.
        if ((changed & 6) == 0) {
            dirty = HashUtils3.changedInt(composer, content) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        // Bit 2 of defaults means the caller omitted the modifier, so its slot counts as settled
        // and Modifier3.Companion is used instead. For example, changed 0 and defaults 2 give
        // dirty = contentBits | 0x30.
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= HashUtils3.changedSlot1(composer, modifier);
        }
        // When the masked change bits show nothing changed and the composer allows it, the else
        // branch skips the whole group.
        if (CollectionUtils4.shouldRecompose(composer, dirty, CollectionUtils4.mask(dirty & 0x13, 18))) {
            if (modifierDefault != 0) {
                effectiveModifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-611257706);
            }
            String description = StringResources3.getString(composer, 2131954802);
            boolean isSwipeEnabled = DeviceConfig2.isEnabled();
            Object direction = CompositionLocalAccess.read(LocalDensity.layoutDirection, (ComposerImpl) composer);
            LayoutDirection layoutDirection2 = LayoutDirection.Rtl;
            // Swipe direction is mirrored in right-to-left layouts
            float swipeDir = 1.0F;
            if (direction == layoutDirection2) {
                swipeDir = -1.0F;
            }
            composer.startGroup(433470194, isSwipeEnabled);
            Modifier3 swiped = ClipHelper.clip(effectiveModifier);
            boolean descriptionChanged = composer.changed(description);
            Object nextValue = composer.rememberedValue();
            // The tag value is rebuilt only when the description string changes or nothing is
            // remembered yet.
            Modifier3 described = ImageUrlFactory.tagged(swiped, descriptionChanged || nextValue == ComposerSentinel.EMPTY ? ComposerHelpers.rememberKeyed(composer, description, 52) : nextValue, false);
            boolean enabledChanged = composer.changed(isSwipeEnabled);
            Object endSwipe2 = composer.rememberedValue();
            // The end-swipe lambda is cached in the composition and rebuilt only when the enabled
            // flag flips.
            if (enabledChanged || endSwipe2 == ComposerSentinel.EMPTY) {
                endSwipe2 = new MultiLambda4(isSwipeEnabled, 7);
                composer.updateRememberedValue(endSwipe2);
            }
            Function1 function1 = (Function1) endSwipe2;
            boolean dismissChanged = composer.changed(swipeDir) | ChangedFlags.firstSlotChanged(dirty);
            Object dismissAction = composer.rememberedValue();
            // The dismiss action captures content and the direction sign, so it is rebuilt when
            // either of them changes.
            if (dismissChanged || dismissAction == ComposerSentinel.EMPTY) {
                dismissAction = new PathOp(content, swipeDir, 24);
                composer.updateRememberedValue(dismissAction);
            }
            ChoiceClickable.render(composer, described, function1, (Function1) dismissAction);
            if (ComposerHelpers.isTraceEnabled(composer)) {
                ComposerTracing.traceEnd(1654798079);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures the same modifier, content and flag ints, so
            // recomposition can call this function again.
            scope.block = new ButtonLambda(effectiveModifier, content, changed, defaults, 146);
        }
    }
}
