// A small replacement for androidx.paging:paging-rxjava3 (not served here), not the library:
// RxRemoteMediator runs the served paging-common RemoteMediator through RxJava 3 Singles.
package androidx.paging.rxjava3

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.rx3.await

@ExperimentalPagingApi
abstract class RxRemoteMediator<Key : Any, Value : Any> : RemoteMediator<Key, Value>() {
    abstract fun loadSingle(loadType: LoadType, state: PagingState<Key, Value>): Single<MediatorResult>

    open fun initializeSingle(): Single<InitializeAction> = Single.just(InitializeAction.LAUNCH_INITIAL_REFRESH)

    final override suspend fun load(loadType: LoadType, state: PagingState<Key, Value>): MediatorResult =
        loadSingle(loadType, state).await()

    final override suspend fun initialize(): InitializeAction = initializeSingle().await()
}
