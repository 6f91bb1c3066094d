/*
 * Draws parts of a post header from the fields of HeaderParams and its flags. renderSpacer emits a
 * gap whose width is picked from the flags. renderActions emits at most one action control, with
 * an optional tint taken from a content color. renderPostContent emits a row of optional label,
 * badges, icons and a lead-gen label. Each method follows the same order: it opens with
 * composer.EtO, folds per-argument bits into defaultsInvalid, lets composer.EqJ decide between
 * running the body and calling Erx, then stores a lambda with the same arguments on the scope that
 * AYy returns.
 */
package app.ui;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.typedurl.ImageUrl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Has no fields; the three methods share nothing but the composer and the HeaderParams passed in.
 */
public abstract class PostContentRenderer2 {
    /**
     * Rendering reads only headerParams; feedItemModel2 goes only into the restart lambda.
     */
    public static final void renderSpacer(_1nX feedItemModel2, _0VN composer, HeaderParams headerParams, int i) {
        composer.EtO(-1336745247);
        int defaultsInvalid;
        // Bits 4-5 of i hold the caller's record for headerParams; when both are clear,
        // composer.ALi(headerParams) decides, giving 32 for true and 16 for false.
        if ((i & 48) == 0) {
            defaultsInvalid = (composer.ALi(headerParams) ? 32 : 16) | i;
        } else {
            defaultsInvalid = i;
        }
        // The flag is false only when bit 0 is clear and the headerParams slot is exactly 16. With
        // i = 0 and ALi false, 16 & 17 = 16, so the flag is false; with ALi true, 32 & 17 = 0, so
        // it is true.
        if (composer.EqJ(defaultsInvalid & 1, (defaultsInvalid & 17) != 16)) {
            // When _0WT.A02() holds, the body is bracketed by A01 and A00 with keys belonging to
            // this method.
            if (_0WT.A02()) {
                _0WT.A01(-1587833883);
            }
            HeaderFlags headerFlags = headerParams.flags;
            boolean showsAction = headerFlags.showsAction;
            boolean isCompact = headerFlags.isCompact;
            boolean isExpanded = headerFlags.isExpanded;
            boolean isWide = headerFlags.isWide;
            boolean isSponsored = headerFlags.isSponsored;
            // Spacer width depends on which header elements are shown.
            float spacerWidth;
            // Order matters: a condensed header without an action gets 12 even when isHiddenHeader
            // is set, and a condensed header with an action falls through to the later checks.
            // Example: action shown, not sponsored, compact, not expanded and wide gives 60; the
            // same header but not wide gives 40.
            if (headerParams.isCondensed && !showsAction) {
                spacerWidth = 12.0F;
            } else if (headerParams.isHiddenHeader) {
                spacerWidth = 0.0F;
            } else if (!showsAction || isSponsored) {
                spacerWidth = 16.0F;
            } else if (!isCompact || isExpanded) {
                spacerWidth = 40.0F;
            } else if (!isWide) {
                spacerWidth = 40.0F;
            } else {
                spacerWidth = 60.0F;
            }
            // The width goes into the modifier passed to _1uM.A00, so a width of 0 still emits the
            // gap call rather than skipping it.
            _1uM.A00(composer, _0kI.A0g(_0JM.A00, spacerWidth));
            if (_0WT.A02()) {
                _0WT.A00(868639899);
            }
        } else {
            // Taken when EqJ returns false, so every width check is skipped.
            composer.Erx();
        }
        // AYy may return null; otherwise the stored lambda captures the original i, not
        // defaultsInvalid, so a rerun repeats the same bit checks.
        _0WR scopeUpdateEndRestartGroup = composer.AYy();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.A06 = new FeedScreenLambda2(i, 0, feedItemModel2, headerParams);
        }
    }

    /**
     * Picks at most one control, in this order: hasFollowAction, then z, then canFollow. z2 only
     * unlocks a tint for the two follow-button branches.
     */
    public static final void renderActions(_1nX feedItemModel2, _0VN composer, HeaderParams headerParams, Function0 function0, Function0 function02, Function0 function03, Function0 function04, SuspendFunction2 suspendFunction2, QuadFunction quadFunction, int i, boolean z, boolean z2) {
        composer.EtO(-685155014);
        int defaultsInvalid;
        // Each argument owns three bits, starting with headerParams at 16/32 and moving up by
        // three per argument: z at 128/256, z2 at 1024/2048, then suspendFunction2, quadFunction
        // and function0 through function04, which ends at 268435456/536870912. A slot already set
        // in i is kept as given.
        if ((i & 48) == 0) {
            defaultsInvalid = (composer.ALi(headerParams) ? 32 : 16) | i;
        } else {
            defaultsInvalid = i;
        }
        if ((i & 384) == 0) {
            defaultsInvalid |= composer.ALj(z) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            defaultsInvalid |= composer.ALj(z2) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            defaultsInvalid |= composer.ALk(suspendFunction2) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            defaultsInvalid |= composer.ALk(quadFunction) ? 131072 : 65536;
        }
        if ((1572864 & i) == 0) {
            defaultsInvalid |= composer.ALk(function0) ? 1048576 : 524288;
        }
        if ((12582912 & i) == 0) {
            defaultsInvalid |= composer.ALk(function02) ? 8388608 : 4194304;
        }
        if ((100663296 & i) == 0) {
            defaultsInvalid |= composer.ALk(function03) ? 67108864 : 33554432;
        }
        if ((805306368 & i) == 0) {
            defaultsInvalid |= composer.ALk(function04) ? 536870912 : 268435456;
        }
        // 306783377 selects bit 0 plus the low bit of every slot. The comparison is false only
        // when bit 0 is clear and all nine low bits are set, as when every ALi, ALj and ALk call
        // returned false.
        if (composer.EqJ(defaultsInvalid & 1, (306783377 & defaultsInvalid) != 306783376)) {
            if (_0WT.A02()) {
                _0WT.A01(963613282);
            }
            FollowButtonState buttonState = headerParams.buttonState;
            FollowStatus followStatus = buttonState.followStatus;
            _6lZ composerImpl;
            Integer colorInt;
            boolean tintEnabled;
            // Each path makes exactly three EtM/A0O(false) pairs before the control is chosen,
            // whichever of z2, useDynamicTint or FeatureGate is false.
            if (z2) {
                composer.EtM(-1303947392);
                boolean useDynamicTint = FollowButtonRenderer.isDynamicTintEnabled(composer);
                composerImpl = (_6lZ) composer;
                _6lZ.A0O(composerImpl, false);
                if (useDynamicTint && FeatureGate.isEnabled()) {
                    composer.EtM(-1767565464);
                    // Only a fully opaque content color is used as the tint.
                    long color = ((_0MQ) _0WO.A03(_0bT.A00, _6lZ.A04(composerImpl))).A00;
                    // The check against _0MQ.A08 comes before the alpha is read. A rejected color
                    // leaves colorInt null, which also fixes tintEnabled to false below.
                    if (color != _0MQ.A08 && _0MQ.A00(color) == 1.0F) {
                        colorInt = _0NM.A01(color);
                    } else {
                        colorInt = null;
                    }
                    _6lZ.A0O(composerImpl, false);
                    if (colorInt != null) {
                        composer.EtM(-1303935711);
                        // tintEnabled comes from the value under _0kL.A02 only when a color
                        // survived; otherwise it is false.
                        tintEnabled = (Boolean) _0WO.A03(_0kL.A02, _6lZ.A04(composerImpl));
                        _6lZ.A0O(composerImpl, false);
                    } else {
                        composer.EtM(-1767300140);
                        _6lZ.A0O(composerImpl, false);
                        tintEnabled = false;
                    }
                } else {
                    composer.EtM(-1767405070);
                    _6lZ.A0O(composerImpl, false);
                    colorInt = null;
                    composer.EtM(-1767300140);
                    _6lZ.A0O(composerImpl, false);
                    tintEnabled = false;
                }
            } else {
                composer.EtM(-1767662251);
                composerImpl = (_6lZ) composer;
                _6lZ.A0O(composerImpl, false);
                composer.EtM(-1767405070);
                _6lZ.A0O(composerImpl, false);
                colorInt = null;
                composer.EtM(-1767300140);
                _6lZ.A0O(composerImpl, false);
                tintEnabled = false;
            }
            // This branch ignores colorInt and tintEnabled; they reach only the two
            // FollowButtonRenderer calls.
            if (headerParams.hasFollowAction) {
                composer.EtM(-1767223627);
                _0JM modifierPaddingOf = _1nO.A0N(_0JM.A00, TdsSpacing.space2, 0.0F, 0.0F, 0.0F);
                // EUR returns the stored value or the _0WH.A00 sentinel. BuyDefaultAction(26)
                // depends on no argument, so it is built once and then reused.
                Object objRememberedValue = composer.EUR();
                Object empty = _0WH.A00;
                if (objRememberedValue == empty) {
                    objRememberedValue = new BuyDefaultAction(26);
                    composer.EzV(objRememberedValue);
                }
                _0JM modifierSemantics = _0LD.A01(modifierPaddingOf, (Function1) objRememberedValue, true);
                // 234881024 selects function03's bits 25-27. It equals 67108864 only when the high
                // bit is set (ALk true); a new ClickLambdaFactory then replaces the stored one, so
                // the click does not keep the old function03.
                boolean changedInstance = (234881024 & defaultsInvalid) == 67108864;
                Object objRememberedValue2 = composer.EUR();
                if (changedInstance || objRememberedValue2 == empty) {
                    objRememberedValue2 = new ClickLambdaFactory(function03, 42);
                    composer.EzV(objRememberedValue2);
                }
                _0JM modifierClickable = _1nY.A03(modifierSemantics, (Function1) objRememberedValue2);
                String buttonLabel = _1kC.A00(composer, 2131955679);
                ButtonColorSpec buttonColors = ButtonColors2.colors(composer, 1, 0L);
                // (defaultsInvalid >> 27) & 14 moves function04's bits 28-29 down to bits 1-2; for
                // example, 536870912 becomes 4 in the value handed to render.
                ActionButton4.render(composer, modifierClickable, ThemeProvider2.getColors(composer).accent, buttonColors, buttonLabel, function04, (defaultsInvalid >> 27) & 14);
            } else if (z) {
                composer.EtM(-1766596962);
                // The follow state is built from followStatus and isFollowing with false as the
                // third argument. PostHeaderComposable carries it, headerParams and the two
                // function arguments into the button content.
                CardModel3 cardModel3ResolveFollowState = FollowStateMapper.resolveFollowState(followStatus, buttonState.isFollowing, false);
                _0JM modifierPaddingOf2 = _1nO.A0N(_0JM.A00, TdsSpacing.space2, 0.0F, 0.0F, 0.0F);
                ContentLambda content = new PostHeaderComposable(cardModel3ResolveFollowState, headerParams, suspendFunction2, quadFunction);
                FollowButtonRenderer.render(composer, modifierPaddingOf2, colorInt, _0WE.A00(composer, content, -1084504967), 3072, tintEnabled);
            } else if (!buttonState.canFollow) {
                composer.EtM(-1764203576);
            } else {
                composer.EtM(-1765105955);
                _0JM modifierPaddingOf3 = _1nO.A0N(_0JM.A00, TdsSpacing.space2, 0.0F, 0.0F, 0.0F);
                Object objRememberedValue4 = composer.EUR();
                Object empty2 = _0WH.A00;
                if (objRememberedValue4 == empty2) {
                    objRememberedValue4 = new BuyDefaultAction(27);
                    composer.EzV(objRememberedValue4);
                }
                _0JM modifierSemantics2 = _0LD.A01(modifierPaddingOf3, (Function1) objRememberedValue4, true);
                _0lp lifecycleState = _0lp.CREATED;
                // 3670016 selects function0's bits 19-21; a value of 1048576 means the high bit is
                // set, so a new click lambda is stored.
                boolean changedInstance3 = (3670016 & defaultsInvalid) == 1048576;
                Object objRememberedValue5 = composer.EUR();
                if (changedInstance3 || objRememberedValue5 == empty2) {
                    objRememberedValue5 = new ClickLambdaFactory(function0, 43);
                    composer.EzV(objRememberedValue5);
                }
                _0JM modifierClickable2 = _1nY.A01(modifierSemantics2, null, lifecycleState, (Function1) objRememberedValue5, 0.0F, 0L, false);
                ContentLambda content2 = new ActionLambda(function02, 0);
                FollowButtonRenderer.render(composer, modifierClickable2, colorInt, _0WE.A00(composer, content2, 1062061498), 3072, tintEnabled);
            }
            // Closes whichever group the if-chain opened; each of the four branches opens exactly
            // one.
            _6lZ.A0O(composerImpl, false);
            if (_0WT.A02()) {
                _0WT.A00(-187826432);
            }
        } else {
            composer.Erx();
        }
        _0WR scopeUpdateEndRestartGroup = composer.AYy();
        if (scopeUpdateEndRestartGroup != null) {
            // Captures every argument except the composer, with the original i, so a rerun calls
            // renderActions with the same inputs.
            scopeUpdateEndRestartGroup.A06 = new PostActionsLambda(feedItemModel2, headerParams, function0, function02, function03, function04, suspendFunction2, quadFunction, i, z, z2);
        }
    }

    /**
     * Emits the children of one container in a fixed order: label, edit badge, lock icon, image,
     * highlighter, one of the star, fediverse or ghost icons, a second ghost, pin, sponsored badge
     * or divider, then the lead-gen label.
     */
    public static final void renderPostContent(_0VN composer, HeaderParams headerParams, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, Function0 function06, Function0 function07, Function0 function08, Function0 function09, Function1 function1, int i, int i2, boolean z) {
        composer.EtO(2079558846);
        int defaultsInvalid;
        // Here headerParams takes the lowest slot (2/4), and each later argument sits three bits
        // higher, up to function07 at 268435456/536870912. function08 and function09 go into i2 at
        // 2/4 and 16/32.
        if ((i & 6) == 0) {
            defaultsInvalid = (composer.ALi(headerParams) ? 4 : 2) | i;
        } else {
            defaultsInvalid = i;
        }
        if ((i & 48) == 0) {
            defaultsInvalid |= composer.ALj(z) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            defaultsInvalid |= composer.ALk(function0) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            defaultsInvalid |= composer.ALk(function1) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            defaultsInvalid |= composer.ALk(function02) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            defaultsInvalid |= composer.ALk(function03) ? 131072 : 65536;
        }
        if ((1572864 & i) == 0) {
            defaultsInvalid |= composer.ALk(function04) ? 1048576 : 524288;
        }
        if ((12582912 & i) == 0) {
            defaultsInvalid |= composer.ALk(function05) ? 8388608 : 4194304;
        }
        if ((100663296 & i) == 0) {
            defaultsInvalid |= composer.ALk(function06) ? 67108864 : 33554432;
        }
        if ((805306368 & i) == 0) {
            defaultsInvalid |= composer.ALk(function07) ? 536870912 : 268435456;
        }
        int defaultsInvalid3;
        if ((i2 & 6) == 0) {
            defaultsInvalid3 = i2 | (composer.ALk(function08) ? 4 : 2);
        } else {
            defaultsInvalid3 = i2;
        }
        if ((i2 & 48) == 0) {
            defaultsInvalid3 |= composer.ALk(function09) ? 32 : 16;
        }
        // The body can be skipped only when both words have every slot's low bit set and bit 0
        // clear: 306783379 is compared with 306783378 for i, and 19 with 18 for i2. With i2 = 18,
        // the result depends only on i.
        boolean zShouldExecute = (defaultsInvalid & 306783379) != 306783378 || (defaultsInvalid3 & 19) != 18;
        if (composer.EqJ(defaultsInvalid & 1, zShouldExecute)) {
            if (_0WT.A02()) {
                _0WT.A01(1953724668);
            }
            _4oZ localContext = _0YH.A00;
            _6lZ composerImpl = (_6lZ) composer;
            // context and density are read once; both feed the label callback and its change
            // check.
            Object context = _0WO.A03(localContext, _6lZ.A04(composerImpl));
            Object density = _0WO.A03(_0YE.A00, _6lZ.A04(composerImpl));
            Integer num = headerParams.fediverseIcon;
            HeaderFlags headerFlags = headerParams.flags;
            boolean showsAction = headerFlags.showsAction;
            _0gI verticalAlignment = _0gF.A04;
            _0OS modifierCompanion = _0JM.A00;
            _0LP measurePolicy = _1nU.A02(_1jN.A01, composer, verticalAlignment, 48);
            long keyHash = _0gO.A02(composer);
            // Folds the 64-bit key into an int by XOR of its two halves; for example, a high half
            // of 1 and a low half of 2 give 3.
            int compoundKeyHash = (int) (keyHash ^ keyHash >>> 32);
            _0LV currentCompositionLocalMap = _6lZ.A04(composerImpl);
            _0JM materializedModifier = _0gQ.A01(composer, modifierCompanion);
            Function0 constructor = _0gT.A00;
            // A null A09 stops the method before any child is emitted: _0gO.A05() runs and
            // ThrowHelpers throws.
            if (composerImpl.A09 == null) {
                _0gO.A05();
                throw ThrowHelpers.createAndThrow();
            }
            composer.EtQ();
            // A0c chooses between ASc, given the _0gT.A00 constructor, and F0S. Either way, the
            // five _0gU calls that follow pass the measure policy, local map, key hash and
            // modifier with distinct _0gT keys.
            if (composerImpl.A0c) {
                composer.ASc(constructor);
            } else {
                composer.F0S();
            }
            _0gU.A02(composer, measurePolicy, _0gT.A04);
            _0gU.A02(composer, currentCompositionLocalMap, _0gT.A06);
            _0gU.A02(composer, compoundKeyHash, _0gT.A03);
            _0gU.A03(composer, _0gT.A02);
            _0gU.A02(composer, materializedModifier, _0gT.A05);
            if (headerParams.hasLabel) {
                composer.EtM(-79837997);
                String labelText = headerParams.labelText;
                // The label callback is rebuilt when ALk flags context or density, when
                // headerParams' slot is 4, or when function08's slot in i2 is 4; otherwise the
                // stored MenuLambda5 is reused.
                boolean zChanged3 = composer.ALk(context) | composer.ALk(density) | (defaultsInvalid & 14) == 4 | (defaultsInvalid3 & 14) == 4;
                Object objRememberedValue2 = composer.EUR();
                if (zChanged3 || objRememberedValue2 == _0WH.A00) {
                    objRememberedValue2 = new MenuLambda5(3, context, headerParams, density, function08);
                    composer.EzV(objRememberedValue2);
                }
                ActionButton2.render(composer, null, labelText, (Function0) objRememberedValue2, 0, 4);
            } else {
                composer.EtM(-79456480);
            }
            // Closes the label group opened on either branch.
            _6lZ.A0O(composerImpl, false);
            if (headerParams.hasEditButton) {
                composer.EtM(-79401331);
                String stringResource = _1kC.A00(composer, 2131955491);
                // (defaultsInvalid >> 6) & 14 lifts function0's bits 7-8 to bits 1-2 before
                // 1572864 is OR-ed on.
                ComposeSurfaceKt.drawBadge(null, composer, _1nO.A0J(modifierCompanion, TdsSpacing.space1_5, 0.0F), null, stringResource, function0, null, 16.0F, R.drawable.threads_icons_cotton_pencil_outline_24, ((defaultsInvalid >> 6) & 14) | 1572864, 432, ThemeProvider2.getTheme(composer).secondary, false);
                _6lZ.A0O(composerImpl, false);
            } else {
                composer.EtM(-79038848);
                _6lZ.A0O(composerImpl, false);
            }
            // isLocked and isFlagged show the same icon with function05, whose bits 22-23 are
            // shifted down by 21.
            if (headerParams.isLocked || headerParams.isFlagged) {
                composer.EtM(-78972353);
                ThreadsIcons.showLockIcon(composer, _1nO.A0J(modifierCompanion, TdsSpacing.space1_5, 0.0F), function05, (defaultsInvalid >> 21) & 14);
                _6lZ.A0O(composerImpl, false);
            } else {
                composer.EtM(-78817632);
                _6lZ.A0O(composerImpl, false);
            }
            if (headerParams.imageState.hasImage) {
                composer.EtM(-78754888);
                ImageUrl imageUrl = headerParams.imageUrl;
                ImageView3.render(composer, _1nO.A0J(modifierCompanion, TdsSpacing.space1_5, 0.0F), imageUrl, 0, 0);
                _6lZ.A0O(composerImpl, false);
            } else {
                composer.EtM(-78593440);
                _6lZ.A0O(composerImpl, false);
            }
            if (headerParams.hasHighlight) {
                composer.EtM(-78553233);
                ThreadsIcons.showHighlighterIcon(composer, _1nO.A0J(modifierCompanion, TdsSpacing.space1_5, 0.0F), function06, (defaultsInvalid >> 24) & 14);
                _6lZ.A0O(composerImpl, false);
            } else {
                composer.EtM(-78413888);
                _6lZ.A0O(composerImpl, false);
            }
            // At most one of close star, tilted star, fediverse icon or ghost is shown, in that
            // priority, and both stars use function04. The fediverse icon also needs num to differ
            // from IntEnumValues.FIRST and z to be false.
            boolean hasCloseStar = headerParams.hasCloseStar;
            if (hasCloseStar) {
                composer.EtM(-78371325);
                ThreadsIcons.showCloseStarIcon(composer, _1nO.A0J(modifierCompanion, TdsSpacing.space1_5, 0.0F), function04, (defaultsInvalid >> 18) & 14);
                _6lZ.A0O(composerImpl, false);
            } else if (headerParams.hasTiltedStar) {
                composer.EtM(-78172770);
                ThreadsIcons.showTiltedStarIcon(composer, _1nO.A0J(modifierCompanion, TdsSpacing.space1_5, 0.0F), function04, (defaultsInvalid >> 18) & 14);
                _6lZ.A0O(composerImpl, false);
            } else if (num != IntEnumValues.FIRST && !z) {
                composer.EtM(-77917950);
                // (defaultsInvalid >> 3) & 896 moves function1's bits 10-11 to bits 7-8, and 48 is
                // OR-ed on.
                FediverseIconRenderer.renderFediverseIcon(composer, _1nO.A0J(modifierCompanion, TdsSpacing.space1_5, 0.0F), num, function1, 16.0F, ((defaultsInvalid >> 3) & 896) | 48, 0);
                _6lZ.A0O(composerImpl, false);
            } else if (headerParams.hasGhost) {
                composer.EtM(-77666261);
                ThreadsIcons.showGhostIcon(composer, _1nO.A0J(modifierCompanion, TdsSpacing.space1_5, 0.0F), function02, (defaultsInvalid >> 12) & 14);
                _6lZ.A0O(composerImpl, false);
            } else {
                composer.EtM(-77523072);
                _6lZ.A0O(composerImpl, false);
            }
            // The ghost is drawn again only beside a star. With hasGhost true, no star and the
            // fediverse icon chosen above, this check fails and no ghost is shown.
            if (headerParams.hasGhost && (hasCloseStar || headerParams.hasTiltedStar)) {
                composer.EtM(-77419253);
                ThreadsIcons.showGhostIcon(composer, _1nO.A0J(modifierCompanion, TdsSpacing.space1_5, 0.0F), function02, (defaultsInvalid >> 12) & 14);
                _6lZ.A0O(composerImpl, false);
            } else {
                composer.EtM(-77276064);
                _6lZ.A0O(composerImpl, false);
            }
            if (headerParams.pin != null) {
                composer.EtM(-77230773);
                ThreadsIcons.showPinIcon(composer, _1nO.A0J(modifierCompanion, TdsSpacing.space1_5, 0.0F), function03, (defaultsInvalid >> 15) & 14);
                _6lZ.A0O(composerImpl, false);
            } else {
                composer.EtM(-77087584);
                _6lZ.A0O(composerImpl, false);
            }
            boolean isSponsored = headerFlags.isSponsored;
            boolean isCondensed = headerParams.isCondensed;
            // Sponsored takes priority over the divider. The divider needs isCondensed without
            // showsAction, the same pairing that gives renderSpacer its width of 12.
            if (isSponsored) {
                composer.EtM(-76908683);
                String stringResource2 = _1kC.A00(composer, 2131958004);
                ComposeSurfaceKt.drawBadge(null, composer, _0kI.A0l(_1nO.A0N(modifierCompanion, 0.0F, TdsSpacing.space0_5, 0.0F, 0.0F), 12.0F, TdsSpacing.space4), null, stringResource2, function07, null, 12.0F, R.drawable.threads_icons_cotton_x_outline_24, ((defaultsInvalid >> 27) & 14) | 1572864, 432, StringResources4.getContentColor(composer), false);
                _6lZ.A0O(composerImpl, false);
            } else if (isCondensed && !showsAction) {
                composer.EtM(-76431686);
                DividerStyle dividerStyle = DividerStyle.defaults(composer);
                long secondary = ThemeProvider2.getTheme(composer).secondary;
                DividerComposable.renderDivider(composer, _0kI.A0f(modifierCompanion, TdsSpacing.space4), dividerStyle, null, null, 64, 24, secondary);
                _6lZ.A0O(composerImpl, false);
            } else {
                composer.EtM(-76266208);
                _6lZ.A0O(composerImpl, false);
            }
            AttachmentSpec leadGen = headerParams.leadGen;
            // A null leadGen is compared as null and not dereferenced; the label is drawn only
            // when placement equals IntEnumValues.FIRST.
            if ((leadGen != null ? leadGen.placement : null) == IntEnumValues.FIRST) {
                composer.EtM(-76117098);
                // (defaultsInvalid3 << 6) & 7168 moves function09's bits 4-5 up to bits 10-11.
                LeadGenLabel.renderLabel(composer, _1nO.A0J(modifierCompanion, TdsSpacing.space1_5, 0.0F), leadGen, function09, (defaultsInvalid3 << 6) & 7168, 4, 0L);
            } else {
                composer.EtM(-75947776);
            }
            _6lZ.A0O(composerImpl, false);
            // Unlike every earlier A0O call in this method, this one passes true, and it comes
            // after the lead-gen group is closed.
            _6lZ.A0O(composerImpl, true);
            if (_0WT.A02()) {
                _0WT.A00(-731447198);
            }
        } else {
            composer.Erx();
        }
        _0WR scopeUpdateEndRestartGroup = composer.AYy();
        if (scopeUpdateEndRestartGroup != null) {
            // Captures every argument except the composer, with the original i and i2, so a rerun
            // repeats the same slot checks.
            scopeUpdateEndRestartGroup.A06 = new PostContentLambda(headerParams, function0, function02, function03, function04, function05, function06, function07, function08, function09, function1, i, i2, z);
        }
    }
}
