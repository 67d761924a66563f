/*
 * Reads and writes the device address book through the contacts content provider, using the
 * application context from Utils.getApp(). addContact creates a raw contact and then one data row
 * each for name, phone, email, postal address and organization. The bulk helpers loop over the
 * single-item methods and ignore their results. Deleting by ContactInfo first resolves an id with
 * getContactId, which matches on exact display name. getAllContact and getDisplayNameByPhoneNumber
 * map provider rows back into ContactInfo objects or a name.
 */
package stark.common.basic.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresPermission;

import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.bean.ContactInfo;

/**
 * 联系人通讯录工具类
 */
public class ContactUtil {

    /**
     * 添加所有通讯录联系人
     *
     * @param contacts contacts
     */
    public static void addAllContact(List<ContactInfo> contacts) {
        // A null list is ignored; the result of each addContact call is discarded, so individual
        // failures are not reported.
        if (contacts == null) {
            return;
        }
        for (ContactInfo contactInfo : contacts) {
            addContact(contactInfo);
        }
    }

    /**
     * 添加联系人到通讯录
     *
     * @param contactInfo contactInfo
     * @return 是否添加成功
     */
    public static boolean addContact(ContactInfo contactInfo) {
        // Returns true only when every insert completes without throwing.
        if (contactInfo == null) {
            return false;
        }
        boolean success = false;
        Context context = Utils.getApp();
        String contactName = contactInfo.getName();
        String phoneNum = contactInfo.getPhone();
        String emailStr = contactInfo.getEmail();
        String address = contactInfo.getAddress();
        String company = contactInfo.getOrganization();
        try {
            Uri uri = ContactsContract.RawContacts.CONTENT_URI;
            ContentResolver resolver = context.getContentResolver();
            ContentValues values = new ContentValues();
            // Inserting an empty ContentValues creates the raw contact; parseId takes its row id
            // from the returned URI. A null URI makes parseId throw, which the catch below turns
            // into false.
            long contactId = ContentUris.parseId(resolver.insert(uri, values));
            Uri dataUri = ContactsContract.Data.CONTENT_URI;

            // 插入姓名
            values.put(ContactsContract.Contacts.Data.RAW_CONTACT_ID, contactId);
            // MIMETYPE decides which kind of data row this is; the value column that follows is
            // read according to that type.
            values.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE);
            values.put(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME, contactName);
            resolver.insert(dataUri, values);
            // The same ContentValues is reused for each row, so clearing it keeps columns from one
            // row out of the next.
            values.clear();

            // 插入联系人电话号码到手机,即设置Id，值，类型为设置项名称
            values.put(ContactsContract.CommonDataKinds.StructuredName.RAW_CONTACT_ID, contactId);
            // 号码类型
            values.put(
                ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE);
            // 具体手机号
            values.put(ContactsContract.CommonDataKinds.Phone.NUMBER, phoneNum);
            resolver.insert(dataUri, values);
            values.clear();

            // 插入E-MAIL
            values.put(ContactsContract.CommonDataKinds.StructuredName.RAW_CONTACT_ID, contactId);
            values.put(
                ContactsContract.Data.MIMETYPE,
                ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE);
            // Email.DATA, StructuredPostal.DATA and Organization.DATA all refer to the generic
            // data1 column, which holds each type's main value.
            values.put(ContactsContract.CommonDataKinds.Email.DATA, emailStr);
            resolver.insert(dataUri, values);
            values.clear();

            // 插入地址
            values.put(ContactsContract.CommonDataKinds.StructuredName.RAW_CONTACT_ID, contactId);
            values.put(
                ContactsContract.Data.MIMETYPE,
                ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE);
            values.put(ContactsContract.CommonDataKinds.StructuredPostal.DATA, address);
            resolver.insert(dataUri, values);
            values.clear();

            // 插入公司组织
            values.put(ContactsContract.CommonDataKinds.StructuredName.RAW_CONTACT_ID, contactId);
            values.put(
                ContactsContract.Data.MIMETYPE,
                ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE);
            values.put(ContactsContract.CommonDataKinds.Organization.DATA, company);
            resolver.insert(dataUri, values);
            values.clear();
            // Reached only after all five data inserts. If one throws, the rows inserted before it
            // stay in place and false is returned.
            success = true;
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return success;
    }

    /**
     * 删除所有通讯录联系人
     *
     * @param contacts contacts
     */
    public static void delAllContact(List<ContactInfo> contacts) {
        // A null list is ignored; each contact is deleted by name lookup and its result is
        // discarded.
        if (contacts == null) {
            return;
        }
        for (ContactInfo contactInfo : contacts) {
            delContact(contactInfo);
        }
    }

    /**
     * 根据联系人id删除一个联系人
     *
     * @param contactId 联系人id
     * @return 是否删除成功
     */
    public static boolean delContact(long contactId) {
        // Both deletes go into one applyBatch call. The selection puts the id straight into the
        // SQL text, so contactId=42 yields "contact_id=42".
        ArrayList<ContentProviderOperation> ops = new ArrayList<>();
        // 删除raw contact
        ops.add(
            ContentProviderOperation.newDelete(ContactsContract.RawContacts.CONTENT_URI)
                .withSelection(ContactsContract.RawContacts.CONTACT_ID + "=" + contactId, null)
                .build());
        // 删除data
        ops.add(
            ContentProviderOperation.newDelete(ContactsContract.Data.CONTENT_URI)
                .withSelection(ContactsContract.Data.CONTACT_ID + "=" + contactId, null)
                .build());
        try {
            ContentResolver resolver = Utils.getApp().getContentResolver();
            resolver.applyBatch(ContactsContract.AUTHORITY, ops);
        }
        catch (Exception e) {
            e.printStackTrace();
            // applyBatch can throw RemoteException or OperationApplicationException; either one
            // gives false.
            return false;
        }
        return true;
    }

