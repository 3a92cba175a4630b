/*
 * Returns the ids of node.tsv rows whose category matches exactly, in a set, so repeated ids
 * collapse.
 */
package ai.dao.store;

import java.util.Collection;
import java.util.stream.Collectors;

// Rows of node.tsv: node id, category.
public class NodeRepository {
        public Collection<Integer> findNodesByCategory(String category){
            return StoreReader.read("node.tsv").stream().filter(row -> row[1].equals(category))
                    .map(row -> Integer.valueOf(row[0])).collect(Collectors.toSet());
        }
}
