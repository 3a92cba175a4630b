package ai.keywords;

import ai.dao.store.StoreReader;
import ai.index.DictZindex;
import ai.learning.text.SubstitutionString;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public class SubstitutionUtil {
        private static Pattern uidMarker = Pattern.compile("\\{(\\d+)\\}");
        // Longer words first, so "New York" is substituted before "York" can match inside it.
        private static List<String[]> dict = StoreReader.read("dict.tsv").stream()
                .sorted(Comparator.comparingInt((String[] row) -> row[1].length()).reversed()).collect(Collectors.toList());
        private static List<Pattern> words = dict.stream()
                .map(row -> Pattern.compile(Pattern.quote(row[1]), Pattern.CASE_INSENSITIVE)).collect(Collectors.toList());

        public static Collection<SubstitutionString> parallelFuzzySubstitution(List<String> strs){
            return strs.parallelStream().map(str -> {
                for(int i = 0; i < dict.size(); i++)
                    str = words.get(i).matcher(str).replaceAll("{" + dict.get(i)[0] + "}");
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
            result.values().retainAll(range);
            return result;
        }
}
