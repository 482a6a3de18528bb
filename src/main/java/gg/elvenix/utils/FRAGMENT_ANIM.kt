/*
 * Animation set for navigation transitions, giving enter, exit, pop-enter and pop-exit their own
 * resources.
 */
package gg.elvenix.utils

import androidx.navigation.AnimBuilder
import gg.elvenix.R

internal val FRAGMENT_ANIM: AnimBuilder.() -> Unit = {
    enter = R.anim.fragment_in
    exit = R.anim.fragment_out
    popEnter = R.anim.fragment_pop_in
    popExit = R.anim.fragment_pop_out
}
