/*
 * Draws a clickable playback control surface and its play/pause icon. Controls resolves eleven
 * defaultable parameters, packs change bits into two ints, and when something changed builds a
 * surface. The surface's content lambda receives remembered progress and sample states along with
 * the callbacks, colors and sizes. In right-to-left layouts the samples are reversed before they
 * are normalized. PlayPauseIcon picks a drawable from the play state and shows a spinner instead
 * while loading. Both functions register restart blocks carrying their inputs and masks.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsShape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class PlaybackControls {
    /**
     * Slots in dirty are samples 0, modifier 1, onClick 2, onSeek 3, onIconClick 4, onSurfaceTap
     * 5, onSecondaryAction 6, playState 7, interactive 8 and showBackground 9. Slots in dirty1 are
     * dimension 0, lineWidth 1, gap 2 and iconInset 3. The defaults bits 0x8 through 0x2000 mark
     * onSeek through iconInset, in that order.
     */
    public static final void Controls(UiComposer composer, UiModifier modifier, PlayState playState,
            Function0 onClick, Function0 onIconClick, Function0 onSurfaceTap, Function0 onSecondaryAction,
            Function1 onSeek, ItemList samples, float dimension, float lineWidth, float gap, float iconInset,
            int changed, int changed1, int defaults, boolean interactive, boolean showBackground) {
        Function1 resolvedOnSeek = onSeek;
        Function0 resolvedOnIconClick = onIconClick;
        Function0 resolvedOnSurfaceTap = onSurfaceTap;
        PlayState resolvedState = playState;
        // modifier and onClick are checked before the restart group opens.
        PairChecks.requireArgs(modifier, onClick);
        composer.startRestartGroup(-2123839236);
        ItemList currentSamples = samples;
        // Collect change bits for every parameter the caller has not already reported
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeFlags.changedSlot0(composer, samples) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangeFlags.changedSlot1(composer, modifier);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangeFlags.changedSlot2(composer, onClick);
        }
        int seekDefault = defaults & 8;
        // This is bit 11 of dirty1, the answer for a changed iconInset used below; bit 10 (1024)
        // means unchanged.
        int changedBits = 2048;
        if (seekDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ComposeChangeBits.changedSlot3(composer, onSeek);
        }
        int iconClickDefault = defaults & 0x10;
        if (iconClickDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ChangeFlags.changedSlot4(composer, onIconClick);
        }
        int surfaceTapDefault = defaults & 0x20;
        int surfaceTapBits = 196608;
        if (surfaceTapDefault == 0) {
            if ((changed & 0x30000) == 0) {
                surfaceTapBits = ComposeChangeBits.changedSlot5(composer, onSurfaceTap);
                dirty |= surfaceTapBits;
            }
        } else {
            dirty |= surfaceTapBits;
        }
        int secondaryDefault = defaults & 0x40;
        int secondaryBits = 1572864;
        Function0 requestedSecondary = onSecondaryAction;
        if (secondaryDefault == 0) {
            if ((changed & 0x180000) == 0) {
                secondaryBits = ComposeChangeBits.changedInstanceSlot6(composer, onSecondaryAction);
                dirty |= secondaryBits;
            }
        } else {
            dirty |= secondaryBits;
        }
        int stateDefault = defaults & 0x80;
        int stateBits = 12582912;
        if (stateDefault == 0) {
            if ((changed & 0xc00000) == 0) {
                // playState is compared through its ordinal as an int.
                stateBits = ValueChangeBits.changedIntSlot7(composer, ValueChangeBits.ordinalOf(playState));
                dirty |= stateBits;
            }
        } else {
            dirty |= stateBits;
        }
        int interactiveDefault = defaults & 0x100;
        int interactiveBits = 100663296;
        if (interactiveDefault == 0) {
            if ((changed & 0x6000000) == 0) {
                interactiveBits = ValueChangeBits.changedBooleanSlot8(composer, interactive);
                dirty |= interactiveBits;
            }
        } else {
            dirty |= interactiveBits;
        }
        int backgroundDefault = defaults & 0x200;
        int backgroundBits = 805306368;
        if (backgroundDefault == 0) {
            if ((changed & 0x30000000) == 0) {
                backgroundDefault = 0;
                backgroundBits = ComposeChangeBits.changedBooleanSlot9(composer, showBackground);
                dirty |= backgroundBits;
            }
        } else {
            dirty |= backgroundBits;
        }
        int dimensionDefault = defaults & 0x400;
        int dirty1;
        if (dimensionDefault != 0) {
            dirty1 = changed1 | 6;
        } else {
            dimensionDefault = 0;
            if ((changed1 & 6) == 0) {
                dirty1 = changed1 | ValueChangeBits.changedFloatSlot0(composer, dimension);
            } else {
                dirty1 = changed1;
            }
        }
        int lineWidthDefault = defaults & 0x800;
        if (lineWidthDefault != 0) {
            dirty1 |= 0x30;
        } else {
            lineWidthDefault = 0;
            if ((changed1 & 0x30) == 0) {
                dirty1 |= ValueChangeBits.changedFloatSlot1(composer, lineWidth);
            }
        }
        int gapDefault = defaults & 0x1000;
        if (gapDefault != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty1 |= ValueChangeBits.changedFloatSlot2(composer, gap);
        }
        int insetDefault = defaults & 0x2000;
        if (insetDefault != 0) {
            dirty1 |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            // changedFloat returning false sets bit 10 and returning true sets bit 11; a defaulted
            // inset sets both bits (0xc00).
            dirty1 |= !composer.changedFloat(iconInset) ? 1024 : changedBits;
        }
        boolean hasChanges;
        // This is the same skip rule as the other composables here: bit 0 clear and every slot's
        // lower bit set in both ints. Example: a new iconInset value puts 2048 in dirty1, so
        // dirty1 & 0x493 loses bit 10 and no longer equals 1170.
        if ((dirty & 0x12492493) == 306783378) {
            hasChanges = false;
            if ((dirty1 & 0x493) != 1170) {
                hasChanges = true;
            }
        } else {
            hasChanges = true;
        }
        Function0 resolvedSecondary;
        if (SkipChecks.shouldCompose(composer, dirty, hasChanges)) {
            // Apply the defaults requested through the defaults mask
            if (seekDefault != 0) {
                // The default seek listener is created once and stored; later compositions read it
                // back from the remembered slot.
                Object remembered = composer.rememberedValue();
                if (remembered == ComposeMarkers.EMPTY) {
                    remembered = new DefaultSeekListener(29);
                    composer.updateRememberedValue(remembered);
                }
                resolvedOnSeek = (Function1) remembered;
            }
            if (iconClickDefault != 0) {
                Object remembered = composer.rememberedValue();
                resolvedOnIconClick = (Function0) (remembered == ComposeMarkers.EMPTY
                        ? RememberedLambdas.rememberCallbackAt(composer, 999) : remembered);
            }
            if (surfaceTapDefault != 0) {
                Object remembered = composer.rememberedValue();
                resolvedOnSurfaceTap = (Function0) (remembered == ComposeMarkers.EMPTY
                        ? RememberedLambdas.rememberCallbackAt(composer, 1000) : remembered);
            }
            // When its default bit is set, the secondary action resolves to null rather than to a
            // remembered callback.
            resolvedSecondary = null;
            if (secondaryDefault == 0) {
                resolvedSecondary = requestedSecondary;
            }
            if (stateDefault != 0) {
                resolvedState = PlayState.Default;
            }
            interactive = ComposeUtils.maskedOrValue(interactiveDefault, interactive);
            showBackground = ComposeUtils.maskedOrValue(backgroundDefault, showBackground);
            // The numeric defaults are dimension 100, line width 1.5, gap 2 and icon inset 12.
            if (dimensionDefault != 0) {
                dimension = 100.0F;
            }
            if (lineWidthDefault != 0) {
                lineWidth = 1.5F;
            }
            if (gapDefault != 0) {
                gap = 2.0F;
            }
            if (insetDefault != 0) {
                iconInset = 12.0F;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-1835131327);
            }
            // Layout direction is read before the sample state is created because it decides
            // whether the samples are reversed.
            boolean rightToLeft = LayoutDirections.isRightToLeft(composer);
            Object rememberedProgress = composer.rememberedValue();
            Object emptyMarker = ComposeMarkers.EMPTY;
            // Two progress states start at 0f. Each is created only while its slot is EMPTY, so
            // later compositions get the same state objects back.
            MutableState progress = (MutableState) (rememberedProgress == emptyMarker
                    ? ChangeFlags.rememberMutableState(composer, Float.valueOf(0.0F)) : rememberedProgress);
            Object rememberedSecondaryProgress = composer.rememberedValue();
            MutableState secondaryProgress = (MutableState) (rememberedSecondaryProgress == emptyMarker
                    ? ChangeFlags.rememberMutableState(composer, Float.valueOf(0.0F)) : rememberedSecondaryProgress);
            Object rememberedSamples = composer.rememberedValue();
            // Samples are reversed for right-to-left, then normalized, and the result is stored in
            // a state. Like the progress states, it is built only while nothing is remembered.
            MutableState normalizedSamples = (MutableState) (rememberedSamples == emptyMarker
                    ? ChangeFlags.rememberMutableState(composer,
                            ListSampler.normalizeValues(rightToLeft ? ListUtils.reversed(samples) : currentSamples))
                    : rememberedSamples);
            long surfaceColor = ComposeUtils.getSurfaceColor(composer);
            long buttonColor = ThemeColors.current(composer).primary;
            long iconColor = ThemeColors.current(composer).onPrimary;
            // The test tag comes from a string resource. Its semantics block is rebuilt when the
            // tag string changes or on first composition.
            String testTag = StringResources.getString(composer, 2131953806);
            boolean tagChanged = composer.changedObject(testTag);
            Object rememberedTag = composer.rememberedValue();
            UiModifier taggedModifier = ComposeUtils.withSemantics(modifier,
                    tagChanged || rememberedTag == emptyMarker ? ComposeHelpers.rememberTestTag(composer, testTag, 68)
                            : rememberedTag, false);
            // With showBackground, a medium-shaped background in the primary color is chained
            // after the tag semantics.
            UiModifier surfaceModifier = showBackground
                    ? taggedModifier.then(Backgrounds.background(UiModifier.Companion, TdsShape.medium, buttonColor))
                    : taggedModifier;
            // Taps on the surface modifier go through a ripple clickable to resolvedOnSurfaceTap,
            // while onClick is passed to the surface itself. dirty >> 6 & 0xe moves onClick's slot
            // 2 (bits 7–8) to bits 1–2. All resolved values are captured in ControlsContent, which
            // is wrapped as a composable lambda.
            Surfaces.surface(composer,
                    ClickableModifiers.clickable(ThemeDefaults.ripple, surfaceModifier, resolvedOnSurfaceTap), onClick,
                    ComposableLambdaFactory.composableLambda(composer,
                            new ControlsContent(progress, normalizedSamples, secondaryProgress, resolvedState,
                                    resolvedOnIconClick, resolvedSecondary, resolvedOnSeek, iconInset, dimension,
                                    lineWidth, gap, surfaceColor, iconColor, interactive, rightToLeft),
                            1457735138),
                    dirty >> 6 & 0xe | 0x180, 0);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(-2125992543);
            }
        } else {
            // On the skip path, resolvedSecondary takes the caller's argument so the restart block
            // receives it unchanged.
            composer.skipToGroupEnd();
            resolvedSecondary = requestedSecondary;
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block stores the resolved values along with the original masks.
            endRestartGroup.block = new PlaybackScopeUpdate(modifier, resolvedState, onClick, resolvedOnIconClick,
                    resolvedOnSurfaceTap, resolvedSecondary, resolvedOnSeek, samples, dimension, lineWidth, gap,
                    iconInset, changed, changed1, defaults, interactive, showBackground);
        }
    }

    /**
     * The change slots are playState 0, contentColor 1 and padding 2.
     */
    public static final void PlayPauseIcon(UiComposer composer, PlayState playState, float padding, int changed,
            long contentColor) {
        composer.startRestartGroup(1065609076);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposeChangeBits.changedSlot0(composer, playState) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ValueChangeBits.changedLongSlot1(composer, contentColor);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ValueChangeBits.changedFloatSlot2(composer, padding);
        }
        if (SkipChecks.shouldCompose(composer, dirty, SkipChecks.differs(dirty & 0x93, 146))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-1771048289);
            }
            ArgChecks.checkNotNullAt(playState, 0);
            int iconRes;
            // Play and Scrubbing both get the pause drawable; every other state, including
            // Loading, gets the play drawable.
            if (playState != PlayState.Play) {
                PlayState scrubbing = PlayState.Scrubbing;
                iconRes = R.drawable.barcelona_play_outline_44;
                if (playState == scrubbing) {
                    iconRes = R.drawable.barcelona_pause_outline_44;
                }
            } else {
                iconRes = R.drawable.barcelona_pause_outline_44;
            }
            ImagePainter painter = PainterResources.fromId(composer, iconRes);
            UiModifierCompanion companion = UiModifier.Companion;
            // padding is applied to three of the four insets, and the fourth is 0.
            UiModifier iconModifier = PaddingModifiers.padInsets(companion, padding, padding, 0.0F, padding);
            LayoutPolicy boxPolicy = ComposeUtils.boxMeasurePolicy(false);
            int keyHash = ComposeNodes.currentKeyHash(composer);
            ComposerImplementation composerImpl = (ComposerImplementation) composer;
            LocalMap localMap = ComposerImplementation.currentLocalMap(composerImpl);
            UiModifier materialized = ModifierChain.materialize(composer, iconModifier);
            Function0 nodeConstructor = NodeOps.CONSTRUCTOR;
            if (composerImpl.applier == null) {
                ComposeNodes.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.createNode(composer, composerImpl, nodeConstructor);
            NodeUpdater.setAll(composer, boxPolicy, localMap, materialized, keyHash);
            BoxScopeHolder box = BoxScopeHolder.INSTANCE;
            // In the Loading state a spinner fills the box in place of the icon, although the
            // painter has already been resolved above.
            if (playState == PlayState.Loading) {
                composer.startReplaceGroup(-1127819188);
                LoadingSpinners.render(composer, SizeModifiers.fillAll(companion), SpinnerColors.current(composer));
            } else {
                composer.startReplaceGroup(-1127669396);
                // dirty << 6 & 0x1c00 lifts contentColor's slot 1 (bits 4–5) to bits 10–11 for the
                // icon call.
                IconImages.render(composer, SizeModifiers.fillAll(LayoutHelpers.alignInBox(box, companion)), painter,
                        dirty << 6 & 0x1c00 | 8, contentColor);
            }
            // This closes the icon box node; the trace end fires only when the helper returns
            // true.
            if (ComposeChangeBits.endNodeTraced(composerImpl, false)) {
                ComposerTracing.traceEventEnd(-1538155549);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new PlayPauseIconScopeUpdate(playState, padding, changed, contentColor);
        }
    }
}
