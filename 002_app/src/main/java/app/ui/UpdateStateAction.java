/*
 * Holds the values captured when a UI update is built and, on each call, passes them to
 * StateUpdater.apply together with a Composer derived from the two call arguments. All values go
 * through unchanged except five integer fields, which are encoded first. The constructor only
 * stores its arguments in final fields, so every call to invoke replays the same captured values
 * and nothing is recomputed or mutated between calls. invoke returns Unit.INSTANCE, so callers get
 * no result beyond the side effects of StateUpdater.apply.
 */
package app.ui;

import X.kpk;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Extends Lambda with arity two and implements kpk, so it can be passed where a two-argument
 * callback is expected; the dollar-prefixed fields are the captured values.
 */
public final class UpdateStateAction extends Lambda implements kpk {
    /**
     * Text values go straight through to StateUpdater.apply; none is null-checked here, so a null
     * reaches the callee as given.
     */
    public final String $titleText;
    public final String $subtitleText;
    public final String $footerText;
    public final String $actionText;
    public final MessageSender2 $sessionKey;
    public final ChallengeSender $contextRef;
    public final ComposableFunction4 $mediaSource;
    public final Function3 $onAttach;
    public final Function3 $onDetach;
    public final Function1 $onClick;
    public final boolean $isEnabled;
    /**
     * The Function0, Function1, Function3 and kpk fields are callbacks that are only stored and
     * forwarded; invoke never calls any of them itself.
     */
    public final Function0 $onStart;
    public final Function0 $onStop;
    public final Function0 $onPause;
    public final Function0 $onResume;
    public final Modifier2 $scheduler;
    public final String $description;
    public final String $caption;
    public final Long $startTime;
    public final Long $endTime;
    public final boolean $hasAudio;
    public final boolean $hasVideo;
    public final String $label;
    public final boolean $isLive;
    public final Function1 $onSelect;
    public final Boolean $flagged;
    public final kpk $onUpdate;
    public final boolean $isMuted;
    public final boolean $isLooping;
    public final boolean $isSeekable;
    public final ChallengeEmoji $extras;
    public final boolean $isFocused;
    public final Function0 $onError;
    public final Function1 $onProgress;
    public final Function1 $onBuffer;
    public final String $tagOne;
    public final String $tagTwo;
    public final String $tagThree;
    public final String $tagFour;
    public final String $tagFive;
    public final String $tagSix;
    public final Function3 $onRender;
    public final kpk $onComplete;
    public final Function0 $onCancel;
    public final Function0 $onRetry;
    public final RequestTracker4 $clock;
    /**
     * When invoke runs, maxCount goes through DimensionUtils.spreadOddBits, and minCount,
     * pageSize, retryCount and timeoutMs go through DimensionUtils.spreadBits. priority and limit
     * are passed unchanged, and the fields always hold the raw values.
     */
    public final int $maxCount;
    public final int $minCount;
    public final int $pageSize;
    public final int $retryCount;
    public final int $timeoutMs;
    public final int $priority;
    public final int $limit;

    /**
     * Parameters are listed in the same order as StateUpdater.apply takes them, but the
     * assignments below follow a different order. Adding a value therefore means changing the
     * field list, this constructor, the locals in invoke and the apply call together.
     */
    public UpdateStateAction(Modifier2 scheduler, MessageSender2 sessionKey,
          RequestTracker4 clock, ChallengeSender contextRef,
          ChallengeEmoji extras, Boolean flagged,
          Long startTime, Long endTime,
          String titleText, String subtitleText, String footerText, String actionText,
          String description, String caption, String label,
          String tagOne, String tagTwo, String tagThree,
          String tagFour, String tagFive, String tagSix,
          Function0 onStart, Function0 onStop, Function0 onPause,
          Function0 onResume, Function0 onError, Function0 onCancel,
          Function0 onRetry, Function1 onClick, Function1 onSelect,
          Function1 onProgress, Function1 onBuffer, kpk onUpdate,
          kpk onComplete, Function3 onAttach, Function3 onDetach,
          Function3 onRender, ComposableFunction4 mediaSource,
          int maxCount, int minCount, int pageSize,
          int retryCount, int timeoutMs, int priority,
          int limit, boolean isEnabled, boolean hasAudio,
          boolean hasVideo, boolean isLive, boolean isMuted,
          boolean isLooping, boolean isSeekable, boolean isFocused) {
        // Passes arity two to Lambda, matching the two parameters of invoke.
        super(2);
        $titleText = titleText;
        $subtitleText = subtitleText;
        $footerText = footerText;
        $actionText = actionText;
        $sessionKey = sessionKey;
        $contextRef = contextRef;
        $mediaSource = mediaSource;
        $onAttach = onAttach;
        $onDetach = onDetach;
        $onClick = onClick;
        $isEnabled = isEnabled;
        $onStart = onStart;
        $onStop = onStop;
        $onPause = onPause;
        $onResume = onResume;
        $scheduler = scheduler;
        $description = description;
        $caption = caption;
        $startTime = startTime;
        $endTime = endTime;
        $hasAudio = hasAudio;
        $hasVideo = hasVideo;
        $label = label;
        $isLive = isLive;
        $onSelect = onSelect;
        $flagged = flagged;
        $onUpdate = onUpdate;
        $isMuted = isMuted;
        $isLooping = isLooping;
        $isSeekable = isSeekable;
        $extras = extras;
        $isFocused = isFocused;
        $onError = onError;
        $onProgress = onProgress;
        $onBuffer = onBuffer;
        $tagOne = tagOne;
        $tagTwo = tagTwo;
        $tagThree = tagThree;
        $tagFour = tagFour;
        $tagFive = tagFive;
        $tagSix = tagSix;
        $onRender = onRender;
        $onComplete = onComplete;
        $onCancel = onCancel;
        $onRetry = onRetry;
        $clock = clock;
        $maxCount = maxCount;
        $minCount = minCount;
        $pageSize = pageSize;
        $retryCount = retryCount;
        $timeoutMs = timeoutMs;
        $priority = priority;
        $limit = limit;
    }

