/*
 * Builds the Jetpack Compose pieces of an attribution header: a subtitle label, a clickable badge
 * header with a chevron, a rating ring, an action row and a one-line metadata row. Each renderer
 * follows the same protocol. It folds the caller's `changed` mask and per-argument comparisons
 * into a `dirty` mask and skips its body when nothing changed and no recomposition is forced.
 * Otherwise it swaps omitted arguments (the `defaults` bits) for fallbacks, emits layout nodes and
 * text, and stores a restart lambda that re-invokes it with the original arguments. Colors and
 * typography come from `ThemeProvider2`, and several badge features are gated on the `UserSession`
 * read from `SessionLocal`.
 */
package app.ui;

import androidx.compose.runtime.ParcelableSnapshotMutableIntState;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.local.data.CityBadgeModel;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.SimpleImageUrl;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Exposes only static composable methods. Each takes the composer first and the `changed` and
 * `defaults` bitmasks last, in the order the restart lambdas pass them back.
 */
public abstract class CityBadgeSections {
    /**
     * Draws `label` in one of two ways. If `LabelRenderer2.shouldShowLabel` is true, it delegates
     * to `RenderLabel`; otherwise it draws the label text as plain body text in the secondary
     * color, prefixed with a bullet. In `defaults`, bit 2 means `modifier` was omitted, bit 4
     * means `onClick` was omitted and bit 8 means `onSecondaryClick` was omitted. `label` has no
     * default bit.
     */
    public static final void renderSubtitle(Composer composer, Modifier3 modifier, ItasLabeled label, Function0 onClick,
            Function0 onSecondaryClick, int changed, int defaults) {
        Function0 clickAction = onClick;
        Modifier3 resolvedModifier = modifier;
        // This restart group is closed by `endRestartGroup` on both the run path and the skip
        // path. The start and end calls must stay paired.
        composer.startRestartGroup(747318420);
        int dirty;
        // Each parameter owns a 3-bit slot in `dirty`, starting at bit 1 (`label` uses bits 1–3).
        // If the caller already set the state bits (mask 6), they are kept. Otherwise
        // `composer.changed` decides: 4 means changed, 2 means unchanged.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // An omitted `modifier` gets 0x30 (both state bits of slot 1). The skip test counts that
        // as unchanged, so a defaulted argument never forces a run on its own.
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        int clickDefault = defaults & 4;
        if (clickDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            // Lambdas are compared with `changedInstance`, which checks identity, so a freshly
            // allocated lambda at each call site counts as changed. 256 marks slot 2 as changed
            // and 128 marks it unchanged.
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        int secondaryDefault = defaults & 8;
        Function0 secondaryArg = onSecondaryClick;
        if (secondaryDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onSecondaryClick) ? 2048 : 1024;
        }
        Function0 secondaryAction;
        // The mask 0x493 keeps the force bit (bit 0) and the low state bit of each of the four
        // slots. The body is skipped only when the result is exactly 0x492 (1170). Example: if
        // `label` changed, slot 0 holds 4, bit 1 is clear, the result is not 1170, and the body
        // runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // Omitted arguments are replaced only on the run path. The skip path keeps the raw
            // arguments so the restart lambda passes back what the caller gave.
            if (modifierDefault != 0) {
                resolvedModifier = Modifier3.Companion;
            }
            // An omitted `onSecondaryClick` becomes null, and so does an omitted `onClick`.
            // Neither gets a remembered no-op.
            secondaryAction = null;
            if (clickDefault != 0) {
                clickAction = null;
            }
            if (secondaryDefault == 0) {
                secondaryAction = secondaryArg;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(1370737939);
            }
            // The two branches open replace groups with different keys, so switching between
            // delegated and plain rendering replaces the content rather than reusing the other
            // branch's slots. The single `endReplaceGroup` after the `if` closes whichever one
            // opened.
            if (LabelRenderer2.shouldShowLabel(composer, label)) {
                composer.startReplaceGroup(-1747161018);
                // `dirty & 0x1ffe` forwards bits 1–12, the four parameter slots, and drops the
                // force bit.
                LabelRenderer2.RenderLabel(composer, resolvedModifier, label, clickAction, secondaryAction, dirty & 0x1ffe, 0);
            } else {
                composer.startReplaceGroup(-1746949846);
                // The label is always drawn with the bullet-and-space prefix in this fallback
                // branch.
                String labelText = StringConcat.concat("\u2022 ", LabelRenderer2.getLabelText(composer, label));
                long textColor = ThemeProvider2.colors(composer).secondaryText;
                // Only the modifier slot (`dirty & 0x70`, bits 4–6) is forwarded, because
                // `modifier` is the only argument passed through unchanged.
                TextComposable.renderLabelText(composer, resolvedModifier, ThemeProvider2.typography(composer).bodyStyle,
                        labelText, 0, 2, dirty & 0x70, 384, 45048, textColor);
            }
            ComposerImpl.endReplaceGroup((ComposerImpl) composer);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-1242967657);
            }
        } else {
            // On the skip path the output from the previous composition stays in place.
            // `secondaryAction` takes the caller's argument so the restart lambda below sees it
            // unchanged.
            composer.skipToGroupEnd();
            secondaryAction = secondaryArg;
        }
        // A scope is returned only when this group can recompose on its own. Its block re-invokes
        // the renderer with the caller's original `changed` and `defaults` rather than `dirty`, so
        // each re-run recomputes the comparisons.
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new LambdaSubtitle(resolvedModifier, label, clickAction, secondaryAction, changed, defaults, 0);
        }
    }

    /**
     * Draws a clickable row holding a chevron and a title for `source`. `source` must be a
     * `BadgeAttribution` or a `PlainAttribution`; any other type throws
     * `UnmatchedBranchException`. In `defaults`, bit 2 covers `modifier`, bit 4 covers
     * `onTagClick` and bit 8 covers `onClick`. Clicking the row runs a remembered lambda built
     * from `onClick`, `source` and `onTagClick`.
     */
    public static final void renderBadgeHeader(Composer composer, Modifier3 modifier, AttributionSource source,
            Function0 onClick, Function1 onTagClick, int changed, int defaults) {
        Modifier3 resolvedModifier = modifier;
        Object clickAction = onClick;
        Function1 tagAction = onTagClick;
        composer.startRestartGroup(-1844253407);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(source) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        // `onTagClick` occupies slot 2 (0x180) and `onClick` slot 3 (0xc00), even though `onClick`
        // comes first in the parameter list. The `clickKeysChanged` test below depends on this
        // layout.
        int tagDefault = defaults & 4;
        if (tagDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onTagClick) ? 256 : 128;
        }
        int clickDefault = defaults & 8;
        if (clickDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier3.Companion;
            }
            if (tagDefault != 0) {
                tagAction = null;
            }
            // An omitted `onClick` becomes a remembered `DefaultActionLambda`. It is allocated
            // once and reused on later compositions, so its identity stays stable.
            if (clickDefault != 0) {
                clickAction = composer.rememberedValue();
                if (clickAction == ComposerCompanion.Empty) {
                    clickAction = new DefaultActionLambda(33);
                    composer.updateRememberedValue(clickAction);
                }
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-521132893);
            }
            CompositionLocalKey densityKey = UiLocals.LocalDensity;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // The local density converts the 21sp minimum row height to dp, so the minimum follows
            // the user's font scale.
            DensityConverter density = (DensityConverter) CompositionLocalReader.read(densityKey,
                    ComposerImpl.currentLocalMap(composerImpl));
            boolean isBadgeSource;
            long textColor;
            boolean showBadgeIcon;
            String title;
            TextStyle3 textStyle;
            int useTaggedText;
            // In the badge branch the text starts in the primary color and the title style, and
            // the title comes from `badge.title`.
            if (isBadgeSource = source instanceof BadgeAttribution) {
                composer.startReplaceGroup(-931173020);
                BadgeModel5 badge = ((BadgeAttribution) source).badge;
                textColor = ThemeProvider2.colors(composer).primaryText;
                // The badge icon is considered only for an eligible badge and only when
                // `FeatureGate14` is enabled for the current session. Each outcome opens and
                // closes its own group immediately.
                if (badge.badgeEligible) {
                    composer.startReplaceGroup(1493988116);
                    showBadgeIcon = FeatureGate14.isEnabled((UserSession) CompositionLocalReader.read(SessionLocal.key,
                            ComposerImpl.currentLocalMap(composerImpl)));
                    ComposerImpl.end(composerImpl, false);
                } else {
                    composer.startReplaceGroup(-931007423);
                    ComposerImpl.end(composerImpl, false);
                    showBadgeIcon = false;
                }
                title = badge.title;
                // When the badge icon is shown, `BadgeResolver.resolveColor` may override the text
                // color for the session and dark mode. A null result keeps the primary color.
                if (showBadgeIcon) {
                    composer.startReplaceGroup(-930857130);
                    ColorValue3 badgeColor = BadgeResolver.resolveColor(composer,
                            (UserSession) CompositionLocalReader.read(SessionLocal.key,
                            ComposerImpl.currentLocalMap(composerImpl)), ComposerStateUtil.isDarkMode(composer));
                    if (badgeColor != null) {
                        textColor = badgeColor.value;
                    }
                } else {
                    showBadgeIcon = false;
                    composer.startReplaceGroup(-930673641);
                }
                ComposerImpl.end(composerImpl, false);
                textStyle = ThemeProvider2.typography(composer).titleStyle;
                // Tagged text is used only when no badge icon is shown and `badge.tagText` is
                // non-null. Example: no icon and a non-null `tagText` gives 1; an icon shown gives
                // 0 whatever `tagText` holds.
                if (!showBadgeIcon) {
                    String tagText = badge.tagText;
                    useTaggedText = 1;
                    if (tagText == null) {
                        useTaggedText = 0;
                    }
                } else {
                    useTaggedText = 0;
                }
                // This closes the badge-branch group opened at the start of the `instanceof`
                // branch.
                ComposerImpl.end(composerImpl, false);
            } else {
                // For an unknown source type, the group is opened and closed before the throw, so
                // start and end calls stay paired on this path too.
                if (!(source instanceof PlainAttribution)) {
                    composer.startReplaceGroup(1493981283);
                    ComposerImpl.endReplaceGroup(composerImpl);
                    throw new UnmatchedBranchException(0);
                }
                // A plain attribution always gets the default label, the secondary color and the
                // body style, with no badge icon and no tagged text.
                composer.startReplaceGroup(-930448922);
                title = AttributionLabels.defaultLabel(composer);
                textColor = ThemeProvider2.colors(composer).secondaryText;
                textStyle = ThemeProvider2.typography(composer).bodyStyle;
                ComposerImpl.end(composerImpl, false);
                showBadgeIcon = false;
                useTaggedText = 0;
            }
            // The outer box gets an empty modifier. The caller's modifier is applied to the inner
            // row through `heightIn` instead.
            ModifierCompanion modifierCompanion = Modifier3.Companion;
            MeasurePolicy boxPolicy = BoxLayout.measurePolicy(AlignmentConstants.defaultBoxAlignment, false);
            long boxKeyHash = ComposeNodeHelper.getCompositeKeyHash(composer);
            // The 64-bit composite key hash is folded into an int by XOR-ing its high and low
            // halves. Example: 0x0000000100000002 folds to 0x00000003.
            int boxHash = (int) (boxKeyHash ^ boxKeyHash >>> 32);
            CompositionLocalMap boxLocals = ComposerImpl.currentLocalMap(composerImpl);
            Modifier3 boxModifier = ModifierChain.materializeModifier(composer, modifierCompanion);
            Function0 nodeFactory = UiNodeSetters.nodeFactory;
            // Nodes can be emitted only by a composer with an applier. Without one, an error is
            // reported and an exception thrown before any node is started.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw ThrowHelper.createAndThrow();
            }
            composer.startReusableNode();
            // During first insertion a new layout node is created from the factory; on later
            // compositions the existing node is reused.
            if (composerImpl.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // The node receives its measure policy, composition locals, key hash, update block and
            // materialized modifier, in that order.
            NodeSetter setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
            NodeUpdater.set(composer, boxPolicy, setMeasurePolicy);
            NodeSetter setLocalMap = UiNodeSetters.setLocalMap;
            NodeUpdater.set(composer, boxLocals, setLocalMap);
            Integer boxHashValue = boxHash;
            NodeSetter setCompositeKeyHash = UiNodeSetters.setCompositeKeyHash;
            NodeUpdater.set(composer, boxHashValue, setCompositeKeyHash);
            Function1 updateBlock = UiNodeSetters.updateBlock;
            NodeUpdater.update(composer, updateBlock);
            NodeSetter setModifier = UiNodeSetters.setModifier;
            NodeUpdater.set(composer, boxModifier, setModifier);
            VerticalAlignment centerVertically = AlignmentConstants.centerVertically;
            // Keep the row at least as tall as a 21sp line.
            Modifier3 rowSizeModifier = SizeModifiers.heightIn(resolvedModifier, density.toDp(TextUnits.sp(21)), Float.NaN);
            // The click indication is the default one with a role built from 0. The `onClickLabel`
            // and interaction source arguments are null.
            ClickIndication indication = ClickIndication.DEFAULT;
            ClickRole role = new ClickRole(0);
            // Each term checks whether a slot holds exactly its "changed" value: `source` (0xe ==
            // 4), `onTagClick` (0x380 == 256) and `onClick` (0x1c00 == 2048). Example: passing a
            // new `onClick` instance puts 2048 in slot 3, so the result is 1 and the click lambda
            // is rebuilt. A defaulted `onClick` leaves 0xc00, which does not match, so it is not
            // rebuilt.
            int clickKeysChanged = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0)
                    | ((dirty & 0x1c00) == 2048 ? 1 : 0);
            // The header click lambda is rebuilt only when one of its three keys changed or
            // nothing has been remembered yet. Otherwise the remembered instance is reused.
            Object headerClick = composer.rememberedValue();
            if (clickKeysChanged != 0 || headerClick == ComposerCompanion.Empty) {
                headerClick = new HeaderClickLambda(2, clickAction, source, tagAction);
                composer.updateRememberedValue(headerClick);
            }
            Modifier3 clickableModifier = Clickables.clickable(indication, null, rowSizeModifier, role, null,
                    (Function0) headerClick, true);
            HorizontalArrangement start = Arrangements.start;
            // The row lays children out from the start, vertically centered.
            MeasurePolicy rowPolicy = RowLayout.measurePolicy(start, composer, centerVertically, 48);
            long rowKeyHash = ComposeNodeHelper.getCompositeKeyHash(composer);
            int rowHash = (int) (rowKeyHash ^ rowKeyHash >>> 32);
            CompositionLocalMap rowLocals = ComposerImpl.currentLocalMap(composerImpl);
            Modifier3 rowModifier = ModifierChain.materializeModifier(composer, clickableModifier);
            composer.startReusableNode();
            if (composerImpl.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, rowPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, rowLocals, setLocalMap);
            NodeUpdater.set(composer, rowHash, setCompositeKeyHash);
            NodeUpdater.update(composer, updateBlock);
            NodeUpdater.set(composer, rowModifier, setModifier);
            Object layoutDirection = CompositionLocalReader.read(UiLocals.LocalLayoutDirection,
                    ComposerImpl.currentLocalMap(composerImpl));
            // `isRtl` is true only when the layout direction is `Rtl`.
            LayoutDirection rtl = LayoutDirection.Rtl;
            boolean isRtl = false;
            if (layoutDirection == rtl) {
                isRtl = true;
            }
            Painter3 chevron = PainterResources.loadIcon(composer, R.drawable.threads_icons_cotton_chevron_right_filled_24,
                    0, 2, false);
            long chevronColor = ThemeProvider2.colors(composer).secondaryText;
            // The chevron has end padding of `space0_5` and is sized to `space3`.
            Modifier3 chevronModifier = SizeModifiers.size(
                    Paddings.padding(modifierCompanion, 0.0F, 0.0F, TdsSpacing.space0_5, 0.0F), TdsSpacing.space3);
            // The layer block captures `isRtl` and is rebuilt only when that flag flips, so the
            // chevron's graphics layer tracks layout direction without a new lambda on every pass.
            boolean rtlChanged = composer.changed(isRtl);
            Object mirrorBlock = composer.rememberedValue();
            if (rtlChanged || mirrorBlock == ComposerCompanion.Empty) {
                mirrorBlock = new RtlMirrorLambda(isRtl, 0);
                composer.updateRememberedValue(mirrorBlock);
            }
            // The chevron is emitted before the title, so it comes first in the start-arranged
            // row.
            ButtonHelper.renderIcon(composer, LayerModifiers.withLayer(chevronModifier, (Function1) mirrorBlock), chevron,
                    null, null, 8, 50, chevronColor, false);
            // Two branches render the title: tagged annotated text with inline content, or a
            // nested row with an optional badge icon before plain title text.
            if (useTaggedText != 0) {
                composer.startReplaceGroup(-80510516);
                UserSession session = (UserSession) CompositionLocalReader.read(SessionLocal.key,
                        ComposerImpl.currentLocalMap(composerImpl));
                boolean darkMode = ComposerStateUtil.isDarkMode(composer);
                // The annotated title is remembered with `title` as its only key, and rebuilt only
                // when the title string changes.
                boolean titleChanged = composer.changed(title);
                Object taggedText = composer.rememberedValue();
                if (titleChanged || taggedText == ComposerCompanion.Empty) {
                    // The title style span and a `tag_span` annotation, whose value is the title
                    // itself, both cover the whole title. The `finally` blocks pop them in reverse
                    // order even if appending throws.
                    AnnotatedTextBuilder builder = new AnnotatedTextBuilder(16);
                    int styleIndex = builder.pushStyle(textStyle.spanStyle);
                    try {
                        int annotationIndex = builder.pushStringAnnotation("tag_span", title);
                        try {
                            builder.append(title);
                        } finally {
                            builder.pop(annotationIndex);
                        }
                    } finally {
                        builder.pop(styleIndex);
                    }
                    taggedText = builder.toAnnotatedText();
                    composer.updateRememberedValue(taggedText);
                }
                AnnotatedText annotatedTitle = (AnnotatedText) taggedText;
                // Inline content for the title comes from the session's `BadgeTagRepository` for
                // the current dark-mode setting. A null result becomes an empty list.
                List inlineContent = BadgeTagRepository.get(session).inlineContent(title, darkMode);
                AnnotatedTextView.render(composer, null, annotatedTitle, textStyle, null,
                        ImmutableLists.toImmutable(inlineContent == null ? EmptyList.INSTANCE : inlineContent), null, null,
                        0.0F, 1, 2, 12779520, 0, 3928, false, false);
            } else {
                // This branch nests a start-arranged, vertically centered row whose children are
                // the optional badge icon and then the title text.
                composer.startReplaceGroup(-79608168);
                MeasurePolicy titlePolicy = RowLayout.measurePolicy(start, composer, centerVertically, 48);
                long titleKeyHash = ComposeNodeHelper.getCompositeKeyHash(composer);
                int titleHash = (int) (titleKeyHash ^ titleKeyHash >>> 32);
                CompositionLocalMap titleLocals = ComposerImpl.currentLocalMap(composerImpl);
                Modifier3 titleRowModifier = ModifierChain.materializeModifier(composer, modifierCompanion);
                composer.startReusableNode();
                if (composerImpl.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, titlePolicy, setMeasurePolicy);
                NodeUpdater.set(composer, titleLocals, setLocalMap);
                NodeUpdater.set(composer, titleHash, setCompositeKeyHash);
                NodeUpdater.update(composer, updateBlock);
                NodeUpdater.set(composer, titleRowModifier, setModifier);
                // The icon area appears only when `showBadgeIcon` is true. It shows the badge
                // image if one is available and enabled, otherwise possibly the community icon.
                if (showBadgeIcon) {
                    composer.startReplaceGroup(-560862273);
                    BadgeAttribution badgeSource;
                    BadgeModel5 badge;
                    String iconName;
                    String iconVariant;
                    // Badge fields are read only for a `BadgeAttribution`. Otherwise `badge`,
                    // `iconName` and `iconVariant` stay null and are passed to `iconUrl` as null.
                    if (isBadgeSource && (badgeSource = (BadgeAttribution) source) != null) {
                        badge = badgeSource.badge;
                        iconName = badge.iconName;
                        iconVariant = badge.iconVariant;
                    } else {
                        badge = null;
                        iconName = null;
                        iconVariant = null;
                    }
                    String iconUrl = BadgeIcons.iconUrl(composer, iconName, iconVariant);
                    // The labeled block lets the badge-image path break out early. Every other
                    // path, whether `iconUrl` is null or the icon config is disabled, falls
                    // through to the community-icon fallback.
                    iconBlock: {
                        if (iconUrl == null) {
                            composer.startReplaceGroup(-560634424);
                            ComposerImpl.end(composerImpl, false);
                        } else {
                            composer.startReplaceGroup(-560634423);
                            CompositionLocalKey sessionKey = SessionLocal.key;
                            // When `BadgeIconConfig` is disabled for the session, the URL is
                            // cleared so the image is skipped and the fallback is used.
                            if (!BadgeIconConfig.isEnabled((UserSession) CompositionLocalReader.read(sessionKey,
                                    ComposerImpl.currentLocalMap(composerImpl)))) {
                                iconUrl = null;
                            }
                            ComposerImpl.end(composerImpl, false);
                            if (iconUrl != null) {
                                composer.startReplaceGroup(-560477718);
                                SimpleImageUrl url = new SimpleImageUrl(iconUrl);
                                String tintName;
                                String tintVariant;
                                boolean selected;
                                // `selected` is true only when `badge.iconSelected` is true, and
                                // false when there is no badge.
                                if (badge != null) {
                                    tintName = badge.iconName;
                                    tintVariant = badge.iconVariant;
                                    boolean iconSelected = badge.iconSelected;
                                    selected = true;
                                    if (!iconSelected) {
                                        selected = false;
                                    }
                                } else {
                                    tintName = null;
                                    tintVariant = null;
                                    selected = false;
                                }
                                boolean tinted = BadgeIcons.shouldTint(composer, tintName, tintVariant, selected);
                                // The badge image has end padding of `space1`, is sized by
                                // `BadgeIconConfig.iconSize` for the session, and gets the text
                                // color with the `tinted` flag from `shouldTint`.
                                BadgeImage.render(composer,
                                        SizeModifiers.size(
                                                Paddings.padding(modifierCompanion, 0.0F, 0.0F, TdsSpacing.space1, 0.0F),
                                                BadgeIconConfig.iconSize((UserSession) CompositionLocalReader.read(
                                                        sessionKey, ComposerImpl.currentLocalMap(composerImpl)))),
                                        url, 0, 0, textColor, tinted);
                                ComposerImpl.end(composerImpl, false);
                                // Leaving the block here skips the community-icon fallback once
                                // the badge image has been drawn.
                                break iconBlock;
                            }
                        }
                        // Without a badge image, fall back to the community icon.
                        if (!BadgeResolver.isCommunityIconHidden((UserSession) CompositionLocalReader.read(SessionLocal.key,
                                ComposerImpl.currentLocalMap(composerImpl)))) {
                            composer.startReplaceGroup(-559702191);
                            Painter3 communityIcon = PainterResources.loadSmallIcon(composer,
                                    R.drawable.barcelona_community_filled_12, 0, false);
                            ButtonHelper.renderTintedIcon(composer,
                                    Paddings.padding(modifierCompanion, 0.0F, 0.0F, TdsSpacing.space1, 0.0F),
                                    communityIcon, textColor);
                            ComposerImpl.end(composerImpl, false);
                        } else {
                            composer.startReplaceGroup(-559474961);
                            ComposerImpl.end(composerImpl, false);
                        }
                    }
                    // This closes the group opened for the `showBadgeIcon` branch.
                    ComposerImpl.end(composerImpl, false);
                } else {
                    composer.startReplaceGroup(-559463057);
                    ComposerImpl.end(composerImpl, false);
                }
                // Plain title text is drawn in the resolved style and color.
                TextComposable.renderTextBody(null, composer, null, textStyle, null, null, null, title, null, 0, 0, 1, 2,
                        0, 390, 44026, textColor, 0L, 0L, false);
                // The `true` flag closes the title row's node group. The closes after the `if`
                // then end, in order, the replace group for the chosen title branch, the clickable
                // row node and the outer box node.
                ComposerImpl.end(composerImpl, true);
            }
            ComposerImpl.end(composerImpl, false);
            ComposerImpl.end(composerImpl, true);
            ComposerImpl.end(composerImpl, true);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(1735646166);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // The restart lambda captures the original arguments and masks so the header can be
        // recomposed on its own.
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new LambdaSubtitle(clickAction, resolvedModifier, tagAction, source, changed, defaults, 1);
        }
    }

    /**
     * Draws a progress ring for `state.rating` when the rating is non-null and
     * `state.ratingVisible` is true, preceded by a middle-dot separator when `state.subtitle` is
     * non-empty. Otherwise it draws nothing. Only `modifier` has a default bit (2).
     */
    public static final void renderRatingLine(Composer composer, Modifier3 modifier, AttributionState state, int changed,
            int defaults) {
        Modifier3 resolvedModifier = modifier;
        composer.startRestartGroup(1787250653);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        // The check covers two slots: the mask 0x13 keeps the force bit and each slot's low state
        // bit. The body is skipped only at 18 (0x12). Example: if `state` changed, slot 0 holds 4,
        // bit 1 is clear, and the body runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-1853626530);
            }
            String subtitle = state.subtitle;
            Number rating = state.rating;
            if (rating != null && state.ratingVisible) {
                composer.startReplaceGroup(-725103409);
                // The dot separates the ring from the subtitle, so it is drawn only when there is
                // subtitle text. A null or empty subtitle gives no dot.
                if (subtitle != null && subtitle.length() != 0) {
                    composer.startReplaceGroup(-725060350);
                    Modifier3 dotModifier = Paddings.paddingStart(resolvedModifier, TdsSpacing.space1);
                    long dotColor = ThemeProvider2.colors(composer).secondaryText;
                    TextComposable.renderDotText(composer, dotModifier, ThemeProvider2.typography(composer).bodyStyle,
                            "\u00b7", dotColor);
                } else {
                    composer.startReplaceGroup(-724867003);
                }
                // This closes the dot's inner group. The group after the ring closes the outer
                // rating group, keeping both branches balanced.
                ComposerImpl.end((ComposerImpl) composer, false);
                // The rating is passed as a double, and only the modifier slot bits (`dirty &
                // 0x70`) are forwarded.
                ProgressRing.render(composer, resolvedModifier, rating.doubleValue(), dirty & 0x70, 0);
            } else {
                composer.startReplaceGroup(-724774747);
            }
            ComposerImpl.end((ComposerImpl) composer, false);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-2041168784);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda re-invokes this method with the original modifier, state and
            // masks.
            scope.block = new RatingLineLambda(resolvedModifier, changed, state, defaults, 0);
        }
    }

    /**
     * Draws a spaced button row whose content lambda receives the state and every callback, with
     * the modifier mapped through a measuring callback. Slots in order: `state`, `onTitleClick`,
     * `onBadgeClick`, `modifier`, `onOverflowClick`, primary, secondary, status, shown and
     * dismiss. Default bits 8 through 0x200 cover `modifier` through `onStatusDismiss`. Title and
     * badge click have no default bit.
     */
    public static final void renderActionRow(Composer composer, Modifier3 modifier, AttributionState state,
            Function0 onPrimaryAction, Function0 onSecondaryAction, Function0 onStatusAction, Function0 onStatusShown,
            Function0 onStatusDismiss, Function1 onTitleClick, Function1 onBadgeClick, Function1 onOverflowClick,
            int changed, int defaults) {
        Function0 secondaryAction = onSecondaryAction;
        Function1 overflowAction = onOverflowClick;
        Modifier3 resolvedModifier = modifier;
        Function0 primaryAction = onPrimaryAction;
        Function0 statusShownAction = onStatusShown;
        Function0 statusDismissAction = onStatusDismiss;
        composer.startRestartGroup(-1670368971);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // `onTitleClick` and `onBadgeClick` cannot be omitted, so they are always compared when
        // the caller left their state bits at zero.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onTitleClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onBadgeClick) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        int overflowDefault = defaults & 0x10;
        if (overflowDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onOverflowClick) ? 16384 : 8192;
        }
        int primaryDefault = defaults & 0x20;
        // A defaulted callback gets the slot's full state bits (0x30000 for slot 5). A supplied
        // callback with no caller-known state gets 0x10000 when unchanged or 0x20000 when changed.
        // The later slots repeat this pattern shifted up by 3 bits each.
        int primaryBits = 196608;
        if (primaryDefault == 0) {
            if ((0x30000 & changed) == 0) {
                boolean primaryChanged = composer.changedInstance(onPrimaryAction);
                primaryBits = 65536;
                if (primaryChanged) {
                    primaryBits = 131072;
                }
                dirty |= primaryBits;
            }
        } else {
            dirty |= primaryBits;
        }
        int secondaryDefault = defaults & 0x40;
        int secondaryBits = 1572864;
        if (secondaryDefault == 0) {
            if ((0x180000 & changed) == 0) {
                boolean secondaryChanged = composer.changedInstance(onSecondaryAction);
                secondaryBits = 524288;
                if (secondaryChanged) {
                    secondaryBits = 1048576;
                }
                dirty |= secondaryBits;
            }
        } else {
            dirty |= secondaryBits;
        }
        int statusDefault = defaults & 0x80;
        int statusBits = 12582912;
        Function0 statusArg = onStatusAction;
        if (statusDefault == 0) {
            if ((changed & 0xc00000) == 0) {
                statusDefault = 0;
                boolean statusChanged = composer.changedInstance(onStatusAction);
                statusBits = 4194304;
                if (statusChanged) {
                    statusBits = 8388608;
                }
                dirty |= statusBits;
            }
        } else {
            dirty |= statusBits;
        }
        int shownDefault = defaults & 0x100;
        int shownBits = 100663296;
        if (shownDefault == 0) {
            if ((changed & 0x6000000) == 0) {
                shownDefault = 0;
                boolean shownChanged = composer.changedInstance(onStatusShown);
                shownBits = 33554432;
                if (shownChanged) {
                    shownBits = 67108864;
                }
                dirty |= shownBits;
            }
        } else {
            dirty |= shownBits;
        }
        int dismissDefault = defaults & 0x200;
        int dismissBits = 805306368;
        if (dismissDefault == 0) {
            if ((changed & 0x30000000) == 0) {
                dismissDefault = 0;
                boolean dismissChanged = composer.changedInstance(onStatusDismiss);
                dismissBits = 268435456;
                if (dismissChanged) {
                    dismissBits = 536870912;
                }
                dirty |= dismissBits;
            }
        } else {
            dirty |= dismissBits;
        }
        Function0 statusAction;
        // The check covers ten slots: the mask 0x12492493 keeps the force bit and each slot's low
        // state bit. The body is skipped only at 0x12492492 (306783378), which requires every slot
        // to be unchanged or defaulted.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378)) {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier3.Companion;
            }
            // An omitted status action becomes null. Omitted primary, shown and dismiss callbacks
            // instead become remembered no-op lambdas that keep one identity across
            // recompositions.
            statusAction = null;
            if (overflowDefault != 0) {
                overflowAction = null;
            }
            if (primaryDefault != 0) {
                Object remembered = composer.rememberedValue();
                if (remembered == ComposerCompanion.Empty) {
                    remembered = new DefaultActionLambda(28);
                    composer.updateRememberedValue(remembered);
                }
                primaryAction = (Function0) remembered;
            }
            if (secondaryDefault != 0) {
                secondaryAction = null;
            }
            if (statusDefault == 0) {
                statusAction = statusArg;
            }
            if (shownDefault != 0) {
                Object remembered = composer.rememberedValue();
                if (remembered == ComposerCompanion.Empty) {
                    remembered = new DefaultActionLambda(29);
                    composer.updateRememberedValue(remembered);
                }
                statusShownAction = (Function0) remembered;
            }
            if (dismissDefault != 0) {
                Object remembered = composer.rememberedValue();
                if (remembered == ComposerCompanion.Empty) {
                    remembered = new DefaultActionLambda(30);
                    composer.updateRememberedValue(remembered);
                }
                statusDismissAction = (Function0) remembered;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(2021361957);
            }
            // An int snapshot state starting at 0 is remembered once for the lifetime of this call
            // site.
            Object measuredState = composer.rememberedValue();
            Object empty = ComposerCompanion.Empty;
            if (measuredState == empty) {
                measuredState = new ParcelableSnapshotMutableIntState(0);
                composer.updateRememberedValue(measuredState);
            }
            SpacedArrangement arrangement = Arrangements.spaced;
            // The measuring callback is built once around the same state object that the row
            // content receives, so a value written through the modifier callback is visible to the
            // content.
            Object onMeasured = composer.rememberedValue();
            if (onMeasured == empty) {
                onMeasured = new StateUpdateLambda(measuredState, 15);
                composer.updateRememberedValue(onMeasured);
            }
            // The content lambda is wrapped with a fixed key so its identity stays stable across
            // recompositions while its captured arguments are updated.
            ButtonRow.renderButtonRow(null, arrangement, composer, null,
                    AttributedTextHelper.mapModifier(resolvedModifier, (Function1) onMeasured),
                    ComposableLambdaFactory.composableLambda(composer,
                    new ActionRowContentLambda(measuredState, state, statusShownAction, statusDismissAction,
                    primaryAction, secondaryAction, statusAction, onTitleClick, onBadgeClick, overflowAction, 0),
                    -1439964112), 0, 2, 1769856, 26);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-129970385);
            }
        } else {
            composer.skipToGroupEnd();
            // On the skip path the caller's status action is kept for the restart lambda.
            statusAction = statusArg;
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda receives every resolved callback plus the original masks.
            scope.block = new LambdaActionRow(resolvedModifier, state, primaryAction, secondaryAction, statusAction,
                    statusShownAction, statusDismissAction, onTitleClick, onBadgeClick, overflowAction, changed,
                    defaults);
        }
    }

    /**
     * Lays out one row: a weighted title, then an optional indicator, city badge, subtitle icon
     * and text, type badge, status box and trailing dot. Title and subtitle strings come from a
     * cached one-line layout fitted to `maxWidth`. Slots in order: `state`, `onTitleClick`,
     * `onBadgeClick`, `maxWidth`, `modifier`, status click, status dismiss. Default bits 0x10 to
     * 0x40 cover `modifier` and the two status callbacks.
     */
    public static final void renderMetadataRow(Composer composer, Modifier3 modifier, AttributionState state,
            Function0 onStatusClick, Function0 onStatusDismiss, Function1 onTitleClick, Function1 onBadgeClick,
            int maxWidth, int changed, int defaults) {
        Modifier3 resolvedModifier = modifier;
        Function0 statusClickAction = onStatusClick;
        Function0 statusDismissAction = onStatusDismiss;
        composer.startRestartGroup(896967091);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onTitleClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onBadgeClick) ? 256 : 128;
        }
        // `maxWidth` is an int compared by value. Its slot (0xc00) later decides whether the
        // cached layout must be recomputed.
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(maxWidth) ? 2048 : 1024;
        }
        int modifierDefault = defaults & 0x10;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(modifier) ? 16384 : 8192;
        }
        int statusClickDefault = defaults & 0x20;
        int statusClickBits = 196608;
        if (statusClickDefault == 0) {
            if ((0x30000 & changed) == 0) {
                boolean statusClickChanged = composer.changedInstance(onStatusClick);
                statusClickBits = 65536;
                if (statusClickChanged) {
                    statusClickBits = 131072;
                }
                dirty |= statusClickBits;
            }
        } else {
            dirty |= statusClickBits;
        }
        int statusDismissDefault = defaults & 0x40;
        int statusDismissBits = 1572864;
        if (statusDismissDefault == 0) {
            if ((0x180000 & changed) == 0) {
                boolean statusDismissChanged = composer.changedInstance(onStatusDismiss);
                statusDismissBits = 524288;
                if (statusDismissChanged) {
                    statusDismissBits = 1048576;
                }
                dirty |= statusDismissBits;
            }
        } else {
            dirty |= statusDismissBits;
        }
        // The check covers seven slots: the mask 0x92493 keeps the force bit and each slot's low
        // state bit. The body is skipped only at 0x92492 (599186).
        if (composer.shouldExecute(dirty & 1, (dirty & 0x92493) != 599186)) {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier3.Companion;
            }
            // Omitted status callbacks become remembered no-op lambdas, so the reminder always
            // receives non-null callbacks.
            if (statusClickDefault != 0) {
                Object remembered = composer.rememberedValue();
                if (remembered == ComposerCompanion.Empty) {
                    remembered = new DefaultActionLambda(31);
                    composer.updateRememberedValue(remembered);
                }
                statusClickAction = (Function0) remembered;
            }
            if (statusDismissDefault != 0) {
                Object remembered = composer.rememberedValue();
                if (remembered == ComposerCompanion.Empty) {
                    remembered = new DefaultActionLambda(32);
                    composer.updateRememberedValue(remembered);
                }
                statusDismissAction = (Function0) remembered;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-568354623);
            }
            String title = state.title;
            String subtitle = state.subtitle;
            CompositionLocalKey densityKey = UiLocals.LocalDensity;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            DensityScope density = (DensityScope) CompositionLocalReader.read(densityKey,
                    ComposerImpl.currentLocalMap(composerImpl));
            // A text measurer is remembered for this call site and used only to compute the
            // one-line layout.
            TextMeasurerState measurer = TextMeasurers.remember(composer, 0, 0, 1);
            TextStyle3 titleStyle = ThemeProvider2.typography(composer).titleStyle;
            TextStyle3 bodyStyle = ThemeProvider2.typography(composer).bodyStyle;
            Integer badgeType = state.badgeType;
            Integer none = EnumValues.NONE;
            boolean showTypeBadge = false;
            // The type badge is shown whenever `state.badgeType` is not the `EnumValues.NONE`
            // instance.
            if (badgeType != none) {
                showTypeBadge = true;
            }
            boolean showsIndicator = state.showsIndicator;
            // `state.statusType` must be non-null, because `intValue()` is called on it in the
            // change check below.
            Integer statusType = state.statusType;
            boolean compact = state.compact;
            String detail = state.detail;
            // The non-short-circuit `|` makes every `composer.changed` call run on every
            // composition. Compose records these comparisons in call order, so skipping one would
            // shift the values later calls compare against. The first term is true when the
            // `maxWidth` slot holds exactly 2048.
            boolean textChanged = (dirty & 0x1c00) == 2048 | (composer.changed(subtitle) | composer.changed(title));
            boolean layoutChanged = composer.changed(showsIndicator) | textChanged | composer.changed(showTypeBadge)
                    | composer.changed(statusType.intValue()) | composer.changed(compact) | composer.changed(detail);
            Object layout = composer.rememberedValue();
            // The layout is recomputed when any input changed or nothing is cached yet; otherwise
            // the remembered pair is reused.
            if (layoutChanged || layout == ComposerCompanion.Empty) {
                boolean subtitleFits;
                // `subtitleFits` requires a non-empty subtitle, a non-compact state and a positive
                // `maxWidth`. Example: subtitle present, not compact, `maxWidth` 300 gives true;
                // the same with `maxWidth` 0 gives false.
                if (subtitle != null && subtitle.length() != 0 && !compact) {
                    subtitleFits = true;
                    if (maxWidth <= 0) {
                        subtitleFits = false;
                    }
                } else {
                    subtitleFits = false;
                }
                // Both styles, the density, status type, texts, width and flags go to
                // `computeOneLineLayout`. Its `TextPair` result is read as the title (first) and
                // the subtitle (second), and the subtitle may be null.
                layout = AttributedTextHelper.computeOneLineLayout(measurer, titleStyle, bodyStyle, density, statusType,
                        subtitle, title, detail, null, maxWidth, subtitleFits, showsIndicator, showTypeBadge);
                composer.updateRememberedValue(layout);
            }
            TextPair texts = (TextPair) layout;
            String titleText = (String) texts.first;
            String subtitleText = (String) texts.second;
            VerticalAlignment centerVertically = AlignmentConstants.centerVertically;
            // Shifting right by 12 brings the status-click and status-dismiss slots (bits 16–21)
            // down to bits 4–9 for forwarding to the reminder.
            int shiftedDirty = dirty >> 12;
            MeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.start, composer, centerVertically, 48);
            long rowKeyHash = ComposeNodeHelper.getCompositeKeyHash(composer);
            int rowHash = (int) (rowKeyHash ^ rowKeyHash >>> 32);
            CompositionLocalMap rowLocals = ComposerImpl.currentLocalMap(composerImpl);
            Modifier3 rowModifier = ModifierChain.materializeModifier(composer, resolvedModifier);
            Function0 nodeFactory = UiNodeSetters.nodeFactory;
            // Nodes can be emitted only when the composer has an applier. Otherwise an error is
            // reported and an exception thrown.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw ThrowHelper.createAndThrow();
            }
            composer.startReusableNode();
            // A new row node is created on first insertion; later compositions reuse the existing
            // one.
            if (composerImpl.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
            NodeUpdater.set(composer, rowPolicy, setMeasurePolicy);
            NodeSetter setLocalMap = UiNodeSetters.setLocalMap;
            NodeUpdater.set(composer, rowLocals, setLocalMap);
            Integer rowHashValue = rowHash;
            NodeSetter setCompositeKeyHash = UiNodeSetters.setCompositeKeyHash;
            NodeUpdater.set(composer, rowHashValue, setCompositeKeyHash);
            Function1 updateBlock = UiNodeSetters.updateBlock;
            NodeUpdater.update(composer, updateBlock);
            NodeSetter setModifier = UiNodeSetters.setModifier;
            NodeUpdater.set(composer, rowModifier, setModifier);
            RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
            // The title modifier is built inside its own replace group, so the conditional
            // `remember` calls for the click lambda occupy a fixed group whether or not
            // `onTitleClick` is null.
            composer.startReplaceGroup(1011748291);
            ModifierCompanion modifierCompanion = Modifier3.Companion;
            // A weight of 1 with `fill` false gives the title the leftover width without forcing
            // it to fill that width.
            Modifier3 titleModifier = rowScope.weight(modifierCompanion, 1.0F, false);
            // The title is clickable only when `onTitleClick` is non-null. Its remembered callback
            // is rebuilt only when `onTitleClick` changes.
            if (onTitleClick != null) {
                ClickIndication indication = ClickIndication.DEFAULT;
                ClickRole role = new ClickRole(0);
                boolean callbackChanged = composer.changed(onTitleClick);
                Object titleClick = composer.rememberedValue();
                if (callbackChanged || titleClick == ComposerCompanion.Empty) {
                    titleClick = new CallbackLambda(onTitleClick, 31);
                    composer.updateRememberedValue(titleClick);
                }
                titleModifier = titleModifier.then(Clickables.clickable(indication, null, modifierCompanion, role, null,
                        (Function0) titleClick, true));
            }
            ComposerImpl.end(composerImpl, false);
            // The title drawn is the layout's fitted text, not `state.title` directly.
            TextComposable.renderTextBody(null, composer, titleModifier, ThemeProvider2.typography(composer).titleStyle,
                    null, null, null, titleText, null, 0, 0, 1, 2, 0, 390, 44028, 0L, 0L, 0L, false);
            // The divider follows the title only when `state.showsIndicator` is true.
            if (showsIndicator) {
                composer.startReplaceGroup(1299913426);
                TextComposable2.renderDivider(composer, Paddings.paddingStart(modifierCompanion, TdsSpacing.space1), 4);
            } else {
                composer.startReplaceGroup(1300037395);
            }
            ComposerImpl.end(composerImpl, false);
            // A city badge is drawn only when `state.cityBadge` is non-null. Its style and
            // selected flag come from the state.
            CityBadgeModel cityBadge = state.cityBadge;
            if (cityBadge == null) {
                composer.startReplaceGroup(1300075462);
            } else {
                composer.startReplaceGroup(1300075463);
                Modifier3 badgeModifier = Paddings.paddingStart(modifierCompanion, TdsSpacing.space1);
                boolean badgeSelected = state.cityBadgeSelected;
                CityBadgeSection.renderCityBadge(composer, badgeModifier, cityBadge, state.cityBadgeStyle, 0,
                        badgeSelected);
            }
            ComposerImpl.end(composerImpl, false);
            // The subtitle icon and text appear only when the layout returned subtitle text, which
            // requires `subtitleFits` to have been true.
            if (subtitleText != null) {
                composer.startReplaceGroup(1300410015);
                Painter3 subtitleIcon = PainterResources.painterFor(composer,
                        R.drawable.instagram_app_threads_pano_outline_16);
                long iconColor = ThemeProvider2.colors(composer).secondaryText;
                composer.startReplaceGroup(1011787316);
                Modifier3 iconModifier = SizeModifiers.size(Paddings.paddingStart(modifierCompanion, TdsSpacing.space1),
                        TdsSpacing.space3);
                // The icon and the subtitle text each remember their own callback, both of which
                // call `onTitleClick`. Each is rebuilt only when `onTitleClick` changes.
                if (onTitleClick != null) {
                    ClickIndication indication = ClickIndication.DEFAULT;
                    ClickRole role = new ClickRole(0);
                    boolean callbackChanged = composer.changed(onTitleClick);
                    Object iconClick = composer.rememberedValue();
                    if (callbackChanged || iconClick == ComposerCompanion.Empty) {
                        iconClick = new CallbackLambda(onTitleClick, 32);
                        composer.updateRememberedValue(iconClick);
                    }
                    // The simple clickable wraps the icon's size and padding modifier, so only the
                    // icon's own bounds respond to taps.
                    iconModifier = iconModifier.then(Clickables.clickableSimple(indication, modifierCompanion, role,
                            (Function0) iconClick));
                }
                ComposerImpl.end(composerImpl, false);
                ButtonHelper.renderTintedIcon(composer, iconModifier, subtitleIcon, iconColor);
                composer.startReplaceGroup(1011804257);
                Modifier3 subtitleModifier = Paddings.paddingStart(modifierCompanion, TdsSpacing.space0_5);
                if (onTitleClick != null) {
                    ClickIndication indication = ClickIndication.DEFAULT;
                    ClickRole role = new ClickRole(0);
                    boolean callbackChanged = composer.changed(onTitleClick);
                    Object subtitleClick = composer.rememberedValue();
                    if (callbackChanged || subtitleClick == ComposerCompanion.Empty) {
                        subtitleClick = new CallbackLambda(onTitleClick, 33);
                        composer.updateRememberedValue(subtitleClick);
                    }
                    subtitleModifier = subtitleModifier.then(Clickables.clickableSimple(indication, modifierCompanion,
                            role, (Function0) subtitleClick));
                }
                ComposerImpl.end(composerImpl, false);
                // Subtitle text is drawn in the secondary color and body style, with start padding
                // of `space0_5` after the icon.
                long subtitleColor = ThemeProvider2.colors(composer).secondaryText;
                TextComposable.renderTextWithColor(composer, subtitleModifier,
                        ThemeProvider2.typography(composer).bodyStyle, subtitleText, subtitleColor);
            } else {
                composer.startReplaceGroup(1301690067);
            }
            ComposerImpl.end(composerImpl, false);
            if (showTypeBadge) {
                composer.startReplaceGroup(1301724508);
                // The type badge gets `onBadgeClick` and a size of 12. `dirty & 0x380` forwards
                // the badge-click slot, and 0x30 sets both state bits of slot 1.
                TypeBadge.render(composer, Paddings.paddingStart(modifierCompanion, TdsSpacing.space1), badgeType,
                        onBadgeClick, 12.0F, dirty & 0x380 | 0x30, 0);
            } else {
                composer.startReplaceGroup(1301931123);
            }
            ComposerImpl.end(composerImpl, false);
            // The status box is drawn only when `statusType` is not the `EnumValues.NONE`
            // instance.
            if (statusType != none) {
                composer.startReplaceGroup(1301996223);
                Modifier3 statusModifier = Paddings.paddingStart(modifierCompanion, TdsSpacing.space1);
                MeasurePolicy boxPolicy = BoxLayout.measurePolicy(AlignmentConstants.defaultBoxAlignment, false);
                long boxKeyHash = ComposeNodeHelper.getCompositeKeyHash(composer);
                int boxHash = (int) (boxKeyHash ^ boxKeyHash >>> 32);
                CompositionLocalMap boxLocals = ComposerImpl.currentLocalMap(composerImpl);
                Modifier3 boxModifier = ModifierChain.materializeModifier(composer, statusModifier);
                composer.startReusableNode();
                if (composerImpl.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, boxPolicy, setMeasurePolicy);
                NodeUpdater.set(composer, boxLocals, setLocalMap);
                NodeUpdater.set(composer, boxHash, setCompositeKeyHash);
                NodeUpdater.update(composer, updateBlock);
                NodeUpdater.set(composer, boxModifier, setModifier);
                // The status icon is sized to `space3` inside a box with start padding of
                // `space1`.
                StatusIcon.render(composer, null, null, statusType, TdsSpacing.space3, 0, 28, 0L);
                String statusText = state.statusText;
                if (statusText == null) {
                    composer.startReplaceGroup(1293564558);
                } else {
                    composer.startReplaceGroup(1293564559);
                    // The reminder is drawn only when `state.statusText` is non-null.
                    // `shiftedDirty & 0x3f0` carries the two status callback slots. Example: a
                    // defaulted status click puts 0x30000 in `dirty`, which becomes 0x30 after the
                    // shift.
                    AttributedTextHelper.AutoReshareReminder(composer, null, statusText, statusClickAction,
                            statusDismissAction, shiftedDirty & 0x3f0, 8);
                }
                ComposerImpl.end(composerImpl, false);
                // This closes the status box node. The close after the `if` ends the status
                // replace group.
                ComposerImpl.end(composerImpl, true);
            } else {
                composer.startReplaceGroup(1302476723);
            }
            ComposerImpl.end(composerImpl, false);
            // The trailing dot needs a detail string, a subtitle from the layout and a non-compact
            // state. If any of these is missing, the dot is not drawn.
            if (detail != null && subtitleText != null && !compact) {
                composer.startReplaceGroup(1302638171);
                Modifier3 dotModifier = Paddings.paddingStart(modifierCompanion, TdsSpacing.space1);
                // This separator takes its color and typography from `AltTheme`, not
                // `ThemeProvider2`.
                long dotColor = AltTheme.colors(composer).mutedText;
                TextComposable.renderDotText(composer, dotModifier, AltTheme.typography(composer).bodyStyle, "\u00b7",
                        dotColor);
            } else {
                composer.startReplaceGroup(1302845747);
            }
            ComposerImpl.end(composerImpl, false);
            // This closes the metadata row node opened before the title.
            ComposerImpl.end(composerImpl, true);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(1577868967);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda includes `maxWidth` and the resolved status callbacks along with
            // the original masks.
            scope.block = new LambdaMetadataRow(resolvedModifier, state, statusClickAction, statusDismissAction,
                    onTitleClick, onBadgeClick, maxWidth, changed, defaults);
        }
    }
}
