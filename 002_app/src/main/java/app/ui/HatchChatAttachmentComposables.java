/*
 * Renders chat media items, avatar share previews, text messages and attachment files by passing
 * their arguments, together with viewModel.mediaStore, to MediaItemComposable or to the attachment
 * card, grid, list and icon renderers. Every method except renderMediaItem follows the same steps.
 * It opens a keyed group with composer.EtO and folds a two-bit change field per parameter into a
 * dirty mask. It then either runs the body or calls composer.Erx(), and finally hands the scope
 * from composer.AYy() an object that captures the same arguments and flags. The viewModel field is
 * the state these methods share. The avatar preview, text message and thumbnail methods also keep
 * remembered values in composer slots and rebuild them when a key changes or when the slot holds
 * the _0WH.A00 marker.
 */
package app.ui;

import com.meta.hatch.model.AvatarSharePresentationData;
import com.meta.hatch.model.HatchAttachmentFile;
import com.meta.hatch.ui.chat.media.HatchMediaStore;
import com.meta.hatch.ui.chat.view.HatchChatViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Composable functions for chat media and attachments.
 */
public final class HatchChatAttachmentComposables {

    /**
     * Read inside the render bodies for mediaStore and session, so it must be set before any body
     * runs; a null value throws NullPointerException at the first dereference.
     */
    public HatchChatViewModel viewModel;

    /**
     * Shorthand that passes null for both overlayText and onLongClick. The caller's flags go
     * through unchanged, so their two-bit slots must follow renderMediaItemWithAction's order:
     * mediaId, overlayText, modifier, contentScale, callback, this.
     */
    public final void renderMediaItem(_0VN composer, _0JM modifier, _1oQ contentScale, String mediaId, int flags) {
        renderMediaItemWithAction(composer, modifier, contentScale, mediaId, null, null, flags);
    }

    /**
     * Renders one media item through renderMediaItemCore, with an optional overlay text and
     * long-click callback. The single int valid is passed once as an int and five more times as
     * the trailing booleans.
     */
    public final void renderMediaItemWithAction(_0VN composer, _0JM modifier, _1oQ contentScale, String mediaId,
            String overlayText, Function0 onLongClick, int flags) {
        // Computed before the group opens. The result reaches the core renderer both as the int
        // argument and as the five trailing booleans.
        int valid = ComposeSupport.checkParams(mediaId, modifier) ? 1 : 0;
        composer.EtO(1807176265);
        int dirty;
        // Each parameter owns a two-bit field of flags: mediaId at 6, overlayText at 0x30,
        // modifier at 0x180, contentScale at 0xc00, onLongClick at 0x6000 and this at 0x30000.
        // When a field is zero, the composer is asked about that value and its answer is ORed into
        // dirty. Otherwise the caller's bits stand as given.
        if ((flags & 6) == 0) {
            dirty = ParamFlags.changedAt0(composer, mediaId) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= ParamFlags.changedAt1(composer, overlayText);
        }
        if ((flags & 0x180) == 0) {
            dirty |= ParamFlagsExt.changedAt2(composer, modifier);
        }
        if ((flags & 0xc00) == 0) {
            dirty |= ParamFlagsExt.changedAt3(composer, contentScale);
        }
        if ((flags & 0x6000) == 0) {
            dirty |= ParamFlags.changedAt4(composer, onLongClick);
        }
        // The instance check uses 262144 (0x40000), the bit inside the 0x30000 field that belongs
        // to this object.
        if ((0x30000 & flags) == 0) {
            dirty |= ComposeSupport.instanceFlagAt5(ParamFlagsExt.changedInstance(composer, this, 262144, flags) ? 1 : 0);
        }
        // The body runs only when shouldExecute agrees given needsCompose6(dirty). Otherwise
        // composer.Erx() is called and nothing is rendered in this pass.
        if (ComposeGroups.shouldExecute(composer, dirty, ParamFlagsExt.needsCompose6(dirty))) {
            if (_0WT.A02()) {
                _0WT.A01(-1426374994);
            }
            // The dirty mask is re-packed for the core renderer's wider parameter list by shifting
            // it left 3 and 12 and merging in the 0x38e bits. If the argument order here changes,
            // these shifts must change with it.
            MediaItemComposable.renderMediaItemCore(composer, modifier, contentScale, viewModel.mediaStore, mediaId,
                    overlayText, onLongClick, null, null, null,
                    FlagMath.mergeHigh(dirty << 12, FlagMath.mergeMid(dirty << 3, FlagBits.withParamBits(dirty, dirty & 0x38e))),
                    valid, 16096, valid != 0, valid != 0, valid != 0, valid != 0, valid != 0);
            if (_0WT.A02()) {
                _0WT.A00(1770009161);
            }
        } else {
            composer.Erx();
        }
        // The scope is null in some passes. When it is present, it stores an object built from
        // every argument plus flags and the tag 2, which separates this method from
        // renderMediaItemClickable's tag 3 in the same update class.
        _0WR scope = composer.AYy();
        if (scope != null) {
            scope.A06 = new RenderMediaItemUpdate(this, modifier, contentScale, onLongClick, mediaId, overlayText, flags, 2);
        }
    }

