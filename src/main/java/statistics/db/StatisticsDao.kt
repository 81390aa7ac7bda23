/*
 * A Room DAO over t_statistics, where status 1 marks pending rows: it counts, pages through and
 * looks up pending rows by name, and inserts, batch-updates and deletes rows by id or oldest id.
 */
package statistics.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.welsalia.statistics.db.entity.StatisticsEntity

/**
 * 埋点任务 DAO。
 */
@Dao
interface StatisticsDao {

    @Insert
    suspend fun insert(entity: StatisticsEntity): Long

    @Query("select count(*) from t_statistics where status = 1")
    suspend fun countPending(): Int

    /** 取 status = 1 的前 count 条。 */
    @Query("select * from t_statistics where status = 1 limit :count")
    suspend fun getPending(count: Int): List<StatisticsEntity>

    /**
     * Room matches each entity by its primary key; entities with no matching row are skipped.
     */
    @Update
    suspend fun updateAll(entities: List<StatisticsEntity>)

    @Query("delete from t_statistics where id = :id")
    suspend fun delete(id: Long)

    /** 按 name 查 status = 1 的记录。 */
    @Query("select * from t_statistics where status = 1 and name = :name")
    suspend fun findByName(name: String): StatisticsEntity?

    /** 删除 id 最小的一条。 */
    @Query("delete from t_statistics where id = (select id from t_statistics order by id asc limit 1)")
    suspend fun deleteOldest()
}
