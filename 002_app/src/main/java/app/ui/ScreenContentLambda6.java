/*
 * A single two-argument function object whose integer tag picks one of twenty bodies inside
 * invoke. Nineteen of them emit Compose UI through the Composer passed as the first argument:
 * menus, sheets, banners, option lists, radio lists and headers. Tag 10 instead logs a search pill
 * tap and may dispatch navigation. The two captured values arg0 and arg1 are set once by a
 * constructor and read by the chosen branch, and their expected types change from tag to tag. Each
 * UI branch follows the same order: read the changed mask, decide to compose or skip to the group
 * end, optionally start a trace, emit a layout node after checking the applier, compose its
 * children, then end the trace.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.barcelona.tds.tokens.icons.TdsIcons;
import com.dalnera.common.session.UserSession;
import com.dalnera.model.mediasize.ExtendedImageUrl;
import com.dalnera.nux.viewmodel.SessionlessNuxRegistrationViewModel;

import java.time.LocalDate;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The tag controls two things: how the constructors fill arg0 and arg1, and which branch of invoke
 * runs. Any tag outside 0 to 18 falls through to the default branch. That branch expects a
 * ContentItem or null in arg0 and a UserSessionFragment in arg1. All three fields are final, so
 * state that must survive recomposition is kept in the Composer's remembered slots or in
 * MutableState objects passed in through the slots, never in this object.
 */
public final class ScreenContentLambda6 extends LambdaBase implements SuspendFunction2 {
    /**
     * Read once per invoke call by the switch. In the second constructor it also decides which
     * slot each callback lands in. A value with no case of its own is not rejected; it runs the
     * default branch.
     */
    public final int tag;
    /**
     * Holds a different type per tag, for example a Function0 for tags 0, 2, 5, 6, 8, 12 and 18, a
     * LocalDate for tag 3, a success state holding SerpMeta for tag 10, an ItasConfig for tag 11
     * and a MutableState for tag 15. Nothing checks the type at construction. A mismatch surfaces
     * only as a ClassCastException at the cast inside the matching case.
     */
    public final Object arg1;
    /**
     * Like arg1, typed per tag. It is a MutableState for tag 0, a Modifier3 for tags 1 and 18, a
     * List for tags 4 and 14, a LiveChatCreationCard for tag 10, a Function1 for tag 12 and a Map
     * for tag 15. For tag 13 and the default branch it may be null, and those branches test for
     * that before use.
     */
    public final Object arg0;

    /**
     * Stores the values exactly as given: value0 goes into arg0 and value1 into arg1, with no null
     * or type checks. The 2 passed to the superclass equals the number of parameters invoke takes.
     * Callers must match the value types to what the chosen tag's branch casts them to.
     */
    public ScreenContentLambda6(int tag, Object value0, Object value1) {
        super(2);
        this.tag = tag;
        arg1 = value1;
        arg0 = value0;
    }

    /**
     * Takes two Function0 callbacks, which fits the tags whose branches read both slots as
     * Function0: 2, 5, 6 and 8. Traced through: with tag 2, first lands in arg0 and case 2 hands
     * arg0 to its primary button. With tag 5, first lands in arg1 and case 5 also gives arg1 to
     * its primary button. With tag 8, first lands in arg0, which case 8 gives to the secondary
     * button. With tag 6, first drives the primary button and second goes only into the show
     * button's combined handler.
     */
    public ScreenContentLambda6(Function0 first, Function0 second, int tag) {
        super(2);
        this.tag = tag;
        // Tags 2, 6 and 8 store the two callbacks in the opposite slots.
        if (tag != 2 && tag != 6 && tag != 8) {
            arg1 = first;
            arg0 = second;
        } else {
            arg0 = first;
            arg1 = second;
        }
    }

