/*
 * Two blockage kinds whose toString yields the lowercase names hidden and lock.
 */
package gg.elvenix.ui.fragments.gameDetail

enum class BlockageType{
    HIDDEN,
    LOCK;

    override fun toString(): String {
        return when(this){
            HIDDEN -> "hidden"
            LOCK -> "lock"
        }
    }
}
