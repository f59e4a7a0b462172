/*
 * A static concatenation helper; a null value is printed as the text null.
 */
package unnamed;

public final class StringUtil {

    /** Returns the prefix followed by the value, so (9, "id: ") gives "id: 9". */
    public static String concat(Object value, String prefix) {
        return prefix + value;
    }
}
