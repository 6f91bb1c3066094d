/*
 * Renders one feed post header inside a composition. The caller's change masks and default masks
 * are folded into four dirty words. Unless every slot reads unchanged, the body runs and replaces
 * defaulted arguments with null, false or stored stock callbacks. It then reads the session,
 * module provider and session config, keeps a HeaderState across recompositions, and derives
 * follow, link, badge, avatar-size and inset values from HeaderParams to drive HeaderLayout, an
 * optional HeaderOverlay, an optional HeaderActionBar and, while the state marks it visible,
 * FollowSheet. On either path a HeaderRestarter holding the resolved arguments is attached to the
 * scope from AYy.
 */
package app.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import X._003;
import X._0HS;
import X._0JM;
import X._0LP;
import X._0LV;
import X._0OS;
import X._0VN;
import X._0WE;
import X._0WH;
import X._0WO;
import X._0WR;
import X._0WT;
import X._0WV;
import X._0XQ;
import X._0eU;
import X._0fE;
import X._0gF;
import X._0gL;
import X._0gO;
import X._0gQ;
import X._0gT;
import X._0gU;
import X._0kI;
import X._1b1;
import X._1jY;
import X._1kC;
import X._1vF;
import X._4oZ;
import X._6lZ;
import X._7vp;
import X._9sb;

/**
 * Only static entry points and no fields, so every piece of state lives in the composer and in the
 * objects stored through it.
 */
