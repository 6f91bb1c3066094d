/*
 * Two composable render functions that follow the Compose compiler's calling convention. Each one
 * takes a composer, per-parameter change masks and a defaults mask, and folds them into dirty
 * words. From those it either skips, or resolves its defaults and emits content. renderContent
 * picks a label from an ItasResult source or from the attachments. It then builds a thumbnail
 * state whose three shared MutableState holders tie together a pointer handler, a layout modifier
 * and a state callback, and renders AvatarContainer with a RenderContentBody. renderSection emits
 * two nested layout nodes with a bubble-shaped background, renders RenderSectionBody under
 * provided locals, and adds a SectionHeader for a header string. Both end by storing a restart
 * object in the current scope.
 */
package app.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import X.C4S;
import X._0fE;
import X._0fS;
import X._0gC;
import X._0gF;
import X._0gK;
import X._0gO;
import X._0gQ;
import X._0gT;
import X._0gU;
import X._0HY;
import X._0JM;
import X._0kI;
import X._0LP;
import X._0LV;
import X._0OS;
import X._0VN;
import X._0WE;
import X._0WH;
import X._0WR;
import X._0WT;
import X._0WY;
import X._0WZ;
import X._0XQ;
import X._1H9;
import X._1jN;
import X._1jQ;
import X._1jU;
import X._1nO;
import X._6lZ;
import X.kpk;

/**
 * Both members are static and share no fields; all state they keep lives in the composer passed to
 * them.
 */
