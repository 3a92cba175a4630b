package ai.learning.text;

// A string whose dictionary words are replaced by their uids in markers such as {12}.
public class SubstitutionString {
        private String substituted;

        public SubstitutionString(String substituted){
            this.substituted = substituted;
        }

        public String toString(){
            return substituted;
        }
}
