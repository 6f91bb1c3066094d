/*
 * Coroutine step of a sequence builder that walks a DeltaApplicator tree depth-first and yields
 * the leaves it reaches. A non-composite node is yielded through scope.yieldValue. A composite is
 * first added to the shared $visited set. Each of its children then gets a new instance of this
 * lambda, and the iterator built from that instance is stored in the scope before this step
 * suspends. The label and L$ fields keep the resume point, so the loop carries on with the same
 * children iterator. The composite leaves $visited once its children are done or any step throws.
 */
package com.meta.mdcore.eventflow;

import X.CompositeDeltaApplicator;
import X.Continuation;
import X.CoroutineFailure;
import X.CoroutineSingletons;
import X.DeltaApplicator;
import X.Function2;
import X.MentionResolver;
import X.ResultUtils;
import X.SequenceBuilders;
import X.SuspendLambda2;

import dalvik.annotation.optimization.NeverInline;

import java.util.Iterator;
import java.util.Set;

import kotlin.Unit;

public final class MDCoreDeltaEventFlowImplKt$leafApplicators$1 extends SuspendLambda2 implements Function2 {
    /**
     * Resume point: 0 for the first run, 1 while a composite's children are being walked, 2 after
     * a leaf was yielded.
     */
    public int label;
    /**
     * L$0 holds the scope set by create; L$1, L$2 and L$3 save the composite, the visited set and
     * its children iterator across a suspension.
     */
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public Object L$0;
    public final DeltaApplicator $node;
    /**
     * The same set object is passed to every child walk, so a composite marked by a parent stays
     * marked for its descendants.
     */
    public final Set $visited;

    @NeverInline
    public MDCoreDeltaEventFlowImplKt$leafApplicators$1(DeltaApplicator node, Set visited, Continuation continuation) {
        this.$node = node;
        this.$visited = visited;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets its own instance with the same node and set, and the scope is parked in
        // L$0, where invokeSuspend reads it.
        MDCoreDeltaEventFlowImplKt$leafApplicators$1 copy = new MDCoreDeltaEventFlowImplKt$leafApplicators$1(this.$node, this.$visited, continuation);
        copy.L$0 = obj;
        return copy;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((MDCoreDeltaEventFlowImplKt$leafApplicators$1) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    // Depth-first walk over the applicator tree that yields every leaf applicator;
    // $visited keeps a composite from being expanded again while it is being walked.
    @Override
    public final Object invokeSuspend(Object result) {
        try {
            MentionResolver scope = (MentionResolver) L$0;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int state = label;
            Iterator children;
            Set visited;
            Object node;
            Throwable failure;
            if (state != 0) {
                // Label 2 means the leaf was already yielded, so resuming only rethrows a failure
                // result and ends.
                if (state != 1) {
                    if (result instanceof CoroutineFailure) {
                        ResultUtils.throwOnFailure(result);
                    }
                    return Unit.INSTANCE;
                }
                children = (Iterator) L$3;
                visited = (Set) L$2;
                node = L$1;
                try {
                    // A failure delivered on resume is rethrown after the composite is unmarked,
                    // so $visited does not keep stale entries.
                    ResultUtils.throwOnFailure(result);
                } catch (Throwable e) {
                    failure = e;
                    $visited.remove(node);
                    throw failure;
                }
            } else {
                if (result instanceof CoroutineFailure) {
                    ResultUtils.throwOnFailure(result);
                }
                node = $node;
                // A non-composite node is a leaf: it is yielded and the walk ends at label 2, with
                // the slots cleared because nothing more is read after the yield.
                if (!(node instanceof CompositeDeltaApplicator)) {
                    L$0 = null;
                    L$1 = null;
                    label = 2;
                    if (scope.yieldValue(node, this) == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
                visited = $visited;
                // add returns false when the composite is already in $visited, e.g. a child that
                // points back to an ancestor, so it yields nothing instead of recursing without
                // end.
                if (!visited.add(node)) {
                    return Unit.INSTANCE;
                }
                try {
                    children = ((CompositeDeltaApplicator) node).getChildren().iterator();
                } catch (Throwable e) {
                    failure = e;
                    $visited.remove(node);
                    throw failure;
                }
            }
            try {
                while (children.hasNext()) {
                    DeltaApplicator child = (DeltaApplicator) children.next();
                    MDCoreDeltaEventFlowImplKt$leafApplicators$1 childWalk = new MDCoreDeltaEventFlowImplKt$leafApplicators$1(child,
                            visited, null);
                    // State is saved before control is handed away, so the next resume at label 1
                    // continues with the following child.
                    L$0 = scope;
                    L$1 = node;
                    L$2 = visited;
                    L$3 = children;
                    label = 1;
                    Iterator childLeaves = SequenceBuilders.buildIterator(childWalk);
                    // A child walk that produces nothing, such as a composite with no children, is
                    // skipped without suspending; otherwise the child's iterator and this step are
                    // stored in the scope and the walk suspends.
                    if (childLeaves.hasNext()) {
                        scope.nextIterator = childLeaves;
                        scope.state = 2;
                        scope.nextStep = this;
                        return suspended;
                    }
                }
            } catch (Throwable e) {
                failure = e;
                $visited.remove(node);
                throw failure;
            }
            // Unmarking after a normal finish lets the same composite be expanded again when
            // reached through another parent, so leaves shared by two branches are yielded once
            // per path.
            $visited.remove(node);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Every throwable leaving the body passes through sneakyThrow, so invokeSuspend needs
            // no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
