/*
 * Handles one argument according to the kind code. Kind 0 schedules work from a task source on the
 * task's executor, falling back to the calling thread when the executor rejects it. Kind 1 fills a
 * content builder with one entry per context-menu item. Every other kind binds a navigation
 * handler to an event state once and registers it. Constructor arguments are rotated into fields,
 * so obj2 is first and obj is second.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.view.textclassifier.TextClassification;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NavigationEventInvoker implements BinaryInvoker, Function1 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public NavigationEventInvoker(int i, Object obj, Object obj2, Object obj3) {
        this.kind = i;
        this.first = obj2;
        this.second = obj;
        this.third = obj3;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                NavEventState state = (NavEventState) this.first;
                NavHandler handler = (NavHandler) this.second;
                NavRegistry dispatcher = (NavRegistry) this.third;
                // A state may hold only one handler. Registering a second one fails with an
                // exception whose message includes both the state and the new handler.
                if (state.handler != null) {
                    throw HashUtils3.buildException("'.", CollectionUtils4.newMessage(state, "NavigationEventState '").append("' is already registered with a NavigationEventHandler '").append(handler));
                }
                // The handler is stored on the state before the registry sees it, and the returned
                // disposable is given both objects.
                state.handler = handler;
                dispatcher.register(handler);
                return new SwitchDisposable2(0, handler, state);
            }
            EmptyState3 emptyState3 = (EmptyState3) this.first;
            Object actionOwner = this.second;
            Object textOwner = this.third;
            ContentBuilder contentBuilder = (ContentBuilder) obj;
            // The size is read once before the loop, so the item list must not change while it
            // runs.
            int size = emptyState3.items.size();
            for (int i2 = 0; i2 < size; i2++) {
                ObjectHolder3 uiContextMenuItem = (ObjectHolder3) emptyState3.items.get(i2);
                // Text entries always produce an item. Its label comes from the entry text through
                // ActionInvoker4 kind 1, and a badge lambda is added only when badgeId is
                // non-zero.
                if (uiContextMenuItem instanceof TextEntry) {
                    ActionInvoker4 actionInvoker4 = new ActionInvoker4(uiContextMenuItem, 1);
                    contentBuilder.items.add(ComposableLambdaFactory.create(new ItemLambda(contentBuilder, Modifier3.Companion, new DispatchingFunction5(2, uiContextMenuItem, textOwner), actionInvoker4, ((TextEntry) uiContextMenuItem).badgeId == 0 ? null : ComposableLambdaFactory.create(new ComposeContentLambda10(uiContextMenuItem, 0), -1930700965)), -1789283891));
                } else if (uiContextMenuItem instanceof ActionEntry) {
                    ActionEntry uiContextMenuAction = (ActionEntry) uiContextMenuItem;
                    // When actionOwner is null, action entries are skipped entirely.
                    if (actionOwner != null) {
                        int i3 = uiContextMenuAction.actionIndex;
                        TextClassification textClassification = uiContextMenuAction.classification;
                        Drawable drawable = uiContextMenuAction.icon;
                        // A negative actionIndex makes the classification itself the action: its
                        // label comes through ActionInvoker4 kind 2, and selecting it goes through
                        // actionOwner.
                        if (i3 < 0) {
                            ActionInvoker4 actionInvoker42 = new ActionInvoker4(textClassification, 2);
                            ModifierCompanion modifier = Modifier3.Companion;
                            DispatchingFunction5 selectAction = new DispatchingFunction5(3, actionOwner, textClassification);
                            DynamicImageResult dynamicImageResult = null;
                            // The icon slot stays null when the entry has no drawable.
                            if (drawable != null) {
                                dynamicImageResult = ComposableLambdaFactory.create(new ComposeContentLambda10(drawable, 1), -1123224187);
                            }
                            contentBuilder.items.add(ComposableLambdaFactory.create(new ItemLambda(contentBuilder, modifier, selectAction, actionInvoker42, dynamicImageResult), -1789283891));
                        } else {
                            // Otherwise the index picks a RemoteAction from the classification and
                            // must be below the number of actions. For example, index 1 needs at
                            // least two actions.
                            Object remoteAction = uiContextMenuAction.classification.getActions().get(i3);
                            ActionInvoker4 actionInvoker43 = new ActionInvoker4(remoteAction, 3);
                            ModifierCompanion companion = Modifier3.Companion;
                            ActionCallback actionCallback = new ActionCallback(remoteAction, 5);
                            DynamicImageResult dynamicImageResult2 = null;
                            if (drawable != null) {
                                dynamicImageResult2 = ComposableLambdaFactory.create(new ComposeContentLambda10(drawable, 2), 1106162332);
                            }
                            contentBuilder.items.add(ComposableLambdaFactory.create(new ItemLambda(contentBuilder, companion, actionCallback, actionInvoker43, dynamicImageResult2), -1789283891));
                        }
                    }
                } else if (uiContextMenuItem instanceof SeparatorEntry) {
                    // Separators become the shared spacer item; any other item type adds nothing.
                    contentBuilder.items.add(SpacerItem.INSTANCE);
                }
            }
            return Unit.INSTANCE;
        }
        ScheduledTask scheduledTask = (ScheduledTask) this.first;
        TaskSource taskSource = (TaskSource) this.second;
        Object obj2 = this.third;
        // The same callback goes to both the executor runnable and any fallback runnable.
        DispatchingFunction5 callback = new DispatchingFunction5(1, taskSource, obj2);
        Executor executor = scheduledTask.executor;
        if (executor != null) {
            try {
                executor.execute(new ExecutorTaskRunnable(taskSource, scheduledTask, callback));
            } catch (RejectedExecutionException e) {
                Runnable initialRunnable = taskSource.createRunnable(callback);
                boolean runNow;
                // If the task is already marked scheduled, the runnable runs at once on this
                // thread, after the lock is released. Otherwise it is parked in task for later.
                synchronized (scheduledTask) {
                    if (scheduledTask.scheduled) {
                        runNow = true;
                    } else {
                        scheduledTask.task = initialRunnable;
                        runNow = false;
                    }
                }
                if (runNow) {
                    initialRunnable.run();
                }
            }
        } else {
            // Without an executor nothing runs now; the runnable is only stored on the task.
            scheduledTask.task = taskSource.createRunnable(callback);
        }
        // All three paths of kind 0 return the same kind of wrapper around the task.
        return ObjectWrapper.of(scheduledTask, 1);
    }
}
