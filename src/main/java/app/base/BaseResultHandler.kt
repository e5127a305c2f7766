package app.base

import state.DataLoadState
import api.mutation.QueryConfig
import app.error.QueryConfigException
import app.error2.QueryTypeException
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable as DisposeBag2

abstract class BaseResultHandler {

    private val converter = DisposeBag2()

    /**
     * Runs the query that the config names; a handler that takes no config answers Failed.
     */
    open fun query(queryConfig: QueryConfig?): Observable<*> =
        Observable.just(DataLoadState.Failed(QueryConfigException(queryConfig?.javaClass?.simpleName)))


    // Falls back to a failed state when no result is given
    protected fun handleResult(result: DataLoadState<Any?>): DataLoadState<Any?> {
        if (result==null)
            // The return inside apply leaves ensureResult, with the new exception as the failure.
            QueryTypeException().apply { return DataLoadState.Failed(this) }
        return result
    }
}
