/*
 * Packs many small UI callbacks into one Function0 whose invoke() picks a behaviour by the kind
 * field and reads its inputs from one int and three untyped object slots, casting each slot to the
 * type that branch needs. The fields are final and set once by a constructor, so an instance
 * always takes the same branch, though the objects it reads may change between calls. Most
 * branches act through side effects such as callbacks, logging, navigation or state writes, and
 * return Unit. Some return a computed value instead: a File, Float, Boolean, String, pair or
 * wrapped long. Several branches end by jumping to shared tail code after the switch, which calls
 * a Function1 with a result, calls a suspend function with intArg, or hands a value to a
 * one-argument callback.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.os.Bundle;
import android.view.View;

import androidx.compose.foundation.lazy.LazyListLayoutInfo;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.MutableState;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dalnera.barcelona.reactions.ui.ReactionNuxTouchKt;
import com.dalnera.commercepage.fragment.ProductPivotListFragment;
import com.dalnera.common.session.UserSession;
import com.meta.hatch.ui.settings.wallet.preapprovals.PreapprovedPurchaseSheetKey;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

/**
 * Shared Function0 whose behaviour is selected by {@code kind}.
 */
public final class DispatchTask5 extends LambdaBase implements Function0 {
    /**
     * Selects the branch in invoke(). Values 0 and 5 through 33 have their own cases. Any other
     * value, including 1 to 4, falls to the default branch, which treats firstArg as a Function3.
     */
    public final int kind;
    /**
     * Its meaning depends on kind: a list index or position in many branches, a colour resource id
     * in kind 5, a launcher selector in kind 6, a divisor in kind 9, a near-end margin in kinds 17
     * and 18, and an expected value in kinds 20 and 32.
     */
    public final int intArg;
    /**
     * firstArg, secondArg and thirdArg are stored untyped and only cast inside invoke(). A slot
     * holding the wrong type for its kind is not caught here; it fails with a ClassCastException
     * when invoke() reaches the cast.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    /**
     * Takes intArg before kind, the reverse of the field order, so a caller that swaps the two
     * ints gets a different branch rather than an error.
     */
    public DispatchTask5(int intArg, int kind, Object firstArg, Object secondArg, Object thirdArg) {
        this.kind = kind;
        this.intArg = intArg;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        super(0);
    }

    /**
     * Whatever kind is passed, stores function2 in firstArg, kz in secondArg and state in
     * thirdArg. That is the slot layout kinds 11 and 12 read: a suspend function first, the
     * payload second, a MutableState third.
     */
    public DispatchTask5(MutableState state, CardDetailModel kz, SuspendFunction2 function2, int intArg, int kind) {
        this.kind = kind;
        if (kind != 11) {
            this.firstArg = function2;
            this.secondArg = kz;
            this.intArg = intArg;
            this.thirdArg = state;
        } else {
            this.secondArg = kz;
            this.thirdArg = state;
            this.firstArg = function2;
            this.intArg = intArg;
        }
        super(0);
    }

