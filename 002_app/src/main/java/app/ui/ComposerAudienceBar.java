/*
 * Builds the contents of a composer bottom-bar row from flags and callbacks fixed at construction,
 * as a four-argument callable taking a row scope, a Boolean pill flag, a Composer and change
 * flags. invoke first chooses a leading item: nothing, a reply-destination item, a label, a
 * reply-options button with an optional auto-reshare popup, or a spacer. It then adds an optional
 * footer, an animated audience section, a trailing buddies or community option box or extra row,
 * and finally AudienceCounter.show. Each branch pairs its startReplaceGroup or startReusableNode
 * with an end call, so edits must keep these matched.
 */
package app.ui;

import androidx.compose.ui.Alignment;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.creation.ui.ComposerThreadsFriendsStarConfirmation;
import com.dalnera.barcelona.creation.ui.PostEditorBottomBarKt;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Every field is final and assigned once by the constructor; invoke only reads them, so new values
 * need a new instance. The isExpanded field differs from the local isExpanded in invoke: the field
 * only reaches the content lambdas as expandedFlag, while the local one decides layout.
 */
public final class ComposerAudienceBar extends LambdaBase implements QuadFunction {
    public final boolean alwaysEnabled;
    public final SubListableList audienceTypes;
    public final boolean showIconRow;
    public final boolean showReplyRow;
    public final ReplyDestination replyMode;
    public final boolean isRepliesTitle;
    public final Function0 onPrimaryClick;
    public final boolean showCustomLabel;
    public final boolean useDefaultLabel;
    public final String customLabel;
    public final Function0 onCustomLabelClick;
    public final Integer selectedCount;
    public final ReplyAudience audience;
    public final boolean isRestricted;
    public final boolean anyoneAllowed;
    public final boolean showFooter;
    public final boolean footerFlag;
    public final Function0 onFooterPrimary;
    public final Function0 onFooterSecondary;
    public final boolean showExtraRow;
    public final boolean extraFlag;
    public final Function0 onExtraClick;
    public final ThreadsFilter selectedAudience;
    public final Function1 audienceItemContent;
    public final boolean hasCountLimit;
    public final Function0 onDismiss;
    public final boolean showDivider;
    public final boolean showHeader;
    public final boolean showSubtitle;
    public final boolean showHint;
    public final boolean showBadge;
    public final Integer minCount;
    public final Integer maxCount;
    public final boolean showCounter;
    public final boolean repliesEnabled;
    public final String autoReshareText;
    public final Function0 onAutoReshareAccept;
    public final Function0 onAutoReshareDismiss;
    public final BottomBarAction audienceSelection;
    public final ComposerNavigator replyOption;
    public final boolean isExpanded;
    public final Function1 onAudienceSelected;
    public final Function1 onReplyOptionSelected;
    public final Function1 onConfirm;
    public final ComposerThreadsFriendsStarConfirmation starConfirmation;
    public final int sourceId;

