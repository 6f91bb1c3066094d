/*
 * Keeps per-session, in-memory vote state for named items, keyed by a trimmed, lowercased
 * canonical name, with an alias map that routes other names to that key. State lives in four
 * MutableStateFlows: vote entries, aliases, blocked names and a per-name counter. setVote and
 * registerVote write entries and aliases, updateVoters drops an entry with its aliases, and
 * getVote and observeVote resolve names through aliases. applyVote changes an entry before the
 * mutator request and updates it again in a finally block, while mutate wraps it in the mutation
 * runner keyed by name and direction.
 */
package com.dalnera.barcelona.topics.discovery.communityvoting.data

import X.AddVoteRequestBuilder
import X.BooleanRef
import X.CoroutineScopeHolder
import X.CoroutineScopeProvider
import X.CoroutineSingleRunner
import X.IntConstants
import X.RunnerPolicy
import X.SingleRunnerFactory
import X.UnexpectedResultException
import X.VoteCountUpdate
import X.VoteDetails
import X.VoteEntry
import X.VoteRecord
import X.VoteRollback
import X.VoteSuccess
import X.VotingTag
import com.dalnera.common.session.UserSession
import com.dalnera.user.model.TextAppTagDict
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.update

class CommunityVotingRepository(session: UserSession) {
    private val mutator: CommunityVotingMutator = CommunityVotingMutator(session)
    private val scope: CoroutineScopeHolder = CoroutineScopeProvider.getScope(session)
    private val mutationRunner: CoroutineSingleRunner = SingleRunnerFactory.create(RunnerPolicy.INSTANCE, scope)

    /**
     * Keyed by canonical normalized name; each update replaces the whole map.
     */
    private val votesState = MutableStateFlow<Map<String, VoteEntry>>(emptyMap())
    /**
     * Maps a normalized alias to its canonical name; a lookup with no mapping falls back to the
     * normalized key itself.
     */
    private val aliasesState = MutableStateFlow<Map<String, String>>(emptyMap())
    /**
     * Names registerVote refuses; setVote blocks aliases and unblocks the canonical name.
     */
    private val blockedNamesState = MutableStateFlow<Set<String>>(emptySet())
    /**
     * Counter raised once per updateVoters call, even when no entry exists; applyVote reads it as
     * previousCount.
     */
    private val voteCountsState = MutableStateFlow<Map<String, Long>>(emptyMap())
    private val pendingKeys = mutableSetOf<String>()

    val votes: StateFlow<Map<String, VoteEntry>> = votesState.asStateFlow()

    /**
     * The name is resolved again on every emission, so a later alias change redirects an existing
     * observer; distinctUntilChanged hides emissions caused by other entries.
     */
    fun observeVote(name: String) = combine(votes, aliasesState) { map, aliases ->
        val normalized = name.normalizeName()
        val canonical = aliases[normalized] ?: normalized
        map[canonical]
    }.distinctUntilChanged()

    fun registerVote(
        vote: VoteRecord
    ) {
        val existing = getVote(vote.name, votesState.value)
        // The blocked check uses the normalized name as given, without alias resolution.
        if (existing != null || blockedNamesState.value.contains(vote.name.normalizeName())) return

        // With no aliases, setVote only unblocks the canonical name.
        setVote(vote, emptyList())
    }

