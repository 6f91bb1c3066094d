/*
 * Picks one small body to run from the integer selector fixed at construction and applies it to
 * the single argument. invoke handles the lowest selectors itself and hands any other value to
 * dispatchSecondary. dispatchSecondary hands what it does not match to dispatchPrimary, whose
 * default returns null. Most bodies cast the argument to a config reader, session context or
 * session and return a flag, long, int or object read under a fixed key. Cases that only choose a
 * key break out to a shared tail that returns the boolean As7 gives for that key. Other bodies run
 * callbacks, update timer or view state, build limit states, or start a store or a background
 * fetch.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.barcelona.R;
import com.dalnera.common.session.UserSession;
import com.dalnera.wellbeing.timetools.reminder.dailylimit.usecase.DailyLimitUseCaseStore;

import dalvik.annotation.optimization.NeverInline;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Merged single-argument lambda; the selector picks which body runs.
 */
public final class ConfigRouter extends LambdaBase implements Function1 {
    /**
     * Set once in the constructor and never reassigned, so an instance runs the same branch on
     * every invoke. invoke matches the value first, then dispatchSecondary, then dispatchPrimary.
     */
    public final int selector;

    /**
     * Stores the selector after passing 1 to LambdaBase. No range check is made here, so a
     * selector that none of the three switches matches only shows up later, as a null result from
     * invoke.
     */
    public ConfigRouter(int i) {
        super(1);
        selector = i;
    }

