/*
 * Draws a search field look-alike on a blue strip above the map: a white rounded row with a gray
 * search icon and a label translated for userLanguage, all of it one click target.
 */
package gr.evnorix.ui.eurobank.component.bar

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import gr.evnorix.R
import gr.evnorix.utils.extensions.getLocalizedString

/**
 * Read-only look of [EurobankMapsSearchBar] above the map: a tap anywhere on it calls
 * onFilterClick, which opens the list sheet holding the real search field.
 */
@Composable
fun EurobankMapsClickableBar(
    userLanguage: String,
    onFilterClick: () -> Unit,
) {
    // Used only to resolve the localized label.
    val context = LocalContext.current
    // The outer 8 dp padding frames the 48 dp field, so the strip is 48 + 8 + 8 = 64 dp tall.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color(0xFF176EB0))
            .padding(8.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // Modifier order matters. clip comes before background, so the white fill has rounded
        // corners. clickable comes before the 16 dp padding, so the clipped tap area covers the
        // whole rounded field.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(Color.White)
                .clickable(onClick = onFilterClick)
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The tint replaces the drawable's own colors, and contentDescription is what
            // accessibility services read for the icon.
            Icon(
                painter = painterResource(R.drawable.ic_search_gray),
                contentDescription = "Search Icon",
                modifier = Modifier.size(12.dp),
                tint = Color(0xFF4A4A4A)
            )

            Spacer(modifier = Modifier.width(8.dp))

            // Resolved on each composition from userLanguage, so a new language value redraws the
            // label.
            Text(
                text = context.getLocalizedString(R.string.transaction_common_search, userLanguage),
                color = Color(0xFF656566),
                fontSize = 16.sp,
            )
        }
    }
}
