/*
 * The gender values parseGender returns, with NOT_PREFER_TO_SAY as the fallback.
 */
package gg.elvenix.builder

enum class UserGender {
    MALE, FEMALE, NOT_PREFER_TO_SAY
}
