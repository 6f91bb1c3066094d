/*
 * Composes a profile section inside one column node from a list of profile items, sending each
 * item by its runtime type to a header, thread, suggestion, podcast, message, post, notice or
 * footer renderer. The single static method first records, for each argument, whether the composer
 * sees it as changed, and packs this into six masks. When every argument reads as unchanged and
 * the caller sets no force bit, the composer may skip the body. Otherwise the method resolves
 * defaulted arguments and reads host, module name and session from composition locals. It then
 * picks a notice to overlay on posts and emits the column with an optional header action, the
 * items and optional footer content, where item callbacks are remembered lambdas rebuilt only when
 * the item or handler they capture changes. Last, it registers a restart block that calls the
 * method again with the same arguments.
 */
package app.ui;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.barcelona.local.data.CityBadgeModel;
import com.dalnera.barcelona.podcasts.model.PodcastShowPreviewModel;
import com.dalnera.barcelona.profile.multiplelinks.model.UserBioLink;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.common.typedurl.SimpleImageUrl;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Declares no instance members; its only member is the static renderProfileSection, so the
 * abstract modifier only stops instantiation.
 */
public abstract class ProfileSectionComposer {
    /**
     * Each changed word passes in the caller's change state for ten arguments, in the same 3-bit
     * slot layout as the dirty masks built below. defaults bit 0x200000 asks for the default
     * onHeaderEvent. defaults1 bits 0x4000000, 0x8000000 and 0x10000000 ask for the defaults of
     * modifier, footerContent and onFooterClick. The argument order inside each mask is fixed by
     * the order of the queries below, not by the parameter list.
     */
    public static final void renderProfileSection(
            UiComposer composer,
            Modifier3 modifier,
            ActionHandler15 actionHandler,
            Integer footerState,
            Function0 onHeaderPrimaryClick,
            Function0 onHeaderSecondaryClick,
            Function0 onAvatarClick,
            Function0 onNameClick,
            Function0 onFollowersClick,
            Function0 onBioClick,
            Function0 onNoticeAction,
            Function0 onPostClick,
            Function0 onPostLongPress,
            Function0 onPodcastPreviewAction,
            Function0 onMessagePrimaryClick,
            Function0 onMessageDismiss,
            Function0 onPodcastCardShown,
            Function0 onShareClick,
            Function0 onLinksClick,
            Function0 onMentionClick,
            Function0 onEditClick,
            Function0 onMoreClick,
            Function0 onSectionShown,
            Function0 onTooltipDismiss,
            Function0 onFooterClick,
            Function1 onSuggestionEvent,
            Function1 onLinkClick,
            Function1 onStatusClick,
            Function1 onHeaderEvent,
            Function1 onPostOpen,
            Function1 onPostReply,
            Function1 onPostRepost,
            Function1 onHeaderLongPress,
            Function1 onPostLike,
            Function1 onHeaderShown,
            Function1 onCityBadgeClick,
            Function1 onHeaderMenu,
            Function1 onFollowClick,
            Function1 onPostMenu,
            Function1 onMessageClick,
            Function1 onSourceLinkClick,
            Function1 onThreadClick,
            Function1 onThreadShown,
            SuspendFunction2 headerContent,
            SuspendFunction2 headerFooter,
            SuspendFunction2 onHeaderAction,
            SuspendFunction2 headerActions,
            SuspendFunction2 onHeaderLinkClick,
            SuspendFunction2 headerOverlay,
            SuspendFunction2 onUrlOpen,
            SuspendFunction2 footerContent,
            Function3 headerBadgeContent,
            Function3 headerTrailingContent,
            Function3 headerSlotContent,
            QuadFunction podcastClickHandler,
            SubListableList items,
            float horizontalSpacing,
            int changed,
            int changed1,
            int changed2,
            int changed3,
            int changed4,
            int changed5,
            int defaults,
            int defaults1,
            boolean showActions,
            boolean compactMode,
            boolean showHeaderAction,
            boolean headerActionEnabled) {
        // These four start as the received arguments and are replaced only inside the composing
        // branch when their default bit is set. When the body is skipped, the restart block
        // therefore captures the values as received.
        Modifier3 resolvedModifier = modifier;
        Function0 resolvedFooterClick = onFooterClick;
        SuspendFunction2 resolvedFooterContent = footerContent;
        Function1 resolvedHeaderEvent = onHeaderEvent;
        // All of these checks run before startRestartGroup, so none of them sits inside a composer
        // group. The defaultable arguments onHeaderEvent, modifier, footerContent and
        // onFooterClick are not among them.
        ParameterChecks.checkNotNullParameter(onHeaderPrimaryClick, 6);
        ParameterChecks.checkNotNullParameter7(onHeaderSecondaryClick);
        ParameterChecks.checkNotNullParameter8(footerState);
        ParameterChecks.checkNotNullParameter9(onSuggestionEvent);
        ParameterChecks.checkNotNullParameter10(onLinkClick);
        ParameterChecks.checkNotNullParameter11(onAvatarClick);
        ParameterChecks.checkNotNullParameter12(onNameClick);
        ParameterChecks.checkNotNullParameter(onFollowersClick, 13);
        ParameterChecks.checkNotNullParameter(onStatusClick, 16);
        ParameterChecks.checkNotNullParameter(headerFooter, 17);
        ParameterChecks.checkNotNullParameter(onBioClick, 18);
        ParameterChecks.checkNotNullParameter(onHeaderAction, 19);
        ParameterChecks.checkNotNullParameter(onNoticeAction, 20);
        ParameterChecks.checkNotNullParameter(onPostClick, 22);
        ParameterChecks.checkNotNullParameter(onPostLongPress, 23);
        ParameterChecks.checkNotNullParameter(podcastClickHandler, 24);
        ParameterChecks.checkNotNullParameter(onPodcastPreviewAction, 25);
        ParameterChecks.checkNotNullParameter(onMessagePrimaryClick, 26);
        ParameterChecks.checkNotNullParameter(onMessageDismiss, 27);
        ParameterChecks.checkNotNullParameter(onPodcastCardShown, 28);
        ParameterChecks.checkNotNullParameter(onShareClick, 29);
        ParameterChecks.checkNotNullParameter(onLinksClick, 30);
        ParameterChecks.checkNotNullParameter(onMentionClick, 31);
        ParameterChecks.checkNotNullParameter(headerTrailingContent, 32);
        ParameterChecks.checkNotNullParameter(onPostOpen, 33);
        ParameterChecks.checkNotNullParameter(onPostReply, 34);
        ParameterChecks.checkNotNullParameter(onPostRepost, 35);
        ParameterChecks.checkNotNullParameter(headerActions, 36);
        ParameterChecks.checkNotNullParameter(onHeaderLongPress, 37);
        ParameterChecks.checkNotNullParameter(onPostLike, 38);
        ParameterChecks.checkNotNullParameter(onEditClick, 39);
        ParameterChecks.checkNotNullParameter(onMoreClick, 40);
        ParameterChecks.checkNotNullParameter(onHeaderShown, 41);
        ParameterChecks.checkNotNullParameter(onCityBadgeClick, 42);
        ParameterChecks.checkNotNullParameter(headerSlotContent, 43);
        ParameterChecks.checkNotNullParameter(onHeaderMenu, 44);
        ParameterChecks.checkNotNullParameter(onHeaderLinkClick, 46);
        ParameterChecks.checkNotNullParameter(actionHandler, 47);
        ParameterChecks.checkNotNullParameter(onPostMenu, 48);
        ParameterChecks.checkNotNullParameter(onMessageClick, 49);
        ParameterChecks.checkNotNullParameter(headerOverlay, 50);
        ParameterChecks.checkNotNullParameter(onSectionShown, 51);
        ParameterChecks.checkNotNullParameter(onTooltipDismiss, 52);
        ParameterChecks.checkNotNullParameter(onUrlOpen, 53);
        ParameterChecks.checkNotNullParameter(onSourceLinkClick, 54);
        ParameterChecks.checkNotNullParameter(onThreadClick, 55);
        ParameterChecks.checkNotNullParameter(onThreadShown, 56);
        // Opens the restart group that endRestartGroup closes at the bottom; the composing branch
        // and the skipping branch both end there, so every path between them must leave its own
        // groups balanced.
        composer.startRestartGroup(814689526);
        // Each argument occupies a 3-bit slot in the dirty masks; the low bits record whether it changed.
        int dirty;
        // Slot n spans bits 3n+1 to 3n+3. The value 2<<3n means changed() returned false and 4<<3n
        // means it returned true. The composer is queried only when the caller left the slot at
        // zero; otherwise the caller's bits, including bit 0, are copied through unchanged. For
        // example, slot 1 (showActions) ends as 16 or 32.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(items) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Booleans, the float and the unboxed footerState use type-specific change queries, but
        // they fill their slots with the same unchanged/changed codes.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedBoolean(showActions) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedBoolean(compactMode) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedBoolean(showHeaderAction) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedFloat(horizontalSpacing) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changedBoolean(headerActionEnabled) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changedValue(onHeaderPrimaryClick) ? 1048576 : 524288;
        }
        // 0xC00000 sets both bits of slot 7. The dirty5 code keeps this preset when modifier is
        // defaulted, and overwrites it with 4194304 or 8388608 when the composer is asked.
        int modifierChangedBits = 12582912;
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedValue(onHeaderSecondaryClick) ? 8388608 : 4194304;
        }
        // 0x6000000 fills both bits of slot 8 and is applied to dirty5 when footerContent is
        // defaulted; otherwise the composer's answer replaces it.
        int footerChangedBits = 100663296;
        if ((changed & 0x6000000) == 0) {
            // footerState is compared by its int value here, while the footer branch later
            // compares the Integer reference itself.
            dirty |= composer.changedInt(footerState.intValue()) ? 67108864 : 33554432;
        }
        if ((0x30000000 & changed) == 0) {
            dirty |= composer.changedValue(onSuggestionEvent) ? 536870912 : 268435456;
        }
        // dirty1 holds onLinkClick through onHeaderAction in slots 0 to 9, in the order queried
        // below. Later tests read slots by bit position, so moving a query changes which argument
        // each test sees.
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changedValue(onLinkClick) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changedValue(onAvatarClick) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.changedValue(onNameClick) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer.changedValue(onFollowersClick) ? 2048 : 1024;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1 |= composer.changedValue(headerContent) ? 16384 : 8192;
        }
        if ((changed1 & 0x30000) == 0) {
            dirty1 |= composer.changedValue(headerBadgeContent) ? 131072 : 65536;
        }
        if ((changed1 & 0x180000) == 0) {
            dirty1 |= composer.changedValue(onStatusClick) ? 1048576 : 524288;
        }
        if ((changed1 & 0xc00000) == 0) {
            dirty1 |= composer.changedValue(headerFooter) ? 8388608 : 4194304;
        }
        if ((changed1 & 0x6000000) == 0) {
            dirty1 |= composer.changedValue(onBioClick) ? 67108864 : 33554432;
        }
        if ((changed1 & 0x30000000) == 0) {
            dirty1 |= composer.changedValue(onHeaderAction) ? 536870912 : 268435456;
        }
        // dirty2 holds onNoticeAction in slot 0, onHeaderEvent in slot 1, then onPostClick through
        // onShareClick in slots 2 to 9.
        int dirty2;
        if ((changed2 & 6) == 0) {
            dirty2 = changed2 | (composer.changedValue(onNoticeAction) ? 4 : 2);
        } else {
            dirty2 = changed2;
        }
        // A defaulted onHeaderEvent gets both bits of slot 1 (0x30) without a composer query. The
        // skip test counts both bits as unchanged, and the default value itself is built in the
        // composing branch.
        int headerEventDefaulted = defaults & 0x200000;
        if (headerEventDefaulted != 0) {
            dirty2 |= 0x30;
        } else if ((changed2 & 0x30) == 0) {
            dirty2 |= composer.changedValue(onHeaderEvent) ? 32 : 16;
        }
        if ((changed2 & 0x180) == 0) {
            dirty2 |= composer.changedValue(onPostClick) ? 256 : 128;
        }
        if ((changed2 & 0xc00) == 0) {
            dirty2 |= composer.changedValue(onPostLongPress) ? 2048 : 1024;
        }
        if ((changed2 & 0x6000) == 0) {
            dirty2 |= composer.changedValue(podcastClickHandler) ? 16384 : 8192;
        }
        if ((changed2 & 0x30000) == 0) {
            dirty2 |= composer.changedValue(onPodcastPreviewAction) ? 131072 : 65536;
        }
        if ((changed2 & 0x180000) == 0) {
            dirty2 |= composer.changedValue(onMessagePrimaryClick) ? 1048576 : 524288;
        }
        if ((changed2 & 0xc00000) == 0) {
            dirty2 |= composer.changedValue(onMessageDismiss) ? 8388608 : 4194304;
        }
        if ((changed2 & 0x6000000) == 0) {
            dirty2 |= composer.changedValue(onPodcastCardShown) ? 67108864 : 33554432;
        }
        if ((changed2 & 0x30000000) == 0) {
            dirty2 |= composer.changedValue(onShareClick) ? 536870912 : 268435456;
        }
        // dirty3 holds onLinksClick through onEditClick. The post callbacks sit in slots 3, 4, 5
        // and 8, which the post branch tests below.
        int dirty3;
        if ((changed3 & 6) == 0) {
            dirty3 = changed3 | (composer.changedValue(onLinksClick) ? 4 : 2);
        } else {
            dirty3 = changed3;
        }
        if ((changed3 & 0x30) == 0) {
            dirty3 |= composer.changedValue(onMentionClick) ? 32 : 16;
        }
        if ((changed3 & 0x180) == 0) {
            dirty3 |= composer.changedValue(headerTrailingContent) ? 256 : 128;
        }
        if ((changed3 & 0xc00) == 0) {
            dirty3 |= composer.changedValue(onPostOpen) ? 2048 : 1024;
        }
        if ((changed3 & 0x6000) == 0) {
            dirty3 |= composer.changedValue(onPostReply) ? 16384 : 8192;
        }
        if ((changed3 & 0x30000) == 0) {
            dirty3 |= composer.changedValue(onPostRepost) ? 131072 : 65536;
        }
        if ((changed3 & 0x180000) == 0) {
            dirty3 |= composer.changedValue(headerActions) ? 1048576 : 524288;
        }
        if ((changed3 & 0xc00000) == 0) {
            dirty3 |= composer.changedValue(onHeaderLongPress) ? 8388608 : 4194304;
        }
        if ((changed3 & 0x6000000) == 0) {
            dirty3 |= composer.changedValue(onPostLike) ? 67108864 : 33554432;
        }
        if ((changed3 & 0x30000000) == 0) {
            dirty3 |= composer.changedValue(onEditClick) ? 536870912 : 268435456;
        }
        // dirty4 holds onMoreClick through onMessageClick. Slot 7 is actionHandler, the slot
        // tested by every remembered lambda that captures it.
        int dirty4;
        if ((changed4 & 6) == 0) {
            dirty4 = changed4 | (composer.changedValue(onMoreClick) ? 4 : 2);
        } else {
            dirty4 = changed4;
        }
        if ((changed4 & 0x30) == 0) {
            dirty4 |= composer.changedValue(onHeaderShown) ? 32 : 16;
        }
        if ((changed4 & 0x180) == 0) {
            dirty4 |= composer.changedValue(onCityBadgeClick) ? 256 : 128;
        }
        if ((changed4 & 0xc00) == 0) {
            dirty4 |= composer.changedValue(headerSlotContent) ? 2048 : 1024;
        }
        if ((changed4 & 0x6000) == 0) {
            dirty4 |= composer.changedValue(onHeaderMenu) ? 16384 : 8192;
        }
        if ((changed4 & 0x30000) == 0) {
            dirty4 |= composer.changedValue(onFollowClick) ? 131072 : 65536;
        }
        if ((changed4 & 0x180000) == 0) {
            dirty4 |= composer.changedValue(onHeaderLinkClick) ? 1048576 : 524288;
        }
        if ((changed4 & 0xc00000) == 0) {
            dirty4 |= composer.changed(actionHandler) ? 8388608 : 4194304;
        }
        if ((changed4 & 0x6000000) == 0) {
            dirty4 |= composer.changedValue(onPostMenu) ? 67108864 : 33554432;
        }
        if ((changed4 & 0x30000000) == 0) {
            dirty4 |= composer.changedValue(onMessageClick) ? 536870912 : 268435456;
        }
        // dirty5 holds headerOverlay through onThreadShown in slots 0 to 6. Slots 7 to 9 belong to
        // modifier, footerContent and onFooterClick, which depend on their default bits.
        int dirty5;
        if ((changed5 & 6) == 0) {
            dirty5 = changed5 | (composer.changedValue(headerOverlay) ? 4 : 2);
        } else {
            dirty5 = changed5;
        }
        if ((changed5 & 0x30) == 0) {
            dirty5 |= composer.changedValue(onSectionShown) ? 32 : 16;
        }
        if ((changed5 & 0x180) == 0) {
            dirty5 |= composer.changedValue(onTooltipDismiss) ? 256 : 128;
        }
        if ((changed5 & 0xc00) == 0) {
            dirty5 |= composer.changedValue(onUrlOpen) ? 2048 : 1024;
        }
        if ((changed5 & 0x6000) == 0) {
            dirty5 |= composer.changedValue(onSourceLinkClick) ? 16384 : 8192;
        }
        if ((changed5 & 0x30000) == 0) {
            dirty5 |= composer.changedValue(onThreadClick) ? 131072 : 65536;
        }
        if ((changed5 & 0x180000) == 0) {
            dirty5 |= composer.changedValue(onThreadShown) ? 1048576 : 524288;
        }
        // With the default bit clear and the caller's slot empty, the composer answer (4194304 or
        // 8388608) is ORed in. With the default bit set, the both-bits preset goes in instead.
        int modifierDefaulted = defaults1 & 0x4000000;
        if (modifierDefaulted == 0) {
            if ((changed5 & 0xc00000) == 0) {
                boolean isChanged = composer.changed(modifier);
                modifierChangedBits = 4194304;
                if (isChanged) {
                    modifierChangedBits = 8388608;
                }
                dirty5 |= modifierChangedBits;
            }
        } else {
            dirty5 |= modifierChangedBits;
        }
        // Same scheme for footerContent in slot 8: the default bit is 0x8000000, and the codes are
        // 33554432 (unchanged) or 67108864 (changed).
        int footerDefaulted = defaults1 & 0x8000000;
        if (footerDefaulted == 0) {
            if ((changed5 & 0x6000000) == 0) {
                boolean isChanged = composer.changedValue(footerContent);
                footerChangedBits = 33554432;
                if (isChanged) {
                    footerChangedBits = 67108864;
                }
                dirty5 |= footerChangedBits;
            }
        } else {
            dirty5 |= footerChangedBits;
        }
        // Slot 9 for onFooterClick: the default bit is 0x10000000, and 0x30000000 is the both-bits
        // preset used when it is defaulted.
        int footerClickDefaulted = defaults1 & 0x10000000;
        int footerClickChangedBits = 805306368;
        if (footerClickDefaulted == 0) {
            if ((changed5 & 0x30000000) == 0) {
                boolean isChanged = composer.changedValue(onFooterClick);
                footerClickChangedBits = 268435456;
                if (isChanged) {
                    footerClickChangedBits = 536870912;
                }
                dirty5 |= footerClickChangedBits;
            }
        } else {
            dirty5 |= footerClickChangedBits;
        }
        boolean shouldCompose;
        // 0x12492493 selects bit 0 plus the low bit of every slot (bits 1, 4, …, 28), and
        // 306783378 is the same pattern without bit 0. A word passes only if every slot has that
        // bit set and bit 0 is clear. For example, if only showActions changed, slot 1 of dirty is
        // 32, bit 4 is clear, and the masked value is 0x12492482, so shouldCompose becomes true.
        if ((dirty & 0x12492493) == 306783378 && (0x12492493 & dirty1) == 306783378 && (dirty2 & 0x12492493) == 306783378
                && (dirty3 & 0x12492493) == 306783378 && (dirty4 & 0x12492493) == 306783378) {
            shouldCompose = false;
            if ((0x12492493 & dirty5) != 306783378) {
                shouldCompose = true;
            }
        } else {
            shouldCompose = true;
        }
        // The composer receives the caller's force bit (bit 0 of dirty) together with
        // shouldCompose. When it returns false, control jumps to skipToGroupEnd and no item code
        // runs.
        if (composer.shouldRecompute(dirty & 1, shouldCompose)) {
            // The default onHeaderEvent is stored in the composer the first time and reused on
            // every later pass, so it stays the same DefaultLambda instance.
            if (headerEventDefaulted != 0) {
                Object remembered = composer.rememberedValue();
                if (remembered == EmptyMarker19.EMPTY) {
                    remembered = new DefaultLambda(61);
                    composer.updateRemembered(remembered);
                }
                resolvedHeaderEvent = (Function1) remembered;
            }
            // A defaulted modifier becomes the empty Modifier3.Companion. Null footer content
            // later selects the empty footer group, and a null footer click goes into
            // FooterContentLambda as it is.
            if (modifierDefaulted != 0) {
                resolvedModifier = Modifier3.Companion;
            }
            if (footerDefaulted != 0) {
                resolvedFooterContent = null;
            }
            if (footerClickDefaulted != 0) {
                resolvedFooterClick = null;
            }
            // Tracing starts only when it is already active, and the matching endTracing at the
            // end of this branch has the same condition.
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(154572147);
            }
            // Host, module name and session are read from the current local map; the casts need an
            // enclosing scope to have provided an ActionSource and a UserSession under those keys.
            HostLocal hostLocal = CompositionLocals.HOST;
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            Object host = CompositionLocalConsumer.read(hostLocal, UiComposerImpl.currentLocalMap(composerImpl));
            String moduleName = ((ActionSource) CompositionLocalConsumer.read(ProfileUiScopes.KEY,
                    UiComposerImpl.currentLocalMap(composerImpl))).getModuleName();
            UserSession session = (UserSession) CompositionLocalConsumer.read(SessionScopes.KEY,
                    UiComposerImpl.currentLocalMap(composerImpl));
            // The last notice in the list decides whether a top notice is shown.
            Iterator iterator = items.iterator();
            InlineNotice topNotice;
            // The scan stops at the first NoticeItem whose notice is non-null and whose position
            // is IntEnum.VALUE_0, compared with == on the Integer reference. A notice with another
            // position holds topNotice only until the next item, and if the list then ends,
            // topNotice becomes null. For example, notices at VALUE_1 then VALUE_0 yield the
            // second; a lone VALUE_1 notice yields null.
            while (true) {
                if (!iterator.hasNext()) {
                    topNotice = null;
                    break;
                }
                ProfileItem item = (ProfileItem) iterator.next();
                if (!(item instanceof NoticeItem)) {
                    continue;
                }
                NoticeItem noticeItem = (NoticeItem) item;
                topNotice = noticeItem.notice;
                if (topNotice != null && topNotice.position == IntEnum.VALUE_0) {
                    break;
                }
            }
            // Set to 1 only when slot 1 of dirty5 (onSectionShown) holds exactly the changed code
            // 32. Together with the EMPTY check, the section-shown block is rebuilt only on the
            // first pass or when that callback changes.
            int sectionShownChanged = (dirty5 & 0x70) == 32 ? 1 : 0;
            Object sectionBlock = composer.rememberedValue();
            if (sectionShownChanged != 0 || sectionBlock == EmptyMarker19.EMPTY) {
                sectionBlock = new CallbackModifierLambda(onSectionShown, 39);
                composer.updateRemembered(sectionBlock);
            }
            // The section-shown block is chained onto the resolved modifier before padding is
            // applied; the padding takes horizontalSpacing and 0.
            Modifier3 columnModifier = PaddingModifiers.symmetricPadding(
                    ModifierChainHelper.withBlock(resolvedModifier, (Function1) sectionBlock), horizontalSpacing, 0.0F);
            LayoutPolicy columnPolicy = ColumnLayout.measurePolicy(AlignmentHelper.horizontalArrangement, composer,
                    AlignmentConstants.topStart, 0);
            long keyHash = ComposeNodeHelper.currentCompositeKeyHash(composer);
            // Folds the 64-bit key hash into an int by XORing its high and low halves. For
            // example, 0x0000000100000002 gives 1 ^ 2 = 3.
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            LocalMap localMap = UiComposerImpl.currentLocalMap(composerImpl);
            Modifier3 materializedModifier = ModifierChain.materialize(composer, columnModifier);
            Function0 nodeFactory = EmptyLambda.EMPTY_BLOCK;
            // A node can only be emitted with an applier present; without one, the method throws
            // here before startNode.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.invalidNode();
                throw ExceptionFactory.createAndThrow();
            }
            // This node is closed by the end(…, true) after the footer content. On an inserting
            // pass a new node comes from nodeFactory; otherwise the existing node is reused.
            composer.startNode();
            if (composerImpl.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // The setter lambdas apply the measure policy, local map, key hash, apply block and
            // materialized modifier to the node in this order. The post boxes below reuse the same
            // setters and nodeFactory.
            SuspendFunction2 setMeasurePolicy = EmptyLambda.SET_MEASURE_POLICY;
            NodeUpdater.set(composer, columnPolicy, setMeasurePolicy);
            SuspendFunction2 setLocalMap = EmptyLambda.SET_LOCAL_MAP;
            NodeUpdater.set(composer, localMap, setLocalMap);
            Integer keyHashValue = compositeKeyHash;
            SuspendFunction2 setKeyHash = EmptyLambda.SET_KEY_HASH;
            NodeUpdater.set(composer, keyHashValue, setKeyHash);
            Function1 applyBlock = EmptyLambda.APPLY_BLOCK;
            NodeUpdater.update(composer, applyBlock);
            SuspendFunction2 setModifier = EmptyLambda.SET_MODIFIER;
            NodeUpdater.set(composer, materializedModifier, setModifier);
            ColumnScopeHolder columnScope = ColumnScopeHolder.INSTANCE;
            // Both branches open a replaceable group, with different keys, so the end call just
            // after them always has a group to close, whether or not the header action is drawn.
            if (showHeaderAction) {
                composer.startReplaceableGroup(273379991);
                // Title and active state come from the first header item.
                Iterator headerIterator = items.iterator();
                String headerTitle;
                boolean headerActive;
                // If the first HeaderItem has isSubbioActive false, control falls through to
                // headerActive = false. With no HeaderItem at all, headerTitle is null and
                // headerActive is false.
                while (true) {
                    if (headerIterator.hasNext()) {
                        ProfileItem item = (ProfileItem) headerIterator.next();
                        if (!(item instanceof HeaderItem)) {
                            continue;
                        }
                        HeaderItem header = (HeaderItem) item;
                        headerTitle = header.title;
                        boolean subbioActive = header.isSubbioActive;
                        headerActive = true;
                        if (subbioActive) {
                            break;
                        }
                    } else {
                        headerTitle = null;
                    }
                    headerActive = false;
                    break;
                }
                // The flags word moves this method's slots into the callee's layout. Slot 5
                // (headerActionEnabled) shifts right 15 bits into slot 0, and slots 6 and 7 (the
                // two header clicks) shift right 3 bits into slots 5 and 6. 0xc00 presets slot 3
                // with both bits.
                int shiftedDirty = dirty >> 3;
                ProfileButtons.renderLabeledAction(composer, null, headerTitle, onHeaderPrimaryClick,
                        onHeaderSecondaryClick,
                        dirty >> 15 & 0xe | 0xc00 | 0x70000 & shiftedDirty | shiftedDirty & 0x380000, 16,
                        headerActionEnabled, headerActive, true);
            } else {
                composer.startReplaceableGroup(273748054);
            }
            UiComposerImpl.end(composerImpl, false);
            // This group wraps all items and is closed after the loop. Each item opens its own
            // group inside its branch, and that group is closed at the end of every iteration.
            composer.startReplaceableGroup(1809962703);
            int size = items.size();
            // size is read once, so the loop visits exactly the first size entries through
            // get(index).
            for (int index = 0; index < size; index++) {
                ProfileItem item = (ProfileItem) items.get(index);
                // Header items derive their display values, run link verification and build nine
                // remembered callbacks before handing everything to renderProfileHeader.
                if (item instanceof HeaderItem) {
                    composer.startReplaceableGroup(1765457990);
                    HeaderItem header = (HeaderItem) item;
                    String sourceText = header.sourceText;
                    // sourceText is kept only when it is present and the MobileConfig boolean
                    // under this constant is on. Otherwise it becomes null, which later drops the
                    // source-text handler and sets hasSourceText to false.
                    if (sourceText != null) {
                        ParameterChecks.checkNotNullParameter(session, 0);
                        if (!((MobileConfigUnsafeContext) MobileConfigProvider.unsafeContext(session, false))
                                .As7(36331347400486739L)) {
                            sourceText = null;
                        }
                    } else {
                        sourceText = null;
                    }
                    // Linear scan that stops at the first verifiable bio link; an empty list gives
                    // false.
                    List links = header.bioLinks;
                    int linkCount = links.size();
                    int linkIndex = 0;
                    boolean hasVerifiableLink;
                    while (true) {
                        if (linkIndex >= linkCount) {
                            hasVerifiableLink = false;
                            break;
                        }
                        if (((UserBioLink) links.get(linkIndex)).isVerifiable) {
                            hasVerifiableLink = true;
                            break;
                        }
                        linkIndex++;
                    }
                    // Verification runs only when userId parses and shouldVerify accepts the
                    // session and the scan result. Each verifiable link is then passed with its
                    // parsed id and the user id. This block is outside any remembered value, so it
                    // repeats on every pass that reaches this branch.
                    Number userId = NumberParser.parseNumber(header.userId);
                    if (userId != null && LinkVerificationSheet.shouldVerify(session, hasVerifiableLink)) {
                        List allLinks = header.bioLinks;
                        int allLinkCount = allLinks.size();
                        AbstractCollection verifiableLinks = new ArrayList<>(allLinkCount);
                        int allLinkSize = allLinks.size();
                        for (int allLinkIndex = 0; allLinkIndex < allLinkSize; allLinkIndex++) {
                            Object link = allLinks.get(allLinkIndex);
                            if (((UserBioLink) link).isVerifiable) {
                                verifiableLinks.add(link);
                            }
                        }
                        for (UserBioLink link : (AbstractCollection<UserBioLink>) verifiableLinks) {
                            long longValue = userId.longValue();
                            LinkVerificationSheet.verifyLink(session, NumberParser.parseNumber(link.linkId), longValue);
                        }
                    }
                    String title = header.title;
                    ImageUrl imageUrl = header.imageUrl;
                    ImageUrl secondaryImageUrl = header.secondaryImageUrl;
                    boolean showImageBadge = header.showImageBadge;
                    // The badge model bundles both image URLs and the badge flag; the other header
                    // fields are passed through one by one.
                    ProfileBadgeModel badgeModel = new ProfileBadgeModel(imageUrl, secondaryImageUrl, showImageBadge);
                    String subtitle = header.subtitle;
                    boolean subbioActive = header.isSubbioActive;
                    SubListableList bioLinks = header.bioLinks;
                    String bioText = header.bioText;
                    SubListableList secondaryButtons = header.secondaryButtons;
                    SubListableList tertiaryButtons = header.tertiaryButtons;
                    SubListableList followButtons = header.followButtons;
                    Integer accentColor = header.accentColor;
                    Integer badgePadding = header.badgePadding;
                    SubListableList featuredReelButtons = header.featuredReelButtons;
                    Integer extraCount = header.extraCount;
                    String promotional = header.promotional;
                    String primarySubtext = header.primarySubtext;
                    String highlightsCaption = header.highlightsCaption;
                    RootModifier root = ModifierRoot.INSTANCE;
                    String tooltipPlacement = header.tooltipPlacement;
                    String userIdText = header.userId;
                    boolean pinned = header.isPinned;
                    ParameterChecks.checkNotNullParameter(session, 0);
                    // When the first flag is on, loading follows header.isLoading. Otherwise
                    // loading is the inverse of the second flag: second flag on gives false,
                    // second flag off gives true.
                    boolean loading;
                    if (((MobileConfigUnsafeContext) MobileConfigProvider.unsafeContext(session, false))
                            .As7(36325265726525223L)) {
                        loading = header.isLoading;
                    } else {
                        boolean loadingDisabled = ((MobileConfigUnsafeContext) MobileConfigProvider
                                .unsafeContext(session, false)).As7(36325265726590760L);
                        loading = false;
                        if (!loadingDisabled) {
                            loading = true;
                        }
                    }
                    // Only unpinned headers read the pin flag. Pinned ones open an empty group so
                    // that both paths keep a group at this point.
                    boolean pinEligible;
                    if (!header.isPinned) {
                        composer.startReplaceableGroup(1770635424);
                        // The non-short-circuit | makes both changed calls run on every pass, so
                        // the number of composer queries does not depend on the first result. The
                        // flag is then re-read only when userId or session changes.
                        boolean configChanged = composer.changed(header.userId) | composer.changed(session);
                        Object pinConfig = composer.rememberedValue();
                        if (configChanged || pinConfig == EmptyMarker19.EMPTY) {
                            pinConfig = ((MobileConfigUnsafeContext) MobileConfigProvider.unsafeContext(session, false))
                                    .As7(36329655183107834L);
                            composer.updateRemembered(pinConfig);
                        }
                        boolean pinEnabled = (Boolean) pinConfig;
                        UiComposerImpl.end(composerImpl, false);
                        // Eligibility needs the flag on and the header unpinned, selected and
                        // visible. For example, flag on and selected but not visible gives false.
                        if (pinEnabled && !header.isPinned && header.isSelected) {
                            boolean visible = header.isVisible;
                            pinEligible = true;
                            if (!visible) {
                                pinEligible = false;
                            }
                        } else {
                            pinEligible = false;
                        }
                    } else {
                        composer.startReplaceableGroup(1770636659);
                        UiComposerImpl.end(composerImpl, false);
                        pinEligible = false;
                    }
                    HeaderStatus primaryIndicator = header.primaryIndicator;
                    HeaderStatus secondaryIndicator = header.secondaryIndicator;
                    String quickAccessLink = header.quickAccessLink;
                    // Drives the quick-access flag passed to the header; the handler below is
                    // built from the same field.
                    boolean hasQuickAccessLink = false;
                    if (quickAccessLink != null) {
                        hasQuickAccessLink = true;
                    }
                    CityBadgeModel cityBadge;
                    Function0 onCityBadge;
                    // A null city badge gives a null handler inside an empty group. Otherwise the
                    // handler captures onCityBadgeClick and the badge, and is rebuilt when slot 2
                    // of dirty4 reports a change (256) or the badge value changes.
                    if ((cityBadge = header.cityBadge) == null) {
                        composer.startReplaceableGroup(1771279479);
                        UiComposerImpl.end(composerImpl, false);
                        onCityBadge = null;
                    } else {
                        composer.startReplaceableGroup(1771279480);
                        boolean handlerChanged = false;
                        if ((dirty4 & 0x380) == 256) {
                            handlerChanged = true;
                        }
                        boolean shouldUpdate = handlerChanged | composer.changedValue(cityBadge);
                        Object remembered = composer.rememberedValue();
                        if (shouldUpdate || remembered == EmptyMarker19.EMPTY) {
                            remembered = new ClickLambda5(54, onCityBadgeClick, cityBadge);
                            composer.updateRemembered(remembered);
                        }
                        onCityBadge = (Function0) remembered;
                        UiComposerImpl.end(composerImpl, false);
                    }
                    String quickLink = header.quickAccessLink;
                    Function0 onQuickAccessClick;
                    // The quick-access handler wraps the link with onUrlOpen. It is rebuilt when
                    // slot 3 of dirty5 holds 2048 or the link text changes; a null link gives a
                    // null handler.
                    if (quickLink == null) {
                        composer.startReplaceableGroup(1771409989);
                        UiComposerImpl.end(composerImpl, false);
                        onQuickAccessClick = null;
                    } else {
                        composer.startReplaceableGroup(1771409990);
                        boolean handlerChanged = false;
                        if ((dirty5 & 0x1c00) == 2048) {
                            handlerChanged = true;
                        }
                        boolean shouldUpdate = handlerChanged | composer.changed(quickLink);
                        Object remembered = composer.rememberedValue();
                        if (shouldUpdate || remembered == EmptyMarker19.EMPTY) {
                            remembered = new UrlClickLambda(quickLink, onUrlOpen, 4);
                            composer.updateRemembered(remembered);
                        }
                        onQuickAccessClick = (Function0) remembered;
                        UiComposerImpl.end(composerImpl, false);
                    }
                    boolean hasSourceText;
                    Function0 onSourceTextClick;
                    // The source-text handler pairs the filtered sourceText with
                    // onSourceLinkClick. It is rebuilt on a change in slot 4 of dirty5 (16384) or
                    // in the text.
                    if (sourceText != null) {
                        hasSourceText = true;
                        composer.startReplaceableGroup(1771653805);
                        boolean handlerChanged = false;
                        if ((0xe000 & dirty5) == 16384) {
                            handlerChanged = true;
                        }
                        boolean shouldUpdate = composer.changed(sourceText) | handlerChanged;
                        Object remembered = composer.rememberedValue();
                        if (shouldUpdate || remembered == EmptyMarker19.EMPTY) {
                            remembered = new UrlClickLambda(sourceText, onSourceLinkClick, 5);
                            composer.updateRemembered(remembered);
                        }
                        onSourceTextClick = (Function0) remembered;
                        UiComposerImpl.end(composerImpl, false);
                    } else {
                        hasSourceText = false;
                        composer.startReplaceableGroup(1771653804);
                        UiComposerImpl.end(composerImpl, false);
                        onSourceTextClick = null;
                    }
                    // The item action captures the item and onHeaderAction, and is rebuilt when
                    // the item changes or slot 9 of dirty1 holds 536870912.
                    boolean itemChanged = composer.changed(item);
                    boolean actionChanged = false;
                    if ((dirty1 & 0x70000000) == 536870912) {
                        actionChanged = true;
                    }
                    boolean actionUpdate = itemChanged | actionChanged;
                    Object rememberedAction = composer.rememberedValue();
                    if (actionUpdate || rememberedAction == EmptyMarker19.EMPTY) {
                        rememberedAction = new ClickLambda5(55, item, onHeaderAction);
                        composer.updateRemembered(rememberedAction);
                    }
                    Function0 onItemAction = (Function0) rememberedAction;
                    // The slot content wraps headerSlotContent for this item; its rebuild test
                    // reads slot 3 of dirty4.
                    boolean slotItemChanged = composer.changed(item);
                    boolean slotChanged = false;
                    if ((dirty4 & 0x1c00) == 2048) {
                        slotChanged = true;
                    }
                    boolean slotUpdate = slotItemChanged | slotChanged;
                    Object rememberedSlot = composer.rememberedValue();
                    if (slotUpdate || rememberedSlot == EmptyMarker19.EMPTY) {
                        rememberedSlot = new ItemSlotLambda(9, item, headerSlotContent);
                        composer.updateRemembered(rememberedSlot);
                    }
                    SuspendFunction2 itemSlotContent = (SuspendFunction2) rememberedSlot;
                    // The menu handler captures actionHandler, onHeaderMenu, item and moduleName.
                    // Any of them changing (slot 7 or slot 4 of dirty4, or changed() on item or
                    // moduleName) rebuilds it. handlerChangedBits is kept for the handler lambda
                    // below.
                    boolean menuInputsChanged = composer.changed(item) | composer.changed(moduleName);
                    int handlerChangedBits = dirty4 & 0x1c00000;
                    boolean handlerChanged = false;
                    if (handlerChangedBits == 8388608) {
                        handlerChanged = true;
                    }
                    boolean menuHandlerChanged = menuInputsChanged | handlerChanged;
                    boolean menuChanged = false;
                    if ((dirty4 & 0xe000) == 16384) {
                        menuChanged = true;
                    }
                    boolean menuUpdate = menuHandlerChanged | menuChanged;
                    Object rememberedMenu = composer.rememberedValue();
                    if (menuUpdate || rememberedMenu == EmptyMarker19.EMPTY) {
                        rememberedMenu = new LambdaCapture3(actionHandler, onHeaderMenu, item, moduleName, 3);
                        composer.updateRemembered(rememberedMenu);
                    }
                    Function0 onItemMenu = (Function0) rememberedMenu;
                    // The shown callback is keyed on onHeaderShown (slot 1 of dirty4) and the
                    // item.
                    boolean shownChanged = false;
                    if ((dirty4 & 0x70) == 32) {
                        shownChanged = true;
                    }
                    boolean shownUpdate = shownChanged | composer.changed(item);
                    Object rememberedShown = composer.rememberedValue();
                    if (shownUpdate || rememberedShown == EmptyMarker19.EMPTY) {
                        rememberedShown = new ClickLambda5(49, item, onHeaderShown);
                        composer.updateRemembered(rememberedShown);
                    }
                    Function0 onItemShown = (Function0) rememberedShown;
                    // The link handler is keyed on onHeaderLinkClick (slot 6 of dirty4, code
                    // 1048576) and the item.
                    boolean linkHandlerChanged = false;
                    if ((0x380000 & dirty4) == 1048576) {
                        linkHandlerChanged = true;
                    }
                    boolean linkUpdate = linkHandlerChanged | composer.changed(item);
                    Object rememberedLink = composer.rememberedValue();
                    if (linkUpdate || rememberedLink == EmptyMarker19.EMPTY) {
                        rememberedLink = new ItemCallbackLambda(37, onHeaderLinkClick, item);
                        composer.updateRemembered(rememberedLink);
                    }
                    Function1 onItemLinkClick = (Function1) rememberedLink;
                    // This lambda captures only actionHandler, so it is rebuilt only when slot 7
                    // of dirty4 reports a change, whatever the item.
                    int actionHandlerChanged = 0;
                    if (handlerChangedBits == 8388608) {
                        actionHandlerChanged = 1;
                    }
                    Object rememberedHandler = composer.rememberedValue();
                    if (actionHandlerChanged != 0 || rememberedHandler == EmptyMarker19.EMPTY) {
                        rememberedHandler = new HandlerLambda(actionHandler, 56);
                        composer.updateRemembered(rememberedHandler);
                    }
                    Function0 onHandlerClick = (Function0) rememberedHandler;
                    // The flag words repack this method's slots into the callee's parameter slots.
                    // For example, dirty1 << 6 & 0x7fffff80 moves dirty1 slots 0–7 (onLinkClick
                    // through headerFooter) up two slots into slots 2–9. The 0xc00 term presets
                    // one callee slot with both bits.
                    int shiftedDirty3 = dirty3 << 21;
                    ProfileItemRenderer.renderProfileHeader(composer, root, cityBadge, primaryIndicator,
                            secondaryIndicator, badgeModel, accentColor, badgePadding, extraCount, title, subtitle,
                            bioText, promotional, primarySubtext, highlightsCaption, tooltipPlacement, userIdText,
                            onAvatarClick, onNameClick, onFollowersClick, onBioClick, onItemAction, onItemMenu,
                            onItemShown, onShareClick, onLinksClick, onMentionClick, onHandlerClick, onEditClick,
                            onMoreClick, onTooltipDismiss, onQuickAccessClick, onSourceTextClick, onCityBadge,
                            onLinkClick, onStatusClick, resolvedHeaderEvent, onFollowClick, onHeaderLongPress,
                            onMessageClick, onItemLinkClick, headerContent, headerFooter, itemSlotContent,
                            headerActions, headerOverlay, headerBadgeContent, headerTrailingContent, bioLinks,
                            secondaryButtons, tertiaryButtons, followButtons, featuredReelButtons,
                            dirty1 << 6 & 0x7fffff80, dirty1 >> 24 & 0xe | dirty2 << 3 & 0x380,
                            dirty4 << 9 & 0xe000000,
                            dirty3 >> 18 & 0x7e | dirty5 << 9 & 0x1c00 | dirty4 >> 15 & 0xe000
                            | dirty2 >> 9 & 0x380000 | 0x1c00000 & shiftedDirty3 | 0xe000000 & shiftedDirty3
                            | shiftedDirty3 & 0x70000000,
                            dirty3 >> 24 & 0x70 | 0xc00 | dirty4 << 6 & 0x380 | dirty << 18 & 0x1c00000
                            | dirty << 15 & 0xe000000 | dirty << 21 & 0x70000000, dirty5 << 6 & 0xe000, 0, 0, 0,
                            subbioActive, pinned, showActions, showHeaderAction, compactMode, loading, pinEligible,
                            hasQuickAccessLink, hasSourceText);
                } else if (item instanceof ThreadItem) {
                    // Each thread sits in a movable group keyed by joining its id and thread key,
                    // so the composer matches its group by identity rather than by list position.
                    composer.startReplaceableGroup(1771785369);
                    ThreadItem threadItem = (ThreadItem) item;
                    String threadId = threadItem.id;
                    ThreadModel thread = threadItem.thread;
                    composer.startMovableGroup(-1743960589, composer.joinKey(threadId, thread.key));
                    Modifier3 paddedModifier = PaddingModifiers.symmetricPadding(ModifierRoot.INSTANCE,
                            TdsSpacing.space4, 0.0F);
                    // The shown callback captures onThreadShown and the item, is rebuilt on an
                    // item change or code 1048576 in slot 6 of dirty5, and is chained onto the
                    // padded modifier.
                    boolean shownHandlerChanged = false;
                    if ((dirty5 & 0x380000) == 1048576) {
                        shownHandlerChanged = true;
                    }
                    boolean shownUpdate = composer.changed(item) | shownHandlerChanged;
                    Object rememberedShown = composer.rememberedValue();
                    if (shownUpdate || rememberedShown == EmptyMarker19.EMPTY) {
                        rememberedShown = new ItemCallbackLambda(38, onThreadShown, item);
                        composer.updateRemembered(rememberedShown);
                    }
                    Modifier3 threadModifier = ModifierChainHelper.withBlock(paddedModifier, (Function1) rememberedShown);
                    // The click lambda captures onUrlOpen, the item and onThreadClick, so a change
                    // in slot 5 or slot 3 of dirty5, or in the item, rebuilds it.
                    boolean clickHandlerChanged = false;
                    if ((dirty5 & 0x70000) == 131072) {
                        clickHandlerChanged = true;
                    }
                    boolean clickItemChanged = composer.changed(item) | clickHandlerChanged;
                    boolean urlHandlerChanged = false;
                    if ((dirty5 & 0x1c00) == 2048) {
                        urlHandlerChanged = true;
                    }
                    boolean clickUpdate = clickItemChanged | urlHandlerChanged;
                    Object rememberedClick = composer.rememberedValue();
                    if (clickUpdate || rememberedClick == EmptyMarker19.EMPTY) {
                        rememberedClick = new ItemActionLambda(14, onUrlOpen, item, onThreadClick);
                        composer.updateRemembered(rememberedClick);
                    }
                    ThreadRow.render(composer, threadModifier, thread, null, (Function0) rememberedClick, 0, 116, false,
                            false, false);
                    // Closes the movable group here; the plain replaceable group opened for this
                    // item is still closed at the end of the iteration.
                    UiComposerImpl.endMovableGroup(composerImpl);
                } else if (item instanceof SuggestionItem) {
                    composer.startReplaceableGroup(1772576148);
                    SuggestionModel suggestion = ((SuggestionItem) item).suggestion;
                    // The refresh lambda captures only onSuggestionEvent and is rebuilt only when
                    // slot 9 of dirty holds 536870912. The same test also feeds the action lambda
                    // below.
                    int suggestionHandlerBits = dirty & 0x70000000;
                    int refreshChanged = 0;
                    if (suggestionHandlerBits == 536870912) {
                        refreshChanged = 1;
                    }
                    Object rememberedRefresh = composer.rememberedValue();
                    if (refreshChanged != 0 || rememberedRefresh == EmptyMarker19.EMPTY) {
                        rememberedRefresh = new RefreshLambda(onSuggestionEvent, 10);
                        composer.updateRemembered(rememberedRefresh);
                    }
                    Function0 onRefresh = (Function0) rememberedRefresh;
                    boolean suggestionHandlerChanged = false;
                    if (suggestionHandlerBits == 536870912) {
                        suggestionHandlerChanged = true;
                    }
                    boolean actionHandlerChanged = false;
                    if ((dirty4 & 0x1c00000) == 8388608) {
                        actionHandlerChanged = true;
                    }
                    // The suggestion action captures onSuggestionEvent, actionHandler, the item
                    // and moduleName, and each of them takes part in the rebuild test.
                    boolean actionUpdate = actionHandlerChanged | suggestionHandlerChanged | composer.changed(moduleName)
                            | composer.changed(item);
                    Object rememberedAction = composer.rememberedValue();
                    if (actionUpdate || rememberedAction == EmptyMarker19.EMPTY) {
                        rememberedAction = new SuggestionActionLambda(onSuggestionEvent, actionHandler, item, moduleName,
                                1);
                        composer.updateRemembered(rememberedAction);
                    }
                    Function1 onSuggestionAction = (Function1) rememberedAction;
                    RootModifier root = ModifierRoot.INSTANCE;
                    float space4 = TdsSpacing.space4;
                    // The card's padding has space4 for its first three values and 0 for the last.
                    SuggestionCard.render(composer, PaddingModifiers.padding(root, space4, space4, space4, 0.0F),
                            suggestion, onRefresh, onSuggestionAction, 0, 0);
                } else {
                    int groupKey;
                    // Podcast, message, preview, post, notice and footer items are handled in this
                    // nested chain; groupKey holds the key for the empty groups opened when a
                    // branch has nothing to draw.
                    if (item instanceof PodcastShowItem) {
                        composer.startReplaceableGroup(1773493996);
                        PodcastShowData showData = ((PodcastShowItem) item).show;
                        // A null show opens an empty group with a key one below the filled case,
                        // so the end call after both paths always closes a group.
                        if (showData != null) {
                            GraphQLNode node = showData.node;
                            String name = node.getString(2036780306);
                            String coverUrl = node.getString(-877823861);
                            String showType = null;
                            // Cover and background URLs are wrapped in SimpleImageUrl only when
                            // present; absent ones stay null in the preview model.
                            SimpleImageUrl coverImageUrl = coverUrl != null ? new SimpleImageUrl(coverUrl) : null;
                            Integer firstCount = node.getInteger(1957131099);
                            Integer secondCount = node.getInteger(-477088494);
                            Integer thirdCount = node.getInteger(-1249281720);
                            Integer fourthCount = node.getInteger(-1110387601);
                            String backgroundUrl = node.getString(102336295);
                            SimpleImageUrl backgroundImageUrl = backgroundUrl != null ? new SimpleImageUrl(backgroundUrl)
                                    : null;
                            Integer fifthCount = node.getInteger(-437493378);
                            // A missing enum value leaves showType null; otherwise its toString()
                            // is used.
                            Enum typeValue = node.getEnum(PodcastContentType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
                                    537860823);
                            if (typeValue != null) {
                                showType = typeValue.toString();
                            }
                            String showId = node.getString(-555950026);
                            String description = node.getString(-1691880730);
                            String subtitle = node.getString(-54569548);
                            PodcastShowPreviewModel previewModel = new PodcastShowPreviewModel(coverImageUrl,
                                    backgroundImageUrl, firstCount, secondCount, thirdCount, fourthCount, fifthCount,
                                    name, showType, showId, description, subtitle);
                            PodcastShowCardModel cardModel = new PodcastShowCardModel(previewModel);
                            composer.startReplaceableGroup(1773636875);
                            String previewId = cardModel.model.showId;
                            // The click handler captures actionHandler, the item, the show id and
                            // moduleName, and is rebuilt when any of these changes.
                            boolean idChanged = composer.changed(previewId) | composer.changed(item);
                            boolean handlerChanged = false;
                            if ((dirty4 & 0x1c00000) == 8388608) {
                                handlerChanged = true;
                            }
                            boolean clickUpdate = handlerChanged | idChanged | composer.changed(moduleName);
                            Object rememberedClick = composer.rememberedValue();
                            if (clickUpdate || rememberedClick == EmptyMarker19.EMPTY) {
                                rememberedClick = new PodcastClickLambda(actionHandler, item, previewId, moduleName, 0);
                                composer.updateRemembered(rememberedClick);
                            }
                            Function0 onShowClick = (Function0) rememberedClick;
                            CardStyle cardStyle = CardStyle.STANDARD;
                            RootModifier root = ModifierRoot.INSTANCE;
                            // The shown block captures only onPodcastCardShown and is rebuilt when
                            // slot 8 of dirty2 holds 67108864.
                            int shownChanged = 0;
                            if ((dirty2 & 0xe000000) == 67108864) {
                                shownChanged = 1;
                            }
                            Object rememberedShown = composer.rememberedValue();
                            if (shownChanged != 0 || rememberedShown == EmptyMarker19.EMPTY) {
                                rememberedShown = new CallbackModifierLambda(onPodcastCardShown, 40);
                                composer.updateRemembered(rememberedShown);
                            }
                            PodcastCard.render(composer, ModifierChainHelper.withBlock(root, (Function1) rememberedShown),
                                    new RoundedShape(16.0F), cardStyle, cardModel, onShowClick);
                        } else {
                            groupKey = 1773636874;
                            composer.startReplaceableGroup(groupKey);
                        }
                        UiComposerImpl.end(composerImpl, false);
                    } else if (item instanceof PodcastEpisodeItem) {
                        composer.startReplaceableGroup(1774811155);
                        PodcastShowData showData = ((PodcastEpisodeItem) item).show;
                        String showId = showData.node.getString(-1385596165);
                        groupKey = 1774897334;
                        if (showId != null) {
                            composer.startReplaceableGroup(1774897335);
                            GraphQLNode node = showData.node;
                            String name = node.getString(3373707);
                            String coverUrl = node.getString(-877823861);
                            SimpleImageUrl coverImageUrl = coverUrl != null ? new SimpleImageUrl(coverUrl) : null;
                            String backgroundUrl = node.getString(102336295);
                            SimpleImageUrl backgroundImageUrl = backgroundUrl != null ? new SimpleImageUrl(backgroundUrl)
                                    : null;
                            Integer firstCount = node.getInteger(-437493378);
                            Integer secondCount = node.getInteger(-1110387601);
                            Modifier3 cardModifier = PaddingModifiers.fillMaxWidth(ModifierRoot.INSTANCE);
                            boolean itemChanged = composer.changed(item);
                            boolean handlerChanged = false;
                            if ((dirty4 & 0x1c00000) == 8388608) {
                                handlerChanged = true;
                            }
                            // The episode click is rebuilt on a change to the item, actionHandler
                            // (slot 7 of dirty4), showId or moduleName, and the trailing 1 selects
                            // the episode variant of PodcastClickLambda.
                            boolean clickUpdate = itemChanged | handlerChanged | composer.changed(showId)
                                    | composer.changed(moduleName);
                            Object rememberedClick = composer.rememberedValue();
                            if (clickUpdate || rememberedClick == EmptyMarker19.EMPTY) {
                                rememberedClick = new PodcastClickLambda(actionHandler, item, showId, moduleName, 1);
                                composer.updateRemembered(rememberedClick);
                            }
                            EpisodeCard.render(composer, cardModifier, coverImageUrl, backgroundImageUrl, firstCount,
                                    secondCount, name, (Function0) rememberedClick, 196608, 0);
                        } else {
                            composer.startReplaceableGroup(groupKey);
                        }
                        UiComposerImpl.end(composerImpl, false);
                    } else if (item instanceof MessageItem) {
                        composer.startReplaceableGroup(1775782788);
                        MessageItem messageItem = (MessageItem) item;
                        String messageTitle = messageItem.title;
                        String messageBody = messageItem.body;
                        MessageStyle messageStyle = messageItem.style;
                        boolean dismissible = messageItem.dismissible;
                        RootModifier root = ModifierRoot.INSTANCE;
                        // shiftedDirty2 moves slots 6 and 7 of dirty2 (onMessagePrimaryClick and
                        // onMessageDismiss) into the card's slots 5 and 6; 0x6000 presets slot 4
                        // with both bits.
                        int shiftedDirty2 = dirty2 >> 3;
                        MessageCard.render(composer, root, messageStyle, messageTitle, messageBody,
                                onMessagePrimaryClick, onMessageDismiss,
                                0x70000 & shiftedDirty2 | 0x6000 | shiftedDirty2 & 0x380000, 0, dismissible);
                    } else if (item instanceof PodcastPreviewItem) {
                        composer.startReplaceableGroup(1776236287);
                        PodcastPreviewItem previewItem = (PodcastPreviewItem) item;
                        String name = previewItem.name;
                        String coverUrl = previewItem.coverUrl;
                        SimpleImageUrl backgroundImageUrl = null;
                        // Only the cover and background are wrapped as image URLs; the counts and
                        // show id go into the preview model as null.
                        SimpleImageUrl coverImageUrl = coverUrl != null ? new SimpleImageUrl(coverUrl) : null;
                        String backgroundUrl = previewItem.backgroundUrl;
                        if (backgroundUrl != null) {
                            backgroundImageUrl = new SimpleImageUrl(backgroundUrl);
                        }
                        String showType = previewItem.showType;
                        String subtitle = previewItem.subtitle;
                        String description = previewItem.description;
                        PodcastShowPreviewModel previewModel = new PodcastShowPreviewModel(coverImageUrl,
                                backgroundImageUrl, null, null, null, null, null, name, showType, null, description,
                                subtitle);
                        PodcastShowCardModel cardModel = new PodcastShowCardModel(previewModel);
                        Modifier3 cardModifier = PaddingModifiers.padding(ModifierRoot.INSTANCE, 0.0F, 0.0F, 0.0F,
                                TdsSpacing.space4);
                        // The click lambda captures the item and podcastClickHandler (slot 4 of
                        // dirty2). dirty2 >> 6 & 0x1c00 moves slot 5 (onPodcastPreviewAction) into
                        // the card's slot 3.
                        boolean handlerChanged = false;
                        if ((dirty2 & 0xe000) == 16384) {
                            handlerChanged = true;
                        }
                        boolean clickUpdate = composer.changed(item) | handlerChanged;
                        Object rememberedClick = composer.rememberedValue();
                        if (clickUpdate || rememberedClick == EmptyMarker19.EMPTY) {
                            rememberedClick = new ClickLambda5(50, item, podcastClickHandler);
                            composer.updateRemembered(rememberedClick);
                        }
                        PodcastPreviewCard.render(composer, cardModifier, cardModel, (Function0) rememberedClick,
                                onPodcastPreviewAction, dirty2 >> 6 & 0x1c00, 0);
                    } else if (item instanceof PostItem) {
                        // Each post gets its own box node, built with the same node steps as the
                        // column, so the banner overlay can be laid over the post row.
                        composer.startReplaceableGroup(1776933756);
                        ModifierCompanion modifierCompanion = Modifier3.Companion;
                        RootModifier root = ModifierRoot.INSTANCE;
                        LayoutPolicy boxPolicy = BoxLayout.measurePolicy(AlignmentConstants.contentStart, false);
                        long boxKeyHash = ComposeNodeHelper.currentCompositeKeyHash(composer);
                        int boxCompositeKeyHash = (int) (boxKeyHash ^ boxKeyHash >>> 32);
                        LocalMap boxLocalMap = UiComposerImpl.currentLocalMap(composerImpl);
                        Modifier3 boxModifier = ModifierChain.materialize(composer, root);
                        composer.startNode();
                        if (composerImpl.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, boxPolicy, setMeasurePolicy);
                        NodeUpdater.set(composer, boxLocalMap, setLocalMap);
                        NodeUpdater.set(composer, boxCompositeKeyHash, setKeyHash);
                        NodeUpdater.update(composer, applyBlock);
                        NodeUpdater.set(composer, boxModifier, setModifier);
                        BoxScopeHolder boxScope = BoxScopeHolder.INSTANCE;
                        PostItem postItem = (PostItem) item;
                        boolean showAuthor = postItem.showAuthor;
                        boolean highlighted = postItem.isHighlighted;
                        boolean hasNotice = postItem.hasNotice;
                        boolean showPostActions = postItem.showActions;
                        PostModel post = postItem.post;
                        boolean quote = postItem.isQuote;
                        boolean reply = postItem.isReply;
                        boolean lastInThread = postItem.isLastInThread;
                        boolean firstInThread = postItem.isFirstInThread;
                        // A post that has its own notice receives topNotice; one without it gets
                        // null here and may get the overlay below.
                        InlineNotice postNotice = null;
                        if (hasNotice) {
                            postNotice = topNotice;
                        }
                        Number authorId = postItem.authorId;
                        // True only when authorId is non-null and its decimal string equals this
                        // literal; a null authorId compares against null and gives false.
                        boolean equals = "900861992856424"
                                .equals(authorId != null ? String.valueOf(authorId.longValue()) : null);
                        Long mediaId = NumberParser.parseNumber(postItem.mediaId);
                        // The open handler also captures host, so a change in host, in the item or
                        // in slot 3 of dirty3 rebuilds it.
                        boolean hostChanged = composer.changedValue(host);
                        boolean openHandlerChanged = false;
                        if ((dirty3 & 0x1c00) == 2048) {
                            openHandlerChanged = true;
                        }
                        boolean openUpdate = openHandlerChanged | hostChanged | composer.changed(item);
                        Object rememberedOpen = composer.rememberedValue();
                        if (openUpdate || rememberedOpen == EmptyMarker19.EMPTY) {
                            rememberedOpen = new ItemActionLambda(15, host, item, onPostOpen);
                            composer.updateRemembered(rememberedOpen);
                        }
                        Function0 onOpen = (Function0) rememberedOpen;
                        // Reply, like and repost handlers each capture the item and one callback,
                        // keyed on slots 4, 8 and 5 of dirty3.
                        boolean replyHandlerChanged = false;
                        if ((0xe000 & dirty3) == 16384) {
                            replyHandlerChanged = true;
                        }
                        boolean replyUpdate = replyHandlerChanged | composer.changed(item);
                        Object rememberedReply = composer.rememberedValue();
                        if (replyUpdate || rememberedReply == EmptyMarker19.EMPTY) {
                            rememberedReply = new ClickLambda5(51, item, onPostReply);
                            composer.updateRemembered(rememberedReply);
                        }
                        Function0 onReply = (Function0) rememberedReply;
                        boolean likeHandlerChanged = false;
                        if ((0xe000000 & dirty3) == 67108864) {
                            likeHandlerChanged = true;
                        }
                        boolean likeUpdate = likeHandlerChanged | composer.changed(item);
                        Object rememberedLike = composer.rememberedValue();
                        if (likeUpdate || rememberedLike == EmptyMarker19.EMPTY) {
                            rememberedLike = new ClickLambda5(52, item, onPostLike);
                            composer.updateRemembered(rememberedLike);
                        }
                        Function0 onLike = (Function0) rememberedLike;
                        boolean repostHandlerChanged = false;
                        if ((0x70000 & dirty3) == 131072) {
                            repostHandlerChanged = true;
                        }
                        boolean repostUpdate = repostHandlerChanged | composer.changed(item);
                        Object rememberedRepost = composer.rememberedValue();
                        if (repostUpdate || rememberedRepost == EmptyMarker19.EMPTY) {
                            rememberedRepost = new ClickLambda5(53, item, onPostRepost);
                            composer.updateRemembered(rememberedRepost);
                        }
                        // The first flag word moves dirty2 slots 9, 2 and 3 (share, post click,
                        // long press) into callee slots 3, 1 and 5. The second moves
                        // onNoticeAction (dirty2 slot 0) into slot 8 and onPostMenu (dirty4 slot
                        // 8) into slot 9.
                        PostRow.render(composer, root, post, postNotice, mediaId, onPostClick, onShareClick,
                                onPostLongPress, onOpen, onReply, onLike, (Function0) rememberedRepost, onNoticeAction,
                                onPostMenu, dirty2 >> 18 & 0x1c00 | dirty2 >> 3 & 0x70 | dirty2 << 6 & 0x70000,
                                dirty2 << 24 & 0xe000000 | dirty4 << 3 & 0x70000000, 6, 0, showAuthor, highlighted,
                                hasNotice, showPostActions, quote, reply, firstInThread, equals, lastInThread);
                        // The overlay appears only when the post has no notice of its own and a
                        // top notice exists. It fills the box size, aligns bottom-center and is
                        // offset by 0 and -64.
                        if (!postItem.hasNotice && topNotice != null) {
                            composer.startReplaceableGroup(-743037252);
                            Modifier3 overlayModifier = boxScope.matchParentSize(modifierCompanion);
                            NoticeBanner.renderOverlay(composer, OffsetModifiers.offset(
                                    ModifierRoot.align(AlignmentConstants.bottomCenter, overlayModifier, true), 0.0F,
                                    -64.0F), topNotice, onNoticeAction, dirty2 << 3 & 0x70, 0);
                        } else {
                            composer.startReplaceableGroup(-742661501);
                        }
                        // Closes the overlay group first, then the box node with end(…, true), in
                        // the reverse order of opening.
                        UiComposerImpl.end(composerImpl, false);
                        UiComposerImpl.end(composerImpl, true);
                    } else if (!(item instanceof NoticeItem)) {
                        if (!(item instanceof FooterItem)) {
                            composer.startReplaceableGroup(-1744156478);
                            UiComposerImpl.end(composerImpl, false);
                            throw new NoBranchMatchedError(0);
                        }
                        composer.startReplaceableGroup(1779274845);
                        Integer visibleState = IntEnum.VALUE_12;
                        boolean footerVisible = false;
                        // The footer shows only when footerState is the same Integer reference as
                        // IntEnum.VALUE_12, since == is used.
                        if (footerState == visibleState) {
                            footerVisible = true;
                        }
                        Modifier3 footerModifier = SpacingModifiers.spacing(Modifier3.Companion, horizontalSpacing);
                        // The footer enters and exits with animated visibility in the column
                        // scope. Its content lambda captures the item, footerState, the resolved
                        // footer click (possibly null), onSuggestionEvent and horizontalSpacing.
                        AnimatedVisibilityHelper.animate(VisibilityTransitions.ENTER, VisibilityTransitions.EXIT,
                                columnScope, composer, footerModifier, null,
                                ComposableLambdas.create(composer, new FooterContentLambda(item, footerState,
                                        resolvedFooterClick, onSuggestionEvent, horizontalSpacing), 1859161999),
                                1572870, 16, footerVisible);
                    } else {
                        composer.startReplaceableGroup(1778944416);
                        NoticeItem noticeItem = (NoticeItem) item;
                        Integer position = noticeItem.notice.position;
                        Integer inlinePosition = IntEnum.VALUE_1;
                        groupKey = 1779151682;
                        // Only notices at IntEnum.VALUE_1, compared by reference, are drawn inline
                        // here; other positions open an empty group, and a VALUE_0 notice can
                        // still reach the posts through topNotice.
                        if (position == inlinePosition) {
                            composer.startReplaceableGroup(1779015220);
                            NoticeBanner.render(composer, null, noticeItem.notice, onNoticeAction, dirty2 << 3 & 0x70,
                                    4);
                        } else {
                            composer.startReplaceableGroup(groupKey);
                        }
                        UiComposerImpl.end(composerImpl, false);
                    }
                }
                // Closes the replaceable group opened by whichever branch handled this item.
                UiComposerImpl.end(composerImpl, false);
            }
            // Closes the group wrapping all items.
            UiComposerImpl.end(composerImpl, false);
            if (resolvedFooterContent == null) {
                composer.startReplaceableGroup(290125229);
            } else {
                composer.startReplaceableGroup(1810474196);
                // dirty5 >> 24 & 0xe passes slot 8 (footerContent's own change state) to it as
                // slot 0.
                resolvedFooterContent.invoke(composer, dirty5 >> 24 & 0xe);
            }
            UiComposerImpl.end(composerImpl, false);
            // Closes the column node opened before the header action, with end(…, true).
            UiComposerImpl.end(composerImpl, true);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTracing(-1208956776);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when no restart scope exists for this group; then no
        // restart block is set.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The block reruns the method with the resolved modifier, footer content, footer click
            // and header event, plus the original change and default words. This includes the
            // remembered default onHeaderEvent when it was defaulted.
            restartScope.block = new SectionFactory(resolvedModifier, actionHandler, footerState, onHeaderPrimaryClick,
                    onHeaderSecondaryClick, onAvatarClick, onNameClick, onFollowersClick, onBioClick, onNoticeAction,
                    onPostClick, onPostLongPress, onPodcastPreviewAction, onMessagePrimaryClick, onMessageDismiss,
                    onPodcastCardShown, onShareClick, onLinksClick, onMentionClick, onEditClick, onMoreClick,
                    onSectionShown, onTooltipDismiss, resolvedFooterClick, onSuggestionEvent, onLinkClick,
                    onStatusClick, resolvedHeaderEvent, onPostOpen, onPostReply, onPostRepost, onHeaderLongPress,
                    onPostLike, onHeaderShown, onCityBadgeClick, onHeaderMenu, onFollowClick, onPostMenu,
                    onMessageClick, onSourceLinkClick, onThreadClick, onThreadShown, headerContent, headerFooter,
                    onHeaderAction, headerActions, onHeaderLinkClick, headerOverlay, onUrlOpen, resolvedFooterContent,
                    headerBadgeContent, headerTrailingContent, headerSlotContent, podcastClickHandler, items,
                    horizontalSpacing, changed, changed1, changed2, changed3, changed4, changed5, defaults, defaults1,
                    showActions, compactMode, showHeaderAction, headerActionEnabled);
        }
    }
}
