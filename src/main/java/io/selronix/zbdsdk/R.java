package io.selronix.zbdsdk;

public final class R {
    private R() {
    }

    /**
     * Resource constants for XML files.
     */
    public static final class xml {
        public static final int network_security_config = 0x7f170007;

        private xml() {
        }
    }
}
