/*
 * One lambda class whose variant selects one of three behaviours over loosely typed Object fields.
 * Variant 0 fills a list scope with title, subtitle and header items, then keyed user rows or a
 * spinner, then an end-of-content item. Variants 1 and 2 take a Boolean result and read a
 * DownloadRequest from a MutableState. They then send the resolved file to HatchChatViewModel,
 * call ActionDispatcher7.perform, or reset the request, depending on key, status and a
 * StateHolder31 check. Each field is cast differently per variant, so callers must pass arguments
 * in the layout the chosen variant expects. Any other variant returns null instead of Unit.
 */
package app.ui;

import android.content.Context;
import android.net.Uri;

import androidx.compose.runtime.MutableState;

import com.meta.hatch.ui.chat.view.HatchChatViewModel;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChatAttachmentListBuilder extends kotlin.jvm.internal.Lambda implements Function1 {
    public final int variant;
    /**
     * A LoadInfo in variant 0, the MutableState holding the request in variant 1, and a
     * StateHolder31 in variant 2.
     */
    public final Object listState;
    /**
     * The user list in variant 0, the base File for resolveFile in variant 1, and the request
     * MutableState in variant 2.
     */
    public final Object stateOrItems;
    /**
     * The header argument in variant 0, a Context in variant 1, and the base File in variant 2.
     */
    public final Object fileOrContext;
    /**
     * Title text in variant 0, the expected request key in variant 1, and the tag passed to
     * perform in variant 2.
     */
    public final String tag;
    public final Object chatViewModel;
    public final Object permissionHandler;
    public final Object contextHolder;
    /**
     * Subtitle text in variant 0, the tag passed to perform in variant 1, and the expected request
     * key in variant 2.
     */
    public final String permissionTag;
    /**
     * Passed to the end-of-content item in variant 0, the StateHolder31 checked in variant 1, and
     * the Context for perform in variant 2.
     */
    public final Object flowState;

    public ChatAttachmentListBuilder(Object fileOrContext, Object contextHolder, Object listState, Object flowState, Object permissionHandler, Object chatViewModel, Object stateOrItems, String tag, String permissionTag, int variant) {
        super(1);
        this.variant = variant;
        this.listState = listState;
        this.stateOrItems = stateOrItems;
        this.fileOrContext = fileOrContext;
        this.tag = tag;
        this.chatViewModel = chatViewModel;
        this.permissionHandler = permissionHandler;
        this.contextHolder = contextHolder;
        this.permissionTag = permissionTag;
        this.flowState = flowState;
    }

    @Override
    public final Object invoke(Object obj) {
        MutableState mutableState;

        switch (this.variant) {
            case 0: {
                Frame2 listScope = ComposeUtils2.asCheckedValue(obj);
                listScope.addItem("title", "title", "title", ComposableLambdaFactory.composable(new ComposeLambda22(this.tag, 1), -1591686988));
                listScope.addItem("subtitle", "subtitle", "subtitle", ComposableLambdaFactory.composable(new ComposeLambda22(this.permissionTag, 2), 1355665501));
                listScope.addItem("header", "header", "header", ComposableLambdaFactory.composable(new LeadAdsComposeLambda(9, listScope, this.fileOrContext), -1738160452));
                SubListableList users = (SubListableList) this.stateOrItems;
                // Rows take priority. A spinner appears only when the list is empty and loading,
                // and an empty list in any other load state adds neither.
                if (!users.isEmpty()) {
                    SwitchLambda16 SwitchLambda16 = new SwitchLambda16(9);
                    ListPaginationSpec ListPaginationSpec = ImageUrlFactory.createPaginationSpec(103);
                    Object obj2 = this.contextHolder;
                    Object obj3 = this.permissionHandler;
                    Object obj4 = this.chatViewModel;
                    listScope.addKeyedListItems("great_account_user_row", ListPaginationSpec, SwitchLambda16, ComposableLambdaFactory.composable(new ComposeContentLambda9(6, obj2, obj3, obj4), 1528045883), users);
                } else if (((LoadInfo) this.listState).loadState == LoadState7.Loading) {
                    listScope.addItem("spinner", "spinner", "spinner", SpinnerComposables.spinner);
                }
                LoadInfo listStatus = (LoadInfo) this.listState;
                // This check is independent of the rows and the spinner, so an empty list with
                // nothing more to load still gets the end item.
                if (!listStatus.hasMore) {
                    listScope.addItem("end_of_content", "end_of_content", "end_of_content", ComposableLambdaFactory.composable(new ComposeLambda18(19, listStatus, this.flowState), -401811678));
                }
                break;
            }
            case 1: {
                // The argument is read as the Boolean result that gates the send paths below.
                final boolean attachmentPermissionGranted = CollectionUtils4.asBoolean(obj);
                mutableState = (MutableState) this.listState;
                DownloadRequest downloadRequestImage = (DownloadRequest) mutableState.getValue();
                // This may be null. Every send below checks for null first.
                final File fileImage = downloadRequestImage.resolveFile((File) this.stateOrItems);
                final Context context = (Context) this.fileOrContext;
                GdpGroup.checkNotNull(context);
                // Keep only a content URI from the chat files provider that points at the request's file
                String uriString = downloadRequestImage.checksum;
                Uri uriImage;
                if (uriString != null) {
                    uriImage = null;
                    try {
                        // Either exception leaves uriImage null, so a bad checksum only disables
                        // the URI path and never aborts the handler.
                        uriImage = UriUtils.parseUri(uriString);
                    } catch (SecurityException | UnsupportedOperationException e) {
                    }
                    if (uriImage != null && "content".equals(uriImage.getScheme())) {
                        String authority = uriImage.getAuthority();
                        context.getPackageName();
                        String fileName;
                        String encodedPath;
                        // For example, with fileName "a b.jpg" the encoded path must end in
                        // "/a%20b.jpg". A different authority, a null file name or path, or any
                        // other tail drops the URI.
                        if (!"com.dalnera.barcelona.hatch.chat.files".equals(authority)
                                || (fileName = downloadRequestImage.fileName) == null
                                || (encodedPath = uriImage.getEncodedPath()) == null
                                || !encodedPath.endsWith(StringUtils.concat("/", Uri.encode(fileName)))) {
                            uriImage = null;
                        }
                    } else {
                        uriImage = null;
                    }
                } else {
                    uriImage = null;
                }
                String str = this.tag;
                // A non-matching key skips straight to the shared tail, which sends any resolved
                // file and resets the request.
                if (downloadRequestImage.key.equals(str)) {
                    // In CAPTURE the request is replaced first, before any send is attempted.
                    if (downloadRequestImage.status == DownloadStatus.CAPTURE) {
                        mutableState.setValue(DownloadRequest.create(str));
                        if (attachmentPermissionGranted) {
                            if (fileImage != null) {
                                // The URI send needs a regular non-empty file, a validated URI,
                                // and an empty flowState. Any other case falls back to the plain
                                // file send.
                                if (fileImage.isFile() && fileImage.length() > 0L && uriImage != null) {
                                    StateHolder31 stateHolder31Image = (StateHolder31) this.flowState;
                                    AnchorsKey anchorsKey = AttachmentSheet.sheetAnimationSpec;
                                    if (!HashUtils3.hasValue(stateHolder31Image)) {
                                        ((HatchChatViewModel) this.chatViewModel).sendAttachmentWithUri(uriImage, fileImage);
                                        break;
                                    }
                                }
                                ((HatchChatViewModel) this.chatViewModel).sendFileAttachment(fileImage);
                            }
                        } else {
                            if (fileImage == null) {
                                break;
                            }
                            ((HatchChatViewModel) this.chatViewModel).sendFileAttachment(fileImage);
                            break;
                        }
                        // Reached after a grant whether or not a file was sent, including when the
                        // file is null. perform runs only if flowState holds no value.
                        StateHolder31 stateHolder31Image2 = (StateHolder31) this.flowState;
                        AnchorsKey anchorsKey2 = AttachmentSheet.sheetAnimationSpec;
                        if (HashUtils3.hasValue(stateHolder31Image2)) {
                            break;
                        }
                        ActionDispatcher7 kgdImage = (ActionDispatcher7) this.permissionHandler;
                        Context contextImage = (Context) this.contextHolder;
                        kgdImage.perform(contextImage, this.permissionTag);
                        break;
                    }
                    // The key matches but the status is not CAPTURE. Stop here unless flowState
                    // holds a value, in which case the tail sends the file and resets.
                    StateHolder31 stateHolder31Image3 = (StateHolder31) this.flowState;
                    AnchorsKey anchorsKey3 = AttachmentSheet.sheetAnimationSpec;
                    if (!HashUtils3.hasValue(stateHolder31Image3)) {
                        break;
                    }
                }
                // Shared tail: a non-matching key, or a matching non-CAPTURE key with flowState
                // set.
                if (fileImage != null) {
                    ((HatchChatViewModel) this.chatViewModel).sendFileAttachment(fileImage);
                }
                mutableState.setValue(DownloadRequest.create(str));
                break;
            }
            case 2: {
                boolean attachmentPermissionGranted = CollectionUtils4.asBoolean(obj);
                mutableState = (MutableState) this.stateOrItems;
                DownloadRequest downloadRequestCamera = (DownloadRequest) mutableState.getValue();
                String str = this.permissionTag;
                // Handled in place only when the key matches and listState holds no value.
                // Everything else goes to the send-and-reset tail.
                if (downloadRequestCamera.key.equals(str)) {
                    StateHolder31 stateHolder31Camera = (StateHolder31) this.listState;
                    AnchorsKey anchorsKey4 = AttachmentSheet.sheetAnimationSpec;
                    if (!HashUtils3.hasValue(stateHolder31Camera)) {
                        // For a PERMISSION request, a denial resets the request and calls perform
                        // with flowState as the Context. A grant calls resetState on
                        // contextHolder. Any other status does nothing.
                        if (downloadRequestCamera.status == DownloadStatus.PERMISSION) {
                            if (!attachmentPermissionGranted) {
                                mutableState.setValue(DownloadRequest.create(str));
                                ActionDispatcher7 kgdCamera = (ActionDispatcher7) this.permissionHandler;
                                Context contextCamera = (Context) this.flowState;
                                kgdCamera.perform(contextCamera, this.tag);
                            } else {
                                CollectionUtils4.resetState(this.contextHolder);
                            }
                        }
                        break;
                    }
                }
                // Reached for a non-matching key, or a matching key whose listState holds a value.
                final File fileCamera = downloadRequestCamera.resolveFile((File) this.fileOrContext);
                if (fileCamera != null) {
                    ((HatchChatViewModel) this.chatViewModel).sendFileAttachment(fileCamera);
                }
                mutableState.setValue(DownloadRequest.create(str));
                break;
            }
            default:
                // Unknown variants return null, not Unit.
                return null;
        }
        return Unit.INSTANCE;
    }
}
