/*
 * Builds a composable row for a header. An outer column, padded at start and end, holds a row with
 * a 24 by 24 avatar box and a text column containing an episode card. When the header has a bio,
 * an expandable bio text follows below the row. A remembered boolean state, initially false,
 * controls a confirmation prompt that is composed first while it is true. Click handling goes
 * through remembered callback objects that are rebuilt only when the dirty bits of the values they
 * capture report a change.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.typedurl.ImageUrl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class FollowButtonContent {
    /**
     * defaultPadding is the start padding of the text column, and bioTopPadding reuses it as the
     * gap above the bio.
     */
    public static final float defaultPadding = TdsSpacing.space2;
    public static final float bioTopPadding = FollowButtonContent.defaultPadding;

    /**
     * Slots in dirty: rowHeader 0, actionState 1, actionHandler 2, primaryText 3, secondaryText 4,
     * tertiaryText 5, onClick 6, modifier 7, onSelectAction 8 and positionIndex 9. Bits 0x80,
     * 0x100 and 0x200 of unchangedExtraFlags mark modifier, onSelectAction and positionIndex as
     * omitted; the bit number matches the slot number.
     */
    public static final void followButton(Composer composer, Modifier3 modifier, PodcastHeader rowHeader,
            PodcastActionState actionState, ActionHandler15 actionHandler, Integer positionIndex, String primaryText,
            String secondaryText, String tertiaryText, Function0 onClick, Function1 onSelectAction, int changedFlags,
            int unchangedExtraFlags) {
        Modifier3 actualModifier = modifier;
        Function1 actualOnSelectAction = onSelectAction;
        Integer actualPositionIndex = positionIndex;
        composer.startRestartGroup(-2092855474);
        // bit flags recording which parameters changed since the last composition
        int dirty;
        // rowHeader is checked by instance, and the boolean answer is turned into slot-0 bits
        // before being merged with the caller's flags.
        if ((changedFlags & 6) == 0) {
            dirty = ComposerHelpers.changedBits(
                    ComposeChangeBits.changedInstanceFlags(composer, rowHeader, changedFlags) ? 1 : 0) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= HashUtils3.changedFlag32(composer, actionState);
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= ComposeChangeBits.changedSlot2(composer, actionHandler);
        }
        if ((changedFlags & 0xc00) == 0) {
            dirty |= ComposeChangeBits.changedSlot3(composer, primaryText);
        }
        if ((changedFlags & 0x6000) == 0) {
            dirty |= ComposeChangeBits.changedSlot4(composer, secondaryText);
        }
        if ((0x30000 & changedFlags) == 0) {
            dirty |= ComposeChangeBits.changedSlot5(composer, tertiaryText);
        }
        if ((changedFlags & 0x180000) == 0) {
            dirty |= ComposeChangeBits.changedSlot6(composer, onClick);
        }
        // For an omitted parameter the whole slot mask is set instead of comparing the value. That
        // is 12582912 (0xC00000) for slot 7, 100663296 (0x6000000) for slot 8 and 805306368
        // (0x30000000) for slot 9.
        int modifierDefault = unchangedExtraFlags & 0x80;
        int modifierFlag = 12582912;
        if (modifierDefault == 0) {
            if ((changedFlags & 0xc00000) == 0) {
                modifierFlag = ComposeChangeBits.changedSlot7(composer, modifier);
                dirty |= modifierFlag;
            }
        } else {
            dirty |= modifierFlag;
        }
        int selectDefault = unchangedExtraFlags & 0x100;
        int selectFlag = 100663296;
        if (selectDefault == 0) {
            if ((changedFlags & 0x6000000) == 0) {
                selectFlag = ComposeChangeBits.changedSlot8(composer, onSelectAction);
                dirty |= selectFlag;
            }
        } else {
            dirty |= selectFlag;
        }
        int positionDefault = unchangedExtraFlags & 0x200;
        int positionFlag = 805306368;
        if (positionDefault == 0) {
            if ((changedFlags & 0x30000000) == 0) {
                int positionValue;
                // A null positionIndex is tracked as the int -1 for change detection.
                if (positionIndex == null) {
                    positionDefault = 0;
                    positionValue = -1;
                } else {
                    positionValue = positionIndex.intValue();
                    positionDefault = 0;
                }
                positionFlag = ComposeChangeBits.changedIntSlot9(composer, positionValue);
                dirty |= positionFlag;
            }
        } else {
            dirty |= positionFlag;
        }
        // The mask 0x12492493 keeps bit 3k+1 of each of the ten slots plus bit 0. The body runs
        // unless shouldExecute, given whether those bits differ from 306783378 (0x12492492), lets
        // the call be skipped, in which case skipToGroupEnd keeps the earlier output.
        if (CollectionUtils4.shouldExecute(composer, dirty, CollectionUtils4.differs(0x12492493 & dirty, 306783378))) {
            if (modifierDefault != 0) {
                actualModifier = Modifier3.Companion;
            }
            // An omitted onSelectAction becomes a no-op callback that is stored on first
            // composition and reused afterwards.
            if (selectDefault != 0) {
                Object rememberedSelect = composer.rememberedValue();
                actualOnSelectAction = (Function1) (rememberedSelect == EmptyMarker19.EMPTY
                        ? ComposeUtils.rememberNoOpCallback(composer, 227)
                        : rememberedSelect);
            }
            if (positionDefault != 0) {
                // An omitted position falls back to IntConstants.defaultPosition before the
                // non-null check below.
                actualPositionIndex = IntConstants.defaultPosition;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-1039572874);
            }
            // Both the config session and the resolved position must be non-null before they are
            // used.
            ConfigSession configSession = SessionProvider5.currentConfigSession(composer);
            Preconditions.checkNotNullArg(configSession, 0);
            Preconditions.checkNotNullArg(actualPositionIndex, 1);
            boolean positionEnabled;
            // positionEnabled is true when PositionRules accepts the index. Otherwise it takes the
            // boolean config value read through the current session.
            if (!PositionRules.isEligible(actualPositionIndex)) {
                boolean configEnabled = CollectionUtils4.getBoolean(MobileConfigProvider.get(configSession, false),
                        36324406733130414L);
                positionEnabled = false;
                if (configEnabled) {
                    positionEnabled = true;
                }
            } else {
                positionEnabled = true;
            }
            Object rememberedState = composer.rememberedValue();
            Object empty = EmptyMarker19.EMPTY;
            // confirmVisible starts false and survives recomposition; it decides whether the
            // confirmation prompt is composed.
            MutableState confirmVisible = (MutableState) ComposeChangeBits.rememberBooleanStateNoInline(composer,
                    rememberedState, empty, false);
            String userId = rowHeader.userId;
            String username = rowHeader.username;
            ImageUrl avatarUrl = rowHeader.avatarUrl;
            String fullName = rowHeader.fullName;
            boolean isVerified = rowHeader.isVerified;
            boolean isPrivate = rowHeader.isPrivate;
            boolean hasActiveStory = rowHeader.hasActiveStory;
            boolean isCloseFriend = rowHeader.isCloseFriend;
            ImageUrl secondaryAvatarUrl = rowHeader.secondaryAvatarUrl;
            // The avatar model is built on every composition from the header's fields, so header
            // changes reach the avatar without a remembered copy.
            UserAvatarModel avatarModel = new UserAvatarModel(avatarUrl, secondaryAvatarUrl, userId, username, fullName,
                    null, isPrivate, isVerified, hasActiveStory, isCloseFriend, true, false, false, false, false, false);
            // Each branch opens its own replace-group key, which keeps the prompt's remembered
            // slots separate from the branch that composes nothing.
            if (HashUtils3.isTrue(confirmVisible)) {
                composer.startReplaceGroup(1784479047);
                // notFollowing is true when the header's followStatus equals
                // FOLLOWSTATUSNOTFOLLOWING, and it is passed on to the prompt.
                boolean notFollowing = CollectionUtils4.isEqual(rowHeader.followStatus,
                        FollowStatus.FOLLOWSTATUSNOTFOLLOWING);
                Object rememberedDismiss = composer.rememberedValue();
                Function0 onDismiss = (Function0) (rememberedDismiss == empty
                        ? ComposeUtils.rememberStateToggle(composer, confirmVisible, 111)
                        : rememberedDismiss);
                boolean userIdChanged = composer.changed(userId);
                // The confirm action is rebuilt when onClick's slot, userId, rowHeader,
                // actionState or primaryText changed. For rowHeader, slot bits equal to 4 mean the
                // caller reported a change, while bit 8 falls back to checking changedInstance.
                boolean confirmChanged = ComposeChangeBits.isLambdaSlotChanged(dirty) | userIdChanged
                        | ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.changedInstance(rowHeader))
                        | ComposeChangeBits.isStateSlotChanged(dirty) | ComposeChangeBits.isTextSlotChanged(dirty);
                Object rememberedConfirm = composer.rememberedValue();
                if (confirmChanged || rememberedConfirm == empty) {
                    rememberedConfirm = new FollowConfirmAction(actionState, confirmVisible, onClick, rowHeader,
                            primaryText, userId, 1);
                    composer.updateRememberedValue(rememberedConfirm);
                }
                // dirty >> 3 & 0x380 moves primaryText's slot-3 bits to slot 2, its place in
                // show's arguments, and 0x6000 fills slot 4.
                FollowButtonComposable.show(composer, username, userId, primaryText, onDismiss,
                        (Function0) rememberedConfirm, dirty >> 3 & 0x380 | 0x6000, notFollowing);
            } else {
                composer.startReplaceGroup(1785571828);
            }
            ComposerImpl composerImpl = ImageUrlFactory.asComposerImpl(composer, false);
            Alignment4 scaleLarge;
            Alignment4 bioBase = scaleLarge = SizeModifiers.scaleLarge;
            // The column's modifier is the caller's modifier followed by scaleLarge, then padded
            // by space2_5 at start and end with no top padding.
            Modifier3 rowModifier = actualModifier.then(scaleLarge);
            float space2_5 = TdsSpacing.space2_5;
            Modifier3 paddedModifier = PaddingModifiers.paddingStartTopEnd(rowModifier, space2_5, 0.0F, space2_5);
            MeasurePolicy columnPolicy = ComposeUtils.columnMeasurePolicy(composer, 0);
            int columnKeyHash = ImageUrlFactory.hashKey(ComposeNodeHelper.compoundKey(composer));
            PersistentFeedMap columnLocals = ComposerImpl.currentLocals(composerImpl);
            Modifier3 columnModifier = ModifierChain.materialize(composer, paddedModifier);
            Function0 nodeFactory = EmptyLambda.nodeFactory;
            // A node cannot be created without an applier, so a missing applier throws before any
            // node is emitted.
            if (composerImpl.nodeApplier == null) {
                ComposeNodeHelper.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            // Node setup runs in a fixed order: create the node, set the measure policy, set the
            // composition locals and key hash, then set the materialized modifier. The row, the
            // avatar box and the text column below repeat the same steps.
            ComposerSetter.createNode(composer, composerImpl, nodeFactory);
            BiCallback setPolicy = EmptyLambda.setMeasurePolicy;
            BiCallback setLocals = ImageUrlFactory.updateMeasurePolicy(composer, columnPolicy, setPolicy);
            BiCallback setKeyHash = ComposeChangeBits.setLocalsAndKey(composer, columnLocals, setLocals, columnKeyHash);
            Function1 initNode = EmptyLambda.initNode;
            NodeUpdater3.init(composer, initNode);
            BiCallback setModifier = EmptyLambda.setModifier;
            NodeUpdater3.set(composer, columnModifier, setModifier);
            // The row places its children from the start, aligned to the top.
            AlignmentKey topAlignment = AlignmentConstants.top;
            ModifierCompanion companion = Modifier3.Companion;
            HorizontalArrangement startArrangement = ButtonColors.start;
            MeasurePolicy rowPolicy = BoxAlignment2.rowPolicy(startArrangement, composer, topAlignment);
            int rowKeyHash = ComposerHelpers.currentKeyHash(composer);
            PersistentFeedMap rowLocals = ComposerImpl.currentLocals(composerImpl);
            Modifier3 rowContentModifier = ModifierChain.materialize(composer, companion);
            ComposerSetter.createNode(composer, composerImpl, nodeFactory);
            NodeUpdater3.set(composer, rowPolicy, setPolicy);
            NodeUpdater3.set(composer, rowLocals, setLocals);
            ComposerHelpers.setKeyHash(composer, initNode, setKeyHash, rowKeyHash);
            NodeUpdater3.set(composer, rowContentModifier, setModifier);
            // The avatar box is a fixed 24 by 24 and uses the same start-arranged, top-aligned
            // policy as the row.
            Modifier3 avatarBoxModifier = SizeModifiers.height(SizeModifiers.width(companion, 24.0F), 24.0F);
            MeasurePolicy boxPolicy = BoxAlignment2.rowPolicy(startArrangement, composer, topAlignment);
            int boxKeyHash = ComposerHelpers.currentKeyHash(composer);
            PersistentFeedMap boxLocals = ComposerImpl.currentLocals(composerImpl);
            Modifier3 boxModifier = ModifierChain.materialize(composer, avatarBoxModifier);
            ComposerSetter.createNode(composer, composerImpl, nodeFactory);
            NodeUpdater3.set(composer, boxPolicy, setPolicy);
            NodeUpdater3.set(composer, boxLocals, setLocals);
            ComposerHelpers.setKeyHash(composer, initNode, setKeyHash, boxKeyHash);
            NodeUpdater3.set(composer, boxModifier, setModifier);
            boolean headerUserIdChanged = composer.changed(userId);
            int headerBits = dirty & 0xe;
            // The profile click action is rebuilt when userId, rowHeader or positionEnabled
            // changed, or when the onClick slot reports a change. Each following with-variable
            // folds in one more slot: actionState at 32 in slot 1, then primaryText, secondaryText
            // and tertiaryText.
            boolean clickInputsChanged = ComposeUtils.changedAny(composer, headerUserIdChanged,
                    headerBits == 4 || (dirty & 8) != 0 && composer.changedInstance(rowHeader), positionEnabled)
                    | ComposeChangeBits.isCallbackSlotChanged(dirty);
            int stateBits = dirty & 0x70;
            boolean withState = clickInputsChanged | CollectionUtils4.bitsEqual(stateBits, 32);
            int primaryBits = dirty & 0x1c00;
            boolean withPrimary = withState | ParamChanges.isSlot3Changed(primaryBits);
            int secondaryBits = dirty & 0xe000;
            boolean withSecondary = ParamChanges.isSlot4Changed(secondaryBits) | withPrimary;
            int tertiaryBits = 0x70000 & dirty;
            boolean profileClickChanged = withSecondary | FlagChecks.isSlot5Changed(tertiaryBits);
            Object rememberedProfileClick = composer.rememberedValue();
            if (profileClickChanged || rememberedProfileClick == empty) {
                rememberedProfileClick = new ProfileClickAction(confirmVisible, rowHeader, actionState,
                        actualOnSelectAction, userId, primaryText, secondaryText, tertiaryText, 1, positionEnabled);
                composer.updateRememberedValue(rememberedProfileClick);
            }
            Function0 onProfileClick = (Function0) rememberedProfileClick;
            // The press, long-press and avatar-event handlers are no-ops remembered once. Their
            // remembered reads must keep this order between compositions.
            Object rememberedPress = composer.rememberedValue();
            Function0 onAvatarPress = (Function0) (rememberedPress == empty
                    ? ComposeUtils.rememberNoOpAction(composer, 300)
                    : rememberedPress);
            Object rememberedLongPress = composer.rememberedValue();
            Function0 onAvatarLongPress = (Function0) (rememberedLongPress == empty
                    ? ComposeUtils.rememberNoOpAction(composer, 301)
                    : rememberedLongPress);
            Object rememberedAvatarEvent = composer.rememberedValue();
            Function1 onAvatarEvent = (Function1) (rememberedAvatarEvent == empty
                    ? ComposeUtils.rememberNoOpCallback(composer, 228)
                    : rememberedAvatarEvent);
            // The avatar is drawn at the size from dpSize(10.0F), with the model, the profile
            // click and the no-op handlers; the remaining optional arguments are null.
            AvatarView.render(composer, null, null, ImageUrlFactory.dpSize(10.0F), null, null, null, avatarModel, null,
                    onProfileClick, onAvatarPress, onAvatarLongPress, null, onAvatarEvent, 12610944, 0, 8032);
            // Closes the avatar box, so the text column that follows becomes the row's second
            // child.
            ComposerImpl.closeGroup(composerImpl, true);
            // The text column starts defaultPadding after the avatar.
            Modifier3 textColumnModifier = PaddingModifiers.padStart(companion, defaultPadding);
            MeasurePolicy textColumnPolicy = ModifierChain2.columnPolicy(startArrangement, composer, 0);
            int textKeyHash = ComposerHelpers.currentKeyHash(composer);
            PersistentFeedMap textLocals = ComposerImpl.currentLocals(composerImpl);
            Modifier3 textModifier = ModifierChain.materialize(composer, textColumnModifier);
            ComposerSetter.createNode(composer, composerImpl, nodeFactory);
            NodeUpdater3.set(composer, textColumnPolicy, setPolicy);
            NodeUpdater3.set(composer, textLocals, setLocals);
            ComposerHelpers.setKeyHash(composer, initNode, setKeyHash, textKeyHash);
            NodeUpdater3.set(composer, textModifier, setModifier);
            TextStyle5 textStyle = ImageUrlFactory.bodyTextStyle(composer);
            // cardFlags gathers the slot bits of rowHeader, actionState, secondaryText and
            // tertiaryText, plus primaryText shifted down one slot. mergeFlags then combines them
            // with dirty >> 3.
            int shiftedDirty = dirty >> 3;
            int cardFlags = ComposeUtils.mergeFlags(shiftedDirty,
                    headerBits | stateBits | shiftedDirty & 0x380 | secondaryBits | tertiaryBits);
            boolean noChange = false;
            PodcastEpisodeCard.render(composer, textStyle, rowHeader, actionState, primaryText, secondaryText,
                    tertiaryText, actualOnSelectAction, cardFlags, 0, positionEnabled);
            // The two closeGroup calls end the text column and then the row, so the bio below is
            // placed in the outer column.
            ComposerImpl.closeGroup(composerImpl, true);
            ComposerImpl.closeGroup(composerImpl, true);
            String bio;
            // A missing bio opens an empty replace group. A present bio opens a different key, so
            // the bio's remembered callbacks are stored only while a bio is shown.
            if ((bio = rowHeader.bio) == null) {
                composer.startReplaceGroup(-1723921711);
            } else {
                composer.startReplaceGroup(-1723921710);
                ContentAlignment contentAlignment = ContentAlignment.NONE;
                TextAlignment3 textAlignment = TextAlignment3.start;
                boolean bioTranslatable = rowHeader.bioTranslatable;
                TextEntities bioEntities = rowHeader.bioEntities;
                Function1 onEntityClick;
                // Entity clicks are wired only when actionHandler reports enabled. Otherwise null
                // is passed and the nested group closes without storing a callback.
                if (actionHandler.isEnabled()) {
                    composer.startReplaceGroup(-679093265);
                    // The entity click callback is rebuilt when actionState's slot equals 32 or
                    // primaryText's slot equals 2048, since those are the values it captures.
                    boolean stateChanged = stateBits == 32 ? true : noChange;
                    boolean entityClickChanged = CollectionUtils4.bitsEqual(primaryBits, 2048) | stateChanged;
                    Object rememberedEntityClick = composer.rememberedValue();
                    if (entityClickChanged || rememberedEntityClick == empty) {
                        rememberedEntityClick = new TextActionCallback(primaryText, actionState, 10);
                        composer.updateRememberedValue(rememberedEntityClick);
                    }
                    onEntityClick = (Function1) rememberedEntityClick;
                    ComposerImpl.closeGroup(composerImpl, false);
                } else {
                    composer.startReplaceGroup(-678996762);
                    ComposerImpl.closeGroup(composerImpl, false);
                    onEntityClick = null;
                }
                // The bio is not expandable and uses the theme's primary and secondary text
                // colors. Its text style carries the regular font and the accent color with
                // unspecified units, and links are also colored with the accent.
                ExpandMode expandMode = ExpandMode.ExpandDisabled;
                long textColor = ImageUrlFactory.primaryTextColor(composer);
                long secondaryColor = ThemeProvider2.colors(composer).secondaryText;
                // bioBase is the same scaleLarge value used for the row, padded on top by
                // bioTopPadding.
                Modifier3 bioModifier = PaddingModifiers.padTop(bioBase, bioTopPadding);
                MomentsRestClient bioFont = ModifierChain2.typography(composer).regular.font;
                long accentColor = ThemeProvider2.colors(composer).accent;
                long unspecifiedUnit = TextUnits.UNSPECIFIED;
                long unspecifiedColor = ColorValue3.UNSPECIFIED;
                TextStyle5 bioTextStyle = new TextStyle5(null, null, bioFont, null, null, null, 0, 0, accentColor,
                        unspecifiedUnit, unspecifiedUnit, unspecifiedColor, unspecifiedUnit);
                long linkColor = ThemeProvider2.colors(composer).accent;
                // Each bio callback is rebuilt only when a captured value's slot reports a change:
                // 256 in slot 2 for actionHandler, 2048 in slot 3 for primaryText, 32 in slot 1
                // for actionState. For example, a new primaryText rebuilds the long-press, link,
                // hashtag and click callbacks but not the mention callback, which depends only on
                // actionHandler.
                int handlerBits = dirty & 0x380;
                boolean longPressChanged = CollectionUtils4.bitsEqual(handlerBits, 256)
                        | CollectionUtils4.bitsEqual(primaryBits, 2048);
                Object rememberedBioLongPress = composer.rememberedValue();
                if (longPressChanged || rememberedBioLongPress == empty) {
                    rememberedBioLongPress = new TextActionCallback(primaryText, actionHandler, 11);
                    composer.updateRememberedValue(rememberedBioLongPress);
                }
                Function1 onBioLongPress = (Function1) rememberedBioLongPress;
                boolean linkChanged = CollectionUtils4.bitsEqual(stateBits, 32)
                        | CollectionUtils4.bitsEqual(primaryBits, 2048);
                Object rememberedLink = composer.rememberedValue();
                if (linkChanged || rememberedLink == empty) {
                    rememberedLink = new LinkClickHandler(primaryText, actionState, 16);
                    composer.updateRememberedValue(rememberedLink);
                }
                BiCallback onLinkClick = (BiCallback) rememberedLink;
                boolean handlerChanged = CollectionUtils4.bitsEqual(handlerBits, 256);
                Object rememberedMention = composer.rememberedValue();
                Function1 onMentionClick = (Function1) (handlerChanged || rememberedMention == empty
                        ? RememberedCallbacks.rememberHandlerCallback(composer, actionHandler, 6)
                        : rememberedMention);
                boolean hashtagChanged = CollectionUtils4.bitsEqual(handlerBits, 256)
                        | CollectionUtils4.bitsEqual(primaryBits, 2048);
                Object rememberedHashtag = composer.rememberedValue();
                if (hashtagChanged || rememberedHashtag == empty) {
                    rememberedHashtag = new TextActionCallback(primaryText, actionHandler, 12);
                    composer.updateRememberedValue(rememberedHashtag);
                }
                Function1 onHashtagClick = (Function1) rememberedHashtag;
                boolean bioClickChanged = CollectionUtils4.bitsEqual(handlerBits, 256)
                        | CollectionUtils4.bitsEqual(primaryBits, 2048);
                Object rememberedBioClick = composer.rememberedValue();
                Function0 onBioClick = (Function0) (bioClickChanged || rememberedBioClick == empty
                        ? RememberedCallbacks.rememberHandlerAction(composer, actionHandler, primaryText, 16)
                        : rememberedBioClick);
                // The bio text, colors, style and all callbacks are passed together with fixed
                // flag words for ExpandableText's parameters.
                ExpandableText.render(composer, bioModifier, ImageUrlFactory.wrapColor(textColor),
                        ImageUrlFactory.wrapColor(secondaryColor), bioTextStyle, contentAlignment, bioEntities,
                        expandMode, textAlignment, bio, onBioClick, onBioLongPress, onMentionClick, onHashtagClick,
                        onEntityClick, onLinkClick, 2, 805306800, 24582, 2147170304, 2147483634, 27, linkColor, false,
                        bioTranslatable);
            }
            // Trace end runs only when endGroupsTraced reports true.
            if (ComposerHelpers.endGroupsTraced(composerImpl, false, true)) {
                ComposerTracing.traceEventEnd(-934363712);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block stores the resolved modifier, select callback and position together
        // with both flag words. A recomposition can then restart this call with the same inputs
        // and the same default markers.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new FollowRowRestartBlock(actualModifier, rowHeader, actionState, actionHandler,
                    actualPositionIndex, primaryText, secondaryText, tertiaryText, onClick, actualOnSelectAction,
                    changedFlags, unchangedExtraFlags);
        }
    }
}
