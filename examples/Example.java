/*
 * Command-line demo: the first argument names a category and the remaining arguments are words. It
 * prints the wildcards found in those words, their groups, the uids within the category and the
 * ignorable ids.
 */
import ai.utils.qa.WildcardUtils;

import java.util.Arrays;
import java.util.List;
import java.util.Set;

public class Example {
        public static void main(String[] args){
            // At least one argument is required, because with none subList(1, 0) throws.
            List<String> words = Arrays.asList(args).subList(1, args.length);
            Set<String> wildcards = WildcardUtils.extractWildcards(words);
            System.out.println("wildcards: " + wildcards);
            System.out.println("groups: " + WildcardUtils.groupWildcards(wildcards, args[0]));
            System.out.println("uids: " + WildcardUtils.getUids(words, args[0]));
            System.out.println("ignorable: " + WildcardUtils.ignoreWildcards());
        }
}
