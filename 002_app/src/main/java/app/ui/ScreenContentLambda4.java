/*
 * Implements a three-argument callback whose behaviour depends on tag. Tags 0 and 2 to 6 and the
 * default draw UI through a UiComposer passed as the second argument, while tag 1 handles a tap on
 * a recent-search row. The three captured objects are cast to different types in each branch, so
 * an instance must be built with the captures its tag expects or a cast fails. Each drawing branch
 * reads change bits from the third argument. It then either draws its content, with trace start
 * and end calls around it while tracing is active, or skips to the end of its group.
 */
package app.ui;

import android.content.res.Resources;

import com.dalnera.avatars.unlockables.data.model.AvatarQuestModel;
import com.dalnera.avatars.unlockables.data.model.QuestProgress;
import com.dalnera.avatars.unlockables.data.model.QuestReward;
import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.meta.hatch.analytics.HatchSkillOAuthOrigin;
import com.meta.hatch.ui.chat.actions.HatchConnectorViewModel;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ScreenContentLambda4
extends LambdaBase
implements Function3 {
    // selects which composable body this merged lambda runs
    public final int tag;
    /**
     * Type depends on tag: ComposeState (0), ChatListController (1), the link view model (2),
     * FollowerState (3), QuestListHolder (4), ShelfSource (5), and the value passed to
     * CollectionUtils4.readState and read as ConnectorScreenState (6); the default branch never
     * reads it.
     */
    public final Object secondCapture;
    /**
     * Type depends on tag: ButtonSize2 (0), a Function3 result callback (1), link actions (2), a
     * possibly null Integer follower count (3), SetClearingObserver (4 and 5),
     * HatchConnectorViewModel (6) and ClipSpec (default).
     */
    public final Object thirdCapture;
    /**
     * Type depends on tag: SuspendFunction2 (0), the object passed to
     * SessionProvider5.notifyNavigator (1), a ValueState holding QuestLinkState (2), Resources
     * (3), the quest handler (4), the game-click Function1 (5), the connect target (6) and the
     * vote Function1 (default).
     */
    public final Object firstCapture;

    /**
     * The first object goes to firstCapture, the second to secondCapture and the third to
     * thirdCapture, whatever the field order; the 3 given to LambdaBase matches the three
     * parameters of Function3.invoke.
     */
    public ScreenContentLambda4(int n, Object object, Object object2, Object object3) {
        this.tag = n;
        this.secondCapture = object2;
        this.thirdCapture = object3;
        this.firstCapture = object;
        super(3);
    }

    /**
     * For the drawing tags the first argument is only read by ListHelpers.changedFlag or, in the
     * default branch, as the selected boolean; the second is the UiComposer and the third boxes
     * the change bits read by readChangedBits. Tag 1 instead takes a FeedItemRecord, an int
     * position and a boolean flag.
     */
    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        int traceKey;
        UiComposer composer;
        switch (this.tag) {
            // Draws one follow-up through FollowUpsScreenComponents.renderFollowUp from the three
            // captures; whether to draw or skip depends only on the change bits, as the first
            // argument is not consulted.
            case 0: {
                composer = (UiComposer) object2;
                int changed = CollectionUtils4.readChangedBits(object3);
                if (CollectionUtils4.shouldExecute(composer, changed, LambdaBase.hasChangedBits(changed))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(733463732);
                    }
                    ComposeState state = (ComposeState) this.secondCapture;
                    FollowUpsScreenComponents.renderFollowUp(composer, null, (ButtonSize2) this.thirdCapture, state, (SuspendFunction2) this.firstCapture, 0, 8);
                    if (ComposerTracing.isTracingActive()) {
                        traceKey = 547256059;
                        ComposerTracing.traceEnd(traceKey);
                    }
                    break;
                }
                // Reached when shouldExecute returns false: the composer skips this group's stored
                // content instead of running the body. Every drawing branch below ends its skip
                // path the same way.
                composer.skipToGroupEnd();
                break;
            }
            // Handles a tap on a recent-search row. It logs the tap with the surface name
            // "INBOX_RECENT_SEARCHES" and resubmits the row's itemId, parsed by
            // NumberParser.parseQuery, with the tapped position and flag. It then calls
            // notifyNavigator with the first capture and reports the itemId and the row's mapped
            // authors to the captured Function3, whose third argument is null.
            case 1: {
                FeedItemRecord record = (FeedItemRecord) object;
                int position = CollectionUtils4.readChangedBits(object2);
                boolean flag = CollectionUtils4.toBoolean(object3);
                // The record is checked before the logger, the query and the author list use it.
                Preconditions.checkArgNotNull(record, 0);
                ChatListController controller = (ChatListController) this.secondCapture;
                controller.searchSession.logger.logHistoryUpClick(record, "INBOX_RECENT_SEARCHES");
                String itemId = record.itemId;
                controller.submitQuery(null, NumberParser.parseQuery(itemId), position, true, flag, false);
                SessionProvider5.notifyNavigator(this.firstCapture);
                Function3 function = (Function3) this.thirdCapture;
                List authors = record.author;
                // Each addNextMapped call has to take one element from the iterator, otherwise
                // this loop would never end; an empty author list leaves mapped empty.
                ArrayList mapped = CollectionUtils4.newArrayList();
                Iterator iterator = authors.iterator();
                while (iterator.hasNext()) {
                    ListHelpers.addNextMapped(mapped, iterator);
                }
                function.invoke(itemId, ImmutableListFactory.copyOf(mapped), null);
                break;
            }
            // Draws a panel for testing in-app links, fed by the QuestLinkState in the captured
            // ValueState. It holds explanatory text, an editable URL field, an Open link button,
            // an editable name field, a Save link button and an optional footer. The layout uses a
            // spacedBy(space3) arrangement and a modifier from ComposeUtils2.addSpace4.
            case 2: {
                composer = (UiComposer) object2;
                int changed = CollectionUtils4.readChangedBits(object3);
                if (CollectionUtils4.shouldExecute(composer, changed, ListHelpers.changedFlag(changed, object))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(259769402);
                    }
                    Modifier3 modifier = ComposeUtils2.addSpace4(Modifier3.Companion);
                    SpacedArrangement arrangement = AlignmentHelper.spacedBy(TdsSpacing.space3);
                    Object viewModel = this.secondCapture;
                    Object linkActions = this.thirdCapture;
                    ValueState linkState = (ValueState) this.firstCapture;
                    LayoutPolicy measurePolicy = ComposeUtils2.getLayoutWithFlags(arrangement, composer, 0);
                    int keyHash = ComposeNodeHelper.currentKeyHash(composer);
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    PersistentFeedMap locals = UiComposerImpl.getCompositionLocals(composerImpl);
                    Modifier3 chained = ModifierChain.chainModifier(composer, modifier);
                    Function0 factory = EmptyLambda.noOp;
                    // With a null node on the composer the invalid applier is reported and an
                    // exception thrown, so nothing below runs and no content is set.
                    if (composerImpl.node == null) {
                        ComposeNodeHelper.reportInvalidApplier();
                        throw ExceptionFactory.createAndThrow();
                    }
                    // The node is entered with setComposeContent first and only then given its
                    // measure policy, locals, modifier and key hash by updateNode; tags 3 and 5
                    // follow the same two steps.
                    ComposerSetter.setComposeContent(composer, composerImpl, factory);
                    NodeUpdater3.updateNode(composer, measurePolicy, locals, chained, keyHash);
                    TextComposable2.renderDescription(composer, ImageUrlFactory.getTextStyle(composer),
                            "Opens Threads' URL handler inside the app. This does not test Android App Links verification or browser routing.",
                            ImageUrlFactory.getTextColor(composer));
                    String url = ((QuestLinkState) linkState.getValue()).url;
                    // Remember pattern used throughout this class: the slot value is reused unless
                    // the view model instance changed or the slot still holds EmptyMarker19.EMPTY.
                    // Only then is a new ViewModelCallbackReference (code 27) built and stored, so
                    // the same callback object survives recompositions while the view model stays
                    // the same.
                    boolean urlChanged = composer.changedInstance(viewModel);
                    Object urlCallback = composer.rememberedValue();
                    if (urlChanged || urlCallback == EmptyMarker19.EMPTY) {
                        urlCallback = new ViewModelCallbackReference(viewModel, 27);
                        composer.updateRememberedValue(urlCallback);
                    }
                    Function1 onUrlChange = (Function1) (ActionCallback4) urlCallback;
                    // The deep-link callback depends on both linkActions and the view model, so a
                    // change in either one rebuilds the DeepLinkLambda.
                    boolean linkChanged = CollectionUtils4.changedInstances(composer, linkActions, viewModel);
                    Object linkCallback = composer.rememberedValue();
                    if (linkChanged || linkCallback == EmptyMarker19.EMPTY) {
                        linkCallback = new DeepLinkLambda(33, viewModel, linkActions);
                        composer.updateRememberedValue(linkCallback);
                    }
                    // The URL field gets both the change callback and the deep-link callback; the
                    // name field below passes null in that second place.
                    EditDeleteLinkComposables.renderLinkItem(composer, null, url, "Deep link or universal link", onUrlChange, (Function1) linkCallback, 24960, 8, true);
                    // Open link is enabled only when the state is enabled and its URL is not blank
                    // under StringUtils2.isBlank; for example enabled false gives false whatever
                    // the URL holds.
                    boolean openEnabled = ((QuestLinkState) linkState.getValue()).enabled && !StringUtils2.isBlank(((QuestLinkState) linkState.getValue()).url);
                    Alignment4 buttonScale = SheetModifiers.scaleLarge;
                    boolean openChanged = CollectionUtils4.changedInstances(composer, linkActions, viewModel);
                    Object openCallback = composer.rememberedValue();
                    // Unlike the other callbacks here, a rebuild goes through
                    // ComposeHelpers.rememberPairRef with linkActions, the view model and code 20,
                    // not through an inline updateRememberedValue call.
                    Function0 onOpen = (Function0) (openChanged || openCallback == EmptyMarker19.EMPTY ? ComposeHelpers2.rememberPairRef(composer, linkActions, viewModel, 20) : openCallback);
                    UiComposer buttonComposer = composer;
                    ActionButton4.renderButton(buttonComposer, buttonScale, null, "Open link", onOpen, 432, 32744, openEnabled);
                    String label = ((QuestLinkState) linkState.getValue()).label;
                    boolean labelChanged = composer.changedInstance(viewModel);
                    Object labelCallback = composer.rememberedValue();
                    if (labelChanged || labelCallback == EmptyMarker19.EMPTY) {
                        labelCallback = new ViewModelCallbackReference(viewModel, 28);
                        composer.updateRememberedValue(labelCallback);
                    }
                    Function1 onLabelChange = (Function1) (ActionCallback4) labelCallback;
                    boolean saveDefault = false;
                    EditDeleteLinkComposables.renderLinkItem(composer, null, label, "Link name", onLabelChange, null, 384, 56, false);
                    boolean saveChanged = composer.changedInstance(viewModel);
                    Object saveCallback = composer.rememberedValue();
                    if (saveChanged || saveCallback == EmptyMarker19.EMPTY) {
                        saveCallback = new SaveLinkLambda(viewModel, 33);
                        composer.updateRememberedValue(saveCallback);
                    }
                    ActionCallback4 onSave = (ActionCallback4) saveCallback;
                    // Save link uses the same rule as Open link; when the rule fails the value
                    // falls back to saveDefault, which is false.
                    boolean saveEnabled = ((QuestLinkState) linkState.getValue()).enabled && !StringUtils2.isBlank(((QuestLinkState) linkState.getValue()).url) ? true : saveDefault;
                    ActionButton4.renderButton(buttonComposer, buttonScale, null, "Save link", (Function0) onSave, 432, 32744, saveEnabled);
                    String footerText = ((QuestLinkState) linkState.getValue()).footerText;
                    // With no footer the branch only opens group 1721270172 and draws nothing;
                    // with a footer the text is drawn in the colour of the style looked up with
                    // key 1721270173.
                    if (footerText == null) {
                        composer.startGroup(1721270172);
                    } else {
                        TextComposable2.renderLabel(composer, footerText, ImageUrlFactory.getStyleByKeyB(composer, 1721270173).color);
                    }
                    // This branch finishes through ComposeChangeBits.rememberSkipFrameCached
                    // rather than isTracingActive, and its true result decides whether the trace
                    // section is ended.
                    if (ComposeChangeBits.rememberSkipFrameCached(composerImpl, false)) {
                        traceKey = -457803412;
                        ComposerTracing.traceEnd(traceKey);
                    }
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
            // Draws a follower line: a spacedBy(space1) layout with an optional name and an
            // optional follower count, each in its own text style and colour.
            case 3: {
                composer = (UiComposer) object2;
                int changed = CollectionUtils4.readChangedBits(object3);
                if (CollectionUtils4.shouldExecute(composer, changed, ListHelpers.changedFlag(changed, object))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-1658022074);
                    }
                    SpacedArrangement arrangement = AlignmentHelper.spacedBy(TdsSpacing.space1);
                    FollowerState followerState = (FollowerState) this.secondCapture;
                    Integer followerCount = (Integer) this.thirdCapture;
                    Resources resources = (Resources) this.firstCapture;
                    EmptyModifier modifier = Modifier3.Companion;
                    LayoutPolicy measurePolicy = ComposeUtils2.getLayoutWithFlags(arrangement, composer, 0);
                    int keyHash = ComposeNodeHelper.currentKeyHash(composer);
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    PersistentFeedMap locals = UiComposerImpl.getCompositionLocals(composerImpl);
                    Modifier3 chained = ModifierChain.chainModifier(composer, modifier);
                    Function0 factory = EmptyLambda.noOp;
                    if (composerImpl.node == null) {
                        ComposeNodeHelper.reportInvalidApplier();
                        throw ExceptionFactory.createAndThrow();
                    }
                    ComposerSetter.setComposeContent(composer, composerImpl, factory);
                    NodeUpdater3.updateNode(composer, measurePolicy, locals, chained, keyHash);
                    String name;
                    // The placeholder flag swaps displayName for a string resource resolved inside
                    // the group. The two name sources open different group keys (846532102 and
                    // 846651917), so the composer keeps their content apart.
                    if (followerState.usePlaceholder) {
                        composer.startGroup(846532102);
                        name = ComposeUtils.resolveStringInGroup(composer, composerImpl, 2131953591, false);
                    } else {
                        composer.startGroup(846651917);
                        UiComposerImpl.clearSkipping(composerImpl, false);
                        name = followerState.displayName;
                    }
                    // When the name is null nothing is drawn and only group 846996699 is opened.
                    if (name != null) {
                        TextComposable2.renderText(composer, ImageUrlFactory.getStyleByKeyA(composer, 846752233).style, name, ImageUrlFactory.getSecondaryTextColor(composer));
                    } else {
                        composer.startGroup(846996699);
                    }
                    UiComposerImpl.clearSkipping(composerImpl, false);
                    // A null followerCount draws nothing and only opens group 847649435. Otherwise
                    // resources must be non-null, and the count formatted by
                    // NumberFormatter.formatCount goes with the raw int to the
                    // barcelona_follower_count plurals resource, where the int is the quantity
                    // that picks the wording, so 1 and 5 can read differently.
                    if (followerCount != null) {
                        composer.startGroup(847066697);
                        int count = followerCount.intValue();
                        Preconditions.checkNotNull(resources);
                        String countText = SessionProvider5.resolvePlural(composer, NumberFormatter.formatCount(resources, followerCount), R.plurals.barcelona_follower_count,
                                count);
                        TextComposable2.renderText(composer, ComposeModifierHelpers.getBodyStyle(composer), countText, ImageUrlFactory.getTertiaryTextColor(composer));
                    } else {
                        composer.startGroup(847649435);
                    }
                    // This branch finishes through ComposerHelpers.shouldEndGroup, whose true
                    // result leads to the trace end.
                    if (ComposerHelpers.shouldEndGroup(composerImpl, false, true)) {
                        traceKey = -727592048;
                        ComposerTracing.traceEnd(traceKey);
                    }
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
            // Draws the avatar quests shelf: a column holding a scaffold, whose header has a
            // title, action text and a see-all callback, then a row with one QuestItemRow per
            // quest. The shelf and every quest row are wrapped by QuestItemModifier.create with
            // the observer, a string key, an impression callback and the same 1000L argument, and
            // each key is also passed to ComposeLogger.log.
            case 4: {
                composer = (UiComposer) object2;
                int changed = CollectionUtils4.readChangedBits(object3);
                if (CollectionUtils4.shouldExecute(composer, changed, ListHelpers.changedFlag(changed, object))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-77201161);
                    }
                    Object questHandler = this.firstCapture;
                    SetClearingObserver observer = (SetClearingObserver) this.thirdCapture;
                    QuestListHolder questListHolder = (QuestListHolder) this.secondCapture;
                    EmptyModifier modifier = Modifier3.Companion;
                    DefaultArrangement arrangement = AlignmentHelper.defaultArrangement;
                    VerticalAlignment alignment = AlignmentConstants.centerVertical;
                    LayoutPolicy columnPolicy = AnimationState6.createLayout(arrangement, composer, alignment, 0);
                    int keyHash = ImageUrlFactory.alignmentToInt(ComposeNodeHelper.currentLocalCompositionKey(composer));
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    PersistentFeedMap locals = UiComposerImpl.getCompositionLocals(composerImpl);
                    Modifier3 chained = ModifierChain.chainModifier(composer, modifier);
                    Function0 factory = EmptyLambda.noOp;
                    if (composerImpl.node == null) {
                        ComposeNodeHelper.reportInvalidApplier();
                        throw ExceptionFactory.createAndThrow();
                    }
                    ComposerSetter.setComposeContent(composer, composerImpl, factory);
                    // The column's node values are applied as a chain in which each helper takes
                    // the previous setter and returns the next, giving localsSetter, keyHashSetter
                    // and modifierSetter. The row below reuses these setters for its own policy,
                    // locals, key hash and modifier, so they must exist before the row is built.
                    SuspendFunction2 policySetter = EmptyLambda.measurePolicySetter;
                    SuspendFunction2 localsSetter = ImageUrlFactory.applyMeasurePolicy(composer, columnPolicy, policySetter);
                    SuspendFunction2 keyHashSetter = ComposeChangeBits.applyLocals(composer, locals, localsSetter, keyHash);
                    Function1 nodeUpdater = EmptyLambda.nodeUpdater;
                    SuspendFunction2 modifierSetter = ComposerHelpers.createBinding(composer, chained, nodeUpdater);
                    // Three string resources supply the scaffold title and the header's title and
                    // action text.
                    String title = ComposeStrings.resolveString(composer, 2131961705);
                    String headerTitle = ComposeStrings.resolveString(composer, 2131961706);
                    String headerAction = ComposeStrings.resolveString(composer, 2131961707);
                    boolean handlerChanged = composer.changed(questHandler);
                    Object seeAllCallback = composer.rememberedValue();
                    // See-all and impression callbacks are rebuilt only when questHandler changed
                    // or the slot is empty, through createClickHandler (code 212) and
                    // createLambdaWithKey (code 213); the 0 << 6 argument below evaluates to 0.
                    Function0 onSeeAll = (Function0) (handlerChanged || seeAllCallback == EmptyMarker19.EMPTY ? ComposeUtils.createClickHandler(composer, questHandler, 212) : seeAllCallback);
                    QuestShelfHeader header = new QuestShelfHeader(headerTitle, headerAction, onSeeAll);
                    ComposeLogger.log("game_hub_avatar_quests_shelf");
                    boolean impressionChanged = composer.changed(questHandler);
                    Object impressionCallback = composer.rememberedValue();
                    ComposeScaffold.render(composer,
                            QuestItemModifier.create(modifier, observer, "game_hub_avatar_quests_shelf",
                            (Function0) (impressionChanged || impressionCallback == EmptyMarker19.EMPTY ? ComposerHelpers.createLambdaWithKey(composer, questHandler, 213) : impressionCallback), 1000L), null, header, title,
                            0 << 6, 8);
                    // The row uses a fresh default arrangement with the same vertical centring as
                    // the column, and its key hash comes from getChangedMask, not from the local
                    // composition key used for the column.
                    LayoutPolicy rowPolicy = AnimationState6.createLayout(AlignmentHelper.createDefaultArrangement(), composer, alignment, 0);
                    int rowKeyHash = ComposerHelpers.getChangedMask(composer);
                    PersistentFeedMap rowLocals = UiComposerImpl.getCompositionLocals(composerImpl);
                    Modifier3 rowModifier = ModifierChain.chainModifier(composer, modifier);
                    ComposerSetter.setComposeContent(composer, composerImpl, factory);
                    NodeUpdater3.updateNodeValue(composer, rowPolicy, policySetter);
                    NodeUpdater3.updateNodeValue(composer, rowLocals, localsSetter);
                    ComposerHelpers.bindChanged(composer, nodeUpdater, keyHashSetter, rowKeyHash);
                    NodeUpdater3.updateNodeValue(composer, rowModifier, modifierSetter);
                    composer.startGroup(647192275);
                    List quests = ((QuestList) questListHolder).items;
                    int size = quests.size();
                    // Index loop over the quest list; an empty list opens group 647192275 but
                    // draws no rows. Each quest must have a non-null id, which becomes the row
                    // key: id "42" gives "quest_42", which is logged and handed to
                    // QuestItemModifier.create.
                    for (int i = 0; i < size; i++) {
                        AvatarQuestModel quest = (AvatarQuestModel) quests.get(i);
                        String questId = quest.getQuestId();
                        Preconditions.checkNotNull(questId);
                        String questKey = StringUtils.concat("quest_", questId);
                        ComposeLogger.log(questKey);
                        // Impression (code 173) and click (code 174) callbacks are remembered for
                        // each pair of handler and quest, so a row keeps both callbacks while
                        // neither of the two changes.
                        boolean questChanged = CollectionUtils4.changedObjects(composer, questHandler, quest);
                        Object questImpression = composer.rememberedValue();
                        if (questChanged || questImpression == EmptyMarker19.EMPTY) {
                            questImpression = new ActionRunner7(173, questHandler, quest);
                            composer.updateRememberedValue(questImpression);
                        }
                        Modifier3 questModifier = QuestItemModifier.create(modifier, observer, questKey, (Function0) questImpression, 1000L);
                        String questTitle = quest.getTitle();
                        String questSubtitle = quest.getSubtitle();
                        QuestProgress progress = quest.getProgress();
                        QuestReward reward = quest.getReward();
                        long duration = ImageUrlFactory.getDurationMs(composer);
                        boolean clickChanged = CollectionUtils4.changedObjects(composer, questHandler, quest);
                        Object questClick = composer.rememberedValue();
                        if (clickChanged || questClick == EmptyMarker19.EMPTY) {
                            questClick = new ActionRunner7(174, questHandler, quest);
                            composer.updateRememberedValue(questClick);
                        }
                        QuestItemRow.render(composer, questModifier, progress, reward, questTitle, questSubtitle, (Function0) questClick, null, 0, 64, duration);
                    }
                    UiComposerImpl.clearSkipping(composerImpl, false);
                    if (ComposeChangeBits.rememberSkipFrame(composerImpl)) {
                        traceKey = 2131586460;
                        ComposerTracing.traceEnd(traceKey);
                    }
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
            // Draws the remixable games shelf: a scaffold whose title comes from a string
            // resource, then a RemixableShelf of the captured games. The shelf key is built from
            // the games' targets, so the keyed group, the log entry and the impression modifier
            // all follow the current set of targets.
            case 5: {
                composer = (UiComposer) object2;
                int changed = CollectionUtils4.readChangedBits(object3);
                if (CollectionUtils4.shouldExecute(composer, changed, ListHelpers.changedFlag(changed, object))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(227705611);
                    }
                    GameList games = ((ShelfHolder) (ShelfSource) this.secondCapture).items;
                    boolean gamesChanged = composer.changed(games);
                    Object targetsValue = composer.rememberedValue();
                    // The target list is rebuilt only when games changed or the slot is empty: one
                    // entry per game, each Binding's target in game order, then passed with the
                    // composer to ComposeUtils.toStableList.
                    if (gamesChanged || targetsValue == EmptyMarker19.EMPTY) {
                        AbstractCollection targets = ListFactory2.createCollection(games);
                        Iterator iterator = games.iterator();
                        while (iterator.hasNext()) {
                            targets.add(((Binding) iterator.next()).target);
                        }
                        targetsValue = ComposeUtils.toStableList(composer, targets);
                    }
                    Iterable gameTargets = (Iterable) targetsValue;
                    boolean targetsChanged = composer.changed(gameTargets);
                    Object joinedValue = composer.rememberedValue();
                    // The joined string is remembered on its own and rebuilt only when the target
                    // list changes; each element goes through DispatchFunction12 (code 20) and the
                    // results are separated by commas.
                    if (targetsChanged || joinedValue == EmptyMarker19.EMPTY) {
                        Preconditions.checkArgNotNull(gameTargets, 0);
                        joinedValue = SessionProvider5.joinWith(",", gameTargets, new DispatchFunction12(20));
                        composer.updateRememberedValue(joinedValue);
                    }
                    String joinedTargets = (String) joinedValue;
                    SetClearingObserver observer = (SetClearingObserver) this.thirdCapture;
                    Function1 onGameClick = (Function1) this.firstCapture;
                    EmptyModifier modifier = Modifier3.Companion;
                    LayoutPolicy measurePolicy = ComposeUtils.createMeasurePolicy(composer, 0);
                    int keyHash = ComposeNodeHelper.currentKeyHash(composer);
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    PersistentFeedMap locals = UiComposerImpl.getCompositionLocals(composerImpl);
                    Modifier3 chained = ModifierChain.chainModifier(composer, modifier);
                    Function0 factory = EmptyLambda.noOp;
                    if (composerImpl.node == null) {
                        ComposeNodeHelper.reportInvalidApplier();
                        throw ExceptionFactory.createAndThrow();
                    }
                    ComposerSetter.setComposeContent(composer, composerImpl, factory);
                    NodeUpdater3.updateNode(composer, measurePolicy, locals, chained, keyHash);
                    Preconditions.checkArgNotNull(joinedTargets, 0);
                    // For example targets joined as "a,b" give the key
                    // "game_hub_remixable_games_shelf_a,b". Starting the group with this key gives
                    // a different set of targets a different group instead of reusing the slots of
                    // the old one.
                    String shelfKey = StringUtils.concat("game_hub_remixable_games_shelf_", joinedTargets);
                    composer.startGroupWithKey(-198433974, shelfKey);
                    String title = ComposeStrings.resolveString(composer, 2131961734);
                    ComposeLogger.log(shelfKey);
                    // The impression callback is rebuilt when onGameClick or the target list
                    // changes, through ComposeLambdaFactory.createLambda with code 51.
                    boolean clickChanged = CollectionUtils4.changedObjects(composer, onGameClick, gameTargets);
                    Object impressionCallback = composer.rememberedValue();
                    ComposeScaffold.render(composer,
                            QuestItemModifier.create(modifier, observer, shelfKey,
                            (Function0) (clickChanged || impressionCallback == EmptyMarker19.EMPTY ? ComposeLambdaFactory.createLambda(composer, onGameClick, gameTargets, 51) : impressionCallback), 1000L),
                            null, null, title, 0, 12);
                    UiComposerImpl.resetGroup(composerImpl);
                    // The shelf gets a padding modifier built with 12.0F, the same observer and
                    // joined key, the click handler, the games themselves and a further 12.0F.
                    RemixableShelf.render(composer, ComposeLambdaFactory.createPaddingModifier(modifier, 12.0F, 15), observer, joinedTargets, onGameClick, games, 12.0F, 0, 0);
                    if (ComposerTracing.endNodeAndCheckTracing(composerImpl)) {
                        traceKey = -454452095;
                        ComposerTracing.traceEnd(traceKey);
                    }
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
            // Draws a connector card from the Hatch connector view model: a display name, an
            // account name, the OAuth origin, an optional description and a connect callback.
            case 6: {
                composer = (UiComposer) object2;
                int changed = CollectionUtils4.readChangedBits(object3);
                if (CollectionUtils4.shouldExecute(composer, changed, LambdaBase.hasChangedBits(changed))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(192464563);
                    }
                    HatchConnectorViewModel viewModel = (HatchConnectorViewModel) this.thirdCapture;
                    ConnectorInfo connector = HatchConnectorViewModel.currentState(viewModel).connector;
                    String displayName;
                    // The fallback runs when the connector is missing or its display name is null
                    // or empty.
                    if (connector == null || (displayName = connector.displayName) == null || displayName.length() <= 0) {
                        // For example a skill key "drive_sync-v2" becomes "drive sync v2" and
                        // splits on spaces into "drive", "sync" and "v2", which are mapped word by
                        // word and joined with single spaces through WordTransform (code 78); a
                        // null key is treated as an empty string.
                        String skillKey = viewModel.connectorConfig.skillKey;
                        // derive a readable name from the skill key when none is provided
                        List words = StringUtils2.split((skillKey == null ? "" : skillKey).replace('_', ' ').replace('-', ' '),
                                new char[]{' '}, 0);
                        // Each addNextWord call must take one word from the iterator, or this loop
                        // would never end.
                        ArrayList mappedWords = CollectionUtils4.newArrayList();
                        Iterator iterator = words.iterator();
                        while (iterator.hasNext()) {
                            TextHelpers.addNextWord(mappedWords, iterator);
                        }
                        displayName = SessionProvider5.joinWith(" ", mappedWords, new WordTransform(78));
                    }
                    ConnectorStatus status = viewModel.status;
                    ConnectedStatus connectedStatus;
                    String accountName;
                    // The account name is the status's accountName when the status is a
                    // ConnectedStatus with a non-null name; otherwise it is the skill key, or an
                    // empty string when that is null too.
                    if (!(status instanceof ConnectedStatus) || (connectedStatus = (ConnectedStatus) status) == null || (accountName = connectedStatus.accountName) == null) {
                        accountName = viewModel.connectorConfig.skillKey;
                        if (accountName == null) {
                            accountName = "";
                        }
                    }
                    HatchSkillOAuthOrigin origin = viewModel.oauthOrigin;
                    // The description comes from the state read from the second capture, not from
                    // the view model's current state, and is null when that state has no
                    // connector.
                    ConnectorInfo stateConnector = ((ConnectorScreenState) CollectionUtils4.readState(this.secondCapture)).connector;
                    String description = stateConnector != null ? stateConnector.description : null;
                    boolean viewModelChanged = composer.changedInstance(viewModel);
                    Object connectTarget = this.firstCapture;
                    // The connect callback is rebuilt when the connect target changed, when the
                    // view model instance changed (that flag is folded in by changedWithFlag) or
                    // when the slot is empty.
                    boolean connectChanged = CollectionUtils4.changedWithFlag(composer, connectTarget, viewModelChanged);
                    Object connectCallback = composer.rememberedValue();
                    if (connectChanged || connectCallback == EmptyMarker19.EMPTY) {
                        connectCallback = new ConnectAction(2, connectTarget, viewModel);
                        composer.updateRememberedValue(connectCallback);
                    }
                    ConnectorCard.render(composer, null, origin, displayName, accountName, description, (Function1) connectCallback, 0, 32);
                    if (ComposerTracing.isTracingActive()) {
                        traceKey = -422464723;
                        ComposerTracing.traceEnd(traceKey);
                    }
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
            // Runs for any tag outside 0 to 6. Draws a poll: the first argument is the selected
            // boolean, colours and text style come from the theme, nine string resources fill
            // PollLabels, and the vote callback pairs the captured Function1 with selected.
            default: {
                boolean selected = CollectionUtils4.toBoolean(object);
                composer = (UiComposer) object2;
                int changed = CollectionUtils4.readChangedBits(object3);
                // When the incoming bits under mask 6 are both zero, so they carry nothing about
                // the first parameter, the composer is asked whether selected changed and that
                // flag is OR-ed into changed.
                if ((changed & 6) == 0) {
                    changed = ComposeHelpers.boolChangeFlag2(composer, selected) | changed;
                }
                // The skip test passes CollectionUtils4.isNot the bits of changed under mask 0x13
                // and the value 18, rather than the hasChangedBits or changedFlag helpers of the
                // other branches.
                if (CollectionUtils4.shouldExecute(composer, changed, CollectionUtils4.isNot(changed & 0x13, 18))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(154666651);
                    }
                    ClipSpec clipSpec = (ClipSpec) this.thirdCapture;
                    // The colour spec and the labels are each built inside their own traced
                    // section, started when hasTraceKey returns true and ended when
                    // fenceAndCheckChanged does.
                    if (ImageUrlFactory.hasTraceKey(composer, -1048702293)) {
                        ComposerTracing.traceStart(-956169965);
                    }
                    long surfaceColor = ThemeColors5.getThemeColors(composer).surfaceColor;
                    long secondaryColor = ImageUrlFactory.getColorLong(composer);
                    long tertiaryColor = ImageUrlFactory.getColorLong(composer);
                    TextStyleSpec textStyle = ImageUrlFactory.getTextStyle(composer);
                    ColorSpec colorSpec = new ColorSpec();
                    colorSpec.primary = surfaceColor;
                    colorSpec.secondary = secondaryColor;
                    colorSpec.tertiary = tertiaryColor;
                    colorSpec.textStyle = textStyle;
                    if (ComposeModifierHelpers.fenceAndCheckChanged()) {
                        ComposerTracing.traceEnd(-78277170);
                    }
                    UiComposerImpl composerImpl = ImageUrlFactory.getComposerImpl(composer, false);
                    if (ImageUrlFactory.hasTraceKey(composer, 1580694954)) {
                        ComposerTracing.traceStart(-2073165289);
                    }
                    String string2 = ComposeStrings.resolveString(composer, 2131967111);
                    String string3 = ComposeStrings.resolveString(composer, 2131972796);
                    String string4 = ComposeStrings.resolveString(composer, 2131972799);
                    String string5 = ComposeStrings.resolveString(composer, 2131972798);
                    String string6 = ComposeStrings.resolveString(composer, 2131972800);
                    String string7 = ComposeStrings.resolveString(composer, 2131972801);
                    String string8 = ComposeStrings.resolveString(composer, 2131972797);
                    String string9 = ComposeStrings.resolveString(composer, 2131972802);
                    String string10 = ComposeStrings.resolveString(composer, 2131972795);
                    // Each resolved string is null-checked before it is stored. The numbers 0, 1
                    // and 4 given to the helpers match each string's position in the list: string2
                    // at 0, string3 to string5 from 1, string6 at 4.
                    Preconditions.checkArgNotNull(string2, 0);
                    ArgChecks.checkNotNullFrom(1, string3, string4, string5);
                    Preconditions.checkArgNotNull(string6, 4);
                    ComposerHelpers.checkAllNotNull(string7, string8, string9);
                    Preconditions.ensureNotNull(string10);
                    PollLabels labels = new PollLabels();
                    labels.pretextPrefix = string2;
                    labels.towardsPosition0 = string3;
                    labels.towardsPosition1 = string4;
                    labels.towardsPosition2 = string5;
                    labels.towardsPosition3 = string6;
                    labels.towardsPosition4 = string7;
                    labels.mediaPrefix = string8;
                    labels.placeholder = string9;
                    labels.viewReplies = string10;
                    if (ComposeModifierHelpers.fenceAndCheckChanged()) {
                        ComposerTracing.traceEnd(-1090997144);
                    }
                    UiComposerImpl.clearSkipping(composerImpl, false);
                    // argChanged comes from the change bits; it or a change of onVote forces a new
                    // MultiCaseFunction1 (code 33) that carries the current selected value.
                    boolean argChanged = SessionProvider5.hasArgChange(changed);
                    Function1 onVote = (Function1) this.firstCapture;
                    boolean voteChanged = ImageUrlFactory.changedOrFlag(composer, onVote, argChanged);
                    Object voteCallback = composer.rememberedValue();
                    if (voteChanged || voteCallback == EmptyMarker19.EMPTY) {
                        voteCallback = new MultiCaseFunction1(onVote, 33, selected);
                        composer.updateRememberedValue(voteCallback);
                    }
                    PollRenderer.render(composer, null, clipSpec, colorSpec, labels, (Function1) voteCallback, 0, 16);
                    if (ComposerTracing.isTracingActive()) {
                        traceKey = 927513181;
                        ComposerTracing.traceEnd(traceKey);
                    }
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
        }
        // Every branch, including the skip paths, ends here, returning Unit.INSTANCE as the
        // Function3 result.
        return Unit.INSTANCE;
    }
}
