/*
 * Runs the app's main screen, which has a navigation drawer, a three-page tab pager, a number and
 * message form that opens a chat link, and two bottom sheets listing saved items and recent chats.
 * onCreate fills the view fields through ButterKnife and attaches the sheet behaviors, toolbar
 * toggle, pager and field listeners. It then loads items and chats only once storage permission is
 * held. Most data work is handed to task objects that receive this activity. The public static
 * helpers at the end let code holding a MainActivity reach the sheet behaviors, the recentChats
 * list and the load and show methods.
 */
package com.ixdador.storyhelper.activity;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.ContactsContract;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.callback.DirectionListener;
import app.listener.StoryPagerAdapter;
import app.model.MediaItem;
import app.model.StoryNote;
import app.prefs.SettingsStore;
import app.ui.task.AddItemTask;
import app.ui.task.ChatSelectListener;
import app.ui.task.DeleteChatTask;
import app.ui.task.DeleteItemTask;
import app.ui.task.LoadChatsTask;
import app.ui.task.LoadItemsTask;
import app.ui.task.NumberSelectListener;
import app.ui.task.SaveNumberTask;
import app.ui.task.SlideInTimer;
import app.ui.task.SlideOutTimer;

import butterknife.ButterKnife;

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.hbb20.CountryCodePicker;
import com.ixdador.storyhelper.R;
import com.ixdador.storyhelper.adapter.BottomSheetItemAdapter;
import com.ixdador.storyhelper.adapter.ChatBottomSheetAdapter;
import com.ixdador.storyhelper.custom.CustomEditText;
import com.ixdador.storyhelper.fragment.SavedFragment;
import com.ixdador.storyhelper.fragment.StatusFragment;