    /**
     * Parameters come grouped by type (objects, Integers, Strings, Function0s, Function1s, the
     * list, sourceId, then booleans), an order unlike the field order, so callers must match this
     * signature position by position; two swapped booleans would still compile.
     */
    public ComposerAudienceBar(ThreadsFilter selectedAudience, ReplyDestination replyMode, ReplyAudience audience, ComposerNavigator replyOption, BottomBarAction audienceSelection, ComposerThreadsFriendsStarConfirmation starConfirmation, Integer selectedCount, Integer minCount, Integer maxCount, String customLabel, String autoReshareText, Function0 onPrimaryClick, Function0 onCustomLabelClick, Function0 onFooterPrimary, Function0 onFooterSecondary, Function0 onExtraClick, Function0 onDismiss, Function0 onAutoReshareAccept, Function0 onAutoReshareDismiss, Function1 audienceItemContent, Function1 onAudienceSelected, Function1 onReplyOptionSelected, Function1 onConfirm, SubListableList audienceTypes, int sourceId, boolean alwaysEnabled, boolean showIconRow, boolean showReplyRow, boolean isRepliesTitle, boolean showCustomLabel, boolean useDefaultLabel, boolean isRestricted, boolean anyoneAllowed, boolean showFooter, boolean footerFlag, boolean showExtraRow, boolean extraFlag, boolean hasCountLimit, boolean showDivider, boolean showHeader, boolean showSubtitle, boolean showHint, boolean showBadge, boolean showCounter, boolean repliesEnabled, boolean isExpanded) {
        // The 4 passed up equals the number of arguments invoke takes.
        super(4);
        this.alwaysEnabled = alwaysEnabled;
        this.audienceTypes = audienceTypes;
        this.showIconRow = showIconRow;
        this.showReplyRow = showReplyRow;
        this.replyMode = replyMode;
        this.isRepliesTitle = isRepliesTitle;
        this.onCustomLabelClick = onCustomLabelClick;
        this.showCustomLabel = showCustomLabel;
        this.useDefaultLabel = useDefaultLabel;
        this.customLabel = customLabel;
        this.onPrimaryClick = onPrimaryClick;
        this.selectedCount = selectedCount;
        this.audience = audience;
        this.isRestricted = isRestricted;
        this.anyoneAllowed = anyoneAllowed;
        this.showFooter = showFooter;
        this.footerFlag = footerFlag;
        this.onFooterPrimary = onFooterPrimary;
        this.onFooterSecondary = onFooterSecondary;
        this.showExtraRow = showExtraRow;
        this.extraFlag = extraFlag;
        this.onExtraClick = onExtraClick;
        this.selectedAudience = selectedAudience;
        this.audienceItemContent = audienceItemContent;
        this.hasCountLimit = hasCountLimit;
        this.showDivider = showDivider;
        this.showHeader = showHeader;
        this.showSubtitle = showSubtitle;
        this.showHint = showHint;
        this.onDismiss = onDismiss;
        this.minCount = minCount;
        this.maxCount = maxCount;
        this.showBadge = showBadge;
        this.showCounter = showCounter;
        this.repliesEnabled = repliesEnabled;
        this.autoReshareText = autoReshareText;
        this.onAutoReshareDismiss = onAutoReshareDismiss;
        this.onAutoReshareAccept = onAutoReshareAccept;
        this.audienceSelection = audienceSelection;
        this.replyOption = replyOption;
        this.isExpanded = isExpanded;
        this.onAudienceSelected = onAudienceSelected;
        this.onReplyOptionSelected = onReplyOptionSelected;
        this.onConfirm = onConfirm;
        this.starConfirmation = starConfirmation;
        this.sourceId = sourceId;
    }