public abstract class ComposableBlocks {
    /**
     * Parameter positions map onto three-bit slots. In dirty, attachments takes slot 0 and
     * labelModifier through highlighted take slots 2 to 9. In dirty1, attachmentSource through
     * showDetails take slots 0 to 6. Bit n of defaults marks position n as defaulted, counting
     * dirty1 from 10. For example, defaults & 4 (bit 2) is labelModifier, and defaults & 0x400
     * (bit 10) is attachmentSource.
     */
    public static final void renderContent(_0VN composer, _0JM labelModifier, ContentSlot slot,
            AmaCaptionHandler captionHandler, ShareChartArgs chartArgs, AttachmentSource attachmentSource,
            MessageAttachments attachments, Integer count, String primaryText, String secondaryText,
            Function0 onClick, Function0 onLongClick, Function1 onItemSelected, float elevation, int changed,
            int changed1, int defaults, boolean expanded, boolean highlighted, boolean interactive,
            boolean showDetails) {
        // These are working copies. Defaults are written into them while the original parameters
        // stay available for change checks and default helpers, and the copies are what the
        // restart object captures.
        _0JM modifier = labelModifier;
        AmaCaptionHandler handler = captionHandler;
        ShareChartArgs args = chartArgs;
        AttachmentSource source = attachmentSource;
        Integer countValue = count;
        Function1 itemSelected = onItemSelected;
        ContentSlot slotValue = slot;
        Function0 clickAction = onClick;
        Function0 longClickAction = onLongClick;
        String secondary = secondaryText;
        composer.EtO(700632348);
        // Changed-state flags per parameter; bits in defaults mark parameters left at their default value.
        int dirty;
        // Slot i covers the bits at 3*i+1 to 3*i+3, masked as 0x6 for slot 0, 0x30 for slot 1,
        // 0x180 for slot 2, and so on. A change check runs only when the caller left the slot's
        // two high bits clear; otherwise the caller's bits are kept as given.
        if ((changed & 6) == 0) {
            dirty = ComposeHelpers.changedSlot0(composer, attachments) | changed;
        } else {
            dirty = changed;
        }
        int defaultModifier = defaults & 4;
        // A defaulted parameter gets both bits of its slot set, here 0x180, without any change
        // check, because its value is chosen later on the composing path.
        if (defaultModifier != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ChangedFlags.changedSlot2(composer, labelModifier);
        }
        int defaultSlot = defaults & 8;
        if (defaultSlot != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            // The enum is change-checked through the int from GroupHelpers.enumKey(slot).
            dirty |= PrimitiveChangedFlags.changedIntSlot3(composer, GroupHelpers.enumKey(slot));
        }
        int defaultElevation = defaults & 0x10;
        // This is reused at the interactive check: 16384 is 0x4000, the bit written into dirty1
        // slot 4 when composer.ALj(interactive) returns true.
        int changedBit = 16384;
        if (defaultElevation != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= PrimitiveChangedFlags.changedFloatSlot4(composer, elevation);
        }
        int defaultHandler = defaults & 0x20;
        // 196608 is 0x30000, the defaulted pattern for slot 5. It is reused for count's slot in
        // dirty1 and replaced by the check result when count is not defaulted.
        int countBits = 196608;
        if (defaultHandler != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= ChangedFlags.changedSlot5(composer, captionHandler);
        }
        int defaultOnClick = defaults & 0x40;
        if (defaultOnClick != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= ChangedFlags.changedInstanceSlot6(composer, onClick);
        }
        int defaultOnLongClick = defaults & 0x80;
        // 12582912 is 0xc00000, the defaulted pattern of slot 7. When a change check runs, the
        // variable takes that check's result instead.
        int longClickBits = 12582912;
        if (defaultOnLongClick == 0) {
            if ((changed & 0xc00000) == 0) {
                longClickBits = ChangedFlags.changedInstanceSlot7(composer, onLongClick);
                dirty |= longClickBits;
            }
        } else {
            dirty |= longClickBits;
        }
        int defaultExpanded = defaults & 0x100;
        // 100663296 is 0x6000000, the defaulted pattern of slot 8.
        int expandedBits = 100663296;
        if (defaultExpanded == 0) {
            if ((changed & 0x6000000) == 0) {
                expandedBits = PrimitiveChangedFlags.changedBooleanSlot8(composer, expanded);
                dirty |= expandedBits;
            }
        } else {
            dirty |= expandedBits;
        }
        int defaultHighlighted = defaults & 0x200;
        // 805306368 is 0x30000000, the defaulted pattern of slot 9.
        int highlightedBits = 805306368;
        if (defaultHighlighted == 0) {
            if ((changed & 0x30000000) == 0) {
                defaultHighlighted = 0;
                highlightedBits = ChangedFlags.changedBooleanSlot9(composer, highlighted);
                dirty |= highlightedBits;
            }
        } else {
            dirty |= highlightedBits;
        }
        int defaultSource = defaults & 0x400;
        int dirty1;
        if (defaultSource != 0) {
            // dirty1 starts from changed1. attachmentSource sits in its slot 0, so defaulting it
            // sets 0x6.
            dirty1 = changed1 | 6;
        } else {
            defaultSource = 0;
            if ((changed1 & 6) == 0) {
                dirty1 = changed1 | ComposeHelpers.changedSlot0(composer, attachmentSource);
            } else {
                dirty1 = changed1;
            }
        }
        int defaultOnItemSelected = defaults & 0x800;
        if (defaultOnItemSelected != 0) {
            dirty1 |= 0x30;
        } else {
            defaultOnItemSelected = 0;
            if ((changed1 & 0x30) == 0) {
                dirty1 |= ChangedFlags.changedInstanceSlot1(composer, onItemSelected);
            }
        }
        int defaultSecondaryText = defaults & 0x1000;
        if (defaultSecondaryText != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty1 |= ChangedFlags.changedSlot2(composer, secondaryText);
        }
        int defaultChartArgs = defaults & 0x2000;
        if (defaultChartArgs != 0) {
            dirty1 |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            dirty1 |= ChangedFlags.changedSlot3(composer, chartArgs);
        }
        int defaultInteractive = defaults & 0x4000;
        if (defaultInteractive != 0) {
            dirty1 |= 0x6000;
        } else if ((changed1 & 0x6000) == 0) {
            // This is an inline check for interactive. It sets 0x4000 if composer.ALj(interactive)
            // returns true and 0x2000 otherwise, so exactly one bit of slot 4 is set.
            dirty1 |= !composer.ALj(interactive) ? 8192 : changedBit;
        }
        int defaultCount = defaults & 0x8000;
        if (defaultCount == 0) {
            if ((changed1 & 0x30000) == 0) {
                countBits = ChangedFlags.changedSlot5(composer, count);
                dirty1 |= countBits;
            }
        } else {
            dirty1 |= countBits;
        }
        int defaultShowDetails = defaults & 0x10000;
        if (defaultShowDetails != 0) {
            dirty1 |= 0x180000;
        } else if ((changed1 & 0x180000) == 0) {
            dirty1 |= PrimitiveChangedFlags.changedBooleanSlot6(composer, showDetails);
        }
        boolean shouldCompose;
        // Skipping is possible only when dirty masked by 0x12492483 equals 0x12492482, meaning bit
        // 0 is clear and the checked bit of slots 0 and 2 to 9 is set. dirty1 masked by 0x92493
        // must also equal 0x92492. If any one slot shows its other bit, either word misses its
        // target and composition is forced; ValueHelpers.shouldExecute then decides using dirty
        // and this flag.
        if ((dirty & 0x12492483) == 306783362) {
            shouldCompose = false;
            if ((0x92493 & dirty1) != 599186) {
                shouldCompose = true;
            }
        } else {
            shouldCompose = true;
        }
        if (ValueHelpers.shouldExecute(composer, dirty, shouldCompose)) {
            // Defaults are resolved only on the composing path, in parameter order. On the skip
            // path the working copies keep the values passed in, and those are what the restart
            // object receives.
            if (defaultModifier != 0) {
                modifier = _0JM.A00;
            }
            if (defaultSlot != 0) {
                slotValue = ContentSlot.NONE;
            }
            if (defaultElevation != 0) {
                elevation = 0.0F;
            }
            if (defaultHandler != 0) {
                handler = null;
            }
            if (defaultOnClick != 0) {
                // When onClick is defaulted, the callback is created only while the composer slot
                // is still empty; later passes read the stored instance back, so it stays the same
                // object across recompositions.
                Object remembered = composer.EUR();
                clickAction = (Function0) (remembered == _0WH.A00 ? RememberHelpers.rememberCallback(composer, 737) : remembered);
            }
            if (defaultOnLongClick != 0) {
                Object remembered = composer.EUR();
                longClickAction = (Function0) (remembered == _0WH.A00 ? RememberHelpers.rememberCallback(composer, 738) : remembered);
            }
            // Defaulted booleans, strings and functions are chosen by helpers that receive the
            // default bit. For example, booleanOrDefault(defaultExpanded, expanded) gets a nonzero
            // flag when expanded was defaulted.
            expanded = DefaultHelpers.booleanOrDefault(defaultExpanded, expanded);
            highlighted = DefaultHelpers.resolveFlag(defaultHighlighted, highlighted);
            if (defaultSource != 0) {
                source = null;
            }
            // This is given the original onItemSelected parameter together with its default bit,
            // not the working copy.
            itemSelected = RememberHelpers.defaultFunction1(onItemSelected, defaultOnItemSelected);
            secondary = DefaultHelpers.stringOrDefault(secondaryText, defaultSecondaryText);
            if (defaultChartArgs != 0) {
                args = null;
            }
            interactive = DefaultHelpers.booleanOrDefault(defaultInteractive, interactive);
            if (defaultCount != 0) {
                countValue = null;
            }
            showDetails = DefaultHelpers.booleanOrDefault(defaultShowDetails, showDetails);
            if (_0WT.A02()) {
                _0WT.A01(1500647902);
            }
            // Prefer the labels of an ITAS result when the source provides a primary label.
            String label;
            boolean hasItas;
            String secondaryLabel;
            // There are three outcomes. An ItasResult with a non-null primaryLabel gives that
            // label, hasItas true and its secondaryLabel. An ItasResult whose primaryLabel is null
            // falls back to attachments.label but still sets hasItas and takes its secondaryLabel.
            // Any other source, including null, gives attachments.label, hasItas false and a null
            // secondaryLabel.
            resolveLabel: {
                ItasResult itasResult;
                if (source instanceof ItasResult) {
                    itasResult = (ItasResult) source;
                    if (itasResult != null) {
                        label = itasResult.primaryLabel;
                        if (label != null) {
                            hasItas = true;
                            secondaryLabel = itasResult.secondaryLabel;
                            break resolveLabel;
                        }
                    }
                } else {
                    itasResult = null;
                }
                // Both fall-back cases reach this point; itasResult being null or not is what
                // separates them.
                label = attachments.label;
                if (itasResult == null) {
                    hasItas = false;
                    secondaryLabel = null;
                } else {
                    hasItas = true;
                    secondaryLabel = itasResult.secondaryLabel;
                }
            }
            // attachments.giftCard is dereferenced without a check, so it must be non-null
            // whenever this path composes.
            GiftCard giftCard = attachments.giftCard;
            String username = giftCard.username;
            String displayText;
            _6lZ composerImpl;
            // The formatted resource string 2131955108, filled with username and secondaryLabel,
            // is used only when secondaryLabel is non-null and non-empty and username is non-null.
            // A non-ItasResult source, whose secondaryLabel is null, always takes
            // giftCard.fallbackText. Each branch opens its own group key before calling A0O with
            // false.
            if (secondaryLabel != null && secondaryLabel.length() != 0 && username != null) {
                composer.EtM(-1001584860);
                displayText = LocalHelpers.stringResource(composer, username, secondaryLabel, 2131955108);
                composerImpl = (_6lZ) composer;
                _6lZ.A0O(composerImpl, false);
            } else {
                composerImpl = ModifierHelpers.startReplaceGroup(composer, -1001421335);
                _6lZ.A0O(composerImpl, false);
                displayText = giftCard.fallbackText;
            }
            String attachmentLabel = attachments.label;
            LeadingContent preview = attachments.mediaPreview;
            // The leading content is remembered. It is recomputed only on first composition or
            // when label with hasItas, attachmentLabel or attachments.mediaPreview changes. With
            // hasItas the preview is passed through ItasIconResolver; otherwise the raw preview is
            // stored as is.
            boolean labelChanged = GroupHelpers.changedStringAndFlag(composer, label, hasItas);
            boolean previewChanged = RememberHelpers.changedAny(composer, preview, composer.ALi(attachmentLabel), labelChanged);
            Object remembered = composer.EUR();
            if (previewChanged || remembered == _0WH.A00) {
                if (hasItas) {
                    preview = ItasIconResolver.INSTANCE.resolve(preview, label, attachmentLabel);
                }
                remembered = preview;
                composer.EzV(preview);
            }
            LeadingContent leadingContent = (LeadingContent) remembered;
            // Packs change bits for createState. dirty & 0xe keeps slot 0 (attachments), dirty1 <<
            // 3 & 0x1c00 moves dirty1 slot 2 (secondaryText) into slot 3, and dirty1 << 9 & 0xe000
            // moves dirty1 slot 1 (onItemSelected) into slot 4. The call site then shifts by 3 and
            // masks with 0xe000, so only the bits from secondaryText reach createState, in slot 4.
            int createStateFlags = dirty & 0xe | dirty1 << 3 & 0x1c00 | dirty1 << 9 & 0xe000;
            if (TraceHelpers.checkParamAndTracing(1, label)) {
                _0WT.A01(-1767989271);
            }
            String mediaId = attachments.mediaId;
            ThumbnailState thumbnailState = ThumbnailHolder.createState(composer, leadingContent, attachments.isRevealed,
                    mediaId, label, secondary, createStateFlags << 3 & 0xe000, 0);
            // Each of the three holders is replaced by a fresh state holding null whenever
            // composer.ALi reports a new thumbnailState. As a result, layout, pointer and callback
            // state never carry over from an earlier thumbnail.
            boolean resetLayoutState = composer.ALi(thumbnailState);
            Object layoutState = composer.EUR();
            if (resetLayoutState || layoutState == _0WH.A00) {
                layoutState = ComposeHelpers.rememberMutableState(composer, null);
            }
            boolean resetPointerState = composer.ALi(thumbnailState);
            Object pointerState = composer.EUR();
            if (resetPointerState || pointerState == _0WH.A00) {
                pointerState = ComposeHelpers.rememberMutableState(composer, null);
            }
            boolean resetCallbackState = composer.ALi(thumbnailState);
            Object callbackState = composer.EUR();
            if (resetCallbackState || callbackState == _0WH.A00) {
                callbackState = ComposeHelpers.rememberMutableState(composer, null);
            }
            // _0fE.A00 is given the resolved itemSelected, not the original parameter, and its
            // state is one of the four the pointer handler depends on.
            MutableState onItemSelectedState = _0fE.A00(composer, itemSelected);
            _0OS companion = _0JM.A00;
            boolean pointerStateChanged = composer.ALi(pointerState);
            Object rememberedPointerModifier = composer.EUR();
            // The state modifier built with pointerState (kind 41) is rebuilt only when
            // pointerState is a new object or the slot is empty. It is then chained onto the bare
            // companion modifier.
            _0JM pointerBase = ModifierHelpers.thenModifier(companion,
                    pointerStateChanged || rememberedPointerModifier == _0WH.A00
                            ? StateModifiers.rememberStateModifier(composer, pointerState, 41)
                            : rememberedPointerModifier);
            // This is derived from whether itemSelected is present, and is passed to _0gC.A01
            // alongside the handler and thumbnailState.
            Boolean selectable = ValueHelpers.presenceKey(itemSelected);
            boolean handlerChanged = ValueHelpers.changedOr(composer, thumbnailState,
                    StateChangeHelpers.changedStates(composer, layoutState, pointerState, callbackState, onItemSelectedState));
            Object pointerHandler = composer.EUR();
            // The handler receives the same layout, callback and pointer state objects that the
            // modifiers and callback below read, so pointer input reaches them through those
            // shared holders. It is rebuilt when thumbnailState or any of the four states changes.
            if (handlerChanged || pointerHandler == _0WH.A00) {
                pointerHandler = new ThumbnailPointerHandler(2, thumbnailState, layoutState, callbackState, pointerState,
                        onItemSelectedState);
                composer.EzV(pointerHandler);
            }
            _0JM pointerModifier = _0gC.A01(pointerBase, (PointerInputEventHandler) pointerHandler, thumbnailState, selectable);
            _0JM thumbnailModifier = thumbnailState.modifier;
            boolean layoutStateChanged = composer.ALi(layoutState);
            Object rememberedLayoutModifier = composer.EUR();
            // The layout-state modifier (kind 40) is chained onto the thumbnail's own modifier,
            // not onto labelModifier.
            _0JM thumbnailLayoutModifier = ModifierHelpers.thenModifier(thumbnailModifier,
                    layoutStateChanged || rememberedLayoutModifier == _0WH.A00
                            ? StateModifiers.rememberStateModifier(composer, layoutState, 40)
                            : rememberedLayoutModifier);
            boolean callbackStateChanged = composer.ALi(callbackState);
            Object rememberedCallback = composer.EUR();
            // The callback is tied to callbackState (kind 134) and rebuilt only when that holder
            // is replaced.
            Function1 stateCallback = (Function1) (callbackStateChanged || rememberedCallback == _0WH.A00
                    ? RememberHelpers.rememberStateCallback(composer, callbackState, 134)
                    : rememberedCallback);
            C4S.A0c(pointerModifier, 0);
            // This value is passed as AvatarContainer's defaults argument and is derived from the
            // layout modifier and the callback.
            int avatarDefaults = GroupHelpers.defaultsMask(thumbnailLayoutModifier, stateCallback, 1);
            // Bundles the three pieces for the body. Of these, only pointerModifier is also
            // chained onto modifier for AvatarContainer itself.
            ThumbnailModifiers modifiers = new ThumbnailModifiers();
            modifiers.pointerModifier = pointerModifier;
            modifiers.layoutModifier = thumbnailLayoutModifier;
            modifiers.onStateChanged = stateCallback;
            if (TraceHelpers.isTracing()) {
                _0WT.A00(934695815);
            }
            // Autoplay stays false unless a caption handler is present. With a handler, the value
            // from UserFeatureCheck is remembered and recomputed only when the session changes.
            // Either branch opens its own group, which the A0O call after the branch is paired
            // with.
            boolean autoplayEnabled = false;
            UserSession session = LocalHelpers.userSession(composer);
            if (handler != null) {
                boolean sessionChanged = RememberHelpers.startGroupChanged(composer, session, -1000224394);
                Object rememberedAutoplay = composer.EUR();
                autoplayEnabled = ValueHelpers.unboxBoolean(sessionChanged || rememberedAutoplay == _0WH.A00
                        ? DefaultHelpers.rememberValue(composer, UserFeatureCheck.INSTANCE.isAutoplayA11yEnabled(session))
                        : rememberedAutoplay);
            } else {
                composer.EtM(-1000223159);
            }
            _6lZ.A0O(composerImpl, false);
            // A single AvatarState is created on first composition and stored, so the same
            // instance is reused on every later pass.
            Object rememberedAvatarState = composer.EUR();
            if (rememberedAvatarState == _0WH.A00) {
                rememberedAvatarState = new AvatarState();
                ((_6lZ) composer).A0a(rememberedAvatarState);
            }
            AvatarState avatarState = (AvatarState) rememberedAvatarState;
            // The descriptor carries only mediaId; every other field is null or false.
            ContentDescriptor descriptor = new ContentDescriptor(null, mediaId, null, null, null, null, null, null, false);
            // avatarState is handed over only when autoplay is enabled, and null otherwise. The
            // body captures the fully resolved values and is passed through _0WE.A00 with a fixed
            // key.
            AvatarContainer.render(composer, modifier.EvX(modifiers.pointerModifier), !autoplayEnabled ? null : avatarState,
                    _0WE.A00(composer,
                    new RenderContentBody(slotValue, leadingContent, handler, args, descriptor, modifiers, attachments,
                    countValue, label, displayText, longClickAction, clickAction, itemSelected, elevation, expanded,
                    highlighted, autoplayEnabled, interactive, showDetails, hasItas), -1239667399), 3072, avatarDefaults,
                    false);
            if (_0WT.A02()) {
                _0WT.A00(1270411503);
            }
        } else {
            composer.Erx();
        }
        // A scope exists only when this call can be restarted. The restart object stores the
        // working copies along with the original changed, changed1 and defaults masks, so a
        // re-invocation recomputes the same dirty bits.
        _0WR scope = composer.AYy();
        if (scope != null) {
            scope.A06 = new RenderContentRestart(modifier, slotValue, handler, args, source, attachments, countValue,
                    primaryText, secondary, clickAction, longClickAction, itemSelected, elevation, changed, changed1,
                    defaults, expanded, highlighted, interactive, showDetails);
        }
    }

