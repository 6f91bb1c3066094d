/*
 * Shared base for transition listeners that picks its behavior by checking which concrete listener
 * type it is. Layout-suppressing listeners toggle suppression on the scene root across pause,
 * resume, cancel and end. Group listeners start a transition group once, and end it after its last
 * listener finishes or its last running transition is canceled. Target-replacing listeners swap
 * enter and exit targets on start. Only cancel and end can be overridden.
 */
package app.ui;

public abstract class TransitionCallbackDispatcher implements SceneTransitionListener {
    @Override
    public final void onTransitionPause() {
        // Pause lifts layout suppression and resume reapplies it.
        if (this instanceof LayoutSuppressListener) {
            LayoutTransitionHelper.setLayoutSuppressed(((LayoutSuppressListener) this).sceneRoot, false);
        }
    }

    @Override
    public final void onTransitionResume() {
        if (this instanceof LayoutSuppressListener) {
            LayoutTransitionHelper.setLayoutSuppressed(((LayoutSuppressListener) this).sceneRoot, true);
        }
    }

    @Override
    public final void onTransitionStart(SceneTransition transition) {
        if (this instanceof GroupCompletionListener) {
            TransitionGroup transitionGroup = ((GroupCompletionListener) this).transitionGroup;
            // The started flag makes the group start only on the first start callback; it is
            // cleared again when the last listener ends.
            if (!transitionGroup.started) {
                transitionGroup.start();
                transitionGroup.started = true;
                return;
            }
            return;
        }
        if (this instanceof TargetReplaceListener) {
            TargetReplaceListener targetReplaceListener = (TargetReplaceListener) this;
            Object obj = targetReplaceListener.enterTransition;
            if (obj != null) {
                // Both the enter and exit transitions get null new targets, and a missing
                // transition is skipped.
                targetReplaceListener.transitionSupport.replaceTargets(obj, targetReplaceListener.enteringViews, null);
            }
            Object obj2 = targetReplaceListener.exitTransition;
            if (obj2 != null) {
                targetReplaceListener.transitionSupport.replaceTargets(obj2, targetReplaceListener.exitingViews, null);
            }
        }
    }

    @Override
    public void onTransitionCancel(SceneTransition transition) {
        if (this instanceof GroupCancelListener) {
            TransitionGroup transitionGroup = ((GroupCancelListener) this).transitionGroup;
            transitionGroup.runningTransitions.remove(transition);
            // After each cancel, once no animators remain, the group reports cancel, marks itself
            // ended and then reports end, in that order.
            if (!transitionGroup.hasAnimators()) {
                SceneTransition.notifyListeners(TransitionEvent.CANCEL, transitionGroup, transitionGroup, false);
                transitionGroup.ended = true;
                SceneTransition.notifyListeners(TransitionEvent.END, transitionGroup, transitionGroup, false);
            }
        } else if (this instanceof LayoutSuppressListener) {
            LayoutSuppressListener layoutSuppressListener = (LayoutSuppressListener) this;
            LayoutTransitionHelper.setLayoutSuppressed(layoutSuppressListener.sceneRoot, false);
            // Recording the cancel keeps the later end callback from lifting suppression a second
            // time.
            layoutSuppressListener.canceled = true;
        }
    }

    @Override
    public void onTransitionEnd(SceneTransition transition) {
        TransitionCallbackDispatcher transitionCallbackDispatcher;
        if (this instanceof GroupCompletionListener) {
            transitionCallbackDispatcher = this;
            TransitionGroup transitionGroup = ((GroupCompletionListener) transitionCallbackDispatcher).transitionGroup;
            // Counts the listeners down; with 3 remaining, the third end brings the count to 0,
            // which resets started and ends the group.
            int i = transitionGroup.remainingListeners - 1;
            transitionGroup.remainingListeners = i;
            if (i == 0) {
                transitionGroup.started = false;
                transitionGroup.end();
            }
        } else if (this instanceof TargetReplaceListener) {
            transition.removeListener(this);
            return;
        } else if (!(this instanceof LayoutSuppressListener)) {
            return;
        } else {
            transitionCallbackDispatcher = this;
            LayoutSuppressListener layoutSuppressListener = (LayoutSuppressListener) transitionCallbackDispatcher;
            if (!layoutSuppressListener.canceled) {
                LayoutTransitionHelper.setLayoutSuppressed(layoutSuppressListener.sceneRoot, false);
            }
        }
        // Group-completion and layout-suppress listeners unregister after handling the end.
        transition.removeListener(transitionCallbackDispatcher);
    }
}
