/*
 * Compound view that wraps a single inflated action button and keeps that button's appearance in
 * its own fields. The constructor reads the background, text, drawables, paddings and enabled
 * state from XML attributes. Later changes to any of these fields go through updateViews, which
 * reapplies every field to the inner button. The padding getters report the stored values rather
 * than the frame's own padding, and click listeners are attached to the inner button, not the
 * frame.
 */
package gg.elvenix.ui.customView

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.content.res.AppCompatResources
import app.binding.ShineButtonBinding
import gg.elvenix.R

class ShineAppCompatButton @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attributeSet, defStyle) {

    /**
     * Passing this as parent to inflate attaches the button layout directly to this frame.
     */
    private val binding: ShineButtonBinding =
        ShineButtonBinding.inflate(LayoutInflater.from(context), this)

    /**
     * These setters also fire inside init before the later attributes are read, so updateViews can
     * run several times with partly filled state; the final call in init applies all values.
     */
    var text: String? = null
        set(value) {
            field = value
            updateViews()
        }
    var drawableStart: Drawable? = null
        set(value) {
            field = value
            updateViews()
        }
    var drawableEnd: Drawable? = null
        set(value) {
            field = value
            updateViews()
        }
    private var paddingStartPx: Int = 0

    private var paddingEndPx: Int = 0

    private var enabled: Boolean = true

    /**
     * Resources.ID_NULL from the attribute means no background; updateViews treats it like null
     * and clears the background.
     */
    private var backgroundResId: Int? = null

    init {
        val typedArray = context.obtainStyledAttributes(
            attributeSet,
            R.styleable.ShineAppCompatButton
        )
        backgroundResId = typedArray.getResourceId(
            R.styleable.ShineAppCompatButton_shnButtonBackground,
            Resources.ID_NULL
        )
        text = typedArray.getString(R.styleable.ShineAppCompatButton_shnText)
        drawableStart = typedArray
            .getDrawable(R.styleable.ShineAppCompatButton_shnDrawableStart)
        drawableEnd = typedArray
            .getDrawable(R.styleable.ShineAppCompatButton_shnDrawableEnd)
        paddingStartPx = typedArray
            .getDimensionPixelSize(R.styleable.ShineAppCompatButton_shnPaddingStart, 0)
        paddingEndPx = typedArray
            .getDimensionPixelSize(R.styleable.ShineAppCompatButton_shnPaddingEnd, 0)
        enabled = typedArray
            .getBoolean(R.styleable.ShineAppCompatButton_shnIsEnabled, true)
        typedArray.recycle()
        updateViews()
    }


    private fun updateViews() {
        // The local copy lets the null check smart-cast the mutable property.
        val backgroundResId = this.backgroundResId
        binding.actionButton.background =
            if (backgroundResId != null && backgroundResId != Resources.ID_NULL) {
                AppCompatResources.getDrawable(context, backgroundResId)
            } else null
        binding.actionButton.isEnabled = enabled
        binding.actionButton.isClickable = enabled
        binding.actionButton.text = text
        binding.actionButton.setCompoundDrawablesWithIntrinsicBounds(
            drawableStart,
            null,
            drawableEnd,
            null
        )
        // Vertical padding is always zero; only start and end come from the fields.
        binding.actionButton.setPadding(
            paddingStartPx,
            0,
            paddingEndPx,
            0
        )
    }

    override fun getPaddingEnd(): Int {
        return paddingEndPx
    }

    override fun getPaddingStart(): Int {
        return paddingStartPx
    }

    override fun setEnabled(enabled: Boolean) {
        // Skips the rebuild when unchanged; only the inner button's enabled flag is set, since
        // super.setEnabled is not called.
        if (this.enabled == enabled) return
        this.enabled = enabled
        updateViews()
    }

    override fun setOnClickListener(l: OnClickListener?) {
        binding.actionButton.setOnClickListener(l)
    }

    fun setPaddingEnd(paddingPx: Int) {
        this.paddingEndPx = paddingPx
        updateViews()
    }

    fun setPaddingStart(paddingPx: Int) {
        this.paddingStartPx = paddingPx
        updateViews()
    }
}