public abstract class FeedHeaderRenderer {
    /**
     * changed..changed3 carry the caller's per-argument change state, and defaults/defaults1 mark
     * arguments to replace with their default. Each dirty word packs up to ten 3-bit slots
     * starting at bit 1 (masks 6, 0x30, 0x180 … 0x30000000), leaving bit 0 apart. A slot holds 2
     * when its check is false, 4 when it is true, and both bits when the argument is defaulted.
     * Slots follow parameter order: headerParams first in dirty, followCallback in dirty1's 0x1c00
     * area.
     */
    public static final void renderHeader(_0VN composer, _0JM modifier, HeaderParams headerParams, Function0 onTitleClick, Function0 onSubtitleClick, Function0 onActionBarClick, Function0 onClick, Function0 onLongClick, Function0 onMoreClick, Function0 onTimestampClick, Function0 onBadgeClick, Function0 onOverlayClick, Function0 onLikeClick, Function0 onReplyClick, Function0 onRepostClick, Function0 onShareClick, Function0 onQuoteClick, Function0 onMenuClick, Function0 onHideClick, Function0 onFollowersClick, Function0 onCommunityClick, Function0 onTopicClick, Function0 onTranslateClick, Function0 onContextClick, Function0 onDismissClick, Function0 onUndoClick, Function0 onInfoClick, Function1 onProfileClick, Function1 onMentionClick, Function1 onTagClick, Function1 onLinkOpen, Function1 onSecondaryLinkOpen, Function1 onMegaphoneEvent, FollowCallback followCallback, Function3 contentSlot, BoostDialogPersistenceSecondaryAction secondaryAction, int changed, int changed1, int changed2, int changed3, int defaults, int defaults1, boolean highlighted, boolean embedded) {
        // The default step may overwrite these copies. Later code mixes them with raw parameters
        // such as onClick, onMoreClick and onProfileClick, which have no default bit and are never
        // reassigned. HeaderContent, the sheet actions and HeaderRestarter receive the copies.
        _0JM currentModifier = modifier;
        Function0 titleClick = onTitleClick;
        Function0 subtitleClick = onSubtitleClick;
        Function0 followersClick = onFollowersClick;
        Function0 communityClick = onCommunityClick;
        Function0 topicClick = onTopicClick;
        Function1 tagClick = onTagClick;
        Function1 megaphoneEvent = onMegaphoneEvent;
        Function3 content = contentSlot;
        FollowCallback follow = followCallback;
        Function0 likeClick = onLikeClick;
        Function0 replyClick = onReplyClick;
        Function0 repostClick = onRepostClick;
        Function0 shareClick = onShareClick;
        Function0 quoteClick = onQuoteClick;
        Function0 menuClick = onMenuClick;
        Function0 hideClick = onHideClick;
        Function0 translateClick = onTranslateClick;
        Function0 contextClick = onContextClick;
        BoostDialogPersistenceSecondaryAction secondary = secondaryAction;
        Function1 linkOpen = onLinkOpen;
        Function1 secondaryLinkOpen = onSecondaryLinkOpen;
        Function0 dismissClick = onDismissClick;
        Function0 undoClick = onUndoClick;
        Function0 infoClick = onInfoClick;
        composer.EtO(-128356492);
        // Build the per-parameter change bits used to decide whether recomposition can be skipped
        int dirty;
        // Slot 0 tracks headerParams. If the caller already set either bit in changed, that value
        // is kept and ALi is not consulted. Example: changed = 0 and a true ALi gives dirty = 4.
        if ((changed & 6) == 0) {
            dirty = (composer.ALi(headerParams) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // unchangedBit (16) is reused later as the false value of the 0x30 slot in dirty3, the
        // secondary link slot, which sits at the same position.
        int unchangedBit = 16;
        if ((changed & 0x30) == 0) {
            dirty |= composer.ALk(onProfileClick) ? 32 : 16;
        }
        // A defaulted argument fills its whole slot (here 0x180), so it reads as static in the
        // skip test and its ALk check is never run.
        int titleDefault = defaults & 4;
        if (titleDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.ALk(onTitleClick) ? 256 : 128;
        }
        int subtitleDefault = defaults & 8;
        if (subtitleDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.ALk(onSubtitleClick) ? 2048 : 1024;
        }
        // changedBit (16384) is the true value of a 0x6000 slot. It serves onActionBarClick in
        // dirty and onInfoClick in dirty3.
        int changedBit = 16384;
        if ((changed & 0x6000) == 0) {
            dirty |= composer.ALk(onActionBarClick) ? 16384 : 8192;
        }
        // megaphoneBits starts as the full 0x30000 slot, the value kept when onMegaphoneEvent is
        // defaulted. The later check overwrites it with 65536 or 131072 otherwise.
        int megaphoneBits = 196608;
        if ((changed & 0x30000) == 0) {
            dirty |= composer.ALk(onClick) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.ALk(onLongClick) ? 1048576 : 524288;
        }
        // translateBits starts as the full 0xc00000 slot and is used as-is when onTranslateClick
        // is defaulted.
        int translateBits = 12582912;
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.ALk(onMoreClick) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.ALk(onMentionClick) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.ALk(onTimestampClick) ? 536870912 : 268435456;
        }
        // dirtyPartial collects dirty1's first four slots (onBadgeClick, onOverlayClick, modifier,
        // followCallback) before the like slot is decided.
        int dirtyPartial;
        if ((changed1 & 6) == 0) {
            dirtyPartial = changed1 | (composer.ALk(onBadgeClick) ? 4 : 2);
        } else {
            dirtyPartial = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirtyPartial |= composer.ALk(onOverlayClick) ? 32 : 16;
        }
        // The modifier uses ALi rather than ALk. Bit 0x1000 of defaults marks it defaulted, which
        // later swaps in _0JM.A00.
        int modifierDefault = defaults & 0x1000;
        if (modifierDefault != 0) {
            dirtyPartial |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirtyPartial |= composer.ALi(modifier) ? 256 : 128;
        }
        int followDefault = defaults & 0x2000;
        if (followDefault != 0) {
            dirtyPartial |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            dirtyPartial |= composer.ALk(followCallback) ? 2048 : 1024;
        }
        int likeDefault = defaults & 0x4000;
        // dirty1 is first built as if onLikeClick were defaulted (0x6000 set). It is reset to
        // dirtyPartial when bit 0x4000 of defaults is clear, so only one form survives.
        int dirty1 = dirtyPartial | 0x6000;
        if (likeDefault == 0) {
            dirty1 = dirtyPartial;
            if ((changed1 & 0x6000) == 0) {
                dirty1 = dirtyPartial | (composer.ALk(onLikeClick) ? 16384 : 8192);
            }
        }
        int replyDefault = defaults & 0x8000;
        if (replyDefault != 0) {
            dirty1 |= 0x30000;
        } else if ((changed1 & 0x30000) == 0) {
            dirty1 |= composer.ALk(onReplyClick) ? 131072 : 65536;
        }
        int repostDefault = defaults & 0x10000;
        if (repostDefault != 0) {
            dirty1 |= 0x180000;
        } else if ((changed1 & 0x180000) == 0) {
            dirty1 |= composer.ALk(onRepostClick) ? 1048576 : 524288;
        }
        int shareDefault = defaults & 0x20000;
        if (shareDefault != 0) {
            dirty1 |= 0xc00000;
        } else if ((changed1 & 0xc00000) == 0) {
            dirty1 |= composer.ALk(onShareClick) ? 8388608 : 4194304;
        }
        int quoteDefault = defaults & 0x40000;
        // Preset pattern: 100663296 fills the 0x6000000 slot for a defaulted onQuoteClick.
        // Otherwise ALk picks 33554432 (false) or 67108864 (true), and nothing is added when the
        // caller already filled the slot.
        int quoteBits = 100663296;
        if (quoteDefault == 0) {
            if ((changed1 & 0x6000000) == 0) {
                boolean isChanged = composer.ALk(onQuoteClick);
                quoteBits = 33554432;
                if (isChanged) {
                    quoteBits = 67108864;
                }
                dirty1 |= quoteBits;
            }
        } else {
            dirty1 |= quoteBits;
        }
        int menuDefault = defaults & 0x80000;
        int menuBits = 805306368;
        if (menuDefault == 0) {
            if ((changed1 & 0x30000000) == 0) {
                boolean isChanged = composer.ALk(onMenuClick);
                menuBits = 268435456;
                if (isChanged) {
                    menuBits = 536870912;
                }
                dirty1 |= menuBits;
            }
        } else {
            dirty1 |= menuBits;
        }
        int hideDefault = defaults & 0x100000;
        // dirty2 holds hide, tag, content, followers, community, topic, highlighted, translate,
        // context and secondaryAction in slot order.
        int dirty2;
        if (hideDefault != 0) {
            dirty2 = changed2 | 6;
        } else if ((changed2 & 6) == 0) {
            dirty2 = changed2 | (composer.ALk(onHideClick) ? 4 : 2);
        } else {
            dirty2 = changed2;
        }
        int tagDefault = defaults & 0x200000;
        if (tagDefault != 0) {
            dirty2 |= 0x30;
        } else if ((changed2 & 0x30) == 0) {
            dirty2 |= composer.ALk(onTagClick) ? 32 : 16;
        }
        int contentDefault = defaults & 0x400000;
        if (contentDefault != 0) {
            dirty2 |= 0x180;
        } else if ((changed2 & 0x180) == 0) {
            dirty2 |= composer.ALk(contentSlot) ? 256 : 128;
        }
        int followersDefault = defaults & 0x800000;
        if (followersDefault != 0) {
            dirty2 |= 0xc00;
        } else if ((changed2 & 0xc00) == 0) {
            dirty2 |= composer.ALk(onFollowersClick) ? 2048 : 1024;
        }
        int communityDefault = defaults & 0x1000000;
        if (communityDefault != 0) {
            dirty2 |= 0x6000;
        } else if ((changed2 & 0x6000) == 0) {
            dirty2 |= composer.ALk(onCommunityClick) ? 16384 : 8192;
        }
        int topicDefault = defaults & 0x2000000;
        if (topicDefault != 0) {
            dirty2 |= 0x30000;
        } else if ((changed2 & 0x30000) == 0) {
            dirty2 |= composer.ALk(onTopicClick) ? 131072 : 65536;
        }
        int highlightedDefault = defaults & 0x4000000;
        if (highlightedDefault != 0) {
            dirty2 |= 0x180000;
        } else if ((changed2 & 0x180000) == 0) {
            // ALj is used for the boolean highlighted where callbacks use ALk. A defaulted
            // highlighted later becomes false.
            dirty2 |= composer.ALj(highlighted) ? 1048576 : 524288;
        }
        int translateDefault = defaults & 0x8000000;
        if (translateDefault == 0) {
            if ((changed2 & 0xc00000) == 0) {
                boolean isChanged = composer.ALk(onTranslateClick);
                translateBits = 4194304;
                if (isChanged) {
                    translateBits = 8388608;
                }
                dirty2 |= translateBits;
            }
        } else {
            dirty2 |= translateBits;
        }
        int contextDefault = defaults & 0x10000000;
        int contextBits = 100663296;
        if (contextDefault == 0) {
            if ((changed2 & 0x6000000) == 0) {
                boolean isChanged = composer.ALk(onContextClick);
                contextBits = 33554432;
                if (isChanged) {
                    contextBits = 67108864;
                }
                dirty2 |= contextBits;
            }
        } else {
            dirty2 |= contextBits;
        }
        int secondaryDefault = defaults & 0x20000000;
        int secondaryBits = 805306368;
        if (secondaryDefault == 0) {
            if ((changed2 & 0x30000000) == 0) {
                boolean isChanged = composer.ALk(secondaryAction);
                secondaryBits = 268435456;
                if (isChanged) {
                    secondaryBits = 536870912;
                }
                dirty2 |= secondaryBits;
            }
        } else {
            dirty2 |= secondaryBits;
        }
        int linkOpenDefault = defaults & 0x40000000;
        // dirty3 uses only seven slots: link open, secondary link open, dismiss, undo, info,
        // megaphone, embedded. Their default bits come from defaults1, except link open, which is
        // bit 0x40000000 of defaults.
        int dirty3;
        if (linkOpenDefault != 0) {
            dirty3 = changed3 | 6;
        } else if ((changed3 & 6) == 0) {
            dirty3 = changed3 | (composer.ALk(onLinkOpen) ? 4 : 2);
        } else {
            dirty3 = changed3;
        }
        int secondaryLinkDefault = defaults1 & 1;
        if (secondaryLinkDefault != 0) {
            dirty3 |= 0x30;
        } else if ((changed3 & 0x30) == 0) {
            dirty3 |= composer.ALk(onSecondaryLinkOpen) ? 32 : unchangedBit;
        }
        int dismissDefault = defaults1 & 2;
        if (dismissDefault != 0) {
            dirty3 |= 0x180;
        } else if ((changed3 & 0x180) == 0) {
            dirty3 |= composer.ALk(onDismissClick) ? 256 : 128;
        }
        int undoDefault = defaults1 & 4;
        if (undoDefault != 0) {
            dirty3 |= 0xc00;
        } else if ((changed3 & 0xc00) == 0) {
            dirty3 |= composer.ALk(onUndoClick) ? 2048 : 1024;
        }
        int infoDefault = defaults1 & 8;
        if (infoDefault != 0) {
            dirty3 |= 0x6000;
        } else if ((changed3 & 0x6000) == 0) {
            // The ternary is inverted: a false ALk gives 8192 and a true one gives changedBit
            // (16384).
            dirty3 |= !composer.ALk(onInfoClick) ? 8192 : changedBit;
        }
        int megaphoneDefault = defaults1 & 0x10;
        if (megaphoneDefault == 0) {
            if ((changed3 & 0x30000) == 0) {
                boolean isChanged = composer.ALk(onMegaphoneEvent);
                megaphoneBits = 65536;
                if (isChanged) {
                    megaphoneBits = 131072;
                }
                dirty3 |= megaphoneBits;
            }
        } else {
            dirty3 |= megaphoneBits;
        }
        int embeddedDefault = defaults1 & 0x20;
        if (embeddedDefault != 0) {
            dirty3 |= 0x180000;
        } else if ((changed3 & 0x180000) == 0) {
            dirty3 |= composer.ALj(embedded) ? 1048576 : 524288;
        }
        boolean shouldCompose;
        // Mask 0x12492493 selects bit 0 plus the low bit of every slot. Each word must equal
        // 306783378 (the same bits without bit 0), which holds only when every slot holds 2 or 6.
        // Example: a true ALk on onProfileClick writes 32 into slot 0x30, bit 4 stays clear, the
        // test fails and shouldCompose is true. dirty3 uses the seven-slot mask 0x92493 against
        // 599186.
        if ((dirty & 0x12492493) == 306783378 && (0x12492493 & dirty1) == 306783378 && (dirty2 & 0x12492493) == 306783378) {
            shouldCompose = false;
            if ((dirty3 & 0x92493) != 599186) {
                shouldCompose = true;
            }
        } else {
            shouldCompose = true;
        }
        // EqJ receives bit 0 of dirty and the skip decision. When it returns false, the whole body
        // is bypassed and Erx runs instead, but the restart step at the end still runs.
        if (composer.EqJ(dirty & 1, shouldCompose)) {
            // Apply default values for parameters that were not supplied
            if (titleDefault != 0) {
                titleClick = null;
            }
            if (subtitleDefault != 0) {
                subtitleClick = null;
            }
            if (modifierDefault != 0) {
                currentModifier = _0JM.A00;
            }
            if (followDefault != 0) {
                // Each stock object is built only when EUR yields _0WH.A00. No input check is
                // attached, so the same instance keeps serving later recompositions. The integer
                // passed to each constructor differs per callback.
                Object remembered = composer.EUR();
                if (remembered == _0WH.A00) {
                    DefaultFollowCallback defaultFollow;
                    remembered = defaultFollow = new DefaultFollowCallback(5);
                    composer.EzV(defaultFollow);
                }
                follow = (FollowCallback) remembered;
            }
            if (likeDefault != 0) {
                Object remembered = composer.EUR();
                if (remembered == _0WH.A00) {
                    DefaultHeaderActions action;
                    remembered = action = new DefaultHeaderActions(16);
                    composer.EzV(action);
                }
                likeClick = (Function0) remembered;
            }
            if (replyDefault != 0) {
                Object remembered = composer.EUR();
                if (remembered == _0WH.A00) {
                    DefaultHeaderActions action;
                    remembered = action = new DefaultHeaderActions(17);
                    composer.EzV(action);
                }
                replyClick = (Function0) remembered;
            }
            if (repostDefault != 0) {
                Object remembered = composer.EUR();
                if (remembered == _0WH.A00) {
                    DefaultHeaderActions action;
                    remembered = action = new DefaultHeaderActions(18);
                    composer.EzV(action);
                }
                repostClick = (Function0) remembered;
            }
            if (shareDefault != 0) {
                Object remembered = composer.EUR();
                if (remembered == _0WH.A00) {
                    DefaultHeaderActions action;
                    remembered = action = new DefaultHeaderActions(19);
                    composer.EzV(action);
                }
                shareClick = (Function0) remembered;
            }
            if (quoteDefault != 0) {
                Object remembered = composer.EUR();
                if (remembered == _0WH.A00) {
                    DefaultHeaderActions action;
                    remembered = action = new DefaultHeaderActions(20);
                    composer.EzV(action);
                }
                quoteClick = (Function0) remembered;
            }
            if (menuDefault != 0) {
                Object remembered = composer.EUR();
                if (remembered == _0WH.A00) {
                    DefaultHeaderActions action;
                    remembered = action = new DefaultHeaderActions(21);
                    composer.EzV(action);
                }
                menuClick = (Function0) remembered;
            }
            if (hideDefault != 0) {
                Object remembered = composer.EUR();
                if (remembered == _0WH.A00) {
                    DefaultHeaderActions action;
                    remembered = action = new DefaultHeaderActions(22);
                    composer.EzV(action);
                }
                hideClick = (Function0) remembered;
            }
            if (tagDefault != 0) {
                tagClick = null;
            }
            if (contentDefault != 0) {
                content = null;
            }
            if (followersDefault != 0) {
                followersClick = null;
            }
            if (communityDefault != 0) {
                communityClick = null;
            }
            if (topicDefault != 0) {
                topicClick = null;
            }
            if (highlightedDefault != 0) {
                highlighted = false;
            }
            // Translate, dismiss and undo use DefaultHeaderCallbacks; like through hide and
            // context use DefaultHeaderActions.
            if (translateDefault != 0) {
                Object remembered = composer.EUR();
                if (remembered == _0WH.A00) {
                    DefaultHeaderCallbacks callback;
                    remembered = callback = new DefaultHeaderCallbacks(56);
                    composer.EzV(callback);
                }
                translateClick = (Function0) remembered;
            }
            if (contextDefault != 0) {
                Object remembered = composer.EUR();
                if (remembered == _0WH.A00) {
                    DefaultHeaderActions action;
                    remembered = action = new DefaultHeaderActions(15);
                    composer.EzV(action);
                }
                contextClick = (Function0) remembered;
            }
            if (secondaryDefault != 0) {
                Object remembered = composer.EUR();
                if (remembered == _0WH.A00) {
                    DefaultSecondaryAction defaultSecondary;
                    remembered = defaultSecondary = new DefaultSecondaryAction(0);
                    composer.EzV(defaultSecondary);
                }
                secondary = (BoostDialogPersistenceSecondaryAction) remembered;
            }
            if (linkOpenDefault != 0) {
                Object remembered = composer.EUR();
                if (remembered == _0WH.A00) {
                    DefaultLinkHandlers handler;
                    remembered = handler = new DefaultLinkHandlers(25);
                    composer.EzV(handler);
                }
                linkOpen = (Function1) remembered;
            }
            if (secondaryLinkDefault != 0) {
                Object remembered = composer.EUR();
                if (remembered == _0WH.A00) {
                    DefaultSecondaryLinkHandlers handler;
                    remembered = handler = new DefaultSecondaryLinkHandlers(1);
                    composer.EzV(handler);
                }
                secondaryLinkOpen = (Function1) remembered;
            }
            if (dismissDefault != 0) {
                Object remembered = composer.EUR();
                if (remembered == _0WH.A00) {
                    DefaultHeaderCallbacks callback;
                    remembered = callback = new DefaultHeaderCallbacks(54);
                    composer.EzV(callback);
                }
                dismissClick = (Function0) remembered;
            }
            if (undoDefault != 0) {
                Object remembered = composer.EUR();
                if (remembered == _0WH.A00) {
                    DefaultHeaderCallbacks callback;
                    remembered = callback = new DefaultHeaderCallbacks(55);
                    composer.EzV(callback);
                }
                undoClick = (Function0) remembered;
            }
            if (infoDefault != 0) {
                Object remembered = composer.EUR();
                if (remembered == _0WH.A00) {
                    DefaultInfoAction action;
                    remembered = action = new DefaultInfoAction(0);
                    composer.EzV(action);
                }
                infoClick = (Function0) remembered;
            }
            if (megaphoneDefault != 0) {
                megaphoneEvent = null;
            }
            if (embeddedDefault != 0) {
                embedded = false;
            }
            // Each _0WT trace call is guarded by _0WT.A02, so the trace keys run only when it
            // returns true.
            if (_0WT.A02()) {
                _0WT.A01(1736137782);
            }
            // contentState wraps the possibly null content slot so HeaderContent can read it.
            MutableState contentState = _0fE.A00(composer, content);
            _4oZ sessionLocal = UserSessionLocal.CURRENT;
            _6lZ composerImpl = (_6lZ) composer;
            // The session and module provider come from composition locals through _0WO.A03. Both
            // feed later cache keys, so a new session rebuilds the config read, the profile
            // handler and the follow logger.
            UserSession session = (UserSession) _0WO.A03(sessionLocal, _6lZ.A04(composerImpl));
            ModuleProvider moduleProvider = (ModuleProvider) _0WO.A03(ModuleLocal.CURRENT, _6lZ.A04(composerImpl));
            String moduleName = moduleProvider.getModuleName();
            // configEnabled is read from session config and stored. It is fetched again only when
            // ALi(session) is true or nothing is stored yet.
            boolean sessionChanged = composer.ALi(session);
            Object remembered = composer.EUR();
            if (sessionChanged || remembered == _0WH.A00) {
                remembered = ((MobileConfigUnsafeContext) MobileConfigs.forSession(session, false)).As7(36332416847082220L);
                composer.EzV(remembered);
            }
            boolean configEnabled = (Boolean) remembered;
            if (_0WT.A02()) {
                _0WT.A01(779472700);
            }
            // HeaderState is rebuilt when ALj(configEnabled) is true. A rebuild resets
            // followedInSession and sheetVisible to false and the sheet stage to
            // SheetStage.INITIAL. Otherwise the stored instance persists and carries sheet and
            // follow state between compositions.
            int configChanged = !composer.ALj(configEnabled) ? 0 : 1;
            Object rememberedState = composer.EUR();
            if (configChanged != 0 || rememberedState == _0WH.A00) {
                Boolean initialFlag = false;
                _7vp policy = _7vp.A00;
                ParcelableSnapshotMutableState followedState = new ParcelableSnapshotMutableState(policy, initialFlag);
                ParcelableSnapshotMutableState visibleState = new ParcelableSnapshotMutableState(policy, initialFlag);
                SheetStage initialStage = SheetStage.INITIAL;
                ParcelableSnapshotMutableState stageState = new ParcelableSnapshotMutableState(policy, initialStage);
                _1b1 transition = new _1b1(initialFlag);
                rememberedState = new HeaderState(transition, followedState, visibleState, stageState, configEnabled);
                composer.EzV(rememberedState);
            }
            HeaderState headerState = (HeaderState) rememberedState;
            if (_0WT.A02()) {
                _0WT.A00(-566170570);
            }
            // showFollowing is 1 only when the user was followed in this session or
            // followInfo.justFollowed is set, and the status also reads FOLLOWSTATUSFOLLOWING.
            FollowInfo followInfo = headerParams.followInfo;
            FollowStatus followStatus = followInfo.status;
            int showFollowing;
            if ((Boolean) headerState.followedInSession.getValue() || followInfo.justFollowed) {
                FollowStatus followingStatus = FollowStatus.FOLLOWSTATUSFOLLOWING;
                showFollowing = 1;
                if (followStatus != followingStatus) {
                    showFollowing = 0;
                }
            } else {
                showFollowing = 0;
            }
            boolean compact;
            boolean specialVariant;
            // Preview headers are never compact. Otherwise compact is the inverse of the
            // FeatureToggle from FeatureToggleLocal. Each branch opens its own EtM group and
            // closes it with A0O.
            if (!headerParams.isPreview) {
                composer.EtM(1203567854);
                compact = !((FeatureToggle) _0WO.A03(FeatureToggleLocal.CURRENT, _6lZ.A04(composerImpl))).isEnabled();
                specialVariant = false;
                _6lZ.A0O(composerImpl, false);
            } else {
                composer.EtM(-1344100953);
                specialVariant = false;
                _6lZ.A0O(composerImpl, false);
                compact = false;
            }
            boolean reshare;
            // reshare is captured here for MenuSpacingFactory and reused by the action-bar module
            // and permalink checks.
            MenuSpacing menuSpacing = MenuSpacingFactory.create(compact, headerParams.hasMedia, reshare = headerParams.isReshare);
            HeaderVariant variant;
            boolean megaphone;
            // specialVariant is set for megaphone or condensed variants and flows into
            // HeaderViewState and HeaderContent.
            if ((megaphone = (variant = headerParams.variant).isMegaphone) || variant.isCondensed) {
                specialVariant = true;
            }
            boolean showOverlay;
            boolean condensedOverlay;
            // The overlay shows only in compact mode for non-megaphone variants; condensedOverlay
            // also requires a condensed variant. Example: compact, condensed and not megaphone
            // make both true; compact and megaphone make both false.
            if (compact && !megaphone) {
                showOverlay = true;
                boolean condensed = variant.isCondensed;
                condensedOverlay = true;
                if (!condensed) {
                    condensedOverlay = false;
                }
            } else {
                showOverlay = false;
                condensedOverlay = false;
            }
            // When condensedOverlay is true, overlayState is a fresh state initialised to null;
            // otherwise overlayState itself is null. It is rebuilt whenever ALj(condensedOverlay)
            // is true, so readers must handle a null overlayState.
            boolean overlayChanged = composer.ALj(condensedOverlay);
            Object rememberedOverlay = composer.EUR();
            if (overlayChanged || rememberedOverlay == _0WH.A00) {
                if (condensedOverlay) {
                    _7vp policy = _7vp.A00;
                    rememberedOverlay = new ParcelableSnapshotMutableState(policy, null);
                } else {
                    rememberedOverlay = null;
                }
                composer.EzV(rememberedOverlay);
            }
            MutableState overlayState = (MutableState) rememberedOverlay;
            boolean clicksDisabled = headerParams.clicksDisabled;
            PostStateStore postStateStore = PostStateStore.INSTANCE;
            String postId = headerParams.postId;
            // hidden and restricted come from PostStateStore for this session and post. Either one
            // sets hiddenOrRestricted and blocks the follow button.
            boolean hidden = postStateStore.isHidden(session, postId);
            boolean restricted = postStateStore.isRestricted(session, postId);
            boolean hiddenOrRestricted;
            if (!hidden) {
                hiddenOrRestricted = false;
                if (restricted) {
                    hiddenOrRestricted = true;
                }
            } else {
                hiddenOrRestricted = true;
            }
            String userId;
            boolean followRequested;
            int showFollowButton;
            // A follow needs a user other than self, status FOLLOWSTATUSNOTFOLLOWING, and a post
            // neither hidden nor restricted. With a pending request, followRequested is true and
            // the button is hidden. Otherwise followRequested is false and the button shows only
            // when followInfo.followable is set.
            followCheck: {
                int canFollow;
                if (!SessionUsers.isSelf(session, userId = headerParams.userId) && followStatus == FollowStatus.FOLLOWSTATUSNOTFOLLOWING && !hidden && !restricted) {
                    canFollow = 1;
                    boolean requested = followInfo.requested;
                    followRequested = true;
                    if (requested) {
                        showFollowButton = 0;
                        break followCheck;
                    }
                } else {
                    canFollow = 0;
                }
                followRequested = false;
                if (canFollow != 0) {
                    boolean followable = followInfo.followable;
                    showFollowButton = 1;
                    if (!followable) {
                        showFollowButton = 0;
                    }
                } else {
                    showFollowButton = 0;
                }
            }
            boolean feedModuleEnabled;
            // feedModuleEnabled needs both a feed module name and a session config flag. This flag
            // is read on every composition, not stored.
            if (FeedModules.isFeedModule(moduleName)) {
                boolean configValue = ((MobileConfigUnsafeContext) MobileConfigs.forSession(session, false)).As7(36323951466727562L);
                feedModuleEnabled = true;
                if (!configValue) {
                    feedModuleEnabled = false;
                }
            } else {
                feedModuleEnabled = false;
            }
            String primaryLink;
            String primaryLinkValue = primaryLink = headerParams.primaryLink;
            boolean hasPrimaryLink = false;
            if (primaryLinkValue != null) {
                hasPrimaryLink = true;
            }
            String secondaryLink;
            boolean hasSecondaryLink;
            boolean hasLink;
            linkCheck: {
                // A secondary link is kept only when there is no primary link and a session config
                // flag is on. In every other case secondaryLink is forced to null, so at most one
                // link survives; hasLink is true with either. Example: primary null, secondary
                // set, flag off gives hasLink false.
                if ((secondaryLink = headerParams.secondaryLink) != null && !hasPrimaryLink) {
                    boolean secondaryLinkEnabled = ((MobileConfigUnsafeContext) MobileConfigs.forSession(session, false)).As7(36331347400486739L);
                    hasSecondaryLink = true;
                    if (secondaryLinkEnabled) {
                        hasLink = true;
                        break linkCheck;
                    }
                }
                secondaryLink = null;
                hasSecondaryLink = false;
                hasLink = false;
                if (hasPrimaryLink) {
                    hasLink = true;
                }
            }
            boolean followControlShown;
            boolean linkOrFollow;
            // followControlShown is true when either the follow button or the following label
            // applies; linkOrFollow is also true when a link exists.
            if (showFollowButton == 0 && showFollowing == 0) {
                followControlShown = false;
                linkOrFollow = false;
                if (hasLink) {
                    linkOrFollow = true;
                }
            } else {
                followControlShown = true;
                linkOrFollow = true;
            }
            Integer avatarSize = headerParams.avatarSize;
            // Avatar size in dp, depending on the header variant
            float avatarDp;
            // Sizes: megaphone or condensed gives 28. Threaded depth of 2 or more gives 28 for
            // replies and 24 otherwise. Threaded depth 1 gives 28. Everything else uses
            // avatarSize: SMALL gives 28, MEDIUM 32, any other value 44. The sizes are compared by
            // reference.
            sizeCheck: {
                if (!megaphone && !variant.isCondensed) {
                    if (variant.isThreaded) {
                        int depth = variant.depth;
                        if (depth >= 2) {
                            boolean isReply = variant.isReply;
                            avatarDp = 24.0F;
                            if (isReply) {
                                avatarDp = 28.0F;
                            }
                            break sizeCheck;
                        }
                        if (depth >= 1) {
                            avatarDp = 28.0F;
                            break sizeCheck;
                        }
                    }
                    if (avatarSize != IntConstants.SMALL) {
                        Integer mediumSize = IntConstants.MEDIUM;
                        avatarDp = 44.0F;
                        if (avatarSize == mediumSize) {
                            avatarDp = 32.0F;
                        }
                    } else {
                        avatarDp = 28.0F;
                    }
                } else {
                    avatarDp = 28.0F;
                }
            }
            ImageUrl largeAvatarUrl;
            // largeAvatarUrl survives only when present and _0eU.A00(avatarDp, 40.0F) is
            // non-negative; otherwise the view state gets null.
            if ((largeAvatarUrl = headerParams.largeAvatarUrl) == null || _0eU.A00(avatarDp, 40.0F) < 0) {
                largeAvatarUrl = null;
            }
            Function0 profileClick;
            // A profile handler exists only when clicks are enabled and onProfileClick is
            // non-null. Its key covers both links, the follow and link flags, module, session,
            // state and provider, plus the dirty slots of onProfileClick, headerParams, link open
            // and secondary link open. A true check on any of them builds a new
            // ProfileClickHandler.
            if (!clicksDisabled && onProfileClick != null) {
                composer.EtM(-1341395888);
                boolean clickInputsChanged = (dirty & 0x70) == 32 | (composer.ALi(primaryLink) | composer.ALj(followControlShown) | (dirty3 & 0xe) == 4 | composer.ALi(secondaryLink)
                        | (dirty3 & 0x70) == 32 | composer.ALj(linkOrFollow) | composer.ALj(hiddenOrRestricted) | composer.ALj(hasLink) | composer.ALi(moduleName)
                        | composer.ALk(session)) | composer.ALk(headerState) | composer.ALk(moduleProvider) | (dirty & 0xe) == 4;
                Object rememberedClick = composer.EUR();
                if (clickInputsChanged || rememberedClick == _0WH.A00) {
                    rememberedClick = new ProfileClickHandler(headerState, headerParams, moduleProvider, session, primaryLink, secondaryLink, moduleName, linkOpen, secondaryLinkOpen, onProfileClick, followControlShown, linkOrFollow,
                            hiddenOrRestricted, hasLink);
                    composer.EzV(rememberedClick);
                }
                profileClick = (Function0) rememberedClick;
                _6lZ.A0O(composerImpl, false);
            } else {
                composer.EtM(-1340099592);
                _6lZ.A0O(composerImpl, false);
                profileClick = null;
            }
            String avatarDescription;
            // Decorative headers get no formatted description. Others format a string resource
            // with the username through _1kC.A01.
            if (headerParams.decorative) {
                composer.EtM(-1340017878);
                _6lZ.A0O(composerImpl, false);
                avatarDescription = "";
            } else {
                composer.EtM(1203700511);
                avatarDescription = _1kC.A01(composer, new Object[]{headerParams.username}, 2131955529);
                _6lZ.A0O(composerImpl, false);
            }
            String username = headerParams.username;
            ImageUrl profilePicSource = headerParams.profilePicUrl;
            Integer mediumSize;
            Integer mediumSizeRef = mediumSize = IntConstants.MEDIUM;
            // The profile picture is resolved at MEDIUM size whatever avatarDp is, and postId is
            // passed along.
            ImageUrl profilePicUrl = AvatarUrls.resolve(composer, profilePicSource, mediumSize, postId);
            String secondaryText = headerParams.secondaryText;
            FollowStatus followingStatus = FollowStatus.FOLLOWSTATUSFOLLOWING;
            boolean following = false;
            if (followStatus == followingStatus) {
                following = true;
            }
            boolean showFollowButtonFlag;
            boolean showFollowingLabel;
            boolean showFollowHint;
            // With any link, all three follow flags are false. Without one, showFollowButtonFlag
            // follows showFollowButton, showFollowingLabel follows showFollowing, and
            // showFollowHint copies headerParams.showFollowHint. The labeled breaks encode exactly
            // these cases, so trace every path before editing.
            labelCheck: {
                followingCheck: {
                    followButtonDone: {
                        followButtonCheck: {
                            if (!hasLink) {
                                showFollowButtonFlag = true;
                                if (showFollowButton != 0) {
                                    break followButtonCheck;
                                }
                            }
                            showFollowButtonFlag = false;
                            if (hasLink) {
                                break followButtonDone;
                            }
                        }
                        showFollowingLabel = true;
                        if (showFollowing != 0) {
                            break followingCheck;
                        }
                    }
                    showFollowingLabel = false;
                    if (hasLink) {
                        showFollowHint = false;
                        break labelCheck;
                    }
                }
                boolean hintEnabled = headerParams.showFollowHint;
                showFollowHint = true;
                if (!hintEnabled) {
                    showFollowHint = false;
                }
            }
            boolean verified = headerParams.verified;
            boolean showPrimaryBadge;
            boolean showSecondaryBadge;
            // Badges follow the same rule. A link clears both flags; otherwise they copy
            // headerParams.badges.showPrimary and showSecondary.
            badgeCheck: {
                primaryBadgeCheck: {
                    if (!hasLink) {
                        boolean badgeFlag = headerParams.badges.showPrimary;
                        showPrimaryBadge = true;
                        if (badgeFlag) {
                            break primaryBadgeCheck;
                        }
                    }
                    showPrimaryBadge = false;
                    if (hasLink) {
                        showSecondaryBadge = false;
                        break badgeCheck;
                    }
                }
                boolean badgeFlag = headerParams.badges.showSecondary;
                showSecondaryBadge = true;
                if (!badgeFlag) {
                    showSecondaryBadge = false;
                }
            }
            // Stays null unless the follow sheet is visible and a secondary link survived the link
            // check.
            Function0 secondaryLinkClick = null;
            // postId is passed as null here; the overlay's copy of this state is the one that
            // carries postId.
            HeaderViewState viewState = new HeaderViewState(profilePicUrl, largeAvatarUrl, userId, username, secondaryText, null, following, showFollowButtonFlag, showFollowingLabel, showFollowHint, verified, specialVariant, showPrimaryBadge, showSecondaryBadge, hasPrimaryLink, hasSecondaryLink);
            // profileClickBits == 32 means onProfileClick's slot reads changed. It keys
            // ProfileTapAction here and ProfileSheetAction in the sheet. ProfileTapAction is built
            // even when onProfileClick is null.
            int profileClickBits = dirty & 0x70;
            int profileClickChanged = profileClickBits == 32 ? 1 : 0;
            Object rememberedTap = composer.EUR();
            if (profileClickChanged != 0 || rememberedTap == _0WH.A00) {
                ProfileTapAction tapAction;
                rememberedTap = tapAction = new ProfileTapAction(onProfileClick, 5);
                composer.EzV(tapAction);
            }
            Function0 profileTap = (Function0) rememberedTap;
            String trackingToken = headerParams.trackingToken;
            ImageUrl viewStateProfilePic;
            ImageUrl viewStateProfilePicValue = viewStateProfilePic = viewState.profilePicUrl;
            boolean hasProfilePic = false;
            if (viewStateProfilePicValue != null) {
                hasProfilePic = true;
            }
            // The EtM group opened here is closed by the A0O in whichever trackingToken branch
            // runs.
            composer.EtM(-1636009942);
            if (_0WT.A02()) {
                _0WT.A01(945910774);
            }
            HeaderImpressionState impressionState;
            // Without a tracking token, no impression effect is registered and impressionState
            // stays null for HeaderContent and HeaderOverlay.
            if (trackingToken == null) {
                if (_0WT.A02()) {
                    _0WT.A00(-1397852835);
                }
                _6lZ.A0O(composerImpl, false);
                impressionState = null;
            } else {
                Boolean overlayBoxed = showOverlay;
                Boolean hasProfilePicBoxed = hasProfilePic;
                int unchanged = 0;
                // The effect object is rebuilt when any of token, showOverlay or hasProfilePic
                // checks true, and _0WV.A01 receives those three values too. impressionState is
                // keyed on the token alone and stored through A0a rather than EzV.
                int effectChanged = (!composer.ALi(trackingToken) ? 0 : 1) | (!composer.ALj(showOverlay) ? 0 : 1) | (!composer.ALj(hasProfilePic) ? 0 : 1);
                Object rememberedEffect = composer.EUR();
                if (effectChanged != 0 || rememberedEffect == _0WH.A00) {
                    rememberedEffect = new HeaderImpressionEffect(trackingToken, showOverlay, hasProfilePic);
                    composer.EzV(rememberedEffect);
                }
                _0WV.A01(composer, trackingToken, overlayBoxed, hasProfilePicBoxed, (Function1) rememberedEffect);
                int tokenChanged = composer.ALi(trackingToken) ? 1 : unchanged;
                Object rememberedImpression = composer.EUR();
                if (tokenChanged != 0 || rememberedImpression == _0WH.A00) {
                    rememberedImpression = new HeaderImpressionState(trackingToken);
                    composerImpl.A0a(rememberedImpression);
                }
                impressionState = (HeaderImpressionState) rememberedImpression;
                if (_0WT.A02()) {
                    _0WT.A00(1347963460);
                }
                _6lZ.A0O(composerImpl, false);
            }
            boolean megaphoneEventEnabled;
            // megaphoneEventEnabled needs both a non-null callback and a megaphone variant.
            if (megaphoneEvent != null) {
                megaphoneEventEnabled = true;
                if (!megaphone) {
                    megaphoneEventEnabled = false;
                }
            } else {
                megaphoneEventEnabled = false;
            }
            _0HS compositionValue = (_0HS) _0WO.A03(_0XQ.A04, _6lZ.A04(composerImpl));
            // Compact headers wrap the modifier with _1vF.A02 and 2.0F; others use it as given, or
            // _0JM.A00 when defaulted.
            _0JM paddedModifier = compact ? _1vF.A02(currentModifier, 2.0F) : currentModifier;
            _0LP measurePolicy = _0gL.A01(_0gF.A0E, false);
            long keyHash = _0gO.A02(composer);
            // The 64-bit key hash is folded into an int by XOR of its halves. Example:
            // 0x0000000100000002 gives 1 ^ 2 = 3.
            int compositeKey = (int) (keyHash ^ keyHash >>> 32);
            _0LV localMap = _6lZ.A04(composerImpl);
            _0JM materialized = _0gQ.A01(composer, paddedModifier);
            Function0 nodeFactory = _0gT.A00;
            // A09 must be non-null; otherwise _0gO.A05 runs and _003.createAndThrow throws before
            // any node work.
            if (composerImpl.A09 == null) {
                _0gO.A05();
                throw _003.createAndThrow();
            }
            composer.EtQ();
            // A0c chooses between ASc with nodeFactory and F0S. The _0gU calls after it pass
            // measurePolicy, localMap, compositeKey and materialized with their _0gT keys, so they
            // must stay after this choice.
            if (composerImpl.A0c) {
                composer.ASc(nodeFactory);
            } else {
                composer.F0S();
            }
            _0gU.A02(composer, measurePolicy, _0gT.A04);
            _0gU.A02(composer, localMap, _0gT.A06);
            _0gU.A02(composer, compositeKey, _0gT.A03);
            _0gU.A03(composer, _0gT.A02);
            _0gU.A02(composer, materialized, _0gT.A05);
            // boxScope is the receiver handed to HeaderOverlay and HeaderActionBar.
            _1jY boxScope = _1jY.A00;
            Integer badgeCount = headerParams.badgeCount;
            Double score = headerParams.score;
            HeaderFlags flags = headerParams.flags;
            boolean showLikes = flags.showLikes;
            boolean showReplies = flags.showReplies;
            boolean showActions = flags.showActions;
            boolean showReposts = flags.showReposts;
            // spacing derives from avatarDp, so the size rules above also steer padding and the
            // non-inline inset.
            Spacing spacing = VideoLayoutUtils.spacingFor(composer, avatarDp);
            Integer smallSize = IntConstants.SMALL;
            int inlineAvatar;
            float padding;
            // Inline avatars apply to SMALL or MEDIUM sizes on non-megaphone, non-condensed
            // headers that are not threaded or sit at depth 0, with a fixed 12 dp padding. Every
            // other case takes spacing.horizontalPadding.
            if ((avatarSize == smallSize || avatarSize == mediumSizeRef) && !megaphone && !variant.isCondensed) {
                boolean threaded = variant.isThreaded;
                inlineAvatar = 1;
                if (!threaded || variant.depth < 1) {
                    padding = 12.0F;
                } else {
                    inlineAvatar = 0;
                    padding = spacing.horizontalPadding;
                }
            } else {
                inlineAvatar = 0;
                padding = spacing.horizontalPadding;
            }
            float leadingWidth = padding;
            // Megaphone headers use FeedPromoConstants.MEGAPHONE_SIZE as the leading width instead
            // of the padding.
            if (megaphone) {
                leadingWidth = FeedPromoConstants.MEGAPHONE_SIZE;
            }
            float contentInset;
            // Inline insets are padding + avatar + 10; MEDIUM non-threaded gives 12 + 32 + 10 = 54
            // dp. Otherwise the inset is spacing.totalHeight(), or MEGAPHONE_SIZE + 28 + 8 for
            // megaphones, whose avatarDp is always 28.
            if (inlineAvatar != 0) {
                contentInset = padding + avatarDp + 10.0F;
            } else {
                contentInset = spacing.totalHeight();
                if (megaphone) {
                    contentInset = FeedPromoConstants.MEGAPHONE_SIZE + avatarDp + 8.0F;
                }
            }
            _0JM containerModifier;
            // wrapHeight selects a modifier built from _0gF.A02 and _0JM.A00; otherwise _0kI.A02
            // is used.
            if (headerParams.wrapHeight) {
                _0OS modifierCompanion = _0JM.A00;
                containerModifier = _0kI.A00(_0gF.A02, modifierCompanion, false);
            } else {
                containerModifier = _0kI.A02;
            }
            // notChanged is the constant false used in the ProfileSheetAction key.
            boolean notChanged = false;
            // HeaderContent captures nearly every derived value plus the resolved callbacks. It
            // gets both profileClick, null when clicks are disabled, and the raw onProfileClick.
            _9sb contentLambda = _0WE.A00(composer,
                    new HeaderContent(overlayState, contentState, compositionValue, headerState, menuSpacing, viewState, headerParams, impressionState, spacing, session, score, badgeCount, avatarDescription, moduleName, onClick,
                    likeClick, replyClick, repostClick, shareClick, profileClick, profileTap, onOverlayClick, followersClick,
                    communityClick, topicClick, translateClick, dismissClick, undoClick, titleClick, subtitleClick, onMoreClick,
                    onTimestampClick, hideClick, infoClick, onBadgeClick, menuClick, quoteClick, contextClick, megaphoneEvent,
                    onProfileClick, onMentionClick, tagClick, follow, content, secondary, contentInset, avatarDp, leadingWidth, megaphoneEventEnabled, condensedOverlay, showOverlay, showLikes, showReplies,
                    feedModuleEnabled, followRequested, embedded, showActions, specialVariant, highlighted), -79350291);
            // Shifting right by 12 relays onClick's slot into 0x30 and onLongClick's slot into
            // 0x180 of the mask passed on, and 0x180000 is added as a fixed value.
            int shiftedDirty = dirty >> 12;
            HeaderLayout.render(composer, containerModifier, null, null, onClick, onLongClick, contentLambda, shiftedDirty & 0x380 | (shiftedDirty & 0x70 | 0x180000), 48, clicksDisabled);
            // The overlay gets a copy of viewState that adds postId, and a HeaderStateSetter keyed
            // on headerState.
            if (showOverlay) {
                composer.EtM(-334638340);
                String overlayUserId = viewState.userId;
                String overlayUsername = viewState.username;
                String overlaySecondaryText = viewState.secondaryText;
                boolean overlayFollowing = viewState.following;
                boolean overlayShowFollowButton = viewState.showFollowButton;
                boolean overlayShowFollowingLabel = viewState.showFollowingLabel;
                boolean overlayShowFollowHint = viewState.showFollowHint;
                boolean overlayVerified = viewState.verified;
                boolean overlaySpecialVariant = viewState.hasSpecialVariant;
                boolean overlayShowPrimaryBadge = viewState.showPrimaryBadge;
                boolean overlayShowSecondaryBadge = viewState.showSecondaryBadge;
                boolean overlayHasPrimaryLink = viewState.hasPrimaryLink;
                boolean overlayHasSecondaryLink = viewState.hasSecondaryLink;
                ImageUrl overlayLargeAvatarUrl = viewState.largeAvatarUrl;
                HeaderViewState overlayViewState = new HeaderViewState(viewStateProfilePic, overlayLargeAvatarUrl, overlayUserId, overlayUsername, overlaySecondaryText, postId, overlayFollowing, overlayShowFollowButton, overlayShowFollowingLabel, overlayShowFollowHint, overlayVerified, overlaySpecialVariant, overlayShowPrimaryBadge, overlayShowSecondaryBadge, overlayHasPrimaryLink, overlayHasSecondaryLink);
                // menuSpacing's contentOffset goes to the overlay along with avatarDp.
                float contentOffset = menuSpacing.contentOffset;
                boolean stateChanged = composer.ALk(headerState);
                Object rememberedSetter = composer.EUR();
                if (stateChanged || rememberedSetter == _0WH.A00) {
                    rememberedSetter = new HeaderStateSetter(headerState, 44);
                    composer.EzV(rememberedSetter);
                }
                // In this mask, headerParams' slot moves from 0xe to 0x380 (dirty << 6),
                // onOverlayClick's slot moves from dirty1's 0x70 to 0x1c00000 (<< 18), and 6 is
                // added.
                HeaderOverlay.render(boxScope, composer, overlayState, overlayViewState, headerParams, impressionState, profileClick, profileTap, onOverlayClick, (Function1) rememberedSetter, avatarDp, contentOffset,
                        dirty << 6 & 0x380 | 6 | dirty1 << 18 & 0x1c00000, 0, 0);
                _6lZ.A0O(composerImpl, false);
            } else {
                composer.EtM(-334000236);
                _6lZ.A0O(composerImpl, false);
            }
            // The action bar appears only when flags.showActions is set. It also receives the two
            // context flags computed below.
            if (showActions) {
                composer.EtM(-333929742);
                _4oZ contextLocal = AndroidCompositionLocals_androidKt.A01;
                String packageName = ((Context) _0WO.A03(contextLocal, _6lZ.A04(composerImpl))).getPackageName();
                _4oZ overlayHostLocal = OverlayHostLocal.CURRENT;
                int hasOverlayHost = _0WO.A03(overlayHostLocal, _6lZ.A04(composerImpl)) != null ? 1 : 0;
                // Whether the header is shown in one of the feed modules
                boolean isFeedModuleScreen;
                // isFeedModuleScreen is true only on the text app package, with no overlay host,
                // for a header that is neither a reshare nor embedded, and with a module name from
                // the thirteen listed. The switch matches hash codes first and confirms with
                // equals, so a colliding name is rejected; the custom recent case confirms inline.
                feedModuleCheck: {
                    notFeedModule: {
                        if (PackageChecks.isTextAppPackage(packageName) && hasOverlayHost == 0 && !reshare && !embedded) {
                            matchedModule: {
                                String expectedModule;
                                switch (moduleName.hashCode()) {
                                    case -2105646875:
                                        expectedModule = "ig_text_community_feed";
                                        break;
                                    case -1670543285:
                                        expectedModule = "ig_text_feed_recently_viewed";
                                        break;
                                    case -1625239823:
                                        expectedModule = "ig_text_feed_timeline";
                                        break;
                                    case -1316952854:
                                        expectedModule = "ig_text_feed_ghost_posts_feed";
                                        break;
                                    case -403390079:
                                        expectedModule = "best_of_threads_feed";
                                        break;
                                    case -279229161:
                                        expectedModule = "ig_text_feed_trends_feed";
                                        break;
                                    case -209953039:
                                        expectedModule = "ig_text_feed_likes_feed";
                                        break;
                                    case 1059816131:
                                        expectedModule = "ig_text_feed_timeline_following";
                                        break;
                                    case 1159870251:
                                        expectedModule = "ig_text_feed_archived_feed";
                                        break;
                                    case 1550793478:
                                        expectedModule = "ig_text_feed_saved_feed";
                                        break;
                                    case 1731968996:
                                        if (moduleName.equals("ig_text_feed_custom_recent_feed")) {
                                            break matchedModule;
                                        }
                                        break notFeedModule;
                                    case 2077714930:
                                        expectedModule = "ig_text_feed_shared_feed_recent";
                                        break;
                                    case 2095930725:
                                        expectedModule = "ig_text_for_you_feed";
                                        break;
                                    default:
                                        break notFeedModule;
                                }
                                if (!moduleName.equals(expectedModule)) {
                                    break notFeedModule;
                                }
                            }
                            isFeedModuleScreen = true;
                            break feedModuleCheck;
                        }
                    }
                    isFeedModuleScreen = false;
                }
                String packageName1 = ((Context) _0WO.A03(contextLocal, _6lZ.A04(composerImpl))).getPackageName();
                int overlayHostPresent = _0WO.A03(overlayHostLocal, _6lZ.A04(composerImpl)) != null ? 1 : 0;
                boolean isPermalink;
                // isPermalink requires the text app package, one of the two permalink module
                // names, no overlay host, and a header that is neither a reshare nor embedded.
                if (PackageChecks.isTextAppPackage(packageName1) && (moduleName.equals("ig_text_post_permalink")
                        || moduleName.equals("ig_text_post_permalink_recent")) && overlayHostPresent == 0 && !reshare) {
                    isPermalink = true;
                    if (embedded) {
                        isPermalink = false;
                    }
                } else {
                    isPermalink = false;
                }
                // The mask carries onActionBarClick's slot (dirty bits 13 to 15 shifted right by 9
                // into 0x70) plus 6.
                HeaderActionBar.render(boxScope, composer, menuSpacing, score, postId, onActionBarClick, dirty >> 9 & 0x70 | 6, 0, showLikes, showReplies, showReposts, isFeedModuleScreen, isPermalink);
                _6lZ.A0O(composerImpl, false);
            } else {
                composer.EtM(-332697740);
                _6lZ.A0O(composerImpl, false);
            }
            // Unlike the branch closings, this A0O passes true. It follows HeaderLayout, the
            // overlay and the action bar, and the follow sheet below is composed after it.
            _6lZ.A0O(composerImpl, true);
            // The sheet is drawn while headerState.sheetVisible is true. Each action below is
            // stored and keyed on headerState plus its own inputs.
            if ((Boolean) headerState.sheetVisible.getValue()) {
                composer.EtM(-1324216525);
                FollowStatus notFollowingStatus = FollowStatus.FOLLOWSTATUSNOTFOLLOWING;
                boolean notFollowing = false;
                if (followStatus == notFollowingStatus) {
                    notFollowing = true;
                }
                // The logger is keyed on session, provider and headerParams' slot. It is shared by
                // the follow and profile sheet actions, whose keys include it through ALi.
                boolean loggerInputsChanged = composer.ALk(session) | composer.ALk(moduleProvider) | (dirty & 0xe) == 4;
                Object rememberedLogger = composer.EUR();
                if (loggerInputsChanged || rememberedLogger == _0WH.A00) {
                    rememberedLogger = new FollowEventLogger(8, moduleProvider, headerParams, session);
                    composer.EzV(rememberedLogger);
                }
                _1b1 transition = headerState.transitionState;
                Function0 primaryLinkClick;
                // A primary link action exists only with a primary link. It is built with linkOpen
                // and keyed on link open's dirty slot, the link and the state.
                if (primaryLink == null) {
                    composer.EtM(-1323158992);
                    _6lZ.A0O(composerImpl, false);
                    primaryLinkClick = null;
                } else {
                    composer.EtM(-1323158991);
                    boolean linkInputsChanged = (dirty3 & 0xe) == 4 | composer.ALi(primaryLink) | composer.ALk(headerState);
                    Object rememberedLink = composer.EUR();
                    if (linkInputsChanged || rememberedLink == _0WH.A00) {
                        rememberedLink = new LinkClickAction(headerState, linkOpen, primaryLink, 2);
                        composer.EzV(rememberedLink);
                    }
                    primaryLinkClick = (Function0) rememberedLink;
                    _6lZ.A0O(composerImpl, false);
                }
                // Each branch here runs only EtM; the single A0O after the if/else closes
                // whichever group opened.
                if (secondaryLink == null) {
                    composer.EtM(-1322952625);
                } else {
                    composer.EtM(-1322952624);
                    boolean linkInputsChanged = (dirty3 & 0x70) == 32 | composer.ALi(secondaryLink) | composer.ALk(headerState);
                    Object rememberedLink = composer.EUR();
                    if (linkInputsChanged || rememberedLink == _0WH.A00) {
                        LinkClickAction linkAction;
                        rememberedLink = linkAction = new LinkClickAction(headerState, secondaryLinkOpen, secondaryLink, 3);
                        composer.EzV(linkAction);
                    }
                    secondaryLinkClick = (Function0) rememberedLink;
                }
                _6lZ.A0O(composerImpl, false);
                // The stage is read from headerState.sheetStage on each composition, and
                // SheetDismissAction is stored per headerState.
                SheetStage stage = (SheetStage) headerState.sheetStage.getValue();
                boolean stateChanged = composer.ALk(headerState);
                Object rememberedDismiss = composer.EUR();
                if (stateChanged || rememberedDismiss == _0WH.A00) {
                    rememberedDismiss = new SheetDismissAction(headerState, 3);
                    composer.EzV(rememberedDismiss);
                }
                Function0 dismissAction = (Function0) rememberedDismiss;
                // The follow action key is followCallback's slot in dirty1 (0x1c00 reading 2048),
                // the logger, notFollowing and the state. follow is the resolved callback,
                // DefaultFollowCallback when defaulted.
                boolean followInputsChanged = (dirty1 & 0x1c00) == 2048 | (composer.ALi(rememberedLogger) | composer.ALj(notFollowing)) | composer.ALk(headerState);
                Object rememberedFollow = composer.EUR();
                if (followInputsChanged || rememberedFollow == _0WH.A00) {
                    rememberedFollow = new FollowClickAction(0, headerState, rememberedLogger, follow, notFollowing);
                    composer.EzV(rememberedFollow);
                }
                Function0 followAction = (Function0) rememberedFollow;
                // The ProfileSheetAction key is the logger, onProfileClick's slot reading 32, and
                // the state. It receives the raw onProfileClick, not the click-gated profileClick.
                boolean sheetInputsChanged = composer.ALi(rememberedLogger) | (profileClickBits == 32 ? true : notChanged) | composer.ALk(headerState);
                Object rememberedSheetAction = composer.EUR();
                if (sheetInputsChanged || rememberedSheetAction == _0WH.A00) {
                    rememberedSheetAction = new ProfileSheetAction(11, headerState, rememberedLogger, onProfileClick);
                    composer.EzV(rememberedSheetAction);
                }
                // FollowSheet gets HeaderState's transition, the current stage, the dismiss,
                // follow and profile actions, and the two nullable link actions.
                FollowSheet.render(transition, composer, stage, dismissAction, followAction, (Function0) rememberedSheetAction, primaryLinkClick, secondaryLinkClick, 0, 0, notFollowing);
            } else {
                composer.EtM(-1322652978);
            }
            _6lZ.A0O(composerImpl, false);
            if (_0WT.A02()) {
                _0WT.A00(815027187);
            }
        } else {
            composer.Erx();
        }
        // Runs on both paths. When AYy returns a scope, its A06 receives a HeaderRestarter built
        // from the resolved locals, with defaults already substituted, alongside the original
        // change and default masks.
        _0WR scope = composer.AYy();
        if (scope != null) {
            scope.A06 = new HeaderRestarter(currentModifier, headerParams, titleClick, subtitleClick, onActionBarClick, onClick, onLongClick, onMoreClick, onTimestampClick,
                    onBadgeClick, onOverlayClick, likeClick, replyClick, repostClick, shareClick, quoteClick, menuClick,
                    hideClick, followersClick, communityClick, topicClick, translateClick, contextClick, dismissClick, undoClick,
                    infoClick, onProfileClick, onMentionClick, tagClick, linkOpen, secondaryLinkOpen, megaphoneEvent, follow,
                    content, secondary, changed, changed1, changed2, changed3, defaults, defaults1, highlighted, embedded);
        }
    }

    /**
     * Defaults 2147475468 (0x7FFFE00C) mark title, subtitle and every slot from followCallback
     * through link open. It leaves the modifier bit 0x1000 clear, so the caller's modifier is
     * used. defaults1 63 marks all six defaults1 slots, and highlighted and embedded are passed
     * false.
     */
    public static final void renderHeaderWithDefaults(_0VN composer, _0JM modifier, HeaderParams headerParams, Function0 onActionBarClick, Function0 onBadgeClick, Function0 onOverlayClick, Function0 onLikeClick, Function0 onReplyClick, Function1 onLinkOpen, Function1 onSecondaryLinkOpen) {
        renderHeader(composer, modifier, headerParams, null, null, onActionBarClick, null, null, onBadgeClick, onOverlayClick, onLikeClick, onReplyClick, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, onLinkOpen, onSecondaryLinkOpen, null, null, null, null, null, null, null, 920346672, 438, 0, 0, 2147475468, 63, false, false);
    }
}
