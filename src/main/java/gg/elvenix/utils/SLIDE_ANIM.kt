/*
 * Sets only the enter and pop-exit animations; exit and pop-enter stay unset.
 */
package gg.elvenix.utils

import androidx.navigation.AnimBuilder
import gg.elvenix.R

internal val SLIDE_ANIM: AnimBuilder.() -> Unit = {
    enter = R.anim.slide_to_up
    popExit = R.anim.slide_to_down
}
