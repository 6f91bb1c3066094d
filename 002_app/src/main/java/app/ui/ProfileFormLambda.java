/*
 * Holds every value a profile editing form needs and, when invoked with two arguments, turns them
 * into one call to ProfileEditor.render. The constructor copies each argument into a final field.
 * invoke reads the fields back, unpacks a ComposerHandle from its two arguments, passes six of the
 * int fields through DimensionUtils, and forwards everything in the constructor's parameter order.
 * No field is written after construction, so every invoke forwards the same references and
 * numbers.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.profile.viewmodel.ProfileViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Implementing Functions2 lets an instance be passed wherever a two-argument function of that type
 * is expected. The actionContent, leadingContent and trailingContent fields hold values of that
 * same type.
 */
public final class ProfileFormLambda extends LambdaBase implements Functions2 {
    /**
     * The seven String fields reach render in the order firstSection, secondSection, thirdSection,
     * headerText, subtitle, placeholder, helperText, errorText. Because they share one type, a
     * swapped argument would still compile.
     */
    public final String firstSection;
    public final String secondSection;
    public final String thirdSection;
    public final String headerText;
    /**
     * The Function0 callbacks take no arguments. The Function1 callbacks below take one argument
     * each. All of them are handed to render untouched and are never called here.
     */
    public final Function0 onSaveClick;
    public final Function0 onCancelClick;
    public final Function0 onDismiss;
    public final MessageSenderState messageSender;
    public final ChallengeSenderState challengeSender;
    public final FormValidatorState formValidator;
    /**
     * The six Function3 renderers go to render in a fixed order: fieldRenderer, headerRenderer,
     * footerRenderer, sectionRenderer, rowRenderer, bottomBarRenderer. This order differs from the
     * field declaration order.
     */
    public final Function3 fieldRenderer;
    public final Function0 onPhotoClick;
    public final Function0 onBioClick;
    public final Function3 headerRenderer;
    public final Function3 footerRenderer;
    public final Function1 onNameChanged;
    public final Function1 onUsernameChanged;
    public final Function3 sectionRenderer;
    public final Function3 rowRenderer;
    public final Function0 onLinkClick;
    /**
     * Despite its name, this field holds a ProfileHeaderView. It is forwarded as the last object
     * argument before the ints.
     */
    public final ProfileHeaderView profileEditState;
    public final Function1 onWebsiteChanged;
    public final Function0 onPronounsClick;
    public final Function1 onEmailChanged;
    public final Function1 onPhoneChanged;
    public final Functions2 actionContent;
    public final Functions2 leadingContent;
    public final Function3 bottomBarRenderer;
    public final Function1 onGenderChanged;
    public final Function1 onBirthdayChanged;
    public final Function1 onLocationChanged;
    public final Functions2 trailingContent;
    public final boolean isPrivate;
    public final boolean isVerified;
    public final boolean isBusiness;
    public final boolean showSuggestions;
    public final boolean isEditable;
    public final Function0 onRetry;
    /**
     * expandedState is the only MutableState held here. It becomes render's first value argument,
     * right after the composer.
     */
    public final MutableState expandedState;
    public final String subtitle;
    public final String placeholder;
    public final String helperText;
    public final String errorText;
    public final boolean showDivider;
    /**
     * imageLoader is typed as Controller4 and is forwarded between formValidator and
     * profileViewModel.
     */
    public final Controller4 imageLoader;
    public final boolean showHeader;
    public final boolean showFooter;
    public final ProfileViewModel profileViewModel;
    public final BundleReader bundleReader;
    /**
     * viewState holds a Coordinator2 and navigator holds the Modifier2 passed as the constructor's
     * second argument. Go by these types, not the field names, when changing the call to render.
     */
    public final Coordinator2 viewState;
    public final Modifier2 navigator;
    /**
     * These six ints are not passed to render as stored. invoke first runs each one through a
     * DimensionUtils helper.
     */
    public final int paddingStart;
    public final int paddingEnd;
    public final int paddingTop;
    public final int paddingBottom;
    public final int spacing;
    public final int columnCount;
    /**
     * maxLines and minLines are forwarded unchanged. Nothing here checks that minLines is at most
     * maxLines.
     */
    public final int maxLines;
    public final int minLines;

