/*
 * Renders one of five live-chat composable bodies from a single Function3, picked by the branch
 * index fixed at construction; invoke receives a scope or modifier argument, the composer and the
 * changed bitmask. The eight captured fields are generic and each branch casts them to the types
 * it needs, so the same field holds different kinds of values from branch to branch. Branches 0 to
 * 4 share one sequence: derive dirty bits, skip to the group end when nothing relevant changed,
 * otherwise start tracing when active, reuse or rebuild cached slot values, call the renderer and
 * end tracing. Branch 2 also emits three layout nodes directly through the composer, reusing
 * setter objects created for the first node.
 */
package app.ui;

import com.dalnera.barcelona.messaging.livechat.model.attachment.LiveChatAttachmentModel;
import com.dalnera.barcelona.messaging.livechat.model.attachment.LiveChatCommunityIcon;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.typedurl.ImageUrlBase;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Arity and captured values are fixed at construction; invoke reads the fields without changing
 * them, and a branch whose casts do not match what was captured fails with ClassCastException.
 */
public final class LiveChatAttachmentContent extends LambdaBase implements Function3 {
    /**
     * Selects the body in invoke: 0 caption row, 1 follow button, 2 attachment card, 3 section
     * header, 4 keyed action button; any other value makes invoke return null.
     */
    public final int branch;
    /**
     * Cast to ChatThreadRepository in branch 0, FollowButtonState2 in branch 1 and the
     * community-icon click Function0 in branch 2; only compared and captured in branches 3 and 4.
     */
    public final Object owner;
    public final String title;
    /**
     * ChatAttachmentAction in branch 0, the caption click Function0 in branch 2 and a StateHolder5
     * of ActionButtonState in branch 4; branches 1 and 3 only compare and capture it.
     */
    public final Object followState;
    /**
     * BindingHost in branch 0 and LiveChatAttachmentModel in branch 2; elsewhere it is compared
     * and captured in the cached click actions.
     */
    public final Object model;
    /**
     * Passed as the remembered registry in branch 0, cast to the preview click Function0 in branch
     * 2 and to LiveChatItemState in branch 4.
     */
    public final Object payload;
    /**
     * Unwrapped to MediaConfig in branch 0 and cast to a List of ImageUrlBase in branch 2, whose
     * first two entries feed the avatar row.
     */
    public final Object data;
    /**
     * Forwarded to every renderer call; in branch 2 a true value also shows the avatar and hides
     * the community name.
     */
    public final boolean enabled;

    public LiveChatAttachmentContent(Object model, Object data, Object followState,
            Object owner, Object payload, String title, int branch, boolean enabled) {
        // The 3 matches the three invoke parameters of Function3.
        super(3);
        this.branch = branch;
        this.owner = owner;
        this.title = title;
        this.followState = followState;
        this.model = model;
        this.payload = payload;
        this.data = data;
        this.enabled = enabled;
    }

