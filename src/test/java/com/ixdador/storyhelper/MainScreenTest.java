/*
 * Drives MainActivity the way a user would and checks where each control leads. Covered areas are
 * the default-app popup with its stored setting and reloaded status tabs, validation and storage
 * of the send button's number, the chat link, contact picking from the number field's drawable,
 * the chat bar toggle, drawer intents, the order in which back closes things, and the
 * storage-permission request. Most tests start through startMain, which grants storage first. The
 * permission test builds the activity itself so it can see the request.
 */
package com.ixdador.storyhelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.ContactsContract;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupMenu;

import androidx.core.view.GravityCompat;

import app.prefs.SettingsStore;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.ixdador.storyhelper.activity.MainActivity;
import com.ixdador.storyhelper.custom.CustomEditText;

import java.io.File;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

public class MainScreenTest extends AppTest {

    /** A touch on the right-hand drawable of a laid-out field. */
    static void tapRightDrawable(CustomEditText field) {
        long now = SystemClock.uptimeMillis();
        // Only ACTION_DOWN is sent. For a field 300 px wide, x is 270 and y is 20, inside the
        // right drawable. Before layout getWidth() is 0 and x would be -30, so callers show the
        // chat bar and idle first.
        field.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, field.getWidth() - 30, 20, 0));
    }

    @Test
    public void defaultAppChoiceIsStoredChangesTheIconAndReloadsBothStatusTabs() throws Exception {
        // With nothing installed the default-app icon is hidden. After the business package is
        // installed, the next activity shows it.
        assertEquals(View.GONE, startMain().ivWhatsApp.getVisibility());

        install("com.whatsapp.w4b");
        File business = new File(Environment.getExternalStorageDirectory(), "WhatsApp Business/Media/.Statuses");
        MainActivity activity = startMain();
        assertEquals(View.VISIBLE, activity.ivWhatsApp.getVisibility());
        // These files are written after the activity has already loaded its tabs. They appear
        // below only because choosing the menu item reloads both status tabs.
        file(business, "b.jpg", 1000);
        file(business, "b.mp4", 1000);

        activity.ivWhatsApp.performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // The menu item is fired through the popup's own click listener, the same path a tap on it
        // takes.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.menu_whatsapp_business));
        assertFalse(SettingsStore.getInstance(app).isWhatsapp());
        assertEquals(R.drawable.ic_whatsapp_business, shadowOf(activity.ivWhatsApp.getDrawable()).getCreatedFromResId());
        // After the switch, both tabs read the business folder. The jpg goes to the first tab and
        // the mp4 to the second.
        assertEquals(Arrays.asList(new File(business, "b.jpg").getPath()), activity.statusFragment.adapter.statuses);
        assertEquals(Arrays.asList(new File(business, "b.mp4").getPath()), activity.statusBusinessFragment.adapter.statuses);
    }

    @Test
    public void sendStoresTheNumberAndOpensTheChatLinkOrSaysWhatsAppIsMissing() throws Exception {
        MainActivity activity = startMain();
        // Code 91 and the ten digits are joined into +919876543210, which is the text stored as
        // the recent chat.
        activity.ccp.setCountryForPhoneCode(91);
        activity.etNumber.setText("9876543210");
        activity.etMsg.setText("Hello there & more");
        activity.findViewById(R.id.fabSend).performClick();
        drain();
        // Even with no app installed, the number is still stored, alongside the missing-app toast.
        assertEquals("WhatsApp is not installed", ShadowToast.getTextOfLatestToast());
        assertEquals("+919876543210", dao(d -> d.getAllRecentChats().get(0).text));

        install("com.whatsapp");
        activity.findViewById(R.id.fabSend).performClick();
        drain();
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        // The link carries the number without the plus and the message URL-encoded. Spaces become
        // %20 and & becomes %26, so the message cannot split the query.
        assertEquals("https://api.whatsapp.com/send?phone=919876543210&text=Hello%20there%20%26%20more", chat.getDataString());
        // the same number twice is stored once
        assertEquals(1, (int) dao(d -> d.getAllRecentChats().size()));
    }

    @Test
    public void sendWithoutNumberShowsTheErrorAndShakesTheField() throws Exception {
        MainActivity activity = startMain();
        activity.findViewById(R.id.fabSend).performClick();
        // The shake animation is checked right after the click. The error text and the empty store
        // are checked once the queues have drained.
        assertNotNull(activity.etNumber.getAnimation());
        drain();
        assertEquals("Required", activity.etNumber.getError().toString());
        assertEquals(0, (int) dao(d -> d.getAllRecentChats().size()));
    }

    /**
     * Answers every query with one phone-number row, whatever the URI. Registered under the
     * contacts authority, it is what the activity reads after a pick.
     */
    public static class Contacts extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER});
            cursor.addRow(new Object[]{"+91 98765-43210"});
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void numberFieldDrawablePicksAContactAndKeepsItsLastTenDigits() {
        // The provider is registered before the activity starts, so the query on the picked
        // contact URI reaches Contacts.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        MainActivity activity = startMain();
        activity.ivDirectChat.performClick();
        // The number field sits in the chat bar, which has to be shown and laid out before its
        // drawable can be hit.
        idleFor(400);
        tapRightDrawable(activity.etNumber);
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // receiveResult below is given the same intent, so Robolectric delivers the result under
        // this request code 1001.
        assertEquals(1001, pick.requestCode);

        Uri contact = Uri.parse("content://" + ContactsContract.AUTHORITY + "/data/1");
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(contact));
        // The row holds +91 98765-43210, whose digits are 919876543210. Only the last ten,
        // 9876543210, end up in the field.
        assertEquals("9876543210", activity.etNumber.getText().toString());
    }

    @Test
    public void chatBarButtonSlidesTheBarInAndOut() {
        MainActivity activity = startMain();
        activity.ivDirectChat.performClick();
        idleFor(400);
        assertEquals(View.VISIBLE, activity.llDirectWhatsApp.getVisibility());
        // While the bar is shown the toggle button is turned 90 degrees. Hiding the bar turns it
        // back to 0.
        assertEquals(90f, activity.ivDirectChat.getRotation(), 0f);

        activity.ivDirectChat.performClick();
        idleFor(400);
        assertEquals(View.GONE, activity.llDirectWhatsApp.getVisibility());
        assertEquals(0f, activity.ivDirectChat.getRotation(), 0f);
    }

    /**
     * Opens the drawer without animation and fires the menu item as a tap would. It then draws
     * frames so the drawer can finish closing, and returns the last started intent.
     */
    private Intent drawerItem(MainActivity activity, int id) {
        activity.drawer.openDrawer(GravityCompat.START, false);
        activity.navigationView.getMenu().performIdentifierAction(id, 0);
        frames(activity);
        assertFalse(activity.drawer.isDrawerOpen(GravityCompat.START));
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void drawerItemsSendTheirIntentsAndCloseTheDrawer() {
        MainActivity activity = startMain();
        // getNextStartedActivity removes the intent it returns, so each call sees only the intent
        // of the item just fired.
        assertEquals("image/*", drawerItem(activity, R.id.menu_gallery).getType());
        assertEquals("market://details?id=com.whatsapp", drawerItem(activity, R.id.menu_whatsapp).getDataString());
        Intent share = drawerItem(activity, R.id.menu_share);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // The share item wraps its SEND intent in a chooser, so the inner intent is read from
        // EXTRA_INTENT.
        assertEquals(Intent.ACTION_SEND, ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        assertEquals("market://details?id=com.example.statusapp", drawerItem(activity, R.id.menu_rate).getDataString());
        assertEquals("https://status-app.example/privacy.html", drawerItem(activity, R.id.menu_privacy).getDataString());
    }

    @Test
    public void backClosesTheDrawerThenAnOpenSheetThenLeaves() {
        MainActivity activity = startMain();
        // The drawer and the recent-chat sheet are opened together. Back closes the drawer first,
        // then the sheet, and only the third press finishes the activity.
        activity.drawer.openDrawer(GravityCompat.START, false);
        activity.bottomSheetChatBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        idleFor(1000);

        activity.onBackPressed();
        // The drawer closes by an animation that moves only while frames are drawn, so frames are
        // needed before its state is checked.
        frames(activity);
        assertFalse(activity.drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        idleFor(1000);
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, activity.bottomSheetChatBehavior.getState());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void storagePermissionIsAskedThenARefusalClosesAndAGrantLoadsTheLists() {
        String[] asked = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // No grant was given, so building the activity requests both storage permissions under
        // code 1000. Denying both finishes it.
        MainActivity refused = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(1000, shadowOf(refused).getLastRequestedPermission().requestCode);
        assertEquals(Arrays.asList(asked), Arrays.asList(shadowOf(refused).getLastRequestedPermission().requestedPermissions));
        refused.onRequestPermissionsResult(1000, asked, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertTrue(refused.isFinishing());

        // This activity also lacks the grant, so it has no recent-chat adapter until a granted
        // result is passed. That result loads the lists, and with an empty database the
        // empty-chats text shows.
        MainActivity granted = Robolectric.buildActivity(MainActivity.class).setup().get();
        drain();
        assertEquals(null, granted.rvBottomSheet.getAdapter());
        granted.onRequestPermissionsResult(1000, asked, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        drain();
        assertFalse(granted.isFinishing());
        assertNotNull(granted.rvBottomSheet.getAdapter());
        assertEquals(View.VISIBLE, granted.tvEmptyRecentChat.getVisibility());
    }
}