    fun setVote(
        vote: VoteRecord,
        aliases: List<String>
    ) {
        val canonical = vote.name.normalizeName()

        // Example: name " Foo " with aliases ["Bar"] removes "foo" and adds "bar"; an alias equal
        // to the canonical name is blocked again.
        blockedNamesState.update { set ->
            val removed = set - canonical
            val added = aliases.map {
                it.normalizeName()
            }.toSet()
            removed + added
        }

        // A new alias overwrites any earlier mapping for that alias.
        aliasesState.update { aliasMap ->
            aliasMap + aliases.associate { it.normalizeName() to canonical }
        }

        votesState.update { map ->
            val existing = map[canonical]
            // The pending state and a differing flag carry over only while the same voter stays active.
            val alreadyVoter = vote.isActive && vote.voteType == IntConstants.ZERO &&
                existing?.record?.voterName == vote.voterName
            // The old flag survives only when it differs from the new one: old true, new true
            // gives null.
            val updated = if (alreadyVoter) {
                VoteEntry(
                    vote,
                    existing!!.isFlagged?.takeIf { it != vote.isFlagged },
                    existing.added,
                    existing.removed
                )
            } else {
                // Clearing added and removed lets applyVote pass its added-or-removed guard again.
                VoteEntry(vote, null, false, false)
            }
            map + (canonical to updated)
        }
    }

    fun updateVoters(actorName: String, aliases: List<String>, included: Boolean) {
        // Example: with "bar" mapped to "foo", actorName "Bar" gives canonical "bar" and
        // textFromVote "foo".
        val canonical = actorName.normalizeName()
        val textFromVote = aliasesState.value[actorName.normalizeName()] ?: actorName.normalizeName()

        // Every alias that points at the same canonical entry.
        val actorAliases = aliasesState.value
            .filterValues { it == textFromVote }
            .keys

        val allAliases = aliases.map { it.normalizeName() }

        // Aliases of the entry not named in the argument; these are unblocked and dropped.
        val filteredAliases = actorAliases.minus(allAliases)

        // Names are blocked only when included is set or an entry exists for the target.
        if (included || votesState.value[textFromVote] != null) {
            blockedNamesState.update { names ->
                (names - filteredAliases) + canonical + textFromVote
            }
        }

        voteCountsState.update { counts ->
            counts + (textFromVote to ((counts[textFromVote] ?: 0L) + 1L))
        }

        votesState.update { map ->
            map - textFromVote
        }

        // Removes every mapping onto the target, plus keys for the dropped aliases, the actor name
        // and the target itself.
        aliasesState.update { aliasMap ->
            aliasMap.filterValues { it != textFromVote }.filterKeys { it !in filteredAliases && it != canonical && it != textFromVote }
        }
    }

    /**
     * A null voterName matches any voter; only active records of type ZERO count.
     */
    fun hasVote(text: String, voterName: String?): Boolean {
        val vote = getVote(text, votesState.value) ?: return false
        val record = vote.record
        return record.isActive &&
            record.voteType == IntConstants.ZERO &&
            (voterName == null || voterName == record.voterName)
    }

    /**
     * The map comes from the caller, but aliases are always read from the current aliasesState.
     */
    fun getVote(key: String, map: Map<String, VoteEntry>): VoteEntry? =
        map[aliasesState.value[key.normalizeName()] ?: key.normalizeName()]

    /**
     * Leaves the map unchanged when the key is absent; MutableStateFlow.update may retry, so
     * transform can run more than once.
     */
    private fun updateEntry(key: String, transform: (VoteEntry) -> VoteEntry) {
        votesState.update { map ->
            map[key]?.let { map + (key to transform(it)) } ?: map
        }
    }

