/*
 * A static string helper; the builder keeps what it held before, so the result includes that text
 * too.
 */
package unnamed;

public abstract class StringBuilders {

    // Appends value and then tail, and returns the whole text.
    public static String appendTail(StringBuilder builder, String value, String tail) {
        return builder.append(value).append(tail).toString();
    }
}
