/*
 * Builds a row of post actions. Inside a box sit a like button drawn by ActionButton3 and an
 * optional likers popup; after the box come a reply button drawn by ActionButtonLayout and, when d
 * is positive, an AvatarLayout element that runs function03 on click. As in ActionButton3,
 * changed, changed1 and defaults are first turned into per-argument change bits and defaults are
 * filled, then the bits are repacked for each child call. A remembered boolean state links the
 * parts: LikeClickAction sets it to true, and it decides whether LikersPopup renders. Session
 * values come from composition locals, and the resolved arguments go to a FeedPostUfiBarRestart at
 * the end.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ParcelableSnapshotMutableState;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class FeedPostUfiBar {
    public static final void UfiBar(Composer composer, Modifier3 modifier, ColorScheme5 colorScheme5,
            ChipParams chipParams, Function0 function0, Function0 function02, Function0 function03,
            Function1 onToggle, Function1 onClick, Function1 onLike, SuspendFunction2 likersContent, double d,
            int likeCount, int replyCount, int changed, int changed1, int defaults, long color, boolean replyFlag,
            boolean dimmed, boolean isLiked) {
        Modifier3 currentModifier = modifier;
        ColorScheme5 currentColorScheme = colorScheme5;
        Function1 currentOnLike = onLike;
        SuspendFunction2 currentLikersContent = likersContent;
        // Five arguments are checked before any composer call; the numbers are passed to
        // ParamChecks as given.
        ParamChecks.checkNotNull(onToggle, 5);
        ParamChecks.checkNotNull(onClick, 6);
        ParamChecks.checkNotNull(function0, 8);
        ParamChecks.checkNotNull(function02, 9);
        ParamChecks.checkNotNull(function03, 10);
        composer.startRestartGroup(-647697523);
        // Change-tracking bits for each parameter
        int dirty;
        // This uses the same slot scheme as ActionButton3: 4 means changed and 2 unchanged, and a
        // slot is queried only when the caller left it zero. dirty covers likeCount through
        // function02. dirty1 and dirty2 cover function03, chipParams, modifier, likersContent,
        // color, colorScheme5 and onLike.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(likeCount) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int unchangedBits = 16;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(replyCount) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(replyFlag) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(d) ? 2048 : 1024;
        }
        int unchangedColorBits = 8192;
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(dimmed) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changedInstance(onToggle) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changedInstance(onClick) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(isLiked) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedInstance(function0) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedInstance(function02) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changedInstance(function03) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changed(chipParams) ? 32 : unchangedBits;
        }
        int modifierDefault = defaults & 0x1000;
        if (modifierDefault != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.changed(modifier) ? 256 : 128;
        }
        int likersDefault = defaults & 0x2000;
        // dirty2 starts with likersContent's slot forced to 6 and falls back to dirty1 only when
        // likersContent is not defaulted.
        int dirty2 = dirty1 | 0xc00;
        if (likersDefault == 0) {
            dirty2 = dirty1;
            if ((changed1 & 0xc00) == 0) {
                dirty2 = (composer.changedInstance(likersContent) ? 2048 : 1024) | dirty1;
            }
        }
        if ((changed1 & 0x6000) == 0) {
            dirty2 |= (defaults & 0x4000) == 0 && composer.changed(color) ? 16384 : unchangedColorBits;
        }
        int colorSchemeDefault = defaults & 0x8000;
        if (colorSchemeDefault != 0) {
            dirty2 |= 0x30000;
        } else if ((changed1 & 0x30000) == 0) {
            // colorScheme5 is compared by its ordinal, with -1 standing for null.
            dirty2 |= composer.changed(colorScheme5 == null ? -1 : colorScheme5.ordinal()) ? 131072 : 65536;
        }
        int onLikeDefault = defaults & 0x10000;
        if (onLikeDefault != 0) {
            dirty2 |= 0x180000;
        } else if ((changed1 & 0x180000) == 0) {
            dirty2 |= composer.changedInstance(onLike) ? 1048576 : 524288;
        }
        boolean shouldRun;
        // The skip test needs bit 0 clear with every dirty slot unchanged, and dirty2's seven
        // slots (mask 0x92493 against 0x92492) must agree too; a single changed slot sets
        // shouldRun.
        if ((dirty & 0x12492493) == 306783378) {
            shouldRun = false;
            if ((dirty2 & 0x92493) != 599186) {
                shouldRun = true;
            }
        } else {
            shouldRun = true;
        }
        if (composer.shouldSkip(dirty & 1, shouldRun)) {
            composer.startDefaults();
            // When bit 0 of changed is set and getSkipping returns false, the arguments are kept
            // as given. Otherwise each defaulted argument is replaced: modifier by
            // Modifier3.Companion, likersContent, colorScheme and onLike by null, and color by the
            // current background color.
            if ((changed & 1) != 0 && !composer.getSkipping()) {
                composer.skipToGroupEnd();
                if ((defaults & 0x4000) != 0) {
                    dirty2 &= ~0xe000;
                }
            } else {
                if (modifierDefault != 0) {
                    currentModifier = Modifier3.Companion;
                }
                if (likersDefault != 0) {
                    currentLikersContent = null;
                }
                if ((defaults & 0x4000) != 0) {
                    color = ComposerStateUtil.current(composer).backgroundColor;
                    dirty2 &= ~0xe000;
                }
                if (colorSchemeDefault != 0) {
                    currentColorScheme = null;
                }
                if (onLikeDefault != 0) {
                    currentOnLike = null;
                }
            }
            composer.endDefaults();
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTrace(61522914);
            }
            CompositionLocalKey sessionKey = SessionLocal.KEY;
            ComposerInternals composerImpl = (ComposerInternals) composer;
            // userSession feeds both config checks, the likers lookup and the hash check further
            // down.
            UserSession userSession = (UserSession) CompositionLocals.read(sessionKey,
                    ComposerInternals.currentLocalMap(composerImpl));
            Spacing spacing = VideoLayoutUtils.resolveSpacing(composer);
            // Padding from chipParams applies only when the chip is not compact. Its size, color
            // style and clickability then shape the option modifier.
            boolean notCompact = !chipParams.isCompact;
            Modifier3 paddedModifier = PaddingModifierKt.withOptionalPadding(currentModifier, chipParams.padding,
                    notCompact);
            Integer size = chipParams.isLarge ? Constants2.SIZE_LARGE : Constants2.SIZE_SMALL;
            Modifier3 optionModifier = OptionModifierFactory.optionModifier(composer, paddedModifier, spacing,
                    OptionColorFactory.color(chipParams.colorStyle, size), 8, chipParams.isClickable, false);
            // When dimmed is true the whole row drops to alpha 0.3; otherwise 1.0 leaves the
            // modifier unwrapped.
            Modifier3 rowModifier = AlphaModifiers.withAlpha(PaddingModifiers.padding(chipParams.edgePadding,
                    optionModifier), dimmed ? 0.3F : 1.0F);
            long defaultColor = Tints.DEFAULT;
            long iconColor = Tints.resolve(ColorPalettes.current(composer));
            AlignmentKey alignmentKey = AlignmentConstants.CENTER_VERTICAL;
            MeasurePolicy rowMeasurePolicy = BoxLayout2.rowLayout(AlignmentHelper.START_ARRANGEMENT, composer,
                    alignmentKey, 54);
            long rowKeyHash = ComposeNodeHelper.currentKeyHash(composer);
            // Folds the 64-bit key hash into an int by XORing its high and low halves. Example:
            // 0x0000000500000003 gives 5 ^ 3 = 6.
            int rowHash = (int) (rowKeyHash ^ rowKeyHash >>> 32);
            PersistentFeedMap rowLocalMap = ComposerInternals.currentLocalMap(composerImpl);
            Modifier3 rowMaterialized = ModifierChain.materialize(composer, rowModifier);
            Function0 constructor = ComposeLambdas.CONSTRUCTOR;
            // Without an applier no node can be emitted, so the code throws here instead of
            // starting the row.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.checkNodeValid();
                throw ExceptionFactory.createAndThrow();
            }
            composer.startNode();
            // On insertion a new node is built with constructor; on recomposition the existing
            // node is reused, and the setters below update it.
            if (composerImpl.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            SuspendFunction2 setMeasurePolicy = ComposeLambdas.SET_MEASURE_POLICY;
            // The measure policy, locals, key hash, density and modifier are set on the row node
            // in this order, right after startNode.
            NodeUpdater.set(composer, rowMeasurePolicy, setMeasurePolicy);
            SuspendFunction2 setLocalMap = ComposeLambdas.SET_LOCAL_MAP;
            NodeUpdater.set(composer, rowLocalMap, setLocalMap);
            Integer rowHashValue = rowHash;
            SuspendFunction2 setKeyHash = ComposeLambdas.SET_KEY_HASH;
            NodeUpdater.set(composer, rowHashValue, setKeyHash);
            Function1 setDensity = ComposeLambdas.SET_DENSITY;
            NodeUpdater.setInit(composer, setDensity);
            SuspendFunction2 setModifier = ComposeLambdas.SET_MODIFIER;
            NodeUpdater.set(composer, rowMaterialized, setModifier);
            LayoutDirection layoutDirection = (LayoutDirection) CompositionLocals.read(LocalDensity.LAYOUT_DIRECTION,
                    ComposerInternals.currentLocalMap(composerImpl));
            CardPadding cardPadding;
            // endPadding is taken from cardPadding for the current layout direction; both sides of
            // the reply button's padding reuse it.
            float endPadding = PaddingModifiers.endPadding(cardPadding = chipParams.cardPadding, layoutDirection);
            ModifierCompanion companion = Modifier3.Companion;
            // The box node holds the like button and the popup. It is started like the row, but
            // with a plain Modifier3.Companion.
            MeasurePolicy boxMeasurePolicy = BoxLayout.materialize(AlignmentConstants.TOP_START, false);
            long boxKeyHash = ComposeNodeHelper.currentKeyHash(composer);
            int boxHash = (int) (boxKeyHash ^ boxKeyHash >>> 32);
            PersistentFeedMap boxLocalMap = ComposerInternals.currentLocalMap(composerImpl);
            Modifier3 boxMaterialized = ModifierChain.materialize(composer, companion);
            composer.startNode();
            if (composerImpl.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, boxMeasurePolicy, setMeasurePolicy);
            NodeUpdater.set(composer, boxLocalMap, setLocalMap);
            NodeUpdater.set(composer, boxHash, setKeyHash);
            NodeUpdater.setInit(composer, setDensity);
            NodeUpdater.set(composer, boxMaterialized, setModifier);
            Object likersShown = composer.rememberedValue();
            Object empty = EmptyMarker19.EMPTY;
            boolean forcedChange = false;
            // likersState is created once, as false with structural equality, and then kept across
            // recompositions.
            if (likersShown == empty) {
                Boolean initial = false;
                EqualityPolicy policy = EqualityPolicy.STRUCTURAL;
                likersShown = new ParcelableSnapshotMutableState(policy, initial);
                composer.updateRememberedValue(likersShown);
            }
            MutableState likersState = (MutableState) likersShown;
            boolean animateLike;
            // animateLike is true only when both the account feature check and the config flag are
            // true; otherwise LikeClickAction only reports the like.
            if (AccountStore.forSession(userSession).isFeatureEnabled()) {
                boolean enabled = ((MobileConfigUnsafeContext) MobileConfigProvider.getInstance())
                        .As7(18303097621193697L);
                animateLike = true;
                if (!enabled) {
                    animateLike = false;
                }
            } else {
                animateLike = false;
            }
            CompositionLocalKey chatSessionKey = LocalDensity.CHAT_SESSION;
            ChatSession2 chatSession = (ChatSession2) CompositionLocals.read(chatSessionKey,
                    ComposerInternals.currentLocalMap(composerImpl));
            boolean isSelected = chipParams.isSelected;
            boolean isHighlighted = chipParams.isHighlighted;
            String label = chipParams.label;
            // With the config flag on, replyEmoji wraps a fixed string and is passed as the like
            // button's style; otherwise style is null.
            ReplyEmoji replyEmoji = ((MobileConfigUnsafeContext) MobileConfigProvider.forSession(userSession, false))
                    .As7(36322456818696419L) ? new ReplyEmoji("\ud83d\udc7b") : null;
            float startPadding = PaddingModifiers.startPadding(cardPadding, layoutDirection);
            float topPadding = cardPadding.topPadding();
            float likeEndPadding = PaddingModifiers.endPadding(cardPadding, layoutDirection);
            float bottomPadding = cardPadding.bottomPadding();
            // The like padding keeps all four cardPadding sides, with start and end resolved for
            // the layout direction.
            PaddingValues2 likePadding = new PaddingValues2(startPadding, topPadding, likeEndPadding, bottomPadding);
            // The liked and unliked buttons carry different tags: a StringTable2 entry when liked,
            // and a literal otherwise.
            Modifier3 likeModifier = StringResources2.tag(companion,
                    isLiked ? StringTable2.getString(788) : "feed_post_ufi_like_button");
            // onLike counts as changed only when its slot reads exactly 0x100000; a defaulted
            // onLike slot (0x180000) does not. Such a change, or a change in animateLike or
            // chatSession, rebuilds the click action.
            boolean likeChanged = (dirty2 & 0x380000) == 1048576 | composer.changed(animateLike)
                    | composer.changedInstance(chatSession);
            Object likeAction = composer.rememberedValue();
            if (likeChanged || likeAction == empty) {
                likeAction = new LikeClickAction(likersState, chatSession, currentOnLike, animateLike);
                composer.updateRememberedValue(likeAction);
            }
            Function0 onLikeClick = (Function0) likeAction;
            int shiftedDirty = dirty >> 9;
            // onToggle fills actionButton's onClick position and onClick fills its onToggle
            // position, and the flag word moves the slots to match. likeCount stays at 0xe,
            // onToggle moves 0x30000 >> 12 to 0x30, onClick moves 0x180000 >> 9 to 0xc00, and
            // isLiked moves 0xc00000 >> 9 to 0x6000 as highlighted. Color's dirty2 slot moves
            // 0x6000 >> 9 to 0x30 as backgroundColor.
            ActionButton3.actionButton(likePadding, composer, likeModifier, replyEmoji, label, onLikeClick, onToggle,
                    onClick, likeCount,
                    dirty & 0xe | dirty >> 12 & 0x70 | shiftedDirty & 0x1c00 | 0xe000 & shiftedDirty,
                    dirty2 >> 9 & 0x70, 0, iconColor, color, isLiked, isHighlighted, isSelected);
            // The popup renders only while likersState is true and likersContent is non-null. Both
            // branches open a replaceable group with its own key, so the group structure stays
            // balanced.
            if ((Boolean) likersState.getValue() && currentLikersContent != null) {
                composer.startReplaceableGroup(-787259330);
                // The likers list is built from the user store entry for the session's own userId.
                ImmutableList likers = ImmutableLists.from(UserStore.forSession(userSession)
                        .getByUserId(userSession.userId));
                Object dismissAction = composer.rememberedValue();
                // The dismiss action is created once with likersState and is never rebuilt.
                if (dismissAction == empty) {
                    dismissAction = new StateLambda(likersState, 29);
                    composer.updateRememberedValue(dismissAction);
                }
                LikersPopup.render(composer, (Function0) dismissAction, currentLikersContent, likers,
                        dirty2 >> 3 & 0x380 | 0xc00, iconColor);
            } else {
                composer.startReplaceableGroup(-786827841);
            }
            // Closes the replaceable group from either branch and then the box node; these closes
            // must mirror the starts in reverse order.
            ComposerInternals.endGroup(composerImpl, false);
            ComposerInternals.endGroup(composerImpl, true);
            float replyTopPadding = cardPadding.topPadding();
            float replyBottomPadding = cardPadding.bottomPadding();
            float sidePadding;
            // The reply padding uses endPadding for both start and end, with cardPadding's top and
            // bottom.
            PaddingValues2 replyPadding = new PaddingValues2(sidePadding = endPadding, replyTopPadding, sidePadding,
                    replyBottomPadding);
            ChatSession2 replyChatSession = (ChatSession2) CompositionLocals.read(chatSessionKey,
                    ComposerInternals.currentLocalMap(composerImpl));
            // The reply button gets function02 as its action and a ReplyContent lambda. Its flags
            // keep replyCount's slot (0x30) in place, move function02 0x30000000 >> 15 to 0x6000,
            // move color's dirty2 slot 0x6000 << 6 to 0x180000, and add the constant bits 0xc06.
            ActionButtonLayout.layout(replyPadding, composer, StringResources2.tag(companion,
                    "feed_post_ufi_reply_button"), function02,
                    ComposableLambdaFactory.composableLambda(composer, new ReplyContent(replyChatSession,
                            currentColorScheme, function0, iconColor, replyFlag), -830800159),
                    replyCount, dirty & 0x70 | 0xc06 | dirty >> 15 & 0xe000 | dirty2 << 6 & 0x380000, 32, color,
                    false);
            // This element appears only for a positive d; zero, negative values and NaN all take
            // the empty group branch.
            if (d > 0.0) {
                composer.startReplaceableGroup(-1684514007);
                ArrangementSpec arrangement = ArrangementSpec.DEFAULT;
                boolean hashVerified = FeatureGateHelper.isHashVerified(userSession);
                InteractionState interactionState = new InteractionState(0);
                // The click action is rebuilt when the chat session changed or function03's slot
                // reads 4; forcedChange adds false.
                boolean shareChanged = composer.changedInstance(replyChatSession)
                        | ((dirty2 & 0xe) == 4 ? true : forcedChange);
                Object shareAction = composer.rememberedValue();
                if (shareChanged || shareAction == empty) {
                    shareAction = new ActionLambda7(13, replyChatSession, function03);
                    composer.updateRememberedValue(shareAction);
                }
                // d's slot (0xc00 in dirty) reaches AvatarLayout as shiftedDirty & 0xe, that is
                // 0x6.
                AvatarLayout.layout(replyPadding, composer, ClickableModifier2.clickable(arrangement, null, companion,
                        interactionState, null, (Function0) shareAction, hashVerified), d, shiftedDirty & 0xe, 0);
            } else {
                composer.startReplaceableGroup(-1683945095);
            }
            // Closes the d group and then the row node started at the top.
            ComposerInternals.endGroup(composerImpl, false);
            ComposerInternals.endGroup(composerImpl, true);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTrace(712340817);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        // When a restart scope exists, it receives the resolved modifier, colorScheme, onLike and
        // likersContent together with the original flag words.
        if (restartScope != null) {
            restartScope.updateBlock = new FeedPostUfiBarRestart(currentModifier, currentColorScheme, chipParams,
                    function0, function02, function03, onToggle, onClick, currentOnLike, currentLikersContent, d,
                    likeCount, replyCount, changed, changed1, defaults, color, replyFlag, dimmed, isLiked);
        }
    }
}
