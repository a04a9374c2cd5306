/*
 * Shows a full-screen filter picker with a top bar (localized title, a badge with the selection
 * count, and a close button), a scrolling list with an "all" row followed by one row per filter,
 * and an apply button. Two remembered state holders are shared by every handler: the selected
 * filter ids, and a flag for the "all" row. LaunchedEffect seeds both from the Boolean half of
 * each pair, and the helper functions keep the flag equal to whether the selection count matches
 * the filter count. Apply passes a copy of the ids to onApplyClicked and then calls
 * onCloseClicked; close calls onCloseClicked and then restores the initial selection.
 */
package gr.evnorix.ui.eurobank.component.list

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import gr.evnorix.R
import gr.evnorix.ui.eurobank.component.listitem.FilterItem
import gr.evnorix.ui.eurobank.component.shape.Badge
import gr.evnorix.utils.extensions.getLocalizedString

/**
 * Each pair holds a filter id, which is passed to FilterItem as filterId, and whether that filter
 * starts selected.
 */
@Composable
fun FiltersListScreen(
    userLanguage: String,
    filters: List<Pair<Int, Boolean>>,
    onApplyClicked: (List<Int>) -> Unit,
    onCloseClicked: () -> Unit
) {
    // The selection is remembered across recompositions, so it keeps the user's current choice
    // until the effect below reseeds it for a different filters list.
    val selectedFilters = remember { mutableStateListOf<Int>() }
    // Starts true, so before the effect runs the "all" row shows as checked while no filter row
    // is; the effect corrects this on its first run.
    val isAllSelected = remember { mutableStateOf(true) }

    // Sync the selection with the initially selected filters
    LaunchedEffect(filters) {
        // Clearing first makes a new filters list replace the old selection instead of merging
        // with it.
        selectedFilters.clear()
        selectedFilters.addAll(
            filters.filter { it.second }.map { it.first }
        )
        // Example: with flags true, false, true, the selection is two ids, and 2 ≠ 3, so the flag
        // is false. An empty filters list gives 0 == 0, so the flag is true.
        isAllSelected.value = selectedFilters.size == filters.size
    }

    /**
     * Handles adding/removing filters from the selected list.
     */
    fun toggleFilterSelection(filterId: Int, isSelected: Boolean) {
        if (isSelected) {
            // The contains check stops repeated "selected" callbacks from adding the same id
            // twice, which would inflate the badge count and the size comparison.
            if (!selectedFilters.contains(filterId)) {
                selectedFilters.add(filterId)
            }
        }
        else {
            // List.remove drops only the first matching id.
            selectedFilters.remove(filterId)
        }
        // The flag follows from counts alone, so the "all" row becomes checked as soon as every
        // row has been ticked one at a time.
        isAllSelected.value = selectedFilters.size == filters.size
    }

    // Handles the "all" row. True replaces the selection with every id in filters order, and false
    // empties it. The flag is set straight from the argument rather than recomputed.
    fun selectAll(isSelected: Boolean) {
        if (isSelected) {
            selectedFilters.clear()
            selectedFilters.addAll(filters.map { it.first })
        }
        else {
            selectedFilters.clear()
        }
        isAllSelected.value = isSelected
    }
    Scaffold(
        topBar = {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(64.dp)
                    .background(Color.White),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Spacer(modifier = Modifier.width(16.dp))

                // Title
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .wrapContentSize(Alignment.Center),
                    contentAlignment = Alignment.Center
                ) {
                    // TopEnd anchors the badge to the title's top-right corner, and the offset on
                    // the badge then moves it slightly outward and upward.
                    Box(
                        modifier = Modifier.wrapContentSize(),
                        contentAlignment = Alignment.TopEnd
                    ) {
                        Text(
                            text = LocalContext.current.getLocalizedString(R.string.more_branch_filters_toolbar_title, userLanguage),
                            color = Color.Black,
                            style = MaterialTheme.typography.titleLarge
                        )
                        // The badge shows how many ids are selected and is left out entirely when
                        // the selection is empty.
                        if (selectedFilters.isNotEmpty()) {
                            Badge(
                                modifier = Modifier
                                    .offset(x = 12.dp, y = (-4).dp), // Slight vertical adjustment
                                number = selectedFilters.size
                            )
                        }
                    }
                }

                // Close Button
                IconButton(
                        onClick = {
                        onCloseClicked()
                        selectedFilters.clear()
                        selectedFilters.addAll(filters.filter {it.second }.map { it.first })
                        isAllSelected.value = selectedFilters.size == filters.size
                    },
                    modifier = Modifier
                        .padding(end = 16.dp)
                        .size(24.dp),
                    content = {
                        Icon(
                            imageVector = Icons.Default.Close,
                            contentDescription = null,
                            tint = Color.Black
                        )
                    }
                )
            }
        },

        bottomBar = {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White)
                    .padding(horizontal = 24.dp, vertical = 16.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // The apply handler passes toList() as a snapshot, so later edits to the state
                // list do not reach the callback's list. Unlike close, apply keeps the current
                // selection.
                Button(
                    onClick = {
                    onApplyClicked(selectedFilters.toList()) // Pass selected filter IDs
                    onCloseClicked() // Navigate back
                },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(48.dp),
                    shape = RoundedCornerShape(4.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = Color(0xFF176EB0)
                    ),
                    content = {
                        Text(text = LocalContext.current.getLocalizedString(R.string.more_branch_filters_submit_button_title, userLanguage))
                    }
                )
            }
        }
    )
    { paddingValues: PaddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxHeight()
                .background(Color.White)
                .padding(horizontal = 24.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(20.dp))
            // The "all" row reuses FilterItem with a string resource as its id. Its callback
            // ignores the id and routes only the checked state to selectAll.
            FilterItem(
                filterId = R.string.more_branch_filters_all,
                userLanguage = userLanguage,
                isSelected = isAllSelected.value,
                onFilterToggle = { _, isSelected ->
                    selectAll(isSelected)
                }
            )
            // The initial flag is discarded here, because each row's checked state is read from
            // selectedFilters and so reflects the current choice. The function reference matches
            // the (id, isSelected) callback shape.
            filters.forEach { (id, _) ->
                FilterItem(
                    filterId = id,
                    userLanguage = userLanguage,
                    isSelected = selectedFilters.contains(id), // Check against IDs
                    onFilterToggle = ::toggleFilterSelection
                )
            }
        }
    }
}


@Preview(showBackground = true)
@Composable
private fun FiltersListScreenPreview() {
    // All four pairs share one id. Seeding stores it twice, every row shows as checked because
    // contains matches, and 2 ≠ 4 leaves the "all" row unchecked.
    FiltersListScreen(
        userLanguage = "el",
        filters = listOf(
            Pair(R.string.branches, true),
            Pair(R.string.branches, false),
            Pair(R.string.branches, true),
            Pair(R.string.branches, false),
        ),
        onApplyClicked = { selected -> println("Selected Filters: $selected") },
        onCloseClicked = { println("Closed") }
    )
}
