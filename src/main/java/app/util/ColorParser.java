package app.util;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.provider.Settings;

public final class ColorParser {
    /**
     * Parses a colour such as "#FF8800"; a missing or malformed one gives transparent.
     */
    public static int parseColorSafe(String color) {
        try {
            return Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            return Color.TRANSPARENT;
        }
    }

    public static boolean isEmulator() {
        return Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("emulator")
                || Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for")
                || Build.HARDWARE.contains("goldfish") || Build.HARDWARE.contains("ranchu")
                || Build.PRODUCT.contains("sdk");
    }

    /**
     * The device's Android id; "unknown" where the device has none.
     */
    public static String getHardwareId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id != null ? id : "unknown";
    }
}
