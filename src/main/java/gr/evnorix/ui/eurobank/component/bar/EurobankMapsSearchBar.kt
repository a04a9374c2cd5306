/*
 * A stateless map search bar: the caller owns the query text, passes it in as searchQuery and
 * receives every edit through onSearchChanged. A blue padded strip holds a white rounded row with
 * a search icon, a small gap and a single-line text field that takes the remaining width. While
 * the query is empty, a placeholder string is looked up through the context in the given
 * userLanguage and drawn in the field's decoration.
 */
package gr.evnorix.ui.eurobank.component.bar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import gr.evnorix.R
import gr.evnorix.utils.extensions.getLocalizedString

@Composable
fun EurobankMapsSearchBar(
    modifier: Modifier = Modifier,
    searchQuery: String,
    userLanguage: String,
    onSearchChanged: (String) -> Unit,
) {
    // Read once here so the decorationBox lambda can resolve the localized placeholder on each
    // recomposition.
    val context = LocalContext.current
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(Color(0xFF176EB0))
            .padding(8.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // Clipping before the background makes the white fill follow the 8dp rounded corners;
        // padding after it insets only the icon and field by 16dp.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(Color.White)
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Tinted with the same gray as the typed text so the icon and input match.
            Icon(
                painter = painterResource(R.drawable.ic_search_gray),
                contentDescription = "Search Icon",
                modifier = Modifier.size(12.dp),
                tint = Color(0xFF4A4A4A)
            )

            Spacer(modifier = Modifier.width(8.dp))

            // The shown text always comes from searchQuery, so a keystroke appears only after the
            // caller stores the new string and recomposes; if onSearchChanged drops it, the field
            // keeps its old text.
            BasicTextField(
                value = searchQuery,
                onValueChange = onSearchChanged,
                textStyle = LocalTextStyle.current.copy(
                    color = Color(0xFF4A4A4A),
                    fontSize = 16.sp,
                ),
                decorationBox = { innerTextField ->
                    // Placeholder shown while the query is empty
                    if (searchQuery.isEmpty()) {
                        Text(
                            text = context.getLocalizedString(R.string.transaction_common_search, userLanguage),
                            modifier = Modifier,
                            color = Color(0xFF656566),
                            fontSize = 16.sp,
                        )
                    }
                    innerTextField()
                },
                modifier = Modifier.weight(1f),
                singleLine = true,
                readOnly = false
            )
        }
    }
}

@Preview
@Composable
private fun EurobankMapsSearchBarPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Renders the empty-query state, so the preview shows the placeholder.
        EurobankMapsSearchBar(
            searchQuery = "",
            userLanguage = "",
            onSearchChanged = { }
        )
    }
}
