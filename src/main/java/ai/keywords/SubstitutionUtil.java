/*
 * Turns text into node ids in three chained steps. Each dictionary word in a string is replaced,
 * ignoring case, by a {id} marker. The markers are then read back as integers. Finally those ids
 * are translated to node ids, and only those inside a given range are kept.
 */
package ai.keywords;

import ai.dao.store.StoreReader;
import ai.index.DictZindex;
import ai.learning.text.SubstitutionString;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public class SubstitutionUtil {
        private static Pattern uidMarker = Pattern.compile("\\{(\\d+)\\}");
        /**
         * A LinkedHashMap keeps the longest-first order set below, and substitution depends on
         * that order.
         */
        private static Map<Pattern, String> markers = new LinkedHashMap<Pattern, String>();

        static {
            // Longer words first, so "New York" is substituted before "York" can match inside it.
            StoreReader.read("dict.tsv").stream().sorted(Comparator.comparingInt((String[] row) -> row[1].length()).reversed())
                    .forEach(row -> markers.put(Pattern.compile(Pattern.quote(row[1]), Pattern.CASE_INSENSITIVE), "{" + row[0] + "}"));
        }

        public static Collection<SubstitutionString> parallelFuzzySubstitution(List<String> strs){
            // Although the stream runs in parallel, the collected list keeps the input order, so
            // each result lines up with its input string.
            return strs.parallelStream().map(str -> {
                // Each string passes through every pattern in turn; text already replaced by a
                // marker cannot match a later word.
                for(Map.Entry<Pattern, String> marker:markers.entrySet())
                    str = marker.getKey().matcher(str).replaceAll(marker.getValue());
                return new SubstitutionString(str);
            }).collect(Collectors.toList());
        }

        public static List<Integer> substitutedStringtoUidList(SubstitutionString s){
            List<Integer> uids = new ArrayList<Integer>();
            Matcher matcher = uidMarker.matcher(s.toString());
            while(matcher.find())
                uids.add(Integer.valueOf(matcher.group(1)));
            return uids;
        }

        // Only approach 2 (by uid) is used: a uid is a dictionary id, translated to its node id.
        public static Map<Integer, Integer> generateTranslator(List<Integer> uids, Collection<Integer> range, int approach){
            Map<Integer, Integer> result = new DictZindex().getNidByDid(uids);
            // Removing through the values view drops each whole entry whose node id lies outside
            // range.
            result.values().retainAll(range);
            return result;
        }
}
