// Stand-in for a library internal under the name the first commit's copied library code uses
// (not served); only the members that code calls. Crash-report custom keys.
package m9;

public class FileInfoHelper {
    public static class Entry {
        private final String key;
        private final String value;

        public Entry(String key, String value) {
            this.key = key;
            this.value = value;
        }

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }
    }
}
