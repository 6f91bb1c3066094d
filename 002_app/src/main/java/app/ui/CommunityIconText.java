/*
 * Renders a tappable row whose text is a localized label with the given text highlighted in a
 * badge-derived title color. An inline community icon can come before that text, and a dimmer
 * count detail can follow it. The function follows the Compose restart-group protocol. It builds a
 * dirty mask from the caller's change bits and default flags, then skips if nothing changed.
 * Otherwise it resolves defaults and reads the user session, then rebuilds the annotated string,
 * icon model and inline-content map only when their inputs change, caching each in composer slots.
 * It then emits a padded, clickable layout node containing the text and registers a restart block.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;

import java.util.Map;

import kotlin.jvm.functions.Function0;

public abstract class CommunityIconText {
    /**
     * Built from two 12 sp values and used as the size tokens for the inline community icon
     * placeholder.
     */
    public static final BannerTextSpan defaultTokens = ComposeModifiers.newRangeA(TextUnits.getSp12(), TextUnits.getSp12());

    /**
     * changed holds three bits per slot, in the order text, modifier, icon URL, show-icon flag,
     * count, count label, click handler. defaults has one bit per optional parameter, so defaults
     * = 6 (2 | 4) means modifier and icon URL fall back to their defaults.
     */
    public static final void renderCommunityIcon(ComposerContext composer, Modifier3 modifier, String text, String communityIconUrl, String countLabel, Function0 onClick, int count, int changed, int defaults, boolean showCommunityIconIfCanReshare) {
        Modifier3 modifierValue = modifier;
        String iconUrlValue = communityIconUrl;
        String countLabelValue = countLabel;
        Function0 onClickValue = onClick;
        // Opens a restart group that must be closed by endRestartGroup on both the execute and
        // skip paths.
        composer.startRestartGroup(-2103985885);
        int dirty;
        // The composer is asked whether text changed only when the caller has not already set slot
        // 0's bits (mask 6).
        if ((changed & 6) == 0) {
            dirty = ChangedBitHelper.changedBitsSlot0(composer, text) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        // A defaulted parameter gets its slot bits written directly, 48 for slot 1, without asking
        // the composer.
        if (modifierDefault != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= ChangedBitHelper.changedBitsSlot1(composer, modifier);
        }
        int iconUrlDefault = defaults & 4;
        if (iconUrlDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= ComposeChangeBits.changedBitsSlot2(composer, communityIconUrl);
        }
        int showIconDefault = defaults & 8;
        if (showIconDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= ComposeHelpers.changedBitsSlot3(composer, showCommunityIconIfCanReshare);
        }
        int countDefault = defaults & 16;
        if (countDefault != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= ComposeHelpers.changedBitsSlot4(composer, count);
        }
        int countLabelDefault = defaults & 32;
        if (countLabelDefault != 0) {
            dirty |= 196608;
        } else if ((changed & 196608) == 0) {
            dirty |= ComposeChangeBits.changedBitsSlot5(composer, countLabel);
        }
        int onClickDefault = defaults & 64;
        if (onClickDefault != 0) {
            dirty |= 1572864;
        } else if ((changed & 1572864) == 0) {
            dirty |= ComposeChangeBits.changedBitsSlot6(composer, onClick);
        }
        // The body runs unless the composer may skip, judged from the dirty mask and whether any
        // slot reports a change.
        if (CollectionUtils4.shouldExecute(composer, dirty, ComposeChangeBits.hasChangedParameters(dirty))) {
            // Defaults are resolved only on the executing path; on skip, the original arguments
            // flow into the restart block.
            if (modifierDefault != 0) {
                modifierValue = Modifier3.Companion;
            }
            iconUrlValue = ImageUrlFactory.stringOrDefault(communityIconUrl, iconUrlDefault);
            if (showIconDefault != 0) {
                showCommunityIconIfCanReshare = false;
            }
            count = IntDefaults.intOrDefault(count, countDefault);
            countLabelValue = ImageUrlFactory.stringOrDefault(countLabel, countLabelDefault);
            if (onClickDefault != 0) {
                // A defaulted click handler lives in a remembered slot, so after the first
                // composition the same instance is reused.
                Object remembered = composer.rememberedValue();
                onClickValue = (Function0) (remembered == EmptyMarker19.EMPTY ? ComposeUtils.rememberLambda(composer, 387) : remembered);
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-445019566);
            }
            CompositionLocalKey sessionLocal = SessionLocal.LOCAL_USER_SESSION;
            ComposerState composerState = (ComposerState) composer;
            // The session drives badge color, icon hiding and the image-preview check below.
            UserSession userSession = ComposeHelpers.resolveUserSession(sessionLocal, composerState);
            ColorValue3 badgeColor = BadgeResolver.resolveBadgeColor(composer, userSession, ComposerStateUtil.resolve(composer));
            long titleColor;
            // Without a badge color the title falls back to a default color.
            if (badgeColor == null) {
                titleColor = ComposerHelpers.defaultColor(composer, 999177742);
                ComposerState.finishGroup(composerState, false);
            } else {
                titleColor = ChampionStringHelper.resolveColor(composer, composerState, badgeColor, 999174363);
            }
            long detailColor = ThemeProvider2.current(composer).secondaryColor;
            String label = ComposeUtils.stringResource(composer, text, 2131955282);
            // countText may be null; the count detail is appended only when it is present.
            String countText = ConversationCountFormatter.format(composer, countLabelValue, count);
            // A negative index means text does not occur in label, which selects the plain-label
            // branch below.
            int textIndex = StringUtils2.indexOf(label, text, 0, false);
            boolean iconHidden = BadgeResolver.hidesCommunityIcon(userSession);
            boolean showIcon = !iconHidden;
            // The icon URL survives only if the icon is not hidden, a URL was given and image
            // previews are enabled for the session.
            String iconUrl = (iconHidden || iconUrlValue == null || !ImagePreviewConfig.isEnabled(userSession)) ? null : iconUrlValue;
            // The annotated string depends on label, the text-slot bits, countText, textIndex,
            // titleColor, detailColor and showIcon, and a change in any of them forces a rebuild.
            boolean textChanged = ComposeUtils.changedAny(composer, ImageUrlFactory.changedLongOr(composer, titleColor, ComposeUtils3.changedStringOrInt(composer, countText, textIndex, composer.changed(label) | ComposeChangeBits.isChangedBitsEqualA(dirty))), composer.changedLong(detailColor), showIcon);
            Object annotated = composer.rememberedValue();
            if (textChanged || annotated == EmptyMarker19.EMPTY) {
                AnnotatedBuilder builder = ComposeUtils.newTextBuilder();
                long unspecifiedColor;
                long defaultUnit;
                StringBuilder buffer;
                // Example: label "Posted in Cats" with text "Cats" gives textIndex 10. The prefix
                // "Posted in " covers 0..10, and "Cats" is styled with titleColor. Label
                // characters after the matched text are appended with the prefix style.
                if (textIndex >= 0) {
                    String prefix = label.substring(0, textIndex);
                    builder.append(prefix);
                    TextWeight weight = TextWeight.titleWeight;
                    unspecifiedColor = ColorValue3.unspecifiedValue;
                    defaultUnit = ColorPalette5.defaultValue;
                    builder.addStyle(new TextSpanStyle(null, null, null, null, weight, null, null, null, null, null, unspecifiedColor, defaultUnit, defaultUnit, unspecifiedColor), 0, prefix.length());
                    buffer = builder.text;
                    int start = buffer.length();
                    // The "community_icon" placeholder id must match the key of the inline-content
                    // map built below, or the icon has nothing to render into.
                    if (!iconHidden) {
                        ResourceAdder.appendInlineContent(builder, "community_icon", "[icon]");
                        ImageUrlFactory.appendSeparator(builder);
                    }
                    builder.append(text);
                    int end = buffer.length();
                    builder.addStyle(new TextSpanStyle(null, null, null, null, weight, null, null, null, null, null, titleColor, defaultUnit, defaultUnit, unspecifiedColor), start, end);
                    builder.append(label.substring(textIndex + text.length()));
                    builder.addStyle(new TextSpanStyle(null, null, null, null, weight, null, null, null, null, null, unspecifiedColor, defaultUnit, defaultUnit, unspecifiedColor), end, buffer.length());
                } else {
                    // When text is absent, the whole label gets title weight with an unspecified
                    // color, and no icon placeholder is added.
                    buffer = builder.text;
                    int start = buffer.length();
                    builder.append(label);
                    TextWeight weight = TextWeight.titleWeight;
                    unspecifiedColor = ColorValue3.unspecifiedValue;
                    defaultUnit = ColorPalette5.defaultValue;
                    builder.addStyle(new TextSpanStyle(null, null, null, null, weight, null, null, null, null, null, unspecifiedColor, defaultUnit, defaultUnit, unspecifiedColor), start, buffer.length());
                }
                // For example, label "Posted in Cats" with countText "3 replies" ends as "Posted
                // in Cats · 3 replies", where the dot is flanked by non-breaking spaces and the
                // tail uses detail weight and the secondary color.
                if (countText != null) {
                    int start = buffer.length();
                    builder.append("\u00a0\u00b7\u00a0");
                    builder.append(countText);
                    TextWeight detailWeight = TextWeight.detailWeight;
                    builder.addStyle(new TextSpanStyle(null, null, null, null, detailWeight, null, null, null, null, null, detailColor, defaultUnit, defaultUnit, unspecifiedColor), start, buffer.length());
                }
                // The built string is stored in the slot read above, so the next composition can
                // reuse it.
                annotated = ComposeUtils.buildAndRemember(composer, builder);
            }
            AnnotatedText annotatedText = (AnnotatedText) annotated;
            boolean iconUrlChanged = composer.changed(iconUrl);
            Object iconModel = composer.rememberedValue();
            // The image model is recreated only when iconUrl changes; a null URL still yields a
            // model.
            if (iconUrlChanged || iconModel == EmptyMarker19.EMPTY) {
                iconModel = ChampionStringHelper.imageModelFor(iconUrl);
                composer.updateRememberedValue(iconModel);
            }
            boolean sessionChanged = composer.changed(userSession);
            // The inline-content map is rebuilt when titleColor, the icon model, showIcon, the
            // session or the relevant dirty bits change.
            boolean contentChanged = ComposeUtils.changedLongOrAll(composer, titleColor, ComposeUtils.changedObjectOrAll(composer, iconModel, composer.changedBoolean(showIcon), sessionChanged), ComposeChangeBits.isChangedBitsEqualB(dirty));
            Object inlineContent = composer.rememberedValue();
            if (contentChanged || inlineContent == EmptyMarker19.EMPTY) {
                // A hidden icon yields an empty map, which matches the absent placeholder.
                if (!iconHidden) {
                    inlineContent = MapFactory2.mapOf("community_icon", ComposerHelpers.inlineContent(defaultTokens, new KeywordRenderer(iconModel, userSession, 1, titleColor, showCommunityIconIfCanReshare), 1266919211, true));
                } else {
                    inlineContent = EmptyMap.INSTANCE;
                }
                composer.updateRememberedValue(inlineContent);
            }
            Map map = (Map) inlineContent;
            TextStyle5 textStyle = ImageUrlFactory.currentTextStyle(composer);
            AlignmentKey alignment = Alignment4.verticalCenter;
            // Optional zero padding comes first, then click handling with the resolved handler,
            // then space3 padding around the row.
            Modifier3 paddedModifier = PaddingModifiers.padding(ComposeHelpers.modifierWithClickable(PaddingModifierKt.withOptionalPadding(modifierValue, 0.0F, false), onClickValue, 0), TdsSpacing.space3);
            LayoutPolicy measurePolicy = ImageUrlFactory.measurePolicyFor(composer, alignment);
            int keyHash = ComposeNodeHelper.currentCompositeKeyHash(composer);
            PersistentFeedMap localMap = ComposerState.localMap(composerState);
            Modifier3 materializedModifier = ModifierChain.materialize(composer, paddedModifier);
            Function0 nodeFactory = EmptyLambda.factory;
            // A node cannot be created without an applier, so this path throws instead of
            // emitting.
            if (composerState.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            // The node is created first and then updated with the measure policy, composition
            // locals, materialized modifier and key hash, in that order.
            ComposerSetter.createNode(composer, composerState, nodeFactory);
            NodeUpdater3.updateNode(composer, measurePolicy, localMap, materializedModifier, keyHash);
            Alpha alpha = Alpha.INSTANCE;
            long textColor = ImageUrlFactory.contentColor(composer);
            TextComposable.text(composer, ComposeModifiers.defaultWeightModifier(alpha), annotatedText, textStyle, map, textColor);
            if (ComposerTracing.shouldEndTrace(composerState, true)) {
                ComposerTracing.traceEventEnd(-176038915);
            }
        } else {
            // Skip path: nothing is emitted and the previous output stays in place.
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block captures the resolved modifier, handler, icon URL and count label
            // together with the original changed and defaults masks, so recomposition can call
            // this function again.
            scopeUpdate.block = new CommunityIconTextRestart(modifierValue, onClickValue, iconUrlValue, text, countLabelValue, count, changed, defaults, 1, showCommunityIconIfCanReshare);
        }
    }
}
