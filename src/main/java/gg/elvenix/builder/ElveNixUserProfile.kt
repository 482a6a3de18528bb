/*
 * Keeps a raw gender string and a birthday string, and converts the gender through parseGender on
 * each request.
 */
package gg.elvenix.builder

class ElveNixUserProfile(private val gender: String?, private val birthDay: String?) {

    fun getUserGender(): UserGender = parseGender(gender)

    override fun toString(): String {
        return "ElveNixUserProfile gender : $gender, birthDay : $birthDay"
    }

}
