/*
 * Shows the channel list passed in the allChannels extra as one scrollable tab per category.
 * onCreate sorts the list, collects the categories in order, builds the tabs and selects the tab
 * given in the intent. showCategory then fills the ListView with that category's channels. Tab
 * changes re-run showCategory and update selectedTab. A tapped item opens PlayerScreen with the
 * chosen channel, up to ten related channels, its category, the current tab index and the full
 * channel list.
 */
package com.iv.livetvtamil;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;

import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;
import com.iv.livetvtamil.beans.MappingBean;

import app.channels.ListItem;
import app.channels.ListItemAdapter;
import app.channels.MappingCategoryComparator;
import app.channels.SwipeTouchListener;

import sorting.ChannelComparator;

import f.h_2;
import f.w_2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;

import l5.d_2;
import l5.j_2;

import w8.f_2;

public class HomeScreen extends h_2 {
    /*
        HomeScreen does the following:-
            1) Shows adview
            2) Sets the listview of channels for a category based on the tab
            3) Implements all the internal functionality / listeners
    */
    public AdView adView;
    public d_2 adRequest;
    public TabLayout tabLayout;
    public ListView channelList;
    public Activity activity;
    public List<MappingBean> channels;
    public List<String> categories;
    public ListItemAdapter channelAdapter;
    /**
     * Milliseconds of the previous back press; it starts at zero, so the first press can only show
     * the toast.
     */
    public long lastBackPressTime;
    /**
     * Index of the tab on show; it starts from the tabSelected extra, the tab listener rewrites
     * it, and it is passed on to PlayerScreen.
     */
    public int selectedTab;
    public SearchView searchView;

    /**
     * Touch listener for the channel list that holds a reference to this screen; its gesture
     * handling comes from SwipeTouchListener.
     */
    public static class HomeScreenSwipeOwner extends SwipeTouchListener {
        public final HomeScreen homeScreen;
        public HomeScreenSwipeOwner(HomeScreen homeScreen) { super(homeScreen); this.homeScreen = homeScreen; }
    }

