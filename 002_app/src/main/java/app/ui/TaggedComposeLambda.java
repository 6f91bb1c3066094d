/*
 * A single two-argument lambda class whose type field picks the UI that invoke composes. Each
 * instance carries two untyped slots, first and second, plus a label, an int key and a boolean
 * flag. invoke casts the slots to what the chosen renderer expects and passes along the label,
 * keyFor of the key, and flag. Types 0 and 1 lay out content inline, type 1 by wrapping a new
 * type-0 instance in a themed text style. Types 2 to 9 and 12 to 29 delegate to the static
 * helpers, and any other value reaches the glimmer viewer. The constructors that take functions
 * set the slot order per type, so each constructor and its helper must agree on it.
 */
package app.ui;

import com.dalnera.barcelona.glimmer.ui.GizmoOpening;
import com.dalnera.barcelona.glimmer.ui.GlimmerViewerScreenKt;
import com.dalnera.barcelona.messaging.basketball.model.Team;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;

import dalvik.annotation.optimization.NeverInline;

import instagram.features.direct.stella.permission.StellaPermissionActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TaggedComposeLambda extends LambdaBase implements SuspendFunction2 {
    /**
     * Selects the branch in invoke. Every constructor stores it unchanged, and the function-taking
     * constructors also read it to order the slots.
     */
    public final int type;
    /**
     * An untyped slot whose runtime type depends on type. A mismatch shows up as a
     * ClassCastException only when invoke runs.
     */
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final String label;
    /**
     * The raw key. Renderers receive keyFor of it rather than this value, while type 0 also
     * compares it with the label length.
     */
    public final int key;

    /**
     * Stores every argument as given, with no reordering. Type 1 uses this constructor to build
     * its inner type-0 instance from its own slots.
     */
    @NeverInline
    public TaggedComposeLambda(Object first, Object second, String label, int key, int type, boolean flag) {
        super(2);
        this.type = type;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.label = label;
        this.key = key;
    }

    /**
     * For type 19 the callback goes to first and the block to second, which matches invokePicker
     * reading first as Function1 and second as Function0. For any other type the block goes first,
     * the order that invokePlayer and invokePlayerWithControls read.
     */
    public TaggedComposeLambda(String label, Function0 block, Function1 callback, int key, int type, boolean flag) {
        super(2);
        this.type = type;
        this.flag = flag;
        this.label = label;
        if (type != 19) {
            second = callback;
            first = block;
        } else {
            first = callback;
            second = block;
        }
        this.key = key;
    }

    /**
     * Types 14 and 17 store alternate in first and block in second. Their helpers, invokeActionRow
     * and invokeBox, pass second before first, so the renderer still receives block and then
     * alternate. Other types, such as 28, keep block in first and read it first.
     */
    public TaggedComposeLambda(String label, Function0 block, Function0 alternate, int key, int type, boolean flag) {
        super(2);
        this.type = type;
        if (type != 14) {
            if (type != 17) {
                this.label = label;
                this.flag = flag;
                first = block;
                second = alternate;
            } else {
                this.flag = flag;
                second = block;
                first = alternate;
                this.label = label;
            }
        } else {
            this.label = label;
            this.flag = flag;
            second = block;
            first = alternate;
        }
        this.key = key;
    }

    /**
     * Forces the lowest bit on before spreading. Keys 4 and 5 both reach spreadBits as 5, while
     * odd keys pass through unchanged.
     */
    public static int keyFor(TaggedComposeLambda tagged) {
        return BitSpreader.spreadBits(tagged.key | 1);
    }

    /**
     * Unlike the other helpers, this one decodes the changed bits itself and gates on them. When
     * the check passes it composes; otherwise it calls skipCurrentGroup. first must be a
     * StellaPermissionActivity and second a UserSession.
     */
    public static Object invokePermissionGate(Object lambdaRaw, Object composerRaw, Object changedRaw) {
        TaggedComposeLambda tagged = (TaggedComposeLambda) lambdaRaw;
        Composer composer = (Composer) composerRaw;
        int changed = CollectionUtils4.getChangedBits(changedRaw);
        if (CollectionUtils4.shouldSkip(composer, changed, CollectionUtils4.bitMask(changed & 3, 2))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-1467549629);
            }
            StellaPermissionActivity activity = (StellaPermissionActivity) tagged.first;
            boolean visible = composer.isActivityVisible(activity);
            UserSession session = (UserSession) tagged.second;
            // The change checks are chained, each receiving the previous result. The last result
            // decides whether a new launcher is built.
            boolean sessionChanged = CollectionUtils4.isSessionChanged(composer, session, visible);
            boolean flag = tagged.flag;
            boolean flagResolved = ImageUrlFactory.resolveFlag(composer, flag, sessionChanged);
            int key = tagged.key;
            boolean keyResolved = ImageUrlFactory.resolveKey(composer, key, flagResolved);
            String label = tagged.label;
            boolean labelChanged = CollectionUtils4.isLabelChanged(composer, label, keyResolved);
            // The stored launcher is reused unless labelChanged is true or nothing has been stored
            // yet. In either of those cases, one built from the current session, activity, label,
            // key and flag replaces it.
            Object rememberedValue = composer.rememberedValue();
            if (labelChanged || rememberedValue == EmptyMarker19.EMPTY) {
                rememberedValue = new StellaPermissionScreenLauncher(session, activity, label, key, flag);
                composer.updateValue(rememberedValue);
            }
            // The launcher is handed over as a Function1, so StellaPermissionScreenLauncher must
            // implement that interface.
            ContentHost.renderContent(composer, null, (Function1) rememberedValue, 0, 1);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-1116702360);
            }
        } else {
            composer.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }

    /**
     * first must be a BoxScope and second an ItemModel. composerFrom obtains the Composer from
     * both raw invoke arguments, as in every helper below.
     */
    public static Object invokeItemRow(Object lambdaRaw, Object composerRaw, Object changedRaw) {
        TaggedComposeLambda tagged = (TaggedComposeLambda) lambdaRaw;
        Composer composer = CollectionUtils4.composerFrom(composerRaw, changedRaw);
        BoxScope scope = (BoxScope) tagged.first;
        ItemModel itemModel = (ItemModel) tagged.second;
        boolean flag = tagged.flag;
        ItemRowRenderer.renderItemRow(scope, composer, itemModel, tagged.label, keyFor(tagged), flag);
        return Unit.INSTANCE;
    }

    /**
     * Type 14 passes second before first, which undoes the slot swap made by the four-argument
     * Function0 constructor.
     */
    public static Object invokeActionRow(Object lambdaRaw, Object composerRaw, Object changedRaw) {
        TaggedComposeLambda tagged = (TaggedComposeLambda) lambdaRaw;
        Composer composer = CollectionUtils4.composerFrom(composerRaw, changedRaw);
        String label = tagged.label;
        boolean flag = tagged.flag;
        ComposeActions.renderActionRow(composer, label, (Function0) tagged.second, (Function0) tagged.first, keyFor(tagged), flag);
        return Unit.INSTANCE;
    }

    /**
     * first is a BoxScope and second an InsightsMetricType. The renderer takes the metric type
     * before the label.
     */
    public static Object invokeMetricIcon(Object lambdaRaw, Object composerRaw, Object changedRaw) {
        TaggedComposeLambda tagged = (TaggedComposeLambda) lambdaRaw;
        Composer composer = CollectionUtils4.composerFrom(composerRaw, changedRaw);
        BoxScope scope = (BoxScope) tagged.first;
        String label = tagged.label;
        InsightsMetricType metricType = (InsightsMetricType) tagged.second;
        boolean flag = tagged.flag;
        InsightsMetricIcon.renderMetricIcon(scope, composer, metricType, label, keyFor(tagged), flag);
        return Unit.INSTANCE;
    }

    /**
     * Type 16 expects a TextStyle5 in first and a SuspendFunction2 in second, the same slot layout
     * that invokeErrorMessage uses for type 3.
     */
    public static Object invokeStyledText(Object lambdaRaw, Object composerRaw, Object changedRaw) {
        TaggedComposeLambda tagged = (TaggedComposeLambda) lambdaRaw;
        Composer composer = CollectionUtils4.composerFrom(composerRaw, changedRaw);
        boolean flag = tagged.flag;
        StyledTextComposables.renderStyledText(composer, (TextStyle5) tagged.first, tagged.label, (SuspendFunction2) tagged.second, keyFor(tagged), flag);
        return Unit.INSTANCE;
    }

    /**
     * Type 17 passes second before first, which undoes the constructor's swap so the renderer gets
     * block and then alternate.
     */
    public static Object invokeBox(Object lambdaRaw, Object composerRaw, Object changedRaw) {
        TaggedComposeLambda tagged = (TaggedComposeLambda) lambdaRaw;
        Composer composer = CollectionUtils4.composerFrom(composerRaw, changedRaw);
        boolean flag = tagged.flag;
        Function0 secondBlock = (Function0) tagged.second;
        Function0 firstBlock = (Function0) tagged.first;
        BoxComposable.renderBox(composer, tagged.label, secondBlock, firstBlock, keyFor(tagged), flag);
        return Unit.INSTANCE;
    }

    /**
     * first holds the UserSession, and second the SuspendFunction2 passed after the label.
     */
    public static Object invokeSessionFetch(Object lambdaRaw, Object composerRaw, Object changedRaw) {
        TaggedComposeLambda tagged = (TaggedComposeLambda) lambdaRaw;
        Composer composer = CollectionUtils4.composerFrom(composerRaw, changedRaw);
        String label = tagged.label;
        UserSession session = (UserSession) tagged.first;
        boolean flag = tagged.flag;
        SessionFetcher2.renderSessionFetch(composer, session, label, (SuspendFunction2) tagged.second, keyFor(tagged), flag);
        return Unit.INSTANCE;
    }

    /**
     * Only the type-19 branch of the Function0/Function1 constructor lets first be cast to
     * Function1 here.
     */
    public static Object invokePicker(Object lambdaRaw, Object composerRaw, Object changedRaw) {
        TaggedComposeLambda tagged = (TaggedComposeLambda) lambdaRaw;
        Composer composer = CollectionUtils4.composerFrom(composerRaw, changedRaw);
        boolean flag = tagged.flag;
        String label = tagged.label;
        Function1 function = (Function1) tagged.first;
        PickerComposables.renderPicker(composer, label, (Function0) tagged.second, function, keyFor(tagged), flag);
        return Unit.INSTANCE;
    }

    /**
     * Shares its slot layout with invokePlayerWithControls: first is a Function0 and second a
     * Function1, the default order of the Function0/Function1 constructor.
     */
    public static Object invokePlayer(Object lambdaRaw, Object composerRaw, Object changedRaw) {
        TaggedComposeLambda tagged = (TaggedComposeLambda) lambdaRaw;
        Composer composer = CollectionUtils4.composerFrom(composerRaw, changedRaw);
        boolean flag = tagged.flag;
        String label = tagged.label;
        Function1 function = (Function1) tagged.second;
        ComposeMediaPlayer.renderPlayer(composer, label, (Function0) tagged.first, function, keyFor(tagged), flag);
        return Unit.INSTANCE;
    }

    public static Object invokePlayerWithControls(Object lambdaRaw, Object composerRaw, Object changedRaw) {
        TaggedComposeLambda tagged = (TaggedComposeLambda) lambdaRaw;
        Composer composer = CollectionUtils4.composerFrom(composerRaw, changedRaw);
        boolean flag = tagged.flag;
        String label = tagged.label;
        Function1 function = (Function1) tagged.second;
        ComposeMediaPlayer.renderPlayerWithControls(composer, label, (Function0) tagged.first, function, keyFor(tagged), flag);
        return Unit.INSTANCE;
    }

    /**
     * The renderer is an instance method on the HatchChatAttachmentComposables held in first, and
     * second must be a Modifier3.
     */
    public static Object invokeChatTextMessage(Object lambdaRaw, Object composerRaw, Object changedRaw) {
        TaggedComposeLambda tagged = (TaggedComposeLambda) lambdaRaw;
        Composer composer = CollectionUtils4.composerFrom(composerRaw, changedRaw);
        HatchChatAttachmentComposables attachments = (HatchChatAttachmentComposables) tagged.first;
        String label = tagged.label;
        boolean flag = tagged.flag;
        attachments.renderChatTextMessage(composer, (Modifier3) tagged.second, label, keyFor(tagged), flag);
        return Unit.INSTANCE;
    }

    /**
     * first is the CartAnalytics and second the content. The renderer receives the content before
     * the analytics object.
     */
    public static Object invokeCart(Object lambdaRaw, Object composerRaw, Object changedRaw) {
        TaggedComposeLambda tagged = (TaggedComposeLambda) lambdaRaw;
        Composer composer = CollectionUtils4.composerFrom(composerRaw, changedRaw);
        CartAnalytics cartAnalytics = (CartAnalytics) tagged.first;
        String label = tagged.label;
        boolean flag = tagged.flag;
        CartComposables.renderCart(composer, label, (SuspendFunction2) tagged.second, cartAnalytics, keyFor(tagged), flag);
        return Unit.INSTANCE;
    }

    public static Object invokeErrorMessage(Object lambdaRaw, Object composerRaw, Object changedRaw) {
        TaggedComposeLambda tagged = (TaggedComposeLambda) lambdaRaw;
        Composer composer = CollectionUtils4.composerFrom(composerRaw, changedRaw);
        boolean flag = tagged.flag;
        SearchComponents.ErrorMessage(composer, (TextStyle5) tagged.first, tagged.label, (SuspendFunction2) tagged.second, keyFor(tagged), flag);
        return Unit.INSTANCE;
    }

    /**
     * first must be a ContentSlot2 and second a Function0, passed after the label.
     */
    public static Object invokeCaptionText(Object lambdaRaw, Object composerRaw, Object changedRaw) {
        TaggedComposeLambda tagged = (TaggedComposeLambda) lambdaRaw;
        Composer composer = CollectionUtils4.composerFrom(composerRaw, changedRaw);
        String label = tagged.label;
        ContentSlot2 contentSlot = (ContentSlot2) tagged.first;
        boolean flag = tagged.flag;
        TextComposables2.CaptionText(composer, contentSlot, label, (Function0) tagged.second, keyFor(tagged), flag);
        return Unit.INSTANCE;
    }

    /**
     * The Modifier3 in second is passed ahead of the LinkPreviewData in first.
     */
    public static Object invokeLinkPreview(Object lambdaRaw, Object composerRaw, Object changedRaw) {
        TaggedComposeLambda tagged = (TaggedComposeLambda) lambdaRaw;
        Composer composer = CollectionUtils4.composerFrom(composerRaw, changedRaw);
        String label = tagged.label;
        LinkPreviewData linkPreview = (LinkPreviewData) tagged.first;
        boolean flag = tagged.flag;
        LinkPreviewRenderer.renderLinkPreview(composer, (Modifier3) tagged.second, linkPreview, label, keyFor(tagged), flag);
        return Unit.INSTANCE;
    }

    /**
     * first is a Painter3, and second the Function0 passed after the label.
     */
    public static Object invokeIconTextButton(Object lambdaRaw, Object composerRaw, Object changedRaw) {
        TaggedComposeLambda tagged = (TaggedComposeLambda) lambdaRaw;
        Composer composer = CollectionUtils4.composerFrom(composerRaw, changedRaw);
        Painter3 painter = (Painter3) tagged.first;
        String label = tagged.label;
        boolean flag = tagged.flag;
        ToolbarComposables2.IconTextButton(composer, painter, label, (Function0) tagged.second, keyFor(tagged), flag);
        return Unit.INSTANCE;
    }

    /**
     * first is a Function0 and second a SuspendFunction2, both passed after the label.
     */
    public static Object invokeLabeledTextButton(Object lambdaRaw, Object composerRaw, Object changedRaw) {
        TaggedComposeLambda tagged = (TaggedComposeLambda) lambdaRaw;
        Composer composer = CollectionUtils4.composerFrom(composerRaw, changedRaw);
        String label = tagged.label;
        boolean flag = tagged.flag;
        ToolbarComposables2.LabeledTextButton(composer, label, (Function0) tagged.first, (SuspendFunction2) tagged.second, keyFor(tagged), flag);
        return Unit.INSTANCE;
    }

    /**
     * Type 28 reads the slots in stored order, so with the four-argument Function0 constructor the
     * block comes first.
     */
    public static Object invokeZoomControls(Object lambdaRaw, Object composerRaw, Object changedRaw) {
        TaggedComposeLambda tagged = (TaggedComposeLambda) lambdaRaw;
        Composer composer = CollectionUtils4.composerFrom(composerRaw, changedRaw);
        String label = tagged.label;
        boolean flag = tagged.flag;
        ZoomPager.renderZoomControls(composer, label, (Function0) tagged.first, (Function0) tagged.second, keyFor(tagged), flag);
        return Unit.INSTANCE;
    }

    /**
     * second must be a boxed Double. A null there reaches the renderer as null, while any other
     * boxed number type throws ClassCastException.
     */
    public static Object invokeImageContent(Object lambdaRaw, Object composerRaw, Object changedRaw) {
        TaggedComposeLambda tagged = (TaggedComposeLambda) lambdaRaw;
        Composer composer = CollectionUtils4.composerFrom(composerRaw, changedRaw);
        String label = tagged.label;
        boolean flag = tagged.flag;
        ImageComposables.renderImage(composer, (ImageUrl) tagged.first, (Double) tagged.second, label, keyFor(tagged), flag);
        return Unit.INSTANCE;
    }

    /**
     * Type 5 puts the ActionHolder7 from second before the label and the SuspendFunction2 from
     * first after it.
     */
    public static Object invokeActionBar(Object lambdaRaw, Object composerRaw, Object changedRaw) {
        TaggedComposeLambda tagged = (TaggedComposeLambda) lambdaRaw;
        Composer composer = CollectionUtils4.composerFrom(composerRaw, changedRaw);
        boolean flag = tagged.flag;
        String label = tagged.label;
        AmaUi.AmaActionBar(composer, (ActionHolder7) tagged.second, label, (SuspendFunction2) tagged.first, keyFor(tagged), flag);
        return Unit.INSTANCE;
    }

    /**
     * Serves both types 6 and 7; nothing here depends on which of the two was set.
     */
    public static Object invokeGraphic(Object lambdaRaw, Object composerRaw, Object changedRaw) {
        TaggedComposeLambda tagged = (TaggedComposeLambda) lambdaRaw;
        Composer composer = CollectionUtils4.composerFrom(composerRaw, changedRaw);
        GraphicItem graphic = (GraphicItem) tagged.first;
        String label = tagged.label;
        boolean flag = tagged.flag;
        GraphicComposables.renderGraphic(composer, graphic, label, (Function0) tagged.second, keyFor(tagged), flag);
        return Unit.INSTANCE;
    }

    /**
     * Serves types 8 and 9 alike; first must be a SearchHistoryState.
     */
    public static Object invokeProvidedValue(Object lambdaRaw, Object composerRaw, Object changedRaw) {
        TaggedComposeLambda tagged = (TaggedComposeLambda) lambdaRaw;
        Composer composer = CollectionUtils4.composerFrom(composerRaw, changedRaw);
        SearchHistoryState history = (SearchHistoryState) tagged.first;
        String label = tagged.label;
        boolean flag = tagged.flag;
        ProvidedValueFactory.renderProvidedValue(composer, history, label, (Function0) tagged.second, keyFor(tagged), flag);
        return Unit.INSTANCE;
    }

    /**
     * Reached by every type without its own case, including 10, 11 and anything above 29. The
     * BitmapSource in second goes to the renderer before the GizmoOpening in first.
     */
    public static Object invokeGlimmerViewer(Object lambdaRaw, Object composerRaw, Object changedRaw) {
        TaggedComposeLambda tagged = (TaggedComposeLambda) lambdaRaw;
        Composer composer = CollectionUtils4.composerFrom(composerRaw, changedRaw);
        GizmoOpening opening = (GizmoOpening) tagged.first;
        BitmapSource source = (BitmapSource) tagged.second;
        String label = tagged.label;
        boolean flag = tagged.flag;
        GlimmerViewerScreenKt.renderViewerContent(composer, source, opening, label, keyFor(tagged), flag);
        return Unit.INSTANCE;
    }

    /**
     * first must be a Function1 and second a SubListableList, passed after it.
     */
    public static Object invokeDropdownRow(Object lambdaRaw, Object composerRaw, Object changedRaw) {
        TaggedComposeLambda tagged = (TaggedComposeLambda) lambdaRaw;
        Composer composer = CollectionUtils4.composerFrom(composerRaw, changedRaw);
        String label = tagged.label;
        boolean flag = tagged.flag;
        SubListableList list = (SubListableList) tagged.second;
        ComposerPickerSection.renderDropdownRow(composer, label, (Function1) tagged.first, list, keyFor(tagged), flag);
        return Unit.INSTANCE;
    }

    /**
     * The Modifier3 in second is passed ahead of the Team in first.
     */
    public static Object invokeTeamLogo(Object lambdaRaw, Object composerRaw, Object changedRaw) {
        TaggedComposeLambda tagged = (TaggedComposeLambda) lambdaRaw;
        Composer composer = CollectionUtils4.composerFrom(composerRaw, changedRaw);
        String label = tagged.label;
        boolean flag = tagged.flag;
        Team team = (Team) tagged.first;
        LeaderboardRenderer.renderTeamLogo(composer, (Modifier3) tagged.second, team, label, keyFor(tagged), flag);
        return Unit.INSTANCE;
    }

    /**
     * Cases 0 and 1 compose inline and decode the changed bits here. Cases 2 to 9 and the nested
     * switch hand off to the static helpers, and every path returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object composerRaw, Object changedRaw) {
        Composer composer;
        int endKey;
        switch (this.type) {
            case 0: {
                composer = (Composer) composerRaw;
                // changedRaw must be a Number. Bit 0, and whether the low two bits equal 2, decide
                // through shouldExecute whether to compose or skip the group.
                int intValue = ((Number) changedRaw).intValue();
                // Passed as the changed argument when leadingContent and trailingContent are
                // invoked.
                Integer zero = 0;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(97778081);
                    }
                    boolean flag = this.flag;
                    String label = this.label;
                    int key = this.key;
                    // Both slots must hold a SuspendFunction2 or null; a null slot leaves that
                    // side out.
                    SuspendFunction2 leadingContent = (SuspendFunction2) this.first;
                    SuspendFunction2 trailingContent = (SuspendFunction2) this.second;
                    ModifierCompanion companion = Modifier3.Companion;
                    MeasurePolicy boxPolicy = BoxAlignment.createMeasurePolicy(AlignmentConstants.Center, true);
                    long localId = ComposeNodeHelper.currentLocalId(composer);
                    // Folds the 64-bit local id into an int by XOR-ing its two halves. For
                    // example, 0x0000000100000002 gives 1 ^ 2 = 3.
                    int idHash = (int) (localId ^ localId >>> 32);
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    PersistentFeedMap localMap = ComposerImpl.localMapOf(composerImpl);
                    Modifier3 boxModifier = ModifierChain.materialize(composer, companion);
                    Function0 factory = EmptyLambda.emptyFactory;
                    // A null currentNode is reported and then thrown as an exception before any
                    // node is started.
                    if (composerImpl.currentNode == null) {
                        ComposeNodeHelper.reportMissingNode();
                        throw ExceptionFactory.createAndThrow();
                    }
                    composer.startNode();
                    // While inserting, a new node comes from the factory; otherwise the node
                    // already at this position is reused.
                    if (composerImpl.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    SuspendFunction2 setPolicy = EmptyLambda.setPolicy;
                    // The five updates set the policy, locals, hash, content and modifier. The
                    // inner node below repeats them in the same order with its own values.
                    NodeUpdater3.updateNode(composer, boxPolicy, setPolicy);
                    SuspendFunction2 setLocals = EmptyLambda.setLocals;
                    NodeUpdater3.updateNode(composer, localMap, setLocals);
                    Integer hashValue = idHash;
                    SuspendFunction2 setHash = EmptyLambda.setHash;
                    NodeUpdater3.updateNode(composer, hashValue, setHash);
                    Function1 setContent = EmptyLambda.setContent;
                    NodeUpdater3.updateNodeFunction(composer, setContent);
                    SuspendFunction2 setModifier = EmptyLambda.setModifier;
                    NodeUpdater3.updateNode(composer, boxModifier, setModifier);
                    // flag sets the inner node's sizing: NaN instead of 100 as the first size
                    // argument, and 16 instead of 12 as the first padding value. The 32 and space2
                    // values stay fixed.
                    Modifier3 paddedModifier = PaddingModifiers.paddingOf(SheetModifiers.sized(companion, flag ? Float.NaN : 100.0f, 32.0f), flag ? 16 : 12, TdsSpacing.space2);
                    MeasurePolicy layoutPolicy = BoxAlignment2.createBoxPolicy(AlignmentHelper.defaultOffset, composer, AlignmentConstants.TopStart, 54);
                    long localId2 = ComposeNodeHelper.currentLocalId(composer);
                    int idHash2 = (int) (localId2 ^ localId2 >>> 32);
                    PersistentFeedMap localMap2 = ComposerImpl.localMapOf(composerImpl);
                    Modifier3 paddedModifier2 = ModifierChain.materialize(composer, paddedModifier);
                    composer.startNode();
                    if (composerImpl.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater3.updateNode(composer, layoutPolicy, setPolicy);
                    NodeUpdater3.updateNode(composer, localMap2, setLocals);
                    NodeUpdater3.updateNode(composer, idHash2, setHash);
                    NodeUpdater3.updateNodeFunction(composer, setContent);
                    NodeUpdater3.updateNode(composer, paddedModifier2, setModifier);
                    // the key doubles as the maximum label length
                    if (label.length() > key) {
                        // A 12-character label with key 5 is truncated with 5 and then gets "..."
                        // appended, while with key 12 or more it is left as is. Because the test
                        // is length > key, a key of 0 truncates every non-empty label.
                        label = StringUtils.appendSuffix(StringTruncator.truncate(label, key), "...");
                    }
                    // Each branch opens a replaceable group under a different key, so present and
                    // absent leading content occupy distinct groups.
                    if (leadingContent != null) {
                        composer.startReplaceableGroup(-719336998);
                        leadingContent.invoke(composer, zero);
                    } else {
                        composer.startReplaceableGroup(-719294714);
                    }
                    ComposerImpl.setStateFlag(composerImpl, false);
                    // The label, possibly truncated, is drawn at 15 sp between the leading and
                    // trailing content.
                    TextComposable.renderText(null, composer, null, null, null, null, null, label, null, 0, 0, 1, 2, 3072, 390, 60406, 0L, TextUnitKt.toSp(15), 0L, false);
                    if (trailingContent != null) {
                        composer.startReplaceableGroup(-719072196);
                        trailingContent.invoke(composer, zero);
                    } else {
                        composer.startReplaceableGroup(-719031834);
                    }
                    ComposerImpl.setStateFlag(composerImpl, false);
                    ComposerImpl.setStateFlag(composerImpl, true);
                    ComposerImpl.setStateFlag(composerImpl, true);
                    if (ComposerTracing.isTracingActive()) {
                        endKey = -621429162;
                        ComposerTracing.traceEnd(endKey);
                    }
                } else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                composer = (Composer) composerRaw;
                int intValue = ((Number) changedRaw).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-1737859060);
                    }
                    // Type 1 builds a text style from the current theme's primaryColor at 21 sp
                    // and composes a new type-0 instance inside it.
                    TextStyle5 textStyle = TextStyle5.create(null, null, null, ThemeProvider2.currentTheme(composer).primaryColor, null, null, null, null, null, null, null, null, null, 0, 0, 0, 0, 6160383, 0L, 0L, 0L, 0L, TextUnitKt.toSp(21));
                    boolean flag = this.flag;
                    String label = this.label;
                    int key = this.key;
                    Object firstValue = this.first;
                    Object secondValue = this.second;
                    // The inner lambda uses the first constructor, so first and second are copied
                    // without reordering. Type 0 then reads them as leading and trailing content.
                    TextComposable.renderTextContent(composer, textStyle, ComposableLambdaFactory.composableLambda(composer, new TaggedComposeLambda(firstValue, secondValue, label, key, 0, flag), 79980774), 48);
                    if (ComposerTracing.isTracingActive()) {
                        endKey = -1811168730;
                        ComposerTracing.traceEnd(endKey);
                    }
                } else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 2:
                return invokeItemRow(this, composerRaw, changedRaw);
            case 3:
                return invokeErrorMessage(this, composerRaw, changedRaw);
            case 4:
                return invokeImageContent(this, composerRaw, changedRaw);
            case 5:
                return invokeActionBar(this, composerRaw, changedRaw);
            case 6:
            case 7:
                return invokeGraphic(this, composerRaw, changedRaw);
            case 8:
            case 9:
                return invokeProvidedValue(this, composerRaw, changedRaw);
            default:
                // The nested switch covers 12 to 29. Types 10 and 11 have no case in either
                // switch, so they land in the default.
                switch (this.type) {
                    case 12:
                        return invokeDropdownRow(this, composerRaw, changedRaw);
                    case 13:
                        return invokeTeamLogo(this, composerRaw, changedRaw);
                    case 14:
                        return invokeActionRow(this, composerRaw, changedRaw);
                    case 15:
                        return invokeMetricIcon(this, composerRaw, changedRaw);
                    case 16:
                        return invokeStyledText(this, composerRaw, changedRaw);
                    case 17:
                        return invokeBox(this, composerRaw, changedRaw);
                    case 18:
                        return invokeSessionFetch(this, composerRaw, changedRaw);
                    case 19:
                        return invokePicker(this, composerRaw, changedRaw);
                    case 20:
                        return invokePlayer(this, composerRaw, changedRaw);
                    case 21:
                        return invokePlayerWithControls(this, composerRaw, changedRaw);
                    case 22:
                        return invokeChatTextMessage(this, composerRaw, changedRaw);
                    case 23:
                        return invokeCart(this, composerRaw, changedRaw);
                    case 24:
                        return invokeCaptionText(this, composerRaw, changedRaw);
                    case 25:
                        return invokeLinkPreview(this, composerRaw, changedRaw);
                    case 26:
                        return invokeIconTextButton(this, composerRaw, changedRaw);
                    case 27:
                        return invokeLabeledTextButton(this, composerRaw, changedRaw);
                    case 28:
                        return invokeZoomControls(this, composerRaw, changedRaw);
                    case 29:
                        return invokePermissionGate(this, composerRaw, changedRaw);
                    default:
                        return invokeGlimmerViewer(this, composerRaw, changedRaw);
                }
        }
    }
}