    /**
     * Last stage of the chain: dispatchSecondary calls it for selectors it does not match, and it
     * is also a plain static entry point. Each case either returns directly or sets key and
     * breaks. In the second case the argument must be a ConfigReader that can be cast to
     * MobileConfigUnsafeContext, because the tail after the switch makes that cast; any other
     * object throws ClassCastException there.
     */
    public static Object dispatchPrimary(int i, Object obj) {
        long key;
        switch (i) {
            // Key-only case: after the null check, the break sends control to the shared tail, so
            // selector 132 yields Boolean.valueOf(As7(key)) on the argument itself.
            case 132: {
                Preconditions.requireNonNull((ConfigReader) obj);
                key = 36332141969240565L;
                break;
            }
            // Returns the ScaledRect built by createGradient instead of a boolean, so callers of
            // this selector get an object rather than a flag.
            case 133: {
                return createGradient(obj);
            }
            case 134: {
                Preconditions.requireNonNull((ConfigReader) obj);
                key = 36332013120156035L;
                break;
            }
            case 135: {
                Preconditions.requireNonNull((ConfigReader) obj);
                key = 36333928675571468L;
                break;
            }
            case 136: {
                Preconditions.requireNonNull((ConfigReader) obj);
                key = 36320923514583170L;
                break;
            }
            // Reads through the per-account reader from MobileConfigProvider.forAccount with false
            // as its second argument, not through the argument itself; every SessionContext6 case
            // below uses the same pattern.
            case 137: {
                Preconditions.checkIndex((SessionContext6) obj, 0);
                return Boolean.valueOf(((MobileConfigUnsafeContext) MobileConfigProvider.forAccount((SessionContext6) obj, false)).As7(36327241412008890L));
            }
            // Same key as selector 137, but read with AsE and ExperimentGroup.DEFAULT_GROUP
            // instead of As7, so the two selectors differ only in how that read treats the group.
            // Pairs 141/142 and 147/148 repeat this with other keys.
            case 138: {
                Preconditions.checkIndex((SessionContext6) obj, 0);
                return Boolean.valueOf(((MobileConfigUnsafeContext) MobileConfigProvider.forAccount((SessionContext6) obj, false)).AsE(ExperimentGroup.DEFAULT_GROUP, 36327241412008890L));
            }
            // Selectors 139 and 140 reach the same two keys through isEnabled and
            // isEnabledForUser; they differ only in using As7 or AsE with the default group.
            case 139: {
                return isEnabled(obj);
            }
            case 140: {
                return isEnabledForUser(obj);
            }
            case 141: {
                Preconditions.checkIndex((SessionContext6) obj, 0);
                return Boolean.valueOf(((MobileConfigUnsafeContext) MobileConfigProvider.forAccount((SessionContext6) obj, false)).As7(36327241411812279L));
            }
            case 142: {
                Preconditions.checkIndex((SessionContext6) obj, 0);
                return Boolean.valueOf(((MobileConfigUnsafeContext) MobileConfigProvider.forAccount((SessionContext6) obj, false)).AsE(ExperimentGroup.DEFAULT_GROUP, 36327241411812279L));
            }
            // Both compare one long config value with 900 and pass the comparison to
            // SharedHelpers2.isNonNegative. Selector 143 reads the value through
            // CollectionUtils4.readLong, and 144 through PaintFactory.readLong with the default
            // group.
            case 143: {
                return getThresholdFlag(obj);
            }
            case 144: {
                return getThresholdResult(obj);
            }
            // Selectors 145 and 146 evaluate the same three-part condition; only the read of the
            // last key differs, see isSearchEnabled.
            case 145: {
                return isSearchEnabled(obj);
            }
            case 146: {
                return isSearchEnabledForUser(obj);
            }
            case 147: {
                Preconditions.checkIndex((SessionContext6) obj, 0);
                return Boolean.valueOf(((MobileConfigUnsafeContext) MobileConfigProvider.forAccount((SessionContext6) obj, false)).As7(36327782577954251L));
            }
            case 148: {
                Preconditions.checkIndex((SessionContext6) obj, 0);
                return Boolean.valueOf(((MobileConfigUnsafeContext) MobileConfigProvider.forAccount((SessionContext6) obj, false)).AsE(ExperimentGroup.DEFAULT_GROUP, 36327782577954251L));
            }
            case 149: {
                Preconditions.requireNonNull((ConfigReader) obj);
                key = 36331081112317559L;
                break;
            }
            case 150: {
                Preconditions.requireNonNull((ConfigReader) obj);
                key = 36333005257798799L;
                break;
            }
            case 151: {
                Preconditions.requireNonNull((ConfigReader) obj);
                key = 36329397485790617L;
                break;
            }
            // Uses the same key as selector 150, so the two selectors return the same value for
            // the same reader.
            case 152: {
                Preconditions.requireNonNull((ConfigReader) obj);
                key = 36333005257798799L;
                break;
            }
            case 153: {
                Preconditions.requireNonNull((ConfigReader) obj);
                key = 36329397486249374L;
                break;
            }
            case 154: {
                Preconditions.requireNonNull((ConfigReader) obj);
                key = 36322431048171707L;
                break;
            }
            case 155: {
                Preconditions.requireNonNull((ConfigReader) obj);
                key = 36333005257733262L;
                break;
            }
            case 156: {
                Preconditions.requireNonNull((ConfigReader) obj);
                key = 36317766715123036L;
                break;
            }
            // Here the argument is the ExperimentGroup itself, and the reader comes from
            // MobileConfigProvider.getDefault() rather than from a session; selectors 157 to 159
            // differ only in the key.
            case 157: {
                Preconditions.requireNonNull((ExperimentGroup) obj);
                return Boolean.valueOf(((MobileConfigUnsafeContext) MobileConfigProvider.getDefault()).AsE((ExperimentGroup) obj, 18317399862309088L));
            }
            case 158: {
                Preconditions.requireNonNull((ExperimentGroup) obj);
                return Boolean.valueOf(((MobileConfigUnsafeContext) MobileConfigProvider.getDefault()).AsE((ExperimentGroup) obj, 18317399862374625L));
            }
            case 159: {
                Preconditions.requireNonNull((ExperimentGroup) obj);
                return Boolean.valueOf(((MobileConfigUnsafeContext) MobileConfigProvider.getDefault()).AsE((ExperimentGroup) obj, 18317399862440162L));
            }
            case 160: {
                Preconditions.requireNonNull((ConfigReader) obj);
                key = 36326253570315585L;
                break;
            }
            // Runs BaseCallback.execute on the calling thread and returns Unit; selector 161 in
            // dispatchSecondary is its counterpart and calls cancel.
            case 162: {
                Preconditions.requireNonNull((BaseCallback) obj);
                ((BaseCallback) obj).execute();
                return Unit.INSTANCE;
            }
            case 164: {
                Preconditions.requireNonNull((ConfigReader) obj);
                key = 36333451934332425L;
                break;
            }
            case 165: {
                Preconditions.requireNonNull((ConfigReader) obj);
                key = 36333451934463499L;
                break;
            }
            case 166: {
                Preconditions.requireNonNull((ConfigReader) obj);
                key = 36333451934397962L;
                break;
            }
            case 167: {
                Preconditions.requireNonNull((ConfigReader) obj);
                key = 36333451934266888L;
                break;
            }
            case 168: {
                Preconditions.requireNonNull((ConfigReader) obj);
                key = 36334276567922623L;
                break;
            }
            case 169: {
                Preconditions.requireNonNull((ConfigReader) obj);
                key = 36333451934201351L;
                break;
            }
            // Returns whatever CjB gives for the key without boxing it into a boolean, so this
            // ConfigReader case skips the shared tail.
            case 170: {
                Preconditions.requireNonNull((ConfigReader) obj);
                return ((MobileConfigUnsafeContext) ((ConfigReader) obj)).CjB(36896401887987597L);
            }
            // Constant result: the argument is ignored, not even null-checked, and both selectors
            // return the same string.
            case 171:
            case 172: {
                return "emoji";
            }
            // Seven selectors share one body: each reads the same key through the config held by
            // the AiConsentPrefsFactory passed in, so all seven agree for the same factory.
            case 173:
            case 174:
            case 175:
            case 176:
            case 177:
            case 178:
            case 179: {
                Preconditions.requireNonNull((AiConsentPrefsFactory) obj);
                return Boolean.valueOf(((MobileConfigUnsafeContext) ((AiConsentPrefsFactory) obj).config).As7(36316186166761987L));
            }
            case 180: {
                Preconditions.requireNonNull((ConfigReader) obj);
                key = 36329917176703028L;
                break;
            }
            case 181: {
                Preconditions.requireNonNull((ConfigReader) obj);
                key = 36329917177686078L;
                break;
            }
            // Runs the Runnable synchronously and returns Unit; any exception it throws propagates
            // to the caller of invoke.
            case 182:
            case 233: {
                Preconditions.requireNonNull((Runnable) obj);
                ((Runnable) obj).run();
                return Unit.INSTANCE;
            }
            // View.GONE is 8, so this returns true for both VISIBLE and INVISIBLE views and false
            // only for GONE ones.
            case 183: {
                Preconditions.requireNonNull((View) obj);
                return Boolean.valueOf(((View) obj).getVisibility() != 8);
            }
            case 184: {
                return createStyledView(obj);
            }
            case 185: {
                Preconditions.requireNonNull((ConfigReader) obj);
                key = 36329917176506417L;
                break;
            }
            // Sets density to 0.1 and the high particle count before start is called, so the view
            // begins with those settings; selector 187 stops a view made this way.
            case 186: {
                Preconditions.requireNonNull((Context) obj);
                ParticleView particleview = new ParticleView((Context) obj);
                particleview.density = 0.1F;
                particleview.setParticleCountSetting(ParticleCount.high);
                particleview.start();
                return particleview;
            }
            // Stops a ParticleView such as the one selector 186 creates and returns Unit.
            case 187: {
                Preconditions.requireNonNull((ParticleView) obj);
                ((ParticleView) obj).stop();
                return Unit.INSTANCE;
            }
            case 188: {
                Preconditions.requireNonNull((ConfigReader) obj);
                key = 36329672363632390L;
                break;
            }
            case 189: {
                Preconditions.requireNonNull((ConfigReader) obj);
                key = 36329672363566853L;
                break;
            }
            // True when DeviceUtils.getInstallInfo returns any non-null value; selector 81 returns
            // that value itself, and 82 returns a cached form.
            case 190:
            case 191: {
                Preconditions.requireNonNull((Context) obj);
                return Boolean.valueOf(DeviceUtils.getInstallInfo((Context) obj, true) != null);
            }
            // Records the start only once, because a startTime of 0 means not started. A second
            // call keeps the first elapsedRealtime reading: calls at 5,000 ms and 9,000 ms leave
            // startTime at 5,000.
            case 192: {
                Preconditions.requireNonNull((SessionTimer) obj);
                long now = SystemClock.elapsedRealtime();
                if (((SessionTimer) obj).startTime == 0L) {
                    ((SessionTimer) obj).startTime = now;
                }
                return Unit.INSTANCE;
            }
            // Adds one to count. Unlike selector 195, it uses a plain read and write rather than
            // getAndUpdate.
            case 193: {
                Preconditions.requireNonNull((SessionTimer) obj);
                ((SessionTimer) obj).count = ((SessionTimer) obj).count + 1;
                return Unit.INSTANCE;
            }
            // Marks the timer finished only when startTime is non-zero, that is, only after a
            // start was recorded; a timer that never started stays unfinished.
            case 194: {
                Preconditions.requireNonNull((SessionTimer) obj);
                if (((SessionTimer) obj).startTime != 0L) {
                    ((SessionTimer) obj).finished = true;
                }
                return Unit.INSTANCE;
            }
            // Applies a new ClockUpdate to pending through getAndUpdate and discards the previous
            // value that call returns.
            case 195: {
                Preconditions.requireNonNull((SessionTimer) obj);
                ((SessionTimer) obj).pending.getAndUpdate(new ClockUpdate());
                return Unit.INSTANCE;
            }
            // Only raises dirty; nothing in this class clears it.
            case 196: {
                Preconditions.requireNonNull((SessionTimer) obj);
                ((SessionTimer) obj).dirty = true;
                return Unit.INSTANCE;
            }
            // Selectors 200 to 225 all follow one pattern: each reads a single boolean for its own
            // key through the account reader, so adding a flag means adding one case with a new
            // selector and key.
            case 200: {
                Preconditions.checkIndex((SessionContext6) obj, 0);
                return Boolean.valueOf(((MobileConfigUnsafeContext) MobileConfigProvider.forAccount((SessionContext6) obj, false)).As7(36329848458667937L));
            }
            case 201: {
                Preconditions.checkIndex((SessionContext6) obj, 0);
                return Boolean.valueOf(((MobileConfigUnsafeContext) MobileConfigProvider.forAccount((SessionContext6) obj, false)).As7(36329848458405789L));
            }
            case 202: {
                Preconditions.checkIndex((SessionContext6) obj, 0);
                return Boolean.valueOf(((MobileConfigUnsafeContext) MobileConfigProvider.forAccount((SessionContext6) obj, false)).As7(36329848458471326L));
            }
            case 203: {
                Preconditions.checkIndex((SessionContext6) obj, 0);
                return Boolean.valueOf(((MobileConfigUnsafeContext) MobileConfigProvider.forAccount((SessionContext6) obj, false)).As7(36329848458733474L));
            }
            case 204: {
                Preconditions.checkIndex((SessionContext6) obj, 0);
                return Boolean.valueOf(((MobileConfigUnsafeContext) MobileConfigProvider.forAccount((SessionContext6) obj, false)).As7(36329848457553814L));
            }
            case 205: {
                Preconditions.checkIndex((SessionContext6) obj, 0);
                return Boolean.valueOf(((MobileConfigUnsafeContext) MobileConfigProvider.forAccount((SessionContext6) obj, false)).As7(36329848457488277L));
            }
            case 206: {
                Preconditions.checkIndex((SessionContext6) obj, 0);
                return Boolean.valueOf(((MobileConfigUnsafeContext) MobileConfigProvider.forAccount((SessionContext6) obj, false)).As7(36329848456767370L));
            }
            case 207: {
                Preconditions.checkIndex((SessionContext6) obj, 0);
                return Boolean.valueOf(((MobileConfigUnsafeContext) MobileConfigProvider.forAccount((SessionContext6) obj, false)).As7(36329848457947035L));
            }
            case 208: {
                Preconditions.checkIndex((SessionContext6) obj, 0);
                return Boolean.valueOf(((MobileConfigUnsafeContext) MobileConfigProvider.forAccount((SessionContext6) obj, false)).As7(36329848457095055L));
            }
            case 209: {
                Preconditions.checkIndex((SessionContext6) obj, 0);
                return Boolean.valueOf(((MobileConfigUnsafeContext) MobileConfigProvider.forAccount((SessionContext6) obj, false)).As7(36329848457029518L));
            }
            case 210: {
                Preconditions.checkIndex((SessionContext6) obj, 0);
                return Boolean.valueOf(((MobileConfigUnsafeContext) MobileConfigProvider.forAccount((SessionContext6) obj, false)).As7(36329848456701833L));
            }
            case 211: {
                Preconditions.checkIndex((SessionContext6) obj, 0);
                return Boolean.valueOf(((MobileConfigUnsafeContext) MobileConfigProvider.forAccount((SessionContext6) obj, false)).As7(36329848457357203L));
            }
            case 212: {
                Preconditions.checkIndex((SessionContext6) obj, 0);
                return Boolean.valueOf(((MobileConfigUnsafeContext) MobileConfigProvider.forAccount((SessionContext6) obj, false)).As7(36329848457291666L));
            }
            case 213: {
                Preconditions.checkIndex((SessionContext6) obj, 0);
                return Boolean.valueOf(((MobileConfigUnsafeContext) MobileConfigProvider.forAccount((SessionContext6) obj, false)).As7(36329848456832907L));
            }
            case 214: {
                Preconditions.checkIndex((SessionContext6) obj, 0);
                return Boolean.valueOf(((MobileConfigUnsafeContext) MobileConfigProvider.forAccount((SessionContext6) obj, false)).As7(36329848457160592L));
            }
            case 215: {
                Preconditions.checkIndex((SessionContext6) obj, 0);
                return Boolean.valueOf(((MobileConfigUnsafeContext) MobileConfigProvider.forAccount((SessionContext6) obj, false)).As7(36329848456963981L));
            }
            case 216: {
                Preconditions.checkIndex((SessionContext6) obj, 0);
                return Boolean.valueOf(((MobileConfigUnsafeContext) MobileConfigProvider.forAccount((SessionContext6) obj, false)).As7(36329848456898444L));
            }
            case 217: {
                Preconditions.checkIndex((SessionContext6) obj, 0);
                return Boolean.valueOf(((MobileConfigUnsafeContext) MobileConfigProvider.forAccount((SessionContext6) obj, false)).As7(36329848457684888L));
            }
            case 218: {
                Preconditions.checkIndex((SessionContext6) obj, 0);
                return Boolean.valueOf(((MobileConfigUnsafeContext) MobileConfigProvider.forAccount((SessionContext6) obj, false)).As7(36329848457815962L));
            }
            case 219: {
                Preconditions.checkIndex((SessionContext6) obj, 0);
                return Boolean.valueOf(((MobileConfigUnsafeContext) MobileConfigProvider.forAccount((SessionContext6) obj, false)).As7(36329848457750425L));
            }
            case 220: {
                Preconditions.checkIndex((SessionContext6) obj, 0);
                return Boolean.valueOf(((MobileConfigUnsafeContext) MobileConfigProvider.forAccount((SessionContext6) obj, false)).As7(36329848457422740L));
            }
            case 221: {
                Preconditions.checkIndex((SessionContext6) obj, 0);
                return Boolean.valueOf(((MobileConfigUnsafeContext) MobileConfigProvider.forAccount((SessionContext6) obj, false)).As7(36329848458799011L));
            }
            case 222: {
                Preconditions.checkIndex((SessionContext6) obj, 0);
                return Boolean.valueOf(((MobileConfigUnsafeContext) MobileConfigProvider.forAccount((SessionContext6) obj, false)).As7(36329848457619351L));
            }
            case 223: {
                Preconditions.checkIndex((SessionContext6) obj, 0);
                return Boolean.valueOf(((MobileConfigUnsafeContext) MobileConfigProvider.forAccount((SessionContext6) obj, false)).As7(36329848457226129L));
            }
            case 224: {
                Preconditions.checkIndex((SessionContext6) obj, 0);
                return Boolean.valueOf(((MobileConfigUnsafeContext) MobileConfigProvider.forAccount((SessionContext6) obj, false)).As7(36329848458602400L));
            }
            case 225: {
                Preconditions.checkIndex((SessionContext6) obj, 0);
                return Boolean.valueOf(((MobileConfigUnsafeContext) MobileConfigProvider.forAccount((SessionContext6) obj, false)).As7(36329848458536863L));
            }
            // Short-circuits: isEnabledFor is called only when isAvailable is true for the
            // session.
            case 226: {
                Preconditions.requireNonNull((UserSession) obj);
                CutoutExperiment experiment = CutoutExperiment.INSTANCE;
                return Boolean.valueOf(experiment.isAvailable((UserSession) obj) && experiment.isEnabledFor((UserSession) obj));
            }
            // Unwraps one level of cause. It returns null both when there is no cause and when the
            // cause is the throwable itself, so callers never get the same object back. For
            // example, an exception wrapping an IOException yields the IOException.
            case 228:
            case 247:
            case 249:
            case 250:
            case 251: {
                Preconditions.requireNonNull((Throwable) obj);
                Throwable cause = ((Throwable) obj).getCause();
                if (cause != null && cause != obj) {
                    return cause;
                }
                return null;
            }
            // Registers a session listener or logs the end of the session, see updateSessionState.
            case 232: {
                return updateSessionState(obj);
            }
            // Builds a LimitState from the session's device support and config, and returns
            // LimitState.EMPTY when the configured limit is below 1.
            case 234: {
                return buildLimitStateForSession(obj);
            }
            // Shows the carousel thank tooltip when it can and returns Unit.
            case 236: {
                return showCarouselThankTooltip(obj);
            }
            case 237: {
                Preconditions.checkIndex((SessionContext6) obj, 0);
                return Boolean.valueOf(((MobileConfigUnsafeContext) MobileConfigProvider.forAccount((SessionContext6) obj, false)).As7(36329427553707454L));
            }
            case 238: {
                Preconditions.checkIndex((SessionContext6) obj, 0);
                return Boolean.valueOf(((MobileConfigUnsafeContext) MobileConfigProvider.forAccount((SessionContext6) obj, false)).As7(36329427553772991L));
            }
            case 239: {
                Preconditions.checkIndex((SessionContext6) obj, 0);
                return Boolean.valueOf(((MobileConfigUnsafeContext) MobileConfigProvider.forAccount((SessionContext6) obj, false)).As7(36329427553838528L));
            }
            // ORs two keys, but reads both before combining them, see isEnabledPair.
            case 240: {
                return isEnabledPair(obj);
            }
            case 241: {
                Preconditions.checkIndex((SessionContext6) obj, 0);
                return Boolean.valueOf(((MobileConfigUnsafeContext) MobileConfigProvider.forAccount((SessionContext6) obj, false)).As7(36329427562685924L));
            }
            // Returns null when the gate key is off; otherwise returns the started
            // DailyLimitUseCaseStore, see getDailyLimitStore.
            case 242: {
                return getDailyLimitStore(obj);
            }
            // Compares the cause only with the throwable itself, so a null cause is returned as
            // null directly. For any input this gives the same result as the selector group
            // starting at 228.
            case 243: {
                Preconditions.requireNonNull((Throwable) obj);
                Throwable cause = ((Throwable) obj).getCause();
                if (cause != obj) {
                    return cause;
                }
                return null;
            }
            // Returns the parent only when it is itself a View. A detached view (null parent), or
            // one whose parent is a ViewParent that is not a View, gives null.
            case 244: {
                Preconditions.requireNonNull((View) obj);
                ViewParent parent = ((View) obj).getParent();
                if (parent instanceof View) {
                    return parent;
                } else {
                    return null;
                }
            }
            // Looks up a service by a fixed id for the context and passes the result to
            // Preconditions.checkNotNull before returning it.
            case 245: {
                Preconditions.requireNonNull((ServiceContext2) obj);
                Object obj2 = ServiceLocator3.getService((ServiceContext2) obj, 163861);
                Preconditions.checkNotNull(obj2);
                return obj2;
            }
            case 246: {
                return clearFocusedView(obj);
            }
            // Returns the long from BqH boxed as a Long rather than going through the boolean
            // tail.
            case 248: {
                Preconditions.requireNonNull((ConfigReader) obj);
                return Long.valueOf(((MobileConfigUnsafeContext) ((ConfigReader) obj)).BqH(36595066982238242L));
            }
            // Identity: returns the argument after the null check.
            case 253: {
                Preconditions.requireNonNull(obj);
                return obj;
            }
            case 254: {
                Preconditions.requireNonNull((ConfigReader) obj);
                key = 2342175395996005088L;
                break;
            }
            case 255: {
                Preconditions.requireNonNull((ConfigReader) obj);
                key = 36322980805690255L;
                break;
            }
            // The long from BqH is narrowed with an int cast, which keeps only the low 32 bits, so
            // a value of 4,294,967,297 would come back as 1.
            case 256: {
                Preconditions.checkIndex((SessionContext6) obj, 0);
                return Integer.valueOf((int) ((MobileConfigUnsafeContext) MobileConfigProvider.forAccount((SessionContext6) obj, false)).BqH(36597308958444625L));
            }
            case 257: {
                Preconditions.checkIndex((SessionContext6) obj, 0);
                return Boolean.valueOf(((MobileConfigUnsafeContext) MobileConfigProvider.forAccount((SessionContext6) obj, false)).As7(36315833982064598L));
            }
            // Selectors 258 and 259 share one key and so always agree.
            case 258:
            case 259: {
                Preconditions.checkIndex((SessionContext6) obj, 0);
                return Boolean.valueOf(((MobileConfigUnsafeContext) MobileConfigProvider.forAccount((SessionContext6) obj, false)).As7(36323779668035491L));
            }
            case 260: {
                Preconditions.checkIndex((SessionContext6) obj, 0);
                return Boolean.valueOf(((MobileConfigUnsafeContext) MobileConfigProvider.forAccount((SessionContext6) obj, false)).As7(36315833981933525L));
            }
            // Looks up the profile name view under the row's root view and clicks it. When the row
            // has no such view, nothing happens and Unit is still returned.
            case 261: {
                Preconditions.requireNonNull((RowHolder) obj);
                View usernameView = ((RowHolder) obj).getRootView().findViewById(R.id.row_feed_photo_profile_name);
                if (usernameView != null) {
                    usernameView.performClick();
                }
                return Unit.INSTANCE;
            }
            // Schedules the session preload task when the gate allows, see runBackgroundTask.
            case 262: {
                return runBackgroundTask(obj);
            }
            // Selectors that invoke, dispatchSecondary and this switch all fail to match end here
            // and produce null rather than an exception.
            default:
                return null;
        }
        // Shared tail for every case that set key and broke out. obj is reinterpreted as a
        // ConfigReader here, so a case whose argument is any other type must return inside the
        // switch.
        return Boolean.valueOf(((MobileConfigUnsafeContext) ((ConfigReader) obj)).As7(key));
    }