    /**
     * The first argument is unused in branches 0, 1 and 4, is a ComposeScope in branch 2 and a
     * Modifier2 in branch 3; the second is always the composer and the third the caller's change
     * bits.
     */
    @Override
    public final Object invoke(Object ignored, Object composerObj, Object changed) {
        // Each branch is a separate composable body, chosen by the constructor's branch index.
        switch (branch) {
            case 0: {
                UiComposer composer = (UiComposer) composerObj;
                // Dirty bits come from the caller's changed argument and decide whether this body
                // runs or is skipped.
                int dirty = ComposerUtils.changedBitsOf(changed);
                // When needsRecompose is false, skipToGroupEnd keeps the previously emitted
                // content and none of the casts below run.
                if (!ComposerUtils.needsRecompose(composer, dirty, LambdaBase.lambdaChangeMask(dirty))) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(403885951);
                    }

                    var state = (ChatAttachmentAction) followState;
                    var value = title;
                    // data is unwrapped before the cast, so it holds a wrapper around the
                    // MediaConfig rather than the config itself.
                    var media = (MediaConfig) ComposerUtils.unwrapValue(data);
                    var target = (BindingHost) model;
                    // Looked up on every recomposition using title as the key, so a thread created
                    // later is picked up on the next pass.
                    boolean hasThread = ((ChatThreadRepository) owner).hasThread(value);
                    var registry = payload;

                    Object slot = composer.nextSlot();
                    // The lambda is built only when the slot is empty, so the one remembered from
                    // the first registry stays in use even if payload later differs.
                    if (slot == ComposerEmpty.EMPTY) {
                        slot = ComposeFactory.rememberLambda(composer, registry, 93);
                    }

                    ChatAttachmentRow.captionRow(composer, state, target, media, value, (Function1) slot, 1572864, hasThread, enabled);

                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(1266586933);
                    }
                }
                return Unit.INSTANCE;
            }

            case 1: {
                UiComposer composer = (UiComposer) composerObj;
                int dirty = ComposerUtils.changedBitsOf(changed);
                if (!ComposerUtils.needsRecompose(composer, dirty, ComposeFlags.scopeChangeMask(dirty, ignored))) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-548453161);
                    }

                    // The follow state is read through owner, not followState; followState is only
                    // compared for changes below.
                    var action = (FollowButtonState2) owner;
                    var value2 = action.state;
                    boolean isPending = value2.isPending;
                    String statusMsg = null;
                    // Only a pending request gets a status message formatted from title inside its
                    // own group; otherwise skipGroup runs, so either path performs one group
                    // operation and statusMsg stays null.
                    if (isPending) {
                        composer.startGroup(-276961771);
                        statusMsg = ComposeFactory.formatString(composer, title, 2131955205);
                        ImageUrlFactory.endGroupBool(composer, false);
                    } else {
                        ChangeTracker2.skipGroup(composer, 4379224, false);
                    }

                    // Not followed gives FOLLOW; followed and pending gives REQUESTED; followed
                    // and not pending gives FOLLOWING, so isPending only matters once isFollowed
                    // is true.
                    FollowButtonKind kind;
                    if (!action.isFollowed) {
                        kind = FollowButtonKind.FOLLOW;
                    } else if (isPending) {
                        kind = FollowButtonKind.REQUESTED;
                    } else {
                        kind = FollowButtonKind.FOLLOWING;
                    }

                    // The change flag is threaded through checks on followState, model, title,
                    // action, statusMsg, payload and data, and the combined result decides whether
                    // the cached click action is rebuilt.
                    boolean changedState = composer.changedObject(followState);

                    var value3 = title;
                    boolean flag1 = ComposerUtils.changedValue(composer, model, changedState);
                    boolean flagCombined = ComposerHelpers.anyChangedObjectsWithFlag(composer, value3, action, statusMsg, flag1);
                    flagCombined = ComposerUtils.changedValue(composer, payload, flagCombined);
                    flagCombined = ComposerUtils.changedFlagged(composer, data, flagCombined);

                    Object slot = composer.nextSlot();
                    // A new CartCardActions is built on the first composition or when any checked
                    // input changed; updateValue stores it so later passes reuse the same
                    // instance.
                    if (flagCombined || slot == ComposerEmpty.EMPTY) {
                        slot = new CartCardActions(model, data, followState, action, payload, value3, statusMsg, 2);
                        composer.updateValue(slot);
                    }

                    ChipRenderer.FollowButtonSized(composer, kind, (Function0) slot, 0, 8156, enabled);

                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(-459432756);
                    }
                }
                return Unit.INSTANCE;
            }

            case 2: {
                // Branch 2 receives a ComposeScope as its first argument and later uses it to
                // centre the bottom card.
                var scope = (ComposeScope) ignored;
                UiComposer composer4 = (UiComposer) composerObj;
                int dirty = ComposerUtils.changedBitsOf(changed);
                // Rejects a null scope before any rendering starts.
                NullChecks.checkParameter(scope, 0);
                // When the caller supplied no bits in mask 6, the composer computes them from the
                // scope; for example dirty 0 gets the scope's bits, while dirty 2 keeps 2.
                if ((dirty & 6) == 0) {
                    dirty |= ChangeTracker.changeBitsFor(composer4, scope);
                }

                if (!ComposerUtils.needsRecompose(composer4, dirty, ChangeTracker.defaultMaskFor(dirty))) {
                    composer4.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(1710571801);
                    }

                    var attachment = (LiveChatAttachmentModel) model;
                    var communityName = attachment.communityName;
                    // The community name is shown only when it is non-null, non-blank and enabled
                    // is false; "x" with enabled false is shown, but the same name with enabled
                    // true gives null.
                    String visibleCommunityName = (communityName == null || enabled || StringUtils3.isBlankString(communityName))
                            ? null : communityName;

                    var startAlignment = Alignment4.startAlignment;
                    var paddingSpec = PaddingFactory.paddingSpec(TdsSpacing.space1_5);
                    var parentModifier = Modifier2.Companion;
                    float space3_5 = TdsSpacing.space3_5;
                    Modifier2 paddingAll = PaddingModifiers.paddingAll(parentModifier, space3_5);

                    // A visible community name adds a fixed 104 width to the header, and the icon
                    // takes the weight instead of the title.
                    if (visibleCommunityName != null) {
                        float w = 104.0f;
                        var sizeMod = ImageUrlFactory.sizeModifier(parentModifier, w);
                        paddingAll = paddingAll.then(sizeMod);
                    }

                    boolean showAvatar = enabled;
                    String label = title;
                    var onIconClick = (Function0) owner;
                    // Measure policy for the header row, using the space1_5 spacing and start
                    // alignment.
                    var measure = BoxLayout2.measurePolicy(paddingSpec, composer4, startAlignment, 48);
                    int intDensity = ImageUrlFactory.toIntPx(CompositionLocals2.currentDensity(composer4));
                    var cNode = (UiComposerImpl) composer4;
                    var groupInfo = UiComposerImpl.currentLocals(cNode);
                    var layoutModifier = ModifierChain.chainModifier(composer4, paddingAll);

                    var nodeFactory = ComposeLambdas.emptyFunction0;
                    // A composer without an applier cannot emit nodes, so this reports the problem
                    // and throws before any node is created.
                    if (cNode.applier == null) {
                        CompositionLocals2.reportInvalidApplier();
                        throw ExceptionFactory2.createAndThrow();
                    }

                    // First layout node; the setters created below for it are reused by the two
                    // later nodes, which is why the later nodes pass measureSetter, localsSetter,
                    // keySetter and modifierUpdate.
                    ComposeNodeSetter.setComposeNode(composer4, cNode, nodeFactory);

                    var measureSetter = ComposeLambdas.emptyFunction2;
                    var localsSetter = ImageUrlFactory.layoutLambda(composer4, measure, measureSetter);
                    var keySetter = ComposerHelpers.rememberNullableMapping(composer4, groupInfo, localsSetter, intDensity);
                    var modifierSetter = ComposeLambdas.emptyFunction1;
                    var modifierUpdate = ChangeTracker2.rememberNodeUpdate(composer4, layoutModifier, modifierSetter);
                    var weightScope = WeightScope.INSTANCE;

                    // The avatar header is emitted only when enabled is true; otherwise an empty
                    // group with a different key takes its place.
                    if (showAvatar) {
                        Object slot1 = ImageUrlFactory.rememberValue(composer4, -445284047);
                        if (slot1 == ComposerEmpty.EMPTY) {
                            slot1 = ComposeFactory.rememberKeyed(composer4, 139);
                        }

                        ChatAvatarRenderer.sectionHeader(composer4, ImageUrlFactory.withData(parentModifier, slot1), 0, 0);
                    } else {
                        composer4.startGroup(-445209089);
                    }
                    // Closes whichever group the avatar if/else opened.
                    UiComposerImpl.endGroupWithMarker(cNode, false);

                    var titleStyle = ThemeProvider.getBannerStyle(composer4).primaryStyle;
                    long textColor = ColorConstants.textColor;
                    // Without a community name the title takes the row's remaining weight; with
                    // one it keeps its natural size.
                    Modifier2 title1Mod = visibleCommunityName == null
                            ? weightScope.weightModifier(parentModifier)
                            : parentModifier;

                    // Keyed value remembered once on the first composition and attached to the
                    // title modifier.
                    Object trackerSlot = composer4.nextSlot();
                    if (trackerSlot == ComposerEmpty.EMPTY) {
                        trackerSlot = ChangeTracker2.rememberKeyedValue(composer4, 140);
                    }

                    Modifier2 data2 = ImageUrlFactory.withData(title1Mod, trackerSlot);
                    long backgroundColor = ColorConstants.backgroundColor;
                    data2 = ImageUrlFactory.withBackground(data2, backgroundColor);

                    float space2 = TdsSpacing.space2;
                    float space1 = TdsSpacing.space1;
                    // The title draws title in the banner's primary style over backgroundColor
                    // with space2 horizontal and space1 vertical padding.
                    TextComposable2.renderTextSimple(composer4, PaddingModifiers.paddingHV(data2, space2, space1), titleStyle, label, textColor);

                    // The community icon is drawn only for a visible name, receives owner as its
                    // click handler and takes the weight the title gave up.
                    if (visibleCommunityName != null) {
                        composer4.startGroup(-444561220);
                        LiveChatCommunityIcon iconSource = attachment.communityIcon;
                        var arg = weightScope.weightModifier(parentModifier);
                        int iconSize = 24576;

                        long iconTint = ColorConstants.tintOf(textColor);

                        ChatCommunityIconRenderer.renderIcon(composer4, arg, iconSource, visibleCommunityName, onIconClick, iconSize, 0, iconTint);
                    } else {
                        composer4.startGroup(-444312321);
                    }
                    UiComposerImpl.endGroupWithMarker(cNode, false);
                    // The false call closes the icon group and the true call follows the end of
                    // the header node's children.
                    UiComposerImpl.endGroupWithMarker(cNode, true);

                    var paddingSpec2 = PaddingFactory.paddingSpec(space1);
                    // Second node's modifier: centred in the scope, clipped, bounded with a brush
                    // and an alpha derived from textColor, and given the default button shape.
                    Modifier2 boundedModifier = BoundsModifier.withBounds(
                            ImageUrlFactory.clipped(
                                    scope.alignInScope(Alignment4.centerAlignment, parentModifier)
                            ),
                            ChangeSource.sourceOf(SnapshotValueHelper.wrapInList(ImageUrlFactory.brushOf(ColorConstants.brushColor), ColorConstants.alphaOf(textColor))),
                            ButtonDefaults2.defaultShape
                    );

                    float space4 = TdsSpacing.space4;
                    var paddedLayout = PaddingModifiers.paddingEdges(
                            boundedModifier,
                            space4,
                            TdsSpacing.space12,
                            space4,
                            space3_5
                    );

                    // followState, data and payload are cast here only after the header is
                    // complete, so a wrong type fails partway through emitting the card.
                    var activity = (Function0) followState;
                    var f1List = (List) data;
                    var onPreviewClick = (Function0) payload;

                    var measure2 = IteratorUtils.measurePolicyWithFlags(paddingSpec2, composer4, 0);
                    int key2 = ChangeTracker2.currentGroupKey(composer4);
                    var groupInfo2 = UiComposerImpl.currentLocals(cNode);
                    var layoutModifier2 = ModifierChain.chainModifier(composer4, paddedLayout);

                    // Same setter order as the first node: create, measure policy, locals, layout
                    // block with the current group key, then modifier.
                    ComposeNodeSetter.setComposeNode(composer4, cNode, nodeFactory);
                    NodeUpdater.updateNode(composer4, measure2, measureSetter);
                    NodeUpdater.updateNode(composer4, groupInfo2, localsSetter);
                    ChangeTracker2.updateLayoutBlock(composer4, modifierSetter, keySetter, key2);
                    NodeUpdater.updateNode(composer4, layoutModifier2, modifierUpdate);

                    // The message body uses the banner's secondary style with sizes converted from
                    // 30 and 31 sp and background colour backgroundColor.
                    var text = attachment.messageText;
                    var bannerStyle = ThemeProvider.getBannerStyle(composer4).secondaryStyle;
                    var font2 = TextStyle4.DEFAULT;
                    long fontSize = ColorUtils2.toSp(30);
                    long lineHeight = ColorUtils2.toSp(31);

                    Object slot = composer4.nextSlot();
                    if (slot == ComposerEmpty.EMPTY) {
                        slot = ComposeFactory.rememberKeyed(composer4, 141);
                    }

                    TextComposable2.renderTextFull(null, composer4, ImageUrlFactory.withData(parentModifier, slot), bannerStyle, null, null, font2, text, null, 0, 0, 2, 2, 200064, 438, 41936, backgroundColor, fontSize, lineHeight, false);

                    var paddingSpec3 = PaddingFactory.paddingSpec(space2);
                    Object trackerSlot2 = composer4.nextSlot();
                    if (trackerSlot2 == ComposerEmpty.EMPTY) {
                        trackerSlot2 = ComposeFactory.rememberKeyed(composer4, 142);
                    }
                    var rowModifier = ImageUrlFactory.withData(parentModifier, trackerSlot2);
                    var measurePolicy3 = BoxLayout2.measurePolicy(paddingSpec3, composer4, startAlignment, 48);
                    int key3 = ChangeTracker2.currentGroupKey(composer4);
                    var groupInfo3 = UiComposerImpl.currentLocals(cNode);
                    var layoutModifier3 = ModifierChain.chainModifier(composer4, rowModifier);

                    // Third node, a row with space2 spacing holding the avatars and the preview.
                    ComposeNodeSetter.setComposeNode(composer4, cNode, nodeFactory);
                    NodeUpdater.updateNode(composer4, measurePolicy3, measureSetter);
                    NodeUpdater.updateNode(composer4, groupInfo3, localsSetter);
                    ChangeTracker2.updateLayoutBlock(composer4, modifierSetter, keySetter, key3);
                    NodeUpdater.updateNode(composer4, layoutModifier3, modifierUpdate);

                    // Avatars render only when the list has a first image; the second entry is
                    // taken from index 1 and passed along with it.
                    var first = (ImageUrlBase) ListUtils5.firstOrNull(f1List);

                    if (first != null) {
                        composer4.startGroup(-1651743049);
                        var second = (ImageUrlBase) ListUtils5.itemAt(f1List, 1);
                        AvatarRow.renderAvatars(composer4, AvatarStyles.DEFAULT, first, second);
                    } else {
                        composer4.startGroup(-1651581291);
                    }

                    // Closes the avatar group opened by either branch of the if/else above.
                    UiComposerImpl.endGroupWithMarker(cNode, false);

                    // Preview tint is backgroundColor scaled by 0.95.
                    long previewTint = ColorConstants.scaledColor(0.95F, backgroundColor);
                    ChatAttachmentPreview.renderAttachmentPreview(composer4, null, attachment, onPreviewClick, 48, 4, previewTint);
                    UiComposerImpl.endGroupWithMarker(cNode, true);

                    // Caption text comes from a string resource and is clickable through the
                    // followState action.
                    var caption = StringResources.getString(composer4, 2131969725);
                    var captionModifier = PaddingModifiers.paddingEdges(parentModifier, 0.0F, TdsSpacing.space0_5, 0.0F, 0.0F);

                    ChatCaptionRenderer.renderCaption(composer4, captionModifier, caption, activity, 0, 0);

                    // Unlike the other branches, tracing ends only when shouldTrace confirms it
                    // for this composer.
                    if (ComposerTracing.shouldTrace(cNode, true)) {
                        ComposerTracing.traceEnd(-1322327656);
                    }
                }
                return Unit.INSTANCE;
            }

            case 3: {
                var modifier = (Modifier2) ignored;
                UiComposer composer = (UiComposer) composerObj;
                int dirty = ComposerUtils.changedBitsOf(changed);
                // Rejects a null modifier; the same mask 6 fallback as branch 2 then fills dirty
                // from the modifier.
                NullChecks.checkParameter(modifier, 0);
                if ((dirty & 6) == 0) {
                    dirty |= ChangeTracker.changeBitsFor(composer, modifier);
                }
                if (!ComposerUtils.needsRecompose(composer, dirty, ChangeTracker.defaultMaskFor(dirty))) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-1571729454);
                    }

                    // The flag is threaded through checks on data, owner, title, followState,
                    // payload and model; any change rebuilds the cached AudienceSelectAction.
                    boolean f1 = composer.changedObject(data);
                    f1 = ComposerUtils.changedValue(composer, owner, f1);
                    var str = title;
                    boolean f2 = ComposerUtils.changedFlagged(composer, str, f1);
                    f2 = ComposerUtils.changedValue(composer, followState, f2);
                    f2 = ComposerUtils.changedValue(composer, payload, f2);
                    f2 = ComposerUtils.changedValue(composer, model, f2);

                    Object slot = composer.nextSlot();
                    if (f2 || slot == ComposerEmpty.EMPTY) {
                        slot = new AudienceSelectAction(data, owner, payload, model, followState, str, 33);
                        composer.updateValue(slot);
                    }

                    // Moves the modifier's change bits into the renderer's flag position: dirty 6
                    // shifted left 6 gives 384, and masking with 896 keeps only bits 7 to 9.
                    ChatSectionHeader.renderHeader(composer, modifier, (Function0) slot, (dirty << 6) & 896, 0, enabled);

                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(-1634803196);
                    }
                }
                return Unit.INSTANCE;
            }

            case 4: {
                UiComposer composer5 = (UiComposer) composerObj;
                int dirty = ComposerUtils.changedBitsOf(changed);

                // Only bits 0 and 4 of dirty are tested against 16, so for example dirty 16 gives
                // 16 and dirty 17 gives 17.
                if (!ComposerUtils.needsRecompose(composer5, dirty, ComposerUtils.maskDiffers(dirty & 0x11, 16))) {
                    composer5.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-1253471206);
                    }

                    var key = title;
                    var item = (LiveChatItemState) payload;
                    var itemId = item.id;
                    // The group key combines title and the item id, so content stays tied to its
                    // item when the list changes order.
                    composer5.startGroupKeyed(-2069673100, composer5.keyFor(key, itemId));

                    // useSimpleButton picks a labelled button; otherwise an icon button with a
                    // list of entries and a separate selection callback is drawn.
                    if (item.useSimpleButton) {
                        composer5.startGroup(-2069673436);
                        var label = item.actionLabel;
                        var state2 = (StateHolder5) followState;
                        // Computed from two reads of the current ActionButtonState, so a state
                        // update between reads is possible only if the holder changes mid-call.
                        boolean buttonEnabled = !((ActionButtonState) state2.getValue()).isLoading
                                && !((ActionButtonState) state2.getValue()).isEnabled;
                        boolean a = composer5.changedObject(model);
                        a = ChangeTracker.changedForItem(composer5, owner, key, item, a);

                        Object slot = composer5.nextSlot();
                        // The click action captures model, item, owner and title and is rebuilt
                        // when model or the item-related inputs change.
                        if (a || slot == ComposerEmpty.EMPTY) {
                            slot = new ChatMediaClickAction(model, item, owner, key, 28);
                            composer5.updateValue(slot);
                        }

                        ChatActionButton.buttonWithLabel(composer5, null, label, (Function0) slot, 0, 8, buttonEnabled);
                    } else {
                        composer5.startGroup(-2069645658);
                        var label = item.actionLabel;
                        var icon = item.icon;
                        boolean isEnabled = enabled;
                        // The selection callback depends on enabled, item, title, model and data;
                        // a change in any of them rebuilds it.
                        boolean a = composer5.changedBoolean(isEnabled);
                        a = ComposerHelpers.anyChangedObjectsWithFlagsB(composer5, item, key, a, composer5.changedObject(model));
                        a = ComposerUtils.changedValue(composer5, data, a);

                        Object slot = composer5.nextSlot();
                        if (a || slot == ComposerEmpty.EMPTY) {
                            slot = new ChatMediaStateFactory(data, item, model, key, 7, isEnabled);
                            composer5.updateValue(slot);
                        }

                        Function1 a2 = (Function1) slot;
                        var items = item.items;
                        // The items list is remembered separately and rebuilt only when the
                        // collection changes or on first use.
                        boolean f = composer5.changedCollection(items);
                        Object item2 = composer5.nextSlot();
                        if (f || item2 == ComposerEmpty.EMPTY) {
                            item2 = ComposeFactory.rememberItems(composer5, items);
                        }

                        ItemList2 list = (ItemList2) item2;
                        var state4 = (StateHolder5) followState;
                        boolean enabled2 = !((ActionButtonState) state4.getValue()).isLoading
                                && !((ActionButtonState) state4.getValue()).isEnabled;
                        // Marks the button whose item id matches the query in the current
                        // ActionButtonState.
                        boolean a3 = NullChecks.areEqual(((ActionButtonState) state4.getValue()).query, itemId);
                        // The flag is recomputed from item, title, model and enabled only, so a
                        // change in data alone does not rebuild the click callback.
                        a = ComposerHelpers.anyChangedObjectsWithFlagsB(composer5, item, key, composer5.changedObject(model), composer5.changedBoolean(isEnabled));

                        Object slot2 = composer5.nextSlot();
                        if (a || slot2 == ComposerEmpty.EMPTY) {
                            slot2 = new CallbackLambda(item, model, key, 22, isEnabled);
                            composer5.updateValue(slot2);
                        }

                        ChatActionButton.buttonWithIcon(composer5, null, icon, label, (Function0) slot2, a2, list, 0, 8, enabled2, a3);
                    }
                    var cNode = (UiComposerImpl) composer5;
                    // Closes the keyed group opened for this item before tracing ends.
                    UiComposerImpl.endReusableGroup(cNode);
                    if (ModifierChain2.checkChangedAndClear(cNode)) {
                        ComposerTracing.traceEnd(-673078894);
                    }
                }
                return Unit.INSTANCE;
            }

            // An unknown branch renders nothing and returns null instead of Unit.
            default:
                return null;
        }
    }
}
