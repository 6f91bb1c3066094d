/*
 * Read-only poll view over a JSON object. Each getter looks up its field by name through
 * JsonBackedModel helpers when it is called, so nothing is cached between calls. Nested options
 * and the vote button text come back wrapped in their own model classes, and the two enum fields
 * fall back to an unset-or-unrecognized value.
 */
package app.ui;

import com.google.common.collect.ImmutableList;

import org.json.JSONObject;

public final class PollImpl extends JsonBackedModel implements PollModel {

    public PollImpl(JSONObject jsonObject) {
        super(jsonObject);
    }

    @Override
    public String getTableKeyedString() {
        // The key comes from a shared string table rather than a literal.
        return getStringField(SharedStringTable.lookupString(1039));
    }

    @Override
    public int getEndTimestamp() {
        return JsonBackedModel.getIntField(this, "end_timestamp");
    }

    @Override
    public ImmutableList getOptions() {
        return getModelList("options", PollOptionImpl.class);
    }

    @Override
    public String getPollId() {
        return getStringField("poll_id");
    }

    @Override
    public PollSelectionMode getPollSelectionMode() {
        return (PollSelectionMode) getEnumField("poll_selection_mode", PollSelectionMode.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public PollStatus getPollStatus() {
        return (PollStatus) getEnumField("poll_status", PollStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public String getIdentifier() {
        return JsonBackedModel.getIdString(this);
    }

    @Override
    public int getTotalVoteCount() {
        return JsonBackedModel.getIntField(this, "total_vote_count");
    }

    @Override
    public ImmutableList getViewerVotedOptionIds() {
        return getStringList("viewer_voted_option_ids");
    }

    @Override
    public VoteButtonText getVoteButtonText() {
        JsonBackedModel model = getModelField(VoteButtonTextNode.class, "vote_button_text");
        // Returns null when the field is absent; otherwise the node's JSON is rewrapped as
        // VoteButtonTextImpl.
        return model != null ? new VoteButtonTextImpl(model.jsonObject) : null;
    }

    @Override
    public boolean hasEndTimestamp() {
        // getEndTimestamp yields a plain int, so check this first when absence matters.
        return JsonBackedModel.hasField(this, "end_timestamp");
    }
}
