/*
 * Adapts the abstract TransitionBase operations to the platform android.transition API by casting
 * each opaque Object argument to Transition. Merge methods build TransitionSet trees, and the
 * epicenter and listener methods attach callback objects that receive this instance. The target
 * methods (setSharedElementTargets, setTargets, replaceTargets, addTargetsRecursive) walk those
 * trees recursively. They use hasTargets to leave alone any leaf already aimed by id, name or
 * type, and they change the list returned by getTargets in place. The fragment-transition and
 * shared-element support checks log and return false.
 */
package app.ui;

import android.graphics.Rect;
import android.transition.Transition;
import android.transition.TransitionManager;
import android.transition.TransitionSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * {@link TransitionBase} implementation backed by {@link Transition}.
 */
public final class TransitionImpl extends TransitionBase {
    public TransitionImpl() {
    }

    /**
     * @inheritDoc
     */
    @Override
    public boolean supportsFragmentTransitions() {
        // The support checks give the same answer whatever the argument: each logs and reports
        // false.
        FragmentManagerCompat.logUnsupported(4);
        return false;
    }

    /**
     * @inheritDoc
     */
    @Override
    public boolean supportsSharedElements(final Object transition) {
        FragmentManagerCompat.logUnsupported(2);
        return false;
    }

    /**
     * @inheritDoc
     */
    @Override
    public boolean isTransition(final Object transition) {
        return transition instanceof Transition;
    }

    /**
     * @inheritDoc
     */
    @Override
    public Object cloneTransition(final Object transition) {
        // A clone lets callers change targets or listeners without affecting the caller's
        // transition; null passes through unchanged.
        return transition != null ? ((Transition) transition).clone() : null;
    }

    /**
     * @inheritDoc
     */
    @Override
    public Object wrapInSet(final Object transition) {
        // A null transition yields null rather than an empty set, so callers can wrap an optional
        // transition and test the result.
        if (transition == null) {
            return null;
        }
        final TransitionSet transitionSet = new TransitionSet();
        transitionSet.addTransition((Transition) transition);
        return transitionSet;
    }

    /**
     * @inheritDoc
     */
    @Override
    public Object mergeTwo(
            final Object transition1, final Object transition2) {

        // Only transition1 is checked for null; transition2 is always added to the new set.
        final TransitionSet transitionSet = new TransitionSet();
        if (transition1 != null) {
            transitionSet.addTransition((Transition) transition1);
        }
        transitionSet.addTransition((Transition) transition2);
        return transitionSet;
    }

    /**
     * @inheritDoc
     */
    @Override
    public Object mergeThree(
            final Object transition1,
            final Object transition2,
            final Object transition3) {

        // With both of the first two present they play one after the other, and transition3 is
        // then grouped with that pair in a set that uses the platform default ordering; for
        // example, first=A, second=null, third=C gives a set holding A and C, and all three null
        // gives null.
        Transition result = null;
        if (transition1 != null || transition2 != null) {
            if (transition1 == null) {
                result = (Transition) transition2;
            } else if (transition2 == null) {
                result = (Transition) transition1;
            } else {
                result = new TransitionSet()
                        .addTransition((Transition) transition1)
                        .addTransition((Transition) transition2).
                                setOrdering(TransitionSet.ORDERING_SEQUENTIAL);
            }

        }

        // A lone third transition is still wrapped in a set, so the result is a TransitionSet
        // whenever transition3 is non-null.
        if (transition3 != null) {
            final TransitionSet transitionSet = new TransitionSet();
            if (result != null) {
                transitionSet.addTransition(result);
            }
            transitionSet.addTransition((Transition) transition3);
            result = transitionSet;
        }
        return result;
    }

    /**
     * @inheritDoc
     */
    @Override
    public void setEpicenter(final Rect epicenter, final Object transition) {
        ((Transition) transition).setEpicenterCallback(
                new EpicenterCallbackImpl(epicenter, this));
    }

    /**
     * @inheritDoc
     */
    @Override
    public void setEpicenterFromView(final Object transition, final View view) {
        // A null view leaves any earlier epicenter callback in place.
        if (view != null) {
            final Rect epicenter = new Rect();
            getBoundsOnScreen(view, epicenter);
            ((Transition) transition).setEpicenterCallback(
                    new EpicenterRectCallback(epicenter, this));
        }
    }

    /**
     * @inheritDoc
     */
    @Override
    public void addListener(
            final View decorView,
            final Object transition,
            final ArrayList hideViews) {

        ((Transition) transition).addListener(
                new TransitionListenerImpl(decorView, this, hideViews));
    }

    /**
     * @inheritDoc
     */
    @Override
    public void setSharedElementTargets(
            final View nonExistentView,
            final Object transition,
            final ArrayList sharedViews) {

        final Transition interTransition = (Transition) transition;
        final List<View> views = interTransition.getTargets();
        // getTargets returns the transition's own list, so clearing and refilling it replaces the
        // targets directly.
        views.clear();
        final int count = sharedViews.size();
        for (int i = 0; i < count; i++) {
            // Each shared view contributes whatever addViewChildren adds to the target list.
            TransitionBase.addViewChildren((View) sharedViews.get(i), views);
        }
        // nonExistentView is appended to both the targets and the caller's sharedViews list, so
        // the caller sees that list grow by one.
        views.add(nonExistentView);
        sharedViews.add(nonExistentView);
        // For a leaf transition this call adds nothing, because its targets were just filled; only
        // children of a TransitionSet receive the enlarged sharedViews.
        addTargetsRecursive(interTransition, sharedViews);
    }

