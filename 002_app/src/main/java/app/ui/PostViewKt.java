/*
 * Draws one social post row and its parts with Jetpack Compose. renderPostRow lays out an avatar
 * placeholder, a header (post text, optional verified badge, relative time, overflow icon), a
 * secondary text line, an action row of four icon-and-count items, and a divider.
 * renderActionCount stacks an icon drawn by renderIcon above a formatted count. All three methods
 * follow the same protocol: open a restart group, build change bits from `changed` and `defaults`,
 * skip the body when nothing relevant changed, and on exit attach a restarter carrying the same
 * arguments so the group can re-run by itself.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.barcelona.tds.tokens.icons.TdsIcons;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class PostViewKt {

    // An action icon with an optional formatted count under it.
    public static final void renderActionCount(
            Composer composer, int icon, int count, int changed, int defaults, long tint) {
        composer.startRestartGroup(-1047455639);
        // Change bits per parameter decide whether this group can be skipped.
        int dirty;
        // Each parameter has a three-bit slot in the change mask: icon uses bits 1-3 (mask 6),
        // count bits 4-6 (mask 48) and tint bits 7-9 (mask 384). Only when the caller left a slot
        // empty does this method compare the value against the stored one itself.
        if ((changed & 6) == 0) {
            dirty = ComposerFlags.intBitsSlot0(composer, icon) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= ComposerFlags.intBitsSlot1(composer, count);
        }
        if ((changed & 384) == 0) {
            int tintBits;
            // Defaults bit 4 means no tint was passed. The tint slot is then marked "same" (128),
            // because the value is replaced below anyway. An explicit tint gets 256 ("different")
            // or 128 ("same") depending on composer.changed.
            if ((defaults & 4) == 0) {
                boolean tintChanged = composer.changed(tint);
                tintBits = 256;
                if (!tintChanged) {
                    tintBits = 128;
                }
            } else {
                tintBits = 128;
            }
            dirty |= tintBits;
        }
        // The body may be skipped only when dirty & 147 equals 146. That happens when every slot
        // holds its "same" bit (2 + 16 + 128) and bit 0 is clear. Example: icon same, count same
        // and tint same give 146, so differs is false.
        if (RestartGroups.shouldExecute(composer, dirty, RestartGroups.differs(dirty & 147, 146))) {
            composer.startDefaults();
            // Bit 0 of changed, while the stored defaults are still valid, keeps the previous
            // default values and does not recompute them. In both paths the tint slot is cleared
            // with -897 (~896, that is bits 7-9).
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    dirty &= -897;
                }
            } else if ((defaults & 4) != 0) {
                // A defaulted tint becomes the inactive color from BannerTokens. That is how the
                // comment, repost and share buttons in renderPostRow get their color.
                tint = BannerTokens.of(composer).inactiveColor;
                dirty &= -897;
            }
            if (ComposeUtils.isTracing(composer)) {
                ComposerTracing.beginTrace(1885088780);
            }
            // The Android Context comes from a composition local. Its Resources are needed only to
            // format the count text below.
            LocalKey contextKey = AndroidCompositionLocals_androidKt.A01;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            Resources resources = ComposerFlags.contextFromKey(contextKey, composerImpl).getResources();
            Modifier3 modifierPaddingPair = PaddingModifiers.paddingPair(Modifier3.Companion, TdsSpacing.space2, TdsSpacing.space1_5);
            // The icon and the count stack in a column centred horizontally, with space1 between
            // them.
            MeasurePolicy columnPolicy = ComposeUtils.columnPolicy(composer, AlignmentConstants.CenterHorizontal, TdsSpacing.space1);
            int keyHash = ComposerHelpers.currentKeyHash(composer);
            LocalMap localMap = ComposerImpl.localMapOf(composerImpl);
            Modifier3 modifierComposeModifier = ModifierChain.composeModifier(composer, modifierPaddingPair);
            Function0 constructor = UiNodes.Constructor;
            // A node can only be emitted through an applier, so a composer without one fails here
            // before any node is started.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.checkComposerState();
                throw ExceptionFactory.createAndThrow();
            }
            NodeEmitter.startNode(composer, composerImpl, constructor);
            NodeUpdater3.updateNode(composer, columnPolicy, localMap, modifierComposeModifier, keyHash);
            // dirty & 896 passes this method's tint bits straight through, since tint also sits in
            // slot 2 of renderIcon. The 48 marks size as unchanged because 20.0f is a constant,
            // and defaults 8 selects the default modifier.
            renderIcon(composer, null, 20.0f, icon, dirty & 896 | 48, 8, tint);
            // Each branch opens a replace group with its own key, so the stored slots stay
            // consistent when a count moves between zero and positive. A count of zero or less
            // shows the icon only.
            if (count > 0) {
                composer.startReplaceGroup(-628622227);
                // The formatted string is cached in the remembered slot. It is rebuilt only when
                // the count's change bits report a new value or the slot is still empty, so an
                // unchanged count skips formatting.
                boolean countChanged = ComposeBits.slot1Changed(dirty);
                Object objRememberedValue = composer.rememberedValue();
                if (countChanged || objRememberedValue == EmptySlot.VALUE) {
                    Integer boxedCount = count;
                    ImageUrlFactory.checkNotNull(resources);
                    objRememberedValue = CountFormatter.format(resources, boxedCount);
                    composer.updateRememberedValue(objRememberedValue);
                }
                String countText = (String) objRememberedValue;
                // The count is always drawn in the inactive color, whatever tint the icon
                // received.
                TextComposable.renderColoredText(
                        composer,
                        ThemeValues.countStyle(composer),
                        countText,
                        BannerTokens.of(composer).inactiveColor);
            } else {
                composer.startReplaceGroup(-628393323);
            }
            // This one call closes both the replace group opened in either branch and the column
            // node, so both branches must reach it.
            ComposerImpl.endReplaceGroupAndNode(composerImpl);
            if (ComposerTracing.endsTracing(composerImpl)) {
                ComposerTracing.endTrace(1716009371);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when the body read nothing that could invalidate it.
        // Otherwise the restarter stores the original arguments, including the caller's `changed`
        // rather than dirty.
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.block = new ActionCountRestarter(icon, count, changed, tint, defaults);
        }
    }

    public static final void renderIcon(
            Composer composer,
            Modifier3 modifier3,
            float size,
            int icon,
            int changed,
            int defaults,
            long tint) {
        Modifier3 modifier = modifier3;
        composer.startRestartGroup(2003044613);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposerFlags.intBitsSlot0(composer, icon) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= ComposerFlags.floatBitsSlot1(composer, size);
        }
        // Here tint is slot 2 (mask 384). That is why renderActionCount can pass its own tint bits
        // straight through.
        if ((changed & 384) == 0) {
            dirty |= ComposerFlags.longBitsSlot2(composer, tint);
        }
        // Defaults bit 8 means no modifier was passed. Slot 3 is then marked with 3072, whose low
        // bit (1024) satisfies the "same" check below.
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= ComposeOps.modifierBits(composer, modifier3);
        }
        // The mask 1171 tests bit 0 plus the low bit of slots 0-3. The body is skipped only when
        // the result is 1170, meaning all four slots report "same".
        if (RestartGroups.shouldExecute(composer, dirty, RestartGroups.differs(dirty & 1171, 1170))) {
            if (modifierDefault != 0) {
                modifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.beginTrace(54759999);
            }
            // The painter is resolved from the icon id, and dirty is passed along so the lookup
            // can reuse its change information.
            Painter3 painter3 = ComposeUtils2.getComposeInstance(composer, dirty, icon);
            IconComposable2.renderPainter(
                    composer,
                    SizeModifiers.padAllRounded(modifier, size),
                    painter3,
                    null,
                    dirty << 3 & 7168 | 56,
                    0,
                    tint);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTrace(203150395);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // The restarter receives `modifier` after defaulting, so a re-run uses the replacement
            // value together with the original masks.
            scopeUpdateEndRestartGroup.block = new IconRecomposer(modifier, size, icon, changed, defaults, tint);
        }
    }

    public static final void renderPostRow(
            Composer composer, Modifier3 modifier3, ThreadPostData threadPostData, int changed, int defaults) {
        Modifier3 modifier = modifier3;
        ImageUrlFactory.checkIndex(threadPostData, 0);
        composer.startRestartGroup(1547553501);
        int dirty;
        // Slot 0 holds the post data and slot 1 the modifier (mask 48). Defaults bit 2 means the
        // modifier was omitted and is treated as unchanged.
        if ((changed & 6) == 0) {
            dirty = changed | HashUtils3.changedBitForThreadPost(composer, threadPostData);
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= HashUtils3.changedBitForModifier(composer, modifier3);
        }
        // The body is skipped only when dirty & 19 equals 18, meaning both slots report "same" and
        // bit 0 is clear.
        if (RestartGroups.shouldExecute(composer, dirty, RestartGroups.differs(dirty & 19, 18))) {
            if (modifierDefault != 0) {
                modifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.beginTrace(470492591);
            }
            LocalKey contextKey = AndroidCompositionLocals_androidKt.A01;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            Context context = ComposerFlags.contextFromKey(contextKey, composerImpl);
            long createdAt = threadPostData.timestamp;
            // The relative-time text is keyed only on the timestamp, so it is computed once per
            // timestamp value rather than on every recomposition. Example: a current time of 1000
            // s and a createdAt of 940 give 60.0 seconds to format.
            boolean changedTime = composer.changed(createdAt);
            Object objRememberedValue = composer.rememberedValue();
            if (changedTime || objRememberedValue == EmptySlot.VALUE) {
                // Seconds elapsed since the post was created.
                objRememberedValue = RelativeTimeFormatter2.Companion.formatRelative(
                        context, System.currentTimeMillis() / 1000.0 - createdAt);
                composer.updateRememberedValue(objRememberedValue);
            }
            String str = (String) objRememberedValue;
            SizeModifier fillWidth = SizeModifiers.scaleLarge;
            Modifier3 modifierAlignBy = modifier.applyAlignment(fillWidth);
            Arrangement3 arrangement3 = PaddingFactory.defaultArrangement;
            VerticalAlignment verticalAlignment = AlignmentConstants.CenterVertical;
            // The outer row centres its children vertically and uses the default arrangement.
            MeasurePolicy measurePolicyRowPolicy =
                    RowLayout.rowPolicy(arrangement3, composer, verticalAlignment, 0);
            int keyHash = LayoutHelpers.hashOf(ComposeNodeHelper.currentCompositeKey(composer));
            LocalMap localMapOf = ComposerImpl.localMapOf(composerImpl);
            Modifier3 modifierComposeModifier =
                    ModifierChain.composeModifier(composer, modifierAlignBy);
            Function0 constructor = UiNodes.Constructor;
            if (composerImpl.applier == null) {
                ComposeNodeHelper.checkComposerState();
                throw ExceptionFactory.createAndThrow();
            }
            NodeEmitter.startNode(composer, composerImpl, constructor);
            // The setters returned by this chain are reused for every nested node below. That way
            // each child node receives its measure policy, locals, key hash and modifier in the
            // same order as the outer row.
            NodeSetter setMeasurePolicy = UiNodes.SetMeasurePolicy;
            NodeSetter setLocals = LayoutHelpers.setPolicy(composer, measurePolicyRowPolicy, setMeasurePolicy);
            NodeSetter setKeyHash = ComposeOps.setLocals(composer, localMapOf, setLocals, keyHash);
            Function1 keyHashUpdater = UiNodes.SetKeyHash;
            NodeSetter setModifier = ComposerHelpers.applyModifier(composer, modifierComposeModifier, keyHashUpdater);

            // Content column next to the avatar.
            ModifierCompanion emptyModifier = Modifier3.Companion;
            float space3 = TdsSpacing.space3;
            float space3_5 = TdsSpacing.space3_5;
            float space2 = TdsSpacing.space2;
            Modifier3 modifierPadding = PaddingModifiers.paddingEach(emptyModifier, space3, space3_5, space3, space2);
            // The content children are spaced by space3 and aligned to the start.
            ArrangementSpec contentSpacing = PaddingFactory.toPaddingSpec(space3);
            HorizontalAlignment start = AlignmentConstants.Start;
            MeasurePolicy measurePolicyContent =
                    BoxAlignment2.boxPolicy(contentSpacing, composer, start, 0);
            int keyHash2 = ComposerHelpers.currentKeyHash(composer);
            LocalMap localMapOf2 = ComposerImpl.localMapOf(composerImpl);
            Modifier3 modifierComposeModifier2 =
                    ModifierChain.composeModifier(composer, modifierPadding);
            NodeEmitter.startNode(composer, composerImpl, constructor);
            NodeUpdater3.setNodeValue(composer, measurePolicyContent, setMeasurePolicy);
            NodeUpdater3.setNodeValue(composer, localMapOf2, setLocals);
            ComposerHelpers.updateKeyHash(composer, keyHashUpdater, setKeyHash, keyHash2);
            NodeUpdater3.setNodeValue(composer, modifierComposeModifier2, setModifier);
            // A box filled with the placeholder color stands where an avatar would go.
            BoxAlignment.placeBox(
                    composer,
                    LayoutHelpers.background(SizeModifiers.avatarSize(emptyModifier), ThemeValues.placeholderColor(composer)),
                    0);

            float spacing = TdsSpacing.space1;
            // The header row uses the same vertical centring as the outer row, with space1 between
            // items.
            MeasurePolicy measurePolicyHeader =
                    ComposeUtils.spacedRowPolicy(composer, verticalAlignment, spacing, 0);
            int keyHash3 = ComposerHelpers.currentKeyHash(composer);
            LocalMap localMapOf3 = ComposerImpl.localMapOf(composerImpl);
            Modifier3 modifierComposeModifier3 =
                    ModifierChain.composeModifier(composer, emptyModifier);
            NodeEmitter.startNode(composer, composerImpl, constructor);
            NodeUpdater3.setNodeValue(composer, measurePolicyHeader, setMeasurePolicy);
            NodeUpdater3.setNodeValue(composer, localMapOf3, setLocals);
            ComposerHelpers.updateKeyHash(composer, keyHashUpdater, setKeyHash, keyHash3);
            NodeUpdater3.setNodeValue(composer, modifierComposeModifier3, setModifier);

            HorizontalAlignment centerHorizontal = AlignmentConstants.CenterHorizontal;
            MeasurePolicy measurePolicyBoxPolicy =
                    BoxAlignment2.boxPolicy(
                            PaddingFactory.toPaddingSpec(spacing),
                            composer,
                            centerHorizontal,
                            48);
            int keyHash4 = ComposerHelpers.currentKeyHash(composer);
            LocalMap localMapOf4 = ComposerImpl.localMapOf(composerImpl);
            Modifier3 modifierComposeModifier4 =
                    ModifierChain.composeModifier(composer, emptyModifier);
            NodeEmitter.startNode(composer, composerImpl, constructor);
            NodeUpdater3.setNodeValue(composer, measurePolicyBoxPolicy, setMeasurePolicy);
            NodeUpdater3.setNodeValue(composer, localMapOf4, setLocals);
            ComposerHelpers.updateKeyHash(composer, keyHashUpdater, setKeyHash, keyHash4);
            // The weight scope returned here is kept for the spacer further down. Its weight of 1
            // fills the remaining width and pushes the overflow icon to the end.
            WeightScope weightScope = LayoutHelpers.setModifierInScope(composer, modifierComposeModifier4, setModifier);
            String str2 = threadPostData.text;
            TextComposable.renderPlainText(composer, TextStyles.primaryStyle(composer), str2);
            // Separate replace-group keys for the verified and plain cases keep the stored slots
            // stable when the flag toggles. The badge is 14 units with the accent tint, and 48
            // marks its constant size as unchanged.
            if (threadPostData.isVerified) {
                composer.startReplaceGroup(991276544);
                renderIcon(
                        composer,
                        null,
                        14.0f,
                        TdsIcons.verifiedFilled,
                        48,
                        8,
                        BannerTokens.of(composer).accentColor);
            } else {
                composer.startReplaceGroup(991385137);
            }
            ComposerImpl.finishGroup(composerImpl, false);
            ChampionStringHelper.renderTimestamp(composer, TextStyles.secondaryStyle(composer), str);
            SpacerRenderer2.renderSpacer(composer, weightScope.weight(emptyModifier, 1.0f, true));
            renderIcon(
                    composer,
                    null,
                    20.0f,
                    R.drawable.threads_icons_cotton_ellipsis_outline_24,
                    48,
                    8,
                    LayoutHelpers.iconColor(composer));
            ComposerImpl.finishGroup(composerImpl, true);
            // The secondary line is a string resource chosen by the post's textResId, not free
            // text.
            String str4 = StringResources3.stringFor(composer, threadPostData.textResId);
            TextComposable.renderSmallText(composer, TextStyles.secondaryStyle(composer), str4);

            // Action row, shifted left so the first icon lines up with the text.
            Modifier3 modifierOffset =
                    OffsetModifier.offset(emptyModifier, -space2, 0.0f);
            MeasurePolicy measurePolicyBoxPolicy2 =
                    BoxAlignment2.boxPolicy(
                            PaddingFactory.toPaddingSpec(space2),
                            composer,
                            start,
                            0);
            int keyHash5 = ComposerHelpers.currentKeyHash(composer);
            LocalMap localMapOf5 = ComposerImpl.localMapOf(composerImpl);
            Modifier3 modifierComposeModifier5 =
                    ModifierChain.composeModifier(composer, modifierOffset);
            NodeEmitter.startNode(composer, composerImpl, constructor);
            NodeUpdater3.setNodeValue(composer, measurePolicyBoxPolicy2, setMeasurePolicy);
            NodeUpdater3.setNodeValue(composer, localMapOf5, setLocals);
            ComposerHelpers.updateKeyHash(composer, keyHashUpdater, setKeyHash, keyHash5);
            NodeUpdater3.setNodeValue(composer, modifierComposeModifier5, setModifier);
            // The liked flag selects both the heart variant and its tint. Each color lookup has
            // its own group key, so switching branches does not reuse the other branch's slots.
            boolean z = threadPostData.isLiked;
            int heartIcon = z ? TdsIcons.heartFilled : TdsIcons.heart;
            int likeCount = threadPostData.likeCount;
            long heartTint = z
                    ? LayoutHelpers.colorsInGroup(composer, 2123396120).activeColor
                    : LayoutHelpers.colorsInGroup(composer, 2123397330).inactiveColor;
            ComposerImpl.finishGroup(composerImpl, false);
            // The like button passes an explicit tint with defaults 0. The other three buttons
            // pass defaults 4 with a placeholder 0L, so renderActionCount swaps in the inactive
            // color. A changed value of 0 leaves every slot empty, so renderActionCount compares
            // each value itself.
            renderActionCount(composer, heartIcon, likeCount, 0, 0, heartTint);
            renderActionCount(
                    composer, TdsIcons.comment, threadPostData.commentCount, 0, 4, 0L);
            renderActionCount(
                    composer, TdsIcons.repostCircle, threadPostData.repostCount, 0, 4, 0L);
            renderActionCount(
                    composer, TdsIcons.planeHorizontal, threadPostData.shareCount, 0, 4, 0L);
            // These calls unwind the nested nodes opened above, innermost first. The opening and
            // closing calls must stay balanced, or later siblings attach to the wrong parent.
            ComposerImpl.finishGroup(composerImpl, true);
            ComposerImpl.finishGroup(composerImpl, true);
            ComposerImpl.finishGroup(composerImpl, true);
            // The divider is emitted after the row content has closed, with the theme's divider
            // color.
            ComposerHelpers.emitFooter(
                    composer,
                    SizeModifiers.padAll(fillWidth, 1.0f),
                    0,
                    ThemeValues.dividerColor(composer));
            if (ComposerTracing.endsTracingAfterNode(composerImpl, true)) {
                ComposerTracing.endTrace(-675676170);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // The restarter is rebuilt with the possibly defaulted modifier and the caller's
            // original `changed` and `defaults` masks.
            scopeUpdateEndRestartGroup.block =
                    ButtonLambda.create(modifier, threadPostData, defaults, changed, 106);
        }
    }
}
