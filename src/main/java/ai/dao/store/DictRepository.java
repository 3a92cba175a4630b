/*
 * Answers queries over the rows of dict.tsv, which StoreReader loads once per name: wildcard words
 * ordered longest first, every word that shares a group with a given word, and the dictionary ids
 * of "ignoring" rows.
 */
package ai.dao.store;

import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

// Rows of dict.tsv: dictionary id, word, node id, type, group.
public class DictRepository {
        private List<String[]> rows = StoreReader.read("dict.tsv");

        /**
         * Rows with fewer than four columns throw here.
         */
        private Stream<String[]> ofType(String type){
            return rows.stream().filter(row -> row[3].equals(type));
        }

        public List<String> getWildcards(){
            // Longest first, so a shorter wildcard cannot match inside a longer one.
            return ofType("wildcard").map(row -> row[1])
                    .sorted(Comparator.comparingInt(String::length).reversed()).collect(Collectors.toList());
        }

        /**
         * Works in two passes: it first collects the groups of the given word, then collects every
         * word in those groups, including the word itself. For example, if "city" and "big city"
         * share group g, asking for "city" yields both; an unknown word yields an empty set.
         */
        public Set<String> getWildcardGroup(String wildcard){
            Set<String> groups = rows.stream().filter(row -> row[1].equals(wildcard)).map(row -> row[4]).collect(Collectors.toSet());
            return rows.stream().filter(row -> groups.contains(row[4])).map(row -> row[1]).collect(Collectors.toSet());
        }

        public List<Integer> getIgnorings(){
            // A non-numeric id throws NumberFormatException.
            return ofType("ignoring").map(row -> Integer.valueOf(row[0])).collect(Collectors.toList());
        }
}
