/*
 * Resolves a category instance to its category using the first matching category.tsv row; if no
 * row matches, the input is returned unchanged.
 */
package ai.learning.service;

import ai.dao.store.StoreReader;

// Rows of category.tsv: category instance, category.
public class CategoryInstanceService {
        public String getRealCategoryName(String category){
            for(String[] row:StoreReader.read("category.tsv")){
                if(row[0].equals(category))
                    return row[1];
            }
            return category;
        }
}
