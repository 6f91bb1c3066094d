/*
 * Maps an integer file-type code to a file icon drawable resource id through a single switch, with
 * a shared stateless instance.
 */
package app.ui;

import com.dalnera.barcelona.R;

public final class FileTypeIconMapper {

    /**
     * Shared instance.
     */
    public static final FileTypeIconMapper INSTANCE = new FileTypeIconMapper(0);

    public FileTypeIconMapper() {}

    /**
     * Maps a file type integer to a corresponding drawable resource.
     *
     * @param fileType The integer code for the file type.
     * @return The Integer ID of the Android drawable resource for the given file type.
     */
    public final Integer mapFileTypeToDrawable(Integer fileType) {
        // A null fileType throws a NullPointerException when it is unboxed here. Codes 0 to 14
        // each have their own icon. Every other value, negative or above 14, falls to the default
        // open-folder icon, so 15 and -1 both return it.
        switch (fileType.intValue()) {
            case 0:
                return Integer.valueOf(R.drawable.hatch_file_types_zip_40);
            case 1:
                return Integer.valueOf(R.drawable.hatch_file_types_audio_40);
            case 2:
                return Integer.valueOf(R.drawable.hatch_file_types_code_40);
            case 3:
                return Integer.valueOf(R.drawable.hatch_file_types_document_40);
            case 4:
                return Integer.valueOf(R.drawable.hatch_file_types_html_40);
            case 5:
                return Integer.valueOf(R.drawable.hatch_file_types_imagefallback_40);
            case 6:
                return Integer.valueOf(R.drawable.hatch_file_types_markdown_40);
            case 7:
                return Integer.valueOf(R.drawable.hatch_file_types_pdf_40);
            case 8:
                return Integer.valueOf(R.drawable.hatch_file_types_powerpoint_40);
            case 9:
                return Integer.valueOf(R.drawable.hatch_file_types_googleslides_40);
            case 10:
                return Integer.valueOf(R.drawable.hatch_file_types_excelspreadsheet_40);
            // Code 11 has its own unknown-type icon, which is separate from the default branch
            // that catches codes outside the list.
            case 11:
                return Integer.valueOf(R.drawable.hatch_file_types_unknown_40);
            case 12:
                return Integer.valueOf(R.drawable.hatch_file_types_videofallback_40);
            case 13:
                return Integer.valueOf(R.drawable.hatch_file_types_worddocument_40);
            case 14:
                return Integer.valueOf(R.drawable.hatch_file_types_folder_40);
            default:
                return Integer.valueOf(R.drawable.hatch_file_types_folderopen_40);
        }
    }

    /**
     * The int argument is not used; both constructors leave the object without state.
     */
    public FileTypeIconMapper(int variant) {}
}