    companion object {
        fun getInstance(session: UserSession): CommunityVotingRepository {
            return session.getScopedLazy(CommunityVotingRepository::class.java) {
                CommunityVotingRepository(session)
            }.value
        }

        /**
         * Example: "  Foo " becomes "foo".
         */
        fun String.normalizeName(): String = trim().lowercase()

        fun fromTextAppTagDict(tag: TextAppTagDict): VotingTag? {
            // Takes the first non-blank of title, color and name; all null or blank returns null.
            val name = listOf(tag.title, tag.color, tag.name)
                .firstOrNull { it != null && !it.isBlank() }
                ?: return null
            return VotingTag(
                name = name,
                id = tag.id,
                handle = tag.handle?.takeUnless { it.isBlank() },
                isCommunityMember = tag.isCommunityMember == true,
                isExpanded = tag.isExpanded == true,
                subtitle = tag.subtitle?.takeUnless { it.isBlank() }
            )
        }

        /**
         * The runner key joins the resolved name and direction, e.g. "foo:true". The return is
         * true only when the runner gives a VoteSuccess whose value is true; onResult receives
         * applyVote's result from inside the block.
         */
        suspend fun mutate(
            votingRepo: CommunityVotingRepository,
            actorName: String,
            name: String?,
            onResult: (Boolean) -> Unit,
            shouldAdd: Boolean
        ): Boolean {
            val textFromVote = votingRepo.aliasesState.value[actorName.normalizeName()] ?: actorName.normalizeName()
            val result = votingRepo.mutationRunner.runIfNotRunning("$textFromVote:$shouldAdd") {
                // resultIfUnchanged is false, so an entry already in the wanted state reports
                // false.
                val result = applyVote(votingRepo, textFromVote, name, shouldAdd, resultIfUnchanged = false)
                onResult(result)
                result
            }
            return result is VoteSuccess && result.value as Boolean
        }

        suspend fun applyVote(
            votingRepo: CommunityVotingRepository,
            textFromVote: String,
            name: String?,
            shouldAdd: Boolean,
            resultIfUnchanged: Boolean
        ): Boolean {
            // Read before the request so the rollback step can receive the prior count.
            val previousCount = votingRepo.voteCountsState.value[textFromVote] ?: 0L
            // Bails out when there is no entry, the record is inactive or not type ZERO, it
            // already matches the request, or an added or removed mark is set.
            val snapshot = votingRepo.votesState.value[textFromVote] ?: return false
            val voterRecord = snapshot.record
            if (!voterRecord.isActive || voterRecord.voteType != IntConstants.ZERO) return false
            if (snapshot.matches() == shouldAdd) return resultIfUnchanged
            if (snapshot.added || snapshot.removed) return false

            val originalFlag = snapshot.isFlagged

            // Optimistic update before the request; settled again once it finishes.
            votingRepo.updateEntry(textFromVote, VoteCountUpdate(shouldAdd, 2))

            // Shared with VoteRollback so the finally block sees the request outcome; if
            // performMutation throws, the value set at construction stays.
            val success = BooleanRef(0)
            val mutator = votingRepo.mutator
            try {
                success.value = if (shouldAdd) {
                    CommunityVotingMutator.performMutation(
                        mutator,
                        voterRecord.name,
                        "add_vote",
                        if (name == null) mutator.addVoteRequest else AddVoteRequestBuilder(mutator, name, null)
                    )
                } else {
                    CommunityVotingMutator.performMutation(
                        mutator,
                        voterRecord.name,
                        "remove_vote",
                        mutator.removeVoteRequest
                    )
                }
                return success.value
            } finally {
                // Runs after success, failure or exception, handing over the snapshot, original
                // flag and previous count.
                votingRepo.updateEntry(
                    textFromVote,
                    VoteRollback(votingRepo, snapshot, originalFlag, textFromVote, success, previousCount, shouldAdd)
                )
            }
        }

        fun toCommunityVote(tz: VoteDetails): VoteRecord? {
            val pos = tz.position?.toInt() ?: return null
            val total = tz.total?.toInt() ?: return null
            val n = tz.voteType?.toInt() ?: return null
            // Missing position, total or type, or type -1, yields null; types 0 to 3 map to
            // constants and any other value throws.
            if (n == -1) return null
            val voteType = when (n) {
                0 -> IntConstants.ZERO
                1 -> IntConstants.ONE
                2 -> IntConstants.TWO
                3 -> IntConstants.THREE
                else -> throw UnexpectedResultException(0)
            }
            return VoteRecord(
                null,
                tz.isSelected,
                voteType,
                tz.name,
                tz.title,
                tz.colorParams,
                tz.hoverParams,
                tz.tapParams,
                pos,
                total,
                tz.isCommunity && voteType != IntConstants.TWO && voteType != IntConstants.THREE,
                tz.pinned
            )
        }
    }
}
