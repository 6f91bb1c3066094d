/*
 * Summarises a thread from a wrapped JSON object. The title and participants come from keys in the
 * string table, the last message is read as a ThreadResponse and the image as an ImageUriResponse.
 * Author name and subtitle come from the static helpers that ChatStatusResponse also uses.
 */
package app.ui;

import com.google.common.collect.ImmutableList;

import org.json.JSONObject;

public final class ThreadSummaryResponse extends JsonBackedModel implements MediaNode2 {
    public ThreadSummaryResponse(JSONObject jSONObject) {
        Preconditions.requireNonNull(jSONObject);
        super(jSONObject);
    }

    @Override
    public final String getThreadTitle() {
        return getString(StringTable5.getString(233));
    }

    @Override
    public final ImmutableList getParticipants() {
        return getList(StringTable5.getString(24));
    }

    @Override
    public final LinkContainer getLastMessage() {
        // Reading the message entry as a ThreadResponse lets the last message expose getThread.
        return (LinkContainer) getModel(ThreadResponse.class, "message");
    }

    @Override
    public final String getAuthorName() {
        return JsonBackedModel.authorNameOf(this);
    }

    @Override
    public final String getSubtitle() {
        return JsonBackedModel.subtitleOf(this);
    }

    @Override
    public final ImageHolder2 getThreadImage() {
        return (ImageHolder2) getModel(ImageUriResponse.class, "thread_image");
    }
}
