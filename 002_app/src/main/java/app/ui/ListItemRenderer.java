/*
 * Builds a card-style section in Compose: a rounded, bordered container with a header row of items
 * and a title, one column per group holding its entries and dividers, and a flowing row of pill
 * labels. renderSection drives the walk and calls renderChips, renderGroup and renderLabel.
 * renderGroup calls renderEntry for each entry, which can call renderAvatars, which draws each
 * initials badge through renderTag. Each renderer opens a restart group, merges the caller's
 * change bits with its own checks into dirty, then either emits nodes or skips to the group end,
 * and finally registers a lambda built from its own arguments. Colours come from the content slot
 * for the given dark flag, and text styles pass through textStyleFor.
 */
package app.ui;

import androidx.compose.ui.Alignment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Holds only static renderers and the shared avatar palette; the class has no instance state.
 */
public abstract class ListItemRenderer {
    /**
     * Five palette entries for avatar tags. renderAvatars picks one by a name's hash, so the list
     * size sets how many tints names spread across, and reordering it changes the colour of names
     * already shown.
     */
    public static final List avatarColors = Arrays.asList(new PillBackgroundColor[]{PillBackgroundColor.Avatar1, PillBackgroundColor.Avatar2, PillBackgroundColor.Avatar3, PillBackgroundColor.Avatar4, PillBackgroundColor.Avatar5});

    /**
     * Turns a theme text style and an explicit colour into the text style the renderers pass to
     * their text calls. Font size and line height are both converted to sp. The style index must
     * be 0 to 3, and the line-height holder must be a RelativeBrush or a FixedBrush; anything else
     * throws the exception built by CollectionUtils4.illegalStateException instead of falling
     * back.
     */
    public static final TextStyle5 textStyleFor(TextStyle4 textStyle, long color) {
        TextAlignment2 alignment = TextStyle4.getAlignment(textStyle);
        // fontSize is read once and used twice: for the size itself, and to scale a relative line
        // height below.
        float fontSize = textStyle.fontSize;
        long fontSizeSp = TextUnits.toSp(fontSize);
        Style style;
        // Adding a style to the theme needs a new case here; otherwise the default branch throws
        // for it.
        switch (TextStyle4.getStyleIndex(textStyle)) {
            case 0:
                style = Style.Default;
                break;
            case 1:
                style = Style.Medium;
                break;
            case 2:
                style = Style.BodyBold;
                break;
            case 3:
                style = Style.Mono;
                break;
            default:
                throw CollectionUtils4.illegalStateException();
        }
        long letterSpacing = TextStyle4.getLetterSpacing(textStyle);
        BrushWrapper2 brushWrapper = textStyle.brush;
        float lineHeight;
        // A RelativeBrush value is scaled against this style's fontSize, so the same holder gives
        // a taller line for larger text. A FixedBrush value is used as it is.
        if (brushWrapper instanceof RelativeBrush) {
            lineHeight = RelativeBrush.scaledValue(brushWrapper, fontSize);
        } else {
            if (!(brushWrapper instanceof FixedBrush)) {
                throw CollectionUtils4.illegalStateException();
            }
            lineHeight = ((FixedBrush) brushWrapper).value;
        }
        long lineHeightSp = TextUnits.toSp(lineHeight);
        TextStyle5 defaultStyle = TextStyle5.Default;
        long unspecified = ColorDefaults.UNSPECIFIED;
        // Only alignment, style, colour, font size, letter spacing and line height are filled in.
        // The remaining slots stay null or zero, and the argument after letterSpacing gets
        // ColorDefaults.UNSPECIFIED.
        return new TextStyle5(null, null, alignment, style, null, null, 0, 0, color, fontSizeSp, letterSpacing, unspecified, lineHeightSp);
    }