    /**
     * Like renderMediaItemWithAction, but with separate onClick and action callbacks and three
     * behaviour booleans. These take the two-bit slots after contentScale: shouldDelay,
     * hasOverlay, handleResize, onClick, action, then this at 0x30000000.
     */
    public final void renderMediaItemOptions(_0VN composer, _0JM modifier, _1oQ contentScale, String mediaId,
            String overlayText, Function0 onClick, Function0 action, int flags, boolean shouldDelay,
            boolean hasOverlay, boolean handleResize) {
        // Stays a boolean here. It fills the first two trailing booleans of the core call, before
        // hasOverlay, shouldDelay and handleResize.
        boolean valid = ComposeSupport.checkParams(mediaId, modifier);
        composer.EtO(-242837911);
        int dirty;
        if ((flags & 6) == 0) {
            dirty = ParamFlags.changedAt0(composer, mediaId) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= ParamFlags.changedAt1(composer, overlayText);
        }
        if ((flags & 0x180) == 0) {
            dirty |= ParamFlagsExt.changedAt2(composer, modifier);
        }
        if ((flags & 0xc00) == 0) {
            dirty |= ParamFlagsExt.changedAt3(composer, contentScale);
        }
        if ((flags & 0x6000) == 0) {
            dirty |= BooleanFlags.changedAt4(composer, shouldDelay);
        }
        if ((0x30000 & flags) == 0) {
            dirty |= BooleanFlags.changedAt5(composer, hasOverlay);
        }
        if ((0x180000 & flags) == 0) {
            dirty |= BooleanFlags.changedAt6(composer, handleResize);
        }
        if ((0xc00000 & flags) == 0) {
            dirty |= ParamFlagsExt.changedAt7(composer, onClick);
        }
        if ((0x6000000 & flags) == 0) {
            dirty |= ParamFlagsExt.changedAt8(composer, action);
        }
        if ((0x30000000 & flags) == 0) {
            // 1073741824 is 0x40000000, the instance bit inside the 0x30000000 field for this.
            dirty |= ComposeSupport.instanceFlagAt9(ParamFlagsExt.changedInstance(composer, this, 1073741824, flags) ? 1 : 0);
        }
        // The body is skipped only when the 0x12492493-masked dirty bits equal the constant. Any
        // other combination makes differs return true and forces a run.
        if (ComposeGroups.shouldExecute(composer, dirty, ComposeGroups.differs(0x12492493 & dirty, 306783378))) {
            if (_0WT.A02()) {
                _0WT.A01(-51409933);
            }
            HatchMediaStore store = viewModel.mediaStore;
            int paramBits = FlagBits.withParamBits(dirty, dirty & 0x38e);
            int shifted = dirty << 3;
            // The low parameter bits are moved up by 3 to line up with the core renderer's slots.
            // Bits from 15 upward go into the second flags word with highBits.
            int combined = FlagMath.mergeHigh(shifted, ShiftFlags.mergeShifted(shifted, paramBits));
            int highBits = dirty >> 15;
            // The trailing booleans come in the order valid, valid, hasOverlay, shouldDelay,
            // handleResize. This does not match this method's own parameter order, so keep it
            // aligned when editing.
            MediaItemComposable.renderMediaItemCore(composer, modifier, contentScale, store, mediaId, overlayText,
                    onClick, action, null, null, combined,
                    ShiftFlags.mergeThree(dirty >> 12 & 0x380, PairFlags.mergeHigh(highBits, dirty), highBits), 736,
                    valid, valid, hasOverlay, shouldDelay, handleResize);
            if (_0WT.A02()) {
                _0WT.A00(-251110772);
            }
        } else {
            composer.Erx();
        }
        _0WR scope = composer.AYy();
        if (scope != null) {
            // The captured arguments include all three booleans, so the stored object can supply
            // the full argument list again.
            scope.A06 = new RenderMediaItemOptionsUpdate(modifier, contentScale, this, mediaId, overlayText, onClick,
                    action, flags, shouldDelay, hasOverlay, handleResize);
        }
    }

    /**
     * Adds an applyTransform callback in the 0x30000000 slot. Because the slots run out, the
     * instance check for this moves into extraFlags, whose low field at 6 is filled by
     * changedInstanceAt0.
     */
    public final void renderMediaItemWithTransform(_0VN composer, _0JM modifier, _1oQ contentScale, String mediaId,
            String overlayText, Function0 onClick, Function0 action, Function1 applyTransform, int flags,
            int extraFlags, boolean shouldDelay, boolean hasOverlay, boolean handleResize) {
        // defaultKey is compared with the low two bits of dirtyExt to decide whether an otherwise
        // unchanged call still has to run. It is also handed to the scope update.
        int defaultKey = PairFlags.checkParamsInt(modifier, contentScale);
        // Checked before the group opens, so a failing check never leaves the group half started.
        ParamChecks.checkCallback(applyTransform);
        composer.EtO(1742820796);
        int dirty;
        if ((flags & 6) == 0) {
            dirty = ParamFlags.changedAt0(composer, mediaId) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= ParamFlags.changedAt1(composer, overlayText);
        }
        if ((flags & 0x180) == 0) {
            dirty |= ParamFlagsExt.changedAt2(composer, modifier);
        }
        if ((flags & 0xc00) == 0) {
            dirty |= ParamFlagsExt.changedAt3(composer, contentScale);
        }
        if ((flags & 0x6000) == 0) {
            dirty |= BooleanFlags.changedAt4(composer, shouldDelay);
        }
        if ((0x30000 & flags) == 0) {
            dirty |= BooleanFlags.changedAt5(composer, hasOverlay);
        }
        if ((0x180000 & flags) == 0) {
            dirty |= BooleanFlags.changedAt6(composer, handleResize);
        }
        if ((0xc00000 & flags) == 0) {
            dirty |= ParamFlagsExt.changedAt7(composer, onClick);
        }
        if ((flags & 0x6000000) == 0) {
            dirty |= ParamFlagsExt.changedAt8(composer, action);
        }
        if ((flags & 0x30000000) == 0) {
            dirty |= ParamFlagsExt.changedAt9(composer, applyTransform);
        }
        // When the caller gave no status for this in extraFlags, the composer is asked for it. The
        // answer is ORed into the low bits, and those low bits are then tested against defaultKey.
        int dirtyExt = (extraFlags & 6) == 0
                ? extraFlags | ComposeSupport.instanceFlagLow(ParamFlagsExt.changedInstanceAt0(composer, this, extraFlags) ? 1 : 0)
                : extraFlags;
        int unchanged = 0;
        boolean shouldRun;
        // With every main parameter reporting the masked constant, the body still runs if
        // (dirtyExt & 3) differs from defaultKey. For example, if the low bits are 1 and
        // defaultKey is 0, shouldRun becomes true.
        if ((dirty & 0x12492493) == 306783378) {
            shouldRun = false;
            if ((dirtyExt & 3) != defaultKey) {
                shouldRun = true;
            }
        } else {
            shouldRun = true;
        }
        if (ComposeGroups.shouldExecute(composer, dirty, shouldRun)) {
            if (_0WT.A02()) {
                _0WT.A01(-695530968);
            }
            HatchMediaStore store = viewModel.mediaStore;
            // 536870912 is 0x20000000. Under the 0x70000000 mask it matches only when bit 29 is
            // set and bits 28 and 30 are clear, which is the state that counts as a changed
            // applyTransform.
            int transformChanged = (0x70000000 & dirty) == 536870912 ? 1 : unchanged;
            // Reads the next composer slot. It is reused as the wrapped transform unless the
            // callback changed or the slot holds the _0WH.A00 marker, in which case
            // rememberWrapper builds and stores a new wrapper.
            Object cached = composer.EUR();
            // Remember the wrapped transform until the callback changes.
            Function1 transform = (Function1) (transformChanged != 0 || cached == _0WH.A00
                    ? RememberHelpers.rememberWrapper(composer, applyTransform, 110)
                    : cached);
            // The same mid-bit merge as renderMediaItemOptions, except that it uses
            // FlagMath.mergeMid rather than ShiftFlags.mergeShifted.
            int paramBits = FlagBits.withParamBits(dirty, dirty & 0x38e);
            int shifted = dirty << 3;
            int combined = FlagMath.mergeHigh(shifted, FlagMath.mergeMid(shifted, paramBits));
            int highBits = dirty >> 15;
            // The remembered wrapper goes into the transform position, not applyTransform itself.
            // The first two trailing booleans are fixed false.
            MediaItemComposable.renderMediaItemCore(composer, modifier, contentScale, store, mediaId, overlayText,
                    onClick, action, transform, null, combined,
                    ShiftFlags.mergeThree(dirty >> 12 & 0x380, PairFlags.mergeHigh(highBits, dirty), highBits), 672,
                    false, false, hasOverlay, shouldDelay, handleResize);
            if (_0WT.A02()) {
                _0WT.A00(-2112584889);
            }
        } else {
            composer.Erx();
        }
        _0WR scope = composer.AYy();
        if (scope != null) {
            scope.A06 = new RenderMediaItemTransformUpdate(modifier, contentScale, this, mediaId, overlayText, onClick,
                    action, applyTransform, flags, extraFlags, defaultKey, shouldDelay, hasOverlay, handleResize);
        }
    }

