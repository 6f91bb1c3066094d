/*
 * Packs many small Compose content calls into one function object: each ComposeLambda8 keeps four
 * captured objects, one int and a switchId, and invoke(arg1, arg2) runs only the branch that
 * switchId selects. Most branches derive a composer from both arguments through
 * ComposeShortcuts.composerOf, cast the captured objects to the types that branch needs and call a
 * single composable with updateChangedFlags(this) as its last int. Branches 1, 8, 56, 71 and 78
 * build their content inline, creating callbacks again only when the composer reports a change.
 * Branches 9, 89 and 90 are not composable calls and return a Boolean, NamedValue pairs and a
 * GestureBinding. The constructors store their parameters into different fields depending on
 * switchId, so the fields each case reads must match the constructor used for that id.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.view.ViewConfiguration;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.pager.PagerState;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.barcelona.creation.viewmodel.NewThreadViewModel;
import com.dalnera.barcelona.messaging.basketball.model.Team;
import com.dalnera.barcelona.profile.publicviews.model.SportTeamShareCardModel;
import com.dalnera.barcelona.settings.internal.pluginimpl.BarcelonaInternalSettingsPluginImpl;
import com.dalnera.barcelona.teenwarninglabel.controller.TeenWarningLabelUseCase;
import com.dalnera.basel.videotrim.trimmingscreen.TrimmingPlaybackPositionSyncEffectKt;
import com.dalnera.common.session.UserSession;
import com.dalnera.compose.ui.snackbar.SnackbarHostState;
import com.dalnera.nux.hybridlogin.viewmodel.HybridLoginWithQRViewModel;
import com.dalnera.quickpromotion.debug.devtoolv2.DevToolV2Service;
import com.dalnera.settings2.core.viewmodel.SettingsScreenViewModel;
import com.dalnera.ui.widget.framelayout.MediaFrameLayout;
import com.dalnera.wellbeing.timetools.blockingscreen.data.uicontract.BlockingScreenUiState;
import com.meta.compose.material.bottomsheet.ModalBottomSheetState;
import com.meta.hatch.model.GenericListPresentation;
import com.meta.hatch.ui.chat.view.HatchMediaViewerBottomActions;
import com.meta.hatch.ui.fileviewer.data.HatchFileRepository;
import com.meta.hatch.ui.status.browser.data.HatchComputerRepository;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import X.C4S;
import X._0JM;
import X._0LP;
import X._0LV;
import X._0OS;
import X._0RN;
import X._0VN;
import X._0WH;
import X._0WT;
import X._0gO;
import X._0gQ;
import X._0gT;
import X._0gU;
import X._0kI;
import X._1jI;
import X._1kC;
import X._232;
import X._2Ae;
import X._2HH;
import X._3pX;
import X._6Dp;
import X._6jZ;
import X._6kH;
import X._6lZ;

import redex.$StoreFenceHelper;

/**
 * One instance serves one switchId for its whole life. All fields are final and set only in the
 * constructors, and every constructor calls super(2) before storing anything. invoke is the only
 * method that reads the fields.
 */
public final class ComposeLambda8 extends _6jZ implements ContentLambda {
    // Selects which captured call invoke() performs.
    public final int switchId;
    /**
     * captureda to capturedd hold the objects each case casts back. Their types depend entirely on
     * switchId: captureda is a HeaderModel in case 1, a List in case 8 and a value read with
     * ComposeShortcuts.intOf in case 9. A mismatch shows up only when invoke casts it.
     */
    public final Object captureda;
    public final Object capturedb;
    public final Object capturedc;
    /**
     * Despite the name, this int has several roles. Most cases pass it on through
     * updateChangedFlags. Case 1 gives it to iconFor, case 8 to every ActionRow, case 9 to the
     * filter callback and case 78 to fieldColors. Cases 56 and 90 use it as a position, case 71
     * uses zero to choose the selectable row, and case 89 uses it as a dot index.
     */
    public final int changedFlags;
    public final Object capturedd;

    /**
     * Stores each argument in the field with the same letter and does no reordering, so callers
     * must place objects exactly where the case for switchId reads them. The parameter order
     * (changedFlags, switchId, b, c, a, d) does not follow the alphabetical order of the field
     * letters, so arguments are easy to misplace.
     */
    public ComposeLambda8(int changedFlags, int switchId, Object capturedb, Object capturedc, Object captureda,
            Object capturedd) {
        super(2);
        this.switchId = switchId;
        this.capturedc = capturedc;
        this.changedFlags = changedFlags;
        this.capturedd = capturedd;
        this.capturedb = capturedb;
        this.captureda = captureda;
    }

    /**
     * Both branches of the switchId test store conversationKey in captureda, content in capturedb,
     * function1 in capturedc and function12 in capturedd. The layout is therefore the same for
     * every id, and cases 31 to 37 read it back exactly this way.
     */
    public ComposeLambda8(ConversationKey conversationKey, Function1 function1, Function1 function12,
            ContentLambda content, int i, int i2) {
        super(2);
        this.switchId = i2;
        if (i2 != 31) {
            this.capturedb = content;
            this.capturedc = function1;
            this.capturedd = function12;
            this.captureda = conversationKey;
        } else {
            this.captureda = conversationKey;
            this.capturedb = content;
            this.capturedc = function1;
            this.capturedd = function12;
        }
        this.changedFlags = i;
    }

    /**
     * The four Function0 values land in different fields for id 11 than for other ids. For id 11
     * they go to d, b, c, a, and case 11 reads d, b, c, a, which restores the constructor order.
     * For any other id they go to c, b, a, d; case 17 reads c, b, a, d, so ProfileCreationContent
     * also receives function0 to function04 in constructor order.
     */
    public ComposeLambda8(Function0 function0, Function0 function02, Function0 function03, Function0 function04,
            int i, int i2) {
        super(2);
        this.switchId = i2;
        if (i2 != 11) {
            this.capturedc = function0;
            this.capturedb = function02;
            this.captureda = function03;
            this.capturedd = function04;
        } else {
            this.capturedd = function0;
            this.capturedb = function02;
            this.capturedc = function03;
            this.captureda = function04;
        }
        this.changedFlags = i;
    }

    /**
     * Same scheme with three Function0 values and a modifier. For id 27 the values go to b, c, d,
     * and case 27 reads b, c, d. Otherwise they go to d, b, c, and cases 28 and 41 read d, b, c.
     * In both layouts the composable receives function0, function02 and function03 in that order,
     * and the modifier always sits in captureda.
     */
    public ComposeLambda8(_0JM modifier, Function0 function0, Function0 function02, Function0 function03, int i,
            int i2) {
        super(2);
        this.switchId = i2;
        if (i2 != 27) {
            this.capturedd = function0;
            this.capturedb = function02;
            this.capturedc = function03;
        } else {
            this.capturedb = function0;
            this.capturedc = function02;
            this.capturedd = function03;
        }
        this.captureda = modifier;
        this.changedFlags = i;
    }

    /**
     * Both branches assign the same fields and differ only in order: stateHolder31 goes to
     * capturedc, stateHolder5 to capturedd, headerModel to captureda and function1 to capturedb.
     * Cases 1, 2 and 3 read this layout.
     */
    public ComposeLambda8(StateHolder31 stateHolder31, StateHolder5 stateHolder5, HeaderModel headerModel,
            Function1 function1, int i, int i2) {
        super(2);
        this.switchId = i2;
        if (i2 != 1) {
            this.capturedd = stateHolder5;
            this.captureda = headerModel;
            this.capturedc = stateHolder31;
            this.capturedb = function1;
            this.changedFlags = i;
        } else {
            this.changedFlags = i;
            this.captureda = headerModel;
            this.capturedd = stateHolder5;
            this.capturedb = function1;
            this.capturedc = stateHolder31;
        }
    }

    /**
     * Computes the int that most cases in invoke pass last. It sets the lowest bit of changedFlags
     * and hands the result to _3pX.A01. For changedFlags 0 the value handed over is 1, and for 6
     * it is 7; a value that already has the bit set, such as 1, is unchanged.
     */
    public static int updateChangedFlags(ComposeLambda8 composeLambda8) {
        return _3pX.A01(composeLambda8.changedFlags | 1);
    }

