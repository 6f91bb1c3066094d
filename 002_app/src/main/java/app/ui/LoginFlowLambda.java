/*
 * Dispatches a two-argument callback to one of thirty behaviours chosen by the integer tag (0 to
 * 29). Each behaviour reads three untyped object slots and one string slot captured at
 * construction. Most tags treat the arguments as a UI composer plus changed flags, and either emit
 * a piece of screen (feed rows, login content, fare options, promo footers, sticker info and more)
 * or skip the group. The rest handle plain events: a menu toggle, a product tap, a one-shot result
 * gate, an imported file, list-request creation and writing SSO records through AccountManager.
 * Every slot is cast to the type its tag expects, so the constructor arguments must match the tag;
 * tags 15 and 26 build a nested instance with tags 14 and 25 and the same slots.
 */
package app.ui;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.compose.runtime.MutableState;
import androidx.fragment.app.Fragment;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.login.activity.LoginActivity;
import com.dalnera.barcelona.tds.tokens.TdsElevation;
import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.gallery.Medium;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.inappbrowser.footerextension.incentivepromo.model.IgIncentivePromoModel;
import com.meta.hatch.model.FareCondition;
import com.meta.hatch.model.FlightFareOption;

import java.io.File;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import org.json.JSONObject;

/**
 * Two-argument lambda shared by many call sites; {@link #tag} selects the variant and the
 * three object slots plus {@link #label} hold the values it captured.
 */
public final class LoginFlowLambda extends LambdaBase implements BinaryCallback {
    /**
     * Chooses the branch of invoke. A value outside 0 to 29 makes invoke return null without
     * reading any other field.
     */
    public final int tag;
    /**
     * Captured value whose type depends on tag. For example, it holds the nullable Integer count
     * for tags 19 and 20, the LoginScreenModel for tag 7, the Activity for tag 24 and the Context
     * for tag 29.
     */
    public final Object first;
    /**
     * The only typed slot; its meaning changes with tag. It is the fixed "login/sso" text for tag
     * 7, the expected result key for tag 16, the import source for tag 24 and the user id for tag
     * 29. Tags 1, 19 and 20 treat a null label as a case of its own.
     */
    public final String label;
    /**
     * Captured value whose type depends on tag, for example the LoginActivity for tag 7, the
     * ResultGate for tag 16, the MiniPdpAdapter for tag 13 and the CredentialPayload for tag 29.
     */
    public final Object third;
    /**
     * Captured value whose type depends on tag, for example the Bundle for tag 7, the lock object
     * for tag 16 and the ChatColorScheme for tags 19 and 20.
     */
    public final Object second;

    /**
     * Fits tags 19 and 20, which read the count from first, the text styles from third and the
     * colour scheme from second. Both branches store the same four values in the same fields and
     * only the order of assignment differs, so the object built does not depend on whether type is
     * 19.
     */
    public LoginFlowLambda(ChatColorScheme scheme, ChatDraftState draft, Integer count, String text, int type) {
        tag = type;
        if (type != 19) {
            first = count;
            label = text;
            third = draft;
            second = scheme;
        } else {
            label = text;
            third = draft;
            second = scheme;
            first = count;
        }
        // LambdaBase receives 2, which matches the two parameters of invoke.
        super(2);
    }

    /**
     * Stores the slots exactly as given, so the caller must order them the way the chosen tag
     * reads them. Tags 15 and 26 use this constructor to rebuild their values as tags 14 and 25.
     */
    public LoginFlowLambda(Object firstArg, Object secondArg, Object thirdArg, String text, int type) {
        tag = type;
        first = firstArg;
        second = secondArg;
        label = text;
        third = thirdArg;
        super(2);
    }

