/*
 * Runs the contact DAO against the app's Room database under Robolectric. An observer copies the
 * names of the live list on each emission, and after each batch of writes the test polls the main
 * looper until the names reach the expected list, failing once about 100 polls have passed.
 */
package com.ixneren.forecastfortheelderly.data

import android.os.Looper
import androidx.room.Room
import com.ixneren.forecastfortheelderly.data.bean.Contact
import com.ixneren.forecastfortheelderly.data.db.AppDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Insert, update and delete contacts and read the name-sorted live list. */
@RunWith(RobolectricTestRunner::class)
class ContactStoreTest {

    @Test
    fun insertUpdateDeleteKeepTheLiveListSortedByName() {
        val db = AppDatabase.getDatabase(RuntimeEnvironment.getApplication())
        val dao = db.contactDao()
        var names = emptyList<String>()
        dao.getAllContacts().observeForever { list -> names = list.map { it.name } }
        // Room refreshes the live query on its own executor and posts the result to the main looper.
        val awaitNames = { expected: List<String> ->
            repeat(100) { if (names != expected) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() } }
            assertEquals(expected, names)
        }

        runBlocking {
            // The row ids returned by the inserts are kept so that the later update and delete can
            // name these same rows.
            val wang = dao.insertContact(Contact(name = "王芳", phone = "1", relationship = "女儿")).toInt()
            val li = dao.insertContact(Contact(name = "李强", phone = "2", relationship = "儿子")).toInt()
            dao.insertContact(Contact(name = "Anna", phone = "3", relationship = "邻居"))
            // "Anna" comes before both Chinese names, and 李 (U+674E) comes before 王 (U+738B),
            // which matches an order by code point.
            awaitNames(listOf("Anna", "李强", "王芳"))

            // Renaming 王芳 to Bob and deleting 李强 should leave ["Anna", "Bob"].
            dao.updateContact(Contact(id = wang, name = "Bob", phone = "1", relationship = "女儿"))
            dao.deleteContact(Contact(id = li, name = "李强", phone = "2", relationship = "儿子"))
        }
        awaitNames(listOf("Anna", "Bob"))
        db.close()
    }
}
