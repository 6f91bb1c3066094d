/*
 * Recognises a fixed list of lowercase file extensions and wraps a match in a one-entry map under
 * the key "file_type".
 */
package app.ui;

import java.util.Map;
import java.util.Set;

public abstract class FileTypes {
    /**
     * Entries are lowercase and carry no leading dot, so lookups only succeed for an already
     * extracted extension.
     */
    public static final Set fileExtensions = CollectionUtils.toSet(new String[]{"7z", "aac", "ai", "aiff", "avi", "bash", "bmp", "bz2", "c", "caf", "cc", "cpp", "cs", "css", "csv", "dart", "diff", "doc", "docx", "eml", "epub", "fig", "flac", "gif", "glb", "gltf", "go", "gz", "h", "heic", "heif", "hpp", "htm", "html", "ico", "ics", "ini", "ipynb", "java", "jpeg", "jpg", "js", "json", "jsonl", "jsx", "key", "kt", "kts", "log", "lua", "m", "m4a", "m4v", "md", "markdown", "mjs", "mkv", "mm", "mov", "mp3", "mp4", "numbers", "odp", "ods", "odt", "ogg", "opus", "pages", "patch", "pdf", "php", "pl", "png", "ppt", "pptx", "psd", "py", "r", "rar", "rb", "rs", "rtf", "scala", "sh", "sql", "srt", "stl", "svg", "swift", "tar", "tex", "text", "tgz", "tif", "tiff", "toml", "ts", "tsv", "tsx", "txt", "usdz", "vcf", "vtt", "wasm", "wav", "webm", "webp", "xls", "xlsx", "xml", "xz", "yaml", "yml", "zip", "zsh"});

    // Returns a "file_type" entry for known extensions, otherwise null.
    public static final Map toFileTypeMap(String fileName) {
        if (fileName != null) {
            // The whole argument is lowercased and looked up unchanged: "PDF" gives
            // {file_type=pdf}, but "report.pdf" is not in the set and gives null.
            String lowerCase = ObjectHelpers.toLowerCaseLocale(fileName);
            if (fileExtensions.contains(lowerCase)) {
                return MapFactory.singletonMap("file_type", lowerCase);
            }
        }
        return null;
    }
}