    /**
     * Middle stage of the chain: invoke passes it every selector it does not match itself. It
     * matches a band of selectors plus scattered ones (161, 197, 227, 235) and forwards the rest
     * to dispatchPrimary. Its key-only cases end in its own copy of the boolean tail.
     */
    public static Object dispatchSecondary(int i, Object obj) {
        long key;
        switch (i) {
            // Returns the cached install info for the context, the cached counterpart of selector
            // 81.
            case 82: {
                Preconditions.requireNonNull((Context) obj);
                return DeviceUtils.getInstallInfoCached((Context) obj, true);
            }
            case 83: {
                return isEntryExpired(obj);
            }
            // Selectors 84 and 85 pass the account reader to ContextUtils.getAccessFlag and
            // getCountFlag and return their results unchanged.
            case 84: {
                Preconditions.checkIndex((SessionContext6) obj, 0);
                return ContextUtils.getAccessFlag(MobileConfigProvider.forAccount((SessionContext6) obj, false));
            }
            case 85: {
                Preconditions.checkIndex((SessionContext6) obj, 0);
                return ContextUtils.getCountFlag(MobileConfigProvider.forAccount((SessionContext6) obj, false));
            }
            case 86: {
                Preconditions.requireNonNull((ConfigReader) obj);
                key = 36333859956094698L;
                break;
            }
            // Pairs 87/90, 88/91 and 89/92 share keys, so the two selectors in each pair are
            // interchangeable.
            case 87:
            case 90: {
                Preconditions.requireNonNull((ConfigReader) obj);
                key = 36329393192199566L;
                break;
            }
            case 88:
            case 91: {
                Preconditions.requireNonNull((ConfigReader) obj);
                key = 36329393192265103L;
                break;
            }
            case 89:
            case 92: {
                Preconditions.requireNonNull((ConfigReader) obj);
                key = 36329393192330640L;
                break;
            }
            // Fills in the third slot only when contentFilter is null. In that case it builds a
            // new AudienceState with the same contentFilter (still null), the same source, and
            // Constants2.PRIMARY; otherwise it returns the same instance unchanged, so callers
            // cannot assume they get a copy.
            case 93: {
                Preconditions.requireNonNull((AudienceState) obj);
                if (((AudienceState) obj).contentFilter == null) {
                    return new AudienceState(((AudienceState) obj).contentFilter, ((AudienceState) obj).source, Constants2.PRIMARY);
                } else {
                    return (AudienceState) obj;
                }
            }
            case 94: {
                Preconditions.requireNonNull((ConfigReader) obj);
                key = 2342175095348425169L;
                break;
            }
            case 95: {
                Preconditions.requireNonNull((ConfigReader) obj);
                key = 36320270681519493L;
                break;
            }
            case 96: {
                Preconditions.checkIndex((ConfigReader) obj, 0);
                key = 36320270681585030L;
                break;
            }
            case 97: {
                Preconditions.checkIndex((ConfigReader) obj, 0);
                key = 36320270681388420L;
                break;
            }
            case 98: {
                Preconditions.requireNonNull((ConfigReader) obj);
                key = 36320270681716103L;
                break;
            }
            // Same body as selector 197: both return SessionEligibility.check for the context.
            case 99: {
                Preconditions.requireNonNull((SessionContext6) obj);
                return SessionEligibility.check((SessionContext6) obj);
            }
            case 100: {
                Preconditions.requireNonNull((ConfigReader) obj);
                return ContextResultHelper.buildResult((ConfigReader) obj);
            }
            case 102: {
                Preconditions.requireNonNull((ConfigReader) obj);
                key = 36332734674662400L;
                break;
            }
            case 103: {
                Preconditions.checkIndex((SessionContext6) obj, 0);
                return Boolean.valueOf(((MobileConfigUnsafeContext) MobileConfigProvider.forAccount((SessionContext6) obj, false)).As7(36332631595971506L));
            }
            case 104: {
                Preconditions.requireNonNull((ConfigReader) obj);
                key = 36324707380775895L;
                break;
            }
            // True only when the location field is the very object Constants2.PRIMARY, compared
            // with == rather than equals.
            case 105: {
                Preconditions.requireNonNull((ThreadLocation) obj);
                return Boolean.valueOf(((ThreadLocation) obj).location == Constants2.PRIMARY);
            }
            // Creates an event through the logger factory and wraps it in a NavigationEventBuilder
            // with the fixed second argument 124; nothing is logged at this point.
            case 106: {
                Preconditions.checkIndex((EventLoggerFactory) obj, 0);
                AnalyticsEvent3 event = ((EventLoggerFactory) obj).createEvent("bcn_press_location_event");
                return new NavigationEventBuilder(event, 124);
            }
            case 107: {
                Preconditions.requireNonNull((ConfigReader) obj);
                key = 18319418497136347L;
                break;
            }
            case 108: {
                Preconditions.requireNonNull((ConfigReader) obj);
                key = 36326120425804947L;
                break;
            }
            case 109: {
                Preconditions.requireNonNull((ConfigReader) obj);
                key = 36330359557941949L;
                break;
            }
            case 110: {
                Preconditions.checkIndex((ConfigReader) obj, 0);
                key = 36330359557810875L;
                break;
            }
            case 111: {
                Preconditions.requireNonNull((ConfigReader) obj);
                key = 36331386055061359L;
                break;
            }
            case 112: {
                Preconditions.requireNonNull((ConfigReader) obj);
                key = 36331386055126896L;
                break;
            }
            case 113: {
                Preconditions.checkIndex((ConfigReader) obj, 0);
                key = 36332743264728067L;
                break;
            }
            case 114: {
                Preconditions.requireNonNull((ConfigReader) obj);
                key = 36317594914923622L;
                break;
            }
            // Returns the stored last-sync time in milliseconds, or 0 when the preference has
            // never been written; case 116 reads 0 as never synced.
            case 115: {
                Preconditions.checkIndex((UserSession) obj, 0);
                AiConsentPrefsFactory aiconsentprefsfactory = AiConsentPrefsFactory.forSession((UserSession) obj);
                Preconditions.checkIndex(aiconsentprefsfactory, 0);
                return Long.valueOf(aiconsentprefsfactory.prefs.getLong("recent_items_last_sycned_timestamp_ms", 0L));
            }
            // Housekeeping for recent items and searches in three steps: prune the in-memory
            // cache, clear stale synced preferences, then start at most one network fetch. Each
            // step runs on its own condition, so a stale cache can be cleared even when no fetch
            // follows.
            case 116: {
                UserSession session = (UserSession) obj;
                Preconditions.checkIndex(session, 0);
                RecentItemsCache recentitemscache = RecentItemsCache.forSession(session);
                // Drop the cached recent items once any entry is older than a day.
                synchronized (recentitemscache) {
                    List list = recentitemscache.getEntries();
                    long now = System.currentTimeMillis();
                    for (RecentItem item : (List<RecentItem>) list) {
                        // Scanning continues while every entry is at most 86,400,000 ms old. For
                        // example, with now at 100,000,000 an entry stamped 10,000,000 is
                        // 90,000,000 ms old, so the whole store is cleared.
                        if (now - item.timestamp <= 24 * 60 * 60 * 1000) {
                            continue;
                        }
                        // Clears the whole store on the first stale entry and stops iterating;
                        // entries are never removed one by one.
                        recentitemscache.store.clear();
                        break;
                    }
                }
                // Re-reads the factory for the session. A lastSynced of 0 means no sync has been
                // recorded, and that case never triggers the cleanup below.
                AiConsentPrefsFactory aiconsentprefsfactory1 = AiConsentPrefsFactory.forSession(session);
                Preconditions.checkIndex(aiconsentprefsfactory1, 0);
                long lastSynced = aiconsentprefsfactory1.prefs.getLong("recent_items_last_sycned_timestamp_ms", 0L);
                long currentTime = System.currentTimeMillis();
                // Example: lastSynced 1,000 and now 86,402,000 give 86,401,000 ms, just past a
                // day, so the five keys are removed; at exactly 86,400,000 ms they stay.
                if (lastSynced != 0L && currentTime - lastSynced > 24 * 60 * 60 * 1000) {
                    // Each key is removed with its own editor and apply call, so the removals are
                    // separate writes in this order. Four keys come from StringLookup3, and the
                    // fifth is the literal that follows.
                    AiConsentPrefsFactory prefs1 = AiConsentPrefsFactory.forSession(session);
                    Preconditions.requireNonNull(prefs1);
                    PrefsEditor3 edit2 = prefs1.prefs.getEditor();
                    edit2.remove(StringLookup3.lookupString(211));
                    edit2.apply();
                    AiConsentPrefsFactory prefs2 = AiConsentPrefsFactory.forSession(session);
                    Preconditions.requireNonNull(prefs2);
                    PrefsEditor3 edit22 = prefs2.prefs.getEditor();
                    edit22.remove(StringLookup3.lookupString(213));
                    edit22.apply();
                    AiConsentPrefsFactory prefs3 = AiConsentPrefsFactory.forSession(session);
                    Preconditions.requireNonNull(prefs3);
                    PrefsEditor3 edit23 = prefs3.prefs.getEditor();
                    edit23.remove(StringLookup3.lookupString(214));
                    edit23.apply();
                    AiConsentPrefsFactory prefs4 = AiConsentPrefsFactory.forSession(session);
                    Preconditions.requireNonNull(prefs4);
                    PrefsEditor3 edit24 = prefs4.prefs.getEditor();
                    edit24.remove(StringLookup3.lookupString(212));
                    edit24.apply();
                    AiConsentPrefsFactory prefs5 = AiConsentPrefsFactory.forSession(session);
                    Preconditions.requireNonNull(prefs5);
                    PrefsEditor3 edit25 = prefs5.prefs.getEditor();
                    edit25.remove("recent_skw_mappings");
                    edit25.apply();
                    // After the stale preferences are removed, the session's recent searches are
                    // refreshed with false and a StateSeed of 2.
                    RecentSearches.forSession(session).refresh(false, new StateSeed(2));
                }
                // fetchStarted is a static flag. Once it is set below, every later call skips both
                // the fetch and the sync branch.
                if (!RecentSearchSyncState.fetchStarted) {
                    // When the gate reports ready, the fetch is skipped and the session-scoped
                    // RecentSearchStore is synced instead; that branch does not set fetchStarted.
                    if (!RecentSearchGate.forSession(session).isReady()) {
                        // A lastFetch of -1 means no fetch is recorded. For example, lastFetch
                        // 1,000,000 and elapsed 2,000,000 give 1,000,000 ms, inside the hour of
                        // 3,600,000 ms, so the call returns early. A clock reading lower than
                        // lastFetch is not treated as recent.
                        long lastFetch = RecentSearchSyncState.lastFetchElapsedMs;
                        long elapsed = SystemClock.elapsedRealtime();
                        // Fetched within the last hour: skip.
                        if (lastFetch != -1L && elapsed >= lastFetch && elapsed - lastFetch <= 60 * 60 * 1000) {
                            return Unit.INSTANCE;
                        }
                        // Set before the request is dispatched, so a second call arriving while
                        // the request is in flight does not send another.
                        RecentSearchSyncState.fetchStarted = true;
                        RecentSearches recentsearches1 = RecentSearches.forSession(session);
                        // The last sync time is read before the request is built and handed to
                        // RecentSearchesCallback together with the session and the RecentSearches
                        // instance.
                        long lastSyncTime = recentsearches1.getLastSyncTime();
                        // Builds a request for the recent searches path with Constants2.LIMIT as
                        // the method, then hands it to Dispatcher9. The callback is set on the
                        // built request, not on the service.
                        GraphQLService createGetService = FactoryHolder2.factory.create(ReelQuestionsJsonParser.INSTANCE, session, -2);
                        createGetService.setMethod(Constants2.LIMIT);
                        createGetService.path = "fbsearch/recent_searches/";
                        TagBuilder graphrequest = createGetService.build();
                        graphrequest.callback = new RecentSearchesCallback(1, lastSyncTime, session, recentsearches1);
                        Dispatcher9.dispatch(graphrequest);
                        return Unit.INSTANCE;
                    }
                    ((RecentSearchStore) session.getScopedLazy(RecentSearchStore.class, new SessionScopedFactory(session, 19)).getValue()).sync();
                }
                return Unit.INSTANCE;
            }
            case 117: {
                Preconditions.requireNonNull((ConfigReader) obj);
                key = 36324909249350960L;
                break;
            }
            case 118: {
                Preconditions.checkIndex((ConfigReader) obj, 0);
                key = 36331227141140209L;
                break;
            }
            case 119: {
                Preconditions.requireNonNull((ConfigReader) obj);
                key = 36331227141271283L;
                break;
            }
            // Returns the configured count clamped to at least 1, see getMinCount.
            case 120: {
                return getMinCount(obj);
            }
            case 121: {
                Preconditions.requireNonNull((ConfigReader) obj);
                key = 36330647320947770L;
                break;
            }
            case 122: {
                Preconditions.requireNonNull((ConfigReader) obj);
                key = 36315911287740440L;
                break;
            }
            case 123: {
                Preconditions.requireNonNull((ConfigReader) obj);
                key = 36324342309079659L;
                break;
            }
            case 124: {
                Preconditions.requireNonNull((ConfigReader) obj);
                key = 36324342309145196L;
                break;
            }
            case 125: {
                Preconditions.requireNonNull((ConfigReader) obj);
                key = 36319768168379141L;
                break;
            }
            case 126: {
                Preconditions.requireNonNull((ConfigReader) obj);
                key = 36325265726525223L;
                break;
            }
            case 127: {
                Preconditions.requireNonNull((ConfigReader) obj);
                key = 36324896359402759L;
                break;
            }
            case 128: {
                Preconditions.requireNonNull((ConfigReader) obj);
                key = 36324896359468296L;
                break;
            }
            case 131: {
                Preconditions.requireNonNull((ConfigReader) obj);
                key = 36332863523681368L;
                break;
            }
            // Calls cancel on the callback; selector 162 in dispatchPrimary calls execute on the
            // same type.
            case 161: {
                Preconditions.checkIndex((BaseCallback) obj, 0);
                ((BaseCallback) obj).cancel();
                return Unit.INSTANCE;
            }
            // Identical to selector 99.
            case 197: {
                Preconditions.requireNonNull((SessionContext6) obj);
                return SessionEligibility.check((SessionContext6) obj);
            }
            case 227: {
                Preconditions.checkIndex((SessionContext6) obj, 0);
                return Boolean.valueOf(((MobileConfigUnsafeContext) MobileConfigProvider.forAccount((SessionContext6) obj, false)).As7(36322452522942689L));
            }
            // Same computation as buildLimitStateForSession, but device support is checked through
            // session.deviceSession.getDeviceContext(), and the two branches are delegated to
            // buildLimitState and buildDefaultLimitState.
            case 235: {
                UserSession session = (UserSession) obj;
                Preconditions.checkIndex(session, 0);
                ConfigReader configreader1 = MobileConfigProvider.forAccount(session, false);
                if (DeviceUtils.isSupported(session.deviceSession.getDeviceContext())) {
                    long l = ((MobileConfigUnsafeContext) configreader1).BqH(36607780085373830L);
                    // A limit below 1, such as 0 or a negative value, means no limit is
                    // configured, so the shared LimitState.EMPTY is returned and the mode keys are
                    // not read.
                    if (l < 1L) {
                        return LimitState.EMPTY;
                    } else {
                        return buildLimitState(l, configreader1);
                    }
                } else {
                    // Unsupported devices use the other key set; buildDefaultLimitState makes its
                    // own below-1 check.
                    return buildDefaultLimitState(configreader1);
                }
            }
            // Anything unmatched here continues to dispatchPrimary, whose own default returns
            // null.
            default: {
                return dispatchPrimary(i, obj);
            }
        }
        // Shared tail for the key-only cases of this switch; like the one in dispatchPrimary, it
        // needs obj to be castable to MobileConfigUnsafeContext.
        return Boolean.valueOf(((MobileConfigUnsafeContext) ((ConfigReader) obj)).As7(key));
    }

