/*
 * Keeps a model lock repository and a LockStateFlow, built once at construction as a Wrapper3 over
 * that repository's modelState.
 */
package app.ui;

import com.meta.hatch.ui.chat.client.ModelLockRepository;

public final class LockHolder {
    public final LockStateFlow lockUseCase;
    public final ModelLockRepository repository;

    public LockHolder(ModelLockRepository modelLockRepository) {
        this.repository = modelLockRepository;
        ExecutorRef executorRef = modelLockRepository.modelState;
        this.lockUseCase = new Wrapper3(executorRef, 52);
    }
}
