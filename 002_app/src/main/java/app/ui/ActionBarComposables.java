/*
 * Composable rendering of an action bar row, in two forms. renderActionBar lays out four icon
 * badges in a row. Each badge has a string resource label and a click callback remembered in the
 * composition, and the row's padding comes from the float argument and the boolean flag.
 * renderActionBarWithCallbacks instead takes the caller's state and callbacks, supplies a copied
 * density provider to its content, and hands everything to an ActionBarContentLambda. Both work
 * the same way: open a restart group, fold per-argument change bits into one mask, skip the body
 * when shouldRun says so, and finally give the restart scope a block that captures the current
 * arguments.
 */
package app.ui;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ActionBarComposables {
    public static final ChannelRepository webUrlSpanSet = ImmutableListFactory.create(new String[]{"web_url_span"});
    /**
     * Spacing token used as the third padding inset of the basic action bar row.
     */
    public static final float ACTION_SPACING = TdsSpacing.space4;
    public static final float ICON_SPACING = TdsSpacing.space2;

    /**
     * i carries the caller's change bits for each parameter and i2 its default bits; bit 4 of i2
     * means the modifier was omitted, and Modifier3.Companion takes its place.
     */
    public static final void renderActionBar(UiComposer composer, Modifier3 modifier3, float f, int i, int i2, boolean z) {
        int i3;
        Modifier3 modifier32 = modifier3;
        composer.startRestartGroup(109018970);
        // Each parameter owns a slot of bits in i3, and the composer is asked whether the value
        // changed only when the caller left that slot at zero; for example, a changed f sets 4 and
        // an unchanged one sets 2.
        if ((i & 6) == 0) {
            i3 = (composer.changedFloat(f) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= CollectionUtils4.asChangedBits(composer.changedBoolean(z) ? 1 : 0);
        }
        // A defaulted modifier gets the fixed bits 384 and is not compared at all.
        if ((i2 & 4) != 0) {
            i3 |= 384;
        } else if ((i & 384) == 0) {
            i3 |= composer.changed(modifier32) ? 256 : 128;
        }
        // The bits selected by 147 are passed to shouldRun, and when it returns false the body is
        // skipped through skipToGroupEnd.
        if (!CollectionUtils4.shouldRun(composer, i3, CollectionUtils4.maskBits(i3 & 147, 146))) {
            composer.skipToGroupEnd();
        } else {
            if ((i2 & 4) != 0) {
                modifier32 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-412254997);
            }
            // All four badges share this 42 by 32 modifier.
            Modifier3 padSymmetricRounded = SizeModifiers.padSymmetricRounded(Modifier3.Companion, (float) 42, (float) 32);
            // The last padding inset is 8 when z is true and 0 otherwise.
            float f2 = z ? 8 : 0;
            AlignmentKey alignmentKey = AlignmentConstants.CENTER;
            // The first inset is f minus 12, so f = 20 gives 8, and any f under 12 gives a
            // negative inset.
            Modifier3 padInsets = PaddingModifiers.padInsets(modifier32, f - ((float) 12), 0.0f, ACTION_SPACING, f2);
            LayoutPolicy rowMeasurePolicy = BoxLayout2.rowMeasurePolicy(PaddingFactory.DEFAULT, composer, alignmentKey);
            int compositeKeyHash = CompositionLocals2.compositeKeyHash(composer);
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            LocalValueMap currentCompositionLocalScope = UiComposerImpl.getCurrentCompositionLocalScope(composerImpl);
            Modifier3 materialize = ModifierChain.materialize(composer, padInsets);
            Function0 function0 = ComposeLambdas.NODE_FACTORY;
            // Emitting the row node needs an applier; without one the error helper runs and an
            // exception is thrown, so none of the badges are drawn.
            if (composerImpl.applier != null) {
                NodeEmitter.emitNode(composer, composerImpl, function0);
                NodeUpdater3.update(composer, rowMeasurePolicy, currentCompositionLocalScope, materialize, compositeKeyHash);
                String string = StringResources3.getString(composer, 2131955548);
                // Each callback is created only while its slot still holds the EMPTY marker, and
                // is then stored, so later recompositions reuse the same instance instead of
                // building a new ChainedCall.
                Object rememberedValue = composer.rememberedValue();
                Object obj = ComposerEmpty.EMPTY;
                if (rememberedValue == obj) {
                    rememberedValue = new ChainedCall(332);
                    composer.updateRememberedValue(rememberedValue);
                }
                // The badges keep a fixed order of heart, comment, repost and plane, and each one
                // pairs a label with its icon.
                ComposeSurfaceKt.drawBadgeWithDefaults(composer, padSymmetricRounded, string, (Function0) rememberedValue, R.drawable.threads_icons_cotton_heart_outline_24);
                String string2 = StringResources3.getString(composer, 2131955627);
                Object rememberedValue2 = composer.rememberedValue();
                if (rememberedValue2 == obj) {
                    rememberedValue2 = new ChainedCall(333);
                    composer.updateRememberedValue(rememberedValue2);
                }
                ComposeSurfaceKt.drawBadgeWithDefaults(composer, padSymmetricRounded, string2, (Function0) rememberedValue2, R.drawable.threads_icons_cotton_comment_outline_24);
                String string3 = StringResources3.getString(composer, 2131955633);
                Object rememberedValue3 = composer.rememberedValue();
                if (rememberedValue3 == obj) {
                    rememberedValue3 = new ChainedCall(334);
                    composer.updateRememberedValue(rememberedValue3);
                }
                ComposeSurfaceKt.drawBadgeWithDefaults(composer, padSymmetricRounded, string3, (Function0) rememberedValue3, R.drawable.threads_icons_cotton_repost_circle_outline_24);
                String string4 = StringResources3.getString(composer, 2131955638);
                Object rememberedValue4 = composer.rememberedValue();
                if (rememberedValue4 == obj) {
                    rememberedValue4 = new ChainedCall(335);
                    composer.updateRememberedValue(rememberedValue4);
                }
                ComposeSurfaceKt.drawBadgeWithDefaults(composer, padSymmetricRounded, string4, (Function0) rememberedValue4, R.drawable.threads_icons_cotton_plane_horizontal_outline_24);
                if (ComposerTracing.hasPendingTrace(composerImpl)) {
                    ComposerTracing.traceEnd(-713512746);
                }
            } else {
                CompositionLocals2.throwApplierError();
                throw ExceptionFactory.createAndThrow();
            }
        }
        // endRestartGroup returns null when no restart scope exists; otherwise the block captures
        // the arguments, with modifier32 already replaced by the default when it was omitted.
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new SubtitleLambda(modifier32, f, i, i2, 0, z);
        }
    }

    /**
     * Change bits follow the same slot scheme across eight parameters; bits 32, 64 and 128 of i2
     * mark the modifier, str and function1 as omitted, and these then become Modifier3.Companion,
     * null and null.
     */
    public static final void renderActionBarWithCallbacks(UiComposer composer, Modifier3 modifier3, ActionBarState actionBarState, String str, Function0 function0, Function0 function02, Function0 function03, Function1 function1, int i, int i2, boolean z) {
        int i3;
        Modifier3 modifier32 = modifier3;
        String str2 = str;
        Function1 function12 = function1;
        // The three required callbacks are checked before any group is opened.
        CollectionUtils4.requireNonNulls(function0, function02, function03);
        composer.startRestartGroup(385530293);
        if ((i & 6) == 0) {
            i3 = HashUtils3.changedState(composer, actionBarState) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= CollectionUtils4.asChangedBits(composer.changedBoolean(z) ? 1 : 0);
        }
        if ((i & 384) == 0) {
            i3 |= HashUtils3.changedOnPrimaryClick(composer, function0);
        }
        if ((i & 3072) == 0) {
            i3 |= CollectionUtils4.asThirdSlotChangedBits(composer.changedInstance(function02) ? 1 : 0);
        }
        if ((i & 24576) == 0) {
            i3 |= HashUtils3.changedOnTertiaryClick(composer, function03);
        }
        if ((i2 & 32) != 0) {
            i3 |= 196608;
        } else {
            if ((i & 196608) == 0) {
                i3 |= composer.changed(modifier32) ? 131072 : 65536;
            }
        }
        if ((i2 & 64) != 0) {
            i3 |= 1572864;
        } else {
            if ((i & 1572864) == 0) {
                i3 |= composer.changed(str2) ? 1048576 : 524288;
            }
        }
        if ((i2 & 128) != 0) {
            i3 |= 12582912;
        } else {
            if ((i & 12582912) == 0) {
                i3 |= composer.changedInstance(function12) ? 8388608 : 4194304;
            }
        }
        // The mask 4793491 selects the bits that decide whether the body can be skipped.
        if (!CollectionUtils4.shouldRun(composer, i3, CollectionUtils4.maskBits(i3 & 4793491, 4793490))) {
            composer.skipToGroupEnd();
        } else {
            if ((i2 & 32) != 0) {
                modifier32 = Modifier3.Companion;
            }
            if ((i2 & 64) != 0) {
                str2 = null;
            }
            if ((i2 & 128) != 0) {
                function12 = null;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-1981099725);
            }
            Spacing spacing = Spacing.MEDIUM;
            LocalKey localKey = CompositionLocals.ACTIVITY;
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            ActivityHolder activityHolder = (ActivityHolder) CompositionLocalReader.read(localKey, composerImpl);
            // Bit 1 of the state's flags is read once here; the content receives its negation as
            // z2 and the negation of z as z4.
            boolean hasFlag = CollectionUtils4.hasFlag(actionBarState.flags, 1);
            boolean z4 = !z;
            boolean z2 = !hasFlag;
            LocalKey localKey2 = ComposeDensityKey.KEY;
            ComposeDensityProvider composeDensityProvider = (ComposeDensityProvider) CompositionLocalReader.read(localKey2, composerImpl);
            // The copied provider is rebuilt when the provider read from the composition changes,
            // or on the first pass; otherwise the stored copy is reused.
            boolean changed = composer.changed(composeDensityProvider);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == ComposerEmpty.EMPTY) {
                float f = composeDensityProvider.density;
                boolean z5 = composeDensityProvider.densityEnabled;
                int i4 = composeDensityProvider.mode;
                boolean z6 = composeDensityProvider.fontScaleEnabled;
                float f2 = composeDensityProvider.fontScale;
                float f3 = composeDensityProvider.maxFontScale;
                // The copy takes all six fields of the current provider, and the constructor's
                // argument order differs from the order in which the fields are read.
                rememberedValue = new ComposeDensityProvider(f, f2, f3, i4, z5, z6);
                composer.updateRememberedValue(rememberedValue);
            }
            // The content runs with the copy supplied under the same key, so it reads the copy
            // rather than the outer instance.
            ComposeContentHost.setContent(composer, localKey2.provides(rememberedValue), ComposableLambdaFactory.composableLambda(composer, new ActionBarContentLambda(modifier32, activityHolder, spacing, actionBarState, str2, function0, function02, function03, function12, z, z2, z4), 971533557));
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-1350753595);
            }
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block captures the defaulted modifier, str and function1 values, so a
            // restart reuses them.
            endRestartGroup.block = new ChampionCardRecompose(function02, actionBarState, function12, function03, function0, modifier32, str2, i, i2, 1, z);
        }
    }
}