    /**
     * Builds the LimitState for a supported device once the caller has checked that l is at least
     * 1; the argument must be a MobileConfigUnsafeContext. When the disable key is on, the mode is
     * forced to LimitMode.OFF and disabled is true. Otherwise the mode comes from
     * LimitMode.fromValue of a configured long. Both branches use Constants2.SECONDARY as the
     * source.
     */
    public static Object buildLimitState(long l, Object obj) {
        boolean disabled = false;
        MobileConfigUnsafeContext context = (MobileConfigUnsafeContext) obj;
        Integer source;
        LimitMode limitmode;
        if (context.As7(36326305108743596L)) {
            source = Constants2.SECONDARY;
            disabled = true;
            limitmode = LimitMode.OFF;
        } else {
            limitmode = LimitMode.fromValue(context.BqH(36607780085504903L));
            source = Constants2.SECONDARY;
        }
        // Every LimitState built in this class passes the fixed 6 in this slot.
        return new LimitState(limitmode, source, 6, l, disabled);
    }

    /**
     * Computes the limit state for a session in one method. Supported devices read one set of keys
     * with Constants2.SECONDARY as the source, and other devices read a second set with
     * Constants2.PRIMARY. In both branches a limit below 1 returns LimitState.EMPTY before the
     * mode is read, and a true disable flag forces LimitMode.OFF with disabled set. Example: on a
     * supported device, a limit of 45 with the disable flag off yields LimitState(fromValue(mode),
     * SECONDARY, 6, 45, false).
     */
    public static Object buildLimitStateForSession(Object obj) {
        UserSession session = (UserSession) obj;
        boolean disabled = false;
        Preconditions.checkIndex(session, 0);
        SignalSessionRegistry signalsessionregistry = SignalSessionRegistry.INSTANCE;
        ConfigReader configreader = MobileConfigProvider.forAccount(session, false);
        long l;
        Integer source;
        LimitMode limitmode;
        // Device support is judged here from SessionContext6.forSession, while selector 235 uses
        // the device session's context; keep both paths in step when changing keys.
        if (DeviceUtils.isSupported(SessionContext6.forSession(session))) {
            MobileConfigUnsafeContext context = (MobileConfigUnsafeContext) configreader;
            l = context.BqH(36607780085373830L);
            if (l < 1L) {
                return LimitState.EMPTY;
            }
            if (!context.As7(36326305108743596L)) {
                limitmode = LimitMode.fromValue(context.BqH(36607780085504903L));
                source = Constants2.SECONDARY;
            } else {
                source = Constants2.SECONDARY;
                disabled = true;
                limitmode = LimitMode.OFF;
            }
        } else {
            MobileConfigUnsafeContext context = (MobileConfigUnsafeContext) configreader;
            l = context.BqH(36607775790537603L);
            if (l < 1L) {
                return LimitState.EMPTY;
            }
            if (!context.As7(36326300813907368L)) {
                limitmode = LimitMode.fromValue(context.BqH(36607775790668676L));
                source = Constants2.PRIMARY;
            } else {
                source = Constants2.PRIMARY;
                disabled = true;
                limitmode = LimitMode.OFF;
            }
        }
        return new LimitState(limitmode, source, 6, l, disabled);
    }

