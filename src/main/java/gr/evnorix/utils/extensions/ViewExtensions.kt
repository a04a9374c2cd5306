package gr.evnorix.utils.extensions

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import gr.evnorix.utils.Extras.Companion.MATCH_PARENT
import gr.evnorix.utils.Extras.Companion.WRAP_CONTENT

/**
 * Extension function to set the style of a given TextView
 */
fun TextView.setCustomTextAppearance(context: Context, styleId: Int) {
    this.setTextAppearance(styleId)
}

/**
 * Extension function to ease the setting process of the height and width of a View
 *
 * @param height             The height to be set
 * @param width              The width to be set
 * @param topConstraint      The top constraint of the View (Int constraint from CONSTRAINT_LAYOUT)
 * @param topToBtmConstraint Top to bottom constraint of the View. (Int constraint from CONSTRAINT_LAYOUT)
 * @param startConstraint    Start constraint of the View. (Int constraint from CONSTRAINT_LAYOUT)
 * @param endConstraint      End constraint of the View. (Int constraint from CONSTRAINT_LAYOUT)
 * @param bottomConstraint   Bottom Constraint of the View. (Int constraint from CONSTRAINT_LAYOUT)
 * @param marginTop          The top margin of the view
 * @param marginStart        The start margin of the view
 * @param marginEnd          The end margin of the view
 * @param bottomMargin       The bottom margin of the view
 */
fun View.setGenericDynamicDimensions(
    height: Int = WRAP_CONTENT,
    width: Int = MATCH_PARENT,
    topConstraint: Int = ConstraintLayout.LayoutParams.PARENT_ID,
    topToBtmConstraint: Int = ConstraintLayout.LayoutParams.UNSET,
    startConstraint: Int = ConstraintLayout.LayoutParams.PARENT_ID,
    endConstraint: Int = ConstraintLayout.LayoutParams.PARENT_ID,
    bottomConstraint: Int = ConstraintLayout.LayoutParams.UNSET,
    marginTop: Int = 0,
    marginStart: Int = 0,
    marginEnd: Int = 0,
    bottomMargin: Int = 0
) {
    // The constructor takes width first and then height, which is the reverse of this function's
    // parameter order.
    val params = ConstraintLayout.LayoutParams(width, height)
    params.topToTop = topConstraint
    params.startToStart = startConstraint
    params.endToEnd = endConstraint
    params.bottomToBottom = bottomConstraint
    // Defaults to UNSET, leaving the top anchored by topToTop; a view id here adds a second top
    // anchor.
    params.topToBottom = topToBtmConstraint
    params.marginStart = marginStart.dpToPx()
    params.topMargin = marginTop.dpToPx()
    params.marginEnd = marginEnd.dpToPx()
    params.bottomMargin = bottomMargin.dpToPx()

    // Replaces any existing params; the constraints only apply when the parent is a
    // ConstraintLayout.
    this.layoutParams = params
}

/**
 * Uses the system display metrics rather than the view's; 16 at density 2.0 gives 32 px, with
 * fractions truncated.
 */
fun Number.dpToPx(): Int = TypedValue
    .applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), Resources.getSystem().displayMetrics)
    .toInt()
