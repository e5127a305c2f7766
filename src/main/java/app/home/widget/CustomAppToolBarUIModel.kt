/*
 * Holds what a custom toolbar is drawn from: one of four layouts, a background resource, a display
 * flag and right-side icons.
 */
package app.home.widget

data class CustomAppToolBarUIModel(
        val type: ToolBarType,
        val backgroundRes: Int,
        val displayEnabled : Boolean = false,
        val rightNavIcon : List<RightNavIconUIModel> = emptyList()
) {
    enum class ToolBarType {
        PLUS_MAIN,
        PLUS_NON_SUB,
        PLUS_NON_SUB_DIALOG,
        NEW_AGENDA
    }
}
