package ai.index;

import ai.dao.store.StoreReader;

import java.util.Collection;
import java.util.Map;
import java.util.stream.Collectors;

// Maps dictionary ids to the node ids of their dict.tsv rows.
public class DictZindex {
        public Map<Integer, Integer> getNidByDid(Collection<Integer> dids){
            return StoreReader.read("dict.tsv").stream().filter(row -> dids.contains(Integer.valueOf(row[0])))
                    .collect(Collectors.toMap(row -> Integer.valueOf(row[0]), row -> Integer.valueOf(row[2])));
        }
}