    /**
     * Builds the tag 7 variant with the label fixed to "login/sso". The model, Bundle and activity
     * go into first, second and third, which are the slots case 7 casts them from.
     */
    public LoginFlowLambda(Bundle bundle, LoginActivity activity, LoginScreenModel model) {
        tag = 7;
        third = activity;
        first = model;
        label = "login/sso";
        second = bundle;
        super(2);
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        try {
            // Key passed to traceEventEnd; each branch sets it just before the call.
            int groupTag;
            UiComposer composer;
            UserSession session;
            Function0 function;
            RequestContext requestContext;
            String requestLabel;
            List resultItems;
            CompositionHolder2 holder1;
            CompositionHolder2 holder2;
            ResultHandler resultHandler;
            switch (tag) {
                case 0:
                    {
                        composer = (UiComposer) arg1;
                        // Composable pattern shared by most tags. The changed flags are read from
                        // arg2, and the low two bits (changed & 3) are compared with 2 for the
                        // skip test. When shouldExecute reports no work, the branch calls
                        // skipToGroupEnd instead of emitting anything.
                        int changed = ComposerUtils.readChangedFlags(arg2);
                        if (ComposerUtils.shouldExecute(composer, changed, ComposerUtils.flagsEqual(changed & 3, 2))) {
                            // The start marker is emitted only while tracing is active. The
                            // matching end marker further down has its own guard.
                            if (ComposerTracing.isTracingActive()) {
                                ComposerTracing.traceEventStart(686727488);
                            }
                            // The same scale modifier serves as the container modifier and as the
                            // modifier of every row.
                            Alignment4 rowModifier = SizeModifiers.scaleLarge;
                            // Slots for this tag: third is the item list, label the shared text,
                            // first the dispatcher and second the message sender.
                            List items = (List) third;
                            String text = label;
                            ActionDispatcher4 dispatcher = (ActionDispatcher4) first;
                            MessageSender2 sender = (MessageSender2) second;
                            LayoutPolicy policy = ComposeFactory.measurePolicy(composer, 0);
                            int keyHash = CompositionLocals2.currentLocalScope(composer);
                            UiComposerImpl composerImpl = (UiComposerImpl) composer;
                            LocalValueMap locals = UiComposerImpl.getCompositionLocalMap(composerImpl);
                            Modifier2 modifier = ModifierChain.modifierFromChain(composer, rowModifier);
                            Function0 factory = ComposeLambdas.EMPTY;
                            // A node can only be inserted when the composer has an applier.
                            // Without one, the branch reports it and throws before creating
                            // anything. Every other tag that builds a container makes the same
                            // check.
                            if (composerImpl.applier == null) {
                                CompositionLocals2.reportInvalidApplier();
                                throw ExceptionFactory.createAndThrow();
                            }
                            ComposerSetter.setComposer(composer, composerImpl, factory);
                            NodeUpdater.updateNode(composer, policy, locals, modifier, keyHash);
                            // The items go through an iterator remembered under this call site's
                            // key. Each item opens a replaceable group with one fixed key.
                            Iterator iterator = ComposeFactory.rememberIterator(composer, items, 596744849);
                            while (iterator.hasNext()) {
                                ListItem9 item = (ListItem9) iterator.next();
                                composer.startReplaceableGroup(1319238435);
                                // ComposerHolder and CommentItem2 entries produce an empty group
                                // and no row. Every other item becomes a compact feed row that
                                // shares the same dispatcher, sender and label.
                                if (!(item instanceof ComposerHolder) && !(item instanceof CommentItem2)) {
                                    FeedPostRowKt.FeedPostRowCompact(composer, rowModifier, dispatcher, item, sender, text);
                                }
                                // Closes the item's group whether or not a row was drawn, so group
                                // starts and ends stay paired across iterations.
                                UiComposerImpl.endNode(composerImpl, false);
                            }
                            // Here the end marker depends on NodeHelpers.rememberSkipFrameCached
                            // rather than on isTracingActive.
                            if (NodeHelpers.rememberSkipFrameCached(composerImpl, false)) {
                                groupTag = -704806320;
                                ComposerTracing.traceEventEnd(groupTag);
                            }
                            break;
                        }
                        // On the skip path nothing new is emitted, and the content of this group
                        // from the previous run stays in place.
                        composer.skipToGroupEnd();
                        break;
                    }
                case 1:
                    {
                        composer = (UiComposer) arg1;
                        int changed = ComposerUtils.readChangedFlags(arg2);
                        if (ComposerUtils.shouldExecute(composer, changed, ComposerUtils.flagsEqual(changed & 3, 2))) {
                            if (ComposerTracing.isTracingActive()) {
                                ComposerTracing.traceEventStart(1153441505);
                            }
                            HatchViewState viewState = (HatchViewState) second;
                            // The submit flag is read from the view state on every run, so the
                            // bar's enabled state follows submitEnabled.
                            boolean enabled = ComposerUtils.readBoolean(viewState.submitEnabled);
                            String text = label;
                            // A null label becomes an empty string, so the bar always gets
                            // non-null text.
                            String displayText = text == null ? "" : text;
                            ContentAlignment alignment = (ContentAlignment) first;
                            Object target = third;
                            // The bar's extra content is a nested PhotoExportLambda (variant 4)
                            // over the alignment, the third slot and the view state, wrapped as
                            // composable content with its own key.
                            ComposerBar.render(composer, alignment, displayText, null, null, null,
                                    ComposableLambdaFactory.create(composer, new PhotoExportLambda(4, alignment, target, viewState), -1216654326), 102236544, 168, enabled, true,
                                    false);
                            if (ComposerTracing.isTracingActive()) {
                                groupTag = 1106806108;
                                ComposerTracing.traceEventEnd(groupTag);
                            }
                            break;
                        }
                        composer.skipToGroupEnd();
                        break;
                    }
                case 2:
                    {
                        composer = (UiComposer) arg1;
                        int changed = ComposerUtils.readChangedFlags(arg2);
                        if (ComposerUtils.shouldExecute(composer, changed, ComposerUtils.flagsEqual(changed & 3, 2))) {
                            if (ComposerTracing.isTracingActive()) {
                                ComposerTracing.traceEventStart(461787568);
                            }
                            String text = label;
                            MediaAttachment attachment = (MediaAttachment) first;
                            ImageUrl url = (ImageUrl) second;
                            // Slots for this tag: first is the nullable attachment, second the
                            // image URL, third the caller's content lambda and label the text
                            // passed to the thumbnail.
                            Function3 content = (Function3) third;
                            ModifierCompanion companion = Modifier2.Companion;
                            LayoutPolicy policy = ComposeFactory.measurePolicy(composer, 0);
                            int keyHash = CompositionLocals2.currentLocalScope(composer);
                            UiComposerImpl composerImpl = (UiComposerImpl) composer;
                            LocalValueMap locals = UiComposerImpl.getCompositionLocalMap(composerImpl);
                            Modifier2 modifier = ModifierChain.modifierFromChain(composer, companion);
                            Function0 factory = ComposeLambdas.EMPTY;
                            if (composerImpl.applier == null) {
                                CompositionLocals2.reportInvalidApplier();
                                throw ExceptionFactory.createAndThrow();
                            }
                            ComposerSetter.setComposer(composer, composerImpl, factory);
                            NodeUpdater.updateNode(composer, policy, locals, modifier, keyHash);
                            boolean preserve;
                            Double ratio;
                            // The labelled block decides preserve and ratio together. preserve is
                            // true only when an attachment exists with preserveAspect set, while
                            // ratio is the attachment's aspectRatio whenever an attachment exists.
                            // Example: an attachment with preserveAspect false and aspectRatio 1.5
                            // gives preserve false and ratio 1.5; no attachment gives false and
                            // null.
                            found: {
                                if (attachment != null) {
                                    boolean hasFlag = attachment.preserveAspect;
                                    // preserve is set to true before the flag test. When the flag
                                    // is off, control falls through to the line below, which sets
                                    // it back to false.
                                    preserve = true;
                                    if (hasFlag) {
                                        ratio = attachment.aspectRatio;
                                        break found;
                                    }
                                }
                                preserve = false;
                                if (attachment == null) {
                                    ratio = null;
                                } else {
                                    ratio = attachment.aspectRatio;
                                }
                            }
                            // The thumbnail is emitted first and the caller's content lambda after
                            // it, inside the same container.
                            MediaThumbnail.render(composer, url, ratio, text, 0, preserve);
                            ImageHelper2.invokeContent(false, composer, content, 54);
                            if (ComposerTracing.shouldTraceChanged(composerImpl, true)) {
                                groupTag = 579390292;
                                ComposerTracing.traceEventEnd(groupTag);
                            }
                            break;
                        }
                        composer.skipToGroupEnd();
                        break;
                    }
                case 3:
                    {
                        // Event branch: arg1 is the new Boolean value and arg2 is not read.
                        Boolean value = (Boolean) arg1;
                        boolean booleanValue = value;
                        MutableState state = (MutableState) second;
                        // Logging happens only when the new value differs from the current state.
                        // The state is set afterwards in every case, even when the value is
                        // unchanged; for example, state true and arg1 true logs nothing and still
                        // writes true.
                        if (booleanValue != ChangeTracker.booleanValue(state)) {
                            UserSession userSession = (UserSession) third;
                            String text = label;
                            // The logged action is "long_press" when the new value is true. For
                            // false, the text comes from a StringTable2 entry.
                            LongPressLogger.logMenuToggle(userSession, (InteractionTarget) first, text, booleanValue ? "long_press" : StringTable2.getString(99), 0);
                        }
                        state.setValue(value);
                        break;
                    }
                case 4:
                    {
                        composer = (UiComposer) arg1;
                        int changed = ComposerUtils.readChangedFlags(arg2);
                        // This tag and tag 18 use ComposeUtils3.flagsEqualMasked on the low two
                        // bits for the skip test, instead of flagsEqual with 2.
                        if (ComposerUtils.shouldExecute(composer, changed, ComposeUtils3.flagsEqualMasked(changed & 3))) {
                            if (ComposerTracing.isTracingActive()) {
                                ComposerTracing.traceEventStart(350453757);
                            }
                            Modifier2 baseModifier = (Modifier2) second;
                            float space2 = TdsSpacing.space2;
                            // The card modifier is built from the inside out. It applies top
                            // padding of space2, the 160 size call, a shadow at elevation level2
                            // in the large shape, a clip to that shape, an applyClip with the
                            // surface colour, interaction handling, and finally space2 padding on
                            // all sides.
                            Modifier2 sizedModifier = SizeModifiers.padTop(PaddingModifiers.padTopHelper(baseModifier, space2), 160.0F);
                            BackgroundColor large = TdsShape.large;
                            Modifier2 cardModifier = PaddingModifiers.padAll(SessionProvider2.withInteraction(composer,
                                    ImageHelper2.applyClip(ClipHelper.clip(ComposerFlags.shadow(sizedModifier, large, TdsElevation.level2), large), ComposeUtils2.surfaceColor(composer)),
                                    true), space2);
                            String selected = label;
                            // Slots for this tag: label is the selected option, third the select
                            // callback and first the list of option strings.
                            Function1 onSelect = (Function1) third;
                            List options = (List) first;
                            LayoutPolicy policy = ComposeFactory.measurePolicy(composer, 0);
                            int keyHash = CompositionLocals2.currentLocalScope(composer);
                            UiComposerImpl composerImpl = (UiComposerImpl) composer;
                            LocalValueMap locals = UiComposerImpl.getCompositionLocalMap(composerImpl);
                            Modifier2 modifier = ModifierChain.modifierFromChain(composer, cardModifier);
                            Function0 factory = ComposeLambdas.EMPTY;
                            if (composerImpl.applier == null) {
                                CompositionLocals2.reportInvalidApplier();
                                throw ExceptionFactory.createAndThrow();
                            }
                            ComposerSetter.setComposer(composer, composerImpl, factory);
                            NodeUpdater.updateNode(composer, policy, locals, modifier, keyHash);
                            String allLabel = StringResources2.getString(composer, 2131954786);
                            // The "all" header row is shown as selected when ListUtils4.isNotEmpty
                            // reports the selected label as empty.
                            boolean allSelected = !ListUtils4.isNotEmpty(selected);
                            boolean selectChanged = composer.changed(onSelect);
                            Object remembered = composer.rememberedValue();
                            CardHeader.render(composer, null, allLabel,
                                    (Function0) (selectChanged || remembered == ComposerEmpty.EMPTY ? ComposerHelpers.rememberFunctionState(composer, onSelect, 102) : remembered), 0, 8, allSelected);
                            TdsMenus.TdsSpacer(composer, ComposeUtils.withSpace4Margin(Modifier2.Companion), 0, 0);
                            Iterator iterator = ComposeFactory.rememberIterator(composer, options, -497548279);
                            while (iterator.hasNext()) {
                                String option = ComposerUtils.nextString(iterator);
                                // Each option is compared with the label through
                                // RuntimeChecks.areEqual, so only a matching option row is drawn
                                // selected. A non-empty label that matches no option leaves every
                                // row unselected, including the header.
                                boolean areEqual = RuntimeChecks.areEqual(option, selected);
                                boolean optionChanged = ComposerUtils.changedEither(composer, onSelect, option);
                                Object onClick = composer.rememberedValue();
                                // The click for each option is rebuilt as ActionTask5 variant 46
                                // when onSelect or the option changed, or on the first run. It is
                                // then stored so later runs reuse it.
                                if (optionChanged || onClick == ComposerEmpty.EMPTY) {
                                    onClick = new ActionTask5(option, 46, onSelect);
                                    composer.updateRememberedValue(onClick);
                                }
                                CardHeader.render(composer, null, option, (Function0) onClick, 0, 8, areEqual);
                            }
                            if (ComposerHelpers.changedBoolsOr(composerImpl, false, true)) {
                                groupTag = -1299783329;
                                ComposerTracing.traceEventEnd(groupTag);
                            }
                            break;
                        }
                        composer.skipToGroupEnd();
                        break;
                    }
                case 5:
                    {
                        composer = (UiComposer) arg1;
                        int changed = ComposerUtils.readChangedFlags(arg2);
                        // Tags in this group pass the whole changed value to
                        // ChangeTracker.noChanges for the skip test, instead of comparing its low
                        // two bits with 2.
                        if (ComposerUtils.shouldExecute(composer, changed, ChangeTracker.noChanges(changed))) {
                            if (ComposerTracing.isTracingActive()) {
                                ComposerTracing.traceEventStart(594687570);
                            }
                            SheetType sheetType = SheetType.DETAILS_SHEET;
                            // Only the content of the sheet host in the third slot is passed on.
                            // The sheet type is fixed to DETAILS_SHEET, and the label and
                            // first-slot callback go straight to DetailsSheet.
                            SheetContent content = ((SheetHost) third).content;
                            String text = label;
                            DetailsSheet.render(composer, content, sheetType, null, (SheetCallbacks) second, text, (BinaryCallback) first, 262198, 16, true);
                            if (ComposerTracing.isTracingActive()) {
                                groupTag = 1583985517;
                                ComposerTracing.traceEventEnd(groupTag);
                            }
                            break;
                        }
                        composer.skipToGroupEnd();
                        break;
                    }
                case 6:
                    {
                        composer = (UiComposer) arg1;
                        int changed = ComposerUtils.readChangedFlags(arg2);
                        if (ComposerUtils.shouldExecute(composer, changed, ChangeTracker.noChanges(changed))) {
                            if (ComposerTracing.isTracingActive()) {
                                ComposerTracing.traceEventStart(686564759);
                            }
                            EventHolder2 event = (EventHolder2) second;
                            String title = event.title;
                            // The card's time is whatever NumberParser2.toLongOrNull makes of the
                            // event's rawTime.
                            Long time = NumberParser2.toLongOrNull(event.rawTime);
                            Number low = event.lowValue;
                            String highText = null;
                            // Both bounds are turned into text through String.valueOf on their
                            // double value, so a low value of 3 shows as "3.0" and 2.5 as "2.5". A
                            // null bound stays null.
                            String lowText = low != null ? String.valueOf(low.doubleValue()) : null;
                            Number high = event.highValue;
                            if (high != null) {
                                highText = String.valueOf(high.doubleValue());
                            }
                            String subtitle = event.subtitle;
                            boolean eventChanged = composer.changed(event);
                            Object host = first;
                            // The action callback is keyed on the event and on the host in the
                            // first slot. It is rebuilt as EventCallbackLambda variant 11 with the
                            // listener from the third slot when either key changed or the slot is
                            // empty, and reused otherwise.
                            boolean anyChanged = ComposerUtils.changedOr(composer, host, eventChanged);
                            Object listener = third;
                            Object callback = composer.rememberedValue();
                            if (anyChanged || callback == ComposerEmpty.EMPTY) {
                                callback = new EventCallbackLambda(11, host, event, listener);
                                composer.updateRememberedValue(callback);
                            }
                            BinaryCallback onAction = (BinaryCallback) callback;
                            // The label reaches EventCard between the high text and the subtitle.
                            EventCard.render(composer, null, time, title, lowText, highText, label, subtitle, onAction, 113246208, 68, false, false);
                            if (ComposerTracing.isTracingActive()) {
                                groupTag = -1071623124;
                                ComposerTracing.traceEventEnd(groupTag);
                            }
                            break;
                        }
                        composer.skipToGroupEnd();
                        break;
                    }
                case 7:
                    {
                        composer = (UiComposer) arg1;
                        int changed = ComposerUtils.readChangedFlags(arg2);
                        if (ComposerUtils.shouldExecute(composer, changed, ChangeTracker.noChanges(changed))) {
                            if (ComposerTracing.isTracingActive()) {
                                ComposerTracing.traceEventStart(-1651577620);
                            }
                            LoginActivity activity = (LoginActivity) third;
                            // The activity's UI state and delegate are read at render time, so
                            // values replaced on the activity are picked up on the next run.
                            MutableState state = activity.uiState;
                            LoginDelegate delegate = activity.delegate;
                            // A missing delegate stops composition with a null error instead of
                            // rendering the login content.
                            if (delegate == null) {
                                throw ComposerUtils.newNullError();
                            }
                            LoginScreenModel model = (LoginScreenModel) first;
                            String text = label;
                            // The Bundle comes from the second slot and the model from the first.
                            // The label is the fixed "login/sso" text set by the tag 7
                            // constructor.
                            SsoLoginScreen.loginContent((Bundle) second, composer, state, model, delegate, text, 0, 0);
                            if (ComposerTracing.isTracingActive()) {
                                groupTag = 878065072;
                                ComposerTracing.traceEventEnd(groupTag);
                            }
                            break;
                        }
                        composer.skipToGroupEnd();
                        break;
                    }
                case 8:
                    {
                        composer = (UiComposer) arg1;
                        int changed = ComposerUtils.readChangedFlags(arg2);
                        if (ComposerUtils.shouldExecute(composer, changed, ChangeTracker.noChanges(changed))) {
                            if (ComposerTracing.isTracingActive()) {
                                ComposerTracing.traceEventStart(587335345);
                            }
                            SsoAccountInfo accountInfo = (SsoAccountInfo) second;
                            Object host = first;
                            // Both callbacks use the host in the first slot as their key.
                            // AccountSelectLambda variant 12 handles the account choice and
                            // DismissLambda variant 10 handles dismissal. Each has its own
                            // remembered slot and its own changed check, and each is rebuilt when
                            // its check sees a new host or its slot is empty.
                            boolean hostChanged = composer.changed(host);
                            Object onAccount = composer.rememberedValue();
                            if (hostChanged || onAccount == ComposerEmpty.EMPTY) {
                                onAccount = new AccountSelectLambda(host, 12);
                                composer.updateRememberedValue(onAccount);
                            }
                            BinaryCallback accountCallback = (BinaryCallback) onAccount;
                            boolean hostChangedAgain = composer.changed(host);
                            Object onDismiss = composer.rememberedValue();
                            if (hostChangedAgain || onDismiss == ComposerEmpty.EMPTY) {
                                onDismiss = new DismissLambda(host, 10);
                                composer.updateRememberedValue(onDismiss);
                            }
                            Function0 dismiss = (Function0) onDismiss;
                            String text = label;
                            // Unlike tag 7, this branch reads its Bundle from the third slot and
                            // the account info from the second.
                            SsoLoginScreen.ssoContent((Bundle) third, composer, accountInfo, text, dismiss, accountCallback, 0, 0);
                            if (ComposerTracing.isTracingActive()) {
                                groupTag = 1943978902;
                                ComposerTracing.traceEventEnd(groupTag);
                            }
                            break;
                        }
                        composer.skipToGroupEnd();
                        break;
                    }
                case 9:
                    {
                        composer = (UiComposer) arg1;
                        int changed = ComposerUtils.readChangedFlags(arg2);
                        if (ComposerUtils.shouldExecute(composer, changed, ComposerUtils.flagsEqual(changed & 3, 2))) {
                            if (ComposerTracing.isTracingActive()) {
                                ComposerTracing.traceEventStart(956523857);
                            }
                            // The field modifier adds a border from the first slot to the scale
                            // modifier, then a test tag read from TagStrings.
                            Modifier2 modifier = TagModifier.testTag(ModifierBorder.border(SizeModifiers.scaleLarge, (Dismissible2) first), TagStrings.get(193));
                            TextFieldConfig config = ExpiryTextFieldState.defaultConfig;
                            TextStyle3 style = ExpiryTextFieldState.textStyle(composer);
                            ColorValue2 color = ComposeUtils3.getColorValue(composer);
                            PaddingValues3 padding = new PaddingValues3(1, 4);
                            ExpiryInputState inputState = (ExpiryInputState) third;
                            String text = label;
                            // The change handler is built fresh on every run and is not
                            // remembered. It binds the input state from the third slot to the
                            // label.
                            ExpiryChangeHandler changeHandler = new ExpiryChangeHandler(inputState, text, 1);
                            // The validator comes from the second slot, and the same input state
                            // object is passed both to the handler and to the field.
                            ExpiryTextField.render(null, config, null, null, (ExpiryValidator) second, changeHandler, padding, inputState, composer, modifier, color, style, 102236160, 0, 18076,
                                    false);
                            if (ComposerTracing.isTracingActive()) {
                                groupTag = 204613322;
                                ComposerTracing.traceEventEnd(groupTag);
                            }
                            break;
                        }
                        composer.skipToGroupEnd();
                        break;
                    }
                case 10:
                    {
                        composer = (UiComposer) arg1;
                        int changed = ComposerUtils.readChangedFlags(arg2);
                        if (ComposerUtils.shouldExecute(composer, changed, ComposerUtils.flagsEqual(changed & 3, 2))) {
                            if (ComposerTracing.isTracingActive()) {
                                ComposerTracing.traceEventStart(-847287432);
                            }
                            // Builds a three-part invite layout: a header with a title and
                            // subtitle, a body of three info rows, and a row of accept and decline
                            // buttons. Each part repeats the same node set-up of measure policy,
                            // composition locals, composite key and modifier before its children.
                            VerticalAlignment alignment = AlignmentDefaults.start;
                            ModifierCompanion companion = Modifier2.Companion;
                            Alignment4 fillModifier = SizeModifiers.scaleLarge;
                            Modifier2 rootModifier = ComposeModifiers.horizontalAlignModifier(fillModifier);
                            String hostName = label;
                            Object linkTarget = third;
                            // The second slot is the accept action and the first slot the decline
                            // action, so swapping them at construction swaps what the buttons do.
                            Function0 onAccept = (Function0) second;
                            Function0 onDecline = (Function0) first;
                            AnimationSpec2 topArrangement = PaddingFactory.top;
                            LayoutPolicy rootPolicy = RowLayout.measurePolicyFor(topArrangement, composer, alignment);
                            int rootKey = ImageHelper2.toCompositeKey(CompositionLocals2.currentKeyHash(composer));
                            UiComposerImpl composerImpl = (UiComposerImpl) composer;
                            LocalValueMap rootLocals = UiComposerImpl.getCompositionLocalMap(composerImpl);
                            Modifier2 rootMaterialized = ModifierChain.modifierFromChain(composer, rootModifier);
                            Function0 factory = ComposeLambdas.EMPTY;
                            if (composerImpl.applier == null) {
                                CompositionLocals2.reportInvalidApplier();
                                throw ExceptionFactory.createAndThrow();
                            }
                            ComposerSetter.setComposer(composer, composerImpl, factory);
                            // These setter callbacks are derived once for the root node and reused
                            // for the header, body and button nodes below.
                            BinaryCallback setPolicy = ComposeLambdas.setMeasurePolicy;
                            BinaryCallback setLocals = ImageHelper2.applyPolicy(composer, rootPolicy, setPolicy);
                            BinaryCallback setKey = NodeHelpers.rememberNullableMapping(composer, rootLocals, setLocals, rootKey);
                            Function1 applyKey = ComposeLambdas.setCompositeKeyHash;
                            NodeUpdater.applyCompositeKey(composer, applyKey);
                            BinaryCallback setModifier = ComposeLambdas.setModifier;
                            NodeUpdater.setProperty(composer, rootMaterialized, setModifier);
                            Arrangement3 headerArrangement = ComposeUtils.defaultArrangement();
                            float horizontal = CohostInviteLayouts.horizontalPadding;
                            float space6 = TdsSpacing.space6;
                            Modifier2 headerModifier = PaddingModifiers.padVertical(fillModifier, horizontal, space6, horizontal);
                            LayoutPolicy headerPolicy = RowLayout.measurePolicyFor(headerArrangement, composer, alignment);
                            int headerKey = ComposerHelpers.rememberBlockIndex(composer);
                            LocalValueMap headerLocals = UiComposerImpl.getCompositionLocalMap(composerImpl);
                            Modifier2 headerMaterialized = ModifierChain.modifierFromChain(composer, headerModifier);
                            ComposerSetter.setComposer(composer, composerImpl, factory);
                            NodeUpdater.setProperty(composer, headerPolicy, setPolicy);
                            NodeUpdater.setProperty(composer, headerLocals, setLocals);
                            ComposerHelpers.updateCompositeKey(composer, applyKey, setKey, headerKey);
                            NodeUpdater.setProperty(composer, headerMaterialized, setModifier);
                            String title = StringResources2.getString(composer, 2131969960);
                            TextComposable2.text(composer, ThemeColors5.current(composer).headline, title, ImageHelper2.titleTextStyle(composer));
                            String subtitle;
                            // A non-empty host name selects the subtitle resource formatted with
                            // that name. A null or empty name selects a generic subtitle. Each
                            // choice opens its own replaceable group key, so the two forms stay
                            // separate groups.
                            if (hostName != null && hostName.length() != 0) {
                                composer.startReplaceableGroup(-1634363185);
                                subtitle = ComposeFactory.getStringArg(composer, hostName, 2131969958);
                            } else {
                                composer.startReplaceableGroup(-1634492610);
                                subtitle = StringResources2.getString(composer, 2131969959);
                            }
                            // The first endNode closes the subtitle choice group before the text
                            // is drawn. The second, called with true, closes the header node.
                            UiComposerImpl.endNode(composerImpl, false);
                            MapUtils.bodyText(composer, subtitle);
                            UiComposerImpl.endNode(composerImpl, true);
                            Modifier2 bodyModifier = PaddingModifiers.padHorizontal(fillModifier, space6);
                            LayoutPolicy bodyPolicy = ComposeUtils2.columnPolicy(topArrangement, composer, 0);
                            int bodyKey = ComposerHelpers.rememberBlockIndex(composer);
                            LocalValueMap bodyLocals = UiComposerImpl.getCompositionLocalMap(composerImpl);
                            Modifier2 bodyMaterialized = ModifierChain.modifierFromChain(composer, bodyModifier);
                            ComposerSetter.setComposer(composer, composerImpl, factory);
                            NodeUpdater.setProperty(composer, bodyPolicy, setPolicy);
                            NodeUpdater.setProperty(composer, bodyLocals, setLocals);
                            ComposerHelpers.updateCompositeKey(composer, applyKey, setKey, bodyKey);
                            NodeUpdater.setProperty(composer, bodyMaterialized, setModifier);
                            String firstTitle = StringResources2.getString(composer, 2131969954);
                            // Info rows one and three are plain annotated text from a string
                            // resource. Row two is built by hand because part of it is a link.
                            AnnotatedBuilder firstText = new AnnotatedBuilder(16);
                            ComposeUtils.appendResource(composer, firstText, 2131969953);
                            CohostInviteLayouts.infoRow(composer, firstText.toAnnotatedText(), firstTitle, R.drawable.threads_icons_cotton_user_outline_24, 0);
                            String secondPrefix = StringResources2.getString(composer, 2131969955);
                            String learnMore = StringResources2.getString(composer, 2131969957);
                            String secondTitle = StringResources2.getString(composer, 2131969956);
                            composer.startReplaceableGroup(652605305);
                            AnnotatedBuilder secondText = new AnnotatedBuilder(16);
                            secondText.append(secondPrefix);
                            // A single space separates the prefix from the link text.
                            secondText.text.append(' ');
                            long fontSize = ComposeUtils.getSpanSize(composer);
                            long unspecified = ColorDefaults.unspecified;
                            long color = ColorConstants.unspecified;
                            // The link style sets only the font size from getSpanSize. Every other
                            // field is null or an unspecified value.
                            TextSpanStyle spanStyle = new TextSpanStyle(null, null, null, null, null, null, null, null, null, null, fontSize, unspecified, unspecified,
                                    color);
                            TextStyleHolder linkStyles = new TextStyleHolder(spanStyle, null, null, null);
                            boolean targetChanged = composer.changed(linkTarget);
                            Object onLink = composer.rememberedValue();
                            // The link handler is DeferredAction3 variant 4 over the link target.
                            // It is remembered and rebuilt only when the target changes or the
                            // slot is empty.
                            if (targetChanged || onLink == ComposerEmpty.EMPTY) {
                                onLink = new DeferredAction3(linkTarget, 4);
                                composer.updateRememberedValue(onLink);
                            }
                            // The "learn more" part of the second row is a clickable link.
                            int linkIndex = ActionRegistry.pushLink(secondText, (ClickHandler6) onLink, linkStyles, "cohost_invite_nux_learn_more");
                            // pop sits in finally, so the span opened by pushLink covers only the
                            // learn-more text and is closed even if the append throws.
                            try {
                                secondText.append(learnMore);
                            } finally {
                                secondText.pop(linkIndex);
                            }
                            AnnotatedText secondBody = secondText.toAnnotatedText();
                            // Closes the replaceable group opened for the second row's text before
                            // the row itself is emitted.
                            UiComposerImpl.endNode(composerImpl, false);
                            CohostInviteLayouts.infoRow(composer, secondBody, secondTitle, R.drawable.threads_icons_cotton_user_shield_outline_24, 0);
                            String thirdTitle = StringResources2.getString(composer, 2131969962);
                            AnnotatedBuilder thirdText = new AnnotatedBuilder(16);
                            ComposeUtils.appendResource(composer, thirdText, 2131969961);
                            CohostInviteLayouts.infoRow(composer, thirdText.toAnnotatedText(), thirdTitle, R.drawable.threads_icons_cotton_eye_outline_24, 0);
                            UiComposerImpl.endNode(composerImpl, true);
                            // Buttons are spaced by itemSpacing, and the row is padded with
                            // buttonPadding, space2, buttonPadding and space4 in that argument
                            // order.
                            Arrangement3 buttonArrangement = PaddingFactory.spacedBy(CohostInviteLayouts.itemSpacing);
                            float buttonPadding = CohostInviteLayouts.buttonPadding;
                            Modifier2 buttonModifier = PaddingModifiers.padStartEnd(fillModifier, buttonPadding, TdsSpacing.space2, buttonPadding, TdsSpacing.space4);
                            LayoutPolicy buttonPolicy = ComposeUtils.arrangedPolicy(buttonArrangement, composer, 6);
                            int buttonKey = ComposerHelpers.rememberBlockIndex(composer);
                            LocalValueMap buttonLocals = UiComposerImpl.getCompositionLocalMap(composerImpl);
                            Modifier2 buttonMaterialized = ModifierChain.modifierFromChain(composer, buttonModifier);
                            ComposerSetter.setComposer(composer, composerImpl, factory);
                            NodeUpdater.setProperty(composer, buttonPolicy, setPolicy);
                            NodeUpdater.setProperty(composer, buttonLocals, setLocals);
                            ComposerHelpers.updateCompositeKey(composer, applyKey, setKey, buttonKey);
                            ColumnContent column = ImageHelper2.columnWithModifier(composer, buttonMaterialized, setModifier);
                            String acceptLabel = StringResources2.getString(composer, 2131969950);
                            ButtonColors2 colors = ButtonColorFactory.primary(composer);
                            TextStyle3 textStyle = ImageHelper2.buttonTextStyle(composer);
                            // Accept is a primary button centred in the column. Decline uses
                            // MapUtils.secondaryButton with its own string resource.
                            ButtonComposable4.primaryButton(composer, column.centered(companion), textStyle, colors, acceptLabel, onAccept);
                            MapUtils.secondaryButton(column, composer, companion, onDecline, 2131969949);
                            if (ComposerHelpers.changedBoolOr(composerImpl, true)) {
                                groupTag = 1991691427;
                                ComposerTracing.traceEventEnd(groupTag);
                            }
                            break;
                        }
                        composer.skipToGroupEnd();
                        break;
                    }
                case 11:
                    {
                        composer = (UiComposer) arg1;
                        int changed = ComposerUtils.readChangedFlags(arg2);
                        if (ComposerUtils.shouldExecute(composer, changed, ChangeTracker.noChanges(changed))) {
                            if (ComposerTracing.isTracingActive()) {
                                ComposerTracing.traceEventStart(56277408);
                            }
                            Object item = first;
                            String text = label;
                            Modifier2 modifier = (Modifier2) second;
                            Object target = third;
                            // The card's click content is a composable around ClickLambda10
                            // variant 7 over the third slot. The item and label are passed through
                            // unchanged.
                            PromoCard.render(composer, modifier, item, text, ComposableLambdaFactory.create(composer, new ClickLambda10(target, 7), 517613471), 3072, 0);
                            if (ComposerTracing.isTracingActive()) {
                                groupTag = 550518583;
                                ComposerTracing.traceEventEnd(groupTag);
                            }
                            break;
                        }
                        composer.skipToGroupEnd();
                        break;
                    }
                case 12:
                    {
                        composer = (UiComposer) arg1;
                        int changed = ComposerUtils.readChangedFlags(arg2);
                        if (ComposerUtils.shouldExecute(composer, changed, ChangeTracker.noChanges(changed))) {
                            if (ComposerTracing.isTracingActive()) {
                                ComposerTracing.traceEventStart(498511588);
                            }
                            ItemList2 items = (ItemList2) third;
                            // Passes the label, the two Function1 callbacks (second slot, then
                            // first) and the item list from the third slot to DmComposables.
                            DmComposables.render(composer, label, (Function1) second, (Function1) first, items, 0);
                            if (ComposerTracing.isTracingActive()) {
                                groupTag = 993214051;
                                ComposerTracing.traceEventEnd(groupTag);
                            }
                            break;
                        }
                        composer.skipToGroupEnd();
                        break;
                    }
                case 13:
                    {
                        // Event branch: arg1 is the tapped product id as text and arg2 its
                        // position. Either may be null.
                        String productId = (String) arg1;
                        Number position = (Number) arg2;
                        Long noId = null;
                        ProductTileType tileType;
                        // The tile type comes from the tile at that position in the second slot's
                        // list. It is FEATURED_PRODUCT_TILE when getOrNull returns a tile with
                        // isFeatured true, and PRODUCT_TILE otherwise, including when the position
                        // is null. Example: position 2 where element 2 is featured gives
                        // FEATURED_PRODUCT_TILE.
                        if (position != null) {
                            ProductTileItem tile = (ProductTileItem) ListUtils5.getOrNull((List) second, position.intValue());
                            if (ComposerUtils.isEqual(tile != null ? Boolean.valueOf(tile.isFeatured) : null, true)) {
                                tileType = ProductTileType.FEATURED_PRODUCT_TILE;
                            } else {
                                tileType = ProductTileType.PRODUCT_TILE;
                            }
                        } else {
                            tileType = ProductTileType.PRODUCT_TILE;
                        }
                        MiniPdpAdapter adapter = (MiniPdpAdapter) third;
                        UserSession userSession = adapter.userSession;
                        Fragment fragment = adapter.fragment;
                        String text = label;
                        SurfaceType2 surfaceType = (SurfaceType2) first;
                        // A null product id skips parsing and passes null to listOfNullable;
                        // otherwise the value from parseLongOrNull is passed. The position becomes
                        // the index through intOrZero.
                        List ids = ListFactory4.listOfNullable(productId != null ? ComposeFactory.parseLongOrNull(productId) : noId);
                        int index = ComposerFlags.intOrZero(position);
                        NavigationSource2 source = adapter.navigationSource;
                        // This branch always navigates with the WATCH_AND_BROWSE surface. The
                        // fragment, session and navigation source come from the adapter in the
                        // third slot, and the surface type comes from the first slot.
                        SupportedSurfaces.openProduct(fragment, surfaceType, ProductSurface.WATCH_AND_BROWSE, tileType, source, userSession, text, ids, index);
                        break;
                    }
                case 14:
                    {
                        composer = (UiComposer) arg1;
                        int changed = ComposerUtils.readChangedFlags(arg2);
                        if (ComposerUtils.shouldExecute(composer, changed, ChangeTracker.noChanges(changed))) {
                            if (ComposerTracing.isTracingActive()) {
                                ComposerTracing.traceEventStart(836417971);
                            }
                            IgIncentivePromoModel model = (IgIncentivePromoModel) third;
                            Function0 onDismiss = (Function0) second;
                            String text = label;
                            // The first slot gives the footer colour, the third slot the promo
                            // model and the second slot the dismiss action.
                            IncentivePromoFooterKt.renderIncentivePromoFooter(composer, null, (ColorConstants) first, model, text, onDismiss, 0, 4);
                            if (ComposerTracing.isTracingActive()) {
                                groupTag = 314762428;
                                ComposerTracing.traceEventEnd(groupTag);
                            }
                            break;
                        }
                        composer.skipToGroupEnd();
                        break;
                    }
                case 15:
                    {
                        composer = (UiComposer) arg1;
                        int changed = ComposerUtils.readChangedFlags(arg2);
                        if (ComposerUtils.shouldExecute(composer, changed, ChangeTracker.noChanges(changed))) {
                            if (ComposerTracing.isTracingActive()) {
                                ComposerTracing.traceEventStart(1661617951);
                            }
                            Object thirdValue = third;
                            Object secondValue = second;
                            String text = label;
                            Object firstValue = first;
                            // Wraps tag 14 content. A new instance with the same four values and
                            // tag 14 is built on every run and given to EmptyMarker19.wrap as
                            // composable content, so tags 14 and 15 must keep the same slot
                            // layout.
                            EmptyMarker19.wrap(composer, ComposableLambdaFactory.create(composer, new LoginFlowLambda(firstValue, secondValue, thirdValue, text, 14), 1724825371), 384, 3, false, false);
                            if (ComposerTracing.isTracingActive()) {
                                groupTag = 327391197;
                                ComposerTracing.traceEventEnd(groupTag);
                            }
                            break;
                        }
                        composer.skipToGroupEnd();
                        break;
                    }
                case 16:
                    // Delivers the result once when ready; before that only the first value is kept.
                    try {
                        // Every read and write of the gate happens while holding the lock object
                        // from the second slot. Concurrent calls therefore see delivered, ready
                        // and pending change together.
                        Object lock = second;
                        ResultGate gate = (ResultGate) third;
                        String expectedKey = label;
                        Function1 onResult = (Function1) first;
                        synchronized (lock) {
                            // Once delivered is set, every later call leaves the gate unchanged.
                            if (!gate.delivered) {
                                if (!gate.ready) {
                                    // Before the gate is ready, only the first (key, value) pair
                                    // is kept. Example: calls with ("a", 1) and then ("b", 2)
                                    // leave pending holding ("a", 1).
                                    if (gate.pending == null) {
                                        gate.pending = ComposerUtils.pairOf(arg1, arg2);
                                    }
                                } else {
                                    // delivered is set before the key test, so the first call
                                    // after ready closes the gate even when its key differs from
                                    // label or its value is null. Example: with label "a", a ready
                                    // call ("b", 5) invokes nothing and closes the gate.
                                    gate.delivered = true;
                                    if (RuntimeChecks.areEqual(arg1, expectedKey) && arg2 != null) {
                                        onResult.invoke(arg2);
                                    }
                                }
                            }
                        }
                    } catch (Throwable ignored) {}
                    // Returns Unit directly. A throwable raised inside the block is caught and
                    // dropped, so this branch never reaches the rethrow at the bottom.
                    return Unit.INSTANCE;
                case 17:
                    {
                        composer = (UiComposer) arg1;
                        int changed = ComposerUtils.readChangedFlags(arg2);
                        // Once past the skip test, this tag hands everything to the ComposeSpinner
                        // in the second slot. It passes the third slot, the first slot, the label
                        // and the composer, in that order.
                        if (ComposerUtils.shouldExecute(composer, changed, ComposerUtils.flagsEqual(changed & 3, 2))) {
                            if (ComposerTracing.isTracingActive()) {
                                ComposerTracing.traceEventStart(-1272596589);
                            }
                            ((ComposeSpinner) second).invoke(third, first, label, composer, 0);
                            if (ComposerTracing.isTracingActive()) {
                                groupTag = -504315548;
                                ComposerTracing.traceEventEnd(groupTag);
                            }
                            break;
                        }
                        composer.skipToGroupEnd();
                        break;
                    }
                case 18:
                    {
                        composer = (UiComposer) arg1;
                        int changed = ComposerUtils.readChangedFlags(arg2);
                        if (ComposerUtils.shouldExecute(composer, changed, ComposeUtils3.flagsEqualMasked(changed & 3))) {
                            if (ComposerTracing.isTracingActive()) {
                                ComposerTracing.traceEventStart(-1848153769);
                            }
                            ModifierCompanion companion = Modifier2.Companion;
                            // Fare options are laid out in a full-width container. Each element of
                            // the first slot's list is a pair of a FlightFareOption and an
                            // optional title.
                            Modifier2 columnModifier = FillModifiers.fillWidth(companion);
                            List options = (List) first;
                            java.util.Set enabledIds = (java.util.Set) third;
                            String selectedId = label;
                            Object listener = second;
                            LayoutPolicy policy = ComposeFactory.measurePolicy(composer, 0);
                            int keyHash = CompositionLocals2.currentLocalScope(composer);
                            UiComposerImpl composerImpl = (UiComposerImpl) composer;
                            LocalValueMap locals = UiComposerImpl.getCompositionLocalMap(composerImpl);
                            Modifier2 modifier = ModifierChain.modifierFromChain(composer, columnModifier);
                            Function0 factory = ComposeLambdas.EMPTY;
                            if (composerImpl.applier == null) {
                                CompositionLocals2.reportInvalidApplier();
                                throw ExceptionFactory.createAndThrow();
                            }
                            ComposerSetter.setComposer(composer, composerImpl, factory);
                            NodeUpdater.updateNode(composer, policy, locals, modifier, keyHash);
                            Iterator iterator = ComposeFactory.rememberIterator(composer, options, -1265309258);
                            // index decides where spacers go and is checked for overflow. It
                            // advances only at the bottom of the loop.
                            int index = 0;
                            while (iterator.hasNext()) {
                                Object next = iterator.next();
                                int nextIndex = index + 1;
                                // A negative index means the int counter wrapped past
                                // Integer.MAX_VALUE. In that case the branch throws instead of
                                // going on with a bad index.
                                if (index < 0) {
                                    ListFactory4.throwIndexOverflow();
                                    throw ExceptionFactory.createAndThrow();
                                }
                                Pair2 pair = (Pair2) next;
                                FlightFareOption option = (FlightFareOption) pair.first;
                                String title = (String) pair.second;
                                // A spacer goes before every row except the first, so n options
                                // get n - 1 spacers. Both paths open a group, so the structure
                                // matches on every pass.
                                if (index > 0) {
                                    composer.startReplaceableGroup(-1180966136);
                                    ComposeSpacer.render(composer, PaddingModifiers.padTop(companion), 6, 0);
                                } else {
                                    composer.startReplaceableGroup(2044817915);
                                }
                                UiComposerImpl.endNode(composerImpl, false);
                                String optionId = option.id;
                                // A row is selected only when its id is in the enabled set and
                                // equals the selected label. Example: with enabled {"a","b"} and
                                // label "b", row "a" is enabled but not selected, row "b" is
                                // selected and row "c" is neither.
                                boolean contains = enabledIds.contains(optionId);
                                boolean selected;
                                if (contains) {
                                    boolean areEqual = RuntimeChecks.areEqual(optionId, selectedId);
                                    selected = true;
                                    if (!areEqual) {
                                        selected = false;
                                    }
                                } else {
                                    selected = false;
                                }
                                // A missing title is replaced by a string resource.
                                if (title == null) {
                                    composer.startReplaceableGroup(-1180958364);
                                    title = StringResources2.getString(composer, 2131962449);
                                } else {
                                    composer.startReplaceableGroup(-1180958612);
                                }
                                if (ComposerTracing.shouldTraceChanged(composerImpl, false)) {
                                    ComposerTracing.traceEventStart(331354065);
                                }
                                FareCondition condition = option.refundCondition;
                                FareConditionHolder holder = FareConditionHolder.$redex_init_class;
                                // The ordinal of the refund condition picks the text. Ordinal 0
                                // depends on the fee, 1 uses a fixed string, 2 gives no text, and
                                // any other ordinal throws through noWhenBranch.
                                int ordinal = condition.ordinal();
                                String refundText;
                                if (ordinal != 0) {
                                    if (ordinal != 1) {
                                        if (ordinal != 2) {
                                            throw ErrorThrower.noWhenBranch(composer, composerImpl, -1898419762, false);
                                        }
                                        refundText = null;
                                        composer.startReplaceableGroup(1278982929);
                                    } else {
                                        composer.startReplaceableGroup(-1898418553);
                                        refundText = StringResources2.getString(composer, 2131962454);
                                    }
                                } else {
                                    refundText = null;
                                    composer.startReplaceableGroup(-1898415219);
                                    // For ordinal 0, a refundFeeType of "none" gives a fixed
                                    // string. Otherwise a non-null refundFee is formatted into its
                                    // resource, and a null fee leaves the text null. The two
                                    // endNode calls close the fee group and the enclosing group.
                                    if ("none".equals(option.refundFeeType)) {
                                        composer.startReplaceableGroup(1278716671);
                                        refundText = ComposeFactory.getStringInGroup(composer, composerImpl, 2131962451, false);
                                    } else {
                                        composer.startReplaceableGroup(1278842965);
                                        String refundFee = option.refundFee;
                                        if (refundFee == null) {
                                            composer.startReplaceableGroup(1278842964);
                                        } else {
                                            composer.startReplaceableGroup(1278842965);
                                            refundText = ComposeFactory.getStringArg(composer, refundFee, 2131962444);
                                        }
                                        UiComposerImpl.endNode(composerImpl, false);
                                        UiComposerImpl.endNode(composerImpl, false);
                                    }
                                }
                                if (ComposerTracing.shouldTraceChanged(composerImpl, false)) {
                                    ComposerTracing.traceEventEnd(-538009249);
                                }
                                if (ComposerTracing.isTracingActive()) {
                                    ComposerTracing.traceEventStart(-648286165);
                                }
                                // The change condition follows the same rules as the refund
                                // condition, using changeFeeType, changeFee and its own strings.
                                int ordinal1 = option.changeCondition.ordinal();
                                String changeText;
                                if (ordinal1 != 0) {
                                    if (ordinal1 != 1) {
                                        if (ordinal1 != 2) {
                                            throw ErrorThrower.noWhenBranch(composer, composerImpl, 2012873624, false);
                                        }
                                        changeText = null;
                                        composer.startReplaceableGroup(-2024971767);
                                    } else {
                                        composer.startReplaceableGroup(2012874835);
                                        changeText = StringResources2.getString(composer, 2131962457);
                                    }
                                } else {
                                    changeText = null;
                                    composer.startReplaceableGroup(2012878291);
                                    if ("none".equals(option.changeFeeType)) {
                                        composer.startReplaceableGroup(-2025236103);
                                        changeText = ComposeFactory.getStringInGroup(composer, composerImpl, 2131962459, false);
                                    } else {
                                        composer.startReplaceableGroup(-2025111731);
                                        String changeFee = option.changeFee;
                                        if (changeFee == null) {
                                            composer.startReplaceableGroup(-2025111732);
                                        } else {
                                            composer.startReplaceableGroup(-2025111731);
                                            changeText = ComposeFactory.getStringArg(composer, changeFee, 2131962458);
                                        }
                                        UiComposerImpl.endNode(composerImpl, false);
                                        UiComposerImpl.endNode(composerImpl, false);
                                    }
                                }
                                if (ComposerTracing.shouldTraceChanged(composerImpl, false)) {
                                    ComposerTracing.traceEventEnd(-1525482694);
                                }
                                // Either part may be null; FareText.combine joins them into the
                                // condition line.
                                String conditions = FareText.combine(composer, refundText, changeText);
                                String price = option.priceText;
                                long color = HatchColors.current(composer).secondaryText;
                                SubListableList9 trailing;
                                // When the enabled set is empty, rows get no trailing content.
                                // Otherwise each row gets a FareOptionLambda (variant 3) that is
                                // told whether the option is enabled and whether it is selected.
                                if (enabledIds.isEmpty()) {
                                    composer.startReplaceableGroup(2045298166);
                                    UiComposerImpl.endNode(composerImpl, false);
                                    trailing = null;
                                } else {
                                    composer.startReplaceableGroup(-1180946750);
                                    trailing = SessionProvider2.composableInGroup(composer, composerImpl, new FareOptionLambda(option, listener, 3, contains, selected), -747489054);
                                }
                                Modifier2 rowModifier;
                                // Only enabled options become selectable rows, with a click
                                // remembered against the listener and the option. Other options
                                // get the result of emptyGroupModifier instead of a selectable
                                // modifier.
                                if (contains) {
                                    composer.startReplaceableGroup(-1180935797);
                                    ComposeSpacer2 role = SessionProvider2.defaultRole();
                                    boolean changedAny = ComposerUtils.changedEither(composer, listener, option);
                                    Object onClick = composer.rememberedValue();
                                    if (changedAny || onClick == ComposerEmpty.EMPTY) {
                                        onClick = ListUtils4.rememberOptionClick(composer, option, listener, 77);
                                    }
                                    rowModifier = SelectableModifier.selectable(companion, role, (Function0) onClick, selected, true);
                                    UiComposerImpl.endNode(composerImpl, false);
                                } else {
                                    rowModifier = ComposeUtils.emptyGroupModifier(composer, composerImpl, companion, -1180928945, false);
                                }
                                FareOptionRow.render(composer, rowModifier, title, conditions, price, trailing, 0, 0, color);
                                // index moves forward after the row is drawn, so the spacer test
                                // sees 0 only on the first pass.
                                index = nextIndex;
                            }
                            if (ComposerHelpers.changedBoolsOr(composerImpl, false, true)) {
                                groupTag = 758691157;
                                ComposerTracing.traceEventEnd(groupTag);
                            }
                            break;
                        }
                        composer.skipToGroupEnd();
                        break;
                    }
                case 19:
                    {
                        composer = (UiComposer) arg1;
                        int changed = ComposerUtils.readChangedFlags(arg2);
                        if (ComposerUtils.shouldExecute(composer, changed, ComposerUtils.flagsEqual(changed & 3, 2))) {
                            if (ComposerTracing.isTracingActive()) {
                                ComposerTracing.traceEventStart(-1464456717);
                            }
                            String text = label;
                            // Three outcomes. A non-null label draws a title line in the scheme's
                            // primary colour, using the draft's title style copied with the
                            // default font size, sp(0) and the default line height. A null label
                            // with a null count draws a 120-wide placeholder. A null label with a
                            // count present only opens a group.
                            if (text != null) {
                                composer.startReplaceableGroup(-1903639586);
                                TextStyle3 style = ((ChatDraftState) third).titleStyle;
                                long fontSize = ColorUtils2.defaultFontSize();
                                long lineHeight = ColorUtils2.defaultLineHeight();
                                ActionButtonComposables.textLine(composer, null, TextStyle3.copyWith(style, fontSize, ColorUtils2.sp(0), lineHeight), text, 1, 2, 221184, 2,
                                        ((ChatColorScheme) second).primaryColor);
                            } else if (first == null) {
                                composer.startReplaceableGroup(-1903177252);
                                SubscriptionUsageView.placeholder(composer, null, 120.0F, 6, 2);
                            } else {
                                composer.startReplaceableGroup(-1903117670);
                            }
                            if (ComposerHelpers.rememberSkipFrameCached(composer, false)) {
                                groupTag = 592468589;
                                ComposerTracing.traceEventEnd(groupTag);
                            }
                            break;
                        }
                        composer.skipToGroupEnd();
                        break;
                    }
                case 20:
                    {
                        composer = (UiComposer) arg1;
                        int changed = ComposerUtils.readChangedFlags(arg2);
                        if (ComposerUtils.shouldExecute(composer, changed, ComposerUtils.flagsEqual(changed & 3, 2))) {
                            if (ComposerTracing.isTracingActive()) {
                                ComposerTracing.traceEventStart(2098905225);
                            }
                            Integer count = (Integer) first;
                            // A null count draws a 96-wide placeholder. Otherwise the label is
                            // shown when present, or a string resource formatted with the count
                            // when it is not; for example, a null label and count 3 format 3 into
                            // that resource.
                            if (count == null) {
                                composer.startReplaceableGroup(-2039669828);
                                SubscriptionUsageView.placeholder(composer, null, 96.0F, 6, 2);
                            } else {
                                composer.startReplaceableGroup(-2039591491);
                                String text = label;
                                if (text == null) {
                                    composer.startReplaceableGroup(-1174169630);
                                    text = ComposeFactory.getStringArg(composer, count, 2131962976);
                                } else {
                                    composer.startReplaceableGroup(-1174170746);
                                }
                                ImageHelper2.endGroup(composer, false);
                                // The text uses the draft's subtitle style and the scheme's
                                // secondary colour.
                                ActionButtonComposables.textLine(composer, null, ((ChatDraftState) third).subtitleStyle, text, 2, 2, 221184, 2, ((ChatColorScheme) second).secondaryColor);
                            }
                            if (ComposerHelpers.rememberSkipFrameCached(composer, false)) {
                                groupTag = 1559770323;
                                ComposerTracing.traceEventEnd(groupTag);
                            }
                            break;
                        }
                        composer.skipToGroupEnd();
                        break;
                    }
                case 21:
                    {
                        composer = (UiComposer) arg1;
                        int changed = ComposerUtils.readChangedFlags(arg2);
                        if (ComposerUtils.shouldExecute(composer, changed, ChangeTracker.noChanges(changed))) {
                            if (ComposerTracing.isTracingActive()) {
                                ComposerTracing.traceEventStart(1177501159);
                            }
                            java.util.Map variants = (java.util.Map) third;
                            String key = label;
                            // Looks up the label in the third slot's map. A hit draws a connector
                            // row, passing whether the first slot's set contains the same key. A
                            // miss draws nothing but opens and closes its groups, so either
                            // outcome leaves the composer balanced.
                            VariantItem variant = (VariantItem) variants.get(key);
                            if (variant != null) {
                                composer.startReplaceableGroup(1333166299);
                                HatchConnectorCatalogUi.connectorRow(composer, null, variant, 48, 8, false, ((java.util.Set) first).contains(key));
                                ImageHelper2.endGroup(composer, false);
                            } else {
                                composer.startReplaceableGroup(-1621435043);
                                ((java.util.Map) second).get(key);
                                UiComposerImpl composerImpl = ComposeUtils2.startGroup(composer, -1621435044);
                                UiComposerImpl.endGroup(composerImpl);
                                UiComposerImpl.endGroup(composerImpl);
                            }
                            if (ComposerTracing.isTracingActive()) {
                                groupTag = 897998137;
                                ComposerTracing.traceEventEnd(groupTag);
                            }
                            break;
                        }
                        composer.skipToGroupEnd();
                        break;
                    }
                case 22:
                    {
                        composer = (UiComposer) arg1;
                        int changed = ComposerUtils.readChangedFlags(arg2);
                        if (ComposerUtils.shouldExecute(composer, changed, ComposerUtils.flagsEqual(changed & 3, 2))) {
                            if (ComposerTracing.isTracingActive()) {
                                ComposerTracing.traceEventStart(-1107614004);
                            }
                            String buttonLabel = StringResources2.getString(composer, 2131963061);
                            // The button fills the width of the modifier from the second slot.
                            Modifier2 modifier = ImageHelper2.fillWidth((Modifier2) second);
                            AnalyticsLogger6 logger = (AnalyticsLogger6) first;
                            boolean loggerChanged = composer.changedInstance(logger);
                            NavigationController navigator = (NavigationController) third;
                            boolean navigatorChanged = ComposerUtils.changedInstanceOr(composer, navigator, loggerChanged);
                            String text = label;
                            // The click is keyed on the logger instance, the navigator instance
                            // and the label. Any change, or an empty slot, makes rememberAction
                            // build ActionTask3 variant 45 again; otherwise the remembered action
                            // is reused.
                            boolean anyChanged = ComposerUtils.changedOr(composer, text, navigatorChanged);
                            Object remembered = composer.rememberedValue();
                            ComposeWidgets.ActionButton(composer, modifier, buttonLabel, (Function0) (anyChanged || remembered == ComposerEmpty.EMPTY ? ActionTask3.rememberAction(composer, logger, navigator, text, 45) : remembered),
                                    null, null, 0, 6, 5116, true);
                            if (ComposerTracing.isTracingActive()) {
                                groupTag = -993956779;
                                ComposerTracing.traceEventEnd(groupTag);
                            }
                            break;
                        }
                        composer.skipToGroupEnd();
                        break;
                    }
                case 23:
                    {
                        composer = (UiComposer) arg1;
                        int changed = ComposerUtils.readChangedFlags(arg2);
                        if (ComposerUtils.shouldExecute(composer, changed, ComposerUtils.flagsEqual(changed & 3, 2))) {
                            if (ComposerTracing.isTracingActive()) {
                                ComposerTracing.traceEventStart(-1231224207);
                            }
                            VariantItem variant = (VariantItem) third;
                            String name = variant.name;
                            Modifier2 modifier = (Modifier2) first;
                            String subtitle = label;
                            // The trailing content is a composable around VariantLabelLambda
                            // variant 46 with the variant. The button title is the variant's name,
                            // the subtitle is the label and the click comes from the second slot.
                            SubListableList9 trailing = ComposableLambdaFactory.create(composer, new VariantLabelLambda(variant, 46), 893665859);
                            ComposeWidgets.ActionButtonWithSubtitle(composer, modifier, name, subtitle, (Function0) second, trailing, null, 3072, 6, 5104, true);
                            if (ComposerTracing.isTracingActive()) {
                                groupTag = -1590753240;
                                ComposerTracing.traceEventEnd(groupTag);
                            }
                            break;
                        }
                        composer.skipToGroupEnd();
                        break;
                    }
                case 24:
                    {
                        // Event branch: arg1 is the success flag and arg2 the produced file.
                        // Nothing happens unless the call reports success and a non-null file.
                        boolean success = ComposerUtils.toBoolean(arg1);
                        File file = (File) arg2;
                        if (success && file != null) {
                            Activity activity = (Activity) first;
                            android.net.Uri uri = android.net.Uri.fromFile(file);
                            RuntimeChecks.checkNotNullValue(uri);
                            // The file's URI is turned into a Medium with the Activity from the
                            // first slot. When MediumCopier returns null, the result is dropped.
                            Medium medium = MediumCopier.fromUri(activity, uri);
                            if (medium != null) {
                                // The label is recorded as the import source and the medium is
                                // marked imported. It is then handed to the preview task in the
                                // third slot on the main thread through MediumReadyRunnable.
                                medium.importSource = label;
                                medium.imported = ComposerUtils.boxedTrue();
                                MediumPreviewTask task = (MediumPreviewTask) third;
                                MainThreadPoster.post(new MediumReadyRunnable(medium, task));
                            }
                        }
                        break;
                    }
                case 25:
                    {
                        composer = (UiComposer) arg1;
                        int changed = ComposerUtils.readChangedFlags(arg2);
                        if (ComposerUtils.shouldExecute(composer, changed, ChangeTracker.noChanges(changed))) {
                            if (ComposerTracing.isTracingActive()) {
                                ComposerTracing.traceEventStart(2008578785);
                            }
                            android.net.Uri uri = (android.net.Uri) second;
                            String text = label;
                            StickerInfoModel model = (StickerInfoModel) first;
                            Object host = third;
                            // The dismiss callback is StickerDismissLambda variant 22 over the
                            // third slot. It is rebuilt only when that instance changes or the
                            // slot is empty.
                            boolean hostChanged = composer.changedInstance(host);
                            Object onDismiss = composer.rememberedValue();
                            if (hostChanged || onDismiss == ComposerEmpty.EMPTY) {
                                onDismiss = new StickerDismissLambda(host, 22);
                                composer.updateRememberedValue(onDismiss);
                            }
                            // The URI comes from the second slot and the sticker model from the
                            // first; the label goes to StickerInfo as its text.
                            StickerInfoComposables.StickerInfo(uri, composer, null, model, text, (BinaryCallback) onDismiss, 0, 1);
                            if (ComposerTracing.isTracingActive()) {
                                groupTag = 1973999491;
                                ComposerTracing.traceEventEnd(groupTag);
                            }
                            break;
                        }
                        composer.skipToGroupEnd();
                        break;
                    }
                case 26:
                    {
                        composer = (UiComposer) arg1;
                        int changed = ComposerUtils.readChangedFlags(arg2);
                        if (ComposerUtils.shouldExecute(composer, changed, ChangeTracker.noChanges(changed))) {
                            if (ComposerTracing.isTracingActive()) {
                                ComposerTracing.traceEventStart(-1342019771);
                            }
                            Object secondValue = second;
                            String text = label;
                            Object firstValue = first;
                            Object thirdValue = third;
                            // Runs tag 25 content under invokeTraced with a new instance holding
                            // the same slots. The end marker depends on the result of invokeTraced
                            // rather than on isTracingActive.
                            if (ComposeUtils3.invokeTraced(composer, new LoginFlowLambda(firstValue, secondValue, thirdValue, text, 25), 1723162440)) {
                                groupTag = -944945225;
                                ComposerTracing.traceEventEnd(groupTag);
                            }
                            break;
                        }
                        composer.skipToGroupEnd();
                        break;
                    }
                case 27:
                    {
                        // Event branch: arg1 is the request context and arg2 a list of items that
                        // must not be null. The request built by ListRequestFactory is returned
                        // instead of Unit.
                        requestContext = (RequestContext) arg1;
                        resultItems = (List) arg2;
                        RuntimeChecks.checkNotNullArg(resultItems);
                        // The session comes from the SessionHolder in the third slot, and the
                        // label is passed as the request's label.
                        session = ((SessionHolder) third).userSession;
                        Object owner = second;
                        // Two holders are created over the second slot with ids 122 and 123. The
                        // result handler (variant 0) and the RefreshLambda are both bound to the
                        // first slot.
                        holder1 = new CompositionHolder2(owner, 122);
                        holder2 = new CompositionHolder2(owner, 123);
                        Object target = first;
                        requestLabel = label;
                        resultHandler = new ResultHandler(target, 0);
                        function = new RefreshLambda(target, 0);
                        return ListRequestFactory.create(session, requestContext, requestLabel, resultItems, holder1, holder2, resultHandler, function);
                    }
                case 28:
                    {
                        requestContext = (RequestContext) arg1;
                        resultItems = (List) arg2;
                        RuntimeChecks.checkNotNullArg(resultItems);
                        session = ((SessionHolder) third).userSession;
                        Object owner = second;
                        // Same as tag 27 apart from these parts: holder ids 124 and 125,
                        // ResultHandler variant 1 and a ReloadLambda instead of RefreshLambda.
                        holder1 = new CompositionHolder2(owner, 124);
                        holder2 = new CompositionHolder2(owner, 125);
                        Object target = first;
                        requestLabel = label;
                        resultHandler = new ResultHandler(target, 1);
                        function = new ReloadLambda(target, 0);
                        return ListRequestFactory.create(session, requestContext, requestLabel, resultItems, holder1, holder2, resultHandler, function);
                    }
                case 29:
                    {
                        // Event branch that writes SSO data through AccountManager. arg1 is the
                        // credential store and arg2 the app source; first holds the Context,
                        // second the credential source, label the user id and third the payload.
                        SsoCredentialStore store = (SsoCredentialStore) arg1;
                        AppSource appSource = (AppSource) arg2;
                        RuntimeChecks.checkNotNullReceiver(store);
                        RuntimeChecks.checkNotNullArg(appSource);
                        Context context = (Context) first;
                        CredentialSource source = (CredentialSource) second;
                        String userId = label;
                        CredentialPayload payload = (CredentialPayload) third;
                        RuntimeChecks.checkNotNullSource(source);
                        AccountManager manager = AccountManager.get(context);
                        // A token payload creates or rewrites the account's record. A
                        // GenericDataPayload updates only the generic_data part of a record that
                        // already exists. Any other payload type throws an illegal state.
                        if (payload instanceof AuthTokenPayload) {
                            // The data key depends on both the app source and the credential
                            // source, so each pair keeps its own record on the account.
                            String dataKey = SsoCredentialStore.userDataKey(appSource, source);
                            RuntimeChecks.checkNotNullManager(manager);
                            Pair2 match = SsoCredentialStore.findAccount(manager, userId, store, appSource, source);
                            // Carry over generic data from the existing record, or from the legacy settings key.
                            JSONObject genericData;
                            // generic_data is carried over in priority order. It comes first from
                            // the existing record's own generic_data object, then, for
                            // ACTIVE_ACCOUNT only, from the whole JSON stored under
                            // sso_settings_v2, and otherwise it is null. Text that fails to parse
                            // counts as absent; for example, a stored record "{" falls through to
                            // the sso_settings_v2 lookup.
                            found: {
                                if (match != null) {
                                    String stored = (String) match.second;
                                    parsed: {
                                        if (stored != null && stored.length() != 0) {
                                            JSONObject parsedData;
                                            try {
                                                parsedData = ObjectHelpers.parseJsonObject(stored);
                                            } catch (Exception ignored) {
                                                break parsed;
                                            }
                                            genericData = parsedData.optJSONObject("generic_data");
                                            if (genericData != null) {
                                                break found;
                                            }
                                        }
                                    }
                                    if (source == CredentialSource.ACTIVE_ACCOUNT) {
                                        String userData = manager.getUserData((Account) match.first, "sso_settings_v2");
                                        if (userData != null && userData.length() != 0) {
                                            try {
                                                genericData = ObjectHelpers.parseJsonObject(userData);
                                            } catch (Exception ignored) {
                                                genericData = null;
                                            }
                                        } else {
                                            genericData = null;
                                        }
                                    } else {
                                        genericData = null;
                                    }
                                } else {
                                    genericData = null;
                                }
                            }
                            CredentialSource active = CredentialSource.ACTIVE_ACCOUNT;
                            // For ACTIVE_ACCOUNT, store.resetAccounts runs before the new record
                            // is written.
                            if (source == active) {
                                store.resetAccounts(context, null, appSource, active);
                            }
                            // An empty user id or token is rejected with the missingCredential
                            // code, and the message names the credential source.
                            if (userId.length() == 0) {
                                Integer code = Constants2.missingCredential;
                                String message = ChangeTracker.concat("Missing userId for credentialSource ", source);
                                throw new CodedException2(message, code);
                            }
                            String token = ((AuthTokenPayload) payload).value;
                            if (token.length() == 0) {
                                Integer code = Constants2.missingCredential;
                                String message = ChangeTracker.concat("Missing authToken for credentialSource ", source);
                                throw new CodedException2(message, code);
                            }
                            String accountType = store.accountType;
                            Account account = new Account(userId, accountType);
                            // The record holds userId, accessToken and, only when something was
                            // carried over, generic_data. Example: user id "42" and token "t" with
                            // nothing carried over give {"userId":"42","accessToken":"t"}.
                            JSONObject record = ObjectHelpers.newJsonObject();
                            record.put("userId", userId);
                            record.put("accessToken", token);
                            if (genericData != null) {
                                record.put("generic_data", genericData);
                            }
                            // The record and persisted_ts are written after addAccountExplicitly
                            // whatever it returns, so an existing account with the same name and
                            // type also gets both values replaced.
                            manager.addAccountExplicitly(account, null, null);
                            manager.setUserData(account, dataKey, record.toString());
                            // persisted_ts stores the time of the write as epoch milliseconds in
                            // text form.
                            manager.setUserData(account, "persisted_ts", String.valueOf(System.currentTimeMillis()));
                            break;
                        }
                        if (!(payload instanceof GenericDataPayload)) {
                            throw ComposerUtils.newIllegalState();
                        }
                        String dataKey = SsoCredentialStore.userDataKey(appSource, source);
                        RuntimeChecks.checkNotNullManager(manager);
                        Pair2 match = SsoCredentialStore.findAccount(manager, userId, store, appSource, source);
                        // Generic data can only be attached to an account that already matches.
                        // Without a match, the branch throws with the accountNotFound code and a
                        // message naming the app source and the credential source.
                        if (match == null) {
                            Integer code = Constants2.accountNotFound;
                            String message = ChangeTracker.concatSeparated(source, " credentialSource ",
                                    ComposerUtils.prefixed(appSource, "Failed to write generic data. No account found matching appSource "));
                            throw new CodedException2(message, code);
                        }
                        Account account = (Account) match.first;
                        SsoEligibilityData data = ((GenericDataPayload) payload).data;
                        // Each eligibility status is nested under the key "3", for example
                        // {"sso_eligibility":{"3":status}}. is_feta, personalization_data,
                        // timestamp and the StringTable2-keyed extra value are stored flat.
                        String versionKey = String.valueOf(3);
                        JSONObject genericData = ObjectHelpers.newJsonObject();
                        EligibilityStatus ssoStatus = data.ssoEligibility;
                        JSONObject ssoEntry = ObjectHelpers.newJsonObject();
                        ssoEntry.put(versionKey, ssoStatus);
                        genericData.put("sso_eligibility", ssoEntry);
                        EligibilityStatus ntaStatus = data.ntaEligibility;
                        JSONObject ntaEntry = ObjectHelpers.newJsonObject();
                        ntaEntry.put(versionKey, ntaStatus);
                        genericData.put("nta_eligibility", ntaEntry);
                        EligibilityStatus ntaSuperStatus = data.ntaSuperEligibility;
                        JSONObject ntaSuperEntry = ObjectHelpers.newJsonObject();
                        ntaSuperEntry.put(versionKey, ntaSuperStatus);
                        genericData.put("nta_super_eligibility", ntaSuperEntry);
                        genericData.put("is_feta", data.isFeta);
                        genericData.put("personalization_data", data.personalizationData);
                        genericData.put("timestamp", data.timestamp);
                        genericData.put(StringTable2.getString(221), data.extraValue);
                        // The stored record is parsed again and only its generic_data is replaced,
                        // so userId and accessToken stay as they were. A parse failure here is not
                        // caught inside this branch and leaves invoke through the rethrow below.
                        JSONObject stored = ObjectHelpers.parseJsonObject((String) match.second);
                        stored.put("generic_data", genericData);
                        manager.setUserData(account, dataKey, stored.toString());
                        // For ACTIVE_ACCOUNT, the same generic data is also written to
                        // sso_settings_v2, the key the token path reads from when a record has no
                        // generic_data of its own.
                        if (source == CredentialSource.ACTIVE_ACCOUNT) {
                            manager.setUserData(account, "sso_settings_v2", genericData.toString());
                        }
                        break;
                    }
                default:
                    // Unknown tags do nothing and return null rather than Unit.
                    return null;
            }
            // Shared return for every branch that ends in break.
            return Unit.INSTANCE;
        } catch (Throwable error) {
            // The original throwable, checked or not, is rethrown unchanged rather than wrapped.
            throw sneakyThrow(error);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the erased type parameter lets a checked throwable escape without a throws
        // clause. The method never returns normally, and its RuntimeException return type exists
        // only so callers can write throw sneakyThrow(error).
        throw (T) thrown;
    }
}
