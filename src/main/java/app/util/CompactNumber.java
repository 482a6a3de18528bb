/*
 * Shortens a count to whole trillions, billions or millions with a letter suffix; smaller values
 * print in full and null gives an empty string.
 */
package app.util;

public final class CompactNumber {
    public static String format(Long n) {
        String formatted = "";
        if (n != null) {
            if (n >= 1000000000000L) {
                formatted = (n / 1000000000000L) + "T";
            } else if (n >= 1000000000) {
                formatted = (n / 1000000000) + "B";
            } else if (n >= 1000000) {
                // Integer division truncates, so 1,999,999 becomes 1M.
                formatted = (n / 1000000) + "M";
            } else {
                formatted = n.toString();
            }
        }
        return formatted;
    }
}