    /**
     * Returns null when the gate key is off; otherwise gets the store from the factory and starts
     * it at most once. The started and stopped flags are checked and set under store.lock, so only
     * the caller that flips started registers listeners and refreshes. A stopped store is returned
     * as it is and is never restarted here.
     */
    public static Object getDailyLimitStore(Object object) {
        SessionContext6 context = (SessionContext6) object;
        Preconditions.checkIndex(context, 0);
        DailyLimitUseCaseStore.Companion companion = DailyLimitUseCaseStore.Companion;
        // The factory is only invoked after the gate check, so building it here does not create
        // the store; 56 is passed to AsyncCallbackA as it stands.
        AsyncCallbackA factory = new AsyncCallbackA(context, 56);
        ConfigReader configreader = MobileConfigProvider.forAccount(context, false);
        // Gate read with the default group; when it is false the factory is never invoked, so no
        // store is created.
        if (!ObjectHelpers.getMobileConfigBool(ExperimentGroup.DEFAULT_GROUP, configreader, 36332163445256735L)) {
            return null;
        }
        DailyLimitUseCaseStore store = (DailyLimitUseCaseStore) factory.invoke();
        // Start the store only once.
        synchronized (store.lock) {
            if (store.started || store.stopped) {
                return store;
            }
            // Set inside the lock and before listener registration, so a concurrent caller that
            // enters the lock next sees started and returns without registering a second time.
            store.started = true;
        }
        // Registration and the refresh run outside the lock, so a second caller may get the store
        // back before the first refresh has begun.
        store.listeners.register(store, false);
        DailyLimitUseCaseStore.refresh(store, true);
        return store;
    }

