package gg.elvenix.ui.customView

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

/**
 * Custom ScrollView which overrides the fading edge: returns 0 opacity for the top fade,
 * so only the bottom edge fades.
 */
class BottomFadeEdgeNestedScrollView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr){

    // Returning zero keeps the top edge from ever fading, whatever the fading-edge attributes say;
    // the bottom fade is left to NestedScrollView.
    override fun getTopFadingEdgeStrength(): Float {
        return 0F
    }
}
