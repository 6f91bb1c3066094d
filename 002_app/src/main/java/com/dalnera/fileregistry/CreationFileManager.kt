/*
 * Manages a per-session cache directory of folders holding created files: it creates files whose
 * names may carry a TTL, copies content from external URIs into them, and deletes folders whose
 * lifetime has lapsed. A handler looked up by the session's source key supplies the ids of folders
 * that must survive, including the one in use now. cleanUpStaleFiles walks each folder under
 * getBaseDir and derives a TTL from the folder's files and a mobile config default. It skips
 * protected or unexpired folders, keeps recent c2pa JSON files with their .bak/.new siblings,
 * deletes the rest, logs what went away and then tries to remove the folder. getInstance hands out
 * one instance per session.
 */
package com.dalnera.fileregistry

import support.StringTable
import support.IdGenerator
import support.CreationFileHandler
import support.CreationFileGate
import support.Logger
import support.FileLocation
import support.MobileConfigProvider
import support.FileDeleter
import support.CacheDirProvider
import support.MapFactory2
import support.UriFileCopier
import support.CleanUpEventLogger

import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext
import com.dalnera.common.session.UserSession

import java.io.File
import java.io.IOException
import java.util.concurrent.atomic.AtomicBoolean

class CreationFileManager(private val session: UserSession) {
    val isCleaning = AtomicBoolean(false)
    private val eventLoggerLazy: Lazy<CleanUpEventLogger> =
        lazy { CleanUpEventLogger(session) }

    /**
     * Every path this class creates or scans resolves under this directory, scoped to the session;
     * the shared provider is created if none exists yet.
     */
    fun getBaseDir(): File =
        (CacheDirProvider.instance ?: CacheDirProvider.create())
            .get(FileLocation.CreationFileManager, session)
    private val handlersByKey: Map<String, CreationFileHandler>
    /**
     * Computed once per instance on first use; it selects the handler in handlersByKey for both
     * protection lookups and getCurrentSourceId.
     */
    private val sourceKeyLazy: Lazy<String> =
        lazy { CreationFileGate.getSourceKey(session) }

    init {
      handlersByKey = MapFactory2.create(16385)
    }

