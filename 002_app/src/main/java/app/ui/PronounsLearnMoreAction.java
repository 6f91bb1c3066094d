/*
 * Runs one of several small actions chosen by the integer kind, each reading its inputs from the
 * single owner object passed at construction. Some kinds only have side effects and return Unit:
 * attaching or releasing an animated value on an edit or pronouns state, logging analytics events,
 * opening a help page in a web view, or resuming a view model. The others build and return a ready
 * object, such as a tinted or dashed drawable, a shimmer, a provider bound to a host, or a light
 * or dark choice from a colour. Kind 18 creates a kind-17 instance as the callback of the animated
 * value it builds.
 */
package app.ui;

import android.content.Context;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.R;
import com.dalnera.common.session.UserSession;
import com.dalnera.contentprovider.FamilyAppsUserValuesProvider;
import com.dalnera.simplewebview.SimpleWebViewActivity;
import com.dalnera.simplewebview.SimpleWebViewConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

/**
 * The owner's runtime type must match the cast in the chosen case, or invoke() throws
 * ClassCastException; the constructor does not check this.
 */
public final class PronounsLearnMoreAction extends Lambda implements Function0 {
    /**
     * Holds the object each case reads from, such as a fragment, state, context or host, depending
     * on kind.
     */
    public final Object owner;
    // Selects which of the merged lambda bodies invoke() runs.
    public final int kind;

    /**
     * Behaves the same as the Object constructor; the typed parameter suits kinds that cast owner
     * to ThemedContext (1, 12, 13 and default).
     */
    public PronounsLearnMoreAction(ThemedContext themedContext, int i) {
        // Arity 0 matches the no-argument Function0 contract.
        super(0);
        this.kind = i;
        this.owner = themedContext;
    }

    public PronounsLearnMoreAction(Object obj, int i) {
        super(0);
        this.kind = i;
        this.owner = obj;
    }

    /**
     * Builds a fresh AnimatedValue from the given parts with timestamp 0 and an empty map, so
     * every call returns a new independent instance. The int flag becomes a boolean: any non-zero
     * value enables it, so case 0 passes 1 or 0 from its own flag and case 18 always passes 0.
     */
    public static AnimatedValue createAnimatedValue(ArcConfig config, ValueProducer producer, Function0 callback, float radius, int enabled) {
        AnimationSpec defaultSpec = AnimationDefaults.DEFAULT_SPEC;
        AnimatedValue animatedValue = new AnimatedValue();
        animatedValue.config = config;
        animatedValue.enabled = enabled != 0;
        animatedValue.radius = radius;
        animatedValue.producer = producer;
        animatedValue.callback = callback;
        animatedValue.timestamp = 0L;
        animatedValue.entries = new IntMap(16);
        // Volatile write publishes the fields set above.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return animatedValue;
    }

