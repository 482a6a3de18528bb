/*
 * Horizontal list layout that sizes slider cards as a share of the list's width.
 */
package gg.elvenix.ui.fragments.games

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import gg.elvenix.utils.isTablet

class SliderCardLayoutManager(private val context: Context) : LinearLayoutManager(context, HORIZONTAL, false) {
    override fun checkLayoutParams(lp: RecyclerView.LayoutParams): Boolean {
        // On a 1000 px list a card is 800 px on phones and 580 px on tablets.
        lp.width = (width * if (context.isTablet()) 0.58 else 0.8).toInt()
        return true
    }
}