    /**
     * Shares the transform variant's layout of slots and the defaultKey test. The difference is
     * that layoutContent goes straight into the core renderer's callback position without a
     * remembered wrapper.
     */
    public final void renderMediaItemWithLayout(_0VN composer, _0JM modifier, _1oQ contentScale, String mediaId,
            String overlayText, Function0 onClick, Function0 action, Function1 layoutContent, int flags,
            int extraFlags, boolean shouldDelay, boolean hasOverlay, boolean handleResize) {
        // The default key comes from mediaId and modifier, with 0 given as the default, rather
        // than from modifier and contentScale as in the transform variant.
        int defaultKey = ComposeSupport.checkParamsWithDefault(mediaId, modifier, 0);
        ParamChecks.checkScale(contentScale);
        ParamChecks.checkCallback(layoutContent);
        composer.EtO(-344054366);
        int dirty;
        if ((flags & 6) == 0) {
            dirty = ParamFlags.changedAt0(composer, mediaId) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= ParamFlags.changedAt1(composer, overlayText);
        }
        if ((flags & 0x180) == 0) {
            dirty |= ParamFlagsExt.changedAt2(composer, modifier);
        }
        if ((flags & 0xc00) == 0) {
            dirty |= ParamFlagsExt.changedAt3(composer, contentScale);
        }
        if ((flags & 0x6000) == 0) {
            dirty |= BooleanFlags.changedAt4(composer, shouldDelay);
        }
        if ((0x30000 & flags) == 0) {
            dirty |= BooleanFlags.changedAt5(composer, hasOverlay);
        }
        if ((0x180000 & flags) == 0) {
            dirty |= BooleanFlags.changedAt6(composer, handleResize);
        }
        if ((0xc00000 & flags) == 0) {
            dirty |= ParamFlagsExt.changedAt7(composer, onClick);
        }
        if ((flags & 0x6000000) == 0) {
            dirty |= ParamFlagsExt.changedAt8(composer, action);
        }
        if ((flags & 0x30000000) == 0) {
            dirty |= ParamFlagsExt.changedAt9(composer, layoutContent);
        }
        int dirtyExt = (extraFlags & 6) == 0
                ? extraFlags | ComposeSupport.instanceFlagLow(ParamFlagsExt.changedInstanceAt0(composer, this, extraFlags) ? 1 : 0)
                : extraFlags;
        boolean shouldRun;
        // Same rule as the transform variant: a fully unchanged main mask runs only when the low
        // bits of dirtyExt differ from defaultKey.
        if ((dirty & 0x12492493) == 306783378) {
            shouldRun = false;
            if ((dirtyExt & 3) != defaultKey) {
                shouldRun = true;
            }
        } else {
            shouldRun = true;
        }
        if (ComposeGroups.shouldExecute(composer, dirty, shouldRun)) {
            if (_0WT.A02()) {
                _0WT.A01(155333926);
            }
            HatchMediaStore store = viewModel.mediaStore;
            int paramBits = FlagBits.withParamBits(dirty, dirty & 0x38e);
            int shifted = dirty << 3;
            // The flags for the core call are assembled from three shifted views of dirty (by 3, 9
            // and 15) and masked to line up with the core renderer's slots.
            int merged = ShiftFlags.mergeShifted(shifted, paramBits);
            int midBits = dirty >> 9;
            int combined = FlagMath.mergeHigh(shifted, FlagMath.mergeLow(midBits, merged));
            int highBits = dirty >> 15;
            // layoutContent occupies the position where the transform variant passes its
            // remembered wrapper. The second flags word takes bits from all three shifted views.
            MediaItemComposable.renderMediaItemCore(composer, modifier, contentScale, store, mediaId, overlayText,
                    onClick, action, layoutContent, null, combined,
                    ShiftFlags.mergeThree(highBits & 0xe | midBits & 0x70, dirty >> 12 & 0x380, highBits), 672,
                    false, false, hasOverlay, shouldDelay, handleResize);
            if (_0WT.A02()) {
                _0WT.A00(902791223);
            }
        } else {
            composer.Erx();
        }
        _0WR scope = composer.AYy();
        if (scope != null) {
            // Reuses the transform variant's update class, with layoutContent in the callback
            // position and the literal 3 where that variant passes defaultKey.
            scope.A06 = new RenderMediaItemTransformUpdate(modifier, contentScale, this, mediaId, overlayText, onClick,
                    action, layoutContent, flags, extraFlags, 3, shouldDelay, hasOverlay, handleResize);
        }
    }

