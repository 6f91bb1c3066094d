/*
 * Draws one activity feed item as a column that holds a row and, unless the divider mode is
 * MODE_NONE, a divider below it. renderActivityItem first builds two dirty masks from the caller's
 * change bits, the composer's comparisons and the defaultsFlags bits, and it skips the body when
 * they show nothing changed. When it runs, it fills defaulted parameters, resolves the size
 * variant and the ring flags from session values, and derives paddings and offsets. It then emits
 * the row's three children: the avatar, ring box or icon; the text column with its optional
 * attachment line; and a box for optional content. At the end it registers a restart block that
 * repeats the call with the resolved values.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.typedurl.ImageUrl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ActivityFeedRenderKt {
    /**
     * defaultsFlags has one bit per defaultable parameter, from 0x40 for avatarBadgeStyle through
     * 0x8000 for source. changed holds subtitleMediaItems, badgeStyle, iconUrl, uri, uriAction,
     * onItemClick, avatarBadgeStyle, modifier, onEvent and title in slots 0 to 9. changed1 holds
     * subtitle, sourceParams, content, subtitleAttachments, iconSize and source in slots 0 to 5.
     */
    public static final void renderActivityItem(android.net.Uri uri, UiComposer composer, UiModifier modifier,
            ActivitySource source, BadgeStyle badgeStyle, BadgeStyle avatarBadgeStyle, SourceParams sourceParams,
            ImageUrl iconUrl, Integer iconSize, String title, String subtitle, Function0 onItemClick,
            Function1 uriAction, Function1 onEvent, BiCallback content, SubListableList subtitleMediaItems,
            SubListableList subtitleAttachments, int changed, int changed1, int defaultsFlags) {
        // These copies receive default values later, while the original arguments stay available
        // for the change checks.
        UiModifier modifierValue = modifier;
        ActivitySource sourceValue = source;
        BadgeStyle avatarBadgeValue = avatarBadgeStyle;
        SourceParams params = sourceParams;
        Integer iconSizeValue = iconSize;
        String titleValue = title;
        String subtitleValue = subtitle;
        Function1 onEventValue = onEvent;
        BiCallback contentValue = content;
        SubListableList attachmentsValue = subtitleAttachments;
        composer.startRestartGroup(-705616279);
        // Each parameter takes three bits of the changed masks; defaultsFlags marks parameters left at their default.
        int dirty;
        // When a slot's caller bits are zero, the composer compares the argument itself; nonzero
        // caller bits are kept as they stand.
        if ((changed & 6) == 0) {
            dirty = ChangeFlags.slot0Changed(composer, subtitleMediaItems) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangeFlags.slot1Changed(composer, badgeStyle);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposeChecks.changedSlot2(composer, iconUrl);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeChecks.changedSlot3(composer, uri);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ChangeFlags.slot4Changed(composer, uriAction);
        }
        if ((changed & 0x30000) == 0) {
            dirty |= ComposeChecks.changedSlot5(composer, onItemClick);
        }
        // A defaulted parameter gets its full slot bits ORed in instead of a comparison. For
        // example, 1572864 is 0x180000 for slot 6, 12582912 is 0xC00000 for slot 7, 100663296 is
        // 0x6000000 for slot 8 and 805306368 is 0x30000000 for slot 9.
        int badgeDefault = defaultsFlags & 0x40;
        int badgeBits = 1572864;
        if (badgeDefault == 0) {
            if ((0x180000 & changed) == 0) {
                badgeBits = ComposeChecks.changedSlot6(composer, avatarBadgeStyle);
                dirty |= badgeBits;
            }
        } else {
            dirty |= badgeBits;
        }
        int modifierDefault = defaultsFlags & 0x80;
        int modifierBits = 12582912;
        if (modifierDefault == 0) {
            if ((0xc00000 & changed) == 0) {
                modifierBits = ComposeChecks.changedSlot7(composer, modifier);
                dirty |= modifierBits;
            }
        } else {
            dirty |= modifierBits;
        }
        int onEventDefault = defaultsFlags & 0x100;
        int onEventBits = 100663296;
        if (onEventDefault == 0) {
            if ((0x6000000 & changed) == 0) {
                onEventBits = ComposeChecks.changedSlot8(composer, onEvent);
                dirty |= onEventBits;
            }
        } else {
            dirty |= onEventBits;
        }
        int titleDefault = defaultsFlags & 0x200;
        int titleBits = 805306368;
        if (titleDefault == 0) {
            if ((0x30000000 & changed) == 0) {
                titleDefault = 0;
                titleBits = ComposeChecks.changedSlot9(composer, title);
                dirty |= titleBits;
            }
        } else {
            dirty |= titleBits;
        }
        int subtitleDefault = defaultsFlags & 0x400;
        int dirty1;
        // The second mask follows the same rule for subtitle and the later parameters, using the
        // literal slot bits 6, 0x30, 0x180, 0xC00, 0x6000 and 0x30000 for defaulted ones.
        if (subtitleDefault != 0) {
            dirty1 = changed1 | 6;
        } else {
            subtitleDefault = 0;
            if ((changed1 & 6) == 0) {
                dirty1 = changed1 | ChangeFlags.slot0Changed(composer, subtitle);
            } else {
                dirty1 = changed1;
            }
        }
        int paramsDefault = defaultsFlags & 0x800;
        if (paramsDefault != 0) {
            dirty1 |= 0x30;
        } else {
            paramsDefault = 0;
            if ((changed1 & 0x30) == 0) {
                dirty1 |= ChangeFlags.slot1Changed(composer, sourceParams);
            }
        }
        int contentDefault;
        if ((contentDefault = defaultsFlags & 0x1000) != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty1 |= ChangeFlags.slot2Changed(composer, content);
        }
        int attachmentsDefault = defaultsFlags & 0x2000;
        if (attachmentsDefault != 0) {
            dirty1 |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            dirty1 |= ComposeChecks.instanceChangedSlot3(composer, subtitleAttachments);
        }
        int iconSizeDefault = defaultsFlags & 0x4000;
        if (iconSizeDefault != 0) {
            dirty1 |= 0x6000;
        } else if ((changed1 & 0x6000) == 0) {
            // iconSize and source are compared through integer keys from NodeHelpers.intKey and
            // ComposeHelpers.sourceKey rather than as objects.
            dirty1 |= ComposeHelpers.intChangedSlot4(composer, NodeHelpers.intKey(iconSize));
        }
        int sourceDefault = defaultsFlags & 0x8000;
        if (sourceDefault != 0) {
            dirty1 |= 0x30000;
        } else if ((changed1 & 0x30000) == 0) {
            dirty1 |= ComposeHelpers.intChangedSlot5(composer, ComposeHelpers.sourceKey(source));
        }
        boolean mayExecute;
        // Skipping is possible only when dirty masked with 0x12492493 equals 306783378
        // (0x12492492) and dirty1 masked with 0x12493 equals 74898 (0x12492). A difference in
        // either sets mayExecute to true, and shouldExecute makes the final decision with the
        // composer.
        if ((dirty & 0x12492493) == 306783378) {
            mayExecute = false;
            if ((0x12493 & dirty1) != 74898) {
                mayExecute = true;
            }
        } else {
            mayExecute = true;
        }
        if (RuntimeHelpers.shouldExecute(composer, dirty, mayExecute)) {
            // Defaults are filled only when the body runs: a null avatar badge, the bare modifier
            // companion, a SourceParams built with 127 as its last argument, iconSize
            // MODE_DEFAULT, and null content, attachments and source. onEvent, title and subtitle
            // go through helpers that are given their default flags.
            if (badgeDefault != 0) {
                avatarBadgeValue = null;
            }
            if (modifierDefault != 0) {
                modifierValue = UiModifier.COMPANION;
            }
            onEventValue = ComposeSupport.defaultCallback(onEvent, onEventDefault);
            titleValue = LayoutHelpers.defaultString(title, titleDefault);
            subtitleValue = LayoutHelpers.defaultString(subtitle, subtitleDefault);
            if (paramsDefault != 0) {
                params = new SourceParams(null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 127);
            }
            if (contentDefault != 0) {
                contentValue = null;
            }
            if (attachmentsDefault != 0) {
                attachmentsValue = null;
            }
            if (iconSizeDefault != 0) {
                iconSizeValue = IntEnums.MODE_DEFAULT;
            }
            if (sourceDefault != 0) {
                sourceValue = null;
            }
            if (ComposeTrace.isTracing()) {
                ComposeTrace.beginTrace(201267173);
            }
            Object remembered = composer.rememberedValue();
            Object empty = RememberSentinel.EMPTY;
            // The size variant resolver gets a lambda held in a remembered slot; it is stored on
            // first composition, when the slot is still EMPTY, and reused after that.
            SizeVariant sizeVariant = (SizeVariant) SizeVariantResolver.resolve(composer,
                    (Function1) (remembered == empty ? ComposeSupport.storeDefaultLambda(composer, 28) : remembered));
            UiComposerImpl composerImpl;
            boolean showRing;
            boolean compactRing;
            // The ring is possible only without an icon badge. With badgeStyle null, the first
            // session flag decides showRing, and only when it is set is the second flag read for
            // compactRing before the block is left by break. Every other path falls through and
            // sets both flags false. composerImpl is assigned on each path because the code below
            // uses it.
            ringFlags: {
                if (badgeStyle == null) {
                    composer.startReplaceGroup(507621242);
                    LocalKey localKey = UserSessionLocal.KEY;
                    composerImpl = (UiComposerImpl) composer;
                    showRing = RuntimeHelpers.flagEnabled(ComposeChecks.readLocal(localKey, composerImpl), 36325815483191960L);
                    UiComposerImpl.endGroup(composerImpl, false);
                    if (showRing) {
                        composer.startReplaceGroup(507625852);
                        compactRing = RuntimeHelpers.flagEnabled(ComposeChecks.readLocal(localKey, composerImpl), 36325815483781789L);
                        UiComposerImpl.endGroup(composerImpl, false);
                        break ringFlags;
                    }
                } else {
                    composer.startReplaceGroup(-1443609445);
                    composerImpl = (UiComposerImpl) composer;
                    UiComposerImpl.endGroup(composerImpl, false);
                }
                showRing = false;
                composer.startReplaceGroup(-1443466535);
                UiComposerImpl.endGroup(composerImpl, false);
                compactRing = false;
            }
            float avatarWidth = params.avatarSize;
            // Ordinal 0 keeps params.avatarSize as the width and params.bottomPadding as the start
            // padding. Ordinals 1 and 2 switch to TdsSpacing.space11 and space3_5, and any other
            // ordinal throws noBranchError. The end padding stays params.bottomPadding in every
            // case.
            int ordinal = sizeVariant.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1 && ordinal != 2) {
                    throw RuntimeHelpers.noBranchError();
                }
                avatarWidth = TdsSpacing.space11;
            }
            float endPadding;
            float startPadding = endPadding = params.bottomPadding;
            if (ordinal != 0) {
                startPadding = TdsSpacing.space3_5;
            }
            float ringOffset;
            // With the ring, the offset fills the gap from the start padding up to 46, or 38 when
            // compact: a start padding of 12 gives 46 - 12 = 34.
            if (showRing) {
                ringOffset = (compactRing ? 38.0F : 46.0F) - startPadding;
            } else {
                ringOffset = 0.0F;
            }
            LocalKey flagKey;
            LocalKey textKey = flagKey = UserSessionLocal.KEY;
            boolean offsetFlag = RuntimeHelpers.flagEnabled(ComposeChecks.readLocal(flagKey, composerImpl), 36325815483847326L);
            float textStart = ContentOffsets.startOffset(sizeVariant, params.contentSpacing, offsetFlag);
            // Without the ring, the divider inset lines up with the text: start padding 16, avatar
            // width 40 and text offset 12 give 68. With the ring the start padding cancels out, so
            // the inset is 46 - 2 = 44, or 36 when compact, whatever the padding.
            float dividerStart = startPadding + avatarWidth + textStart;
            if (showRing) {
                dividerStart = startPadding + ringOffset - 2.0F;
            }
            // The click action is rebuilt when onItemClick's slot bits are dirty. The UriCallback
            // passed as the second callback is rebuilt when uriAction's bits are dirty or uri has
            // changed.
            boolean onClickDirty = ComposeChecks.slot5Dirty(dirty);
            Object rememberedClick = composer.rememberedValue();
            Function0 clickAction = (Function0) (onClickDirty || rememberedClick == empty
                    ? NodeHelpers.rememberWrapped(composer, onItemClick, 148) : rememberedClick);
            boolean uriChanged = composer.changed(uri);
            boolean longClickDirty = ComposeChecks.slot4Dirty(dirty) | uriChanged;
            Object longClickAction = composer.rememberedValue();
            if (longClickDirty || longClickAction == empty) {
                longClickAction = new UriCallback(uri, uriAction, 5);
                composer.updateRememberedValue(longClickAction);
            }
            UiModifier clickableModifier = ClickableModifiers.clickable(null, composer, modifierValue, clickAction, null,
                    (Function0) longClickAction, 191, false);
            float verticalPadding = params.verticalPadding;
            Integer dividerMode;
            Integer dividerModeValue = dividerMode = params.dividerMode;
            Integer modeNone = IntEnums.MODE_NONE;
            float zeroStart = 0.0F;
            // The column pads its top by verticalPadding, and its bottom only when the divider
            // mode is MODE_NONE; otherwise the divider below takes verticalPadding as its top
            // padding.
            UiModifier paddedModifier = Paddings.padding(clickableModifier, 0.0F, verticalPadding, 0.0F,
                    dividerModeValue == modeNone ? verticalPadding : 0.0F);
            VerticalArrangement arrangement = Arrangements.TOP;
            HorizontalAlignment alignment;
            HorizontalAlignment columnAlignment = alignment = Alignments.START;
            LayoutPolicy columnPolicy = ColumnPolicies.column(arrangement, composer, alignment, 0);
            int keyHash = LayoutHelpers.hashOf(CompositeKeys.currentKey(composer));
            LocalValues locals = UiComposerImpl.currentLocals(composerImpl);
            UiModifier materialized = ModifierMaterializer.materialize(composer, paddedModifier);
            Function0 nodeFactory = NodeOps.FACTORY;
            // Emitting a node needs an applier; without one the call fails before anything is
            // emitted.
            if (composerImpl.applier == null) {
                CompositeKeys.invalidApplier();
                throw ThrowHelpers.createAndThrow();
            }
            NodeEmitter.emit(composer, composerImpl, nodeFactory);
            BiCallback setPolicy = NodeOps.SET_POLICY;
            // These helper calls set the policy, locals, key hash and modifier on the new column
            // node. The callbacks they return are reused as setters, in the same order, for the
            // row, box, text and content nodes below.
            BiCallback setLocals = LayoutHelpers.setPolicy(composer, columnPolicy, setPolicy);
            BiCallback setHash = ComposeChecks.setLocals(composer, locals, setLocals, keyHash);
            Function1 hashSetter = NodeOps.SET_HASH;
            BiCallback setModifier = NodeHelpers.setModifier(composer, materialized, hashSetter);
            UiModifierCompanion companion = UiModifier.COMPANION;
            UiModifier rowModifier = Paddings.padding(companion, startPadding, 0.0F, endPadding, 0.0F);
            // The row uses RowMeasurePolicy, which reads children 0, 1 and 2, so the avatar slot,
            // the text column and the content box below are laid out as its start, middle and end
            // children.
            RowMeasurePolicy rowPolicy = RowMeasurePolicy.INSTANCE;
            int rowKeyHash = NodeHelpers.keyHash(composer);
            LocalValues rowLocals = UiComposerImpl.currentLocals(composerImpl);
            UiModifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
            NodeEmitter.emit(composer, composerImpl, nodeFactory);
            NodeUpdater.set(composer, rowPolicy, setPolicy);
            NodeUpdater.set(composer, rowLocals, setLocals);
            NodeHelpers.applyHash(composer, hashSetter, setHash, rowKeyHash);
            NodeUpdater.set(composer, rowMaterialized, setModifier);
            UiModifier avatarModifier = SizeModifiers.width(companion, avatarWidth);
            // There are three avatar cases. With the ring, a box stacks the placeholder ring
            // (passed 4 when compact, 12 otherwise) under the avatar, and two groups are closed.
            // With badgeStyle set, only the icon is drawn. Otherwise the plain avatar is drawn.
            if (showRing) {
                composer.startReplaceGroup(1957932182);
                LayoutPolicy boxPolicy = ComposeSupport.defaultBoxPolicy(composer);
                int boxKeyHash = NodeHelpers.keyHash(composer);
                LocalValues boxLocals = UiComposerImpl.currentLocals(composerImpl);
                UiModifier boxMaterialized = ModifierMaterializer.materialize(composer, companion);
                NodeEmitter.emit(composer, composerImpl, nodeFactory);
                NodeUpdater.set(composer, boxPolicy, setPolicy);
                NodeUpdater.set(composer, boxLocals, setLocals);
                NodeHelpers.applyHash(composer, hashSetter, setHash, boxKeyHash);
                NodeUpdater.set(composer, boxMaterialized, setModifier);
                AvatarViews.placeholderRing(composer, null, BadgeStyle.DEFAULT, null, null, null, ringOffset, avatarWidth,
                        compactRing ? 4.0F : 12.0F, 0, 226);
                AvatarViews.avatar(composer, avatarModifier, null, sizeVariant, sourceValue, avatarBadgeValue, null, null,
                        iconUrl, null, null, null, 0.0F, 0.0F,
                        ComposeSupport.mergeFlags(dirty1 << 6, dirty >> 3 & 0x70 | 0x186 | dirty >> 9 & 0x1c00), 0, 8000);
                UiComposerImpl.endGroup(composerImpl, true);
                UiComposerImpl.endGroup(composerImpl, false);
            } else if (badgeStyle != null) {
                composer.startReplaceGroup(1958717970);
                AvatarViews.icon(composer, avatarModifier, badgeStyle, dirty >> 3 & 0xe, 0);
                UiComposerImpl.endGroup(composerImpl, false);
            } else {
                composer.startReplaceGroup(1958821231);
                AvatarViews.avatar(composer, avatarModifier, null, sizeVariant, sourceValue, avatarBadgeValue, null, null,
                        iconUrl, null, null, null, 0.0F, 0.0F,
                        ComposeSupport.mergeFlags(dirty1 << 6, dirty >> 3 & 0x70 | 0x186 | dirty >> 9 & 0x1c00), 0, 8000);
                UiComposerImpl.endGroup(composerImpl, false);
            }
            FillModifier fillWidth = SizeModifiers.FILL_WIDTH;
            LayoutPolicy textPolicy = ComposeSupport.spacedColumnPolicy(composer, columnAlignment, TdsSpacing.space1, 0);
            int textKeyHash = NodeHelpers.keyHash(composer);
            LocalValues textLocals = UiComposerImpl.currentLocals(composerImpl);
            UiModifier textMaterialized = ModifierMaterializer.materialize(composer, fillWidth);
            NodeEmitter.emit(composer, composerImpl, nodeFactory);
            NodeUpdater.set(composer, textPolicy, setPolicy);
            NodeUpdater.set(composer, textLocals, setLocals);
            NodeHelpers.applyHash(composer, hashSetter, setHash, textKeyHash);
            NodeUpdater.set(composer, textMaterialized, setModifier);
            Integer modeDefault = IntEnums.MODE_DEFAULT;
            String inlineTitle;
            String inlineSubtitle;
            // Title and subtitle go into the main text when iconSizeValue is MODE_DEFAULT or
            // MODE_NONE. For any other value the main text gets null, and with MODE_ALTERNATE they
            // move to the attachment line, so they show only when attachments exist.
            if (iconSizeValue != modeDefault) {
                inlineTitle = null;
                inlineSubtitle = null;
                if (iconSizeValue == modeNone) {
                    inlineTitle = titleValue;
                    inlineSubtitle = subtitleValue;
                }
            } else {
                inlineTitle = titleValue;
                inlineSubtitle = subtitleValue;
            }
            ActivityTextView.render(composer, Paddings.padding(companion, textStart, 0.0F, 0.0F, 0.0F), inlineTitle,
                    inlineSubtitle, onEventValue, subtitleMediaItems, dirty & 0xe | dirty >> 15 & 0x1c00, 0);
            // The attachment line needs a non-null, non-empty list and uses only the first item's
            // text.
            if (attachmentsValue != null && !attachmentsValue.isEmpty()) {
                composer.startReplaceGroup(-1509528782);
                StyledText attachmentText = AttachmentText.build(null, ComposeHelpers.readLocalValue(textKey, composerImpl),
                        ((AttachmentItem) attachmentsValue.get(0)).text);
                Integer modeAlternate = IntEnums.MODE_ALTERNATE;
                String secondaryTitle = null;
                String secondarySubtitle = null;
                if (iconSizeValue == modeAlternate) {
                    secondaryTitle = titleValue;
                    secondarySubtitle = subtitleValue;
                }
                long textColor = LayoutHelpers.secondaryTextColor(composer);
                TextViews.text(composer, Paddings.padding(companion, textStart, 0.0F, 0.0F, 0.0F), attachmentText, null,
                        secondaryTitle, secondarySubtitle, null, null, null, 2, 1572864, 912, textColor);
            } else {
                composer.startReplaceGroup(-1508588490);
            }
            // Closes the text column; its result is passed to the group ends below, which close
            // the content box and the row.
            boolean nodeClosed = NodeHelpers.closeNode(composerImpl, false);
            LayoutPolicy contentPolicy = LayoutHelpers.boxPolicy(false);
            int contentKeyHash = NodeHelpers.keyHash(composer);
            LocalValues contentLocals = UiComposerImpl.currentLocals(composerImpl);
            UiModifier contentMaterialized = ModifierMaterializer.materialize(composer, companion);
            NodeEmitter.emit(composer, composerImpl, nodeFactory);
            NodeUpdater.set(composer, contentPolicy, setPolicy);
            NodeUpdater.set(composer, contentLocals, setLocals);
            NodeHelpers.applyHash(composer, hashSetter, setHash, contentKeyHash);
            NodeUpdater.set(composer, contentMaterialized, setModifier);
            // The content box is emitted even when contentValue is null, so the row always gets
            // its end child.
            if (contentValue == null) {
                composer.startReplaceGroup(757178077);
            } else {
                composer.startReplaceGroup(855709092);
                NodeHelpers.invokeContent(composer, contentValue, dirty1 >> 6);
            }
            UiComposerImpl.endGroup(composerImpl, false);
            UiComposerImpl.endGroup(composerImpl, nodeClosed);
            UiComposerImpl.endGroup(composerImpl, nodeClosed);
            // The divider starts at dividerStart for MODE_DEFAULT and at 0 for other modes, with
            // verticalPadding above it. Its draw callback is rebuilt when the SourceParams slot
            // bits are dirty.
            if (dividerMode != modeNone) {
                composer.startReplaceGroup(246526951);
                boolean paramsDirty = ComposeHelpers.slot1Dirty(dirty1);
                Object drawer = composer.rememberedValue();
                if (paramsDirty || drawer == empty) {
                    drawer = new ParamsCallback(params, 11);
                    composer.updateRememberedValue(drawer);
                }
                Dividers.divider(composer, Paddings.padding(LayoutHelpers.drawWith(companion, drawer),
                        dividerMode == modeDefault ? dividerStart : zeroStart, verticalPadding, 0.0F, 0.0F));
            } else {
                composer.startReplaceGroup(246892131);
            }
            if (NodeHelpers.closeAndCheckTrace(composerImpl, false, nodeClosed)) {
                ComposeTrace.endTrace(669571776);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block repeats this call with the resolved values and the caller's original
        // masks and defaultsFlags, so a recomposition of this item alone gets the same inputs.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new RenderActivityItemRestart(uri, modifierValue, sourceValue, badgeStyle,
                    avatarBadgeValue, params, iconUrl, iconSizeValue, titleValue, subtitleValue, onItemClick, uriAction,
                    onEventValue, contentValue, subtitleMediaItems, attachmentsValue, changed, changed1, defaultsFlags);
        }
    }
}
