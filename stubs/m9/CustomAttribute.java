// Stand-in for a library internal under the name the first commit's copied library code uses
// (not served); only the members that code calls. A crash report's custom key and its value.
package m9;

public class CustomAttribute {
    private final String key;
    private final String value;

    public CustomAttribute(String key, String value) {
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