    /**
     * Renders through renderMediaItemClipped instead of renderMediaItemCore, with a one-argument
     * clickHandler in the 0x6000 slot.
     */
    public final void renderMediaItemClickable(_0VN composer, _0JM modifier, _1oQ contentScale, String mediaId,
            String overlayText, Function1 clickHandler, int flags) {
        int valid = ComposeSupport.checkParams(mediaId, modifier) ? 1 : 0;
        composer.EtO(930977486);
        int dirty;
        if ((flags & 6) == 0) {
            dirty = ParamFlags.changedAt0(composer, mediaId) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= ParamFlags.changedAt1(composer, overlayText);
        }
        if ((flags & 0x180) == 0) {
            dirty |= ParamFlagsExt.changedAt2(composer, modifier);
        }
        if ((flags & 0xc00) == 0) {
            dirty |= ParamFlagsExt.changedAt3(composer, contentScale);
        }
        if ((flags & 0x6000) == 0) {
            dirty |= ParamFlags.changedAt4(composer, clickHandler);
        }
        if ((0x30000 & flags) == 0) {
            dirty |= ComposeSupport.instanceFlagAt5(ParamFlagsExt.changedInstance(composer, this, 262144, flags) ? 1 : 0);
        }
        if (ComposeGroups.shouldExecute(composer, dirty, ParamFlagsExt.needsCompose6(dirty))) {
            if (_0WT.A02()) {
                _0WT.A01(201160717);
            }
            HatchMediaStore store = viewModel.mediaStore;
            // Shifting dirty by 6 moves the parameter bits into the clipped renderer's slots. The
            // 0x1c00 part of the shifted value is merged with the original 0x38e bits.
            int shifted = dirty << 6;
            MediaItemComposable.renderMediaItemClipped(composer, modifier, contentScale, store, mediaId, overlayText,
                    clickHandler,
                    ClippedFlags.merge(shifted, RememberHelpers.shiftedFlags(dirty) | (dirty & 0x38e | shifted & 0x1c00)),
                    valid, 16288);
            if (_0WT.A02()) {
                _0WT.A00(-1691283677);
            }
        } else {
            composer.Erx();
        }
        _0WR scope = composer.AYy();
        if (scope != null) {
            // The same update class as renderMediaItemWithAction, told apart by the trailing tag
            // 3.
            scope.A06 = new RenderMediaItemUpdate(this, modifier, contentScale, clickHandler, mediaId, overlayText, flags, 3);
        }
    }

    /**
     * The slot order differs from the other media methods: mediaId, modifier, enabled,
     * clickHandler, contentScale, then this at 0x30000. Flag masks written for the other methods
     * do not fit this one.
     */
    public final void renderMediaItemOverlay(_0VN composer, _0JM modifier, _1oQ contentScale, String mediaId,
            Function1 clickHandler, int flags, boolean enabled) {
        boolean valid = ComposeGroups.checkTwoParams(mediaId, modifier);
        composer.EtO(313313444);
        int dirty;
        if ((flags & 6) == 0) {
            dirty = ParamFlags.changedAt0(composer, mediaId) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= ParamFlags.changedAt1(composer, modifier);
        }
        if ((flags & 0x180) == 0) {
            dirty |= BooleanFlags.changedAt2(composer, enabled);
        }
        if ((flags & 0xc00) == 0) {
            dirty |= ParamFlagsExt.changedFunctionAt3(composer, clickHandler);
        }
        if ((flags & 0x6000) == 0) {
            dirty |= ParamFlagsExt.changedAt4(composer, contentScale);
        }
        if ((0x30000 & flags) == 0) {
            dirty |= ComposeSupport.instanceFlagAt5(ParamFlagsExt.changedInstance(composer, this, 262144, flags) ? 1 : 0);
        }
        if (ComposeGroups.shouldExecute(composer, dirty, ParamFlagsExt.needsCompose6(dirty))) {
            if (_0WT.A02()) {
                _0WT.A01(823613987);
            }
            // Passes null overlay text and null for three callback positions, so clickHandler sits
            // in the last callback position. The trailing booleans are valid, valid, enabled,
            // valid, valid.
            MediaItemComposable.renderMediaItemCore(composer, modifier, contentScale, viewModel.mediaStore, mediaId,
                    null, null, null, null, clickHandler,
                    FlagMath.mergeUpper(dirty << 18, ShiftFlags.mergeShifted(dirty, FlagBits.withLowBits(dirty, dirty & 0xe))),
                    dirty >> 6 & 0xe, 14824, valid, valid, enabled, valid, valid);
            if (_0WT.A02()) {
                _0WT.A00(-520627709);
            }
        } else {
            composer.Erx();
        }
        _0WR scope = composer.AYy();
        if (scope != null) {
            // Stored with the tag 6 alongside the captured arguments.
            scope.A06 = new RenderMediaItemOverlayUpdate(modifier, contentScale, this, clickHandler, mediaId, flags, 6, enabled);
        }
    }

