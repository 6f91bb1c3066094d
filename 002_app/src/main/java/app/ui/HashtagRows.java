/*
 * Renders a list of followed-hashtag rows. renderTagList lays out a scrollable, full-width column
 * and either shows its empty-state message or calls renderTagItem once per HashtagFollowState,
 * each with a remembered click callback, and then adds a spinner while loading. renderTagItem
 * emits one clickable row whose leading visual and text depend on which of the state's imageData
 * and hashtagInfo is present. Both methods follow the same composer protocol: open a restart
 * group, merge per-parameter change bits, then either emit nodes or skip to the group end. They
 * then close the group and store a block that calls the method again with its arguments.
 */
package app.ui;

import com.dalnera.api.schemas.MediaFollowHashtagInfo;
import com.dalnera.barcelona.R;
import com.dalnera.common.typedurl.ImageUrl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class HashtagRows {
    /**
     * i carries the caller's change bits, three per parameter, tested with mask 6 for the state,
     * 48 for the callback and 384 for the modifier. In i2, bit value 4 marks the modifier as
     * omitted. renderTagList passes null, 0 and 4, so every change bit is computed here and the
     * modifier becomes Modifier2.EMPTY.
     */
    public static final void renderTagItem(UiComposer composer, Modifier2 modifier2, HashtagFollowState hashtagFollowState, Function0 function0, int i, int i2) {
        Modifier2 modifier22 = modifier2;
        composer.startRestartGroup(1500299515);
        int i3;
        // The composer is asked whether a value changed only when the caller left that parameter's
        // bits at zero; otherwise the caller's bits are kept as given.
        if ((i & 6) == 0) {
            i3 = HashUtils3.changedSlot0(composer, hashtagFollowState) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= ComposeChangeBits.changedSlot1(composer, function0);
        }
        // When the default flag is set, the modifier slot is marked with 384 (bits 7 and 8)
        // instead of comparing an argument that is about to be replaced.
        int defaultModifier = i2 & 4;
        if (defaultModifier != 0) {
            i3 |= 384;
        } else if ((i & 384) == 0) {
            i3 |= ComposeChangeBits.modifierChangedSlot2(composer, modifier2);
        }
        // Mask 147 keeps bit 0 and the lowest bit of each of the three parameter fields (2, 16,
        // 128), and the result is compared with 146, which is those three bits set with bit 0
        // clear. For example, a defaulted modifier contributes 384, and 384 & 147 is 128. When
        // shouldCompose returns false the body is skipped and the previous output stays.
        if (CollectionUtils4.shouldCompose(composer, i3, CollectionUtils4.bitsDiffer(i3 & 147, 146))) {
            if (defaultModifier != 0) {
                modifier22 = Modifier2.EMPTY;
            }
            if (ComposerTracing.isTracing()) {
                ComposerTracing.traceStart(950286198);
            }
            // The row container fills the width, is at least 72.0f tall, and is then made
            // clickable and padded, with the modifiers applied in that order.
            Modifier2 modifierA0V = SizeModifiers.heightIn(ImageUrlFactory.fillWidth(modifier22), 72.0f);
            // The click wrapper is rebuilt only when the callback's change bit is set or nothing
            // is remembered yet, so an unchanged callback keeps the same wrapper across
            // recompositions.
            boolean clickChanged = ComposeHelpers2.slot1Changed(i3);
            Object remembered = composer.rememberedValue();
            Modifier2 modifierA0d = PaddingModifiers.padded(ImageUrlFactory.withClick(modifierA0V, clickChanged || remembered == ComposerEmpty.VALUE ? ComposeHelpers.rememberClick(composer, function0, 964) : remembered));
            // Each node is emitted by the same sequence: capture the measure policy, composite
            // hash and locals, materialize the modifier, create the node, then set policy, locals,
            // hash and modifier on it.
            LayoutPolicy measurePolicyA0L = ComposeUtils.defaultPolicy(composer);
            int iA06 = ComposeHelpers.currentHash(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            LocalValueMap localsA04 = ComposerImpl.currentLocals(composerImpl);
            Modifier2 modifierA01 = ModifierChain.materialize(composer, modifierA0d);
            Function0 function03 = ComposeLambdas.NODE_FACTORY;
            // A composer without an applier cannot create nodes, so the method fails here before
            // emitting anything.
            if (composerImpl.applier == null) {
                CompositionLocals2.reportInvalidApplier();
                throw ExceptionFactory2.createAndThrow();
            }
            ComposerSetter.createNode(composer, composerImpl, function03);
            TwoArgFunction setPolicy = ComposeLambdas.SET_POLICY;
            TwoArgFunction setPolicyA1F = ImageUrlFactory.setPolicy(composer, measurePolicyA0L, setPolicy);
            TwoArgFunction setLocalsA0p = ComposeChangeBits.updateLocals(composer, localsA04, setPolicyA1F, iA06);
            Function1 function1 = ComposeLambdas.SET_KEY;
            TwoArgFunction setModifier = ModifierUpdaters.modifierSetter(composer, function1);
            NodeUpdater.set(composer, modifierA01, setModifier);
            // imageData takes precedence: when it is present, hashtagInfo is not read, even if it
            // is also set.
            ImageData imageData = hashtagFollowState.imageData;
            MediaFollowHashtagInfo mediaFollowHashtagInfo = hashtagFollowState.hashtagInfo;
            if (imageData != null) {
                // Each branch opens a replace group under its own key, so the composer can tell
                // which branch produced the nodes when the state switches between them.
                composer.startReplaceGroup(14627728);
                EntryData entryData = imageData.entry;
                ImageUrl imageUrl = entryData.imageUrl;
                EmptyModifier modifier24;
                // With an image URL the avatar is a clipped image painted from it; without one, a
                // box of the same avatar size tinted with the placeholder color is drawn instead.
                if (imageUrl != null) {
                    composer.startReplaceGroup(14678196);
                    Painter3 painter = LoaderDefaults.painterFor(composer, imageUrl);
                    modifier24 = Modifier2.EMPTY;
                    ImageComposable2.image(composer, ShapeModifiers.clip(SizeModifiers.avatarSize(modifier24)), painter, AlignmentChoice.DEFAULT);
                } else {
                    modifier24 = ImageUrlFactory.startGroupForModifier(composer, 14917764);
                    BoxComposable.box(composer, ThemeValues.tinted(SizeModifiers.avatarSize(modifier24), ImageUrlFactory.placeholderColor(composer)), 0);
                }
                ComposerImpl.endGroup(composerImpl, false);
                // The text column follows the avatar inside the row and is built with the same
                // node sequence as the container.
                ComposeModifiers.beginColumn(composer, modifier24);
                LayoutPolicy measurePolicyA0O = ComposeUtils.columnPolicy(composer, 0);
                int iA062 = ComposeHelpers.currentHash(composer);
                LocalValueMap localsA042 = ComposerImpl.currentLocals(composerImpl);
                Modifier2 modifierA012 = ModifierChain.materialize(composer, modifier24);
                ComposerSetter.createNode(composer, composerImpl, function03);
                NodeUpdater.set(composer, measurePolicyA0O, setPolicy);
                NodeUpdater.set(composer, localsA042, setPolicyA1F);
                ComposeHelpers.updateHash(composer, function1, setLocalsA0p, iA062);
                NodeUpdater.set(composer, modifierA012, setModifier);
                // A null title is shown as an empty string, so the title text is always emitted in
                // this branch.
                String str = entryData.title;
                if (str == null) {
                    str = "";
                }
                TextComposable.title(composer, ImageUrlFactory.titleStyle(composer), str);
                String str2 = entryData.subtitle;
                // A null or empty subtitle still opens a group, under a different key from the one
                // that shows text, so both cases end at the same endGroups call.
                if (str2 == null || str2.length() == 0) {
                    composer.startReplaceGroup(-18021646);
                } else {
                    composer.startReplaceGroup(-18182443);
                    ComposeChangeBits.renderSecondaryText(composer, str2);
                }
                ComposeHelpers.endGroups(composerImpl, false);
            } else if (mediaFollowHashtagInfo == null) {
                composer.startReplaceGroup(16711331);
            } else {
                // A hashtag-only row shows a hashtag outline icon tinted with the primary color.
                // The icon is centered in an avatar-sized background of the secondary color passed
                // through withAlpha, clipped to the default shape.
                EmptyModifier modifier26 = ImageUrlFactory.startGroupForModifier(composer, 15570624);
                Modifier2 iconBox = SizeModifiers.avatarSize(modifier26);
                long jA08 = ColorConstants.withAlpha(ImageUrlFactory.secondaryColor(composer));
                ColorScheme4 colorScheme4 = ColorHelper2.DEFAULT;
                Modifier2 modifierA0G = ActionStateHelper.clipTo(composer, Background.background(iconBox, colorScheme4, jA08), colorScheme4);
                LayoutPolicy measurePolicyA0m = ImageUrlFactory.centeredStackPolicy(false);
                int iA063 = ComposeHelpers.currentHash(composer);
                LocalValueMap localsA043 = ComposerImpl.currentLocals(composerImpl);
                Modifier2 modifierA013 = ModifierChain.materialize(composer, modifierA0G);
                ComposerSetter.createNode(composer, composerImpl, function03);
                NodeUpdater.set(composer, measurePolicyA0m, setPolicy);
                NodeUpdater.set(composer, localsA043, setPolicyA1F);
                ComposeHelpers.updateHash(composer, function1, setLocalsA0p, iA063);
                NodeUpdater.set(composer, modifierA013, setModifier);
                Painter3 painter = PainterResources.painter(composer, R.drawable.instagram_hashtag_outline_24);
                ComposerFlags.drawIcon(composer, SizeModifiers.iconSize(modifier26), painter, ImageUrlFactory.primaryColor(composer));
                ComposerImpl.endGroup(composerImpl, true);
                ComposeModifiers.beginColumn(composer, modifier26);
                LayoutPolicy measurePolicyA0O2 = ComposeUtils.columnPolicy(composer, 0);
                int iA064 = ComposeHelpers.currentHash(composer);
                LocalValueMap localsA044 = ComposerImpl.currentLocals(composerImpl);
                Modifier2 modifierA014 = ModifierChain.materialize(composer, modifier26);
                ComposerSetter.createNode(composer, composerImpl, function03);
                NodeUpdater.set(composer, measurePolicyA0O2, setPolicy);
                NodeUpdater.set(composer, localsA044, setPolicyA1F);
                ComposeHelpers.updateHash(composer, function1, setLocalsA0p, iA064);
                NodeUpdater.set(composer, modifierA014, setModifier);
                // A null name becomes an empty string, so the title is just "#"; a name of
                // "travel" gives "#travel".
                String name2 = mediaFollowHashtagInfo.getName();
                String name;
                if (name2 == null) {
                    name = "";
                } else {
                    name = name2;
                }
                String hashtag = StringUtils.concat("#", name);
                TextComposable.title(composer, ImageUrlFactory.titleStyle(composer), hashtag);
                String subtitle = mediaFollowHashtagInfo.getSubtitle();
                // Same subtitle rule as the image branch: empty or null opens a group under its
                // own key and draws nothing.
                if (subtitle == null || subtitle.length() == 0) {
                    composer.startReplaceGroup(-125717847);
                } else {
                    composer.startReplaceGroup(-125878644);
                    ComposeChangeBits.renderSecondaryText(composer, subtitle);
                }
                ComposeHelpers.endGroups(composerImpl, false);
            }
            // Closes the row node; the trace end runs only when tracing is active.
            if (ComposeChangeBits.endNodeAndIsTracing(composerImpl, false)) {
                ComposerTracing.traceEnd(1546532453);
            }
        } else {
            // When skipping is allowed and nothing changed, the group's previous output is reused
            // as is.
            composer.skipToGroupEnd();
        }
        // A non-null scope means this group can be re-run on its own; its block captures the
        // arguments and the modifier in use, so it can call renderTagItem again.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ActionLambda2(i, i2, 29, hashtagFollowState, function0, modifier22);
        }
    }

    /**
     * Change bits use mask 6 for the item list, 48 for z, 384 for z2, 3072 for the callback and
     * 24576 for the modifier. In i2, bit value 16 marks the modifier as omitted.
     */
    public static final void renderTagList(UiComposer composer, Modifier2 modifier2, Function1 function1, ItemList2 itemList, int i, int i2, boolean z, boolean z2) {
        Modifier2 modifier22 = modifier2;
        // The callback is checked before the restart group opens, so a null callback fails before
        // any group is started.
        Preconditions.requireNotNull(function1);
        composer.startRestartGroup(-594790350);
        int i3;
        if ((i & 6) == 0) {
            i3 = HashUtils3.changedSlot0(composer, itemList) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= ComposeHelpers2.booleanChangedSlot1(composer, z);
        }
        if ((i & 384) == 0) {
            i3 |= ComposeHelpers2.booleanChangedSlot2(composer, z2);
        }
        if ((i & 3072) == 0) {
            i3 |= ComposeChangeBits.changedSlot3(composer, function1);
        }
        int defaultModifier = i2 & 16;
        if (defaultModifier != 0) {
            // 24576 sets both upper bits of the modifier field (8192 and 16384), so the omitted
            // argument is never compared.
            i3 |= 24576;
        } else if ((i & 24576) == 0) {
            i3 |= ComposeChangeBits.modifierChangedSlot4(composer, modifier2);
        }
        // This is the same skip test as renderTagItem over five fields: 9363 is bit 0 plus the low
        // bit of each field (2 + 16 + 128 + 1024 + 8192), and 9362 is that sum without bit 0.
        if (CollectionUtils4.shouldCompose(composer, i3, CollectionUtils4.bitsDiffer(i3 & 9363, 9362))) {
            if (defaultModifier != 0) {
                modifier22 = Modifier2.EMPTY;
            }
            if (ComposerTracing.isTracing()) {
                ComposerTracing.traceStart(-634571622);
            }
            FillModifier fillWidth = SizeModifiers.FILL_WIDTH;
            // The column always fills the width and is at least 200.0f tall, so it keeps that
            // height with no rows.
            Modifier2 modifierA0E = BoxLayout.scrollable(composer, SizeModifiers.minHeight(modifier22.then(fillWidth), 200.0f), true);
            LayoutPolicy measurePolicyA0O = ComposeUtils.columnPolicy(composer, 0);
            int iA08 = ImageUrlFactory.toHash(CompositionLocals2.compoundKey(composer));
            ComposerImpl composerImpl = (ComposerImpl) composer;
            LocalValueMap localsA04 = ComposerImpl.currentLocals(composerImpl);
            Modifier2 modifierA01 = ModifierChain.materialize(composer, modifierA0E);
            Function0 function0 = ComposeLambdas.NODE_FACTORY;
            if (composerImpl.applier == null) {
                CompositionLocals2.reportInvalidApplier();
                throw ExceptionFactory2.createAndThrow();
            }
            ComposerSetter.createNode(composer, composerImpl, function0);
            TwoArgFunction setPolicy = ComposeLambdas.SET_POLICY;
            TwoArgFunction setPolicyA1F = ImageUrlFactory.setPolicy(composer, measurePolicyA0O, setPolicy);
            TwoArgFunction setLocalsA0p = ComposeChangeBits.updateLocals(composer, localsA04, setPolicyA1F, iA08);
            Function1 function12 = ComposeLambdas.SET_KEY;
            TwoArgFunction setModifierA0h = ComposeHelpers.setModifierUpdater(composer, modifierA01, function12);
            // Empty-state message only when the list is loaded, empty and not still loading
            if (z && itemList.isEmpty() && !z2) {
                composer.startReplaceGroup(376711665);
                String strA00 = IconResources.string(composer, 2131961784);
                TextStyle5 textStyleA0t = ImageUrlFactory.emptyStyle(composer);
                long jA0M = ImageUrlFactory.secondaryColor(composer);
                TextComposable.message(composer, PaddingModifiers.allPadding(Modifier2.EMPTY, 16.0f), textStyleA0t, strA00, jA0M);
            } else {
                // Every other case draws the rows. For example, z false with an empty list and z2
                // true gives no rows and then the spinner; with z2 also false, nothing is drawn.
                composer.startReplaceGroup(377035677);
                // startListGroup opens the group for the items and returns the count that bounds
                // the loop.
                int count = ComposeUtils.startListGroup(composer, itemList, -126384623);
                for (int i5 = 0; i5 < count; i5++) {
                    HashtagFollowState hashtagFollowState = (HashtagFollowState) itemList.get(i5);
                    // Each item's click lambda is rebuilt when that item changed or the callback's
                    // change bit is set, and is otherwise reused. It is built from function1 and
                    // the item and handed on as a Function0.
                    boolean itemChanged = CollectionUtils4.changedOr(composer, hashtagFollowState, ComposeChangeBits.slot3Changed(i3));
                    Object remembered = composer.rememberedValue();
                    if (itemChanged || remembered == ComposerEmpty.VALUE) {
                        remembered = LambdaFactory.rememberItemClick(composer, function1, hashtagFollowState, 17);
                    }
                    // Passing null with default flag 4 and change bits 0 makes renderTagItem use
                    // Modifier2.EMPTY and compute all of its own change bits.
                    renderTagItem(composer, null, hashtagFollowState, (Function0) remembered, 0, 4);
                }
                ComposerImpl.endGroup(composerImpl, false);
                // While z2 is true, a spinner in the secondary color, centered in a full-width box
                // padded by 16.0f, follows the rows; otherwise an empty group under its own key is
                // opened.
                if (z2) {
                    composer.startReplaceGroup(377188290);
                    Modifier2 modifierA0E2 = PaddingModifiers.fillPadding(fillWidth, 16.0f);
                    LayoutPolicy measurePolicyA0m = ImageUrlFactory.centeredStackPolicy(false);
                    int iA06 = ComposeHelpers.currentHash(composer);
                    LocalValueMap localsA042 = ComposerImpl.currentLocals(composerImpl);
                    Modifier2 modifierA012 = ModifierChain.materialize(composer, modifierA0E2);
                    ComposerSetter.createNode(composer, composerImpl, function0);
                    NodeUpdater.set(composer, measurePolicyA0m, setPolicy);
                    NodeUpdater.set(composer, localsA042, setPolicyA1F);
                    ComposeHelpers.updateHash(composer, function12, setLocalsA0p, iA06);
                    NodeUpdater.set(composer, modifierA012, setModifierA0h);
                    ProgressHelper.spinner(composer, null, 1.5f, 384, 1, ImageUrlFactory.secondaryColor(composer));
                    ComposerImpl.endGroup(composerImpl, true);
                } else {
                    composer.startReplaceGroup(377499654);
                }
                ComposerImpl.endGroup(composerImpl, false);
            }
            // Closes the column node; the trace end runs only when tracing is on.
            if (ComposeHelpers.endNodesAndTrace(composerImpl, false, true)) {
                ComposerTracing.traceEnd(-417707035);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block captures every argument, including both flags, so the list can be
        // recomposed on its own.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new PaymentDetailsLambda(modifier22, function1, itemList, i, i2, 17, z, z2);
        }
    }
}
