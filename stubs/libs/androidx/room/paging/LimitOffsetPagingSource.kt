// A small replacement for androidx.room:room-paging (not served here), not the library:
// LimitOffsetPagingSource pages a DAO query with LIMIT/OFFSET over the served room-runtime and
// paging-common. Each load counts the query's rows and reads one page in one transaction, off the
// main thread; it invalidates itself when Room's InvalidationTracker reports one of its tables
// changed, so the Pager makes a new source and reloads.
package androidx.room.paging

import android.database.Cursor
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import java.util.concurrent.Callable
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext

abstract class LimitOffsetPagingSource<Value : Any>(
    private val sourceQuery: RoomSQLiteQuery,
    private val db: RoomDatabase,
    vararg tables: String,
) : PagingSource<Int, Value>() {

    private val observer = object : InvalidationTracker.Observer(arrayOf(*tables)) {
        override fun onInvalidated(tables: Set<String>) = invalidate()
    }
    private val registered = AtomicBoolean(false)

    init {
        registerInvalidatedCallback { db.invalidationTracker.removeObserver(observer) }
    }

    protected abstract fun convertRows(cursor: Cursor): List<Value>

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Value> =
        withContext(db.queryExecutor.asCoroutineDispatcher()) {
            if (registered.compareAndSet(false, true)) db.invalidationTracker.addObserver(observer)
            val key = params.key ?: 0
            val (offset, limit) = when (params) {
                is LoadParams.Prepend -> maxOf(0, key - params.loadSize) to minOf(key, params.loadSize)
                else -> key to params.loadSize
            }
            val page = db.runInTransaction(Callable { count() to rows(limit, offset) })
            if (invalid) return@withContext LoadResult.Invalid()
            val (total, data) = page
            LoadResult.Page(
                data = data,
                prevKey = if (offset > 0) offset else null,
                nextKey = if (offset + data.size < total) offset + data.size else null,
                itemsBefore = offset,
                itemsAfter = maxOf(0, total - offset - data.size),
            )
        }

    /** Starts a reload around the last read position. */
    override fun getRefreshKey(state: PagingState<Int, Value>): Int? =
        state.anchorPosition?.let { maxOf(0, it - state.config.initialLoadSize / 2) }

    private fun count(): Int = query("SELECT COUNT(*) FROM ( ${sourceQuery.sql} )", emptyList()) { cursor ->
        if (cursor.moveToFirst()) cursor.getInt(0) else 0
    }

    private fun rows(limit: Int, offset: Int): List<Value> =
        query("SELECT * FROM ( ${sourceQuery.sql} ) LIMIT ? OFFSET ?", listOf(limit, offset)) { convertRows(it) }

    /** Runs [sql] with the source query's arguments followed by [extraArgs]. */
    private fun <R> query(sql: String, extraArgs: List<Int>, read: (Cursor) -> R): R {
        val query = RoomSQLiteQuery.acquire(sql, sourceQuery.argCount + extraArgs.size)
        query.copyArgumentsFrom(sourceQuery)
        extraArgs.forEachIndexed { i, value -> query.bindLong(sourceQuery.argCount + i + 1, value.toLong()) }
        try {
            val cursor = db.query(query)
            try {
                return read(cursor)
            } finally {
                cursor.close()
            }
        } finally {
            query.release()
        }
    }
}