    /**
     * For every tag except 10, the first argument is the Composer and the second is the boxed
     * changed mask, unpacked with readChangedBits. For tag 10 the first argument is a possibly
     * null prompt string and the same unpacking yields the tapped position. Each case ends with
     * break, so control reaches the single return of Unit.INSTANCE unless a cast, requireNonNull
     * or an applier check throws first.
     */
    @Override
    public final Object invoke(Object target, Object changedBits) {
        // Shared by all UI branches only as the holder for the integer handed to endTrace. Each
        // branch assigns its own constant just before ending its trace, and the constants mean
        // nothing outside that pairing.
        int traceKey;
        Composer composer;
        switch (tag) {
            case 0:
                {
                    // Tag 0 draws a box of size 220 clipped to the large shape with one menu row
                    // inside. arg0 must be a MutableState and arg1 a Function0, and both are
                    // captured by the row's action.
                    composer = (Composer) target;
                    int changed = CollectionUtils4.readChangedBits(changedBits);
                    // The mask and a comparison of its low two bits with 2 are handed to
                    // isSkippable. Only a true result runs the body; otherwise control drops to
                    // skipToGroupEnd below, and none of the nodes, remembered values or string
                    // lookups in this case are touched.
                    if (CollectionUtils4.isSkippable(composer, changed, CollectionUtils4.bitsMatch(changed & 3, 2))) {
                        // Tracing is optional and costs nothing when inactive. The matching end is
                        // decided separately by shouldEndTrace further down, so changing one check
                        // without the other can unbalance the trace.
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.startTrace(1550988863);
                        }
                        Modifier3 modifier = SheetModifiers.sizedBox(Modifier3.Companion, 220.0F);
                        BackgroundColor shape = TdsShape.large;
                        // Each helper wraps the result of the one before. The box is sized, then
                        // clipped to the large shape, then given a background in the same shape
                        // with the banner corner radius, and finally padded by space1. Reordering
                        // these calls changes which layer the padding and clipping apply to.
                        Modifier3 modifier1 = PaddingModifiers.paddingAll(BoundsModifier.backgroundModifier(ClipModifier.clipToShape(modifier, shape), shape, BannerTokens.getBannerConfig(composer).cornerRadius), TdsSpacing.space1);
                        Function0 callback = (Function0) arg1;
                        MutableState state = (MutableState) arg0;
                        MeasurePolicy policy = ComposeUtils.createMeasurePolicy(composer, 0);
                        int compositeKey = ComposeNodeHelper.compositionKeyInt(composer);
                        ComposerImpl impl = (ComposerImpl) composer;
                        PersistentFeedMap localMap = ComposerImpl.getCompositionLocalMap(impl);
                        Modifier3 modifier2 = ModifierChain.chainModifiers(composer, modifier1);
                        Function0 noop = EmptyLambda.noop;
                        // A layout node can only be created when the composer has an applier. A
                        // null applier stops the branch with the exception built by
                        // ExceptionFactory before initNode runs. The same guard repeats in front
                        // of every initNode sequence in this method.
                        if (impl.applier == null) {
                            ComposeNodeHelper.checkNoPendingNode();
                            throw ExceptionFactory.createAndThrow();
                        }
                        // initNode creates the node on first composition or moves onto the
                        // existing one. updateNode then pushes the measure policy, the
                        // composition-local map, the chained modifier and the composite key into
                        // it, and the menu item composed next becomes its child.
                        ComposerSetter.initNode(composer, impl, noop);
                        NodeUpdater3.updateNode(composer, policy, localMap, modifier2, compositeKey);
                        // The ActionRunner7 built from state and callback is cached in the slot
                        // table. It is rebuilt only when callback changes or the slot is still
                        // empty, so the menu item keeps receiving the same instance across
                        // recompositions. state is not compared, so passing a different
                        // MutableState with the same callback keeps the runner that holds the old
                        // one.
                        boolean changedCallback = composer.changed(callback);
                        Object rememberedValue = composer.rememberedValue();
                        if (changedCallback || rememberedValue == EmptyMarker19.EMPTY) {
                            rememberedValue = new ActionRunner7(state, callback, 30);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        Function0 action = (Function0) rememberedValue;
                        String label = StringResources3.stringResource(composer, 2131968393);
                        int flag = TdsIcons.flag;
                        // The menu item gets the flag icon, NO_COUNT and the label resource, plus
                        // the remembered action as its handler. The trailing 1572864 is passed
                        // through unchanged as the call's flag argument.
                        TdsMenus.TdsMenuItemWithCount(composer, new IconDrawable(flag), Constants2.NO_COUNT, label, action, 1572864);
                        if (ComposerTracing.shouldEndTrace(impl)) {
                            traceKey = 1927291147;
                            ComposerTracing.endTrace(traceKey);
                        }
                        break;
                    }
                    // Reached whenever isSkippable returns false. skipToGroupEnd tells the
                    // composer to keep whatever this group emitted last time without running any
                    // of the code above. The same pairing closes every UI branch below.
                    composer.skipToGroupEnd();
                    break;
                }
            case 1:
                {
                    // Tag 1 shows an overflow icon button inside a box and, while a local boolean
                    // state is true, an expandable panel. arg0 is the box's Modifier3, and arg1 is
                    // handed untouched to the panel's content lambda.
                    composer = (Composer) target;
                    int changed = CollectionUtils4.readChangedBits(changedBits);
                    if (CollectionUtils4.isSkippable(composer, changed, CollectionUtils4.bitsMatch(changed & 3, 2))) {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.startTrace(1157993244);
                        }
                        Object rememberedValue = composer.rememberedValue();
                        Object empty = EmptyMarker19.EMPTY;
                        // The open flag is remembered with initial value false. The panel
                        // therefore starts hidden on first composition and the flag keeps its
                        // value across recompositions of this group.
                        MutableState state = (MutableState) ComposeChangeBits.rememberBooleanStateNoInline(composer, rememberedValue, empty, false);
                        LocalKey key = LocalDensity.LocalKey;
                        ComposerImpl impl = (ComposerImpl) composer;
                        // A density-dependent integer read through LocalDensity from the sum of
                        // IconDims.SMALL and IconDims.MEDIUM. Despite its name, it is used only
                        // once, combined by mergeKeys into the long offset passed to
                        // TdsExpandable.
                        int compositeKey = ComposeHelpers.resolveHS(key, impl).readInt(IconDims.SMALL + IconDims.MEDIUM);
                        Modifier3 modifier = (Modifier3) arg0;
                        Object arg = arg1;
                        MeasurePolicy policy = ImageUrlFactory.createBoxPolicy(false);
                        int hash = ImageUrlFactory.hashLong(ComposeNodeHelper.compositionKeyLong(composer));
                        PersistentFeedMap localMap = ComposerImpl.getCompositionLocalMap(impl);
                        Modifier3 modifier1 = ModifierChain.chainModifiers(composer, modifier);
                        Function0 noop = EmptyLambda.noop;
                        if (impl.applier == null) {
                            ComposeNodeHelper.checkNoPendingNode();
                            throw ExceptionFactory.createAndThrow();
                        }
                        ComposerSetter.initNode(composer, impl, noop);
                        NodeUpdater3.updateNode(composer, policy, localMap, modifier1, hash);
                        Object rememberedValue1 = composer.rememberedValue();
                        // The button's click handler is remembered only when the slot is empty,
                        // with no key to compare. It is built once from the state above and never
                        // rebuilt while this group stays in composition.
                        Function0 callback = (Function0) (rememberedValue1 == empty ? ComposeUtils.rememberStateFunction(composer, state, 159) : rememberedValue1);
                        IconDims.TdsIconButton(composer, null, IconResources.painterResource(composer, R.drawable.instagram_more_horizontal_pano_outline_24, 0, 2, false), StringResources3.stringResource(composer, 2131954175), callback, 0.0F, 70, 248, 0L, false, false);
                        // Each branch opens a replaceable group with its own key. When the flag
                        // toggles, the slot table swaps one whole group for the other instead of
                        // lining the panel's slots up against nothing.
                        if (ChangeTracker.isStateTrue(state)) {
                            composer.startReplaceableGroup(-1040030599);
                            Alignment alignment = AlignmentConstants.CenterAlignment;
                            // 0L << 32 evaluates to 0, so mergeKeys receives the density value
                            // from above and zero.
                            long packed = ComposerHelpers.mergeKeys(compositeKey, 0L << 32);
                            Object rememberedValue2 = composer.rememberedValue();
                            // A second remembered handler from rememberStateFunction, this time
                            // with code 160 instead of 159, also created once from the same state.
                            // It goes to TdsExpandable as its callback, separate from the button's
                            // handler.
                            Function0 callback1 = (Function0) (rememberedValue2 == empty ? ComposeUtils.rememberStateFunction(composer, state, 160) : rememberedValue2);
                            // The panel content is a composable lambda remembered under its own
                            // key. It captures both the open state and arg1, so the content works
                            // with the same flag the button uses.
                            ExpandableHost.TdsExpandable(composer, alignment, new ExpandableOptions(262144, true, true), callback1, ComposableLambdaFactory.rememberComposableLambda(composer, new ComposableLambdaImpl3(3, state, arg), -894315078), 28038, 0, packed);
                        } else {
                            composer.startReplaceableGroup(-1038993680);
                        }
                        if (ComposeChangeBits.rememberSkipFrameCached(impl, false)) {
                            traceKey = 1570438778;
                            ComposerTracing.endTrace(traceKey);
                        }
                        break;
                    }
                    composer.skipToGroupEnd();
                    break;
                }
            case 2:
                {
                    // Tag 2 builds a block with a title, a body text and two buttons, primary then
                    // gray. arg0 is the primary button's callback and arg1 the gray one's.
                    composer = (Composer) target;
                    int changed = CollectionUtils4.readChangedBits(changedBits);
                    // Unlike tags 0 and 1, the skip decision here feeds
                    // ChangeTracker.shouldSkipCompose(changed) into isSkippable instead of the
                    // low-bit comparison. Tags 3, 5 and 16 use the same form.
                    if (CollectionUtils4.isSkippable(composer, changed, ChangeTracker.shouldSkipCompose(changed))) {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.startTrace(1045618937);
                        }
                        Companion root = Modifier3.Companion;
                        // The base modifier comes from renderButtonWithIcon applied to a color
                        // read through ColorSwatch from the root modifier. It is then aligned by
                        // scaleLarge and padded at the bottom by space4.
                        Modifier3 modifier = ButtonContainer.renderButtonWithIcon(composer, ColorSwatch.readColor(composer, root));
                        Alignment4 align = SheetModifiers.scaleLarge;
                        Modifier3 modifier1 = PaddingModifiers.paddingBottom(modifier.chainAlign(align), TdsSpacing.space4);
                        float space2 = TdsSpacing.space2;
                        // space2 does two jobs here: it builds the spacing spec for the row
                        // measure policy, and it is the gap setSpacing inserts before the buttons.
                        CornerSpec corner = PaddingFactory.cornerSpec(space2);
                        VerticalAlignment vertical = AlignmentConstants.CenterVertically;
                        Function0 callback = (Function0) arg0;
                        Function0 callback1 = (Function0) arg1;
                        MeasurePolicy policy = RowLayout.rowPolicy(corner, composer, vertical);
                        int compositeKey = ComposeNodeHelper.compositionKeyInt(composer);
                        ComposerImpl impl = (ComposerImpl) composer;
                        PersistentFeedMap localMap = ComposerImpl.getCompositionLocalMap(impl);
                        Modifier3 modifier2 = ModifierChain.chainModifiers(composer, modifier1);
                        Function0 noop = EmptyLambda.noop;
                        if (impl.applier == null) {
                            ComposeNodeHelper.checkNoPendingNode();
                            throw ExceptionFactory.createAndThrow();
                        }
                        ComposerSetter.initNode(composer, impl, noop);
                        NodeUpdater3.updateNode(composer, policy, localMap, modifier2, compositeKey);
                        ColumnScopeHolder scope = ColumnScopeHolder.Instance;
                        String title = StringResources3.stringResource(composer, 2131961840);
                        TextComposable.textBasic(composer, ThemeProvider2.currentColors(composer).primaryTextColor, title);
                        String body = StringResources3.stringResource(composer, 2131961837);
                        TextComposable.textBasic(composer, ImageUrlFactory.currentTextStyle(composer), body);
                        ImageUrlFactory.setSpacing(composer, root, space2);
                        // One modifier is built for both buttons: scaleLarge padded by 52, then
                        // aligned to the vertical center through the column scope. Both buttons
                        // therefore get identical sizing, and changing it here changes both.
                        Modifier3 modifier3 = scope.alignSelf(vertical, SheetModifiers.padAll(align, 52.0F));
                        String primaryLabel = StringResources3.stringResource(composer, 2131961838);
                        // The two buttons differ only in color set, label and callback. Building
                        // this object with arg0 and arg1 swapped swaps which action sits behind
                        // the primary colors.
                        ActionButton4.renderButton(composer, modifier3, ButtonColors2.createPrimary(composer), primaryLabel, callback);
                        String secondaryLabel = StringResources3.stringResource(composer, 2131961839);
                        ActionButton4.renderButton(composer, modifier3, ButtonColors2.createGray(composer), secondaryLabel, callback1);
                        if (ComposerTracing.shouldEndTrace(impl)) {
                            traceKey = -1460147843;
                            ComposerTracing.endTrace(traceKey);
                        }
                        break;
                    }
                    composer.skipToGroupEnd();
                    break;
                }
            case 3:
                {
                    // Tag 3 is a row holding a title and one formatted line showing two dates.
                    // Both slots must be LocalDate values.
                    composer = (Composer) target;
                    int changed = CollectionUtils4.readChangedBits(changedBits);
                    if (CollectionUtils4.isSkippable(composer, changed, ChangeTracker.shouldSkipCompose(changed))) {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.startTrace(-142781201);
                        }
                        Alignment4 align = SheetModifiers.scaleLarge;
                        VerticalAlignment vertical = AlignmentConstants.CenterVertically;
                        LocalDate date = (LocalDate) arg1;
                        LocalDate date1 = (LocalDate) arg0;
                        MeasurePolicy policy = RowLayout.rowPolicy(PaddingFactory.AnimationSpec, composer, vertical);
                        int compositeKey = ComposeNodeHelper.compositionKeyInt(composer);
                        ComposerImpl impl = (ComposerImpl) composer;
                        PersistentFeedMap localMap = ComposerImpl.getCompositionLocalMap(impl);
                        Modifier3 modifier = ModifierChain.chainModifiers(composer, align);
                        Function0 noop = EmptyLambda.noop;
                        if (impl.applier == null) {
                            ComposeNodeHelper.checkNoPendingNode();
                            throw ExceptionFactory.createAndThrow();
                        }
                        ComposerSetter.initNode(composer, impl, noop);
                        NodeUpdater3.updateNode(composer, policy, localMap, modifier, compositeKey);
                        String title = StringResources3.stringResource(composer, 2131954394);
                        TextComposable.textBasic(composer, BannerTokens.getBannerStyle(composer).titleStyle, title);
                        // The format arguments are arg1's date first and arg0's second. The
                        // resource's first placeholder therefore shows arg1. Building the object
                        // with the dates in the other order prints the range reversed, and nothing
                        // here checks that one date precedes the other.
                        String range = StringResources3.formatResource(composer, new Object[]{DateFormatter.formatDate(date), DateFormatter.formatDate(date1)}, 2131954384);
                        TextComposable.textStyled(composer, BannerTokens.getBannerStyle(composer).bodyStyle, range, ImageUrlFactory.bodyColor(composer));
                        if (ComposerTracing.shouldEndTraceFlag(impl, true)) {
                            traceKey = 550855211;
                            ComposerTracing.endTrace(traceKey);
                        }
                        break;
                    }
                    composer.skipToGroupEnd();
                    break;
                }
            case 4:
                {
                    // Tag 4 lists one clickable row per ItemHolder from the List in arg0, each
                    // showing the item's name and icon. arg1 is a shared value captured by every
                    // row's click handler.
                    composer = (Composer) target;
                    int changed = CollectionUtils4.readChangedBits(changedBits);
                    if (CollectionUtils4.isSkippable(composer, changed, CollectionUtils4.bitsMatch(changed & 3, 2))) {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.startTrace(-2074785442);
                        }
                        List list = (List) arg0;
                        Object value = arg1;
                        Companion root = Modifier3.Companion;
                        MeasurePolicy policy = ComposeUtils.createMeasurePolicy(composer, 0);
                        int compositeKey = ImageUrlFactory.hashLong(ComposeNodeHelper.compositionKeyLong(composer));
                        ComposerImpl impl = (ComposerImpl) composer;
                        PersistentFeedMap localMap = ComposerImpl.getCompositionLocalMap(impl);
                        Modifier3 modifier = ModifierChain.chainModifiers(composer, root);
                        Function0 noop = EmptyLambda.noop;
                        if (impl.applier == null) {
                            ComposeNodeHelper.checkNoPendingNode();
                            throw ExceptionFactory.createAndThrow();
                        }
                        ComposerSetter.initNode(composer, impl, noop);
                        // Here the parent node is configured stepwise instead of through
                        // updateNode. The SuspendFunction2 values returned here (measureKey,
                        // localKey, drawKey) are reused below as the setter arguments for each row
                        // node's locals, key and modifier.
                        SuspendFunction2 measureBlock = EmptyLambda.measureBlock;
                        SuspendFunction2 measureKey = ImageUrlFactory.rememberMeasureBlock(composer, policy, measureBlock);
                        SuspendFunction2 localKey = ComposeChangeBits.rememberNullableMapping(composer, localMap, measureKey, compositeKey);
                        Function1 applyBlock = EmptyLambda.applyBlock;
                        SuspendFunction2 drawKey = ComposerHelpers.rememberDrawMeasure(composer, modifier, applyBlock);
                        // iterateItems is given the composer, the list and a constant key. An
                        // empty list never enters the loop, and the branch goes straight from the
                        // parent node to the trace check, leaving an empty container.
                        Iterator iterator = ComposeUtils.iterateItems(composer, list, 108960897);
                        while (iterator.hasNext()) {
                            ItemHolder item = (ItemHolder) iterator.next();
                            Arrangement2 arrangement = AlignmentConstants.StartHorizontally;
                            float space3 = TdsSpacing.space3;
                            CornerSpec corner = PaddingFactory.cornerSpec(space3);
                            // The bitwise | runs both changed calls on every pass. A
                            // short-circuiting || would skip the second call whenever the item
                            // changed, so the number of slots compared would vary from one
                            // recomposition to the next.
                            boolean changedItem = composer.changed(item) | composer.changed(value);
                            Object rememberedValue = composer.rememberedValue();
                            if (changedItem || rememberedValue == EmptyMarker19.EMPTY) {
                                // TaggedDispatcher 25 captures the current item and arg1. It is
                                // rebuilt when either one changes, so a row's handler is never
                                // left pointing at an item that used to occupy that position.
                                rememberedValue = new TaggedDispatcher(25, item, value);
                                composer.updateRememberedValue(rememberedValue);
                            }
                            Modifier3 modifier1 = ClickableModifier2.clickable(root, (Function0) rememberedValue);
                            float space4 = TdsSpacing.space4;
                            // Each row is padded with space4 and space3. space3 also builds the
                            // spacing spec for the row's children through corner, so the two
                            // values change together only if both lines are edited.
                            Modifier3 modifier2 = PaddingModifiers.paddingSymmetric(modifier1, space4, space3);
                            MeasurePolicy rowPolicy = BoxAlignment2.boxPolicyAligned(corner, composer, arrangement, 48);
                            long packedKey = ComposeNodeHelper.compositionKeyLong(composer);
                            // Folds the long key into an int by XORing its high half into its low
                            // half; >>> binds tighter than ^, so no parentheses are needed.
                            // Example: 0x0000000100000002 shifted gives 1, the XOR gives
                            // 0x0000000100000003, and the cast keeps the low 32 bits, giving 3.
                            int keyInt = (int) (packedKey ^ packedKey >>> 32);
                            PersistentFeedMap localMap1 = ComposerImpl.getCompositionLocalMap(impl);
                            Modifier3 modifier3 = ModifierChain.chainModifiers(composer, modifier2);
                            // The manual form of emitting a node: startNode, then createNode while
                            // the composer is inserting new content, or useNode to step onto the
                            // row's existing node on later passes. Skipping this pairing would
                            // leave the setters below writing to the wrong node.
                            composer.startNode();
                            if (impl.inserting) {
                                composer.createNode(noop);
                            } else {
                                composer.useNode();
                            }
                            // Five setters push the row's measure policy, locals map, int key,
                            // apply block and chained modifier in that order. Each one reuses the
                            // matching setter remembered for the parent above.
                            NodeUpdater3.setNodeValue(composer, rowPolicy, measureBlock);
                            NodeUpdater3.setNodeValue(composer, localMap1, measureKey);
                            NodeUpdater3.setNodeValue(composer, keyInt, localKey);
                            NodeUpdater3.setNodeBlock(composer, applyBlock);
                            NodeUpdater3.setNodeValue(composer, modifier3, drawKey);
                            String name = item.name;
                            // The item's name appears twice: once as the visible label, and again
                            // as an argument to the icon call at the end of the row.
                            TextComposable.textSized(composer, ThemeProvider2.currentColors(composer).labelColor, name, ThemeProvider2.currentTypography(composer).hintColor);
                            Painter3 painter = IconResources.painterResource(composer, item.icon, 0, 2, false);
                            long tint = ThemeProvider2.currentTypography(composer).accentColor;
                            IconRenderer3.iconButton(composer, SheetModifiers.padAllRounded(root, space4), painter, name, tint);
                            // Runs once per item, right after that item's text and icon, before
                            // the iterator moves on to the next row.
                            ComposerImpl.setSkipFlag(impl, true);
                        }
                        if (ComposeChangeBits.rememberSkipFrameCached(impl, false)) {
                            traceKey = 1234328185;
                            ComposerTracing.endTrace(traceKey);
                        }
                        break;
                    }
                    composer.skipToGroupEnd();
                    break;
                }
            case 5:
                {
                    // Tag 5 nests three layouts: an outer row, a text block with title and body,
                    // and a bottom-aligned row with two buttons. The primary button runs arg1 and
                    // the secondary runs arg0, which is the reverse of tag 2's slot order.
                    composer = (Composer) target;
                    int changed = CollectionUtils4.readChangedBits(changedBits);
                    if (CollectionUtils4.isSkippable(composer, changed, ChangeTracker.shouldSkipCompose(changed))) {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.startTrace(638091956);
                        }
                        VerticalAlignment vertical = AlignmentConstants.CenterVertically;
                        Companion root = Modifier3.Companion;
                        Alignment4 align = SheetModifiers.scaleLarge;
                        Modifier3 modifier = ReadLocal.readLocal(align);
                        Function0 callback = (Function0) arg1;
                        Function0 callback1 = (Function0) arg0;
                        MeasurePolicy policy = RowLayout.rowPolicy(PaddingFactory.AnimationSpec, composer, vertical);
                        int compositeKey = ImageUrlFactory.hashLong(ComposeNodeHelper.compositionKeyLong(composer));
                        ComposerImpl impl = (ComposerImpl) composer;
                        PersistentFeedMap localMap = ComposerImpl.getCompositionLocalMap(impl);
                        Modifier3 modifier1 = ModifierChain.chainModifiers(composer, modifier);
                        Function0 noop = EmptyLambda.noop;
                        if (impl.applier == null) {
                            ComposeNodeHelper.checkNoPendingNode();
                            throw ExceptionFactory.createAndThrow();
                        }
                        ComposerSetter.initNode(composer, impl, noop);
                        SuspendFunction2 measureBlock = EmptyLambda.measureBlock;
                        SuspendFunction2 measureKey = ImageUrlFactory.rememberMeasureBlock(composer, policy, measureBlock);
                        SuspendFunction2 localKey = ComposeChangeBits.rememberNullableMapping(composer, localMap, measureKey, compositeKey);
                        Function1 applyBlock = EmptyLambda.applyBlock;
                        // The outer node gets the shared applyBlock and the fixed
                        // EmptyLambda.drawBlock directly. Tag 4, by contrast, remembers a draw
                        // setter built from its modifier.
                        NodeUpdater3.setNodeBlock(composer, applyBlock);
                        SuspendFunction2 drawKey = EmptyLambda.drawBlock;
                        NodeUpdater3.setNodeValue(composer, modifier1, drawKey);
                        CornerSpec spacing = PaddingFactory.cornerSpec(TdsSpacing.space2);
                        float small = SpacingValues.small;
                        float space6 = TdsSpacing.space6;
                        Modifier3 modifier2 = PaddingModifiers.paddingVertical(align, small, space6, small);
                        MeasurePolicy policy1 = RowLayout.rowPolicy(spacing, composer, vertical);
                        // readIndex captures a value before each nested node is initialized, and
                        // applyMeasure later receives it together with localKey and applyBlock.
                        // The text block and the button row each repeat this capture, init, set,
                        // apply sequence.
                        int nodeIndex = ComposerHelpers.readIndex(composer);
                        PersistentFeedMap localMap1 = ComposerImpl.getCompositionLocalMap(impl);
                        Modifier3 modifier3 = ModifierChain.chainModifiers(composer, modifier2);
                        ComposerSetter.initNode(composer, impl, noop);
                        NodeUpdater3.setNodeValue(composer, policy1, measureBlock);
                        NodeUpdater3.setNodeValue(composer, localMap1, measureKey);
                        ComposerHelpers.applyMeasure(composer, applyBlock, localKey, nodeIndex);
                        NodeUpdater3.setNodeValue(composer, modifier3, drawKey);
                        String title = StringResources3.stringResource(composer, 2131970195);
                        TextComposable.textStyled(composer, ThemeProvider2.currentColors(composer).titleColor, title, ImageUrlFactory.currentTextColorLong(composer));
                        String body = StringResources3.stringResource(composer, 2131970194);
                        TextComposable.textStyled(composer, ImageUrlFactory.currentTextStyle(composer), body, ImageUrlFactory.currentColorLong(composer));
                        // Follows the text block and precedes the button row's setup. The same
                        // call follows each inner layout in the nested branches of this method.
                        ComposerImpl.setSkipFlag(impl, true);
                        CornerSpec spacing1 = PaddingFactory.cornerSpec(SpacingValues.medium);
                        Modifier3 modifier4 = IconFactory.createIconModifier(composer, null, root, 1);
                        float large = SpacingValues.large;
                        // The button row's padding takes large, space6, large and space4 in
                        // argument order, applied around the modifier from createIconModifier.
                        Modifier3 modifier5 = PaddingModifiers.paddingInsets(modifier4, large, space6, large, TdsSpacing.space4);
                        MeasurePolicy policy2 = RowLayout.measurePolicy(spacing1, composer, AlignmentConstants.BottomVertically);
                        int nodeIndex1 = ComposerHelpers.readIndex(composer);
                        PersistentFeedMap localMap2 = ComposerImpl.getCompositionLocalMap(impl);
                        Modifier3 modifier6 = ModifierChain.chainModifiers(composer, modifier5);
                        ComposerSetter.initNode(composer, impl, noop);
                        NodeUpdater3.setNodeValue(composer, policy2, measureBlock);
                        NodeUpdater3.setNodeValue(composer, localMap2, measureKey);
                        ComposerHelpers.applyMeasure(composer, applyBlock, localKey, nodeIndex1);
                        NodeUpdater3.setNodeValue(composer, modifier6, drawKey);
                        String primaryLabel = StringResources3.stringResource(composer, 2131970192);
                        Callback10 callbackColors = ButtonColors2.createPrimary(composer);
                        // Both buttons share the same alignment modifier and button text style and
                        // differ in colors, label and callback. The flag value 1573248 is passed
                        // unchanged to both calls.
                        ActionButton4.renderButtonSized(composer, align, ImageUrlFactory.currentButtonStyle(composer), callbackColors, primaryLabel, callback, 1573248);
                        String secondaryLabel = StringResources3.stringResource(composer, 2131970193);
                        Callback10 callbackColors1 = ButtonColors2.createSecondary(composer);
                        ActionButton4.renderButtonSized(composer, align, ImageUrlFactory.currentButtonStyle(composer), callbackColors1, secondaryLabel, callback1, 1573248);
                        if (ComposerHelpers.shouldEndTraceFlag2(impl, true)) {
                            traceKey = -134150719;
                            ComposerTracing.endTrace(traceKey);
                        }
                        break;
                    }
                    composer.skipToGroupEnd();
                    break;
                }
            case 6:
                {
                    // Tag 6 shows a title, a body in the current color, a primary button on arg0
                    // and a second button whose handler combines both callbacks. It is laid out
                    // inside a padded outer row.
                    composer = (Composer) target;
                    int changed = CollectionUtils4.readChangedBits(changedBits);
                    if (CollectionUtils4.isSkippable(composer, changed, CollectionUtils4.bitsMatch(changed & 3, 2))) {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.startTrace(-720216434);
                        }
                        VerticalAlignment vertical = AlignmentConstants.CenterVertically;
                        Companion root = Modifier3.Companion;
                        Alignment4 align = SheetModifiers.scaleLarge;
                        float space4 = TdsSpacing.space4;
                        // The outer modifier is scaleLarge padded with space4 and space6 before
                        // ReadLocal wraps it.
                        Modifier3 modifier = ReadLocal.readLocal(PaddingModifiers.paddingSymmetric(align, space4, TdsSpacing.space6));
                        Function0 callback = (Function0) arg0;
                        Function0 callback1 = (Function0) arg1;
                        MeasurePolicy policy = RowLayout.rowPolicy(PaddingFactory.AnimationSpec, composer, vertical);
                        int compositeKey = ComposeNodeHelper.compositionKeyInt(composer);
                        ComposerImpl impl = (ComposerImpl) composer;
                        PersistentFeedMap localMap = ComposerImpl.getCompositionLocalMap(impl);
                        Modifier3 modifier1 = ModifierChain.chainModifiers(composer, modifier);
                        Function0 noop = EmptyLambda.noop;
                        if (impl.applier == null) {
                            ComposeNodeHelper.checkNoPendingNode();
                            throw ExceptionFactory.createAndThrow();
                        }
                        ComposerSetter.initNode(composer, impl, noop);
                        NodeUpdater3.updateNode(composer, policy, localMap, modifier1, compositeKey);
                        String title = StringResources3.stringResource(composer, 2131970146);
                        TextComposable.textBasic(composer, ThemeProvider2.currentColors(composer).titleColor, title);
                        float space2 = TdsSpacing.space2;
                        // setSpacing inserts three gaps: space2 between title and body, space4
                        // before the primary button, and space2 between the two buttons. The same
                        // space2 variable is used both times, so editing it moves both gaps.
                        ImageUrlFactory.setSpacing(composer, root, space2);
                        String body = StringResources3.stringResource(composer, 2131970145);
                        TextStyle5 style = ImageUrlFactory.currentTextStyle(composer);
                        TextStyle5 defaultStyle = TextStyle5.Default;
                        long color = ImageUrlFactory.currentColorLong(composer);
                        long transparent = ColorPalette5.Transparent;
                        long black = ColorValue3.Black;
                        // The body style is the current text style merged with a TextStyle5 that
                        // carries the current color along with transparent and black values. Only
                        // this text uses the merged style; the title keeps its theme style.
                        TextComposable.textBasic(composer, style.merge(new TextStyle5(null, null, null, null, null, null, 0, 0, color, transparent, transparent, black, transparent)), body);
                        ImageUrlFactory.setSpacing(composer, root, space4);
                        String primaryLabel = StringResources3.stringResource(composer, 2131970147);
                        Callback10 callbackColors = ButtonColors2.createPrimary(composer);
                        TextStyle5 style1 = ImageUrlFactory.currentButtonStyle(composer);
                        ActionButton4.renderButtonWithIcon(composer, IconFactory.createIconModifier(composer, null, root, 1), style1, callbackColors, primaryLabel, callback);
                        ImageUrlFactory.setSpacing(composer, root, space2);
                        String showLabel = StringResources3.stringResource(composer, 2131970149);
                        Callback10 callbackColors1 = ButtonColors2.createColorsWithTone(composer, 0, ThemeProvider2.currentTypography(composer).buttonColor);
                        TextStyle5 style2 = ImageUrlFactory.currentButtonStyle(composer);
                        // The fixed test tag gives UI tests a stable handle on the second button,
                        // independent of its localized label.
                        Modifier3 modifier2 = TagModifier.testTag(IconFactory.createIconModifier(composer, null, root, 1), "messaging_reported_message_show_button");
                        // The second button's handler is a TaggedDispatcher over arg1 then arg0,
                        // with code 48. It is rebuilt only when changedFunctions reports a change
                        // in either callback.
                        boolean changedFns = CollectionUtils4.changedFunctions(composer, callback1, callback);
                        Object rememberedValue = composer.rememberedValue();
                        if (changedFns || rememberedValue == EmptyMarker19.EMPTY) {
                            rememberedValue = new TaggedDispatcher(callback1, callback, 48);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        ActionButton4.renderButtonWithIcon(composer, modifier2, style2, callbackColors1, showLabel, (Function0) rememberedValue);
                        if (ComposerTracing.shouldEndTraceFlag(impl, true)) {
                            traceKey = 918168349;
                            ComposerTracing.endTrace(traceKey);
                        }
                        break;
                    }
                    composer.skipToGroupEnd();
                    break;
                }
            case 7:
                {
                    // Tag 7 is a sheet with a header, two icon rows of text and a primary button
                    // on arg0. The second row's text carries an inline link whose handler wraps
                    // arg1.
                    composer = (Composer) target;
                    int changed = CollectionUtils4.readChangedBits(changedBits);
                    if (CollectionUtils4.isSkippable(composer, changed, CollectionUtils4.bitsMatch(changed & 3, 2))) {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.startTrace(980869835);
                        }
                        VerticalAlignment vertical = AlignmentConstants.CenterVertically;
                        Companion root = Modifier3.Companion;
                        Alignment4 align = SheetModifiers.scaleLarge;
                        Modifier3 modifier = ReadLocal.readLocal(align);
                        Object value = arg1;
                        Function0 callback = (Function0) arg0;
                        AnimationSpec2 spec = PaddingFactory.AnimationSpec;
                        MeasurePolicy policy = RowLayout.rowPolicy(spec, composer, vertical);
                        int compositeKey = ImageUrlFactory.hashLong(ComposeNodeHelper.compositionKeyLong(composer));
                        ComposerImpl impl = (ComposerImpl) composer;
                        PersistentFeedMap localMap = ComposerImpl.getCompositionLocalMap(impl);
                        Modifier3 modifier1 = ModifierChain.chainModifiers(composer, modifier);
                        Function0 noop = EmptyLambda.noop;
                        if (impl.applier == null) {
                            ComposeNodeHelper.checkNoPendingNode();
                            throw ExceptionFactory.createAndThrow();
                        }
                        ComposerSetter.initNode(composer, impl, noop);
                        SuspendFunction2 measureBlock = EmptyLambda.measureBlock;
                        SuspendFunction2 measureKey = ImageUrlFactory.rememberMeasureBlock(composer, policy, measureBlock);
                        SuspendFunction2 localKey = ComposeChangeBits.rememberNullableMapping(composer, localMap, measureKey, compositeKey);
                        Function1 applyBlock = EmptyLambda.applyBlock;
                        SuspendFunction2 drawKey = ComposerHelpers.rememberDrawMeasure(composer, modifier1, applyBlock);
                        String title = StringResources3.stringResource(composer, 2131969973);
                        TextStyle5 titleStyle = ThemeProvider2.currentColors(composer).titleColor;
                        long titleColor = ImageUrlFactory.currentTextColorLong(composer);
                        float sheetPadding = BottomSheetComposables.renderBottomSheet;
                        float space6 = TdsSpacing.space6;
                        // The title is padded with the sheet padding from BottomSheetComposables
                        // and space6, then drawn in the title style and current text color.
                        TextComposable.textWithColor(composer, PaddingModifiers.paddingVertical(align, sheetPadding, space6, sheetPadding), titleStyle, title, titleColor);
                        Modifier3 modifier2 = PaddingModifiers.paddingEnd(align, space6);
                        MeasurePolicy policy1 = RowLayout.rowPolicyWithFlags(spec, composer, AlignmentConstants.BottomVertically, 0);
                        int nodeIndex = ComposerHelpers.readIndex(composer);
                        PersistentFeedMap localMap1 = ComposerImpl.getCompositionLocalMap(impl);
                        Modifier3 modifier3 = ModifierChain.chainModifiers(composer, modifier2);
                        ComposerSetter.initNode(composer, impl, noop);
                        NodeUpdater3.setNodeValue(composer, policy1, measureBlock);
                        NodeUpdater3.setNodeValue(composer, localMap1, measureKey);
                        ComposerHelpers.applyMeasure(composer, applyBlock, localKey, nodeIndex);
                        NodeUpdater3.setNodeValue(composer, modifier3, drawKey);
                        String rowTitle = StringResources3.stringResource(composer, 2131969975);
                        // The first row's text is a single plain piece from a resource, built into
                        // an annotated string with no spans.
                        AnnotatedBuilder builder = new AnnotatedBuilder(16);
                        builder.appendText(StringResources3.stringResource(composer, 2131969974));
                        BottomSheetComposables.renderLabeledRow(composer, builder.build(), rowTitle, R.drawable.threads_icons_cotton_user_outline_24, 0);
                        String intro = StringResources3.stringResource(composer, 2131969971);
                        String learnMore = StringResources3.stringResource(composer, 2131969957);
                        String rowTitle1 = StringResources3.stringResource(composer, 2131969972);
                        // This replaceable group surrounds the building of the linked text and the
                        // remembered link handler, so that slot sits in its own group inside the
                        // row layout.
                        composer.startReplaceableGroup(1816605257);
                        AnnotatedBuilder builder1 = new AnnotatedBuilder(16);
                        builder1.appendText(intro);
                        // A space is appended straight to the builder's text so the link text
                        // starts one space after the intro.
                        builder1.text.append(' ');
                        long linkColor = ThemeProvider2.currentTypography(composer).subtitleColor;
                        long transparent = ColorPalette5.Transparent;
                        long black = ColorValue3.Black;
                        // Only the link color is set on the span, taken from the typography's
                        // subtitle color. The remaining entries are null or the transparent and
                        // black values the other styles here also pass.
                        SpanStyle spanStyle = new SpanStyle(null, null, null, null, null, null, null, null, null, null, linkColor, transparent, transparent, black);
                        TextStyleHolder styleHolder = new TextStyleHolder(spanStyle, null, null, null);
                        boolean changedValue = composer.changed(value);
                        Object rememberedValue = composer.rememberedValue();
                        // ParticipationAction with code 16 wraps arg1. It is rebuilt only when
                        // composer.changed reports that value as different from last time.
                        if (changedValue || rememberedValue == EmptyMarker19.EMPTY) {
                            rememberedValue = new ParticipationAction(value, 16);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        // registerAnnotation pushes a clickable span with a fixed tag, the
                        // remembered handler and the style, and returns an index. The try/finally
                        // makes pop run with that index even if appending the link text throws, so
                        // the span opened here is always closed before build is called.
                        int annotationKey = AnnotationHelper.registerAnnotation(builder1, (ClickHandler6) rememberedValue, styleHolder, "invite_hosts_nux_learn_more");
                        try {
                            builder1.appendText(learnMore);
                        } finally {
                            builder1.pop(annotationKey);
                        }
                        AnnotatedText annotatedText = builder1.build();
                        // The linked row is bracketed by setSkipFlag with false before and true
                        // after, unlike the plain first row above.
                        ComposerImpl.setSkipFlag(impl, false);
                        BottomSheetComposables.renderLabeledRow(composer, annotatedText, rowTitle1, R.drawable.threads_icons_cotton_user_shield_outline_24, 0);
                        ComposerImpl.setSkipFlag(impl, true);
                        float space4 = TdsSpacing.space4;
                        Modifier3 modifier4 = PaddingModifiers.paddingInsets(align, space4, TdsSpacing.space2, space4, space4);
                        MeasurePolicy policy2 = ComposeUtils.createColumnPolicy(composer, 0);
                        int nodeIndex1 = ComposerHelpers.readIndex(composer);
                        PersistentFeedMap localMap2 = ComposerImpl.getCompositionLocalMap(impl);
                        Modifier3 modifier5 = ModifierChain.chainModifiers(composer, modifier4);
                        ComposerSetter.initNode(composer, impl, noop);
                        NodeUpdater3.setNodeValue(composer, policy2, measureBlock);
                        NodeUpdater3.setNodeValue(composer, localMap2, measureKey);
                        ComposerHelpers.applyMeasure(composer, applyBlock, localKey, nodeIndex1);
                        NodeUpdater3.setNodeValue(composer, modifier5, drawKey);
                        String buttonLabel = StringResources3.stringResource(composer, 2131969970);
                        Callback10 callbackColors = ButtonColors2.createPrimary(composer);
                        TextStyle5 style = ImageUrlFactory.currentButtonStyle(composer);
                        ActionButton4.renderButtonWithIcon(composer, IconFactory.createIconModifier(composer, null, root, 1), style, callbackColors, buttonLabel, callback);
                        if (ComposerHelpers.shouldEndTraceFlag2(impl, true)) {
                            traceKey = 1972718741;
                            ComposerTracing.endTrace(traceKey);
                        }
                        break;
                    }
                    composer.skipToGroupEnd();
                    break;
                }
            case 8:
                {
                    // Tag 8 shows an icon in a box sized 64, a text block, and a row of two
                    // equally weighted buttons. The secondary button runs arg0 and the primary
                    // button runs arg1.
                    composer = (Composer) target;
                    int changed = CollectionUtils4.readChangedBits(changedBits);
                    if (CollectionUtils4.isSkippable(composer, changed, CollectionUtils4.bitsMatch(changed & 3, 2))) {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.startTrace(-1764541009);
                        }
                        VerticalAlignment vertical = AlignmentConstants.CenterVertically;
                        Companion root = Modifier3.Companion;
                        Alignment4 align = SheetModifiers.scaleLarge;
                        Modifier3 modifier = ReadLocal.readLocal(align);
                        Function0 callback = (Function0) arg0;
                        Function0 callback1 = (Function0) arg1;
                        MeasurePolicy policy = RowLayout.rowPolicy(PaddingFactory.AnimationSpec, composer, vertical);
                        int compositeKey = ImageUrlFactory.hashLong(ComposeNodeHelper.compositionKeyLong(composer));
                        ComposerImpl impl = (ComposerImpl) composer;
                        PersistentFeedMap localMap = ComposerImpl.getCompositionLocalMap(impl);
                        Modifier3 modifier1 = ModifierChain.chainModifiers(composer, modifier);
                        Function0 noop = EmptyLambda.noop;
                        if (impl.applier == null) {
                            ComposeNodeHelper.checkNoPendingNode();
                            throw ExceptionFactory.createAndThrow();
                        }
                        ComposerSetter.initNode(composer, impl, noop);
                        SuspendFunction2 measureBlock = EmptyLambda.measureBlock;
                        SuspendFunction2 measureKey = ImageUrlFactory.rememberMeasureBlock(composer, policy, measureBlock);
                        SuspendFunction2 localKey = ComposeChangeBits.rememberNullableMapping(composer, localMap, measureKey, compositeKey);
                        Function1 applyBlock = EmptyLambda.applyBlock;
                        NodeUpdater3.setNodeBlock(composer, applyBlock);
                        SuspendFunction2 drawKey = EmptyLambda.drawBlock;
                        NodeUpdater3.setNodeValue(composer, modifier1, drawKey);
                        Alignment alignment = AlignmentConstants.Center;
                        float space6 = TdsSpacing.space6;
                        // The icon box is built from end padding of space6, a 64 size from
                        // padAllRounded, and the typography's surface color through width. Its
                        // measure policy centers the icon.
                        Modifier3 modifier2 = ImageUrlFactory.width(SheetModifiers.padAllRounded(PaddingModifiers.paddingEnd(root, space6), 64.0F), ThemeProvider2.currentTypography(composer).surfaceColor);
                        MeasurePolicy policy1 = BoxAlignment.boxPolicy(alignment, false);
                        int nodeIndex = ComposerHelpers.readIndex(composer);
                        PersistentFeedMap localMap1 = ComposerImpl.getCompositionLocalMap(impl);
                        Modifier3 modifier3 = ModifierChain.chainModifiers(composer, modifier2);
                        ComposerSetter.initNode(composer, impl, noop);
                        NodeUpdater3.setNodeValue(composer, policy1, measureBlock);
                        NodeUpdater3.setNodeValue(composer, localMap1, measureKey);
                        ComposerHelpers.applyMeasure(composer, applyBlock, localKey, nodeIndex);
                        NodeUpdater3.setNodeValue(composer, modifier3, drawKey);
                        Painter3 painter = IconResources.painterResource(composer, R.drawable.instagram_hand_outline_24, 0, 2, false);
                        long tint = ImageUrlFactory.currentIconTintLong(composer);
                        // The icon is 28 in size inside the 64 box and tinted with the current
                        // icon tint.
                        IconRenderer3.iconButtonTinted(composer, SheetModifiers.padAllRounded(root, 28.0F), painter, tint);
                        ComposerImpl.setSkipFlag(impl, true);
                        CornerSpec spacing = PaddingFactory.cornerSpec(TdsSpacing.space2);
                        float space4 = TdsSpacing.space4;
                        Modifier3 modifier4 = PaddingModifiers.paddingVertical(align, space6, space4, space6);
                        MeasurePolicy policy2 = RowLayout.rowPolicy(spacing, composer, vertical);
                        int nodeIndex1 = ComposerHelpers.readIndex(composer);
                        PersistentFeedMap localMap2 = ComposerImpl.getCompositionLocalMap(impl);
                        Modifier3 modifier5 = ModifierChain.chainModifiers(composer, modifier4);
                        ComposerSetter.initNode(composer, impl, noop);
                        NodeUpdater3.setNodeValue(composer, policy2, measureBlock);
                        NodeUpdater3.setNodeValue(composer, localMap2, measureKey);
                        ComposerHelpers.applyMeasure(composer, applyBlock, localKey, nodeIndex1);
                        NodeUpdater3.setNodeValue(composer, modifier5, drawKey);
                        String title = StringResources3.stringResource(composer, 2131970024);
                        TextComposable.textStyled(composer, ThemeProvider2.currentColors(composer).titleColor, title, ImageUrlFactory.currentTextColorLong(composer));
                        String body = StringResources3.stringResource(composer, 2131970022);
                        TextComposable.textStyled(composer, ImageUrlFactory.currentTextStyle(composer), body, ImageUrlFactory.currentColorLong(composer));
                        ComposerImpl.setSkipFlag(impl, true);
                        CornerSpec spacing1 = PaddingFactory.cornerSpec(TdsSpacing.space3);
                        Modifier3 modifier6 = PaddingModifiers.paddingInsets(align, space4, TdsSpacing.space5, space4, space4);
                        MeasurePolicy policy3 = BoxAlignment2.boxPolicyAligned(spacing1, composer, AlignmentConstants.StartAlignment, 0);
                        int nodeIndex2 = ComposerHelpers.readIndex(composer);
                        PersistentFeedMap localMap3 = ComposerImpl.getCompositionLocalMap(impl);
                        Modifier3 modifier7 = ModifierChain.chainModifiers(composer, modifier6);
                        ComposerSetter.initNode(composer, impl, noop);
                        NodeUpdater3.setNodeValue(composer, policy3, measureBlock);
                        NodeUpdater3.setNodeValue(composer, localMap3, measureKey);
                        ComposerHelpers.applyMeasure(composer, applyBlock, localKey, nodeIndex2);
                        // setModifierInRow applies the final modifier and returns the row scope.
                        // Its weight is given to both buttons, so the row, not either button, sets
                        // their widths.
                        RowScopeHolder rowScope = ImageUrlFactory.setModifierInRow(composer, modifier7, drawKey);
                        String secondaryLabel = StringResources3.stringResource(composer, 2131969712);
                        Callback10 callbackColors = ButtonColors2.createSecondary(composer);
                        TextStyle5 style = ImageUrlFactory.currentButtonStyle(composer);
                        ActionButton4.renderButtonWithIcon(composer, rowScope.weight(root), style, callbackColors, secondaryLabel, callback);
                        String primaryLabel = StringResources3.stringResource(composer, 2131970023);
                        Callback10 callbackColors1 = ButtonColors2.createPrimary(composer);
                        TextStyle5 style1 = ImageUrlFactory.currentButtonStyle(composer);
                        ActionButton4.renderButtonWithIcon(composer, rowScope.weight(root), style1, callbackColors1, primaryLabel, callback1);
                        if (ComposerHelpers.shouldEndTraceFlag2(impl, true)) {
                            traceKey = 41276826;
                            ComposerTracing.endTrace(traceKey);
                        }
                        break;
                    }
                    composer.skipToGroupEnd();
                    break;
                }
            case 9:
                {
                    // Tag 9 shows a card for the FeedRequestKey in arg1. It has a circular area of
                    // size 60 drawn in a fill color, an icon area and a footer that crossfade on
                    // requestKey.enabled, the key's name, and optional extra text. arg0 goes only
                    // into the footer's content.
                    composer = (Composer) target;
                    int changed = CollectionUtils4.readChangedBits(changedBits);
                    if (CollectionUtils4.isSkippable(composer, changed, CollectionUtils4.bitsMatch(changed & 3, 2))) {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.startTrace(1133054700);
                        }
                        VerticalAlignment vertical = AlignmentConstants.CenterVertically;
                        FeedRequestKey requestKey = (FeedRequestKey) arg1;
                        Object value = arg0;
                        Companion root = Modifier3.Companion;
                        MeasurePolicy policy = RowLayout.rowPolicy(PaddingFactory.AnimationSpec, composer, vertical);
                        int compositeKey = ImageUrlFactory.hashLong(ComposeNodeHelper.compositionKeyLong(composer));
                        ComposerImpl impl = (ComposerImpl) composer;
                        PersistentFeedMap localMap = ComposerImpl.getCompositionLocalMap(impl);
                        Modifier3 modifier = ModifierChain.chainModifiers(composer, root);
                        Function0 noop = EmptyLambda.noop;
                        if (impl.applier == null) {
                            ComposeNodeHelper.checkNoPendingNode();
                            throw ExceptionFactory.createAndThrow();
                        }
                        ComposerSetter.initNode(composer, impl, noop);
                        SuspendFunction2 measureBlock = EmptyLambda.measureBlock;
                        SuspendFunction2 measureKey = ImageUrlFactory.rememberMeasureBlock(composer, policy, measureBlock);
                        SuspendFunction2 localKey = ComposeChangeBits.rememberNullableMapping(composer, localMap, measureKey, compositeKey);
                        Function1 applyBlock = EmptyLambda.applyBlock;
                        SuspendFunction2 drawKey = ComposerHelpers.rememberDrawMeasure(composer, modifier, applyBlock);
                        MeasurePolicy policy1 = ImageUrlFactory.createBoxPolicy(true);
                        int nodeIndex = ComposerHelpers.readIndex(composer);
                        PersistentFeedMap localMap1 = ComposerImpl.getCompositionLocalMap(impl);
                        Modifier3 modifier1 = ModifierChain.chainModifiers(composer, root);
                        ComposerSetter.initNode(composer, impl, noop);
                        NodeUpdater3.setNodeValue(composer, policy1, measureBlock);
                        NodeUpdater3.setNodeValue(composer, localMap1, measureKey);
                        ComposerHelpers.applyMeasure(composer, applyBlock, localKey, nodeIndex);
                        NodeUpdater3.setNodeValue(composer, modifier1, drawKey);
                        long fillColor = ImageUrlFactory.currentColorLongE(composer);
                        Modifier3 modifier2 = SheetModifiers.padAllRounded(root, 60.0F);
                        long borderColor = ThemeProvider2.currentTypography(composer).borderColor;
                        // The circle's outline uses TdsShape.full with width 0 and the typography
                        // border color. The fill itself comes from the draw callback below.
                        Modifier3 modifier3 = Shapes.backgroundWithShape(modifier2, TdsShape.full, 0.0F, borderColor);
                        // The draw callback captures fillColor and is rebuilt whenever the color
                        // value differs from the one stored last time. An unchanged color keeps
                        // the same callback instance and avoids rebuilding the draw modifier's
                        // function.
                        boolean changedColor = composer.changed(fillColor);
                        Object rememberedValue = composer.rememberedValue();
                        if (changedColor || rememberedValue == EmptyMarker19.EMPTY) {
                            rememberedValue = new DrawCommandFunction(fillColor, 37);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        DrawEffect.drawWithCallback(composer, modifier3, (Function1) rememberedValue, 0);
                        boolean enabled = requestKey.enabled;
                        Alignment alignment = AlignmentConstants.Center;
                        // Boxed once so both crossfade calls receive the same Boolean target. The
                        // icon area and the footer therefore always switch on the same value.
                        Boolean enabledBoxed = enabled;
                        Object rememberedValue1 = composer.rememberedValue();
                        // The transition callback is remembered only on an empty slot, with code
                        // 140. The content lambda captures requestKey and is remembered under its
                        // own key.
                        IconComposer.crossfadeContent(composer, alignment, null, enabledBoxed, "profile completion finished crossfade", (Function1) (rememberedValue1 == EmptyMarker19.EMPTY ? ComposeUtils.rememberCallback(composer, 140) : rememberedValue1), null, ComposableLambdaFactory.rememberComposableLambda(composer, new FeedLambda(requestKey, 12), 327217165), 1600896, 34);
                        ComposerImpl.setSkipFlag(impl, true);
                        String name = requestKey.name;
                        TextStyle5 style = ImageUrlFactory.currentButtonStyle(composer);
                        TextComposable.textMultiline(composer, PaddingModifiers.paddingInsets(root, 0.0F, 16.0F, 0.0F, 12.0F), style, name, 2, 44028);
                        String extra = requestKey.extra;
                        // A null extra opens an empty group. A non-null extra instead calls
                        // rememberLongKey with the adjacent key and draws the extra text in the
                        // color it returns. The two paths must keep distinct keys for the slot
                        // table.
                        if (extra == null) {
                            composer.startReplaceableGroup(1486271405);
                            ComposerImpl.setSkipFlag(impl, false);
                        } else {
                            long extraColor = ComposerHelpers.rememberLongKey(composer, 1486271406);
                            TextComposable.textInlined(composer, ImageUrlFactory.currentTextFont(composer), extra, 3, 3, 390, 43898, extraColor);
                            ComposerImpl.setSkipFlag(impl, false);
                        }
                        // The footer crossfade gets the same boxed state as the icon area, plus a
                        // lambda capturing requestKey and arg0 under code 15. The dpSize value is
                        // passed through as its first argument.
                        ChampionBottomSheetHost.crossfadeFooter(ComposeUtils.dpSize(800, 500), composer, null, enabledBoxed, "profile completion actionbutton crossfade", ComposableLambdaFactory.rememberComposableLambda(composer, new LeadAdsComposeLambda(15, requestKey, value), 2143270339), 27648, 2);
                        if (ComposerTracing.shouldEndTraceFlag(impl, true)) {
                            traceKey = 1168356837;
                            ComposerTracing.endTrace(traceKey);
                        }
                        break;
                    }
                    composer.skipToGroupEnd();
                    break;
                }
            case 10:
                {
                    // Tag 10 builds no UI. It logs a sampled analytics event for a search pill tap
                    // and, when the result carries a usable user id, dispatches navigation through
                    // the card's controller. The prompt may be null, and the position is whatever
                    // int readChangedBits extracts from the second argument.
                    String promptText = (String) target;
                    int position = CollectionUtils4.readChangedBits(changedBits);
                    LiveChatCreationCard card = (LiveChatCreationCard) arg0;
                    // arg1 must be a success state whose value is SerpMeta. Any other state fails
                    // this cast with ClassCastException, and the value is then passed to
                    // requireNonNull before any field is read.
                    SerpMeta meta = (SerpMeta) ((SuccessState3) (SerpStateValue) arg1).value;
                    Preconditions.requireNonNull(meta);
                    SerpViewModel3 viewModel = card.viewModel;
                    String userId = meta.userId;
                    // The id is parsed only when present. When it is null, the event's numeric
                    // user field is given null instead of a parsed number.
                    Long userIdValue = userId != null ? ComposeUtils.toLongOrNull(userId) : null;
                    SearchLogger logger = viewModel.searchLogger;
                    boolean isAskEntryPill = false;
                    // A null prompt marks the tap as the entry pill. Any non-null prompt, even an
                    // empty string, leaves the flag false; for example null gives true and ""
                    // gives false.
                    if (promptText == null) {
                        isAskEntryPill = true;
                    }
                    String searchType = viewModel.searchType;
                    String serpSessionId = viewModel.serpSessionId;
                    String serpType = viewModel.sortOption;
                    String query = viewModel.query;
                    AnalyticsEvent3 event = logger.analyticsLogger.createEvent("threads_serp_ask_meta_ai_pill_tap");
                    NavigationEventBuilder builder = new NavigationEventBuilder(event, 917);
                    // Fields are attached and logEvent called only when the event is sampled. An
                    // unsampled event is dropped entirely, while the navigation check below still
                    // runs either way.
                    if (builder.event.isSampled()) {
                        builder.setModule(logger.searchSource.getModuleName());
                        builder.putBoolean("is_ask_entry_pill", isAskEntryPill);
                        // The int position is widened to long for the event field; the value is
                        // unchanged.
                        builder.putLong("position", (long) position);
                        builder.putString("prompt_text", promptText);
                        builder.setSearchSessionId(searchType);
                        builder.putString(StringTable.getString(3057), serpSessionId);
                        builder.putString("serp_type", serpType);
                        builder.putString("search_query_text", query);
                        // The same query string is logged twice, under the search text field and
                        // the topic field.
                        builder.putString("topic", query);
                        builder.putLong(StringTable2.getString(214), userIdValue);
                        builder.logEvent();
                    }
                    // Navigation needs a user id that is non-null and not blank by
                    // StringUtils2.isBlank. Otherwise the branch ends after the optional logging.
                    if (userId != null && !StringUtils2.isBlank(userId)) {
                        String username = meta.username;
                        // The display name falls back to the card's fallbackQuery whenever the
                        // username counts as blank. A username with visible characters is used as
                        // it is.
                        String displayName = StringUtils2.isBlank(username) ? card.fallbackQuery : username;
                        CommunityController controller = card.controller;
                        ThreadNavigator navigator = ThreadNavigator.META_AI_TREND;
                        List list = Collections.singletonList("900861992856424");
                        // Most dispatch arguments are null. The values that vary per tap are the
                        // prompt, display name, user id, source tag and source id; the final
                        // one-element list holds a fixed string.
                        controller.dispatch(navigator, null, null, null, null, null, promptText, null, displayName, userId, meta.sourceTag, meta.sourceId, list);
                    }
                    break;
                }
            case 11:
                {
                    // Tag 11 builds a selection list: a header bound to arg0, a divider, a
                    // caption, one selectable row per integer in config.options, and a final off
                    // row. arg1 is the ItasConfig that supplies the options and the initial
                    // selection.
                    composer = (Composer) target;
                    int changed = CollectionUtils4.readChangedBits(changedBits);
                    if (CollectionUtils4.isSkippable(composer, changed, CollectionUtils4.bitsMatch(changed & 3, 2))) {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.startTrace(-475873231);
                        }
                        // The value from currentElevation is the first padding argument for the
                        // header, the caption and every option row, so all rows share one
                        // horizontal inset.
                        float horizontalPadding = CurrentElevation.currentElevation(composer);
                        Companion root = Modifier3.Companion;
                        Alignment4 align = SheetModifiers.scaleSmall;
                        Function0 callback = (Function0) arg0;
                        ItasConfig config = (ItasConfig) arg1;
                        MeasurePolicy policy = ComposeUtils.createMeasurePolicy(composer, 0);
                        int compositeKey = ComposeNodeHelper.compositionKeyInt(composer);
                        ComposerImpl impl = (ComposerImpl) composer;
                        PersistentFeedMap localMap = ComposerImpl.getCompositionLocalMap(impl);
                        Modifier3 modifier = ModifierChain.chainModifiers(composer, align);
                        Function0 noop = EmptyLambda.noop;
                        if (impl.applier == null) {
                            ComposeNodeHelper.checkNoPendingNode();
                            throw ExceptionFactory.createAndThrow();
                        }
                        ComposerSetter.initNode(composer, impl, noop);
                        NodeUpdater3.updateNode(composer, policy, localMap, modifier, compositeKey);
                        Integer integer = Constants2.NO_COUNT;
                        Alignment4 align1 = SheetModifiers.scaleLarge;
                        Animator3.animate(composer, PaddingModifiers.paddingSymmetric(align1, horizontalPadding, 0.0F), integer, callback, EmptyContent.DEFAULT);
                        Divider3.divider(composer);
                        String header = ComposeUtils.formatString(composer, StringResources3.stringResource(composer, 2131951629), 2131956367);
                        TextStyle5 style = ImageUrlFactory.currentTextStyle(composer);
                        long color = ImageUrlFactory.currentColorLong(composer);
                        TextComposable.textSpaced(composer, PaddingModifiers.paddingSymmetric(PaddingModifiers.paddingSymmetric(root, horizontalPadding, 0.0F), 18.0F, TdsSpacing.space3), style, header, color);
                        Object rememberedValue = composer.rememberedValue();
                        Object empty = EmptyMarker19.EMPTY;
                        // The selection is remembered with no key. On first composition it is read
                        // once from the params provider; later recompositions keep the same
                        // MutableState even if the params or config change, so only the row
                        // handlers update it.
                        MutableState state = (MutableState) (rememberedValue == empty ? ChangeTracker.rememberIntHolder(composer, Integer.valueOf(ChangeTracker.asInt(config.paramsProvider.getParams().getParamString(919477866, "itas-android").getIntegerObject(-101411195)))) : rememberedValue);
                        // The options loop runs inside its own replaceable group. A change in the
                        // number of options only changes slots within that group.
                        composer.startReplaceableGroup(2098636193);
                        Iterator iterator = config.options.iterator();
                        while (iterator.hasNext()) {
                            Object[] formatArgs = new Object[1];
                            int intValue = ((Number) iterator.next()).intValue();
                            formatArgs[0] = intValue;
                            String optionLabel = StringResources3.formatResource(composer, formatArgs, 2131956368);
                            Modifier3 modifier1 = PaddingModifiers.paddingSymmetric(align1, horizontalPadding, 0.0F);
                            // A row counts as selected when the state's number equals the option.
                            // For example, with options 1, 3 and 7 and a state of 3, only the
                            // middle row is selected; a state matching no option selects none of
                            // them.
                            int selected = ((Number) state.getValue()).intValue();
                            boolean isSelected = false;
                            if (selected == intValue) {
                                isSelected = true;
                            }
                            // changed on the int and changedInstance on config are joined with
                            // bitwise |, so both comparisons run for every row regardless of the
                            // first result.
                            boolean changedItem = composer.changed(intValue) | composer.changedInstance(config);
                            Object rememberedValue1 = composer.rememberedValue();
                            if (changedItem || rememberedValue1 == empty) {
                                // DispatchTask6 binds this row's number with config and state. It
                                // is rebuilt when either the number or the config instance
                                // changes, so each row's handler always refers to its own option.
                                rememberedValue1 = new DispatchTask6(intValue, 12, config, state);
                                composer.updateRememberedValue(rememberedValue1);
                            }
                            Function0 callback1 = (Function0) rememberedValue1;
                            PagerTextFields.renderTextField(composer, modifier1, new CallbackHolder9(root, callback1, isSelected), optionLabel);
                        }
                        ComposerImpl.setSkipFlag(impl, false);
                        String offLabel = StringResources3.stringResource(composer, 2131956366);
                        Modifier3 modifier1 = PaddingModifiers.paddingSymmetric(align1, horizontalPadding, 0.0F);
                        boolean isOff = CollectionUtils4.isFlagFour(CollectionUtils4.readChangedBits(state.getValue()));
                        boolean changedConfig = composer.changedInstance(config);
                        Object rememberedValue2 = composer.rememberedValue();
                        if (changedConfig || rememberedValue2 == empty) {
                            // The off row's handler, LambdaDispatcher3 with code 33, captures
                            // config and state. It is rebuilt only when config's instance changes,
                            // since a different state object could only arrive with a new
                            // remembered slot.
                            rememberedValue2 = new LambdaDispatcher3(33, config, state);
                            composer.updateRememberedValue(rememberedValue2);
                        }
                        Function0 callback1 = (Function0) rememberedValue2;
                        PagerTextFields.renderTextField(composer, modifier1, new CallbackHolder9(root, callback1, isOff), offLabel);
                        if (ComposerTracing.shouldEndTraceFlag(impl, true)) {
                            traceKey = 1446084409;
                            ComposerTracing.endTrace(traceKey);
                        }
                        break;
                    }
                    composer.skipToGroupEnd();
                    break;
                }
            case 12:
                {
                    // Tag 12 has the same box and flag menu item layout as tag 0. Here the action
                    // is built from a Function1 in arg0 and a Function0 in arg1 instead of a state
                    // and a callback.
                    composer = (Composer) target;
                    int changed = CollectionUtils4.readChangedBits(changedBits);
                    if (CollectionUtils4.isSkippable(composer, changed, CollectionUtils4.bitsMatch(changed & 3, 2))) {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.startTrace(340220958);
                        }
                        Modifier3 modifier = SheetModifiers.sizedBox(Modifier3.Companion, 220.0F);
                        BackgroundColor shape = TdsShape.large;
                        Modifier3 modifier1 = PaddingModifiers.paddingAll(BoundsModifier.backgroundModifier(ClipModifier.clipToShape(modifier, shape), shape, BannerTokens.getBannerConfig(composer).cornerRadius), TdsSpacing.space1);
                        Function1 callback = (Function1) arg0;
                        Function0 callback1 = (Function0) arg1;
                        MeasurePolicy policy = ComposeUtils.createMeasurePolicy(composer, 0);
                        int compositeKey = ComposeNodeHelper.compositionKeyInt(composer);
                        ComposerImpl impl = (ComposerImpl) composer;
                        PersistentFeedMap localMap = ComposerImpl.getCompositionLocalMap(impl);
                        Modifier3 modifier2 = ModifierChain.chainModifiers(composer, modifier1);
                        Function0 noop = EmptyLambda.noop;
                        if (impl.applier == null) {
                            ComposeNodeHelper.checkNoPendingNode();
                            throw ExceptionFactory.createAndThrow();
                        }
                        ComposerSetter.initNode(composer, impl, noop);
                        NodeUpdater3.updateNode(composer, policy, localMap, modifier2, compositeKey);
                        String label = StringResources3.stringResource(composer, 2131970389);
                        int flag = TdsIcons.flag;
                        Integer integer = Constants2.NO_COUNT;
                        // changedFunctions checks both callbacks. TaggedDispatcher 162 receives
                        // them in the order arg1, arg0 and is rebuilt when either changes.
                        boolean changedFns = CollectionUtils4.changedFunctions(composer, callback, callback1);
                        Object rememberedValue = composer.rememberedValue();
                        if (changedFns || rememberedValue == EmptyMarker19.EMPTY) {
                            rememberedValue = new TaggedDispatcher(callback1, callback, 162);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        Function0 callback2 = (Function0) rememberedValue;
                        TdsMenus.TdsMenuItemWithCount(composer, new IconDrawable(flag), integer, label, callback2, 1572864);
                        if (ComposerTracing.shouldEndTrace(impl)) {
                            traceKey = 45782011;
                            ComposerTracing.endTrace(traceKey);
                        }
                        break;
                    }
                    composer.skipToGroupEnd();
                    break;
                }
            case 13:
                {
                    composer = (Composer) target;
                    int changed = CollectionUtils4.readChangedBits(changedBits);
                    // The boxed 0 is passed as the changed mask when the content lambda from arg1
                    // is called, on both paths.
                    Integer integer = 0;
                    if (CollectionUtils4.isSkippable(composer, changed, CollectionUtils4.bitsMatch(changed & 3, 2))) {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.startTrace(-898629995);
                        }
                        Object value = arg0;
                        // A non-null arg0 wraps the content in a clickable row and appends a
                        // chevron. A null arg0 composes the content alone. The two paths open
                        // groups with different keys, so switching between them never reuses the
                        // other path's slots.
                        if (value != null) {
                            Companion root = ImageUrlFactory.startReplaceableNode(composer, -813908562);
                            ArrangementSpec spec = ArrangementSpec.defaultSpec;
                            Spacer2 spacer = ImageUrlFactory.createSpacer(6);
                            boolean changedValue = composer.changed(value);
                            Object rememberedValue = composer.rememberedValue();
                            // The click handler is remembered keyed on arg0 through changed. It is
                            // rebuilt with code 750 whenever arg0 changes and reused otherwise.
                            Modifier3 modifier = ClickableModifier2.clickableWithSpec(spec, root, spacer, (Function0) (changedValue || rememberedValue == EmptyMarker19.EMPTY ? ComposerHelpers.rememberFunction(composer, value, 750) : rememberedValue));
                            Arrangement2 arrangement = AlignmentConstants.StartHorizontally;
                            SuspendFunction2 content = (SuspendFunction2) arg1;
                            MeasurePolicy policy = ImageUrlFactory.createCenterPolicy(composer, arrangement);
                            int compositeKey = ComposeNodeHelper.compositionKeyInt(composer);
                            ComposerImpl impl = (ComposerImpl) composer;
                            PersistentFeedMap localMap = ComposerImpl.getCompositionLocalMap(impl);
                            Modifier3 modifier1 = ModifierChain.chainModifiers(composer, modifier);
                            Function0 noop = EmptyLambda.noop;
                            if (impl.applier == null) {
                                ComposeNodeHelper.checkNoPendingNode();
                                throw ExceptionFactory.createAndThrow();
                            }
                            ComposerSetter.initNode(composer, impl, noop);
                            NodeUpdater3.updateNode(composer, policy, localMap, modifier1, compositeKey);
                            content.invoke(composer, integer);
                            Painter3 painter = IconResources.painterResource(composer, R.drawable.instagram_chevron_down_filled_24, 0, 2, false);
                            // The chevron is padded 6 on the start side and vertically through
                            // padVertical12, and drawn with the default content scale.
                            IconRenderer3.renderIconButton(composer, SheetModifiers.padVertical12(PaddingModifiers.paddingStart(root, 6.0F)), painter, ImageContentScaleDefault.DefaultScale, null, 24968, 42, 0L, false);
                            ComposerImpl.setSkipFlag(impl, true);
                        } else {
                            composer.startReplaceableGroup(-813200181);
                            ((SuspendFunction2) arg1).invoke(composer, integer);
                        }
                        if (ComposerHelpers.shouldEndRemember(composer, false)) {
                            traceKey = -1437338257;
                            ComposerTracing.endTrace(traceKey);
                        }
                        break;
                    }
                    composer.skipToGroupEnd();
                    break;
                }
            case 14:
                {
                    // Tag 14 lists each string from the List in arg0 as a clickable text inside a
                    // rounded card of size 240, offset 52 from the top. arg1 is a Function1
                    // captured by every row's handler along with that row's text.
                    composer = (Composer) target;
                    int changed = CollectionUtils4.readChangedBits(changedBits);
                    if (CollectionUtils4.isSkippable(composer, changed, CollectionUtils4.bitsMatch(changed & 3, 2))) {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.startTrace(-537877349);
                        }
                        Companion root = Modifier3.Companion;
                        // Both the clip and the background use a rounded corner shape of 12, so
                        // the painted background matches the clipped outline.
                        Modifier3 modifier = ClipModifier.clipShape(SheetModifiers.sizedBox(PaddingModifiers.paddingInsets(root, 0.0F, 52.0F, 0.0F, 0.0F), 240.0F), CornerShapes.roundedCornerShape(12.0F));
                        long background = ImageUrlFactory.currentColorLongF(composer);
                        Modifier3 modifier1 = PaddingModifiers.paddingDefault(BoundsModifier.backgroundModifier(modifier, CornerShapes.roundedCornerShape(12.0F), background));
                        List list = (List) arg0;
                        Function1 function = (Function1) arg1;
                        MeasurePolicy policy = ComposeUtils.createMeasurePolicy(composer, 0);
                        int compositeKey = ComposeNodeHelper.compositionKeyInt(composer);
                        ComposerImpl impl = (ComposerImpl) composer;
                        PersistentFeedMap localMap = ComposerImpl.getCompositionLocalMap(impl);
                        Modifier3 modifier2 = ModifierChain.chainModifiers(composer, modifier1);
                        Function0 noop = EmptyLambda.noop;
                        if (impl.applier == null) {
                            ComposeNodeHelper.checkNoPendingNode();
                            throw ExceptionFactory.createAndThrow();
                        }
                        ComposerSetter.initNode(composer, impl, noop);
                        NodeUpdater3.updateNode(composer, policy, localMap, modifier2, compositeKey);
                        Iterator iterator = ComposeUtils.iterateItems(composer, list, -2043401277);
                        while (iterator.hasNext()) {
                            String entryText = (String) iterator.next();
                            TextStyle5 style = ThemeProvider2.currentColors(composer).textStyle;
                            Object rememberedValue = composer.rememberedValue();
                            Object empty = EmptyMarker19.EMPTY;
                            // Each row gets its own interaction object, created only when its slot
                            // is empty and stored with impl.updateValue. It is not rebuilt for the
                            // row later, even when that row's text changes.
                            if (rememberedValue == empty) {
                                rememberedValue = new ScrollStateImpl();
                                impl.updateValue(rememberedValue);
                            }
                            EventSink6 interactions = (EventSink6) rememberedValue;
                            // Both changed calls always run because of the bitwise |. That keeps
                            // the slots compared per row constant from one pass to the next.
                            boolean changedItem = composer.changed(function) | composer.changed(entryText);
                            Object rememberedValue1 = composer.rememberedValue();
                            if (changedItem || rememberedValue1 == empty) {
                                // ActionTask5 with code 159 captures the row's text and arg1. It
                                // is rebuilt when either changes, so a tap on a row always refers
                                // to its current text.
                                rememberedValue1 = new ActionTask5(entryText, 159, function);
                                composer.updateRememberedValue(rememberedValue1);
                            }
                            TextComposable.textWithModifier(composer, PaddingModifiers.paddingOf(ClickableModifier2.clickableItem(interactions, root, (Function0) rememberedValue1).chainAlign(SheetModifiers.scaleLarge)), style, entryText);
                        }
                        if (ComposeChangeBits.rememberSkipFrameCached(impl, false)) {
                            traceKey = 346646286;
                            ComposerTracing.endTrace(traceKey);
                        }
                        break;
                    }
                    composer.skipToGroupEnd();
                    break;
                }
            case 15:
                {
                    // Tag 15 builds a radio list from the Map in arg0. Each entry shows its value
                    // as text and is selected when its key equals the value held by the
                    // MutableState in arg1.
                    composer = (Composer) target;
                    int changed = CollectionUtils4.readChangedBits(changedBits);
                    if (CollectionUtils4.isSkippable(composer, changed, CollectionUtils4.bitsMatch(changed & 3, 2))) {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.startTrace(1393572900);
                        }
                        Companion root = Modifier3.Companion;
                        Modifier3 modifier = DefaultHolder.backgroundModifier(DefaultHolder.rememberHolder(composer, 0, 1), root, true);
                        java.util.Map map = (java.util.Map) arg0;
                        MutableState state = (MutableState) arg1;
                        MeasurePolicy policy = ComposeUtils.createMeasurePolicy(composer, 0);
                        int compositeKey = ImageUrlFactory.hashLong(ComposeNodeHelper.compositionKeyLong(composer));
                        ComposerImpl impl = (ComposerImpl) composer;
                        PersistentFeedMap localMap = ComposerImpl.getCompositionLocalMap(impl);
                        Modifier3 modifier1 = ModifierChain.chainModifiers(composer, modifier);
                        Function0 noop = EmptyLambda.noop;
                        if (impl.applier == null) {
                            ComposeNodeHelper.checkNoPendingNode();
                            throw ExceptionFactory.createAndThrow();
                        }
                        ComposerSetter.initNode(composer, impl, noop);
                        SuspendFunction2 measureBlock = EmptyLambda.measureBlock;
                        SuspendFunction2 measureKey = ImageUrlFactory.rememberMeasureBlock(composer, policy, measureBlock);
                        SuspendFunction2 localKey = ComposeChangeBits.rememberNullableMapping(composer, localMap, measureKey, compositeKey);
                        Function1 applyBlock = EmptyLambda.applyBlock;
                        SuspendFunction2 drawKey = ComposerHelpers.rememberDrawMeasure(composer, modifier1, applyBlock);
                        composer.startReplaceableGroup(-647308762);
                        // Rows follow the map's iteration order as returned by entries. An empty
                        // map composes the container with no rows.
                        Iterator iterator = CollectionUtils4.entries(map);
                        while (iterator.hasNext()) {
                            java.util.Map.Entry entry = (java.util.Map.Entry) iterator.next();
                            String key = (String) entry.getKey();
                            String value = (String) entry.getValue();
                            Alignment4 align = SheetModifiers.scaleLarge;
                            Object rememberedValue = composer.rememberedValue();
                            Object empty = EmptyMarker19.EMPTY;
                            if (rememberedValue == empty) {
                                rememberedValue = new ScrollStateImpl();
                                impl.updateValue(rememberedValue);
                            }
                            EventSink6 interactions = (EventSink6) rememberedValue;
                            // The row click and the radio click each get a StateAction for the
                            // same state and key, with codes 38 and 39. Both are rebuilt only when
                            // the key changes; the state is the same arg1 object for every row.
                            boolean changedKey = composer.changed(key);
                            Object rememberedValue1 = composer.rememberedValue();
                            if (changedKey || rememberedValue1 == empty) {
                                rememberedValue1 = new StateAction(state, key, 38);
                                composer.updateRememberedValue(rememberedValue1);
                            }
                            Modifier3 modifier2 = PaddingModifiers.paddingHorizontal(ClickableModifier2.clickableItem(interactions, align, (Function0) rememberedValue1), 14.0F);
                            Arrangement2 arrangement = AlignmentConstants.StartHorizontally;
                            MeasurePolicy policy1 = BoxAlignment2.boxPolicy(PaddingFactory.ArrangementDefault, composer, arrangement);
                            long packedKey = ComposeNodeHelper.compositionKeyLong(composer);
                            int keyInt = (int) (packedKey ^ packedKey >>> 32);
                            PersistentFeedMap localMap1 = ComposerImpl.getCompositionLocalMap(impl);
                            Modifier3 modifier3 = ModifierChain.chainModifiers(composer, modifier2);
                            composer.startNode();
                            if (impl.inserting) {
                                composer.createNode(noop);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater3.setNodeValue(composer, policy1, measureBlock);
                            NodeUpdater3.setNodeValue(composer, localMap1, measureKey);
                            NodeUpdater3.setNodeValue(composer, keyInt, localKey);
                            NodeUpdater3.setNodeBlock(composer, applyBlock);
                            NodeUpdater3.setNodeValue(composer, modifier3, drawKey);
                            RowScopeHolder rowScope = RowScopeHolder.Instance;
                            TextStyle5 style = ThemeProvider2.currentColors(composer).textStyle;
                            // The entry's value, not its key, is the visible text. It receives the
                            // row scope's weight modifier.
                            TextComposable.textWithModifier(composer, rowScope.weight(root), style, value);
                            // Selection is a plain equality test between the key and the state
                            // value. For example, with entries a to One and b to Two and a state
                            // holding b, only the second radio is on; a state matching no key
                            // leaves every radio off.
                            boolean areEqual = Preconditions.areEqual(key, state.getValue());
                            boolean changedKey2 = composer.changed(key);
                            Object rememberedValue2 = composer.rememberedValue();
                            if (changedKey2 || rememberedValue2 == empty) {
                                rememberedValue2 = new StateAction(state, key, 39);
                                composer.updateRememberedValue(rememberedValue2);
                            }
                            RadioButtonRow.renderRadioButtonItem(null, composer, null, (Function0) rememberedValue2, 0, 60, areEqual, false, false);
                            ComposerImpl.setSkipFlag(impl, true);
                        }
                        if (ComposerHelpers.shouldEndRememberFlags(impl, false, true)) {
                            traceKey = -1519331241;
                            ComposerTracing.endTrace(traceKey);
                        }
                        break;
                    }
                    composer.skipToGroupEnd();
                    break;
                }
            case 16:
                {
                    // Tag 16 switches on the view model's collected UI state. When it equals
                    // NuxScreenState.instance, it shows a title, body and two buttons bound to the
                    // view model; otherwise it shows a progress indicator with another title and
                    // body. Each side registers a side effect built from arg0 and the LazyHolder
                    // in arg1.
                    composer = (Composer) target;
                    int changed = CollectionUtils4.readChangedBits(changedBits);
                    if (CollectionUtils4.isSkippable(composer, changed, ChangeTracker.shouldSkipCompose(changed))) {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.startTrace(865676344);
                        }
                        LazyHolder holder = (LazyHolder) arg1;
                        LazyValue3 lazy = holder.lazyValue;
                        // Declared outside the branches because the shared end-trace check after
                        // them reads it. Both branches assign it before that check runs.
                        ComposerImpl impl;
                        // lazy.getValue() resolves the view model, and the value returned by
                        // collectState is compared to NuxScreenState.instance. The two outcomes
                        // open groups with different keys, so changing state swaps the whole
                        // layout.
                        if (Preconditions.areEqual(StateCollector.collectState(composer, null, null, ((SessionlessNuxRegistrationViewModel) lazy.getValue()).uiState, 0, 7).getValue(), NuxScreenState.instance)) {
                            composer.startReplaceableGroup(-591795711);
                            Unit unit = Unit.INSTANCE;
                            boolean changedHolder = composer.changedInstance(holder);
                            Object value = arg0;
                            // Bitwise | again: changedInstance on value always runs, even when the
                            // holder has already changed.
                            boolean changedValue = composer.changedInstance(value) | changedHolder;
                            Object rememberedValue = composer.rememberedValue();
                            if (changedValue || rememberedValue == EmptyMarker19.EMPTY) {
                                // ActionDispatcher2 takes code 9 here and 10 in the other branch,
                                // so each screen state registers its own effect. The effect is
                                // given Unit as its key, while the dispatcher passed in is rebuilt
                                // when value or holder changes.
                                rememberedValue = new ActionDispatcher2(9, value, holder);
                                composer.updateRememberedValue(rememberedValue);
                            }
                            ImageUrlFactory.sideEffect(composer, rememberedValue, unit);
                            Companion root = Modifier3.Companion;
                            Alignment4 align = SheetModifiers.scaleLarge;
                            Modifier3 modifier = PaddingModifiers.paddingSymmetric(align, 30.0F, 64.0F);
                            AnimationSpec2 spec = PaddingFactory.AnimationSpec;
                            VerticalAlignment bottom = AlignmentConstants.BottomVertically;
                            MeasurePolicy policy = RowLayout.rowPolicyWithFlags(spec, composer, bottom, 0);
                            int compositeKey = ImageUrlFactory.hashLong(ComposeNodeHelper.compositionKeyLong(composer));
                            impl = (ComposerImpl) composer;
                            PersistentFeedMap localMap = ComposerImpl.getCompositionLocalMap(impl);
                            Modifier3 modifier1 = ModifierChain.chainModifiers(composer, modifier);
                            Function0 noop = EmptyLambda.noop;
                            if (impl.applier == null) {
                                ComposeNodeHelper.checkNoPendingNode();
                                throw ExceptionFactory.createAndThrow();
                            }
                            ComposerSetter.initNode(composer, impl, noop);
                            SuspendFunction2 measureBlock = EmptyLambda.measureBlock;
                            SuspendFunction2 measureKey = ImageUrlFactory.rememberMeasureBlock(composer, policy, measureBlock);
                            SuspendFunction2 localKey = ComposeChangeBits.rememberNullableMapping(composer, localMap, measureKey, compositeKey);
                            Function1 applyBlock = EmptyLambda.applyBlock;
                            SuspendFunction2 drawKey = ComposerHelpers.rememberDrawMeasure(composer, modifier1, applyBlock);
                            String title = StringResources3.stringResource(composer, 2131969081);
                            long titleColor = ImageUrlFactory.currentTextColorLong(composer);
                            TextComposable.textSized(composer, ThemeProvider2.currentColors(composer).dividerColor, title, titleColor);
                            Modifier3 modifier2 = PaddingModifiers.paddingNone(root);
                            String body = StringResources3.stringResource(composer, 2131969076);
                            long bodyColor = ImageUrlFactory.currentColorLong(composer);
                            TextComposable.textWithBoxed(composer, modifier2, ImageUrlFactory.currentTextStyle(composer), body, bodyColor);
                            ComposerImpl.setSkipFlag(impl, true);
                            Modifier3 modifier3 = PaddingModifiers.paddingContent(SheetModifiers.scaleSmall);
                            MeasurePolicy policy1 = RowLayout.measurePolicy(PaddingFactory.cornerSpecB, composer, bottom);
                            int nodeIndex = ComposerHelpers.readIndex(composer);
                            PersistentFeedMap localMap1 = ComposerImpl.getCompositionLocalMap(impl);
                            Modifier3 modifier4 = ModifierChain.chainModifiers(composer, modifier3);
                            ComposerSetter.initNode(composer, impl, noop);
                            NodeUpdater3.setNodeValue(composer, policy1, measureBlock);
                            NodeUpdater3.setNodeValue(composer, localMap1, measureKey);
                            ComposerHelpers.applyMeasure(composer, applyBlock, localKey, nodeIndex);
                            NodeUpdater3.setNodeValue(composer, modifier4, drawKey);
                            // Each button fetches the view model again through lazy and remembers
                            // a DelegateFunction over it: code 32 for the primary button and 33
                            // for the secondary. Each is rebuilt when changedInstance reports a
                            // new instance.
                            Object value1 = lazy.getValue();
                            boolean changedValue1 = composer.changedInstance(value1);
                            Object rememberedValue1 = composer.rememberedValue();
                            if (changedValue1 || rememberedValue1 == EmptyMarker19.EMPTY) {
                                rememberedValue1 = new DelegateFunction(value1, 32);
                                composer.updateRememberedValue(rememberedValue1);
                            }
                            ClickHandler2 click = (ClickHandler2) rememberedValue1;
                            String primaryLabel = StringResources3.stringResource(composer, 2131969078);
                            PrismColorProvider colorProvider = PrismColorProvider.INSTANCE;
                            ButtonColors3 colors = colorProvider.getDefaultButtonColors(composer);
                            Integer integer = Constants2.NO_COUNT;
                            ButtonRenderer.renderPrimaryButton(composer, align, colors, integer, primaryLabel, (Function0) click);
                            Modifier3 modifier5 = PaddingModifiers.paddingInsets(align, 0.0F, 12.0F, 0.0F, 0.0F);
                            Object value2 = lazy.getValue();
                            boolean changedValue2 = composer.changedInstance(value2);
                            Object rememberedValue2 = composer.rememberedValue();
                            if (changedValue2 || rememberedValue2 == EmptyMarker19.EMPTY) {
                                rememberedValue2 = new DelegateFunction(value2, 33);
                                composer.updateRememberedValue(rememberedValue2);
                            }
                            ClickHandler2 click1 = (ClickHandler2) rememberedValue2;
                            String secondaryLabel = StringResources3.stringResource(composer, 2131969079);
                            // The secondary button is padded 12 on top and uses the gray text
                            // colors from PrismColorProvider instead of the default button colors.
                            ButtonRenderer.renderSecondaryButton(composer, modifier5, colorProvider.getGrayTextColors(composer, 7, false, false), integer, secondaryLabel, (Function0) click1);
                        } else {
                            composer.startReplaceableGroup(-589307837);
                            Unit unit = Unit.INSTANCE;
                            boolean changedHolder = composer.changedInstance(holder);
                            Object value = arg0;
                            boolean changedValue = CollectionUtils4.changedObjectPair(composer, value, changedHolder);
                            Object rememberedValue = composer.rememberedValue();
                            if (changedValue || rememberedValue == EmptyMarker19.EMPTY) {
                                rememberedValue = new ActionDispatcher2(10, value, holder);
                                composer.updateRememberedValue(rememberedValue);
                            }
                            ImageUrlFactory.sideEffect(composer, rememberedValue, unit);
                            Companion root = Modifier3.Companion;
                            Alignment4 align = SheetModifiers.scaleSmall;
                            MeasurePolicy policy = ImageUrlFactory.createBoxPolicyFalse(false);
                            int compositeKey = ImageUrlFactory.hashLong(ComposeNodeHelper.compositionKeyLong(composer));
                            impl = (ComposerImpl) composer;
                            PersistentFeedMap localMap = ComposerImpl.getCompositionLocalMap(impl);
                            Modifier3 modifier = ModifierChain.chainModifiers(composer, align);
                            Function0 noop = EmptyLambda.noop;
                            if (impl.applier == null) {
                                ComposeNodeHelper.checkNoPendingNode();
                                throw ExceptionFactory.createAndThrow();
                            }
                            ComposerSetter.initNode(composer, impl, noop);
                            SuspendFunction2 measureBlock = EmptyLambda.measureBlock;
                            SuspendFunction2 measureKey = ImageUrlFactory.rememberMeasureBlock(composer, policy, measureBlock);
                            SuspendFunction2 localKey = ComposeChangeBits.rememberNullableMapping(composer, localMap, measureKey, compositeKey);
                            Function1 applyBlock = EmptyLambda.applyBlock;
                            SuspendFunction2 drawKey = ComposerHelpers.rememberDrawMeasure(composer, modifier, applyBlock);
                            // The indicator is drawn with size 64, the value 25 and the current
                            // color, centered in a box aligned by scaleSmall.
                            CircularIndicator.render(composer, null, DensityHolder.currentDensity(composer), 64, 25, ImageUrlFactory.currentColorLong(composer));
                            ComposerImpl.setSkipFlag(impl, true);
                            Modifier3 modifier1 = PaddingModifiers.paddingSymmetric(align, 30.0F, 64.0F);
                            MeasurePolicy policy1 = ComposeUtils.createMeasurePolicy(composer, 0);
                            int nodeIndex = ComposerHelpers.readIndex(composer);
                            PersistentFeedMap localMap1 = ComposerImpl.getCompositionLocalMap(impl);
                            Modifier3 modifier2 = ModifierChain.chainModifiers(composer, modifier1);
                            ComposerSetter.initNode(composer, impl, noop);
                            NodeUpdater3.setNodeValue(composer, policy1, measureBlock);
                            NodeUpdater3.setNodeValue(composer, localMap1, measureKey);
                            ComposerHelpers.applyMeasure(composer, applyBlock, localKey, nodeIndex);
                            NodeUpdater3.setNodeValue(composer, modifier2, drawKey);
                            String title = StringResources3.stringResource(composer, 2131969077);
                            long titleColor = ImageUrlFactory.currentTextColorLong(composer);
                            TextComposable.textSized(composer, ThemeProvider2.currentColors(composer).dividerColor, title, titleColor);
                            Modifier3 modifier3 = PaddingModifiers.paddingNone(root);
                            String body = StringResources3.stringResource(composer, 2131969080);
                            long bodyColor = ImageUrlFactory.currentColorLong(composer);
                            TextComposable.textWithBoxed(composer, modifier3, ImageUrlFactory.currentTextStyle(composer), body, bodyColor);
                        }
                        if (ComposerHelpers.shouldEndRememberFlags(impl, true, false)) {
                            traceKey = -793604392;
                            ComposerTracing.endTrace(traceKey);
                        }
                        break;
                    }
                    composer.skipToGroupEnd();
                    break;
                }
            case 17:
                {
                    composer = (Composer) target;
                    int changed = CollectionUtils4.readChangedBits(changedBits);
                    if (CollectionUtils4.isSkippable(composer, changed, CollectionUtils4.bitsMatch(changed & 3, 2))) {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.startTrace(698333909);
                        }
                        Unit unit = Unit.INSTANCE;
                        // Tag 17 is a header with a wordmark, an 80-sized logo, a bold 30 sp title
                        // and a medium-weight subtitle, driven by the NuxState in arg1. arg0 only
                        // goes into the side effect registered first.
                        NuxState nux = (NuxState) arg1;
                        boolean changedNux = composer.changedInstance(nux);
                        Object value = arg0;
                        // changedObjectPair combines the value check with the NuxState result, so
                        // the dispatcher with code 11 is rebuilt when either object changes.
                        boolean changedValue = CollectionUtils4.changedObjectPair(composer, value, changedNux);
                        Object rememberedValue = composer.rememberedValue();
                        if (changedValue || rememberedValue == EmptyMarker19.EMPTY) {
                            rememberedValue = new ActionDispatcher2(11, value, nux);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        ImageUrlFactory.sideEffect(composer, rememberedValue, unit);
                        Companion root = Modifier3.Companion;
                        Alignment4 align = SheetModifiers.scaleSmall;
                        MeasurePolicy policy = BoxAlignment.boxPolicy(AlignmentConstants.TopStart, false);
                        int compositeKey = ImageUrlFactory.hashLong(ComposeNodeHelper.compositionKeyLong(composer));
                        ComposerImpl impl = (ComposerImpl) composer;
                        PersistentFeedMap localMap = ComposerImpl.getCompositionLocalMap(impl);
                        Modifier3 modifier = ModifierChain.chainModifiers(composer, align);
                        Function0 noop = EmptyLambda.noop;
                        if (impl.applier == null) {
                            ComposeNodeHelper.checkNoPendingNode();
                            throw ExceptionFactory.createAndThrow();
                        }
                        ComposerSetter.initNode(composer, impl, noop);
                        SuspendFunction2 measureBlock = EmptyLambda.measureBlock;
                        SuspendFunction2 measureKey = ImageUrlFactory.rememberMeasureBlock(composer, policy, measureBlock);
                        SuspendFunction2 localKey = ComposeChangeBits.rememberNullableMapping(composer, localMap, measureKey, compositeKey);
                        Function1 applyBlock = EmptyLambda.applyBlock;
                        SuspendFunction2 drawKey = ComposerHelpers.rememberDrawMeasure(composer, modifier, applyBlock);
                        Painter3 painter = IconResources.painterResource(composer, R.drawable.instagram_wordmark_ig_wordmark_r3_finalize_v1, 0, 2, false);
                        ImageComposable2.imageBinding(composer, PaddingModifiers.paddingBottom(root, 8.0F), painter);
                        Modifier3 modifier1 = PaddingModifiers.paddingSymmetric(align, 30.0F, 8.0F);
                        MeasurePolicy policy1 = RowLayout.rowPolicySpaced(PaddingFactory.cornerSpecC, composer, AlignmentConstants.CenterVertically);
                        int nodeIndex = ComposerHelpers.readIndex(composer);
                        PersistentFeedMap localMap1 = ComposerImpl.getCompositionLocalMap(impl);
                        Modifier3 modifier2 = ModifierChain.chainModifiers(composer, modifier1);
                        ComposerSetter.initNode(composer, impl, noop);
                        NodeUpdater3.setNodeValue(composer, policy1, measureBlock);
                        NodeUpdater3.setNodeValue(composer, localMap1, measureKey);
                        ComposerHelpers.applyMeasure(composer, applyBlock, localKey, nodeIndex);
                        NodeUpdater3.setNodeValue(composer, modifier2, drawKey);
                        Painter3 painter1 = IconResources.painterResource(composer, R.drawable.sessionless_nux_nux_logo, 0, 2, false);
                        ImageComposable2.imageBinding(composer, SheetModifiers.padAll(SheetModifiers.sizedBox(PaddingModifiers.paddingBottom(root, 32.0F), 80.0F), 80.0F), painter1);
                        String title;
                        // showPlaceholder selects a fixed title resource; otherwise nux.message is
                        // formatted into a different resource. The distinct group keys keep the
                        // two title paths in separate slots.
                        if (nux.showPlaceholder) {
                            composer.startReplaceableGroup(998239023);
                            title = StringResources3.stringResource(composer, 2131969084);
                        } else {
                            composer.startReplaceableGroup(998412127);
                            title = ComposeUtils.formatString(composer, nux.message, 2131969083);
                        }
                        ComposerImpl.setSkipFlag(impl, false);
                        // The title size is fixed at 30 sp and the family at bold, not taken from
                        // the theme typography. Only the color comes from the current text color.
                        long titleSize = TextUnits.fromSp(30);
                        FontFamily family = FontFamily.Bold;
                        long titleColor = ImageUrlFactory.currentTextColorLong(composer);
                        TextStyle5 defaultStyle = TextStyle5.Default;
                        long transparent = ColorPalette5.Transparent;
                        long black = ColorValue3.Black;
                        TextComposable.textWithStyle(composer, new TextStyle5(null, null, null, family, null, null, 3, 0, titleColor, titleSize, transparent, black, transparent), title);
                        Modifier3 modifier3 = PaddingModifiers.paddingInsets(root, 0.0F, 8.0F, 0.0F, 0.0F);
                        String subtitle = nux.subtitle;
                        // A null subtitle falls back to a resource string. The non-null path opens
                        // an empty group with a different key, so both paths keep the same group
                        // structure.
                        if (subtitle == null) {
                            composer.startReplaceableGroup(309320113);
                            subtitle = StringResources3.stringResource(composer, 2131969082);
                        } else {
                            composer.startReplaceableGroup(309318842);
                        }
                        ComposerImpl.setSkipFlag(impl, false);
                        long subtitleSize = TextUnits.defaultSize();
                        FontFamily family1 = FontFamily.Medium;
                        long subtitleColor = ImageUrlFactory.currentColorLong(composer);
                        TextComposable.textWithModifier(composer, modifier3, new TextStyle5(null, null, null, family1, null, null, 3, 0, subtitleColor, subtitleSize, transparent, black, transparent), subtitle);
                        if (ComposerHelpers.shouldEndTraceFlag2(impl, true)) {
                            traceKey = -738341660;
                            ComposerTracing.endTrace(traceKey);
                        }
                        break;
                    }
                    composer.skipToGroupEnd();
                    break;
                }
            case 18:
                {
                    composer = (Composer) target;
                    int changed = CollectionUtils4.readChangedBits(changedBits);
                    if (CollectionUtils4.isSkippable(composer, changed, CollectionUtils4.bitsMatch(changed & 3, 2))) {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.startTrace(-1592777970);
                        }
                        // Tag 18 is a header row. The Modifier3 in arg0 is remembered, sized 56
                        // and padded 4, and holds a back chevron whose clickable modifier carries
                        // arg1, a spacer of 8, and a title.
                        Modifier3 modifier = PaddingModifiers.paddingFour(SheetModifiers.padAll(ImageUrlFactory.rememberModifier((Modifier3) arg0), 56.0F), 4.0F);
                        Arrangement2 arrangement = AlignmentConstants.StartHorizontally;
                        Function0 callback = (Function0) arg1;
                        MeasurePolicy policy = ComposeUtils.createRowPolicy(composer, arrangement);
                        int compositeKey = ComposeNodeHelper.compositionKeyInt(composer);
                        ComposerImpl impl = (ComposerImpl) composer;
                        PersistentFeedMap localMap = ComposerImpl.getCompositionLocalMap(impl);
                        Modifier3 modifier1 = ModifierChain.chainModifiers(composer, modifier);
                        Function0 noop = EmptyLambda.noop;
                        if (impl.applier == null) {
                            ComposeNodeHelper.checkNoPendingNode();
                            throw ExceptionFactory.createAndThrow();
                        }
                        ComposerSetter.initNode(composer, impl, noop);
                        NodeUpdater3.updateNode(composer, policy, localMap, modifier1, compositeKey);
                        Painter3 painter = IconResources.painterResource(composer, R.drawable.instagram_chevron_left_outline_24, 0, 2, false);
                        String backLabel = StringResources3.stringResource(composer, 2131957194);
                        long tint = ImageUrlFactory.currentTextColorLong(composer);
                        Companion root = Modifier3.Companion;
                        IconRenderer3.iconButton(composer, PaddingModifiers.paddingAllWrap(ClickableModifier2.clickable(SheetModifiers.padHorizontal48(root), callback)), painter, backLabel, tint);
                        SpacerRenderer2.spacer(composer, SheetModifiers.padVertical8(root));
                        String title = StringResources3.stringResource(composer, 2131957252);
                        TextComposable.textSized(composer, ThemeProvider2.currentColors(composer).dividerColor, title, ImageUrlFactory.currentTextColorLong(composer));
                        if (ComposerTracing.shouldEndTrace(impl)) {
                            traceKey = 1935368042;
                            ComposerTracing.endTrace(traceKey);
                        }
                        break;
                    }
                    composer.skipToGroupEnd();
                    break;
                }
            default:
                {
                    // Any tag not matched above, that is anything outside 0 to 18, lands here: an
                    // optional image from the ContentItem in arg0 followed by three option rows.
                    // arg1 must be a UserSessionFragment.
                    composer = (Composer) target;
                    int changed = CollectionUtils4.readChangedBits(changedBits);
                    if (CollectionUtils4.isSkippable(composer, changed, CollectionUtils4.bitsMatch(changed & 3, 2))) {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.startTrace(720907222);
                        }
                        VerticalAlignment vertical = AlignmentConstants.CenterVertically;
                        Companion root = Modifier3.Companion;
                        Modifier3 modifier = PaddingModifiers.paddingInsets(root, 0.0F, 12.0F, 0.0F, 21.0F);
                        ContentItem item = (ContentItem) arg0;
                        UserSessionFragment fragment = (UserSessionFragment) arg1;
                        MeasurePolicy policy = RowLayout.rowPolicy(PaddingFactory.AnimationSpec, composer, vertical);
                        int compositeKey = ComposeNodeHelper.compositionKeyInt(composer);
                        ComposerImpl impl = (ComposerImpl) composer;
                        PersistentFeedMap localMap = ComposerImpl.getCompositionLocalMap(impl);
                        Modifier3 modifier1 = ModifierChain.chainModifiers(composer, modifier);
                        Function0 noop = EmptyLambda.noop;
                        if (impl.applier == null) {
                            ComposeNodeHelper.checkNoPendingNode();
                            throw ExceptionFactory.createAndThrow();
                        }
                        ComposerSetter.initNode(composer, impl, noop);
                        NodeUpdater3.updateNode(composer, policy, localMap, modifier1, compositeKey);
                        // Three paths lead past this point: an item with a resolvable url, an item
                        // without one, and no item. The no-item path opens its own group and then
                        // the same key 1396941458 as the no-url path, so both empty cases end with
                        // matching group keys.
                        if (item != null) {
                            TreeNode4 field = item.fieldReader.withFieldAt(1467326333);
                            ImageSourceWrapper source = new ImageSourceWrapper(field);
                            composer.startReplaceableGroup(460688540);
                            // The image is requested at 72 converted through dpToPx. The float
                            // result is truncated to an int by the cast, dropping any fraction.
                            ExtendedImageUrl url = ImageUrlResolver.resolve(source, (int) ComposeHelpers.resolveHSDefault(impl).dpToPx(72.0F));
                            ComposerImpl.setSkipFlag(impl, false);
                            if (url != null) {
                                composer.startReplaceableGroup(1396570202);
                                ImageContentScale contentScale = ImageContentScaleDefault.FillScale;
                                // The image is sized 72 with 12 padding on the last inset, given a
                                // border, clipped to the default shape, and filled with FillScale.
                                // The empty string is passed as its description.
                                AsyncImageLoader.asyncImage(composer, ImageRenderer3.clipModifier(ShapeHelper.border(SheetModifiers.sizedBox(PaddingModifiers.paddingInsets(root, 0.0F, 0.0F, 0.0F, 12.0F), 72.0F), false), CornerShapes.defaultShape()), contentScale, url, "", 24624);
                            } else {
                                composer.startReplaceableGroup(1396941458);
                            }
                        } else {
                            composer.startReplaceableGroup(1396442853);
                            ComposerImpl.setSkipFlag(impl, false);
                            composer.startReplaceableGroup(1396941458);
                        }
                        ComposerImpl.setSkipFlag(impl, false);
                        int iconRes;
                        // The first option's icon depends on a session flag. When the flag is on,
                        // GenAiGate picks the icon from the session; otherwise a fixed drawable is
                        // used.
                        if (CollectionUtils4.isFlagEnabled(CollectionUtils4.readSessionBool(fragment.getUserSession2(), false), 36327683793116554L)) {
                            GenAiGate gate = GenAiGate.Instance;
                            UserSession session = fragment.getUserSession2();
                            Integer integer = Constants2.COUNT_DEFAULT;
                            iconRes = gate.resolveIconRes(session, true, integer);
                        } else {
                            iconRes = R.drawable.instagram_meta_gen_ai_outline_24;
                        }
                        // The three option calls differ in icon, title and description resource
                        // ids. Only the second passes a size option, with flags 3072 and 0; the
                        // other two pass null with 0 and 8.
                        GenAiOptions.renderGenAiOption(composer, null, iconRes, 2131959563, 2131959562, 0, 8);
                        GenAiOptions.renderGenAiOption(composer, GenAiPano.sizeOption, R.drawable.instagram_gen_ai_pano_outline_24, 2131959565, 2131959564, 3072, 0);
                        GenAiOptions.renderGenAiOption(composer, null, R.drawable.instagram_photo_gen_ai_outline_24, 2131959557, 2131959556, 0, 8);
                        if (ComposerTracing.shouldEndTraceFlag(impl, true)) {
                            traceKey = 1682029560;
                            ComposerTracing.endTrace(traceKey);
                        }
                        break;
                    }
                    composer.skipToGroupEnd();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
