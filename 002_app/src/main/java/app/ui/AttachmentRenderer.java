/*
 * Draws an attachment through a restart-group composer in three layers: renderAttachment fills in
 * omitted arguments and hands an AttachmentBody over under a remembered key,
 * renderAttachmentVariant checks a session-based flag and picks a row or sheet renderer by
 * variant, and renderAttachmentSheet builds sheet handles, menu state and actions before handing a
 * SheetBody over. Each function packs per-argument change state into dirty words of three-bit
 * slots and skips its body when every slot reads unchanged. Each caches objects in remembered
 * slots tested against EmptyMarker19.EMPTY. Each stores an update object in the restart scope so
 * the same call can be replayed, and callers forward their slots to callees by shifting and
 * masking.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Holds no state; every entry point is static.
 */
public abstract class AttachmentRenderer {

    // Copies the change bits of parameter slots 3 to 6 onto the given low bits.
    public static int maskBits(int bits, int extra) {
        // Keeps bits 10 to 21 and ORs extra in unmasked, so extra should carry only lower slots;
        // for example maskBits(-1, 5) = 0x3FFC00 | 5 = 4193285. Callers pass dirty << 3, which
        // lifts their own slots 2 to 5 into slots 3 to 6.
        return (bits & 7168) | (bits & 57344) | (bits & 458752) | (bits & 3670016) | extra;
    }

