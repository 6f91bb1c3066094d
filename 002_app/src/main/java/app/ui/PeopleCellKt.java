/*
 * Draws a person row built from a composer. renderPeopleCell packs the avatar inputs (painter,
 * color filter, content scale, avatar action and the avatar flags) into a remembered
 * leading-content lambda. It then hands the rest, with its change bits rearranged, to
 * renderPeopleCellContent. That function emits an outer row of leading content, a weighted text
 * column and trailing content. The column holds the title with optional verified, premium and
 * custom badges, an optional subtitle, and either a secondary content slot or renderCellBadge,
 * which picks a layout by cell model and draws text through renderCellLabel. The three functions
 * that open restart groups each compute per-parameter change slots, draw or skip, and store a
 * restart block holding their arguments when the composer returns a scope.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Static holder for the cell functions and the CellKey local; being abstract, it cannot be
 * instantiated directly.
 */
public abstract class PeopleCellKt {

    /**
     * Local key that renderPeopleCellContent binds to the cell's enabled state, the inverse of
     * disabled, while it runs the leading and trailing content slots.
     */
    public static final LocalKey CellKey = ComposeHelpers2.makeAnimState(246);

    /**
     * Entry point for a full people cell. Change state arrives in three ints. changed covers
     * painter, title, modifier, color filter, subtitle, secondary text, badge icon and the three
     * avatar flags. changed1 covers the verified, premium and custom flags, content scale, people
     * data, cell model, click handler, disabled, avatar action and emphasized. changed2 covers
     * badge, badge count, max lines and the two content slots. Each parameter owns a three-bit
     * slot starting at bit 1. Bit n of defaultMask marks parameter n as omitted, counting painter
     * as 0 and trailingContent as 24.
     */
    public static final void renderPeopleCell(
            ComposerHandle composer,
            Modifier3 modifier,
            ColorFilterHolder colorFilterHolder,
            Painter3 painter,
            ImageContentScale imageContentScale,
            CellModel cellModel,
            PeopleCellData peopleCellData,
            Integer badgeIcon,
            String title,
            String subtitle,
            String secondaryText,
            Function0 onClick,
            Function1 avatarAction,
            TwoArgFunction secondaryContent,
            Function3 trailingContent,
            int maxLines,
            int changed, int changed1,
            int changed2, int defaultMask,
            boolean showAvatarIndicator, boolean showAvatarRing,
            boolean avatarFocusable, boolean showVerifiedBadge, boolean showPremiumBadge,
            boolean showCustomBadge, boolean disabled,
            boolean emphasized, boolean badge, boolean badgeCount) {
        // Working copies that receive default values; the restart block at the end captures these
        // copies, not the raw arguments.
        ColorFilterHolder colorFilterHolder2 = colorFilterHolder;
        Integer badgeIcon2 = badgeIcon;
        String subtitle2 = subtitle;
        String secondaryText2 = secondaryText;
        Function0 onClick2 = onClick;
        Modifier3 modifier2 = modifier;
        ImageContentScale imageContentScale2 = imageContentScale;
        PeopleCellData peopleCellData2 = peopleCellData;
        CellModel cellModel2 = cellModel;
        Function3 trailingContent2 = trailingContent;
        // Reduced to 0 or 1, so at most bit 0 is set; renderPeopleCellContent only tests default
        // bits from 4 upward, so every argument handed to it is used as passed.
        int contentDefaultMask = CollectionUtils4.checkPainterKey(painter, title) ? 1 : 0;
        // Opens the restart group that endRestartGroup closes on both the drawing path and the
        // skipping path.
        composer.startRestartGroup(-337490216);
        int dirty;
        // A slot whose two state bits are zero carries no knowledge from the caller, so the
        // composer is asked whether painter differs from what it last saw and the answer is ORed
        // in; a slot the caller already filled is kept as it is.
        if ((changed & 6) == 0) {
            dirty = ComposerHelpers.toShiftedFlag(ComposeChangeBits.readChangedObjectFlagged(composer, painter, changed) ? 1 : 0) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= HashUtils3.changedString(composer, title);
        }
        int modifierDefault = defaultMask & 4;
        // An omitted modifier fills its slot with both state bits (0x180), the pattern every
        // defaulted parameter uses, so the skip test below sees its low state bit set; the actual
        // default is substituted only once the body runs.
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectH(composer, modifier);
        }
        int colorFilterDefault = defaultMask & 8;
        if (colorFilterDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectI(composer, colorFilterHolder);
        }
        int subtitleDefault = defaultMask & 0x10;
        if (subtitleDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectJ(composer, subtitle);
        }
        int secondaryTextDefault = defaultMask & 0x20;
        // 196608 is 0x30000, the full cellModel slot in changed1, ORed in as is when cellModel is
        // omitted and replaced by the composer's answer otherwise. onClickBits (0x180000),
        // disabledBits (0xc00000), avatarActionBits (0x6000000) and emphasizedBits (0x30000000)
        // are the full slot masks of their parameters in the same way.
        int cellModelBits = 196608;
        if (secondaryTextDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectK(composer, secondaryText);
        }
        int badgeIconDefault = defaultMask & 0x40;
        int onClickBits = 1572864;
        if (badgeIconDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectL(composer, badgeIcon);
        }
        int disabledBits = 12582912;
        int avatarIndicatorDefault;
        if ((avatarIndicatorDefault = defaultMask & 0x80) != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= ComposeHelpers.boolChangeFlag4194304(composer, showAvatarIndicator);
        }
        int avatarRingDefault = defaultMask & 0x100;
        int avatarActionBits = 100663296;
        if (avatarRingDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            avatarRingDefault = 0;
            dirty |= ComposeHelpers.boolChangeFlag33554432(composer, showAvatarRing);
        }
        int avatarFocusableDefault = defaultMask & 0x200;
        int emphasizedBits = 805306368;
        if (avatarFocusableDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            avatarFocusableDefault = 0;
            dirty |= ComposeChangeBits.changedBitForBoolean(composer, avatarFocusable);
        }
        int verifiedDefault = defaultMask & 0x400;
        int dirty1Partial;
        // The second mask is built from changed1; an omitted verified flag fills its slot 0 with
        // 6.
        if (verifiedDefault != 0) {
            dirty1Partial = changed1 | 6;
        } else {
            verifiedDefault = 0;
            if ((changed1 & 6) == 0) {
                dirty1Partial = changed1 | ComposeHelpers.boolChangeFlag2(composer, showVerifiedBadge);
            } else {
                dirty1Partial = changed1;
            }
        }
        int premiumDefault = defaultMask & 0x800;
        if (premiumDefault != 0) {
            dirty1Partial |= 0x30;
        } else {
            premiumDefault = 0;
            if ((changed1 & 0x30) == 0) {
                dirty1Partial |= ComposeHelpers.boolChangeFlag16(composer, showPremiumBadge);
            }
        }
        int customDefault;
        if ((customDefault = defaultMask & 0x1000) != 0) {
            dirty1Partial |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty1Partial |= ComposeHelpers.boolChangeFlag128(composer, showCustomBadge);
        }
        int contentScaleDefault;
        if ((contentScaleDefault = defaultMask & 0x2000) != 0) {
            dirty1Partial |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            dirty1Partial |= ComposeChangeBits.changedBitForObjectI(composer, imageContentScale);
        }
        // Starts by assuming peopleCellData is omitted, with slot 0x6000 filled, and falls back to
        // the partial value when its default bit is clear.
        int dirty1 = dirty1Partial | 0x6000;
        int peopleCellDataDefault;
        if ((peopleCellDataDefault = defaultMask & 0x4000) == 0) {
            dirty1 = dirty1Partial;
            if ((changed1 & 0x6000) == 0) {
                dirty1 = dirty1Partial | ComposeChangeBits.changedBitForObjectJ(composer, peopleCellData);
            }
        }
        int cellModelDefault = defaultMask & 0x8000;
        if (cellModelDefault == 0) {
            if ((changed1 & 0x30000) == 0) {
                // cellModel's slot is filled from a composer comparison only when the caller left
                // both of its state bits at zero.
                cellModelBits = ComposerHelpers.toFlagBits(ComposeChangeBits.readChangedObjectShifted(composer, cellModel, changed1, 262144) ? 1 : 0);
                dirty1 |= cellModelBits;
            }
        } else {
            dirty1 |= cellModelBits;
        }
        int onClickDefault = defaultMask & 0x10000;
        if (onClickDefault == 0) {
            if ((changed1 & 0x180000) == 0) {
                onClickBits = ComposeChangeBits.changedBitForObjectC(composer, onClick);
                dirty1 |= onClickBits;
            }
        } else {
            dirty1 |= onClickBits;
        }
        int disabledDefault = defaultMask & 0x20000;
        if (disabledDefault == 0) {
            if ((changed1 & 0xc00000) == 0) {
                disabledBits = ComposeHelpers.boolChangeFlag4194304(composer, disabled);
                dirty1 |= disabledBits;
            }
        } else {
            dirty1 |= disabledBits;
        }
        int avatarActionDefault = defaultMask & 0x40000;
        if (avatarActionDefault == 0) {
            if ((changed1 & 0x6000000) == 0) {
                avatarActionBits = ComposeChangeBits.changedBitForObjectE(composer, avatarAction);
                dirty1 |= avatarActionBits;
            }
        } else {
            dirty1 |= avatarActionBits;
        }
        int emphasizedDefault = defaultMask & 0x80000;
        if (emphasizedDefault == 0) {
            if ((changed1 & 0x30000000) == 0) {
                emphasizedBits = ComposeChangeBits.changedBitForBoolean(composer, emphasized);
                dirty1 |= emphasizedBits;
            }
        } else {
            dirty1 |= emphasizedBits;
        }
        int badgeDefault = defaultMask & 0x100000;
        int dirty2;
        // The third mask holds badge, badge count, max lines and the two content slots in slots 0
        // to 4, filled the same way as the first two.
        if (badgeDefault != 0) {
            dirty2 = changed2 | 6;
        } else if ((changed2 & 6) == 0) {
            dirty2 = changed2 | ComposeHelpers.boolChangeFlag2(composer, badge);
        } else {
            dirty2 = changed2;
        }
        int badgeCountDefault = defaultMask & 0x200000;
        if (badgeCountDefault != 0) {
            dirty2 |= 0x30;
        } else if ((changed2 & 0x30) == 0) {
            dirty2 |= ComposeHelpers.boolChangeFlag16(composer, badgeCount);
        }
        int maxLinesDefault = defaultMask & 0x400000;
        if (maxLinesDefault != 0) {
            dirty2 |= 0x180;
        } else if ((changed2 & 0x180) == 0) {
            dirty2 |= ComposeHelpers.intChangeFlag128(composer, maxLines);
        }
        int secondaryContentDefault = defaultMask & 0x800000;
        TwoArgFunction secondaryContent2 = secondaryContent;
        if (secondaryContentDefault != 0) {
            dirty2 |= 0xc00;
        } else if ((changed2 & 0xc00) == 0) {
            dirty2 |= ComposeHelpers.slotChangeFlag1024(composer, secondaryContent);
        }
        int trailingContentDefault = defaultMask & 0x1000000;
        if (trailingContentDefault != 0) {
            dirty2 |= 0x6000;
        } else if ((changed2 & 0x6000) == 0) {
            dirty2 |= ComposeHelpers2.lambdaChangeFlag8192(composer, trailingContent);
        }
        // On the drawing path this stays false when badgeCount is omitted (defaultMask bit
        // 0x200000) and takes the argument otherwise; the skipping path always copies the
        // argument.
        boolean badgeCountValue = false;
        // The group may only be skipped when every parameter slot reports "unchanged".
        boolean shouldRender;
        // 0x12492493 selects bit 0 plus the lowest state bit of all ten slots, and 306783378 is
        // 0x12492492. The test therefore passes only when bit 0 is clear and every such state bit
        // is set in both dirty and dirty1. The third mask is checked on its five slots with 0x2493
        // against 9362 (0x2492). For example, a title slot holding 0x20 instead of 0x10 fails the
        // first test and forces drawing.
        if ((dirty & 0x12492493) == 306783378 && (0x12492493 & dirty1) == 306783378) {
            shouldRender = false;
            if ((dirty2 & 0x2493) != 9362) {
                shouldRender = true;
            }
        } else {
            shouldRender = true;
        }
        TwoArgFunction secondaryContent3;
        // When this call returns true, the defaults are applied and the cell is drawn; when it
        // returns false, the composer skips to the end of the group and the arguments are only
        // recorded for the restart block.
        if (CollectionUtils4.shouldSkipRecompose(composer, dirty, shouldRender)) {
            if (modifierDefault != 0) {
                modifier2 = Modifier3.Companion;
            }
            // Starts as null and takes the passed slot only when secondaryContent was not omitted,
            // so an omitted slot reaches renderPeopleCellContent as null.
            secondaryContent3 = null;
            if (colorFilterDefault != 0) {
                colorFilterHolder2 = null;
            }
            if (subtitleDefault != 0) {
                subtitle2 = null;
            }
            if (secondaryTextDefault != 0) {
                secondaryText2 = null;
            }
            if (badgeIconDefault != 0) {
                badgeIcon2 = null;
            }
            // Each flag goes through applyBooleanDefault with its own default bit, except
            // avatarFocusable, which uses applyBooleanDefaultAlt.
            showAvatarIndicator = ComposeSupport.applyBooleanDefault(avatarIndicatorDefault, showAvatarIndicator);
            showAvatarRing = ComposeSupport.applyBooleanDefault(avatarRingDefault, showAvatarRing);
            avatarFocusable = ComposeSupport.applyBooleanDefaultAlt(avatarFocusableDefault, avatarFocusable);
            showVerifiedBadge = ComposeSupport.applyBooleanDefault(verifiedDefault, showVerifiedBadge);
            showPremiumBadge = ComposeSupport.applyBooleanDefault(premiumDefault, showPremiumBadge);
            showCustomBadge = ComposeSupport.applyBooleanDefault(customDefault, showCustomBadge);
            if (contentScaleDefault != 0) {
                imageContentScale2 = ContentScales.DEFAULT;
            }
            if (peopleCellDataDefault != 0) {
                peopleCellData2 = PeopleCellData.DEFAULT;
            }
            if (cellModelDefault != 0) {
                cellModel2 = CellDefaults.DEFAULT;
            }
            if (onClickDefault != 0) {
                onClick2 = null;
            }
            disabled = ComposeSupport.applyBooleanDefault(disabledDefault, disabled);
            if (avatarActionDefault != 0) {
                avatarAction = null;
            }
            emphasized = ComposeSupport.applyBooleanDefault(emphasizedDefault, emphasized);
            badge = ComposeSupport.applyBooleanDefault(badgeDefault, badge);
            if (badgeCountDefault == 0) {
                badgeCountValue = badgeCount;
            }
            if (maxLinesDefault != 0) {
                // An omitted maxLines becomes 2, the same default that renderPeopleCellContent and
                // renderCellBadge use.
                maxLines = 2;
            }
            if (secondaryContentDefault == 0) {
                secondaryContent3 = secondaryContent2;
            }
            if (trailingContentDefault != 0) {
                // The default trailing slot here is DefaultSlots.OUTER_TRAILING, distinct from the
                // DefaultSlots.TRAILING default inside renderPeopleCellContent.
                trailingContent2 = DefaultSlots.OUTER_TRAILING;
            }
            if (ComposerTracing.isTraceEnabled()) {
                ComposerTracing.traceStart(-525716630);
            }
            // Packs the avatar inputs into a remembered lambda that becomes
            // renderPeopleCellContent's leadingContent. Painter, color filter, content scale,
            // avatar action and the three avatar flags therefore reach the content function only
            // through it, while disabled, peopleCellData and title are also passed directly.
            RememberedLambda avatarContent = ComposableLambdaFactory.composableLambda(composer,
                    new EnumerateIndexedSequenceConstructor2(colorFilterHolder2, painter, imageContentScale2, peopleCellData2, title,
                            avatarAction, disabled, showAvatarIndicator, showAvatarRing, avatarFocusable),
                    183399147);
            // Rearranges the first mask into the content function's slot order. Title (0x70) and
            // modifier (0x380) keep their positions. The right shift by three moves subtitle from
            // 0xe000 to 0x1c00. Slot 0, now the leading lambda, is set to 6.
            int dirtyShifted = dirty >> 3;
            int contentFlags = ComposeChangeBits.mergeBits(dirtyShifted, dirty & 0x70 | 6 | dirty & 0x380 | dirtyShifted & 0x1c00);
            // Shifting the second mask left by 18 moves the verified, premium and custom slots
            // onto content slots 6 to 8; for example, verified's 0x6 becomes 0x180000. Shifting it
            // left by 15 moves peopleCellData from 0x6000 to 0x30000000, content slot 9.
            int dirty1Shifted = dirty1 << 18;
            int contentChanged = ComposeSupport.combineFlags(dirty1 << 15,
                    ComposeUtils3.mergeBits(dirty1Shifted, FlagOps.mergeBits(dirty1Shifted, contentFlags)));
            // Shifting the third mask left by 12 places badge, badge count, max lines, secondary
            // content and trailing content at 0x6000 through 0x6000000 of the content's second
            // mask. dirty1 >> 15 masked with 0x3fe brings cellModel, onClick and disabled to 0x6,
            // 0x30 and 0x180. dirty1 >> 18 masked with 0x1c00 brings emphasized from 0x30000000 to
            // 0xc00.
            int dirty2Shifted = dirty2 << 12;
            // The remembered avatar lambda is passed as leadingContent, and contentDefaultMask
            // replaces this function's defaultMask because all defaults have already been resolved
            // here.
            renderPeopleCellContent(composer, modifier2, cellModel2, peopleCellData2, badgeIcon2, title, subtitle2,
                    secondaryText2, onClick2, secondaryContent3, avatarContent, trailingContent2, maxLines, contentChanged,
                    ComposeSupport.combineFlagsHigh(dirty2Shifted, ComposeChangeBits.mergeBitsShifted(dirty2Shifted,
                            ComposeModifiers.orMaskedBitsA(dirty2Shifted, dirty1 >> 15 & 0x3fe | dirty1 >> 18 & 0x1c00))),
                    contentDefaultMask, showVerifiedBadge, showPremiumBadge, showCustomBadge, disabled, emphasized, badge,
                    badgeCountValue);
            if (ComposerTracing.isTraceEnabled()) {
                ComposerTracing.traceEnd(-2067260164);
            }
        } else {
            // On the skipping path no defaults are applied, and the passed badgeCount and
            // secondaryContent are copied so the restart block holds the caller's values.
            composer.skipToGroupEnd();
            badgeCountValue = badgeCount;
            secondaryContent3 = secondaryContent2;
        }
        // endRestartGroup can return null; when it returns a scope, its block is set to a
        // PeopleCellKt2 holding the resolved arguments together with the original changed,
        // changed1, changed2 and defaultMask.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new PeopleCellKt2(
                    modifier2,
                    colorFilterHolder2,
                    painter,
                    imageContentScale2,
                    cellModel2,
                    peopleCellData2,
                    badgeIcon2,
                    title,
                    subtitle2,
                    secondaryText2,
                    onClick2,
                    avatarAction,
                    secondaryContent3,
                    trailingContent2,
                    maxLines,
                    changed,
                    changed1,
                    changed2,
                    defaultMask,
                    showAvatarIndicator,
                    showAvatarRing,
                    avatarFocusable,
                    showVerifiedBadge,
                    showPremiumBadge,
                    showCustomBadge,
                    disabled,
                    emphasized,
                    badge,
                    badgeCountValue);
        }
    }

    /**
     * Lays out the cell body. Its first mask gives slot 0 to leadingContent, then title, modifier,
     * subtitle, secondary text, badge icon, the verified, premium and custom flags, and
     * peopleCellData. The second mask gives slots 0 to 8 to cellModel, onClick, disabled,
     * emphasized, badge, badgeCount, maxLines, secondaryContent and trailingContent. Default bits
     * follow the same slot order, from modifier at 4 to trailingContent at 0x40000.
     */
    public static final void renderPeopleCellContent(
            ComposerHandle composer,
            Modifier3 modifier,
            CellModel cellModel,
            PeopleCellData peopleCellData,
            Integer badgeIcon,
            String title,
            String subtitle,
            String secondaryText,
            Function0 onClick,
            TwoArgFunction secondaryContent,
            Function3 leadingContent,
            Function3 trailingContent,
            int maxLines,
            int changed,
            int changed1,
            int defaultMask,
            boolean showVerifiedBadge, boolean showPremiumBadge,
            boolean showCustomBadge, boolean disabled, boolean emphasized,
            boolean badge, boolean badgeCount
    ) {
        Modifier3 modifier2 = modifier;
        CellModel cellModel2 = cellModel;
        PeopleCellData peopleCellData2 = peopleCellData;
        Integer badgeIcon2 = badgeIcon;
        TwoArgFunction secondaryContent2 = secondaryContent;
        Function3 trailingContent2 = trailingContent;
        String subtitle2 = subtitle;
        String secondaryText2 = secondaryText;
        Function0 onClick2 = onClick;
        // title is checked as non-null before the restart group is opened.
        KotlinChecks.checkNotNullArg(title, 1);
        composer.startRestartGroup(1975655908);
        int dirty;
        if ((changed & 6) == 0) {
            // The leading lambda's slot is filled through changedLambda when the caller left it
            // unknown.
            dirty = HashUtils3.changedLambda(composer, leadingContent) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= HashUtils3.changedString(composer, title);
        }
        int modifierDefault = defaultMask & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectH(composer, modifier);
        }
        int subtitleDefault = defaultMask & 8;
        // 1024 (0x400) is ORed into the emphasized slot when changedBoolean reports no change, and
        // 2048 (0x800) when it does; both lie inside the 0xc00 slot.
        int unchangedBooleanBits = 1024;
        if (subtitleDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectI(composer, subtitle);
        }
        int secondaryTextDefault = defaultMask & 0x10;
        if (secondaryTextDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectJ(composer, secondaryText);
        }
        int badgeIconDefault = defaultMask & 0x20;
        // Full-slot constants: 196608 (0x30000) for badgeCount in the second mask, then 0x180000
        // for maxLines, 0xc00000 for secondaryContent and 0x6000000 for trailingContent, plus
        // 0x30000000 for peopleCellData in the first mask.
        int badgeCountBits = 196608;
        if (badgeIconDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectK(composer, badgeIcon);
        }
        int verifiedDefault = defaultMask & 0x40;
        int maxLinesBits = 1572864;
        if (verifiedDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= ComposeHelpers.boolChangeFlag524288(composer, showVerifiedBadge);
        }
        int secondaryContentBits = 12582912;
        int premiumDefault;
        if ((premiumDefault = defaultMask & 0x80) != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= ComposeHelpers.boolChangeFlag4194304(composer, showPremiumBadge);
        }
        int customDefault = defaultMask & 0x100;
        int trailingContentBits = 100663296;
        if (customDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            customDefault = 0;
            dirty |= ComposeHelpers.boolChangeFlag33554432(composer, showCustomBadge);
        }
        int peopleCellDataDefault = defaultMask & 0x200;
        int peopleCellDataBits = 805306368;
        if (peopleCellDataDefault == 0) {
            if ((changed & 0x30000000) == 0) {
                peopleCellDataDefault = 0;
                peopleCellDataBits = ComposeChangeBits.changedBitForObjectN(composer, peopleCellData);
                dirty |= peopleCellDataBits;
            }
        } else {
            dirty |= peopleCellDataBits;
        }
        int cellModelDefault;
        int dirty1Partial;
        if ((cellModelDefault = defaultMask & 0x400) != 0) {
            dirty1Partial = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            // cellModel uses the same flagged object comparison that renderPeopleCell applies to
            // painter.
            dirty1Partial = changed1 | ComposerHelpers.toShiftedFlag(ComposeChangeBits.readChangedObjectFlagged(composer, cellModel, changed1) ? 1 : 0);
        } else {
            dirty1Partial = changed1;
        }
        int onClickDefault = defaultMask & 0x800;
        if (onClickDefault != 0) {
            dirty1Partial |= 0x30;
        } else {
            onClickDefault = 0;
            if ((changed1 & 0x30) == 0) {
                dirty1Partial |= ComposeChangeBits.changedBitForObjectA(composer, onClick);
            }
        }
        int disabledDefault;
        if ((disabledDefault = defaultMask & 0x1000) != 0) {
            dirty1Partial |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty1Partial |= ComposeHelpers.boolChangeFlag128(composer, disabled);
        }
        int emphasizedDefault = defaultMask & 0x2000;
        if (emphasizedDefault != 0) {
            dirty1Partial |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            dirty1Partial |= composer.changedBoolean(emphasized) ? 2048 : unchangedBooleanBits;
        }
        int badgeDefault = defaultMask & 0x4000;
        int dirty1 = dirty1Partial | 0x6000;
        if (badgeDefault == 0) {
            dirty1 = dirty1Partial;
            if ((changed1 & 0x6000) == 0) {
                dirty1 = ComposeHelpers.boolChangeFlag8192(composer, badge) | dirty1Partial;
            }
        }
        int badgeCountDefault = defaultMask & 0x8000;
        if (badgeCountDefault == 0) {
            if ((changed1 & 0x30000) == 0) {
                badgeCountBits = ComposeHelpers.boolChangeFlag65536(composer, badgeCount);
                dirty1 |= badgeCountBits;
            }
        } else {
            dirty1 |= badgeCountBits;
        }
        int maxLinesDefault = defaultMask & 0x10000;
        if (maxLinesDefault == 0) {
            if ((changed1 & 0x180000) == 0) {
                maxLinesBits = ComposeHelpers.intChangeFlag524288(composer, maxLines);
                dirty1 |= maxLinesBits;
            }
        } else {
            dirty1 |= maxLinesBits;
        }
        int secondaryContentDefault = defaultMask & 0x20000;
        if (secondaryContentDefault == 0) {
            if ((changed1 & 0xc00000) == 0) {
                secondaryContentBits = ComposeChangeBits.changedBitForObjectD(composer, secondaryContent);
                dirty1 |= secondaryContentBits;
            }
        } else {
            dirty1 |= secondaryContentBits;
        }
        int trailingContentDefault = defaultMask & 0x40000;
        if (trailingContentDefault == 0) {
            if ((changed1 & 0x6000000) == 0) {
                trailingContentBits = ComposeChangeBits.changedBitForObjectE(composer, trailingContent);
                dirty1 |= trailingContentBits;
            }
        } else {
            dirty1 |= trailingContentBits;
        }
        boolean shouldRender;
        // Same test as in renderPeopleCell on the ten slots of the first mask; the second mask is
        // checked with 0x2492493 against 38347922 (0x2492492), covering bit 0 and its nine slots.
        if ((dirty & 0x12492493) == 306783378) {
            shouldRender = false;
            if ((0x2492493 & dirty1) != 38347922) {
                shouldRender = true;
            }
        } else {
            shouldRender = true;
        }
        if (CollectionUtils4.shouldSkipRecompose(composer, dirty, shouldRender)) {
            if (modifierDefault != 0) {
                modifier2 = Modifier3.Companion;
            }
            // Subtitle, secondary text and onClick resolve their defaults through nullIfDefault
            // helpers, while the other omitted values are replaced inline.
            subtitle2 = ComposeSupport.nullIfDefault(subtitle, subtitleDefault);
            secondaryText2 = ComposeSupport.nullIfDefault(secondaryText, secondaryTextDefault);
            if (badgeIconDefault != 0) {
                badgeIcon2 = null;
            }
            showVerifiedBadge = ComposeSupport.applyBooleanDefault(verifiedDefault, showVerifiedBadge);
            showPremiumBadge = ComposeSupport.applyBooleanDefault(premiumDefault, showPremiumBadge);
            showCustomBadge = ComposeSupport.applyBooleanDefault(customDefault, showCustomBadge);
            if (peopleCellDataDefault != 0) {
                peopleCellData2 = PeopleCellData.DEFAULT;
            }
            if (cellModelDefault != 0) {
                cellModel2 = CellDefaults.DEFAULT;
            }
            onClick2 = LambdaDefaults.nullIfDefault(onClick, onClickDefault);
            disabled = ComposeSupport.applyBooleanDefault(disabledDefault, disabled);
            emphasized = ComposeSupport.applyBooleanDefault(emphasizedDefault, emphasized);
            badge = ComposeSupport.applyBooleanDefault(badgeDefault, badge);
            badgeCount = ComposeSupport.applyBooleanDefault(badgeCountDefault, badgeCount);
            if (maxLinesDefault != 0) {
                maxLines = 2;
            }
            if (secondaryContentDefault != 0) {
                secondaryContent2 = null;
            }
            if (trailingContentDefault != 0) {
                // An omitted trailing slot becomes DefaultSlots.TRAILING.
                trailingContent2 = DefaultSlots.TRAILING;
            }
            if (ComposerTracing.isTraceEnabled()) {
                ComposerTracing.traceStart(911834492);
            }
            // The row modifier is chained in a fixed order. First comes a fixed test tag, then a
            // disabled marker when disabled, then a click handler only when onClick is non-null,
            // enabled exactly when not disabled. A remembered modifier, full width, horizontal
            // padding from peopleCellData and finally its minimum height follow.
            Modifier3 taggedModifier = TestTagModifier.testTag(modifier2, "igds_people_cell");
            if (disabled) {
                taggedModifier = taggedModifier.then(DisabledModifier.create(Modifier3.Companion));
            }
            Modifier3 clickableModifier = onClick2 != null
                    ? taggedModifier.then(ClickableModifier.clickable(Modifier3.Companion, onClick2, !disabled))
                    : taggedModifier;
            // EmptyMarker.EMPTY means nothing has been remembered in this position yet, in which
            // case rememberLambda supplies the value; otherwise the stored value is reused.
            Object remembered = composer.rememberedValue();
            Object emptyMarker = EmptyMarker.EMPTY;
            Modifier3 rememberedModifier = ComposeSupport.thenRemembered(clickableModifier,
                    remembered == emptyMarker ? LambdaDefaults.rememberLambda(composer, 263) : remembered, false);
            FillModifier fillWidth = SizeModifiers.FILL_MAX_WIDTH;
            Modifier3 filledModifier = rememberedModifier.then(fillWidth);
            Modifier3 rowModifier = SizeModifiers.minHeight(
                    PaddingModifiers.horizontalPadding(peopleCellData2.horizontalPadding, filledModifier), peopleCellData2.minHeight);
            VerticalAlignment verticalCenter = AlignmentConstants.verticalCenter;
            RowArrangement startArrangement = Arrangements.START;

            // Outer row: leading content, text column and trailing content.
            LayoutPolicy rowPolicy = RowLayout.rowMeasurePolicy(startArrangement, composer, verticalCenter, 48);
            int rowHash = ComposeSupport.toCompositeHash(ComposeNodeHelper.currentCompositeHashB(composer));
            ComposerState composerState = (ComposerState) composer;
            PersistentFeedMap rowLocals = ComposerState.currentLocals(composerState);
            Modifier3 rowChain = ModifierChain.composeChain(composer, rowModifier);
            Function0 constructor = EmptyLambda.CONSTRUCTOR;
            // Emitting a node requires pendingNode to be set; when it is null, the code reports
            // the missing node and throws the exception built by ExceptionFactory.
            if (composerState.pendingNode == null) {
                ComposeNodeHelper.reportMissingNode();
                throw ExceptionFactory.createAndThrow();
            }
            // Each apply call takes one setter and returns the next. The four setter values
            // obtained here are kept and reused for the column and title-row nodes below.
            ComposerSetter.setComposeNode(composer, composerState, constructor);
            TwoArgFunction setMeasurePolicy = EmptyLambda.SET_MEASURE_POLICY;
            TwoArgFunction setLocals = ComposeSupport.applyMeasurePolicy(composer, rowPolicy, setMeasurePolicy);
            TwoArgFunction setCompositeHash = ComposeChangeBits.applyLocals(composer, rowLocals, setLocals, rowHash);
            Function1 hashCheck = EmptyLambda.HASH_CHECK;
            TwoArgFunction setModifier = ComposerHelpers.applyCompositeHash(composer, rowChain, hashCheck);
            CellRowScope rowScope = CellRowScope.INSTANCE;
            LocalKey enabledLocal = CellKey;
            Boolean enabled = !disabled;
            // Runs the leading content with CellKey bound to enabled, through a SlotLambda that
            // carries the row scope.
            ComposeSupport.provideLocal(composer, enabledLocal.providesValue(enabled), new SlotLambda(25, rowScope, leadingContent), -207347392);
            ModifierCompanion companion = ComposeSupport.rememberCompanion(composer, 368412932);
            // The text column takes the row scope's weight modifier so it fills the space left by
            // leading and trailing content, then paddingXY with 12 and 0.
            Modifier3 columnModifier = PaddingModifiers.paddingXY(rowScope.weightModifier(companion), 12.0F, 0.0F);
            // Without a click handler, the column gets a remembered toggle value keyed on
            // disabled. It is rebuilt when hasChangedFlag reports a change in the second mask or
            // nothing has been remembered yet, and reused otherwise.
            if (onClick2 == null) {
                boolean disabledChanged = ComposeChangeBits.hasChangedFlag(dirty1);
                Object rememberedToggle = composer.rememberedValue();
                columnModifier = columnModifier.then(ComposeSupport.thenRemembered(companion,
                        disabledChanged || rememberedToggle == emptyMarker ? ComposerHelpers.rememberToggle(composer, 58, disabled) : rememberedToggle,
                        true));
            }
            ComposerState.setUsing(composerState, false);

            // Text column.
            LayoutPolicy columnPolicy = LambdaDefaults.columnMeasurePolicy(composer, 0);
            // The column node is emitted with the same constructor and setters as the row, so its
            // policy, locals, composite hash and modifier chain take the same update path.
            int columnHash = ComposerHelpers.currentCompositeHash(composer);
            PersistentFeedMap columnLocals = ComposerState.currentLocals(composerState);
            Modifier3 columnChain = ModifierChain.composeChain(composer, columnModifier);
            ComposerSetter.setComposeNode(composer, composerState, constructor);
            NodeUpdater3.set(composer, columnPolicy, setMeasurePolicy);
            NodeUpdater3.set(composer, columnLocals, setLocals);
            ComposerHelpers.updateCompositeHash(composer, hashCheck, setCompositeHash, columnHash);
            NodeUpdater3.set(composer, columnChain, setModifier);

            // Title row with optional badges.
            Modifier3 titleRowModifier = PaddingModifiers.padAll(fillWidth, 0.0F);
            LayoutPolicy titleRowPolicy = RowLayout.rowMeasurePolicy(startArrangement, composer, verticalCenter, 48);
            int titleRowHash = ComposerHelpers.currentCompositeHash(composer);
            PersistentFeedMap titleRowLocals = ComposerState.currentLocals(composerState);
            Modifier3 titleRowChain = ModifierChain.composeChain(composer, titleRowModifier);
            ComposerSetter.setComposeNode(composer, composerState, constructor);
            NodeUpdater3.set(composer, titleRowPolicy, setMeasurePolicy);
            NodeUpdater3.set(composer, titleRowLocals, setLocals);
            ComposerHelpers.updateCompositeHash(composer, hashCheck, setCompositeHash, titleRowHash);
            NodeUpdater3.set(composer, titleRowChain, setModifier);
            long titleColor = ComposeSupport.contentColor(composer);
            CellTextStyle titleStyle = ComposeSupport.titleStyle(composer);
            // The title's change bits are the first mask shifted right by three and masked with
            // 0xe, which moves its slot from 0x30 to 0x6, the first slot of the callee.
            TextComposable.renderTitle(composer, rowScope.alignModifier(companion), titleStyle, title, dirty >> 3 & 0xe, titleColor);
            // Each optional badge opens a replace group with one key when shown and a different
            // key when hidden, so the shown and hidden states occupy distinct groups.
            if (showVerifiedBadge) {
                composer.startReplaceGroup(1089118162);
                // The verified badge gets a first padding value of 4; premium uses 3 and custom 4.
                VerifiedBadge.render(composer, PaddingModifiers.paddingEdges(companion, 4.0F, 0.0F, 0.0F, 0.0F), 12.0F, 48, 4, 0L);
            } else {
                composer.startReplaceGroup(1089260700);
            }
            ComposerState.setUsing(composerState, false);
            if (showPremiumBadge) {
                composer.startReplaceGroup(1089288755);
                PremiumBadge.render(composer, PaddingModifiers.paddingEdges(companion, 3.0F, 0.0F, 0.0F, 0.0F), 6, 0);
            } else {
                composer.startReplaceGroup(1089389660);
            }
            ComposerState.setUsing(composerState, false);
            if (showCustomBadge) {
                composer.startReplaceGroup(1089419141);
                CustomBadge.render(composer, PaddingModifiers.paddingEdges(companion, 4.0F, 0.0F, 0.0F, 0.0F), 0);
            } else {
                composer.startReplaceGroup(1089533500);
            }
            ComposerState.setUsing(composerState, false);
            ComposerState.setUsing(composerState, true);
            // The subtitle is drawn only when it is non-null and not blank; shifting the first
            // mask right by nine moves its 0xc00 slot to 0x6 for the callee.
            if (subtitle2 != null && !StringChecks.isBlank(subtitle2)) {
                long subtitleColor = ComposerHelpers.colorForGroup(composer, 1776111140);
                TextComposable.renderSubtitle(composer, ComposeSupport.subtitleStyle(composer), subtitle2, dirty >> 9 & 0xe, subtitleColor);
            } else {
                composer.startReplaceGroup(1776345624);
            }
            ComposerState.setUsing(composerState, false);
            // A secondary content slot takes priority over secondary text; it receives the second
            // mask shifted right by 21, which brings its 0xc00000 slot down to 0x6.
            if (secondaryContent2 != null) {
                composer.startReplaceGroup(1776383413);
                ComposerHelpers.invokeSlot(composer, secondaryContent2, dirty1 >> 21);
            } else if (secondaryText2 != null && !StringChecks.isBlank(secondaryText2)) {
                composer.startReplaceGroup(1776468880);
                // emphasized picks BADGE_ON, otherwise BADGE_OFF.
                Integer badgeStyle = emphasized ? IntConstants.BADGE_ON : IntConstants.BADGE_OFF;
                // Change bits for renderCellBadge come from both masks. Shifting the second mask
                // right by three moves badge from 0x6000 to 0xc00, its slot in renderCellBadge.
                // Shifting the first mask left by three moves badgeIcon from 0x30000 to 0x180000.
                // The defaultMask of 0 makes renderCellBadge use every argument as passed.
                int badgeFlags = BadgeFlags.combine(dirty >> 12, dirty1);
                int dirty1Shifted = dirty1 >> 3;
                renderCellBadge(composer, cellModel2, badgeStyle, badgeIcon2, secondaryText2, maxLines,
                        ComposeChangeBits.mergeBits(dirty1Shifted, badgeFlags | dirty1Shifted & 0x1c00) | dirty << 3 & 0x380000, 0,
                        badge, badgeCount);
            } else {
                composer.startReplaceGroup(1776814840);
            }
            ComposerState.setUsing(composerState, false);
            ComposerState.setUsing(composerState, true);
            // Trailing content runs with CellKey bound to the same enabled value as the leading
            // content.
            ComposeSupport.provideLocal(composer, enabledLocal.providesValue(enabled), new SlotLambda(26, rowScope, trailingContent2), -812272471);
            if (ComposerTracing.closeNodeAndIsTraceEnabled(composerState, true)) {
                ComposerTracing.traceEnd(1358039100);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block is a PeopleCellKt3 holding the resolved arguments together with
            // the original changed, changed1 and defaultMask.
            scopeUpdate.block = new PeopleCellKt3(modifier2, cellModel2, peopleCellData2, badgeIcon2, title, subtitle2,
                    secondaryText2, onClick2, secondaryContent2, leadingContent, trailingContent2, maxLines, changed,
                    changed1, defaultMask, showVerifiedBadge, showPremiumBadge, showCustomBadge, disabled, emphasized,
                    badge, badgeCount);
        }
    }

    /**
     * Draws label text with the secondary color and label style and opens no restart group of its
     * own. Default bit 2 replaces the modifier with Modifier3.Companion, which is how
     * renderCellBadge's null modifier is resolved. Bits 1 to 6 of changed are forwarded as they
     * are. Bits 7 to 9 are moved down to bits 1 to 3 of the second mask, which also gets 0x180.
     */
    public static final void renderCellLabel(ComposerHandle composer, Modifier3 modifier, String text, int maxLines, int changed, int defaultMask) {
        Modifier3 modifier2 = modifier;
        if ((defaultMask & 2) != 0) {
            modifier2 = Modifier3.Companion;
        }
        if (ComposerTracing.isTraceEnabled()) {
            ComposerTracing.traceStart(1243206708);
        }
        long labelColor = ComposeSupport.secondaryColor(composer);
        TextComposable.renderLabel(composer, modifier2, ComposeSupport.labelStyle(composer), text, maxLines, changed & 0x7e,
                changed >> 6 & 0xe | 0x180, labelColor);
        if (ComposerTracing.isTraceEnabled()) {
            ComposerTracing.traceEnd(1104923694);
        }
    }

    /**
     * Draws secondary text as a badge label. Slots run text, cellModel, badgeStyle, badge,
     * badgeCount, maxLines, badgeIcon. Default bits 4, 8, 0x10, 0x20 and 0x40 cover badgeStyle,
     * badge, badgeCount, maxLines and badgeIcon.
     */
    public static final void renderCellBadge(ComposerHandle composer, CellModel cellModel, Integer badgeStyle, Integer badgeIcon,
            String text, int maxLines, int changed, int defaultMask, boolean badge, boolean badgeCount) {
        Integer badgeStyle2 = badgeStyle;
        Number badgeIcon2 = badgeIcon;
        composer.startRestartGroup(-1044312555);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = HashUtils3.changedStringNull(composer, text) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= CollectionUtils4.toBitFlag(ComposeChangeBits.readChangedObjectMasked(composer, cellModel, changed) ? 1 : 0);
        }
        int badgeStyleDefault = defaultMask & 4;
        if (badgeStyleDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            // badgeStyle is compared as an int after passing through boxedIntOrZero.
            dirty |= ComposeHelpers.intChangeFlag128(composer, ComposerHelpers.boxedIntOrZero(badgeStyle));
        }
        int badgeDefault = defaultMask & 8;
        if (badgeDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ComposeHelpers.boolChangeFlag1024(composer, badge);
        }
        int badgeCountDefault = defaultMask & 0x10;
        if (badgeCountDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ComposeHelpers.boolChangeFlag8192(composer, badgeCount);
        }
        int maxLinesDefault = defaultMask & 0x20;
        int maxLinesBits = 196608;
        if (maxLinesDefault == 0) {
            if ((0x30000 & changed) == 0) {
                maxLinesBits = ComposeHelpers.intChangeFlag65536(composer, maxLines);
                dirty |= maxLinesBits;
            }
        } else {
            dirty |= maxLinesBits;
        }
        int badgeIconDefault = defaultMask & 0x40;
        int badgeIconBits = 1572864;
        if (badgeIconDefault == 0) {
            if ((changed & 0x180000) == 0) {
                badgeIconBits = ComposeChangeBits.changedBitForObjectL(composer, badgeIcon);
                dirty |= badgeIconBits;
            }
        } else {
            dirty |= badgeIconBits;
        }
        // Here the draw decision comes from isChangedBitsDifferentK over the whole mask instead of
        // an inline bit test.
        if (CollectionUtils4.shouldSkipRecompose(composer, dirty, ComposeChangeBits.isChangedBitsDifferentK(dirty))) {
            // Omitted values resolve to BADGE_OFF, false, false, 2 and null.
            if (badgeStyleDefault != 0) {
                badgeStyle2 = IntConstants.BADGE_OFF;
            }
            if (badgeDefault != 0) {
                badge = false;
            }
            if (badgeCountDefault != 0) {
                badgeCount = false;
            }
            if (maxLinesDefault != 0) {
                maxLines = 2;
            }
            if (badgeIconDefault != 0) {
                badgeIcon2 = null;
            }
            if (ComposerTracing.isTraceEnabled()) {
                ComposerTracing.traceStart(1303827800);
            }
            // The layout depends on the cell model. CellDefaults.DEFAULT draws the label, preceded
            // by an icon in a spaced row when badgeIcon is non-null. CellType.INSTANCE draws the
            // label with padding 4. Any other model marks the group invalid and throws.
            // renderPeopleCellContent passes CellDefaults.DEFAULT when its cellModel was omitted.
            if (KotlinChecks.areEqual(cellModel, CellDefaults.DEFAULT)) {
                composer.startReplaceGroup(1437995484);
                if (badgeIcon2 != null) {
                    // Icon followed by the label in a spaced row.
                    composer.startReplaceGroup(1628218573);
                    SpacedArrangement spacing = Arrangements.defaultSpacing();
                    VerticalAlignment verticalCenter = AlignmentConstants.verticalCenter;
                    ModifierCompanion companion = Modifier3.Companion;
                    LayoutPolicy rowPolicy = RowLayout.spacedRowMeasurePolicy(spacing, composer, verticalCenter);
                    int compositeHash = ComposeNodeHelper.currentCompositeHashA(composer);
                    ComposerState composerState = (ComposerState) composer;
                    PersistentFeedMap locals = ComposerState.currentLocals(composerState);
                    Modifier3 rowChain = ModifierChain.composeChain(composer, companion);
                    Function0 constructor = EmptyLambda.CONSTRUCTOR;
                    if (composerState.pendingNode == null) {
                        ComposeNodeHelper.reportMissingNode();
                        throw ExceptionFactory.createAndThrow();
                    }
                    ComposerSetter.setComposeNode(composer, composerState, constructor);
                    // A single NodeUpdater3.update call applies policy, locals, modifier chain and
                    // composite hash to the row node.
                    NodeUpdater3.update(composer, rowPolicy, locals, rowChain, compositeHash);
                    int iconRes = badgeIcon2.intValue();
                    // Shifting right by 18 moves the badgeIcon slot from 0x180000 to 0x6, the
                    // first slot for loadIcon.
                    int iconChanged = dirty >> 18 & 0xe;
                    if (ComposerTracing.isTraceEnabled()) {
                        ComposerTracing.traceStart(186098237);
                    }
                    Painter3 icon = IconResources.loadIcon(composer, iconRes, iconChanged & 0xe);
                    // The icon is drawn at sizeModifier with the same secondary color that
                    // renderCellLabel uses for the text.
                    ComposeUtils3.setPainterModifier(composer, SizeModifiers.sizeModifier(companion), icon, ComposeSupport.secondaryColor(composer));
                    if (ComposerTracing.isTraceEnabled()) {
                        ComposerTracing.traceEnd(-739078183);
                    }
                    // A null modifier with defaultMask 2 makes renderCellLabel substitute
                    // Modifier3.Companion; the text slot's bits travel through orMaskedBitsC.
                    renderCellLabel(composer, null, text, maxLines, ComposeModifiers.orMaskedBitsC(dirty, dirty & 0xe), 2);
                    ComposerState.setUsing(composerState, true);
                } else {
                    composer.startReplaceGroup(1628534928);
                    renderCellLabel(composer, null, text, maxLines, ComposeModifiers.orMaskedBitsC(dirty, dirty & 0xe), 2);
                }
                ComposeSupport.endGroup(composer);
            } else {
                // Only the two known models pass; any other value ends in createInvalidStateError.
                if (!KotlinChecks.areEqual(cellModel, CellType.INSTANCE)) {
                    ComposerHelpers.markInvalidGroup(composer, 1437995615);
                    throw CollectionUtils4.createInvalidStateError();
                }
                // The label gets padding 4 around a remembered companion with defaultMask 0, so
                // that modifier is used; 0x30 is added to the mask before forwarding.
                renderCellLabel(composer, PaddingModifiers.padAll(ComposeSupport.rememberCompanion(composer, 1438011188), 4.0F), text,
                        maxLines, ComposeModifiers.orMaskedBitsC(dirty, dirty & 0xe | 0x30), 0);
            }
            if (ComposerHelpers.endReplaceAndIsTraceEnabled(composer)) {
                ComposerTracing.traceEnd(-1370383383);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block is a PeopleCellKt5 holding the resolved values together with the
            // original changed and defaultMask.
            scopeUpdate.block = new PeopleCellKt5(cellModel, badgeIcon2, badgeStyle2, text, maxLines, changed, defaultMask, 0, badge, badgeCount);
        }
    }
}
