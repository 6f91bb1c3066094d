/*
 * Runs one of many small suspendable actions, chosen by the integer kind, for the sharing, chat,
 * bug-report, media and web-view code that hands them to a coroutine runner. create makes a fresh
 * instance from the three untyped slots and puts the incoming value into the slot that the kind
 * reads. invoke goes through CommonHelpers.createLambda and then runs invokeSuspend with Unit.
 * invokeSuspend switches on kind. Kinds 17 to 23 send a ShareTarget to one package or to the
 * default SMS app, and fall back to the system share sheet when that fails. The other kinds write
 * files, copy streams, build intents, evaluate JavaScript or launch more coroutines.
 */
package app.ui;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.media.MediaCodec;
import android.net.Uri;
import android.provider.Telephony;
import android.util.SparseArray;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.compose.runtime.MutableState;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.facebook.systrace.Systrace;
import com.dalnera.barcelona.hatch.session.BcnHatchMediaSaver;
import com.dalnera.bugreporter.BugReportComposerFragment;
import com.dalnera.bugreporter.BugReporterActivity;
import com.dalnera.bugreporter.model.BugReport;
import com.dalnera.bugreporter.store.BugReportStore;
import com.dalnera.common.garvoria.GarvoriaParseResult;
import com.dalnera.common.session.UserSession;
import com.meta.compose.material.bottomsheet.ModalBottomSheetState;
import com.meta.flytrap.attachment.model.BugReportAttachment;
import com.meta.flytrap.attachment.model.BugReportAttachmentMediaSource;
import com.meta.hatch.ui.chat.actions.HatchShareSheetViewModel;
import com.meta.hatch.ui.chat.view.HatchMediaRepository;
import com.meta.hatch.ui.chat.view.MuseActivity;
import com.meta.hatch.ui.fileviewer.actions.HatchFileActionRepository;

import dalvik.annotation.optimization.NeverInline;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

/**
 * The arity passed to SuspendBlock is 2 in every constructor, matching the two-argument invoke.
 * The slots owner, captured and argument have a different type and meaning for each kind, so
 * whoever builds an instance must fill them in the order that kind's branch casts them.
 */
public final class HatchShareAction extends SuspendBlock implements TwoArgFunction {
    /**
     * Picks both the branch in invokeSuspend and the constructor shape that create uses. create
     * maps every kind outside 0 to 27 to 28, and invokeSuspend runs 28 in its default branch.
     */
    public final int kind;
    /**
     * Not final because create assigns it after construction for kinds 11 and 13. For kinds 17 to
     * 23 it holds the HatchShareSheetViewModel.
     */
    public Object captured;
    /**
     * The only slot that create never overwrites with the incoming value, so it keeps whatever the
     * building call site supplied.
     */
    public final Object owner;
    /**
     * For kinds 0, 10, 14, 15, 26 and 17 to 23, create fills this with the value passed in, for
     * example the ShareTarget or the coroutine scope.
     */
    public Object argument;

    /**
     * Fills all three slots, which create relies on when it copies an instance for kinds 1 to 9,
     * 12, 16, 24, 25, 27 and 28.
     */
    @NeverInline
    public HatchShareAction(Object owner, Object captured, Object argument, Completion completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.captured = captured;
        this.owner = owner;
        this.argument = argument;
    }

    /**
     * Leaves argument null. create sets argument to the incoming value right after calling this.
     */
    public HatchShareAction(Object captured, Completion completion, Object owner, int kind) {
        super(2, completion);
        this.kind = kind;
        this.owner = owner;
        this.captured = captured;
    }

    /**
     * Leaves captured null. For kinds 11 and 13, create sets captured to the incoming value right
     * after calling this.
     */
    public HatchShareAction(Object argument, Object owner, Completion completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.argument = argument;
        this.owner = owner;
    }

    /**
     * Typed form for the share kinds 17 to 23: owner is the Context used to start intents, and
     * captured is the view model whose sourceTag is read.
     */
    public HatchShareAction(Context context, HatchShareSheetViewModel hatchShareSheetViewModel, Completion completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.owner = context;
        this.captured = hatchShareSheetViewModel;
    }

