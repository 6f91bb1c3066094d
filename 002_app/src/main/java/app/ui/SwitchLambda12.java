/*
 * Bundles many small no-argument callbacks into one Function0, where the variant fixed at
 * construction picks which branch of invoke runs and the three Object slots hold whatever that
 * branch casts them to. Variants 0, 6 and 8 start a two-stage animation on a loader, or return
 * null when an int state is not positive. Variants 1 to 5, 7 and 9 log an action, then run the
 * action and result callbacks. Variants 10 and 11 read pager and list state, 12 and 13 cancel two
 * animators, and 18 and 19 commit an analytics event. Any other variant, including 14 to 17, falls
 * through to the default scaling branch.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;

import androidx.compose.foundation.pager.PagerState;

import com.facebook.common.callercontext.CallerContext;
import com.dalnera.common.session.UserSession;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Each variant needs slot contents of matching types; a mismatch shows up only inside invoke, as a
 * ClassCastException from that branch's cast.
 */
public final class SwitchLambda12 extends BaseLambda implements Function0 {
    /**
     * Selects the switch branch in invoke; the value is fixed for the object's lifetime.
     */
    public final int variant;
    public final Object second;
    public final Object first;
    public final Object third;

    /**
     * Pager constructor: the pager holder always goes to second, and the two state holders go to
     * first and third in an order that depends on the variant.
     */
    public SwitchLambda12(StateHolder31 stateHolder31, StateHolder31 stateHolder312, PagerHolder pagerHolder, int i) {
        super(0);
        this.variant = i;
        this.second = pagerHolder;
        // Variant 10 keeps the two state holders in the opposite order.
        if (i != 10) {
            this.third = stateHolder31;
            this.first = stateHolder312;
        } else {
            this.first = stateHolder31;
            this.third = stateHolder312;
        }
    }

    /**
     * General constructor: the argument order is first, second, third, so obj2 lands in second and
     * not in first.
     */
    public SwitchLambda12(int i, Object obj, Object obj2, Object obj3) {
        super(0);
        this.variant = i;
        this.second = obj2;
        this.first = obj;
        this.third = obj3;
    }

    /**
     * Sends a StateUpdater built from i to the connection manager, then casts the third slot to
     * Loader2 and sets it to -160, the start value of the first animator in the callers. The
     * callers pass 80, 83 or 86, and each needs a Loader2 in third.
     */
    public static Loader2 prepareLoader(ConnectionManager connectionManager, SwitchLambda12 lambda, int i) {
        connectionManager.update(new StateUpdater(i));
        Loader2 loader = (Loader2) lambda.third;
        loader.setValue(-160.0f);
        return loader;
    }

