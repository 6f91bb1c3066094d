/*
 * Adapts one of six two-argument methods to SuspendFunction2, picked by kind. The constructor
 * hands FunctionReferenceBase the receiver and the declaring class, method name and JVM signature
 * for that kind. invoke switches on the same kind, casting both arguments to the types in that
 * signature. Any kind other than 0 to 4 behaves as the prefetch-cancel case.
 */
package app.ui;

import com.dalnera.barcelona.feed.data.repository.ForYouFeedSplitInjectedHeadLoad;

import kotlin.Unit;

public final class DelegatingFunction extends FunctionReferenceBase implements SuspendFunction2 {
    /**
     * Both the three lookup helpers and invoke read this numbering, so a new kind must be added to
     * all four switches.
     */
    public final int kind;

    /**
     * Kinds 2, 3 and 4 all map to ActionSet2, since all three are navigation methods.
     */
    private static Class classFor(int kind) {
        switch (kind) {
            case 0:
                return SeriesPageFetcher.class;
            case 1:
                return ForYouFeedSplitInjectedHeadLoad.class;
            case 2:
            case 3:
                return ActionSet2.class;
            case 4:
                return ActionSet2.class;
            default:
                return PrefetchTracker.class;
        }
    }

    private static String nameFor(int kind) {
        switch (kind) {
            case 0:
                return "anticipateWarmStartup";
            case 1:
                return "beforeFirstRemainderResult";
            case 2:
                return "navigateToCommunitySetFlairScreen";
            case 3:
                return "navigateToCommunityPickFlairScreen";
            case 4:
                return "navigateToCommunityEmojiPickerScreen";
            default:
                return "onPrefetchCanceled";
        }
    }

    private static String signatureFor(int kind) {
        switch (kind) {
            case 0:
                return "anticipateWarmStartup(Ljava/lang/String;J)V";
            case 1:
                return "beforeFirstRemainderResult(Lcom/dalnera/mainfeed/api/MainFeedResponse;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;";
            case 2:
                return "navigateToCommunitySetFlairScreen(Ljava/lang/String;Ljava/lang/String;)V";
            case 3:
                return "navigateToCommunityPickFlairScreen(Ljava/lang/String;Ljava/lang/String;)V";
            case 4:
                return "navigateToCommunityEmojiPickerScreen(Ljava/lang/String;Ljava/lang/String;)V";
            default:
                return "onPrefetchCanceled(Ljava/lang/String;Z)V";
        }
    }

    public DelegatingFunction(Object receiver, int kind) {
        // The arity 2 matches the two arguments invoke receives.
        super(2, receiver, classFor(kind), nameFor(kind), signatureFor(kind), 0, 0);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        boolean evict;
        switch (this.kind) {
            case 0:
                String source = (String) first;
                // The second argument arrives boxed and is unwrapped to a long timestamp.
                long timestamp = CollectionUtils4.asLong(second);
                RuntimeChecks.checkIndex(source, 0);
                WarmStartupLogger startupLogger = ((SeriesPageFetcher) this.receiver).startupLogger;
                // Logs the source and timestamp against the fetcher's startup logger, passing that
                // logger's current state.
                WarmStartupLogger.log(startupLogger, null, source, startupLogger.state.current, timestamp, false);
                break;
            case 1:
                MainFeedResponse response = (MainFeedResponse) first;
                ContinuationHandle continuation = (ContinuationHandle) second;
                Object result = ((ForYouFeedSplitInjectedHeadLoad) this.receiver).beforeFirstRemainderResult(response, continuation);
                // A suspended result is returned as is so the caller's coroutine can resume later;
                // a finished result is dropped and Unit returned instead.
                if (result == CoroutineState.COROUTINE_SUSPENDED) {
                    return result;
                }
                break;
            case 2:
                String setFirstArg = (String) first;
                String setSecondArg = (String) second;
                // The navigation call runs on the object MapFactory.getReceiverOrCheck returns for
                // the two strings; kinds 3 and 4 follow the same pattern for other screens.
                MapFactory.getReceiverOrCheck(setFirstArg, setSecondArg, this).navigateToCommunitySetFlairScreen(setFirstArg, setSecondArg);
                break;
            case 3:
                String pickFirstArg = (String) first;
                String pickSecondArg = (String) second;
                MapFactory.getReceiverOrCheck(pickFirstArg, pickSecondArg, this).navigateToCommunityPickFlairScreen(pickFirstArg, pickSecondArg);
                break;
            case 4:
                String emojiFirstArg = (String) first;
                String emojiSecondArg = (String) second;
                MapFactory.getReceiverOrCheck(emojiFirstArg, emojiSecondArg, this).navigateToCommunityEmojiPickerScreen(emojiFirstArg, emojiSecondArg);
                break;
            default:
                Object key = first;
                // evict simply mirrors the boxed boolean in the second argument.
                if (CollectionUtils4.asBoolean(second)) {
                    evict = true;
                } else {
                    evict = false;
                }
                RuntimeChecks.requireNonNull(key);
                PrefetchTracker tracker = (PrefetchTracker) this.receiver;
                // The key is removed only when the tracker is active and eviction was asked for;
                // for example, an active tracker with false keeps the entry.
                if (tracker.isActive && evict) {
                    tracker.pending.remove(key);
                    break;
                }
                break;
        }
        // Every path reaches here except a suspended kind 1 call.
        return Unit.INSTANCE;
    }
}
