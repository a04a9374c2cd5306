/*
 * Renders a clickable summary card for a branch or ATM with Jetpack Compose. The caller passes
 * already formatted strings plus an OpenStatus: the status picks the badge background colour, and
 * userLanguage picks which localized kilometre label follows the distance. From top to bottom the
 * card stacks a 4 dp accent bar, a header row with title and description on the left and the
 * status badge and optional distance on the right, a thin divider, and an address row with a pin
 * icon. Two previews render the same card with and without a distance.
 */
package gr.evnorix.ui.eurobank.component.card

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import gr.evnorix.R
import gr.evnorix.ui.eurobank.model.OpenStatus
import gr.evnorix.utils.extensions.getLocalizedString
import java.util.Locale

/**
 * Composable function that displays a card containing information about a branch or an ATM.
 *
 * @param modifier The modifier to apply to this Composable.
 * @param branchTitle The title of the branch or ATM.
 * @param branchDescription A short description of the branch or ATM.
 * @param branchStatus The status of the branch or ATM, e.g. "Open now", "Closed", etc.
 * @param branchDistance The distance between the user's location and the branch or ATM.
 * @param branchAddress The address of the branch or ATM.
 * @param userLanguage The language used to localize the distance unit label.
 * @param status The open status of the branch or ATM.
 * @param onItemClick The callback to be invoked when the user clicks on the card.
 */

@Composable
fun BranchAndAtmDescriptionCard(
    modifier: Modifier = Modifier,
    branchTitle: String,
    branchDescription: String,
    branchStatus: String,
    branchDistance: String,
    branchAddress: String,
    userLanguage: String,
    status: OpenStatus,
    onItemClick: () -> Unit
) {
    // Card container with shadow and rounded corners
    val context = LocalContext.current
    // The unit label is fetched through the getLocalizedString extension using the userLanguage
    // argument. It is only shown inside the non-empty distance branch below.
    val kmUnit = context.getLocalizedString(R.string.more_branch_filters_map_km, userLanguage)

    // The when needs no else branch because it covers all four OpenStatus cases. CLOSED and
    // NOT_AVAILABLE share one colour, so only the branchStatus text tells those two apart.
    val branchStatusColor = when (status) {
        OpenStatus.OPEN -> Color(0xFF2E7D32)
        OpenStatus.CLOSED -> Color(0xFFF86345)
        OpenStatus.CLOSED_SHORTLY -> Color(0xFFEDAC3B)
        OpenStatus.NOT_AVAILABLE -> Color(0xFFF86345)
    }

    // clickable is chained after the caller's modifier, so the whole card surface, including every
    // row, reacts to a tap. The 0.95 alpha lets whatever lies behind the card show through
    // slightly, and the 8 dp elevation gives the shadow.
    Surface(
        modifier = modifier
            .clickable(onClick = onItemClick),
        shape = RoundedCornerShape(size = 4.dp),
        color = Color.White.copy(alpha = 0.95f),
        elevation = 8.dp
    ) {

        // No spacing is added between children here; gaps come from each child's own padding or
        // from Spacers.
        Column(modifier = Modifier.fillMaxWidth()) {

            // Top colored bar
            Divider(
                modifier = Modifier.fillMaxWidth(),
                color = Color(0xFFEA002A),
                thickness = 4.dp
            )

            // Header (Title, Description, Status, Distance)
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 24.dp, end = 24.dp, bottom = 12.dp),
            ) {

                // Gives the 12 dp gap under the accent bar, because the enclosing padding sets
                // only start, end and bottom.
                Spacer(modifier = Modifier.height(12.dp))

                // The left column takes weight 1f, so the right column is measured at its wrapped
                // width first and the left one gets the rest. Long titles and descriptions are
                // ellipsized instead of pushing the badge off the card. The badge text is
                // upper-cased with Locale.ROOT, so its casing does not change with the device
                // locale.
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    // Title and Description
                    Column(modifier = Modifier.weight(1f)) {

                        // Title
                        Text(
                            text = branchTitle,
                            modifier = Modifier.padding(end = 16.dp),
                            color = Color(0xFF484848),
                            fontSize = 18.sp,
                            fontWeight = FontWeight.Bold,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )

                        // Fixed 8 dp gap between the single-line title and the single-line
                        // description.
                        Spacer(modifier = Modifier.height(8.dp))

                        // Description
                        Text(
                            modifier = Modifier.padding(end = 16.dp),
                            text = branchDescription,
                            color = Color(0xFFB3B0AB),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Normal,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                    }

                    // This gutter adds to the 16 dp end padding on each left-hand text, leaving at
                    // least 24 dp between the text and the badge column.
                    Spacer(modifier = Modifier.width(width = 8.dp))

                    // Status and Distance
                    Column(
                        modifier = Modifier.wrapContentWidth(Alignment.End),
                        horizontalAlignment = Alignment.End
                    ) {

                        // Status
                        Text(
                            text = branchStatus.uppercase(Locale.ROOT),
                            modifier = Modifier
                                .background(branchStatusColor, shape = RoundedCornerShape(4.dp))
                                .padding(horizontal = 4.dp, vertical = 2.dp),
                            color = Color.White,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Normal,
                            textAlign = TextAlign.Center,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )

                        // An empty distance skips both the spacer and the text, so the right
                        // column holds only the badge, which the row centres vertically. For
                        // example "5,7" renders as "5,7" plus a space and the km label, while ""
                        // renders nothing.
                        if (branchDistance.isNotEmpty()) {

                            // Placed inside the check so no stray 8 dp gap remains under the badge
                            // when the distance is hidden.
                            Spacer(modifier = Modifier.height(8.dp))

                            // Distance
                            Text(
                                text = "$branchDistance $kmUnit",
                                color = Color(0xFF484848),
                                fontSize = 18.sp,
                                fontWeight = FontWeight.Bold
                            )
                        }
                    }
                }

            }

            // Middle Divider
            Divider(
                modifier = Modifier.fillMaxWidth(),
                color = Color(0xFFCCCCCC),
                thickness = 1.dp
            )

            // Bottom Row (Location Icon, Address)
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 24.dp, end = 0.dp, top = 14.dp, bottom = 12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {

                // Location Icon
                Icon(
                    painter = painterResource(id = R.drawable.ic_map_pin),
                    contentDescription = "Location Pin",
                    modifier = Modifier
                        .size(size = 24.dp)
                        .padding(end = 10.dp),
                    tint = Color(0xFF656566)
                )

                // Address Text
                Text(
                    text = branchAddress,
                    modifier = Modifier.weight(1f),
                    color = Color(0xFF656566),
                    fontSize = 16.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }

        }
    }
}