    /**
     * After render's composer argument, the parameter order matches render's argument order
     * exactly: objects, then Strings, then callbacks, then ints, then booleans. Adding a value
     * means changing the parameter, the field, the read in invoke and the render call together.
     */
    public ProfileFormLambda(MutableState state, Modifier2 modifier2, BundleReader bundleReader, MessageSenderState stateFlow, ChallengeSenderState stateFlow2, FormValidatorState stateFlow3, Controller4 imageLoader, ProfileViewModel profileViewModel, Coordinator2 viewState, String firstSection, String secondSection, String thirdSection, String headerText, String subtitle, String placeholder, String helperText, String errorText, Function0 onSaveClick, Function0 onCancelClick, Function0 onDismiss, Function0 onPhotoClick, Function0 onBioClick, Function0 onLinkClick, Function0 onPronounsClick, Function0 onRetry, Function1 onNameChanged, Function1 onUsernameChanged, Function1 onWebsiteChanged, Function1 onEmailChanged, Function1 onPhoneChanged, Function1 onGenderChanged, Function1 onBirthdayChanged, Function1 onLocationChanged, Functions2 actionContent, Functions2 leadingContent, Functions2 trailingContent, Function3 fieldRenderer, Function3 headerRenderer, Function3 footerRenderer, Function3 sectionRenderer, Function3 rowRenderer, Function3 bottomBarRenderer, ProfileHeaderView profileEditState, int paddingStart, int paddingEnd, int paddingTop, int paddingBottom, int spacing, int columnCount, int maxLines, int minLines, boolean isPrivate, boolean isVerified, boolean isBusiness, boolean showSuggestions, boolean isEditable, boolean showDivider, boolean showHeader, boolean showFooter) {
        // Arguments are stored as given, without null checks. A null reaches render as null, and
        // the MutableState is shared with the caller rather than copied.
        this.expandedState = state;
        this.navigator = modifier2;
        this.bundleReader = bundleReader;
        this.messageSender = stateFlow;
        this.challengeSender = stateFlow2;
        this.formValidator = stateFlow3;
        this.imageLoader = imageLoader;
        this.profileViewModel = profileViewModel;
        this.viewState = viewState;
        this.firstSection = firstSection;
        this.secondSection = secondSection;
        this.thirdSection = thirdSection;
        this.headerText = headerText;
        this.subtitle = subtitle;
        this.placeholder = placeholder;
        this.helperText = helperText;
        this.errorText = errorText;
        this.onSaveClick = onSaveClick;
        this.onCancelClick = onCancelClick;
        this.onDismiss = onDismiss;
        this.onPhotoClick = onPhotoClick;
        this.onBioClick = onBioClick;
        this.onLinkClick = onLinkClick;
        this.onPronounsClick = onPronounsClick;
        this.onRetry = onRetry;
        this.onNameChanged = onNameChanged;
        this.onUsernameChanged = onUsernameChanged;
        this.onWebsiteChanged = onWebsiteChanged;
        this.onEmailChanged = onEmailChanged;
        this.onPhoneChanged = onPhoneChanged;
        this.onGenderChanged = onGenderChanged;
        this.onBirthdayChanged = onBirthdayChanged;
        this.onLocationChanged = onLocationChanged;
        this.actionContent = actionContent;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.fieldRenderer = fieldRenderer;
        this.headerRenderer = headerRenderer;
        this.footerRenderer = footerRenderer;
        this.sectionRenderer = sectionRenderer;
        this.rowRenderer = rowRenderer;
        this.bottomBarRenderer = bottomBarRenderer;
        this.profileEditState = profileEditState;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
        this.paddingTop = paddingTop;
        this.paddingBottom = paddingBottom;
        this.spacing = spacing;
        this.columnCount = columnCount;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.isPrivate = isPrivate;
        this.isVerified = isVerified;
        this.isBusiness = isBusiness;
        this.showSuggestions = showSuggestions;
        this.isEditable = isEditable;
        this.showDivider = showDivider;
        this.showHeader = showHeader;
        this.showFooter = showFooter;
        // Passing 2 to LambdaBase matches the two parameters that invoke takes.
        super(2);
    }

