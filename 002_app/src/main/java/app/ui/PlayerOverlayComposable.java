/*
 * Composable lambda that renders a post's action row. It works out whether the eligibility rule
 * applies and whether the post is saved. It keeps three callbacks in the composer's remembered
 * slots and creates a new one only when its inputs change or the slot is empty, so recompositions
 * with equal inputs reuse the earlier instances.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class PlayerOverlayComposable extends LambdaBase implements Function3 {

  public final ListItem9 state;
  public final UserSession userSession;
  public final String cacheKey;
  public final ContentSlot modifier;
  public final boolean enabled;
  public final ActionDispatcher4 callbacks;
  public final String label;
  public final ActionHandler15 actions;
  public final String title;

  public PlayerOverlayComposable(
      ContentSlot contentSlot,
      ActionDispatcher4 callbacks,
      ListItem9 input,
      ActionHandler15 actionHandler,
      UserSession userSession,
      String cacheKey,
      String label,
      String title,
      boolean enabled) {
    super(3);
    this.state = input;
    this.userSession = userSession;
    this.cacheKey = cacheKey;
    this.modifier = contentSlot;
    this.enabled = enabled;
    this.callbacks = callbacks;
    this.label = label;
    this.actions = actionHandler;
    this.title = title;
  }

  @Override
  public final Object invoke(Object input1, Object input2, Object input3) {
    ComposeContext composer = (ComposeContext) input2;
    int flags = CollectionUtils4.toInt(input3);

    // Skip when nothing changed
    boolean canSkip = !CollectionUtils4.shouldCompose(
        composer, flags, UiHelpers.parametersChanged(flags, input1));
    if (canSkip) {
      composer.skipToGroupEnd();
      return Unit.INSTANCE;
    }

    // Start tracing
    if (ComposerTracing.isTracingActive()) {
      ComposerTracing.startTrace(1901002054);
    }

    // Compute eligibility and saved state
    boolean isEligible;
    boolean isSaved;
    // A placeholder item or an ineligible session forces both flags to false. The saved lookup
    // runs only inside its own replaceable group, and the other branch skips a group instead.
    if (!state.isPlaceholder() && PodcastEligibility.isEligible(userSession)) {
      isEligible = true;
      composer.startReplaceableGroup(-983637749);
      isSaved = FeedPostRowKt.isPostSaved(composer, cacheKey);
      ImageUrlFactory.endGroup(composer, false);
    } else {
      isEligible = false;
      ComposerHelpers.skipGroup(composer, -427997910, false);
      isSaved = false;
    }

    // Extract action row properties from state
    ListItemState listItemState = (ListItemState) state;
    MediaSource3 media = DefaultLabels.toMedia(listItemState.data);
    ContributorItem item = listItemState.profile;

    // Create callback lambdas, reusing remembered ones while inputs are unchanged
    boolean invalidInput1 = CollectionUtils4.changedEither(composer, callbacks, state);
    boolean invalidInput2 = CollectionUtils4.changedOr(composer, cacheKey, invalidInput1);
    boolean invalidInput3 = CollectionUtils4.changedOr(composer, label, invalidInput2);
    Object currentCallback1 = composer.rememberedValue();
    boolean shouldRecreate1 = invalidInput3;
    
    if (shouldRecreate1 || currentCallback1 == EmptyMarker19.EMPTY) {
      currentCallback1 = new DeferredAction13(
          callbacks, state, label, cacheKey, 4);
      composer.updateRememberedValue(currentCallback1);
    }

    // The second callback depends on media, actions, title and cacheKey, and title and cacheKey
    // are checked together by changedString.
    boolean mediaInvalid = composer.changedInstance(media);
    boolean invalidInput4 = CollectionUtils4.changedOr(composer, actions, mediaInvalid);
    boolean invalidInput5 = ChangeTracker.changedString(composer, title, cacheKey, invalidInput4);
    Object currentCallback2 = composer.rememberedValue();
    boolean shouldRecreate2 = invalidInput5;
    
    if (shouldRecreate2 || currentCallback2 == EmptyMarker19.EMPTY) {
      currentCallback2 = new ClickHandlerLambda(actions, media, title, cacheKey, 1);
      composer.updateRememberedValue(currentCallback2);
    }

    boolean invalidInput6 = CollectionUtils4.changedEither(composer, callbacks, cacheKey);
    Object currentCallback3 = composer.rememberedValue();
    boolean shouldRecreate3 = invalidInput6;
    
    if (shouldRecreate3 || currentCallback3 == EmptyMarker19.EMPTY) {
      // The third callback depends only on callbacks and cacheKey, and StateAction.create receives
      // the composer itself.
      currentCallback3 = StateAction.create(composer, callbacks, cacheKey, 15);
    }

    // The three callbacks fill the first, second and fifth callback slots, and enabled, isEligible
    // and isSaved decide how the row behaves.
    TranscriptPreview.renderActionRow(
        composer,
        null,
        modifier,
        item,
        media,
        (Function0) currentCallback1,
        (Function0) currentCallback2,
        null,
        null,
        (Function0) currentCallback3,
        0,
        0,
        5640,
        enabled,
        isEligible,
        isSaved,
        false
    );

    // End tracing
    if (ComposerTracing.isTracingActive()) {
      ComposerTracing.endTrace(2062145673);
    }

    return Unit.INSTANCE;
  }
}
