/*
 * Packs many small three-argument callbacks into one class. Each instance holds a kind number, a
 * text string and a payload object, and invoke picks a branch by kind. Kind 0 closes a dialog,
 * bottom sheet or fragment screen. Kinds 1, 3 and 10 pass their arguments on to a handler held in
 * the payload. Most other kinds are composable content: they read a composer from the second
 * argument and a change mask from the third, then either draw using text and payload or skip the
 * group. The payload's runtime type must match the cast in the chosen branch, or the call fails
 * with ClassCastException.
 */
package app.ui;

import android.content.Context;
import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.garvoria.hosting.IgGarvoriaScreenConfig;
import com.dalnera.common.session.UserSession;
import com.meta.hatch.model.InternalLinkActionCardPresentation;
import com.meta.hatch.ui.fileviewer.LibraryUploadMenuKt;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Three-argument lambda whose behaviour is selected by {@code kind}.
 */
public final class GarvoriaScreenAction extends LambdaBase implements Function3 {
    /**
     * Picks the branch in invoke and is fixed at construction. Values 0 to 35 each have their own
     * case; any other value, negatives included, goes to the default branch.
     */
    public final int kind;
    /**
     * Read only inside invoke, where each branch casts it to its own type: a CloseRequest for kind
     * 0, a Function0 click handler for kind 2, a MediaRecord for kinds 11 to 15, and so on.
     * Nothing checks the type when the object is built, so a mismatch shows up only when that
     * branch runs.
     */
    public final Object payload;
    /**
     * Means different things per kind: the close style for kind 0, a label for most drawing kinds,
     * and a fallback for kind 29 when the form's hint is empty.
     */
    public final String text;

    /**
     * Stores the three values without checks; super(3) records the arity of this Function3. A null
     * str or obj only fails later, in a branch of invoke that dereferences it.
     */
    @NeverInline
    public GarvoriaScreenAction(String str, Object obj, int i) {
        super(3);
        this.kind = i;
        this.text = str;
        this.payload = obj;
    }

    /**
     * Overload for callers holding a Function0. Both arms of the kind test assign the same two
     * fields, so the result is the same as from the general constructor for any kind.
     */
    public GarvoriaScreenAction(String str, kotlin.jvm.functions.Function0 function0, int i) {
        super(3);
        this.kind = i;
        if (i == 2 || i == 32 || i == 36) {
            this.text = str;
            this.payload = function0;
        } else {
            this.payload = function0;
            this.text = str;
        }
    }

    /**
     * Draws the summary text shared by kinds 11 to 15. It reads the subtitle, headline, owner and
     * pinned flag from the payload and passes them, with this instance's text, to AnnotatedText.
     */
    public static void renderSummary(ComposeContext composer, GarvoriaScreenAction garvoriaScreenAction) {
        // The payload is cast through Identifiable to MediaRecord, so any payload that is not a
        // MediaRecord throws ClassCastException here, before anything is drawn.
        MediaRecord mediaRecord = (MediaRecord) ((Identifiable) garvoriaScreenAction.payload);
        // The first text argument joins the record's subtitle and this instance's text with the
        // separator " · ". The second adds ": " after the headline. The trailing 0, 0, 2 are
        // passed through unchanged.
        AnnotatedTextKt.AnnotatedText(composer, StringHelpers.joinWith(mediaRecord.subtitle, " · ", garvoriaScreenAction.text), StringHelpers.suffixWith(mediaRecord.headline, ": "), mediaRecord.owner, 0, 0, 2, mediaRecord.isPinned);
    }

