/*
 * Resumes a suspend call by calling it again with this object as its continuation and returning
 * whatever that call returns. The receiver is cast according to kind. Kind 0 goes to the
 * highlights manager's loadHighlights, kind 1 to LimitsPlusRepository.fetchLimits, and any other
 * value to WarningLabelService.fetchWarningLabels.
 */
package app.ui;

import com.dalnera.barcelona.search.serp.viewmodel.SerpCommunityMediaHighlightsManager;
import com.dalnera.wellbeing.limitsplus.data.LimitsPlusRepository;
import com.dalnera.wellbeing.timespent.api.WarningLabelService;

/**
 * Continuation shared by three suspend calls; {@code kind} selects the one that is resumed.
 */
public final class LabelCheckContinuation extends ContinuationImpl3 {
  /**
   * Fixed at construction; it decides both the receiver's cast type and which call is made.
   */
  public final int kind;
  public final Object receiver;
  public int label;
  public long spilledLong;
  public Object spilledObject;
  public Object result;

  public LabelCheckContinuation(Object receiver, _2cf completion, int kind) {
    super(completion);
    this.kind = kind;
    this.receiver = receiver;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    int kind = this.kind;
    this.result = result;
    // Sets the sign bit of label and leaves its lower 31 bits as they were, before the call is
    // entered again.
    this.label = Integer.MIN_VALUE | this.label;
    if (kind != 0) {
      Object obj = this.receiver;
      return kind != 1
          ? ((WarningLabelService) obj).fetchWarningLabels(null, this, 0L)
          : ((LimitsPlusRepository) obj).fetchLimits(this, null, 0L);
    }

    SerpCommunityMediaHighlightsManager manager = (SerpCommunityMediaHighlightsManager) receiver;
    return SerpCommunityMediaHighlightsManager.loadHighlights(manager, null, this);
  }
}
