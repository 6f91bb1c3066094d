/*
 * Renders a people-style list cell: an avatar, title and subtitle text, optional meta text, an
 * optional social-context line and an optional divider, laid out as nested layout nodes.
 * renderCell does all the work. Every other public method forwards to it, setting a fixed subset
 * of arguments to null, false or zero and passing its own change and defaults masks. renderCell
 * first folds per-argument change checks into four dirty masks and decides whether the body can be
 * skipped. It then fills defaults for the flagged arguments and emits nodes, remembering click,
 * semantics and alpha values keyed on those dirty bits. contentStartOffset computes a start offset
 * from the same style fields renderCell uses to indent its text.
 */
package app.ui;

import com.dalnera.common.typedurl.ImageUrl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Holds only static members and has no state, so no instance is needed to call any of them.
 */
public abstract class CardDetailContent {
    /**
     * Sums the style's start padding, the avatar size and the avatar spacing; the doubled zero
     * term adds nothing. The start padding is resolved against the layout direction read from the
     * composer's local map. For example, a start padding of 16, an avatar size of 40 and a spacing
     * of 12 give 68. The composer must be a UiComposerImpl because it is cast to read its locals.
     */
    public static final float contentStartOffset(UiComposer composer, ButtonStyle5 cellStyle) {
        // The trace section is opened and closed only while tracing is enabled, so the begin and
        // end checks must stay paired.
        if (TraceSection.isEnabled()) {
            TraceSection.begin(-787177532);
        }
        float offset = PaddingKit.startPadding(cellStyle.contentPadding, (LayoutDir) CompositionLocals.read(UiLocals.layoutDirection, UiComposerImpl.localMap((UiComposerImpl) composer))) + 0.0F * 2.0F + cellStyle.avatar.getSize() + cellStyle.avatarSpacing;
        if (TraceSection.isEnabled()) {
            TraceSection.end(1279199092);
        }
        return offset;
    }

