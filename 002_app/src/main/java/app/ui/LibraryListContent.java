/*
 * Lays out the library screen inside a box-with-constraints scope. It sizes a side label from the
 * text size and density, derives grid column and row counts from the scope's BsD() value, and
 * hands list, filter, sort and tab state plus those numbers to ComposeScaffold.renderOverlay
 * through a LibraryListItemSlot. After the overlay it may draw a default title when the selected
 * tab's list is empty. It then opens a box holding a ComposeTextField whose selection callback is
 * built from $tab$delegate, $expanded$delegate and $onReorder. Callbacks and the label width are
 * cached in the composer and rebuilt only when their keys change.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;

import com.meta.hatch.ui.library.data.HatchLibraryRepository;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class LibraryListContent extends _6jZ implements Function3 {
    public final float $bottomPadding;
    public final MutableState $expanded$delegate;
    public final StateHolder $filter$delegate;
    public final CoroutineScopeHolder $listScrollHelper;
    public final EventLogger $onReorder;
    public final HatchLibraryRepository $repository;
    public final float $screenEdgeMargin;
    public final StateHolder $sort$delegate;
    public final LazyListState $state;
    public final MutableState $tab$delegate;
    public final LibraryCallbacks $tabDefinition;

    /**
     * The two MutableState arguments are tab and then expanded, and the two StateHolder arguments
     * are filter and then sort. The floats come last, margin before bottom padding, unlike the
     * field order.
     */
    public LibraryListContent(LazyListState lazyListState, MutableState mutableState, MutableState mutableState2, StateHolder stateHolder, StateHolder stateHolder2, EventLogger eventLogger, LibraryCallbacks libraryCallbacks, HatchLibraryRepository hatchLibraryRepository, CoroutineScopeHolder coroutineScopeHolder, float screenEdgeMargin, float bottomPadding) {
        super(3);
        this.$onReorder = eventLogger;
        this.$repository = hatchLibraryRepository;
        this.$screenEdgeMargin = screenEdgeMargin;
        this.$filter$delegate = stateHolder;
        this.$bottomPadding = bottomPadding;
        this.$state = lazyListState;
        this.$tab$delegate = mutableState;
        this.$sort$delegate = stateHolder2;
        this.$listScrollHelper = coroutineScopeHolder;
        this.$tabDefinition = libraryCallbacks;
        this.$expanded$delegate = mutableState2;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        _3hV BoxWithConstraints = (_3hV) scopeArg;
        _0VN composer = (_0VN) composerArg;
        int dirty = _00B.A07(changedArg);
        C4S.A0c(BoxWithConstraints, 0);
        // Bits 0x6 of the flags describe the scope argument; the scope's own state is folded in
        // through _00p.A0D only when the caller left those bits zero.
        if ((dirty & 6) == 0) {
            dirty |= _00p.A0D(composer, BoxWithConstraints);
        }
        if (_00B.A1M(composer, dirty, _00p.A0v(dirty))) {
            if (_0WT.A02()) {
                _0WT.A01(-1902598615);
            }
            _4oZ densityKey = _0XQ.A04;
            _0HS density = _138.A0d(composer, densityKey);
            long startTime = LabelAnimations.START_TIME;
            if (_0WT.A02()) {
                _0WT.A01(1038096048);
            }
            int sessionMode;
            _6lZ composerImpl;
            long textSize;
            // There are two sizing modes. When the composer's A0T equals _007.A01, mode 1 is used
            // and the text size is LabelAnimations.START_TIME. Otherwise mode 0 is used and the
            // text size is read from _154.A0L.
            if (_13O.A0g(composer).A0T == _007.A01) {
                sessionMode = 1;
                composerImpl = _0B7.A0O(composer, 321339203, false);
                textSize = LabelAnimations.START_TIME;
            } else {
                sessionMode = 0;
                composer.EtM(321340959);
                textSize = _154.A0L(composer).A00.A04;
                composerImpl = _033.A0R(composer, false);
            }
            _0HT textDensity = (_0HT) _0WO.A02(densityKey, (_6lZ) composer);
            float labelSize;
            float labelPadding;
            if (sessionMode != 0) {
                labelSize = _154.A0N(_033.A0y(28.0F), textDensity.Evl(textSize) + 5.0F * 2.0F).A00;
                labelPadding = 10.0F;
            } else {
                labelSize = textDensity.Evl(textSize);
                labelPadding = 12.0F + 6.0F;
            }
            // Worked example in mode 0 with Evl(textSize) = 14: labelSize is 14 and the padding is
            // 12 + 6 = 18, so w = 14 + 36 = 50. In mode 1 the padding is 10, so w is the _154.A0N
            // result plus 20.
            float w = labelSize + labelPadding * 2.0F;
            if (_0WT.A02()) {
                _0WT.A00(-1855441675);
            }
            int labelWidthPx = density.EZs(w);
            boolean widthChanged = composer.ALg(labelWidthPx);
            Object widthValue = composer.EUR();
            // The pixel width lives in a MutableState that is recreated only when labelWidthPx
            // changes. Because of that, the offset modifier further down, which is keyed on this
            // state object, follows width changes.
            MutableState leftLabelWidthPx$delegate = (MutableState) (widthChanged || widthValue == _0WH.A00 ? _00p.A0W(composer, Integer.valueOf(labelWidthPx)) : widthValue);
            // Half the stored pixel width is converted back through density.Evn. The integer
            // division drops the remainder, so 101 px becomes 50 before conversion.
            float leftLabelWidthDp = density.Evn(_146.A06(leftLabelWidthPx$delegate) / 2);
            // Narrow layouts keep the minimum counts; wider ones scale with the available width.
            int columns = _0eU.A00(BoxWithConstraints.BsD(), 600.0F) < 0 ? 2 : Math.max(2, (int) (BoxWithConstraints.BsD() / 190.0F));
            // Rows use the same split: 800 / 140 = 5.7 gives 5, 600 gives 4, and below 600 a fixed
            // 3 is used.
            int rows = _0eU.A00(BoxWithConstraints.BsD(), 600.0F) < 0 ? 3 : Math.max(3, (int) (BoxWithConstraints.BsD() / 140.0F));
            StateHolder filter$delegate = this.$filter$delegate;
            boolean searchActive = ((ItemsState) filter$delegate.getValue()).searchActive;
            EventLogger onReorder = this.$onReorder;
            boolean onReorderChanged = composer.ALk(onReorder);
            HatchLibraryRepository repository = this.$repository;
            boolean clickKeysChanged = _00B.A1Q(composer, repository, onReorderChanged);
            Object clickValue = composer.EUR();
            // The click dispatcher is rebuilt when either onReorder or repository changes; the
            // onReorder check result is chained into the repository check.
            Function0 dispatchTabClick = (Function0) (clickKeysChanged || clickValue == _0WH.A00 ? ActionDispatcher.create(composer, repository, onReorder, 54) : clickValue);
            _0OS modifierCompanion = _0JM.A00;
            _0kJ fillModifier = _0kI.A01;
            float screenEdgeMargin = this.$screenEdgeMargin;
            // The overlay modifier combines fillModifier with screenEdgeMargin + leftLabelWidthDp.
            // The same half width is also passed to the slot and to renderOverlay, so all three
            // must agree.
            _0JM overlayModifier = _0fX.A00(_1nO.A0G(fillModifier, screenEdgeMargin + leftLabelWidthDp));
            float bottomPadding = this.$bottomPadding;
            LazyListState state = this.$state;
            MutableState tab$delegate = this.$tab$delegate;
            StateHolder sort$delegate = this.$sort$delegate;
            CoroutineScopeHolder listScrollHelper = this.$listScrollHelper;
            LibraryCallbacks tabDefinition = this.$tabDefinition;
            ComposeScaffold.renderOverlay(composer, overlayModifier, dispatchTabClick,
                    _0WE.A00(composer, new LibraryListItemSlot(state, tab$delegate, filter$delegate, sort$delegate, onReorder, tabDefinition, repository, listScrollHelper, leftLabelWidthDp, bottomPadding, columns, rows),
                    1397174739), leftLabelWidthDp, 24576, 0, searchActive);
            int selectedTab = _146.A06(tab$delegate);
            ItemsState items = (ItemsState) filter$delegate.getValue();
            boolean ready = items.ready;
            // Chooses which list decides the empty title. Tab 1 uses items.loading and needs ready
            // and compact; any other tab uses items.sections and needs ready and foldersFirst.
            // Each path calls composer.EtM exactly once, using -1758100424 only when the chosen
            // list is empty and DefaultTitle is drawn.
            emptyTitle: {
                List list;
                if (selectedTab == 1) {
                    if (!ready || !items.compact) {
                        composer.EtM(-1758019700);
                        break emptyTitle;
                    }
                    list = items.loading;
                } else {
                    if (!ready || !items.foldersFirst) {
                        composer.EtM(-1758019700);
                        break emptyTitle;
                    }
                    list = items.sections;
                }
                if (list.isEmpty()) {
                    composer.EtM(-1758100424);
                    ScreenComposables.DefaultTitle(composer, _1nO.A0G(fillModifier, screenEdgeMargin), null, 0, 2);
                } else {
                    composer.EtM(-1758019700);
                }
            }
            _6lZ.A0O(composerImpl, false);
            _0JM boxModifier = BoxWithConstraints.ABx(_0gF.A0C, modifierCompanion);
            MutableState expanded$delegate = this.$expanded$delegate;
            _0LP policy = _039.A0O(composer, 0);
            int keyHash = _0gO.A00(composer);
            _0LV locals = _6lZ.A04(composerImpl);
            _0JM materialized = _0gQ.A01(composer, boxModifier);
            Function0 nodeFactory = _0gT.A00;
            // Node creation requires composerImpl.A09 to be non-null. If it is null, _0gO.A05 is
            // called and an exception is thrown before BAI.A0S runs.
            if (composerImpl.A09 == null) {
                _0gO.A05();
                throw _003.createAndThrow();
            }
            BAI.A0S(composer, composerImpl, nodeFactory);
            _0gU.A00(composer, policy, locals, materialized, keyHash);
            _033.A1J(composer, modifierCompanion, screenEdgeMargin);
            int currentTab = _146.A06(tab$delegate);
            boolean selectKeysChanged = _0C3.A1Y(composer, onReorder, tab$delegate);
            Object selectValue = composer.EUR();
            if (selectKeysChanged || selectValue == _0WH.A00) {
                // The selection callback captures tab$delegate, expanded$delegate and onReorder,
                // and it is rebuilt when onReorder or tab$delegate changes.
                selectValue = new DispatchLambda(tab$delegate, expanded$delegate, onReorder, 20);
                composer.EzV(selectValue);
            }
            Function1 onTabSelected = (Function1) selectValue;
            boolean labelWidthChanged = composer.ALi(leftLabelWidthPx$delegate);
            Object offsetValue = composer.EUR();
            // The text field's modifier gets a value from _146.A0f built on
            // leftLabelWidthPx$delegate, cached until that state object changes. currentTab is
            // read fresh on every invocation.
            ComposeTextField.render(composer, _033.A0b(modifierCompanion, labelWidthChanged || offsetValue == _0WH.A00 ? _146.A0f(composer, leftLabelWidthPx$delegate, 80) : offsetValue), onTabSelected, currentTab, 0, 0);
            if (_0WT.A04(composerImpl, true)) {
                _0WT.A00(1045265880);
            }
        } else {
            composer.Erx();
        }
        return Unit.INSTANCE;
    }
}