    /**
     * Picks the media to show from the session's config, keyed by presentation.key. The chosen
     * media is drawn in a box with an optional tagline badge; with no media, only the badge is
     * drawn, and only when a tagline exists.
     */
    public final void renderAvatarSharePreview(_0VN composer, _0JM modifier, AvatarSharePresentationData presentation,
            int flags) {
        // The modifier is checked with index 1, its position in the argument checks.
        ParamChecks.checkNotNullIndexed(modifier, 1);
        composer.EtO(487286903);
        int dirty;
        if ((flags & 6) == 0) {
            dirty = ComposeSupport.instanceFlagLow(ParamFlagsExt.changedInstanceAt0(composer, presentation, flags) ? 1 : 0) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= ParamFlags.changedAt1(composer, modifier);
        }
        if ((flags & 0x180) == 0) {
            dirty |= InstanceFlags.flagAt2(ParamFlagsExt.changedInstanceAt2(composer, this, flags) ? 1 : 0);
        }
        if (ComposeGroups.shouldExecute(composer, dirty, ParamFlagsExt.needsCompose3(dirty))) {
            if (_0WT.A02()) {
                _0WT.A01(1232327526);
            }
            HatchChatViewModel model = viewModel;
            // Collects model.session.configFlow into a state holder. Every read below casts its
            // value to AuthConfig, so the flow must emit that type.
            _7vw configState = _0pb.A01(composer, null, null, model.session.configFlow, 0, 7);
            java.util.Map map = ((AuthConfig) configState.getValue()).mediaMap;
            // If presentation.key has no entry in mediaMap, fallbackMedia is used instead. If both
            // are null, the else branch below draws only the tagline.
            String mediaId = CommonHelpers.lookup(presentation.key, map);
            if (mediaId == null) {
                mediaId = ((AuthConfig) configState.getValue()).fallbackMedia;
            }
            String tagline = ((AuthConfig) configState.getValue()).tagline;
            _6lZ group;
            // The media branch opens a group keyed by mediaId. A new mediaId starts a fresh
            // remembered boolean state with initial value false, instead of keeping the one from
            // the previous media.
            if (mediaId != null) {
                boolean keyChanged = GroupHelpers.startGroupChanged(composer, mediaId, -225034489);
                // The state is rebuilt when the key changed or the slot holds the _0WH.A00 marker,
                // and is reused otherwise.
                Object state = composer.EUR();
                if (keyChanged || state == _0WH.A00) {
                    state = StateHelpers.rememberState(composer, false);
                }
                // Sets up a box layout node. If group.A09 is null, _0gO.A05() runs and an
                // exception is thrown before any node is created.
                _0LP measurePolicy = FlagMath.boxPolicy(false);
                int keyHash = _0gO.A00(composer);
                group = (_6lZ) composer;
                _0LV localMap = _6lZ.A04(group);
                _0JM materialized = _0gQ.A01(composer, modifier);
                Function0 factory = _0gT.A00;
                if (group.A09 == null) {
                    _0gO.A05();
                    throw ErrorHelpers.createAndThrow();
                }
                NodeHelpers.createNode(composer, group, factory);
                _0gU.A00(composer, measurePolicy, localMap, materialized, keyHash);
                // The tagline badge is emitted inside the box before the media item. Both branches
                // close the inner group with A0O(group, false) so the group nesting stays
                // balanced.
                if (tagline != null) {
                    composer.EtM(739268165);
                    HatchMediaStore store = model.mediaStore;
                    _0kJ alignment = _0kI.A01;
                    boolean stateChanged = composer.ALi(state);
                    Object cached = composer.EUR();
                    // The badge modifier comes from a lambda remembered against state (tag 250)
                    // and is rebuilt only when state changes or the slot holds the marker.
                    MediaItemComposable.renderMediaItemBadged(composer,
                            FlagMath.modifierFor(alignment, stateChanged || cached == _0WH.A00
                                    ? ComposeSupport.rememberLambda(composer, state, 250)
                                    : cached),
                            _1oP.A04, store, tagline, 24576, 432, 10216);
                    _6lZ.A0O(group, false);
                } else {
                    composer.EtM(1442765898);
                    _6lZ.A0O(group, false);
                }
                // The media item's modifier and callback each have their own remembered lambda
                // built from the same state (tags 251 and 254). Both therefore refresh together
                // whenever state is replaced.
                HatchMediaStore store = model.mediaStore;
                _0kJ alignment = _0kI.A01;
                boolean stateChanged = composer.ALi(state);
                Object cached = composer.EUR();
                _0JM contentModifier = FlagMath.modifierFor(alignment, stateChanged || cached == _0WH.A00
                        ? ComposeSupport.rememberLambda(composer, state, 251)
                        : cached);
                boolean callbackChanged = composer.ALi(state);
                Object cachedCallback = composer.EUR();
                // mediaId is the item to render, with null in the next position. All four trailing
                // booleans are true.
                MediaItemComposable.renderMediaItemAnnotated(composer, contentModifier, store, mediaId, null,
                        (Function1) (callbackChanged || cachedCallback == _0WH.A00
                                ? LambdaHelpers.rememberCallback(composer, state, 254)
                                : cachedCallback),
                        114846720, 54, 4190240, true, true, true, true);
                // Closes the box group opened above with true. In the else branch,
                // FlagMath.closeGroup(composer, false) is used instead.
                _6lZ.A0O(group, true);
            } else {
                // Without media, only the caller's modifier is used, and the badge is drawn
                // directly with no box around it.
                composer.EtM(-224144293);
                if (tagline == null) {
                    composer.EtM(-224144294);
                } else {
                    composer.EtM(-224144293);
                    MediaItemComposable.renderMediaItemBadged(composer, modifier, null, model.mediaStore, tagline,
                            dirty << 3 & 0x380, 432, 10232);
                }
                group = FlagMath.closeGroup(composer, false);
            }
            if (_0WT.A04(group, false)) {
                _0WT.A00(-2010222355);
            }
        } else {
            composer.Erx();
        }
        _0WR scope = composer.AYy();
        if (scope != null) {
            // The shared switchLambda17 factory builds the update; the tag 56 marks this method's
            // arguments.
            scope.A06 = switchLambda17.create(presentation, modifier, this, flags, 56);
        }
    }

    /**
     * Checks both arguments, then shows file through
     * AttachmentCardComposables.renderAttachmentCard. The file's slot is filled by an instance
     * check rather than an equality check.
     */
    public final void renderAttachmentFile(_0VN composer, _0JM modifier, HatchAttachmentFile file, int flags) {
        ParamChecks.checkArgument(file);
        ParamChecks.checkNotNull(modifier);
        composer.EtO(-170211940);
        int dirty;
        if ((flags & 6) == 0) {
            dirty = ComposeSupport.instanceFlagLow(ParamFlagsExt.changedInstanceAt0(composer, file, flags) ? 1 : 0) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= ParamFlags.changedAt1(composer, modifier);
        }
        if (ComposeGroups.shouldExecute(composer, dirty, ParamFlags.needsCompose2(dirty))) {
            if (_0WT.A02()) {
                _0WT.A01(-785893574);
            }
            nai[] properties = HatchAttachmentFile.PROPERTIES;
            // shiftModifierFlag moves dirty's bits into the card's slot layout. The fixed 12 and
            // 0L fill the card's remaining arguments.
            AttachmentCardComposables.renderAttachmentCard(composer, modifier, file, null,
                    ModifierFlags.shiftModifierFlag(dirty), 12, 0L);
            if (_0WT.A02()) {
                _0WT.A00(1831374259);
            }
        } else {
            composer.Erx();
        }
        _0WR scope = composer.AYy();
        if (scope != null) {
            // Tag 55 selects this method in switchLambda17. Each attachment method in the class
            // uses its own tag, from 55 to 64.
            scope.A06 = switchLambda17.create(file, modifier, this, flags, 55);
        }
    }

    /**
     * Shows file through FileAttachmentComposables.renderFileCard and forwards valid as the last
     * argument.
     */
    public final void renderAttachmentThumbnail(_0VN composer, _0JM modifier, HatchAttachmentFile file, int flags) {
        boolean valid = ComposeGroups.checkTwoParams(file, modifier);
        composer.EtO(1428316766);
        int dirty;
        if ((flags & 6) == 0) {
            dirty = ComposeSupport.instanceFlagLow(ParamFlagsExt.changedInstanceAt0(composer, file, flags) ? 1 : 0) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= ParamFlags.changedAt1(composer, modifier);
        }
        if (ComposeGroups.shouldExecute(composer, dirty, ParamFlags.needsCompose2(dirty))) {
            if (_0WT.A02()) {
                _0WT.A01(1767175506);
            }
            nai[] properties = HatchAttachmentFile.PROPERTIES;
            // Two nulls fill the optional card arguments, and 28 is passed where
            // renderAttachmentDetails passes 24.
            FileAttachmentComposables.renderFileCard(composer, modifier, file, null, null,
                    ModifierFlags.shiftModifierFlag(dirty), 28, valid);
            if (_0WT.A02()) {
                _0WT.A00(-1237480073);
            }
        } else {
            composer.Erx();
        }
        _0WR scope = composer.AYy();
        if (scope != null) {
            scope.A06 = switchLambda17.create(file, modifier, this, flags, 57);
        }
    }