    /**
     * changed, changed1, changed2 and changed3 carry what the caller already knows about each
     * argument, in three-bit slots, with bit 0 of changed kept apart. defaults has one bit per
     * optional argument, and a set bit makes renderCell replace that argument with its own default
     * whatever value was passed. Arguments are numbered in a fixed order. imageUrl and title take
     * the first two slots and have no defaults bit, which is why defaults bits 0 and 1 are never
     * read.
     */
    public static final void renderCell(UiComposer composer, Modifier3 modifier, Modifier3 trailingModifier, AnnotatedText annotatedText, TextStyle5 textStyle, ButtonStyle5 cellStyle, ImageUrl imageUrl, ImageUrl secondaryImageUrl,
            String title, String avatarDescription, String subtitle, String metaText, String socialContext, String contentDescription, Function0 onClick, Function0 onSecondaryClick,
            Function1 onAvatarClick, Function3 titleSlot, Function3 subtitleSlot, Function3 endSlot, Function3 avatarSlot,
            Function3 trailingSlot, SubListableList facepileItems, int metaMaxLines, int verticalPadding, int changed, int changed1, int changed2, int changed3, int defaults, long socialContextColor, boolean emphasizeTitle,
            boolean emphasizeSubtitle, boolean compactText, boolean dimmed, boolean showDivider, boolean avatarHighlighted) {
        // The parameters are copied into locals so the defaults step can overwrite them. The
        // restart block at the end then captures the resolved values instead of the raw arguments.
        Modifier3 cellModifier = modifier;
        Modifier3 cellTrailingModifier = trailingModifier;
        AnnotatedText cellAnnotatedText = annotatedText;
        ImageUrl cellSecondaryImageUrl = secondaryImageUrl;
        String cellAvatarDescription = avatarDescription;
        String cellSubtitle = subtitle;
        String cellMetaText = metaText;
        String cellSocialContext = socialContext;
        String cellContentDescription = contentDescription;
        Function0 cellOnClick = onClick;
        Function0 cellOnSecondaryClick = onSecondaryClick;
        Function1 cellOnAvatarClick = onAvatarClick;
        Function3 cellTitleSlot = titleSlot;
        Function3 cellSubtitleSlot = subtitleSlot;
        Function3 cellEndSlot = endSlot;
        Function3 cellAvatarSlot = avatarSlot;
        Function3 cellTrailingSlot = trailingSlot;
        SubListableList cellFacepileItems = facepileItems;
        TextStyle5 cellTextStyle = textStyle;
        ButtonStyle5 style = cellStyle;
        // Opens the restart group that endRestartGroup closes at the end; both the run path and
        // the skip path reach that call.
        composer.startRestartGroup(1967376048);
        // Record which arguments changed since the last composition.
        int dirty;
        // imageUrl's slot is bits 1-2 of dirty. If the caller already set either bit, the caller's
        // bits are kept. Otherwise composer.changed decides: 4 means the value differs from the
        // last composition and 2 means it is the same.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(imageUrl) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // title uses bits 4-5 in the same way; like imageUrl it has no default, so it is compared
        // whenever the caller left the slot empty.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(title) ? 32 : 16;
        }
        // defaults bit 2 belongs to modifier, whose slot is bits 7-8. A defaulted argument gets
        // both bits of its slot (here 0x180) and is not compared, since its value will be fixed by
        // the defaults step. The same pattern repeats for every optional argument below.
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        int secondaryImageDefault = defaults & 8;
        if (secondaryImageDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(secondaryImageUrl) ? 2048 : 1024;
        }
        int avatarDescriptionDefault = defaults & 0x10;
        if (avatarDescriptionDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(avatarDescription) ? 16384 : 8192;
        }
        int subtitleDefault = defaults & 0x20;
        // secondaryClickBits and the other *Bits locals start at the both-bits value used when
        // their argument is defaulted. The compare branches below overwrite them with the changed
        // or same value.
        int secondaryClickBits = 196608;
        if (subtitleDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composer.changed(subtitle) ? 131072 : 65536;
        }
        int titleSlotDefault = defaults & 0x40;
        int subtitleSlotBits = 1572864;
        if (titleSlotDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            // Lambda arguments such as the slots and click handlers are compared with
            // changedInstance. Objects use changed, and primitives use changedInt, changedBoolean
            // or changedLong.
            dirty |= composer.changedInstance(titleSlot) ? 1048576 : 524288;
        }
        int annotatedTextBits = 12582912;
        int metaTextDefault;
        if ((metaTextDefault = defaults & 0x80) != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(metaText) ? 8388608 : 4194304;
        }
        int maxLinesDefault = defaults & 0x100;
        int endSlotBits = 100663296;
        if (maxLinesDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            maxLinesDefault = 0;
            dirty |= composer.changedInt(metaMaxLines) ? 67108864 : 33554432;
        }
        int emphasizeTitleDefault = defaults & 0x200;
        int avatarSlotBits = 805306368;
        if (emphasizeTitleDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            emphasizeTitleDefault = 0;
            dirty |= composer.changedBoolean(emphasizeTitle) ? 536870912 : 268435456;
        }
        int emphasizeSubtitleDefault = defaults & 0x400;
        // dirty is full after ten arguments (bits 1-30), so emphasizeSubtitle starts dirty1 at
        // bits 1-2. Each later mask repeats the same layout.
        int dirty1;
        if (emphasizeSubtitleDefault != 0) {
            dirty1 = changed1 | 6;
        } else {
            emphasizeSubtitleDefault = 0;
            if ((changed1 & 6) == 0) {
                dirty1 = changed1 | (composer.changedBoolean(emphasizeSubtitle) ? 4 : 2);
            } else {
                dirty1 = changed1;
            }
        }
        int compactTextDefault = defaults & 0x800;
        if (compactTextDefault != 0) {
            dirty1 |= 0x30;
        } else {
            compactTextDefault = 0;
            if ((changed1 & 0x30) == 0) {
                dirty1 |= composer.changedBoolean(compactText) ? 32 : 16;
            }
        }
        int dimmedDefault;
        if ((dimmedDefault = defaults & 0x1000) != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.changedBoolean(dimmed) ? 256 : 128;
        }
        int facepileDefault;
        if ((facepileDefault = defaults & 0x2000) != 0) {
            dirty1 |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer.changed(facepileItems) ? 2048 : 1024;
        }
        int socialContextDefault;
        if ((socialContextDefault = defaults & 0x4000) != 0) {
            dirty1 |= 0x6000;
        } else if ((changed1 & 0x6000) == 0) {
            dirty1 |= composer.changed(socialContext) ? 16384 : 8192;
        }
        int colorDefault = defaults & 0x8000;
        if (colorDefault != 0) {
            dirty1 |= 0x30000;
        } else if ((changed1 & 0x30000) == 0) {
            dirty1 |= composer.changedLong(socialContextColor) ? 131072 : 65536;
        }
        int contentDescriptionDefault = defaults & 0x10000;
        if (contentDescriptionDefault != 0) {
            dirty1 |= 0x180000;
        } else if ((changed1 & 0x180000) == 0) {
            dirty1 |= composer.changed(contentDescription) ? 1048576 : 524288;
        }
        int dividerDefault = 0x20000 & defaults;
        if (dividerDefault != 0) {
            dirty1 |= 0xc00000;
        } else if ((changed1 & 0xc00000) == 0) {
            dirty1 |= composer.changedBoolean(showDivider) ? 8388608 : 4194304;
        }
        int highlightDefault = defaults & 0x40000;
        if (highlightDefault != 0) {
            dirty1 |= 0x6000000;
        } else if ((changed1 & 0x6000000) == 0) {
            dirty1 |= composer.changedBoolean(avatarHighlighted) ? 67108864 : 33554432;
        }
        // textStyle's slot is bits 28-29 of dirty1 and is filled only when the caller left it
        // empty. When textStyle is defaulted, it gets only the lower "same" bit (268435456), not
        // both bits. Those bits are cleared again once the default is resolved.
        if ((changed1 & 0x30000000) == 0) {
            int textStyleBits;
            if ((defaults & 0x80000) == 0) {
                boolean isChanged = composer.changed(textStyle);
                textStyleBits = 536870912;
                if (!isChanged) {
                    textStyleBits = 268435456;
                }
            } else {
                textStyleBits = 268435456;
            }
            dirty1 |= textStyleBits;
        }
        // dirty2 begins with trailingModifier at bits 1-2. The rest of dirty2 follows the same
        // slot order as the argument list.
        int trailingModifierDefault = defaults & 0x100000;
        int dirtyPartial;
        if (trailingModifierDefault != 0) {
            dirtyPartial = changed2 | 6;
        } else if ((changed2 & 6) == 0) {
            dirtyPartial = changed2 | (composer.changed(trailingModifier) ? 4 : 2);
        } else {
            dirtyPartial = changed2;
        }
        int paddingDefault = defaults & 0x200000;
        if (paddingDefault != 0) {
            dirtyPartial |= 0x30;
        } else if ((changed2 & 0x30) == 0) {
            dirtyPartial |= composer.changedInt(verticalPadding) ? 32 : 16;
        }
        int styleDefault = defaults & 0x400000;
        if (styleDefault != 0) {
            dirtyPartial |= 0x180;
        } else if ((changed2 & 0x180) == 0) {
            dirtyPartial |= composer.changed(cellStyle) ? 256 : 128;
        }
        int onClickDefault = defaults & 0x800000;
        if (onClickDefault != 0) {
            dirtyPartial |= 0xc00;
        } else if ((changed2 & 0xc00) == 0) {
            dirtyPartial |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        int avatarClickDefault = defaults & 0x1000000;
        // dirty2 is preset as if onAvatarClick were defaulted and is replaced by dirtyPartial,
        // plus a compare result, when onAvatarClick was supplied.
        int dirty2 = dirtyPartial | 0x6000;
        if (avatarClickDefault == 0) {
            dirty2 = dirtyPartial;
            if ((changed2 & 0x6000) == 0) {
                dirty2 = dirtyPartial | (composer.changedInstance(onAvatarClick) ? 16384 : 8192);
            }
        }
        int secondaryClickDefault = defaults & 0x2000000;
        if (secondaryClickDefault == 0) {
            if ((changed2 & 0x30000) == 0) {
                boolean isChanged = composer.changedInstance(onSecondaryClick);
                secondaryClickBits = 65536;
                if (isChanged) {
                    secondaryClickBits = 131072;
                }
                dirty2 |= secondaryClickBits;
            }
        } else {
            dirty2 |= secondaryClickBits;
        }
        int subtitleSlotDefault = defaults & 0x4000000;
        if (subtitleSlotDefault == 0) {
            if ((changed2 & 0x180000) == 0) {
                boolean isChanged = composer.changedInstance(subtitleSlot);
                subtitleSlotBits = 524288;
                if (isChanged) {
                    subtitleSlotBits = 1048576;
                }
                dirty2 |= subtitleSlotBits;
            }
        } else {
            dirty2 |= subtitleSlotBits;
        }
        int annotatedTextDefault = defaults & 0x8000000;
        if (annotatedTextDefault == 0) {
            if ((changed2 & 0xc00000) == 0) {
                boolean isChanged = composer.changed(annotatedText);
                annotatedTextBits = 4194304;
                if (isChanged) {
                    annotatedTextBits = 8388608;
                }
                dirty2 |= annotatedTextBits;
            }
        } else {
            dirty2 |= annotatedTextBits;
        }
        int endSlotDefault = defaults & 0x10000000;
        if (endSlotDefault == 0) {
            if ((changed2 & 0x6000000) == 0) {
                boolean isChanged = composer.changedInstance(endSlot);
                endSlotBits = 33554432;
                if (isChanged) {
                    endSlotBits = 67108864;
                }
                dirty2 |= endSlotBits;
            }
        } else {
            dirty2 |= endSlotBits;
        }
        int avatarSlotDefault = defaults & 0x20000000;
        if (avatarSlotDefault == 0) {
            if ((changed2 & 0x30000000) == 0) {
                boolean isChanged = composer.changedInstance(avatarSlot);
                avatarSlotBits = 268435456;
                if (isChanged) {
                    avatarSlotBits = 536870912;
                }
                dirty2 |= avatarSlotBits;
            }
        } else {
            dirty2 |= avatarSlotBits;
        }
        int trailingSlotDefault = defaults & 0x40000000;
        // dirty3 carries only trailingSlot, in bits 1-2. A caller passing 6 in changed3 marks
        // trailingSlot as known, so it is not compared.
        int dirty3 = trailingSlotDefault != 0 ? changed3 | 6 : (changed3 & 6) == 0 ? changed3 | (composer.changedInstance(trailingSlot) ? 4 : 2) : changed3;
        // Skip only when every argument is known to be unchanged.
        boolean shouldRun;
        // The mask 0x12492493 keeps bit 0 and the lower bit of each of ten slots. Matching
        // 0x12492492 requires bit 0 clear and every lower bit set, which holds only when each
        // argument was marked same or defaulted. A changed argument sets only the upper bit and
        // forces a run. For example, a new title puts 32 in bits 4-5, leaving bit 4 clear, so the
        // test fails. dirty3 must read exactly 2 in its low two bits for the same reason.
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 0x12492493) == 306783378 && (0x12492493 & dirty2) == 306783378) {
            shouldRun = false;
            if ((dirty3 & 3) != 2) {
                shouldRun = true;
            }
        } else {
            shouldRun = true;
        }
        // Bit 0 of dirty is passed together with the skip decision. When the composer declines,
        // the skip path jumps to the end of the group without emitting anything.
        if (composer.shouldExecute(dirty & 1, shouldRun)) {
            composer.startDefaults();
            // When bit 0 of changed is set and the composer reports its defaults as still valid,
            // the defaults group is skipped and the passed values stand as given. Otherwise each
            // argument flagged in defaults is replaced below.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 0x80000) != 0) {
                    // Clears textStyle's slot bits (0x70000000) so later reads of dirty1 do not
                    // treat a defaulted text style as known.
                    dirty1 &= 0x8fffffff;
                }
            } else {
                // Fill in default values for arguments that were not supplied.
                if (modifierDefault != 0) {
                    cellModifier = Modifier3.Companion;
                }
                if (secondaryImageDefault != 0) {
                    cellSecondaryImageUrl = null;
                }
                if (avatarDescriptionDefault != 0) {
                    cellAvatarDescription = null;
                }
                if (subtitleDefault != 0) {
                    cellSubtitle = null;
                }
                if (titleSlotDefault != 0) {
                    cellTitleSlot = null;
                }
                if (metaTextDefault != 0) {
                    cellMetaText = null;
                }
                if (maxLinesDefault != 0) {
                    // A defaulted metaMaxLines becomes 3, not 0, so defaulted meta text can wrap
                    // onto a few lines.
                    metaMaxLines = 3;
                }
                if (emphasizeTitleDefault != 0) {
                    emphasizeTitle = false;
                }
                if (emphasizeSubtitleDefault != 0) {
                    emphasizeSubtitle = false;
                }
                if (compactTextDefault != 0) {
                    compactText = false;
                }
                if (dimmedDefault != 0) {
                    dimmed = false;
                }
                if (facepileDefault != 0) {
                    cellFacepileItems = null;
                }
                if (socialContextDefault != 0) {
                    cellSocialContext = null;
                }
                if (colorDefault != 0) {
                    // A defaulted social-context colour comes from ColorValues.defaultColor, not
                    // from the 0L that the short wrappers pass.
                    socialContextColor = ColorValues.defaultColor;
                }
                if (contentDescriptionDefault != 0) {
                    cellContentDescription = null;
                }
                if (dividerDefault != 0) {
                    showDivider = false;
                }
                if (highlightDefault != 0) {
                    avatarHighlighted = false;
                }
                if ((defaults & 0x80000) != 0) {
                    // A defaulted text style is read from the current theme, so it follows theme
                    // changes rather than being fixed.
                    cellTextStyle = ThemeProvider2.current(composer).textStyle;
                    dirty1 &= 0x8fffffff;
                }
                if (trailingModifierDefault != 0) {
                    cellTrailingModifier = Modifier3.Companion;
                }
                if (paddingDefault != 0) {
                    verticalPadding = 0;
                }
                if (styleDefault != 0) {
                    style = ButtonStyle5.DEFAULT;
                }
                if (onClickDefault != 0) {
                    cellOnClick = null;
                }
                if (avatarClickDefault != 0) {
                    cellOnAvatarClick = null;
                }
                if (secondaryClickDefault != 0) {
                    cellOnSecondaryClick = null;
                }
                if (subtitleSlotDefault != 0) {
                    cellSubtitleSlot = null;
                }
                if (annotatedTextDefault != 0) {
                    cellAnnotatedText = null;
                }
                if (endSlotDefault != 0) {
                    cellEndSlot = null;
                }
                if (avatarSlotDefault != 0) {
                    cellAvatarSlot = null;
                }
                if (trailingSlotDefault != 0) {
                    // trailingSlot defaults to a shared non-null slot, unlike the other slot
                    // arguments, which default to null and are then left out of the cell.
                    cellTrailingSlot = DefaultTrailingSlot.INSTANCE;
                }
            }
            // endDefaults must pair with startDefaults on both defaults paths before any node is
            // emitted.
            composer.endDefaults();
            if (TraceSection.isEnabled()) {
                TraceSection.begin(1797843026);
            }
            Modifier3 baseModifier;
            Modifier3 clickModifier;
            UiComposerImpl composerImpl;
            // With a click handler, the outer row gets a clickable modifier around a remembered
            // wrapper of onClick. Without one, the click modifier is the empty Companion. The two
            // branches use different group keys, so switching between them replaces the remembered
            // state rather than reusing it.
            if (cellOnClick != null) {
                composer.startReplaceGroup(862820135);
                baseModifier = Modifier3.Companion;
                // onClick's slot is bits 10-12 of dirty2. Reading exactly 2048 means the caller or
                // changedInstance marked it changed, so the wrapper is rebuilt. It is also built
                // when nothing has been remembered yet.
                int clickChanged = (dirty2 & 0x1c00) == 2048 ? 1 : 0;
                Object rememberedClick = composer.rememberedValue();
                if (clickChanged != 0 || rememberedClick == RememberedValues.EMPTY) {
                    rememberedClick = new TaggedFunction0(cellOnClick, 27);
                    composer.updateRememberedValue(rememberedClick);
                }
                clickModifier = ClickModifiers.clickable(baseModifier, (Function0) rememberedClick);
                composerImpl = (UiComposerImpl) composer;
                // The replace group wraps only the remember call and closes right away; the click
                // modifier itself is used later on the outer row.
                UiComposerImpl.endGroup(composerImpl, false);
            } else {
                composer.startReplaceGroup(862821048);
                composerImpl = (UiComposerImpl) composer;
                UiComposerImpl.endGroup(composerImpl, false);
                clickModifier = Modifier3.Companion;
                baseModifier = clickModifier;
            }
            Modifier3 avatarSemantics;
            // With no avatar click handler, the avatar's semantics are cleared and replaced by a
            // fixed lambda that is remembered once. With a handler, a semantics lambda built from
            // avatarDescription is remembered instead. Both branches open a group that the single
            // endGroup after them closes.
            if (cellOnAvatarClick == null) {
                composer.startReplaceGroup(977737312);
                Object rememberedSemantics = composer.rememberedValue();
                if (rememberedSemantics == RememberedValues.EMPTY) {
                    rememberedSemantics = new TaggedFunction1(43);
                    composer.updateRememberedValue(rememberedSemantics);
                }
                avatarSemantics = SemanticsModifiers.clearAndSetSemantics(baseModifier, (Function1) rememberedSemantics);
            } else {
                composer.startReplaceGroup(977795344);
                // avatarDescription's slot is bits 13-15 of dirty; the value 16384 means changed,
                // so the lambda holding the old description is rebuilt.
                int descriptionChanged = (0xe000 & dirty) == 16384 ? 1 : 0;
                Object rememberedSemantics = composer.rememberedValue();
                if (descriptionChanged != 0 || rememberedSemantics == RememberedValues.EMPTY) {
                    rememberedSemantics = new TaggedTextFunction1(cellAvatarDescription, 3);
                    composer.updateRememberedValue(rememberedSemantics);
                }
                avatarSemantics = SemanticsModifiers.semantics(baseModifier, (Function1) rememberedSemantics, false);
            }
            UiComposerImpl.endGroup(composerImpl, false);
            float spacing = style.avatarSpacing;
            AvatarSpec avatar = style.avatar;
            // textStart is the avatar size plus the spacing after it. For example, size 40 and
            // spacing 12 give 52, which indents the meta line and the social line and, with 16
            // more, the divider.
            float textStart = spacing + avatar.getSize();
            // The caller's modifier comes first, followed by the fixed test tag, full width and
            // the click modifier, so the whole row is the click target.
            Modifier3 taggedModifier = TagModifiers.testTag(cellModifier, "BdsPeopleCell");
            FillModifier fillWidth = SizeModifiers.fillMaxWidth;
            Modifier3 rowModifier = taggedModifier.then(fillWidth).then(clickModifier);
            // contentDescription's slot is bits 19-21 of dirty1; the value 1048576 means changed
            // and forces a new row semantics lambda.
            int contentDescriptionChanged = (0x380000 & dirty1) == 1048576 ? 1 : 0;
            Object rememberedRowSemantics = composer.rememberedValue();
            if (contentDescriptionChanged != 0 || rememberedRowSemantics == RememberedValues.EMPTY) {
                rememberedRowSemantics = new TaggedTextFunction1(cellContentDescription, 2);
                composer.updateRememberedValue(rememberedRowSemantics);
            }
            // This semantics modifier goes on the outer row itself, while avatarSemantics is
            // attached only to the avatar and only when no content description is set.
            Modifier3 semanticRowModifier = SemanticsModifiers.semantics(rowModifier, (Function1) rememberedRowSemantics, true);
            HorizontalArrangement rowArrangement = Arrangements.start;
            VerticalAlignment centerVertically = Alignments.centerVertically;
            // The outer row lays out its children from the start edge and centres them vertically.
            LayoutPolicy rowPolicy = RowLayouts.rowPolicy(rowArrangement, composer, centerVertically, 0);
            long rowKeyHash = ComposeNodes.currentKeyHash(composer);
            // Folds the 64-bit key hash into an int by XOR-ing its high and low halves. For
            // example, 0x0000000100000002 becomes 1 ^ 2 = 3.
            int rowKeyHashInt = (int) (rowKeyHash ^ rowKeyHash >>> 32);
            LocalMap rowLocalMap = UiComposerImpl.localMap(composerImpl);
            Modifier3 materializedRow = ModifierMaterializer.materialize(composer, semanticRowModifier);
            Function0 nodeFactory = NodeOps.constructor;
            // Emitting a node needs an applier; without one, invalidApplier is reported and an
            // exception is thrown before any node is started.
            if (composerImpl.applier == null) {
                ComposeNodes.invalidApplier();
                throw ThrowHelper.createAndThrow();
            }
            composer.startReusableNode();
            // While inserting, the node does not exist yet and is created with the shared factory.
            // On recomposition, the existing node is reused instead.
            if (composerImpl.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeOps.setMeasurePolicy;
            // Measure policy, local map, key hash and modifier are set in this order on every node
            // this method emits. The key-hash updater runs between the key hash and the modifier.
            NodeUpdater.set(composer, rowPolicy, setMeasurePolicy);
            NodeSetter setLocalMap = NodeOps.setLocalMap;
            NodeUpdater.set(composer, rowLocalMap, setLocalMap);
            Integer rowKeyHashValue = rowKeyHashInt;
            NodeSetter setKeyHash = NodeOps.setKeyHash;
            NodeUpdater.set(composer, rowKeyHashValue, setKeyHash);
            Function1 keyHashUpdater = NodeOps.keyHashUpdater;
            NodeUpdater.update(composer, keyHashUpdater);
            NodeSetter setModifier = NodeOps.setModifier;
            NodeUpdater.set(composer, materializedRow, setModifier);
            // The inner row starts from the empty Companion, not the caller's modifier, and
            // applies the style's minimum height and content padding.
            Modifier3 minHeightModifier = SizeModifiers.minHeight(baseModifier, style.minHeight);
            Modifier3 paddedModifier = PaddingKit.withPadding(style.contentPadding, minHeightModifier);
            LayoutPolicy innerRowPolicy = RowLayouts.rowPolicy(Arrangements.spaced, composer, centerVertically, 6);
            long innerKeyHash = ComposeNodes.currentKeyHash(composer);
            int innerKeyHashInt = (int) (innerKeyHash ^ innerKeyHash >>> 32);
            LocalMap innerLocalMap = UiComposerImpl.localMap(composerImpl);
            Modifier3 materializedInner = ModifierMaterializer.materialize(composer, paddedModifier);
            // The inner row node reuses the same factory and setters as the outer row; only its
            // policy, hash, locals and modifier differ.
            composer.startReusableNode();
            if (composerImpl.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, innerRowPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, innerLocalMap, setLocalMap);
            NodeUpdater.set(composer, innerKeyHashInt, setKeyHash);
            NodeUpdater.update(composer, keyHashUpdater);
            NodeUpdater.set(composer, materializedInner, setModifier);
            HorizontalAlignment startAlignment = Alignments.start;
            float padding = verticalPadding;
            // The column gets verticalPadding above and below and nothing at the sides. For
            // example, the 10 passed by renderPaddedCell gives 10 at the top and 10 at the bottom.
            Modifier3 columnModifier = PaddingKit.padding(baseModifier, 0.0F, padding, 0.0F, padding);
            LayoutPolicy columnPolicy = ColumnLayouts.columnPolicy(Arrangements.top, composer, startAlignment);
            long columnKeyHash = ComposeNodes.currentKeyHash(composer);
            int columnKeyHashInt = (int) (columnKeyHash ^ columnKeyHash >>> 32);
            LocalMap columnLocalMap = UiComposerImpl.localMap(composerImpl);
            Modifier3 materializedColumn = ModifierMaterializer.materialize(composer, columnModifier);
            composer.startReusableNode();
            if (composerImpl.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, columnPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, columnLocalMap, setLocalMap);
            NodeUpdater.set(composer, columnKeyHashInt, setKeyHash);
            NodeUpdater.update(composer, keyHashUpdater);
            NodeUpdater.set(composer, materializedColumn, setModifier);
            RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
            // dimmed's slot is bits 7-9 of dirty1; the value 256 means changed. The remembered
            // alpha is 0.3 when dimmed and 1.0 otherwise.
            int dimmedChanged = (dirty1 & 0x380) == 256 ? 1 : 0;
            Object rememberedAlpha = composer.rememberedValue();
            if (dimmedChanged != 0 || rememberedAlpha == RememberedValues.EMPTY) {
                rememberedAlpha = dimmed ? 0.3F : 1.0F;
                composer.updateRememberedValue(rememberedAlpha);
            }
            float alpha = ((Number) rememberedAlpha).floatValue();
            // A custom avatar slot replaces the built-in avatar and is invoked with the row scope.
            // Its mask marks the scope slot with both bits (6) and moves avatarSlot's own bits
            // down from dirty2's bits 28-30 into the next slot.
            if (cellAvatarSlot != null) {
                composer.startReplaceGroup(-1621652619);
                cellAvatarSlot.invoke(rowScope, composer, dirty2 >> 24 & 0x70 | 6);
            } else {
                composer.startReplaceGroup(-1621574499);
                // The built-in avatar is sized to the style's avatar box and faded by the
                // remembered alpha, so a dimmed cell fades its avatar too.
                Modifier3 avatarModifier = AlphaModifiers.alpha(PaddingKit.size(baseModifier, style.avatarBoxSize), alpha);
                // The avatar semantics are attached only when contentDescription is null or blank.
                // The packed mask forwards the change bits of arguments shared with AvatarView
                // from dirty, dirty1 and dirty2 into the slots AvatarView reads.
                AvatarView.render(composer, cellContentDescription == null || TextUtil.isBlank(cellContentDescription) ? avatarModifier.then(avatarSemantics) : avatarModifier, null, avatar, imageUrl, cellSecondaryImageUrl, null, null,
                        cellOnAvatarClick, dirty & 0xe | dirty << 3 & 0xe000 | dirty1 >> 9 & 0x70000 | dirty2 << 15 & 0x70000000, 456, 0L,
                        avatarHighlighted);
            }
            UiComposerImpl.endGroup(composerImpl, false);
            // The title and subtitle content runs inside a composable lambda with the content
            // alpha set to the same alpha. The lambda receives the resolved arguments, including
            // the slots and click handler for the secondary action.
            LocalProviders.provide(composer, ContentAlphaLocal.INSTANCE.provides(alpha),
                    ComposableLambdas.composableLambda(composer,
                    new BdsPeopleCellText(rowScope, cellTrailingModifier, cellAnnotatedText, cellTextStyle, style, cellContentDescription, title, cellSubtitle, cellOnSecondaryClick, cellTrailingSlot, cellEndSlot, cellSubtitleSlot,
                    cellTitleSlot, alpha, emphasizeTitle, emphasizeSubtitle, compactText), -2132409440));
            // Closing with true ends a node group, unlike the replace groups, which close with
            // false.
            UiComposerImpl.endGroup(composerImpl, true);
            // The meta line is emitted only for non-null, non-empty text. It is indented by
            // textStart and pushed 5 down, and its line limit is metaMaxLines. The shifts pass
            // metaText's and metaMaxLines' slot bits on to BdsText.
            if (cellMetaText != null && cellMetaText.length() != 0) {
                composer.startReplaceGroup(-963029071);
                TextStyle5 metaStyle = ThemeProvider2.current(composer).textStyle;
                BdsText.render(composer, PaddingKit.padding(fillWidth, textStart, 5.0F, 0.0F, 0.0F), metaStyle, cellMetaText, metaMaxLines, 2, dirty >> 21 & 0xe, dirty >> 24 & 0xe | 0x180,
                        44028, 0L);
            } else {
                composer.startReplaceGroup(-962762626);
            }
            UiComposerImpl.endGroup(composerImpl, false);
            // The social-context line appears when there is a non-empty facepile or non-empty
            // social text, so either one alone is enough. It uses the same indent as the meta line
            // and takes socialContextColor.
            if (cellFacepileItems != null && !cellFacepileItems.isEmpty() || cellSocialContext != null && cellSocialContext.length() != 0) {
                composer.startReplaceGroup(-962659613);
                SocialContextLine.render(composer, PaddingKit.padding(fillWidth, textStart, 5.0F, 0.0F, 0.0F), cellSocialContext, cellFacepileItems, dirty1 >> 9 & 0x7e | dirty1 >> 6 & 0x1c00, 16, socialContextColor, 0L);
            } else {
                composer.startReplaceGroup(-962356898);
            }
            UiComposerImpl.endGroup(composerImpl, false);
            UiComposerImpl.endGroup(composerImpl, true);
            // The divider starts 16 past textStart. With textStart 52 it starts at 68, and it is
            // emitted only when showDivider is true.
            float dividerStart = 16.0F + textStart;
            if (showDivider) {
                composer.startReplaceGroup(-1329626812);
                CellDivider.render(composer, PaddingKit.padding(baseModifier, dividerStart, 0.0F, 0.0F, 0.0F));
            } else {
                composer.startReplaceGroup(-1329561464);
            }
            UiComposerImpl.endGroup(composerImpl, false);
            // This last node close ends the outermost node opened above, after the divider's
            // replace group has closed.
            UiComposerImpl.endGroup(composerImpl, true);
            if (TraceSection.isEnabled()) {
                TraceSection.end(-263768540);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup can return null; the re-run block is installed only when a scope is
        // returned.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The re-run block captures the resolved arguments together with the original change
            // and defaults masks, so a later re-run calls renderCell with the same masks.
            scopeUpdate.updateBlock = new BdsPeopleCellRestart(cellModifier, cellTrailingModifier, cellAnnotatedText, cellTextStyle, style, imageUrl, cellSecondaryImageUrl, title, cellAvatarDescription, cellSubtitle, cellMetaText, cellSocialContext, cellContentDescription, cellOnClick, cellOnSecondaryClick,
                    cellOnAvatarClick, cellTitleSlot, cellSubtitleSlot, cellEndSlot, cellAvatarSlot, cellTrailingSlot, cellFacepileItems, metaMaxLines, verticalPadding, changed, changed1, changed2, changed3,
                    defaults, socialContextColor, emphasizeTitle, emphasizeSubtitle, compactText, dimmed, showDivider, avatarHighlighted);
        }
    }

    /**
     * Forwards with no trailing modifier, annotated text, avatar description, meta text, title
     * slot or end slot. It passes metaMaxLines 0, colour 0L and compactText false, and these
     * explicit values apply only where the defaults mask leaves their bits clear.
     */
    public static final void renderCellWithTextStyle(UiComposer composer, Modifier3 modifier, TextStyle5 textStyle, ButtonStyle5 cellStyle, ImageUrl imageUrl, ImageUrl secondaryImageUrl, String title, String subtitle,
            String socialContext, String contentDescription, Function0 onClick, Function0 onSecondaryClick, Function1 onAvatarClick, Function3 subtitleSlot,
            Function3 avatarSlot, Function3 trailingSlot, SubListableList facepileItems, int verticalPadding, int changed, int changed1, int changed2, int changed3, int defaults, boolean emphasizeTitle,
            boolean emphasizeSubtitle, boolean dimmed, boolean showDivider, boolean avatarHighlighted) {
        renderCell(composer, modifier, null, null, textStyle, cellStyle, imageUrl, secondaryImageUrl, title, null, subtitle, null, socialContext, contentDescription, onClick, onSecondaryClick, onAvatarClick, null,
                subtitleSlot, null, avatarSlot, trailingSlot, facepileItems, 0, verticalPadding, changed, changed1, changed2, changed3, defaults, 0L, emphasizeTitle, emphasizeSubtitle, false, dimmed, showDivider, avatarHighlighted);
    }

    /**
     * Adds an avatar description but no text style, secondary click, avatar click or content
     * description. The avatar is therefore not clickable and gets the cleared fixed semantics, and
     * avatarHighlighted is false.
     */
    public static final void renderCellWithAvatarDescription(UiComposer composer, Modifier3 modifier, ButtonStyle5 cellStyle, ImageUrl imageUrl, ImageUrl secondaryImageUrl, String title, String avatarDescription, String subtitle,
            String socialContext, Function0 onClick, Function3 subtitleSlot, Function3 avatarSlot, Function3 trailingSlot, SubListableList facepileItems,
            int verticalPadding, int changed, int changed1, int changed2, int changed3, int defaults, boolean emphasizeTitle, boolean emphasizeSubtitle, boolean dimmed, boolean showDivider) {
        renderCell(composer, modifier, null, null, null, cellStyle, imageUrl, secondaryImageUrl, title, avatarDescription, subtitle, null, socialContext, null, onClick, null, null, null, subtitleSlot,
                null, avatarSlot, trailingSlot, facepileItems, 0, verticalPadding, changed, changed1, changed2, changed3, defaults, 0L, emphasizeTitle, emphasizeSubtitle, false, dimmed, showDivider, false);
    }

    /**
     * Has no subtitle slot, social context or facepile, and verticalPadding is 0. It keeps the
     * secondary image, the avatar slot and the trailing slot.
     */
    public static final void renderCellWithSecondaryImage(UiComposer composer, Modifier3 modifier, ButtonStyle5 cellStyle, ImageUrl imageUrl, ImageUrl secondaryImageUrl, String title, String subtitle,
            Function0 onClick, Function3 avatarSlot, Function3 trailingSlot, int changed, int changed1, int changed2, int changed3, int defaults,
            boolean emphasizeTitle, boolean emphasizeSubtitle, boolean dimmed, boolean showDivider) {
        renderCell(composer, modifier, null, null, null, cellStyle, imageUrl, secondaryImageUrl, title, null, subtitle, null, null, null, onClick, null, null, null, null,
                null, avatarSlot, trailingSlot, null, 0, 0, changed, changed1, changed2, changed3, defaults, 0L, emphasizeTitle, emphasizeSubtitle, false, dimmed, showDivider, false);
    }

    /**
     * Passes changed3 as 6, so the trailingSlot slot reads 2 in its low bits: it is treated as
     * known and never compared, and it does not block the skip test.
     */
    public static final void renderCellWithSocialContext(UiComposer composer, Modifier3 modifier, ButtonStyle5 cellStyle, ImageUrl imageUrl, String title, String subtitle, String socialContext,
            Function0 onClick, Function3 subtitleSlot, Function3 trailingSlot, SubListableList facepileItems, int changed, int changed1, int changed2, int defaults,
            boolean emphasizeTitle, boolean dimmed, boolean showDivider) {
        renderCell(composer, modifier, null, null, null, cellStyle, imageUrl, null, title, null, subtitle, null, socialContext, null, onClick, null, null, null, subtitleSlot,
                null, null, trailingSlot, facepileItems, 0, 0, changed, changed1, changed2, 6, defaults, 0L, emphasizeTitle, false, false, dimmed, showDivider, false);
    }

    /**
     * A non-clickable social cell: all change masks are 0 except changed3, which is 6, and a fixed
     * defaults mask decides which arguments renderCell replaces.
     */
    public static final void renderStaticSocialCell(UiComposer composer, Modifier3 modifier, ButtonStyle5 cellStyle, ImageUrl imageUrl, String title, String subtitle, String socialContext,
            Function3 trailingSlot, SubListableList facepileItems, boolean emphasizeTitle) {
        renderCell(composer, modifier, null, null, null, cellStyle, imageUrl, null, title, null, subtitle, null, socialContext, null, null, null, null, null, null, null,
                null, trailingSlot, facepileItems, 0, 0, 0, 0, 0, 6, 1069522392, 0L, emphasizeTitle, false, false, false, false, false);
    }

    /**
     * A clickable cell with title, subtitle and image only. changed3 is 0, so the null
     * trailingSlot is still compared through changedInstance.
     */
    public static final void renderClickableCell(UiComposer composer, Modifier3 modifier, ButtonStyle5 cellStyle, ImageUrl imageUrl, String title, String subtitle, Function0 onClick,
            int defaults, boolean emphasizeTitle) {
        renderCell(composer, modifier, null, null, null, cellStyle, imageUrl, null, title, null, subtitle, null, null, null, onClick, null, null, null, null,
                null, null, null, null, 0, 0, 0, 0, 0, 0, defaults, 0L, emphasizeTitle, false, false, false, false, false);
    }

    /**
     * The caller's changed, changed2 and changed3 are forwarded, while changed1 is 0, so the
     * dimmed, divider and other dirty1 slots are compared inside renderCell.
     */
    public static final void renderTrailingCell(UiComposer composer, Modifier3 modifier, ButtonStyle5 cellStyle, ImageUrl imageUrl, String title, String subtitle, Function0 onClick,
            Function3 trailingSlot, int changed, int changed2, int changed3, int defaults, boolean emphasizeTitle, boolean showDivider) {
        renderCell(composer, modifier, null, null, null, cellStyle, imageUrl, null, title, null, subtitle, null, null, null, onClick, null, null, null, null,
                null, null, trailingSlot, null, 0, 0, changed, 0, changed2, changed3, defaults, 0L, emphasizeTitle, false, false, false, showDivider, false);
    }

    public static final void renderDimmableDividedCell(UiComposer composer, Modifier3 modifier, ButtonStyle5 cellStyle, ImageUrl imageUrl, String title, String subtitle, Function0 onClick,
            Function3 trailingSlot, int changed, int changed2, int defaults, boolean emphasizeTitle, boolean dimmed) {
        // changed1 is 12582912 (0xc00000), which fills showDivider's slot with both bits. Together
        // with the literal true, the divider is shown and never compared.
        renderCell(composer, modifier, null, null, null, cellStyle, imageUrl, null, title, null, subtitle, null, null, null, onClick, null, null, null, null,
                null, null, trailingSlot, null, 0, 0, changed, 12582912, changed2, 6, defaults, 0L, emphasizeTitle, false, false, dimmed, true, false);
    }

    public static final void renderSimpleTrailingCell(UiComposer composer, Modifier3 modifier, ButtonStyle5 cellStyle, ImageUrl imageUrl, String title, String subtitle, Function0 onClick,
            Function3 trailingSlot, int changed3, int defaults, boolean emphasizeTitle, boolean showDivider) {
        // Only changed3 is forwarded from the caller; the other change masks are 0, so their slots
        // are compared inside renderCell.
        renderCell(composer, modifier, null, null, null, cellStyle, imageUrl, null, title, null, subtitle, null, null, null, onClick, null, null, null, null,
                null, null, trailingSlot, null, 0, 0, 0, 0, 0, changed3, defaults, 0L, emphasizeTitle, false, false, false, showDivider, false);
    }

    public static final void renderTrailingCellWithSubtitleEmphasis(UiComposer composer, Modifier3 modifier, ButtonStyle5 cellStyle, ImageUrl imageUrl, String title, String subtitle, Function0 onClick,
            Function3 trailingSlot, int changed3, int defaults, boolean emphasizeTitle, boolean emphasizeSubtitle, boolean showDivider) {
        // Same as renderSimpleTrailingCell, except that emphasizeSubtitle is forwarded instead of
        // being fixed to false.
        renderCell(composer, modifier, null, null, null, cellStyle, imageUrl, null, title, null, subtitle, null, null, null, onClick, null, null, null, null,
                null, null, trailingSlot, null, 0, 0, 0, 0, 0, changed3, defaults, 0L, emphasizeTitle, emphasizeSubtitle, false, false, showDivider, false);
    }

    public static final void renderDimmableTrailingCell(UiComposer composer, Modifier3 modifier, ButtonStyle5 cellStyle, ImageUrl imageUrl, String title, String subtitle, Function0 onClick,
            Function3 trailingSlot, int changed, int defaults, boolean emphasizeTitle, boolean dimmed, boolean showDivider) {
        // Forwards dimmed, and sets changed3 to 6 so that trailingSlot is treated as known.
        renderCell(composer, modifier, null, null, null, cellStyle, imageUrl, null, title, null, subtitle, null, null, null, onClick, null, null, null, null,
                null, null, trailingSlot, null, 0, 0, changed, 0, 0, 6, defaults, 0L, emphasizeTitle, false, false, dimmed, showDivider, false);
    }

    public static final void renderEmphasizedTrailingCell(UiComposer composer, Modifier3 modifier, ButtonStyle5 cellStyle, ImageUrl imageUrl, String title, String subtitle, Function0 onClick,
            Function3 trailingSlot, int changed, boolean emphasizeTitle, boolean emphasizeSubtitle, boolean showDivider) {
        // Uses a fixed defaults mask, so the caller cannot choose which arguments fall back to
        // defaults.
        renderCell(composer, modifier, null, null, null, cellStyle, imageUrl, null, title, null, subtitle, null, null, null, onClick, null, null, null, null,
                null, null, trailingSlot, null, 0, 0, changed, 0, 0, 6, 1061026264, 0L, emphasizeTitle, emphasizeSubtitle, false, false, showDivider, false);
    }

    public static final void renderStaticCell(UiComposer composer, Modifier3 modifier, ButtonStyle5 cellStyle, ImageUrl imageUrl, String title, String subtitle, Function3 trailingSlot,
            int changed, boolean emphasizeTitle) {
        // A non-clickable cell with a trailing slot and a fixed defaults mask; the caller supplies
        // only the first change mask.
        renderCell(composer, modifier, null, null, null, cellStyle, imageUrl, null, title, null, subtitle, null, null, null, null, null, null, null, null, null,
                null, trailingSlot, null, 0, 0, changed, 0, 0, 6, 1069546968, 0L, emphasizeTitle, false, false, false, false, false);
    }

    public static final void renderStaticCellWithDivider(UiComposer composer, Modifier3 modifier, ButtonStyle5 cellStyle, ImageUrl imageUrl, String title, String subtitle, Function3 trailingSlot,
            boolean emphasizeTitle, boolean showDivider) {
        // changed is 384 (0x180), which fills modifier's slot with both bits, so the passed
        // modifier is treated as known and not compared.
        renderCell(composer, modifier, null, null, null, cellStyle, imageUrl, null, title, null, subtitle, null, null, null, null, null, null, null, null, null,
                null, trailingSlot, null, 0, 0, 384, 0, 0, 6, 1069415896, 0L, emphasizeTitle, false, false, false, showDivider, false);
    }

    public static final void renderPaddedCell(UiComposer composer, ButtonStyle5 cellStyle, ImageUrl imageUrl, ImageUrl secondaryImageUrl, String title, Function0 onClick,
            Function3 subtitleSlot, boolean showDivider) {
        // verticalPadding is 10. changed2 is 1572912 (0x180030), which pre-fills the slots of
        // verticalPadding (0x30) and subtitleSlot (0x180000). The modifier is passed as null, like
        // every other argument this wrapper does not set.
        renderCell(composer, null, null, null, null, cellStyle, imageUrl, secondaryImageUrl, title, null, null, null, null, null, onClick, null, null, null,
                subtitleSlot, null, null, null, null, 0, 10, 0, 0, 1572912, 0, 2065563636, 0L, false, false, false, false,
                showDivider, false);
    }

    public static final void renderDefaultCell(UiComposer composer, ButtonStyle5 cellStyle, ImageUrl imageUrl, String title, String subtitle, Function0 onClick, boolean emphasizeTitle,
            boolean dimmed, boolean showDivider) {
        // Every change mask is 0, so every argument not defaulted by the fixed mask is compared on
        // each composition.
        renderCell(composer, null, null, null, null, cellStyle, imageUrl, null, title, null, subtitle, null, null, null, onClick, null, null, null, null,
                null, null, null, null, 0, 0, 0, 0, 0, 0, 2134765020, 0L, emphasizeTitle, false, false, dimmed, showDivider, false);
    }
}
