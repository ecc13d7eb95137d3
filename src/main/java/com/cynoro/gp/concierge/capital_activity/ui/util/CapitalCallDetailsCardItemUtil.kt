package com.cynoro.gp.concierge.capital_activity.ui.util

import com.cynoro.gp.concierge.capital_activity.ui.model.CapitalCallDetailsCardItem
import java.time.LocalDate

/**
 * Sorts capital calls due from 7 days before the current date onwards in ascending order and
 * capital calls due earlier than that in descending order. The earlier capital calls come first,
 * so all future capital calls are put at the end. Capital calls without a due date are dropped.
 */
fun List<CapitalCallDetailsCardItem>.sortByDueDate(): List<CapitalCallDetailsCardItem> {
    val currentDate = LocalDate.now()
    // Due dates from 7 days ago onwards, ascending. If today is day D, a call due on D-7 lands
    // here and one due on D-8 does not, because isAfter excludes its bound.
    val upcomingCapitalCalls = this.filter {
        (it.dueDate != null && it.dueDate.isAfter(currentDate.minusDays(8)))
    }
        .sortedWith { capitalCall1, capitalCall2 ->
            compareValues(capitalCall1.dueDate, capitalCall2.dueDate)
        }
    // Calls due strictly before D-7, newest first. With the filter above this splits every dated
    // item with no overlap or gap, and null due dates match neither.
    val olderCapitalCalls = this.filter {
        (it.dueDate != null && it.dueDate.isBefore(currentDate.minusDays(7)))
    }
        .sortedWith { capitalCall1, capitalCall2 ->
            compareValues(capitalCall2.dueDate, capitalCall1.dueDate)
        }

    return olderCapitalCalls.plus(upcomingCapitalCalls)
}