    /**
     * Shows file as an AttachmentIcons.AttachmentIcon, forwarding valid as the last argument.
     */
    public final void renderAttachmentPreview(_0VN composer, _0JM modifier, HatchAttachmentFile file, int flags) {
        boolean valid = ComposeGroups.checkTwoParams(file, modifier);
        composer.EtO(-1669937993);
        int dirty;
        if ((flags & 6) == 0) {
            dirty = ComposeSupport.instanceFlagLow(ParamFlagsExt.changedInstanceAt0(composer, file, flags) ? 1 : 0) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= ParamFlags.changedAt1(composer, modifier);
        }
        if (ComposeGroups.shouldExecute(composer, dirty, ParamFlags.needsCompose2(dirty))) {
            if (_0WT.A02()) {
                _0WT.A01(-1274780156);
            }
            nai[] properties = HatchAttachmentFile.PROPERTIES;
            // The fixed 4 and valid follow the shifted modifier flags.
            AttachmentIcons.AttachmentIcon(composer, modifier, file, ModifierFlags.shiftModifierFlag(dirty), 4, valid);
            if (_0WT.A02()) {
                _0WT.A00(-1619098404);
            }
        } else {
            composer.Erx();
        }
        _0WR scope = composer.AYy();
        if (scope != null) {
            scope.A06 = switchLambda17.create(file, modifier, this, flags, 58);
        }
    }

    /**
     * Also uses renderFileCard, but computes valid with checkTwoParamsAlt and builds its flags
     * from 392 and the file bits instead of shifting the modifier flag.
     */
    public final void renderAttachmentDetails(_0VN composer, _0JM modifier, HatchAttachmentFile file, int flags) {
        boolean valid = ComposeGroups.checkTwoParamsAlt(file, modifier);
        composer.EtO(-598165820);
        int dirty;
        if ((flags & 6) == 0) {
            dirty = ComposeSupport.instanceFlagLow(ParamFlagsExt.changedInstanceAt0(composer, file, flags) ? 1 : 0) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= ParamFlags.changedAt1(composer, modifier);
        }
        if (ComposeGroups.shouldExecute(composer, dirty, ParamFlags.needsCompose2(dirty))) {
            if (_0WT.A02()) {
                _0WT.A01(-1535275529);
            }
            nai[] properties = HatchAttachmentFile.PROPERTIES;
            // Passes 24 here, against 28 in renderAttachmentThumbnail, so the two cards differ
            // only in these flags and the validity check.
            FileAttachmentComposables.renderFileCard(composer, modifier, file, null, null,
                    FlagBits.composeFlags(392, dirty & 0xe, dirty), 24, valid);
            if (_0WT.A02()) {
                _0WT.A00(1205369259);
            }
        } else {
            composer.Erx();
        }
        _0WR scope = composer.AYy();
        if (scope != null) {
            scope.A06 = switchLambda17.create(file, modifier, this, flags, 60);
        }
    }

    /**
     * Checks only modifier, then shows file through AttachmentTileComposables.renderBlock.
     */
    public final void renderAttachmentInfo(_0VN composer, _0JM modifier, HatchAttachmentFile file, int flags) {
        ParamChecks.checkNotNull(modifier);
        composer.EtO(1401096754);
        int dirty;
        if ((flags & 6) == 0) {
            dirty = ComposeSupport.instanceFlagLow(ParamFlagsExt.changedInstanceAt0(composer, file, flags) ? 1 : 0) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= ParamFlags.changedAt1(composer, modifier);
        }
        if (ComposeGroups.shouldExecute(composer, dirty, ParamFlags.needsCompose2(dirty))) {
            if (_0WT.A02()) {
                _0WT.A01(1369802210);
            }
            nai[] properties = HatchAttachmentFile.PROPERTIES;
            // The fixed 4 follows the shifted modifier flags; null fills the optional argument.
            AttachmentTileComposables.renderBlock(composer, modifier, file, null, ModifierFlags.shiftModifierFlag(dirty), 4);
            if (_0WT.A02()) {
                _0WT.A00(2079013873);
            }
        } else {
            composer.Erx();
        }
        _0WR scope = composer.AYy();
        if (scope != null) {
            scope.A06 = switchLambda17.create(file, modifier, this, flags, 61);
        }
    }

    /**
     * Checks only modifier, then shows file through renderMediaPreview with a 0.0F float and a
     * false flag.
     */
    public final void renderAttachmentSize(_0VN composer, _0JM modifier, HatchAttachmentFile file, int flags) {
        ParamChecks.checkNotNull(modifier);
        composer.EtO(-1901163007);
        int dirty;
        if ((flags & 6) == 0) {
            dirty = ComposeSupport.instanceFlagLow(ParamFlagsExt.changedInstanceAt0(composer, file, flags) ? 1 : 0) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= ParamFlags.changedAt1(composer, modifier);
        }
        if (ComposeGroups.shouldExecute(composer, dirty, ParamFlags.needsCompose2(dirty))) {
            if (_0WT.A02()) {
                _0WT.A01(-923283761);
            }
            nai[] properties = HatchAttachmentFile.PROPERTIES;
            // 0.0F and false are fixed, so every call from here shares those two settings.
            FileAttachmentComposables.renderMediaPreview(composer, modifier, file, null, 0.0F,
                    ModifierFlags.shiftModifierFlag(dirty), 28, false);
            if (_0WT.A02()) {
                _0WT.A00(-1217348345);
            }
        } else {
            composer.Erx();
        }
        _0WR scope = composer.AYy();
        if (scope != null) {
            scope.A06 = switchLambda17.create(file, modifier, this, flags, 62);
        }
    }

