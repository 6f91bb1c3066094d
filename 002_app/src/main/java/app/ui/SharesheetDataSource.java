/*
 * Accessors for the five typed data blocks of a sharesheet.
 */
package app.ui;

public interface SharesheetDataSource extends DataModel {

    ComposerInfo getPrimaryData();

    ShareSecondaryData getSecondaryData();

    AssetLink getTertiaryData();

    VideoMeta getMediaData();

    TitleBlock getRecipientData();
}
