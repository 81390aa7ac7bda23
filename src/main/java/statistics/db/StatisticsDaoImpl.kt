/*
 * Implements StatisticsDao on Room: each suspending call builds a Callable and runs it through
 * CoroutinesRoom.execute, with writes passed true for inTransaction and reads given a cancellation
 * signal. Insert and delete by id are written inline, while the queries, the update and
 * delete-oldest go to named callables that receive this DAO and, for queries, the acquired
 * statement. The shared adapters and statements are created once in init from the same database.
 */
package statistics.db

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.DBUtil
import androidx.sqlite.db.SupportSQLiteStatement
import com.welsalia.statistics.db.StatisticsDatabase
import com.welsalia.statistics.db.entity.StatisticsEntity
import java.util.concurrent.Callable

@Suppress("UNCHECKED_CAST", "LOCAL_VARIABLE_EXPLICIT_TYPE", "LocalVariableName")
public class StatisticsDaoImpl(
  __db: StatisticsDatabase,
) : StatisticsDao {
  public val __db: RoomDatabase

  public val __insertAdapterOfStatisticsEntity: StatisticsInsertAdapter

  public val __updateAdapterOfStatisticsEntity: StatisticsUpdateAdapter

  public val __deleteByIdStatement: DeleteByIdStatement

  public val __deleteOldestStatement: DeleteOldestStatement
  init {
    this.__db = __db
    this.__insertAdapterOfStatisticsEntity = StatisticsInsertAdapter(__db)
    this.__updateAdapterOfStatisticsEntity = StatisticsUpdateAdapter(__db)
    StatisticsStatement(__db)
    this.__deleteByIdStatement = DeleteByIdStatement(__db)
    this.__deleteOldestStatement = DeleteOldestStatement(__db)
  }

  public override suspend fun insert(entity: StatisticsEntity): Long {
    val _callable: Callable<Long> = Callable<Long> {
      // The insert sits inside a transaction, so a failure before setTransactionSuccessful is
      // rolled back when endTransaction runs in finally.
      __db.beginTransaction()
      try {
        val _result: Long = __insertAdapterOfStatisticsEntity.insertAndReturnId(entity)
        __db.setTransactionSuccessful()
        _result
      } finally {
        __db.endTransaction()
      }
    }
    return CoroutinesRoom.execute(__db, true, _callable)
  }

  public override suspend fun delete(id: Long) {
    val _callable: Callable<Unit> = Callable<Unit> {
      // The shared statement is acquired before the transaction and released in finally after it
      // ends, so it returns for reuse even when the delete throws.
      val _stmt: SupportSQLiteStatement = __deleteByIdStatement.acquire()
      _stmt.bindLong(1, id)
      __db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
        Unit
      } finally {
        __db.endTransaction()
        __deleteByIdStatement.release(_stmt)
      }
    }
    CoroutinesRoom.execute(__db, true, _callable)
  }

  public override suspend fun findByName(name: String): StatisticsEntity? {
    val _sql: String = "select * from t_statistics where status = 1 and name = ?"
    // The 1 is the number of ? placeholders bound below.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    if (name == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindString(_argIndex, name)
    }
    val _cancellationSignal: CancellationSignal? = DBUtil.createCancellationSignal()
    // Passing false keeps this read outside a transaction; the cancellation signal lets a
    // cancelled coroutine stop the query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, NameQueryCallable(this, _statement))
  }

  public override suspend fun countPending(): Int {
    val _sql: String = "select count(*) from t_statistics where status = 1"
    // The count query has no placeholders, hence an argument count of 0.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal? = DBUtil.createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, CountQueryCallable(this, _statement))
  }

  public override suspend fun deleteOldest() {
    CoroutinesRoom.execute(__db, true, DeleteOldestCallable(this))
  }

  public override suspend fun getPending(count: Int): List<StatisticsEntity> {
    val _sql: String = "select * from t_statistics where status = 1 limit ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    // The limit is bound as a long; getPending(20) reads at most 20 pending rows, in no fixed
    // order since the SQL has no ORDER BY.
    _statement.bindLong(_argIndex, count.toLong())
    val _cancellationSignal: CancellationSignal? = DBUtil.createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, PendingQueryCallable(this, _statement))
  }

  public override suspend fun updateAll(entities: List<StatisticsEntity>) {
    CoroutinesRoom.execute(__db, true, UpdateCallable(this, entities))
  }
}
