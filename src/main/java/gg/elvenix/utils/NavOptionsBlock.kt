/*
 * Applies navigation options: the slide animation, since useSlide is true, and single-top launch,
 * so navigating to the destination already on top reuses it.
 */
package gg.elvenix.utils

import androidx.navigation.NavOptionsBuilder

class NavOptionsBlock : (NavOptionsBuilder) -> Unit {
    private val useSlide: Boolean = true

    override fun invoke(builder: NavOptionsBuilder) {
        builder.anim(if (useSlide) SLIDE_ANIM else FRAGMENT_ANIM)
        builder.launchSingleTop = true
    }
}
