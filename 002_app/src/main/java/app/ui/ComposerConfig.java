/*
 * Plain mutable holder for an item list, a context, an enabled flag, attachments, a listener and a
 * title.
 */
package app.ui;

import android.content.Context;

import java.util.List;

public final class ComposerConfig {

    public List items;

    public Context context;

    public boolean enabled;

    public AttachmentList attachments;

    public StickerStyle listener;

    public String title;
}