    /**
     * In changedFlags and changedFlags2 each argument owns a three-bit slot, and a zero slot means
     * the caller does not know, so the composer is asked. defaultsMask marks omitted arguments: 64
     * modifier, 128 maxLines, 256 variant, 512 expanded, 1024 subtitle, 2048 onClick, 4096
     * onLongClick, 8192 renderContent, 16384 onSelect, 32768 renderExtra, 65536 onHide. name must
     * be non-null.
     */
    public static final void renderAttachment(UiComposer composer,
            Modifier3 modifier, ContentSlot contentSlot, Integer variant, String name, String description, String subtitle,
            Function0 onClick, Function0 onLongClick, Function1 onSelect, Function1 onHide,
            SuspendFunction2 renderContent, SuspendFunction2 renderExtra,
            int level, int maxLines, int changedFlags, int changedFlags2,
            int defaultsMask, boolean enabled, boolean selected, boolean expanded) {

        // Working copies so the restart block at the end replays the values actually used rather
        // than the omitted ones.
        String resolvedSubtitle = subtitle;
        boolean resolvedExpanded = expanded;

        Preconditions.requireNonNull(name);
        composer.startRestartGroup(1233027843);

        int dirty;
        // Within a slot the lower value bit (2, 16, 65536 and so on) means unchanged and the upper
        // one (4, 32, 131072) means changed, as the renderExtra check below shows.
        if ((changedFlags & 6) == 0) {
            dirty = HashUtils3.changedString(composer, name) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 48) == 0) {
            dirty |= ComposeHelpers.intChangeFlag16(composer, level);
        }
        if ((changedFlags & 384) == 0) {
            dirty |= ComposerHelpers.stringChangeFlag128(composer, description);
        }
        if ((changedFlags & 3072) == 0) {
            dirty |= ComposeHelpers.boolChangeFlag1024(composer, enabled);
        }
        if ((changedFlags & 24576) == 0) {
            dirty |= ComposeHelpers.intChangeFlag8192(composer, contentSlot.ordinal());
        }
        if ((changedFlags & 196608) == 0) {
            dirty |= ComposeHelpers.boolChangeFlag65536(composer, selected);
        }
        int modifierDefault = defaultsMask & 64;
        if (modifierDefault != 0) {
            // An omitted argument gets both value bits set (1572864 = 3 << 19), which includes the
            // unchanged bit the skip test looks for, so a default alone never forces the body to
            // run.
            dirty |= 1572864;
        } else if ((changedFlags & 1572864) == 0) {
            dirty |= ComposerHelpers.modifierChangeFlag524288(composer, modifier);
        }
        int maxLinesDefault = defaultsMask & 128;
        if (maxLinesDefault == 0) {
            if ((changedFlags & 12582912) == 0) {
                dirty |= ComposeHelpers.intChangeFlag4194304(composer, maxLines);
            }
        } else {
            dirty |= 12582912;
        }
        int variantDefault = defaultsMask & 256;
        if (variantDefault == 0) {
            if ((changedFlags & 100663296) == 0) {
                dirty |= ComposeHelpers.intChangeFlag33554432(composer, ChampionStringHelper.unboxInt(variant));
            }
        } else {
            dirty |= 100663296;
        }
        int expandedDefault = defaultsMask & 512;
        if (expandedDefault == 0) {
            if ((changedFlags & 805306368) == 0) {
                dirty |= ComposerHelpers.boolChangeFlag268435456(composer, expanded);
            }
        } else {
            dirty |= 805306368;
        }
        int subtitleDefault = defaultsMask & 1024;
        int dirty2;
        if (subtitleDefault != 0) {
            dirty2 = changedFlags2 | 6;
        } else if ((changedFlags2 & 6) == 0) {
            dirty2 = changedFlags2 | HashUtils3.changedString(composer, subtitle);
        } else {
            dirty2 = changedFlags2;
        }
        int onClickDefault = defaultsMask & 2048;
        if (onClickDefault != 0) {
            dirty2 |= 48;
        } else if ((changedFlags2 & 48) == 0) {
            dirty2 |= ComposerHelpers.functionChangeFlag16(composer, onClick);
        }
        int onLongClickDefault = defaultsMask & 4096;
        if (onLongClickDefault != 0) {
            dirty2 |= 384;
        } else if ((changedFlags2 & 384) == 0) {
            dirty2 |= HashUtils3.changedObject(composer, onLongClick);
        }
        int renderContentDefault = defaultsMask & 8192;
        if (renderContentDefault != 0) {
            dirty2 |= 3072;
        } else if ((changedFlags2 & 3072) == 0) {
            dirty2 |= ComposeHelpers.objectChangeFlagNull1024(composer, renderContent);
        }
        int onSelectDefault = defaultsMask & 16384;
        if (onSelectDefault != 0) {
            dirty2 |= 24576;
        } else if ((changedFlags2 & 24576) == 0) {
            dirty2 |= ChampionStringHelper.changedFunction(composer, onSelect);
        }
        if ((changedFlags2 & 196608) == 0) {
            // renderExtra is compared only when supplied; an omitted one is written as unchanged
            // (65536) and resolved later.
            dirty2 |= (defaultsMask & 32768) == 0 && composer.changed(renderExtra) ? 131072 : 65536;
        }
        int onHideDefault = defaultsMask & 65536;
        if (onHideDefault != 0) {
            dirty2 |= 1572864;
        } else if ((changedFlags2 & 1572864) == 0) {
            dirty2 |= ComposerHelpers.functionChangeFlag524288(composer, onHide);
        }
        boolean needsWork = true;
        // The masks 306783379 and 599187 select bit 0 plus the lower value bit of each slot, ten
        // slots in dirty and seven in dirty2; skipping is allowed only when bit 0 is clear and
        // every slot reads unchanged.
        if ((dirty & 306783379) == 306783378 && (dirty2 & 599187) == 599186) {
            needsWork = false;
        }
        // bitsEqualTo receives dirty and needsWork; when it returns false the whole group is
        // skipped in the else branch.
        if (CollectionUtils4.bitsEqualTo(composer, dirty, needsWork)) {
            composer.startDefaults();
            // Bit 0 of changedFlags with defaults still valid means the defaults were resolved on
            // an earlier pass, so the incoming arguments are kept as given.
            if ((changedFlags & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaultsMask & 32768) != 0) {
                    // -458753 is ~(7 << 16): it zeroes renderExtra's slot in dirty2, so that slot
                    // reads as unknown instead of unchanged.
                    dirty2 &= -458753;
                }
            } else {
                if (modifierDefault != 0) {
                    modifier = Modifier3.Companion;
                }
                if (maxLinesDefault != 0) {
                    maxLines = 0;
                }
                if (variantDefault != 0) {
                    variant = ConstantsHolder.DEFAULT_VALUE;
                }
                // expanded, subtitle and onClick are resolved by helpers given the mask bit and
                // the caller's value.
                resolvedExpanded = ImageUrlFactory.selectFlag(expandedDefault, expanded);
                resolvedSubtitle = ImageUrlFactory.stringOrDefault(subtitle, subtitleDefault);
                onClick = ComposeUtils.orDefaultFunction(onClick, onClickDefault);
                if (onLongClickDefault != 0) {
                    // Defaulted lambdas are remembered, so the same instance survives later passes
                    // and does not look like a changed argument downstream.
                    Object it = composer.rememberedValue();
                    onLongClick = (Function0) (it == EmptyMarker19.EMPTY
                            ? ChangeTracker2.rememberDefaultFunction0(composer, 359) : it);
                }
                if (renderContentDefault != 0) {
                    Object it2 = composer.rememberedValue();
                    renderContent = (SuspendFunction2) (it2 == EmptyMarker19.EMPTY
                            ? ComposeUtils.rememberDefaultLambda(composer, 120) : it2);
                }
                if (onSelectDefault != 0) {
                    Object it3 = composer.rememberedValue();
                    if (it3 == EmptyMarker19.EMPTY) {
                        it3 = new ValueMapper3(275);
                        composer.updateRememberedValue(it3);
                    }
                    onSelect = (Function1) it3;
                }
                if ((defaultsMask & 32768) != 0) {
                    // The default renderExtra wraps onSelect, so it is rebuilt when
                    // isChangedAt8192 reports a change in onSelect's slot of dirty2, or when
                    // nothing is remembered yet.
                    boolean changed = ComposerHelpers.isChangedAt8192(dirty2);
                    Object existing = composer.rememberedValue();
                    if (changed || existing == EmptyMarker19.EMPTY) {
                        ActionListener5 lambdaAdapter = new ActionListener5(onSelect, 9);
                        composer.updateRememberedValue(lambdaAdapter);
                        existing = lambdaAdapter;
                    }
                    renderExtra = (SuspendFunction2) existing;
                    // Same slot zeroing as in the skip path, since the caller's renderExtra bits
                    // do not describe the adapter now in use.
                    dirty2 &= -458753;
                }
                if (onHideDefault != 0) {
                    Object it4 = composer.rememberedValue();
                    onHide = (Function1) (it4 == EmptyMarker19.EMPTY
                            ? ComposeUtils.rememberDefaultFunction1(composer, 276) : it4);
                }
            }
            // The matching traceEnd is reached only through the applyWithKey check below.
            if (ComposeUtils.shouldTraceGroup(composer)) {
                ComposerTracing.traceStart(1444813889);
            }
            // Combines the name slot of dirty, the highest slot of dirty where expanded sits
            // (805306368 = 3 << 28) and the subtitle slot of dirty2; any of these, or an empty
            // remembered slot, rebuilds the key.
            boolean needsAttachment = ComposeHelpers.firstSlotEquals(dirty, 4)
                    | ComposerHelpers.isTopSlotChanged(dirty)
                    | SessionProvider5.firstSlotEquals(dirty2, 4);
            Object existing2 = composer.rememberedValue();
            if (needsAttachment || existing2 == EmptyMarker19.EMPTY) {
                // A collapsed attachment stores null, so all collapsed states share one key and
                // only expanded ones are keyed by name and subtitle.
                TypedReference inline = new TypedReference(AttachmentType.INLINE_ATTACHMENT, name, null, resolvedSubtitle);
                if (!resolvedExpanded) {
                    inline = null;
                }
                existing2 = inline;
                composer.updateRememberedValue(inline);
            }
            // The body is keyed by the remembered reference through viewerStateKey, so a change of
            // name, subtitle or expanded gives it a new key; it receives the resolved arguments.
            if (ComposeHelpers.applyWithKey(composer, SessionStateProvider.viewerStateKey.toKey(existing2),
                    new AttachmentBody(modifier, contentSlot, variant, name, description, onClick, onLongClick, onHide,
                            renderContent, renderExtra, level, maxLines, enabled, selected, resolvedExpanded),
                    -1614748093)) {
                ComposerTracing.traceEnd(1007059422);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing can restart this group; otherwise the block
        // replays the call with the resolved values but the caller's flags and defaultsMask.
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new AttachmentUpdate(modifier, contentSlot, variant, name, description, resolvedSubtitle,
                    onClick, onLongClick, onSelect, onHide, renderContent, renderExtra,
                    level, maxLines, changedFlags, changedFlags2, defaultsMask, enabled, selected, resolvedExpanded);
        }
    }

    /**
     * Every argument is required here and variant is unboxed directly, so variant must be
     * non-null. dirty2 slots hold onClick, onLongClick, renderContent, renderExtra and onSelect in
     * that order.
     */
    public static final void renderAttachmentVariant(UiComposer composer,
            Modifier3 modifier, ContentSlot contentSlot, Integer variant, String name, String description,
            Function0 onClick, Function0 onLongClick, Function1 onSelect,
            SuspendFunction2 renderContent, SuspendFunction2 renderExtra,
            int level, int maxLines, int changedFlags, int changedFlags2,
            boolean enabled, boolean selected, boolean expanded) {

        composer.startRestartGroup(960759132);

        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = HashUtils3.changedString(composer, name) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 48) == 0) {
            dirty |= ComposeHelpers.intChangeFlag16(composer, level);
        }
        if ((changedFlags & 384) == 0) {
            dirty |= ComposerHelpers.stringChangeFlag128(composer, description);
        }
        if ((changedFlags & 3072) == 0) {
            dirty |= ComposeHelpers.boolChangeFlag1024(composer, enabled);
        }
        if ((changedFlags & 24576) == 0) {
            dirty |= ComposeHelpers.intChangeFlag8192(composer, contentSlot.ordinal());
        }
        if ((changedFlags & 196608) == 0) {
            dirty |= ComposeHelpers.boolChangeFlag65536(composer, selected);
        }
        if ((changedFlags & 1572864) == 0) {
            dirty |= ComposerHelpers.modifierChangeFlag524288(composer, modifier);
        }
        if ((changedFlags & 12582912) == 0) {
            dirty |= ComposeHelpers.intChangeFlag4194304(composer, maxLines);
        }
        if ((changedFlags & 100663296) == 0) {
            dirty |= ComposeHelpers.intChangeFlag33554432(composer, variant.intValue());
        }
        if ((changedFlags & 805306368) == 0) {
            dirty |= ComposerHelpers.boolChangeFlag268435456(composer, expanded);
        }
        int dirty2;
        if ((changedFlags2 & 6) == 0) {
            dirty2 = changedFlags2 | HashUtils3.changedObjectSlot0(composer, onClick);
        } else {
            dirty2 = changedFlags2;
        }
        if ((changedFlags2 & 48) == 0) {
            dirty2 |= ComposerHelpers.functionChangeFlag16(composer, onLongClick);
        }
        if ((changedFlags2 & 384) == 0) {
            dirty2 |= HashUtils3.changedObject(composer, renderContent);
        }
        if ((changedFlags2 & 3072) == 0) {
            dirty2 |= ComposerHelpers.lambdaChangeFlag1024(composer, renderExtra);
        }
        if ((changedFlags2 & 24576) == 0) {
            dirty2 |= HashUtils3.changedObjectSlot4(composer, onSelect);
        }

        // Same skip test as renderAttachment, over ten slots of dirty and five of dirty2 (mask
        // 9363).
        boolean needsWork = (dirty & 306783379) != 306783378
                || (dirty2 & 9363) != 9362;
        // 0: not shown, 1: empty placeholder, 2: full content or skipped
        int state;
        if (CollectionUtils4.bitsEqualTo(composer, dirty, needsWork)) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-974950123);
            }
            UserSession session = SessionProvider5.getSession(composer);
            boolean sessionChanged = composer.changedInstance(session);
            // 234881024 is 7 << 25, variant's slot; equality with 67108864, which is 2 << 25,
            // means variant changed.
            boolean sessionDirty = CollectionUtils4.isMaskEqual(dirty & 234881024, 67108864);
            Object existing = composer.rememberedValue();
            if (sessionChanged | sessionDirty || existing == EmptyMarker19.EMPTY) {
                // The remembered flag is rebuilt when the session instance or variant changes;
                // only a true result goes on to render.
                existing = ImageUrlFactory.create(composer,
                        SessionKeyFactory.INSTANCE.create(session, variant));
            }
            boolean requested = CollectionUtils4.isTrueValue(existing);
            if (!requested) {
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEnd(140773956);
                }
                state = 0;
            } else {
                // A zero total selects the empty placeholder, for example level 0 with maxLines 0,
                // or equally level 3 with maxLines -3.
                int totalLevel = level + maxLines;
                if (totalLevel == 0) {
                    composer.startReplaceGroup(314367844);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(1613139176);
                    }
                    ItemListener3 viewerState = SessionStateProvider.getViewerState(composer);
                    // Without viewer state the effect key is null; otherwise it is "attachment:"
                    // plus the item name plus ":empty".
                    String key = viewerState != null
                            ? StringUtils.concat3("attachment:", viewerState.item.name, ":empty")
                            : null;
                    boolean stateChanged = composer.changed(viewerState);
                    Object action = composer.rememberedValue();
                    if (stateChanged || action == EmptyMarker19.EMPTY) {
                        // The click action is remembered per viewerState and rebuilt only when
                        // that state changes.
                        action = new MenuRunnable(viewerState, 7);
                        composer.updateRememberedValue(action);
                    }
                    Function0 onClickAction = (Function0) action;
                    state = 1;
                    Modifier3 emptyModifier = ComposeLaunchedEffect.rememberLaunchedEffect(
                            composer, key, onClickAction, 48, true);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(-1149666213);
                    }
                    // (dirty >> 9) & 1022 brings dirty's slots 3 to 5 (enabled, contentSlot,
                    // selected) down to slots 0 to 2 before merging them with dirty2 for the
                    // placeholder row.
                    OptionalSubtitleRow.renderOptionalSubtitle(composer,
                            modifier.then(emptyModifier), contentSlot, onLongClick,
                            ComposeUtils2.packLeftShift6Mask1c00(dirty2, (dirty >> 9) & 1022), 0,
                            enabled, selected);
                    if (ChangeTracker2.traceEndNeeded(composer, false)) {
                        ComposerTracing.traceEnd(1091782003);
                    }
                } else {
                    UiComposerImpl group = ComposeUtils2.startReplaceGroupImpl(composer, 314708038);
                    UiComposerImpl.setSkipFlag(group, false);
                    // variant picks the renderer: 0 ThreadRow, 1 the sheet, 2 ThreadRowSmall, 3
                    // ThreadRowMedium, 4 ThreadRowLarge, and any other value throws. Each receives
                    // totalLevel where maxLines would go.
                    int badgeKey = variant.intValue();
                    if (badgeKey != 0) {
                        if (badgeKey == 1) {
                            composer.startReplaceGroup(-128313138);
                            int shiftedChanged = dirty << 3;
                            // Maps this call's slots onto the sheet's order: dirty & 126 keeps
                            // name and level in slots 0 and 1, maskBits lifts description,
                            // enabled, contentSlot and selected into slots 3 to 6, shiftedChanged
                            // & 29360128 moves modifier from slot 6 to 7, (dirty >> 3) & 234881024
                            // drops expanded from slot 9 to 8, and dirty2 << 27 puts onClick in
                            // slot 9. Slot 2 stays zero because totalLevel is a fresh value, and
                            // (dirty2 >> 6) & 126 passes renderContent and renderExtra as the
                            // sheet's dirty2 slots 0 and 1.
                            renderAttachmentSheet(composer, modifier, contentSlot, name, description,
                                    onClick, renderContent, renderExtra, level, totalLevel,
                                    maskBits(shiftedChanged, dirty & 126)
                                            | (shiftedChanged & 29360128)
                                            | ((dirty >> 3) & 234881024)
                                            | ((dirty2 << 27) & 1879048192),
                                    (dirty2 >> 6) & 126, enabled, selected, expanded);
                        } else if (badgeKey == 2) {
                            // The row renderers get the same kind of repacking for their own
                            // argument orders; ThreadRowSmall and ThreadRow share one packing, as
                            // do ThreadRowMedium and ThreadRowLarge.
                            composer.startReplaceGroup(-128372402);
                            int packed = maskBits(dirty << 3, dirty & 126);
                            int shiftedChanged2 = dirty2 << 12;
                            ThreadRowSmall.render(composer, modifier, contentSlot, name, description,
                                    onClick, onSelect, renderExtra, level, totalLevel,
                                    ModifierChain2.combineFourBits(packed, shiftedChanged2 & 29360128,
                                            shiftedChanged2, 234881024)
                                            | ((dirty << 9) & 1879048192),
                                    ChampionStringHelper.mergeBits(dirty >> 27, dirty2),
                                    0, enabled, selected, expanded);
                        } else if (badgeKey == 3) {
                            composer.startReplaceGroup(-128332652);
                            ThreadRowMedium.render(composer, modifier, contentSlot, name, description,
                                    onClick, renderExtra, level, totalLevel,
                                    ModifierChain2.combineFourBits(
                                            maskBits(dirty << 3, dirty & 126) | ((dirty2 << 12) & 29360128),
                                            (dirty << 6) & 234881024,
                                            1879048192,
                                            dirty),
                                    dirty2 & 14,
                                    0, enabled, selected, expanded);
                        } else if (badgeKey != 4) {
                            // Values outside 0 to 4 end here by throwing what this helper returns.
                            throw IllegalStateError.throwUnexpected(composer, group, -128392184, false);
                        } else {
                            composer.startReplaceGroup(-128352153);
                            ThreadRowLarge.render(composer, modifier, contentSlot, name, description,
                                    onClick, renderExtra, level, totalLevel,
                                    ModifierChain2.combineFourBits(
                                            maskBits(dirty << 3, dirty & 126) | ((dirty2 << 12) & 29360128),
                                            (dirty << 6) & 234881024,
                                            1879048192,
                                            dirty),
                                    dirty2 & 14,
                                    0, enabled, selected, expanded);
                        }
                    } else {
                        composer.startReplaceGroup(-128392661);
                        int packed = maskBits(dirty << 3, dirty & 126);
                        int shiftedChanged2 = dirty2 << 12;
                        ThreadRow.renderThreadRow(composer, modifier, contentSlot, name, description,
                                onClick, onSelect, renderExtra, level, totalLevel,
                                ModifierChain2.combineFourBits(packed, shiftedChanged2 & 29360128,
                                        shiftedChanged2, 234881024)
                                        | ((dirty << 9) & 1879048192),
                                ChampionStringHelper.mergeBits(dirty >> 27, dirty2),
                                0, enabled, selected, expanded);
                    }
                    if (ComposerTracing.shouldEndTrace(group, false)) {
                        ComposerTracing.traceEnd(628422752);
                    }
                    state = 2;
                }
            }
        } else {
            composer.skipToGroupEnd();
            state = 2;
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // The computed state goes into the restart block along with the caller's flags.
            scope.block = new AttachmentVariantUpdate(modifier, contentSlot, variant, name, description,
                    onClick, onLongClick, onSelect, renderContent, renderExtra,
                    level, maxLines, changedFlags, changedFlags2, state, enabled, selected, expanded);
        }
    }

    /**
     * Reached from renderAttachmentVariant when variant is 1, where maxLines carries level plus
     * maxLines. dirty slots hold name, level, maxLines, description, enabled, contentSlot,
     * selected, modifier, expanded and onClick in that order; dirty2 holds renderContent then
     * renderExtra.
     */
    public static final void renderAttachmentSheet(UiComposer composer,
            Modifier3 modifier, ContentSlot contentSlot, String name, String description,
            Function0 onClick, SuspendFunction2 renderContent, SuspendFunction2 renderExtra,
            int level, int maxLines, int changedFlags, int changedFlags2,
            boolean enabled, boolean selected, boolean expanded) {

        composer.startRestartGroup(-1289107867);

        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = HashUtils3.changedString(composer, name) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 48) == 0) {
            dirty |= ComposeHelpers.intChangeFlag16(composer, level);
        }
        if ((changedFlags & 384) == 0) {
            dirty |= ComposeHelpers.intChangeFlag128(composer, maxLines);
        }
        if ((changedFlags & 3072) == 0) {
            dirty |= ComposerHelpers.stringChangeFlag1024(composer, description);
        }
        if ((changedFlags & 24576) == 0) {
            dirty |= ComposeHelpers.boolChangeFlag8192(composer, enabled);
        }
        if ((changedFlags & 196608) == 0) {
            dirty |= ComposeHelpers.intChangeFlag65536(composer, contentSlot.ordinal());
        }
        if ((changedFlags & 1572864) == 0) {
            dirty |= ComposeHelpers.boolChangeFlag524288(composer, selected);
        }
        if ((changedFlags & 12582912) == 0) {
            dirty |= ComposerHelpers.modifierChangeFlag4194304(composer, modifier);
        }
        if ((changedFlags & 100663296) == 0) {
            dirty |= ComposeHelpers.boolChangeFlag33554432(composer, expanded);
        }
        if ((changedFlags & 805306368) == 0) {
            dirty |= ComposerHelpers.functionChangeFlag268435456(composer, onClick);
        }
        int dirty2;
        if ((changedFlags2 & 6) == 0) {
            dirty2 = changedFlags2 | (composer.changed(renderContent) ? 4 : 2);
        } else {
            dirty2 = changedFlags2;
        }
        if ((changedFlags2 & 48) == 0) {
            dirty2 |= ComposeFlags.changedMask16(composer, renderExtra);
        }

        // Mask 19 checks bit 0 and the unchanged bit of dirty2's two slots.
        boolean needsWork = (dirty & 306783379) != 306783378
                || (dirty2 & 19) != 18;
        if (CollectionUtils4.bitsEqualTo(composer, dirty, needsWork)) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(1607853208);
            }
            UserSession session = ComposeLambdaFactory.getSessionFromComposer(composer);
            // nameFlags is name's slot; it goes with dirty's next slots (dirty >> 3) into the
            // state factory and later decides whether the sheet id is regenerated.
            int nameFlags = dirty & 14;
            MagicRecsState magicRecsState = AttachmentFactory.create(composer, name, description, maxLines,
                    0, ComposeUtils.packSizeBits(dirty >> 3, nameFlags), 8);
            // Two separate handles, one per sheet type, both handed to the body.
            SheetHandle sheetHandle = SheetFactory.create(composer, SheetType.INLINE_ATTACHMENT);
            SheetHandle seeAllSheet = SheetFactory.create(composer, SheetType.SEE_ALL_SHEET);
            SearchFunction searchFunction = ReportMenuComposables.rememberMenuState(composer, name,
                    ChampionStringHelper.mergeBits(dirty >> 12, dirty), 0, enabled);
            Object sessionState = ComposeHelpers.rememberSessionOr(composer, composer.rememberedValue(), EmptyMarker19.EMPTY);
            // The action is rebuilt when the session state, the recs state or the session changes,
            // so it holds the current ones.
            boolean stateChanged = ActionStateHelper.anyChanged(composer, sessionState, magicRecsState, session);
            Object action = composer.rememberedValue();
            if (stateChanged || action == EmptyMarker19.EMPTY) {
                action = new ActionInvoker5(16, sessionState, session, magicRecsState);
                composer.updateRememberedValue(action);
            }
            Function0 onClickAction = (Function0) action;
            Object eventState = ModifierChain2.getLocalDefault(composer);
            boolean eventChanged = ComposeHelpers.changedObjectAndInt(composer, eventState, magicRecsState);
            Object inlineState = composer.rememberedValue();
            if (eventChanged || inlineState == EmptyMarker19.EMPTY) {
                // A new coroutine task is started only when the local event state or the recs
                // state changes, or when nothing is remembered yet.
                inlineState = CoroutineTask4.startCoroutine(composer, eventState, magicRecsState, 29);
            }
            ImageUrlFactory.assignState(composer, inlineState, magicRecsState, eventState);
            // Each handler is remembered inside a movable group keyed by name, so its state
            // follows the name rather than the call position; clearPending is called after each
            // group.
            composer.startMovableGroup(-1882025094, name);
            LocationDetailHandler locationDetailHandler = SheetComposables.rememberBottomSheet(composer);
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            UiComposerImpl.clearPending(composerImpl);
            composer.startMovableGroup(-1882022622, name);
            LocationDisplayHandler locationDisplayHandler = RecsSectionComposables.rememberRecsState(composer);
            UiComposerImpl.clearPending(composerImpl);
            // A name slot reading 4, the changed bit, yields a fresh sheet id; other passes keep
            // the remembered one.
            boolean sheetIdChanged = ComposeHelpers.isFlagFour(nameFlags);
            Object sheetIdState = composer.rememberedValue();
            if (sheetIdChanged || sheetIdState == EmptyMarker19.EMPTY) {
                sheetIdState = CollectionUtils4.createDefaultString();
                composer.updateRememberedValue(sheetIdState);
            }
            String sheetId = (String) sheetIdState;
            // Keyed by the menu state through stateKey; the body receives both the remembered
            // onClickAction and the caller's onClick.
            if (ComposeHelpers.applyWithKey(composer,
                    ReportMenuComposables.stateKey.toKey(searchFunction),
                    new SheetBody(modifier, contentSlot, seeAllSheet, sheetHandle, searchFunction,
                            locationDetailHandler, locationDisplayHandler, magicRecsState, session,
                            sheetId, name, onClickAction, onClick, renderExtra, renderContent,
                            maxLines, level, expanded, selected),
                    -703104603)) {
                ComposerTracing.traceEnd(-650175337);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // Replays the call with the caller's arguments and flags.
            scope.block = new SheetUpdate(modifier, contentSlot, name, description, onClick,
                    renderContent, renderExtra, level, maxLines,
                    changedFlags, changedFlags2, enabled, selected, expanded);
        }
    }
}
