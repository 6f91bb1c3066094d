/*
 * Prepares a local or content file for upload from a cursor of arguments, then starts the upload
 * in the background. uploadGarvoriaFile reads the path, type, namespace, callbacks and config, and
 * builds a GarvoriaUploadRequest. It then resolves the URI into an UploadFile, used in place when
 * it lies inside the app cache or files directory and copied into a temporary cache file
 * otherwise. The file must pass a SecureFileBuilder MIME check before a namespace config is chosen
 * and UploadLambdas is launched on the request scope. Preparation failures go to the error
 * callback, and every path that does not throw returns null.
 */
package app.ui

import android.content.Context
import android.net.Uri
import android.util.Log
import android.webkit.MimeTypeMap
import com.dalnera.common.coroutines.dispatchers.IgApplicationScope
import com.dalnera.common.session.UserSession
import java.io.File
import java.util.Collections

object GarvoriaFileUploader {
    @JvmStatic
    public final fun uploadGarvoriaFile(p: GarvoriaEnvironment, qu: ArrayCursor): Object? {
        // Extract upload parameters from the input array
        val filePath: String = qu.values[qu.offset] as String
        // Only the four listed types pass. Any other value throws before a callback runs, so the
        // caller gets the exception instead of onError.
        val fileType: String = qu.values[qu.offset + 1] as String
        when (fileType) {
            "file", "audio", "image", "video" -> {}
            else -> throw AtomicFactory.newIllegalArgumentException("Error. Unknown file type: ", fileType)
        }
        val namespace: String = qu.getThird() as String
        // Arguments sit at fixed positions after qu.offset. A value of the wrong type fails its
        // cast, and that exception is not routed to onError.
        val onSuccessCallback: GarvoriaCallback = qu.values[qu.offset + 3] as GarvoriaCallback
        val onErrorCallback: GarvoriaCallback = qu.values[qu.offset + 4] as GarvoriaCallback
        val config: GarvoriaConfig = qu.values[qu.offset + 5] as GarvoriaConfig
        val configCallback = config.getCallback(38)
        val defaultCallback = config.getDefaultCallback()

        // Validate file path is not empty
        if (filePath.isEmpty()) {
            // An empty path is reported through onError and returns before any session, dispatcher
            // or file work is done.
            GarvoriaActions.reportError(p, onErrorCallback, "Uri path is empty string")
            return null
        }

        // Get user session and executor
        val userSession: UserSession = GarvoriaActions.getSession(p) as UserSession
        val executor = ExecutorProvider.get()

        // Build upload configuration
        val configBuilder = UserSessionParams(userSession)

        val sessionHolder = SessionHolder(configBuilder)
        // Wraps the provided executor into a coroutine context with a fresh JobHandle, then takes
        // the TaskDispatcher out of it by DispatcherKey.
        val executorDispatcher = ExecutorDispatcher(executor, 1515051608, 3, true)
        val dispatcherScope = DispatcherScope(executorDispatcher, 1515051608, 3)
        val combinedContext = dispatcherScope.context.plus(JobHandle(null))
        val dispatcher = DispatcherScope(combinedContext).get(DispatcherKey.INSTANCE) as TaskDispatcher
        val applicationScope = IgApplicationScope.get()
        val headers: Map<String, String> = mapOf("X-Auth-Type" to "instagram")

        // Both catch blocks below read onError back from the request, and the headers are later
        // copied from it into the UploadJob.
        val request = GarvoriaUploadRequest()
        request.sessionHolder = sessionHolder
        request.dispatcher = dispatcher
        request.scope = applicationScope
        request.onSuccess = onSuccessCallback
        request.onError = onErrorCallback
        request.configCallback = configCallback
        request.defaultCallback = defaultCallback
        request.headers = headers

        // Any Exception thrown while preparing the file, including a failed cast of a null host
        // context, lands in one of the two catch blocks below.
        val uploadFile: UploadFile = try {
            val context = p.host?.context as Context

            // Parse the file URI
            var uri: Uri = UriParser.parse(filePath)
            // A string with no scheme, such as a bare path, is rebuilt from its path by pathToUri.
            // A null path throws and ends in the generic error branch.
            if (uri.scheme == null) {
                val path: String = uri.path ?: throw ErrorFactory.newException()
                uri = AtomicFactory.pathToUri(path)
            }
            val resolved: Uri = UriResolver.resolve(uri)
            val contentResolver = context.contentResolver

            // Determine file type
            val finalFilePath: String? = resolved.path
            // Content URIs ask the ContentResolver for their type, and other schemes guess it from
            // the URL extension. This value only chooses the extension of a temporary copy.
            val mimeType: String? = when (resolved.scheme) {
                "content" -> contentResolver.getType(resolved)
                else -> {
                    val ext = MimeTypeMap.getFileExtensionFromUrl(resolved.toString())
                    AtomicFactory.getMimeType(ext)
                }
            }

            // Create file to upload: files in the cache or files directory are used in place, others are copied
            val fileToUpload: UploadFile =
                if (resolved.scheme == "file" && finalFilePath != null &&
                    isWithinDirectory(finalFilePath, context.cacheDir)
                ) {
                    // Files already in the cache directory skip the extension lookup, so they are
                    // accepted even when their MIME type is unknown.
                    UploadFile().apply {
                        file = ContextUtils.newFile(finalFilePath)
                        isTemporary = false
                    }
                } else {
                    // Every other source needs an extension for its MIME type. A null or unmapped
                    // type throws UploadException, which is reported to onError.
                    val extension = MimeTypeMap.getSingleton()
                        .getExtensionFromMimeType(mimeType)
                        ?: throw UploadException(StringResources.get(1075))

                    if (resolved.scheme == "file" && finalFilePath != null &&
                        isWithinDirectory(finalFilePath, context.filesDir)
                    ) {
                        UploadFile().apply {
                            file = ContextUtils.newFile(finalFilePath)
                            isTemporary = false
                        }
                    } else {
                        // createTempFile puts a generated part between prefix and suffix, for
                        // example garvoria_file_upload123.png for image/png. The MIME lookup by
                        // file name at the end therefore sees the same extension.
                        val tempFile: File = File.createTempFile(
                            "garvoria_file_upload",
                            ".$extension",
                            context.cacheDir,
                        ) ?: throw UploadException(StringResources.get(1075))

                        // Copy file to temporary location, deleting it if the copy fails
                        try {
                            // use closes both streams even when copying fails. The catch then
                            // deletes the partial copy and rethrows, so the outer handlers still
                            // report the error.
                            val input = contentResolver.openInputStream(resolved)
                                ?: throw ContextUtils.createException("Unable to open upload source")
                            input.use {
                                ContextUtils.newFileOutputStream(tempFile).use { output ->
                                    StreamCopier.copy(input, output)
                                }
                            }
                            UploadFile().apply {
                                file = tempFile
                                isTemporary = true
                            }
                        } catch (exception: Exception) {
                            tempFile.delete()
                            throw exception
                        }
                    }
                }

            // Validate file
            val preparedFile = fileToUpload.file
            // Checks that the prepared file exists on disk. This also catches a path that named a
            // missing file.
            if (preparedFile == null || !preparedFile.exists()) {
                throw UploadException(StringResources.get(1075))
            }
            val secureFileBuilder = SecureFileBuilder()
            secureFileBuilder.setPath(FileHelpers.pathOf(preparedFile))
            secureFileBuilder.allowMimeTypes(
                context,
                "audio/",
                "image/",
                "video/",
                "image/bmp",
                "image/gif",
                "image/heic",
                "image/png",
                "image/tiff",
                "image/webp",
                "image/jpeg",
                "video/mp4",
                StringConstants.get(10),
                "application/x-tar",
            )
            try {
                secureFileBuilder.build()
            } catch (exception: SecurityException) {
                // A SecurityException from build calls cleanup on the prepared file and turns into
                // an UploadException, so onError is invoked through the branch below.
                Log.e("SecureFileBuilder", "Unable to build SecureFile", exception)
                fileToUpload.cleanup()
                throw UploadException("upload denied")
            }
            fileToUpload
        } catch (exception: UploadException) {
            // The reason is wrapped as a one-element list in an ArrayCursor, which is what the
            // callback receives.
            val errorList = Collections.singletonList(exception.reason)
            GarvoriaCallbacks.invoke(p, ArrayCursor(errorList), request.onError)
            return null
        } catch (exception: Exception) {
            // Unexpected failures are logged with their message, but onError always gets the same
            // fixed text.
            ErrorLogger.log(
                GarvoriaUploadRequest::class.java,
                "Unable to prepare upload: ${exception.message}",
            )
            val errorMessage = "Unable to start upload"
            val errorList: List<String> = Collections.singletonList(errorMessage)
            GarvoriaCallbacks.invoke(p, ArrayCursor(errorList), request.onError)
            return null
        }

        // Find the configured namespace, falling back to a dynamic or the default one
        val target: File = uploadFile.file!!
        val namespaceEntry: UploadNamespace? = UploadNamespace.ALL.firstOrNull { namespace == it.name }
        val uploadConfig: UploadConfig
        // A name found in UploadNamespace.ALL uses that entry. An unknown name that
        // TextHelpers.isEmpty does not call empty gets a dynamic config carrying that name. An
        // empty name that matches nothing falls back to DEFAULT.
        if (namespaceEntry == null && !TextHelpers.isEmpty(namespace)) {
            ErrorLogger.warn(
                "BKFileUploader",
                "Namespace %s isn't in Config.Namespace, uploading to it as a dynamic namespace",
                namespace,
            )
            // The dynamic config is filled field by field with fresh extras, a state and its
            // observer, and one TransferOptions shared by the config and its TransferPolicy.
            uploadConfig = UploadConfig(0)
            uploadConfig.namespace = UploadNamespace.DYNAMIC
            uploadConfig.extras = ExtrasFactory.create()
            val uploadState = UploadState()
            uploadConfig.state = uploadState
            uploadConfig.stateObserver = UploadStateObserver(uploadState)
            val transferOptions = TransferOptions(0, false)
            uploadConfig.transferOptions = transferOptions
            val transferPolicy = TransferPolicy()
            transferPolicy.options = transferOptions
            uploadConfig.transferPolicy = transferPolicy
            uploadConfig.isDynamic = true
            uploadConfig.isEnabled = true
            uploadConfig.namespaceName = namespace
        } else {
            uploadConfig = UploadConfig(namespaceEntry ?: UploadNamespace.DEFAULT)
        }

        val uploadJob = UploadJob(uploadConfig)
        // Copies each header set on the request into the job's header map.
        request.headers?.let { requestHeaders ->
            for ((key, value) in requestHeaders) {
                uploadJob.headers.put(key, value)
            }
        }

        // Determine MIME type (use default if null)
        val fileMimeType = target.let { file ->
            val ext = MimeTypeMap.getFileExtensionFromUrl(file.name)
            // The type here comes from the final file name, not from the mimeType found earlier. A
            // name with no known extension uploads as application/octet-stream.
            AtomicFactory.getMimeType(ext) ?: "application/octet-stream"
        }
        val uploadSource = UploadSource(target, fileMimeType)

        // Start the upload on the request's scope
        CoroutineHelpers.launch(
            UploadLambdas(p, uploadJob, uploadSource, request, uploadFile, null, 4),
            request.scope,
        )

        // The upload continues in the launched coroutine, and this call returns null regardless of
        // how the upload later ends.
        return null
    }

    private fun isWithinDirectory(path: String, directory: File): Boolean {
        // Canonical paths resolve '..' and symbolic links before the comparison. Appending the
        // separator rejects look-alike siblings: with base /data/cache, /data/cache/a and
        // /data/cache itself count as inside, while /data/cache2/a does not.
        val canonicalPath = File(path).canonicalPath
        val basePath = directory.canonicalPath
        return canonicalPath == basePath || canonicalPath.startsWith(basePath + File.separator)
    }
}
