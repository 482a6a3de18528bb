package app.util;

public final class CompactNumber {
    public static String format(Long n) {
        String strValueOf = "";
        if (n != null) {
            // Integer division truncates: 1,999,999 gives "1M". Negative values fall through to
            // toString, and null gives "".
            if (n >= 1000000000000L) {
                strValueOf = (n / 1000000000000L) + "T";
            } else if (n >= 1000000000) {
                strValueOf = (n / 1000000000) + "B";
            } else if (n >= 1000000) {
                strValueOf = (n / 1000000) + "M";
            } else {
                strValueOf = n.toString();
            }
        }
        return strValueOf;
    }
}
