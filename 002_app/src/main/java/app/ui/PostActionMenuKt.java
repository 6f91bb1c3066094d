/*
 * Jetpack Compose UI for a post's action-menu button. postActionMenu works out change bits for its
 * arguments and decides whether to tint the button from the surrounding color and theme. It then
 * lays out either a sized menu button, optionally inside a row with a one-time community notes
 * tooltip, or a column holding an optional progress ring and a small vertical-more button.
 * menuButton draws the button itself: a tinted button when it gets an ARGB color, and a tagged
 * text button otherwise. Both functions open a restart group, skip their body when nothing
 * changed, and register a lambda that calls them again with the same arguments.
 */
package app.ui;

import android.os.Build;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.ui.Alignment;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class PostActionMenuKt {
    /**
     * i carries the caller's per-argument change bits and i2 the default bits; bit 128 of i2 means
     * z4 was omitted and bit 256 means z5 was, and each omitted flag then becomes false.
     */
    public static final void postActionMenu(ComposeScope composeScope, Composer composer, MenuSpacing menuSpacing, Double d, String str, Function0 function0, int i, int i2, boolean z, boolean z2, boolean z3, boolean z4, boolean z5) {
        // Every group started in this function is ended below; the restart group is closed by
        // endRestartGroup at the bottom on both the execute path and the skip path.
        composer.startRestartGroup(1052518555);
        int i3;
        // Each argument owns a field of the change mask. When the caller left that field at zero,
        // the composer compares the argument with its stored value and sets the higher bit if it
        // changed or the lower bit if it did not; for composeScope that is 4 or 2.
        if ((i & 6) == 0) {
            i3 = (composer.changed(composeScope) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            // changedInstance compares by reference, so a new lambda object counts as a change
            // even if it behaves the same.
            i3 |= composer.changedInstance(function0) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i3 |= composer.changed(d) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i3 |= composer.changed(z) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i3 |= composer.changed(z2) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            i3 |= composer.changed(z3) ? 131072 : 65536;
        }
        if ((1572864 & i) == 0) {
            i3 |= composer.changed(menuSpacing) ? 1048576 : 524288;
        }
        if ((i & 12582912) == 0) {
            i3 |= composer.changed(str) ? 8388608 : 4194304;
        }
        // i4 and i6 hold the default bits for z4 and z5; when a default is used, the whole field
        // is set (100663296 for z4, 805306368 for z5) and that argument is not compared.
        int i4 = i2 & 128;
        int i5 = 67108864;
        if (i4 == 0) {
            if ((100663296 & i) == 0) {
                if (!composer.changed(z4)) {
                    i5 = 33554432;
                }
                i3 |= i5;
            }
        } else {
            i3 |= 100663296;
        }
        int i6 = i2 & 256;
        int i7 = 536870912;
        if (i6 == 0) {
            if ((805306368 & i) == 0) {
                if (!composer.changed(z5)) {
                    i7 = 268435456;
                }
                i3 |= i7;
            }
        } else {
            i3 |= 805306368;
        }
        // Bit 0 and the masked comparison tell the composer whether the body must run; if not,
        // skipToGroupEnd reuses what this group emitted last time.
        if (composer.shouldExecute(i3 & 1, (i3 & 306783379) != 306783378)) {
            // Defaults are applied only on the executing path, where the omitted booleans become
            // false.
            if (i4 != 0) {
                z4 = false;
            }
            if (i6 != 0) {
                z5 = false;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1577632116);
            }
            LocalKey userSessionKey = UserSessionKey.KEY;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // The current UserSession is read from a composition local rather than passed in; it
            // feeds the experiment checks, the banner prefs and the media lookup below.
            UserSession userSession = (UserSession) CompositionLocalReader.read(userSessionKey, ComposerImpl.getCurrentCompositionLocalMap(composerImpl));
            Integer num;
            boolean isTinted;
            // Resolves the tint color and whether it applies; falls through to "no tint" otherwise.
            resolveTint:
            {
                // There is no tint unless z4 or z5 asks for one and the device runs API 34
                // (UPSIDE_DOWN_CAKE) or later.
                if (!z4 && !z5 || Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    composer.startReplaceableGroup(-1975196527);
                    ComposerImpl.end(composerImpl, false);
                } else {
                    composer.startReplaceableGroup(-1975381907);
                    // Reads the packed color value from the surrounding composition local.
                    long j = ((ColorConstants) CompositionLocalReader.read(ColorLocal.LOCAL, ComposerImpl.getCurrentCompositionLocalMap(composerImpl))).value;
                    // A color is kept only when z3 is false and the color is specified and fully
                    // opaque; for example, an alpha of 0.5 gives num = null and so no tint.
                    if (!z3 && j != ColorConstants.UNSPECIFIED && ColorConstants.alpha(j) == 1.0f) {
                        num = ColorConverter.toArgb(j);
                    } else {
                        num = null;
                    }
                    ComposerImpl.end(composerImpl, false);
                    if (num != null) {
                        boolean isDark;
                        // With z5, darkness comes from the theme; otherwise it comes from a
                        // remembered session-value function.
                        if (z5) {
                            composer.startReplaceableGroup(-1975032289);
                            isDark = ThemeHelper.isDark(composer);
                        } else {
                            composer.startReplaceableGroup(-1974955192);
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventStart(-1815210047);
                            }
                            Object rememberedValue = composer.rememberedValue();
                            if (rememberedValue == EmptySlot.INSTANCE) {
                                // The function is created only when the slot is empty, so the same
                                // instance survives recompositions of this call site.
                                rememberedValue = new ConstantFunction(53);
                                composer.updateRememberedValue(rememberedValue);
                            }
                            isDark = (Boolean) StateReader2.rememberSessionValue(composer, (Function1) rememberedValue);
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd(1059337328);
                            }
                        }
                        ComposerImpl.end(composerImpl, false);
                        // num survives only for a dark theme with FeatureGate enabled; the break
                        // skips the reset below, and isTinted is taken from a boolean composition
                        // local.
                        if (isDark && FeatureGate.isEnabled()) {
                            composer.startReplaceableGroup(-2141909086);
                            isTinted = (Boolean) CompositionLocalReader.read(BoolLocal.DEFAULT, ComposerImpl.getCurrentCompositionLocalMap(composerImpl));
                            ComposerImpl.end(composerImpl, false);
                            break resolveTint;
                        }
                    }
                }
                // Every other path lands here, including a non-null color in a light theme, so num
                // is dropped, isTinted is false, and menuButton draws the untinted text button.
                num = null;
                composer.startReplaceableGroup(-1974658155);
                ComposerImpl.end(composerImpl, false);
                isTinted = false;
            }
            // The compact column layout is used only when z is false and both z2 and z3 are true;
            // every other combination builds the sized menu button.
            if (z || !z2 || !z3) {
                composer.startReplaceableGroup(-1973797466);
                Object rememberedValue2 = composer.rememberedValue();
                Object empty = EmptySlot.INSTANCE;
                if (rememberedValue2 == empty) {
                    rememberedValue2 = new ConstantFunction(52);
                    composer.updateRememberedValue(rememberedValue2);
                }
                PaddingValuesImpl paddingValues;
                ModifierCompanion companion;
                Alignment alignment;
                Modifier2 modifier;
                float space12;
                float height;
                // A remembered session flag chooses where the vertical padding goes. Either it
                // goes inside the button through PaddingValues, with the height covering padding
                // plus content, or it becomes outer padding on the modifier, with the height equal
                // to the content alone. For example, top 8, content 20 and bottom 8 give a height
                // of 36 in the first case and 20 in the second.
                if ((Boolean) StateReader2.rememberSessionValue(composer, (Function1) rememberedValue2)) {
                    float top = menuSpacing.topPadding;
                    float bottom = menuSpacing.bottomPadding;
                    paddingValues = new PaddingValuesImpl(0.0f, top, 0.0f, bottom);
                    companion = Modifier2.Companion;
                    alignment = Alignment4.CENTER_START;
                    modifier = composeScope.align(alignment, companion);
                    space12 = TdsSpacing.space12;
                    height = top + menuSpacing.contentHeight + bottom;
                } else {
                    paddingValues = new PaddingValuesImpl(0.0f, 0.0f, 0.0f, 0.0f);
                    companion = Modifier2.Companion;
                    Modifier2 padded = PaddingModifiers.padding(companion, 0.0f, menuSpacing.topPadding, 0.0f, menuSpacing.bottomPadding);
                    alignment = Alignment4.CENTER_START;
                    modifier = composeScope.align(alignment, padded);
                    space12 = TdsSpacing.space12;
                    height = menuSpacing.contentHeight;
                }
                // In this branch the width is TdsSpacing.space12 either way; only the height
                // depends on the flag.
                Modifier2 sizedModifier = SizeModifiers.size(modifier, space12, height);
                int i9 = R.drawable.threads_icons_cotton_ellipsis_outline_24;
                float iconSize = 16.0f;
                // z3 swaps the ellipsis icon for the vertical-more icon and replaces the 16 icon
                // size with NaN, which menuButton passes on to the text button.
                if (z3) {
                    i9 = R.drawable.instagram_more_vertical_outline_24;
                    iconSize = Float.NaN;
                }
                Preconditions.checkIndex(userSession, 0);
                // Both experiment flags must be on to get the row with the community notes
                // tooltip; each check reads the config for the session again.
                if (((MobileConfigUnsafeContext) ExperimentGate3.config(userSession, false)).As7(36319463225831768L) && ((MobileConfigUnsafeContext) ExperimentGate3.config(userSession, false)).As7(36319463226159453L)) {
                    composer.startReplaceableGroup(-1972247714);
                    Modifier2 boxModifier = PaddingModifiers.padding(composeScope.align(alignment, companion), 0.0f, 0.0f, TdsSpacing.space1, 0.0f);
                    MeasurePolicy rowMeasurePolicy = RowLayout3.rowMeasurePolicy(Arrangement2.INSTANCE, composer, Alignment4.TOP, 0);
                    long currentCompositeKeyHash = CompositionLocals2.currentCompositeKeyHash(composer);
                    // Folds the 64-bit key hash into an int by XORing its two halves; for example,
                    // 0x0000000100000002 becomes 3.
                    int keyHash = (int) (currentCompositeKeyHash ^ (currentCompositeKeyHash >>> 32));
                    CompositionLocalMap currentCompositionLocalMap = ComposerImpl.getCurrentCompositionLocalMap(composerImpl);
                    Modifier2 materialize = ModifierChain.materialize(composer, boxModifier);
                    Function0 constructor = ComposeLambdas.CONSTRUCTOR;
                    // A node can be emitted only with an applier attached; without one, this
                    // throws before any node group is started.
                    if (composerImpl.applier == null) {
                        CompositionLocals2.invalidApplier();
                        throw ExceptionFactory2.createAndThrow();
                    }
                    composer.startNode();
                    // During first composition the node is built from the constructor lambda; on
                    // recomposition the existing node is reused instead.
                    if (composerImpl.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    // Pushes the measure policy, locals, key hash and modifier into the node;
                    // these calls follow startNode and come before the children emitted inside the
                    // node.
                    NodeUpdater.set(composer, rowMeasurePolicy, ComposeLambdas.SET_MEASURE_POLICY);
                    NodeUpdater.set(composer, currentCompositionLocalMap, ComposeLambdas.SET_LOCAL_MAP);
                    NodeUpdater.set(composer, keyHash, ComposeLambdas.SET_HASH);
                    NodeUpdater.update(composer, ComposeLambdas.UPDATE_BLOCK);
                    NodeUpdater.set(composer, materialize, ComposeLambdas.SET_MODIFIER);
                    // (i3 >> 3) & 14 moves function0's change bits down into menuButton's first
                    // field, so menuButton does not compare the callback a second time.
                    menuButton(paddingValues, composer, sizedModifier, num, function0, iconSize, i9, (i3 >> 3) & 14, 0, isTinted);
                    BannerState bannerStates = BannerState.getBannerStates(userSession);
                    boolean isEligibleForNotes = false;
                    // Eligibility needs a post id that resolves to media in the session's store
                    // and passes the community notes check; a null str or missing media leaves it
                    // false.
                    if (str != null) {
                        Media media = MediaStore.forSession(userSession).getMedia(str);
                        if (media != null && CommunityNotesComposerLauncher.isEligibleForNotes(ItasConfigFactory2.createItasConfig(media), userSession)) {
                            isEligibleForNotes = true;
                        }
                    }
                    // The tooltip is suppressed once the banner prefs record it as seen; a missing
                    // key reads as not seen.
                    boolean z9 = bannerStates.prefs.getBoolean("has_seen_community_notes_post_action_menu_tooltip", false);
                    // Shows the community notes tooltip once for eligible posts.
                    if (isEligibleForNotes && !z9) {
                        composer.startReplaceableGroup(1357467190);
                        // The two remembered states are created once: the first starts true and
                        // drives the popup's visibility, and the second starts false and is handed
                        // to the effects below.
                        Object rememberedValue3 = composer.rememberedValue();
                        if (rememberedValue3 == empty) {
                            rememberedValue3 = new ParcelableSnapshotMutableState(DefaultBooleanValue.DEFAULT, Boolean.TRUE);
                            composerImpl.recordUsed(rememberedValue3);
                        }
                        MutableState mutableState = (MutableState) rememberedValue3;
                        Object rememberedValue4 = composer.rememberedValue();
                        if (rememberedValue4 == empty) {
                            rememberedValue4 = new ParcelableSnapshotMutableState(DefaultBooleanValue.DEFAULT, Boolean.FALSE);
                            composerImpl.recordUsed(rememberedValue4);
                        }
                        // The effect lambda is rebuilt when bannerStates is a different instance,
                        // and the disposable effect itself restarts when str changes.
                        boolean changed = composer.changedInstance(bannerStates);
                        Object rememberedValue5 = composer.rememberedValue();
                        if (changed || rememberedValue5 == empty) {
                            rememberedValue5 = new StateLambda(3, rememberedValue4, bannerStates);
                            composer.updateRememberedValue(rememberedValue5);
                        }
                        Effects.disposableEffect(composer, str, (Function1) rememberedValue5);
                        Unit unit = Unit.INSTANCE;
                        Object rememberedValue6 = composer.rememberedValue();
                        if (rememberedValue6 == empty) {
                            rememberedValue6 = new PrefetchTask(rememberedValue4, null, 28);
                            composer.updateRememberedValue(rememberedValue6);
                        }
                        // The effect is keyed on Unit, so it launches once when the tooltip enters
                        // composition and is not restarted by recomposition.
                        Effects.launchedEffect(composer, unit, (EffectBlock) rememberedValue6);
                        String globalString = StringResources.getGlobalString(composer, 2131955489);
                        // Reading the state here subscribes this scope, so a change to it
                        // recomposes the popup with the new visibility.
                        boolean booleanValue = (Boolean) mutableState.getValue();
                        PopupAnchor2 popupAnchor2 = PopupAnchor2.UP_RIGHT;
                        Object rememberedValue7 = composer.rememberedValue();
                        if (rememberedValue7 == empty) {
                            rememberedValue7 = new ThunkFactory(mutableState, 70);
                            composer.updateRememberedValue(rememberedValue7);
                        }
                        Function0 function02 = (Function0) rememberedValue7;
                        Object rememberedValue8 = composer.rememberedValue();
                        if (rememberedValue8 == empty) {
                            rememberedValue8 = new LambdaWrapper2(14);
                            composer.updateRememberedValue(rememberedValue8);
                        }
                        // The popup is anchored up-right of the button, carries the id
                        // "community_notes_write", and gets a dismiss callback built over the
                        // visibility state.
                        PopupContent2.popupContent(composer, null, popupAnchor2, null, globalString, "community_notes_write", function02, (Function0) rememberedValue8, 805506432, 6, 2512, 0L, 2000L, booleanValue, false, false);
                    } else {
                        composer.startReplaceableGroup(1358864484);
                    }
                    // Closes, in order, the tooltip group, the row node (true marks a node end)
                    // and the row's replaceable group.
                    ComposerImpl.end(composerImpl, false);
                    ComposerImpl.end(composerImpl, true);
                    ComposerImpl.end(composerImpl, false);
                } else {
                    composer.startReplaceableGroup(-1969793103);
                    // Without both experiment flags, the button is emitted directly, with no row
                    // or tooltip.
                    menuButton(paddingValues, composer, sizedModifier, num, function0, iconSize, i9, (i3 >> 3) & 14, 0, isTinted);
                    ComposerImpl.end(composerImpl, false);
                }
            } else {
                composer.startReplaceableGroup(-1974534460);
                Alignment1 alignment1 = Alignment4.CENTER_VERTICALLY;
                ModifierCompanion companion = Modifier2.Companion;
                Modifier2 aligned = composeScope.align(Alignment4.CENTER_START, companion);
                // The column sits 16 below menuSpacing.topPadding and keeps space2 at its end; for
                // example, a topPadding of 8 gives a top offset of 24.
                float top = menuSpacing.topPadding + 16.0f;
                float space2 = TdsSpacing.space2;
                Modifier2 padded = PaddingModifiers.padding(aligned, 0.0f, top, space2, 0.0f);
                MeasurePolicy columnMeasurePolicy = RowLayout3.columnMeasurePolicy(Arrangement2.INSTANCE, composer, alignment1);
                long currentCompositeKeyHash3 = CompositionLocals2.currentCompositeKeyHash(composer);
                int keyHash3 = (int) (currentCompositeKeyHash3 ^ (currentCompositeKeyHash3 >>> 32));
                CompositionLocalMap currentCompositionLocalMap3 = ComposerImpl.getCurrentCompositionLocalMap(composerImpl);
                // Same node sequence as the row above, here for a column measured with
                // Alignment4.CENTER_VERTICALLY.
                Modifier2 materialize3 = ModifierChain.materialize(composer, padded);
                Function0 constructor3 = ComposeLambdas.CONSTRUCTOR;
                if (composerImpl.applier == null) {
                    CompositionLocals2.invalidApplier();
                    throw ExceptionFactory2.createAndThrow();
                }
                composer.startNode();
                if (composerImpl.inserting) {
                    composer.createNode(constructor3);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, columnMeasurePolicy, ComposeLambdas.SET_MEASURE_POLICY);
                NodeUpdater.set(composer, currentCompositionLocalMap3, ComposeLambdas.SET_LOCAL_MAP);
                NodeUpdater.set(composer, keyHash3, ComposeLambdas.SET_HASH);
                NodeUpdater.update(composer, ComposeLambdas.UPDATE_BLOCK);
                NodeUpdater.set(composer, materialize3, ComposeLambdas.SET_MODIFIER);
                // The progress ring is drawn only when d is non-null; (i3 >> 6) & 14 forwards d's
                // change bits as the ring's first field.
                if (d != null) {
                    composer.startReplaceableGroup(1997011150);
                    double doubleValue2 = d.doubleValue();
                    ProgressRing.show(composer, PaddingModifiers.paddingSymmetric(companion, space2, 0.0f), doubleValue2, (i3 >> 6) & 14, 0);
                } else {
                    composer.startReplaceableGroup(1997159144);
                }
                ComposerImpl.end(composerImpl, false);
                // Mask 120 (8+16+32+64) marks f, paddingValues, num and z as defaulted, so
                // menuButton ignores the 0, null and false passed here; with num null, it draws
                // the untinted text button.
                menuButton(null, composer, SizeModifiers.squareSize(companion, TdsSpacing.space4), null, function0, 0.0f, R.drawable.instagram_more_vertical_outline_24, (i3 >> 3) & 14, 120, false);
                ComposerImpl.end(composerImpl, true);
            }
            // Closes the outer replaceable group opened by whichever branch ran above.
            ComposerImpl.end(composerImpl, false);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd(906152405);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // When the composer returns a restart scope, it gets a lambda that calls this function
        // again with the same arguments and masks, so this scope can recompose on its own.
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new PostActionMenuRestartLambda(composeScope, menuSpacing, d, str, function0, i, i2, z, z2, z3, z4, z5);
        }
    }

    /**
     * i2 holds the change bits and i3 the default bits: 4 for modifier2, 8 for f, 16 for
     * paddingValues, 32 for num and 64 for z.
     */
    public static final void menuButton(PaddingValues paddingValues, Composer composer, Modifier2 modifier2, Integer num, Function0 function0, float f, int i, int i2, int i3, boolean z) {
        // These copies hold the values after defaults are applied, and the restart lambda at the
        // end captures them.
        PaddingValues paddingValues2 = paddingValues;
        Modifier2 modifier22 = modifier2;
        composer.startRestartGroup(581460495);
        int i4;
        if ((i2 & 6) == 0) {
            i4 = (composer.changedInstance(function0) ? 4 : 2) | i2;
        } else {
            i4 = i2;
        }
        if ((i2 & 48) == 0) {
            i4 |= composer.changed(i) ? 32 : 16;
        }
        int i5 = i3 & 4;
        // A defaulted argument gets its whole field set and is not compared.
        if (i5 != 0) {
            i4 |= 384;
        } else if ((i2 & 384) == 0) {
            i4 |= composer.changed(modifier2) ? 256 : 128;
        }
        int i6 = i3 & 8;
        if (i6 != 0) {
            i4 |= 3072;
        } else if ((i2 & 3072) == 0) {
            i4 |= composer.changed(f) ? 2048 : 1024;
        }
        int i7 = i3 & 16;
        if (i7 != 0) {
            i4 |= 24576;
        } else if ((i2 & 24576) == 0) {
            i4 |= composer.changed(paddingValues) ? 16384 : 8192;
        }
        int i8 = i3 & 32;
        Integer num2 = num;
        if (i8 != 0) {
            i4 |= 196608;
        } else if ((i2 & 196608) == 0) {
            i4 |= composer.changed(num2) ? 131072 : 65536;
        }
        int i9 = i3 & 64;
        if (i9 != 0) {
            i4 |= 1572864;
        } else if ((1572864 & i2) == 0) {
            i4 |= composer.changed(z) ? 1048576 : 524288;
        }
        // As in postActionMenu, bit 0 and the masked comparison decide whether the body runs or
        // the previous output is reused.
        if (composer.shouldExecute(i4 & 1, (i4 & 599187) != 599186)) {
            if (i5 != 0) {
                modifier22 = Modifier2.Companion;
            }
            if (i6 != 0) {
                f = Float.NaN;
            }
            // num is cleared first and restored only when the caller did not default it, so
            // default bit 32 always leads to the text button.
            num = null;
            if (i7 != 0) {
                paddingValues2 = new PaddingValuesImpl(0.0f, 0.0f, 0.0f, 0.0f);
            }
            if (i8 == 0) {
                num = num2;
            }
            if (i9 != 0) {
                z = false;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1567318128);
            }
            // A non-null color renders the tinted variant with the ARGB value; the change mask is
            // reshuffled so each forwarded argument's bits land in the callee's field for that
            // argument.
            if (num != null) {
                composer.startReplaceableGroup(686848080);
                int intValue = num.intValue();
                int i10 = i4 >> 9;
                FeatureGate.tintedMenuButton(paddingValues2, composer, modifier22, function0, intValue, (i4 & 14) | (i10 & 112) | (i10 & 896) | (i10 & 7168) | ((i4 << 6) & 57344), 0, z);
            } else {
                composer.startReplaceableGroup(687120260);
                // Otherwise it draws a text button with a localized label and the theme's text
                // color, tagged "feed_post_action_menu_button".
                String globalString = StringResources.getGlobalString(composer, 2131955597);
                long textColor = ThemeColors5.current(composer).textColor;
                ActionButtons.textButton(paddingValues2, composer, TagModifier.tag(modifier22, "feed_post_action_menu_button"), null, globalString, function0, null, f, i, (i4 & 126) | ((i4 << 9) & 3670016) | ((i4 << 12) & 234881024), 176, textColor, false);
            }
            // Closes whichever replaceable group the branch above opened.
            ComposerImpl.end((ComposerImpl) composer, false);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd(722786983);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // Registers a lambda that calls menuButton again with these values and the original masks.
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new MenuButtonRestartLambda(paddingValues2, modifier22, num, function0, f, i, i2, i3, z);
        }
    }
}
