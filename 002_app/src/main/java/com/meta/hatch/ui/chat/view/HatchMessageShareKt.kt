/*
 * Decides which attachment of a chat message can be shared, and builds the Compose share action
 * and the system share chooser for it. findShareableAttachment gathers candidates from uploaded
 * attachments and from visible widget presentations, which come from getWidgetPresentations and
 * collectGalleryFiles. It then filters them with isShareable. rememberShareAction keys an
 * AttachmentShareViewModel per message and URI, while loadShareBitmap fetches a media-store file
 * and decodes it downsampled. shareFileWithChooser wraps a FileProvider URI in a send intent and
 * launches the chooser.
 */
package com.meta.hatch.ui.chat.view

import X._0005
import X._0063
import X._00D5
import X._0C37
import X._0C4G
import X._0C97
import X.AttachmentShareViewModel
import X.HatchMessage
import X.HatchMessageRole
import X.LocalAttachmentCache
import X.LocalShareBlocklist
import X.ShareAction
import X.ShareProgressDialog
import X.ShareViewModelFactory
import X.isRenderableWidgetType
import X.isVideo
import X.isWidgetHidden
import X.shareableImageExtensions

import android.content.ClipData
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.FileProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel

import com.meta.hatch.model.HatchAttachmentFile
import com.meta.hatch.model.HatchMediaLayout
import com.meta.hatch.model.HatchPresentationData
import com.meta.hatch.model.ImageGalleryPresentationData
import com.meta.hatch.model.VideoPresentationData

import java.io.File
import java.util.concurrent.CancellationException

import kotlinx.coroutines.withContext

fun findShareableAttachment(message: HatchMessage, isStreaming: Boolean): HatchAttachmentFile? {
    val isFinishedAgentMessage = message.role == HatchMessageRole.AGENT && !isStreaming
    // Only agent messages that have finished streaming and carry no text qualify. A user message,
    // a streaming message, or one with any text yields null.
    if (!isFinishedAgentMessage || message.text.isNotEmpty()) {
        return null
    }
    val fannedStack = getWidgetPresentations(message)
        .filterIsInstance<VideoPresentationData>()
        .firstOrNull { it.layout == HatchMediaLayout.FannedStack }
    val candidates = buildList<HatchAttachmentFile> {
        for (attachment in message.attachments ?: emptyList()) {
            if (attachment.uploadError == null) {
                // Attachments that failed to upload, or that have no local or remote URI, are
                // skipped. The local URI wins when both exist.
                val uri = attachment.localUri ?: attachment.remoteUri ?: continue
                add(
                    HatchAttachmentFile(
                        null, null, null,
                        uri, attachment.mimeType, attachment.fileName,
                        null, emptyList(), false
                    )
                )
            }
        }
        addAll(collectGalleryFiles(message))
    }
    // Without a fanned-stack video widget, a single candidate is taken from the list and checked
    // for shareability.
    if (fannedStack == null) {
        val file = _0C37.A0y(candidates) as HatchAttachmentFile?
        return if (file != null && isShareable(file)) file else null
    }
    // With a fanned stack, the cover is taken from its files. If that file or its URI is missing,
    // nothing is shared.
    val coverUri = (_0C37.A0u(fannedStack.files) as HatchAttachmentFile?)?.uri ?: return null
    // Pick the video attachment whose uri matches the stack's cover
    val match = candidates.firstOrNull { isVideo(it) && coverUri == it.uri }
    return if (match != null && isShareable(match)) match else null
}

@Composable
fun rememberShareAction(
    file: HatchAttachmentFile,
    messageId: String,
    isAgent: Boolean = false,
): ShareAction? {
    val shareBlocklist = LocalShareBlocklist.current
    // Pending files and URIs on the share blocklist get no action, so no view model is created for
    // them.
    if (file.isPending || (shareBlocklist != null && shareBlocklist.isBlocked(file.uri))) {
        return null
    }
    val context = LocalContext.current
    val chatViewModel = LocalHatchChatViewModel.current
    val attachmentCache = LocalAttachmentCache.current
    // The view model key combines message ID and file URI, so the same file in two messages gets
    // separate share state.
    val key = "$messageId:${file.uri}"
    val factory = remember(chatViewModel, shareBlocklist, attachmentCache, file) {
        ShareViewModelFactory(1, context, attachmentCache, file, chatViewModel, shareBlocklist)
    }
    val viewModel = viewModel<AttachmentShareViewModel>(key = key, factory = factory)
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()
    // The progress dialog is shown only for non-agent callers. For agents, shareExternally is also
    // left null below.
    if (!isAgent) {
        ShareProgressDialog(
            file,
            uiState.value,
            viewModel::cancel,
            viewModel::retry,
            viewModel::dismiss,
            viewModel::onOptionSelected,
        )
    }
    // Keying on messageRes shows each new message once. A repeated identical value does not
    // re-fire the effect.
    LaunchedEffect(uiState.value.messageRes) {
        uiState.value.messageRes?.let { chatViewModel.showMessage(it) }
    }
    return remember(viewModel, context, isAgent) {
        ShareAction(
            onShare = { viewModel.share() },
            onShareExternally = if (!isAgent) {
                { viewModel.shareExternally(context) }
            } else {
                null
            },
        )
    }
}

