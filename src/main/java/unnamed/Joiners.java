/*
 * Builds one string from the items, with a separator between them and an optional prefix and
 * postfix.
 */
package unnamed;

public final class Joiners {

    /**
     * Joins the items' strings with the separator between prefix and postfix. Bits 2 and 4 of
     * the mask mark prefix and postfix as left to their default, which is none, as is null. No
     * limit is taken, so nothing is ever cut and truncated is never written.
     */
    public static String joinToString(Iterable<?> items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, CharSequence truncated, int mask) {
        StringBuilder sb = new StringBuilder();
        if ((mask & 2) == 0 && prefix != null) {
            sb.append(prefix);
        }
        String sep = "";
        for (Object item : items) {
            sb.append(sep).append(item);
            // The separator is assigned after the first item, so it only ever appears between
            // items. For example, [1, 2, 3] with ", " gives "1, 2, 3", and no items gives only the
            // prefix and postfix.
            sep = separator.toString();
        }
        if ((mask & 4) == 0 && postfix != null) {
            sb.append(postfix);
        }
        return sb.toString();
    }
}
