/*
 * Builds a branch or ATM details panel in Jetpack Compose. BranchAndAtmDescription fills a
 * 460dp-tall area, mostly transparent, with a white card. The card holds a fixed header from
 * BranchDescriptionHeader and, below it, a scrolling list of address, schedule, services and
 * optional contact rows. A red floating action button overlaps the top edge of the card and
 * forwards taps to onRedirectionClicked. The outer function formats the distance and passes it
 * down; the header maps the OpenStatus value to a badge color. The only state held here is the
 * scroll position of the rows.
 */
package gr.evnorix.ui.eurobank.component.modal

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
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

/**
 * Every text argument is shown as given, apart from branchDistance, which gets a unit suffix. When
 * both branchPhone and branchFax are empty, the contact row and its divider are left out.
 */
@Composable
fun BranchAndAtmDescription(
    userLanguage: String,
    branchTitle: String,
    branchDescription: String,
    branchStatus: String,
    status: OpenStatus,
    branchDistance: String,
    branchAddress: String,
    branchSchedule: String,
    branchServices: List<String>,
    branchPhone: String,
    branchFax: String,
    onRedirectionClicked: () -> Unit,
) {
    // Passes userLanguage together with the string resource to getLocalizedString. The result is
    // used only as the suffix after the distance.
    val kmUnit = LocalContext.current.getLocalizedString(
        R.string.more_branch_filters_map_km,
        userLanguage
    )
    // height(460.dp) comes before fillMaxSize, so it sets the height and fillMaxSize only widens
    // the column to full width. The transparent background lets whatever sits behind show through
    // above the card.
    Column(
        Modifier
            .height(460.dp)
            .fillMaxSize()
            .background(Color.Transparent),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // This spacer is the only weighted child, so the 0.35 value sets no ratio. The spacer
        // takes whatever height the Box below leaves, which pushes the card to the bottom.
        Spacer(
            Modifier
                .weight(0.35f)
                .fillMaxWidth()
                .background(Color.Transparent))
        // Box stacks its children, and later children draw on top. The floating action button is
        // declared last, so it sits above the card.
        Box(modifier = Modifier
            .fillMaxWidth()
            .background(Color.Transparent)) {
            // The 36dp transparent spacer gives the Box a minimum height even before the card is
            // measured.
            Spacer(
                Modifier
                    .height(36.dp)
                    .fillMaxWidth()
                    .background(Color.Transparent)
            )
            // padding comes before background, so the top 26dp strip stays transparent and the
            // white starts below it. A default 56dp button aligned to the top therefore shows 26dp
            // above the card and 30dp over it.
            Column(
                Modifier
                    .fillMaxSize()
                    .padding(top = 26.dp)
                    .background(Color.White),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The unit is appended only to a non-empty distance. For example, "5,7" becomes
                // "5,7" plus a space and kmUnit, while an empty distance stays empty, so no unit
                // is left on its own.
                BranchDescriptionHeader(
                    branchTitle = branchTitle,
                    branchDescription = branchDescription,
                    branchStatus = branchStatus,
                    status = status,
                    branchDistance = if (branchDistance.isNotEmpty()) "$branchDistance $kmUnit" else ""
                )
                // This divider sits outside the scrolling column, so it stays fixed with the
                // header.
                Divider(color = Color(0xFFCCCCCC), thickness = 1.dp)
                // rememberScrollState keeps the scroll offset across recompositions of this
                // function.
                val scrollableState = rememberScrollState()
                // Only this inner column scrolls, so a long services list scrolls beneath the
                // header without moving it.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .verticalScroll(scrollableState),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The address text has weight(1f), so it takes the width left after the icon.
                    // It is cut to two lines with an ellipsis rather than growing the row.
                    Row(
                        Modifier
                            .fillMaxWidth()
                            .padding(start = 24.dp, top = 14.dp, end = 24.dp, bottom = 12.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The icons are decorative and have no content description, so
                        // accessibility services skip them.
                        Image(
                            painter = painterResource(id = R.drawable.ic_map_pin),
                            contentDescription = null,
                            modifier = Modifier.size(24.dp),
                            colorFilter = ColorFilter.tint(Color(0xFF656566))
                        )
                        Text(
                            branchAddress,
                            modifier = Modifier
                                .padding(start = 10.dp)
                                .weight(1f),
                            color = Color(0xFF656566),
                            fontSize = 16.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2
                        )
                    }
                    Divider(color = Color(0xFFCCCCCC), thickness = 1.dp)
                    // The schedule row uses the same layout as the address row, so a schedule
                    // longer than two lines is cut with an ellipsis.
                    Row(
                        Modifier
                            .fillMaxWidth()
                            .padding(start = 24.dp, top = 14.dp, end = 24.dp, bottom = 12.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.ic_infolist_hours),
                            contentDescription = null,
                            modifier = Modifier.size(24.dp),
                            colorFilter = ColorFilter.tint(Color(0xFF656566))
                        )
                        Text(
                            branchSchedule,
                            modifier = Modifier
                                .padding(start = 10.dp)
                                .weight(1f),
                            color = Color(0xFF656566),
                            fontSize = 16.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2
                        )
                    }
                    Divider(color = Color(0xFFCCCCCC), thickness = 1.dp)
                    // Aligned to the top so that, with several services, the icon stays beside the
                    // first line rather than centering on the whole list. An empty list still
                    // shows the icon beside an empty column.
                    Row(
                        Modifier
                            .fillMaxWidth()
                            .padding(start = 24.dp, top = 14.dp, end = 24.dp, bottom = 12.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.ic_infolist_services),
                            contentDescription = null,
                            modifier = Modifier.size(24.dp),
                            colorFilter = ColorFilter.tint(Color(0xFF656566))
                        )
                        Column(
                            Modifier
                                .padding(start = 10.dp)
                                .weight(1f),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // One Text per service, in list order. No maxLines is set, so each
                            // entry can wrap freely.
                            for(service in branchServices) {
                                Text(
                                    service,
                                    color = Color(0xFF656566),
                                    fontSize = 16.sp
                                )
                            }
                        }
                    }
                    // Shown when at least one of phone or fax is non-empty. The other value still
                    // renders as an empty Text, and the fax Text keeps its 4dp top padding even
                    // when empty.
                    if (branchPhone.isNotEmpty() || branchFax.isNotEmpty()) {
                        Divider(color = Color(0xFFCCCCCC), thickness = 1.dp)
                        Row(
                            Modifier
                                .fillMaxWidth()
                                .padding(start = 24.dp, top = 14.dp, end = 24.dp, bottom = 12.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            Image(
                                painter = painterResource(id = R.drawable.ic_infolist_phone),
                                contentDescription = null,
                                modifier = Modifier.size(24.dp),
                                colorFilter = ColorFilter.tint(Color(0xFF656566))
                            )
                            Column(
                                Modifier
                                    .padding(start = 10.dp)
                                    .weight(1f),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {
                                // Phone and fax are only colored blue; no click handling is
                                // attached here.
                                Text(
                                    branchPhone,
                                    color = Color(0xFF176EB0),
                                    fontSize = 16.sp
                                )
                                Text(
                                    branchFax,
                                    modifier = Modifier.padding(top = 4.dp),
                                    color = Color(0xFF176EB0),
                                    fontSize = 16.sp
                                )
                            }
                        }
                    }
                }
            }
            // Aligned to the top end of the Box, 10dp in from the right edge. The click lambda
            // simply calls the caller's callback.
            FloatingActionButton(
                onClick = { onRedirectionClicked.invoke() },
                modifier = Modifier
                    .padding(end = 10.dp)
                    .align(Alignment.TopEnd),
                backgroundColor = Color(0xFFE62600),
                contentColor = Color.White
            ) {
                Icon(
                    imageVector = Icons.Filled.ArrowForward,
                    contentDescription = null,
                    modifier = Modifier.size(24.dp)
                )
            }
        }
    }
}

