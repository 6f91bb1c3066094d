/*
 * Manages cached provenance files and a bounded set of recently handled provenance keys. Static
 * helpers resolve cache keys to files inside the cache directory, read them through AtomicFile,
 * delete a file together with its .bak and .new companions, and compare or patch C2PA metadata.
 * syncMediumProvenance connects these for each Medium. Under the medium's lock, it records or
 * forgets the key in recentKeys and posts a notice.
 */
package app.ui;

import android.util.AtomicFile;

import com.dalnera.common.gallery.Medium;
import com.dalnera.common.session.UserSession;
import com.dalnera.unifieddatamodel.video.C2paMetadata;
import com.dalnera.unifieddatamodel.video.ProvenanceMetadata;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function1;

public final class ProvenanceCache {
    public ProvenanceStore store;
    public File cacheDir;
    /**
     * Insertion-ordered, so its first element is the oldest; syncMediumProvenance caps it at 128
     * entries.
     */
    public LinkedHashSet recentKeys;
    public Function1 onEntryAdded;
    public Function1 onEntryRemoved;

    // Takes the manifest id from the fallback when the metadata has none
    public static final C2paMetadata fillMissingManifestId(C2paMetadata metadata, C2paMetadata fallback) {
        // Returns the original instance when its manifestId is non-empty or the fallback is null.
        // Otherwise it builds a copy with every other field unchanged. The fallback's manifestId
        // must be non-null.
        if (metadata.manifestId.length() <= 0 && fallback != null) {
            String title = metadata.title;
            String generator = metadata.generator;
            String format = metadata.format;
            boolean verified = metadata.verified;
            boolean composited = metadata.composited;
            boolean captured = metadata.captured;
            boolean validated = metadata.validated;
            boolean signed = metadata.signed;
            boolean edited = metadata.edited;
            boolean generated = metadata.generated;
            boolean trusted = metadata.trusted;
            String issuer = metadata.issuer;
            String signature = metadata.signature;
            String issuedAt = metadata.issuedAt;
            String manifestId = fallback.manifestId;
            Preconditions.checkNotNull(manifestId);
            return new C2paMetadata(title, generator, format, manifestId, issuer, signature, issuedAt, verified, composited, captured, validated, signed, edited, generated, trusted);
        }
        return metadata;
    }

    /**
     * Removes the parent-name/file-name key, such as abc/x, from recentKeys. It then deletes the
     * file and its .bak and .new siblings. Failures other than CancellationException are ignored
     * so the remaining deletions still run, while cancellation propagates.
     */
    public static final void access$deleteFileAndSiblings(ProvenanceCache provenanceCache, File file) {
        AbstractCollection keys = provenanceCache.recentKeys;
        File parentFile = file.getParentFile();
        keys.remove(StringUtils2.A0c(parentFile != null ? parentFile.getName() : null, "/", file.getName()));
        for (File file2 : Arrays.asList(file, BundleUtils2.newFileFromPath(StringUtils2.A0Q(file.getPath(), ".bak")), BundleUtils2.newFileFromPath(StringUtils2.A0Q(file.getPath(), ".new")))) {
            try {
                file2.delete();
            } catch (CancellationException e) {
                throw e;
            } catch (Exception unused) {
            }
        }
    }