    /**
     * @inheritDoc
     */
    @Override
    public void addSetListener(
            final Object transition,
            final Object enterTransition,
            final Object sharedElementTransition,
            final ArrayList enterOrSharedElementList,
            final ArrayList sharedElementValuesList) {

        ((Transition) transition).addListener(new TransitionSetListener(
                this,
                enterTransition,
                sharedElementTransition,
                enterOrSharedElementList,
                sharedElementValuesList));
    }

    /**
     * @inheritDoc
     */
    @Override
    public void setTargets(
            final Object transition, final ArrayList views, final ArrayList sharedViews) {

        final Transition interTransition = (Transition) transition;
        // A null transition is ignored.
        if (interTransition != null) {
            interTransition.getTargets().clear();
            interTransition.getTargets().addAll(sharedViews);
            // After the reset, a leaf's targets equal sharedViews, so replaceTargets swaps them
            // only when views holds the same views in any order.
            replaceTargets(interTransition, views,  sharedViews);
        }
    }

    public void replaceTargets(
            final Object transition,
            final ArrayList oldTargets,
            final ArrayList newTargets) {

        final Transition interTransition = (Transition) transition;
        // Sets are not matched themselves; the swap is applied to each descendant leaf.
        if (interTransition instanceof TransitionSet) {
            final TransitionSet set = (TransitionSet) interTransition;
            final int numTransitions = set.getTransitionCount();
            for (int i = 0; i < numTransitions; i++) {
                final Transition child = set.getTransitionAt(i);
                replaceTargets(child, oldTargets, newTargets);
            }
        } else if (!hasTargets(interTransition)) {
            final List<View> targets = interTransition.getTargets();
            // The match needs equal size and containment: targets [A,B] match oldTargets [B,A],
            // but not [A] or [A,B,C].
            if (targets != null
                    && targets.size() == oldTargets.size() && targets.containsAll(oldTargets)) {

                // A null newTargets counts as empty, so a match simply removes the old targets.
                final int targetCount = newTargets == null ? 0 : newTargets.size();
                for (int i = 0; i < targetCount; i++) {
                    interTransition.addTarget((View) newTargets.get(i));
                }
                // Removal happens after the additions and walks oldTargets from the end.
                for (int i = oldTargets.size() - 1; i >= 0; i--) {
                    interTransition.removeTarget((View) oldTargets.get(i));
                }
            }
        }
    }

    /**
     * True when any id, name or type target exists; null and empty lists both count as none.
     * Transitions this accepts are skipped by replaceTargets and addTargetsRecursive.
     */
    public static boolean hasTargets(final Transition transition) {
        return !(transition.getTargetIds() == null || transition.getTargetIds().isEmpty())
                    || !(transition.getTargetNames() == null || transition.getTargetNames().isEmpty())
                    || !(transition.getTargetTypes() == null || transition.getTargetTypes().isEmpty());
    }

    /**
     * @inheritDoc
     */
    @Override
    public void addTarget(final Object transition, final View view) {
        ((Transition) transition).addTarget(view);
    }

    /**
     * @inheritDoc
     */
    @Override
    public void addTargetsRecursive(final Object transition, final ArrayList views) {
        // A null transition is a no-op, which lets callers pass optional transitions.
        if (transition == null) {
            return;
        }

        final Transition interTransition = (Transition) transition;
        if (interTransition instanceof TransitionSet) {
            final TransitionSet set = (TransitionSet) transition;
            final int count = set.getTransitionCount();
            for (int i = 0; i < count; i++) {
                addTargetsRecursive(set.getTransitionAt(i), views);
            }
        } else if (!hasTargets(interTransition)) {
            final List<View> targets = interTransition.getTargets();
            // A leaf receives views only when it has no targets of any kind; for example, a leaf
            // already aimed at view A keeps just A.
            if (targets == null || targets.isEmpty()) {
                final int numViews = views.size();
                for (int i = 0; i < numViews; i++) {
                    interTransition.addTarget((View) views.get(i));
                }
            }
        }
    }

    /**
     * @inheritDoc
     */
    @Override
    public void beginDelayedTransition(final ViewGroup parent, final Object transition) {
        // The cast passes null through, and the platform then applies its default transition.
        TransitionManager.beginDelayedTransition(parent, (Transition) transition);
    }

    /**
     * @inheritDoc
     */
    @Override
    public void addCompletionListener(
            final SceneRoot sceneRoot,
            final Object transition,
            final Runnable completion) {

        ((Transition) transition).addListener(new RunnableTransitionListener2(this, completion));
    }

    public TransitionImpl(final int ignored) {
    }
}