    suspend fun cleanUpStaleFiles(protectedFileIds: Set<String>) {
      // Works on a copy, so the caller's set is left unchanged while current and handler-protected
      // ids are added.
      val protectedFileIds = protectedFileIds.toMutableSet()
      getCurrentSourceId()?.let { protectedFileIds.add(it) }
      val sourceKey = sourceKeyLazy.value
      // The handler's protected ids count only for the "barcelona_creation" key or a fully enabled
      // gate, while the current source id is protected in every case.
      val useBarcelonaHandlers =
          sourceKey == "barcelona_creation" || CreationFileGate.isFullyEnabled(session)
      if (useBarcelonaHandlers) {
        protectedFileIds.addAll(
            handlersByKey[sourceKey]?.getProtectedFileIds(session) ?: emptySet())
      }

      val mobileConfig = MobileConfigProvider.get(session, false) as MobileConfigUnsafeContext
      // Default folder TTL, used whenever no usable per-file TTL applies.
      val defaultTtlSec = mobileConfig.Bpe(36599211625615340L)
      val shouldRespectFileTtl =
          mobileConfig.Arc(36317736649631023L) ||
              CreationFileGate.isMockKey1Enabled(session)

      // Failures while scanning and deleting are swallowed
      runCatching {
        val baseDir = getBaseDir()
        if (!baseDir.exists()) {
          return
        }

        val currentTimeMs = System.currentTimeMillis()
        val files = baseDir.listFiles() ?: return
        for (folder in files) {
          val folderName = folder.name
          val folderBirthTimeMs = folder.lastModified()
          val files = folder.listFiles()
          val ttlSec =
              if (!files.isNullOrEmpty()) {
                // The largest TTL parsed from any file name wins, e.g. files with 300 and 900 give
                // 900, capped by the default when per-file TTLs are respected; files without a TTL
                // parse as 0.
                val fileTtlSec = files.maxOf { getTtl(it) }
                if (fileTtlSec > 0L && shouldRespectFileTtl) {
                  minOf(fileTtlSec, defaultTtlSec)
                } else {
                  defaultTtlSec
                }
              } else {
                defaultTtlSec
              }
          // Example: folder modified at 1_000_000 ms with a TTL of 600 expires at 1_600_000, so at
          // 1_700_000 the remainder is -100_000 and the folder is eligible.
          val remainingTtlMs =
              if (folderBirthTimeMs != 0L) {
                (folderBirthTimeMs + ttlSec * 1000) - currentTimeMs
              } else {
                ttlSec
              }
          // Protection is checked before expiry, and a folder whose listing is null is never
          // touched.
          if (protectedFileIds.contains(folderName)) { // skip protected IDs
          } else if (remainingTtlMs > 0) { // skip folders with remaining TTL
          } else if (files != null) {
            // Keep c2pa files that are newer than 30 days or whose timestamp cannot be read
            // (can happen when the file is being written atm), together with their .bak/.new siblings.
            // Everything else may be cleaned up.
            val recentC2paFiles = files.filter { file ->
              if (C2PA_FILE_PATTERN.matches(file.name)) {
                // A failed or zero timestamp counts as recent, so a file still being written is
                // not removed.
                val timestamp = runCatching { file.lastModified() }.getOrDefault(0L)
                timestamp == 0L || (currentTimeMs - timestamp <= 30L * 24 * 60 * 60 * 1000)
              } else {
                false
              }
            }
            // Stripping .bak/.new means a recent sibling keeps the whole group: a recent .json.bak
            // also keeps its old .json.
            val keptC2paNames: Set<String> = recentC2paFiles
                .map { it.name.removeSuffix(".bak").removeSuffix(".new") }
                .toSet()
            val filesToCleanup = files.filterNot { file ->
              C2PA_FILE_PATTERN.matches(file.name) &&
                  keptC2paNames.contains(file.name.removeSuffix(".bak").removeSuffix(".new"))
            }
            // Skip the folder if all of its files are kept.
            if (files.isNotEmpty() && filesToCleanup.isEmpty()) {
              // A non-empty folder whose files are all kept is left intact; an empty listing falls
              // through and the folder itself is removed.
              continue
            }
            // Protected ids are fetched again just before deleting, so ids that became protected
            // during the scan are honoured.
            if (useBarcelonaHandlers) {
              protectedFileIds.addAll(
                  handlersByKey[sourceKeyLazy.value]?.getProtectedFileIds(session) ?: emptySet())
            }
            if (getCurrentSourceId() != folderName && !protectedFileIds.contains(folderName)) {
              val deletedFiles = buildMap {
                for (cacheFile in filesToCleanup) {
                  // Checked again for each file, so a folder that becomes current or protected
                  // mid-loop stops being emptied.
                  if (getCurrentSourceId() == folderName ||
                      protectedFileIds.contains(folderName)) {
                    break
                  }
                  // Size is read before deletion, because afterwards length() no longer reports
                  // it.
                  val size = cacheFile.length().toString()
                  runCatching { FileDeleter.delete(cacheFile) }
                  // Only files that are really gone are recorded, so the logged map excludes
                  // failed deletions.
                  if (!cacheFile.exists()) {
                    put(cacheFile.name, size)
                  }
                }
              }

              if (deletedFiles.isNotEmpty()) {
                eventLoggerLazy.value.logCleanUp(
                    folderName,
                    "CLEAN_UP_STALE_FILES",
                    deletedFiles,
                    protectedFileIds,
                    folderBirthTimeMs,
                    remainingTtlMs,
                    ttlSec)
              }

              // Delete cache folder if not protected
              if (getCurrentSourceId() != folderName &&
                  !protectedFileIds.contains(folderName)) {
                // File.delete removes only an empty directory, so a folder that still holds kept
                // or undeletable files stays.
                runCatching { folder.delete() }
              }
            }
          }
        }
      }
    }

    /**
     * Null when there is no handler for the source key or it reports no current id.
     */
    private fun getCurrentSourceId(): String? =
        handlersByKey[sourceKeyLazy.value]?.getProtectedFileId(session)

    fun getUniqueId(): String {
        val nanoTime = System.nanoTime().toString() // Get the current time in nanoseconds
        // Prefers the current source id so new files land in the active folder; otherwise the
        // nanosecond clock serves as the id.
        return getCurrentSourceId() ?: nanoTime
    }

