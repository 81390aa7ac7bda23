/*
 * Room database holding the Contact table, shared as one process-wide instance through
 * getDatabase, with contactDao as the way in.
 */
package com.ixneren.forecastfortheelderly.data.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.ixneren.forecastfortheelderly.data.bean.Contact
import com.ixneren.forecastfortheelderly.data.db.dao.ContactDao

@Database(entities = [Contact::class], version = 1)
abstract class AppDatabase : RoomDatabase() {

    abstract fun contactDao(): ContactDao

    companion object {
        @Volatile
        private var INSTANCE: AppDatabase? = null

        fun getDatabase(context: Context): AppDatabase {
            // The volatile field is read without the lock, then checked again inside it, so two
            // threads never build two databases.
            return INSTANCE ?: synchronized(this) {
                val instance = INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    AppDatabase::class.java,
                    "contact_database"
                ).build()
                INSTANCE = instance
                instance
            }
        }
    }
}
