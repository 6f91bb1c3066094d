/*
 * Continuation for LimitsPlusRepository.updateLimits. On each resume it stores the result, sets
 * the sign bit of label, and calls updateLimits again with itself and three false flags, returning
 * what that call returns.
 */
package app.ui;

import com.dalnera.wellbeing.limitsplus.data.LimitsPlusRepository;

public final class LimitsPlusContinuation extends ContinuationImpl3 {
  public final LimitsPlusRepository repository;
  public Object cachedValue;
  public boolean flagA;
  public boolean flagB;
  public boolean flagC;
  public Object result;
  public int label;

  public LimitsPlusContinuation(LimitsPlusRepository repository, _2cf completion) {
    super(completion);
    this.repository = repository;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label = Integer.MIN_VALUE | this.label;
    return this.repository.updateLimits(this, false, false, false);
  }
}