    /**
     * Returns Unit.INSTANCE in every branch that completes; all work is done by side effects. How
     * obj, obj2 and obj3 are read depends on kind. Drawing kinds take the composer from obj2 and
     * the change mask from obj3. Kinds 1, 3 and 10 treat all three as plain inputs.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            // Closes something on screen in a fixed order. It needs a binder context, then
            // dismisses an open dialog if there is one. Only with no dialog open does text choose
            // among the styles "modal", "top" and "targeted". Any other text is reported as an
            // unbound implementation.
            case 0: {
                BinderContext binderContext = (BinderContext) obj2;
                // With no binder context, the error is reported and the switch is left at once, so
                // the payload is never read and no callback runs.
                if (binderContext == null) {
                    GarvoriaErrorReporter.reportError("BKGarvoriaActionScreenCloseScreenImpl", StringTable.getString(1831));
                    break;
                }
                // An open dialog takes priority. Only the first element of the shared collection
                // is dismissed, and the break then skips both the close style and the close
                // callback. Example: with two dialogs open, one invocation dismisses one of them,
                // and the style is not applied.
                AbstractCollection abstractCollection = ActiveDialogs.dialogs;
                if (abstractCollection.size() > 0) {
                    DialogInterface dialogInterface = (DialogInterface) CollectionHelpers.firstOrNull(abstractCollection);
                    if (dialogInterface != null) {
                        dialogInterface.dismiss();
                    }
                    break;
                }
                // The string's hash picks a candidate literal. The equals check below confirms it,
                // so a different string with an equal hash still reaches the error report after
                // the block.
                String str = this.text;
                int iHashCode = str.hashCode();
                // Leaving this labeled block without an earlier switch break drops to the "Failed
                // to find a static binding implementation" report. That covers both unknown hashes
                // and hash matches that fail equals.
                lookup: {
                    String expected;
                    if (iHashCode != -441950736) {
                        if (iHashCode != 115029) {
                            if (iHashCode != 104069805) {
                                break lookup;
                            }
                            expected = "modal";
                        } else {
                            expected = "top";
                        }
                    } else {
                        expected = "targeted";
                    }
                    // Only a confirmed style reads the payload. For an unknown style the payload
                    // is never cast, so its type does not matter in that case.
                    if (str.equals(expected)) {
                        // The cast happens for every recognized style, so kind 0 with a known
                        // style needs a CloseRequest payload even where the branch never uses it.
                        CloseRequest closeRequest = (CloseRequest) this.payload;
                        // Repeats the dispatch on the same hash to pick the close branch. The
                        // unexpectedValue throws fire only if the hash and the string disagree at
                        // this point.
                        if (iHashCode != -441950736) {
                            if (iHashCode != 115029) {
                                if (iHashCode != 104069805 || !str.equals("modal")) {
                                    throw UiHelpers.unexpectedValue(str);
                                }
                                // For "modal", an active bottom sheet manager takes priority: the
                                // whole sheet is dismissed and no fragment is popped.
                                BottomSheetManager bottomSheetManager = BottomSheetRegistry.getManager(binderContext);
                                if (bottomSheetManager != null) {
                                    bottomSheetManager.dismiss();
                                } else {
                                    // With no sheet manager, the first modal screen is looked for
                                    // among the fragments. A back stack with zero entries starts
                                    // the loop at -1, so nothing is popped and the callback below
                                    // still runs.
                                    FragmentManagerCompat fragmentManager = FragmentHosts.getFragmentManager(binderContext);
                                    // Walk the back stack from the top and pop up to the first modal Garvoria screen.
                                    for (int backStackEntryCount = fragmentManager.getBackStackEntryCount() - 1; -1 < backStackEntryCount; backStackEntryCount--) {
                                        // The entry name doubles as the fragment tag. An entry
                                        // whose tag matches no fragment gives null, and the
                                        // instanceof test below skips it.
                                        String str3 = ((StackEntry) fragmentManager.getBackStackEntryAt(backStackEntryCount)).name;
                                        Fragment fragmentFindFragmentByTag = fragmentManager.findFragmentByTag(str3);
                                        if ((fragmentFindFragmentByTag instanceof GarvoriaScreen) && fragmentFindFragmentByTag != null) {
                                            IgGarvoriaScreenConfig igGarvoriaScreenConfig = ((GarvoriaScreen) fragmentFindFragmentByTag).config;
                                            // A GarvoriaScreen found on the back stack must carry a
                                            // config. A null config throws here rather than being
                                            // skipped.
                                            NullChecks.checkNotNull(igGarvoriaScreenConfig);
                                            // The style goes through normalizeStyle before it is
                                            // compared, so a config style counts as modal whenever
                                            // its normalized form equals "modal". Example: with
                                            // entries 0, 1 and 2, where 1 is the first modal one
                                            // found from the top, entry 1 is popped with flags 1.
                                            if ("modal".equals(GarvoriaConfigUtils.normalizeStyle(igGarvoriaScreenConfig.presentationStyle))) {
                                                // A modal screen found under a null entry name is
                                                // not popped, but the loop still stops.
                                                if (str3 != null) {
                                                    FragmentHosts.getFragmentManager(binderContext).popBackStack(str3, 1);
                                                }
                                                // This break leaves only the for loop, not the
                                                // switch. The close callback further down still runs
                                                // whether or not anything was popped.
                                                break;
                                            }
                                        }
                                    }
                                }
                            } else {
                                // For "top", a fragment is popped when no bottom sheet manager
                                // exists. Otherwise the sheet stack is popped, unless it cannot
                                // pop.
                                if (!str.equals("top")) {
                                    throw UiHelpers.unexpectedValue(str);
                                }
                                BottomSheetManager bottomSheetManager = BottomSheetRegistry.getManager(binderContext);
                                // With no sheet manager, the host and its fragment manager go to
                                // FragmentPopper, which pops the fragment stack.
                                if (bottomSheetManager == null) {
                                    FragmentManagerCompat fragmentManager = FragmentHosts.getFragmentManager(binderContext);
                                    FragmentPopper.popFragments(FragmentHosts.getHost(binderContext), fragmentManager);
                                } else {
                                    // When the sheet cannot pop, the request's callback is stored
                                    // in the registry instead of run. The break leaves the whole
                                    // switch, skipping both the immediate callback call and the
                                    // error report.
                                    if (!bottomSheetManager.canPop()) {
                                        BottomSheetRegistry.setCloseCallback(binderContext, closeRequest.callback);
                                        break;
                                    }
                                    // The manager is fetched again rather than reused. If it is
                                    // gone at this point, the error is reported, and the callback
                                    // still runs afterwards.
                                    BottomSheetManager bottomSheetManager2 = BottomSheetRegistry.getManager(binderContext);
                                    if (bottomSheetManager2 != null) {
                                        bottomSheetManager2.pop();
                                    } else {
                                        GarvoriaErrorReporter.reportError(SharedStrings.lookupString(108), "Can't pop bottom sheet outside of controller");
                                    }
                                }
                            }
                        } else {
                            // For "targeted", the request's tag is closed either in the sheet
                            // controller or on the fragment back stack, whichever knows it first.
                            if (!str.equals("targeted")) {
                                throw UiHelpers.unexpectedValue(str);
                            }
                            String str2 = closeRequest.targetTag;
                            // A null tag leaves the switch straight away, so nothing is closed and
                            // the callback does not run.
                            if (str2 == null) {
                                break;
                            }
                            BottomSheetManager bottomSheetManager3 = BottomSheetRegistry.getManager(binderContext);
                            // The sheet controller is checked first. The fragment back stack is
                            // tried only when no manager exists or its controller lacks the tag.
                            if (bottomSheetManager3 == null || !bottomSheetManager3.controller.hasTag(str2)) {
                                // A tag that neither the sheet controller nor the fragment manager
                                // knows leaves the switch without closing anything or running the
                                // callback.
                                if (FragmentHosts.getFragmentManager(binderContext).findFragmentByTag(str2) == null) {
                                    break;
                                }
                                // Any stored close callback is cleared before the pop, so one set
                                // earlier by a "top" request that could not pop the sheet is
                                // dropped.
                                BottomSheetRegistry.setCloseCallback(binderContext, null);
                                // The flags argument here is 1, so the entry with the target tag
                                // is popped as well.
                                FragmentHosts.getFragmentManager(binderContext).popBackStack(str2, 1);
                            } else {
                                // The sheet pop uses the request's animated flag. The fragment
                                // path above takes no such flag.
                                boolean z = closeRequest.animated;
                                BottomSheetManager bottomSheetManager4 = BottomSheetRegistry.getManager(binderContext);
                                if (bottomSheetManager4 != null) {
                                    bottomSheetManager4.popSheet(str2, z);
                                } else {
                                    GarvoriaErrorReporter.reportError(SharedStrings.lookupString(108), "Can't pop bottom sheet outside of controller");
                                }
                            }
                        }
                        // Reached only after a style branch ends without leaving the switch early.
                        // The request's callback then runs at most once, after the close it
                        // follows.
                        Runnable callback = closeRequest.callback;
                        if (callback != null) {
                            callback.run();
                        }
                        break;
                    }
                }
                // Reports with the binder context attached, unlike the null-context report above.
                // Reached only for unrecognized text.
                GarvoriaErrorReporter.reportContextError(binderContext, "BKGarvoriaActionScreenCloseScreenImpl", "Failed to find a static binding implementation.", null);
                break;
            }
            // Sends a binding request through the payload's state. obj is a required string, obj2
            // an optional navigation target and obj3 the credential type.
            case 1: {
                String str4 = (String) obj;
                NavigationTarget navigationTarget = (NavigationTarget) obj2;
                CredentialType credentialType = (CredentialType) obj3;
                // obj must be non-null. The 0 identifies the parameter for the null check.
                NullChecks.checkNotNullParameter(str4, 0);
                PodcastActionState podcastActionState = (PodcastActionState) this.payload;
                String str5 = this.text;
                EmptyMedia emptyMedia = EmptyMedia.INSTANCE;
                String str6 = null;
                // A null navigation target is allowed. Both name and path are then passed as null
                // rather than failing.
                String str7 = navigationTarget != null ? navigationTarget.name : null;
                if (navigationTarget != null) {
                    str6 = navigationTarget.path;
                }
                // The request object is built with only text set, and text is passed again as its
                // own argument, so the same string appears twice in the call. The empty-media
                // singleton takes the media slot.
                podcastActionState.sendRequest(new BindingRequest(null, str5, null, null, null, null, null, null, false), credentialType, emptyMedia, str5, str4, null, str7, str6, null, null);
                break;
            }
            // Template shared by most drawing kinds. The composer comes from obj2, the change mask
            // from obj3, and shouldRecompose decides between drawing and skipping the group.
            case 2: {
                ComposeContext composer = (ComposeContext) obj2;
                // obj3 carries the change mask handed down by the caller. It is decoded by a
                // helper rather than cast directly.
                int changedFlags = ComposeArgs.getChangedFlags(obj3);
                // Kinds use one of three different third inputs here: changedMask of the flags
                // alone, isNotFlagSet16 of the flags and obj, or masksEqual of the flags and 17
                // against 16. Which one a kind uses must be kept when it is edited.
                if (ComposeArgs.shouldRecompose(composer, changedFlags, LambdaBase.changedMask(changedFlags))) {
                    // Start and end trace calls are each guarded by isTracingActive, so tracing
                    // switched on mid-draw could record an end without a start. The numeric keys
                    // are only passed to tracing.
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-1589182912);
                    }
                    // text becomes the button label and the payload its click handler, passed as
                    // is without remembering.
                    ActionButtons.renderButton(composer, null, this.text, (Function0) this.payload, 0, 4);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(-1351065928);
                    }
                    break;
                }
                // With no recomposition needed, the rest of the group is skipped so the content
                // drawn before is kept.
                composer.skipToGroupEnd();
                break;
            }
            // Hands a caption action to the payload handler: obj is unboxed as a boolean flag,
            // obj2 is the request and obj3 a callback.
            case 3: {
                boolean zBooleanValue2 = ComposeArgs.asBoolean(obj);
                ActionRequest actionRequest = (ActionRequest) obj2;
                Function0 function0 = (Function0) obj3;
                // The request and callback are both null-checked before dispatch, so a null from
                // the caller fails here rather than inside the handler.
                NullChecks.requireNonNullValue(actionRequest);
                NullChecks.checkNotNullValue(function0);
                ((AmaCaptionHandler) this.payload).dispatch(actionRequest, this.text, function0, zBooleanValue2);
                break;
            }
            // Draws an expandable row with a resource title, an empty second string and text. The
            // payload is wrapped in a remembered click callback.
            case 4: {
                ComposeContext composer = (ComposeContext) obj2;
                int changedFlags = ComposeArgs.getChangedFlags(obj3);
                if (ComposeArgs.shouldRecompose(composer, changedFlags, LambdaBase.changedMask(changedFlags))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-283574757);
                    }
                    // Looks up a string resource by id through the composer, so the title follows
                    // the current resources.
                    String string2 = ResourceStrings.getString(composer, 2131954396);
                    String str8 = this.text;
                    Object target = this.payload;
                    // Builds a new callback only when the payload has changed or the slot is still
                    // empty. Otherwise the cached value from earlier compositions is reused, so a
                    // stable payload does not give a new lambda on each pass.
                    boolean zChanged = composer.changed(target);
                    Object objRememberedValue = composer.rememberedValue();
                    ExpandableRowComposables.RenderExpandableRow(composer, null, string2, "", str8, (Function0) (zChanged || objRememberedValue == ComposerSlots.EMPTY ? CallbackFactory.rememberCallback(composer, target, 85) : objRememberedValue), null, null, null, 48, 228);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(525330155);
                    }
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
            // Draws text with a style taken from the payload.
            case 5: {
                ComposeContext composer = (ComposeContext) obj2;
                int changedFlags = ComposeArgs.getChangedFlags(obj3);
                // Unlike kinds using changedMask, this check also looks at obj through
                // isNotFlagSet16.
                if (ComposeArgs.shouldRecompose(composer, changedFlags, UiHelpers.isNotFlagSet16(changedFlags, obj))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-1746858693);
                    }
                    String str9 = this.text;
                    // A null text fails here rather than during drawing.
                    NullChecks.checkNotNull(str9);
                    TextComposable.renderText(composer, (TextStyleSpec) this.payload, str9);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(1367475564);
                    }
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
            // Draws a styled text button with even space1 padding and the primary text style. The
            // payload is used directly as its Function1 click handler.
            case 6: {
                ComposeContext composer2 = (ComposeContext) obj2;
                int changedFlags2 = ComposeArgs.getChangedFlags(obj3);
                if (ComposeArgs.shouldRecompose(composer2, changedFlags2, UiHelpers.isNotFlagSet16Copy(changedFlags2, obj))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(2120260754);
                    }
                    String str10 = this.text;
                    UiModifier modifierWithPadding = PaddingModifiers.withPadding(UiModifier.Companion, TdsSpacing.space1);
                    // The palette takes the current content color plus fixed default and content
                    // colors for its last four slots and leaves the first ten null. Kinds 7, 8, 9,
                    // 16, 17, 18 and 19 build the same palette.
                    long color = ComposeModifierHelpers.currentContentColor(composer2);
                    long defaultColor = PaletteDefaults.DEFAULT_COLOR;
                    long contentColor = ContentColors.CONTENT;
                    TextButton.renderStyledButton(composer2, modifierWithPadding, new ButtonPalette(null, null, null, null, null, null, null, null, null, null, color, defaultColor, defaultColor, contentColor), ImageUrlFactory.primaryTextStyle(composer2), str10, null, null, (Function1) this.payload, null, 1572864, 928, true, false);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(740114674);
                    }
                    break;
                }
                composer2.skipToGroupEnd();
                break;
            }
            // Text button with an action, padded space6 and space1 through paddingFourEdges. The
            // payload is passed as the handler without remembering.
            case 7: {
                ComposeContext composer3 = (ComposeContext) obj2;
                int changedFlags3 = ComposeArgs.getChangedFlags(obj3);
                if (ComposeArgs.shouldRecompose(composer3, changedFlags3, UiHelpers.isNotFlagSet16Copy(changedFlags3, obj))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-158623144);
                    }
                    String str11 = this.text;
                    Function1 function12 = (Function1) this.payload;
                    UiModifier modifierPaddingFourEdges = ComposeModifierHelpers.paddingFourEdges(UiModifier.Companion, TdsSpacing.space6, TdsSpacing.space1);
                    long color = ComposeModifierHelpers.currentContentColor(composer3);
                    long defaultColor = PaletteDefaults.DEFAULT_COLOR;
                    long contentColor = ContentColors.CONTENT;
                    TextButton.renderTextButtonWithAction(composer3, modifierPaddingFourEdges, new ButtonPalette(null, null, null, null, null, null, null, null, null, null, color, defaultColor, defaultColor, contentColor), null, str11, function12, 0, 1000);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(-1889993041);
                    }
                    break;
                }
                composer3.skipToGroupEnd();
                break;
            }
            // Like kind 9 except for the style: secondaryTextStyle here, tertiaryTextStyle there.
            // Both use space6 and space1_5 padding and pass the payload handler directly.
            case 8: {
                ComposeContext composer4 = (ComposeContext) obj2;
                int changedFlags4 = ComposeArgs.getChangedFlags(obj3);
                if (ComposeArgs.shouldRecompose(composer4, changedFlags4, UiHelpers.isNotFlagSet16(changedFlags4, obj))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(552072709);
                    }
                    String str12 = this.text;
                    UiModifier modifierPaddingFourEdges2 = ComposeModifierHelpers.paddingFourEdges(UiModifier.Companion, TdsSpacing.space6, TdsSpacing.space1_5);
                    long color = ComposeModifierHelpers.currentContentColor(composer4);
                    long defaultColor = PaletteDefaults.DEFAULT_COLOR;
                    long contentColor = ContentColors.CONTENT;
                    TextButton.renderTextButton(composer4, modifierPaddingFourEdges2, new ButtonPalette(null, null, null, null, null, null, null, null, null, null, color, defaultColor, defaultColor, contentColor), ImageUrlFactory.secondaryTextStyle(composer4), str12, (Function1) this.payload);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(-74414619);
                    }
                    break;
                }
                composer4.skipToGroupEnd();
                break;
            }
            // The tertiary-style twin of kind 8. Only the text style and the trace keys differ.
            case 9: {
                ComposeContext composer5 = (ComposeContext) obj2;
                int changedFlags5 = ComposeArgs.getChangedFlags(obj3);
                if (ComposeArgs.shouldRecompose(composer5, changedFlags5, UiHelpers.isNotFlagSet16(changedFlags5, obj))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-2111977281);
                    }
                    String str13 = this.text;
                    UiModifier modifierPaddingFourEdges3 = ComposeModifierHelpers.paddingFourEdges(UiModifier.Companion, TdsSpacing.space6, TdsSpacing.space1_5);
                    long color = ComposeModifierHelpers.currentContentColor(composer5);
                    long defaultColor = PaletteDefaults.DEFAULT_COLOR;
                    long contentColor = ContentColors.CONTENT;
                    TextButton.renderTextButton(composer5, modifierPaddingFourEdges3, new ButtonPalette(null, null, null, null, null, null, null, null, null, null, color, defaultColor, defaultColor, contentColor), ImageUrlFactory.tertiaryTextStyle(composer5), str13, (Function1) this.payload);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(-936801484);
                    }
                    break;
                }
                composer5.skipToGroupEnd();
                break;
            }
            // Follows a user account. obj is the Android context, obj2 the account and obj3 the
            // result callback; the payload supplies the user session and text is passed as the
            // last argument.
            case 10: {
                Context context = (Context) obj;
                LinkedAccount linkedAccount = (LinkedAccount) obj2;
                BaseCallback baseCallback = (BaseCallback) obj3;
                // The context is checked first and the account and callback together after, so a
                // missing context is reported before the other two.
                NullChecks.requireNonNull(context);
                ComposeLambdaFactory.checkBothNotNull(linkedAccount, baseCallback);
                // Uses the fixed default entry point as the source for every follow started from
                // this kind.
                FollowActionHelper.INSTANCE.followUserSimple(context, EntryPoints.DEFAULT_SOURCE, baseCallback, (UserSession) this.payload, linkedAccount, this.text);
                break;
            }
            // Kinds 11 through 15 behave the same. Each draws renderSummary after the changedMask
            // check and differs only in its trace keys.
            case 11: {
                ComposeContext composer = (ComposeContext) obj2;
                int changedFlags = ComposeArgs.getChangedFlags(obj3);
                if (ComposeArgs.shouldRecompose(composer, changedFlags, LambdaBase.changedMask(changedFlags))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(611282008);
                    }
                    // Passes this instance so renderSummary can read payload and text. The payload
                    // must be a MediaRecord.
                    renderSummary(composer, this);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(-1333125429);
                    }
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
            case 12: {
                ComposeContext composer = (ComposeContext) obj2;
                int changedFlags = ComposeArgs.getChangedFlags(obj3);
                if (ComposeArgs.shouldRecompose(composer, changedFlags, LambdaBase.changedMask(changedFlags))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-616181506);
                    }
                    renderSummary(composer, this);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(-208547587);
                    }
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
            case 13: {
                ComposeContext composer = (ComposeContext) obj2;
                int changedFlags = ComposeArgs.getChangedFlags(obj3);
                if (ComposeArgs.shouldRecompose(composer, changedFlags, LambdaBase.changedMask(changedFlags))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(884223365);
                    }
                    renderSummary(composer, this);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(-650654435);
                    }
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
            case 14: {
                ComposeContext composer = (ComposeContext) obj2;
                int changedFlags = ComposeArgs.getChangedFlags(obj3);
                if (ComposeArgs.shouldRecompose(composer, changedFlags, LambdaBase.changedMask(changedFlags))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-1677425331);
                    }
                    renderSummary(composer, this);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(-1534387467);
                    }
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
            case 15: {
                ComposeContext composer = (ComposeContext) obj2;
                int changedFlags = ComposeArgs.getChangedFlags(obj3);
                if (ComposeArgs.shouldRecompose(composer, changedFlags, LambdaBase.changedMask(changedFlags))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-647716312);
                    }
                    renderSummary(composer, this);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(-1850736035);
                    }
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
            // Same layout as kind 6, but the click handler is remembered: a new Function1 is built
            // from the payload only when it changed or the slot is empty.
            case 16: {
                ComposeContext composer6 = (ComposeContext) obj2;
                int changedFlags = ComposeArgs.getChangedFlags(obj3);
                if (ComposeArgs.shouldRecompose(composer6, changedFlags, UiHelpers.isNotFlagSet16Copy(changedFlags, obj))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(80400272);
                    }
                    String str14 = this.text;
                    UiModifier modifierWithPadding = PaddingModifiers.withPadding(UiModifier.Companion, TdsSpacing.space1);
                    long color = ComposeModifierHelpers.currentContentColor(composer6);
                    long defaultColor = PaletteDefaults.DEFAULT_COLOR;
                    long contentColor = ContentColors.CONTENT;
                    ButtonPalette palette = new ButtonPalette(null, null, null, null, null, null, null, null, null, null, color, defaultColor, defaultColor, contentColor);
                    TextStyleSpec textStylePrimaryTextStyle2 = ImageUrlFactory.primaryTextStyle(composer6);
                    Object target = this.payload;
                    // Equality-based change check on the payload. An equal payload keeps the
                    // cached handler even when it is a different object.
                    boolean zChanged2 = composer6.changed(target);
                    Object objRememberedValue2 = composer6.rememberedValue();
                    TextButton.renderStyledButton(composer6, modifierWithPadding, palette, textStylePrimaryTextStyle2, str14, null, null, (Function1) (zChanged2 || objRememberedValue2 == ComposerSlots.EMPTY ? ComposeUtils.rememberFunction(composer6, target, 164) : objRememberedValue2), null, 1572864, 928, true, false);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(1072571565);
                    }
                    break;
                }
                composer6.skipToGroupEnd();
                break;
            }
            // Remembered version of kind 7. The handler is looked up before the modifier is built,
            // so the remember slot is read before paddingFourEdges runs.
            case 17: {
                ComposeContext composer8 = (ComposeContext) obj2;
                int changedFlags = ComposeArgs.getChangedFlags(obj3);
                if (ComposeArgs.shouldRecompose(composer8, changedFlags, UiHelpers.isNotFlagSet16Copy(changedFlags, obj))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-386021996);
                    }
                    String str15 = this.text;
                    Object target = this.payload;
                    boolean zChanged3 = composer8.changed(target);
                    Object objRememberedValue3 = composer8.rememberedValue();
                    Function1 function1 = (Function1) (zChanged3 || objRememberedValue3 == ComposerSlots.EMPTY ? ComposeUtils.rememberFunction(composer8, target, 166) : objRememberedValue3);
                    UiModifier modifierPaddingFourEdges = ComposeModifierHelpers.paddingFourEdges(UiModifier.Companion, TdsSpacing.space6, TdsSpacing.space1);
                    long color = ComposeModifierHelpers.currentContentColor(composer8);
                    long defaultColor = PaletteDefaults.DEFAULT_COLOR;
                    long contentColor = ContentColors.CONTENT;
                    TextButton.renderTextButtonWithAction(composer8, modifierPaddingFourEdges, new ButtonPalette(null, null, null, null, null, null, null, null, null, null, color, defaultColor, defaultColor, contentColor), null, str15, function1, 0, 1000);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(2146418778);
                    }
                    break;
                }
                composer8.skipToGroupEnd();
                break;
            }
            // Remembered version of kind 8, with the same secondary style and space6 and space1_5
            // padding.
            case 18: {
                ComposeContext composer = (ComposeContext) obj2;
                int changedFlags = ComposeArgs.getChangedFlags(obj3);
                if (ComposeArgs.shouldRecompose(composer, changedFlags, UiHelpers.isNotFlagSet16(changedFlags, obj))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-1310647083);
                    }
                    String str16 = this.text;
                    UiModifier modifierPaddingFourEdges = ComposeModifierHelpers.paddingFourEdges(UiModifier.Companion, TdsSpacing.space6, TdsSpacing.space1_5);
                    long color = ComposeModifierHelpers.currentContentColor(composer);
                    long defaultColor = PaletteDefaults.DEFAULT_COLOR;
                    long contentColor = ContentColors.CONTENT;
                    ButtonPalette palette = new ButtonPalette(null, null, null, null, null, null, null, null, null, null, color, defaultColor, defaultColor, contentColor);
                    TextStyleSpec textStyle = ImageUrlFactory.secondaryTextStyle(composer);
                    Object target = this.payload;
                    boolean zChanged4 = composer.changed(target);
                    Object objRememberedValue4 = composer.rememberedValue();
                    TextButton.renderTextButton(composer, modifierPaddingFourEdges, palette, textStyle, str16, (Function1) (zChanged4 || objRememberedValue4 == ComposerSlots.EMPTY ? ComposeUtils.rememberFunction(composer, target, 167) : objRememberedValue4));
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(1992655019);
                    }
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
            // Remembered version of kind 9, with the tertiary style.
            case 19: {
                ComposeContext composer = (ComposeContext) obj2;
                int changedFlags = ComposeArgs.getChangedFlags(obj3);
                if (ComposeArgs.shouldRecompose(composer, changedFlags, UiHelpers.isNotFlagSet16(changedFlags, obj))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-727683189);
                    }
                    String str17 = this.text;
                    UiModifier modifierPaddingFourEdges = ComposeModifierHelpers.paddingFourEdges(UiModifier.Companion, TdsSpacing.space6, TdsSpacing.space1_5);
                    long color = ComposeModifierHelpers.currentContentColor(composer);
                    long defaultColor = PaletteDefaults.DEFAULT_COLOR;
                    long contentColor = ContentColors.CONTENT;
                    ButtonPalette palette = new ButtonPalette(null, null, null, null, null, null, null, null, null, null, color, defaultColor, defaultColor, contentColor);
                    TextStyleSpec textStyle = ImageUrlFactory.tertiaryTextStyle(composer);
                    Object target = this.payload;
                    boolean zChanged5 = composer.changed(target);
                    Object objRememberedValue5 = composer.rememberedValue();
                    TextButton.renderTextButton(composer, modifierPaddingFourEdges, palette, textStyle, str17, (Function1) (zChanged5 || objRememberedValue5 == ComposerSlots.EMPTY ? ComposeUtils.rememberFunction(composer, target, 168) : objRememberedValue5));
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(-635229764);
                    }
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
            // Does not use the composer template. The mask is unboxed from obj3 with checks
            // against obj and obj2, and all of it goes to the payload's four-argument function
            // through renderWithQuad together with text.
            case 20: {
                int iChangedInstance = ArgUnboxing.unboxIntWithChecks(obj3, obj, obj2);
                ComposeUtils.renderWithQuad(this.text, obj, obj2, (QuadFunction) this.payload, iChangedInstance);
                break;
            }
            // Draws a permission scaffold titled from a resource. Whether text is non-empty is
            // passed as the last argument.
            case 21: {
                ComposeContext composer10 = (ComposeContext) obj2;
                int changedFlags = ComposeArgs.getChangedFlags(obj3);
                if (ComposeArgs.shouldRecompose(composer10, changedFlags, LambdaBase.changedMask(changedFlags))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(1537486645);
                    }
                    String string3 = ResourceStrings.getString(composer10, 2131955770);
                    // The text itself is not shown by this branch; only its non-emptiness is
                    // passed on.
                    boolean zIsNonEmpty = ComposeLambdaFactory.isNonEmpty(this.text);
                    Object target = this.payload;
                    boolean zChanged6 = composer10.changed(target);
                    Object objRememberedValue6 = composer10.rememberedValue();
                    // The payload becomes a remembered Function0, built again only when it
                    // changes. The dialog style is the default one.
                    PermissionBinder.renderScaffold(composer10, null, string3, (Function0) (zChanged6 || objRememberedValue6 == ComposerSlots.EMPTY ? CallbackFactory.rememberCallback(composer10, target, 133) : objRememberedValue6), DialogStyle.DEFAULT, 24576, 8, zIsNonEmpty);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(1630447818);
                    }
                    break;
                }
                composer10.skipToGroupEnd();
                break;
            }
            // Draws an image with text. text is the caption and the payload's LinkData supplies
            // the image URL and description.
            case 22: {
                ComposeContext composer11 = (ComposeContext) obj2;
                int changedFlags = ComposeArgs.getChangedFlags(obj3);
                if (ComposeArgs.shouldRecompose(composer11, changedFlags, LambdaBase.changedMask(changedFlags))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-401846503);
                    }
                    String str18 = this.text;
                    LinkData linkData = (LinkData) this.payload;
                    String str19 = linkData.imageUrl;
                    String str20 = linkData.description;
                    FeedComposables.renderImageWithText(composer11, SheetModifiers.scaleLarge, str18, str19, str20, 3072, 0);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(1704265273);
                    }
                    break;
                }
                composer11.skipToGroupEnd();
                break;
            }
            // Text row with space4 added to the large sheet modifier. The payload is the row's
            // Function1 handler.
            case 23: {
                ComposeContext composer12 = (ComposeContext) obj2;
                int changedFlags = ComposeArgs.getChangedFlags(obj3);
                if (ComposeArgs.shouldRecompose(composer12, changedFlags, LambdaBase.changedMask(changedFlags))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(1736133328);
                    }
                    String str21 = this.text;
                    Function1 function15 = (Function1) this.payload;
                    TextRowWrapper.renderTextRow(composer12, LayoutHelpers.addSpace4(SheetModifiers.scaleLarge), str21, function15, 0, 0);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(-641486905);
                    }
                    break;
                }
                composer12.skipToGroupEnd();
                break;
            }
            // Same row as kind 23, but with explicit insets: space4 for three of them and a fixed
            // 18.0f as the second argument.
            case 24: {
                ComposeContext composer13 = (ComposeContext) obj2;
                int changedFlags = ComposeArgs.getChangedFlags(obj3);
                if (ComposeArgs.shouldRecompose(composer13, changedFlags, LambdaBase.changedMask(changedFlags))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(675087138);
                    }
                    String str22 = this.text;
                    Function1 function16 = (Function1) this.payload;
                    SheetModifier sheetModifier = SheetModifiers.scaleLarge;
                    float f = TdsSpacing.space4;
                    TextRowWrapper.renderTextRow(composer13, PaddingModifiers.withInsets(sheetModifier, f, 18.0f, f, f), str22, function16, 0, 0);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(-1786017780);
                    }
                    break;
                }
                composer13.skipToGroupEnd();
                break;
            }
            // Label row for the item held by the payload's ItemHolder, with text as the label.
            case 25: {
                ComposeContext composer14 = (ComposeContext) obj2;
                int changedFlags = ComposeArgs.getChangedFlags(obj3);
                if (ComposeArgs.shouldRecompose(composer14, changedFlags, LambdaBase.changedMask(changedFlags))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-1129057056);
                    }
                    LabelRow.renderLabelRow(composer14, null, ((ItemHolder) this.payload).item, this.text, 0, 4);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(2087740218);
                    }
                    break;
                }
                composer14.skipToGroupEnd();
                break;
            }
            // Flight list: the title and items come from the payload's search result, and text is
            // passed between them.
            case 26: {
                ComposeContext composer15 = (ComposeContext) obj2;
                int changedFlags = ComposeArgs.getChangedFlags(obj3);
                if (ComposeArgs.shouldRecompose(composer15, changedFlags, LambdaBase.changedMask(changedFlags))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-2086062712);
                    }
                    FlightSearchResult flightSearchResult = (FlightSearchResult) this.payload;
                    FlightRowComposables.renderFlightList(composer15, null, flightSearchResult.title, this.text, flightSearchResult.items, 0, 8);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(1337298364);
                    }
                    break;
                }
                composer15.skipToGroupEnd();
                break;
            }
            // Draws an internal-link action card: a two-icon header first, then one extra card
            // chosen by the presentation's type.
            case 27: {
                ComposeContext composer = (ComposeContext) obj2;
                int changedFlags = ComposeArgs.getChangedFlags(obj3);
                if (ComposeArgs.shouldRecompose(composer, changedFlags, LambdaBase.changedMask(changedFlags))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-155612380);
                    }
                    InternalLinkActionCardPresentation internalLinkActionCardPresentation = (InternalLinkActionCardPresentation) this.payload;
                    String str23 = internalLinkActionCardPresentation.title;
                    // The badge content is built as a composable lambda around the presentation.
                    // The fixed key keeps its slot stable across compositions.
                    BadgeContent badgeContentComposableLambda = ComposableLambdaFactory.createComposableLambda(composer, new ListenerBinder(internalLinkActionCardPresentation, 10), -541397780);
                    String str24 = internalLinkActionCardPresentation.subtitle;
                    ComposeContextImpl group;
                    BadgeContent subtitleContent;
                    // A null subtitle still opens and closes a replace group, under a different
                    // key from the non-null arm, so the slot layout stays the same when the
                    // subtitle comes or goes.
                    if (str24 == null) {
                        group = LayoutHelpers.startReplaceGroup(composer, -1705945283);
                        ComposeContextImpl.endGroup(group);
                        subtitleContent = null;
                    } else {
                        composer.startReplaceGroup(-1705945282);
                        subtitleContent = ComposableLambdaFactory.createComposableLambda(composer, new ShoppingCartSectionContent(str24, 52), -1397790986);
                        group = (ComposeContextImpl) composer;
                        ComposeContextImpl.endGroup(group);
                    }
                    // The subtitle slot gets null when the presentation has no subtitle, so the
                    // row draws without it.
                    HatchCardRenderer.TwoIconRow(composer, null, str23, badgeContentComposableLambda, subtitleContent, 48, 8);
                    // type must not be null, as hashCode is called on it directly. As in kind 0,
                    // the hash picks a candidate literal and equals confirms it.
                    String str25 = internalLinkActionCardPresentation.type;
                    int iHashCode2 = str25.hashCode();
                    if (iHashCode2 != -1079489051) {
                        if (iHashCode2 != -579210163) {
                            if (iHashCode2 != -218644579) {
                                // "connector_scope" shows the scope card, with text, only when
                                // both scope and vault are set. Otherwise it opens an empty group
                                // under its own key.
                                if (iHashCode2 == 554854370 && str25.equals("connector_scope")) {
                                    composer.startReplaceGroup(1053357741);
                                    if (internalLinkActionCardPresentation.scope != null && internalLinkActionCardPresentation.vault != null) {
                                        composer.startReplaceGroup(-1705595540);
                                        HatchCardRenderer.ConnectorScopeCard(composer, null, internalLinkActionCardPresentation, this.text, 8, 4);
                                    } else {
                                        composer.startReplaceGroup(-1705526348);
                                    }
                                    ComposeContextImpl.finishGroup(group, false);
                                } else {
                                    // Unknown types, including hash matches that fail equals, open
                                    // the shared empty-group key, so every fallback arm has the
                                    // same slot shape.
                                    composer.startReplaceGroup(-1705520396);
                                }
                            } else if (!str25.equals("connector_add_account")) {
                                composer.startReplaceGroup(-1705520396);
                            } else {
                                // "connector_add_account", "connector" and "connector_reconnect"
                                // all draw the same action card under one shared group key.
                                composer.startReplaceGroup(1053355079);
                                HatchCardRenderer.ConnectorActionCard(composer, null, internalLinkActionCardPresentation, 8, 2);
                            }
                        } else if (!str25.equals("connector")) {
                            composer.startReplaceGroup(-1705520396);
                        } else {
                            composer.startReplaceGroup(1053355079);
                            HatchCardRenderer.ConnectorActionCard(composer, null, internalLinkActionCardPresentation, 8, 2);
                        }
                    } else if (!str25.equals("connector_reconnect")) {
                        composer.startReplaceGroup(-1705520396);
                    } else {
                        composer.startReplaceGroup(1053355079);
                        HatchCardRenderer.ConnectorActionCard(composer, null, internalLinkActionCardPresentation, 8, 2);
                    }
                    // The trace is ended only when shouldTrace says so for this group.
                    if (ComposerTracing.shouldTrace(group, false)) {
                        ComposerTracing.endTrace(-1046207619);
                    }
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
            // Library upload menu labelled with text. The payload is wrapped in a remembered
            // Function0.
            case 28: {
                ComposeContext composer = (ComposeContext) obj2;
                int changedFlags = ComposeArgs.getChangedFlags(obj3);
                if (ComposeArgs.shouldRecompose(composer, changedFlags, LambdaBase.changedMask(changedFlags))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-120729276);
                    }
                    String str26 = this.text;
                    Object target = this.payload;
                    // Uses changedInstance rather than changed. The callback is built again when
                    // the payload is a different object, even when it is equal to the old one.
                    boolean zChangedInstance = composer.changedInstance(target);
                    Object objRememberedValue7 = composer.rememberedValue();
                    LibraryUploadMenuKt.LibraryUploadMenu(composer, null, str26, (Function0) (zChangedInstance || objRememberedValue7 == ComposerSlots.EMPTY ? ComposeLambdaFactory.rememberCallback(composer, target, 49) : objRememberedValue7), 0, 4);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(767009415);
                    }
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
            // Helper label with a resource title. The body is the payload form's hint, or text
            // when the hint is empty.
            case 29: {
                ComposeContext composer = (ComposeContext) obj2;
                int changedFlags = ComposeArgs.getChangedFlags(obj3);
                // masksEqual compares flags & 17 with 16. Example: flags 16 gives 16, equal and
                // true; flags 17 gives 17 and flags 0 gives 0, both false. This boolean is the
                // third input to shouldRecompose.
                if (ComposeArgs.shouldRecompose(composer, changedFlags, ComposeArgs.masksEqual(changedFlags & 17, 16))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-1948724163);
                    }
                    String string4 = ResourceStrings.getString(composer, 2131960146);
                    String str27 = ((DeviceForm) this.payload).hint;
                    // The hint must not be null, as length() is called on it. Example: hint ""
                    // shows text, while any non-empty hint is shown instead.
                    HelperLabel.renderText(composer, null, string4, str27.length() == 0 ? this.text : str27, 0, 4);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(-1977050345);
                    }
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
            // Privacy row in the bug-report screen: the label is resolved from text and a resource
            // id, and the payload opens the fixed address literal.
            case 30: {
                ComposeContext composer16 = (ComposeContext) obj2;
                int changedFlags = ComposeArgs.getChangedFlags(obj3);
                if (ComposeArgs.shouldRecompose(composer16, changedFlags, ComposeArgs.masksEqual(changedFlags & 17, 16))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(1528213284);
                    }
                    // resolveString gets both text and the resource id, so the shown label comes
                    // from that helper, not from text alone.
                    String strResolveString = ComposeUtils.resolveString(composer16, this.text, 2131964337);
                    BugReportComposables.BugReportIconRow(composer16, null, BugReportIcons.PRIVACY_ICON, strResolveString, "https://muse.ai/privacy", (LinkOpener) this.payload, 432, 16);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(1404530191);
                    }
                    break;
                }
                composer16.skipToGroupEnd();
                break;
            }
            // Terms row, built like kind 30 but with the terms icon, resource id and address
            // literal.
            case 31: {
                ComposeContext composer17 = (ComposeContext) obj2;
                int changedFlags = ComposeArgs.getChangedFlags(obj3);
                if (ComposeArgs.shouldRecompose(composer17, changedFlags, ComposeArgs.masksEqual(changedFlags & 17, 16))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(584349333);
                    }
                    String strResolveString2 = ComposeUtils.resolveString(composer17, this.text, 2131964338);
                    BugReportComposables.BugReportIconRow(composer17, null, BugReportIcons.TERMS_ICON, strResolveString2, "https://muse.ai/terms", (LinkOpener) this.payload, 432, 16);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(-1752497429);
                    }
                    break;
                }
                composer17.skipToGroupEnd();
                break;
            }
            // Card with text as title. The payload Function0 is passed directly, and the check
            // also looks at obj through isNotFlagSet16.
            case 32: {
                ComposeContext composer18 = (ComposeContext) obj2;
                int changedFlags = ComposeArgs.getChangedFlags(obj3);
                if (ComposeArgs.shouldRecompose(composer18, changedFlags, UiHelpers.isNotFlagSet16(changedFlags, obj))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(408095126);
                    }
                    String str28 = this.text;
                    Function0 function02 = (Function0) this.payload;
                    CardComponent.renderCard(composer18, SheetModifiers.scaleLarge, str28, function02);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(-1294361545);
                    }
                    break;
                }
                composer18.skipToGroupEnd();
                break;
            }
            // Selection list with text as header and the payload as its SubListableList.
            case 33: {
                ComposeContext composer19 = (ComposeContext) obj2;
                int changedFlags = ComposeArgs.getChangedFlags(obj3);
                if (ComposeArgs.shouldRecompose(composer19, changedFlags, LambdaBase.changedMask(changedFlags))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-1808695495);
                    }
                    SubListableList subListableList = (SubListableList) this.payload;
                    SelectionList.renderSelectionList(composer19, null, this.text, subListableList, 0, 4);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(214581431);
                    }
                    break;
                }
                composer19.skipToGroupEnd();
                break;
            }
            // Toggle labelled with text. The payload becomes a remembered Function1, built again
            // only when it changes by equality.
            case 34: {
                ComposeContext composer20 = (ComposeContext) obj2;
                int changedFlags = ComposeArgs.getChangedFlags(obj3);
                if (ComposeArgs.shouldRecompose(composer20, changedFlags, LambdaBase.changedMask(changedFlags))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(57315036);
                    }
                    String str30 = this.text;
                    Object target = this.payload;
                    boolean zChanged7 = composer20.changed(target);
                    Object objRememberedValue8 = composer20.rememberedValue();
                    ToggleRows.renderToggle(composer20, null, str30, (Function1) (zChanged7 || objRememberedValue8 == ComposerSlots.EMPTY ? ComposeUtils.rememberFunction(composer20, target, 330) : objRememberedValue8), 0, 4);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(-1888085846);
                    }
                    break;
                }
                composer20.skipToGroupEnd();
                break;
            }
            // Error screen for a preapproved-purchases permission. A permission row built from
            // text serves as the screen's modifier.
            case 35: {
                ComposeContext composer21 = (ComposeContext) obj2;
                int changedFlags = ComposeArgs.getChangedFlags(obj3);
                if (ComposeArgs.shouldRecompose(composer21, changedFlags, ComposeArgs.masksEqual(changedFlags & 17, 16))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(29538753);
                    }
                    String string5 = ResourceStrings.getString(composer21, 2131962424);
                    Function0 function03 = (Function0) this.payload;
                    SheetModifier sheetModifier = SheetModifiers.scaleLarge;
                    String str31 = this.text;
                    // The row's result is a modifier, not drawn content, and is passed straight
                    // into ErrorScreen.
                    UiModifier modifierRenderPermissionRow = PermissionRow.renderPermissionRow(composer21, sheetModifier, AnalyticsEventName.DEFAULT, null, str31, 390, 4);
                    ChatScreenName chatScreenName = PermissionKeys.screenName;
                    ChatActionSource chatActionSource = PermissionKeys.audience;
                    // The payload Function0 is the screen's action. The derived pair state holds
                    // the literals "permission_key" and "preapproved_purchases".
                    ScreenComposables.ErrorScreen(composer21, modifierRenderPermissionRow, null, PermissionKeys.permissionKey, chatActionSource, chatScreenName, string5, null, function03, ComposeHelpers.derivedPairState("permission_key", "preapproved_purchases"), 0, 136);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(574573425);
                    }
                    break;
                }
                composer21.skipToGroupEnd();
                break;
            }
            // Any kind outside 0 to 35 lands here and draws a labeled action row. The payload must
            // be a Function0 even when the kind value was never meant for this branch.
            default: {
                ComposeContext composer22 = (ComposeContext) obj2;
                int changedFlags = ComposeArgs.getChangedFlags(obj3);
                if (ComposeArgs.shouldRecompose(composer22, changedFlags, ComposeArgs.masksEqual(changedFlags & 17, 16))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(1008555174);
                    }
                    // text is the row label, a resource string the second label, and the payload
                    // the action run on tap.
                    LabeledActionRow.renderLabeledAction(composer22, this.text, ResourceStrings.getString(composer22, 2131952693), (Function0) this.payload, 0);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(-152579657);
                    }
                    break;
                }
                composer22.skipToGroupEnd();
                break;
            }
        }
        // All branches that break reach this single return, including the error-report paths of
        // kind 0.
        return Unit.INSTANCE;
    }
}
