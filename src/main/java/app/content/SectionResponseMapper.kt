package app.content

import f2.i_2
import il.h_2
import il.k_2
import app.data.model.ReadFlagRecord
import api.mutation.QueryResponse
import state.DataLoadState

/**
 * The record is wrapped as a section response only when f() returns true on the result.
 */
object SectionResponseMapper : (i_2<ReadFlagRecord>) -> k_2<DataLoadState> {
  override fun invoke(result: i_2<ReadFlagRecord>): k_2<DataLoadState> {
    return if (result.f())
      h_2.f0<DataLoadState>(DataLoadState.Success(QueryResponse.SectionImageResponse(result.e())))
    else h_2.Q()
  }
}