    /**
     * Here dirty holds size, attachments, alternateShape and headerInset in slots 0 to 3, which
     * are always checked and have no default bit. Slots 4 to 9 hold labelModifier, headerText,
     * captionHandler, onClick, onLongClick and onHeaderAction. dirty1 holds onHeaderClick through
     * composerFlags in slots 0 to 9, and dirty2 holds count and contentExpanded. Default bit n
     * maps to position n, so 0x100000 (bit 20) is count.
     */
    public static final void renderSection(_0VN composer, _0JM labelModifier, AmaCaptionHandler captionHandler,
            ComposerFlags2 composerFlags, AttachmentSource attachmentSource, AttachmentSource secondarySource,
            MessageAttachments attachments, MessageAttachments secondaryAttachments, Integer count, String headerText,
            String secondaryText, Function0 onClick, Function0 onLongClick, Function0 onHeaderClick,
            Function1 onHeaderAction, Function1 onItemSelected, float size, int changed, int changed1, int changed2,
            int defaults, boolean alternateShape, boolean headerInset, boolean contentEnabled, boolean primaryHeader,
            boolean headerEnabled, boolean contentExpanded) {
        _0JM modifier = labelModifier;
        AmaCaptionHandler handler = captionHandler;
        ComposerFlags2 flags = composerFlags;
        AttachmentSource source = attachmentSource;
        AttachmentSource otherSource = secondarySource;
        MessageAttachments otherAttachments = secondaryAttachments;
        Integer countValue = count;
        String header = headerText;
        String secondary = secondaryText;
        Function0 headerClick = onHeaderClick;
        Function1 headerAction = onHeaderAction;
        Function1 itemSelected = onItemSelected;
        Function0 clickAction = onClick;
        Function0 longClickAction = onLongClick;
        C4S.A0c(attachments, 1);
        composer.EtO(-1424770053);
        int dirty;
        if ((changed & 6) == 0) {
            // Slots 0 to 3 have no default bit, so they are change-checked whenever the caller
            // left them clear.
            dirty = PrimitiveChangedFlags.changedFloatSlot0(composer, size) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeHelpers.changedSlot1(composer, attachments);
        }
        if ((changed & 0x180) == 0) {
            dirty |= PrimitiveChangedFlags.changedBooleanSlot2(composer, alternateShape);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= PrimitiveChangedFlags.changedBooleanSlot3(composer, headerInset);
        }
        int defaultModifier = defaults & 0x10;
        if (defaultModifier != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ChangedFlags.changedSlot4(composer, labelModifier);
        }
        int defaultHeaderText = defaults & 0x20;
        if (defaultHeaderText != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= ChangedFlags.changedSlot5(composer, headerText);
        }
        int defaultCaptionHandler = defaults & 0x40;
        if (defaultCaptionHandler != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= ChangedFlags.changedSlot6(composer, captionHandler);
        }
        int composerFlagsBits = 805306368;
        int defaultHeaderAction;
        // The default bit is kept in a variable because the headerAction copy is cleared later on
        // the composing path.
        if ((defaultHeaderAction = defaults & 0x200) != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= ChangedFlags.changedInstanceSlot9(composer, onHeaderAction);
        }
        int defaultHeaderClick;
        int pendingDirty1;
        // onHeaderClick is position 10, slot 0 of dirty1.
        if ((defaultHeaderClick = defaults & 0x400) != 0) {
            pendingDirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            pendingDirty1 = changed1 | ComposeHelpers.changedInstanceSlot0(composer, onHeaderClick);
        } else {
            pendingDirty1 = changed1;
        }
        int defaultContentEnabled = defaults & 0x800;
        if (defaultContentEnabled != 0) {
            pendingDirty1 |= 0x30;
        } else {
            defaultContentEnabled = 0;
            if ((changed1 & 0x30) == 0) {
                pendingDirty1 |= PrimitiveChangedFlags.changedBooleanSlot1(composer, contentEnabled);
            }
        }
        int defaultPrimaryHeader = defaults & 0x1000;
        if (defaultPrimaryHeader != 0) {
            pendingDirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            pendingDirty1 |= PrimitiveChangedFlags.changedBooleanSlot2(composer, primaryHeader);
        }
        int defaultHeaderEnabled = defaults & 0x2000;
        if (defaultHeaderEnabled != 0) {
            pendingDirty1 |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            pendingDirty1 |= PrimitiveChangedFlags.changedBooleanSlot3(composer, headerEnabled);
        }
        int defaultSecondaryAttachments = defaults & 0x4000;
        // dirty1 is preset with the defaulted bits 0x6000 and reset to pendingDirty1 when
        // secondaryAttachments is not defaulted; a change check may then add its bits.
        int dirty1 = pendingDirty1 | 0x6000;
        if (defaultSecondaryAttachments == 0) {
            dirty1 = pendingDirty1;
            if ((changed1 & 0x6000) == 0) {
                dirty1 = pendingDirty1 | GroupHelpers.changedObjectSlot4(composer, secondaryAttachments);
            }
        }
        int defaultSource = defaults & 0x8000;
        if (defaultSource != 0) {
            dirty1 |= 0x30000;
        } else if ((changed1 & 0x30000) == 0) {
            dirty1 |= ChangedFlags.changedSlot5(composer, source);
        }
        int defaultSecondarySource = defaults & 0x10000;
        if (defaultSecondarySource != 0) {
            dirty1 |= 0x180000;
        } else if ((changed1 & 0x180000) == 0) {
            dirty1 |= ChangedFlags.changedSlot6(composer, secondarySource);
        }
        int defaultOnItemSelected = defaults & 0x20000;
        int itemSelectedBits = 12582912;
        if (defaultOnItemSelected == 0) {
            if ((changed1 & 0xc00000) == 0) {
                itemSelectedBits = ChangedFlags.changedInstanceSlot7(composer, onItemSelected);
                dirty1 |= itemSelectedBits;
            }
        } else {
            dirty1 |= itemSelectedBits;
        }
        int defaultSecondaryText = defaults & 0x40000;
        int secondaryTextBits = 100663296;
        if (defaultSecondaryText == 0) {
            if ((changed1 & 0x6000000) == 0) {
                secondaryTextBits = ChangedFlags.changedSlot8(composer, secondaryText);
                dirty1 |= secondaryTextBits;
            }
        } else {
            dirty1 |= secondaryTextBits;
        }
        int defaultComposerFlags = defaults & 0x80000;
        if (defaultComposerFlags == 0) {
            if ((changed1 & 0x30000000) == 0) {
                composerFlagsBits = ChangedFlags.changedSlot9(composer, composerFlags);
                dirty1 |= composerFlagsBits;
            }
        } else {
            dirty1 |= composerFlagsBits;
        }
        int defaultCount = defaults & 0x100000;
        int dirty2;
        if (defaultCount != 0) {
            dirty2 = changed2 | 6;
        } else if ((changed2 & 6) == 0) {
            dirty2 = changed2 | ComposeHelpers.changedSlot0(composer, count);
        } else {
            dirty2 = changed2;
        }
        int defaultContentExpanded = defaults & 0x200000;
        if (defaultContentExpanded != 0) {
            dirty2 |= 0x30;
        } else if ((changed2 & 0x30) == 0) {
            dirty2 |= PrimitiveChangedFlags.changedBooleanSlot1(composer, contentExpanded);
        }
        boolean shouldCompose;
        // Skipping requires three matches: dirty under 0x10092493 equals 0x10092492, dirty1 under
        // 0x12492493 equals 0x12492492, and dirty2 under 0x13 equals 0x12. The dirty mask leaves
        // out slots 7 and 8, so onClick and onLongClick never affect the decision.
        if ((dirty & 0x10092493) == 269034642 && (0x12492493 & dirty1) == 306783378) {
            shouldCompose = false;
            if ((dirty2 & 0x13) != 18) {
                shouldCompose = true;
            }
        } else {
            shouldCompose = true;
        }
        if (ValueHelpers.shouldExecute(composer, dirty, shouldCompose)) {
            if (defaultModifier != 0) {
                modifier = _0JM.A00;
            }
            if (defaultHeaderText != 0) {
                header = null;
            }
            if (defaultCaptionHandler != 0) {
                handler = null;
            }
            // The defaults for positions 7 and 8 are read directly, since onClick and onLongClick
            // have no dirty bits. When a default applies, the callback is created only on first
            // composition and read back afterwards.
            if ((defaults & 0x80) != 0) {
                Object remembered = composer.EUR();
                clickAction = (Function0) (remembered == _0WH.A00 ? RememberHelpers.rememberCallback(composer, 744) : remembered);
            }
            if ((defaults & 0x100) != 0) {
                Object remembered = composer.EUR();
                longClickAction = (Function0) (remembered == _0WH.A00 ? GroupHelpers.rememberCallback(composer, 745) : remembered);
            }
            if (defaultHeaderAction != 0) {
                headerAction = null;
            }
            headerClick = RememberHelpers.defaultFunction0(onHeaderClick, defaultHeaderClick);
            contentEnabled = DefaultHelpers.booleanOrDefault(defaultContentEnabled, contentEnabled);
            primaryHeader = DefaultHelpers.booleanOrDefault(defaultPrimaryHeader, primaryHeader);
            headerEnabled = DefaultHelpers.booleanOrDefault(defaultHeaderEnabled, headerEnabled);
            if (defaultSecondaryAttachments != 0) {
                otherAttachments = null;
            }
            if (defaultSource != 0) {
                source = null;
            }
            if (defaultSecondarySource != 0) {
                otherSource = null;
            }
            itemSelected = RememberHelpers.defaultFunction1(onItemSelected, defaultOnItemSelected);
            secondary = DefaultHelpers.stringOrDefault(secondaryText, defaultSecondaryText);
            if (defaultComposerFlags != 0) {
                flags = null;
            }
            if (defaultCount != 0) {
                countValue = null;
            }
            contentExpanded = DefaultHelpers.booleanOrDefault(defaultContentExpanded, contentExpanded);
            if (_0WT.A02()) {
                _0WT.A01(-1586661119);
            }
            // localLabel is read from LabelLocal and is passed only to the section body.
            String localLabel = LocalReaders.readString(composer, LabelLocal.INSTANCE);
            Context context = LocalHelpers.context(composer);
            Object rememberedRadius = composer.EUR();
            Object empty = _0WH.A00;
            // Both radii are computed only while their slot is empty, so later passes reuse the
            // first values even if the context changes. The small radius is dpToPx(context, 4).
            float cornerRadius = ValueHelpers.unboxFloat(rememberedRadius == empty
                    ? RememberHelpers.rememberFloat(composer, BubbleShapes.cornerRadius(context))
                    : rememberedRadius);
            Object rememberedSmallRadius = composer.EUR();
            if (rememberedSmallRadius == empty) {
                C4S.A0Y(context);
                rememberedSmallRadius = RememberHelpers.rememberFloat(composer, Dimensions.dpToPx(context, 4));
            }
            float smallCornerRadius = ValueHelpers.unboxFloat(rememberedSmallRadius);
            _1jQ arrangement = _1jN.A07;
            _0gK alignment = _0gF.A02;
            // Outer layout node.
            _0LP measurePolicy = _1jU.A03(arrangement, composer, alignment, 0);
            int keyHash = DefaultHelpers.hashToInt(_0gO.A02(composer));
            _6lZ composerImpl = (_6lZ) composer;
            _0LV localMap = _6lZ.A04(composerImpl);
            _0JM materialized = _0gQ.A01(composer, modifier);
            Function0 nodeFactory = _0gT.A00;
            // Emitting a node requires composerImpl.A09 to be non-null; otherwise _0gO.A05 runs
            // and an exception is thrown before any node starts.
            if (composerImpl.A09 == null) {
                _0gO.A05();
                throw ThrowHelpers.createAndThrow();
            }
            NodeHelpers.startNode(composer, composerImpl, nodeFactory);
            kpk setMeasurePolicy;
            // Each call stores one property and returns the setter for the next one, in a fixed
            // order: measure policy, local map with key hash, then modifier. The returned setters
            // are reused for the inner node.
            kpk measurePolicySetter = setMeasurePolicy = _0gT.A04;
            kpk setLocalMap;
            kpk localMapSetter = setLocalMap = DefaultHelpers.setMeasurePolicy(composer, measurePolicy, setMeasurePolicy);
            kpk keyHashSetter = ChangedFlags.setLocalMap(composer, localMap, setLocalMap, keyHash);
            Function1 nodeUpdater = _0gT.A02;
            kpk modifierSetter = GroupHelpers.setModifier(composer, materialized, nodeUpdater);
            BubbleShapes shapes = BubbleShapes.INSTANCE;
            _0OS companion = _0JM.A00;
            // The inner node's modifier starts from size and adds a background whose shape depends
            // on alternateShape. For example, true selects SHAPE_ALTERNATE with both remembered
            // radii.
            _0JM sizedModifier = _0kI.A0g(companion, size);
            long backgroundColor = ModifierHelpers.backgroundColor(composer);
            C4S.A0c(sizedModifier, 0);
            _0JM backgroundModifier = _0fS.A01(sizedModifier, BubbleShapes.shape(
                    alternateShape ? IntEnums.SHAPE_ALTERNATE : IntEnums.SHAPE_REGULAR, cornerRadius, smallCornerRadius),
                    backgroundColor);
            // Inner layout node with the bubble background.
            _0LP innerMeasurePolicy = _1jU.A03(arrangement, composer, alignment, 0);
            int innerKeyHash = GroupHelpers.currentKeyHash(composer);
            _0LV innerLocalMap = _6lZ.A04(composerImpl);
            _0JM innerMaterialized = _0gQ.A01(composer, backgroundModifier);
            NodeHelpers.startNode(composer, composerImpl, nodeFactory);
            // The inner node receives its own policy, local map, key hash and modifier through the
            // setters captured from the outer node, in the same order.
            _0gU.A02(composer, innerMeasurePolicy, measurePolicySetter);
            _0gU.A02(composer, innerLocalMap, localMapSetter);
            GroupHelpers.setKeyHash(composer, nodeUpdater, keyHashSetter, innerKeyHash);
            _0gU.A02(composer, innerMaterialized, modifierSetter);
            // These two values are provided only to RenderSectionBody: _0HY.Ltr through _0XQ.A0A,
            // and false for SectionLocal.
            _0WY[] providedValues = {_0XQ.A0A.A02(_0HY.Ltr), LocalHelpers.provide(SectionLocal.INSTANCE, false)};
            // attachmentSource is reassigned to the resolved source so the restart object gets it,
            // including null when defaulted. On the skip path it keeps the argument as passed.
            attachmentSource = source;
            _0WZ.A03(composer, _0WE.A00(composer, new RenderSectionBody(handler, flags, otherSource, attachmentSource,
                    otherAttachments, attachments, countValue, localLabel, secondary, itemSelected, contentEnabled,
                    contentExpanded), 1195900071), providedValues);
            // Closes the inner node before the header, so the header is emitted into the outer
            // node after the bubble.
            _6lZ.A0O(composerImpl, true);
            // A header is emitted only when headerText is non-null and _1H9.A0z(header) returns
            // false. primaryHeader picks HEADER_PRIMARY or HEADER_SECONDARY, and that one value is
            // passed both to the header modifier and to SectionHeader.
            if (header != null && !_1H9.A0z(header)) {
                composer.EtM(-795255634);
                Integer headerAlignment;
                if (primaryHeader) {
                    headerAlignment = IntEnums.HEADER_PRIMARY;
                } else {
                    headerAlignment = IntEnums.HEADER_SECONDARY;
                }
                SectionHeader.render(composer, shapes.headerModifier(composer, _1nO.A0G(companion, TdsSpacing.space0_5),
                        headerAlignment, cornerRadius, smallCornerRadius, headerInset), headerAlignment, header,
                        headerClick, headerAction,
                        DefaultHelpers.mergeFlags(dirty1 << 3, dirty >> 15 & 0xe | 0xc30) | 0x70000000 & dirty,
                        dirty1 & 0xe, headerEnabled);
            } else {
                composer.EtM(-794422447);
            }
            // Closes the outer node; the branch body runs when the helper returns true.
            if (GroupHelpers.endNodeAndCheckTrace(composerImpl, false, true)) {
                _0WT.A00(333037789);
            }
        } else {
            // On the skip path no defaults are resolved, so the restart below captures the
            // arguments exactly as received.
            composer.Erx();
        }
        _0WR scope = composer.AYy();
        if (scope != null) {
            scope.A06 = new RenderSectionRestart(modifier, handler, flags, attachmentSource, otherSource, attachments,
                    otherAttachments, countValue, header, secondary, clickAction, longClickAction, headerClick,
                    headerAction, itemSelected, size, changed, changed1, changed2, defaults, alternateShape, headerInset,
                    contentEnabled, primaryHeader, headerEnabled, contentExpanded);
        }
    }
}
