package state

import org.junit.Assert.assertEquals
import org.junit.Test

class DataStateTest {

    private fun kind(state: DataState<*>) = when (state) {
        is DataState.Loading -> "running"
        is DataState.Success -> "data"
        is DataState.Failed -> "failed"
        else -> "other"
    }

    @Test
    fun everyNameOfAStateFallsUnderRunningDataOrFailed() {
        val error = IllegalStateException("offline")
        assertEquals(
            listOf("running", "running", "data", "data", "data", "failed", "failed", "failed", "failed"),
            listOf(
                DataState.Loading(), DataState.ResourceLoading(),
                DataState.Success("a"), DataState.DataSuccess("a"), DataState.DataLoaded("a"),
                DataState.Failed(error), DataState.Error(error), DataState.DataError(error),
                DataState.DataLoading(error)
            ).map(::kind)
        )
        assertEquals(
            listOf("other", "other", "other"),
            listOf(DataState.Idle(), DataState.Empty(), DataState.Completed()).map(::kind)
        )
    }
}
