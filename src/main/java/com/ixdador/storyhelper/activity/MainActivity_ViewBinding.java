/*
 * Looks up each view MainActivity uses by id inside source, casts it to the declared type and
 * assigns it to the activity's public field. Views that respond to taps get listener objects built
 * with this binding and the target. Utils.findRequiredView throws IllegalStateException when an id
 * is missing, and the description string names the field or method in that message, so the layout
 * must contain every id listed. The constructor has to finish before the activity reads any of
 * these fields, which is why MainActivity binds right after setContentView.
 */
package com.ixdador.storyhelper.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.ui.task.AddItemClickListener;
import app.ui.task.DirectWhatsAppClickListener;
import app.ui.task.ItemAddClickListener;
import app.ui.task.RecentChatClickListener;
import app.ui.task.SendClickListener;
import app.ui.task.WhatsAppClickListener;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.hbb20.CountryCodePicker;
import com.ixdador.storyhelper.R;
import com.ixdador.storyhelper.custom.CustomEditText;

public class MainActivity_ViewBinding implements Unbinder {

    public MainActivity_ViewBinding(final MainActivity target, View source) {
        target.toolbar = (Toolbar) Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.drawer = (DrawerLayout) Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer'", DrawerLayout.class);
        target.navigationView = (NavigationView) Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navigationView'", NavigationView.class);
        target.ccp = (CountryCodePicker) Utils.findRequiredViewAsType(source, R.id.ccp, "field 'ccp'", CountryCodePicker.class);
        target.etNumber = (CustomEditText) Utils.findRequiredViewAsType(source, R.id.etNumber, "field 'etNumber'", CustomEditText.class);
        target.etMsg = (CustomEditText) Utils.findRequiredViewAsType(source, R.id.etMsg, "field 'etMsg'", CustomEditText.class);
        target.tvEmptyRecentChat = (TextView) Utils.findRequiredViewAsType(source, R.id.tvEmptyRecentChat, "field 'tvEmptyRecentChat'", TextView.class);
        // The sheet roots are fetched as plain View with no cast, since only
        // BottomSheetBehavior.from uses them.
        target.bottomSheet = Utils.findRequiredView(source, R.id.bottom_sheet, "field 'bottomSheet'");
        target.rvBottomSheet = (RecyclerView) Utils.findRequiredViewAsType(source, R.id.rvBottomSheet, "field 'rvBottomSheet'", RecyclerView.class);
        target.bottomSheetChat = Utils.findRequiredView(source, R.id.bottom_sheet_recent_chat, "field 'bottomSheetChat'");
        target.rvBottomSheetChat = (RecyclerView) Utils.findRequiredViewAsType(source, R.id.rvBottomSheetChat, "field 'rvBottomSheetChat'", RecyclerView.class);
        target.etAddItem = (CustomEditText) Utils.findRequiredViewAsType(source, R.id.etAddItem, "field 'etAddItem'", CustomEditText.class);
        target.tvAddItem = (TextView) Utils.findRequiredViewAsType(source, R.id.tvAddItem, "field 'tvAddItem'", TextView.class);
        // The add icon is looked up and type-checked as AppCompatImageView, and its taps go to
        // ItemAddClickListener.
        View view = Utils.findRequiredView(source, R.id.ivAddItem, "field 'ivAddItem' and method 'onItemAddClick'");
        Utils.castView(view, R.id.ivAddItem, "field 'ivAddItem'", AppCompatImageView.class);
        view.setOnClickListener(new ItemAddClickListener(this, target));
        // The same view variable is reused for each clickable view: ivWhatsApp is both assigned to
        // the target and given WhatsAppClickListener.
        view = Utils.findRequiredView(source, R.id.ivWhatsApp, "field 'ivWhatsApp' and method 'onWhatsAppClick'");
        target.ivWhatsApp = (AppCompatImageView) Utils.castView(view, R.id.ivWhatsApp, "field 'ivWhatsApp'", AppCompatImageView.class);
        view.setOnClickListener(new WhatsAppClickListener(this, target));
        // ivDirectChat is stored because onDirectWhatsAppClick rotates it, and it also receives
        // the panel toggle listener.
        view = Utils.findRequiredView(source, R.id.ivDirectChat, "field 'ivDirectChat' and method 'onDirectWhatsAppClick'");
        target.ivDirectChat = (AppCompatImageView) Utils.castView(view, R.id.ivDirectChat, "field 'ivDirectChat'", AppCompatImageView.class);
        view.setOnClickListener(new DirectWhatsAppClickListener(this, target));
        target.llDirectWhatsApp = (LinearLayout) Utils.findRequiredViewAsType(source, R.id.llDirectWhatsApp, "field 'llDirectWhatsApp'", LinearLayout.class);
        target.tabLayout = (TabLayout) Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = (ViewPager) Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        // The send button, recent-chat button and add row are needed only for taps, so they get
        // listeners but no fields.
        view = Utils.findRequiredView(source, R.id.fabSend, "method 'onSendButtonClick'");
        view.setOnClickListener(new SendClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.fabRecent, "method 'onRecentChatClick'");
        view.setOnClickListener(new RecentChatClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.llAddItem, "method 'onAddItemClick'");
        view.setOnClickListener(new AddItemClickListener(this, target));
    }

    @Override
    public void unbind() {
        // no bound views are kept here to release
    }
}