    /**
     * The first three arguments are cast to RowLayoutScope, Boolean and Composer, and the fourth
     * is read as an int of change flags; a wrong type throws ClassCastException and a null pill
     * throws NullPointerException on unboxing. Unit.INSTANCE is returned after either the render
     * or the skip branch.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        RowLayoutScope scope = (RowLayoutScope) obj;
        boolean pill = (Boolean) obj2;
        Composer composer = (Composer) obj3;
        int iIntValue = ((Number) obj4).intValue();
        Preconditions.checkIndex(scope, 0);
        int changed;
        // When the caller left bits 2 and 4 clear, changed gains 4 if the scope differs from the
        // last run and 2 if not; bits the caller already set are kept as given.
        if ((iIntValue & 6) == 0) {
            changed = iIntValue | (composer.changed(scope) ? 4 : 2);
        } else {
            changed = iIntValue;
        }
        // The pill flag gets bit 32 or 16 the same way; the test reads iIntValue, which works
        // because changed only differs from it in bits 2 and 4.
        if ((iIntValue & 48) == 0) {
            changed |= composer.changed(pill) ? 32 : 16;
        }
        // Example: a caller passing 128 with scope and pill unchanged gives changed = 128 | 2 | 16
        // = 146, so 146 & 147 equals 146 and false is passed; a change bit such as 4 gives 148 &
        // 147 = 144 and passes true. When shouldExecute returns false, the whole body is skipped.
        if (composer.shouldExecute(changed & 1, (changed & 147) != 146)) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTrace(69478219);
            }
            boolean isExpanded;
            // alwaysEnabled forces the expanded layout; otherwise the pill argument decides. This
            // local, not the isExpanded field, selects weights, spacing and which trailing items
            // appear below.
            if (!this.alwaysEnabled) {
                isExpanded = pill;
            } else {
                isExpanded = true;
            }
            List audienceTypes = this.audienceTypes;
            ThreadsFilter buddies = ThreadsFilter.THREADS_BUDDIES;
            ComposerInstance composerImpl;
            // With buddies among the audience types and a collapsed layout, the leading slot stays
            // empty because the buddies box is drawn in the trailing section. Every branch assigns
            // composerImpl, since the footer and trailing code reuse it.
            if (audienceTypes.contains(buddies) && !isExpanded) {
                composer.startReplaceGroup(2083358251);
                composerImpl = (ComposerInstance) composer;
                ComposerInstance.end(composerImpl, false);
            } else if (this.showIconRow && this.showReplyRow) {
                composer.startReplaceGroup(2083362021);
                ReplyDestination replyMode = this.replyMode;
                // REPLIES_UNDER_POST gets the comment icon; any other value, null included, gets
                // the envelope icon.
                IconPainter icon = IconResources.load(composer,
                        replyMode == ReplyDestination.REPLIES_UNDER_POST ? R.drawable.threads_icons_cotton_comment_outline_24
                        : R.drawable.threads_icons_cotton_envelope_outline_24, 0, 2, false);
                int ordinal;
                int titleRes;
                // A null replyMode falls back to isRepliesTitle to pick between two titles;
                // ordinals 0 and 1 each have their own title, and any further enum constant would
                // throw NoBranchMatchedError.
                if (replyMode != null && (ordinal = replyMode.ordinal()) != -1) {
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            throw new NoBranchMatchedError(0);
                        }
                        titleRes = 2131953707;
                    } else {
                        titleRes = 2131953706;
                    }
                } else {
                    titleRes = this.isRepliesTitle ? 2131953705 : 2131953704;
                }
                String title = StringResources.getString(composer, titleRes);
                EmptyModifier companion = UiModifier.Companion;
                UiModifier modifier;
                // Expanded rows size the item with LayoutBlock(5); collapsed rows share the row
                // width through weight 1 with fill true.
                if (isExpanded) {
                    BarStyle barStyle = PostEditorBottomBarKt.barStyle;
                    modifier = LayoutModifiers.withLayout(companion, new LayoutBlock(5));
                } else {
                    modifier = scope.weight(companion, 1.0f, true);
                }
                Function0 onPrimaryClick = this.onPrimaryClick;
                // Spacing is space6 when expanded and space5 when collapsed, and the last argument
                // is true only for the collapsed layout.
                PostEditorBottomBarKt.bottomBarItem(composer, modifier, icon, ThemeAccess.tokens(composer).iconTint, null, title, null, onPrimaryClick, null,
                        isExpanded ? TdsSpacing.space6 : TdsSpacing.space5, 8, 0, 3296, 0L, false, !isExpanded);
                composerImpl = (ComposerInstance) composer;
                ComposerInstance.end(composerImpl, false);
            } else {
                String label;
                UiModifier modifier;
                Function0 onClick;
                int flags;
                if (this.showCustomLabel) {
                    composer.startReplaceGroup(2083420396);
                    // useDefaultLabel shows a fixed string; otherwise customLabel is formatted
                    // into a template, with null replaced by an empty string so the formatter
                    // never receives null.
                    if (this.useDefaultLabel) {
                        composer.startReplaceGroup(161591410);
                        label = StringResources.getString(composer, 2131953785);
                    } else {
                        composer.startReplaceGroup(161766560);
                        String customLabel = this.customLabel;
                        label = StringResources.getFormattedString(composer, new Object[]{customLabel == null ? "" : customLabel}, 2131953756);
                    }
                    // Closes the inner label group opened in either branch above; the outer group
                    // for this branch closes after bottomBarLabel.
                    ComposerInstance.end((ComposerInstance) composer, false);
                    modifier = scope.weight(UiModifier.Companion, 1.0f, true);
                    onClick = this.onCustomLabelClick;
                    flags = 0;
                    PostEditorBottomBarKt.bottomBarLabel(composer, modifier, label, onClick, 0, flags);
                    composerImpl = (ComposerInstance) composer;
                    ComposerInstance.end(composerImpl, false);
                } else {
                    Integer num = this.selectedCount;
                    if (num == null) {
                        composer.startReplaceGroup(162766651);
                        int optionsSet;
                        // optionsSet is 0 only when audience is Anyone, isRestricted is false and
                        // anyoneAllowed is false; Anyone with anyoneAllowed true gives 1, and any
                        // other audience gives 1. A 1 selects the filled settings icon and enabled
                        // tint, a 0 the outline icon and disabled tint.
                        if (this.audience == ReplyAudience.Anyone && !this.isRestricted) {
                            optionsSet = this.anyoneAllowed ? 1 : 0;
                        } else {
                            optionsSet = 1;
                        }
                        if (this.showReplyRow) {
                            composer.startReplaceGroup(162910956);
                            UiModifier companion = UiModifier.Companion;
                            // Collapsed rows weight the reply-options box by 1 with fill; expanded
                            // rows keep the plain modifier.
                            UiModifier rowModifier = !isExpanded ? scope.weight(companion, 1.0f, true) : companion;
                            boolean repliesEnabled = this.repliesEnabled;
                            Function0 onPrimaryClick = this.onPrimaryClick;
                            String autoReshareText = this.autoReshareText;
                            Function0 onAccept = this.onAutoReshareAccept;
                            Function0 onNuxDismiss = this.onAutoReshareDismiss;
                            // The box aligns content with replyButtonAlignment; the 64-bit
                            // composite key hash is folded to an int by XOR of its halves, e.g.
                            // 0x0000000100000002 becomes 1 ^ 2 = 3.
                            LayoutPolicy policy = BoxLayouts.policy(AlignmentConstants.replyButtonAlignment, false);
                            long keyHash = ComposeRuntime.compositeKeyHash(composer);
                            int hash = (int) (keyHash ^ keyHash >>> 32);
                            composerImpl = (ComposerInstance) composer;
                            LocalMap locals = ComposerInstance.currentLocalMap(composerImpl);
                            UiModifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
                            Function0 factory = NodeSetters.constructor;
                            // Box layouts need an applier before a node can be emitted
                            if (composerImpl.applier == null) {
                                ComposeRuntime.invalidApplier();
                                throw Failures.createAndThrow();
                            }
                            // A node is created from NodeSetters.constructor only while inserting;
                            // otherwise the existing node is reused. The setters then push measure
                            // policy, locals, key hash, the reuse callback and finally the
                            // modifier onto it.
                            composer.startReusableNode();
                            if (composerImpl.inserting) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(composer, policy, NodeSetters.setMeasurePolicy);
                            NodeUpdater.set(composer, locals, NodeSetters.setLocalMap);
                            NodeUpdater.set(composer, hash, NodeSetters.setKeyHash);
                            NodeUpdater.apply(composer, NodeSetters.onReuse);
                            NodeUpdater.set(composer, materialized, NodeSetters.setModifier);
                            int iconRes;
                            // The icon choice and the title choice below each sit in their own
                            // replace group, opened in whichever branch runs and closed by the
                            // single end call after the value is loaded.
                            if (optionsSet != 0) {
                                composer.startReplaceGroup(841604744);
                                iconRes = R.drawable.threads_icons_cotton_settings_filled_24;
                            } else {
                                composer.startReplaceGroup(841726791);
                                iconRes = R.drawable.threads_icons_cotton_settings_outline_24;
                            }
                            IconPainter icon = IconResources.load(composer, iconRes, 0, 2, false);
                            ComposerInstance.end(composerImpl, false);
                            int titleRes;
                            if (repliesEnabled) {
                                composer.startReplaceGroup(841913752);
                                titleRes = 2131953743;
                            } else {
                                composer.startReplaceGroup(842020082);
                                titleRes = 2131953781;
                            }
                            String string = StringResources.getString(composer, titleRes);
                            ComposerInstance.end(composerImpl, false);
                            // The test tag is applied first and the size modifier chained after
                            // it, so the tag is kept in both layouts.
                            UiModifier tagged = TestTags.withTag(companion, "new_thread_screen_reply_options_button");
                            UiModifier sizeModifier;
                            if (isExpanded) {
                                BarStyle barStyle = PostEditorBottomBarKt.barStyle;
                                sizeModifier = LayoutModifiers.withLayout(companion, new LayoutBlock(5));
                            } else {
                                sizeModifier = SizeModifiers.scaleNormal;
                            }
                            UiModifier buttonModifier = tagged.then(sizeModifier);
                            long tint;
                            if (optionsSet != 0) {
                                composer.startReplaceGroup(842648917);
                                tint = ThemeAccess.colors(composer).primaryEnabled;
                            } else {
                                composer.startReplaceGroup(842726355);
                                tint = ThemeAccess.colors(composer).primaryDisabled;
                            }
                            ComposerInstance.end(composerImpl, false);
                            PostEditorBottomBarKt.bottomBarItem(composer, buttonModifier, icon, null, null, string, null, onPrimaryClick, null,
                                    isExpanded ? TdsSpacing.space6 : TdsSpacing.space5, 8, 0, 3184, tint, false, !isExpanded);
                            // The auto-reshare popup is shown only when autoReshareText is
                            // non-null; otherwise the else branch opens and closes an empty group.
                            if (autoReshareText != null) {
                                composer.startReplaceGroup(843024203);
                                AttributionAlignment attributionAlignment = AttributionAlignment.DOWN_LEFT;
                                UiModifier popupModifier = SizeModifiers.padTopRounded(companion, Float.NaN, 250.0f);
                                // Each callback wrapper is stored in the composer's remembered
                                // slot and rebuilt only when its source function changed or the
                                // slot is still empty, so runs with unchanged callbacks hand the
                                // popup the same wrapper objects.
                                boolean acceptChanged = composer.changed(onAccept);
                                Object objRememberedValue = composer.rememberedValue();
                                if (acceptChanged || objRememberedValue == CompositionMarkers.empty) {
                                    objRememberedValue = new CallbackLambda(onAccept, 57);
                                    composer.updateRememberedValue(objRememberedValue);
                                }
                                Function0 acceptCallback = (Function0) objRememberedValue;
                                boolean dismissChanged = composer.changed(onNuxDismiss);
                                Object objRememberedValue2 = composer.rememberedValue();
                                if (dismissChanged || objRememberedValue2 == CompositionMarkers.empty) {
                                    objRememberedValue2 = new CallbackLambda(onNuxDismiss, 58);
                                    composer.updateRememberedValue(objRememberedValue2);
                                }
                                PopupContent.showPopup(composer, popupModifier, attributionAlignment, null, autoReshareText, "auto_reshare_nux", acceptCallback, (Function0) objRememberedValue2, 805527984,
                                        0, 2496, 0L, 1000L, true, false, false);
                                ComposerInstance.end(composerImpl, false);
                            } else {
                                composer.startReplaceGroup(843516669);
                                ComposerInstance.end(composerImpl, false);
                            }
                            // The end passing true closes the box node opened by
                            // startReusableNode; the next one closes the reply-row group.
                            ComposerInstance.end(composerImpl, true);
                            ComposerInstance.end(composerImpl, false);
                        } else {
                            // Without a reply row, a collapsed layout fills the slot with a
                            // weight-1 spacer, while an expanded one adds only an empty group.
                            if (!isExpanded) {
                                composer.startReplaceGroup(164985352);
                                SpacerComposable.spacer(composer, scope.weight(UiModifier.Companion, 1.0f, true));
                            } else {
                                composer.startReplaceGroup(165157371);
                            }
                            composerImpl = (ComposerInstance) composer;
                            ComposerInstance.end(composerImpl, false);
                        }
                        // Closes the group opened for the null selectedCount case.
                        ComposerInstance.end(composerImpl, false);
                    } else {
                        composer.startReplaceGroup(2083440586);
                        // A count of exactly 1 uses an unformatted string; any other count, 0
                        // included, is formatted into a template. This label has no click handler
                        // and passes flags 4, unlike the custom label's 0.
                        if (num.intValue() == 1) {
                            composer.startReplaceGroup(162227499);
                            label = StringResources.getString(composer, 2131953728);
                        } else {
                            composer.startReplaceGroup(162409252);
                            label = StringResources.getFormattedString(composer, new Object[]{num}, 2131953727);
                        }
                        ComposerInstance.end((ComposerInstance) composer, false);
                        EmptyModifier companion = UiModifier.Companion;
                        onClick = null;
                        modifier = scope.weight(companion, 1.0f, true);
                        flags = 4;
                        PostEditorBottomBarKt.bottomBarLabel(composer, modifier, label, onClick, 0, flags);
                        composerImpl = (ComposerInstance) composer;
                        ComposerInstance.end(composerImpl, false);
                    }
                }
            }
            if (this.showFooter) {
                composer.startReplaceGroup(165217759);
                boolean footerFlag = this.footerFlag;
                boolean includeBuddies;
                // includeBuddies is true whenever expanded; when collapsed, it depends on whether
                // buddies is among the audience types.
                if (!isExpanded) {
                    includeBuddies = audienceTypes.contains(buddies);
                } else {
                    includeBuddies = true;
                }
                PostEditorBottomBarKt.bottomBarFooter(composer, null, this.onFooterPrimary, this.onFooterSecondary, 0, 16, footerFlag, includeBuddies);
                ComposerInstance.end(composerImpl, false);
            } else {
                composer.startReplaceGroup(165490683);
                ComposerInstance.end(composerImpl, false);
            }
            // The community flag is true only when collapsed and COMMUNITY_MEMBERS_ONLY is present
            // in audienceTypes.
            boolean showCommunity = !isExpanded ? audienceTypes.contains(ThreadsFilter.COMMUNITY_MEMBERS_ONLY) : false;
            ContextKey contextKey = AnimationSpecs.defaultContextKey;
            // Enter and exit use separate specs built from the same 150 and 0 arguments, both
            // starting from 0.0f with the transparent origin.
            AnimationSpec enterSpec = new AnimationSpec(contextKey, 150, 0);
            long origin = DashPreset.transparent;
            StyleResult enterStyle = PagingBuilder.animateFloat(enterSpec, 0.0f, origin);
            ExitStyleResult exitStyle = PagingBuilder.animateColor(new AnimationSpec(contextKey, 150, 0), 0.0f, origin);
            BottomBarAction audienceSelection = this.audienceSelection;
            ComposerNavigator replyOption = this.replyOption;
            ReplyAudience audience = this.audience;
            boolean expandedFlag = this.isExpanded;
            Function1 onAudienceSelected = this.onAudienceSelected;
            Function1 onReplyOptionSelected = this.onReplyOptionSelected;
            // Only changed & 14, which carries the scope's bits 2 and 4, is forwarded, OR'd with a
            // fixed constant.
            AnimatedContent.animateContent(enterStyle, exitStyle, scope, composer, null, null,
                    ComposableLambdaFactory.composableLambda(composer, new AudienceBarContent(audience, replyOption, audienceSelection, onAudienceSelected, onReplyOptionSelected, expandedFlag), 276736335),
                    changed & 14 | 1600512, 18, showCommunity);
            // The labeled blocks route the trailing section. Expanded rows reach the option box
            // after either the extra row or an empty group. Collapsed rows draw the buddies box or
            // an empty group, then either the extra row, leaving via extraRowDone whose group the
            // end after this block closes, or nothing, leaving via trailingGroup to the empty
            // group opened just before that end.
            extraRowDone: {
                trailingGroup: {
                    // In the expanded layout the extra row gets true as its last argument; the
                    // collapsed call further down passes false.
                    if (isExpanded && this.showExtraRow) {
                        composer.startReplaceGroup(166550046);
                        PostEditorBottomBarKt.extraRow(composer, this.onExtraClick, 384, this.showIconRow, this.extraFlag, true);
                        ComposerInstance.end(composerImpl, false);
                    } else {
                        composer.startReplaceGroup(166793179);
                        ComposerInstance.end(composerImpl, false);
                        if (!isExpanded) {
                            if (audienceTypes.contains(buddies)) {
                                composer.startReplaceGroup(166962036);
                                boolean selected;
                                long tint;
                                // The buddies option is marked selected and tinted enabled only
                                // when selectedAudience is buddies.
                                if (this.selectedAudience == buddies) {
                                    selected = true;
                                    composer.startReplaceGroup(166975335);
                                    tint = ThemeAccess.colors(composer).primaryEnabled;
                                } else {
                                    selected = false;
                                    composer.startReplaceGroup(167032933);
                                    tint = ThemeAccess.colors(composer).primaryDisabled;
                                }
                                ComposerInstance.end(composerImpl, false);
                                // optionModifier is built before the box node opens and is then
                                // carried into AudienceOptionContent with the tint and selection.
                                UiModifier optionModifier = PostEditorBottomBarKt.audienceOptionModifier(composer, buddies, this.audienceItemContent, 6);
                                UiModifier boxModifier = scope.weight(UiModifier.Companion, 1.0f, true);
                                Alignment alignment = AlignmentConstants.alignEnd;
                                Function1 onConfirm = this.onConfirm;
                                ComposerThreadsFriendsStarConfirmation starConfirmation = this.starConfirmation;
                                int sourceId = this.sourceId;
                                // This buddies box aligns its content to the end, while the option
                                // box further down aligns to the center.
                                LayoutPolicy policy = BoxLayouts.policy(alignment, false);
                                long keyHash = ComposeRuntime.compositeKeyHash(composer);
                                int hash = (int) (keyHash ^ keyHash >>> 32);
                                LocalMap locals = ComposerInstance.currentLocalMap(composerImpl);
                                UiModifier materialized = ModifierMaterializer.materialize(composer, boxModifier);
                                Function0 factory = NodeSetters.constructor;
                                if (composerImpl.applier == null) {
                                    ComposeRuntime.invalidApplier();
                                    throw Failures.createAndThrow();
                                }
                                composer.startReusableNode();
                                if (composerImpl.inserting) {
                                    composer.createNode(factory);
                                } else {
                                    composer.useNode();
                                }
                                NodeUpdater.set(composer, policy, NodeSetters.setMeasurePolicy);
                                NodeUpdater.set(composer, locals, NodeSetters.setLocalMap);
                                NodeUpdater.set(composer, hash, NodeSetters.setKeyHash);
                                NodeUpdater.apply(composer, NodeSetters.onReuse);
                                NodeUpdater.set(composer, materialized, NodeSetters.setModifier);
                                // audienceSelection and replyOption are passed only when their
                                // filter is buddies; otherwise null is passed in their place.
                                BottomBarAction selectedAction = audienceSelection == null || audienceSelection.filter != buddies ? null : audienceSelection;
                                PostEditorBottomBarKt.audienceRow(composer, replyOption == null || replyOption.navFilter != buddies ? null : replyOption, selectedAction,
                                        ComposableLambdaFactory.composableLambda(composer, new AudienceOptionContent(optionModifier, starConfirmation, onConfirm, onAudienceSelected, sourceId, tint, selected),
                                        369746572), 384);
                                ComposerInstance.end(composerImpl, true);
                            } else {
                                composer.startReplaceGroup(176746907);
                            }
                            ComposerInstance.end(composerImpl, false);
                            if (this.showExtraRow) {
                                composer.startReplaceGroup(176807357);
                                PostEditorBottomBarKt.extraRow(composer, this.onExtraClick, 384, this.showIconRow, this.extraFlag, false);
                                break extraRowDone;
                            }
                            break trailingGroup;
                        }
                    }
                    composer.startReplaceGroup(170216912);
                    // Only expanded rows reach this block. Buddies takes precedence over
                    // COMMUNITY_MEMBERS_ONLY; with neither present, a weight-1 spacer is added
                    // only if pill and showCustomLabel are false and selectedCount is null, and
                    // otherwise an empty group.
                    optionBox: {
                        ThreadsFilter option = buddies;
                        if (!audienceTypes.contains(option)) {
                            option = ThreadsFilter.COMMUNITY_MEMBERS_ONLY;
                            if (!audienceTypes.contains(option)) {
                                if (!pill && !this.showCustomLabel && this.selectedCount == null) {
                                    composer.startReplaceGroup(176687139);
                                    SpacerComposable.spacer(composer, scope.weight(UiModifier.Companion, 1.0f, true));
                                    break optionBox;
                                }
                                composer.startReplaceGroup(176740955);
                                break optionBox;
                            }
                        }
                        composer.startReplaceGroup(170517147);
                        boolean selected;
                        long tint;
                        // When the option's ordinal is 4, selection follows audience ==
                        // CommunityMembersOnly; for any other option it follows selectedAudience
                        // == option.
                        if (option.ordinal() == 4 ? audience == ReplyAudience.CommunityMembersOnly : this.selectedAudience == option) {
                            selected = true;
                            composer.startReplaceGroup(170623043);
                            tint = ThemeAccess.colors(composer).primaryEnabled;
                        } else {
                            selected = false;
                            composer.startReplaceGroup(170684609);
                            tint = ThemeAccess.colors(composer).primaryDisabled;
                        }
                        ComposerInstance.end(composerImpl, false);
                        float space6 = TdsSpacing.space6;
                        UiModifier optionModifier = PostEditorBottomBarKt.audienceOptionModifier(composer, option, this.audienceItemContent, 0);
                        // The box takes weight 1 and fills only when pill is false.
                        UiModifier boxModifier = scope.weight(UiModifier.Companion, 1.0f, !pill);
                        Alignment alignment = AlignmentConstants.alignCenter;
                        Function1 onConfirm = this.onConfirm;
                        ComposerThreadsFriendsStarConfirmation starConfirmation = this.starConfirmation;
                        int sourceId = this.sourceId;
                        LayoutPolicy policy = BoxLayouts.policy(alignment, false);
                        long keyHash = ComposeRuntime.compositeKeyHash(composer);
                        int hash = (int) (keyHash ^ keyHash >>> 32);
                        LocalMap locals = ComposerInstance.currentLocalMap(composerImpl);
                        UiModifier materialized = ModifierMaterializer.materialize(composer, boxModifier);
                        Function0 factory = NodeSetters.constructor;
                        if (composerImpl.applier == null) {
                            ComposeRuntime.invalidApplier();
                            throw Failures.createAndThrow();
                        }
                        composer.startReusableNode();
                        if (composerImpl.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, policy, NodeSetters.setMeasurePolicy);
                        NodeUpdater.set(composer, locals, NodeSetters.setLocalMap);
                        NodeUpdater.set(composer, hash, NodeSetters.setKeyHash);
                        NodeUpdater.apply(composer, NodeSetters.onReuse);
                        NodeUpdater.set(composer, materialized, NodeSetters.setModifier);
                        // As in the buddies box, the selection and reply option are passed only
                        // when their filter matches the chosen option.
                        BottomBarAction selectedAction = audienceSelection == null || audienceSelection.filter != option ? null : audienceSelection;
                        PostEditorBottomBarKt.audienceRow(composer, replyOption == null || replyOption.navFilter != option ? null : replyOption, selectedAction,
                                ComposableLambdaFactory.composableLambda(composer,
                                new CommunityOptionContent(optionModifier, option, starConfirmation, onReplyOptionSelected, onConfirm, onAudienceSelected, space6, sourceId, tint, selected, expandedFlag),
                                -1664513528), 384);
                        ComposerInstance.end(composerImpl, true);
                    }
                    // These two ends close the option, spacer or empty group from optionBox and
                    // then the group opened just before optionBox.
                    ComposerInstance.end(composerImpl, false);
                    ComposerInstance.end(composerImpl, false);
                }
                composer.startReplaceGroup(177051451);
            }
            ComposerInstance.end(composerImpl, false);
            // The limit shows only when hasCountLimit is set and selectedCount is null, and
            // hasCount is true exactly when a count is present. onDismiss fills two callback
            // slots.
            boolean showLimit = this.hasCountLimit && this.selectedCount == null;
            boolean hasCount = this.selectedCount != null;
            Function0 onDismiss = this.onDismiss;
            boolean showDivider = this.showDivider;
            boolean showHeader = this.showHeader;
            boolean showSubtitle = this.showSubtitle;
            boolean showHint = this.showHint;
            boolean showBadge = this.showBadge;
            AudienceCounter.show(composer, this.minCount, this.maxCount, onDismiss, onDismiss, 0, 0, 0, showDivider, showHeader, showSubtitle, showHint, showBadge, showLimit, hasCount, this.showCounter);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTrace(1178292231);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
