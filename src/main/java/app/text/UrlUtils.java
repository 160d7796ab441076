package app.text;

/** Joins the parts of a document URI. */
public final class UrlUtils {
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
