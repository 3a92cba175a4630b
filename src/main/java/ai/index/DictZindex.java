/*
 * Maps dictionary ids to node ids, using a table built once when the class loads.
 */
package ai.index;

import ai.dao.store.StoreReader;

import java.util.Collection;
import java.util.Map;
import java.util.stream.Collectors;

// Indexes dict.tsv once: dictionary id to node id.
public class DictZindex {
        /**
         * Collectors.toMap throws if dict.tsv repeats a dictionary id.
         */
        private static Map<Integer, Integer> nids = StoreReader.read("dict.tsv").stream()
                .collect(Collectors.toMap(row -> Integer.valueOf(row[0]), row -> Integer.valueOf(row[2])));

        public Map<Integer, Integer> getNidByDid(Collection<Integer> dids){
            // distinct() is needed because repeated input ids would make toMap throw; unknown ids
            // are dropped.
            return dids.stream().filter(nids::containsKey).distinct().collect(Collectors.toMap(did -> did, nids::get));
        }
}