/**
 * Sample Greek data. CLOSED_SHORTLY renders the amber badge, and the distance "5,7" shows with the
 * localized unit.
 */
@Preview
@Composable
private fun BranchAndAtmDescriptionPreview() {
    BranchAndAtmDescription(
        userLanguage = "el", branchTitle = "Κατάστημα",
        branchDescription ="Κατάστημα 341",
        branchStatus = "Κλείνει σύντομα",
        status = OpenStatus.CLOSED_SHORTLY,
        branchDistance = "5,7",
        branchAddress = "Οδός Παραδείγματος 10, 12345 Πόλη",
        branchSchedule = "Δευτέρα έως Πέμπτη 8:00-14:30  Παρασκευή 8:00-14:00",
        branchServices = listOf("Service 1", "Service 2", "Service 3"),
        branchPhone = "+302100000000",
        branchFax = "+302100000001",
        onRedirectionClicked = {}
    )
}

/**
 * Draws the title with its status badge on one row and the description with the distance on the
 * next. branchDistance must already include any unit, because it is shown as given.
 */
@Composable
fun BranchDescriptionHeader(
    branchTitle: String,
    branchDescription: String,
    branchStatus: String,
    status: OpenStatus,
    branchDistance: String,
) {
    // Background color of the status badge
    val statusColor = when (status) {
        OpenStatus.OPEN -> Color(0xFF407331)
        OpenStatus.CLOSED -> Color(0xFFF86345)
        OpenStatus.CLOSED_SHORTLY -> Color(0xFFEDAC3B)
        // NOT_AVAILABLE reuses the CLOSED color, so the two badges look the same apart from their
        // text. Because this when is used as a value and has no else branch, adding an OpenStatus
        // constant will not compile until it gets a color here.
        OpenStatus.NOT_AVAILABLE -> Color(0xFFF86345)
    }
    // The 24dp top padding plus the 12dp spacer below puts the title 36dp under the divider-free
    // top of the card.
    Column(
        Modifier
            .fillMaxWidth()
            .padding(start = 24.dp, top = 24.dp, end = 24.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(Modifier.height(12.dp))
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Row measures unweighted children first, so the 40dp gap and the badge take their
            // width before the title. A long status label therefore narrows the title, which then
            // wraps to two lines and ellipsizes.
            Text(
                branchTitle,
                modifier = Modifier.weight(1f),
                color = Color(0xFF484848),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
            // Keeps the badge at least 40dp away from the title.
            Spacer(Modifier.width(40.dp))
            // Kotlin's uppercase() does not depend on locale, so the case mapping of the label
            // does not follow userLanguage. The badge is one line with an ellipsis.
            Text(
                branchStatus.uppercase(),
                modifier = Modifier
                    .background(statusColor, RoundedCornerShape(4.dp))
                    .padding(start = 4.dp, top = 2.dp, end = 4.dp, bottom = 2.dp),
                color = Color.White,
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
        // Gap between the title row and the description row.
        Spacer(Modifier.height(8.dp))
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The description is cut to one line, while the unweighted distance beside it is
            // measured first and never truncated. An empty distance takes no width, leaving the
            // whole row to the description.
            Text(
                branchDescription,
                modifier = Modifier.weight(1f),
                color = Color(0xFFB3B0AB),
                fontSize = 18.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            Text(
                branchDistance,
                color = Color(0xFF484848),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }
}
