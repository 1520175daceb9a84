package app.meals.ui

suspend fun MealsViewModel.getEntityIdByItemIdContinuation(woItemId: Int, callback: (Int) -> Unit) {
          // woItemId is a position in meals, and its timestamp finds the id.
          val itemId = meals.value!![woItemId].first
        callback(dao.getMealIdByTimestamp(itemId))
}

/** The coroutine body Java launches to find a row's meal id and hand it to the callback. */
class GetEntityIdByItemIdContinuation(
    private val viewModel: MealsViewModel,
    private val itemId: Int,
    private val callback: (Int) -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        viewModel.getEntityIdByItemIdContinuation(itemId, callback)
}