    @Override
    public final Object invoke() {
        HelpLink helpLink;
        String str;
        Context requireContext;
        UserSession userSession;
        HandlerCallback handlerCallback;
        AnimatedValue animatedValue;
        // Each case returns directly, so there is no fall-through except the shared body of kinds
        // 14 and 15.
        switch (this.kind) {
            case 0:
                EditState2 editState = (EditState2) this.owner;
                // When the read yields null, any current handler is released. When it yields a
                // value and no handler exists, one is created. When it yields a value and a
                // handler already exists, nothing changes, so repeated calls do not stack
                // handlers.
                if (SnapshotReader.read(AnimatedColorDefaults.DEFAULT_SPRING_SPEC, editState) == null) {
                    HandlerCallback handlerCallback2 = editState.handler;
                    if (handlerCallback2 != null) {
                        editState.releaseHandler(handlerCallback2);
                    }
                } else if (editState.handler == null) {
                    StartHandler startHandler = new StartHandler(editState, 0);
                    StopHandler stopHandler = new StopHandler(editState, 0);
                    ArcConfig arcConfig = editState.config;
                    // Converted to int only because createAnimatedValue takes an int flag.
                    int enabled = editState.enabled ? 1 : 0;
                    AnimatedValue animatedValue2 = createAnimatedValue(arcConfig, startHandler, stopHandler, editState.radius, enabled);
                    // Attached to the state before being stored as its handler, which is how the
                    // next call sees that one already exists.
                    editState.attachAnimatedValue(animatedValue2);
                    editState.handler = animatedValue2;
                }
                return Unit.INSTANCE;
            case 1:
                GradientDrawable gradientDrawable = new GradientDrawable();
                ThemedContext themedContext = (ThemedContext) this.owner;
                // Shape 1 is GradientDrawable.OVAL, giving a filled circle in the error colour.
                gradientDrawable.setShape(1);
                gradientDrawable.setColor(ResourceResolver.getColor(themedContext, R.color.igds_error_or_destructive));
                return gradientDrawable;
            case 2:
                // Each call creates a new provider and attaches it to the host's context and
                // provider info before returning it.
                DefaultProvider4 defaultProvider4 = new DefaultProvider4(0);
                ProviderHost providerHost = (ProviderHost) this.owner;
                defaultProvider4.attachInfo(providerHost.getContext(), providerHost.providerInfo);
                return defaultProvider4;
            case 3:
                FamilyAppsUserValuesProvider familyAppsUserValuesProvider = new FamilyAppsUserValuesProvider(0);
                ProviderHost providerHost2 = (ProviderHost) this.owner;
                familyAppsUserValuesProvider.attachInfo(providerHost2.getContext(), providerHost2.providerInfo);
                return familyAppsUserValuesProvider;
            case 4:
                EditProfileNuxFragment editProfileNuxFragment = (EditProfileNuxFragment) this.owner;
                // Kinds 4, 5 and 6 follow the same steps: log the tap, then open the help page
                // titled "Learn more". They differ only in the last logging argument and, for kind
                // 6, the link. The event is logged before the page opens.
                Analytics.logEvent(editProfileNuxFragment.requireUserSession(), "edit_profile", "learn_more_tapped", null, "name");
                requireContext = editProfileNuxFragment.requireContext();
                userSession = editProfileNuxFragment.requireUserSession();
                helpLink = new HelpLink("https://help.example/347751748650214?ref=app");
                str = "Learn more";
                helpLink.title = str;
                SimpleWebViewActivity.start(requireContext, userSession, new SimpleWebViewConfig(helpLink));
                return Unit.INSTANCE;
            case 5:
                EditProfileNuxFragment editProfileNuxFragment2 = (EditProfileNuxFragment) this.owner;
                Analytics.logEvent(editProfileNuxFragment2.requireUserSession(), "edit_profile", "learn_more_tapped", null, "bio");
                requireContext = editProfileNuxFragment2.requireContext();
                userSession = editProfileNuxFragment2.requireUserSession();
                helpLink = new HelpLink("https://help.example/347751748650214?ref=app");
                str = "Learn more";
                helpLink.title = str;
                SimpleWebViewActivity.start(requireContext, userSession, new SimpleWebViewConfig(helpLink));
                return Unit.INSTANCE;
            case 6:
                EditProfileNuxFragment editProfileNuxFragment3 = (EditProfileNuxFragment) this.owner;
                Analytics.logEvent(editProfileNuxFragment3.requireUserSession(), "edit_profile", "learn_more_tapped", null, LoggingParams2.defaultParams());
                requireContext = editProfileNuxFragment3.requireContext();
                userSession = editProfileNuxFragment3.requireUserSession();
                helpLink = new HelpLink("https://help.example/876876079327341?ref=app");
                str = "Learn more";
                helpLink.title = str;
                SimpleWebViewActivity.start(requireContext, userSession, new SimpleWebViewConfig(helpLink));
                return Unit.INSTANCE;
            case 7:
                PronounsFragment pronounsFragment = (PronounsFragment) this.owner;
                // Logs the language value that the state holds at the moment of the call.
                Analytics.logEvent(pronounsFragment.getUserSession(), "gender_pronouns", "sheet_viewed", "language", ComposeModifierHelpers.readString(pronounsFragment.language));
                return Unit.INSTANCE;
            case 8:
                PronounsFragment pronounsFragment2 = (PronounsFragment) this.owner;
                // Logs the pronoun count as text, for example three entries are logged as "3".
                Analytics.logEvent(pronounsFragment2.getUserSession(), "gender_pronouns", "sheet_viewed", "pronouns", String.valueOf(pronounsFragment2.pronouns.size()));
                return Unit.INSTANCE;
            case 9:
                PronounsFragment pronounsFragment3 = (PronounsFragment) this.owner;
                // Logs the custom gender at most once per fragment. While the text is empty the
                // flag stays false, so a later non-empty entry still logs. Once set, further edits
                // are not logged.
                if (!pronounsFragment3.customGenderLogged) {
                    MutableState mutableState = pronounsFragment3.customGender;
                    if (ComposeModifierHelpers.readString(mutableState).length() > 0) {
                        pronounsFragment3.customGenderLogged = true;
                        Analytics.logEvent(pronounsFragment3.getUserSession(), "gender_pronouns", "custom_gender_changed", null, ComposeModifierHelpers.readString(mutableState));
                    }
                }
                return Unit.INSTANCE;
            case 10:
                PronounsFragment pronounsFragment4 = (PronounsFragment) this.owner;
                Analytics.logEvent(pronounsFragment4.getUserSession(), "gender_pronouns", "learn_more_tapped", "gender", null);
                requireContext = pronounsFragment4.requireContext();
                userSession = pronounsFragment4.getUserSession();
                helpLink = new HelpLink("https://help.example/356648689595660?ref=app");
                // Unlike kinds 4 to 6, the page title comes from a string resource.
                str = pronounsFragment4.getString(2131967155);
                helpLink.title = str;
                SimpleWebViewActivity.start(requireContext, userSession, new SimpleWebViewConfig(helpLink));
                return Unit.INSTANCE;
            case 11:
                PronounsFragment pronounsFragment5 = (PronounsFragment) this.owner;
                Analytics.logEvent(pronounsFragment5.getUserSession(), "gender_pronouns", "learn_more_tapped", "pronouns", null);
                requireContext = pronounsFragment5.requireContext();
                userSession = pronounsFragment5.getUserSession();
                helpLink = new HelpLink("https://help.example/3936623839758564?ref=app");
                str = pronounsFragment5.getString(2131967155);
                helpLink.title = str;
                SimpleWebViewActivity.start(requireContext, userSession, new SimpleWebViewConfig(helpLink));
                return Unit.INSTANCE;
            case 12:
                // mutate() gives this drawable its own state, so setting the tint does not
                // recolour other users of the same resource.
                Drawable drawable = ResourceResolver.getDrawable((ThemedContext) this.owner, R.drawable.instagram_verified_filled_12).mutate();
                drawable.setTint(-16738826);
                return drawable;
            case 13:
                ThemedContext themedContext2 = (ThemedContext) this.owner;
                ShimmerBuilder shimmerBuilder = new ShimmerBuilder();
                shimmerBuilder.setBaseColor(ResourceResolver.getColor(themedContext2, R.color.bds_grey_3));
                // The highlight colour is written directly to the settings, while the base colour
                // goes through the builder's setter.
                shimmerBuilder.shimmer.highlightColor = ResourceResolver.getColor(themedContext2, R.color.bds_white_30_transparent);
                ShimmerSettings builder = shimmerBuilder.shimmer;
                builder.angle = 0;
                shimmerBuilder.setDuration(2000L);
                builder.intensity = 0.0f;
                // Prepared and started before it is returned, so the caller receives a shimmer
                // that is already running.
                builder.prepare();
                builder.start();
                return builder;
            case 14:
            case 15:
                AnimatorHost animatorHost = (AnimatorHost) this.owner;
                DashedDrawable dashedDrawable = new DashedDrawable(animatorHost.context, animatorHost.strokeWidth);
                // The dash is on for dashLength and off for half of it, starting at phase 0. For
                // example, a length of 8 gives intervals {8, 4}.
                DashPathEffect dashPathEffect = new DashPathEffect(new float[]{animatorHost.dashLength, animatorHost.dashLength / 2.0f}, 0.0f);
                Paint.Style style = Paint.Style.STROKE;
                Paint paint = dashedDrawable.paint;
                paint.setStyle(style);
                paint.setPathEffect(dashPathEffect);
                paint.setStrokeWidth(dashedDrawable.strokeWidth);
                // Forces a redraw so the stroke style, dash effect and width take effect.
                dashedDrawable.invalidateSelf();
                return dashedDrawable;
            case 16:
                ResumableFragment resumableFragment = (ResumableFragment) this.owner;
                // Dispatches RESUME only while the fragment is resumed; otherwise the call does
                // nothing.
                if (resumableFragment.isResumed()) {
                    ResumableFragment.viewModelOf(resumableFragment).dispatch(ResumeAction.RESUME);
                }
                return Unit.INSTANCE;
            case 17:
                PronounsState pronounsState2 = (PronounsState) this.owner;
                SnapshotReader.read(ExpandState.expandKey, pronounsState2);
                // Luminance strictly above 0.5 gives LIGHT; exactly 0.5 or lower gives DARK.
                if (ColorMath.luminance(((ColorValue) SnapshotReader.read(ExpandState.colorKey, pronounsState2)).value) > 0.5) {
                    return ExpandState.LIGHT;
                }
                return ExpandState.DARK;
            case 18:
                PronounsState pronounsState3 = (PronounsState) this.owner;
                // Follows the same pattern as kind 0, but here the handler field is set to null
                // after release. The new value is always created disabled, with a kind-17 action
                // over the same state as its callback.
                if (SnapshotReader.read(ExpandState.expandKey, pronounsState3) == null) {
                    handlerCallback = pronounsState3.handler;
                    if (handlerCallback != null) {
                        pronounsState3.releaseHandler(handlerCallback);
                    }
                    animatedValue = null;
                } else {
                    if (pronounsState3.handler != null) {
                        // Returns early so an existing handler is neither replaced nor reattached.
                        return Unit.INSTANCE;
                    }
                    StartHandler startHandler2 = new StartHandler(pronounsState3, 2);
                    PronounsLearnMoreAction pronounsLearnMoreAction = new PronounsLearnMoreAction(pronounsState3, 17);
                    animatedValue = createAnimatedValue(pronounsState3.config, startHandler2, pronounsLearnMoreAction, pronounsState3.radius, 0);
                    pronounsState3.attachAnimatedValue(animatedValue);
                }
                // Both branches end here: null after a release, or the newly attached value.
                pronounsState3.handler = animatedValue;
                return Unit.INSTANCE;
            default:
                // Any kind not matched above, including negative values or values over 18, returns
                // this drawable.
                return ResourceResolver.getDrawable((ThemedContext) this.owner, R.drawable.caa_central_images_instagram);
        }
    }
}
