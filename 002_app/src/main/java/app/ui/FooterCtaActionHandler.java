/*
 * Carries out a footer call-to-action. The action is chosen from the int value of the footer
 * content's badgeCount, and completion is reported through the success callback. Every branch
 * except stop-generation calls onSuccess itself. The stop-generation branch hands the callback to
 * a job it launches instead. A null badgeCount, an unlisted value and the cases that break out of
 * the switch all reach the final onSuccess. Actions include opening an artifact view, launching a
 * link, copying a link to the clipboard and logging why a host-handled action could not run.
 */
package app.ui;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.widget.Toast;

import com.meta.foa.linklauncher.FoaLinkLauncher;
import com.meta.metaai.stopgeneration.data.StopGenerationRepository;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;

import redex.$StoreFenceHelper;

public final class FooterCtaActionHandler {
    /**
     * Shared instance built with the int constructor; the handler has no fields, so one instance
     * serves every call.
     */
    public static final FooterCtaActionHandler INSTANCE = new FooterCtaActionHandler(0);

    public FooterCtaActionHandler() {
    }

    public final void handleFooterAction(Context context, ServiceContext2 serviceContext, SuccessCallback2 suspendLambda, RichResponseContainerConfig containerConfig, FooterActionSectionContent footerActionsDataModel) {
        Number number = footerActionsDataModel.badgeCount;
        if (number != null) {
            // Only the int value matters, so a badgeCount of 2 or any other unlisted value falls
            // to the default branch and just reports success.
            switch (number.intValue()) {
                case 0: {
                    // Success is reported first, before any artifact data is built or launched.
                    suspendLambda.onSuccess(Unit.INSTANCE);
                    Integer count = Constants2.DEFAULT_COUNT;
                    List list = footerActionsDataModel.additionalContent;
                    String id = ViewUtils.newId();
                    String id2 = ViewUtils.newId();
                    // The artifact gets two fresh ids as its title and subtitle, the default
                    // count, and the footer's additional content as its items.
                    ArtifactPayload artifactPayload = new ArtifactPayload();
                    artifactPayload.title = id;
                    artifactPayload.subtitle = id2;
                    artifactPayload.count = count;
                    artifactPayload.items = list;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    DefaultProvider2 defaultProvider2 = DefaultProvider2.AnimateResize;
                    // The service context fills both session fields; the args also carry flags 16
                    // and the AnimateResize mode.
                    MetaAIArtifactArgs artifactArgs = new MetaAIArtifactArgs();
                    ((BaseArtifactArgs) artifactArgs).session = serviceContext;
                    ((BaseArtifactArgs) artifactArgs).flags = 16;
                    artifactArgs.mode = defaultProvider2;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    artifactArgs.foaUserSession = serviceContext;
                    artifactArgs.artifact = artifactPayload;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    ArtifactLauncher.launch(context, null, null, new ArtifactCallback(), artifactArgs, "ARTIFACT_IMPLEMENTATION", false);
                    return;
                }
                case 1: {
                    // The repository gets the session and that session's message-groups
                    // repository. The job then runs on a scope built from a new executor and
                    // receives the callback, and this branch never calls onSuccess itself.
                    ConversationMessageGroupsRepository messageGroupsRepository = MessageGroupsRepositories.get(serviceContext);
                    StopGenerationRepository repository = new StopGenerationRepository();
                    repository.userSession = serviceContext;
                    repository.messageGroupsRepository = messageGroupsRepository;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    JobScope scope = ScopeFactory.fromExecutor(ExecutorProvider.INSTANCE.createExecutor(231292917, 2));
                    CollectionUtils4.launch(new KeyedJob(containerConfig, footerActionsDataModel, suspendLambda, repository, null, 38), scope);
                    return;
                }
                case 3: {
                    suspendLambda.onSuccess(Unit.INSTANCE);
                    // A missing or blank URL skips the launch and goes straight to the fallback. A
                    // launch that returns false or throws also ends in the fallback, and a throw
                    // is logged first.
                    String str = footerActionsDataModel.ctaUrl;
                    if (str != null && !StringUtils2.isBlank(str)) {
                        try {
                            if (FoaLinkLauncher.INSTANCE.launch(context, serviceContext, Constants2.DEFAULT_SOURCE, str)) {
                                return;
                            }
                        } catch (Exception e) {
                            Logger9.error("FooterCTAActionHandler", StringHelpers.concat("Failed to launch CTA URL: ", str), e);
                        }
                    }
                    Logger9.warn("FooterCTAActionHandler", "Server URL launch failed, falling back to FXCAL Garvoria");
                    try {
                        Objects.requireNonNull("impl");
                        Object[] formatArgs = {"impl"};
                        throw CollectionUtils4.newException(String.format(StringPool.get(5), formatArgs));
                    } catch (Exception e) {
                        // Every path through this branch returns, either here or after a
                        // successful launch, so onSuccess is not called a second time.
                        Logger9.error("FooterCTAActionHandler", "Failed to launch FXCAL settings", e);
                        return;
                    }
                }
                case 4:
                case 6:
                case 7: {
                    String str2 = footerActionsDataModel.ctaUrl;
                    String string;
                    // The warning tells a missing handler apart from a missing URL. Either way the
                    // switch breaks and success is reported below.
                    if (str2 != null && !StringUtils2.isBlank(str2)) {
                        HostBindings.forId(16393).get(StringPool.get(385));
                        string = "No MetaAIFooterActionUrlHandler bound for this host";
                    } else {
                        string = "Footer action needs a CTA URL for the host to resolve, and none was sent";
                    }
                    Logger9.warn("FooterCTAActionHandler", string);
                    break;
                }
                case 5: {
                    String str3 = footerActionsDataModel.ctaUrl;
                    // Only a non-blank URL is copied. The toast, when it is shown, uses
                    // Toast.LENGTH_LONG (the value 1).
                    if (str3 != null && !StringUtils2.isBlank(str3)) {
                        Object systemService = context.getSystemService("clipboard");
                        if (systemService instanceof ClipboardManager) {
                            ClipboardManager clipboardManager = (ClipboardManager) systemService;
                            if (clipboardManager != null) {
                                ViewHelpers2.copyToClipboard(clipboardManager, "Instagram link", str3);
                            }
                        }
                        // Newer Android versions show their own clipboard confirmation
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                            Toast.makeText(context, context.getString(2131965033), 1).show();
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        }
        // Reached for a null badgeCount and for each case that breaks out of the switch.
        suspendLambda.onSuccess(Unit.INSTANCE);
    }

    public FooterCtaActionHandler(int i) {
    }
}