    /**
     * True when either of two keys is on, each read with AsE and the default group, after the
     * argument is converted through BooleanUtils.asConfigReader. The second key is read only when
     * the first is false.
     */
    public static Object isEnabledForUser(Object obj) {
        ConfigReader v0 = BooleanUtils.asConfigReader(obj);
        ExperimentGroup group = ExperimentGroup.DEFAULT_GROUP;
        MobileConfigUnsafeContext context = (MobileConfigUnsafeContext) v0;
        return Boolean.valueOf(context.AsE(group, 36322624322355747L) || context.AsE(group, 36322624322290210L));
    }

    /**
     * Reads the same two keys as isEnabledForUser, but with As7 instead of AsE; again the second
     * read happens only when the first gives false.
     */
    @NeverInline
    public static Object isEnabled(Object obj) {
        MobileConfigUnsafeContext context = (MobileConfigUnsafeContext) BooleanUtils.asConfigReader(obj);
        return Boolean.valueOf(context.As7(36322624322355747L) || context.As7(36322624322290210L));
    }

    /**
     * Unlike isEnabled, both keys are read into locals before they are combined, so both reads
     * happen on every call, even when the first is true.
     */
    @NeverInline
    public static Object isEnabledPair(Object obj) {
        MobileConfigUnsafeContext context = (MobileConfigUnsafeContext) BooleanUtils.asConfigReader(obj);
        boolean first = context.As7(36329427562489313L);
        boolean second = context.As7(36329427571664403L);
        return Boolean.valueOf(first || second);
    }

    /**
     * Reads one long with the default group through PaintFactory.readLong and passes
     * Long.compare(value, 900) to SharedHelpers2.isNonNegative. For example, a value of 900
     * compares as 0, 1,200 as positive and 600 as negative.
     */
    @NeverInline
    public static Object getThresholdResult(Object obj) {
        return SharedHelpers2.isNonNegative(Long.compare(PaintFactory.readLong(ExperimentGroup.DEFAULT_GROUP, BooleanUtils.asConfigReader(obj), 36607814445046669L), 900L));
    }

    /**
     * Same key and threshold as getThresholdResult, but the long comes from
     * CollectionUtils4.readLong with no explicit group.
     */
    @NeverInline
    public static Object getThresholdFlag(Object obj) {
        return SharedHelpers2.isNonNegative(Long.compare(CollectionUtils4.readLong(BooleanUtils.asConfigReader(obj), 36607814445046669L), 900L));
    }

