/*
 * Shows an offer's checkpoints as rows in a RecyclerView and chooses each row's layout from the
 * checkpoint type's order value. Coin rows are filled here: text, a circular icon loaded by Glide,
 * then count progress, then lock state. Each later step may override visibility that an earlier
 * step set. Time rows are bound by their own holder. bindCountProgress and bindLockState set
 * visibility, background and click handling on whichever views the caller passes in. Callers
 * replace items directly, and every entry must be a CheckPoint.
 */
package checkpoint

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import app.binding.ProfileHeaderBinding
import app.binding.ProfileCardBinding
import app.binding.EmptyViewHolderBinding
import gg.elvenix.R
import gg.elvenix.data.model.response.CheckPoint
import gg.elvenix.data.model.response.CheckpointViewType
import offers.ui.EmptyViewHolder
import app.util.BlockedReasonDialog
import gg.elvenix.utils.isTablet
import app.util.ImageTransformation

class CheckpointAdapter(
    val context: Context,
    val listener: PermissionRequester?,
    val onPermitAndEarnClicked: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * getItemViewType and onBindViewHolder cast entries to CheckPoint without checking, so any
     * other element throws ClassCastException.
     */
    var items: ArrayList<Any> = ArrayList()

    override fun getItemViewType(position: Int): Int {
        // The returned value is the checkpoint type's order value, which onCreateViewHolder
        // matches against.
        return (items[position] as CheckPoint).checkpointType.order
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // A view type that matches no branch gets an EmptyViewHolder, and onBindViewHolder then
        // binds nothing for it.
        return when (viewType) {
            CheckpointViewType.LEVEL.order ->
                CoinCheckPointViewHolder(this, ProfileHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false))

            CheckpointViewType.TIME_BASED.ordinal ->
                TimeCheckPointViewHolder(this, ProfileCardBinding.inflate(LayoutInflater.from(parent.context), parent, false))

            else ->
                EmptyViewHolder(EmptyViewHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = (items[position] as CheckPoint)

        if (holder is CoinCheckPointViewHolder) {
            val isLast = position == (items.size - 1)

            // If any step throws, the stack trace is printed and the row stays partly bound.
            try {
                holder.binding.titleText.text = item.title
                holder.binding.subtitleText.text =item.subtitle
                
                Glide.with(context).load(item.iconUrl)
                    .transform(CircleCrop(), ImageTransformation())
                    .into(holder.binding.iconImage)

                /** Setup Checkpoint for count based and non-count based views */
                val isCountBased = item.isCountBased == true
                // A row is one-off when it is not count based and its targetValue is exactly 1.0.
                // For example, isCountBased null with targetValue 1.0 hides the progress bar and
                // shows the status layout until the checkpoint is completed.
                val isOneOff = !isCountBased && item.targetValue?.equals(1.0) == true
                holder.binding.progressBar.visibility = if (isOneOff) GONE else VISIBLE
                holder.binding.statusLayout.visibility = if (isOneOff && !item.isCompleted) VISIBLE else GONE

                // Count progress is bound before lock state, so for a blocked item the lock hides
                // the progress bar even if count binding made it visible. No permission overlay is
                // passed for these rows.
                holder.host.bindCountProgress(item, holder.binding.progressBar, holder.binding.contentLayout, holder.binding.countText)
                holder.host.bindLockState(item, holder.binding.lottieView, holder.binding.progressBar, holder.binding.contentLayout, null)

                // Rows are recycled and may still carry the locked or count-based background from
                // an earlier item. For unblocked, non-count rows, this resets the background to
                // white and restores the progress bar.
                if (item.isBlocked != true && (!isCountBased)) {
                    holder.binding.progressBar.visibility = if (!isOneOff) VISIBLE else GONE
                    holder.binding.contentLayout.setBackgroundColor(ContextCompat.getColor(holder.host.context, R.color.white))
                }

                holder.bindCoinText(item, context)
                // The divider is hidden under the final row only.
                holder.binding.dividerView.visibility = if (isLast) GONE else VISIBLE
                holder.binding.progressBar.progress = item.viewProgress
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if(holder is TimeCheckPointViewHolder) {
            val isLast = position == (items.size - 1)
            holder.bind(item, context, isLast)
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * Locked items show the lock animation and open a dialog with the block reason on click;
     * unlocked items call onPermitAndEarnClicked instead. permissionOverlay may be null, in which case only
     * the other views change.
     */
    fun bindLockState(item: CheckPoint, view: LottieAnimationView, progressBar: ProgressBar, layout: ConstraintLayout, permissionOverlay: ConstraintLayout?) {
        // Any failure while showing the locked state is dropped without logging.
        if (item.isBlocked == true) {
            runCatching {
                view.visibility = VISIBLE
                progressBar.visibility = GONE
                permissionOverlay?.visibility = View.GONE
                layout.setBackgroundResource(R.drawable.bg_locked_checkpoint)
                layout.setOnClickListener {
                    // The dialog is built on each click from the item's icon, title, subtitle and
                    // block reason.
                    BlockedReasonDialog(context, item.iconUrl, item.title, item.subtitle, item.blockedReasonText).show()
                }
            }
        } else {
            view.visibility = GONE
            // Tablets never show the permission overlay on unlocked rows; elsewhere it keeps the
            // visibility the row gave it from the usage-access check.
            if (context.isTablet()) permissionOverlay?.visibility = GONE
            // The click listener is replaced on every bind, so a recycled row never keeps the
            // previous item's action.
            layout.setOnClickListener {
                onPermitAndEarnClicked()
            }
        }
    }

    /**
     * Runs only for count-based items that have a target count; other items just hide the count
     * text. The text shows "current / target", with both values truncated to whole numbers. For
     * example, currentCount 3.7 and targetCount 10.0 give "3 / 10". A target of -1.0 means there
     * is no limit: the bar is hidden and the text ends in "∞".
     */
    fun bindCountProgress(item: CheckPoint, progressBar: ProgressBar, layout: ConstraintLayout, tvProgress: TextView) {
        if (item.isCountBased == true && item.targetCount != null) {
            runCatching {
                layout.setBackgroundResource(R.drawable.bg_count_based_checkpoint)
                val isInfinite = item.targetCount == -1.0
                progressBar.visibility = if (isInfinite) GONE else VISIBLE
                tvProgress.apply {
                    tvProgress.visibility = VISIBLE
                    tvProgress.text = "${(item.currentCount?.toInt() ?: 0)} / " + if (!isInfinite) item.targetCount.toInt().toString() else "∞"
                }
            }.onFailure {
                Log.e("CheckpointAdapter", it.message, it)
            }
        } else {
            tvProgress.visibility = GONE
        }
    }
}
