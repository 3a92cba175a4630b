package ai.dao.store;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

public class StoreReader {
        private static Map<String, List<String[]>> tables = new ConcurrentHashMap<String, List<String[]>>();

        // Each table is read once; through the class loader, so a store/ folder earlier on the classpath wins.
        public static List<String[]> read(String table){
            return tables.computeIfAbsent(table, name -> new BufferedReader(new InputStreamReader(
                    StoreReader.class.getResourceAsStream("/store/" + name), StandardCharsets.UTF_8))
                    .lines().filter(line -> !line.isEmpty()).map(line -> line.split("\t")).collect(Collectors.toList()));
        }
}