    /**
     * Shows the open-carousel thank tooltip for the binder's current carousel item, and records it
     * as shown only when showTooltip reports success. Returns Unit in every case, including when
     * nothing is shown.
     */
    public static Object showCarouselThankTooltip(Object object) {
        TagIndicatorBinder binder = (TagIndicatorBinder) object;
        Preconditions.requireNonNull(binder);
        CarouselItem carouselitem = binder.carouselItem;
        // With no item bound there is nothing to anchor to, so the method returns without showing
        // anything.
        if (carouselitem != null) {
            Context context = carouselitem.view.getContext();
            // TooltipController is built from an Activity, so a view whose context is any other
            // Context is skipped without error.
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                UserSession session = binder.session;
                if (new TooltipController(activity, session).showTooltip(carouselitem.itemId, carouselitem.anchorId, TooltipReason.OPEN_CAROUSEL_THANK_TOOLTIP)) {
                    AiConsentPrefsFactory aiconsentprefsfactory = AiConsentPrefsFactory.forSession(session);
                    Preconditions.requireNonNull(aiconsentprefsfactory);
                    // The shown mark is written through the session's prefs with the two tooltip
                    // keys, 3 and true. A failed show leaves the prefs untouched, so a later call
                    // can try again.
                    StringResolver2.markShown(aiconsentprefsfactory, TooltipKeys.primaryKey, TooltipKeys.secondaryKey, 3, true);
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Ties telemetry to the session's lifecycle. A live session gets a SessionListener that
     * reaches it only through a weak reference, and if the session is already stopped its end is
     * logged at once. An ended session has its end logged without anything being registered.
     * Returns Unit.
     */
    public static Object updateSessionState(Object obj) {
        UserSession session = (UserSession) obj;
        Preconditions.checkIndex(session, 0);
        SignalSessionRegistry signalsessionregistry = SignalSessionRegistry.INSTANCE;
        boolean active;
        if (!session.hasEnded()) {
            // A weak reference does not keep the session reachable, so the listener cannot hold it
            // alive once nothing else refers to it.
            WeakReference reference = ObjectHelpers.newWeakReference(session);
            session.registerListener(SessionListener.class, new AiAgentsCacheFactory(reference, 14));
            if (session.isStopped()) {
                LaneTelemetry telemetry = LaneTelemetry.LANE_INSTANCE;
                // active is read again just before logging, so it reflects hasEnded at that moment
                // rather than at the first check.
                active = !session.hasEnded();
                LaneTelemetry.forSession(session, false).logSessionEnd(null, active, false);
            }
        } else {
            LaneTelemetry telemetry = LaneTelemetry.LANE_INSTANCE;
            active = !session.hasEnded();
            LaneTelemetry.forSession(session, false).logSessionEnd(null, active, false);
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds a ScaledRect from four values read with BFj and a scale of 1.0F; the argument goes
     * through Preconditions.requireNonNull before the cast. Each value's slot is fixed by the
     * order of the four reads, so reordering them changes the result.
     */
    public static Object createGradient(Object object) {
        Preconditions.requireNonNull((ConfigReader) object);
        MobileConfigUnsafeContext v2 = (MobileConfigUnsafeContext) ((ConfigReader) object);
        return ScaledRect.ofScaled(v2.BFj(37176566899868982L), v2.BFj(37176566900065593L), v2.BFj(37176566899934519L), v2.BFj(37176566900000056L), 1.0F);
    }

    /**
     * Submits a SessionPreloadTask to ClassPreloadController.executor only when
     * ContinuationSink.tryAcquire on preloadFlag returns true. Anything thrown while submitting is
     * caught, reported with a looked-up message and recorded as a telemetry event for the session.
     * The method returns Unit either way, so callers never see the failure.
     */
    public static Object runBackgroundTask(Object object) {
        UserSession session = (UserSession) object;
        Preconditions.checkIndex(session, 0);
        if (ContinuationSink.tryAcquire(ClassPreloadController.preloadFlag)) {
            try {
                ClassPreloadController.executor.execute(new SessionPreloadTask(session));
            } catch (Throwable e) {
                ClassPreloadController.report(e, StringTable3.lookupString(564));
                LaneTelemetry.LANE_INSTANCE.recordEvent(session, StringTable.lookupString(2296));
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Resets the group's first child when it is a ContentScrollStateHolder: its scroll listener is
     * dropped, focus is cleared, a tag is set and the layout is reapplied with zeros. An empty
     * group gives null from getChildAt(0), which fails the instanceof test, so nothing happens.
     */
    public static Object clearFocusedView(Object object) {
        ViewGroup group = (ViewGroup) object;
        Preconditions.checkIndex(group, 0);
        android.net.Uri uri = ViewHelper.DEFAULT_URI;
        // Only the child at index 0 is examined; holders at other positions are left as they are.
        View childAt = group.getChildAt(0);
        if (childAt instanceof ContentScrollStateHolder) {
            ContentScrollStateHolder holder = (ContentScrollStateHolder) childAt;
            holder.scrollState.listener = null;
            holder.clearFocus();
            ViewHelper.setTag(holder, StringTable.lookupString(2676));
            ViewUtils4.applyLayout(holder, 0, 0, -1865572747);
        }
        return Unit.INSTANCE;
    }

    /**
     * Creates a StyledView for the context and configures it. It then applies a StyleParams whose
     * only value set here is an 8.0F corner radius, and returns the view.
     */
    public static Object createStyledView(Object object) {
        Context context = (Context) object;
        Preconditions.requireNonNull(context);
        StyledView view = new StyledView(context);
        ViewUtils4.configure(view, -1198072293, true);
        Target target = StyleDefaults.DEFAULT;
        StyleParams params = new StyleParams();
        params.cornerRadius = 8.0F;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        ViewUtils4.applyStyle(view, params, 211502641);
        return view;
    }

    /**
     * True only when three checks pass in order: a session config key,
     * HardwareCompatibility.shouldUseNpu, and a second key read through
     * CollectionUtils4.readBoolean. Because of short-circuiting, the hardware check runs only when
     * the first key is on, and the last key is read only when the hardware check passes.
     */
    public static Object isSearchEnabled(Object object) {
        UserSession session = (UserSession) object;
        ConfigReader v0 = CollectionUtils4.forSession(session, false);
        return Boolean.valueOf(ObjectHelpers.getMobileConfigBool(ExperimentGroup.DEFAULT_GROUP, v0, 36327782577626569L) && HardwareCompatibility.shouldUseNpu(session) && CollectionUtils4.readBoolean(MobileConfigProvider.forAccount(session, false), 36327241412729794L));
    }

    /**
     * Same three checks as isSearchEnabled, except that the last key is read with
     * ObjectHelpers.getMobileConfigBool and the default group.
     */
    public static Object isSearchEnabledForUser(Object object) {
        UserSession session = (UserSession) object;
        ConfigReader v0 = CollectionUtils4.forSession(session, false);
        ExperimentGroup group = ExperimentGroup.DEFAULT_GROUP;
        return Boolean.valueOf(ObjectHelpers.getMobileConfigBool(group, v0, 36327782577626569L) && HardwareCompatibility.shouldUseNpu(session) && ObjectHelpers.getMobileConfigBool(group, MobileConfigProvider.forAccount(session, false), 36327241412729794L));
    }

    /**
     * Limit state for devices not reported as supported. It reads the limit key and returns
     * LimitState.EMPTY below 1. Then it forces LimitMode.OFF with disabled true when the disable
     * key is on, and otherwise maps the mode key with LimitMode.fromValue. The source is
     * Constants2.PRIMARY in both branches.
     */
    public static Object buildDefaultLimitState(Object object) {
        boolean disabled = false;
        MobileConfigUnsafeContext context = (MobileConfigUnsafeContext) object;
        long limit = context.BqH(36607775790537603L);
        if (limit < 1L) {
            return LimitState.EMPTY;
        }
        Integer source;
        LimitMode limitmode;
        if (context.As7(36326300813907368L)) {
            source = Constants2.PRIMARY;
            disabled = true;
            limitmode = LimitMode.OFF;
        } else {
            limitmode = LimitMode.fromValue(context.BqH(36607775790668676L));
            source = Constants2.PRIMARY;
        }
        return new LimitState(limitmode, source, 6, limit, disabled);
    }

    /**
     * Derives a key from the service context through ConfigKeyFactory.keyFor and gets the account
     * reader for it. Returns whatever CommonUtils.isMobileConfigEnabled reports for one key.
     */
    @NeverInline
    public static Object getLongFlag(Object object) {
        ServiceContext2 serviceContext2 = (ServiceContext2) object;
        Preconditions.checkIndex(serviceContext2, 0);
        return CommonUtils.isMobileConfigEnabled(MobileConfigProvider.forAccount(ConfigKeyFactory.keyFor(serviceContext2), false), 36311715108553946L);
    }

    /**
     * Maps a config string to a TabType: "gifs" gives GIFS and "emoji" gives EMOJI. Any other
     * text, including the empty string or a different case such as "GIFS", falls back to STICKERS.
     */
    public static Object parseTabType(Object object) {
        ConfigReader reader = (ConfigReader) object;
        Preconditions.requireNonNull(reader);
        String value = ObjectHelpers.getMobileConfigString(reader, 36895036088256359L);
        // The hash comparison only narrows the choice and equals decides, so a different string
        // with a matching hash still falls through to STICKERS. A null string would throw at
        // hashCode.
        int hash = value.hashCode();
        if (hash != 3172655) {
            if (hash == 96632902 && value.equals("emoji")) {
                return TabType.EMOJI;
            }
        } else if (value.equals("gifs")) {
            return TabType.GIFS;
        }
        return TabType.STICKERS;
    }

    /**
     * Scans VariantEntry.VALUES in order for the first entry whose id equals the configured long.
     * When nothing matches, including when the list is empty, VariantEntry.CURRENT is returned.
     * For example, a configured value of 3 returns the first entry with id 3, and a value that no
     * entry carries returns CURRENT.
     */
    public static Object findVariantByValue(Object object) {
        ConfigReader reader = (ConfigReader) object;
        Preconditions.requireNonNull(reader);
        long value = CollectionUtils4.readLong(reader, 36612822377570509L);
        Iterator iterator = VariantEntry.VALUES.iterator();
        Object match;
        while (iterator.hasNext()) {
            match = iterator.next();
            if (((VariantEntry) match).id != value) {
                continue;
            }
            if (match != null) {
                return match;
            }
            break;
        }
        match = VariantEntry.CURRENT;
        return match;
    }

    /**
     * Short-circuits: the config key is read only when CutoutExperiment.isEnabledFor is true for
     * the session.
     */
    public static Object isGfiEnabled(Object obj) {
        UserSession session = (UserSession) obj;
        Preconditions.checkIndex(session, 0);
        return Boolean.valueOf(CutoutExperiment.INSTANCE.isEnabledFor(session) && CollectionUtils4.readBoolean(MobileConfigProvider.forAccount(session, false), 36330256478529990L));
    }

    /**
     * Clamps the configured long to [1, 2147483647] before narrowing, so the int cast cannot wrap.
     * For example, 0 becomes 1 and 5,000,000,000 becomes 2147483647.
     */
    @NeverInline
    public static Object getMinCount(Object object) {
        Preconditions.requireNonNull((ConfigReader) object);
        return Integer.valueOf((int) CoerceKt.coerceInLong(CollectionUtils4.readLong((ConfigReader) object, 36612702118027435L), 1L, 2147483647L));
    }

    /**
     * Same clamping as getMinCount, applied to a different key.
     */
    @NeverInline
    public static Object getMaxCount(Object object) {
        Preconditions.requireNonNull((ConfigReader) object);
        return Integer.valueOf((int) CoerceKt.coerceInLong(CollectionUtils4.readLong((ConfigReader) object, 36612869622538456L), 1L, 2147483647L));
    }

    /**
     * Clamps to [1, 2], so only 1 or 2 comes back: 0 or a negative value gives 1, and 7 gives 2.
     */
    @NeverInline
    public static Object getRangeValue(Object object) {
        Preconditions.requireNonNull((ConfigReader) object);
        return Integer.valueOf((int) CoerceKt.coerceInLong(CollectionUtils4.readLong((ConfigReader) object, 36612869622210774L), 1L, 2L));
    }

    /**
     * An entry counts as expired when expiresAt is strictly before the current elapsedRealtime, so
     * a value equal to now is not yet expired. For example, expiresAt 5,000 gives false at now
     * 5,000 and true at now 5,001. The comparison uses elapsedRealtime, so expiresAt has to be
     * recorded on that clock.
     */
    @NeverInline
    public static Object isEntryExpired(Object object) {
        java.util.Map.Entry entry = (java.util.Map.Entry) object;
        Preconditions.requireNonNull(entry);
        long expiresAt = ((ExpiringValue) entry.getValue()).expiresAt;
        long now = SystemClock.elapsedRealtime();
        return Boolean.valueOf(expiresAt < now);
    }

    /**
     * Function1 entry point. Handles the lowest selectors itself and passes every other value to
     * dispatchSecondary; its key-only cases share the boolean tail at the end of this method.
     */
    @Override
    public final Object invoke(Object obj) {
        int i = selector;
        long key;
        switch (i) {
            // True when the view is activated; activation is a state separate from selection and
            // focus.
            case 0: {
                Preconditions.requireNonNull((View) obj);
                return Boolean.valueOf(((View) obj).isActivated());
            }
            // Selectors 1 and 2 return the first and second field of a PairHolder, so together
            // they split a pair into its two halves.
            case 1: {
                Preconditions.requireNonNull((PairHolder) obj);
                return ((PairHolder) obj).first;
            }
            case 2: {
                Preconditions.requireNonNull((PairHolder) obj);
                return ((PairHolder) obj).second;
            }
            // Returns the cause exactly as getCause gives it, which may be null; many selectors
            // share this one body.
            case 3:
            case 8:
            case 9:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 163:
            case 198:
            case 199:
            case 229:
            case 230:
            case 231:
            case 252: {
                Preconditions.requireNonNull((Throwable) obj);
                return ((Throwable) obj).getCause();
            }
            case 4: {
                Preconditions.checkIndex((SessionContext6) obj, 0);
                return Boolean.valueOf(((MobileConfigUnsafeContext) MobileConfigProvider.forAccount((SessionContext6) obj, false)).As7(36322508359745834L));
            }
            // Both selectors null-check the argument as a ServiceContext2 but pass it on as a
            // SessionContext6, so the argument has to be usable as both types.
            case 5:
            case 7: {
                Preconditions.requireNonNull((ServiceContext2) obj);
                return EventLoggerFactory.create((SessionContext6) obj);
            }
            case 6: {
                return getLongFlag(obj);
            }
            // Selectors 10 and 11 log the throwable at error level with a tag from ConstantStrings
            // and a fixed message, then return Unit without rethrowing.
            case 10: {
                Preconditions.requireNonNull((Throwable) obj);
                android.util.Log.e(ConstantStrings.getConstantString(185), "Unable to verify native WebView recorder state", (Throwable) obj);
                return Unit.INSTANCE;
            }
            case 11: {
                Preconditions.requireNonNull((Throwable) obj);
                android.util.Log.e(ConstantStrings.getConstantString(185), "WebView tracing failed", (Throwable) obj);
                return Unit.INSTANCE;
            }
            // Maps one configured long to a variant: 1 gives VARIANT_1, 2 gives VARIANT_2, and any
            // other value, such as 0, 3 or -1, gives CONTROL.
            case 28: {
                Preconditions.checkIndex((ConfigReader) obj, 0);
                final long mcVar = ((MobileConfigUnsafeContext) ((ConfigReader) obj)).BqH(36614321320501693L);
                if (mcVar == 1L) {
                    return ExperimentVariant.VARIANT_1;
                } else if (mcVar == 2L) {
                    return ExperimentVariant.VARIANT_2;
                } else {
                    return ExperimentVariant.CONTROL;
                }
            }
            // Five selectors share one key and therefore return the same flag for the same reader.
            case 29:
            case 57:
            case 61:
            case 101:
            case 130: {
                Preconditions.requireNonNull((ConfigReader) obj);
                key = 36328568557101445L;
                break;
            }
            case 30: {
                Preconditions.requireNonNull((ConfigReader) obj);
                key = 36334521381124146L;
                break;
            }
            case 31: {
                Preconditions.requireNonNull((ConfigReader) obj);
                key = 36334521381058609L;
                break;
            }
            // Returns the raw long boxed as a Long instead of a boolean; selectors 49, 72, 73 and
            // 75 follow the same pattern with other keys.
            case 32: {
                Preconditions.requireNonNull((ConfigReader) obj);
                return Long.valueOf(((MobileConfigUnsafeContext) ((ConfigReader) obj)).BqH(36599877346201804L));
            }
            case 33: {
                Preconditions.requireNonNull((ConfigReader) obj);
                key = 36318402369169610L;
                break;
            }
            case 34: {
                Preconditions.requireNonNull((ConfigReader) obj);
                key = 36321138262948188L;
                break;
            }
            // These two share a key, as do 59/67/68 and 44/76/129 below.
            case 35:
            case 36: {
                Preconditions.requireNonNull((ConfigReader) obj);
                key = 36324642956266403L;
                break;
            }
            case 37: {
                Preconditions.requireNonNull((ConfigReader) obj);
                key = 36324642956397477L;
                break;
            }
            case 38: {
                Preconditions.requireNonNull((ConfigReader) obj);
                key = 36318290699954228L;
                break;
            }
            case 39: {
                Preconditions.requireNonNull((ConfigReader) obj);
                key = 36318290700019765L;
                break;
            }
            case 40: {
                Preconditions.requireNonNull((ConfigReader) obj);
                key = 36318290700216376L;
                break;
            }
            // See isGfiEnabled: both a cutout experiment check and a config key must be true.
            case 41: {
                return isGfiEnabled(obj);
            }
            case 42: {
                Preconditions.checkIndex((SessionContext6) obj, 0);
                return Boolean.valueOf(((MobileConfigUnsafeContext) MobileConfigProvider.forAccount((SessionContext6) obj, false)).As7(2342173265692617161L));
            }
            case 43: {
                Preconditions.requireNonNull((ConfigReader) obj);
                key = 36313927012846939L;
                break;
            }
            case 44:
            case 76:
            case 129: {
                Preconditions.requireNonNull((ConfigReader) obj);
                key = 36320549853542107L;
                break;
            }
            case 45: {
                Preconditions.requireNonNull((ConfigReader) obj);
                key = 2342174356613984080L;
                break;
            }
            case 46: {
                Preconditions.requireNonNull((ConfigReader) obj);
                key = 36332086134796754L;
                break;
            }
            case 47: {
                // Parses the tab type string, see parseTabType.
                return parseTabType(obj);
            }
            case 48: {
                Preconditions.requireNonNull((ConfigReader) obj);
                key = 36318290700085302L;
                break;
            }
            case 49: {
                Preconditions.requireNonNull((ConfigReader) obj);
                return Long.valueOf(((MobileConfigUnsafeContext) ((ConfigReader) obj)).BqH(36602570290042201L));
            }
            case 50: {
                Preconditions.requireNonNull((ConfigReader) obj);
                key = 2342161123820119945L;
                break;
            }
            case 51: {
                Preconditions.requireNonNull((ConfigReader) obj);
                key = 36332777624597537L;
                break;
            }
            case 52: {
                Preconditions.checkIndex((ConfigReader) obj, 0);
                key = 36321894178635127L;
                break;
            }
            case 53: {
                Preconditions.checkIndex((ConfigReader) obj, 0);
                key = 36332086134600143L;
                break;
            }
            // Leaves the whole decision to MobileConfigGate3.isEnabled and returns its result.
            case 54: {
                Preconditions.requireNonNull((ConfigReader) obj);
                return MobileConfigGate3.isEnabled((ConfigReader) obj);
            }
            case 55: {
                Preconditions.requireNonNull((ConfigReader) obj);
                key = 36318801800866966L;
                break;
            }
            case 56: {
                Preconditions.requireNonNull((ConfigReader) obj);
                key = 36332958013158530L;
                break;
            }
            case 58: {
                Preconditions.requireNonNull((ConfigReader) obj);
                key = 36333026732438694L;
                break;
            }
            case 59:
            case 67:
            case 68: {
                Preconditions.requireNonNull((ConfigReader) obj);
                key = 36328413937754289L;
                break;
            }
            case 60: {
                Preconditions.requireNonNull((ConfigReader) obj);
                key = 36328413937557679L;
                break;
            }
            case 62: {
                Preconditions.requireNonNull((ConfigReader) obj);
                key = 36332958012961921L;
                break;
            }
            // Returns a value clamped to 1 or 2, see getRangeValue.
            case 63: {
                return getRangeValue(obj);
            }
            // Returns the variant for a configured id, or CURRENT when none matches.
            case 64: {
                return findVariantByValue(obj);
            }
            case 65: {
                Preconditions.requireNonNull((ConfigReader) obj);
                key = 36319463226290527L;
                break;
            }
            case 66: {
                return getMaxCount(obj);
            }
            case 69: {
                Preconditions.checkIndex((ConfigReader) obj, 0);
                key = 36325656568615343L;
                break;
            }
            case 70: {
                Preconditions.requireNonNull((ConfigReader) obj);
                key = 36318402369104073L;
                break;
            }
            case 71: {
                Preconditions.checkIndex((ConfigReader) obj, 0);
                key = 36333434754397687L;
                break;
            }
            case 72: {
                Preconditions.requireNonNull((ConfigReader) obj);
                return Long.valueOf(((MobileConfigUnsafeContext) ((ConfigReader) obj)).BqH(36610107957648906L));
            }
            case 73: {
                Preconditions.requireNonNull((ConfigReader) obj);
                return Long.valueOf(((MobileConfigUnsafeContext) ((ConfigReader) obj)).BqH(36610107957714443L));
            }
            case 74: {
                Preconditions.requireNonNull((ConfigReader) obj);
                key = 36328632981348775L;
                break;
            }
            case 75: {
                Preconditions.requireNonNull((ConfigReader) obj);
                return Long.valueOf(((MobileConfigUnsafeContext) ((ConfigReader) obj)).BqH(36610107957911052L));
            }
            case 77: {
                Preconditions.requireNonNull((ConfigReader) obj);
                key = 36320549853411034L;
                break;
            }
            case 78: {
                Preconditions.requireNonNull((ConfigReader) obj);
                key = 2342173793973988640L;
                break;
            }
            // Returns the CjB result for the key as it is, without boxing.
            case 79: {
                Preconditions.checkIndex((SessionContext6) obj, 0);
                return ((MobileConfigUnsafeContext) MobileConfigProvider.forAccount((SessionContext6) obj, false)).CjB(36895027500287846L);
            }
            // Narrows the long with an int cast, keeping only its low 32 bits.
            case 80: {
                Preconditions.checkIndex((SessionContext6) obj, 0);
                return Integer.valueOf((int) ((MobileConfigUnsafeContext) MobileConfigProvider.forAccount((SessionContext6) obj, false)).BqH(36608651963669685L));
            }
            // Returns the install info itself, which may be null; selectors 190 and 191 only test
            // it against null.
            case 81: {
                Preconditions.requireNonNull((Context) obj);
                return DeviceUtils.getInstallInfo((Context) obj, true);
            }
            // Any selector not matched in this switch continues to dispatchSecondary.
            default:
                return dispatchSecondary(i, obj);
        }
        // Shared tail: returns Boolean.valueOf(As7(key)) on the argument cast to
        // MobileConfigUnsafeContext, so each key-only case above needs a ConfigReader argument.
        return Boolean.valueOf(((MobileConfigUnsafeContext) ((ConfigReader) obj)).As7(key));
    }
}