    /**
     * Draws text through renderMediaItemAnnotated inside a box, following the same steps as the
     * media branch of renderAvatarSharePreview. The text parameter takes the place of the
     * looked-up mediaId.
     */
    public final void renderChatTextMessage(_0VN composer, _0JM modifier, String text, int flags, boolean hideStatus) {
        ParamChecks.requireNotNull(modifier);
        composer.EtO(-1300674181);
        int dirty;
        if ((flags & 6) == 0) {
            dirty = ParamFlags.changedAt0(composer, text) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= BooleanFlags.changedAt1(composer, hideStatus);
        }
        if ((flags & 0x180) == 0) {
            dirty |= ParamFlagsExt.changedAt2(composer, modifier);
        }
        if ((flags & 0xc00) == 0) {
            dirty |= ComposeGroups.instanceFlagAt3(ParamFlagsExt.changedInstanceAt3(composer, this, flags) ? 1 : 0);
        }
        if (ComposeGroups.shouldExecute(composer, dirty, ParamFlagsExt.needsCompose4(dirty))) {
            if (_0WT.A02()) {
                _0WT.A01(663993222);
            }
            HatchChatViewModel model = viewModel;
            // Only the tagline is read from the config. Media lookup by key does not happen here.
            String tagline = ((AuthConfig) _0pb.A01(composer, null, null, model.session.configFlow, 0, 7).getValue()).tagline;
            // The remembered state is rebuilt when the text bits equal 4, or when the slot holds
            // the marker. Changing text therefore resets it to false.
            int textBits = dirty & 0xe;
            boolean textChanged = ComposeGroups.isEqual(textBits, 4);
            Object state = composer.EUR();
            if (textChanged || state == _0WH.A00) {
                state = StateHelpers.rememberState(composer, false);
            }
            _0LP measurePolicy = FlagMath.boxPolicy(false);
            int keyHash = _0gO.A00(composer);
            _6lZ group = (_6lZ) composer;
            _0LV localMap = _6lZ.A04(group);
            _0JM materialized = _0gQ.A01(composer, modifier);
            Function0 factory = _0gT.A00;
            // A null group.A09 aborts through _0gO.A05() and a thrown exception, before the box
            // node is created.
            if (group.A09 == null) {
                _0gO.A05();
                throw ErrorHelpers.createAndThrow();
            }
            NodeHelpers.createNode(composer, group, factory);
            _0gU.A00(composer, measurePolicy, localMap, materialized, keyHash);
            // The tagline badge is drawn first inside the box, with the lambda tagged 248. Both
            // branches close that inner group with false.
            if (tagline != null) {
                composer.EtM(1432905889);
                HatchMediaStore store = model.mediaStore;
                _0kJ alignment = _0kI.A01;
                boolean stateChanged = composer.ALi(state);
                Object cached = composer.EUR();
                MediaItemComposable.renderMediaItemBadged(composer,
                        FlagMath.modifierFor(alignment, stateChanged || cached == _0WH.A00
                                ? ComposeSupport.rememberLambda(composer, state, 248)
                                : cached),
                        _1oP.A00, store, tagline, 24576, 432, 10216);
                _6lZ.A0O(group, false);
            } else {
                composer.EtM(1470686369);
                _6lZ.A0O(group, false);
            }
            HatchMediaStore store = model.mediaStore;
            _0kJ alignment = _0kI.A01;
            boolean stateChanged = composer.ALi(state);
            Object cached = composer.EUR();
            _0JM contentModifier = FlagMath.modifierFor(alignment, stateChanged || cached == _0WH.A00
                    ? ComposeSupport.rememberLambda(composer, state, 249)
                    : cached);
            boolean callbackChanged = composer.ALi(state);
            Object cachedCallback = composer.EUR();
            // The text bits are merged into the fixed flags so the annotated renderer sees whether
            // text changed. hideStatus fills the first trailing boolean in place of the preview's
            // fixed true.
            MediaItemComposable.renderMediaItemAnnotated(composer, contentModifier, store, text, null,
                    (Function1) (callbackChanged || cachedCallback == _0WH.A00
                            ? LambdaHelpers.rememberCallback(composer, state, 253)
                            : cachedCallback),
                    GroupHelpers.mergeFlags(textBits, 114843648, dirty), 54, 4190240, hideStatus, true, true, true);
            if (_0WT.A04(group, true)) {
                _0WT.A00(1613854787);
            }
        } else {
            composer.Erx();
        }
        _0WR scope = composer.AYy();
        if (scope != null) {
            // The captured arguments include hideStatus, with the tag 22.
            scope.A06 = new TaggedComposeLambda(this, modifier, text, flags, 22, hideStatus);
        }
    }

    /**
     * Resolves the URL to display and remembers it in a composer slot. The resolved media is shown
     * through renderMediaItemCore, with videoId in the overlay text position. When no URL can be
     * produced, a fallback with a retry callback is rendered instead.
     */
    public final void renderThumbnailImage(_0VN composer, _0JM modifier, String imageUrl, String videoId,
            Function0 onClick, Function1 action, int flags, boolean useThumbnail) {
        ParamChecks.requireNotNull(modifier);
        composer.EtO(-1076015091);
        // Kept as the URL used when no thumbnail is built, either because useThumbnail is false or
        // because UrlCache already has an entry for imageUrl.
        String originalUrl = imageUrl;
        int dirty;
        if ((flags & 6) == 0) {
            dirty = ParamFlags.changedAt0(composer, imageUrl) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= ParamFlags.changedAt1(composer, videoId);
        }
        if ((flags & 0x180) == 0) {
            dirty |= ParamFlagsExt.changedAt2(composer, modifier);
        }
        if ((flags & 0xc00) == 0) {
            dirty |= BooleanFlags.changedAt3(composer, useThumbnail);
        }
        if ((flags & 0x6000) == 0) {
            dirty |= ParamFlags.changedAt4(composer, action);
        }
        if ((0x30000 & flags) == 0) {
            dirty |= ParamFlagsExt.changedAt5(composer, onClick);
        }
        if ((0x180000 & flags) == 0) {
            dirty |= LambdaHelpers.instanceFlagAt6(ParamFlagsExt.changedInstance(composer, this, 2097152, flags) ? 1 : 0);
        }
        if (ComposeGroups.shouldExecute(composer, dirty, ComposeGroups.differs(0x92493 & dirty, 599186))) {
            if (_0WT.A02()) {
                _0WT.A01(1190085071);
            }
            // The remembered URL depends only on imageUrl (slot 0) and useThumbnail (slot 3). A
            // change to videoId or the callbacks reuses the cached string.
            boolean urlChanged = ParamFlagsExt.paramChangedAt0(dirty);
            boolean keysChanged = ParamFlagsExt.paramChangedAt3(dirty) | urlChanged;
            Object cached = composer.EUR();
            if (keysChanged || cached == _0WH.A00) {
                // A thumbnail is built only when useThumbnail is true and UrlCache.lookup returns
                // null for the parsed imageUrl.
                if (useThumbnail && UrlCache.lookup(CommonHelpers.parseUri(imageUrl)) == null) {
                    Object result;
                    try {
                        // Large thumbnail URL for the image path, keeping its "v" query parameter.
                        String path = TextHelpers.join("/",
                                SplitHelpers.split(UrlPaths.pathOf(imageUrl), new char[]{'/'}, 0), new SegmentMapper(94));
                        // Each path segment of imageUrl is mapped and joined back with '/'. The
                        // result is appended to "fs/thumbnail/", passed through the session's
                        // urlResolver and given p=lg.
                        android.net.Uri.Builder builder = CommonHelpers
                                .parseUri(viewModel.session.urlResolver.resolve(Strings.concat("fs/thumbnail/", path)))
                                .buildUpon().appendQueryParameter("p", "lg");
                        // If imageUrl carries v, for example v=7, the built query ends with p=lg
                        // followed by v=7. With no v, only p=lg is added.
                        String queryParameter = CommonHelpers.parseUri(imageUrl).getQueryParameter("v");
                        if (queryParameter != null) {
                            builder.appendQueryParameter("v", queryParameter);
                        }
                        result = builder.build().toString();
                    } catch (Throwable e) {
                        // Any Throwable while parsing or resolving is turned into a failure value
                        // instead of escaping the render.
                        result = CommonHelpers.failure(e);
                    }
                    // A failure result of type _2bl becomes null, which sends the render to the
                    // fallback branch.
                    cached = (String) (result instanceof _2bl ? null : result);
                } else {
                    cached = originalUrl;
                }
                // The computed value, null included, is written to the slot, so a failed build is
                // not retried until imageUrl or useThumbnail changes.
                composer.EzV(cached);
            }
            String resolvedUrl = (String) cached;
            // A null URL draws the fallback with imageUrl and onClick. Its retry callback (tag
            // 255) is remembered against onClick.
            if (resolvedUrl == null) {
                composer.EtM(2071415882);
                boolean callbackChanged = ChangeFlags.callbackChanged(dirty);
                Object remembered = composer.EUR();
                FlagBits.renderFallback(composer, callbackChanged || remembered == _0WH.A00
                        ? TextHelpers.rememberRetry(composer, onClick, 255)
                        : remembered, imageUrl, onClick);
            } else {
                composer.EtM(2071532907);
                HatchMediaStore store = viewModel.mediaStore;
                _1oQ scale = _1oP.A04;
                int shifted = dirty << 6;
                // The scale is fixed at _1oP.A04, so the caller has no control over scaling on
                // this path. All five trailing booleans are false.
                MediaItemComposable.renderMediaItemCore(composer, modifier, scale, store, resolvedUrl, videoId, onClick,
                        null, action, null,
                        FlagMath.mergeHigh(dirty << 9, GroupHelpers.mergeFlagsShifted(dirty & 0x380 | 0x6000, shifted & 0x1c00, shifted)),
                        0, 16032, false, false, false, false, false);
            }
            if (ComposeSupport.endGroupAndTrace(composer, false)) {
                _0WT.A00(1672477943);
            }
        } else {
            composer.Erx();
        }
        _0WR scope = composer.AYy();
        if (scope != null) {
            // The update captures both callbacks, both strings and useThumbnail, with the tag 1.
            scope.A06 = new RenderThumbnailUpdate(action, onClick, modifier, this, imageUrl, videoId, flags, 1, useThumbnail);
        }
    }

