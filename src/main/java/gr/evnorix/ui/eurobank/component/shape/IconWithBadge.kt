/*
 * Draws a filled circle of a fixed diameter with an integer centered inside it, and a preview
 * renders it with the number 2.
 */
package gr.evnorix.ui.eurobank.component.shape

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun Badge(
    modifier: Modifier = Modifier,
    number: Int,
    backgroundColor: Color = Color(0xFFB81F00) ,
    textColor: Color =   Color.White,
    fontSize: TextUnit = 10.sp,
    size: Dp = 18.dp
) {
    // The caller's modifier is applied before size and background, so any padding or offset it
    // adds sits outside the circle.
    Box(
        modifier = modifier
            .size(size)
            .background(backgroundColor, CircleShape),
        contentAlignment = Alignment.Center
    ) {
        // The font size does not change with the digit count and only one line is allowed, so a
        // number like 12345 gets no wrapping inside the default 18.dp circle.
        Text(
            text = number.toString(),
            color = textColor,
            fontSize = fontSize,
            textAlign = TextAlign.Center,
            maxLines = 1
        )
    }
}


@Preview
@Composable
fun BadgePreview() {
    Badge(number = 2)
}
