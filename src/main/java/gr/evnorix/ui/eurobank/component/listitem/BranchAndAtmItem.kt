/*
 * Draws one list row from plain strings, so callers format the title, address and distance
 * beforehand. ATM gets the ATM icon and every other type gets the branch icon. Title and address
 * are each cut to a single line with an ellipsis, and a 1 dp gray divider closes the row.
 */
package gr.evnorix.ui.eurobank.component.listitem

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import gr.evnorix.R
import gr.evnorix.ui.eurobank.model.EurobankType
import gr.evnorix.utils.extensions.getLocalizedString

/**
 * One row of the branch and ATM list: type icon, title over address, distance and an arrow. The
 * whole row is one click target. An empty distance hides the distance text.
 */
@Composable
fun BranchAndAtmItem(
    type: EurobankType,
    userLanguage: String,
    title: String,
    address: String,
    distance: String,
    onClick: () -> Unit,
) {
    // The unit follows userLanguage, as on the description card.
    val kmUnit = LocalContext.current.getLocalizedString(R.string.more_branch_filters_map_km, userLanguage)
    // clickable sits on the outer column, so the divider's strip is part of the tap area too.
    Column(modifier = Modifier.fillMaxWidth().clickable(onClick = onClick)) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With a null contentDescription, accessibility services skip the icon and read the
            // texts instead.
            Image(
                painter = painterResource(
                    if (type == EurobankType.ATM) R.drawable.ic_map_atm_active else R.drawable.ic_map_katastima_active
                ),
                contentDescription = null,
                modifier = Modifier.size(32.dp)
            )
            // weight(1f) gives the text column all the width left over by the 32 dp icon, the
            // distance and the arrow, so a long title ends in an ellipsis instead of pushing the
            // distance off the row.
            Column(
                modifier = Modifier
                    .padding(horizontal = 12.dp)
                    .weight(1f)
            ) {
                Text(
                    text = title,
                    color = Color(0xFF484848),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                Text(
                    text = address,
                    color = Color(0xFF656566),
                    fontSize = 14.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
            // Example: a distance of 1.2 shows as 1.2, a space, then the localized unit; with an
            // empty string no text is drawn and the weighted text column takes that width.
            if (distance.isNotEmpty()) {
                Text(
                    text = "$distance $kmUnit",
                    color = Color(0xFF484848),
                    fontSize = 14.sp
                )
            }
            // AutoMirrored, so the arrow flips to point left in right-to-left layouts.
            Icon(
                imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                contentDescription = null,
                tint = Color(0xFF656566)
            )
        }
        // Inside the clickable column but outside the padded row, so it spans the full width.
        HorizontalDivider(color = Color(0xFFCCCCCC), thickness = 1.dp)
    }
}
