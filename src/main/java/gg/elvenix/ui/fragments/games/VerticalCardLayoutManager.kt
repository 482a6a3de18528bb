/*
 * Horizontal list layout that sizes each card as a share of the list's width.
 */
package gg.elvenix.ui.fragments.games

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import gg.elvenix.utils.isTablet

class VerticalCardLayoutManager(private val context: Context) : LinearLayoutManager(context, HORIZONTAL, false) {

    override fun checkLayoutParams(lp: RecyclerView.LayoutParams): Boolean {
        // On a 1000 px list a card is 380 px on phones and 270 px on tablets.
        lp.width = (width * if (context.isTablet()) 0.27 else 0.38).toInt()
        return true
    }
}