    fun copyFromExternalUri(
        context: Context,
        uri: Uri,
        prefix: String,
        folderName: String,
        ttlMs: Long
    ): File {
      var destinationFile: File? = null
      try {
        // Determine MIME type and file extension
        val contentResolver = context.contentResolver
        val mimeType = contentResolver.getType(uri)
        // An unknown MIME type yields no extension and aborts before any file is created.
        val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType) ?: throw SecurityException("Unsupported file type: $mimeType")
        // Generate a unique filename and create the file
        destinationFile = createFile(folderName, prefix, extension, ttlMs)
        // Stream the data from the content provider into our file
        UriFileCopier().apply {
          destFile = destinationFile
          copyTo(context, uri, null, null)
          close()
        }
        // The file is returned only after the copier has written and closed it.
        return destinationFile
      } catch (e: IOException) {
        // Clean up the created file if the copy failed
        runCatching { destinationFile?.delete() }
        // A partly written file is removed, and both IO and state failures reach the caller as
        // SecurityException.
        throw SecurityException("Failed to copy file from external app", e)
      } catch (e: IllegalStateException) {
        // Clean up the created file if the copy failed
        runCatching { destinationFile?.delete() }
        throw SecurityException("Failed to copy file from external app", e)
      }
    }

    fun createFile(folderName: String, prefix: String, extension: String, ttlMs: Long): File {
        // Normalises the extension, so "jpg" and ".jpg" both become ".jpg".
        val initialExtension =
            extension.takeIf { it.startsWith(".") } ?: ".${extension}"
        val baseDir = getBaseDir()
        val folder = File(baseDir, folderName)
        folder.mkdirs()
        val stem = "${prefix}_${IdGenerator.uniqueId}"
        // Example: prefix "img" with ttlMs 3600 gives "img_<id>_ttl_3600_.jpg"; the trailing
        // underscore ends the number for getTtl.
        val stemWithTtl = if (ttlMs > 0) "${stem}_ttl_${ttlMs}_" else stem
        val uniqueFileName = "${stemWithTtl}${initialExtension}"
        val newFile = File(folder, uniqueFileName)
        // The folder comes from mkdirs above; an existing file of the same name is reused.
        newFile.createNewFile()
        newFile.canonicalPath
        return newFile
    }

    companion object {
      // Matches `threads_c2pa_<fileId>.json`, `threads_c2pa_<fileId>.json.bak`, and `threads_c2pa_<fileId>.json.new` files.
      @JvmField
      val C2PA_FILE_PATTERN = Regex("threads_c2pa_[A-Za-z0-9_-]+[.]json([.](bak|new))?")

      @JvmStatic
      fun extractFolderName(path: String): String? = runCatching {
            path.indexOf("creation_file_manager").takeIf { it >= 0 }?.let { start ->
              // path is: .../creation_file_manager/user/folderName/...
              // skip past "creation_file_manager/"
              val afterManager = start + "creation_file_manager".length
              // Example: ".../creation_file_manager/u1/folderA/x.jpg" skips the slash after the
              // marker, finds the slash after "u1", then the one after "folderA", and returns
              // "folderA".
              val secondSlash = path.indexOf('/', afterManager + 1)
              if (secondSlash < 0) return@let null
              val thirdSlash = path.indexOf('/', secondSlash + 1)
              // Paths with fewer than two slashes after the marker give null.
              if (thirdSlash < 0 || thirdSlash <= secondSlash) return@let null
              path.substring(secondSlash + 1, thirdSlash)
            }
          }
          .getOrNull()

      @JvmStatic
      fun getInstance(session: UserSession): CreationFileManager =
          session.getScopedLazy(CreationFileManager::class.java) { CreationFileManager(session) }.value

        @JvmStatic
        fun getTtl(cacheFile: File): Long {
            val result = runCatching {
                val name = cacheFile.name
                val ttlStart = name.indexOf("_ttl_")
                if (ttlStart != -1) {
                    val ttlValueStart = ttlStart + 5 // length of "_ttl_"
                    // Parses the digits between "_ttl_" and the next underscore, e.g.
                    // "img_7_ttl_3600_.jpg" gives 3600.
                    val ttlEnd = name.indexOf("_", ttlValueStart)
                    name.substring(ttlValueStart, ttlEnd).toLong()
                } else {
                    0L
                }
            }
            // A name with "_ttl_" but no closing underscore, or with non-numeric digits, throws;
            // the error is logged and 0 is returned.
            result.exceptionOrNull()?.let {
                Logger.e(
                    StringTable.get(1308),
                    "getTtl failed",
                    it)
            }
            return result.getOrDefault(0L)
        }
    }

}