    /**
     * The first argument is the composer object and the second the changed value; both go only to
     * ComposerUtils.compose, whose result is the only Composer given to StateUpdater.apply.
     */
    @Override
    public Object invoke(Object composer,  Object changedInt) {
        Composer composerInt = ComposerUtils.compose(composer, changedInt);
        // Copies each field into a local of the same name before the call; the locals hold the
        // same references, so apply receives exactly the values the fields hold.
        String titleText = $titleText;
        String subtitleText = $subtitleText;
        String footerText = $footerText;
        String actionText = $actionText;
        MessageSender2 sessionKey = $sessionKey;
        ChallengeSender contextRef = $contextRef;
        ComposableFunction4 mediaSource = $mediaSource;
        Function3 onAttach = $onAttach;
        Function3 onDetach = $onDetach;
        Function1 onClick = $onClick;
        boolean isEnabled = $isEnabled;
        Function0 onStart = $onStart;
        Function0 onStop = $onStop;
        Function0 onPause = $onPause;
        Function0 onResume = $onResume;
        Modifier2 scheduler = $scheduler;
        String description = $description;
        String caption = $caption;
        Long startTime = $startTime;
        Long endTime = $endTime;
        boolean hasAudio = $hasAudio;
        boolean hasVideo = $hasVideo;
        String label = $label;
        boolean isLive = $isLive;
        Function1 onSelect = $onSelect;
        Boolean flagged = $flagged;
        kpk onUpdate = $onUpdate;
        boolean isMuted = $isMuted;
        boolean isLooping = $isLooping;
        boolean isSeekable = $isSeekable;
        ChallengeEmoji extras = $extras;
        boolean isFocused = $isFocused;
        Function0 onError = $onError;
        Function1 onProgress = $onProgress;
        Function1 onBuffer = $onBuffer;
        String tagOne = $tagOne;
        String tagTwo = $tagTwo;
        String tagThree = $tagThree;
        String tagFour = $tagFour;
        String tagFive = $tagFive;
        String tagSix = $tagSix;
        Function3 onRender = $onRender;
        kpk onComplete = $onComplete;
        Function0 onCancel = $onCancel;
        Function0 onRetry = $onRetry;
        RequestTracker4 clock = $clock;
        // Argument order must match the parameters of StateUpdater.apply. Many neighbouring
        // arguments share a type (Strings, Function0s, ints, booleans), so a swapped pair would
        // still compile and quietly pass values into the wrong slot.
        StateUpdater.apply(
                composerInt,
                scheduler, sessionKey, clock, contextRef, extras, flagged, startTime, endTime,
                titleText, subtitleText, footerText, actionText, description, caption, label,
                tagOne, tagTwo, tagThree, tagFour, tagFive, tagSix,
                onStart, onStop, onPause, onResume,
                onError, onCancel, onRetry,
                onClick, onSelect, onProgress, onBuffer, onUpdate, onComplete,
                onAttach, onDetach, onRender, mediaSource,
                DimensionUtils.spreadOddBits($maxCount),
                DimensionUtils.spreadBits($minCount),
                DimensionUtils.spreadBits($pageSize),
                DimensionUtils.spreadBits($retryCount),
                DimensionUtils.spreadBits($timeoutMs),
                $priority, $limit,
                isEnabled, hasAudio, hasVideo, isLive, isMuted, isLooping, isSeekable, isFocused
        );
        // Returns Unit.INSTANCE on every call, since invoke must return an Object and the work is
        // done by the apply call.
        return Unit.INSTANCE;
    }
}