import java.util.List;
import java.util.Objects;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener, PopupMenu.OnMenuItemClickListener {

    /**
     * Settings read in onCreate; its isWhatsapp flag picks the icon shown in ivWhatsApp, and
     * onMenuItemClick writes the user's choice back.
     */
    public SettingsStore whatsAppPrefs;
    /**
     * First status page, built with newInstance(true); onMenuItemClick reloads it and
     * statusBusinessFragment after the app choice changes.
     */
    public StatusFragment statusFragment;
    /**
     * Second status page, built with newInstance(false).
     */
    public StatusFragment statusBusinessFragment;

    /**
     * Country picker whose selected code sendMessage puts in front of the typed number.
     */
    public CountryCodePicker ccp;

    /**
     * Number field; a tap on its right drawable opens the contact picker under request code 1001,
     * and onActivityResult writes the chosen number back here.
     */
    public CustomEditText etNumber;

    /**
     * Message field; a tap on its right drawable expands the saved-items sheet so a stored text
     * can be picked.
     */
    public CustomEditText etMsg;

    /**
     * Shown in place of rvBottomSheetChat when showRecentChats receives a null or empty list.
     */
    public TextView tvEmptyRecentChat;

    /**
     * Root view of the saved-items sheet; bottomSheetBehavior is obtained from it.
     */
    public View bottomSheet;

    public RecyclerView rvBottomSheet;

    /**
     * Root view of the recent-chat sheet; bottomSheetChatBehavior is obtained from it.
     */
    public View bottomSheetChat;

    public RecyclerView rvBottomSheetChat;

    public DrawerLayout drawer;

    /**
     * Entry field for a new saved item; setAddItemMode shows either this field or tvAddItem, never
     * both.
     */
    public CustomEditText etAddItem;

    public TextView tvAddItem;

    /**
     * Shows which app variant is chosen; onCreate hides it when the business package cannot be
     * found.
     */
    public AppCompatImageView ivWhatsApp;

    public AppCompatImageView ivDirectChat;

    /**
     * Panel that onDirectWhatsAppClick opens or closes; its current visibility decides which way
     * the slide goes.
     */
    public LinearLayout llDirectWhatsApp;

    public TabLayout tabLayout;

    public ViewPager viewPager;

    public NavigationView navigationView;

    public Toolbar toolbar;

    /**
     * Last list stored through setRecentChats; it stays null until that helper runs.
     */
    public List<StoryNote> recentChats;
    /**
     * onBackPressed hides this sheet when it is expanded and the drawer is closed.
     */
    public BottomSheetBehavior bottomSheetBehavior;
    public BottomSheetBehavior bottomSheetChatBehavior;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Every view field is filled here from the layout set above, so this call must follow
        // setContentView and come before any use of those fields below.
        ButterKnife.bind(this);

        // BottomSheetBehavior.from throws IllegalArgumentException if the view is not a
        // CoordinatorLayout child with a bottom sheet behavior, so the layout must provide one for
        // both sheets.
        bottomSheetBehavior = BottomSheetBehavior
                .from(bottomSheet);
        bottomSheetChatBehavior =
                BottomSheetBehavior.from(bottomSheetChat);

        //Change status bar color
        Window window = getWindow();
        // The translucent flag is cleared and system bar drawing is enabled so that the colour set
        // on the next lines actually paints the status bar.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));

        // The toolbar must be the action bar before the drawer toggle is built on it.
        setSupportActionBar(toolbar);


        // drawer toggle listener
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle
                (this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        // syncState sets the toolbar's drawer icon to match the drawer's current open or closed
        // state.
        toggle.syncState();

        //set listener to navigation view
        navigationView.setNavigationItemSelectedListener(this);

        //initialize settings
        whatsAppPrefs = SettingsStore.getInstance(this);

        // These fragments are kept in fields so that onMenuItemClick can tell both of them to
        // reload.
        statusFragment = StatusFragment.newInstance(true);
        statusBusinessFragment = StatusFragment.newInstance(false);

        //setup view pager
        StoryPagerAdapter adapter = new StoryPagerAdapter(getSupportFragmentManager()
                , getResources().getStringArray(R.array.tabs));
        // The order of adds fixes the page order: the two status pages sit at index 0 and 1, and
        // the saved page at index 2.
        adapter.fragments.add(statusFragment);
        adapter.fragments.add(statusBusinessFragment);
        adapter.fragments.add(SavedFragment.newInstance());
        viewPager.setAdapter(adapter);
        // setupWithViewPager builds its tabs from the adapter, so the adapter must be set first.
        tabLayout.setupWithViewPager(viewPager);

        //number select listener
        etNumber.setDrawableClickListener(target -> {
            // Only a tap on the right drawable does anything; 1001 is the request code that
            // onActivityResult checks.
            if (target == DirectionListener.Direction.RIGHT) {
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
                startActivityForResult(intent, 1001);
            }
        });

        //message drawable click listener
        etMsg.setDrawableClickListener(target -> {
            if (target == DirectionListener.Direction.RIGHT) {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });

        //check if WhatsApp or WhatsApp Business is set to default
        if (!whatsAppPrefs.isWhatsapp())
            ivWhatsApp.setImageDrawable(getResources().getDrawable(R.drawable.ic_whatsapp_business));

        //hide whatsapp button if business version is not installed
        boolean business_installed;
        // getPackageInfo throws NameNotFoundException when the business package is absent; the
        // catch turns that into false, and the icon is then hidden.
        PackageManager pm = this.getPackageManager();
        try {
            pm.getPackageInfo("com.whatsapp.w4b", PackageManager.GET_ACTIVITIES);
            business_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            business_installed = false;
        }
        if (!business_installed)
            ivWhatsApp.setVisibility(View.GONE);

        //check permission
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // Permission is not granted
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    1000);
        } else {
            // Loading runs here only when read permission is already granted; otherwise request
            // 1000 is sent and onRequestPermissionsResult starts loading after both grants come
            // back.
            loadItems();
            loadRecentChats();
        }

        // The ads SDK is started with the app id string on every creation of this activity.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
    }

    /**
     * Shows menu resource popupMenuRes anchored at v; each item tap goes to onMenuItemClick on
     * this activity.
     */
    public void showPopupMenu(View v, int popupMenuRes) {
        // inflate the given menu resource
        PopupMenu popupMenu = new PopupMenu(this, v);
        popupMenu.setOnMenuItemClickListener(this);
        popupMenu.inflate(popupMenuRes);
        // display menu
        popupMenu.show();
    }


    /**
     * Input is trimmed first, so blank or whitespace-only text such as "  " gets the required
     * error and nothing is saved; otherwise AddItemTask receives the trimmed text.
     */
    public void onItemAddClick() {
        String item = etAddItem.getText().toString().trim();
        if (item.isEmpty()) {
            etAddItem.setError(getString(R.string.error_required));
        } else {
            new AddItemTask(this, item).execute();
        }
    }

    public void onAddItemClick() {
        //display edit text with animation
        setAddItemMode(true);
    }

    /**
     * An empty number shows the required error and a shake animation, and nothing is sent.
     */
    public void onSendButtonClick() {
        if (etNumber.getText() != null && etNumber.getText().toString().isEmpty()) {
            etNumber.setError(getString(R.string.error_required));
            final Animation shake = AnimationUtils.loadAnimation(this, R.anim.shake);
            etNumber.startAnimation(shake);
        } else
            sendMessage();
    }

    public void onRecentChatClick() {
        //display recent chat items
        bottomSheetChatBehavior
                .setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    /**
     * If the panel is visible, the arrow is reset to 0 degrees and SlideOutTimer(200, 20) runs. If
     * it is hidden, the panel is made visible first, the arrow is turned to 90 degrees and
     * SlideInTimer(300, 40) runs.
     */
    public void onDirectWhatsAppClick() {
        CountDownTimer cd;
        if (llDirectWhatsApp.getVisibility() == View.VISIBLE) {
            ivDirectChat.setRotation(0f);
            cd = new SlideOutTimer(this, 200, 20);
        } else {
            llDirectWhatsApp.setVisibility((View.VISIBLE));
            ivDirectChat.setRotation(90f);
            cd = new SlideInTimer(this, 300, 40);
        }
        cd.start();
    }

    public void onWhatsAppClick() {
        showPopupMenu(ivWhatsApp, R.menu.whatsapp_main);
    }

    /**
     * The icon and stored flag both change, then both status pages reload so they read the new
     * setting; an unknown id returns false and reloads nothing.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {

            case R.id.menu_whatsapp:
                ivWhatsApp.setImageDrawable(getResources().getDrawable(R.drawable.ic_whatsapp));
                whatsAppPrefs.setWhatsapp(true);
                break;

            case R.id.menu_whatsapp_business:
                ivWhatsApp.setImageDrawable(getResources().getDrawable(R.drawable.ic_whatsapp_business));
                whatsAppPrefs.setWhatsapp(false);
                break;

            default:
                return false;
        }
        statusFragment.loadStatuses();
        statusBusinessFragment.loadStatuses();
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // grantResults follows the order of the requested permissions, so index 0 is read and
        // index 1 is write. Loading runs only for request 1000 with both granted, and every other
        // outcome, other request codes included, finishes the activity.
        if (requestCode == 1000 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
            //load saved msgs
            loadItems();
            //load recent msgs
            loadRecentChats();


        } else {
            finish();
        }

    }

    /**
     * Does nothing when the message text is null. Otherwise it saves the number and opens a chat
     * link that carries the number and message. The save runs before the install check, so the
     * number is recorded even when the app is missing and only the toast appears.
     */
    public void sendMessage() {
        if (etMsg.getText() != null) {
            String message = etMsg.getText().toString().trim();

            // The result is digits only, with no plus sign: country code 91 and typed "9876543210"
            // give "919876543210".
            String toNumber =
                    ccp.getSelectedCountryCode() + Objects.requireNonNull(etNumber.getText()).toString().trim();

            // The stored form has a leading "+", for example "+919876543210", while the link uses
            // toNumber without it.
            String number = "+" + toNumber;
            new SaveNumberTask(this, number).execute();

            // Uri.encode escapes spaces, "&" and other reserved characters, so the message cannot
            // break the query string.
            String url = "https://api.whatsapp.com/send?phone=" + toNumber + "&text=" + Uri.encode(message);
            try {
                PackageManager pm = getPackageManager();
                // getPackageInfo throws NameNotFoundException when "com.whatsapp" is absent; the
                // link is then not opened and the toast is shown.
                pm.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);

            } catch (PackageManager.NameNotFoundException e) {
                Toast.makeText(this, getString(R.string.msg_whatsapp_not_installed), Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }
        }
    }

    /**
     * Passes the item and this activity to DeleteItemTask, which does the deletion.
     */
    public final void deleteItem(MediaItem item) {
        new DeleteItemTask(this, item).execute();
    }

    /**
     * Passes the chat entry and this activity to DeleteChatTask, which does the deletion.
     */
    public final void deleteChat(StoryNote item) {
        new DeleteChatTask(this, item).execute();
    }

    /**
     * Each call builds a fresh adapter and layout manager, replacing whatever the sheet showed;
     * ChatSelectListener receives the same list the adapter displays.
     */
    public final void showBottomSheetItems(List<MediaItem> mediaItems) {
        //show saved items in bottom sheet
        BottomSheetItemAdapter adapter =
                new BottomSheetItemAdapter(mediaItems,
                        new ChatSelectListener(this, mediaItems));
        rvBottomSheet.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rvBottomSheet.setAdapter(adapter);
    }

    public final void loadItems() {
        new LoadItemsTask(this).execute();
    }

    public final void loadRecentChats() {
        new LoadChatsTask(this).execute();
    }

    /**
     * A null or empty list hides the recycler and shows the empty-state text; any non-empty list
     * rebuilds the adapter, with NumberSelectListener bound to the same list.
     */
    public final void showRecentChats(List<StoryNote> recentChats) {
        if (recentChats != null && recentChats.size() > 0) {
            tvEmptyRecentChat.setVisibility(View.GONE);
            rvBottomSheetChat.setVisibility(View.VISIBLE);
            //show chat items in bottom sheet
            ChatBottomSheetAdapter adapter =
                    new ChatBottomSheetAdapter(recentChats, new NumberSelectListener(this, recentChats));
            rvBottomSheetChat.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            rvBottomSheetChat.setAdapter(adapter);
        } else {
            rvBottomSheetChat.setVisibility(View.GONE);
            tvEmptyRecentChat.setVisibility(View.VISIBLE);
        }
    }

    /**
     * true shows the entry field and hides the label; false does the reverse.
     */
    public final void setAddItemMode(boolean isInEditMode) {
        if (isInEditMode) {
            tvAddItem.setVisibility(View.GONE);
            etAddItem.setVisibility(View.VISIBLE);
        } else {
            tvAddItem.setVisibility(View.VISIBLE);
            etAddItem.setVisibility(View.GONE);
        }
    }

    /**
     * Tries the store app through the market: scheme first; if no activity handles it,
     * ActivityNotFoundException leads to the web store page instead. NO_HISTORY keeps the store
     * screen out of the history stack, and MULTIPLE_TASK with NEW_DOCUMENT opens it in a separate
     * task.
     */
    public final void openPlayStore(String appPackageName) {
        Uri uri = Uri.parse("market://details?id=" + appPackageName);
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }

    @Override
    public void onBackPressed() {
        // Each press closes only one thing, in this order: the drawer, then the saved-items sheet,
        // then the chat sheet. The default back action runs only when none of them is open.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            //hide bottom sheet
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        } else if (bottomSheetChatBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            //hide bottom sheet
            bottomSheetChatBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Every id, including ones not matched below, ends with the drawer closed and true
        // returned.
        int id = item.getItemId();

        if (id == R.id.menu_gallery) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setType("image/*");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else if (id == R.id.menu_whatsapp) {
            // The launch intent is null when the package is not installed, so the store page for
            // it opens instead.
            Intent intent = getPackageManager().getLaunchIntentForPackage("com.whatsapp");
            if (intent != null)
                startActivity(intent);
            else
                //open in play store if not installed
                openPlayStore("com.whatsapp");
        } else if (id == R.id.menu_share) {
            // The shared text ends with a store link built from this package name.
            final String appPackageName = "com.example.statusapp";
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "My application name");
            String sAux = "\nLet me recommend you this application\n\n";
            sAux = sAux + "https://play.google.com/store/apps/details?id=" + appPackageName;
            sendIntent.putExtra(Intent.EXTRA_TEXT, sAux);
            startActivity(Intent.createChooser(sendIntent, "choose one"));
        } else if (id == R.id.menu_rate) {
            final String appPackageName = "com.example.statusapp";
            openPlayStore(appPackageName);
        } else if (id == R.id.menu_privacy) {
            Uri link = Uri.parse("https://status-app.example/privacy.html");
            Intent intent = new Intent(Intent.ACTION_VIEW, link);
            startActivity(intent);
        }


        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for contact-pick request 1001 is handled; cancellations and
        // other request codes are ignored.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            if (data != null) {
                Uri result = data.getData();
                String[] projection = {ContactsContract.CommonDataKinds.Phone.NUMBER};
                // Only the phone number column is queried from the picked contact's URI.
                Cursor cursor = getContentResolver().query(result, projection,
                        null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    // Non-digits are stripped and only the last 10 digits are kept. "+91 98765
                    // 43210" becomes "9876543210", and ccp supplies the country code.
                    String number =
                            cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)).replaceAll("\\D+", "");
                    // Anything shorter than 10 digits is kept whole; a longer value such as
                    // "919876543210" is cut to its last 10 digits, "9876543210".
                    if (number.length() > 10) {
                        number = number.substring(number.length() - 10);
                    }

                    etNumber.setText(number);
                }
                // The cursor is closed whether or not a row was found.
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
    }
 /**
  * This static helper and the ones after it forward to the instance's fields and methods, so code
  * holding a MainActivity can reach sheets, lists and loaders.
  */
 public static BottomSheetBehavior getBottomSheetBehavior(MainActivity mainActivity) {
        return mainActivity.bottomSheetBehavior;
    }

    public static void deleteItemFrom(MainActivity mainActivity, MediaItem mediaItem) {
        mainActivity.deleteItem(mediaItem);
    }

    public static void deleteChatFrom(MainActivity mainActivity, StoryNote note) {
        mainActivity.deleteChat(note);
    }

    public static void showBottomSheetItemsFrom(MainActivity mainActivity, List items) {
        mainActivity.showBottomSheetItems(items);
    }

    public static void setAddItemModeFrom(MainActivity mainActivity, boolean editMode) {
        mainActivity.setAddItemMode(editMode);
    }

    public static BottomSheetBehavior getBottomSheetChatBehavior(MainActivity mainActivity) {
        return mainActivity.bottomSheetChatBehavior;
    }

    /**
     * Stores the list as recentChats and returns the same reference.
     */
    public static List setRecentChats(MainActivity mainActivity, List list) {
        mainActivity.recentChats = list;
        return list;
    }

    public static void refreshItems(MainActivity mainActivity) {
        mainActivity.loadItems();
    }

    public static void showRecentChatsFrom(MainActivity mainActivity, List chats) {
        mainActivity.showRecentChats(chats);
    }

    public static List getRecentChats(MainActivity mainActivity) {
        return mainActivity.recentChats;
    }

    public static void refreshRecords(MainActivity mainActivity) {
        mainActivity.loadRecentChats();
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, MainActivity.class);
        // NEW_TASK lets a non-activity context start this screen, and CLEAR_TASK removes the
        // task's existing activities so that MainActivity is left on its own.
        starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(starter);
    }

}
