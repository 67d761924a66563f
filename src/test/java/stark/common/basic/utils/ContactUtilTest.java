/*
 * Installs an in-memory SQLite content provider under the contacts authority. Through ContactUtil
 * it then writes one contact, reads it back, looks it up by id and by phone number, deletes it and
 * checks it is gone. The provider has tables for raw contacts and data rows. It adds a contacts
 * view built from name rows, a phones view joining phone rows to names, and a path for one
 * contact's data rows.
 */
package stark.common.basic.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds;

import com.blankj.utilcode.util.Utils;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stark.common.basic.bean.ContactInfo;

// F4: a contact written to the address book, read back, found by phone number and deleted.
@RunWith(RobolectricTestRunner.class)
public class ContactUtilTest {

    /** Robolectric serves no contacts provider: the few tables and URIs ContactUtil uses, in SQLite. */
    public static class TestContacts extends ContentProvider {
        /**
         * Created in onCreate and held only in memory, so each provider instance starts empty.
         */
        private SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            // A null path makes SQLite keep the database in memory only.
            db = SQLiteDatabase.create(null);
            db.execSQL("CREATE TABLE raw_contacts(_id INTEGER PRIMARY KEY, contact_id INTEGER)");
            db.execSQL("CREATE TABLE data(_id INTEGER PRIMARY KEY, raw_contact_id INTEGER, contact_id INTEGER, mimetype TEXT, data1 TEXT)");
            // A contact's _id is the contact_id of its structured-name row, and that row's data1
            // serves as display_name.
            db.execSQL("CREATE VIEW contacts AS SELECT contact_id AS _id, data1 AS display_name FROM data WHERE mimetype='"
                    + CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE + "'");
            // Phone rows are joined to the name view, so a lookup by number can return the display
            // name.
            db.execSQL("CREATE VIEW phones AS SELECT p.data1 AS data1, c.display_name AS display_name FROM data p"
                    + " JOIN contacts c ON c._id = p.contact_id WHERE p.mimetype='" + CommonDataKinds.Phone.CONTENT_ITEM_TYPE + "'");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            List<String> path = uri.getPathSegments(); // contacts | contacts/#/data | data/phones
            // Three segments means contacts/<id>/data: the middle segment selects every data row
            // of that contact, and the caller's selection is ignored.
            if (path.size() == 3) return db.query("data", projection, "contact_id=?", new String[] {path.get(1)}, null, null, order);
            // Two segments means data/phones, served by the phones view. A single segment names a
            // table or view directly, and the caller's selection is passed through.
            return db.query(path.size() == 2 ? "phones" : path.get(0), projection, selection, args, null, null, order);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            String table = uri.getPathSegments().get(0);
            // Data rows get a contact_id copied from raw_contact_id. This matches because each raw
            // contact's contact_id is set equal to its own _id below.
            if (table.equals("data")) values.put("contact_id", values.getAsLong("raw_contact_id"));
            // contact_id is the null-column hack, so inserting empty values still adds a row.
            long id = db.insert(table, "contact_id", values);
            // Each raw contact becomes its own contact: a raw contact inserted with _id 1 gets
            // contact_id 1.
            if (table.equals("raw_contacts")) db.execSQL("UPDATE raw_contacts SET contact_id=_id WHERE _id=?", new Object[] {id});
            return ContentUris.withAppendedId(uri, id);
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // The first path segment names the table, and the caller's selection decides which
            // rows are removed.
            return db.delete(uri.getPathSegments().get(0), selection, args);
        }

        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
        @Override public String getType(Uri uri) { return null; }
    }

    @Test
    public void writeReadFindDelete() {
        Utils.init(RuntimeEnvironment.getApplication());
        // Binds the fake provider to the real contacts authority so ContactUtil's resolver calls
        // reach it.
        Robolectric.setupContentProvider(TestContacts.class, ContactsContract.AUTHORITY);
        ContactInfo ann = new ContactInfo();
        ann.setName("Ann");
        ann.setPhone("5550101");
        ann.setEmail("ann@example.com");
        ann.setAddress("1 Main Street");
        ann.setOrganization("Acme");

        assertTrue(ContactUtil.addContact(ann));
        List<ContactInfo> all = ContactUtil.getAllContact();
        assertEquals(1, all.size());
        ContactInfo read = all.get(0);
        // The data table has a single value column, so each of the five fields must round-trip as
        // its own data row.
        assertEquals("Ann 5550101 ann@example.com 1 Main Street Acme", read.getName() + " " + read.getPhone() + " "
                + read.getEmail() + " " + read.getAddress() + " " + read.getOrganization());
        // getContactId must find the same id the listing reported.
        assertEquals(read.getId(), ContactUtil.getContactId(ann));
        assertEquals("Ann", ContactUtil.getDisplayNameByPhoneNumber("5550101"));

        assertTrue(ContactUtil.delContact(ann));
        // Once the contact is deleted, the id lookup reports -1.
        assertEquals(-1, ContactUtil.getContactId(ann));
        assertTrue(ContactUtil.getAllContact().isEmpty());
    }
}