    @Override
    public final Object invoke() {
        AnimatorSet animatorSet;
        PageItem currentItem;
        // The locals declared above are reused by several branches rather than scoped to one.
        switch (this.variant) {
            case 0:
                // A count of zero or below skips the animation entirely, so callers must accept
                // null as well as a ResultWrapper5.
                if (IntStates.intValue((ConnectionManager) this.first) <= 0) {
                    return null;
                }
                ConnectionManager connectionManager = (ConnectionManager) this.second;
                // The loader is reset before the animator set is built, so the first frame does
                // not jump from a stale value.
                Loader2 loader = prepareLoader(connectionManager, this, 80);
                AnimatorSet animatorSet2 = new AnimatorSet();
                // The first stage moves the loader from -160 to 0.
                ValueAnimator ofFloat = ValueAnimator.ofFloat(-160.0f, 0.0f);
                ParcelBooleanReader.setDuration(ofFloat, 350L);
                AnimatorUpdateDispatcher.attach(ofFloat, loader, 6);
                ValueAnimator ofFloat2 = ValueAnimator.ofFloat(0.0f, -24.0f);
                ParcelBooleanReader.setDuration(ofFloat2, 350L);
                // With repeat count 3 and repeat mode 2 (ValueAnimator.REVERSE), the second stage
                // runs four times, 0 to -24, -24 to 0, 0 to -24 and -24 to 0, so it ends back at
                // 0.
                ofFloat2.setRepeatCount(3);
                ofFloat2.setRepeatMode(2);
                AnimatorUpdateDispatcher.attach(ofFloat2, loader, 7);
                // playSequentially starts the bounce only after the slide-in finishes;
                // playTogether would run both on the same loader at once.
                animatorSet2.playSequentially(new Animator[]{ofFloat, ofFloat2});
                AnimationRunner.attachListener(animatorSet2, connectionManager, 8);
                animatorSet2.start();
                animatorSet = animatorSet2;
                // The started set is wrapped in an ActionThunk with code 6 and returned to the
                // caller.
                return new ResultWrapper5(new ActionThunk(animatorSet, 6));
            case 1:
                ActionParams actionParams = (ActionParams) this.second;
                // The value is read before any logging or callback runs, so onResult receives it
                // as it stood before onAction.
                Object value = ((ConnectionManager) this.first).getValue();
                UserSession userSession = actionParams.userSession;
                Integer num = actionParams.position;
                // Here checked goes through CollectionUtils4.toBoolean, while variants 2, 3 and 4
                // read it as a plain boolean.
                boolean checked = CollectionUtils4.toBoolean(actionParams.checked);
                String str = actionParams.sourceId;
                String str2 = actionParams.targetId;
                String str3 = actionParams.targetType;
                ContentSource2 contentSource2 = actionParams.contentSource;
                // Two logs are written, the action log and then an event that also carries
                // extraInfo; both happen before the callbacks.
                AnalyticsLogger3.logAction(userSession, contentSource2, num, str, str2, str3, checked);
                AnalyticsLogger2.INSTANCE.logEvent(userSession, contentSource2, num, actionParams.extraInfo, str, str2, str3);
                // onAction always runs before onResult, which gets the value captured above.
                actionParams.onAction.invoke();
                actionParams.onResult.invoke(value);
                return Unit.INSTANCE;
            case 2:
                ActionParams4 actionParams4 = (ActionParams4) this.second;
                Object value2 = ((ConnectionManager) this.first).getValue();
                UserSession userSession2 = actionParams4.userSession;
                Integer num2 = actionParams4.position;
                boolean z = actionParams4.checked;
                String str4 = actionParams4.sourceId;
                String str5 = actionParams4.targetId;
                String str6 = actionParams4.targetType;
                // Unlike its neighbours, this variant writes only the action log, with no
                // AnalyticsLogger2 event and no extraInfo.
                AnalyticsLogger3.logAction(userSession2, actionParams4.contentSource, num2, str4, str5, str6, z);
                actionParams4.onAction.invoke();
                actionParams4.onResult.invoke(value2);
                return Unit.INSTANCE;
            case 3:
                ActionParams5 actionParams5 = (ActionParams5) this.second;
                Object value3 = ((ConnectionManager) this.first).getValue();
                UserSession userSession3 = actionParams5.userSession;
                Integer num3 = actionParams5.position;
                boolean z2 = actionParams5.checked;
                String str7 = actionParams5.sourceId;
                String str8 = actionParams5.targetId;
                String str9 = actionParams5.targetType;
                ContentSource2 contentSource22 = actionParams5.contentSource;
                AnalyticsLogger3.logAction(userSession3, contentSource22, num3, str7, str8, str9, z2);
                AnalyticsLogger2.INSTANCE.logEvent(userSession3, contentSource22, num3, actionParams5.extraInfo, str7, str8, str9);
                actionParams5.onAction.invoke();
                actionParams5.onResult.invoke(value3);
                return Unit.INSTANCE;
            case 4:
                ActionParams6 actionParams6 = (ActionParams6) this.second;
                Object value4 = ((ConnectionManager) this.first).getValue();
                UserSession userSession4 = actionParams6.userSession;
                Integer num4 = actionParams6.position;
                boolean z3 = actionParams6.checked;
                String str10 = actionParams6.sourceId;
                String str11 = actionParams6.targetId;
                String str12 = actionParams6.targetType;
                ContentSource2 contentSource23 = actionParams6.contentSource;
                AnalyticsLogger3.logAction(userSession4, contentSource23, num4, str10, str11, str12, z3);
                AnalyticsLogger2.INSTANCE.logEvent(userSession4, contentSource23, num4, actionParams6.extraInfo, str10, str11, str12);
                actionParams6.onAction.invoke();
                actionParams6.onResult.invoke(value4);
                return Unit.INSTANCE;
            case 5:
                ActionParams7 actionParams7 = (ActionParams7) this.second;
                Object value5 = ((ConnectionManager) this.first).getValue();
                CallerContext callerContext = ActionParams7.CALLER_CONTEXT;
                UserSession userSession5 = actionParams7.userSession;
                Integer num5 = actionParams7.position;
                boolean checked2 = CollectionUtils4.toBoolean(actionParams7.checked);
                String str13 = actionParams7.sourceId;
                String str14 = actionParams7.targetId;
                String str15 = actionParams7.targetType;
                ContentSource2 contentSource24 = actionParams7.contentSource;
                AnalyticsLogger3.logAction(userSession5, contentSource24, num5, str13, str14, str15, checked2);
                AnalyticsLogger2.INSTANCE.logEvent(userSession5, contentSource24, num5, actionParams7.extraInfo, str13, str14, str15);
                actionParams7.onAction.invoke();
                actionParams7.onResult.invoke(value5);
                return Unit.INSTANCE;
            case 6:
                // Same gate and animation as variant 0; only the codes differ: 83 for the updater,
                // 8 and 9 for the update hooks, 9 for the listener and 7 for the thunk.
                if (IntStates.intValue((ConnectionManager) this.first) <= 0) {
                    return null;
                }
                ConnectionManager connectionManager2 = (ConnectionManager) this.second;
                Loader2 loader2 = prepareLoader(connectionManager2, this, 83);
                AnimatorSet animatorSet3 = new AnimatorSet();
                ValueAnimator ofFloat3 = ValueAnimator.ofFloat(-160.0f, 0.0f);
                ParcelBooleanReader.setDuration(ofFloat3, 350L);
                AnimatorUpdateDispatcher.attach(ofFloat3, loader2, 8);
                ValueAnimator ofFloat4 = ValueAnimator.ofFloat(0.0f, -24.0f);
                ParcelBooleanReader.setDuration(ofFloat4, 350L);
                ofFloat4.setRepeatCount(3);
                ofFloat4.setRepeatMode(2);
                AnimatorUpdateDispatcher.attach(ofFloat4, loader2, 9);
                animatorSet3.playSequentially(new Animator[]{ofFloat3, ofFloat4});
                AnimationRunner.attachListener(animatorSet3, connectionManager2, 9);
                animatorSet3.start();
                animatorSet = animatorSet3;
                return new ResultWrapper5(new ActionThunk(animatorSet, 7));
            case 7:
                ActionParams3 actionParams3 = (ActionParams3) this.second;
                Object value6 = ((ConnectionManager) this.first).getValue();
                UserSession userSession6 = actionParams3.userSession;
                Integer num6 = actionParams3.position;
                boolean checked3 = CollectionUtils4.toBoolean(actionParams3.checked);
                String str16 = actionParams3.sourceId;
                String str17 = actionParams3.targetId;
                String str18 = actionParams3.targetType;
                ContentSource2 contentSource25 = actionParams3.contentSource;
                AnalyticsLogger3.logAction(userSession6, contentSource25, num6, str16, str17, str18, checked3);
                AnalyticsLogger2.INSTANCE.logEvent(userSession6, contentSource25, num6, actionParams3.extraInfo, str16, str17, str18);
                actionParams3.onAction.invoke();
                actionParams3.onResult.invoke(value6);
                return Unit.INSTANCE;
            case 8:
                // Same as variant 0 with codes 86, 10, 11, 10 and 8.
                if (IntStates.intValue((ConnectionManager) this.first) <= 0) {
                    return null;
                }
                ConnectionManager connectionManager3 = (ConnectionManager) this.second;
                Loader2 loader3 = prepareLoader(connectionManager3, this, 86);
                AnimatorSet animatorSet4 = new AnimatorSet();
                ValueAnimator ofFloat5 = ValueAnimator.ofFloat(-160.0f, 0.0f);
                ParcelBooleanReader.setDuration(ofFloat5, 350L);
                AnimatorUpdateDispatcher.attach(ofFloat5, loader3, 10);
                ValueAnimator ofFloat6 = ValueAnimator.ofFloat(0.0f, -24.0f);
                ParcelBooleanReader.setDuration(ofFloat6, 350L);
                ofFloat6.setRepeatCount(3);
                ofFloat6.setRepeatMode(2);
                AnimatorUpdateDispatcher.attach(ofFloat6, loader3, 11);
                animatorSet4.playSequentially(new Animator[]{ofFloat5, ofFloat6});
                AnimationRunner.attachListener(animatorSet4, connectionManager3, 10);
                animatorSet4.start();
                animatorSet = animatorSet4;
                return new ResultWrapper5(new ActionThunk(animatorSet, 8));
            case 9:
                ActionParams2 actionParams2 = (ActionParams2) this.second;
                Object value7 = ((ConnectionManager) this.first).getValue();
                UserSession userSession7 = actionParams2.userSession;
                Integer num7 = actionParams2.position;
                boolean checked4 = CollectionUtils4.toBoolean(actionParams2.checked);
                String str19 = actionParams2.sourceId;
                String str20 = actionParams2.targetId;
                String str21 = actionParams2.targetType;
                ContentSource2 contentSource26 = actionParams2.contentSource;
                AnalyticsLogger3.logAction(userSession7, contentSource26, num7, str19, str20, str21, checked4);
                AnalyticsLogger2.INSTANCE.logEvent(userSession7, contentSource26, num7, actionParams2.extraInfo, str19, str20, str21);
                actionParams2.onAction.invoke();
                actionParams2.onResult.invoke(value7);
                return Unit.INSTANCE;
            case 10:
                // currentItem stays null unless the flag from first is true, DOK() is false, and
                // the list item at index A09() exists and has the same key as the visible page
                // with that index.
                if (!ComposeUtils3.getBooleanFlow(this.first)) {
                    currentItem = null;
                } else {
                    PagerState pagerState = ((PagerHolder) this.second).pagerState;
                    if (pagerState.DOK()) {
                        currentItem = null;
                    } else {
                        // getOrNull covers an index past the list end. For example, with three
                        // items and A09() equal to 5, pageItem2 is null and currentItem stays
                        // null.
                        PageItem pageItem2 = (PageItem) ListUtils4.getOrNull((List) CollectionUtils4.stateValue(this.third), pagerState.A09());
                        List list = ((PagerLayoutInfo) pagerState.A0C()).visiblePages;
                        Iterator it = list.iterator();
                        PageInfo2 pageInfo2 = null;
                        // This is a linear scan of the visible pages that stops at the first one
                        // whose index equals A09().
                        while (true) {
                            if (!it.hasNext()) {
                                break;
                            }
                            PageInfo2 next = (PageInfo2) it.next();
                            if (next.index == pagerState.A09()) {
                                pageInfo2 = next;
                                break;
                            }
                        }
                        currentItem = null;
                        // Example: A09() is 1 and item 1 has key k1. If the visible page with
                        // index 1 also has key k1, currentItem becomes item 1; if the keys differ,
                        // it stays null.
                        if (pageItem2 != null && EqualityChecks.areEqual(pageItem2.getKey(), pageInfo2 != null ? pageInfo2.key : null)) {
                            currentItem = pageItem2;
                        }
                    }
                }
                // The flag part of the pair is computed from the pager even when currentItem is
                // null.
                PagerState pagerState2 = ((PagerHolder) this.second).pagerState;
                boolean scrolling = pagerState2.DOK();
                int page = pagerState2.A07();
                int otherPage = pagerState2.A09();
                float offset = pagerState2.A04();
                // The flag is true only when DOK() is true and either A07() differs from A09() or
                // A04() lies outside plus or minus 0.0001. For example, pages 2 and 2 with an
                // offset of 0.00005 give false, while an offset of 0.3 gives true.
                return CollectionUtils4.pairOf(scrolling && (page != otherPage || offset < -1.0E-4f || offset > 1.0E-4f), currentItem);
            case 11:
                StateHolder31 stateHolder313 = (StateHolder31) this.third;
                PageItem pageItem3 = (PageItem) ListUtils4.lastOrNull((List) stateHolder313.getValue());
                // If the list is empty or its last item is not a PageItemKey, the instanceof test
                // fails and the branch returns false.
                if (!ComposeUtils3.getBooleanFlow(this.first) || !(pageItem3 instanceof PageItemKey)) {
                    return false;
                }
                PagerState pagerState3 = ((PagerHolder) this.second).pagerState;
                // The page from A07() must equal the last index of the list; with four items that
                // is 3. Avx() being true also returns false.
                if (pagerState3.A07() != ComposerHelpers.lastIndex((List) stateHolder313.getValue()) || pagerState3.Avx()) {
                    return false;
                }
                List list2 = ((PagerLayoutInfo) pagerState3.A0C()).visiblePages;
                // With no visible pages nothing can match, so the branch returns false before
                // iterating.
                if ((list2 instanceof Collection) && list2.isEmpty()) {
                    return false;
                }
                Iterator it2 = list2.iterator();
                while (it2.hasNext()) {
                    PageInfo2 pageInfo22 = (PageInfo2) it2.next();
                    // True needs a visible page whose index matches A07() and whose key equals the
                    // last item's key; if none matches, the loop ends and the branch returns
                    // false.
                    if (pageInfo22.index == pagerState3.A07() && pageInfo22.key.equals(((PageItemKey) pageItem3).key)) {
                        return true;
                    }
                }
                return false;
            case 12:
            // Both variants share this teardown. The single listener in first is detached from
            // each of the two animators in second and third after that animator is cancelled.
            case 13:
                ((ValueAnimator) this.second).cancel();
                ValueAnimator.AnimatorUpdateListener animatorUpdateListener = (ValueAnimator.AnimatorUpdateListener) this.first;
                ((ValueAnimator) this.second).removeUpdateListener(animatorUpdateListener);
                ((ValueAnimator) this.third).cancel();
                ((ValueAnimator) this.third).removeUpdateListener(animatorUpdateListener);
                return Unit.INSTANCE;
            case 18:
                // Builds an event of EventType.TYPE, tags it with the copy action and commits it
                // with the second slot.
                AnalyticsEvent3 event = AnalyticsFactory.create(EventType.TYPE);
                EventBuilderUtils.setAction(event, "copy");
                AnalyticsEvent3.commit(event, this.second);
                return Unit.INSTANCE;
            case 19:
                AnalyticsEvent3 event2 = AnalyticsFactory.create(EventType2.TYPE);
                // The event is committed before the listener in first receives the query taken
                // from the SearchResult in third.
                EventBuilderUtils.setAction(event2, "search_summary");
                AnalyticsEvent3.commit(event2, this.second);
                ((SearchListener) this.first).onSearch(((SearchResult) this.third).query);
                return Unit.INSTANCE;
            default:
                // The scale is unpacked from the packed value held by the second slot.
                float scale = ImageUrlFactory.unpackFloat(((PackedLong) ((Scope3) this.second)).packedValue);
                // Clamping to at least 1 keeps the divisor from being zero or negative. For
                // example, 0.5 becomes 1, while 2.0 stays 2.0.
                if (scale < 1.0f) {
                    scale = 1.0f;
                }
                Function1 function1 = (Function1) CollectionUtils4.stateValue(this.first);
                // When the state in first holds no function, nothing is called, but the branch
                // still returns Unit.
                if (function1 != null) {
                    // The callback receives CoerceKt.divideToUnitFloat applied to the holder's
                    // total and the clamped scale.
                    CoreUtils.invokeFloat(function1, CoerceKt.divideToUnitFloat(((CounterHolder2) this.third).total, scale));
                }
                return Unit.INSTANCE;
        }
    }
}
