/*
 * Horizontal list layout that sets each child to a fixed share of the list's width.
 */
package gg.elvenix.ui.fragments.games

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import gg.elvenix.utils.isTablet

class HorizontalCardLayoutManager(private val context: Context) : LinearLayoutManager(context, HORIZONTAL, false) {
    override fun checkLayoutParams(lp: RecyclerView.LayoutParams): Boolean {
        // On a 1000 px list a card is 750 px on phones and 550 px on tablets.
        lp.width = (width * if (context.isTablet()) 0.55 else 0.75).toInt()
        return true
    }
}
