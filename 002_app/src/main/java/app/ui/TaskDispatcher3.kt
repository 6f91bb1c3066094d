/*
 * Runs one of five jobs, chosen by kind, against payload. Kind 0 returns the indexes of the set
 * bits in a long-list system property. Kind 1 drops the last element of a list. Kind 2 opens an
 * in-memory database, and kind 3 runs a transaction task on a work database. Any other kind
 * applies an AI disclosure to a thread's pending media. payload is cast for each kind, so a
 * mismatched kind and payload throws ClassCastException.
 */
package app.ui

import androidx.work.impl.WorkDatabase
import com.dalnera.creation.base.session.MediaSession
import java.util.BitSet

class TaskDispatcher3(
    val payload: Any,
    val kind: Int,
) : ActionTask9, () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // Reads the backported fixes alias bitset and collects the indexes of its set bits
                var s = ""
                // The property is read through reflection. Any failure is ignored and leaves s at
                // its initial value.
                try {
                    val c = Class.forName("android.os.SystemProperties")
                    s = c.getMethod("get", String::class.java, String::class.java)
                        .invoke(c, "ro.build.backported_fixes.alias_bitset.long_list", "") as String
                } catch (ignored: Exception) {
                }
                val bSet = ComposeUtils.newArrayList()
                val itr = JsTemplate.split(s).iterator()
                // Parsing stops at the first token that is not a long, and earlier values are
                // kept. For tokens "5", "x", "7", only 5 is collected.
                while (itr.hasNext()) {
                    val next = ComposerUtils.nextString(itr)
                    try {
                        CanvasFactory2.addLong(bSet, next.toLong())
                        continue
                    } catch (ignored: NumberFormatException) {
                        // Swallow the exception
                    }
                    break
                }
                // Each long supplies 64 bits, so bit j of long i becomes index 64*i+j. For [5]
                // (binary 101), bits 0 and 2 are set.
                val backportedAliases =
                    BitSet.valueOf(ListUtils4.toLongArray(ListFactory2.toList(bSet)))
                // size() is a capacity that is a multiple of 64, not a count of set bits. It is 0
                // when nothing parsed or every value was 0, because valueOf drops trailing zero
                // words.
                val sizeOfSet = backportedAliases.size()
                if (sizeOfSet == 0) {
                    return EmptySet2.instance
                }
                val emptyGates = FeatureGateSet.empty
                var intValue = 0
                val instance = FeatureGateSet<Int>(AnalyticsParams(sizeOfSet))
                // Index 0 is checked directly and nextSetBit finds the later ones, so for [5] the
                // set is {0, 2}. The MAX_VALUE guard stops intValue+1 from overflowing, and -1
                // ends the loop.
                do {
                    if (backportedAliases.get(intValue)) {
                        ComposeUtils.addInt(instance, intValue)
                    }
                    intValue =
                        if (intValue != Integer.MAX_VALUE) {
                            backportedAliases.nextSetBit(intValue + 1)
                        } else {
                            -1
                        }
                } while (intValue >= 0)
                return CollectionUtil2.build(instance)
            }

            1 -> {
                val list: List<*> = payload as List<*>
                // An empty list is left unchanged.
                if (ListChecks.isNotEmpty(list)) {
                    ListOps.removeLast(list)
                }
                return Unit
            }

            2 -> {
                // ":memory:" is SQLite's name for a database kept only in memory.
                return (payload as DatabaseConfig).openDatabase(":memory:")
            }

            3 -> {
                val holder = payload as WorkDatabaseHolder
                // A null workDatabase throws NullPointerException here.
                val dao: WorkDatabase = holder.workDatabase!!
                dao.A0L(DatabaseTransactionTask(dao, holder))
                return Unit
            }

            else -> {
                val tState: ThreadState4 = payload as ThreadState4
                val mediaId =
                    if (ThreadState4.isCameraFlow(tState)) {
                        (tState.creationCameraSession as ItemWrapperImpl).item.lastAttemptAtMs
                    } else {
                        val session: MediaSession =
                            ThreadState4.mediaHost(tState).currentSession() ?: return Unit
                        session.sessionKey
                    }
                // A null id or missing pending media leaves the thread state unchanged.
                if (mediaId != null) {
                    val disclosure = tState.pendingMediaProvider.getPendingMedia(mediaId)
                    if (disclosure != null) {
                        val aiDisclosi = AiDisclosureUtils.getAiDisclosure(disclosure)
                        ThreadState4.applyAiDisclosure(aiDisclosi, tState)
                    } else {
                        return Unit
                    }
                }
                return Unit
            }
        }
    }
}