    // Forwards the captured values to the profile form composable.
    @Override
    public final Object invoke(Object composer, Object num) {
        // The composer and the second argument are combined into the handle that render receives
        // first. Neither raw argument is passed on.
        ComposerHandle currentComposer = ComposeArgs.unpackComposer(composer, num);
        // Each field is read into a local in render's argument order. Reordering these lines
        // without matching the call would silently swap same-typed values, such as the Function0
        // or String groups.
        MutableState mutableState = this.expandedState;
        Modifier2 modifier2 = this.navigator;
        BundleReader bundleReader = this.bundleReader;
        MessageSenderState stateFlow = this.messageSender;
        ChallengeSenderState stateFlow2 = this.challengeSender;
        FormValidatorState stateFlow3 = this.formValidator;
        Controller4 controller4 = this.imageLoader;
        ProfileViewModel profileViewModel = this.profileViewModel;
        Coordinator2 coordinator2 = this.viewState;
        String imageVector = this.firstSection;
        String imageVector2 = this.secondSection;
        String imageVector3 = this.thirdSection;
        String str = this.headerText;
        String imageVector4 = this.subtitle;
        String imageVector5 = this.placeholder;
        String imageVector6 = this.helperText;
        String imageVector7 = this.errorText;
        Function0 functions0 = this.onSaveClick;
        Function0 functions02 = this.onCancelClick;
        Function0 functions03 = this.onDismiss;
        Function0 functions04 = this.onPhotoClick;
        Function0 functions05 = this.onBioClick;
        Function0 functions06 = this.onLinkClick;
        Function0 functions07 = this.onPronounsClick;
        Function0 functions08 = this.onRetry;
        Function1 functions1 = this.onNameChanged;
        Function1 functions12 = this.onUsernameChanged;
        Function1 functions13 = this.onWebsiteChanged;
        Function1 functions14 = this.onEmailChanged;
        Function1 functions15 = this.onPhoneChanged;
        Function1 functions16 = this.onGenderChanged;
        Function1 functions17 = this.onBirthdayChanged;
        Function1 functions18 = this.onLocationChanged;
        Functions2 functions2 = this.actionContent;
        Functions2 functions22 = this.leadingContent;
        Functions2 functions23 = this.trailingContent;
        Function3 functions3 = this.fieldRenderer;
        Function3 functions32 = this.headerRenderer;
        Function3 functions33 = this.footerRenderer;
        Function3 functions34 = this.sectionRenderer;
        Function3 functions35 = this.rowRenderer;
        Function3 functions36 = this.bottomBarRenderer;
        ProfileHeaderView profileHeaderView = this.profileEditState;
        // paddingStart alone goes through spreadOddBits, while paddingEnd, paddingTop,
        // paddingBottom, spacing and columnCount go through spreadBits. Keep each field paired
        // with its own helper when editing this block.
        int i4 = DimensionUtils.spreadOddBits(this.paddingStart);
        int i5 = DimensionUtils.spreadBits(this.paddingEnd);
        int i6 = DimensionUtils.spreadBits(this.paddingTop);
        int i7 = DimensionUtils.spreadBits(this.paddingBottom);
        int i8 = DimensionUtils.spreadBits(this.spacing);
        int i9 = DimensionUtils.spreadBits(this.columnCount);
        // Unlike the six ints above, maxLines and minLines skip DimensionUtils.
        int i10 = this.maxLines;
        int i11 = this.minLines;
        // Forty-three object arguments follow the handle, then the eight ints, then the eight
        // booleans. The booleans are read straight from the fields in constructor order, from
        // isPrivate through showFooter.
        ProfileEditor.render(currentComposer, mutableState, modifier2, bundleReader, stateFlow, stateFlow2, stateFlow3, controller4, profileViewModel, coordinator2, imageVector, imageVector2, imageVector3, str, imageVector4, imageVector5, imageVector6, imageVector7, functions0, functions02, functions03, functions04, functions05, functions06, functions07, functions08, functions1, functions12, functions13, functions14, functions15, functions16, functions17, functions18, functions2, functions22, functions23, functions3, functions32, functions33, functions34, functions35, functions36, profileHeaderView, i4, i5, i6, i7, i8, i9, i10, i11, this.isPrivate, this.isVerified, this.isBusiness, this.showSuggestions, this.isEditable, this.showDivider, this.showHeader, this.showFooter);
        // Returning Unit.INSTANCE gives the Kotlin function interface its Unit result. render's
        // own return value, if any, is not used.
        return Unit.INSTANCE;
    }
}