    /**
     * "Left" selects the next tab index and "Right" the previous one; at either end nothing
     * happens. With 4 categories and selectedTab 3, "Left" gives 4, which is past maxIndex 3.
     * Other strings are ignored, and selectedTab itself is never written here.
     */
    public static void switchTab (HomeScreen homeScreen, String direction){
        int maxIndex = homeScreen.categories.size() - 1;
        int selectedTabIndex = homeScreen.selectedTab;
        if(direction.equals("Left")){
            selectedTabIndex = selectedTabIndex + 1;
            if(selectedTabIndex <= maxIndex){
                TabLayout.f_2 selectedTab = homeScreen.tabLayout.h(selectedTabIndex);
                selectedTab.a();
            }
        }else if(direction.equals("Right")){
            selectedTabIndex = selectedTabIndex - 1;
            if(selectedTabIndex >= 0){
                TabLayout.f_2 selectedTab = homeScreen.tabLayout.h(selectedTabIndex);
                selectedTab.a();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // A second press within 2000 ms of the last one leaves the whole task; otherwise it only
        // warns. The time is recorded on both paths, so every press restarts the window.
        if(lastBackPressTime +2000 > System.currentTimeMillis()) {
            v.b();
            finishAffinity();
        }else {
            Toast.makeText(getBaseContext(), "Press Back again to exit", Toast.LENGTH_SHORT).show();
        }
        lastBackPressTime = System.currentTimeMillis();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_screen_layout);
        activity = this;
        channels = new ArrayList<>();
        categories = new ArrayList<>();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        //initialize Crashlytics
        n8.d_2 firebaseApp = n8.d_2.b();
        firebaseApp.a();
        Objects.requireNonNull(firebaseApp.d.a(f_2.class), "FirebaseCrashlytics component is not present.");
        j_2.a(this);
        adView = findViewById(R.id.adView_Home_Screen);
        d_2.a_2 adBuilder = new d_2.a_2();
        adRequest = new d_2(adBuilder);
        // Replaces the empty list made above with the list from the launching screen; a missing
        // extras bundle would throw here.
        channels = (List<MappingBean>) getIntent().getExtras().getSerializable("allChannels");
        ((w_2) r()).e_4.setTitle("VIJG TV - Tamil TV Live 24x7");
        ((w_2) r()).d.setPrimaryBackground(new ColorDrawable(Color.parseColor("#900C3F")));
        //Sorting of elements based on the category name assigned
        Collections.sort(channels, new MappingCategoryComparator());
        //Popuating categories for creating tabs based on the sorted array
        for (MappingBean channel : channels) {
            // contains() keeps each category once, so the tab order follows the first appearance
            // of each category in the sorted list.
            if (categories.contains(channel.getCategoryName())) {
                //Do nothing
            } else {
                categories.add(channel.getCategoryName());
            }
        }
        //Identification of TabLayout
        tabLayout = findViewById(R.id.Tab_Layout_Home_Screen);
        //Modifing the tabs setting appearance
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#900C3F"));
        tabLayout.setTabTextColors(TabLayout.f(Color.parseColor("#2F4F4F"), Color.parseColor("#900C3F")));
        //Creation of tabs under TabLayout
        for(String category : categories){
            TabLayout.f_2 tab = tabLayout.i();
            tab.b(category);
            tabLayout.a(tab, tabLayout.q.isEmpty());
        };
        //Selecting the tab passed in the intent
        selectedTab = getIntent().getIntExtra("tabSelected", 0);
        TabLayout.f_2 selectedTabInstance = tabLayout.h(selectedTab);
        selectedTabInstance.a();
        channelList = findViewById(R.id.List_View_Home_Screen);
        // The tab text serves as the category key and matches getCategoryName() exactly, because
        // the tabs were built from those names.
        String selectedCategory = selectedTabInstance.b.toString();
        showCategory(selectedCategory);
        //To set the channel category when clicking a ListView item
        Map<String, String> channelCategories = new HashMap<String, String>();
        for (MappingBean channel : channels) {
            channelCategories.put(channel.getChannelName(), channel.getCategoryName());
        }
        TabLayout.d_2 tabListener = new TabLayout.d_2() {
            @Override
            public void a(TabLayout.f_2 tab) {

            }

            @Override
            public void b(TabLayout.f_2 tab) {

            }

            @Override
            public void c(TabLayout.f_2 tab) {
                // Clears the search text before switching; searchView is only assigned in
                // onCreateOptionsMenu, so this needs the menu to exist first.
                searchView.v("", false);
                String category = tab.b.toString();
                channelList.setAdapter(null);
                showCategory(category);
                selectedTab = tab.d;
            }
        };
        // Stops the same listener from being registered twice.
        if (!tabLayout.W.contains(tabListener)) {
            tabLayout.W.add(tabListener);
        }

        channelList.setOnTouchListener(new HomeScreenSwipeOwner(HomeScreen.this));
        channelList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                ListItem composedItem = (ListItem) parent.getItemAtPosition(position);
                Intent pageChange = new Intent(HomeScreen.this, PlayerScreen.class);
                // Stays an empty bean if no channel name matches the tapped title, compared
                // without regard to case.
                MappingBean selectedChannel = new MappingBean();
                for (MappingBean channel : channels) {
                    if (channel.getChannelName().equalsIgnoreCase(composedItem.title)) {
                        selectedChannel = channel;
                        break;
                    }
                    ;
                }
                ;
                ArrayList<MappingBean> relatedItems = new ArrayList<MappingBean>();
                // Every channel in the tapped channel's category is collected, the tapped one
                // included.
                for (MappingBean channel : channels) {
                    if (channel.getCategoryName().equalsIgnoreCase(channelCategories.get(composedItem.title))) {
                        relatedItems.add(channel);
                    }
                }
                //relatedItems represents the category, limiting to 10 items in the category
                pageChange.putExtra("selectedChannel", selectedChannel);
                // Fewer than 10 related channels are passed as they are; otherwise 10 distinct
                // ones are drawn at random. Removing each pick stops it from being drawn again:
                // with 12 related channels, the nextInt bound goes 12, 11, down to 3 over the ten
                // draws.
                if (relatedItems.size() < 10) {
                    pageChange.putExtra("relatedItems", relatedItems);
                } else {
                    Random selection = new Random();
                    ArrayList<MappingBean> randomItems = new ArrayList<MappingBean>();
                    for (int i = 0; i < 10; i++) {
                        int pos = selection.nextInt(relatedItems.size());
                        randomItems.add(relatedItems.get(pos));
                        relatedItems.remove(pos);
                    }
                    pageChange.putExtra("relatedItems", randomItems);
                }
                pageChange.putExtra("channelCategory", channelCategories.get(composedItem.title));
                pageChange.putExtra("tabSelected", selectedTab);
                // The whole list goes along too, not just the category, so the next screen holds
                // every channel.
                pageChange.putExtra("allChannels", (Serializable) channels);
                startActivity(pageChange);
            }
        });
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu){

        getMenuInflater().inflate(R.menu.menu, menu);

        MenuItem item = menu.findItem(R.id.Action_Search);
        searchView = (SearchView) item.getActionView();
        searchView.setQueryHint("Search");
        // Both callbacks return false and do nothing with the text, so typing or submitting does
        // not filter the list.
        searchView.setOnQueryTextListener(new androidx.appcompat.widget.SearchView.l_2(){
            public boolean onQueryTextSubmit(String query) {
                return false;
            }
            public boolean onQueryTextChange(String text) {
                return false;
            }
        });
        return super.onCreateOptionsMenu(menu);
    }
    /**
     * Rebuilds the list for one category. It passes the stored adRequest to adView, keeps channels
     * with a non-empty name and an exactly matching category, sorts them with ChannelComparator(1)
     * and wraps each one as a name and logo ListItem. A new adapter is made on every call.
     */
    public final void showCategory(String category){
        adView.a(adRequest);
        ArrayList<MappingBean> items = new ArrayList<MappingBean>();
        for (MappingBean channel : channels) {
            // Entries with an empty channel name are left out of the tab, though their category
            // still got a tab in onCreate.
            if(!channel.getChannelName().equals("") && channel.getCategoryName().equals(category)) { items.add(channel); };
        };
        Collections.sort(items, new ChannelComparator(1));
        ArrayList<ListItem> itemObjects = new ArrayList<ListItem>();
        for (MappingBean item : items) {
            itemObjects.add(new ListItem(item.getChannelName(), item.getChannelLogo()));
        };

        channelAdapter = new ListItemAdapter(activity, itemObjects);
        channelList.setAdapter(channelAdapter);
    };
}