    /**
     * Shows media in a grid together with the id of the current chat message, if there is one.
     */
    public final void renderAttachmentAvatar(_0VN composer, _0JM modifier, MediaAttachment media, int flags) {
        ParamChecks.checkArgument(media);
        ParamChecks.checkNotNull(modifier);
        composer.EtO(-2127646149);
        int dirty;
        if ((flags & 6) == 0) {
            dirty = ComposeSupport.instanceFlagLow(ParamFlagsExt.changedInstanceAt0(composer, media, flags) ? 1 : 0) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= ParamFlags.changedAt1(composer, modifier);
        }
        if (ComposeGroups.shouldExecute(composer, dirty, ParamFlags.needsCompose2(dirty))) {
            if (_0WT.A02()) {
                _0WT.A01(-1040944217);
            }
            // Reads the message provided through ChatLocals.LOCAL_MESSAGE. When no message is
            // provided, messageId stays null and the grid receives null.
            ChatMessage message = (ChatMessage) _0WO.A02(ChatLocals.LOCAL_MESSAGE, (_6lZ) composer);
            String messageId = message != null ? message.messageId : null;
            nai[] properties = HatchAttachmentFile.PROPERTIES;
            // The 0.0F and 12 are fixed; null fills the argument between messageId and media.
            MediaGridComposables.renderMediaGrid(composer, modifier, messageId, null, media, 0.0F,
                    ModifierFlags.shiftModifierFlag(dirty), 12);
            if (_0WT.A02()) {
                _0WT.A00(881433687);
            }
        } else {
            composer.Erx();
        }
        _0WR scope = composer.AYy();
        if (scope != null) {
            scope.A06 = switchLambda17.create(media, modifier, this, flags, 59);
        }
    }

    /**
     * Shows media through renderAttachmentList and forwards the validity int as the last argument.
     */
    public final void renderAttachmentBadge(_0VN composer, _0JM modifier, MediaAttachment media, int flags) {
        int valid = ComposeGroups.checkTwoParams(media, modifier) ? 1 : 0;
        composer.EtO(-1745528746);
        int dirty;
        if ((flags & 6) == 0) {
            dirty = ComposeSupport.instanceFlagLow(ParamFlagsExt.changedInstanceAt0(composer, media, flags) ? 1 : 0) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= ParamFlags.changedAt1(composer, modifier);
        }
        if (ComposeGroups.shouldExecute(composer, dirty, ParamFlags.needsCompose2(dirty))) {
            if (_0WT.A02()) {
                _0WT.A01(-54382922);
            }
            nai[] properties = HatchAttachmentFile.PROPERTIES;
            FileAttachmentComposables.renderAttachmentList(composer, modifier, media, ModifierFlags.shiftModifierFlag(dirty), valid);
            if (_0WT.A02()) {
                _0WT.A00(1338396941);
            }
        } else {
            composer.Erx();
        }
        _0WR scope = composer.AYy();
        if (scope != null) {
            scope.A06 = switchLambda17.create(media, modifier, this, flags, 63);
        }
    }

    /**
     * Shows media through renderVideoGrid, following the same steps and validity forwarding as
     * renderAttachmentBadge, with the tag 64.
     */
    public final void renderAttachmentIcon(_0VN composer, _0JM modifier, MediaAttachment media, int flags) {
        int valid = ComposeGroups.checkTwoParams(media, modifier) ? 1 : 0;
        composer.EtO(1419205256);
        int dirty;
        if ((flags & 6) == 0) {
            dirty = ComposeSupport.instanceFlagLow(ParamFlagsExt.changedInstanceAt0(composer, media, flags) ? 1 : 0) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= ParamFlags.changedAt1(composer, modifier);
        }
        if (ComposeGroups.shouldExecute(composer, dirty, ParamFlags.needsCompose2(dirty))) {
            if (_0WT.A02()) {
                _0WT.A01(124971760);
            }
            nai[] properties = HatchAttachmentFile.PROPERTIES;
            FileAttachmentComposables.renderVideoGrid(composer, modifier, media, ModifierFlags.shiftModifierFlag(dirty), valid);
            if (_0WT.A02()) {
                _0WT.A00(-2016064240);
            }
        } else {
            composer.Erx();
        }
        _0WR scope = composer.AYy();
        if (scope != null) {
            scope.A06 = switchLambda17.create(media, modifier, this, flags, 64);
        }
    }
}