    /**
     * Branches that need a common ending break to a labeled block instead of returning. After the
     * switch, control leaves through finish, logError, updateFollow, checkFollow and callFunction
     * in that order, and each label skips the tail code of the blocks nested inside it. Any path
     * that reaches exit returns Unit; branches that produce a value return it directly.
     */
    @Override
    public final Object invoke() {
        // For example, breaking finish runs value4 = secondArg and then invokeFunction1(value4,
        // value3). Breaking logError runs only the second step. Breaking updateFollow sets target
        // = firstArg before the invokeWithIndex call that checkFollow jumps straight to.
        exit: {
            Function1 function;
            Object result;
            callFunction: {
                CardDetailModel kz;
                Object target;
                checkFollow: {
                    updateFollow: {
                        Object value4;
                        Object value3;
                        logError: {
                            finish: {
                                Function3 function3;
                                Object value5;
                                Object value6;
                                Object value7;
                                float fraction;
                                MutableState state;
                                String text;
                                boolean flag;
                                int limit;
                                int position;
                                int expected;
                                // A case that breaks to a label must first assign that tail's
                                // locals. callFunction needs function and result, checkFollow
                                // needs kz and target, updateFollow needs kz, finish and logError
                                // need value3, and logError also needs value4. Kinds 17 and 18
                                // must set limit, position and flag before breaking out of the
                                // switch itself.
                                switch (kind) {
                                    case 0:
                                        {
                                            // Kind 0: a non-null thirdArg wins, and it is called
                                            // with secondArg and intArg. When thirdArg is null,
                                            // firstArg is used instead as a plain Function1 and
                                            // applied to secondArg through the callFunction tail.
                                            SuspendFunction2 function2 = (SuspendFunction2) thirdArg;
                                            if (function2 != null) {
                                                ComposeFactory.invokeWithIndex(secondArg, function2, intArg);
                                                break exit;
                                            }
                                            function = (Function1) firstArg;
                                            result = secondArg;
                                            break callFunction;
                                        }
                                    case 5:
                                        {
                                            // Clips the bottom-right corner of the image, draws a folded-corner
                                            // shape there and writes the result to the output file.
                                            File file = (File) firstArg;
                                            // intArg is a colour resource id resolved against the
                                            // holder's context. The density factor converts the
                                            // fixed sizes below from dp-like units into pixels of
                                            // this bitmap.
                                            Context context = ((ContextHolder) thirdArg).context;
                                            int color = context.getColor(intArg);
                                            float density = CommonUtils.getDisplayDensity(context);
                                            File file1 = (File) secondArg;
                                            // Both conditions must hold: the input must be a
                                            // regular file and must decode to a bitmap. Otherwise
                                            // control skips to the final return null, and no
                                            // output file is written.
                                            if (file.isFile()) {
                                                Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
                                                if (bitmap != null) {
                                                    // The fold leg is 17% of the shorter side plus 3
                                                    // density units. For a 1000x800 bitmap at density 2,
                                                    // that is 800*0.17 + 6 = 142.
                                                    float f2 = Math.min((float) bitmap.getWidth(),
                                                            (float) bitmap.getHeight()) * 0.17F;
                                                    float f3 = 3.0F * density;
                                                    float f4 = f2 + f3;
                                                    float f5 = 4.5F * density;
                                                    float f6 = density * 20.0F;
                                                    CoerceKt.coerceInFloat(0.3F * f4, f5, f6);
                                                    // Gives up when the fold leg reaches the shorter
                                                    // side. At density 3, a 20x20 image gets 3.4 + 9 =
                                                    // 12.4 and is processed, while a 10x10 image gets
                                                    // 1.7 + 9 = 10.7 and returns null.
                                                    if (!(f4 >= Math.min(bitmap.getWidth(), bitmap.getHeight()))) {
                                                        Bitmap bitmap1 = IteratorUtils2.createArgbBitmap(bitmap.getWidth(), bitmap.getHeight());
                                                        Canvas canvas = new Canvas(bitmap1);
                                                        // The five points outline the image with the
                                                        // bottom-right corner cut off diagonally. With the
                                                        // 1000x800 example (f8 = 142) they are (0,800),
                                                        // (0,0), (1000,0), (1000,658) and (858,800).
                                                        PointF[] fs = new PointF[5];
                                                        float f8 = Math.min((float) bitmap.getWidth(),
                                                                (float) bitmap.getHeight()) * 0.17F + f3;
                                                        // f9 is 30% of the leg, clamped between 4.5 and 20
                                                        // density units. In the example, 0.3*142 = 42.6 is
                                                        // clamped to 40 at density 2, and it sets how far
                                                        // the fold's curved edge starts from the cut corner.
                                                        float f9 = CoerceKt.coerceInFloat(0.3F * f8, f5, f6);
                                                        float f10 = bitmap.getWidth();
                                                        float f11 = bitmap.getHeight();
                                                        float f12 = f10 - f8;
                                                        float f13 = f11 - f8;
                                                        fs[0] = new PointF(0.0F, f11);
                                                        fs[1] = new PointF(0.0F, 0.0F);
                                                        fs[2] = new PointF(f10, 0.0F);
                                                        fs[3] = new PointF(f10, f13);
                                                        fs[4] = new PointF(f12, f11);
                                                        List list = Arrays.asList(fs);
                                                        // The fold outline points for the example are f14 =
                                                        // (898,658), f15 = (1000,658), f16 = (858,800) and
                                                        // f17 = (858,698). f18 = (858,658) is the inner
                                                        // corner, used as the curve's control point.
                                                        PointF f14 = new PointF(f12 + f9, f13);
                                                        PointF f15 = new PointF(f10, f13);
                                                        PointF f16 = new PointF(f12, f11);
                                                        PointF f17 = new PointF(f12, f13 + f9);
                                                        PointF f18 = new PointF(f12, f13);
                                                        Path path = new Path();
                                                        int i3 = 0;
                                                        // Turns the point list into a closed polygon: the
                                                        // first point starts the path and each later point
                                                        // adds a straight edge. The negative-index check
                                                        // guards the counter against int overflow; with five
                                                        // points it only takes the values 0 to 4.
                                                        for (Object o8 : list) {
                                                            int i4 = i3 + 1;
                                                            if (i3 < 0) {
                                                                ThrowHelper.throwIndexOverflow();
                                                                throw ExceptionFactory.createAndThrow();
                                                            }
                                                            PointF f19 = (PointF) o8;
                                                            float x = f19.x;
                                                            float y = f19.y;
                                                            if (i3 == 0) {
                                                                path.moveTo(x, y);
                                                            } else {
                                                                path.lineTo(x, y);
                                                            }
                                                            i3 = i4;
                                                        }
                                                        path.close();
                                                        // The clip is set before the source is drawn, so
                                                        // pixels in the cut-off corner keep whatever the
                                                        // freshly created bitmap held. Drawing first and
                                                        // clipping afterwards would leave the corner covered
                                                        // by the image.
                                                        canvas.clipPath(path);
                                                        canvas.drawBitmap(bitmap, 0.0F, 0.0F, null);
                                                        // The fold runs along the top edge of the corner
                                                        // box, down the diagonal, and up the left edge. It
                                                        // then curves back to its start with a quadratic
                                                        // bend toward the inner corner, so the shape sits
                                                        // exactly in the area the clip removed.
                                                        Path path1 = new Path();
                                                        path1.moveTo(f14.x, f14.y);
                                                        path1.lineTo(f15.x, f15.y);
                                                        path1.lineTo(f16.x, f16.y);
                                                        path1.lineTo(f17.x, f17.y);
                                                        path1.quadTo(f18.x, f18.y, f14.x, f14.y);
                                                        path1.close();
                                                        Paint paint = new Paint();
                                                        paint.setAntiAlias(true);
                                                        paint.setColor(color);
                                                        paint.setStyle(Paint.Style.FILL);
                                                        // Drawn after the bitmap, with anti-aliasing, in the
                                                        // colour resolved from intArg. The filled fold
                                                        // therefore sits on top of the cut edge.
                                                        canvas.drawPath(path1, paint);
                                                        OutputStream stream;
                                                        IOException e;
                                                        try {
                                                            if (false) {
                                                                throw (IOException) null;
                                                            }
                                                            // The output goes to secondArg's file. If the stream
                                                            // cannot be opened, the file is deleted and the
                                                            // branch returns null.
                                                            stream = ObjectHelpers.newFileOutputStream(file1);
                                                        } catch (IOException e1) {
                                                            e = e1;
                                                            file1.delete();
                                                            return null;
                                                        }
                                                        boolean z1;
                                                        try {
                                                            // If compression throws, the stream is closed with
                                                            // that throwable and it is rethrown. Only an
                                                            // IOException on that path is turned into deleting
                                                            // the output and returning null; any other throwable
                                                            // leaves invoke().
                                                            z1 = IteratorUtils2.compressBitmapToPng(bitmap1, stream);
                                                        } catch (Throwable e1) {
                                                            try {
                                                                throw e1;
                                                            } catch (Throwable e2) {
                                                                try {
                                                                    if (false) {
                                                                        throw (IOException) null;
                                                                    }
                                                                    CloseSuppressor.closeFinally(stream, e1);
                                                                    throw e2;
                                                                } catch (IOException e3) {
                                                                    e = e3;
                                                                    file1.delete();
                                                                    return null;
                                                                }
                                                            }
                                                        }
                                                        try {
                                                            // The stream is closed before the compression result
                                                            // is checked. A false result, or an IOException from
                                                            // close, deletes the partly written file and returns
                                                            // null. Success returns the same File object that
                                                            // was passed in secondArg.
                                                            stream.close();
                                                            if (!z1) {
                                                                file1.delete();
                                                                return null;
                                                            }
                                                            return file1;
                                                        } catch (IOException e1) {
                                                            e = e1;
                                                        }
                                                        file1.delete();
                                                        return null;
                                                    }
                                                }
                                            }
                                            return null;
                                        }
                                    case 6:
                                        try {
                                            // An intArg of exactly 1 launches firstArg's launcher;
                                            // any other value, including 0, launches secondArg's.
                                            // Both receive the same freshly built event and a null
                                            // input.
                                            EventTypes2 eventType = EventTypes2.DEFAULT;
                                            int i3 = EventFactory4Helper.getDefaultValue();
                                            ComposeEvent event = EventFactory4.createEvent(EventTypes3.DEFAULT, eventType, i3);
                                            if (intArg == 1) {
                                                ((ResultLauncher) firstArg).launch(null, event);
                                                break exit;
                                            }
                                            ((ResultLauncher) secondArg).launch(null, event);
                                            break exit;
                                        } catch (ActivityNotFoundException e) {
                                            ComposerUtils.invokeFunction0(thirdArg);
                                            break exit;
                                        }
                                    case 7:
                                        {
                                            ((QuadFunction) secondArg).invoke(intArg, firstArg, thirdArg, null);
                                            break exit;
                                        }
                                    case 8:
                                        // Kind 8 picks which suspend function receives the card.
                                        // For a card not being followed, secondArg is used via
                                        // checkFollow. For a followed card, the updateFollow tail
                                        // substitutes firstArg. Either way the call is
                                        // invokeWithIndex(card, chosen, intArg).
                                        kz = (CardDetailModel) thirdArg;
                                        if (kz.followStatus != FollowStatus2.FOLLOWSTATUSFOLLOWING) {
                                            target = secondArg;
                                            break checkFollow;
                                        }
                                        break updateFollow;
                                    case 9:
                                        {
                                            int count = intArg;
                                            // A progress fraction. When secondArg's boolean state
                                            // is true, the numerator is thirdArg's state read as
                                            // an int; otherwise it is firstArg's current position.
                                            // For example, 3 of 4 gives 0.75. A count of zero or
                                            // below returns 0 instead of dividing.
                                            fraction = count > 0
                                                    ? (float) (BooleanHelper.getBooleanState(secondArg) ? ComposerUtils.toInt(ObjectHelpers.getStateValue(thirdArg)) : ((PlaybackState3) firstArg).current)
                                                    / count : 0.0F;
                                            return fraction;
                                        }
                                    case 10:
                                        {
                                            // Kind 10 returns a pair of the paging key and cursor
                                            // when the next page should be requested, and null
                                            // otherwise. The list state comes from secondArg, the
                                            // paging state holder from firstArg, and the list of
                                            // items already shown from thirdArg.
                                            LazyListState state1 = (LazyListState) secondArg;
                                            LazyListLayoutInfo x = state1.getLayoutInfo();
                                            StateHolder31 stateHolder = (StateHolder31) firstArg;
                                            float f1 = AmaUi.outerSpacing;
                                            StateValue value = (StateValue) stateHolder.getValue();
                                            // An unscrolled list, with first index 0 and offset 0,
                                            // never requests a page here.
                                            if (state1.getFirstVisibleItemIndex() > 0 || state1.getFirstVisibleItemScrollOffset() > 0) {
                                                int i3 = state1.getFirstVisibleItemIndex();
                                                int i4 = intArg;
                                                // While the first visible index is at or before
                                                // intArg, the item at index intArg must be visible
                                                // and end within the viewport. For intArg 20, an
                                                // item 20 at offset 900 with size 150 against
                                                // viewport end 1000 is cut off, so the branch
                                                // returns null. Once the first visible index passes
                                                // intArg, this check is skipped.
                                                if (i3 <= i4) {
                                                    ListLayoutResult w = (ListLayoutResult) x;
                                                    List list = w.visibleItems;
                                                    if (list instanceof Collection && list.isEmpty()) {
                                                        return null;
                                                    }
                                                    Iterator iterator = list.iterator();
                                                    LazyItemInfo2 u1;
                                                    do {
                                                        if (!iterator.hasNext()) {
                                                            return null;
                                                        }
                                                        u1 = IteratorUtils2.nextCastItem(iterator);
                                                    } while (u1.index != i4 || u1.offset + u1.size > w.viewportEndOffset);
                                                }
                                                if (value != null) {
                                                    PagingInfo bl = value.pagingInfo;
                                                    // Requests only when the paging state holds exactly
                                                    // as many items as thirdArg's list, nothing is
                                                    // loading, refreshing or failed, and the server
                                                    // reported more pages. A size mismatch means the
                                                    // shown list and the paging state are out of step,
                                                    // so nothing is returned.
                                                    if (bl.items.size() == MathUtil.listSize(thirdArg) && !value.isLoading && !value.isRefreshing
                                                            && !value.hasError && bl.hasMore) {
                                                        return ComposerUtils.pairOf(value.key, bl.cursor);
                                                    }
                                                }
                                            }
                                            return null;
                                        }
                                    case 11:
                                        // Kind 11 uses the slot layout of the second constructor.
                                        // A followed card only writes its userId into thirdArg's
                                        // state. A card not followed goes through updateFollow,
                                        // which calls firstArg's suspend function with the card
                                        // and intArg.
                                        kz = (CardDetailModel) secondArg;
                                        if (kz.followStatus == FollowStatus2.FOLLOWSTATUSFOLLOWING) {
                                            state = (MutableState) thirdArg;
                                            text = kz.userId;
                                            state.setValue(text);
                                            break exit;
                                        }
                                        break updateFollow;
                                    case 12:
                                        {
                                            // Runs the suspend function on secondArg and intArg
                                            // first, then clears thirdArg's state to null, so the
                                            // state is reset only after the call has been issued.
                                            SuspendFunction2 function2 = (SuspendFunction2) firstArg;
                                            ComposeFactory.invokeWithIndex(secondArg, function2, intArg);
                                            state = (MutableState) thirdArg;
                                            text = null;
                                            state.setValue(text);
                                            break exit;
                                        }
                                    case 13:
                                        {
                                            // Kind 13 logs a search-results impression for the
                                            // current query and then opens firstArg's result.
                                            // intArg is the tapped position passed to the logger.
                                            CommentBoxController box = (CommentBoxController) thirdArg;
                                            int position13 = intArg;
                                            ObservableState searchState = box.searchState;
                                            List list = ((ChatSearchState) searchState.getValue()).results;
                                            ArrayList list1 = ComposerUtils.newArrayList();
                                            // list1 drops the SimpleItem entries. list2
                                            // additionally drops the MediaRecord entries, and
                                            // those MediaRecords are collected again from list1
                                            // into list5 further down.
                                            for (Object o8 : list) {
                                                if (!(o8 instanceof SimpleItem)) {
                                                    list1.add(o8);
                                                }
                                            }
                                            ArrayList list2 = ComposerUtils.newArrayList();
                                            for (Object o8 : list1) {
                                                if (!(o8 instanceof MediaRecord)) {
                                                    list2.add(o8);
                                                }
                                            }
                                            SearchImpressionLogger on = box.impressionLogger;
                                            String s1 = ((ChatSearchState) searchState.getValue()).query;
                                            String s2 = box.sessionId;
                                            // list3 and list4 are both built in one pass order
                                            // over list2, so entry i of the parsed-id list and
                                            // entry i of the target-type list describe the same
                                            // result. Reordering either loop would misalign them.
                                            ArrayList list3 = ListFactory2.withCapacityOf(list2);
                                            Iterator iterator = list2.iterator();
                                            while (iterator.hasNext()) {
                                                list3.add(MapFactory.parseLongValue(((Identifiable) iterator.next()).getId()));
                                            }
                                            ArrayList list4 = ListFactory2.withCapacityOf(list2);
                                            Iterator iterator1 = list2.iterator();
                                            while (iterator1.hasNext()) {
                                                list4.add(SearchResultLogger.resolveTargetType((Identifiable) iterator1.next()));
                                            }
                                            ArrayList list5 = ComposerUtils.newArrayList();
                                            for (Object o8 : list1) {
                                                if (o8 instanceof MediaRecord) {
                                                    list5.add(o8);
                                                }
                                            }
                                            // The MediaRecord ids are kept as returned by getId(),
                                            // unlike the other results, whose ids are parsed into
                                            // long values.
                                            ArrayList list6 = ListFactory2.withCapacityOf(list5);
                                            Iterator iterator2 = list5.iterator();
                                            while (iterator2.hasNext()) {
                                                list6.add(((Identifiable) iterator2.next()).getId());
                                            }
                                            SuggestionSource x = SuggestionSource.SUGGESTED;
                                            EntrySurface entrySurface = EntrySurface.INBOX;
                                            Boolean b;
                                            // The literal true is assigned to b and passed for two
                                            // consecutive arguments. The query and session id come
                                            // from the current search state and the controller.
                                            on.logResults(EventTypes.SEARCH_RESULTS, x, entrySurface, null, b = true, b, null, s1, s2, list3, list4,
                                                    list6, position13, true);
                                            // firstArg must be a MediaRecord. secondArg's
                                            // Function3 receives its id, an immutable copy of its
                                            // members gathered through addNonNullNext, and its
                                            // label.
                                            function3 = (Function3) secondArg;
                                            MediaRecord eed = (MediaRecord) (Identifiable) firstArg;
                                            value5 = eed.id;
                                            List list7 = eed.members;
                                            ArrayList list8 = ComposerUtils.newArrayList();
                                            Iterator iterator3 = list7.iterator();
                                            while (iterator3.hasNext()) {
                                                IteratorUtils2.addNonNullNext(list8, iterator3);
                                            }
                                            value6 = ImmutableListFactory.copyOf(list8);
                                            value7 = eed.label;
                                            function3.invoke(value5, value6, value7);
                                            break exit;
                                        }
                                    case 14:
                                        {
                                            // Kind 14 handles a profile badge tap. After updating
                                            // and logging, it breaks to finish, so secondArg is
                                            // invoked as a one-argument callback with the badge
                                            // model.
                                            ProfileTagController cs = (ProfileTagController) thirdArg;
                                            BadgeModel5 w = (BadgeModel5) firstArg;
                                            value3 = w;
                                            int i3 = intArg;
                                            NullChecks.requireNonNull(value3);
                                            String s1 = w.id;
                                            String s2 = w.title;
                                            // A badge without a title is reported under its name
                                            // instead.
                                            if (s2 == null) {
                                                s2 = w.name;
                                            }
                                            CommunityBadge2 v = BadgeFactory.fromModel(w);
                                            if (v != null) {
                                                // Only a badge that converts to a non-null community
                                                // badge is written into the per-session trend store,
                                                // keyed by that badge's own key.
                                                TrendStore.getInstance(cs.userSession).update(v, v.key);
                                            }
                                            UserSession session = cs.userSession;
                                            // The tag listener is notified only when this numeric
                                            // config flag is enabled for the session; the
                                            // analytics log below runs either way.
                                            if (ComposerUtils.isEnabled(ComposerUtils.getConfig(session), 36320833321646122L)) {
                                                cs.tagListener.onTagClicked(null, s2, "", s1, null, "tags");
                                            }
                                            // The profile id is parsed from its string form, and
                                            // intArg is logged as the tap position.
                                            ProfileTagAnalytics.logProfileTagTap(cs.analyticsModule, session, NumberParser2.parse(cs.profileId), LayoutInflaterUtils.wrap(s1), i3);
                                            break finish;
                                        }
                                    case 15:
                                        {
                                            // Kind 15 evaluates secondArg to get the attachment
                                            // and reads firstArg's state as a long. It returns the
                                            // computed touch position boxed in a LongValue2 rather
                                            // than Unit.
                                            DensityScope hs = (DensityScope) thirdArg;
                                            Function0 function2 = (Function0) secondArg;
                                            int i3 = intArg;
                                            MutableState state1 = (MutableState) firstArg;
                                            long l = ReactionNuxTouchKt.computeTouchPosition((Attachment2) function2.invoke(), hs, i3,
                                                    SnapshotValueHelper.getLongValue(state1));
                                            return new LongValue2(l);
                                        }
                                    case 16:
                                        {
                                            // Kind 16 calls secondArg with the suggested user's id
                                            // and a fixed source string, logs the profile open
                                            // with the click context, then navigates. intArg is
                                            // carried into the profile request.
                                            SuspendFunction2 function2 = (SuspendFunction2) secondArg;
                                            CardDetailModel kz1 = (CardDetailModel) firstArg;
                                            String s1 = kz1.userId;
                                            function2.invoke(s1, "suggested_user_sheet_profile_nav");
                                            SuggestionState k = (SuggestionState) thirdArg;
                                            int i3 = intArg;
                                            ProfileNavLogger v = ProfileNavLogger.INSTANCE;
                                            UserSession session = k.userSession;
                                            AdClickContext q = k.clickContext;
                                            v.logProfileOpen(session, q, s1);
                                            k.navigator.navigate(kz1.toProfileRequest(q, SuggestionKey.of(Constants2.PROFILE_KEY), i3), Constants2.DEFAULT_MODE);
                                            break exit;
                                        }
                                    case 17:
                                        {
                                            // Both boolean flows must be true. Otherwise the
                                            // branch returns false without reading the list. When
                                            // both hold, it collects the total item count and the
                                            // index of the last visible item, then leaves the
                                            // switch for the shared near-end check.
                                            boolean z1 = BooleanHelper.getBooleanFlow(secondArg);
                                            flag = false;
                                            if (z1 && BooleanHelper.getBooleanFlow(firstArg)) {
                                                LazyListState state1 = (LazyListState) thirdArg;
                                                limit = CollectionUtils.getLazyListItem(state1).totalItemsCount;
                                                ListItem10 w = (ListItem10) ListUtils4.lastOrNull(ActionStateHelper.getLazyItems(state1));
                                                if (w != null) {
                                                    position = ((LazyItemInfo2) w).index;
                                                    break;
                                                }
                                                // With no visible items the position falls back to
                                                // 0, so only a margin covering the whole list can
                                                // report true.
                                                position = 0;
                                                break;
                                            }
                                            return flag;
                                        }
                                    case 18:
                                        {
                                            boolean z1 = BooleanHelper.getBooleanFlow(secondArg);
                                            flag = false;
                                            if (z1 && BooleanHelper.getBooleanFlow(firstArg)) {
                                                // Same as kind 17, but it reads a LazyGridState. The
                                                // position comes from the grid layout-info helper,
                                                // falling back to 0 when that helper returns null.
                                                LazyGridState state1 = (LazyGridState) thirdArg;
                                                limit = CollectionUtils.getGridItem(state1).totalItemsCount;
                                                GridItemInfo2 nyl = UiHelpers2.getGridLayoutInfo(state1);
                                                if (nyl != null) {
                                                    position = ((GridItemInfoImpl) nyl).index;
                                                    break;
                                                }
                                                position = 0;
                                                break;
                                            }
                                            return flag;
                                        }
                                    case 19:
                                        {
                                            ((Dismisser) thirdArg).dismiss();
                                            // The dismisser runs before the suspend function is
                                            // called with the suggestion's key and intArg, so the
                                            // sheet is closed before the callback starts.
                                            SuspendFunction2 function2 = (SuspendFunction2) firstArg;
                                            ComposeFactory.invokeWithIndex(((KeyedValue) (SuggestionItem) secondArg).key, function2, intArg);
                                            break exit;
                                        }
                                    case 20:
                                        // Kind 20 runs secondArg's Function0 only when thirdArg's
                                        // state holds a non-null value. It then always calls
                                        // firstArg with intArg boxed through the callFunction
                                        // tail.
                                        if (ObjectHelpers.getStateValue(thirdArg) != null) {
                                            ComposerUtils.invokeFunction0(secondArg);
                                        }
                                        function = (Function1) firstArg;
                                        expected = intArg;
                                        result = expected;
                                        break callFunction;
                                    case 21:
                                        {
                                            // Kind 21 returns true when thirdArg's preset list
                                            // contains an entry matching the filter in secondArg.
                                            // Preset fields from an optional override preset take
                                            // the place of the filter's own values.
                                            FilterType2 filter = (FilterType2) secondArg;
                                            int i3 = intArg;
                                            List list = (List) thirdArg;
                                            // The override is the entry of firstArg's list at
                                            // position intArg. When getOrNull finds none, each
                                            // comparison falls back to the filter's fields.
                                            PresetModel erq = (PresetModel) ListUtils4.getOrNull((List) firstArg, i3);
                                            Iterator iterator = list.iterator();
                                            while (true) {
                                                boolean hasNext = iterator.hasNext();
                                                String s1 = null;
                                                if (!hasNext) {
                                                    break;
                                                }
                                                Object o8;
                                                Object o9 = o8 = iterator.next();
                                                PresetModel erq1 = (PresetModel) o8;
                                                // The type is always compared with the filter's
                                                // type, never with the override's.
                                                if (!erq1.type.equals(filter.type)) {
                                                    continue;
                                                }
                                                String s2 = erq1.name;
                                                String s3;
                                                // The expected name is the override's name when
                                                // present, otherwise the filter's. Count, mode,
                                                // style and strength below follow the same
                                                // override-then-filter rule.
                                                if (erq == null || (s3 = erq.name) == null) {
                                                    s3 = filter.name;
                                                }
                                                if (!NullChecks.areEqual(s2, s3)) {
                                                    continue;
                                                }
                                                Number number = erq1.count;
                                                int intValue;
                                                Number number1;
                                                if (erq != null && (number1 = erq.count) != null) {
                                                    intValue = number1.intValue();
                                                } else {
                                                    intValue = filter.count;
                                                }
                                                if (number == null || number.intValue() != intValue) {
                                                    continue;
                                                }
                                                Number number2 = erq1.mode;
                                                int intValue1;
                                                Number number3;
                                                if (erq != null && (number3 = erq.mode) != null) {
                                                    intValue1 = number3.intValue();
                                                } else {
                                                    intValue1 = filter.mode;
                                                }
                                                if (number2 == null || number2.intValue() != intValue1
                                                        || !erq1.style.equals(erq != null ? erq.style : PresetFactory.toStyle(filter.style))) {
                                                    continue;
                                                }
                                                // The tag has no filter fallback. Without an
                                                // override or an override tag the expected tag stays
                                                // null, so only a preset whose tag equals null under
                                                // areEqual can match.
                                                String s4 = erq1.tag;
                                                if (erq != null) {
                                                    String s5 = erq.tag;
                                                    if (s5 != null) {
                                                        s1 = s5;
                                                    }
                                                }
                                                if (!NullChecks.areEqual(s4, s1)) {
                                                    continue;
                                                }
                                                List list1 = erq1.values;
                                                List list2;
                                                // An override with an empty values list counts as
                                                // absent. The filter's values are then mapped
                                                // element by element into a new list before being
                                                // compared with equals.
                                                if (erq == null || (list2 = erq.values).isEmpty()) {
                                                    List list3 = filter.values;
                                                    ArrayList list4 = ListFactory2.withCapacityOf(list3);
                                                    list2 = list4;
                                                    Iterator iterator1 = list3.iterator();
                                                    while (iterator1.hasNext()) {
                                                        BooleanUtils.addMappedNext(list4, iterator1);
                                                    }
                                                }
                                                if (!list1.equals(list2)) {
                                                    continue;
                                                }
                                                Float f1 = erq1.strength;
                                                float floatValue;
                                                Number number4;
                                                if (erq != null && (number4 = erq.strength) != null) {
                                                    floatValue = number4.floatValue();
                                                } else {
                                                    floatValue = filter.strength;
                                                }
                                                // Strength is the last test. A preset that reaches
                                                // the next step has passed every field.
                                                if (!NullChecks.floatEquals(f1, floatValue)) {
                                                    continue;
                                                }
                                                // Returns true for the first preset that matches
                                                // every field. If the loop runs out, the branch
                                                // returns false.
                                                if (o9 != null) {
                                                    boolean z1 = true;
                                                    return z1;
                                                }
                                                break;
                                            }
                                            flag = false;
                                            return flag;
                                        }
                                    case 22:
                                        {
                                            // Kind 22 opens a product pivot list for the tapped
                                            // column in secondArg. It uses the adapter in
                                            // thirdArg, the section in firstArg and the position
                                            // in intArg.
                                            ColumnSpec h = (ColumnSpec) secondArg;
                                            GridHeaderState tyb = h.header;
                                            boolean z1 = tyb instanceof TileListExtra;
                                            String s1 = null;
                                            TileListExtra qj;
                                            // The header contributes a display name only when it
                                            // is a TileListExtra; any other header leaves the name
                                            // null, and the bundle then omits it.
                                            if (z1) {
                                                qj = (TileListExtra) tyb;
                                            } else {
                                                qj = null;
                                            }
                                            MiniPdpAdapter hx = (MiniPdpAdapter) thirdArg;
                                            String s2 = h.itemId;
                                            if (qj != null) {
                                                s1 = qj.displayName;
                                            }
                                            List list = h.products;
                                            ContentSection2 p = (ContentSection2) firstArg;
                                            int i3 = intArg;
                                            Integer integer = h.sectionIndex;
                                            // The item click handler is built before the
                                            // availability check, so it exists even when no
                                            // fragment is shown.
                                            Function3 function2 = MiniPdpAdapter.createItemClickHandler(p, hx, integer, s2, new FetchAction(hx, 35), i3,
                                                    false);
                                            String s3 = h.title;
                                            Integer integer1 = i3;
                                            SurfaceType2 trr = MiniPdpAdapter.toTrrSurface(h.surface);
                                            GarvoriaHost garvoriaHost = hx.garvoriaHost;
                                            // The pivot handler is null when the adapter has no
                                            // garvoria host, but the fragment is still built.
                                            ProductPivotHandler nuf = garvoriaHost == null ? null
                                                    : new ProductPivotHandler(trr, p, hx, integer1, integer, garvoriaHost, s2, s3, 0);
                                            // When the adapter's host reports itself unavailable,
                                            // nothing is built or shown, and the branch just
                                            // returns Unit.
                                            if (!hx.host.isUnavailable()) {
                                                AnalyticsLogger f1 = hx.analyticsLogger;
                                                long longValue;
                                                Number number;
                                                // Without an analytics logger, or with one lacking a
                                                // product item id, the id argument is 0.
                                                if (f1 != null && (number = f1.productItemId) != null) {
                                                    longValue = number.longValue();
                                                } else {
                                                    longValue = 0L;
                                                }
                                                String s4 = hx.argumentValue;
                                                String s5 = hx.entrypoint;
                                                ProductDataProvider cjb = hx.dataProvider;
                                                AbstractFeedSource l = cjb.getFeedSource();
                                                String s6;
                                                // The feed source's field is read by a numeric key
                                                // and becomes an optional bundle entry; a missing
                                                // feed source leaves it out.
                                                if (l != null) {
                                                    s6 = l.fields.getString(-1938614671);
                                                } else {
                                                    s6 = null;
                                                }
                                                boolean z2 = hx.isAd;
                                                String s7;
                                                // Keep the value only when it is non-empty and made of digits.
                                                digitScan: {
                                                    if (z2) {
                                                        s7 = cjb.fields.getString(3136215);
                                                        if (s7 != null) {
                                                            int length = s7.length();
                                                            if (length > 0) {
                                                                int i4 = 0;
                                                                // The scan leaves the block with the value kept only
                                                                // after every character is a digit. For "4071" it
                                                                // reaches index 4 and keeps it; for "40x1" it stops
                                                                // at index 2 and falls through to null. A non-ad
                                                                // item never reads the field.
                                                                while (Character.isDigit(s7.charAt(i4))) {
                                                                    if (++i4 >= length) {
                                                                        break digitScan;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                        s7 = null;
                                                    } else {
                                                        s7 = null;
                                                    }
                                                }
                                                AnalyticsLogger f2 = hx.analyticsLogger;
                                                // The product list, argument value, entrypoint and
                                                // item id are checked before the fragment is
                                                // created, so a missing one fails here rather than
                                                // inside the fragment.
                                                NullChecks.requireNonNullValue(list);
                                                NullChecks.checkStringNotNull(s4);
                                                NullChecks.checkEntrypointNotNull(s5);
                                                NullChecks.checkIdNotNull(s2);
                                                ProductPivotListFragment fragment = new ProductPivotListFragment();
                                                fragment.products = list;
                                                fragment.pivotHandler = nuf;
                                                fragment.itemClickHandler = function2;
                                                fragment.analyticsLogger = f2;
                                                // Display name, ad tracking token and the digit-only
                                                // value are added only when non-null. Product item
                                                // id, argument value, entrypoint, item id and the ad
                                                // flag are always written.
                                                Bundle bundle = ObjectHelpers.newBundle();
                                                if (s1 != null) {
                                                    bundle.putString("display_name", s1);
                                                }
                                                bundle.putLong("product_item_id", longValue);
                                                bundle.putString(StringDecoder2.decodeDefault(), s4);
                                                bundle.putString("entrypoint", s5);
                                                bundle.putString(StringTable2.getString(2), s2);
                                                if (s6 != null) {
                                                    bundle.putString("ad_tracking_token", s6);
                                                }
                                                bundle.putBoolean(StringTable.get(580), z2);
                                                if (s7 != null) {
                                                    bundle.putString(StringTable.get(1898), s7);
                                                }
                                                fragment.setArguments(bundle);
                                                Fragment mParentFragment = hx.fragment.mParentFragment;
                                                // A parent that is a ParentFragmentMarker gets no
                                                // transaction here. Any other parent, or none at
                                                // all, has the fragment committed through a
                                                // transaction helper built from the adapter's
                                                // activity and session.
                                                if (!(mParentFragment instanceof ParentFragmentMarker) || mParentFragment == null) {
                                                    FragmentActivity activity = hx.activity;
                                                    UserSession session = hx.userSession;
                                                    FragmentTransactionHelper v = new FragmentTransactionHelper(activity, session);
                                                    v.setFragment(null, fragment);
                                                    v.prepare();
                                                    v.commit();
                                                }
                                            }
                                            break exit;
                                        }
                                    case 23:
                                        {
                                            // Kind 23 builds an item event from firstArg's source,
                                            // position intArg, and the size of thirdArg's item
                                            // list. It then hands the event to secondArg through
                                            // the callFunction tail.
                                            function = (Function1) secondArg;
                                            SectionSource bb = (SectionSource) firstArg;
                                            int i3 = intArg;
                                            int size = ((SectionList) thirdArg).items.size();
                                            Integer integer = Constants2.DEFAULT_TYPE;
                                            SectionItemEvent ktb = new SectionItemEvent();
                                            result = ktb;
                                            ktb.source = bb;
                                            ktb.index = i3;
                                            ktb.count = size;
                                            ktb.type = integer;
                                            // The volatile write comes after all field stores, so
                                            // under the Java memory model those stores are ordered
                                            // before anything that follows, including passing the
                                            // event on.
                                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                            break callFunction;
                                        }
                                    case 24:
                                        {
                                            // Identical to kind 23 except that it builds a click
                                            // event rather than an item event.
                                            function = (Function1) secondArg;
                                            SectionSource bb = (SectionSource) firstArg;
                                            int i3 = intArg;
                                            int size = ((SectionList) thirdArg).items.size();
                                            Integer integer = Constants2.DEFAULT_TYPE;
                                            SectionItemClickEvent ktc = new SectionItemClickEvent();
                                            result = ktc;
                                            ktc.source = bb;
                                            ktc.index = i3;
                                            ktc.count = size;
                                            ktc.type = integer;
                                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                            break callFunction;
                                        }
                                    case 25:
                                        {
                                            // Kind 25 returns a fractional page position for a
                                            // pager-like list. It finds the visible item nearest
                                            // the viewport centre and adds how far that centre is
                                            // from the item's centre, measured in item widths.
                                            LazyListState state1 = (LazyListState) thirdArg;
                                            int i3 = intArg;
                                            int i4 = ComposerHelpers.lastIndex((List) secondArg);
                                            Object o8 = firstArg;
                                            ListLayoutResult w = CollectionUtils.getLazyListItem(state1);
                                            // For a viewport from 0 to 1000 the centre is 500.
                                            float f1 = (w.viewportStartOffset + w.viewportEndOffset) / 2.0F;
                                            Iterator iterator = w.visibleItems.iterator();
                                            Object o9;
                                            // Find the visible item whose center is closest to the viewport center.
                                            if (!iterator.hasNext()) {
                                                o9 = null;
                                            } else {
                                                o9 = iterator.next();
                                                if (iterator.hasNext()) {
                                                    LazyItemInfo2 u1 = (LazyItemInfo2) (ListItem10) o9;
                                                    float f2 = CollectionUtils.absDifference(u1.offset + u1.size / 2.0F, f1);
                                                    do {
                                                        Object o10;
                                                        Object o11 = o10 = iterator.next();
                                                        LazyItemInfo2 u2 = (LazyItemInfo2) (ListItem10) o10;
                                                        float f3 = CollectionUtils.absDifference(u2.offset + u2.size / 2.0F, f1);
                                                        // The comparison is strict, so when two items are
                                                        // equally close the earlier one in the visible list
                                                        // is kept.
                                                        if (Float.compare(f2, f3) > 0) {
                                                            o9 = o11;
                                                            f2 = f3;
                                                        }
                                                    } while (iterator.hasNext());
                                                }
                                            }
                                            ListItem10 w1 = (ListItem10) o9;
                                            if (w1 != null) {
                                                LazyItemInfo2 u1 = (LazyItemInfo2) w1;
                                                int i5 = u1.size;
                                                // An item of size zero would divide by zero, so it
                                                // is treated like having no visible item, and intArg
                                                // is returned.
                                                if (i5 != 0) {
                                                    float f2 = o8 == LayoutDir.Ltr ? 1.0F : -1.0F;
                                                    float f3 = u1.offset;
                                                    float f4 = i5;
                                                    // Continuing the example, item 2 at offset 300 with
                                                    // size 300 has its centre at 450. The result is 2 +
                                                    // (500 - 450)/300 ≈ 2.17 when firstArg is Ltr, or ≈
                                                    // 1.83 otherwise. It is clamped to between 0 and the
                                                    // last index of secondArg's list.
                                                    fraction = CoerceKt.coerceInFloat(u1.index + f2 * (f1 - (f3 + f4 / 2.0F)) / f4, 0.0F, i4);
                                                    return fraction;
                                                }
                                            }
                                            // With no visible items, or a zero-sized nearest item,
                                            // the fallback position is intArg itself.
                                            fraction = i3;
                                            return fraction;
                                        }
                                    case 26:
                                        {
                                            // Kind 26 handles a tap on a music search row. Nothing
                                            // happens unless the track is available in this
                                            // context and the adapter's click gate allows this
                                            // click.
                                            View view = ((ViewHolderBase) secondArg).itemView;
                                            Context context = ViewUtils.getContext(view);
                                            ListItem5 i3 = (ListItem5) firstArg;
                                            if (TrackChecks.isAvailable(context, i3)) {
                                                MusicSearchAdapter v = (MusicSearchAdapter) thirdArg;
                                                if (v.clickGate.allowClick(view, i3)) {
                                                    SelectionStore v1;
                                                    // Multi-select mode applies only when it is enabled
                                                    // and a selection store exists. Otherwise the
                                                    // single-select path below is used.
                                                    if (v.multiSelectEnabled && (v1 = v.selectionStore) != null) {
                                                        // The selection state is read before toggling. A
                                                        // track that is unselected and not selectable shows
                                                        // a toast and stays unselected.
                                                        boolean z1 = v1.isSelected(i3);
                                                        if (!z1 && !SelectionRules.isSelectable(i3)) {
                                                            ToastUtils.show(v.context, 2131966822);
                                                            break exit;
                                                        }
                                                        if (v1.isSelected(i3)) {
                                                            v1.deselect(i3);
                                                        } else {
                                                            v1.select(i3);
                                                        }
                                                        // Deselecting a track resets the preview and skips
                                                        // logging. Newly selecting one falls through to the
                                                        // select log below.
                                                        if (z1) {
                                                            AudioPreviewViewModel.resetState(v.previewViewModel, false);
                                                            break exit;
                                                        }
                                                    } else if (v.previewViewModel.isPreviewing(i3)) {
                                                        MusicSearchLogger g = v.logger;
                                                        String s1 = MusicSearchAdapter.getPlaylistId(v);
                                                        String s2 = MusicSearchAdapter.getPlaylistDisplayName(v);
                                                        Integer integer = intArg + 1;
                                                        g.logPreviewSelect(ChatTarget.SELECTED, i3, integer, s1, s2);
                                                        break exit;
                                                    }
                                                    // Reached for a first tap in single-select mode and
                                                    // for a new selection in multi-select mode. Like the
                                                    // preview log, it passes a one-based position.
                                                    MusicSearchLogger g = v.logger;
                                                    String s1 = MusicSearchAdapter.getPlaylistId(v);
                                                    String s2 = MusicSearchAdapter.getPlaylistDisplayName(v);
                                                    g.logSelect(i3, intArg + 1, s1, s2);
                                                }
                                            }
                                            break exit;
                                        }
                                    case 27:
                                        {
                                            // Kind 27 stores the grid cell's coordinates under its
                                            // id. For a three-column grid, index 7 gives row 7/3 =
                                            // 2 and column 7%3 = 1. Breaking finish then passes
                                            // the id to secondArg's callback.
                                            ResultHolder dn = (ResultHolder) thirdArg;
                                            String s1 = ((GridCell) firstArg).id;
                                            value3 = s1;
                                            int i3 = intArg;
                                            String s2 = StringUtils2.formatPair("[", ",", "]", i3 / 3, i3 % 3);
                                            NullChecks.requireNonNull(value3);
                                            dn.store.put(s1, s2);
                                            break finish;
                                        }
                                    case 28:
                                        {
                                            // Kind 28 returns whether product tags should show for
                                            // secondArg's media. When they should, it also records
                                            // a dwell state for that media. The gate's prefetch
                                            // runs before eligibility is checked.
                                            UserSession session = ((UserSessionHolder13) thirdArg).userSession;
                                            ProductTagGate.prefetch(session);
                                            MediaItem12 media1 = (MediaItem12) secondArg;
                                            boolean z1;
                                            if (ProductTagGate.isEligible(session, media1)) {
                                                // With intArg equal to -1 the block check uses the
                                                // media itself. Any other value uses its root media.
                                                boolean z2 = DwellRules.isBlocked(media1.getField(-94103641, "itas-android"), session,
                                                        intArg != -1 ? MediaUtils.getRootMedia(session, media1) : media1, (EventPayload2) firstArg);
                                                z1 = true;
                                                if (z2) {
                                                    z1 = false;
                                                }
                                            } else {
                                                z1 = false;
                                            }
                                            Boolean b = z1;
                                            // The dwell update always targets the root media's id,
                                            // and it is skipped when the thread flag read from
                                            // that media is set or no dwell store exists for the
                                            // session.
                                            if (z1) {
                                                MediaItem12 media2 = MediaUtils.getRootMedia(session, media1);
                                                String s1 = media2.getId();
                                                boolean z2 = ThreadFlags.isSet(ThreadFlagReader.read(media2));
                                                FieldEnum mfy = FieldEnum.PRODUCT_TAGS;
                                                DwellState im = DwellState.DWELL_NOT_REACHED;
                                                if (!z2) {
                                                    DwellStateStore zla = DwellStateStore.getInstance(session);
                                                    if (zla != null) {
                                                        Pair2 u1 = ComposerUtils.pairOf(ContentSurface.FEED, s1);
                                                        java.util.Map map = zla.records;
                                                        // The records map is the lock. Removing the pending
                                                        // key and the read-modify-write of the record happen
                                                        // under it, so other code that synchronizes on the
                                                        // same map sees them as one step.
                                                        synchronized (map) {
                                                            zla.pendingKeys.remove(u1);
                                                            DwellRecord e = (DwellRecord) map.get(u1);
                                                            guard: {
                                                                Throwable e1;
                                                                // A missing record is replaced by an empty one with
                                                                // no keys and no states, so the state check below
                                                                // always writes for new media.
                                                                if (e == null) {
                                                                    EmptySet2 v = EmptySet2.INSTANCE;
                                                                    EmptyMap2 n = EmptyMap2.INSTANCE;
                                                                    e = new DwellRecord(0);
                                                                    e.keys = v;
                                                                    e.states = n;
                                                                    try {
                                                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                                    } catch (Throwable e2) {
                                                                        e1 = e2;
                                                                        break guard;
                                                                    }
                                                                }
                                                                java.util.Map map1 = e.states;
                                                                DwellState im1 = (DwellState) map1.get(mfy);
                                                                // Only a missing product-tag state, or one whose
                                                                // level is below 3, is set to DWELL_NOT_REACHED; a
                                                                // level of 3 or above is left untouched.
                                                                if (im1 == null || 3 > im1.level) {
                                                                    java.util.Map map2 = ActionStateHelper.putMapEntry(mfy, im, map1);
                                                                    java.util.Set set = e.keys;
                                                                    NullChecks.requireNonNull(set);
                                                                    NullChecks.requireNonNullValue(map2);
                                                                    // The stored record is replaced by a new DwellRecord
                                                                    // holding map2 and the same key set, rather than
                                                                    // being edited in place.
                                                                    DwellRecord e2 = new DwellRecord(0);
                                                                    e2.keys = set;
                                                                    e2.states = map2;
                                                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                                    map.put(u1, e2);
                                                                }
                                                                try {
                                                                    return b;
                                                                } catch (Throwable e2) {
                                                                    e1 = e2;
                                                                }
                                                            }
                                                            throw new IllegalMonitorStateException();
                                                        }
                                                    }
                                                }
                                            }
                                            return b;
                                        }
                                    case 29:
                                        {
                                            // Kind 29 logs a fetch failure whose message counts
                                            // intArg + 1 attempts, so an intArg of 2 reports 3.
                                            // The source comes from thirdArg.
                                            int i3 = intArg + 1;
                                            String s1 = StringBuilderHelper.appendAndBuild(thirdArg, " attempts (source=",
                                                    ComposerUtils.newBuilder(i3, "Fetch failed after "));
                                            Throwable e = (Throwable) secondArg;
                                            value3 = e;
                                            Logger9.error("SUBSBenefitFetcher", s1, e);
                                            value4 = firstArg;
                                            // Breaking logError skips the finish tail, so
                                            // firstArg, not secondArg, is the callback, and it
                                            // receives the throwable.
                                            break logError;
                                        }
                                    case 30:
                                        {
                                            // Kind 30 logs an item click with intArg as its
                                            // absolute position, then navigates to the purchase
                                            // sheet for thirdArg's id without the second
                                            // navigation flag.
                                            AnalyticsLogger6 iw = (AnalyticsLogger6) secondArg;
                                            int i3 = intArg;
                                            NullChecks.checkIndex(iw, 0);
                                            PermissionKeys.logEvent(AnalyticsEventName.ITEM_CLICK, iw, MapFactory2.mapOf("absolute_position", String.valueOf(i3)));
                                            NavigationController kju = (NavigationController) firstArg;
                                            String s1 = ((PreapprovalItem) thirdArg).id;
                                            NullChecks.checkIndex(s1, 0);
                                            PreapprovedPurchaseSheetKey key = new PreapprovedPurchaseSheetKey();
                                            key.id = s1;
                                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                            kju.navigate(key, false);
                                            break exit;
                                        }
                                    case 31:
                                        {
                                            // Kind 31 logs a link click with the payload, the
                                            // index and the link's url before notifying the
                                            // listener. Both firstArg and thirdArg pass through
                                            // requireValue before use.
                                            AnalyticsEvent3 p = ResultFactory.successResult(LinkEvents.CLICK);
                                            p.setPayload((TextPayload) ComposerUtils.requireValue(thirdArg));
                                            int i3 = intArg;
                                            p.addExtra("index", String.valueOf(i3));
                                            NameState aq = (NameState) secondArg;
                                            p.addExtra("url", aq.url);
                                            p.log();
                                            ((LinkClickListener) ComposerUtils.requireValue(firstArg)).onLinkClicked(aq, i3);
                                            break exit;
                                        }
                                    case 32:
                                        {
                                            // Kind 32 does nothing when thirdArg already equals
                                            // intArg. Otherwise, including when thirdArg is null,
                                            // it sets the chat session's state to 1 and then calls
                                            // firstArg with intArg.
                                            Number number = (Number) thirdArg;
                                            expected = intArg;
                                            if (number != null && number.intValue() == expected) {
                                                break exit;
                                            }
                                            ((ChatSession2) secondArg).setState(1);
                                            function = (Function1) firstArg;
                                            result = expected;
                                            break callFunction;
                                        }
                                    case 33:
                                        // Kind 33 builds a parse error message. The "got" text is
                                        // firstArg's characters from intArg up to the dispatcher's
                                        // position; for "abc=d" with intArg 3 and position 4 it is
                                        // "=". An intArg beyond that position makes subSequence
                                        // throw.
                                        return StringUtils2.concat("Expected ", ((ExpectedToken) thirdArg).description, " but got ",
                                                ((CharSequence) firstArg).subSequence(intArg, ((ActionDispatcher37) secondArg).position).toString());
                                    default:
                                        {
                                            // Calls firstArg with secondArg, intArg boxed, and
                                            // thirdArg converted to an immutable list.
                                            function3 = (Function3) firstArg;
                                            value5 = secondArg;
                                            value6 = intArg;
                                            value7 = ViewUtils.toImmutableList((List) thirdArg);
                                            function3.invoke(value5, value6, value7);
                                            break exit;
                                        }
                                }
                                // Cases 17 and 18: true once the last visible item is near the end of the list.
                                int i3 = intArg;
                                // Reached only from kinds 17 and 18. With 20 items and a margin of
                                // 3, the threshold is 20 - 3 - 1 = 16, so a last visible index of
                                // 15 gives false and 16 gives true. An empty list always gives
                                // false.
                                if (limit <= 0 || position < limit - i3 - 1) {
                                    return flag;
                                }
                                flag = true;
                                return flag;
                            }
                            // Reached by breaking finish (kinds 14 and 27): secondArg becomes the
                            // callback for value3.
                            value4 = secondArg;
                        }
                        // Reached by breaking logError (kind 29) or by falling out of finish. The
                        // one-argument callback in value4 receives value3.
                        ObjectHelpers.invokeFunction1(value4, value3);
                        break exit;
                    }
                    // Reached by breaking updateFollow (kinds 8 and 11): firstArg becomes the
                    // suspend function.
                    target = firstArg;
                }
                // Kind 8 reaches this through checkFollow or updateFollow, kind 11 only through
                // updateFollow. The card is passed to the chosen suspend function with intArg.
                ComposeFactory.invokeWithIndex(kz, (SuspendFunction2) target, intArg);
                break exit;
            }
            // Reached from kinds 0, 20, 23, 24 and 32 with the function and value each of them
            // prepared.
            function.invoke(result);
        }
        // Every branch that does not return its own value ends here with Unit.
        return Unit.INSTANCE;
    }
}
