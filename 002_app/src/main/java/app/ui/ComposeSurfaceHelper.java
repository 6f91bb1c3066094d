/*
 * Decides, for one chat list item, which interactions its surface offers, and hands them to
 * SurfaceContent.render inside a restartable Compose group. renderSurface first folds each
 * parameter's change state into five dirty masks and skips the body when every tracked slot is
 * unchanged. Otherwise it resolves omitted arguments and reads the session, host, context and item
 * controller from the composition. It then derives visibility booleans from the item's type,
 * upload status, mode and mobile-config flags. Callback objects are kept in remembered slots and
 * rebuilt only when the dirty bits of their inputs say so, and a restarter is registered so the
 * same call can be rerun later.
 */
package app.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.dalnera.common.session.UserSession;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Holds the static renderSurface entry point and has no instance state.
 */
public abstract class ComposeSurfaceHelper {
    /**
     * mode and the checked callbacks must be non-null. changed to changed4 carry the caller's
     * per-parameter change state: bit 0 is a force bit, then three bits per parameter slot, ten
     * slots per int. defaults and defaults1 mark parameters the caller omitted so that a default
     * replaces them.
     */
    public static final void renderSurface(GroupComposer composer, Modifier3 modifier, ParticipantRole participantRole,
            ThreadNavigator threadNavigator, ListItemModel2 item, Integer mode, Integer variant, String label,
            Function0 onDismiss, Function1 onOpen, Function1 onReply, Function1 onCopy, Function1 onForward,
            Function1 onDelete, Function1 onReport, Function1 onEdit, Function1 onPin,
            SuspendFunction2 timestampPredicate, SuspendFunction2 onReact, SuspendFunction2 onUnsend,
            SuspendFunction2 onSave, SuspendFunction2 onTranslate, SuspendFunction2 onShare,
            SuspendFunction2 onMention, Function3 onSelectReaction, Function3 onShowReactors,
            Function3 onAddReaction, QuadFunction swipeHandler, QuadFunction reactionHandler,
            AnimatedContent2 menuHost, int itemIndex, int itemCount, int changed, int changed1, int changed2,
            int changed3, int changed4, int defaults, int defaults1, boolean canReact, boolean canReply,
            boolean showReelAction, boolean isHighlighted, boolean isGroupStart, boolean canCopy, boolean canForward,
            boolean canSave, boolean canQuote, boolean isBroadcast, boolean isPinned, boolean isLastInGroup,
            boolean isPickerOpen, boolean isSearchResult, boolean isReadOnly) {
        Modifier3 resolvedModifier = modifier;
        ParticipantRole resolvedRole = participantRole;
        Function1 resolvedOnReply = onReply;
        Function1 resolvedOnEdit = onEdit;
        SuspendFunction2 resolvedOnTranslate = onTranslate;
        SuspendFunction2 resolvedOnShare = onShare;
        Function1 resolvedOnPin = onPin;
        // mode is unboxed for its change check and later compared against the mode constants, so
        // it is checked before any composer work.
        NullChecks.checkNotNull(mode);
        NullChecks.checkParameter(timestampPredicate, 23);
        NullChecks.checkParameter(swipeHandler, 25);
        NullChecks.checkParameter(onOpen, 26);
        NullChecks.checkParameter(reactionHandler, 27);
        NullChecks.checkParameter(onReact, 28);
        NullChecks.checkParameter(onCopy, 30);
        NullChecks.checkParameter(menuHost, 31);
        CollectionUtils4.checkFourNotNullSet2(onForward, onUnsend, onSelectReaction, onDelete);
        CollectionUtils4.checkFourNotNullSet5(onShowReactors, onAddReaction, onSave, onReport);
        NullChecks.checkParameter(onMention, 44);
        NullChecks.checkParameter(onDismiss, 45);
        // Opens the restartable group; both the run branch and the skip branch reach
        // endRestartGroup, so the group stays balanced.
        composer.startRestartGroup(-251398986);
        int notChangedFlag = 2;
        int dirty;
        // A slot is only asked of the composer when the caller left it uncertain, meaning both
        // tested bits are zero. A caller-supplied same, different or static pattern is kept as is.
        // The same test repeats for each later slot at 0x30, 0x180, 0xc00 and so on, one slot
        // every three bits.
        if ((changed & 6) == 0) {
            dirty = changed | ComposeBits.itemFlagsSlot0(composer, item);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangedMasks.intFlagsSlot1(composer, itemIndex);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangedMasks.intFlagsSlot2(composer, itemCount);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ChangedMasks.intFlagsSlot3(composer, mode.intValue());
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ChangedMasks.boolFlagsSlot4(composer, canReact);
        }
        int notChangedHighFlag = 65536;
        if ((changed & 0x30000) == 0) {
            dirty |= ChangedMasks.boolFlagsSlot5(composer, canReply);
        }
        if ((changed & 0x180000) == 0) {
            dirty |= ChangedMasks.boolFlagsSlot6(composer, showReelAction);
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= ChangedMasks.boolFlagsSlot7(composer, isHighlighted);
        }
        // When isGroupStart is omitted, slot 8 is forced to the static pattern 0x6000000 (0b11 at
        // bits 25–26), so the defaulted value never counts as changed in the skip test.
        int groupStartDefault = defaults & 0x100;
        int groupStartBits = 100663296;
        if (groupStartDefault == 0) {
            if ((changed & 0x6000000) == 0) {
                groupStartBits = ChangedMasks.boolFlagsSlot8(composer, isGroupStart);
                dirty |= groupStartBits;
            }
        } else {
            dirty |= groupStartBits;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= ChangedMasksExtra.boolFlagsSlot9(composer, canCopy);
        }
        int canForwardDefault = defaults & 0x400;
        int dirty1;
        // The second mask starts with canForward in slot 0; an omitted canForward gets the static
        // pattern 6 there.
        if (canForwardDefault != 0) {
            dirty1 = changed1 | 6;
        } else {
            canForwardDefault = 0;
            if ((changed1 & 6) == 0) {
                dirty1 = changed1 | ChangedMasks.boolFlagsSlot0(composer, canForward);
            } else {
                dirty1 = changed1;
            }
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= ChangedMasks.boolFlagsSlot1(composer, canSave);
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= ChangedMasks.boolFlagsSlot2(composer, canQuote);
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= ChangedMasks.boolFlagsSlot3(composer, isBroadcast);
        }
        int isPinnedDefault;
        if ((isPinnedDefault = defaults & 0x4000) != 0) {
            dirty1 |= 0x6000;
        } else if ((changed1 & 0x6000) == 0) {
            dirty1 |= ChangedMasks.boolFlagsSlot4(composer, isPinned);
        }
        if ((changed1 & 0x30000) == 0) {
            dirty1 |= ChangedMasks.boolFlagsSlot5(composer, isLastInGroup);
        }
        int pickerOpenDefault = defaults & 0x10000;
        int pickerOpenBits = 1572864;
        if (pickerOpenDefault == 0) {
            if ((changed1 & 0x180000) == 0) {
                pickerOpenBits = ChangedMasks.boolFlagsSlot6(composer, isPickerOpen);
                dirty1 |= pickerOpenBits;
            }
        } else {
            dirty1 |= pickerOpenBits;
        }
        if ((changed1 & 0xc00000) == 0) {
            dirty1 |= ChangedMasks.boolFlagsSlot7(composer, isSearchResult);
        }
        if ((changed1 & 0x6000000) == 0) {
            // variant is unboxed here, so it must be non-null whenever its slot is uncertain.
            dirty1 |= ChangedMasks.intFlagsSlot8(composer, variant.intValue());
        }
        if ((0x30000000 & changed1) == 0) {
            dirty1 |= ChangedMasksExtra.changedFlagsSlot9(composer, label);
        }
        // The third mask compares participantRole by its ordinal. An omitted role marks slot 0
        // static and later resolves to null.
        int roleDefault = defaults & 0x100000;
        int dirty2;
        if (roleDefault != 0) {
            dirty2 = changed2 | 6;
        } else if ((changed2 & 6) == 0) {
            dirty2 = ChangedMasks.intFlagsSlot0(composer, ChangedMasks.ordinalOf(participantRole)) | changed2;
        } else {
            dirty2 = changed2;
        }
        if ((changed2 & 0x30) == 0) {
            dirty2 |= ChangedMasksExtra.changedFlagsSlot1(composer, threadNavigator);
        }
        int readOnlyDefault = defaults & 0x400000;
        if (readOnlyDefault != 0) {
            dirty2 |= 0x180;
        } else if ((changed2 & 0x180) == 0) {
            dirty2 |= ChangedMasks.boolFlagsSlot2(composer, isReadOnly);
        }
        // Slot 4 of this mask (0x6000) is never filled, which is why the skip test uses 0x12490493
        // for dirty2, leaving bit 13 out of the comparison.
        if ((changed2 & 0xc00) == 0) {
            dirty2 |= ChangedMasksExtra.instanceFlagsSlot3(composer, timestampPredicate);
        }
        if ((0x30000 & changed2) == 0) {
            dirty2 |= ChangedMasksExtra.instanceFlagsSlot5(composer, swipeHandler);
        }
        if ((0x180000 & changed2) == 0) {
            dirty2 |= ChangedMasksExtra.instanceFlagsSlot6(composer, onOpen);
        }
        if ((0xc00000 & changed2) == 0) {
            dirty2 |= ChangedMasksExtra.instanceFlagsSlot7(composer, reactionHandler);
        }
        if ((0x6000000 & changed2) == 0) {
            dirty2 |= ChangedMasksExtra.instanceFlagsSlot8(composer, onReact);
        }
        // An omitted onReply puts the static pattern 805306368 (0x30000000) into slot 9, bits
        // 28–29.
        int replyDefault = defaults & 0x20000000;
        int replyBits = 805306368;
        if (replyDefault == 0) {
            if ((changed2 & 0x30000000) == 0) {
                replyBits = ChangedMasksExtra.instanceFlagsSlot9(composer, onReply);
                dirty2 |= replyBits;
            }
        } else {
            dirty2 |= replyBits;
        }
        int dirty3;
        if ((changed3 & 6) == 0) {
            dirty3 = changed3 | ComposeBits.objectFlagsSlot0(composer, onCopy);
        } else {
            dirty3 = changed3;
        }
        if ((changed3 & 0x30) == 0) {
            dirty3 |= ChangedMasksExtra.instanceFlagsSlot1(composer, menuHost);
        }
        if ((changed3 & 0x180) == 0) {
            dirty3 |= ComposeBits.objectFlagsSlot2(composer, onForward);
        }
        if ((changed3 & 0xc00) == 0) {
            dirty3 |= ChangedMasksExtra.instanceFlagsSlot3(composer, onUnsend);
        }
        if ((changed3 & 0x6000) == 0) {
            dirty3 |= ComposeBits.objectFlagsSlot4(composer, onSelectReaction);
        }
        if ((0x30000 & changed3) == 0) {
            dirty3 |= ChangedMasksExtra.instanceFlagsSlot5(composer, onDelete);
        }
        if ((0x180000 & changed3) == 0) {
            dirty3 |= ChangedMasksExtra.instanceFlagsSlot6(composer, onShowReactors);
        }
        if ((changed3 & 0xc00000) == 0) {
            dirty3 |= ChangedMasksExtra.instanceFlagsSlot7(composer, onAddReaction);
        }
        if ((changed3 & 0x6000000) == 0) {
            dirty3 |= ChangedMasksExtra.instanceFlagsSlot8(composer, onSave);
        }
        if ((changed3 & 0x30000000) == 0) {
            dirty3 |= ChangedMasksExtra.instanceFlagsSlot9(composer, onReport);
        }
        // The fifth mask starts with onEdit in slot 0, checked directly with changedInstance: 4
        // means different, 2 (notChangedFlag) means same, and 6 marks it omitted.
        int editDefault = defaults1 & 0x200;
        int dirty4;
        if (editDefault != 0) {
            dirty4 = changed4 | 6;
        } else {
            editDefault = 0;
            if ((changed4 & 6) == 0) {
                dirty4 = changed4 | (composer.changedInstance(onEdit) ? 4 : notChangedFlag);
            } else {
                dirty4 = changed4;
            }
        }
        int translateDefault = defaults1 & 0x400;
        if (translateDefault != 0) {
            dirty4 |= 0x30;
        } else {
            translateDefault = 0;
            if ((changed4 & 0x30) == 0) {
                dirty4 |= ChangedMasks.lambdaFlagsSlot1(composer, onTranslate);
            }
        }
        int shareDefault;
        if ((shareDefault = defaults1 & 0x800) != 0) {
            dirty4 |= 0x180;
        } else if ((changed4 & 0x180) == 0) {
            dirty4 |= ComposeBits.objectFlagsSlot2(composer, onShare);
        }
        int pinDefault = defaults1 & 0x1000;
        if (pinDefault != 0) {
            dirty4 |= 0xc00;
        } else if ((changed4 & 0xc00) == 0) {
            dirty4 |= ChangedMasks.lambdaFlagsSlot3(composer, onPin);
        }
        if ((changed4 & 0x6000) == 0) {
            dirty4 |= ComposeBits.objectFlagsSlot4(composer, onMention);
        }
        if ((changed4 & 0x30000) == 0) {
            // onDismiss sits in slot 5 (bits 16–18). changedInstance gives 131072 (0x20000,
            // different) or notChangedHighFlag 65536 (0x10000, same).
            dirty4 |= composer.changedInstance(onDismiss) ? 131072 : notChangedHighFlag;
        }
        // Recomposition can be skipped only when no parameter is known to have changed
        boolean shouldRun;
        // 0x12492493 keeps bit 0 plus the lowest bit of every slot. The expected 0x12492492
        // (306783378) needs the force bit clear and each slot's low bit set, so only same or
        // static slots pass; one different or uncertain slot makes the body run. dirty4 has six
        // slots, hence the shorter mask 0x12493 compared against 74898 (0x12492).
        if ((dirty & 0x12492493) == 306783378 && (0x12492493 & dirty1) == 306783378
                && (dirty2 & 0x12490493) == 306775186 && (0x12492493 & dirty3) == 306783378) {
            shouldRun = false;
            if ((0x12493 & dirty4) != 74898) {
                shouldRun = true;
            }
        } else {
            shouldRun = true;
        }
        // When shouldCompose rejects, the else branch skips to the group end and the earlier
        // output stands.
        if (Conditions.shouldCompose(composer, dirty, shouldRun)) {
            // Omitted booleans are resolved from their defaults bits; the resolved values feed
            // both the visibility logic and the restarter.
            isGroupStart = DefaultArgs.withDefault(groupStartDefault, isGroupStart);
            canForward = DefaultArgs.withDefault(canForwardDefault, canForward);
            isPinned = DefaultArgs.withDefault(isPinnedDefault, isPinned);
            isPickerOpen = DefaultArgs.withDefault(pickerOpenDefault, isPickerOpen);
            if (roleDefault != 0) {
                resolvedRole = null;
            }
            isReadOnly = DefaultArgs.withDefault(readOnlyDefault, isReadOnly);
            // An omitted modifier becomes Modifier3.Companion; resolvedModifier is only handed on
            // to the restarter.
            if ((defaults & 0x1000000) != 0) {
                resolvedModifier = Modifier3.Companion;
            }
            // The EMPTY sentinel means the remembered slot was never written, so a default
            // callback is created on first composition and the stored one is reused afterwards.
            if (replyDefault != 0) {
                Object rememberedReply = composer.rememberedValue();
                resolvedOnReply = (Function1) (rememberedReply == ComposerSentinels.EMPTY
                        ? RememberSupport.createFunction(composer, 101) : rememberedReply);
            }
            if (editDefault != 0) {
                Object rememberedEdit = composer.rememberedValue();
                resolvedOnEdit = (Function1) (rememberedEdit == ComposerSentinels.EMPTY
                        ? RememberSupport.createFunction(composer, 102) : rememberedEdit);
            }
            if (translateDefault != 0) {
                Object rememberedTranslate = composer.rememberedValue();
                resolvedOnTranslate = (SuspendFunction2) (rememberedTranslate == ComposerSentinels.EMPTY
                        ? RememberSupport.createBlock(composer, 228) : rememberedTranslate);
            }
            if (shareDefault != 0) {
                Object rememberedShare = composer.rememberedValue();
                resolvedOnShare = (SuspendFunction2) (rememberedShare == ComposerSentinels.EMPTY
                        ? FallbackLambdas.makeBlock(composer, 229) : rememberedShare);
            }
            if (pinDefault != 0) {
                Object rememberedPin = composer.rememberedValue();
                resolvedOnPin = (Function1) (rememberedPin == ComposerSentinels.EMPTY
                        ? FallbackLambdas.makeFunction(composer, 103) : rememberedPin);
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(1396011302);
            }
            // session, host, context and the item controller come from the composer. sessionData
            // is the session's experiment value, with SessionData.DEFAULT passed as its default.
            UserSession session = SessionProvider5.getSession(composer);
            Object host = HostLocals.current(composer);
            Context context = SessionProvider5.getContext(composer);
            ItemController controller = (ItemController) CompositionReads.read(ItemControllerLocals.LOCAL_CONTROLLER,
                    (LocalScope) composer);
            SessionData sessionData = (SessionData) ExperimentHelper.getExperiment(session, SessionData.DEFAULT);
            ItemState status = item.getStatus();
            // isUploaded gates most of the actions derived below.
            boolean isUploaded = Conditions.isEqual(status.uploadState, UploadState5.UPLOADED);
            Integer defaultMode = Constants2.MODE_DEFAULT;
            int defaultModeUploaded;
            // defaultModeUploaded is 1 only when mode is the same Integer object as MODE_DEFAULT
            // and the item is uploaded; a different mode or a pending upload gives 0.
            if (mode == defaultMode) {
                defaultModeUploaded = 1;
                if (!isUploaded) {
                    defaultModeUploaded = 0;
                }
            } else {
                defaultModeUploaded = 0;
            }
            Integer spectatorMode = Constants2.MODE_SPECTATOR;
            // && binds tighter than ||, so this is true for spectator mode with role
            // PUBLIC_SPECTATOR, or for guest mode with any non-null role. Example: guest mode with
            // an omitted role, which resolves to null, gives 0.
            int spectatorOrGuest = mode == spectatorMode && resolvedRole == ParticipantRole.PUBLIC_SPECTATOR
                    || mode == Constants2.MODE_GUEST && resolvedRole != null ? 1 : 0;
            Boolean initialValue = false;
            // itemBits is slot 0 of dirty, the item. A value of 4 means the item is known to have
            // changed, and several remembered objects below are rebuilt on it.
            int itemBits = dirty & 0xe;
            boolean sessionChanged = Conditions.changedOr(composer, session, ChangedMasks.slot0BitsChanged(itemBits));
            Object producer = composer.rememberedValue();
            // The state producer is rebuilt when the session or the item changes. produceState
            // then runs it, starting from false and keyed on item; producedState later hides
            // translation.
            if (sessionChanged || producer == ComposerSentinels.EMPTY) {
                producer = new ItemStateProducer(item, session, null, 18);
                composer.updateRememberedValue(producer);
            }
            MutableState producedState = StateProducers.produceState(composer, initialValue, item,
                    (SuspendFunction2) producer);
            boolean reactionsSessionChanged = composer.changed(session);
            Object reactions = composer.rememberedValue();
            // The reaction list is cached per session, and its order depends on a mobile-config
            // flag.
            if (reactionsSessionChanged || reactions == ComposerSentinels.EMPTY) {
                if (Conditions.isParamEnabled(MobileConfigProvider.getFlag(session, false), 36330046025132216L)) {
                    RecentReactionsStore reactionsStore = RecentReactionsStore.getInstance(session);
                    List defaultReactions = Util.reactionEmojis;
                    NullChecks.checkParameter(defaultReactions, 0);
                    AbstractCollection seen = CollectionFactory.newLinkedHashSet();
                    AbstractCollection ordered = Conditions.newArrayList();
                    // Up to three recent emoji first, then the defaults, without duplicates
                    for (RecentReaction reaction : (List<RecentReaction>) CollectionOps
                            .take(reactionsStore.getRecentReactions(), 3)) {
                        // take(3) runs before this emoji filter, so fewer than three emoji appear
                        // when other kinds are among the three most recent. Example: recent [A,
                        // sticker, B, C] and defaults [B, D] give [A, B, D].
                        if (reaction instanceof EmojiReaction) {
                            String emoji = ((EmojiReaction) reaction).emoji;
                            if (seen.add(emoji)) {
                                ordered.add(emoji);
                            }
                        }
                    }
                    for (Object defaultReaction : defaultReactions) {
                        if (seen.add(defaultReaction)) {
                            ordered.add(defaultReaction);
                        }
                    }
                    reactions = ReactionListFactory.create(ordered);
                } else {
                    reactions = Util.reactionEmojis;
                }
                composer.updateRememberedValue(reactions);
            }
            // Both branches must yield a SubListableList, since the remembered value is cast here.
            SubListableList reactionList = (SubListableList) reactions;
            boolean reactionsVisible;
            // Reactions need canReact, an uploaded item whose type is an ItemKind outside
            // TERTIARY_EXCLUDED, and a closed picker.
            if (canReact && isUploaded) {
                ItemType reactionType = item.getType();
                java.util.Set reactionExcluded = ItemTypeSets.TERTIARY_EXCLUDED;
                if (reactionType instanceof ItemKind && !reactionExcluded.contains(reactionType)) {
                    reactionsVisible = true;
                    if (isPickerOpen) {
                        reactionsVisible = false;
                    }
                } else {
                    reactionsVisible = false;
                }
            } else {
                reactionsVisible = false;
            }
            java.util.Set baseExcluded = ItemTypeSets.BASE_EXCLUDED;
            ItemType swipeType = item.getType();
            java.util.Set secondaryExcluded = ItemTypeSets.SECONDARY_EXCLUDED;
            // Swipe needs all of these: an ItemKind type outside SECONDARY_EXCLUDED, an
            // unsuppressed status, and a ShareItem that is not flagged. It also needs default mode
            // with upload, or spectator or guest access with upload, and for a RestrictedItem the
            // mobile-config flag.
            boolean swipeEnabled = swipeType instanceof ItemKind && !secondaryExcluded.contains(swipeType)
                    && !item.getStatus().suppressed
                    && (!(item instanceof ShareItem) || !((ShareItem) item).flagged)
                    && (defaultModeUploaded != 0 || spectatorOrGuest != 0 && isUploaded)
                    && (!(item instanceof RestrictedItem)
                            || Conditions.isParamEnabled(MobileConfigProvider.getFlag(session, false), 36329148377687087L));
            boolean compactMode;
            boolean menuAvailable;
            // Breaking out of menuCheck keeps compactMode true and goes straight to the menu type
            // test. Breaking out of menuResolved ends with no menu.
            menuResolved: {
                menuCheck: {
                    if (defaultModeUploaded != 0 && !isReadOnly) {
                        ItemType textType = item.getType();
                        if ((textType == ItemKind.TEXT || textType == ItemKind.EMOJI
                                || textType == ItemKind.LIVE_CHAT_QNA_ANSWER_XMA) && status.attachments.isEmpty()) {
                            // The timestamp predicate is invoked in place with the item timestamp
                            // and the boxed sentAt, and only a true result keeps compactMode.
                            // Example: a TEXT item without attachments whose predicate returns
                            // false falls through to compactMode false but can still get a menu.
                            boolean withinWindow = Conditions.isTrue(
                                    timestampPredicate.invoke(item.getTimestamp(), Boxing.valueOf(status.sentAt)));
                            compactMode = true;
                            if (withinWindow) {
                                break menuCheck;
                            }
                        }
                    }
                    compactMode = false;
                    // Without default mode and an uploaded item there is no menu.
                    if (defaultModeUploaded == 0) {
                        menuAvailable = false;
                        break menuResolved;
                    }
                }
                ItemType menuType = item.getType();
                java.util.Set menuExcluded = ItemTypeSets.TERTIARY_EXCLUDED;
                if (menuType instanceof ItemKind && !menuExcluded.contains(menuType)) {
                    boolean menuSuppressed = status.suppressed;
                    menuAvailable = true;
                    if (menuSuppressed) {
                        menuAvailable = false;
                    }
                } else {
                    menuAvailable = false;
                }
            }
            ItemType currentType = item.getType();
            java.util.Set baseExcludedTypes = ItemTypeSets.BASE_EXCLUDED;
            boolean longPressEnabled;
            // Long press works for any ItemKind type outside BASE_EXCLUDED, or for any item
            // ItemChecks reports as actionable, unless the status is suppressed; upload state
            // plays no part.
            if (currentType instanceof ItemKind && !baseExcludedTypes.contains(currentType)
                    || ItemChecks.isActionable(item)) {
                boolean longPressSuppressed = status.suppressed;
                longPressEnabled = true;
                if (longPressSuppressed) {
                    longPressEnabled = false;
                }
            } else {
                longPressEnabled = false;
            }
            boolean replyVisible;
            // Reply shows for uploaded items when canReply holds, but not on a ReelItem.
            if (isUploaded && canReply) {
                boolean replyOnReel = item instanceof ReelItem;
                replyVisible = true;
                if (replyOnReel) {
                    replyVisible = false;
                }
            } else {
                replyVisible = false;
            }
            boolean copyVisible;
            if (defaultModeUploaded != 0) {
                copyVisible = true;
                if (!canCopy) {
                    copyVisible = false;
                }
            } else {
                copyVisible = false;
            }
            boolean replyEnabled;
            boolean saveVisible;
            saveResolved: {
                saveCheck: {
                    // replyEnabled ends up equal to replyVisible: the reel case sets it true, does
                    // not break, and falls through to false. A non-uploaded item skips the save
                    // test; an uploaded one reaches it.
                    if (isUploaded && canReply) {
                        boolean replyItemIsReel = item instanceof ReelItem;
                        replyEnabled = true;
                        if (replyItemIsReel) {
                            break saveCheck;
                        }
                    }
                    replyEnabled = false;
                    if (!isUploaded) {
                        saveVisible = false;
                        break saveResolved;
                    }
                }
                if (canSave && !status.locked) {
                    boolean saveEnabled = Conditions.isParamEnabled(MobileConfigProvider.getFlag(session, false),
                            36324909247319329L);
                    saveVisible = true;
                    if (!saveEnabled) {
                        saveVisible = false;
                    }
                } else {
                    saveVisible = false;
                }
            }
            boolean forwardVisible;
            // Forward is limited to default, spectator or guest-with-role modes, and to
            // ContentItem or OtherContentItem items.
            if (canForward && isUploaded
                    && (mode == defaultMode || mode == spectatorMode || mode == Constants2.MODE_GUEST && resolvedRole != null)
                    && (item instanceof ContentItem || item instanceof OtherContentItem)) {
                boolean forwardSuppressed = status.suppressed;
                forwardVisible = true;
                if (forwardSuppressed) {
                    forwardVisible = false;
                }
            } else {
                forwardVisible = false;
            }
            boolean isReel = item instanceof ReelItem;
            boolean reelActionVisible;
            if (isReel && isUploaded) {
                ReelItem reelItem = (ReelItem) item;
                ItemGroup group = reelItem.group;
                NullChecks.checkParameter(group, 0);
                // Scans the group for its first ChipInput. The loop leaves entry null when the
                // iterator runs out, and chipMode stays null unless a ChipInput is found.
                Iterator iterator = group.items.iterator();
                Integer chipMode;
                Object entry;
                do {
                    boolean hasNext = iterator.hasNext();
                    chipMode = null;
                    if (!hasNext) {
                        entry = null;
                        break;
                    }
                    entry = iterator.next();
                } while (!(entry instanceof ChipInput));
                if (entry instanceof ChipInput) {
                    ChipInput chipInput = (ChipInput) entry;
                    if (chipInput != null) {
                        chipMode = chipInput.info.mode;
                    }
                }
                // chipMode is compared by reference with MODE_NONE. The action also needs enabled
                // content or the showReelAction argument.
                if (chipMode != Constants2.MODE_NONE && (reelItem.content.enabled || showReelAction)) {
                    reelActionVisible = true;
                } else {
                    reelActionVisible = false;
                }
            } else {
                reelActionVisible = false;
            }
            boolean quoteVisible = false;
            // Inline quote is for unpinned, writable, uploaded items that are neither SystemItem
            // nor reel, behind FeatureGates; broadcasts also need a mobile-config flag.
            if (isUploaded && !isReadOnly && !isPinned && canQuote && !(item instanceof SystemItem) && !isReel
                    && FeatureGates.isAvailable(session) && (!isBroadcast
                            || Conditions.isParamEnabled(MobileConfigProvider.getFlag(session, false), 36324909247974694L))) {
                quoteVisible = true;
            }
            boolean pinnedQuoteVisible = false;
            // Pinned items take this separate quote path, which skips the upload and read-only
            // checks; in a broadcast a reel cannot be quoted here.
            if (isPinned && canQuote && (!isBroadcast || !isReel) && FeatureGates.isAvailable(session)
                    && (!isBroadcast
                            || Conditions.isParamEnabled(MobileConfigProvider.getFlag(session, false), 36324909247974694L))) {
                pinnedQuoteVisible = true;
            }
            boolean translateVisible;
            // Translation is offered for uploaded, unsuppressed TEXT items, excluding a read-only
            // ContentItem. It also needs producedState not to be set and its flag to be on.
            if (isUploaded && currentType == ItemKind.TEXT && !status.suppressed
                    && (!(item instanceof ContentItem) || !((ContentItem) item).readOnly)
                    && !ComposeBits.isStateSet(producedState)) {
                boolean translateEnabled = Conditions.isParamEnabled(MobileConfigProvider.getFlag(session, false),
                        36324909247909157L);
                translateVisible = true;
                if (!translateEnabled) {
                    translateVisible = false;
                }
            } else {
                translateVisible = false;
            }
            // The item action lambda is rebuilt when any of these change: host, session data, the
            // navigator (slot 1 equal to 32, the different pattern), the swipe handler slot or the
            // item slot.
            boolean sessionDataChanged = ChangedMasks.changedSessionAndData(composer, session, sessionData);
            int navigatorBits = dirty2 & 0x70;
            boolean actionInputsChanged = Conditions.changedOrAny(composer, host, sessionDataChanged,
                    Conditions.bitsEqual(navigatorBits, 32)) | ParamBits.slot5BitsChanged(dirty2 & 0x70000)
                    | Conditions.bitsEqual(itemBits, 4);
            Object actionHandler = composer.rememberedValue();
            if (actionInputsChanged || actionHandler == ComposerSentinels.EMPTY) {
                actionHandler = new ItemActionLambda(9, threadNavigator, sessionData, session, item, host, swipeHandler);
                composer.updateRememberedValue(actionHandler);
            }
            Function1 onItemAction = (Function1) actionHandler;
            // Tests slot 6 of dirty2, which is onOpen, using mask 3670016 (0x380000) and the
            // different pattern 1048576 (0x100000).
            boolean openChanged = ChangedMasks.maskEquals(dirty2, 3670016, 1048576);
            boolean openInputsChanged = Conditions.changedOrAny(composer, host, Conditions.bitsEqual(itemBits, 4),
                    openChanged);
            Object rememberedOpen = composer.rememberedValue();
            Function0 openAction = (Function0) (openInputsChanged || rememberedOpen == ComposerSentinels.EMPTY
                    ? LambdaFactory.rememberOpenAction(composer, onOpen, item, host, 20) : rememberedOpen);
            boolean controllerChanged = ChangedMasks.changedSessionAndController(composer, session, controller);
            int labelBits = dirty1 & 0x70000000;
            // labelBits equal to 536870912 (0x20000000) means label, slot 9 of dirty1, changed;
            // slot0Equals(dirty2, 4) watches the role.
            boolean menuInputsChanged = controllerChanged | Conditions.bitsEqual(labelBits, 536870912)
                    | Conditions.bitsEqual(itemBits, 4) | ChangedMasks.slot0Equals(dirty2, 4);
            int readOnlyBits = dirty2 & 0x380;
            // menuChanged, handlersChanged and menuHandlerChanged fold in the dirty bits of the
            // callbacks ItemMenuHandler captures, so it is rebuilt when one of those arguments
            // changes.
            boolean menuChanged = RememberSupport.changedWithFlags(composer, sessionData,
                    Conditions.changedOrAny(composer, context, menuInputsChanged, ParamBits.slot2BitsChanged(readOnlyBits))
                    | ParamBits.slot7BitsChanged(dirty2 & 0x1c00000) | ChangedMasksExtra.isSlot8Changed(dirty2)
                    | ChangedMasksExtra.isSlot9Changed(dirty2) | ChangedMasksExtra.isSlot0Changed(dirty3)
                    | ChangedMasks.slot4BitsChanged(dirty4 & 0xe000) | ChangedMasks.isSlot1Changed(dirty3)
                    | ChangedMasksExtra.isSlot2Changed(dirty3),
                    ChangedMasksExtra.isSlot3Changed(dirty3));
            boolean handlersChanged = Conditions.bitsEqual(navigatorBits, 32) | menuChanged
                    | ChangedMasks.slot4BitsChanged(0xe000 & dirty3) | ParamBits.slot5BitsChanged(0x70000 & dirty3)
                    | ChangedMasks.isSlot1Changed(dirty4) | ChangedMasksExtra.isSlot2Changed(dirty4);
            boolean menuHandlerChanged = ChangedMasksExtra.isSlot3Changed(dirty4) | handlersChanged
                    | ChangedMasks.maskEquals(3670016, dirty3, 1048576) | ParamBits.slot7BitsChanged(0x1c00000 & dirty3)
                    | ChangedMasksExtra.isSlot8Changed(dirty3) | Conditions.bitsEqual(0x70000000 & dirty3, 536870912)
                    | Conditions.bitsEqual(dirty4 & 0xe, 4);
            Object menuHandler = composer.rememberedValue();
            if (menuHandlerChanged || menuHandler == ComposerSentinels.EMPTY) {
                // The menu handler receives the resolved defaults for reply, edit, pin, translate
                // and share, not the raw arguments.
                menuHandler = new ItemMenuHandler(context, resolvedRole, threadNavigator, item, sessionData, controller,
                        session, label, resolvedOnReply, onForward, onDelete, resolvedOnPin, onCopy, onReport,
                        resolvedOnEdit, onReact, onUnsend, resolvedOnTranslate, resolvedOnShare, onMention, onSave,
                        onSelectReaction, onAddReaction, onShowReactors, reactionHandler, menuHost, isReadOnly);
                composer.updateRememberedValue(menuHandler);
            }
            Function1 onMenu = (Function1) menuHandler;
            // The state provider and both media click actions are keyed on session, controller,
            // label and item. The state provider also watches isReadOnly through readOnlyBits.
            boolean stateProviderChanged = ChangedMasks.changedSessionAndController(composer, session, controller)
                    | Conditions.bitsEqual(labelBits, 536870912) | Conditions.bitsEqual(itemBits, 4)
                    | ParamBits.slot2BitsChanged(readOnlyBits);
            Object rememberedStateProvider = composer.rememberedValue();
            if (stateProviderChanged || rememberedStateProvider == ComposerSentinels.EMPTY) {
                rememberedStateProvider = new ItemStateProvider(controller, session, item, label, 3, isReadOnly);
                composer.updateRememberedValue(rememberedStateProvider);
            }
            Function0 stateProvider = (Function0) rememberedStateProvider;
            boolean mediaActionChanged = ChangedMasks.changedSessionAndController(composer, session, controller)
                    | Conditions.bitsEqual(labelBits, 536870912) | Conditions.bitsEqual(itemBits, 4);
            Object rememberedMediaAction = composer.rememberedValue();
            if (mediaActionChanged || rememberedMediaAction == ComposerSentinels.EMPTY) {
                rememberedMediaAction = new ChatMediaClickAction(controller, item, session, label, 8);
                composer.updateRememberedValue(rememberedMediaAction);
            }
            Function0 mediaAction = (Function0) rememberedMediaAction;
            boolean altMediaActionChanged = ChangedMasks.changedSessionAndController(composer, session, controller)
                    | Conditions.bitsEqual(labelBits, 536870912) | Conditions.bitsEqual(itemBits, 4);
            Object rememberedAltMediaAction = composer.rememberedValue();
            if (altMediaActionChanged || rememberedAltMediaAction == ComposerSentinels.EMPTY) {
                rememberedAltMediaAction = new ChatMediaClickAction(controller, item, session, label, 9);
                composer.updateRememberedValue(rememberedAltMediaAction);
            }
            Function0 mediaActionAlt = (Function0) rememberedAltMediaAction;
            // Moves this call's dirty slots into the layout of SurfaceContent.render's changed
            // ints. Example: dirty << 9 & 0x70000000 shifts slot 6 (bits 19–21) to slot 9 (bits
            // 28–30).
            int shiftedDirty = dirty << 24;
            int packedFlags = BitOps.combine(dirty >> 21 & 0x7e | dirty2 << 15 & 0x1c00000, 0xe000000 & shiftedDirty,
                    shiftedDirty, 1879048192);
            int shiftedDirty1 = dirty1 >> 12;
            // Hands the item, callbacks, reaction list, index, count and all computed flags to the
            // content renderer in a single call.
            SurfaceContent.render(composer, null, item, variant, openAction, onDismiss, stateProvider, mediaAction,
                    mediaActionAlt, onItemAction, onMenu, reactionList, itemIndex, itemCount,
                    dirty << 9 & 0x70000000, packedFlags,
                    ChangedMasks.mergeFlags(shiftedDirty1, dirty >> 6 & 0xe) | shiftedDirty1 & 0xe000
                            | dirty4 << 9 & 0xe000000,
                    0, 1073741824, 0, reactionsVisible, swipeEnabled, compactMode, menuAvailable, longPressEnabled,
                    replyVisible, copyVisible, replyEnabled, saveVisible, showReelAction, isHighlighted, isGroupStart,
                    reelActionVisible, forwardVisible, quoteVisible, pinnedQuoteVisible, translateVisible, isReadOnly,
                    isLastInGroup, isPickerOpen, isSearchResult);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTracing(1978748334);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope gets a restarter that captures the resolved arguments together with the
        // original changed and defaults masks, so a later recomposition reruns renderSurface with
        // the same inputs.
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RenderSurfaceRestarter(resolvedModifier, resolvedRole, threadNavigator, item, mode,
                    variant, label, onDismiss, onOpen, resolvedOnReply, onCopy, onForward, onDelete, onReport,
                    resolvedOnEdit, resolvedOnPin, timestampPredicate, onReact, onUnsend, onSave, resolvedOnTranslate,
                    resolvedOnShare, onMention, onSelectReaction, onShowReactors, onAddReaction, swipeHandler,
                    reactionHandler, menuHost, itemIndex, itemCount, changed, changed1, changed2, changed3, changed4,
                    defaults, defaults1, canReact, canReply, showReelAction, isHighlighted, isGroupStart, canCopy,
                    canForward, canSave, canQuote, isBroadcast, isPinned, isLastInGroup, isPickerOpen, isSearchResult,
                    isReadOnly);
        }
    }
}
