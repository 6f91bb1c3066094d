/*
 * Sorts elements into 30 hash-set buckets by the lowercased first letters of their name words,
 * using each letter's char code mod 30, so one element can sit in several buckets. bucketIndexes
 * picks the bucket bits by runtime type. A UserNameIndex reads a user tree's name string and the
 * words of its full name. Any other subclass reads a group's name and each member's username and
 * full name through InitialsIndex.add. insert and remove walk the same bits, so an element's names
 * must not change between the two calls.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

import java.util.BitSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class BucketedSet {
    /**
     * Counts bucket placements, not distinct elements: insert adds one per set bit even when the
     * bucket already holds the element, and remove subtracts one per set bit even when it was
     * absent.
     */
    public int size;
    public final Collection[] buckets;

    @NeverInline
    public BucketedSet() {
        // Exactly 30 buckets, matching the mod 30 index range 0 to 29 and the fixed loop bound in
        // clear.
        Collection[] tmpArr = {
            ObjectHelpers.newHashSet(), ObjectHelpers.newHashSet(),
            ObjectHelpers.newHashSet(), ObjectHelpers.newHashSet(),
            ObjectHelpers.newHashSet(), ObjectHelpers.newHashSet(),
            ObjectHelpers.newHashSet(), ObjectHelpers.newHashSet(),
            ObjectHelpers.newHashSet(), ObjectHelpers.newHashSet(),

            ObjectHelpers.newHashSet(), ObjectHelpers.newHashSet(),
            ObjectHelpers.newHashSet(), ObjectHelpers.newHashSet(),
            ObjectHelpers.newHashSet(), ObjectHelpers.newHashSet(),
            ObjectHelpers.newHashSet(), ObjectHelpers.newHashSet(),
            ObjectHelpers.newHashSet(), ObjectHelpers.newHashSet(),

            ObjectHelpers.newHashSet(), ObjectHelpers.newHashSet(),
            ObjectHelpers.newHashSet(), ObjectHelpers.newHashSet(),
            ObjectHelpers.newHashSet(), ObjectHelpers.newHashSet(),
            ObjectHelpers.newHashSet(), ObjectHelpers.newHashSet(),
            ObjectHelpers.newHashSet(), ObjectHelpers.newHashSet()
        };
        this.buckets = tmpArr;
    }

    // Each bucket holds the elements whose name parts start with a given letter (mod 30)
    public final BitSet bucketIndexes(Object obj) {
        BitSet bits;
        // The scheme follows the subclass, not the argument: a UserNameIndex must get TreeModel
        // elements and any other subclass GroupModel elements, or the cast throws.
        if (this instanceof UserNameIndex) {
            TreeModel model = (TreeModel) obj;
            Checks.checkParameter(model, 0);
            bits = new BitSet(30);
            TreeNode4 user = model.getTree(-845718131, "ig4a-instagram-schema");
            List words = EmptyLists.EMPTY;
            String name = user.getString(-265713450);
            if (name != null && !StringChecks.isBlank(name)) {
                String first = user.getString(-265713450);
                if (first == null) {
                    throw CollectionSupport.unexpectedNull();
                }
                // For example, for "Jo" the 'J' lowers to 'j', code 106, and 106 % 30 = 16, so bit
                // 16 is set; letters whose codes are 30 apart share a bucket.
                bits.set(Character.toLowerCase(first.charAt(0)) % 30);
            }
            String fullName = ModelFields.fullNameOf(user);
            if (fullName != null) {
                // Splitting "Ann  Lee" on single spaces gives an empty middle part, which the
                // length check below skips.
                List parts = ObjectHelpers.regex(" ").split(fullName, 0);
                // Drop trailing empty parts
                trim: {
                    // If every part is empty, the loop breaks out with words still EMPTY, so the
                    // full name adds no bits.
                    if (!parts.isEmpty()) {
                        ListIterator iterator = CollectionSupport.reverseIterator(parts);
                        do {
                            if (!iterator.hasPrevious()) {
                                break trim;
                            }
                        } while (ListTrim.previousLength(iterator) == 0);
                        words = ListTrim.takeThrough(parts, iterator);
                    }
                }
                String[] array = ArrayHelpers.toStringArray(words, 0);
                for (String word : array) {
                    if (word.length() > 0) {
                        bits.set(Character.toLowerCase(word.charAt(0)) % 30);
                    }
                }
            }
        } else {
            GroupModel group = (GroupModel) obj;
            Checks.requireNotNull(group);
            bits = new BitSet(30);
            if (group.hasName()) {
                // Names are normalized before their initials are added; a group without a name
                // gets bits from its members only.
                InitialsIndex.add(TextNormalizer.normalize(group.getName()), bits);
            }
            Iterator iterator = group.getMembers().iterator();
            while (iterator.hasNext()) {
                UserModel user = ModelFields.nextMember(iterator).user;
                InitialsIndex.add(TextNormalizer.normalize(UserFields.usernameOf(user)), bits);
                InitialsIndex.add(TextNormalizer.normalize(user.fullName), bits);
            }
        }
        return bits;
    }

    @NeverInline
    public final void clear() {
        Collection[] collectionArr = this.buckets;
        int i = 0;
        do {
            Collection collection = collectionArr[i];
            Checks.checkParameter(collection, 0);
            collection.clear();
            i++;
        } while (i < 30);
        this.size = 0;
    }

    @NeverInline
    public final void insert(Object element) {
        // nextSetBit returns set bits in ascending order and -1 after the last one, which ends the
        // loop; an element with no bits is stored nowhere.
        BitSet bits = bucketIndexes(element);
        int bucket = bits.nextSetBit(0);
        while (bucket >= 0) {
            Collection collection = this.buckets[bucket];

            Checks.checkParameter(collection, 0);
            collection.add(element);
            this.size++;
            bucket = bits.nextSetBit(bucket + 1);
        }
    }

    public final void remove(Object obj) {
        // Recomputes the bits instead of searching every bucket, so the element is found only if
        // its names still yield the letters they had at insert.
        BitSet bits = bucketIndexes(obj);
        for (int bucket = bits.nextSetBit(0); bucket >= 0; bucket = bits.nextSetBit(bucket + 1)) {
            Collection collection = this.buckets[bucket];

            Checks.requireNotNull(collection);
            collection.remove(obj);
            this.size--;
        }
    }
}
