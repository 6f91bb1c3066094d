/*
 * Mutable holder of a tag hints binder, three tag indicator binders, a tags layout binder and an
 * edit tags indicator holder.
 */
package app.ui;

public final class MediaState3 {
    public TagHintsBinder config;
    public TagIndicatorBinder tracker;
    public TagIndicatorBinder banner;
    public TagIndicatorBinder footer;
    public TagsLayoutBinder header;
    public EditTagsIndicatorHolder metadata;
}
