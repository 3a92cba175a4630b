/*
 * Maps wildcard words to node uids and recognises wildcard and ignorable terms, using dictionaries
 * loaded lazily into static fields. groupWildcards fetches each wildcard's group of strings and
 * passes it to getUids. getUids substitutes those strings, collects their uids and translates them
 * against the nodes of a category, with the nodes cached per category in limitMap.
 * extractWildcards, ignoreWildcards and ignorableWildcards call initWildcards on first use, and it
 * fills only whichever dictionary is still null.
 */
package ai.utils.qa;

import ai.dao.store.DictRepository;
import ai.dao.store.NodeRepository;
import ai.index.DictZindex;
import ai.keywords.SubstitutionUtil;
import ai.learning.service.CategoryInstanceService;
import ai.learning.text.SubstitutionString;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class WildcardUtils {
        private static int _APPROACH_UID = 2;
        private static List<String> wildcardDict = null;
        private static Map<Integer, Integer> ignoringDict = null;
        /**
         * Caches node uids per category name so findNodesByCategory runs once per category;
         * nothing in this class removes entries.
         */
        private static Map<String, Collection<Integer>> limitMap = new ConcurrentHashMap<String, Collection<Integer>>();

        private static CategoryInstanceService categoryInstanceService = new CategoryInstanceService();

        private static Collection<Integer> getRange(String category){
            Collection<Integer>result=null;
            if(limitMap.containsKey(category))
                result=limitMap.get(category);
            else{
                result= new NodeRepository().findNodesByCategory(category);
                // ConcurrentHashMap rejects null values, so a null result from the repository
                // throws here instead of being cached.
                limitMap.put(category,result);
            }
            return result;
        }

        public static Collection<Set<Integer>> groupWildcards(Collection<String> wildcards,String category){
            // Because this is a set of sets, two wildcards whose groups resolve to equal uid sets
            // give a single entry, so the result can hold fewer groups than there are wildcards.
            Set<Set<Integer>> wildcardGroups = new HashSet<Set<Integer>>();
            DictRepository dictRepository = new DictRepository();

            for(String wildcard:wildcards){
                Set<String> wildcardSet = dictRepository.getWildcardGroup(wildcard);
                wildcardGroups.add(getUids(wildcardSet,category));
            }
            return wildcardGroups;
        }

        public static Set<Integer> getUids(Collection<String> strs,String category){
            Set<Integer>result=new HashSet<Integer>();

            List<Integer> uids = new ArrayList<Integer>();
            List<String> filtered=new ArrayList<String>(new HashSet<String>(strs));///remove the duplicates
            Collection<SubstitutionString> subedSubstitution= SubstitutionUtil.parallelFuzzySubstitution(filtered);
            for(SubstitutionString sub:subedSubstitution){
                uids.addAll(SubstitutionUtil.substitutedStringtoUidList(sub));
            }
            String realCategory=categoryInstanceService.getRealCategoryName(category);
            // Only uids that appear as keys in this translator survive the loop below; every other
            // substituted uid is dropped from the result.
            Map<Integer,Integer> translate = SubstitutionUtil.generateTranslator(uids,getRange(realCategory),_APPROACH_UID);
            for(Integer uid:uids){
                if(translate.containsKey(uid)){
                    result.add(translate.get(uid));
                }
            }
            return result;
        }

        public static Set<String> extractWildcards(Collection<String> words) {
            if (wildcardDict == null) {
                initWildcards();
            }

            Set<String> wildcards = new HashSet<String>();

            for (String word : words) {
                for (String wildcard : wildcardDict) {
                    // Wildcards are tried in dictionary order. Removing each match from the loop's
                    // local copy of word stops a later wildcard contained in it from matching the
                    // same text. For example, once "ab" is matched and removed, a later "b"
                    // matches only if another "b" remains; the caller's collection is unchanged.
                    if (word.contains(wildcard)) {
                        wildcards.add(wildcard);
                        word = word.replace(wildcard, "");
                    }
                }
            }

            return wildcards;
        }

        public static Collection<Integer> ignoreWildcards(){
            if(ignoringDict==null){
                initWildcards();
            }
            // Returns the node ids that getNidByDid mapped from the ignoring dictionary ids.
            return ignoringDict.values();
        }

        public static boolean ignorableWildcards(int uid) {
            if(ignoringDict==null){
                initWildcards();
            }
            return ignoringDict.containsValue(uid);
        }

        private static void initWildcards() {
            if (wildcardDict == null) {
                wildcardDict = new DictRepository().getWildcards();
            }
            if(ignoringDict==null){
                ignoringDict=new DictZindex().getNidByDid(new DictRepository().getIgnorings());
            }
        }
}
