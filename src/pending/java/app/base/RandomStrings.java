package app.base;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class RandomStrings {

    /**
     * The alphabet is built from the bounds 'A'–'Z', 'a'–'z' and '0'–'9'. Each position draws its
     * own index, so characters may repeat.
     */
    public static final String randomString(int length) {
        kotlin.ranges.CharRange upperCase = new kotlin.ranges.CharRange('A', 'Z');
        kotlin.ranges.CharRange lowerCase = new kotlin.ranges.CharRange('a', 'z');
        List letters;
        if ((Object) upperCase instanceof Collection) {
            letters = n.m.e_2.x((Collection) (Object) upperCase, lowerCase);
        } else {
            ArrayList combined = new ArrayList<>();
            e.p.a.h.c(combined, upperCase);
            e.p.a.h.c(combined, lowerCase);
            letters = combined;
        }
        List alphabet = n.m.e_2.x(letters, new kotlin.ranges.CharRange('0', '9'));
        Iterable<Integer> range = new kotlin.ranges.IntRange(1, length);
        Collection characters = new ArrayList<>(e.p.a.h.w(range, 10));
        Iterator<Integer> iterator = range.iterator();
        while (iterator.hasNext()) {
            ((n.m.o_2) iterator).a();
            n.r.c random = n.r.c.h;
            // An empty alphabet throws NoSuchElementException before any index is drawn.
            if (alphabet.isEmpty()) {
                throw new NoSuchElementException("Collection is empty.");
            }
            int index = random.c(alphabet.size());
            characters.add(((Character) alphabet.get(index)).charValue());
        }
        return n.m.e_2.q(characters, "", null, null, 0, null, null, 62);
    }
}
