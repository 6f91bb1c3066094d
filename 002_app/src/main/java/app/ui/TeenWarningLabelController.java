/*
 * Ties a teen warning label use case to a lifecycle: the constructor stores the use case, requires
 * it to be non-null, and starts a TeenWarningLabelTask for it in the given coroutine scope.
 */
package app.ui;

import com.dalnera.barcelona.teenwarninglabel.controller.TeenWarningLabelUseCase;

import dalvik.annotation.optimization.NeverInline;

public final class TeenWarningLabelController {

    public final TeenWarningLabelUseCase useCase;

    @NeverInline
    public TeenWarningLabelController(LifecycleOwner2 lifecycleOwner, TeenWarningLabelUseCase teenWarningLabelUseCase, CoroutineScopeHolder coroutineScope) {
        this.useCase = teenWarningLabelUseCase;
        Preconditions.requireNonNull(teenWarningLabelUseCase);
        CollectionUtils4.startInScope(new TeenWarningLabelTask(teenWarningLabelUseCase, lifecycleOwner, null, 16), coroutineScope);
    }
}