    /**
     * 删除一个联系人
     *
     * @param contactInfo contactInfo
     * @return 是否删除成功
     */
    public static boolean delContact(@NonNull ContactInfo contactInfo) {
        // -1 means no contact matched the name, so nothing is deleted.
        long contactId = getContactId(contactInfo);
        if (contactId == -1) {
            return false;
        }
        return delContact(contactId);
    }

    /**
     * 获取指定联系人的id
     *
     * @param contactInfo contactInfo
     * @return 联系人id
     */
    public static long getContactId(@NonNull ContactInfo contactInfo) {
        // A null contact or an empty name returns -1 without querying.
        if ((null == contactInfo || TextUtils.isEmpty(contactInfo.getName()))) {
            return -1;
        }
        ContentResolver resolver = Utils.getApp().getContentResolver();
        // Exact match on DISPLAY_NAME with a bound argument, so the name needs no escaping.
        Cursor cursor =
            resolver.query(
                ContactsContract.Contacts.CONTENT_URI,
                new String[] {ContactsContract.Contacts._ID},
                ContactsContract.Contacts.DISPLAY_NAME + "=?",
                new String[] {contactInfo.getName()},
                null);
        if (cursor == null) {
            return -1;
        }
        long contactId = -1;
        if (cursor.moveToFirst()) {
            // 如果存在重名，则取第一个
            contactId = cursor.getLong(0);
        }
        // The cursor is closed on both the found and the not-found path before returning.
        cursor.close();
        return contactId;
    }

    /**
     * 得到所有的联系人列表
     *
     * @return 联系人列表
     */
    @RequiresPermission(allOf = Manifest.permission.READ_CONTACTS)
    @SuppressLint("SupportAnnotationUsage")
    public static List<ContactInfo> getAllContact() {
        Context context = Utils.getApp();
        Uri uri = ContactsContract.Contacts.CONTENT_URI;
        ContentResolver resolver = context.getContentResolver();
        List<ContactInfo> contactList = new ArrayList<>();
        // Only contact ids are fetched here; the fields come from one extra query per contact
        // below.
        Cursor contactCursor = resolver.query(uri, new String[] {ContactsContract.Contacts._ID}, null, null, null);
        Cursor dataCursor;
        while (contactCursor.moveToNext()) {
            int id = contactCursor.getInt(0);
            // The per-contact data query uses the contacts/{id}/data path and reads the generic
            // data1 and mimetype columns.
            dataCursor =
                resolver.query(
                    Uri.parse("content://com.android.contacts/contacts/" + id + "/data"),
                    new String[] {"data1", "mimetype"},
                    null,
                    null,
                    null);
            ContactInfo contactInfo = new ContactInfo();
            contactInfo.setId(id);
            // Every data row is matched on its mimetype. If a contact has several rows of one
            // type, such as two phone numbers, the last one read overwrites the earlier ones.
            while (dataCursor.moveToNext()) {
                String data = dataCursor.getString(dataCursor.getColumnIndex("data1"));
                String type = dataCursor.getString(dataCursor.getColumnIndex("mimetype"));
                if (ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE.equalsIgnoreCase(
                    type)) {
                    // 姓名
                    contactInfo.setName(data);
                }
                else if (ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE.equalsIgnoreCase(type)) {
                    // 手机
                    contactInfo.setPhone(data);
                }
                else if (ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE.equalsIgnoreCase(type)) {
                    // 邮箱
                    contactInfo.setEmail(data);
                }
                else if (ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE.equalsIgnoreCase(
                    type)) {
                    // 地址
                    contactInfo.setAddress(data);
                }
                else if (ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE.equalsIgnoreCase(
                    type)) {
                    // 公司组织
                    contactInfo.setOrganization(data);
                }
            }
            dataCursor.close();
            // Contacts with no matching rows are still added, with only the id set.
            contactList.add(contactInfo);
        }
        contactCursor.close();
        return contactList;
    }

    /**
     * 通过电话号码返回联系人姓名
     */
    public static String getDisplayNameByPhoneNumber(String phoneNumber) {
        Context context = Utils.getApp();
        Uri phoneUri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
        String[] projection = new String[] {ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME};
        // The query matches the stored NUMBER string exactly, so "+1 555" and "1555" count as
        // different numbers.
        Cursor cursor =
            context
                .getContentResolver()
                .query(
                    phoneUri,
                    projection,
                    ContactsContract.CommonDataKinds.Phone.NUMBER + "=?",
                    new String[] {phoneNumber},
                    null);
        // A null cursor and a missing column both give an empty string.
        if (cursor == null) {
            return "";
        }

        int nameIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
        String name = "";
        if (nameIndex >= 0) {
            // Stops at the first non-empty name. If every row's name is empty, the last row's
            // value is returned, and that value may be null.
            while (cursor.moveToNext()) {
                //取得联系人名字
                name = cursor.getString(nameIndex);
                if (!TextUtils.isEmpty(name)) {
                    break;
                }
            }
        }
        cursor.close();
        return name;
    }
}
