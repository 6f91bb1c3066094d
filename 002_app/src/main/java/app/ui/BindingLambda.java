/*
 * Implements a two-argument callable whose behaviour is picked by an integer case id fixed at
 * construction, working on two captured objects, arg0 and arg1, whose types depend on that id. Ids
 * 0 to 7 pass a named value to a filter host in arg0 and wrap any failure with a message naming
 * the filter read from arg1. Most other ids take an owner and a view, configure the view from
 * captured binder, config or environment state, and return a FunctionHolder around a follow-up
 * action built from the same objects. Ids 23, 30, 31 and 33 run side work and return Unit, and id
 * 29 sends a request. Several text ids read binder metrics that id 21 stores, so id 21 has to run
 * before them.
 */
package app.ui;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.primitive.textinput.TextInputView;
import com.dalnera.barcelona.R;

import dalvik.annotation.optimization.NeverInline;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import X.C4S;
import X.HiB;
import X.KZz;
import X.KvJ;
import X.NcH;
import X._196;
import X._6jZ;

public final class BindingLambda extends _6jZ implements SuspendFunction2 {
    /**
     * Selects the branch in invoke; ids 0 to 33 each have their own branch, and any value outside
     * that range takes the badge branch.
     */
    public final int $$class_id;
    /**
     * Captured operands whose types change with the case id, for example the filter host and its
     * FilterChainHolder for ids 0 to 7, or the binder and text config for the text ids.
     */
    public final Object arg0;
    public final Object arg1;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every throwable leaves through the outer catch unchanged, including checked ones such as
        // the IOException from id 29, because rethrow throws the same object.
        try {
            int i = this.$$class_id;
            if (i == 0) {
                String str = (String) obj;
                String str2 = StringCasts.castToStringChecked(obj2, str);
                try {
                    ((SubFilterHost) this.arg0).setTextureInputPath(str, str2);
                    return Unit.INSTANCE;
                } catch (Exception e) {
                    // The message joins the method name, the filter name read from arg1 through
                    // filterName and the key, with the original exception as cause; arg1 must
                    // therefore be a FilterChainHolder for every id from 0 to 7.
                    throw _196.A0k("setTextureInputPath() failed! Filter: ", filterName(this), str, e);
                }
            } else if (i == 1) {
                // Value and key conversions happen outside the inner try, here and in ids 0 to 7
                // generally, so their failures are not wrapped with the filter message.
                float unboxFloat = CollectionUtils4.unboxFloat(obj2);
                String str3 = (String) obj;
                C4S.A0Y(str3);
                try {
                    ((SubFilterHost) this.arg0).setFloatParameter(str3, unboxFloat);
                    return Unit.INSTANCE;
                } catch (Exception e2) {
                    throw _196.A0k("setFloatParameter() failed! Filter: ", filterName(this), str3, e2);
                }
            } else if (i == 2) {
                float[] fArr = (float[]) obj2;
                String str4 = (String) obj;
                C4S.A0Y(str4);
                C4S.A0Z(fArr);
                try {
                    ((SubFilterHost) this.arg0).setFloatArrayParameter(str4, fArr);
                    return Unit.INSTANCE;
                } catch (Exception e3) {
                    throw _196.A0k("setFloatArrayParameter() failed! Filter: ", filterName(this), str4, e3);
                }
            } else if (i == 3) {
                byte[] bArr = (byte[]) obj2;
                String str5 = (String) obj;
                C4S.A0Y(str5);
                C4S.A0Z(bArr);
                try {
                    ((SubFilterHost) this.arg0).setByteArrayParameter(str5, bArr);
                    return Unit.INSTANCE;
                } catch (Exception e4) {
                    throw _196.A0k("setByteArrayParameter() failed! Filter: ", filterName(this), str5, e4);
                }
            } else if (i == 4) {
                int[] iArr = (int[]) obj2;
                String str6 = (String) obj;
                C4S.A0Y(str6);
                C4S.A0Z(iArr);
                try {
                    ((SubFilterHost) this.arg0).setIntArrayParameter(str6, iArr);
                    return Unit.INSTANCE;
                } catch (Exception e5) {
                    throw _196.A0k("setIntArrayParameter() failed! Filter: ", filterName(this), str6, e5);
                }
            } else if (i == 5) {
                String str7 = (String) obj;
                List list = (List) obj2;
                // The array at index 1 instead of 0 sets the row width when hasIndexOffset reports
                // true for this key and list.
                int firstIndex = CollectionUtils4.hasIndexOffset(str7, list) ? 1 : 0;
                try {
                    // An empty list or a zero-length reference array sends nothing to the host and
                    // still returns Unit.
                    if (!list.isEmpty() && ((float[]) list.get(firstIndex)).length != 0) {
                        // The flat buffer holds one row per array at the reference width; three
                        // arrays of width 4 give 12 floats.
                        float[] fArr2 = new float[list.size() * ((float[]) list.get(firstIndex)).length];
                        int size = list.size();
                        for (int i2 = 0; i2 < size; i2++) {
                            int length = ((float[]) list.get(i2)).length;
                            for (int i3 = 0; i3 < length; i3++) {
                                // Row i2 starts at i2 times its own length, which gives a packed
                                // row-major layout when all arrays have the reference width: with
                                // width 4, row 2 fills indices 8 to 11.
                                fArr2[(((float[]) list.get(i2)).length * i2) + i3] = ((float[]) list.get(i2))[i3];
                            }
                        }
                        ((SubFilterHost) this.arg0).setListFloatArrayParameter(str7, list.size(), ((float[]) list.get(firstIndex)).length, fArr2);
                    }
                    return Unit.INSTANCE;
                } catch (Exception e6) {
                    throw _196.A0k("setListFloatArrayParameter() failed! Filter: ", filterName(this), str7, e6);
                }
            } else if (i == 6) {
                String str8 = (String) obj;
                int readIntChecked = NumberUtils.readIntChecked(obj2, str8);
                try {
                    ((SubFilterHost) this.arg0).setIntParameter(str8, readIntChecked);
                    return Unit.INSTANCE;
                } catch (Exception e7) {
                    throw _196.A0k("setIntParameter() failed! Filter: ", filterName(this), str8, e7);
                }
            } else if (i == 7) {
                String str9 = (String) obj;
                boolean unboxBoolChecked = ComposeHelpers2.unboxBoolChecked(obj2, str9);
                try {
                    ((SubFilterHost) this.arg0).setBoolParameter(str9, unboxBoolChecked);
                    return Unit.INSTANCE;
                } catch (Exception e8) {
                    throw _196.A0k("setBoolParameter() failed! Filter: ", filterName(this), str9, e8);
                }
            } else if (i == 8) {
                C4S.A0Y(obj);
                C4S.A0Z(obj2);
                LayoutTreeHolder componentTree = (LayoutTreeHolder) this.arg1;
                // The view is built from obj2 by the function in arg0 and stored on the tree's
                // holder before the returned action captures the tree.
                componentTree.holder.view = (View) ((Function1) this.arg0).invoke(obj2);
                return new FunctionHolder(new CounterAction(componentTree, 6));
            } else if (i == 9) {
                C4S.A0Y(obj);
                C4S.A0Z(obj2);
                Object obj4 = this.arg1;
                // Only wraps obj2 and both captured objects into the returned action; nothing is
                // changed on the view here.
                return new FunctionHolder(new SessionAction(2, obj2, obj4, this.arg0));
            } else if (i == 10) {
                ProgressBar progressBar = (ProgressBar) obj2;
                C4S.A0Y(obj);
                C4S.A0Z(progressBar);
                // The drawable that was in place before any change is kept so the returned action
                // receives it along with arg1; a null arg0 leaves the current indeterminate
                // drawable untouched.
                Drawable indeterminateDrawable = progressBar.getIndeterminateDrawable();
                Drawable drawable = (Drawable) this.arg0;
                if (drawable != null) {
                    progressBar.setIndeterminateDrawable(drawable);
                }
                progressBar.getIndeterminateDrawable();
                return new FunctionHolder(new ActionRunnable4(2, progressBar, indeterminateDrawable, this.arg1));
            } else if (i != 11) {
                if (i == 12) {
                    ItemModel item = (ItemModel) obj2;
                    C4S.A0Y(obj);
                    C4S.A0Z(item);
                    // Order matters here: the source is created, the item is configured through
                    // bindEnv, the environment's view callback is given the source, and only then
                    // is the source attached; the action gets source, item and environment.
                    ActiveSource createSource = CardActions.createSource(item);
                    ScreenEnv env = bindEnv(item, this);
                    env.viewCallback.onViewCreated(createSource);
                    CardActions.attach(createSource);
                    return new FunctionHolder(new ActionRunnable4(3, createSource, item, env));
                } else if (i == 13) {
                    // Each scroll listener from the environment is registered on the view; a null
                    // list registers none, and the returned action is given the view and
                    // environment.
                    RecyclerView view = _196.A0W(obj2, obj);
                    ScreenEnv env2 = (ScreenEnv) this.arg1;
                    List listeners = env2.listeners;
                    if (listeners != null) {
                        for (HiB listener : (List<HiB>) listeners) {
                            view.A0z(listener);
                        }
                    }
                    return new FunctionHolder(new ActionRunnable5(1, view, env2));
                } else if (i == 14) {
                    ItemModel value = (ItemModel) obj2;
                    C4S.A0Y(obj);
                    C4S.A0Z(value);
                    // Only configures the item through bindEnv; no view is touched by this id.
                    ScreenEnv env3 = bindEnv(value, this);
                    return new FunctionHolder(new DeferredAction15(2, value, env3));
                } else if (i == 15) {
                    RecyclerView view2 = _196.A0W(obj2, obj);
                    // Here the listeners come straight from arg1 rather than from an environment,
                    // and a null list is handed to the returned action as is.
                    List<HiB> list2 = (List) this.arg1;
                    if (list2 != null) {
                        for (HiB onScrollListener : list2) {
                            view2.A0z(onScrollListener);
                        }
                    }
                    return new FunctionHolder(new ActionRunnable5(3, list2, view2));
                } else if (i == 16) {
                    ActiveSource renderView = _196.A0W(obj2, obj);
                    // A fresh layout manager comes from the provider in arg1, takes the config's
                    // layout option, and is set on the view after the config's cache size.
                    KvJ layoutManager = ((RangeProvider2) this.arg1).createLayoutManager();
                    ScrollConfig scrollConfig = (ScrollConfig) this.arg0;
                    layoutManager.A1a(scrollConfig.layoutOption);
                    renderView.setItemViewCacheSize(scrollConfig.itemViewCacheSize);
                    renderView.setLayoutManager(layoutManager);
                    return new FunctionHolder(new ViewCleanupLambda(renderView, 7));
                } else if (i == 17) {
                    ItemModel item2 = (ItemModel) obj2;
                    boolean argumentsChecked = CollectionUtils4.checkArguments(obj, item2);
                    RecyclerView createSource2 = CardActions.createSource(item2);
                    ComparatorFactory2 comparatorFactory2 = new ComparatorFactory2(6);
                    ComparatorFactory2 comparatorFactory22 = new ComparatorFactory2(7);
                    ScrollController scrollController = (ScrollController) this.arg1;
                    // The config's factor, the two comparator factories (ids 6 and 7) and the
                    // argument check result are stored on the controller before the helper's
                    // callback is registered on the view and the helper is attached to the
                    // controller's target.
                    float f = ((ScrollConfig) this.arg0).factor;
                    KZz.A00();
                    scrollController.recyclerView = createSource2;
                    scrollController.factor = f;
                    scrollController.firstComparatorFactory = comparatorFactory2;
                    scrollController.secondComparatorFactory = comparatorFactory22;
                    scrollController.argumentsChecked = argumentsChecked;
                    ScrollHelper scrollHelper = scrollController.helper;
                    createSource2.A13(scrollHelper.callback);
                    scrollHelper.attach(scrollController.target);
                    return new FunctionHolder(new ClickHandler2(3, scrollController, createSource2));
                } else if (i != 18) {
                    if (i == 19) {
                        TextView textView = ViewUtils3.castToTextView(obj2, obj);
                        // Metrics are set on the binder by id 21; while still null this id throws
                        // what ViewUtils.illegalState returns, as ids 18, 22, 25 and 27 do when
                        // their config value is null.
                        TextMetrics textMetrics = ((DefaultBinderA) this.arg0).metrics;
                        if (textMetrics != null) {
                            TextFieldConfig textFieldConfig = (TextFieldConfig) this.arg1;
                            Number number = textFieldConfig.lineSpacingExtra;
                            Number number2 = textFieldConfig.lineSpacingMultiplier;
                            float f2 = textMetrics.lineSpacingExtra;
                            float f3 = textMetrics.lineSpacingMultiplier;
                            if (number != null) {
                                float floatValue = number.floatValue();
                                // getFontMetrics(null) returns the font's recommended line spacing
                                // in pixels, so a configured line height becomes extra spacing: 24
                                // against a font spacing of 19 gives 5, and an exact match gives
                                // 0.
                                float fontMetrics = textView.getPaint().getFontMetrics(null);
                                f2 = floatValue == fontMetrics ? 0.0f : floatValue - fontMetrics;
                            }
                            // A null config multiplier keeps the metrics value captured from the
                            // view.
                            if (number2 != null) {
                                f3 = number2.floatValue();
                            }
                            textView.setLineSpacing(f2, f3);
                            return new FunctionHolder(CleanupActions.forCase(124));
                        }
                        throw ViewUtils.illegalState();
                    } else if (i == 20) {
                        TextView textView2 = ViewUtils3.castToTextView(obj2, obj);
                        ValueHolder30 valueHolder30 = ValueHolder4.create();
                        ValueLambdaHolder value2 = (ValueLambdaHolder) this.arg1;
                        Function0 function0 = value2 != null ? value2.filterProvider : null;
                        Object obj6 = ((TextFieldConfig) this.arg0).inputFilter;
                        // A filter from the provider function in arg1 wins over the config's input
                        // filter; with neither, the filters stay as they are and the holder keeps
                        // its initial value.
                        SuspendFunction2 suspendFunction2 = (SuspendFunction2) (function0 != null ? function0.invoke() : obj6);
                        if (suspendFunction2 != null) {
                            valueHolder30.value = new TextFilter(suspendFunction2);
                            InputFilter[] filters = textView2.getFilters();
                            C4S.A0J(filters);
                            Object filter = valueHolder30.value;
                            int length = filters.length;
                            // The filter array is copied one slot larger and the new filter goes
                            // in the last slot, so the existing filters keep their order ahead of
                            // it.
                            Object[] copy = Arrays.copyOf(filters, length + 1);
                            copy[length] = filter;
                            textView2.setFilters((InputFilter[]) copy);
                        }
                        // The returned action receives the holder with the appended filter and the
                        // view.
                        return new FunctionHolder(new MiscTaskFunction(1, valueHolder30, textView2));
                    } else if (i == 21) {
                        TextInputView textInputView = (TextInputView) obj2;
                        C4S.A0Y(obj);
                        C4S.A0Z(textInputView);
                        DefaultBinderA binder = (DefaultBinderA) this.arg0;
                        // Metrics are read from the view before anything is set on it, and the
                        // binder keeps the view; the binder's own text takes precedence over the
                        // config text.
                        binder.metrics = TextMetrics.from(textInputView);
                        binder.view = textInputView;
                        CharSequence charSequence = binder.text;
                        if (charSequence == null) {
                            charSequence = ((TextFieldConfig) this.arg1).text;
                        }
                        textInputView.setText(charSequence);
                        // The focus handler is wrapped in a listener list set on the view, and the
                        // returned action gets binder, list, view and handler so they can be
                        // reached after the binder's watcher is added.
                        FocusListenerList focusListenerList = new FocusListenerList();
                        FocusChangeHandler2 focusChangeHandler2 = new FocusChangeHandler2(binder, 0);
                        focusListenerList.listeners.add(focusChangeHandler2);
                        textInputView.setOnFocusChangeListener(focusListenerList);
                        textInputView.addTextChangedListener(binder.watcher);
                        return new FunctionHolder(new PendingBinder(2, binder, focusListenerList, textInputView, focusChangeHandler2));
                    } else if (i == 22) {
                        TextView textView3 = ViewUtils3.castToTextView(obj2, obj);
                        Number number3 = ((TextFieldConfig) this.arg1).maxLines;
                        int num;
                        if (number3 != null) {
                            num = number3.intValue();
                        } else {
                            TextMetrics textMetrics2 = ((DefaultBinderA) this.arg0).metrics;
                            if (textMetrics2 != null) {
                                num = textMetrics2.maxLines;
                            } else {
                                throw ViewUtils.illegalState();
                            }
                        }
                        textView3.setMaxLines(num);
                        return new FunctionHolder(CleanupActions.forCase(130));
                    } else if (i == 23) {
                        // obj and obj2 are unboxed as two line counts; with maxLines 3, counts 3
                        // then 4 skip the callback, while 2 then 4, or any counts when getMaxLines
                        // returns -1, pass the text on.
                        int unboxInt = CollectionUtils4.unboxInt(obj);
                        int unboxInt2 = CollectionUtils4.unboxInt(obj2);
                        EditText editText = (EditText) this.arg1;
                        int maxLines = editText.getMaxLines();
                        // Skip the update when the text grew past the line limit.
                        if (maxLines == -1 || unboxInt2 <= maxLines || unboxInt < maxLines) {
                            // Only text from index 0 up to ResultFactory.textEnd is passed to the
                            // callback in arg0.
                            CharSequence sequence = editText.getText().subSequence(0, ResultFactory.textEnd(editText));
                            ValueHolder4.invokeFunction(this.arg0, sequence);
                        }
                    } else if (i == 24) {
                        C4S.A0Y(obj);
                        Function0 listener = ((TextFieldConfig) this.arg1).textChangeListener;
                        // With no listener in the config the binder's watcher keeps its current
                        // listener; the returned action is built either way.
                        if (listener != null) {
                            DefaultBinderA binder = (DefaultBinderA) this.arg0;
                            LetterListener letterListener = new LetterListener(listener, 0);
                            binder.watcher.listener = letterListener;
                        }
                        return new FunctionHolder(new SessionRunnable(this.arg0, 15));
                    } else if (i == 25) {
                        TextView textView4 = ViewUtils3.castToTextView(obj2, obj);
                        // A config hint wins; a null one falls back to the metrics hint.
                        CharSequence hint = ((TextFieldConfig) this.arg1).hint;
                        if (hint == null) {
                            TextMetrics textMetrics3 = ((DefaultBinderA) this.arg0).metrics;
                            if (textMetrics3 != null) {
                                hint = textMetrics3.hint;
                            } else {
                                throw ViewUtils.illegalState();
                            }
                        }
                        textView4.setHint(hint);
                        return new FunctionHolder(CleanupActions.forCase(129));
                    } else if (i == 26) {
                        TextView textView5 = ViewUtils3.castToTextView(obj2, obj);
                        TextMetrics textMetrics4 = ((DefaultBinderA) this.arg0).metrics;
                        if (textMetrics4 != null) {
                            textView5.setHighlightColor(textMetrics4.highlightColor);
                            return new FunctionHolder(CleanupActions.forCase(134));
                        }
                        throw ViewUtils.illegalState();
                    } else if (i == 27) {
                        View paddedView = ViewUtils3.castToView(obj2, obj);
                        // Config padding replaces the metrics padding as a whole rectangle, not
                        // side by side.
                        Rect rect = ((TextFieldConfig) this.arg1).padding;
                        if (rect == null) {
                            TextMetrics textMetrics5 = ((DefaultBinderA) this.arg0).metrics;
                            if (textMetrics5 != null) {
                                rect = textMetrics5.padding;
                            } else {
                                throw ViewUtils.illegalState();
                            }
                        }
                        paddedView.setPadding(rect.left, rect.top, rect.right, rect.bottom);
                        return new FunctionHolder(CleanupActions.forCase(136));
                    } else if (i == 28) {
                        TextView textView6 = ViewUtils3.castToTextView(obj2, obj);
                        ValueLambdaHolder value3 = (ValueLambdaHolder) this.arg1;
                        Function0 function03 = value3 != null ? value3.shadowProvider : null;
                        Object obj11 = ((TextFieldConfig) this.arg0).shadow;
                        // As in id 20, a provider function from arg1 wins over the config's
                        // shadow; with neither, no shadow layer is set.
                        ShadowStyle shadowStyle = (ShadowStyle) (function03 != null ? function03.invoke() : obj11);
                        if (shadowStyle != null) {
                            textView6.setShadowLayer(shadowStyle.radius, shadowStyle.dx, shadowStyle.dy, shadowStyle.color);
                        }
                        return new FunctionHolder(CleanupActions.forCase(137));
                    } else if (i == 29) {
                        long unboxLong = CollectionUtils4.unboxLong(obj);
                        MoqClient client = (MoqClient) obj2;
                        C4S.A0Z(client);
                        RequestHandle requestHandle = (RequestHandle) this.arg0;
                        boolean closed;
                        // Only the closed flag is read while holding the request lock; the send
                        // itself happens outside it.
                        synchronized (requestHandle.lock) {
                            closed = requestHandle.closed;
                        }
                        if (closed) {
                            // A closed request throws before anything is sent, and the outer catch
                            // lets this checked exception through unchanged.
                            throw new IOException("request closed");
                        }
                        PlaybackListener3 remuxer = requestHandle.sender;
                        String str10 = ((CaptureSession) this.arg1).sessionId;
                        if (str10 != null) {
                            // The long unboxed from obj fills both of the last two arguments; a
                            // null session id throws instead of sending.
                            return remuxer.send(client, str10, requestHandle.body, requestHandle.type, unboxLong, unboxLong);
                        }
                        throw ViewUtils.illegalState();
                    } else if (i == 30) {
                        // obj is the particle index and obj2 a progress t; the scale is multiplied
                        // by sin(pi times t), so t = 0.5 gives full scale and t = 0 or 1 gives 0.
                        int unboxInt3 = CollectionUtils4.unboxInt(obj);
                        float unboxFloat2 = CollectionUtils4.unboxFloat(obj2);
                        Particles particles = (Particles) this.arg1;
                        ((QuadFunction) this.arg0).invoke(particles.xValues[unboxInt3], particles.yValues[unboxInt3], particles.zValues[unboxInt3], particles.scales[unboxInt3] * ((float) Math.sin(unboxFloat2 * 3.1415927f)));
                    } else if (i == 31) {
                        int unboxInt4 = CollectionUtils4.unboxInt(obj);
                        float unboxFloat3 = CollectionUtils4.unboxFloat(obj2);
                        // The fade-in factor min(1, 10t) reaches 1 at t = 0.1; from t = 0.55 the
                        // second factor falls linearly to 0 at t = 1, so t = 0.775 gives 0.5.
                        float min = Math.min(1.0f, unboxFloat3 * 10.0f);
                        float f4 = 1.0f;
                        if (!(unboxFloat3 < 0.55f)) {
                            f4 = 1.0f - ((unboxFloat3 - 0.55f) / 0.45f);
                        }
                        // Rate times multiplier is converted from radians to degrees before being
                        // passed to the updater in arg0.
                        Particles particles = (Particles) this.arg1;
                        ((ParticleUpdater) this.arg0).invoke(particles.xValues[unboxInt4], particles.yValues[unboxInt4], particles.zValues[unboxInt4], particles.firstParams[unboxInt4], particles.secondParams[unboxInt4], (float) Math.toDegrees(particles.rates[unboxInt4] * particles.multipliers[unboxInt4]), particles.scales[unboxInt4] * min, f4);
                    } else if (i == 32) {
                        C4S.A0Y(obj);
                        ComponentParams params = (ComponentParams) this.arg1;
                        // A ShareEventBase event is published only when the params carry a
                        // payload; the returned action is built regardless.
                        if (params.payload != null) {
                            ((BuildContext) this.arg0).scope.publish(ShareEventBase.class);
                        }
                        return new FunctionHolder(new ParamsAction(params, 143));
                    } else if (i != 33) {
                        View badgeView = (View) obj2;
                        int hasIndexOffset2 = CollectionUtils4.hasIndexOffset(obj, badgeView) ? 1 : 0;
                        TextView textView7 = ViewUtils.findView(badgeView, R.id.badge_label);
                        ImageView imageView = ViewUtils.findImageView(badgeView, R.id.badge_icon);
                        BadgeState badgeState = (BadgeState) this.arg1;
                        BadgeType type = badgeState.type;
                        boolean z = true;
                        // The lock icon shows for the follow-back type, and for close friends only
                        // when the badge is locked; every other case hides it.
                        if (type != BadgeType.FOLLOWERS_YOU_FOLLOW_BACK) {
                            if (type != BadgeType.CLOSE_FRIENDS || !badgeState.locked) {
                                z = false;
                            }
                        }
                        int i4;
                        // Subscribers and close friends each get their own label background; every
                        // other type uses the default branding background.
                        if (type == BadgeType.SUBSCRIBERS) {
                            i4 = R.drawable.reel_badge_label_subscribers_background;
                        } else {
                            i4 = R.drawable.reel_badge_label_2021_branding_background;
                            if (type == BadgeType.CLOSE_FRIENDS) {
                                i4 = R.drawable.reel_badge_label_close_friends_background;
                            }
                        }
                        ViewVisibilityHelper.setBackgroundResource(textView7, i4, -1727461571);
                        textView7.setText(badgeState.alternateLabel ? 2131968228 : 2131968226);
                        if (z) {
                            ViewVisibilityHelper.setVisibility(imageView, hasIndexOffset2, 223966318);
                            ViewUtils.loadIcon(((BuildContext) this.arg0).scope.loader, imageView, R.drawable.instagram_lock_prism_filled_24);
                        } else {
                            ViewVisibilityHelper.hide(imageView, -389340036);
                        }
                        return new FunctionHolder(new ViewCleanupLambda(textView7, 46));
                    } else {
                        // Any Exception from the callable in arg1 is logged through arg0 and
                        // swallowed, so this id returns Unit after a failure as well.
                        int unboxInt5 = CollectionUtils4.unboxInt(obj);
                        try {
                            ((SuspendFunction2) this.arg1).invoke(Integer.valueOf(unboxInt5), obj2);
                            return Unit.INSTANCE;
                        } catch (Exception e9) {
                            ((NcH) this.arg0).e("IGDCoreServiceFactory", "onResnapshotRequired failed", e9);
                            return Unit.INSTANCE;
                        }
                    }
                } else {
                    TextView textView8 = ViewUtils3.castToTextView(obj2, obj);
                    // A config letter spacing wins; without it the metrics value is used, and null
                    // metrics throw.
                    Number number4 = ((TextFieldConfig) this.arg1).letterSpacing;
                    float f5;
                    if (number4 != null) {
                        f5 = number4.floatValue();
                    } else {
                        TextMetrics textMetrics6 = ((DefaultBinderA) this.arg0).metrics;
                        if (textMetrics6 != null) {
                            f5 = textMetrics6.letterSpacing;
                        } else {
                            throw ViewUtils.illegalState();
                        }
                    }
                    textView8.setLetterSpacing(f5);
                    return new FunctionHolder(CleanupActions.forCase(123));
                }
            } else {
                // Same listener registration as id 13, differing only in the id given to the
                // returned action.
                RecyclerView view = _196.A0W(obj2, obj);
                ScreenEnv env4 = (ScreenEnv) this.arg1;
                List listeners2 = env4.listeners;
                if (listeners2 != null) {
                    for (HiB listener : (List<HiB>) listeners2) {
                        view.A0z(listener);
                    }
                }
                return new FunctionHolder(new ActionRunnable5(0, view, env4));
            }
            // Reached only by ids 23, 30 and 31, which leave the chain without returning.
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @NeverInline
    public BindingLambda(int i, Object obj, Object obj2) {
        // Arity 2 matches invoke(Object, Object).
        super(2);
        this.$$class_id = i;
        this.arg0 = obj;
        this.arg1 = obj2;
    }

    /**
     * Both switch arms store the same values, arg0 the binder and arg1 the config, differing only
     * in assignment order, so the id alone decides the behaviour.
     */
    public BindingLambda(DefaultBinderA arg0, TextFieldConfig arg1, int i) {
        super(2);
        this.$$class_id = i;
        switch (i) {
            case 18:
            case 22:
            case 24:
            case 25:
            case 26:
            case 27:
                this.arg1 = arg1;
                this.arg0 = arg0;
                break;
            default:
                this.arg0 = arg0;
                this.arg1 = arg1;
                break;
        }
    }

    /**
     * Called only from the failure messages of ids 0 to 7.
     */
    public static String filterName(BindingLambda lambda) {
        return ((FilterChainHolder) lambda.arg1).filter.getFilterName();
    }

    public static void dispatch(ComposeTransaction composeTransaction, Object obj, Object obj2, Object[] objArr, int groupOrder) {
        // groupOrder becomes the case id, so the enqueued instance runs whichever branch that
        // number selects; objArr goes to enqueue alongside it.
        composeTransaction.enqueue(new BindingLambda(groupOrder, obj, obj2), objArr);
    }

    public static ScreenEnv bindEnv(ItemModel itemModel, BindingLambda lambda) {
        BuildContext buildContext = (BuildContext) lambda.arg0;
        ScreenEnv screenEnv = (ScreenEnv) lambda.arg1;
        // Configures the item through CardActions.configure with the environment's three ints, two
        // values and eight flags, with null in the third position, and returns the same
        // environment; arg0 must be a BuildContext and arg1 a ScreenEnv.
        CardActions.configure(buildContext, itemModel, null, screenEnv.firstInt, screenEnv.secondInt, screenEnv.thirdInt, screenEnv.firstValue, screenEnv.secondValue, screenEnv.firstFlag, screenEnv.secondFlag, screenEnv.thirdFlag, screenEnv.fourthFlag, screenEnv.fifthFlag, screenEnv.sixthFlag, screenEnv.seventhFlag, screenEnv.eighthFlag);
        return screenEnv;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Type erasure makes the cast a no-op, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
