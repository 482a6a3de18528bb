/*
 * Two kinds of checkpoint view, each with an order taken from its position.
 */
package gg.elvenix.data.model.response

enum class CheckpointViewType {
    LEVEL,
    TIME_BASED;

    /**
     * Declaration index: LEVEL is 0 and TIME_BASED is 1, so reordering the constants changes it.
     */
    val order get() = values().indexOf(this)
}