    /**
     * Draws one section: title and header items first, then each group after a gap spacer, then
     * the labels if there are any. modifier and itemRenderer are optional. The 8 bit in defaults
     * means modifier was omitted, and Modifier3.Companion is used. The 0x10 bit means itemRenderer
     * was omitted, and DefaultRenderer.Instance is used. sectionContent goes through
     * ParameterChecks.checkNotNull before anything is composed.
     */
    public static final void renderSection(UiComposer composer, Modifier3 modifier, CalendarWidgetSectionContent sectionContent, ContentSlot2 content, QueuedRequestParamsImpl itemRenderer, int changed, int defaults, boolean dark) {
        Modifier3 currentModifier = modifier;
        QueuedRequestParamsImpl currentRenderer = itemRenderer;
        ParameterChecks.checkNotNull(sectionContent, 0);
        // The restart group opened here is closed by endRestartGroup at the end. The drawing path
        // and the skipping path both leave the labelled block normally, so the close runs on both.
        composer.startRestartGroup(1706605356);
        int dirty;
        // If the caller's bits for sectionContent are zero, the method compares the value itself;
        // otherwise the caller's bits are used unchanged. The same pattern follows for content and
        // dark.
        if ((changed & 6) == 0) {
            dirty = ChangedFlags.changedFlag(composer, sectionContent) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= CollectionUtils4.flagSecond(ComposeChangeBits.changedSecond(composer, content, changed) ? 1 : 0);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangedValueFlags.booleanFlag3(composer, dark);
        }
        // An omitted modifier fills its bits with 0xc00 instead of being compared. The default
        // value is only swapped in once the body runs. The renderer below is handled the same way
        // with 0x6000.
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ComposeChangeBits.changedModifierFlag(composer, modifier);
        }
        int rendererDefault = defaults & 0x10;
        if (rendererDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ChangedFlags.changedInstanceFlag(composer, itemRenderer);
        }
        body: {
            // Draws only when shouldExecute allows it, based on the merged bits. Otherwise
            // skipToGroupEnd keeps the nodes emitted earlier.
            if (CollectionUtils4.shouldExecute(composer, dirty, ComposeChangeBits.dirtyDiffers(dirty))) {
                // Defaults are resolved after the skip check. On a drawing run the restart lambda
                // receives the substituted values. On a skipped run it keeps the caller's values,
                // and the defaults bits let the next run resolve them again.
                if (modifierDefault != 0) {
                    currentModifier = Modifier3.Companion;
                }
                if (rendererDefault != 0) {
                    currentRenderer = DefaultRenderer.Instance;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceStart(-1904818612);
                }
                // The Medium spacing token is the corner radius for both the background and the
                // border, so the two shapes line up.
                float cornerRadius = content.getSpacing(SpacingToken.Medium);
                // The int colour from the slot is shifted into the upper 32 bits of a long, which
                // is the packed form handed to backgroundWithColor.
                long surfaceColor = (long) content.getColor(PillBackgroundColor.Surface, dark) << 32;
                ColorDefaultsCompanion colorCompanion = ColorDefaults.COMPANION;
                long outlineColor = ColorLookup.colorOf(content, PillBackgroundColor.Outline, dark);
                float containerPadding = content.getPadding(PaddingToken.Container);
                float gap = content.getPadding(PaddingToken.Gap);
                // Order matters here: fill the width, paint the rounded surface background, draw
                // the border on the same shape, then add inner padding. The padding therefore sits
                // inside the border and moves only the children.
                Modifier3 containerModifier = PaddingModifiers.paddingAll(BorderModifiers.border(ChampionStringHelper.backgroundWithColor(LayoutHelpers.fillMaxWidth(currentModifier), ShapeFactory.rounded(cornerRadius), surfaceColor), ShapeFactory.rounded(cornerRadius), outlineColor), containerPadding);
                LayoutPolicy columnPolicy = ComposeUtils.rememberPolicy(composer, 0);
                int keyHash = ChangeTracker2.getCompositeKeyHashCode(composer);
                // The cast requires the composer passed in to be a UiComposerImpl; any other
                // implementation fails here with a ClassCastException.
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                LocalValueMap localMap = UiComposerImpl.currentLocalMap(composerImpl);
                Modifier3 materialized = ModifierMaterializer.materialize(composer, containerModifier);
                Function0 constructor = NodeSetters.CONSTRUCTOR;
                // Nodes are created only while an applier is attached. Without one,
                // failIllegalState is called instead.
                if (composerImpl.applier != null) {
                    NodeCreation.createNode(composer, composerImpl, constructor);
                    ComposerSetter.setAll(composer, columnPolicy, localMap, materialized, keyHash);
                    ModifierCompanion companion = Modifier3.Companion;
                    LayoutHelpers.spacerHeight(composer, companion, gap);
                    // The header comes first. The section's dirty bits are shifted left by three,
                    // which moves content from 0x30 to 0x180 and dark from 0x180 to 0xc00, the
                    // positions where renderChips reads those two parameters.
                    renderChips(composer, content, sectionContent.title, sectionContent.headerItems, currentRenderer, FlagMath.combine(dirty, dirty << 3 & 0x1f80), dark);
                    // The group loop runs inside its own replaceable group, which the endGroup
                    // call closes once the iterator runs out.
                    composer.startReplaceableGroup(192837595);
                    List groups = sectionContent.groups;
                    Iterator iterator = groups.iterator();
                    int groupIndex = 0;
                    // The loop is labelled so that the label loop nested inside it can jump
                    // straight out to the index-overflow path below.
                    groupLoop: while (true) {
                        if (!iterator.hasNext()) {
                            UiComposerImpl.endGroup(composerImpl, false);
                            List labels = sectionContent.labels;
                            // Labels are drawn only when the list is non-empty. The empty case
                            // still opens a replaceable group under its own key, so the endGroup
                            // shared by both branches stays balanced and the switch between them
                            // counts as a change of structure.
                            if (!labels.isEmpty()) {
                                composer.startReplaceableGroup(1683292682);
                                Modifier3 flowModifier = SizeModifiers.height(companion, gap);
                                int labelIndex = 0;
                                FlowLayouts.startFlow(composer, flowModifier);
                                // labelIndex counts labels so that the first one can be told apart
                                // from the others and a wrapped counter can be caught.
                                for (Object labelItem : labels) {
                                    int nextLabelIndex = labelIndex + 1;
                                    if (labelIndex >= 0) {
                                        LabelModel label = (LabelModel) labelItem;
                                        // Each label after the first gets a width spacer before
                                        // it. Both branches open a group under a different key and
                                        // close it right away, so adding or removing the spacer
                                        // counts as a structural change.
                                        if (labelIndex > 0) {
                                            composer.startReplaceableGroup(1661530569);
                                            ComposeModifierHelpers.spacerWidth(composer, companion);
                                        } else {
                                            composer.startReplaceableGroup(1661579580);
                                        }
                                        UiComposerImpl.endGroup(composerImpl, false);
                                        // dirty & 0x3f0 passes only the content and dark bits, and
                                        // renderLabel reads them at the same positions (0x30 and
                                        // 0x180).
                                        renderLabel(composer, label, content, dirty & 0x3f0, dark);
                                        labelIndex = nextLabelIndex;
                                        continue;
                                    }
                                    // Reached only after labelIndex has wrapped negative. Leaving
                                    // groupLoop falls through to throwIndexOverflow.
                                    break groupLoop;
                                }
                            } else {
                                composer.startReplaceableGroup(1683509868);
                            }
                            UiComposerImpl.endGroup(composerImpl, false);
                            // Closes the labels group, then adds the trailing gap spacer and ends
                            // the container node opened above, so the last child has the same gap
                            // below it as the header has above.
                            LayoutEnders.spacerAndEnd(composer, composerImpl, companion, gap, true);
                            if (ComposerTracing.isTracingActive()) {
                                ComposerTracing.traceEnd(1691088697);
                            }
                            // Leaving through the label skips the overflow and illegal-state
                            // throws and goes straight to endRestartGroup.
                            break body;
                        }
                        Object groupItem = iterator.next();
                        int nextGroupIndex = groupIndex + 1;
                        // groupIndex goes negative only when the int counter wraps past
                        // Integer.MAX_VALUE, and that sends control to throwIndexOverflow.
                        if (groupIndex < 0) {
                            break;
                        }
                        GroupModel group = (GroupModel) groupItem;
                        LayoutHelpers.spacerHeight(composer, companion, gap);
                        // Each group gets a gap spacer above it. The last argument is the isBefore
                        // comparison of groupIndex with groups.size() - 1: for three groups,
                        // indices 0 and 1 are compared with 2, and index 2 with itself.
                        // renderGroup uses this flag to decide whether a divider follows its final
                        // entry.
                        renderGroup(composer, group, content, dirty & 0x3f0, dark, ComposeIntHelpers.isBefore(groupIndex, ComposeModifierHelpers.listSizeMinus(groups, 1)));
                        groupIndex = nextGroupIndex;
                    }
                    ThrowHelper.throwIndexOverflow();
                } else {
                    ComposeNodeHelper.failIllegalState();
                }
                // Reached after the overflow helper or failIllegalState. If either one returns,
                // this throw still keeps control from falling into skipToGroupEnd.
                throw ExceptionFactory.createAndThrow();
            }
            composer.skipToGroupEnd();
        }
        // When endRestartGroup returns a scope, it gets a lambda built from this call's arguments,
        // changed and defaults, so that the section can be recomposed by itself with the same
        // inputs.
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.updateBlock = new SectionUpdateLambda(content, sectionContent, currentModifier, currentRenderer, changed, defaults, 71, dark);
        }
    }

    /**
     * Draws one label as a pill: a fully rounded Tertiary background with symmetric padding of 12
     * and 10, around centred Body text in the TextPrimary colour. Its change slots are label,
     * content and dark, in the order that renderSection's dirty & 0x3f0 slice provides.
     */
    public static final void renderLabel(UiComposer composer, LabelModel labelModel, ContentSlot2 content, int changed, boolean dark) {
        composer.startRestartGroup(1435125059);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangedFlags.changedFlag(composer, labelModel) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= CollectionUtils4.flagSecond(ComposeChangeBits.changedSecond(composer, content, changed) ? 1 : 0);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangedValueFlags.booleanFlag3(composer, dark);
        }
        // The masked dirty bits and a fixed value go to differs, and shouldExecute weighs that
        // result together with dirty to choose between drawing and skipToGroupEnd.
        if (CollectionUtils4.shouldExecute(composer, dirty, CollectionUtils4.differs(dirty & 0x93, 146))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-35050246);
            }
            long backgroundColor = (long) content.getColor(PillBackgroundColor.Tertiary, dark) << 32;
            ColorDefaultsCompanion colorCompanion = ColorDefaults.COMPANION;
            long textColor = ColorLookup.colorOf(content, PillBackgroundColor.TextPrimary, dark);
            Alignment alignment = AlignmentValues.CENTER;
            // roundedPercent(50) gives the background half-circle ends whatever the text width,
            // and the padding keeps the text clear of those ends.
            Modifier3 modifierPaddingSymmetric = PaddingModifiers.paddingSymmetric(ChampionStringHelper.backgroundWithColor(SizeModifiers.BASE, ShapeFactory.roundedPercent(50), backgroundColor), 12.0F, 10.0F);
            LayoutPolicy boxPolicy = BoxLayout.boxMeasurePolicy(alignment, false);
            int keyHash = ChangeTracker2.getCompositeKeyHashCode(composer);
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            LocalValueMap localMap = UiComposerImpl.currentLocalMap(composerImpl);
            Modifier3 materialized = ModifierMaterializer.materialize(composer, modifierPaddingSymmetric);
            Function0 constructor = NodeSetters.CONSTRUCTOR;
            // Same applier requirement as in renderSection. Here the throw follows
            // failIllegalState directly, so node creation is never reached without an applier.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.failIllegalState();
                throw ExceptionFactory.createAndThrow();
            }
            NodeCreation.createNode(composer, composerImpl, constructor);
            ComposerSetter.setAll(composer, boxPolicy, localMap, materialized, keyHash);
            String text = labelModel.text;
            TextRenderer2.renderTextLine(composer, textStyleFor(content.getTextStyle(TextType.Body), textColor), text);
            if (ComposerTracing.traceChanged(composerImpl)) {
                ComposerTracing.traceEnd(-392903517);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // The lambda takes the original changed value and these arguments, so a rerun of this
            // pill alone draws the same label.
            scopeUpdateEndRestartGroup.updateBlock = new RevealUpdateLambda(changed, 51, content, labelModel, dark);
        }
    }

    /**
     * Draws one group as a column: the upper-cased title in the Secondary colour, then each entry
     * followed by a hairline divider. The divider after the final entry appears only when
     * showTrailingDivider is true. With three entries that gives two dividers when the flag is
     * false and three when it is true. The flag takes the 0xc00 slot in changed and is part of the
     * skip test.
     */
    public static final void renderGroup(UiComposer composer, GroupModel groupModel, ContentSlot2 content, int changed, boolean dark, boolean showTrailingDivider) {
        composer.startRestartGroup(77920811);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangedFlags.changedFlag(composer, groupModel) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= CollectionUtils4.flagSecond(ComposeChangeBits.changedSecond(composer, content, changed) ? 1 : 0);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangedValueFlags.booleanFlag3(composer, dark);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ChangedValueFlags.booleanFlag4(composer, showTrailingDivider);
        }
        // entryIndex is declared outside the labelled block but used only by the entries loop,
        // where it is compared with the last index.
        int entryIndex = 0;
        body: {
            if (CollectionUtils4.shouldExecute(composer, dirty, CollectionUtils4.differs(dirty & 0x493, 1170))) {
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceStart(504764620);
                }
                // The divider colour is packed into the upper 32 bits of a long, like the other
                // background colours in this file.
                long dividerColor = (long) content.getColor(PillBackgroundColor.Outline, dark) << 32;
                ColorDefaultsCompanion colorCompanion = ColorDefaults.COMPANION;
                ModifierCompanion companion = Modifier3.Companion;
                LayoutPolicy columnPolicy = ComposeUtils.rememberPolicy(composer, 0);
                int keyHash = ChangeTracker2.getCompositeKeyHashCode(composer);
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                LocalValueMap localMap = UiComposerImpl.currentLocalMap(composerImpl);
                Modifier3 materialized = ModifierMaterializer.materialize(composer, companion);
                Function0 constructor = NodeSetters.CONSTRUCTOR;
                if (composerImpl.applier != null) {
                    NodeCreation.createNode(composer, composerImpl, constructor);
                    ComposerSetter.setAll(composer, columnPolicy, localMap, materialized, keyHash);
                    // The title is upper-cased before drawing, so the model can store it in any
                    // case.
                    String upperCase = StringHelpers.upperCase(groupModel.title);
                    TextRenderer2.renderTitle(composer, textStyleFor(content.getTextStyle(TextType.Body), ColorLookup.colorOf(content, PillBackgroundColor.Secondary, dark)), upperCase);
                    // The entries loop has its own replaceable group, closed by endReplaceGroup
                    // when the iterator runs out, before tracing ends.
                    composer.startReplaceableGroup(812034270);
                    List list = groupModel.entries;
                    Iterator it = list.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            UiComposerImpl.endReplaceGroup(composerImpl);
                            if (ComposerTracing.traceChangedAfter(composerImpl, true)) {
                                ComposerTracing.traceEnd(772749020);
                            }
                            break body;
                        }
                        Object entry = it.next();
                        int nextIndex = entryIndex + 1;
                        // Only a wrapped counter makes entryIndex negative. In that case
                        // throwIndexOverflow is called and the loop is left.
                        if (entryIndex < 0) {
                            ThrowHelper.throwIndexOverflow();
                            break;
                        }
                        // dirty & 0x3f0 forwards the content and dark bits, which renderEntry
                        // reads at the same positions.
                        renderEntry(composer, (EntryModel) entry, content, dirty & 0x3f0, dark);
                        // A divider follows every entry but the last, unless a trailing one is requested.
                        if (entryIndex >= ComposeModifierHelpers.listSizeMinus(list, 1) && !showTrailingDivider) {
                            // Both branches open a replaceable group under a different key (one
                            // through startGroupModifier) and share the endReplaceGroup below, so
                            // the group stays balanced whichever branch runs.
                            composer.startReplaceableGroup(404509176);
                        } else {
                            // The divider is a box given a hairline size and filled with the
                            // outline colour.
                            BoxLayout.box(composer, LayoutHelpers.backgroundColor(SizeModifiers.hairline(GroupStarts.startGroupModifier(composer, 404428452)), dividerColor));
                        }
                        UiComposerImpl.endReplaceGroup(composerImpl);
                        entryIndex = nextIndex;
                    }
                } else {
                    ComposeNodeHelper.failIllegalState();
                }
                // Reached only if the applier check fails or the overflow helper returns. It keeps
                // control from falling into skipToGroupEnd.
                throw ExceptionFactory.createAndThrow();
            }
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.updateBlock = new PlaceHoursRowRestart(content, groupModel, changed, 8, showTrailingDivider, dark);
        }
    }

    /**
     * Draws one entry as a column with vertical padding of 8. It contains a row with a weighted
     * title and a padded subtitle, an optional row for detail1 and detail2, an optional label, an
     * optional badge below a divider 1 high, and avatars when there are chips. Each optional part
     * picks a group key by branch, so showing or hiding it counts as a change of structure rather
     * than reusing the other branch's nodes.
     */
    public static final void renderEntry(UiComposer composer, EntryModel item, ContentSlot2 slot, int changed, boolean dark) {
        composer.startRestartGroup(-130738514);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangedFlags.changedFlag(composer, item) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= CollectionUtils4.flagSecond(ComposeChangeBits.changedSecond(composer, slot, changed) ? 1 : 0);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangedValueFlags.booleanFlag3(composer, dark);
        }
        if (CollectionUtils4.shouldExecute(composer, dirty, CollectionUtils4.differs(dirty & 0x93, 146))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(1149866530);
            }
            // Title and subtitle share primaryColor. Detail, label and badge texts use
            // secondaryColor, and outlineColor only feeds the badge divider.
            long primaryColor = (long) slot.getColor(PillBackgroundColor.TextPrimary, dark) << 32;
            ColorDefaultsCompanion colorCompanion = ColorDefaults.COMPANION;
            long secondaryColor = ColorLookup.colorOf(slot, PillBackgroundColor.Secondary, dark);
            long outlineColor = ColorLookup.colorOf(slot, PillBackgroundColor.Outline, dark);
            ModifierCompanion companion = Modifier3.Companion;
            Modifier3 entryModifier = PaddingModifiers.paddingSymmetric(companion, 0.0F, 8.0F);
            LayoutPolicy columnPolicy = ComposeUtils.rememberPolicy(composer, 0);
            int keyHash = ChangeTracker2.getCompositeKeyHashCode(composer);
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            LocalValueMap localMap = UiComposerImpl.currentLocalMap(composerImpl);
            Modifier3 materialized = ModifierMaterializer.materialize(composer, entryModifier);
            Function0 constructor = NodeSetters.CONSTRUCTOR;
            if (composerImpl.applier == null) {
                ComposeNodeHelper.failIllegalState();
                throw ExceptionFactory.createAndThrow();
            }
            NodeCreation.createNode(composer, composerImpl, constructor);
            NodeSetter setPolicy = NodeSetters.SET_POLICY;
            // The policy, locals, hash and modifier setters are fetched once here and reused for
            // both inner rows, so every node in the entry is configured through the same setters.
            NodeSetter setLocals = ComposeIntHelpers.setPolicyAndLocals(composer, columnPolicy, localMap, setPolicy);
            Integer hash = keyHash;
            NodeSetter setHash = NodeSetters.SET_HASH;
            ComposerSetter.set(composer, hash, setHash);
            Function1 modifierUpdate = NodeSetters.SET_MODIFIER;
            NodeSetter setModifier = ChangeTracker2.setModifier(composer, materialized, modifierUpdate);
            VerticalAlign centerVertically = AlignmentValues.CENTER_VERTICALLY;
            RowArrangement startArrangement = Arrangements.START;
            // The first row places title and subtitle side by side, centred vertically and packed
            // from the start.
            LayoutPolicy rowPolicy = RowPolicies.rowPolicy(startArrangement, composer, centerVertically);
            int rowHash = ChangeTracker2.getCompositeKeyHashCode(composer);
            LocalValueMap rowLocalMap = UiComposerImpl.currentLocalMap(composerImpl);
            Modifier3 rowMaterialized = ModifierMaterializer.materialize(composer, companion);
            NodeCreation.createNode(composer, composerImpl, constructor);
            ComposerSetter.set(composer, rowPolicy, setPolicy);
            ComposerSetter.set(composer, rowLocalMap, setLocals);
            ChangeTracker2.setCompositeKey(composer, modifierUpdate, setHash, rowHash);
            WeightScope rowScope = LayoutHelpers.setModifierInRow(composer, rowMaterialized, setModifier);
            String str = item.title;
            TextStyle5 titleStyle = textStyleFor(slot.getTextStyle(TextType.Title), primaryColor);
            // The title gets weight 1 with fill, so it takes all the width the subtitle leaves.
            // The subtitle only gets paddingEach with 8 as its first value.
            TextRenderer2.renderWeighted(composer, rowScope.weight(companion, 1.0F, true), titleStyle, str);
            String str2 = item.subtitle;
            TextStyle5 subtitleStyle = textStyleFor(slot.getTextStyle(TextType.Body), primaryColor);
            TextRenderer2.renderPadded(composer, PaddingModifiers.paddingEach(companion, 8.0F, 0.0F, 0.0F, 0.0F), subtitleStyle, str2);
            // Closes the title row before the detail row is considered.
            UiComposerImpl.endGroup(composerImpl, true);
            String str3 = item.detail1;
            // The detail row appears when at least one of detail1 and detail2 is non-null. A
            // missing one is drawn as an empty string so that the two texts keep their places:
            // with detail1 null and detail2 "x", the row holds an empty weighted text followed by
            // x.
            if (str3 == null && item.detail2 == null) {
                composer.startReplaceableGroup(2098817002);
            } else {
                composer.startReplaceableGroup(2098239441);
                LayoutPolicy detailPolicy = RowPolicies.rowPolicy(startArrangement, composer, centerVertically);
                int detailHash = ChangeTracker2.getCompositeKeyHashCode(composer);
                LocalValueMap detailLocalMap = UiComposerImpl.currentLocalMap(composerImpl);
                Modifier3 detailMaterialized = ModifierMaterializer.materialize(composer, companion);
                NodeCreation.createNode(composer, composerImpl, constructor);
                ComposerSetter.set(composer, detailPolicy, setPolicy);
                ComposerSetter.set(composer, detailLocalMap, setLocals);
                ChangeTracker2.setCompositeKey(composer, modifierUpdate, setHash, detailHash);
                ComposerSetter.set(composer, detailMaterialized, setModifier);
                String detailText = str3 == null ? "" : str3;
                TextStyle5 detailStyle = textStyleFor(slot.getTextStyle(TextType.Subtitle), secondaryColor);
                // rowScope from the first row is reused here to build the weight modifier for
                // detail1.
                TextRenderer2.renderWeighted(composer, rowScope.weight(companion, 1.0F, true), detailStyle, detailText);
                String str4 = item.detail2;
                String secondDetailText = str4 == null ? "" : str4;
                TextStyle5 secondDetailStyle = textStyleFor(slot.getTextStyle(TextType.Caption), secondaryColor);
                TextRenderer2.renderPadded(composer, PaddingModifiers.paddingEach(companion, 8.0F, 0.0F, 0.0F, 0.0F), secondDetailStyle, secondDetailText);
                UiComposerImpl.endGroup(composerImpl, true);
            }
            UiComposerImpl.endGroup(composerImpl, false);
            String str5 = item.label;
            // The label text is drawn only when present, after a height modifier from
            // applyHeightModifier, in Label style and the secondary colour.
            if (str5 == null) {
                composer.startReplaceableGroup(2098853209);
            } else {
                composer.startReplaceableGroup(2098853210);
                ComposeModifierHelpers.applyHeightModifier(composer, companion);
                TextRenderer2.renderTextWithColor(composer, textStyleFor(slot.getTextStyle(TextType.Label), secondaryColor), str5);
            }
            UiComposerImpl.endGroup(composerImpl, false);
            String str6 = item.badge;
            if (str6 == null) {
                composer.startReplaceableGroup(2099151274);
            } else {
                // A badge is drawn as spacing of 8 under its own group key, then a divider of
                // height 1 in the outline colour, another 8 spacer, and finally the badge text in
                // Subtitle style.
                BitFlags.spacingWithKey(composer, companion, 8.0F, 2099151275);
                ChangeTracker2.divider(composer, SizeModifiers.height(SizeModifiers.BASE, 1.0F), 0, outlineColor);
                LayoutHelpers.spacerHeight(composer, companion, 8.0F);
                TextRenderer2.renderTextWithColor(composer, textStyleFor(slot.getTextStyle(TextType.Subtitle), secondaryColor), str6);
            }
            UiComposerImpl.endGroup(composerImpl, false);
            List list = item.chips;
            // Avatars appear only when chips is non-empty. dirty & 0x3f0 hands renderAvatars the
            // content and dark bits at its own second and third slots.
            if (!list.isEmpty()) {
                BitFlags.spacingWithKey(composer, companion, 8.0F, 2099562056);
                renderAvatars(composer, slot, list, dirty & 0x3f0, dark);
            } else {
                composer.startReplaceableGroup(2099656234);
            }
            if (ChangeTracker2.changedAny(composerImpl, false, true)) {
                ComposerTracing.traceEnd(-556312998);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // As in the other renderers, the lambda built from these arguments lets the entry be
        // recomposed by itself.
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.updateBlock = new RevealUpdateLambda(changed, 52, slot, item, dark);
        }
    }

    /**
     * Draws a circular badge: the shape is clipped to a circle, filled with backgroundColor and
     * outlined in borderColor, and the text is centred in Label style with textColor. Its change
     * slots are text, the three colours, then content in the fifth slot (0x6000), which is why
     * renderAvatars shifts its content bits there. The text call receives 1 and flags derived from
     * dirty.
     */
    public static final void renderTag(UiComposer composer, ContentSlot2 content, String text, int changed, long backgroundColor, long borderColor, long textColor) {
        composer.startRestartGroup(815821981);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangedFlags.changedStringFlag(composer, text) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangedValueFlags.longFlag2(composer, backgroundColor);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangedValueFlags.longFlag3(composer, borderColor);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ChangedValueFlags.longFlag4(composer, textColor);
        }
        // content is compared in the fifth slot through changedMasked, which is given the value
        // 32768 together with changed.
        if ((changed & 0x6000) == 0) {
            dirty |= ComposeIntHelpers.flagFifth(ComposeChangeBits.changedMasked(composer, content, 32768, changed) ? 1 : 0);
        }
        if (CollectionUtils4.shouldExecute(composer, dirty, ComposeChangeBits.dirtyDiffers(dirty))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(1478023432);
            }
            Alignment center = AlignmentValues.CENTER;
            Modifier3 baseModifier = ComposeModifierHelpers.defaultModifier();
            RoundShape circle = ShapeFactory.CIRCLE;
            // The clip comes before the background so the fill is circular, and the outline is
            // drawn on the same circle so it hugs the fill.
            Modifier3 borderColorModifier = BorderModifiers.outline(LayoutHelpers.backgroundColor(ClipHelper.clipToShape(baseModifier, circle), backgroundColor), circle, borderColor);
            LayoutPolicy boxPolicy = BoxLayout.boxMeasurePolicy(center, false);
            int compositeKeyHashCode = ComposeNodeHelper.compositeKeyHash(composer);
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            LocalValueMap localMap = UiComposerImpl.currentLocalMap(composerImpl);
            Modifier3 modifierMaterializeModifier = ModifierMaterializer.materialize(composer, borderColorModifier);
            Function0 constructor = NodeSetters.CONSTRUCTOR;
            if (composerImpl.applier == null) {
                ComposeNodeHelper.failIllegalState();
                throw ExceptionFactory.createAndThrow();
            }
            NodeCreation.createNode(composer, composerImpl, constructor);
            ComposerSetter.setAll(composer, boxPolicy, localMap, modifierMaterializeModifier, compositeKeyHashCode);
            TextRenderer2.renderSingleLine(composer, null, textStyleFor(content.getTextStyle(TextType.Label), textColor), text, 1, ComposeModifierHelpers.textFlags(dirty), 954);
            if (ComposerTracing.traceChangedAfter(composerImpl, true)) {
                ComposerTracing.traceEnd(1072172099);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.updateBlock = new TagUpdateLambda(content, text, changed, backgroundColor, borderColor, textColor);
        }
    }

    /**
     * Draws the header row. When items is non-empty, a nested layout holds one node per item,
     * produced by itemRenderer. The title follows in Body style and the Secondary colour. Change
     * slots are title, items, content, dark and itemRenderer, and all of them feed the skip test.
     */
    public static final void renderChips(UiComposer composer, ContentSlot2 content, String title, List items, QueuedRequestParamsImpl itemRenderer, int changed, boolean dark) {
        composer.startRestartGroup(1421529304);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangedFlags.changedStringFlag(composer, title) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= CollectionUtils4.flagSecond(ComposeChangeBits.changedSecond(composer, items, changed) ? 1 : 0);
        }
        if ((changed & 0x180) == 0) {
            dirty |= LayoutEnders.flagThird(ComposeChangeBits.changedThird(composer, content, changed) ? 1 : 0);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ChangedValueFlags.booleanFlag4(composer, dark);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ChangedFlags.changedInstanceFlag(composer, itemRenderer);
        }
        if (CollectionUtils4.shouldExecute(composer, dirty, CollectionUtils4.differs(dirty & 0x2493, 9362))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-1067680167);
            }
            VerticalAlign centerVertically = AlignmentValues.CENTER_VERTICALLY;
            ModifierCompanion companion2 = Modifier3.Companion;
            LayoutPolicy rowPolicy = LayoutHelpers.rowPolicyFor(composer, centerVertically);
            int compositeKeyHashCode = LayoutHelpers.hashOf(ComposeNodeHelper.currentHash(composer));
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            LocalValueMap localMap = UiComposerImpl.currentLocalMap(composerImpl);
            Modifier3 modifierMaterializeModifier = ModifierMaterializer.materialize(composer, companion2);
            Function0 constructor = NodeSetters.CONSTRUCTOR;
            if (composerImpl.applier == null) {
                ComposeNodeHelper.failIllegalState();
                throw ExceptionFactory.createAndThrow();
            }
            NodeCreation.createNode(composer, composerImpl, constructor);
            NodeSetter setPolicy = NodeSetters.SET_POLICY;
            NodeSetter setLocals = LayoutHelpers.setPolicy(composer, rowPolicy, setPolicy);
            NodeSetter setHash = ComposeChangeBits.setCompositeHash(composer, localMap, setLocals, compositeKeyHashCode);
            Function1 modifierUpdate = NodeSetters.SET_MODIFIER;
            NodeSetter setModifier = ChangeTracker2.setModifier(composer, modifierMaterializeModifier, modifierUpdate);
            WeightScope scope = WeightScope.INSTANCE;
            // The nested items layout is created only for a non-empty list. The empty branch opens
            // a group under another key so the shared endGroup stays balanced.
            if (!items.isEmpty()) {
                composer.startReplaceableGroup(-372880820);
                LayoutPolicy itemsPolicy = ChangeTracker2.spacedColumnPolicy(composer, -4.0F, 6);
                int compositeKeyHashCode2 = ChangeTracker2.getCompositeKeyHashCode(composer);
                LocalValueMap itemsLocalMap = UiComposerImpl.currentLocalMap(composerImpl);
                Modifier3 modifierMaterializeModifier2 = ModifierMaterializer.materialize(composer, companion2);
                NodeCreation.createNode(composer, composerImpl, constructor);
                ComposerSetter.set(composer, itemsPolicy, setPolicy);
                ComposerSetter.set(composer, itemsLocalMap, setLocals);
                ChangeTracker2.setCompositeKey(composer, modifierUpdate, setHash, compositeKeyHashCode2);
                ComposerSetter.set(composer, modifierMaterializeModifier2, setModifier);
                // Items are walked through iteratorOf with a key and drawn by renderItem with
                // itemRenderer. The bits passed are dirty shifted down six places, masked with
                // 0x380 and combined with 0x30, which moves the renderer's 0x6000 bits down to
                // 0x180.
                Iterator it = ComposeUtils.iteratorOf(composer, items, 1921337076);
                while (it.hasNext()) {
                    ComposeUtils.renderItem(it.next(), SizeModifiers.itemModifier(companion2), composer, itemRenderer, dirty >> 6 & 0x380 | 0x30);
                }
                ChangeTracker2.endUpdate(composerImpl, false);
            } else {
                composer.startReplaceableGroup(-372640570);
            }
            UiComposerImpl.endGroup(composerImpl, false);
            TextStyle4 bodyStyle = content.getTextStyle(TextType.Body);
            long textColor = ColorLookup.colorOf(content, PillBackgroundColor.Secondary, dark);
            ColorDefaultsCompanion colorCompanion = ColorDefaults.COMPANION;
            TextStyle5 titleStyle = textStyleFor(bodyStyle, textColor);
            // The top padding of 6 applies only when items were drawn beside the title; a title on
            // its own gets 0. dirty & 0xe forwards the title's bits, which sit in the lowest slot.
            TextRenderer2.renderText(composer, PaddingModifiers.paddingTop(scope.alignCenter(companion2), !items.isEmpty() ? 6.0F : 0.0F), titleStyle, title, dirty & 0xe);
            if (ComposerTracing.traceChanged(composerImpl)) {
                ComposerTracing.traceEnd(-1467857233);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.updateBlock = new ChipsUpdateLambda(items, itemRenderer, content, title, changed, 10, dark);
        }
    }

    /**
     * Draws up to three initials tags in a row with spacing of -6, then a "+n" tag for the rest.
     * With five avatars, takeFirst returns three, size is 5 - 3 = 2 and the final tag reads +2.
     * With three or fewer avatars, no extra tag appears. Each element is cast to NameSource2
     * without a check.
     */
    public static final void renderAvatars(UiComposer composer, ContentSlot2 content, List avatars, int changed, boolean dark) {
        composer.startRestartGroup(-510086284);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeTracker2.flagFirst(ComposeChangeBits.changedFirst(composer, avatars, changed) ? 1 : 0) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= CollectionUtils4.flagSecond(ComposeChangeBits.changedSecond(composer, content, changed) ? 1 : 0);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangedValueFlags.booleanFlag3(composer, dark);
        }
        if (CollectionUtils4.shouldExecute(composer, dirty, ComposeChangeBits.dirtyDiffersSmall(dirty))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(702710037);
            }
            long surfaceColor = (long) content.getColor(PillBackgroundColor.Surface, dark) << 32;
            ColorDefaultsCompanion colorCompanion = ColorDefaults.COMPANION;
            long outlineColor = ColorLookup.colorOf(content, PillBackgroundColor.Outline, dark);
            // size holds how many avatars were left out. It is zero whenever the list has three or
            // fewer elements.
            List listTakeFirst = ListHelpers.takeFirst(avatars, 3);
            int size = avatars.size() - listTakeFirst.size();
            VerticalAlign centerVertically = AlignmentValues.CENTER_VERTICALLY;
            SpacedArrangement overlap = Arrangements.spacedBy(-6.0F);
            ModifierCompanion companion = Modifier3.Companion;
            LayoutPolicy rowPolicy = RowPolicies.spacedRowPolicy(overlap, composer, centerVertically);
            int compositeKeyHashCode = ChangeTracker2.getCompositeKeyHashCode(composer);
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            LocalValueMap localMap = UiComposerImpl.currentLocalMap(composerImpl);
            Modifier3 materialized = ModifierMaterializer.materialize(composer, companion);
            Function0 constructor = NodeSetters.CONSTRUCTOR;
            if (composerImpl.applier == null) {
                ComposeNodeHelper.failIllegalState();
                throw ExceptionFactory.createAndThrow();
            }
            NodeCreation.createNode(composer, composerImpl, constructor);
            ComposerSetter.setAll(composer, rowPolicy, localMap, materialized, compositeKeyHashCode);
            Iterator it = ComposeUtils.iteratorOf(composer, listTakeFirst, 1339415651);
            while (it.hasNext()) {
                NameSource2 source = (NameSource2) it.next();
                String str = source.name;
                // The colour key is the trimmed name. When that is null or empty, the trimmed
                // display name is used, or an empty string if there is none. Two sources with the
                // same name therefore get the same palette entry, even if their display names
                // differ.
                String strTrimmedOrNull = ComposeUtils.trimmedOrNull(str);
                if (strTrimmedOrNull == null || strTrimmedOrNull.length() == 0) {
                    String displayName = source.displayName;
                    if (displayName != null) {
                        strTrimmedOrNull = ComposeUtils.trimmedOrNull(displayName);
                        if (strTrimmedOrNull == null) {
                            strTrimmedOrNull = "";
                        }
                    } else {
                        strTrimmedOrNull = "";
                    }
                }
                // The avatar colour is picked from the name's hash so it stays stable.
                int hashCode = strTrimmedOrNull.hashCode();
                List list = avatarColors;
                // Adding the size before the second modulo keeps the index in range for negative
                // hash codes. With hash -7 and five colours, -7 % 5 is -2, adding 5 gives 3, and 3
                // % 5 picks entry 3.
                int avatarColor = content.getColor((PillBackgroundColor) list.get((hashCode % list.size() + list.size()) % list.size()), dark);
                String displayName = source.displayName;
                String trimmedDisplayName;
                if (displayName == null || (trimmedDisplayName = ComposeUtils.trimmedOrNull(displayName)) == null) {
                    trimmedDisplayName = "";
                }
                ArrayList parts;
                Object first;
                String initials;
                char firstChar;
                char secondChar;
                String strJoinToString;
                if (trimmedDisplayName.length() > 0) {
                    // Initials from the first two words of the display name.
                    List listSplit = StringHelpers.regex("\\s+").split(trimmedDisplayName, 0);
                    parts = CollectionUtils4.newArrayList();
                    Iterator it2 = listSplit.iterator();
                    while (it2.hasNext()) {
                        ComposeRenderHelpers.addNonEmpty(parts, it2);
                    }
                    // Empty pieces from the split are dropped by addNonEmpty before counting. A
                    // single part gives its first two characters, and two or more give the first
                    // character of each of the first two parts. After upper-casing, "solo" becomes
                    // SO and "alpha beta gamma" becomes AB.
                    int partCount = parts.size();
                    first = parts.get(0);
                    if (partCount < 2) {
                        initials = CharAccess.take((String) first, 2);
                    } else {
                        firstChar = CharAccess.firstChar((CharSequence) first);
                        secondChar = CharAccess.firstChar((CharSequence) parts.get(1));
                        initials = BuilderHelpers.appendToString(StringHelpers.newBuilder().append(firstChar), secondChar);
                    }
                    strJoinToString = StringHelpers.upperCase(initials);
                } else {
                    // Otherwise initials from the part of the name before '@'.
                    String strTrimmedOrNull3 = ComposeUtils.trimmedOrNull(str);
                    // Only the text before '@' is used, and it is split on runs of dot,
                    // underscore, plus or hyphen. For "alpha.beta@host" the parts are alpha and
                    // beta, which gives AB.
                    String strSubstringBefore = StringUtils3.substringBefore(strTrimmedOrNull3, strTrimmedOrNull3, '@');
                    List listSplit2 = StringHelpers.regex("[._+-]+").split(strSubstringBefore, 0);
                    parts = CollectionUtils4.newArrayList();
                    Iterator it3 = listSplit2.iterator();
                    while (it3.hasNext()) {
                        ComposeRenderHelpers.addNonEmpty(parts, it3);
                    }
                    // With fewer than two parts, the first two characters of the whole text before
                    // '@' are used. An empty result becomes "?", so a tag never shows blank text
                    // from this branch.
                    if (parts.size() < 2) {
                        strJoinToString = StringHelpers.upperCase(CharAccess.take(strSubstringBefore, 2));
                        if (strJoinToString.length() == 0) {
                            strJoinToString = "?";
                        }
                    } else {
                        first = parts.get(0);
                        firstChar = CharAccess.firstChar((CharSequence) first);
                        secondChar = CharAccess.firstChar((CharSequence) parts.get(1));
                        initials = BuilderHelpers.appendToString(StringHelpers.newBuilder().append(firstChar), secondChar);
                        strJoinToString = StringHelpers.upperCase(initials);
                    }
                }
                // The tag background keeps the avatar colour's low 24 bits and sets its top byte
                // to 0x33; the border uses the surface colour and the text uses the full avatar
                // colour. Each int is shifted into the upper 32 bits of a long. dirty << 9 &
                // 0xe000 moves the content bits from this method's second slot to renderTag's
                // fifth.
                renderTag(composer, content, strJoinToString, dirty << 9 & 0xe000, (long) (avatarColor & 0xffffff | 0x33000000) << 32, surfaceColor, (long) avatarColor << 32);
            }
            UiComposerImpl.endGroup(composerImpl, false);
            // The overflow tag reuses renderTag with an outline background, a surface border and
            // Secondary text. Its label is "+" put in front of the hidden count.
            if (size > 0) {
                composer.startReplaceableGroup(-1427431742);
                renderTag(composer, content, StringUtils.prefixWith("+", size), dirty << 9 & 0xe000, outlineColor, surfaceColor, ColorLookup.colorOf(content, PillBackgroundColor.Secondary, dark));
            } else {
                composer.startReplaceableGroup(-1427201102);
            }
            if (ComposeChangeBits.rememberSkipFrameCached(composerImpl, false)) {
                ComposerTracing.traceEnd(-1294363358);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // The lambda captures the full avatars list rather than the first three, so a rerun
            // computes the shown tags and the overflow count again.
            scopeUpdateEndRestartGroup.updateBlock = new RevealUpdateLambda(changed, 50, content, avatars, dark);
        }
    }
}
