/*
 * invoke casts this$0 to whatever type the chosen case needs, so the object given to the
 * constructor must match $id, or the cast throws ClassCastException. Cases 0 to 10 work on
 * layout-node state: lazily built holders, dirty flags, child-ordering passes and placement
 * through a scope. Cases 11 and 12 act on an AndroidComposeView, case 14 guards a store against a
 * second entry, and case 17 builds a file path. Most cases return Unit.INSTANCE, but case 0
 * returns the holder, case 17 returns a File and the default returns getVariance().
 */
package X;

import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.graphics.layer.GraphicsLayer;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.AndroidComposeView;

import dalvik.annotation.optimization.NeverInline;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Several merged lambda bodies; $id selects which one invoke() runs.
public final class MergedFunction implements ActionTask9,Function0 {
    /**
     * Selects the branch of invoke(). Ids outside 0 to 17 fall to the default branch.
     */
    public final int $id;
    /**
     * The one captured object; each case casts it to its own type.
     */
    public final Object this$0;

    @NeverInline
    public MergedFunction(Object obj,int i) {
        this.$id = i;
        this.this$0 = obj;
    }

    @Override
    public final Object invoke() {
        switch(this.$id) {
            case 0: {
                _2EA node = (_2EA) this.this$0;
                Ba9 holder = node.A00;
                // Creates the Ba9 on first use and stores it back on the node, so later calls
                // return the same holder.
                if(holder == null) {
                    holder = new Ba9(0);
                    node.A00 = holder;
                }
                // Fills A00 from the owning view's A0q only while it is empty, after calling
                // holder.A00().
                if(holder.A00 == null) {
                    _0PR context = ((AndroidComposeView) _0UI.A06(node)).A0q;
                    holder.A00();
                    holder.A00 = context;
                }
                return holder;
            }
            case 1: {
                _2fS state = (_2fS) this.this$0;
                // Deactivates the composition only when A01 is not true and A03 exists.
                if(!ComposeHelpers.isTrue(state.A01)) {
                    _0VG composition = state.A03;
                    if(composition != null) {
                        composition.deactivate();
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                _0ON delegate = ((LayoutNode) this.this$0).A0d;
                // Flags A0E on A0G, and A0G on the lookahead pass when there is one.
                delegate.A0G.A0E = true;
                _7hH lookahead = delegate.A04;
                if(lookahead != null) {
                    lookahead.A0G = true;
                }
                return Unit.INSTANCE;
            }
            case 3: {
                _7hH pass = (_7hH) this.this$0;
                _0ON delegate = pass.A07;
                int index = 0;
                // Resets the parent's A02 counter before the children are walked again.
                delegate.A02 = 0;
                _0GT children = delegate.A0F.A0E();
                Object[] content = children.A01;
                int count = children.A00;
                for(; index < count; index++) {
                    _7hH child = ((LayoutNode) content[index]).A0d.A04;
                    Preconditions.requireNotNull(child);
                    // Each child keeps its old A00 in A01 and gets Integer.MAX_VALUE as a "not yet
                    // reassigned" mark. ACTIVE children are demoted to INACTIVE.
                    child.A01 = child.A00;
                    child.A00 = Integer.MAX_VALUE;
                    if(child.A0A == IntConstants.ACTIVE) {
                        child.A0A = IntConstants.INACTIVE;
                    }
                }
                pass.Ada(new ProviderHelper(9));
                _0MB lookahead = pass.Bh4().A0h();
                if(lookahead == null) {
                    // The parent must have a lookahead placeable, or this throws.
                    throw ComposerUtils.createError("Expected lookahead delegate");
                }
                _0Ca flagged = null;
                LayoutNode layoutNode = pass.A07.A0F;
                List list = layoutNode.A0E().A01();
                int size = list.size();
                for(int j = 0; j < size; j++) {
                    LayoutNode child = (LayoutNode) list.get(j);
                    _0MB childLookahead = child.A0f.A02.A0h();
                    if(childLookahead != null) {
                        // Children whose lookahead A09 is set are collected in flagged before
                        // their A09 is overwritten with the parent's value.
                        if(childLookahead.A09) {
                            if(flagged == null) {
                                flagged = new _0Ca(16);
                            }
                            flagged.A0A(child);
                        }
                        childLookahead.A09 = lookahead.A09;
                    }
                }
                // EO3 runs while every child's A09 mirrors the parent's.
                lookahead.A0S().EO3();
                List list1 = layoutNode.A0E().A01();
                int size1 = list1.size();
                for(int j = 0; j < size1; j++) {
                    LayoutNode child = (LayoutNode) list1.get(j);
                    boolean wasFlagged;
                    if(flagged != null) {
                        // A00 returns a negative position for children not in flagged, so only
                        // children that were flagged before get A09 true again; all others get
                        // false.
                        int position = flagged.A00(child);
                        wasFlagged = true;
                        if(position < 0) {
                            wasFlagged = false;
                        }
                    } else {
                        wasFlagged = false;
                    }
                    _0MB childLookahead = child.A0f.A02.A0h();
                    if(childLookahead != null) {
                        childLookahead.A09 = wasFlagged;
                    }
                }
                _0GT children1 = pass.A07.A0F.A0E();
                Object[] content1 = children1.A01;
                int count1 = children1.A00;
                for(int j = 0; j < count1; j++) {
                    _7hH child = ((LayoutNode) content1[j]).A0d.A04;
                    Preconditions.requireNotNull(child);
                    int previous = child.A01;
                    int current = child.A00;
                    // A child gets A0R(true) only if EO3 left it at the mark after it held another
                    // value. For example, A01 = 3 and A00 = MAX_VALUE triggers it, but MAX_VALUE
                    // in both does not.
                    if(previous != current && current == Integer.MAX_VALUE) {
                        child.A0R(true);
                    }
                }
                pass.Ada(new ProviderHelper(10));
                return Unit.INSTANCE;
            }
            case 4: {
                _7hH pass = (_7hH) this.this$0;
                _0MI measurable = _0LY.A02(pass);
                long constraints = pass.A03;
                // Passes the lookahead pass's A03 constraints to DZD on the measurable from
                // _0LY.A02.
                measurable.DZD(constraints);
                return Unit.INSTANCE;
            }
            case 5: {
                _7hH pass = (_7hH) this.this$0;
                _0ON delegate = pass.A07;
                LayoutNode layoutNode = delegate.A0F;
                _0Lr inner;
                _0MB parentPlaceable;
                // When _2eM.A00 is false and delegate.A09 is clear, the parent placeable is the
                // lookahead of the inner coordinator's wrapper. Otherwise inner.A0B is used
                // directly.
                if(!_2eM.A00(layoutNode) && !delegate.A09) {
                    inner = layoutNode.A0f.A02;
                    _0Lr wrapper = inner.A0B;
                    parentPlaceable = wrapper == null ? null : wrapper.A0h();
                } else {
                    inner = layoutNode.A0f.A02;
                    parentPlaceable = inner.A0B;
                }
                _0OL scope = parentPlaceable != null ? parentPlaceable.A0C : null;
                // Without a parent scope, a new _3iI is built from the node's owner.
                if(scope == null) {
                    _0HJ owner = _0LS.A00(layoutNode);
                    scope = new _3iI(owner);
                }
                _4wB placeable = inner.A0h();
                Preconditions.requireNotNull(placeable);
                scope.A08(placeable, 0.0F, pass.A02);
                return Unit.INSTANCE;
            }
            case 6: {
                _0OO pass = (_0OO) this.this$0;
                _0MI measurable = pass.A0T.A0F.A0f.A02;
                long constraints = pass.A06;
                // Unlike case 4, this uses the inner coordinator and the pass's A06 value.
                measurable.DZD(constraints);
                return Unit.INSTANCE;
            }
            case 7: {
                _0OO pass = (_0OO) this.this$0;
                _0ON delegate = pass.A0T;
                int index = 0;
                // Same reset as case 3, but on A03 and A04, and each child's A0H is also cleared.
                delegate.A03 = 0;
                LayoutNode layoutNode = delegate.A0F;
                _0GT children = layoutNode.A0E();
                Object[] content = children.A01;
                int count = children.A00;
                for(int j = 0; j < count; j++) {
                    _0OO child = ((LayoutNode) content[j]).A0d.A0G;
                    child.A04 = child.A03;
                    child.A03 = Integer.MAX_VALUE;
                    child.A0H = false;
                    if(child.A0A == IntConstants.ACTIVE) {
                        child.A0A = IntConstants.INACTIVE;
                    }
                }
                pass.Ada(new ProviderHelper(11));
                _0MB placeable = pass.Bh4();
                // When the placeable's A09 is set, every child's A09 is forced true around EO3 and
                // then reset to false; prior values are not restored.
                if(placeable.A09) {
                    List list = layoutNode.A0E().A01();
                    int size = list.size();
                    for(int j = 0; j < size; j++) {
                        ((_0MB) ((LayoutNode) list.get(j)).A0f.A02).A09 = true;
                    }
                }
                placeable.A0S().EO3();
                if(placeable.A09) {
                    List list = layoutNode.A0E().A01();
                    int size = list.size();
                    for(int j = 0; j < size; j++) {
                        ((_0MB) ((LayoutNode) list.get(j)).A0f.A02).A09 = false;
                    }
                }
                _0GT children1 = layoutNode.A0E();
                Object[] content1 = children1.A01;
                int count1 = children1.A00;
                for(; index < count1; index++) {
                    LayoutNode child = (LayoutNode) content1[index];
                    _0OO childPass = child.A0d.A0G;
                    // A0P and A0K run on the parent once for every child whose A03 moved. This can
                    // happen several times per invoke.
                    if(childPass.A04 != childPass.A03) {
                        layoutNode.A0P();
                        layoutNode.A0K();
                        _0ON childDelegate = child.A0d;
                        _0OO childMeasurePass = childDelegate.A0G;
                        // A child left at MAX_VALUE gets its lookahead A0R(false) when delegate
                        // A09 is set, or when A0C is non-null and _2eM.A00 holds. Then _0OO.A04 is
                        // applied to its pass.
                        if(childMeasurePass.A03 == Integer.MAX_VALUE) {
                            if(childDelegate.A09 || child.A0C != null && _2eM.A00(child)) {
                                _7hH lookahead = childDelegate.A04;
                                Preconditions.requireNotNull(lookahead);
                                lookahead.A0R(false);
                            }
                            _0OO.A04(childMeasurePass);
                        }
                    }
                }
                pass.Ada(new ProviderHelper(12));
                return Unit.INSTANCE;
            }
            case 8: {
                _0OO pass = (_0OO) this.this$0;
                LayoutNode layoutNode = pass.A0T.A0F;
                _0Lr coordinator = layoutNode.A0f.A02;
                _0MB wrapper = coordinator.A0B;
                _0OL scope;
                // The scope comes from the wrapper's A0C, or a new _3iI when the wrapper or its
                // scope is missing.
                if(wrapper == null || (scope = wrapper.A0C) == null) {
                    _0HJ owner = _0LS.A00(layoutNode);
                    scope = new _3iI(owner);
                }

                Function1 layerBlock = pass.A0D;
                GraphicsLayer layer = pass.A09;
                // A GraphicsLayer takes priority over layerBlock. A08 is used only when both are
                // null.
                if(layer != null) {
                    scope.A04(layer, coordinator, pass.A01, pass.A07);
                } else if(layerBlock == null) {
                    scope.A08(coordinator, pass.A01, pass.A07);
                } else {
                    scope.A0E(coordinator, layerBlock, pass.A01, pass.A07);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                _0Lr coordinator = (_0Lr) this.this$0;
                _0IC canvas = coordinator.A05;
                // A05 must be non-null here, or the precondition fails before A09 runs.
                Preconditions.requireNotNull(canvas);
                _0Lr.A09(canvas, coordinator.A07, coordinator);
                return Unit.INSTANCE;
            }
            case 10: {
                _0Lr wrapper = ((_0Lr) this.this$0).A0B;
                if(wrapper != null) {
                    wrapper.A0j();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                AndroidComposeView view = (AndroidComposeView) this.this$0;
                ViewGroup vg = view.A06;
                // Calls layout with each child's current bounds, so only _478 children that
                // requested layout are re-laid out in place.
                if(vg != null) {
                    int childCount = vg.getChildCount();
                    for(int i = 0; i < childCount; i++) {
                        View childAt = vg.getChildAt(i);
                        if(childAt instanceof _478) {
                            ViewGroup childGroup = (ViewGroup) childAt;
                            if(childGroup != null) {
                                if(childGroup.isLayoutRequested()) {
                                    childGroup.layout(childGroup.getLeft(), childGroup.getTop(), childGroup.getRight(), childGroup.getBottom());
                                }
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 12: {
                AndroidComposeView view = (AndroidComposeView) this.this$0;
                MotionEvent motionEvent = view.A03;
                if(motionEvent != null) {
                    // Posts A0x and records uptimeMillis in A01 only when the stored event's
                    // masked action is 9, 7 or 8 and its button state is 0. A14 is invoked in
                    // every case.
                    boolean contains = Arrays.asList(new Integer[]{9, 7, 8}).contains(motionEvent.getActionMasked());
                    MotionEvent motionEvent2 = view.A03;
                    boolean isTouchStateUpReset = motionEvent2 != null && motionEvent2.getButtonState() == 0;
                    if(contains && isTouchStateUpReset) {
                        view.A01 = SystemClock.uptimeMillis();
                        view.post(view.A0x);
                    }
                }
                view.A14.invoke();
                return Unit.INSTANCE;
            }
            // Does nothing and returns Unit.INSTANCE.
            case 13:
                return Unit.INSTANCE;
            case 14: {
                _0WA store = ((_0Vt) this.this$0).A03.A00;
                // Once A01 is true, nothing happens. While A01 is false, a second call after A00
                // has been set throws, so _0WA.A00 runs at most once per store.
                if(!store.A01) {
                    if(store.A00) {
                        throw new IllegalStateException("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                    }
                    _0WA.A00(store);
                    store.A00 = true;
                }
                return Unit.INSTANCE;
            }
            case 15:
                // Always throws; nothing is returned.
                throw ComposerUtils.createError("Expedited WorkRequests require a Worker to provide an implementation for `getForegroundInfo()`");
            case 16:
                _0zY.A00((_0zW) this.this$0);
                return Unit.INSTANCE;
            case 17: {
                File descriptor = ((Context) this.this$0).getFilesDir();
                // Only builds the path inside the context's files directory; no file is created.
                return new File(descriptor, "profilo_config_temp");
            }
            default:
                // this$0 must be a non-empty List whose first element is a ResultProvider; an
                // empty list throws IndexOutOfBoundsException.
                return ((ResultProvider) ((List) this.this$0).get(0)).getVariance();
        }
    }
}
