/*
 * Draws a row of feed tabs over a pager and the segmented items inside it, and recomputes only
 * when its inputs change. TabsRow merges the caller's `changed` bits with the composer's own
 * comparisons into `dirty`, and skips the body when shouldRun says no. Otherwise it remembers a
 * coroutine scope and two launched effects, one built from onTabSelected and one built from
 * onTabsLayout, targetTab and `enabled`. It then lays out a box that holds TabStrip and a bottom
 * divider. TabItems walks `tabs` in order and builds one SegmentedItem per tab, with a remembered
 * click handler that carries the tab's index. Both methods end by storing, in the scope returned
 * by AYy when it is not null, an object built from their own arguments.
 */
package app.ui;

import X._0JM;
import X._0LP;
import X._0LV;
import X._0VN;
import X._0WE;
import X._0WH;
import X._0WR;
import X._0gO;
import X._0gQ;
import X._0gT;
import X._0gU;
import X._0kI;
import X._0kJ;
import X._1iC;
import X._1jY;
import X._1kC;
import X._1nO;
import X._2ai;
import X._4nI;
import X._6kH;
import X._6lZ;
import X._9sb;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.barcelona.yourfeeds.ui.sharedfeed.SharedFeedTabsKt$SharedFeedTabs$2$1;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class FeedTabs {
    /**
     * `changed` holds one bit group per parameter from the caller. `defaults` flags the optional
     * parameters that were left out: 0x80 for modifier and 0x100 for tabSpacing. A parameter whose
     * group in `changed` is zero is compared through the composer, and the result is ORed into
     * `dirty`.
     */
    public static final void TabsRow(_0VN composer, _0JM modifier, _1iC pagerState, FeedTab selectedFeedTab, FeedTab targetTab, Function0 onTabsLayout, Function1 onTabSelected,
            _4nI tabs, float tabSpacing, int changed, int defaults, boolean enabled) {
        _0JM appliedModifier = modifier;
        boolean propagate = ComposeChecks.checkArgs(tabs, selectedFeedTab);
        ParamChecks.checkParam(onTabsLayout, 4);
        ParamChecks.checkNotNull(onTabSelected);
        composer.EtO(2036285698);
        int dirty;
        // The masks step three bits per slot: 6 for tabs, 0x30 for selectedFeedTab, 0x180 for
        // pagerState, and so on up to 0x6000000 for tabSpacing. A zero group means the caller gave
        // no answer for that slot.
        if ((changed & 6) == 0) {
            dirty = ChangedBits.changedSlot0(composer, tabs) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= DirtyBits.changedSlot1(composer, selectedFeedTab);
        }
        if ((changed & 0x180) == 0) {
            dirty |= DirtyBits.changedSlot2(composer, pagerState);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ParamBits.booleanSlot3(composer, enabled);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ChangedBits.changedSlot4(composer, onTabsLayout);
        }
        if ((0x30000 & changed) == 0) {
            dirty |= DirtyBits.changedSlot5(composer, onTabSelected);
        }
        if ((0x180000 & changed) == 0) {
            // targetTab is compared by its ordinal, so only a move to another enum constant counts
            // as a change.
            dirty |= ParamBits.intSlot6(composer, targetTab.ordinal());
        }
        int modifierDefault = defaults & 0x80;
        // 12582912 is 0xC00000, the whole slot-7 group. When modifier is defaulted, that group is
        // set directly instead of asking the composer.
        int modifierBits = 12582912;
        if (modifierDefault == 0) {
            if ((changed & 0xc00000) == 0) {
                modifierBits = DirtyBits.changedSlot7(composer, modifier);
                dirty |= modifierBits;
            }
        } else {
            dirty |= modifierBits;
        }
        int spacingDefault = defaults & 0x100;
        // 100663296 is 0x6000000, the whole slot-8 group. A defaulted tabSpacing sets it the same
        // way.
        int spacingBits = 100663296;
        if (spacingDefault == 0) {
            if ((changed & 0x6000000) == 0) {
                spacingBits = ParamBits.floatSlot8(composer, tabSpacing);
                dirty |= spacingBits;
            }
        } else {
            dirty |= spacingBits;
        }
        if (ComposeChecks.shouldRun(composer, dirty, DirtyBits.nineParamsDiffer(dirty))) {
            // Defaults are applied only inside the running branch. When the body is skipped,
            // appliedModifier and tabSpacing keep the caller's values, and those values reach the
            // restart object at the end.
            if (modifierDefault != 0) {
                appliedModifier = _0JM.A00;
            }
            if (spacingDefault != 0) {
                tabSpacing = 0.0F;
            }
            if (TraceEvents.isActive()) {
                TraceEvents.start(207446038);
            }
            Object remembered = composer.EUR();
            Object empty = _0WH.A00;
            // The remembered scope is handed to the scroll effect below, so the effect gets the
            // same scope instance across passes.
            _2ai scope = (_2ai) ParamBits.rememberScope(composer, remembered, empty);
            Unit unit = Unit.INSTANCE;
            int pagerBits = dirty & 0x380;
            boolean launchInvalid = SlotChecks.pagerChanged(pagerBits) | DirtyBits.onTabSelectedChanged(dirty);
            int tabsBits = dirty & 0xe;
            // The selection effect depends on the pagerState and onTabSelected groups and on the
            // tabs group. It is also built when EUR returns `empty`, meaning nothing has been
            // stored yet.
            boolean selectInvalid = launchInvalid | ComposeChecks.matches(tabsBits, 4);
            Object selectEffect = composer.EUR();
            if (selectInvalid || selectEffect == empty) {
                selectEffect = new FeedTabsLaunch(onTabSelected, tabs, pagerState, null, 64);
                // EzV stores the new instance, so later passes read it back through EUR instead of
                // building it again.
                composer.EzV(selectEffect);
            }
            NodeOps.launchEffect(composer, selectEffect, unit);
            // The scroll effect has more inputs. On top of the selection effect's, it also follows
            // the coroutine scope, enabled, onTabsLayout and the target tab.
            boolean scrollChanged = ComposeChecks.changedAny(composer, scope, ComposeChecks.matches(tabsBits, 4) | DirtyBits.enabledChanged(dirty), DirtyBits.onTabsLayoutChanged(dirty)) | SlotChecks.pagerChanged(pagerBits);
            // dirty & 0x380000 isolates the targetTab group. A match with 0x100000 adds a
            // targetTab change to the scroll effect's inputs.
            boolean scrollInvalid = ComposeChecks.matches(dirty & 0x380000, 0x100000) | scrollChanged;
            Object scrollEffect = composer.EUR();
            if (scrollInvalid || scrollEffect == empty) {
                scrollEffect = new SharedFeedTabsKt$SharedFeedTabs$2$1(pagerState, targetTab, null, onTabsLayout, tabs, scope, enabled);
                composer.EzV(scrollEffect);
            }
            NodeOps.launchEffect(composer, scrollEffect, unit);
            _0LP boxPolicy = NodeOps.boxPolicy(propagate);
            int boxHash = _0gO.A00(composer);
            _6lZ composerImpl = (_6lZ) composer;
            _0LV boxLocals = _6lZ.A04(composerImpl);
            _0JM boxModifier = _0gQ.A01(composer, appliedModifier);
            Function0 constructor = _0gT.A00;
            // With a null composerImpl.A09, _0gO.A05 runs and createAndThrow throws before any
            // node is started.
            if (composerImpl.A09 == null) {
                _0gO.A05();
                throw Failures.createAndThrow();
            }
            NodeCreation.startNode(composer, composerImpl, constructor);
            _0gU.A00(composer, boxPolicy, boxLocals, boxModifier, boxHash);
            _1jY boxScope = _1jY.A00;
            // indexOf returns -1 when selectedFeedTab is not in tabs, and that -1 goes to TabStrip
            // unchanged.
            int selectedIndex = tabs.indexOf(selectedFeedTab);
            _0kJ fillWidth = _0kI.A02;
            _0JM stripModifier = _1nO.A0J(fillWidth, tabSpacing, 0.0F);
            // The content and indicator lambdas both capture tabs, pagerState and selectedFeedTab.
            // The numeric last argument of _0WE.A00 differs per lambda.
            _9sb content = _0WE.A00(composer, new TabsContent(17, selectedFeedTab, pagerState, tabs), 297416490);
            TabStrip.show(composer, stripModifier, TabStyles.Default, _0WE.A00(composer, new TabsIndicator(22, tabs, pagerState, selectedFeedTab), -2003942102), content, selectedIndex, 1794048, 12, 0L,
                    0L);
            // The divider is the box's second child, placed after the strip and aligned through
            // alignInBox with the same fillWidth value.
            Dividers.bottom(composer, ScopeOps.alignInBox(boxScope, fillWidth));
            if (TraceEvents.endNode(composerImpl)) {
                TraceEvents.end(-1150815475);
            }
        } else {
            composer.Erx();
        }
        _0WR restartScope = composer.AYy();
        if (restartScope != null) {
            // The restart object receives the original `changed` and `defaults`, so a restart
            // repeats the same default handling.
            restartScope.A06 = new SheetComposable(appliedModifier, pagerState, selectedFeedTab, targetTab, onTabsLayout, onTabSelected, tabs, tabSpacing, changed, defaults, enabled);
        }
    }

    /**
     * Only three slot groups are used here: tabs (6), selectedTab (0x30) and pagerState (0x180).
     */
    public static final void TabItems(_0VN composer, _1iC pagerState, FeedTab selectedTab, _4nI tabs, int changed) {
        composer.EtO(-1804621617);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangedBits.changedSlot0(composer, tabs) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= DirtyBits.changedSlot1(composer, selectedTab);
        }
        if ((changed & 0x180) == 0) {
            dirty |= DirtyBits.changedSlot2(composer, pagerState);
        }
        // differs(dirty & 0x93, 146) checks bits 0, 1, 4 and 7 of dirty against 0x92. For example,
        // dirty 0x92 gives false, while 0x93 or 0x12 gives true.
        if (ComposeChecks.shouldRun(composer, dirty, ComposeChecks.differs(dirty & 0x93, 146))) {
            if (TraceEvents.isActive()) {
                TraceEvents.start(-1439062249);
            }
            Object remembered = composer.EUR();
            Object empty = _0WH.A00;
            _2ai scope = (_2ai) ParamBits.rememberScope(composer, remembered, empty);
            Iterator iterator = tabs.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                // index starts at 0 and only goes up, so this branch can be reached only if the
                // count passes Integer.MAX_VALUE and wraps negative.
                if (index < 0) {
                    _6kH.A0A();
                    throw Failures.createAndThrow();
                }
                FeedTab tab = (FeedTab) next;
                boolean scopeChanged = composer.ALk(scope);
                int pagerBits = dirty & 0x380;
                // A tab's click handler is rebuilt when the scope changed, when the pagerState
                // group matches 256, or when its index differs from the stored one. Each tab keeps
                // its own remembered PreloadTask.
                boolean clickInvalid = ComposeOps.indexChanged(composer, index, scopeChanged, ComposeChecks.matches(pagerBits, 256));
                Object rememberedClick = composer.EUR();
                if (clickInvalid || rememberedClick == empty) {
                    rememberedClick = new PreloadTask(pagerState, scope, index, 33);
                    composer.EzV(rememberedClick);
                }
                Function0 onClick = (Function0) rememberedClick;
                int ordinal = StateReads.ordinalOf(tab, 0);
                int labelRes;
                // Ordinals 0, 1 and 2 each pick a fixed labelRes. Any other ordinal throws
                // noWhenBranch, so a fourth FeedTab constant needs its own branch here.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw ComposeChecks.noWhenBranch();
                        }
                        labelRes = 2131969377;
                    } else {
                        labelRes = 2131969371;
                    }
                } else {
                    labelRes = 2131969372;
                }
                String label = _1kC.A00(composer, labelRes);
                // Selection is decided by equality with selectedTab, not by index, so duplicate
                // entries in tabs would all show as selected.
                boolean selected = ComposeChecks.areEqual(tab, selectedTab);
                _0JM itemModifier = _1nO.A0C(_0kI.A0G(_0JM.A00), TdsSpacing.space2);
                boolean pagerChanged = ComposeChecks.matches(pagerBits, 256);
                Object rememberedSecondary = composer.EUR();
                // The secondary handler depends only on pagerState, so it is rebuilt only when
                // that group matches 256, whatever the index.
                if (pagerChanged || rememberedSecondary == empty) {
                    rememberedSecondary = new TabClickHandler(pagerState, 49);
                    composer.EzV(rememberedSecondary);
                }
                ProfileTabItem.SegmentedItem(composer, itemModifier, label, onClick, (Function0) rememberedSecondary, selected);
                index = nextIndex;
            }
            if (TraceEvents.isActive()) {
                TraceEvents.end(-1262113891);
            }
        } else {
            composer.Erx();
        }
        _0WR restartScope = composer.AYy();
        if (restartScope != null) {
            // The restart lambda captures the original `changed` so the next call makes the same
            // slot checks.
            restartScope.A06 = ScopeUpdateLambda.create(selectedTab, pagerState, tabs, changed, 44);
        }
    }
}
