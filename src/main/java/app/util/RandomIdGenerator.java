package app.util;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public abstract class RandomIdGenerator {
    /**
     * Four random characters from a 62-character alphabet, followed by suffix. A null suffix
     * appends "null".
     */
    public static String generateId(Long suffix) {
        StringBuilder builder = new StringBuilder(4);
        String alphabet = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        Random random = ThreadLocalRandom.current();

        for(int i = 0; i < 4; i++) {
            int randomIndex = random.nextInt(alphabet.length());
            builder.append(alphabet.charAt(randomIndex));
        }

        return builder.toString() + suffix;
    }
}