    @Override
    public final Completion create(Object obj, Completion completion) {
        HatchShareAction hatchShareAction;
        switch (kind) {
            case 0:
            case 10:
            case 14:
            case 15:
            case 26:
                // Here obj becomes argument, which kinds 0, 14 and 15 cast to
                // CoroutineScopeHolder, kind 26 to ConversationState and kind 10 uses as the drain
                // output.
                hatchShareAction = new HatchShareAction(captured, completion, owner, kind);
                hatchShareAction.argument = obj;
                return hatchShareAction;
            case 11:
            case 13:
                // Here obj becomes captured: kind 11 casts it to CoroutineScopeHolder, and kind 13
                // passes it as the second argument to its function.
                hatchShareAction = new HatchShareAction(argument, owner, completion, kind);
                hatchShareAction.captured = obj;
                return hatchShareAction;
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
                // The casts fail with ClassCastException if the slots were built with other types.
                hatchShareAction = new HatchShareAction((Context) owner, (HatchShareSheetViewModel) captured, completion, kind);
                hatchShareAction.argument = obj;
                return hatchShareAction;
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 12:
            case 16:
            case 24:
            case 25:
            case 27:
                // These kinds ignore obj and carry all three slots over unchanged.
                return new HatchShareAction(owner, captured, argument, completion, kind);
            default:
                // Any unlisted kind is turned into 28, so it reaches the file-open branch of
                // invokeSuspend.
                return new HatchShareAction(owner, captured, argument, completion, 28);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Passes the two arguments in reverse order, together with this, to
        // CommonHelpers.createLambda. It then runs the returned instance's body with Unit as the
        // resume value.
        return ((HatchShareAction) CommonHelpers.createLambda(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Every branch runs inside this try, so any throwable, checked ones included, leaves
        // through rethrow unchanged.
        try {
            switch (kind) {
                // Sends through an explicit-package direct-messaging action when media is present,
                // and through shareText when there is only text.
                case 17: {
                    ShareTarget shareTarget = (ShareTarget) argument;
                    ResultChecks.throwOnFailure(obj);
                    Context context = (Context) owner;
                    context.getPackageName();
                    ShareUri shareUri = shareTarget.media;
                    boolean shared;
                    if (shareUri != null) {
                        Uri uri = shareUri.uri;
                        String str2 = shareUri.mimeType;
                        String str3 = shareTarget.text;
                        String str4 = ((HatchShareSheetViewModel) captured).sourceTag;
                        // Preconditions: the media URI must be non-null and the MIME type
                        // non-empty before the intent is built.
                        Checks.requireNonNullValue(uri);
                        Checks.requireNonEmpty(str2);
                        String extraValue = StringTable5.getString(36);
                        // setPackage makes the intent explicit, so only that package can receive
                        // it. If the package is missing, the start fails and the fallback below
                        // runs.
                        Intent intent = Factories.newIntentWithAction("com.dalnera.share.ADD_TO_DIRECT_MESSAGING");
                        intent.setPackage("com.dalnera.android");
                        intent.setDataAndType(uri, str2);
                        intent.putExtra("android.intent.extra.STREAM", uri);
                        // The text extras and the two composer flags are added only when text is
                        // present, so a media-only share opens without prefilled text.
                        if (str3 != null) {
                            intent.putExtra("android.intent.extra.TEXT", str3);
                            intent.putExtra(StringTable.getString(795), true);
                            intent.putExtra("DirectPrivateStoryRecipientFragment.SHOW_TEXT_IN_COMPOSER", true);
                        }
                        // Adds URI permission for the stream URI with flag value 1 before launch,
                        // so the receiving app can read the media.
                        MapUtils.addUriPermission(context, intent, uri, 1);
                        ShareIntents.addAttribution(context, intent, "com.dalnera.android", str4);
                        // The result tells whether the launch happened. False leads to the system
                        // share sheet below.
                        shared = ShareIntents.tryStartWithExtra(context, intent, "com.dalnera.android", extraValue);
                    } else {
                        // With neither media nor text, shared stays false and the system share
                        // sheet is shown.
                        String str = shareTarget.text;
                        shared = str != null && ShareIntents.shareText(context, str, "com.dalnera.android",
                                ((HatchShareSheetViewModel) captured).sourceTag, null);
                    }
                    // One fallback for both paths, so the user always gets a share UI when the
                    // targeted launch fails.
                    if (!shared) {
                        HatchShareSheetViewModel.shareWithSystemSheet(context, shareTarget);
                    }
                    return Unit.INSTANCE;
                }
                // Sends to whatever app the device reports as its default SMS handler.
                case 18: {
                    ShareTarget shareTarget2 = (ShareTarget) argument;
                    ResultChecks.throwOnFailure(obj);
                    ShareUri shareUri2 = shareTarget2.media;
                    boolean shared = false;
                    if (shareUri2 != null) {
                        Context context2 = (Context) owner;
                        Uri uri2 = shareUri2.uri;
                        String str6 = shareUri2.mimeType;
                        String str7 = shareTarget2.text;
                        // Grants URI permission only when CommonHelpers.canShareFile accepts the
                        // URI; otherwise flag 0 is passed.
                        int permissionFlags = CommonHelpers.canShareFile(context2, uri2) ? 1 : 0;
                        Checks.requireNonEmpty(str6);
                        // getDefaultSmsPackage returns null when no SMS app is set. No intent is
                        // started then, and shared stays false.
                        String defaultSmsPackage2 = Telephony.Sms.getDefaultSmsPackage(context2);
                        if (defaultSmsPackage2 != null) {
                            Intent newIntentWithAction2 = Factories.newIntentWithAction("android.intent.action.SEND");
                            newIntentWithAction2.setType(str6);
                            newIntentWithAction2.putExtra("android.intent.extra.STREAM", uri2);
                            if (str7 != null) {
                                newIntentWithAction2.putExtra("android.intent.extra.TEXT", str7);
                                // Text goes in both EXTRA_TEXT and sms_body, so either key the SMS
                                // app reads gets the message.
                                newIntentWithAction2.putExtra("sms_body", str7);
                            }
                            newIntentWithAction2.setPackage(defaultSmsPackage2);
                            MapUtils.addUriPermission(context2, newIntentWithAction2, uri2, permissionFlags);
                            shared = ShareIntents.tryStart(context2, newIntentWithAction2, defaultSmsPackage2);
                        }
                    } else {
                        String str5 = shareTarget2.text;
                        if (str5 != null) {
                            Context context2 = (Context) owner;
                            Checks.requireNonNull(context2);
                            String defaultSmsPackage = Telephony.Sms.getDefaultSmsPackage(context2);
                            if (defaultSmsPackage != null) {
                                // Text-only shares use SENDTO with an smsto: URI that has no
                                // recipient, so the user picks one in the SMS app.
                                Intent newIntentWithAction = Factories.newIntentWithAction("android.intent.action.SENDTO");
                                newIntentWithAction.setData(Factories.newUriBuilder().scheme("smsto").build());
                                newIntentWithAction.putExtra("sms_body", str5);
                                newIntentWithAction.setPackage(defaultSmsPackage);
                                shared = ShareIntents.tryStart(context2, newIntentWithAction, defaultSmsPackage);
                            }
                        }
                    }
                    if (!shared) {
                        HatchShareSheetViewModel.shareWithSystemSheet((Context) owner, shareTarget2);
                    }
                    return Unit.INSTANCE;
                }
                // Image MIME types take an activity-based launch path; other media and text-only
                // shares use tryStartPackage or shareText, like the other share kinds.
                case 19: {
                    ShareTarget shareTarget3 = (ShareTarget) argument;
                    ResultChecks.throwOnFailure(obj);
                    Context context3 = (Context) owner;
                    context3.getPackageName();
                    ShareUri shareUri3 = shareTarget3.media;
                    boolean shared;
                    if (shareUri3 != null) {
                        Uri uri3 = shareUri3.uri;
                        String str8 = shareUri3.mimeType;
                        String str9 = shareTarget3.text;
                        String str4 = ((HatchShareSheetViewModel) captured).sourceTag;
                        Checks.requireNonNullValue(uri3);
                        Checks.requireNonEmpty(str8);
                        // A MIME type such as "image/png" takes this branch, while "video/mp4"
                        // goes to tryStartPackage below.
                        if (str8.startsWith("image/")) {
                            // Image shares to Messenger are launched from the hosting activity
                            Context context4 = context3;
                            // Walks the ContextWrapper chain through getBaseContext until it
                            // reaches an Activity. A context that is neither gets the system share
                            // sheet at once.
                            while (!(context4 instanceof Activity)) {
                                if (!(context4 instanceof ContextWrapper)) {
                                    HatchShareSheetViewModel.shareWithSystemSheet(context3, shareTarget3);
                                    return Unit.INSTANCE;
                                }
                                context4 = ((ContextWrapper) context4).getBaseContext();
                                Checks.checkContextNotNull(context4);
                            }
                            Activity activity = (Activity) context4;
                            Intent buildIntent = ShareIntents.buildIntent(context3, uri3, str8, str9, "com.facebook.orca", str4, null);
                            if (!ShareIntents.isInstalled(context3, "com.facebook.orca")) {
                                // Tries the launchers only when some activity can resolve the
                                // built intent; otherwise it falls through to the system share
                                // sheet.
                                if (buildIntent.resolveActivity(context3.getPackageManager()) != null) {
                                    try {
                                        Analytics3 analytics = Analytics3.getInstance();
                                        // Tries the first launcher and, when that returns false,
                                        // the second one, with the same intent and request code.
                                        // True from either ends the action.
                                        if (analytics.getMessengerShare().tryLaunch(activity, buildIntent, 19795)
                                                || analytics.getFallbackShare().tryLaunch(activity, buildIntent, 19795)) {
                                            return Unit.INSTANCE;
                                        }
                                    } catch (Exception e) {
                                        // A launch exception is logged and swallowed, so control
                                        // still reaches the system share sheet.
                                        Logger9.logWarning("HatchShare", e, "Messenger image share failed");
                                    }
                                }
                                HatchShareSheetViewModel.shareWithSystemSheet(context3, shareTarget3);
                                return Unit.INSTANCE;
                            }
                            return Unit.INSTANCE;
                        }
                        shared = ShareIntents.tryStartPackage(context3,
                                ShareIntents.buildIntent(context3, uri3, str8, str9, "com.facebook.orca", str4, null),
                                "com.facebook.orca");
                    } else {
                        String str10 = shareTarget3.text;
                        shared = str10 != null && ShareIntents.shareText(context3, str10, "com.facebook.orca",
                                ((HatchShareSheetViewModel) captured).sourceTag, null);
                    }
                    if (!shared) {
                        HatchShareSheetViewModel.shareWithSystemSheet(context3, shareTarget3);
                    }
                    return Unit.INSTANCE;
                }
                // Always shows the system share sheet for the ShareTarget, with no targeted
                // attempt.
                case 20: {
                    ShareTarget shareTarget4 = (ShareTarget) argument;
                    ResultChecks.throwOnFailure(obj);
                    HatchShareSheetViewModel.shareWithSystemSheet((Context) owner, shareTarget4);
                    return Unit.INSTANCE;
                }
                // Same pattern as kinds 22 and 23. The media path tags the intent with a
                // string-table value, while the text path uses the view model's sourceTag.
                case 21: {
                    ShareTarget shareTarget5 = (ShareTarget) argument;
                    ResultChecks.throwOnFailure(obj);
                    ShareUri shareUri5 = shareTarget5.media;
                    boolean shared = false;
                    if (shareUri5 != null) {
                        Context context6 = (Context) owner;
                        Uri uri4 = shareUri5.uri;
                        String str11 = shareUri5.mimeType;
                        String str12 = shareTarget5.text;
                        // Grants access to the media URI for the given MIME type before the intent
                        // carrying it is built.
                        CommonHelpers.grantUriPermission(context6, uri4, str11);
                        Intent intent = ShareIntents.buildIntent(context6, uri4, str11, str12, "com.dalnera.barcelona",
                                StringTable2.getString(31), null);
                        // tryStartPackage reports whether the explicit-package intent started.
                        // False leads to the fallback.
                        shared = ShareIntents.tryStartPackage(context6, intent, "com.dalnera.barcelona");
                    } else {
                        String str13 = shareTarget5.text;
                        if (str13 != null) {
                            Context context6 = (Context) owner;
                            String str4 = ((HatchShareSheetViewModel) captured).sourceTag;
                            Checks.requireNonNull(context6);
                            shared = ShareIntents.shareText(context6, str13, "com.dalnera.barcelona", str4, null);
                        }
                    }
                    if (!shared) {
                        HatchShareSheetViewModel.shareWithSystemSheet((Context) owner, shareTarget5);
                    }
                    return Unit.INSTANCE;
                }
                // Targeted share with no source tag on either path, and the system sheet when the
                // launch fails or there is no media and no text.
                case 22: {
                    ShareTarget shareTarget6 = (ShareTarget) argument;
                    ResultChecks.throwOnFailure(obj);
                    ShareUri shareUri6 = shareTarget6.media;
                    boolean shared = false;
                    if (shareUri6 != null) {
                        Context context7 = (Context) owner;
                        Uri uri5 = shareUri6.uri;
                        String str14 = shareUri6.mimeType;
                        String str15 = shareTarget6.text;
                        CommonHelpers.grantUriPermission(context7, uri5, str14);
                        Intent intent = ShareIntents.buildIntent(context7, uri5, str14, str15, "com.lanvedor", null, null);
                        shared = ShareIntents.tryStartPackage(context7, intent, "com.lanvedor");
                    } else {
                        String str16 = shareTarget6.text;
                        if (str16 != null) {
                            Context context7 = (Context) owner;
                            Checks.requireNonNull(context7);
                            shared = ShareIntents.shareText(context7, str16, "com.lanvedor", null, null);
                        }
                    }
                    if (!shared) {
                        HatchShareSheetViewModel.shareWithSystemSheet((Context) owner, shareTarget6);
                    }
                    return Unit.INSTANCE;
                }
                // Same flow as kind 22, with a different target package.
                case 23: {
                    ShareTarget shareTarget7 = (ShareTarget) argument;
                    ResultChecks.throwOnFailure(obj);
                    ShareUri shareUri7 = shareTarget7.media;
                    boolean shared = false;
                    if (shareUri7 != null) {
                        Context context8 = (Context) owner;
                        Uri uri6 = shareUri7.uri;
                        String str17 = shareUri7.mimeType;
                        String str18 = shareTarget7.text;
                        CommonHelpers.grantUriPermission(context8, uri6, str17);
                        Intent intent = ShareIntents.buildIntent(context8, uri6, str17, str18, "com.twitter.android", null, null);
                        shared = ShareIntents.tryStartPackage(context8, intent, "com.twitter.android");
                    } else {
                        String str19 = shareTarget7.text;
                        if (str19 != null) {
                            Context context8 = (Context) owner;
                            Checks.requireNonNull(context8);
                            shared = ShareIntents.shareText(context8, str19, "com.twitter.android", null, null);
                        }
                    }
                    if (!shared) {
                        HatchShareSheetViewModel.shareWithSystemSheet((Context) owner, shareTarget7);
                    }
                    return Unit.INSTANCE;
                }
                // Writes the byte array in owner to a new PNG file under the cache directory and
                // returns a FileProvider URI for it. The file is also stored into the
                // ValueHolder30 in captured.
                case 24: {
                    ResultChecks.throwOnFailure(obj);
                    Context context9 = (Context) argument;
                    File file = Factories.newFile(context9.getCacheDir(), "hatch_actions/product_share");
                    // mkdirs returns false when the directory already exists, so only a path that
                    // is still not a directory throws.
                    if (!file.mkdirs() && !file.isDirectory()) {
                        throw Utilities.newDirectoryException();
                    }
                    // listFiles returns null when the directory cannot be listed; pruning is then
                    // skipped and the write still goes ahead.
                    File[] listFiles = file.listFiles();
                    if (listFiles != null) {
                        // Sorts the files with FileOrder(16), keeps the first 15 in that order and
                        // deletes the rest. With 20 files, 5 are deleted before the new one is
                        // added, and a failed delete is ignored.
                        List sortWith = CollectionUtils.sortWith(new FileOrder(16), listFiles);
                        if (sortWith != null) {
                            List skipFirst = ListUtils4.skipFirst(sortWith, 15);
                            if (skipFirst != null) {
                                for (File file2 : (List<File>) skipFirst) {
                                    file2.delete();
                                }
                            }
                        }
                    }
                    // The name joins the "product-share-" prefix, a random UUID and ".png", so
                    // concurrent calls do not collide. The file is put into the holder before its
                    // bytes are written.
                    File file3 = Factories.newFile(file,
                            CommonHelpers.concat(".png", CommonHelpers.prefixed(UUID.randomUUID(), "product-share-")));
                    ((ValueHolder30) captured).value = file3;
                    // checkNotNull rejects a missing byte array before any write.
                    byte[] bArr = (byte[]) owner;
                    Checks.checkNotNull(bArr);
                    FileReader2.writeBytes(file3, bArr);
                    context9.getPackageName();
                    // The URI authority comes from the string table and must match a FileProvider
                    // declared by the app, or getUriForFile throws.
                    return FileProvider.getUriForFile(context9, file3, StringTable4.lookupString(11));
                }
                // Copies the file in owner into the content URI in argument through the
                // repository's ContentResolver, and returns the byte count as a Long.
                case 25: {
                    ResultChecks.throwOnFailure(obj);
                    // openOutputStream may return null, and that is turned into an exception here
                    // instead of a later null dereference.
                    OutputStream openOutputStream = ((HatchMediaRepository) captured).context.getContentResolver()
                            .openOutputStream((Uri) argument);
                    if (openOutputStream == null) {
                        throw CommonHelpers.streamOpenFailure();
                    }
                    File file = (File) owner;
                    Long l;
                    try {
                        // A copy failure closes the input with the failure kept as primary, then
                        // the outer catch closes the output the same way, so neither stream is
                        // left open.
                        InputStream fileInputStream = new FileInputStream(file);
                        long copied;
                        try {
                            // Copies with an 8192-byte buffer. The total comes back as a long, for
                            // example 20000 for a 20000-byte file.
                            copied = StreamUtils2.copy(fileInputStream, openOutputStream, 8192);
                        } catch (Throwable th) {
                            CloseSuppressor.closeSuppressed(fileInputStream, th);
                            throw th;
                        }
                        fileInputStream.close();
                        l = new Long(copied);
                    } catch (Throwable th2) {
                        CloseSuppressor.closeSuppressed(openOutputStream, th2);
                        throw th2;
                    }
                    // The output is closed only after the input is closed and the count is boxed;
                    // the normal path closes streams in the reverse order of opening.
                    openOutputStream.close();
                    return l;
                }
                // Returns whether another page exists. Once no more pages come, it reports the
                // state's error at most once for each ErrorFlag.
                case 26: {
                    ConversationState conversationState = (ConversationState) argument;
                    ResultChecks.throwOnFailure(obj);
                    if (!conversationState.hasNextPage) {
                        ErrorFlag errorFlag = (ErrorFlag) owner;
                        // The flag is set before showError, so a later call with the same
                        // ErrorFlag shows nothing more, even for a different error.
                        if (!errorFlag.flag) {
                            Throwable th4 = conversationState.error;
                            if (th4 != null) {
                                MuseActivity museActivity = (MuseActivity) captured;
                                errorFlag.flag = true;
                                HatchActionError hatchActionError = new HatchActionError();
                                hatchActionError.error = th4;
                                // The volatile write follows the assignment of the error field and
                                // comes before the object is handed to showError.
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                museActivity.showError(hatchActionError);
                            }
                        }
                    }
                    return Boolean.valueOf(conversationState.hasNextPage);
                }
                // Runs only while the MutableState in captured has no value yet. It then evaluates
                // two scripts in the WebView whose callbacks write into that state.
                case 27: {
                    ResultChecks.throwOnFailure(obj);
                    MutableState mutableState = (MutableState) captured;
                    if (!StateHelpers.isPresent(mutableState)) {
                        WebView webView = (WebView) owner;
                        StateUpdater firstUpdater = new StateUpdater(mutableState, 558);
                        ScriptCallback scriptCallback = new ScriptCallback(5, webView, firstUpdater);
                        // The result of the first script goes through ScriptCallback to a
                        // StateUpdater with code 558.
                        webView.evaluateJavascript(StringTable.getString(716), scriptCallback);
                        StateUpdater secondUpdater = new StateUpdater(mutableState, 559);
                        StateBinder stateBinder = new StateBinder(63, argument, mutableState, webView);
                        // The script returns null when the container or slide is missing or has no
                        // width. Otherwise it returns min(container*0.95/slide, 1) held above
                        // 0.01: a container of 1000 and a slide of 2000 give 0.475, and a slide of
                        // 500 gives 1.
                        webView.evaluateJavascript("(function() {\n  var container = document.querySelector('#document-container');\n  var slide = document.querySelector('.slide');\n  if (!container || !slide) {\n    return null;\n  }\n  var containerWidth = container.clientWidth;\n  var slideWidth = slide.getBoundingClientRect().width;\n  if (containerWidth <= 0 || !Number.isFinite(slideWidth) || slideWidth <= 0) {\n    return null;\n  }\n  return Math.max(0.01, Math.min(containerWidth * 0.95 / slideWidth, 1));\n})();",
                                new ScaleCallback(webView, secondUpdater, stateBinder));
                    }
                    return Unit.INSTANCE;
                }
                // Kind 28 lands here. It opens the Uri in argument with the repository's
                // fileOpener and owner as Context, and returns whether that succeeded.
                default: {
                    ResultChecks.throwOnFailure(obj);
                    boolean opened;
                    try {
                        opened = CommonHelpers.unboxBoolean(((HatchFileActionRepository) captured).fileOpener
                                .invoke((Context) owner, (Uri) argument));
                    } catch (CancellationException e) {
                        // Cancellation is rethrown so the coroutine still stops. Any other
                        // exception only marks the open as failed.
                        throw e;
                    } catch (Exception e2) {
                        // Logs the exception's description with a format from the string table,
                        // then reports false instead of throwing.
                        Object[] objArr = {CommonHelpers.describe(e2)};
                        Logger9.logErrorFormat("HatchFileActionRepository", StringTable4.lookupString(226), objArr);
                        opened = false;
                    }
                    return Boolean.valueOf(opened);
                }
                // Launches two BarcelonaSuspendLambda jobs, variants 11 and 12, over the same
                // owner and captured values in the given scope. It does not wait for either.
                case 0: {
                    CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) argument;
                    ResultChecks.throwOnFailure(obj);
                    Object obj2 = owner;
                    Object obj3 = captured;
                    BarcelonaSuspendLambda barcelonaSuspendLambda = new BarcelonaSuspendLambda(obj2, obj3, null, 11);
                    DefaultContext defaultContext = DefaultContext.INSTANCE;
                    // Both jobs start with DefaultContext. Neither depends on the other in this
                    // code.
                    CoroutineLauncher.startIn(defaultContext, barcelonaSuspendLambda, coroutineScopeHolder);
                    CoroutineLauncher.startIn(defaultContext, new BarcelonaSuspendLambda(obj2, obj3, null, 12), coroutineScopeHolder);
                    return Unit.INSTANCE;
                }
                // When the bottom sheet has reached the hidden state, clears both MutableState
                // holders; any other sheet state leaves them untouched.
                case 1: {
                    ResultChecks.throwOnFailure(obj);
                    if (((ModalBottomSheetState) owner).getCurrentValue() == HiddenState2.Hidden) {
                        ((MutableState) argument).setValue(null);
                        ((MutableState) captured).setValue(null);
                    }
                    return Unit.INSTANCE;
                }
                // Calls onItemRemoved unless the feed store is enabled and is either forced or has
                // the numeric flag turned off for the session.
                case 2: {
                    ResultChecks.throwOnFailure(obj);
                    FeedConfig feedConfig = AppContext2.instance;
                    boolean z = FeedStore2.forConfig(feedConfig).isEnabled();
                    boolean isForced = FeedStore2.forConfig(feedConfig).isForced();
                    // With the store enabled, not forced and the flag on, the condition is false,
                    // so the item-removed callback runs. With the store disabled, it always runs.
                    if (z && (isForced || !CommonHelpers.isFlagEnabled(
                            CommonHelpers.toConfigSource((SessionContext6) captured), 36316310730578579L))) {
                        return Unit.INSTANCE;
                    }
                    ((FeedItemCallbacks) owner).onItemRemoved((FeedTabType) argument);
                    return Unit.INSTANCE;
                }
                // Runs the action in owner only when argument is null and the state in captured
                // has a non-null value.
                case 3: {
                    ResultChecks.throwOnFailure(obj);
                    if (argument == null && Factories.getStateValue(captured) != null) {
                        CommonHelpers.runAction(owner);
                    }
                    return Unit.INSTANCE;
                }
                // Saves each MediaEntry through the ContentResolver in argument and returns how
                // many saves failed, so 3 entries with one failure give 1.
                case 4: {
                    ResultChecks.throwOnFailure(obj);
                    List list = (List) owner;
                    ContentResolver contentResolver = (ContentResolver) argument;
                    // Counts the entries that could not be saved
                    int i15 = 0;
                    // An empty list skips the loop and returns 0.
                    if (!list.isEmpty()) {
                        for (MediaEntry mediaEntry : (List<MediaEntry>) list) {
                            try {
                                // A null resolver fails the null check inside the try, so each
                                // entry is logged and counted as failed instead of aborting.
                                Checks.checkNotNull(contentResolver);
                                BcnHatchMediaSaver.saveEntry(contentResolver, mediaEntry);
                            } catch (CancellationException e2) {
                                // Cancellation leaves at once; entries saved before it stay saved.
                                throw e2;
                            } catch (Exception e3) {
                                Logger9.logError("BcnHatchMediaSaver", StringTable5.getString(699), e3);
                                // The incremented count is checked for wrapping past
                                // Integer.MAX_VALUE, which throws instead of returning a negative
                                // number.
                                if (++i15 < 0) {
                                    ListFactory4.reportOverflow();
                                    throw ExceptionFactory.createAndThrow();
                                }
                            }
                        }
                    }
                    return Factories.boxInt(i15);
                }
                // Shows a toast with the Context in owner, then runs the actions in captured and
                // argument in that order.
                case 5: {
                    ResultChecks.throwOnFailure(obj);
                    ToastUtils.show((Context) owner);
                    CommonHelpers.runAction(captured);
                    CommonHelpers.runAction(argument);
                    return Unit.INSTANCE;
                }
                // Sends through the session's DirectShareSender with the sheet's title as the only
                // entry.
                case 6: {
                    ResultChecks.throwOnFailure(obj);
                    ShareSheetState3 shareSheetState3 = (ShareSheetState3) captured;
                    UserSession userSession = shareSheetState3.userSession;
                    DirectShareSender directShareSender = DirectShareSender.getInstance(userSession);
                    List titles = Collections.singletonList(shareSheetState3.title);
                    AnalyticsLogger10 analyticsLogger10 = shareSheetState3.viewModel;
                    Integer defaultId = Constants2.defaultId;
                    // Casts owner to ContextWrapper and sends with its base context, not the
                    // wrapper itself.
                    Context baseContext = ((ContextWrapper) owner).getBaseContext();
                    Boolean flag = (Boolean) argument;
                    // The Boolean in argument is passed as given. The derived flag is true for
                    // both true and null and false only for false, because isEqual compares it
                    // with false.
                    directShareSender.send(baseContext, analyticsLogger10, userSession, flag, defaultId, titles, true,
                            !CommonHelpers.isEqual(flag, false), true, PolicyChecker.check(userSession));
                    return Unit.INSTANCE;
                }
                // Wraps the single value in owner into an ArrayCursor and navigates with it, the
                // dispatcher in argument and the expression in captured.
                case 7: {
                    ResultChecks.throwOnFailure(obj);
                    ArrayCursorBuilder builder = new ArrayCursorBuilder();
                    builder.add(owner);
                    ArrayCursor qu = builder.build();
                    Expression m = (Expression) captured;
                    Navigator2.navigate((Dispatcher3) argument, qu, m);
                    return Unit.INSTANCE;
                }
                // Creates a camera-roll attachment for the Uri, numbered by the attachment count,
                // and returns it paired with its info.
                case 8: {
                    ResultChecks.throwOnFailure(obj);
                    BugReportComposerFragment bugReportComposerFragment = (BugReportComposerFragment) captured;
                    Context context9 = (Context) owner;
                    Uri uri8 = (Uri) argument;
                    // A null Uri throws before the fragment's bug report is read.
                    if (uri8 == null) {
                        throw Utilities.newNullPointerException();
                    }
                    BugReport bugReport = bugReportComposerFragment.bugReport;
                    // A fragment whose bug report has not been set fails here, before an
                    // attachment is created.
                    if (bugReport == null) {
                        Checks.requireNamed("bugReport");
                        throw ExceptionFactory.createAndThrow();
                    }
                    // With 2 attachments already present, the new one gets index 2.
                    int size = bugReport.attachments.size();
                    BugReportAttachment attachment = BugReportComposerFragment.createAttachment(context9, uri8,
                            bugReportComposerFragment, BugReportAttachmentMediaSource.CAMERA_ROLL, size);
                    return CommonHelpers.pairOf(attachment, BugReportAttachments.toInfo(attachment));
                }
                // Applies the launcher's source to the report flow and builds the bug-reporter
                // activity intent. The intent carries the report, the session token and three
                // extra bundles, and is returned without being started.
                case 9: {
                    ResultChecks.throwOnFailure(obj);
                    ReportFlow reportFlow = (ReportFlow) captured;
                    LauncherParams launcherParams = (LauncherParams) owner;
                    BugReport bugReport2 = (BugReport) argument;
                    // The section starts only when CommonHelpers reports tracing on, while both
                    // end calls below check Systrace.
                    if (CommonHelpers.isTracingEnabled()) {
                        TraceMarkers.beginSection("BugReportLauncher.buildAndLaunchActivity.io", 853878944);
                    }
                    Intent intent;
                    try {
                        String str20 = launcherParams.sourceName;
                        String str21 = launcherParams.sourceId;
                        reportFlow.applyReport(launcherParams.reportSource, str20, str21);
                        FragmentActivity activity = launcherParams.activity;
                        intent = new Intent(activity, BugReporterActivity.class);
                        BugReportStore.INSTANCE.attach(intent, bugReport2);
                        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK. setFlags replaces any flags
                        // the intent already had.
                        intent.setFlags(268435456);
                        intent.putExtra(StringTable.getString(136), launcherParams.extraValue);
                        intent.putExtra("IgSessionManager.SESSION_TOKEN_KEY", launcherParams.session.getToken());
                        // Bundles added later overwrite earlier keys with the same name, so the
                        // report flow's extras win over both launcher bundles.
                        intent.putExtras(launcherParams.firstExtras.toBundle());
                        intent.putExtras(launcherParams.secondExtras.toBundle());
                        intent.putExtras(reportFlow.buildExtras());
                    } catch (Throwable th) {
                        // Ends the trace section on failure too before rethrowing, using a
                        // different marker than the success path.
                        if (Systrace.isTracingEnabled()) {
                            TraceMarkers.endSection(1931481486);
                        }
                        throw th;
                    }
                    if (Systrace.isTracingEnabled()) {
                        TraceMarkers.endSection(-805483806);
                    }
                    return intent;
                }
                // Drains the MediaCodec into the output in argument through a DrainCallback and
                // returns Unit whether or not draining finished.
                case 10: {
                    Object output = argument;
                    ResultChecks.throwOnFailure(obj);
                    GizmoRollingRecorder gizmoRollingRecorder = (GizmoRollingRecorder) captured;
                    MediaCodec mediaCodec = (MediaCodec) owner;
                    DrainCallback drainCallback = new DrainCallback(output, 8);
                    try {
                        GizmoRollingRecorder.drain(mediaCodec, gizmoRollingRecorder, drainCallback);
                    } catch (IllegalStateException e) {
                        // An IllegalStateException from the codec, such as one after release, is
                        // only logged, so it does not fail the coroutine.
                        Logger9.logError("GizmoRollingRecorder", "Rolling capture drain stopped", e);
                    }
                    return Unit.INSTANCE;
                }
                // Starts one BugReportSuspendLambda (variant 54) over argument and does not track
                // it. It then returns the deferred handle of a second one (variant 55) over owner,
                // so callers can await only the second.
                case 11: {
                    CoroutineScopeHolder coroutineScopeHolder2 = (CoroutineScopeHolder) captured;
                    ResultChecks.throwOnFailure(obj);
                    BugReportSuspendLambda bugReportSuspendLambda = new BugReportSuspendLambda(argument, null, 54);
                    DefaultContext defaultContext2 = DefaultContext.INSTANCE;
                    CoroutineLauncher.startIn(defaultContext2, bugReportSuspendLambda, coroutineScopeHolder2);
                    return CoroutineLauncher.startAsync(defaultContext2, new BugReportSuspendLambda(owner, null, 55),
                            coroutineScopeHolder2);
                }
                // Acts only when the condition function in owner evaluates to true. It then opens
                // a bottom sheet for the parse result in argument over a loading view.
                case 12: {
                    ResultChecks.throwOnFailure(obj);
                    if (StateHelpers.evaluateCondition((Function0) owner)) {
                        ShareSheetParams shareSheetParams = (ShareSheetParams) captured;
                        GarvoriaParseResult garvoriaParseResult = (GarvoriaParseResult) argument;
                        UserSession userSession2 = shareSheetParams.userSession;
                        FragmentActivity activity = shareSheetParams.activity;
                        AnalyticsLogger10 analyticsLogger10 = shareSheetParams.moduleInfo;
                        AnimatorCoordinator animatorCoordinator = shareSheetParams.providerHandle;
                        SparseArray sparseArray = new SparseArray<>();
                        // The SparseArray holds one entry, under DefaultStateHolder.defaultKey,
                        // and is handed to the action handler.
                        sparseArray.put(DefaultStateHolder.defaultKey, shareSheetParams.value);
                        GarvoriaActionHandler2 handler = GarvoriaActionHandler2.create(sparseArray, activity, analyticsLogger10,
                                userSession2, animatorCoordinator);
                        FrameLayout frameLayout = shareSheetParams.layout;
                        // With no layout, the handler is built but no sheet is opened or stored.
                        if (frameLayout != null) {
                            Context context11 = Utilities.getContext(frameLayout);
                            LoadingView loadingView = new LoadingView(context11);
                            frameLayout.addView(loadingView);
                            // The sheet is built with the params' config, stored back into the
                            // params and attached to the loading view that was just added.
                            BottomSheetBuilder bottomSheetBuilder = GarvoriaScreenController.open(activity, garvoriaParseResult, handler);
                            bottomSheetBuilder.config = shareSheetParams.config;
                            (shareSheetParams.sheet = bottomSheetBuilder.build()).attach(loadingView);
                            // The layout listener gets the same params object that now holds the
                            // sheet.
                            frameLayout.addOnLayoutChangeListener(new LayoutChangeListener(shareSheetParams, 1));
                        }
                    }
                    return Unit.INSTANCE;
                }
                // Replaces the holder's value with the function applied to it and the incoming
                // value; a null value stays null and the function is not called.
                case 13: {
                    Object obj5 = captured;
                    ResultChecks.throwOnFailure(obj);
                    ValueHolder30 valueHolder30 = (ValueHolder30) owner;
                    Object current = valueHolder30.value;
                    valueHolder30.value = current != null ? ((TwoArgFunction) argument).invoke(current, obj5) : null;
                    return Unit.INSTANCE;
                }
                // Launches two workers in the given scope, one on the snapshot's primary flow and
                // one on its secondary flow.
                case 14: {
                    CoroutineScopeHolder coroutineScopeHolder3 = (CoroutineScopeHolder) argument;
                    ResultChecks.throwOnFailure(obj);
                    FlowHolder flowHolder = (FlowHolder) captured;
                    // Each flow is read from the current state value at launch time, so the two
                    // may come from different snapshots if the state changes between the reads.
                    FlowSource flow = ((StateSnapshot) flowHolder.stateFlow.getValue()).primaryFlow;
                    Object obj6 = owner;
                    ComposeUtils.launchWorker(new SuspendWorker(obj6, null, 0, 42), coroutineScopeHolder3, flow);
                    FlowSource flow2 = ((StateSnapshot) flowHolder.stateFlow.getValue()).secondaryFlow;
                    ComposeUtils.launchWorker(new SuspendWorker(flowHolder, null, 1), coroutineScopeHolder3, flow2);
                    return Unit.INSTANCE;
                }
                // Same as kind 14 for FlowHolder2, with worker variants 3 and 4.
                case 15: {
                    CoroutineScopeHolder coroutineScopeHolder4 = (CoroutineScopeHolder) argument;
                    ResultChecks.throwOnFailure(obj);
                    FlowHolder2 flowHolder2 = (FlowHolder2) captured;
                    FlowSource flow3 = ((StateSnapshot) flowHolder2.stateFlow.getValue()).primaryFlow;
                    Object obj7 = owner;
                    ComposeUtils.launchWorker(new SuspendWorker(obj7, null, 3, 42), coroutineScopeHolder4, flow3);
                    FlowSource flow4 = ((StateSnapshot) flowHolder2.stateFlow.getValue()).secondaryFlow;
                    ComposeUtils.launchWorker(new SuspendWorker(flowHolder2, null, 4), coroutineScopeHolder4, flow4);
                    return Unit.INSTANCE;
                }
                // Copies a MediaEntry's file into the content URI in owner through the resolver in
                // captured and returns the byte count, with the same close-on-failure handling as
                // kind 25.
                case 16: {
                    ResultChecks.throwOnFailure(obj);
                    OutputStream openOutputStream3 = ((ContentResolver) captured).openOutputStream((Uri) owner);
                    if (openOutputStream3 == null) {
                        throw CommonHelpers.streamOpenFailure();
                    }
                    MediaEntry mediaEntry2 = (MediaEntry) argument;
                    Long l2;
                    try {
                        File file = mediaEntry2.file;
                        InputStream fileInputStream3 = new FileInputStream(file);
                        long copied;
                        try {
                            copied = StreamUtils2.copy(fileInputStream3, openOutputStream3, 8192);
                        } catch (Throwable th6) {
                            CloseSuppressor.closeSuppressed(fileInputStream3, th6);
                            throw th6;
                        }
                        fileInputStream3.close();
                        l2 = new Long(copied);
                    } catch (Throwable th7) {
                        CloseSuppressor.closeSuppressed(openOutputStream3, th7);
                        throw th7;
                    }
                    openOutputStream3.close();
                    return l2;
                }
            }
        } catch (Throwable thrown) {
            // rethrow never returns normally. The throw here only satisfies the compiler, and the
            // caller sees the original throwable.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Casting to T lets the call site infer an unchecked type, so checked exceptions pass
        // through without a throws clause. The return type is never produced.
        throw (T) thrown;
    }
}
