/*
 * Builds a random string of letters and digits of the requested length.
 */
package app.base;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class RandomStrings {

    public static final String randomString(int length) {
        // The alphabet is A–Z, then a–z, then 0–9, 62 characters in all; both branches of the
        // check below give the same upper-then-lower list.
        kotlin.ranges.CharRange upperCase = new kotlin.ranges.CharRange('A', 'Z');
        kotlin.ranges.CharRange lowerCase = new kotlin.ranges.CharRange('a', 'z');
        List letters;
        if ((Object) upperCase instanceof Collection) {
            letters = kotlin.collections.CollectionsKt.plus((Collection) (Object) upperCase, lowerCase);
        } else {
            ArrayList combined = new ArrayList<>();
            kotlin.collections.CollectionsKt.addAll(combined, upperCase);
            kotlin.collections.CollectionsKt.addAll(combined, lowerCase);
            letters = combined;
        }
        List alphabet = kotlin.collections.CollectionsKt.plus((Collection) letters, new kotlin.ranges.CharRange('0', '9'));
        // One character is drawn for each number in 1..length, each a uniform pick from
        // Random.Default; a length of 0 or below gives an empty range and so an empty string.
        Iterable<Integer> range = new kotlin.ranges.IntRange(1, length);
        Collection characters = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(range, 10));
        Iterator<Integer> iterator = range.iterator();
        while (iterator.hasNext()) {
            ((kotlin.collections.IntIterator) iterator).nextInt();
            kotlin.random.Random random = kotlin.random.Random.Default;
            if (alphabet.isEmpty()) {
                throw new NoSuchElementException("Collection is empty.");
            }
            int index = random.nextInt(alphabet.size());
            characters.add(((Character) alphabet.get(index)).charValue());
        }
        // Joined with no separator, prefix or postfix, and limit -1 means no truncation; a length
        // of 4 may give, for example, "k3Qz".
        return kotlin.collections.CollectionsKt.joinToString(characters, "", "", "", -1, "...", null);
    }
}