/**
 * Preview of the branch where branchDistance is empty, so only the status badge appears on the
 * right.
 */
@Composable
@Preview(showBackground = true)
fun BranchAndAtmDescriptionCardNoDistancePreview() {
    // The modifier is left at its default, so the card sizes to its preview content.
    // CLOSED_SHORTLY selects that case's badge colour.
    BranchAndAtmDescriptionCard(
        branchTitle = "Κατάστημα",
        branchDescription = "Κατάστημα 341",
        branchStatus = "Κλείνει σύντομα",
        branchDistance = "",
        branchAddress = "Οδός Παραδείγματος 1, 12345, Πόλη",
        userLanguage = "en",
        status = OpenStatus.CLOSED_SHORTLY,
        onItemClick = {}
    )
}

/**
 * Preview of the same card with a distance, so the distance line and localized unit are drawn.
 */
@Composable
@Preview(showBackground = true)
fun BranchAndAtmDescriptionCardPreview() {
    // Passing "5,7" with userLanguage "en" shows "5,7" followed by the km label resolved for "en".
    BranchAndAtmDescriptionCard(
        branchTitle = "Κατάστημα",
        branchDescription = "Κατάστημα 341",
        branchStatus = "Κλείνει σύντομα",
        branchDistance = "5,7",
        branchAddress = "Οδός Παραδείγματος 1, 12345, Πόλη",
        userLanguage = "en",
        status = OpenStatus.CLOSED_SHORTLY,
        onItemClick = {}
    )
}