suspend fun loadShareBitmap(
    context: Context,
    viewModel: HatchChatViewModel,
    storeRefId: String,
): Bitmap? {
    return try {
        val client = viewModel.chatClient
        val store = viewModel.mediaStore
        // Only the fetch runs on the client's IO dispatcher. Both decodes below run on the
        // caller's dispatcher.
        val file: File = withContext(client.dispatchers.io()) {
            store.fetchFile(context, client, storeRefId)
        }
        val bounds = BitmapFactory.Options()
        bounds.inJustDecodeBounds = true
        BitmapFactory.decodeFile(file.absolutePath, bounds)
        val options = BitmapFactory.Options()
        options.inSampleSize = 1
        // Halve the decoded size until both sides fit within 2400 px
        while (bounds.outWidth / options.inSampleSize > 2400 || bounds.outHeight / options.inSampleSize > 2400) {
            options.inSampleSize *= 2
        }
        BitmapFactory.decodeFile(file.absolutePath, options)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        null
    }
}

fun collectGalleryFiles(message: HatchMessage): List<HatchAttachmentFile> {
    return buildList {
        for (data in getWidgetPresentations(message)) {
            when (data) {
                is ImageGalleryPresentationData -> addAll(data.files)
                is VideoPresentationData -> addAll(data.files.map { it.copy(mimeType = it.mimeType ?: "video/*") })
                else -> {}
            }
        }
    }
}

fun getWidgetPresentations(message: HatchMessage): List<HatchPresentationData> {
    val result = ArrayList<HatchPresentationData>()
    for (presentation in message.widgets ?: emptyList()) {
        val data = presentation.data
        // A presentation is kept only when its widget type is renderable, it is not hidden, and it
        // carries data.
        if (isRenderableWidgetType(presentation.widgetType) && !isWidgetHidden(presentation) && data != null) {
            result.add(data)
        }
    }
    return result
}

fun shareFileWithChooser(context: Context, file: File, mimeType: String, excludeOwnActivities: Boolean) {
    val grantFlags = if (_0005.A1Y(context, file)) Intent.FLAG_GRANT_READ_URI_PERMISSION else 0
    context.packageName
    val contentUri = FileProvider.A00(context, file, _0063.A00(79))
    val shareIntent = Intent(_0063.A00(5))
        .setType(if (mimeType == "application/octet-stream") "*/*" else mimeType)
        .putExtra(_0063.A00(2), contentUri)
        .addFlags(grantFlags)
    // The content URI is also set as clip data, alongside the stream extra.
    shareIntent.clipData = ClipData.newRawUri("", contentUri)
    val wrappedIntent = Intent.createChooser(shareIntent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    if (excludeOwnActivities) {
        // This collects this app's own activities that would handle the same intent, so the
        // chooser can be given them as the array extra.
        val ownComponents: Array<ComponentName> = context.packageManager
            .queryIntentActivities(Intent(shareIntent).setPackage(context.packageName), 0)
            .map { ComponentName(it.activityInfo.packageName, it.activityInfo.name) }
            .toTypedArray()
        wrappedIntent.putExtra(_0063.A00(68), ownComponents)
    }
    // check throws IllegalStateException when the start call reports failure.
    check(_00D5.A0M().A04(context, wrappedIntent))
}

fun isShareable(file: HatchAttachmentFile): Boolean {
    val uri = file.uri
    val ext = _0C4G.A0S(_0C97.A0r(uri, uri))
    // A file counts as an image by its MIME prefix or by its extension alone. Either that or being
    // a video is required.
    val isImage = file.mimeType?.startsWith("image/") == true || shareableImageExtensions.contains(ext)
    // Only uris that still have to be fetched from the media store qualify
    val isStoreReference = !uri.startsWith("content://") && !uri.startsWith("file://") &&
            !uri.startsWith("https://")
    return (isImage || isVideo(file)) && isStoreReference
}
