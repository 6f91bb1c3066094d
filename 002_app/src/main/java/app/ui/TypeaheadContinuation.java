/*
 * Continuation for TypeaheadRepository.fetchResults. On each resume it stores the result, sets the
 * sign bit of state rather than label, and calls fetchResults again with null and itself.
 */
package app.ui;

import com.dalnera.search.typeahead.data.TypeaheadRepository;

public final class TypeaheadContinuation extends ContinuationImpl3 {
  public final TypeaheadRepository repository;
  public int state;
  public Object cached;
  public Object pending;
  public Object next;
  public Object result;
  public int label;

  public TypeaheadContinuation(TypeaheadRepository repository, _2cf completion) {
    super(completion);
    this.repository = repository;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.state = Integer.MIN_VALUE | this.state;
    return this.repository.fetchResults(null, this);
  }
}
