/*
 * Only exact "MALE" or "FEMALE" match; any other string, lowercase text or null gives
 * NOT_PREFER_TO_SAY.
 */
@file:JvmName("ElveNixUserProfileKt")

package gg.elvenix.builder

fun parseGender(gender: String?): UserGender = when (gender) {
    "MALE" -> UserGender.MALE
    "FEMALE" -> UserGender.FEMALE
    else -> UserGender.NOT_PREFER_TO_SAY
}
