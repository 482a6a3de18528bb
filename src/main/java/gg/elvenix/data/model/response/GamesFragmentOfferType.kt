/*
 * Enumerates layout styles for offer sections, each with an index from its declaration position.
 */
package gg.elvenix.data.model.response

/**
 * In this order slim_slider is 0 and footer is 14, so inserting or moving an entry shifts every
 * later value.
 */
enum class GamesFragmentOfferType() {
    slim_slider,
    banner_with_title,
    banner_inside_label,
    horizontal_view_slider,
    banner_outside_label,
    slider_with_inside_progress,
    slider_with_outside_progress,
    list_with_progress,
    vertical_view_slider,
    slider_without_progress,
    two_column_list,
    horizontal_two_column_list,
    list_tile,
    storyly,
    footer;

    // Position of this type in declaration order
    val order: Int
        get() = values().indexOf(this)
}
