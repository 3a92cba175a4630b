/*
 * JUnit tests that pin WildcardUtils results against the bundled store tables, covering wildcard
 * extraction, uid lookup through a category, grouping and ignorable ids.
 */
package ai.utils.qa;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;

public class WildcardUtilsTest {
        /**
         * Expectations are built as sets, so comparisons ignore order and duplicates.
         */
        private static <T> HashSet<T> set(T... items){
            return new HashSet<T>(Arrays.asList(items));
        }

        @Test
        public void extractsWildcardsLongestFirst(){
            // The expected set omits "city", so once "big city" matches, its inner "city" is not
            // counted again.
            assertEquals(set("big city", "dish"), WildcardUtils.extractWildcards(Arrays.asList("a big city dish")));
        }

        @Test
        public void getsUidsInTheRealCategory(){
            // "new york" ignores case and wins over "York"; Paris lies outside "usa".
            assertEquals(set(13), WildcardUtils.getUids(Arrays.asList("I love new york", "Paris"), "america"));
            // Empty input yields an empty set.
            assertEquals(set(), WildcardUtils.getUids(set(), "usa"));
        }

        @Test
        public void groupsCollapseWhenEqual(){
            // Three wildcards give only two groups, because identical groups merge into one
            // element of the outer set.
            assertEquals(set(set(11, 12, 13, 14), set()), WildcardUtils.groupWildcards(Arrays.asList("city", "big city", "dish"), "usa"));
        }

        @Test
        public void ignoresNodeIdsOfIgnorings(){
            // The result is copied into a List so that it compares by content with List.of.
            assertEquals(List.of(31), List.copyOf(WildcardUtils.ignoreWildcards()));
            // 31 appears in the ignorings and counts as ignorable; 8 does not.
            assertTrue(WildcardUtils.ignorableWildcards(31));
            assertFalse(WildcardUtils.ignorableWildcards(8));
        }
}