    /**
     * Returns Unit.INSTANCE for the composable cases, a Boolean for case 9, the value built in
     * case 89 and a GestureBinding for case 90. The labelled blocks decide how a case exits. break
     * l1 goes straight to the return. break l2 calls groupComposer.Erx() first. Breaking out of
     * the switch itself passes traceKey to _0WT.A00 before returning.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // Leaving l1 by any route ends at the final return of Unit.INSTANCE.
        l1: {
            _0VN groupComposer;
            // Reached only through break l2. The inline cases take that route when
            // ComposeShortcuts.shouldCompose returns false, after they have assigned
            // groupComposer.
            l2: {
                int traceKey;
                // A case that leaves this switch must set traceKey first: the plain break in cases
                // 1, 56, 71 and 78, or break l3 in case 8. Java's definite-assignment rule makes
                // every such path assign it before _0WT.A00(traceKey).
                l3: switch (this.switchId) {
                    // Case 0: capturedc is the entity, capturedd the style, capturedb the
                    // selection callback and captureda the nested content. SelectorRidge receives
                    // them in the order entity, style, composer, callback, content.
                    case 0:
                        {
                            _0VN composer = ComposeShortcuts.composerOf(arg1, arg2);
                            Function0 onSelect = (Function0) this.capturedb;
                            RidgeStyle style = (RidgeStyle) this.capturedd;
                            SelectorRidge.Content((RidgeEntity) this.capturedc, style, composer, onSelect,
                                    (ContentLambda) this.captureda, updateChangedFlags(this));
                            break l1;
                        }
                    // Case 1 builds the header security icon inline rather than delegating. It
                    // therefore reads arg1 as the composer and arg2 as the changed int itself
                    // instead of going through composerOf.
                    case 1:
                        {
                            // groupComposer is declared outside the switch so that the code after
                            // l2 can call Erx on it once this case breaks out.
                            groupComposer = (_0VN) arg1;
                            int changed = ComposeShortcuts.intOf(arg2);
                            // The low two bits of changed are compared with 2, and shouldCompose
                            // decides from that result and the composer whether anything is
                            // emitted. For changed 6 the low bits are 6 & 3 = 2. When
                            // shouldCompose returns false, the case takes break l2.
                            if (ComposeShortcuts.shouldCompose(groupComposer, changed,
                                    ComposeShortcuts.differs(changed & 3, 2))) {
                                // When _0WT.A02() is true, _0WT.A01 is called here with one key
                                // and _0WT.A00 after the switch with another. Cases 56, 71 and 78
                                // follow the same pairing. Case 8 also calls _0WT.A01 first, but
                                // reaches _0WT.A00 only when endNode returns true.
                                if (_0WT.A02()) {
                                    _0WT.A01(1389910262);
                                }
                                // changedFlags goes to iconFor as a plain int here and is not
                                // passed through updateChangedFlags.
                                IconImage icon = ThemeShortcuts.iconProvider(groupComposer).iconFor(groupComposer,
                                        this.changedFlags, 0);
                                HeaderModel headerModel = (HeaderModel) this.captureda;
                                // A StateHolder5 whose ordinal is 1 selects
                                // headerModel.secondaryLabel. Any other ordinal uses primaryLabel,
                                // and the chosen text is resolved through the composer.
                                String label = HeaderComponents.resolveLabel(groupComposer,
                                        ((StateHolder5) this.capturedd).ordinal() == 1 ? headerModel.secondaryLabel
                                                : headerModel.primaryLabel);
                                _0JM fillModifier = _0kI.A0H(_0JM.A00);
                                Object onClick = this.capturedb;
                                // The click callback is rebuilt through
                                // ChangeTracker2.rememberedClick only when ALi(onClick) is true or
                                // EUR() returns _0WH.A00. Otherwise the object EUR() returned is
                                // reused as the Function0.
                                boolean clickChanged = groupComposer.ALi(onClick);
                                Object remembered = groupComposer.EUR();
                                // The clickable modifier is tagged "header_security_icon" by
                                // _1jI.A00, so any lookup by that tag depends on this exact
                                // string.
                                _0JM iconModifier = _1jI.A00(HeaderComponents.clickableModifier(groupComposer,
                                        fillModifier,
                                        (Function0) (clickChanged || remembered == _0WH.A00
                                                ? ChangeTracker2.rememberedClick(groupComposer, onClick, 6)
                                                : remembered)),
                                        "header_security_icon");
                                // capturedc is passed as the icon's state object. The values 8, 48
                                // and false are fixed trailing arguments, and null fills the slot
                                // before the label.
                                HeaderComponents.HeaderIcon(groupComposer, (StateHolder31) this.capturedc,
                                        iconModifier, icon, null, label, 8, 48, false);
                                if (_0WT.A02()) {
                                    traceKey = 484158196;
                                    break;
                                }
                                // With _0WT.A02() false the case returns directly through l1 and
                                // never calls _0WT.A00.
                                break l1;
                            }
                            // Reached when shouldCompose returned false: nothing was emitted, and
                            // Erx is called on groupComposer.
                            break l2;
                        }
                    // Cases 2 and 3 share one body and delegate to HeaderSecurityIcon, using the
                    // field layout that the StateHolder31 constructor produces.
                    case 2:
                    case 3:
                        {
                            _0VN composer = ComposeShortcuts.composerOf(arg1, arg2);
                            StateHolder5 stateHolder5 = (StateHolder5) this.capturedd;
                            HeaderModel headerModel = (HeaderModel) this.captureda;
                            HeaderComponents.HeaderSecurityIcon(composer, (StateHolder31) this.capturedc,
                                    stateHolder5, headerModel, (Function1) this.capturedb, updateChangedFlags(this));
                            break l1;
                        }
                    // Case 4: captureda and capturedb are both cast to _0JM and passed as the
                    // first and second modifier-typed arguments. Swapping them at construction
                    // changes which one PlaceHoursSection receives first.
                    case 4:
                        {
                            _0VN composer = ComposeShortcuts.composerOf(arg1, arg2);
                            PlaceHoursData hours = (PlaceHoursData) this.capturedc;
                            _0JM modifier = (_0JM) this.captureda;
                            PlaceHoursStyle style = (PlaceHoursStyle) this.capturedd;
                            PlaceHours.PlaceHoursSection(composer, modifier, (_0JM) this.capturedb, hours, style,
                                    updateChangedFlags(this));
                            break l1;
                        }
                    // Case 5: the view model comes from capturedd, and the three Function0 values
                    // are read in c, b, a order.
                    case 5:
                        DebugCacheScreen.Content(ComposeShortcuts.composerOf(arg1, arg2),
                                (DebugCacheViewModel) this.capturedd, (Function0) this.capturedc,
                                (Function0) this.capturedb, (Function0) this.captureda, updateChangedFlags(this));
                        break l1;
                    // Case 6: captureda carries the result, capturedc the action, capturedb the
                    // callback and capturedd the view model.
                    case 6:
                        {
                            _0VN composer = ComposeShortcuts.composerOf(arg1, arg2);
                            ConnectorSearchViewModel viewModel = (ConnectorSearchViewModel) this.capturedd;
                            ConnectorAction action = (ConnectorAction) this.capturedc;
                            ThreadRowRenderer.renderRow(composer, viewModel, (ConnectorResult) this.captureda, action,
                                    (Function0) this.capturedb, updateChangedFlags(this));
                            break l1;
                        }
                    // Case 7: capturedb is the spec and captureda the component context. capturedc
                    // is read as a Function0 and capturedd as a Function1.
                    case 7:
                        SettingsSpecScreen.Content(ComposeShortcuts.composerOf(arg1, arg2),
                                (SettingsSpec) this.capturedb, (ComponentContext) this.captureda,
                                (Function0) this.capturedc, (Function1) this.capturedd, updateChangedFlags(this));
                        break l1;
                    // Case 8 lays out a list of thread actions itself. It creates one node with a
                    // column measure policy, then emits an ActionRow for each action, with a
                    // divider between consecutive rows.
                    case 8:
                        {
                            groupComposer = (_0VN) arg1;
                            int changed = ComposeShortcuts.intOf(arg2);
                            if (ComposeShortcuts.shouldCompose(groupComposer, changed,
                                    ComposeShortcuts.differs(changed & 3, 2))) {
                                if (_0WT.A02()) {
                                    _0WT.A01(596699782);
                                }
                                _0OS companion = _0JM.A00;
                                // The row modifier is built from _6Dp.Min and the companion
                                // _0JM.A00, which also serves as the base for every item modifier
                                // below.
                                _0JM rowModifier = _2HH.A01(_6Dp.Min, companion);
                                List actions = (List) this.captureda;
                                ActionTheme theme = (ActionTheme) this.capturedc;
                                ActionStyle style = (ActionStyle) this.capturedb;
                                Object onAction = this.capturedd;
                                int rowFlags = this.changedFlags;
                                // The measure policy, key hash, local map and materialized
                                // modifier are all gathered before the node exists, because
                                // _0gU.A00 receives them together right after createNode.
                                _0LP measurePolicy = RowShortcuts.columnPolicy(groupComposer, 0);
                                int keyHash = _0gO.A00(groupComposer);
                                _6lZ composerImpl = (_6lZ) groupComposer;
                                _0LV localMap = _6lZ.A04(composerImpl);
                                _0JM materialized = _0gQ.A01(groupComposer, rowModifier);
                                Function0 factory = _0gT.A00;
                                // Node creation requires composerImpl.A09 to be non-null. When it
                                // is null, the else branch calls _0gO.A05() and control falls to
                                // the throw below, so no rows are emitted.
                                if (composerImpl.A09 != null) {
                                    NodeShortcuts.createNode(groupComposer, composerImpl, factory);
                                    _0gU.A00(groupComposer, measurePolicy, localMap, materialized, keyHash);
                                    // Each row's index is compared with lastIndex to decide where
                                    // dividers go. With a lastIndex of 2, rows 0 and 1 are
                                    // followed by RowDivider and row 2 is not. For an empty list
                                    // the loop body never runs, and the next step is endNode.
                                    int lastIndex = LayoutShortcuts.lastIndex(actions);
                                    // Iteration is started through RowShortcuts with the key
                                    // 950405872 and the composer, rather than by calling
                                    // actions.iterator() directly.
                                    Iterator iterator = RowShortcuts.startListIteration(groupComposer, actions,
                                            950405872);
                                    int index = 0;
                                    // The loop ends normally only when the iterator is exhausted.
                                    // Its only other exit is the negative-index break, which leads
                                    // to the throw.
                                    while (true) {
                                        if (!iterator.hasNext()) {
                                            // When endNode returns true, traceKey is set and break
                                            // l3 passes it to _0WT.A00. When endNode returns
                                            // false, the case returns through l1 without that
                                            // call.
                                            if (GroupShortcuts.endNode(composerImpl, false)) {
                                                traceKey = -969680291;
                                                break l3;
                                            }
                                            break l1;
                                        }
                                        Object next = iterator.next();
                                        int nextIndex = index + 1;
                                        // index starts at 0 and grows by one per element, so it
                                        // turns negative only after passing Integer.MAX_VALUE. In
                                        // that case _6kH.A0A() runs and the break leads to the
                                        // throw.
                                        if (index < 0) {
                                            _6kH.A0A();
                                            break;
                                        }
                                        // Every element is cast to ThreadAction, so a list holding
                                        // any other type fails here at the first such element.
                                        ThreadAction threadAction = (ThreadAction) next;
                                        ActionDescriptor descriptor = threadAction.descriptor;
                                        // The click callback depends on both the action and
                                        // onAction. If either check reports true, or EUR() gives
                                        // _0WH.A00, a new ActionCallback with tag 8 is built and
                                        // handed to EzV. Otherwise the stored callback is reused.
                                        boolean clickChanged = ChangeShortcuts.changedOr(groupComposer, threadAction,
                                                groupComposer.ALi(onAction));
                                        Object onClick = groupComposer.EUR();
                                        if (clickChanged || onClick == _0WH.A00) {
                                            onClick = new ActionCallback(8, threadAction, onAction);
                                            groupComposer.EzV(onClick);
                                        }
                                        // The action state is built from the descriptor, theme,
                                        // style and click callback, with null in the fifth slot
                                        // and the fixed int 384.
                                        ActionState actionState = ActionStateFactory.remember(groupComposer,
                                                descriptor, theme, style, null, (Function0) onClick, 384);
                                        // The offset callback captures both the action state and
                                        // the row index. It is rebuilt whenever either check
                                        // reports a change, so a reused callback never carries an
                                        // older index.
                                        boolean stateChanged = RememberShortcuts.changedWithIndex(groupComposer,
                                                actionState, index);
                                        Object offsetCallback = groupComposer.EUR();
                                        if (stateChanged || offsetCallback == _0WH.A00) {
                                            offsetCallback = new IndexCallback(actionState, index, 25);
                                            groupComposer.EzV(offsetCallback);
                                        }
                                        // The row modifier takes the offset callback and is then
                                        // clipped with roundedShape(0). Its clip callback is
                                        // rebuilt when ALk(actionState) is true or EUR() gives
                                        // _0WH.A00.
                                        _0JM itemModifier = LayoutShortcuts.modifierWith(companion, offsetCallback);
                                        _2Ae shape = LayoutShortcuts.roundedShape(0);
                                        boolean instanceChanged = groupComposer.ALk(actionState);
                                        Object clipCallback = groupComposer.EUR();
                                        if (instanceChanged || clipCallback == _0WH.A00) {
                                            clipCallback = CallbackShortcuts.rememberedCallback(groupComposer,
                                                    actionState, 41);
                                        }
                                        // rowFlags holds changedFlags and is passed unchanged to
                                        // every row, followed by a fixed 0.
                                        ActionRow.Content(groupComposer,
                                                ModifierShortcuts.clipped(itemModifier, shape, clipCallback),
                                                threadAction, rowFlags, 0);
                                        // Each branch passes its own integer key to EtM, and only
                                        // the first also draws a divider. _6lZ.A0O(composerImpl,
                                        // false) is called after either branch, before index
                                        // advances.
                                        if (index < lastIndex) {
                                            groupComposer.EtM(-728204175);
                                            RowDivider.Content(groupComposer);
                                        } else {
                                            groupComposer.EtM(-728174384);
                                        }
                                        _6lZ.A0O(composerImpl, false);
                                        index = nextIndex;
                                    }
                                } else {
                                    _0gO.A05();
                                }
                                // Reached only when A09 was null or the index went negative. The
                                // statement throws whatever ErrorShortcuts.createAndThrow()
                                // returns.
                                throw ErrorShortcuts.createAndThrow();
                            }
                            break l2;
                        }
                    // Case 9 is a predicate, not a composable. It reports whether the entity that
                    // the text matcher finds in the current text has the type implied by the
                    // attachment kind and the captured id.
                    case 9:
                        {
                            // No composer is involved here: arg1 and arg2 are cast straight to
                            // their types and passed to C4S.A0Y and C4S.A0Z before use.
                            AttachmentKind kind = (AttachmentKind) arg1;
                            _0RN textValue = (_0RN) arg2;
                            C4S.A0Y(kind);
                            C4S.A0Z(textValue);
                            // Only ordinals 3 to 7 map to an entity type: 3 to PLACE, 4 to BOOK, 5
                            // to PODCAST, 6 to MUSIC and 7 to MOVIE. Any other ordinal returns
                            // false before the matcher runs.
                            int ordinal = kind.ordinal();
                            boolean matches = true;
                            EntityType entityType;
                            if (ordinal != 3) {
                                if (ordinal != 4) {
                                    if (ordinal != 5) {
                                        if (ordinal != 6) {
                                            if (ordinal != 7) {
                                                matches = false;
                                                return matches;
                                            }
                                            entityType = EntityType.MOVIE;
                                        } else {
                                            entityType = EntityType.MUSIC;
                                        }
                                    } else {
                                        entityType = EntityType.PODCAST;
                                    }
                                } else {
                                    entityType = EntityType.BOOK;
                                }
                            } else {
                                entityType = EntityType.PLACE;
                            }
                            // capturedd supplies the view model whose entityMatcher holds the
                            // entries for each draft. capturedb is the draft whose id selects
                            // those entries, capturedc the previous text value and captureda the
                            // expected entity id.
                            NewThreadViewModel model = (NewThreadViewModel) this.capturedd;
                            MentionIndex mentionIndex = model.entityMatcher;
                            String draftId = ((ThreadDraft) this.capturedb).draftId;
                            _0RN previousValue = (_0RN) this.capturedc;
                            // captureda is read through ComposeShortcuts.intOf, so it must hold a
                            // value that method accepts.
                            int entityId = ComposeShortcuts.intOf(this.captureda);
                            int flags = this.changedFlags;
                            // The filter callback captures the model and changedFlags with tag 26.
                            // It is invoked once, on textValue.A01.A00, and its result is read as
                            // a boolean.
                            IndexCallback filter = new IndexCallback(model, flags, 26);
                            C4S.A0Y(draftId);
                            // A draft with no entry in entriesByDraft falls back to _232.A00, so
                            // neither ranges nor match is ever given null entries.
                            List entries = (List) mentionIndex.entriesByDraft.get(draftId);
                            if (entries == null) {
                                entries = _232.A00;
                            }
                            EntityTextMatcher matcher = EntityTextMatcher.INSTANCE;
                            boolean accepted = ComposeShortcuts.isTrue(filter.invoke(textValue.A01.A00));
                            EntityGraph graph = mentionIndex.entityGraph;
                            boolean strict = mentionIndex.strictMode;
                            // The matcher receives both text values, the ranges computed from
                            // them, the entries, two new callbacks, the accepted result, the graph
                            // and the strict mode. Only the key of the returned span is kept.
                            String key = EntityTextMatcher.match(textValue, previousValue, graph,
                                    EntityTextMatcher.ranges(previousValue, textValue, entries), entries,
                                    new GroupCallback(mentionIndex, 9), new IdCallback(115), accepted, strict).span.key;
                            Number number;
                            // Returns true only when all three checks pass. The type at the key
                            // must equal the type chosen from the ordinal, the id at the key must
                            // be non-null, and its int value must equal the captured id. For kind
                            // ordinal 4 and a captured id of 42, the key must resolve to BOOK with
                            // id 42; a null id or an id of 41 gives false.
                            if (EntityTextMatcher.typeAt(graph, key, strict) != entityType
                                    || (number = EntityTextMatcher.idAt(graph, key, strict)) == null
                                    || number.intValue() != entityId) {
                                matches = false;
                            }
                            return matches;
                        }
                    // Case 10: the inline scope in capturedd is passed first, ahead of the
                    // composer. capturedc is the Function0 and capturedb and captureda are the two
                    // Function1 values.
                    case 10:
                        {
                            _0VN composer = ComposeShortcuts.composerOf(arg1, arg2);
                            InlineComposeScope scope = (InlineComposeScope) this.capturedd;
                            Function1 function1 = (Function1) this.capturedb;
                            Function1 function12 = (Function1) this.captureda;
                            InlineActionBar.Content(scope, composer, (Function0) this.capturedc, function1,
                                    function12, updateChangedFlags(this));
                            break l1;
                        }
                    // Case 11 passes null as the second argument and then reads d, b, c, a, which
                    // is the constructor order for id 11.
                    case 11:
                        ActionSheet.Content(ComposeShortcuts.composerOf(arg1, arg2), null,
                                (Function0) this.capturedd, (Function0) this.capturedb, (Function0) this.capturedc,
                                (Function0) this.captureda, updateChangedFlags(this));
                        break l1;
                    // Case 12: captureda is the item, capturedc its Function1, capturedd the
                    // nested content and capturedb the item list, which is passed after the
                    // content.
                    case 12:
                        {
                            _0VN composer = ComposeShortcuts.composerOf(arg1, arg2);
                            ChallengeItem item = (ChallengeItem) this.captureda;
                            ItemList2 items = (ItemList2) this.capturedb;
                            ChallengeComposables.ChallengeItemRow(composer, item, (Function1) this.capturedc,
                                    (ContentLambda) this.capturedd, items, updateChangedFlags(this));
                            break l1;
                        }
                    // Case 13: the inline scope in capturedd goes before the composer, and the tab
                    // action comes from captureda.
                    case 13:
                        {
                            _0VN composer = ComposeShortcuts.composerOf(arg1, arg2);
                            TabBarComposables.ActionRow((InlineComposeScope) this.capturedd, composer,
                                    (TabAction) this.captureda, (Function0) this.capturedb,
                                    (Function1) this.capturedc, updateChangedFlags(this));
                            break l1;
                        }
                    // Cases 14 and 15 use the same layout: theme in captureda, score in capturedd,
                    // Function0 in capturedb and Function1 in capturedc. They differ only in the
                    // score type and the card composable.
                    case 14:
                        {
                            _0VN composer = ComposeShortcuts.composerOf(arg1, arg2);
                            TeamScore score = (TeamScore) this.capturedd;
                            ScoreCardContent.TeamScoreCard(composer, (CardTheme) this.captureda, score,
                                    (Function0) this.capturedb, (Function1) this.capturedc, updateChangedFlags(this));
                            break l1;
                        }
                    case 15:
                        {
                            _0VN composer = ComposeShortcuts.composerOf(arg1, arg2);
                            GameScore score = (GameScore) this.capturedd;
                            ScoreCardContent.GameScoreCard(composer, (CardTheme) this.captureda, score,
                                    (Function0) this.capturedb, (Function1) this.capturedc, updateChangedFlags(this));
                            break l1;
                        }
                    // Case 16: the place draft is in capturedb, and captureda again carries a
                    // CardTheme.
                    case 16:
                        EditPlaceComposables.EditPlaceDialog(ComposeShortcuts.composerOf(arg1, arg2),
                                (PlaceDraft) this.capturedb, (CardTheme) this.captureda, (Function0) this.capturedc,
                                (Function1) this.capturedd, updateChangedFlags(this));
                        break l1;
                    // Case 17 reads c, b, a, d, which gives back the order function0 to function04
                    // for any id other than 11.
                    case 17:
                        AddProfileCreationComposables.ProfileCreationContent(ComposeShortcuts.composerOf(arg1, arg2),
                                (Function0) this.capturedc, (Function0) this.capturedb, (Function0) this.captureda,
                                (Function0) this.capturedd, updateChangedFlags(this));
                        break l1;
                    // Case 18: the pager state in capturedd is passed before the composer. The
                    // list in capturedc is passed after the two callbacks.
                    case 18:
                        {
                            _0VN composer = ComposeShortcuts.composerOf(arg1, arg2);
                            PagerState pagerState = (PagerState) this.capturedd;
                            ItemList2 items = (ItemList2) this.capturedc;
                            ChallengePager.Content(pagerState, composer, (Function0) this.captureda,
                                    (Function1) this.capturedb, items, updateChangedFlags(this));
                            break l1;
                        }
                    // Case 19: the sheet state is in capturedd, and the three Function0 values are
                    // read in c, b, a order.
                    case 19:
                        FitHalfSheetToPreviews.FitHalfSheetToPreviews(ComposeShortcuts.composerOf(arg1, arg2),
                                (ModalBottomSheetState) this.capturedd, (Function0) this.capturedc,
                                (Function0) this.capturedb, (Function0) this.captureda, updateChangedFlags(this));
                        break l1;
                    // Cases 20 to 22 share one body. The position in capturedb is passed on as an
                    // Integer object and is not unboxed here.
                    case 20:
                    case 21:
                    case 22:
                        {
                            _0VN composer = ComposeShortcuts.composerOf(arg1, arg2);
                            PreviewCard card = (PreviewCard) this.captureda;
                            Integer position = (Integer) this.capturedb;
                            PreviewCardComposables.PreviewCardRow(composer, card, (PreviewStyle) this.capturedd,
                                    position, (Function1) this.capturedc, updateChangedFlags(this));
                            break l1;
                        }
                    // Case 23: the team is in captureda, and the three Function0 values are read
                    // in b, d, c order.
                    case 23:
                        TeamCard.Content(ComposeShortcuts.composerOf(arg1, arg2), (Team) this.captureda,
                                (Function0) this.capturedb, (Function0) this.capturedd, (Function0) this.capturedc,
                                updateChangedFlags(this));
                        break l1;
                    // Case 24: capturedc is the banner queue and capturedd the thread state. The
                    // two Function0 values are read as b and then a.
                    case 24:
                        {
                            _0VN composer = ComposeShortcuts.composerOf(arg1, arg2);
                            ThreadState5 threadState = (ThreadState5) this.capturedd;
                            ThreadBottomBarHost.Content(composer, (BannerQueue) this.capturedc, threadState,
                                    (Function0) this.capturedb, (Function0) this.captureda, updateChangedFlags(this));
                            break l1;
                        }
                    // Case 25: captureda is the Function0, capturedc the Function1, capturedb the
                    // nested content and capturedd the paging direction.
                    case 25:
                        {
                            _0VN composer = ComposeShortcuts.composerOf(arg1, arg2);
                            PagingDirection direction = (PagingDirection) this.capturedd;
                            Function0 function0 = (Function0) this.captureda;
                            ContentLambda content = (ContentLambda) this.capturedb;
                            PagingControls.Content(composer, direction, function0, (Function1) this.capturedc,
                                    content, updateChangedFlags(this));
                            break l1;
                        }
                    // Case 26: capturedd is the Function0 and captureda the nested content, the
                    // reverse of how case 25 uses those two fields.
                    case 26:
                        {
                            _0VN composer = ComposeShortcuts.composerOf(arg1, arg2);
                            Function0 function0 = (Function0) this.capturedd;
                            ContentLambda content = (ContentLambda) this.captureda;
                            SelectionPanel.Content(composer, function0, (Function1) this.capturedb,
                                    (Function1) this.capturedc, content, updateChangedFlags(this));
                            break l1;
                        }
                    // Case 27 reads b, c, d, which under the id-27 layout of the modifier
                    // constructor yields function0, function02 and function03.
                    case 27:
                        {
                            _0VN composer = ComposeShortcuts.composerOf(arg1, arg2);
                            Function0 function0 = (Function0) this.capturedb;
                            Function0 function02 = (Function0) this.capturedc;
                            Function0 function03 = (Function0) this.capturedd;
                            SessionDependentContent.renderContent(composer, (_0JM) this.captureda, function0,
                                    function02, function03, updateChangedFlags(this));
                            break l1;
                        }
                    // Case 28 reads d, b, c, which matches the layout used for every id other than
                    // 27.
                    case 28:
                        {
                            _0VN composer = ComposeShortcuts.composerOf(arg1, arg2);
                            Function0 function0 = (Function0) this.capturedd;
                            Function0 function02 = (Function0) this.capturedb;
                            Function0 function03 = (Function0) this.capturedc;
                            TripleActionBar.Content(composer, (_0JM) this.captureda, function0, function02,
                                    function03, updateChangedFlags(this));
                            break l1;
                        }
                    // Case 29: the share card model is in capturedd, the sheet state in captureda,
                    // the Function0 in capturedb and the Function1 in capturedc.
                    case 29:
                        {
                            _0VN composer = ComposeShortcuts.composerOf(arg1, arg2);
                            SportTeamShareCardModel model = (SportTeamShareCardModel) this.capturedd;
                            ModalBottomSheetState sheetState = (ModalBottomSheetState) this.captureda;
                            Function1 function1 = (Function1) this.capturedc;
                            SportTeamShareSheet.Content(composer, model, sheetState, (Function0) this.capturedb,
                                    function1, updateChangedFlags(this));
                            break l1;
                        }
                    // Case 30: three Function0 values are read in a, b, d order, and the Function1
                    // comes from capturedc.
                    case 30:
                        ConfirmActionDialog.Content(ComposeShortcuts.composerOf(arg1, arg2),
                                (Function0) this.captureda, (Function0) this.capturedb, (Function0) this.capturedd,
                                (Function1) this.capturedc, updateChangedFlags(this));
                        break l1;
                    // Cases 31 to 37 all read the layout of the ConversationKey constructor: key
                    // in a, content in b, function1 in c, function12 in d. They differ only in the
                    // composable they call.
                    case 31:
                        {
                            _0VN composer = ComposeShortcuts.composerOf(arg1, arg2);
                            ConversationKey conversationKey = (ConversationKey) this.captureda;
                            ContentLambda content = (ContentLambda) this.capturedb;
                            ConversationHeader.Content(composer, conversationKey, (Function1) this.capturedc,
                                    (Function1) this.capturedd, content, updateChangedFlags(this));
                            break l1;
                        }
                    // Cases 32 to 34 share this body with the same field layout as case 31.
                    case 32:
                    case 33:
                    case 34:
                        {
                            _0VN composer = ComposeShortcuts.composerOf(arg1, arg2);
                            ContentLambda content = (ContentLambda) this.capturedb;
                            Function1 function1 = (Function1) this.capturedc;
                            Function1 function12 = (Function1) this.capturedd;
                            ConversationRow.Content(composer, (ConversationKey) this.captureda, function1,
                                    function12, content, updateChangedFlags(this));
                            break l1;
                        }
                    // Case 35 uses the same four fields as cases 31 to 34 and calls the footer
                    // composable.
                    case 35:
                        {
                            _0VN composer = ComposeShortcuts.composerOf(arg1, arg2);
                            ContentLambda content = (ContentLambda) this.capturedb;
                            Function1 function1 = (Function1) this.capturedc;
                            Function1 function12 = (Function1) this.capturedd;
                            ConversationFooter.Content(composer, (ConversationKey) this.captureda, function1,
                                    function12, content, updateChangedFlags(this));
                            break l1;
                        }
                    // Cases 36 and 37 share the banner body with the same field layout.
                    case 36:
                    case 37:
                        {
                            _0VN composer = ComposeShortcuts.composerOf(arg1, arg2);
                            ContentLambda content = (ContentLambda) this.capturedb;
                            Function1 function1 = (Function1) this.capturedc;
                            Function1 function12 = (Function1) this.capturedd;
                            ConversationBanner.Content(composer, (ConversationKey) this.captureda, function1,
                                    function12, content, updateChangedFlags(this));
                            break l1;
                        }
                    // Case 38: the share state is in capturedd, and the three Function0 values are
                    // read in b, c, a order.
                    case 38:
                        ActionItems.ShareActions(ComposeShortcuts.composerOf(arg1, arg2),
                                (ShareStateHolder) this.capturedd, (Function0) this.capturedb,
                                (Function0) this.capturedc, (Function0) this.captureda, updateChangedFlags(this));
                        break l1;
                    // Case 39: the two Function1 values come from captureda and capturedb,
                    // followed by the first list from capturedc and the second from capturedd.
                    case 39:
                        {
                            _0VN composer = ComposeShortcuts.composerOf(arg1, arg2);
                            ItemList2 firstItems = (ItemList2) this.capturedc;
                            ItemList2 secondItems = (ItemList2) this.capturedd;
                            DualListPicker.Content(composer, (Function1) this.captureda, (Function1) this.capturedb,
                                    firstItems, secondItems, updateChangedFlags(this));
                            break l1;
                        }
                    // Case 40: the lazy list state in captureda is passed before the composer, and
                    // capturedb is passed on as an Integer.
                    case 40:
                        {
                            _0VN composer = ComposeShortcuts.composerOf(arg1, arg2);
                            TypeaheadComposables.renderResults((LazyListState) this.captureda, composer,
                                    (Integer) this.capturedb, (Function1) this.capturedc, (ItemList2) this.capturedd,
                                    updateChangedFlags(this));
                            break l1;
                        }
                    // Case 41 uses the same d, b, c order as case 28, which also comes from the
                    // non-27 layout of the modifier constructor.
                    case 41:
                        {
                            _0VN composer = ComposeShortcuts.composerOf(arg1, arg2);
                            Function0 function0 = (Function0) this.capturedd;
                            Function0 function02 = (Function0) this.capturedb;
                            Function0 function03 = (Function0) this.capturedc;
                            GatedContentRenderer.renderGatedContent(composer, (_0JM) this.captureda, function0,
                                    function02, function03, updateChangedFlags(this));
                            break l1;
                        }
                    // Case 42: capturedb is the navigation host, capturedc the nested content and
                    // capturedd the Function0.
                    case 42:
                        {
                            _0VN composer = ComposeShortcuts.composerOf(arg1, arg2);
                            Function0 function0 = (Function0) this.capturedd;
                            ContentLambda content = (ContentLambda) this.capturedc;
                            NavigationHost navigationHost = (NavigationHost) this.capturedb;
                            NavigationScaffold.Content(composer, (_0JM) this.captureda, navigationHost, function0,
                                    content, updateChangedFlags(this));
                            break l1;
                        }
                    // Case 43 calls Render on the plugin instance stored in capturedd, so that
                    // field must be non-null for this id.
                    case 43:
                        {
                            _0VN composer = ComposeShortcuts.composerOf(arg1, arg2);
                            ((BarcelonaInternalSettingsPluginImpl) this.capturedd).Render(
                                    (BundleReader) this.capturedb, (NavigationHost) this.capturedc,
                                    (ScopeKey) this.captureda, composer, updateChangedFlags(this));
                            break l1;
                        }
                    // Cases 44 and 45 share a layout: callbacks in captureda, view model in
                    // capturedc, setting in capturedd and Function1 in capturedb.
                    case 44:
                        {
                            _0VN composer = ComposeShortcuts.composerOf(arg1, arg2);
                            SettingsRow settingsRow = (SettingsRow) this.capturedd;
                            SettingsCallbackHolder callbacks = (SettingsCallbackHolder) this.captureda;
                            Function1 function1 = (Function1) this.capturedb;
                            SettingsComposables3.renderBooleanSetting(composer, callbacks, settingsRow,
                                    (SettingsScreenViewModel) this.capturedc, function1, updateChangedFlags(this));
                            break l1;
                        }
                    case 45:
                        {
                            _0VN composer = ComposeShortcuts.composerOf(arg1, arg2);
                            OptionSetting setting = (OptionSetting) this.capturedd;
                            SettingsCallbackHolder callbacks = (SettingsCallbackHolder) this.captureda;
                            Function1 function1 = (Function1) this.capturedb;
                            SettingsOptionRow.Content(composer, callbacks, (SettingsScreenViewModel) this.capturedc,
                                    setting, function1, updateChangedFlags(this));
                            break l1;
                        }
                    // Cases 46 and 64 read identical fields, including two callback holders from
                    // capturedb and captureda, and call different composables.
                    case 46:
                        {
                            _0VN composer = ComposeShortcuts.composerOf(arg1, arg2);
                            ToggleSetting setting = (ToggleSetting) this.capturedd;
                            SettingsToggleSection.Content(composer, (SettingsCallbackHolder) this.capturedb,
                                    (SettingsCallbackHolder) this.captureda,
                                    (SettingsScreenViewModel) this.capturedc, setting, updateChangedFlags(this));
                            break l1;
                        }
                    // Case 47: the slider setting is in captureda. capturedc is passed before
                    // capturedb for the two Function1 values.
                    case 47:
                        {
                            _0VN composer = ComposeShortcuts.composerOf(arg1, arg2);
                            SliderSetting setting = (SliderSetting) this.captureda;
                            Function1 function1 = (Function1) this.capturedc;
                            Function1 function12 = (Function1) this.capturedb;
                            SettingsSliderRow.Content(composer, setting, (Function0) this.capturedd, function1,
                                    function12, updateChangedFlags(this));
                            break l1;
                        }
                    // Case 48: capturedc is the modifier, captureda the click handler, capturedb
                    // the text value and capturedd the Function1.
                    case 48:
                        {
                            _0VN composer = ComposeShortcuts.composerOf(arg1, arg2);
                            _0RN textValue = (_0RN) this.capturedb;
                            _0JM modifier = (_0JM) this.capturedc;
                            Function1 function1 = (Function1) this.capturedd;
                            TextInputField.Content(composer, modifier, (ClickHandler5) this.captureda, textValue,
                                    function1, updateChangedFlags(this));
                            break l1;
                        }
                    // Case 49: capturedb is the warning target, capturedd the use case, capturedc
                    // the config and captureda the nested content.
                    case 49:
                        {
                            _0VN composer = ComposeShortcuts.composerOf(arg1, arg2);
                            TeenWarningLabelUseCase useCase = (TeenWarningLabelUseCase) this.capturedd;
                            WarningLabelConfig config = (WarningLabelConfig) this.capturedc;
                            RenderEntityPickerKt.renderEntityPicker(composer, (WarningTarget) this.capturedb,
                                    useCase, config, (ContentLambda) this.captureda, updateChangedFlags(this));
                            break l1;
                        }
                    // Case 50: the list in captureda is passed last, after the Function0, the
                    // Function1 and the content.
                    case 50:
                        {
                            _0VN composer = ComposeShortcuts.composerOf(arg1, arg2);
                            ItemList2 items = (ItemList2) this.captureda;
                            Function1 function1 = (Function1) this.capturedb;
                            ContentLambda content = (ContentLambda) this.capturedc;
                            ComposeScreenHelpers.ListScreen(composer, (Function0) this.capturedd, function1, content,
                                    items, updateChangedFlags(this));
                            break l1;
                        }
                    // Case 51: captureda is the snackbar host state and capturedd the flow of
                    // events, which is passed last.
                    case 51:
                        {
                            _0VN composer = ComposeShortcuts.composerOf(arg1, arg2);
                            Flow events = (Flow) this.capturedd;
                            Function1 function1 = (Function1) this.capturedb;
                            Function0 function0 = (Function0) this.capturedc;
                            SnackbarContainer.Content(composer, (SnackbarHostState) this.captureda, function0,
                                    function1, events, updateChangedFlags(this));
                            break l1;
                        }
                    // Case 52: the bitmap from capturedc and the crop rect from capturedd are
                    // passed before the composer.
                    case 52:
                        {
                            _0VN composer = ComposeShortcuts.composerOf(arg1, arg2);
                            RectF cropRect = (RectF) this.capturedd;
                            BitmapCropper.Content((Bitmap) this.capturedc, cropRect, composer,
                                    (Function0) this.captureda, (Function1) this.capturedb, updateChangedFlags(this));
                            break l1;
                        }
                    // Case 53: capturedb is a Function0, captureda and capturedc are Function1
                    // values, and capturedd is the executor reference.
                    case 53:
                        {
                            _0VN composer = ComposeShortcuts.composerOf(arg1, arg2);
                            ExecutorRef executorRef = (ExecutorRef) this.capturedd;
                            TrimmingPlaybackPositionSyncEffectKt.PlaybackPositionSyncEffect(composer,
                                    (Function0) this.capturedb, (Function1) this.captureda,
                                    (Function1) this.capturedc, executorRef, updateChangedFlags(this));
                            break l1;
                        }
                    // Case 54: the three content slots are read in b, a, d order, and the style
                    // comes from capturedc.
                    case 54:
                        ThreeSlotLayout.Content(ComposeShortcuts.composerOf(arg1, arg2),
                                (ContentLambda) this.capturedb, (ContentLambda) this.captureda,
                                (ContentLambda) this.capturedd, (SlotLayoutStyle) this.capturedc,
                                updateChangedFlags(this));
                        break l1;
                    // Case 55: the attachment is in capturedb, the border style in captureda, the
                    // content in capturedc and the Function0 in capturedd.
                    case 55:
                        {
                            _0VN composer = ComposeShortcuts.composerOf(arg1, arg2);
                            Attachment2 attachment = (Attachment2) this.capturedb;
                            BoxBorderStyle borderStyle = (BoxBorderStyle) this.captureda;
                            ContentLambda content = (ContentLambda) this.capturedc;
                            PreviewComposables.renderBorderedBox(composer, attachment, borderStyle,
                                    (Function0) this.capturedd, content, updateChangedFlags(this));
                            break l1;
                        }
                    // Case 56 builds an account reorder row inline. Here changedFlags is the row's
                    // position, not a set of flags.
                    case 56:
                        {
                            groupComposer = (_0VN) arg1;
                            int changed = ComposeShortcuts.intOf(arg2);
                            // Unlike cases 1 and 78, the recomposition test here goes through
                            // FlagShortcuts.needsRecompose(changed), the same as in case 71.
                            if (ComposeShortcuts.shouldCompose(groupComposer, changed,
                                    FlagShortcuts.needsRecompose(changed))) {
                                if (_0WT.A02()) {
                                    _0WT.A01(1922542151);
                                }
                                AccountRowModel account = (AccountRowModel) this.captureda;
                                ReorderState reorderState = (ReorderState) this.capturedd;
                                Object target = this.capturedc;
                                // The three checks are chained: each call receives the previous
                                // result, and positionChanged alone decides whether the move
                                // action is rebuilt.
                                boolean targetChanged = groupComposer.ALi(target);
                                Object onMove = this.capturedb;
                                boolean moveChanged = ComposeShortcuts.instanceChangedOr(groupComposer, onMove,
                                        targetChanged);
                                int position = this.changedFlags;
                                boolean positionChanged = LayoutShortcuts.intChangedOr(groupComposer, position,
                                        moveChanged);
                                Object remembered = groupComposer.EUR();
                                // AccountReorderRow.Content gets null as its second argument and 0
                                // and 8 as its trailing ints. The move action is rebuilt by
                                // rememberedAction from onMove, target, position and tag 37 when
                                // positionChanged is true or EUR() gives _0WH.A00.
                                AccountReorderRow.Content(groupComposer, null, reorderState, account,
                                        (Function0) (positionChanged || remembered == _0WH.A00
                                                ? CallbackShortcuts.rememberedAction(groupComposer, onMove, target,
                                                        position, 37)
                                                : remembered),
                                        0, 8);
                                if (_0WT.A02()) {
                                    traceKey = 1240626574;
                                    break;
                                }
                                break l1;
                            }
                            break l2;
                        }
                    // Case 57: the card item is in capturedd, the modifier in captureda, the
                    // Function0 in capturedc and the Function1 in capturedb.
                    case 57:
                        {
                            _0VN composer = ComposeShortcuts.composerOf(arg1, arg2);
                            CardItem cardItem = (CardItem) this.capturedd;
                            ListItemCard.Content(composer, (_0JM) this.captureda, cardItem,
                                    (Function0) this.capturedc, (Function1) this.capturedb, updateChangedFlags(this));
                            break l1;
                        }
                    // Case 58: capturedc is the modifier, capturedb the data source, captureda the
                    // option and capturedd the Function1.
                    case 58:
                        {
                            _0VN composer = ComposeShortcuts.composerOf(arg1, arg2);
                            _0JM modifier = (_0JM) this.capturedc;
                            SourceOption option = (SourceOption) this.captureda;
                            SourcePicker.Content(composer, modifier, (DataSource6) this.capturedb, option,
                                    (Function1) this.capturedd, updateChangedFlags(this));
                            break l1;
                        }
                    // Case 59: the data source in capturedc is passed ahead of the composer,
                    // followed by the gesture holder from capturedd.
                    case 59:
                        {
                            _0VN composer = ComposeShortcuts.composerOf(arg1, arg2);
                            GestureHolder gestureHolder = (GestureHolder) this.capturedd;
                            GestureSurface.Content((DataSource3) this.capturedc, composer, gestureHolder,
                                    (Function1) this.capturedb, (Function1) this.captureda, updateChangedFlags(this));
                            break l1;
                        }
                    // Case 60: the view model is in capturedd, and the three Function0 values are
                    // read in c, b, a order.
                    case 60:
                        QrLoginScreen.Content(ComposeShortcuts.composerOf(arg1, arg2),
                                (HybridLoginWithQRViewModel) this.capturedd, (Function0) this.capturedc,
                                (Function0) this.capturedb, (Function0) this.captureda, updateChangedFlags(this));
                        break l1;
                    // Case 61: captureda is the config, capturedb the service, capturedc the
                    // selection and capturedd the Function0.
                    case 61:
                        {
                            _0VN composer = ComposeShortcuts.composerOf(arg1, arg2);
                            DevToolConfig config = (DevToolConfig) this.captureda;
                            DevToolSelection selection = (DevToolSelection) this.capturedc;
                            Function0 function0 = (Function0) this.capturedd;
                            DevToolPanel.Content(composer, config, (DevToolV2Service) this.capturedb, selection,
                                    function0, updateChangedFlags(this));
                            break l1;
                        }
                    // Case 62: the header is in captureda, the details in capturedc, the action in
                    // capturedb and the callback in capturedd.
                    case 62:
                        {
                            _0VN composer = ComposeShortcuts.composerOf(arg1, arg2);
                            Function0 function0 = (Function0) this.capturedd;
                            StatusAction action = (StatusAction) this.capturedb;
                            StatusCard.Content(composer, (StatusHeader) this.captureda,
                                    (StatusDetails) this.capturedc, action, function0, updateChangedFlags(this));
                            break l1;
                        }
                    // Case 63: the section is in capturedc, the nested content in captureda, the
                    // Function0 in capturedb and the Function1 in capturedd.
                    case 63:
                        {
                            _0VN composer = ComposeShortcuts.composerOf(arg1, arg2);
                            SectionModel section = (SectionModel) this.capturedc;
                            ContentLambda content = (ContentLambda) this.captureda;
                            ExpandableSection.Content(composer, section, (Function0) this.capturedb,
                                    (Function1) this.capturedd, content, updateChangedFlags(this));
                            break l1;
                        }
                    case 64:
                        {
                            _0VN composer = ComposeShortcuts.composerOf(arg1, arg2);
                            ToggleSetting setting = (ToggleSetting) this.capturedd;
                            SettingsToggleGroup.Content(composer, (SettingsCallbackHolder) this.capturedb,
                                    (SettingsCallbackHolder) this.captureda,
                                    (SettingsScreenViewModel) this.capturedc, setting, updateChangedFlags(this));
                            break l1;
                        }
                    // Case 65: capturedb is the modifier, captureda the UI state, and capturedc
                    // and capturedd are the two Function1 values.
                    case 65:
                        {
                            _0VN composer = ComposeShortcuts.composerOf(arg1, arg2);
                            BlockingScreenUiState uiState = (BlockingScreenUiState) this.captureda;
                            Function1 function1 = (Function1) this.capturedc;
                            Function1 function12 = (Function1) this.capturedd;
                            BlockingScreen.Content(composer, (_0JM) this.capturedb, uiState, function1, function12,
                                    updateChangedFlags(this));
                            break l1;
                        }
                    // Case 66: capturedb is the scope key, captureda the options, capturedc the
                    // selection and capturedd the Function1.
                    case 66:
                        {
                            _0VN composer = ComposeShortcuts.composerOf(arg1, arg2);
                            FilterSelection selection = (FilterSelection) this.capturedc;
                            FilterOptions options = (FilterOptions) this.captureda;
                            FilterSheet.Content(composer, (ScopeKey) this.capturedb, options, selection,
                                    (Function1) this.capturedd, updateChangedFlags(this));
                            break l1;
                        }
                    // Case 67 calls RenderPage on the renderer stored in capturedd, with the pager
                    // state from capturedc passed before the composer.
                    case 67:
                        {
                            _0VN composer = ComposeShortcuts.composerOf(arg1, arg2);
                            ((PagerPageRenderer) this.capturedd).RenderPage((PagerState) this.capturedc, composer,
                                    (PageContent) this.capturedb, (PageStyle) this.captureda,
                                    updateChangedFlags(this));
                            break l1;
                        }
                    // Case 68: the router is in captureda and the UI state in capturedd. capturedc
                    // is passed before capturedb for the two Function1 values.
                    case 68:
                        {
                            _0VN composer = ComposeShortcuts.composerOf(arg1, arg2);
                            AttachmentUiState uiState = (AttachmentUiState) this.capturedd;
                            Function1 function1 = (Function1) this.capturedc;
                            Function1 function12 = (Function1) this.capturedb;
                            AttachmentSheetContent.Content(composer, (ChatActionRouter) this.captureda, uiState,
                                    function1, function12, updateChangedFlags(this));
                            break l1;
                        }
                    // Cases 69 and 70 share one body and call renderList on the section held in
                    // capturedd. Case 75 follows the same layout for grids.
                    case 69:
                    case 70:
                        {
                            _0VN composer = ComposeShortcuts.composerOf(arg1, arg2);
                            GenericListSection section = (GenericListSection) this.capturedd;
                            GenericListPresentation presentation = (GenericListPresentation) this.capturedb;
                            ListSectionItems items = (ListSectionItems) this.captureda;
                            section.renderList(composer, (_0JM) this.capturedc, presentation, items,
                                    updateChangedFlags(this));
                            break l1;
                        }
                    // Case 71 builds one file row inline. Which row it draws depends first on
                    // whether the file is unavailable and then on changedFlags.
                    case 71:
                        {
                            groupComposer = (_0VN) arg1;
                            int changed = ComposeShortcuts.intOf(arg2);
                            if (ComposeShortcuts.shouldCompose(groupComposer, changed,
                                    FlagShortcuts.needsRecompose(changed))) {
                                if (_0WT.A02()) {
                                    _0WT.A01(-1486545654);
                                }
                                // The scope is obtained first because the action callback captures
                                // it. Its check starts a chain that also covers the file, the
                                // dismiss state and onOpen, each call receiving the previous
                                // result.
                                Object scope = IteratorUtils.rememberScope(groupComposer);
                                boolean scopeChanged = groupComposer.ALk(scope);
                                TaskSnapshot file = (TaskSnapshot) this.captureda;
                                boolean fileChanged = ComposeShortcuts.instanceChangedOr(groupComposer, file,
                                        scopeChanged);
                                DismissState selection = (DismissState) this.capturedd;
                                boolean selectionChanged = ComposeShortcuts.instanceChangedOr(groupComposer,
                                        selection, fileChanged);
                                Object onOpen = this.capturedb;
                                boolean openChanged = ComposeShortcuts.valueChangedOr(groupComposer, onOpen,
                                        selectionChanged);
                                // A new FileActionCallback with tag 8 is built from the file,
                                // onOpen, the selection and the scope only when the chained result
                                // is true or EUR() gives _0WH.A00. EzV receives the new callback.
                                Object onAction = groupComposer.EUR();
                                if (openChanged || onAction == _0WH.A00) {
                                    onAction = new FileActionCallback(8, file, onOpen, selection, scope);
                                    groupComposer.EzV(onAction);
                                }
                                Function0 action = (Function0) onAction;
                                // An unavailable file always gets UnavailableRow with the action
                                // callback and ends with closeGroup, whatever changedFlags holds.
                                if (FileChecks.isUnavailable(file)) {
                                    HatchSheetScaffold.UnavailableRow(groupComposer,
                                            IteratorUtils.groupModifier(groupComposer, 656131686), file, action, 384,
                                            0);
                                    LayoutShortcuts.closeGroup(groupComposer, false);
                                } else {
                                    // For an available file, changedFlags 0 draws a selectable row
                                    // and any other value draws an ActionRow. Each branch passes
                                    // its own key to EtM, and both end with finishGroup.
                                    if (this.changedFlags == 0) {
                                        groupComposer.EtM(656138439);
                                        // selected is true when selection.selectedIds contains
                                        // file.fileId. The toggle, a SelectionCallback with tag
                                        // 56, is rebuilt when the onToggle or file check reports
                                        // true, or when EUR() gives _0WH.A00.
                                        boolean selected = selection.selectedIds.contains(file.fileId);
                                        Object onToggle = this.capturedc;
                                        boolean toggleChanged = ComposeShortcuts.eitherChanged(groupComposer,
                                                onToggle, file);
                                        Object toggle = groupComposer.EUR();
                                        if (toggleChanged || toggle == _0WH.A00) {
                                            toggle = new SelectionCallback(56, file, onToggle);
                                            groupComposer.EzV(toggle);
                                        }
                                        Function1 onSelect = (Function1) toggle;
                                        HatchSheetScaffold.SelectableRow(groupComposer, _0kI.A02, file, onSelect,
                                                3072, 0, selected);
                                    } else {
                                        groupComposer.EtM(656148315);
                                        HatchSheetScaffold.ActionRow(groupComposer, null, file, action, 0, 4);
                                    }
                                    LayoutShortcuts.finishGroup(groupComposer);
                                }
                                if (_0WT.A02()) {
                                    traceKey = -810348825;
                                    break;
                                }
                                break l1;
                            }
                            break l2;
                        }
                    // Case 75 is the grid counterpart of cases 69 and 70: section in capturedd,
                    // presentation in capturedb, items in captureda and modifier in capturedc.
                    case 75:
                        {
                            _0VN composer = ComposeShortcuts.composerOf(arg1, arg2);
                            GenericGridSection section = (GenericGridSection) this.capturedd;
                            GenericListPresentation presentation = (GenericListPresentation) this.capturedb;
                            GridSectionItems items = (GridSectionItems) this.captureda;
                            section.renderGrid(composer, (_0JM) this.capturedc, presentation, items,
                                    updateChangedFlags(this));
                            break l1;
                        }
                    // Cases 76 and 77 both take the feed item from capturedd and pass it before
                    // the composer. Case 76 passes its list last.
                    case 76:
                        {
                            _0VN composer = ComposeShortcuts.composerOf(arg1, arg2);
                            FeedItemModel2 feedItem = (FeedItemModel2) this.capturedd;
                            ItemList2 items = (ItemList2) this.capturedb;
                            ThreadDetailsUi.ItemListSection(feedItem, composer, (Function1) this.captureda,
                                    (Function1) this.capturedc, items, updateChangedFlags(this));
                            break l1;
                        }
                    case 77:
                        {
                            _0VN composer = ComposeShortcuts.composerOf(arg1, arg2);
                            ThreadDetailsUi.ItemActionSection((FeedItemModel2) this.capturedd, composer,
                                    (ThreadActionItem) this.capturedc, (Function1) this.captureda,
                                    (Function1) this.capturedb, updateChangedFlags(this));
                            break l1;
                        }
                    // Case 78 builds the credential username field inline, reading the entry state
                    // object from capturedc several times.
                    case 78:
                        {
                            groupComposer = (_0VN) arg1;
                            int changed = ComposeShortcuts.intOf(arg2);
                            if (ComposeShortcuts.shouldCompose(groupComposer, changed,
                                    ComposeShortcuts.differs(changed & 3, 2))) {
                                if (_0WT.A02()) {
                                    _0WT.A01(877130617);
                                }
                                StateHolder31 entryState = (StateHolder31) this.capturedc;
                                String value;
                                // While editing, the field shows the edit text from the state.
                                // Otherwise it shows the snapshot's displayName, and a null
                                // displayName becomes an empty string, so this branch never hands
                                // null to the field.
                                if (IteratorUtils.stateValue(entryState).isEditing) {
                                    value = IteratorUtils.stateValue(entryState).editText;
                                } else {
                                    value = ((CredentialSnapshot) this.captureda).displayName;
                                    if (value == null) {
                                        value = "";
                                    }
                                }
                                // The text handler is rebuilt through rememberedTextHandler with
                                // tag 63 when ALk(onChange) is true or EUR() gives _0WH.A00.
                                Object onChange = this.capturedb;
                                boolean changeChanged = groupComposer.ALk(onChange);
                                Object remembered = groupComposer.EUR();
                                TextChangeHandler handler = (TextChangeHandler) (changeChanged
                                        || remembered == _0WH.A00
                                                ? RememberShortcuts.rememberedTextHandler(groupComposer, onChange, 63)
                                                : remembered);
                                String label = _1kC.A00(groupComposer, 2131959629);
                                // The field is disabled while saving and read-only whenever it is
                                // not editing, and capturedd is passed as the click handler only
                                // while editing. For a state with isEditing false and isSaving
                                // false, enabled is true, readOnly is true and the handler slot is
                                // null.
                                boolean enabled = !IteratorUtils.stateValue(entryState).isSaving;
                                boolean readOnly = !IteratorUtils.stateValue(entryState).isEditing;
                                // The tag "hatch-credential-username" and the fixed ints after it
                                // are passed unchanged. changedFlags goes to fieldColors, not into
                                // the field's own flag arguments.
                                PasswordField.Field(groupComposer, null,
                                        IteratorUtils.stateValue(entryState).isEditing
                                                ? (ClickHandler5) this.capturedd
                                                : null,
                                        FieldStyles.fieldColors(groupComposer, 0, this.changedFlags), value, label,
                                        "hatch-credential-username", null, (Function1) handler, null, 0, 6, 3072, 6,
                                        22752, enabled, false, readOnly, false);
                                if (_0WT.A02()) {
                                    traceKey = -924591892;
                                    break;
                                }
                                break l1;
                            }
                            break l2;
                        }
                    // Case 79: the repository is in capturedb, the executor reference in
                    // capturedc, the nested content in captureda and the Function0 in capturedd.
                    case 79:
                        {
                            _0VN composer = ComposeShortcuts.composerOf(arg1, arg2);
                            HatchFileRepository repository = (HatchFileRepository) this.capturedb;
                            ExecutorRef executorRef = (ExecutorRef) this.capturedc;
                            FileViewerHost.Content(composer, repository, (Function0) this.capturedd,
                                    (ContentLambda) this.captureda, executorRef, updateChangedFlags(this));
                            break l1;
                        }
                    // Case 80: the presenter from capturedc is passed before the repository from
                    // capturedd, and the context element from capturedb is passed last.
                    case 80:
                        {
                            _0VN composer = ComposeShortcuts.composerOf(arg1, arg2);
                            HatchComputerRepository repository = (HatchComputerRepository) this.capturedd;
                            BrowserTaskPresenter presenter = (BrowserTaskPresenter) this.capturedc;
                            CoroutineContextElement element = (CoroutineContextElement) this.capturedb;
                            HatchStatusComposables.BrowserStatus(composer, presenter, repository,
                                    (ContentLambda) this.captureda, element, updateChangedFlags(this));
                            break l1;
                        }
                    // Cases 81 and 82 share the step row body. Case 83 takes the theme from the
                    // same field, capturedb, for the header.
                    case 81:
                    case 82:
                        {
                            _0VN composer = ComposeShortcuts.composerOf(arg1, arg2);
                            StepTheme theme = (StepTheme) this.capturedb;
                            StepCallbacks callbacks = (StepCallbacks) this.capturedd;
                            StepStyle style = (StepStyle) this.capturedc;
                            FlowStepComposables.StepRow(composer, (StepModel) this.captureda, theme, callbacks, style,
                                    updateChangedFlags(this));
                            break l1;
                        }
                    case 83:
                        {
                            _0VN composer = ComposeShortcuts.composerOf(arg1, arg2);
                            StepTheme theme = (StepTheme) this.capturedb;
                            StepHeaderModel headerModel = (StepHeaderModel) this.captureda;
                            StepHeaderStyle headerStyle = (StepHeaderStyle) this.capturedd;
                            FlowStepComposables.StepHeader(composer, (_0JM) this.capturedc, headerModel, theme,
                                    headerStyle, updateChangedFlags(this));
                            break l1;
                        }
                    // Case 84: the model is in captureda, the theme in capturedb, the callbacks in
                    // capturedc and the style in capturedd.
                    case 84:
                        {
                            _0VN composer = ComposeShortcuts.composerOf(arg1, arg2);
                            FormTheme theme = (FormTheme) this.capturedb;
                            FormSection.Content(composer, (FormModel) this.captureda, theme,
                                    (FormCallbacks) this.capturedc, (FormStyle) this.capturedd,
                                    updateChangedFlags(this));
                            break l1;
                        }
                    // Cases 85 and 86 read identical fields and differ only in the list or grid
                    // composable and the style type.
                    case 85:
                        {
                            _0VN composer = ComposeShortcuts.composerOf(arg1, arg2);
                            SearchQuery query = (SearchQuery) this.capturedb;
                            ResultListStyle style = (ResultListStyle) this.capturedd;
                            SearchListener listener = (SearchListener) this.captureda;
                            SearchResults.ResultList(composer, (_0JM) this.capturedc, listener, query, style,
                                    updateChangedFlags(this));
                            break l1;
                        }
                    case 86:
                        {
                            _0VN composer = ComposeShortcuts.composerOf(arg1, arg2);
                            SearchQuery query = (SearchQuery) this.capturedb;
                            ResultGridStyle style = (ResultGridStyle) this.capturedd;
                            SearchListener listener = (SearchListener) this.captureda;
                            SearchResults.ResultGrid(composer, (_0JM) this.capturedc, listener, query, style,
                                    updateChangedFlags(this));
                            break l1;
                        }
                    // Case 87 calls the static RenderEditor and passes the editor instance from
                    // capturedc as an ordinary argument.
                    case 87:
                        {
                            _0VN composer = ComposeShortcuts.composerOf(arg1, arg2);
                            EditorScreen editor = (EditorScreen) this.capturedc;
                            EditorScreen.RenderEditor(composer, (ScopeKey) this.captureda, editor,
                                    (StateHolder13) this.capturedd, (Function0) this.capturedb,
                                    updateChangedFlags(this));
                            break l1;
                        }
                    // Case 88: the group is in captureda, the style in capturedb, the Function0 in
                    // capturedc and the Function1 in capturedd.
                    case 88:
                        {
                            _0VN composer = ComposeShortcuts.composerOf(arg1, arg2);
                            OptionGroup group = (OptionGroup) this.captureda;
                            OptionStyle style = (OptionStyle) this.capturedb;
                            Function1 function1 = (Function1) this.capturedd;
                            OptionPicker.Content(composer, group, style, (Function0) this.capturedc, function1,
                                    updateChangedFlags(this));
                            break l1;
                        }
                    // Case 89 computes the named values for one duration dot at a given progress:
                    // arg1 is the scene graph and arg2 the progress, read as a float.
                    case 89:
                        {
                            SceneGraph graph = (SceneGraph) arg1;
                            float progress = ComposeShortcuts.floatOf(arg2);
                            C4S.A0c(graph, 0);
                            DotSpec spec = (DotSpec) this.capturedc;
                            String anchorId = spec.anchorId;
                            int dotIndex = this.changedFlags;
                            DotSpec dot;
                            // changedFlags is the dot index. Without an anchor id the dot is taken
                            // by index from the graph; with one it is looked up by id and index.
                            if (anchorId == null) {
                                dot = graph.dotAt(dotIndex);
                            } else {
                                dot = StoryCompositionBuilder.findById(graph, anchorId, dotIndex);
                            }
                            // When no dot is found, the case returns _232.A00 and none of the
                            // geometry below is computed.
                            if (dot == null) {
                                return _232.A00;
                            }
                            ViewportState viewport = (ViewportState) this.capturedb;
                            SceneConfig config = (SceneConfig) this.captureda;
                            BoardState board = graph.board;
                            LayoutHelper layoutHelper = StoryCompositionBuilder.defaultLayoutHelper;
                            // The resolved rectangle fills both of the first two positions of the
                            // new bounds, while the clip rect and rotation come from the dot's own
                            // bounds. copyWith applies these to the dot with the int 134217693.
                            Crop resolved = DotGeometry.resolveRect(dot, config, viewport);
                            Range3 bounds = dot.bounds;
                            float rotation = bounds.rotation;
                            Crop clipRect = bounds.rect;
                            DotSpec positioned = DotSpec.copyWith(
                                    Range3.create(resolved, resolved, clipRect, rotation, false), dot, 134217693);
                            // masked depends only on whether the clip rect is present. It decides
                            // both which mask shape is built and whether the third value is
                            // emitted.
                            boolean masked = ComposeShortcuts.isPresent(clipRect);
                            ColorAdjustEffect layout = StoryCompositionBuilder.defaultLayoutHelper
                                    .buildTransformWithBounds(board, positioned, progress, false);
                            float alpha;
                            // Alpha is 1 only for a DURATION dot that DotGeometry reports visible.
                            // A DURATION dot that is not visible, and a dot of any other kind,
                            // gets 0.
                            if (dot.kind == Constants2.DURATION) {
                                boolean visible = DotGeometry.isVisible(dot, config, viewport);
                                alpha = 1.0F;
                                if (!visible) {
                                    alpha = 0.0F;
                                }
                            } else {
                                alpha = 0.0F;
                            }
                            MaskShape mask = masked ? MaskShapes.forDot(positioned)
                                    : StoryCompositionBuilder.defaultMask();
                            // maskKey is built from dot.id and is used only to test for null
                            // through activeMaskKey. The emitted mask entry is keyed by spec.id
                            // instead.
                            String maskKey = StringShortcuts.surround("duration_", dot.id, "_mask");
                            String activeMaskKey = !masked ? null : maskKey;
                            String specId = spec.id;
                            // The array always holds the layout pair and the alpha pair, both
                            // keyed by spec.id. The third element is null when the dot is not
                            // masked.
                            return ThemeShortcuts.listOfNonNull(new NamedValue[]{
                                    ComposeShortcuts.pairOf(StringShortcuts.concat("seaglass_duration_layout_", specId),
                                            layout),
                                    ComposeShortcuts.pairOf(StringShortcuts.concat("seaglass_duration_alpha_", specId),
                                            new AlphaValue(alpha)),
                                    activeMaskKey != null
                                            ? ComposeShortcuts.pairOf(
                                                    StringShortcuts.surround("duration_", specId, "_mask"), mask)
                                            : null});
                        }
                    // Case 90 builds a GestureBinding for a media item. arg1 is the item holder,
                    // arg2 the binder, and changedFlags is the item position used in each rule
                    // check.
                    case 90:
                        {
                            ImageItemHolder holder = (ImageItemHolder) arg1;
                            MediaBinder binder = (MediaBinder) arg2;
                            // The result of checkNotNullPair is passed to every ConfigProvider.get
                            // call below together with the session.
                            boolean argsChecked = ComposeShortcuts.checkNotNullPair(holder, binder);
                            MediaGestureRules rules = MediaGestureRules.INSTANCE;
                            MediaItem media = (MediaItem) this.capturedc;
                            // Each gesture rule reads a tree from the media item by a numeric id
                            // and the "itas-android" string. The tap tree is wrapped in a QueryKey
                            // and QueryResult, and the double-tap tree in a TreeWrapper.
                            GraphQLData tapTree = media.treeFor(210590793, "itas-android");
                            _232 emptyList = _232.A00;
                            QueryKey tapKey = new QueryKey(emptyList, 210590793, "itas-android");
                            QueryResult tapResult = new QueryResult(tapKey, tapTree);
                            int position = this.changedFlags;
                            UserSession session = ((SessionHolder) this.capturedd).session;
                            // Tap support is decided first because the double-tap and long-press
                            // checks both take tapEnabled as input. This check alone uses the
                            // Context from capturedb.
                            boolean tapEnabled = MediaGestureRules.supportsTap((Context) this.capturedb, session,
                                    tapResult, position);
                            GraphQLData doubleTapTree = media.treeFor(157907942, "itas-android");
                            TreeWrapper doubleTapWrapper = new TreeWrapper(doubleTapTree);
                            GraphTree pressTree = media.treeFor(936095213, "itas-android");
                            new QueryKey(emptyList, 936095213, "itas-android");
                            CachedFlag cachedFlag = (CachedFlag) this.captureda;
                            // doubleTapEnabled also depends on cachedFlag.isEnabled(), which is
                            // read again for the feedback flag and the zoom policy.
                            boolean doubleTapEnabled = rules.supportsDoubleTap(session, doubleTapWrapper, position,
                                    cachedFlag.isEnabled(), tapEnabled);
                            Context context = holder.itemView.getContext();
                            C4S.A0J(context);
                            Markers.mark(568);
                            GestureConfig gestureConfig = new GestureConfig(0);
                            // The long-press rule reads child 367796654 of the press tree rather
                            // than the press tree itself.
                            GraphTree pressChild = pressTree.child(367796654);
                            long pressDelay;
                            // When long press is supported, the delay comes from a config long,
                            // and a configured 0 falls back to
                            // ViewConfiguration.getLongPressTimeout(). When it is not supported,
                            // the delay is 0.
                            if (rules.supportsLongPress(session, new TreeWrapper(pressChild), position, tapEnabled)) {
                                pressDelay = ComposeShortcuts.longFlag(ConfigProvider.get(session, argsChecked),
                                        36598837965885171L);
                                if (pressDelay == 0L) {
                                    pressDelay = ViewConfiguration.getLongPressTimeout();
                                }
                            } else {
                                pressDelay = 0L;
                            }
                            // Three config flags are read with the same session and argsChecked,
                            // each by its own long key. They feed gestureFlag, the feedback
                            // decision and secondaryFlag.
                            boolean gestureFlag = ComposeShortcuts.flagEnabled(
                                    ConfigProvider.get(session, argsChecked), 36324522697313084L);
                            boolean doubleTapFeedback;
                            // doubleTapFeedback is true only when cachedFlag is enabled, double
                            // tap is enabled and the feedback config flag is set. If any of the
                            // three is false, it is false.
                            if (cachedFlag.isEnabled() && doubleTapEnabled) {
                                boolean feedbackFlag = ComposeShortcuts.flagEnabled(
                                        ConfigProvider.get(session, argsChecked), 36317362990883305L);
                                doubleTapFeedback = true;
                                if (!feedbackFlag) {
                                    doubleTapFeedback = false;
                                }
                            } else {
                                doubleTapFeedback = false;
                            }
                            boolean secondaryFlag = ComposeShortcuts.flagEnabled(
                                    ConfigProvider.get(session, argsChecked), 36317362990948842L);
                            // The zoom policy is chosen from the session and
                            // cachedFlag.isEnabled() and is handed to the controller unchanged.
                            ZoomPolicy zoomPolicy = ZoomPolicies.INSTANCE.policyFor(session, cachedFlag.isEnabled());
                            // config, holder, binder and scaleState are set before the snapshot is
                            // built from the binding. The controller is assigned last, after being
                            // constructed with that snapshot.
                            GestureBinding binding = new GestureBinding();
                            binding.config = gestureConfig;
                            binding.holder = holder;
                            binding.binder = binder;
                            binding.scaleState = ScaleStates.from((ScaleSource) holder.scaleSource.getValue());
                            GestureSnapshot snapshot = new GestureSnapshot(binding);
                            MediaFrameLayout layout = holder.mediaLayout;
                            // The controller receives the context of the holder's item view, not
                            // the Context from capturedb used for the tap rule, along with the
                            // holder's media layout.
                            binding.controller = new MediaGestureController(context, media, binder, layout, snapshot,
                                    zoomPolicy, pressDelay, doubleTapEnabled, gestureFlag, doubleTapFeedback,
                                    secondaryFlag);
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            return binding;
                        }
                    case 91:
                        {
                            _0VN composer = ComposeShortcuts.composerOf(arg1, arg2);
                            MediaCarousel carousel = (MediaCarousel) this.capturedb;
                            InlineComposeScope scope = (InlineComposeScope) this.capturedd;
                            MediaItem media = (MediaItem) this.capturedc;
                            MediaCarousel.Render(scope, composer, (CoroutineScopeHost) this.captureda, media,
                                    carousel, updateChangedFlags(this), false);
                            break l1;
                        }
                    // Every switchId without its own case, including 72 to 74 and any value above
                    // 91, lands here and renders the media viewer bottom actions. An id that does
                    // not match its fields surfaces as a ClassCastException at these casts.
                    default:
                        {
                            _0VN composer = ComposeShortcuts.composerOf(arg1, arg2);
                            BottomActionsRenderer renderer = (BottomActionsRenderer) this.capturedd;
                            HatchMediaViewerBottomActions actions = (HatchMediaViewerBottomActions) this.captureda;
                            Function0 function0 = (Function0) this.capturedc;
                            renderer.Render(composer, (_0JM) this.capturedb, actions, function0,
                                    updateChangedFlags(this));
                            break l1;
                        }
                }
                // Runs only after a break out of the switch. The inline cases take that break when
                // _0WT.A02() is true at the end of their body, and case 8 takes it when endNode
                // returns true.
                _0WT.A00(traceKey);
                break l1;
            }
            // Nothing changed since the last composition: skip this group.
            groupComposer.Erx();
        }
        // Every composable path returns Unit.INSTANCE here. Cases 9, 89 and 90 have already
        // returned their own values.
        return Unit.INSTANCE;
    }
}
