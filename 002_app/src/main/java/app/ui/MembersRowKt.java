/*
 * Composes a list row with an avatar, a title and a subtitle, optionally followed by a member
 * facepile or a member count, and a divider; pressing the row can also open a menu. One function
 * first folds four changed words and two defaults words into four dirty words. If anything
 * changed, it swaps in defaults for omitted arguments, reads the session, the activity holder and
 * a remembered menu state, and derives the texts and visibility. It then emits a Row node around
 * ListRow, with MembersRowContent as trailing content. A restart scope keeps every resolved
 * argument so the row can recompose on its own.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.SimpleImageUrl;

import kotlin.jvm.functions.Function0;

public abstract class MembersRowKt {
    public static final float rowSpacing = TdsSpacing.space3;

    /**
     * changed through changed3 carry the caller's per-parameter change bits, ten three-bit slots
     * per word. defaults and defaults1 carry one bit per parameter the caller omitted: defaults
     * from 0x20 up to 0x40000000, then defaults1 from 1 up to 0x100.
     */
    public static final void renderMembersRow(Composer composer, Modifier2 modifier, String avatarUrl, String title,
            String subtitle, String trailingText, Function0 onClick, Function0 onContentAction1,
            Function0 onContentAction2, Function0 onContentAction3, Function0 onContentAction4,
            Function0 onContentAction5, Function0 onContentAction6, Function0 onContentAction7,
            Function0 onContentAction8, Function0 onContentAction9, Function0 onContentAction10,
            Function0 onContentAction11, Function0 onContentAction12, Function0 onContentAction13,
            Function0 onContentAction14, ItemList2 memberItems, int memberCount, int changed, int changed1,
            int changed2, int changed3, int defaults, int defaults1, boolean enabled, boolean contentFlag1,
            boolean contentFlag2, boolean contentFlag3, boolean contentFlag4, boolean restrictMenu,
            boolean secondSubtitleFormat, boolean firstSubtitleFormat, boolean contentFlag5, boolean contentFlag6,
            boolean showDivider, boolean contentFlag7, boolean contentFlag8, boolean contentFlag9,
            boolean contentFlag10, boolean compact, boolean contentFlag11, boolean menuAllowed) {
        // These locals start as the caller's arguments and are overwritten with defaults further
        // down. The restart block at the end captures these resolved locals, not the raw
        // parameters.
        Modifier2 rowModifier = modifier;
        ItemList2 members = memberItems;
        Function0 action1 = onContentAction1;
        Function0 action2 = onContentAction2;
        Function0 action3 = onContentAction3;
        Function0 action4 = onContentAction4;
        Function0 action5 = onContentAction5;
        Function0 action6 = onContentAction6;
        Function0 action7 = onContentAction7;
        Function0 action8 = onContentAction8;
        String resolvedTrailingText = trailingText;
        Function0 action9 = onContentAction9;
        Function0 action10 = onContentAction10;
        Function0 action11 = onContentAction11;
        Function0 action12 = onContentAction12;
        Function0 action13 = onContentAction13;
        Function0 action14 = onContentAction14;
        // onClick is required: it has no default bit and is always passed to the clickable
        // modifier.
        Preconditions.checkNotNull(onClick);
        composer.startRestartGroup(1371909082);
        // Change-tracking bits, three per parameter slot.
        int dirty;
        // The slot masks step by three bits (6, 0x30, 0x180, 0xc00, 0x6000 and so on). A zero slot
        // means the caller did not know whether the value changed, so the composer compares it
        // here.
        if ((changed & 6) == 0) {
            dirty = ComposerChanges.changedFlag2(composer, avatarUrl) | changed;
        } else {
            dirty = changed;
        }
        String titleText = title;
        if ((changed & 0x30) == 0) {
            dirty |= ComposerChanges.changedFlag16(composer, title);
        }
        String subtitleText = subtitle;
        if ((changed & 0x180) == 0) {
            dirty |= ComposerHelpers.changedFlag128(composer, subtitle);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposerHelpers.changedFlag1024(composer, onClick);
        }
        // At the menuAllowed slot this value is ORed in when changedBoolean reports no change, and
        // 16384 when it reports a change.
        int unchangedFlag = 8192;
        if ((changed & 0x6000) == 0) {
            dirty |= ComposerFlags.boolChangeFlag8192(composer, enabled);
        }
        // When the caller omitted the modifier, its slot is filled with 0x30000 instead of a
        // comparison. The body later replaces the modifier with Modifier2.Companion.
        int modifierDefault = defaults & 0x20;
        if (modifierDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= ComposerHelpers.changedModifierFlag65536(composer, modifier);
        }
        int flag1Default = defaults & 0x40;
        if (flag1Default != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= ComposerFlags.boolChangeFlag524288(composer, contentFlag1);
        }
        int flag2Default;
        if ((flag2Default = defaults & 0x80) != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            flag2Default = 0;
            dirty |= ComposerFlags.boolChangeFlag4194304(composer, contentFlag2);
        }
        int flag3Default = defaults & 0x100;
        if (flag3Default != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            flag3Default = 0;
            dirty |= ComposerFlags.boolChangeFlag33554432(composer, contentFlag3);
        }
        int flag4Default = defaults & 0x200;
        if (flag4Default != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            flag4Default = 0;
            dirty |= ComposerHelpers.changedBitForBoolean(composer, contentFlag4);
        }
        // restrictMenu opens the second word. Its slot is again mask 6, now read from changed1,
        // and the same default-or-compare pattern repeats for every later parameter.
        int restrictMenuDefault = defaults & 0x400;
        int partialDirty1;
        if (restrictMenuDefault != 0) {
            partialDirty1 = changed1 | 6;
        } else {
            restrictMenuDefault = 0;
            if ((changed1 & 6) == 0) {
                partialDirty1 = changed1 | ComposerFlags.boolChangeFlag2(composer, restrictMenu);
            } else {
                partialDirty1 = changed1;
            }
        }
        int action1Default;
        if ((action1Default = defaults & 0x800) != 0) {
            partialDirty1 |= 0x30;
        } else {
            action1Default = 0;
            if ((changed1 & 0x30) == 0) {
                partialDirty1 |= ComposerHelpers.changedFlag16(composer, onContentAction1);
            }
        }
        int action2Default;
        if ((action2Default = defaults & 0x1000) != 0) {
            partialDirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            partialDirty1 |= ComposerChanges.changedFlag128(composer, onContentAction2);
        }
        int action3Default;
        if ((action3Default = defaults & 0x2000) != 0) {
            partialDirty1 |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            partialDirty1 |= ComposerHelpers.changedFlag1024(composer, onContentAction3);
        }
        // The slot is first filled as if action4 were defaulted, then replaced by a real
        // comparison when bit 0x4000 of defaults is clear. The result matches the if/else form
        // used for the other slots.
        int dirty1 = partialDirty1 | 0x6000;
        int action4Default;
        if ((action4Default = defaults & 0x4000) == 0) {
            dirty1 = partialDirty1;
            if ((changed1 & 0x6000) == 0) {
                dirty1 = partialDirty1 | ComposerChanges.changedFlag8192(composer, onContentAction4);
            }
        }
        int action5Default = defaults & 0x8000;
        if (action5Default != 0) {
            dirty1 |= 0x30000;
        } else if ((changed1 & 0x30000) == 0) {
            dirty1 |= ComposerHelpers.changedFlag65536(composer, onContentAction5);
        }
        int action6Default = defaults & 0x10000;
        if (action6Default != 0) {
            dirty1 |= 0x180000;
        } else if ((changed1 & 0x180000) == 0) {
            dirty1 |= ComposerHelpers.changedFlag524288(composer, onContentAction6);
        }
        int action7Default = defaults & 0x20000;
        if (action7Default != 0) {
            dirty1 |= 0xc00000;
        } else if ((changed1 & 0xc00000) == 0) {
            dirty1 |= ComposerHelpers.changedFlag4194304(composer, onContentAction7);
        }
        int action8Default = defaults & 0x40000;
        if (action8Default != 0) {
            dirty1 |= 0x6000000;
        } else if ((changed1 & 0x6000000) == 0) {
            dirty1 |= ComposerHelpers.changedFlag33554432(composer, onContentAction8);
        }
        int secondFormatDefault = defaults & 0x80000;
        if (secondFormatDefault != 0) {
            dirty1 |= 0x30000000;
        } else if ((changed1 & 0x30000000) == 0) {
            dirty1 |= ComposerHelpers.changedBitForBoolean(composer, secondSubtitleFormat);
        }
        int firstFormatDefault = defaults & 0x100000;
        int dirty2;
        if (firstFormatDefault != 0) {
            dirty2 = changed2 | 6;
        } else if ((changed2 & 6) == 0) {
            dirty2 = changed2 | ComposerFlags.boolChangeFlag2(composer, firstSubtitleFormat);
        } else {
            dirty2 = changed2;
        }
        int flag5Default = defaults & 0x200000;
        if (flag5Default != 0) {
            dirty2 |= 0x30;
        } else if ((changed2 & 0x30) == 0) {
            dirty2 |= ComposerFlags.boolChangeFlag16(composer, contentFlag5);
        }
        int flag6Default = defaults & 0x400000;
        if (flag6Default != 0) {
            dirty2 |= 0x180;
        } else if ((changed2 & 0x180) == 0) {
            dirty2 |= ComposerFlags.boolChangeFlag128(composer, contentFlag6);
        }
        int dividerDefault = defaults & 0x800000;
        if (dividerDefault != 0) {
            dirty2 |= 0xc00;
        } else if ((changed2 & 0xc00) == 0) {
            dirty2 |= ComposerFlags.boolChangeFlag1024(composer, showDivider);
        }
        int flag7Default = defaults & 0x1000000;
        if (flag7Default != 0) {
            dirty2 |= 0x6000;
        } else if ((changed2 & 0x6000) == 0) {
            dirty2 |= ComposerFlags.boolChangeFlag8192(composer, contentFlag7);
        }
        int flag8Default = defaults & 0x2000000;
        if (flag8Default != 0) {
            dirty2 |= 0x30000;
        } else if ((changed2 & 0x30000) == 0) {
            dirty2 |= ComposerFlags.boolChangeFlag65536(composer, contentFlag8);
        }
        int flag9Default = defaults & 0x4000000;
        if (flag9Default != 0) {
            dirty2 |= 0x180000;
        } else if ((changed2 & 0x180000) == 0) {
            dirty2 |= ComposerFlags.boolChangeFlag524288(composer, contentFlag9);
        }
        int flag10Default = defaults & 0x8000000;
        if (flag10Default != 0) {
            dirty2 |= 0xc00000;
        } else if ((changed2 & 0xc00000) == 0) {
            dirty2 |= ComposerFlags.boolChangeFlag4194304(composer, contentFlag10);
        }
        int trailingTextDefault = defaults & 0x10000000;
        if (trailingTextDefault != 0) {
            dirty2 |= 0x6000000;
        } else if ((changed2 & 0x6000000) == 0) {
            dirty2 |= ComposerHelpers.changedStringFlag33554432(composer, trailingText);
        }
        int action9Default = defaults & 0x20000000;
        if (action9Default != 0) {
            dirty2 |= 0x30000000;
        } else if ((changed2 & 0x30000000) == 0) {
            dirty2 |= ComposerHelpers.changedFlag268435456(composer, onContentAction9);
        }
        int action10Default = defaults & 0x40000000;
        int partialDirty3;
        if (action10Default != 0) {
            partialDirty3 = changed3 | 6;
        } else if ((changed3 & 6) == 0) {
            partialDirty3 = changed3 | ComposerChanges.changedLambdaFlag2(composer, onContentAction10);
        } else {
            partialDirty3 = changed3;
        }
        // The defaults word is used up at 0x40000000, so from action11 on the default bits come
        // from defaults1, starting at bit 1.
        int action11Default = defaults1 & 1;
        if (action11Default != 0) {
            partialDirty3 |= 0x30;
        } else if ((changed3 & 0x30) == 0) {
            partialDirty3 |= ComposerFlags.changedFlag16(composer, onContentAction11);
        }
        int compactDefault = defaults1 & 2;
        if (compactDefault != 0) {
            partialDirty3 |= 0x180;
        } else if ((changed3 & 0x180) == 0) {
            partialDirty3 |= ComposerFlags.booleanChangeBits128(composer, compact);
        }
        int flag11Default = defaults1 & 4;
        if (flag11Default != 0) {
            partialDirty3 |= 0xc00;
        } else if ((changed3 & 0xc00) == 0) {
            partialDirty3 |= ComposerFlags.booleanChangeBits1024(composer, contentFlag11);
        }
        int menuAllowedDefault = defaults1 & 8;
        int dirty3 = partialDirty3 | 0x6000;
        if (menuAllowedDefault == 0) {
            dirty3 = partialDirty3;
            if ((changed3 & 0x6000) == 0) {
                dirty3 = partialDirty3 | (composer.changedBoolean(menuAllowed) ? 16384 : unchangedFlag);
            }
        }
        int action12Default = defaults1 & 0x10;
        if (action12Default != 0) {
            dirty3 |= 0x30000;
        } else if ((changed3 & 0x30000) == 0) {
            dirty3 |= ComposerHelpers.changedFlag65536(composer, onContentAction12);
        }
        int action13Default = defaults1 & 0x20;
        if (action13Default != 0) {
            dirty3 |= 0x180000;
        } else if ((changed3 & 0x180000) == 0) {
            dirty3 |= ComposerHelpers.changedFlag524288(composer, onContentAction13);
        }
        int action14Default = defaults1 & 0x40;
        if (action14Default != 0) {
            dirty3 |= 0xc00000;
        } else if ((changed3 & 0xc00000) == 0) {
            dirty3 |= ComposerHelpers.changedFlag4194304(composer, onContentAction14);
        }
        int membersDefault;
        if ((membersDefault = defaults1 & 0x80) != 0) {
            dirty3 |= 0x6000000;
        } else if ((changed3 & 0x6000000) == 0) {
            // The member list is compared through changedWithDefaults, given changed3 and a mask.
            // The boolean result becomes slot bits through ChangeTracker2.
            dirty3 |= ChangeTracker2.changedBitsFlag(
                    ComposerHelpers.changedWithDefaults(composer, memberItems, changed3, 134217728) ? 1 : 0);
        }
        int countDefault;
        if ((countDefault = defaults1 & 0x100) != 0) {
            dirty3 |= 0x30000000;
        } else {
            countDefault = 0;
            if ((changed3 & 0x30000000) == 0) {
                dirty3 |= ComposerHelpers.changedIntFlag268435456(composer, memberCount);
            }
        }
        boolean hasChanges;
        // The same mask is applied to all four dirty words and compared with one fixed pattern.
        // The body may be skipped only when every word matches, because any mismatch means some
        // slot reports a change.
        if ((dirty & 0x12492493) == 306783378 && (0x12492493 & dirty1) == 306783378
                && (dirty2 & 0x12492493) == 306783378) {
            hasChanges = false;
            if ((dirty3 & 0x12492493) != 306783378) {
                hasChanges = true;
            }
        } else {
            hasChanges = true;
        }
        if (ComposerUtils.shouldRecompose(composer, dirty, hasChanges)) {
            // Defaults are resolved only inside the recompose branch: the modifier becomes
            // Modifier2.Companion, contentFlag1 becomes false, and the other booleans and the
            // trailing text go through ImageUrlFactory together with their default bits.
            if (modifierDefault != 0) {
                rowModifier = Modifier2.Companion;
            }
            if (flag1Default != 0) {
                contentFlag1 = false;
            }
            contentFlag2 = ImageUrlFactory.selectBoolFlag(flag2Default, contentFlag2);
            contentFlag3 = ImageUrlFactory.selectBoolFlag(flag3Default, contentFlag3);
            contentFlag4 = ImageUrlFactory.selectBoolFlag(flag4Default, contentFlag4);
            restrictMenu = ImageUrlFactory.selectBoolFlag(restrictMenuDefault, restrictMenu);
            // A defaulted callback is created once and stored in the composer's next remembered
            // slot, then reused on later compositions. Each block reads the next remembered value,
            // so these blocks must run in the same order every time.
            if (action1Default != 0) {
                Object remembered = composer.rememberedValue();
                action1 = (Function0) (remembered == ComposerEmpty.EMPTY
                        ? ComposeFactory.rememberFunction(composer, 686) : remembered);
            }
            if (action2Default != 0) {
                Object remembered = composer.rememberedValue();
                action2 = (Function0) (remembered == ComposerEmpty.EMPTY
                        ? ChangeTracker2.rememberFunction(composer, 693) : remembered);
            }
            if (action3Default != 0) {
                Object remembered = composer.rememberedValue();
                action3 = (Function0) (remembered == ComposerEmpty.EMPTY
                        ? ComposeFactory.rememberFunction(composer, 694) : remembered);
            }
            if (action4Default != 0) {
                Object remembered = composer.rememberedValue();
                action4 = (Function0) (remembered == ComposerEmpty.EMPTY
                        ? ChangeTracker2.rememberFunction(composer, 695) : remembered);
            }
            if (action5Default != 0) {
                Object remembered = composer.rememberedValue();
                action5 = (Function0) (remembered == ComposerEmpty.EMPTY
                        ? ComposeFactory.rememberFunction(composer, 696) : remembered);
            }
            if (action6Default != 0) {
                Object remembered = composer.rememberedValue();
                action6 = (Function0) (remembered == ComposerEmpty.EMPTY
                        ? ChangeTracker2.rememberFunction(composer, 697) : remembered);
            }
            if (action7Default != 0) {
                Object remembered = composer.rememberedValue();
                action7 = (Function0) (remembered == ComposerEmpty.EMPTY
                        ? ComposeFactory.rememberFunction(composer, 698) : remembered);
            }
            if (action8Default != 0) {
                Object remembered = composer.rememberedValue();
                action8 = (Function0) (remembered == ComposerEmpty.EMPTY
                        ? ChangeTracker2.rememberFunction(composer, 699) : remembered);
            }
            secondSubtitleFormat = ImageUrlFactory.selectBoolFlag(secondFormatDefault, secondSubtitleFormat);
            firstSubtitleFormat = ImageUrlFactory.selectBoolFlag(firstFormatDefault, firstSubtitleFormat);
            contentFlag5 = ImageUrlFactory.selectBoolFlag(flag5Default, contentFlag5);
            contentFlag6 = ImageUrlFactory.selectBoolFlag(flag6Default, contentFlag6);
            showDivider = ImageUrlFactory.selectBooleans(dividerDefault, showDivider);
            contentFlag7 = ImageUrlFactory.selectBoolFlag(flag7Default, contentFlag7);
            contentFlag8 = ImageUrlFactory.selectBoolFlag(flag8Default, contentFlag8);
            contentFlag9 = ImageUrlFactory.selectBoolFlag(flag9Default, contentFlag9);
            contentFlag10 = ImageUrlFactory.selectBoolFlag(flag10Default, contentFlag10);
            resolvedTrailingText = ImageUrlFactory.selectString(trailingText, trailingTextDefault);
            if (action9Default != 0) {
                Object remembered = composer.rememberedValue();
                action9 = (Function0) (remembered == ComposerEmpty.EMPTY
                        ? ComposeFactory.rememberFunction(composer, 700) : remembered);
            }
            if (action10Default != 0) {
                Object remembered = composer.rememberedValue();
                action10 = (Function0) (remembered == ComposerEmpty.EMPTY
                        ? ChangeTracker2.rememberFunction(composer, 687) : remembered);
            }
            if (action11Default != 0) {
                Object remembered = composer.rememberedValue();
                action11 = (Function0) (remembered == ComposerEmpty.EMPTY
                        ? ComposeFactory.rememberFunction(composer, 688) : remembered);
            }
            compact = ImageUrlFactory.selectBoolFlag(compactDefault, compact);
            contentFlag11 = ImageUrlFactory.selectBoolFlag(flag11Default, contentFlag11);
            menuAllowed = ImageUrlFactory.selectBoolFlag(menuAllowedDefault, menuAllowed);
            if (action12Default != 0) {
                Object remembered = composer.rememberedValue();
                action12 = (Function0) (remembered == ComposerEmpty.EMPTY
                        ? ComposeFactory.rememberFunction(composer, 689) : remembered);
            }
            if (action13Default != 0) {
                Object remembered = composer.rememberedValue();
                action13 = (Function0) (remembered == ComposerEmpty.EMPTY
                        ? ChangeTracker2.rememberFunction(composer, 690) : remembered);
            }
            if (action14Default != 0) {
                Object remembered = composer.rememberedValue();
                action14 = (Function0) (remembered == ComposerEmpty.EMPTY
                        ? ComposeFactory.rememberFunction(composer, 691) : remembered);
            }
            // An omitted member list becomes ItemLists.EMPTY and an omitted count becomes 0. With
            // both, the members section below stays hidden.
            if (membersDefault != 0) {
                members = ItemLists.EMPTY;
            }
            if (countDefault != 0) {
                memberCount = 0;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(746037729);
            }
            SessionLocal sessionKey = UserSessionKey.KEY;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // The session is required here. It later picks the avatar theme, is handed to
            // MembersRowContent, and decides the facepile's session flag argument.
            UserSession session = ComposerFlags.requireSession(sessionKey, composerImpl);
            ActivityHolder activityHolder = (ActivityHolder) CompositionLocalReader.read(CompositionLocals.activityLocal,
                    composerImpl);
            Object rememberedMenu = composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            // The menu state is remembered across recompositions. The press toggle below is
            // rebuilt when composer.changed reports a different menuState.
            MenuState menuState = (MenuState) ComposerHelpers.rememberValue(composer, rememberedMenu, empty, false);
            boolean opensMenu;
            // The menu opens unless restrictMenu is set and menuAllowed is not: restrictMenu true
            // with menuAllowed false gives false, and every other pair gives true.
            if (restrictMenu) {
                opensMenu = false;
                if (menuAllowed) {
                    opensMenu = true;
                }
            } else {
                opensMenu = true;
            }
            // The subtitle falls back to the raw title before the title itself is checked. For
            // example, a null subtitle with title "A" gives subtitle "A", and with a null title it
            // gives "". A blank but non-null title is copied unchanged.
            if (subtitle == null || subtitle.length() == 0) {
                subtitleText = titleText;
                if (title == null) {
                    subtitleText = "";
                }
            }
            // This resource string is the fallback for a blank or null title, and for an empty
            // subtitle when neither format flag is set.
            String defaultText = StringResources.get(composer, 2131969858);
            int showMembers;
            // The members section shows when the list is non-empty or the count is positive. For
            // example, an empty list with memberCount 3 shows a count label, while an empty list
            // with 0 hides the section.
            if (members.isEmpty()) {
                showMembers = 0;
                if (memberCount > 0) {
                    showMembers = 1;
                }
            } else {
                showMembers = 1;
            }
            AvatarSize baseSize = AvatarSize.DEFAULT;
            AvatarTheme avatarTheme = AvatarThemes.forSession(session);
            // The avatar keeps the default size's dimension but takes its theme from the session.
            AvatarSize avatarSize = AvatarSize.withTheme(baseSize.dimension, avatarTheme);
            Modifier2 baseModifier;
            Modifier2 sizeModifier;
            // In compact mode only sizeModifier gets CompactModifiers.compact; baseModifier stays
            // plain. The members padding and the divider build on baseModifier, so they are not
            // compacted.
            if (compact) {
                baseModifier = Modifier2.Companion;
                sizeModifier = CompactModifiers.compact(baseModifier);
            } else {
                sizeModifier = Modifier2.Companion;
                baseModifier = sizeModifier;
            }
            Modifier2 combinedModifier = rowModifier.then(sizeModifier);
            boolean menuStateChanged = composer.changed(menuState);
            Object rememberedToggle = composer.rememberedValue();
            // The toggle handler is re-created when menuState changes or nothing is remembered
            // yet. Otherwise the remembered handler is reused.
            Function0 toggleMenu = (Function0) (menuStateChanged || rememberedToggle == empty
                    ? ChangeTracker2.rememberClickHandler(composer, menuState, 21) : rememberedToggle);
            // The toggle is passed only when the menu may open and the row is not compact;
            // otherwise null goes in its place. onClick is always passed.
            Modifier2 clickableModifier = ClickModifiers.clickable(combinedModifier,
                    !opensMenu || compact ? null : toggleMenu, onClick);
            RowMeasurePolicy measurePolicy = RowLayouts.rowMeasurePolicy(Arrangements.rowStart, composer,
                    Alignments.centerVertically, 0);
            int compositeKeyHash = ComposeNodes.currentCompositeKeyHash(composer);
            CompositionLocalMap localMap = ComposerImpl.currentLocalMap(composerImpl);
            Modifier2 materializedModifier = ModifierMaterializer.materialize(composer, clickableModifier);
            Function0 constructor = NodeFactory.CONSTRUCTOR;
            // Emitting a node requires an applier. Without one, invalidApplier runs and an
            // exception is thrown, so no node is started.
            if (composerImpl.applier == null) {
                ComposeNodes.invalidApplier();
                throw ThrowHelper.createAndThrow();
            }
            // The Row node is created with the default constructor, then updated with the
            // start-aligned, vertically centred measure policy, the current local map, the
            // materialized clickable modifier and the composite key hash.
            NodeCreation.startNode(composer, composerImpl, constructor);
            NodeUpdates.updateNode(composer, measurePolicy, localMap, materializedModifier, compositeKeyHash);
            // The test tag goes on the caller's modifier, not on the clickable, compacted one.
            // ListRow therefore gets the plain modifier plus the tag.
            Modifier2 taggedModifier = TestTags.testTag(rowModifier, "see_members_row");
            SimpleImageUrl avatarImageUrl = ImageUrlFactory.imageUrlOf(avatarUrl);
            // This title fallback runs after the subtitle fallback above, so a null title leaves
            // the subtitle as "" and not the resource text.
            if (title == null || StringChecks.isBlank(title)) {
                titleText = defaultText;
            }
            // firstSubtitleFormat wins when both flags are set. Each branch uses its own
            // replace-group key so the composer can tell the branches apart across recompositions.
            if (firstSubtitleFormat) {
                composer.startReplaceGroup(1385554101);
                subtitleText = ComposeFactory.formatString(composer, subtitleText, 2131969750);
                ComposerImpl.endReplaceGroup(composerImpl, false);
            } else if (secondSubtitleFormat) {
                composer.startReplaceGroup(1385562295);
                subtitleText = ComposeFactory.formatString(composer, subtitleText, 2131969857);
                ComposerImpl.endReplaceGroup(composerImpl, false);
            } else {
                composer.startReplaceGroup(2980488);
                ComposerImpl.endReplaceGroup(composerImpl, false);
                // Only the unformatted branch falls back to the resource text when the subtitle is
                // empty.
                if (subtitleText.length() == 0) {
                    subtitleText = defaultText;
                }
            }
            // ListRow draws its own divider only when dividers are on and no members section
            // follows. Otherwise the divider is drawn below the members block.
            boolean dividerInRow;
            if (showDivider) {
                dividerInRow = true;
                if (showMembers != 0) {
                    dividerInRow = false;
                }
            } else {
                dividerInRow = false;
            }
            // The trailing lambda receives the remembered menu state, the session and every
            // resolved callback and flag. One slot of dirty (mask 0xe000, the enabled bits) is
            // shifted up twelve bits as part of ListRow's change info.
            ListRow.render(composer, taggedModifier, null, avatarSize, avatarImageUrl, null, titleText, subtitleText,
                    null, null, null, null, null, null, null,
                    ComposableLambdaFactory.create(composer,
                    new MembersRowContent(menuState, activityHolder, session, resolvedTrailingText, action3, action2,
                    action1, action4, action5, action7, action8, action6, action9, action10, action11, action12,
                    action13, action14, opensMenu, restrictMenu, compact, contentFlag1, contentFlag2, contentFlag3,
                    contentFlag4, contentFlag6, contentFlag5, secondSubtitleFormat, contentFlag7, contentFlag8,
                    contentFlag9, contentFlag10, contentFlag11, menuAllowed), 1346746682),
                    null, 0, 0, dirty << 12 & 0xe000000, 0, 6, 1069154264, false, false, false, dividerInRow, enabled);
            if (showMembers != 0) {
                composer.startReplaceGroup(9993184);
                float inset = ListRow.leadingInset(composer, avatarSize);
                // The members block starts at ListRow's leading inset for this avatar size, ends
                // with space4 padding, and gets rowSpacing below it only when a divider follows.
                Modifier2 membersModifier = PaddingModifiers.padding(baseModifier, inset, 0.0F, TdsSpacing.space4,
                        showDivider ? rowSpacing : 0.0F);
                if (!members.isEmpty()) {
                    composer.startReplaceGroup(10309818);
                    // Non-empty lists render a facepile and pass the member-list slot of dirty3
                    // (bits at 0xe000000, shifted down 24). The count label instead passes the
                    // memberCount slot, shifted down 27.
                    MemberFacepile.render(composer, membersModifier, members, 0, 0x6000 | dirty3 >> 24 & 0xe, 8,
                            !SessionFlags.isFlagEnabled(session), false);
                    ComposerImpl.endReplaceGroup(composerImpl, false);
                } else {
                    composer.startReplaceGroup(10570559);
                    MemberCountLabel.render(composer, membersModifier, memberCount, dirty3 >> 27 & 0xe, 0);
                    ComposerImpl.endReplaceGroup(composerImpl, false);
                }
                // Both divider branches open a group that the shared end call below closes. The
                // second end call closes the outer members group.
                if (showDivider) {
                    composer.startReplaceGroup(10749305);
                    Dividers.render(composer, PaddingModifiers.padding(baseModifier, inset, 0.0F, 0.0F, 0.0F));
                } else {
                    composer.startReplaceGroup(10815614);
                }
                ComposerImpl.endReplaceGroup(composerImpl, false);
                ComposerImpl.endReplaceGroup(composerImpl, false);
            } else {
                composer.startReplaceGroup(10821566);
                ComposerImpl.endReplaceGroup(composerImpl, false);
            }
            if (ComposerTracing.shouldTraceEnd(composerImpl, true)) {
                ComposerTracing.traceEnd(87600721);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block gets the resolved modifier, callbacks, list, count, flags and trailing
        // text, together with the caller's original change and default words, so a restart
        // rebuilds the row from the values used in this composition.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new MembersRowRestart(rowModifier, avatarUrl, title, subtitle,
                    resolvedTrailingText, onClick, action1, action2, action3, action4, action5, action6, action7,
                    action8, action9, action10, action11, action12, action13, action14, members, memberCount, changed,
                    changed1, changed2, changed3, defaults, defaults1, enabled, contentFlag1, contentFlag2,
                    contentFlag3, contentFlag4, restrictMenu, secondSubtitleFormat, firstSubtitleFormat, contentFlag5,
                    contentFlag6, showDivider, contentFlag7, contentFlag8, contentFlag9, contentFlag10, compact,
                    contentFlag11, menuAllowed);
        }
    }
}
