/*
 * Room access to Contact rows: suspend insert, update and delete, plus a name-sorted query as
 * LiveData that re-emits when the contacts table changes.
 */
package com.ixneren.forecastfortheelderly.data.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.ixneren.forecastfortheelderly.data.bean.Contact

@Dao
interface ContactDao {

    /**
     * Returns the new row id.
     */
    @Insert
    suspend fun insertContact(contact: Contact): Long

    @Update
    suspend fun updateContact(contact: Contact)

    @Delete
    suspend fun deleteContact(contact: Contact)

    @Query("SELECT * FROM contacts ORDER BY name ASC")
    fun getAllContacts(): LiveData<List<Contact>>
}
