/*
 * Builds a follow-state action button and its text. getLabel turns a CardModel3 state into a
 * resolved string. FollowButton reads density and a click context from composition locals, then
 * builds semantics, an optional focus listener, colors and a click handler and passes them to
 * ActionButton4.render. It packs per-parameter change flags into dirty and dirty1 and skips its
 * body when nothing changed. It also remembers the semantics, listener and click objects so they
 * are rebuilt only when their inputs change. The four wrappers forward to FollowButton with fixed
 * arguments.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class FollowButtonKt {

    /**
     * Each state ordinal opens a replace group with its own key, resolves one string resource and
     * closes the group, so each branch keeps a separate group in the composition.
     */
    public static final String getLabel(Composer composer, CardModel3 cardModel3) {
        String resolve;
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.startTracing(-590911488);
        }
        switch (cardModel3.ordinal()) {
            case 0:
                composer.startReplaceGroup(974472562);
                resolve = StringResources3.resolve(composer, 2131961494);
                ComposerImpl.endGroupSafe((ComposerImpl) composer, false);
                break;
            case 1:
                composer.startReplaceGroup(974476181);
                resolve = StringResources3.resolve(composer, 2131961498);
                ComposerImpl.endGroupSafe((ComposerImpl) composer, false);
                break;
            case 2:
                composer.startReplaceGroup(974479827);
                resolve = StringResources3.resolve(composer, 2131961502);
                ComposerImpl.endGroupSafe((ComposerImpl) composer, false);
                break;
            case 3:
                composer.startReplaceGroup(974483477);
                resolve = StringResources3.resolve(composer, 2131961507);
                ComposerImpl.endGroupSafe((ComposerImpl) composer, false);
                break;
            case 4:
                composer.startReplaceGroup(974486758);
                resolve = StringResources3.resolve(composer, 2131961492);
                ComposerImpl.endGroupSafe((ComposerImpl) composer, false);
                break;
            case 5:
                composer.startReplaceGroup(974490071);
                resolve = StringResources3.resolve(composer, 2131961495);
                ComposerImpl.endGroupSafe((ComposerImpl) composer, false);
                break;
            case 6:
                composer.startReplaceGroup(974493414);
                resolve = StringResources3.resolve(composer, 2131961506);
                ComposerImpl.endGroupSafe((ComposerImpl) composer, false);
                break;
            case 7:
                composer.startReplaceGroup(974496595);
                resolve = StringResources3.resolve(composer, 2131961510);
                ComposerImpl.endGroupSafe((ComposerImpl) composer, false);
                break;
            case 8:
                composer.startReplaceGroup(974499781);
                resolve = StringResources3.resolve(composer, 2131961491);
                ComposerImpl.endGroupSafe((ComposerImpl) composer, false);
                break;
            // Ordinal 9 closes its group without any resource lookup and returns an empty label.
            case 9:
                composer.startReplaceGroup(144994412);
                ComposerImpl.endGroupSafe((ComposerImpl) composer, false);
                resolve = "";
                break;
            case 10:
                composer.startReplaceGroup(974502698);
                resolve = StringResources3.resolve(composer, 2131961515);
                ComposerImpl.endGroupSafe((ComposerImpl) composer, false);
                break;
            case 11:
                composer.startReplaceGroup(974505704);
                resolve = StringResources3.resolve(composer, 2131961509);
                ComposerImpl.endGroupSafe((ComposerImpl) composer, false);
                break;
            // An ordinal outside 0 to 11 opens a group, marks it invalid through skipInvalid and
            // throws IllegalStateError, so no label is returned.
            default:
                composer.startReplaceGroup(974472114);
                ComposerImpl.skipInvalid((ComposerImpl) composer);
                throw new IllegalStateError(0);
        }
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.endTracing(-252036516);
        }
        return resolve;
    }

    /**
     * cardModel3 is compared by ordinal, so two states count as equal for skipping only if their
     * ordinals match. Parameters whose defaults bit is set are replaced by fixed values before
     * use. Bit 0 of changed is passed to shouldExecute and forces the body to run even when every
     * input reads unchanged.
     */
    public static final void FollowButton(ActionButtonShape actionButtonShape, Composer composer, Modifier3 modifier3, ButtonAction2 buttonAction2, CardModel3 cardModel3, Function0 function0, Function1 function1, float width, int maxLines, int changed, int changed1, int defaults, boolean ghost, boolean trackFocus, boolean alternateColors, boolean focusDisabled, boolean outlined) {
        Modifier3 modifier = modifier3;
        Function1 onFocusChange = function1;
        ButtonAction2 size = buttonAction2;
        ActionButtonShape shape = actionButtonShape;
        Preconditions.checkIndex(function0, 1);
        composer.startRestartGroup(1741228456);
        int dirty;
        // dirty holds one three-bit slot per parameter, with slot n starting at bit 3n: 2 means
        // unchanged, 4 changed, 6 static or defaulted. If the caller already filled a slot in
        // changed, that value is used and the composer is not asked. For example, cardModel3 uses
        // mask 6, function0 uses mask 48 (6 << 3) and onFocusChange uses mask 805306368 (6 << 27).
        if ((changed & 6) == 0) {
            dirty = (composer.changed(cardModel3.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(function0) ? 32 : 16;
        }
        // A set defaults bit means the caller left that parameter out. Its slot is then forced to
        // 6 so it never counts as changed; for modifier, defaults bit 4 gives 384 = 6 << 6.
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composer.changed(modifier3) ? 256 : 128;
        }
        int widthDefault = defaults & 8;
        if (widthDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= composer.changed(width) ? 2048 : 1024;
        }
        int linesDefault = defaults & 16;
        if (linesDefault != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= composer.changed(maxLines) ? 16384 : 8192;
        }
        int ghostDefault = defaults & 32;
        if (ghostDefault != 0) {
            dirty |= 196608;
        } else if ((changed & 196608) == 0) {
            dirty |= composer.changed(ghost) ? 131072 : 65536;
        }
        int trackFocusDefault = defaults & 64;
        if (trackFocusDefault != 0) {
            dirty |= 1572864;
        } else if ((changed & 1572864) == 0) {
            dirty |= composer.changed(trackFocus) ? 1048576 : 524288;
        }
        int alternateDefault = defaults & 128;
        if (alternateDefault != 0) {
            dirty |= 12582912;
        } else if ((changed & 12582912) == 0) {
            dirty |= composer.changed(alternateColors) ? 8388608 : 4194304;
        }
        int focusDisabledDefault = defaults & 256;
        if (focusDisabledDefault != 0) {
            dirty |= 100663296;
        } else if ((changed & 100663296) == 0) {
            dirty |= composer.changed(focusDisabled) ? 67108864 : 33554432;
        }
        int callbackDefault = defaults & 512;
        if (callbackDefault != 0) {
            dirty |= 805306368;
        } else if ((changed & 805306368) == 0) {
            dirty |= composer.changedInstance(function1) ? 536870912 : 268435456;
        }
        int sizeDefault = defaults & 1024;
        // dirty1 continues the same scheme for the parameters that do not fit in dirty: size in
        // slot 0 (mask 6), outlined in slot 1 (mask 48) and shape in slot 2 (mask 384). A null
        // size is compared as ordinal -1.
        int dirty1;
        if (sizeDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changed(buttonAction2 == null ? -1 : buttonAction2.ordinal()) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int outlinedDefault = defaults & 2048;
        if (outlinedDefault != 0) {
            dirty1 |= 48;
        } else if ((changed1 & 48) == 0) {
            dirty1 |= composer.changed(outlined) ? 32 : 16;
        }
        int shapeDefault = defaults & 4096;
        if (shapeDefault != 0) {
            dirty1 |= 384;
        } else if ((changed1 & 384) == 0) {
            dirty1 |= composer.changed(actionButtonShape) ? 256 : 128;
        }
        boolean shouldRun;
        // 306783378 is the sum of 2 << 3n for n = 0 to 9. The body is skipped only when every
        // dirty slot has its unchanged bit, bit 0 is clear, and 147/146 gives the same result for
        // dirty1. Example: if ghost changed, its slot holds 131072, bit 16 is clear, the match
        // fails and shouldRun becomes true.
        if ((dirty & 306783379) == 306783378) {
            shouldRun = (dirty1 & 147) != 146;
        } else {
            shouldRun = true;
        }
        if (composer.shouldExecute(dirty & 1, shouldRun)) {
            // Defaults are filled only on the executing path: Modifier3.Companion, width 96,
            // maxLines 2, and false for the booleans.
            if (modifierDefault != 0) {
                modifier = Modifier3.Companion;
            }
            if (widthDefault != 0) {
                width = 96.0f;
            }
            if (linesDefault != 0) {
                maxLines = 2;
            }
            if (ghostDefault != 0) {
                ghost = false;
            }
            if (trackFocusDefault != 0) {
                trackFocus = false;
            }
            if (alternateDefault != 0) {
                alternateColors = false;
            }
            if (focusDisabledDefault != 0) {
                focusDisabled = false;
            }
            // A default onFocusChange is created once and kept in the composer's remembered slot;
            // EMPTY marks a slot that has not been written yet.
            if (callbackDefault != 0) {
                Object objRememberedValue = composer.rememberedValue();
                if (objRememberedValue == EmptyMarker19.EMPTY) {
                    objRememberedValue = new IndexedFunction1(37);
                    composer.updateRemembered(objRememberedValue);
                }
                onFocusChange = (Function1) objRememberedValue;
            }
            if (sizeDefault != 0) {
                size = ButtonAction2.SMALL;
            }
            if (outlinedDefault != 0) {
                outlined = false;
            }
            // A default shape is a remembered ScrollStateImpl, built on first composition and
            // reused on later ones.
            if (shapeDefault != 0) {
                Object objRememberedValue2 = composer.rememberedValue();
                if (objRememberedValue2 == EmptyMarker19.EMPTY) {
                    objRememberedValue2 = new ScrollStateImpl();
                    composer.updateRemembered(objRememberedValue2);
                }
                shape = (ActionButtonShape) objRememberedValue2;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(-663668748);
            }
            // stateDirty isolates cardModel3's slot; a value of 4 means the state changed on this
            // call.
            int stateDirty = dirty & 14;
            String label = getLabel(composer, cardModel3);
            // This string becomes the third FollowButtonSemantics argument, which is reported as
            // the action label for ordinal 1.
            String strResolve = StringResources3.resolve(composer, 2131973341);
            // The CANCEL label is resolved as well; FollowButtonSemantics reports it as the action
            // label for ordinal 3.
            String label2 = getLabel(composer, CardModel3.CANCEL);
            ProvidableCompositionLocal providableCompositionLocal = LocalDensity.DENSITY;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            Density density = (Density) CompositionLocalConsumer.read(providableCompositionLocal, ComposerImpl.currentLocalScope(composerImpl));
            // An UNKNOWN state draws nothing, but it still opens and closes a replace group so the
            // group structure stays consistent either way.
            if (cardModel3 != CardModel3.UNKNOWN) {
                composer.startReplaceGroup(-1677178907);
                Object clickContext = CompositionLocalConsumer.read(LocalDensity.CLICK_CONTEXT, ComposerImpl.currentLocalScope(composerImpl));
                composer.startReplaceGroup(-1716634029);
                Modifier3 sizedModifier = SheetModifiers.sized$default(modifier, width, Float.NaN);
                // The semantics callback is rebuilt when any of the three labels, the state
                // (stateDirty == 4) or the click callback (function0's slot == 32) changed.
                // Otherwise the remembered instance is reused.
                boolean labelsChanged = composer.changed(label) | stateDirty == 4 | composer.changed(strResolve) | composer.changed(label2);
                int onClickDirty = dirty & 112;
                boolean semanticsChanged = onClickDirty == 32 | labelsChanged;
                Object objRememberedValue3 = composer.rememberedValue();
                if (semanticsChanged || objRememberedValue3 == EmptyMarker19.EMPTY) {
                    objRememberedValue3 = new FollowButtonSemantics(cardModel3, label, strResolve, label2, function0);
                    composer.updateRemembered(objRememberedValue3);
                }
                Modifier3 buttonModifier = SemanticsModifierCore.semantics(sizedModifier, (Function1) objRememberedValue3);
                // The focus listener is attached only when trackFocus is true and focusDisabled is
                // false. It is rebuilt when onFocusChange changed (its bits read 536870912 = 4 <<
                // 27), density changed, or width changed (its bits read 2048 = 4 << 9).
                if (trackFocus && !focusDisabled) {
                    ModifierCompanion companion = Modifier3.Companion;
                    boolean listenerChanged = (1879048192 & dirty) == 536870912 | composer.changed(density) | (dirty & 7168) == 2048;
                    Object objRememberedValue4 = composer.rememberedValue();
                    if (listenerChanged || objRememberedValue4 == EmptyMarker19.EMPTY) {
                        objRememberedValue4 = new FocusListener(density, onFocusChange, width);
                        composer.updateRemembered(objRememberedValue4);
                    }
                    buttonModifier = buttonModifier.then(ClickableModifierHelper.apply(companion, (Function1) objRememberedValue4));
                }
                // This closes the inner group opened above; the outer state group stays open until
                // after rendering.
                ComposerImpl.endGroupSafe(composerImpl, false);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.startTracing(-316635925);
                }
                ButtonColors buttonColors;
                // Ordinals 1, 3 and 4 get muted colors in alternate mode, and outlined or tonal
                // colors otherwise. Ordinal 2 prefers outlined, then ghost, then tertiary, and the
                // remaining ordinals use ghost or tertiary. Example: ordinal 2 with outlined false
                // and ghost true gives ghostColors.
                if (alternateColors) {
                    composer.startReplaceGroup(2089891104);
                    int ordinal = cardModel3.ordinal();
                    if (ordinal != 1 && ordinal != 3 && ordinal != 4) {
                        composer.startReplaceGroup(67422096);
                        buttonColors = ButtonColors2.secondaryColors(composer);
                    } else {
                        composer.startReplaceGroup(67420210);
                        buttonColors = ButtonColors2.mutedColors(composer);
                    }
                } else {
                    composer.startReplaceGroup(2090155596);
                    int ordinal = cardModel3.ordinal();
                    if (ordinal == 1 || ordinal == 3 || ordinal == 4) {
                        composer.startReplaceGroup(67428302);
                        if (outlined) {
                            composer.startReplaceGroup(67429644);
                            buttonColors = ButtonColors2.outlinedColors(composer);
                        } else {
                            composer.startReplaceGroup(67431371);
                            buttonColors = ButtonColors2.tonalColors(composer);
                        }
                    } else if (ordinal == 2) {
                        composer.startReplaceGroup(67433780);
                        if (outlined) {
                            composer.startReplaceGroup(67435052);
                            buttonColors = ButtonColors2.outlinedColors(composer);
                        } else if (ghost) {
                            composer.startReplaceGroup(67437542);
                            buttonColors = ButtonColors2.ghostColors(composer);
                        } else {
                            composer.startReplaceGroup(67439081);
                            buttonColors = ButtonColors2.tertiaryColors(composer);
                        }
                    } else {
                        composer.startReplaceGroup(67440641);
                        if (ghost) {
                            composer.startReplaceGroup(67441830);
                            buttonColors = ButtonColors2.ghostColors(composer);
                        } else {
                            composer.startReplaceGroup(67443369);
                            buttonColors = ButtonColors2.tertiaryColors(composer);
                        }
                    }
                    // The non-alternate path opens three groups and the alternate path two. This
                    // close, together with the two below, keeps both paths balanced.
                    ComposerImpl.endGroupSafe(composerImpl, false);
                }
                ComposerImpl.endGroupSafe(composerImpl, false);
                ComposerImpl.endGroupSafe(composerImpl, false);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.endTracing(-1283590672);
                }
                // The click runner is rebuilt when the click context instance or the function0
                // callback changed.
                boolean clickChanged = composer.changedInstance(clickContext) | onClickDirty == 32;
                Object objRememberedValue5 = composer.rememberedValue();
                if (clickChanged || objRememberedValue5 == EmptyMarker19.EMPTY) {
                    objRememberedValue5 = new ActionRunner10(23, function0, clickContext);
                    composer.updateRemembered(objRememberedValue5);
                }
                // The final flag argument keeps dirty1's shape slot in place (896 = 7 << 7) and
                // moves its size slot up 15 bits (458752 = 7 << 16). The content lambda receives
                // size, state, label, maxLines and trackFocus.
                ActionButton4.render(shape, null, composer, buttonModifier, null, size, buttonColors, (Function0) objRememberedValue5, null,
                        ComposableLambdaFactory.composableLambda(composer, new ButtonContentLambda(size, cardModel3, label, maxLines, 0, trackFocus), -1179885660),
                        (dirty1 & 896) | ((dirty1 << 15) & 458752), 6, 968, false, false);
            } else {
                composer.startReplaceGroup(-1674606310);
            }
            ComposerImpl.endGroupSafe(composerImpl, false);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTracing(1987204495);
            }
        } else {
            // When nothing changed, the composer skips to the end of this group and the earlier
            // output stays as it was.
            composer.skipToGroupEnd();
        }
        // When a scope is returned, FollowButtonRestart stores this call's arguments, including
        // any defaults filled in above, along with the original changed and defaults masks.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new FollowButtonRestart(shape, modifier, size, cardModel3, function0, onFocusChange, width, maxLines, changed, changed1, defaults, ghost, trackFocus, alternateColors, focusDisabled, outlined);
        }
    }

    /**
     * This passes no shape and no focus callback, maxLines 0, and false for trackFocus,
     * alternateColors and focusDisabled. These literal values take effect only where the caller's
     * defaults mask leaves the matching bit clear.
     */
    public static final void FollowButtonStyled(Composer composer, Modifier3 modifier3, ButtonAction2 buttonAction2, CardModel3 cardModel3, Function0 function0, float width, int changed, int changed1, int defaults, boolean ghost, boolean outlined) {
        FollowButton(null, composer, modifier3, buttonAction2, cardModel3, function0, null, width, 0, changed, changed1, defaults, ghost, false, false, false, outlined);
    }

    /**
     * This also passes no size, outlined false and changed1 0, so the dirty1 slots are computed
     * through the composer unless defaults covers them.
     */
    public static final void FollowButtonSized(Composer composer, Modifier3 modifier3, CardModel3 cardModel3, Function0 function0, float width, int changed, int defaults, boolean ghost) {
        FollowButton(null, composer, modifier3, null, cardModel3, function0, null, width, 0, changed, 0, defaults, ghost, false, false, false, false);
    }

    /**
     * defaults 8156 sets every bit from 4 to 4096 except 32, so each optional parameter takes its
     * default except ghost, which is fixed to true. changed 196608 = 6 << 15 marks ghost's slot as
     * static.
     */
    public static final void FollowButtonDefault(Composer composer, CardModel3 cardModel3, Function0 function0) {
        FollowButton(null, composer, null, null, cardModel3, function0, null, 0.0f, 0, 196608, 0, 8156, true, false, false, false, false);
    }

    /**
     * The caller's defaults and changed masks decide which of the null and false literals are
     * actually used.
     */
    public static final void FollowButtonCompact(Composer composer, CardModel3 cardModel3, Function0 function0, int changed, int defaults, boolean ghost) {
        FollowButton(null, composer, null, null, cardModel3, function0, null, 0.0f, 0, changed, 0, defaults, ghost, false, false, false, false);
    }
}