    /**
     * The key must match KeyPattern, and its picked group names the folder the file must sit in.
     * Canonical forms resolve .. segments and links, so the check compares real locations. For
     * example, a key that resolves to cacheDir/other/x when the group is abc returns null. Errors
     * are rethrown unchecked.
     */
    public static final File access$resolveFile(ProvenanceCache provenanceCache, String str) {
        try {
            TemplateCall match = KeyPattern.INSTANCE.match(str);
            String group = match != null ? (String) ComposerUtils.pickValue(match.groups()) : null;
            if (group == null) {
                return null;
            }
            File canonicalDir = provenanceCache.cacheDir.getCanonicalFile();
            File canonicalFile = BundleUtils2.newFile(canonicalDir, str).getCanonicalFile();
            // Only files directly inside the group's folder of the cache directory are accepted
            File parentFile = canonicalFile.getParentFile();
            if (Preconditions.areEqual(parentFile != null ? parentFile.getParentFile() : null, canonicalDir)) {
                File groupDir = canonicalFile.getParentFile();
                if (group.equals(groupDir != null ? groupDir.getName() : null)) {
                    return canonicalFile;
                }
            }
            return null;
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /**
     * Sorts the store's entries in place while holding the store's lock, so the sorted order is
     * visible to others using that lock. Keys are copied in sorted order, and a duplicate keeps
     * its first position.
     */
    public static final Set getStoredKeys(UserSession session) {
        Preconditions.checkNotNull(session);
        ProvenanceStore store = (ProvenanceStore) session.getScoped(ProvenanceStore.class, ProvenanceStoreFactory.INSTANCE);
        LinkedHashSet keys;
        synchronized (store) {
            List entries = store.entries;
            ListUtils.sortWith(entries, new EntryComparator(9));
            keys = BundleUtils2.newLinkedHashSet();
            for (ProvenanceEntry entry : (List<ProvenanceEntry>) entries) {
                keys.add(entry.key);
            }
        }
        return keys;
    }

    public static final void syncMediumProvenance(ProvenanceCache provenanceCache, Medium medium, String key, String path, boolean clear) {
        synchronized (medium) {
            ProvenanceMetadata metadata = medium.getProvenanceMetadata();
            // Acts only when the medium's current provenance key equals key, so a call for a key
            // the medium no longer carries changes nothing.
            if (Preconditions.areEqual(medium.getProvenanceKey(), key)) {
                // For metadata without C2PA content whose key is not yet tracked, a notice is
                // posted for path. With clear false, the key is also recorded, up to the cap, so
                // later calls skip the notice; with clear true it is not recorded.
                if (metadata != null && !access$hasC2paContent(metadata)) {
                    AbstractCollection keys = provenanceCache.recentKeys;
                    if (!keys.contains(key)) {
                        if (!clear) {
                            // Keeps at most 128 recent keys, dropping the oldest
                            if (keys.size() >= 128) {
                                keys.remove(CollectionHelpers.first(keys));
                            }
                            keys.add(key);
                        }
                        ProvenanceNotices.post(path, 0);
                    }
                }
                // Clearing drops the metadata and forgets the key whether or not the notice branch
                // ran.
                if (clear) {
                    medium.setProvenanceMetadata(null);
                    provenanceCache.recentKeys.remove(key);
                }
            }
        }
    }

    /**
     * Returns true if the primary metadata or any list entry has a non-empty manifestId. A null
     * primary id together with an empty list gives false.
     */
    public static final boolean access$hasC2paContent(ProvenanceMetadata metadata) {
        C2paMetadata c2paMetadata = metadata.c2paMetadata;
        if (c2paMetadata != null) {
            String str = c2paMetadata.manifestId;
            if (str != null && str.length() > 0) {
                return true;
            }
        }
        List list = metadata.c2paMetadataList;
        if (!(list instanceof Collection) || !list.isEmpty()) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                if (((C2paMetadata) it.next()).manifestId.length() > 0) {
                    return true;
                }
            }
        }
        return false;
    }

    public static final boolean access$isSameProvenance(ProvenanceMetadata metadata, ProvenanceMetadata metadata2) {
        // source is compared by reference; label and both metadata fields are compared through
        // areEqual.
        if (metadata.source == metadata2.source && Preconditions.areEqual(metadata.label, metadata2.label) && Preconditions.areEqual(metadata.c2paMetadata, metadata2.c2paMetadata) && Preconditions.areEqual(metadata.c2paMetadataList, metadata2.c2paMetadataList)) {
            return true;
        }
        return false;
    }

    /**
     * Decodes with Charsets.DEFAULT through an 8192-character buffer. If reading fails,
     * closeFinally closes the reader alongside the original error; on success the reader is closed
     * explicitly.
     */
    public static final String access$readText(File file) {
        try {
            FileInputStream openRead = new AtomicFile(file).openRead();
            Preconditions.checkNotNullExpr(openRead);
            Charset charset = Charsets.DEFAULT;
            Reader inputStreamReader = new InputStreamReader(openRead, charset);
            if (!(inputStreamReader instanceof BufferedReader)) {
                inputStreamReader = new BufferedReader(inputStreamReader, 8192);
            }
            String text;
            try {
                text = LineReader.readText(inputStreamReader);
            } catch (Throwable th2) {
                try {
                    throw th2;
                } finally {
                    CloseHelper.closeFinally(inputStreamReader, th2);
                }
            }
            inputStreamReader.close();
            return text;
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /**
     * The generic cast is erased, so any Throwable, checked ones included, escapes without being
     * declared. The RuntimeException return type lets callers write throw rethrow(e), though the
     * method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
