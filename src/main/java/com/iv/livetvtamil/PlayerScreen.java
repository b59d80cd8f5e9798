/*
 * Plays one selected TV channel in a video view and lists the other channels of its group as
 * tappable logos beneath it. onCreate reads the channel, the related list, the full list, the
 * category and the home tab from the launching intent, builds the logo row and the player, and
 * wires a playback listener and a fullscreen toggle. The isFullscreen flag is shared by the
 * toggle, exitFullscreen, back handling, onStop and onDestroy, so each of them first undoes
 * fullscreen when it is set. Leaving for the home screen always carries the tab index and the full
 * channel list back, and tapping a logo opens another instance of this screen with the same
 * extras.
 */
package com.iv.livetvtamil;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.gms.ads.AdView;
import com.iv.livetvtamil.beans.MappingBean;

import f.h_2;
import f.w_2;

import f5.k_2;

import j3.a1_2;
import j3.j1_2;
import j3.k0_2;
import j3.l1_2;
import j3.m0_2;
import j3.o_2;
import j3.w0_2;
import j3.y0_2;
import j3.z0_2;

import j5.n_2;
import j5.t_2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import l3.g_2;

import l5.d_2;
import l5.j_2;

/**
 * The fields are filled in onCreate and read by the callbacks and lifecycle methods, so none of
 * them may be used before onCreate has run.
 */
public class PlayerScreen extends h_2 {
    public PlayerView playerView;
    public j1_2 player;
    public AdView adView;
    public ProgressBar progressBar;
    public ImageView playButton;
    public ImageView pauseButton;
    public TextView errorLabel;
    public List<MappingBean> relatedChannels;
    public List<MappingBean> allChannels;

    public ImageView fullscreenButton;
    /**
     * True only between a tap that enters fullscreen and the next call to exitFullscreen.
     */
    public boolean isFullscreen = false;

    public String channelCategory;
    /**
     * Home-screen tab index received in the intent (0 if absent), passed back unchanged whenever
     * this screen returns home or opens another channel.
     */
    public int selectedTab;

    @Override
    public void onBackPressed() {
        v.b();
        // In fullscreen, back only restores the normal layout; a second back press then leaves for
        // the home screen.
        if(!isFullscreen) {
            playerView.getPlayer().a();
            Intent intent = new Intent(PlayerScreen.this, HomeScreen.class);
            intent.putExtra("tabSelected", selectedTab);
            intent.putExtra("allChannels", (Serializable) allChannels);
            startActivity(intent);
            // Finishing keeps this player screen off the back stack, so the home screen is not
            // stacked above a stale player.
            finish();
        } else {
            exitFullscreen();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.player_screen_layout);

        relatedChannels= new ArrayList<>();
        allChannels= new ArrayList<>();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // The action bar background is set to a fixed color before the rest of the layout is
        // filled.
        f.a_2 actionBar = r();

        ColorDrawable colorDrawable
                = new ColorDrawable(Color.parseColor("#900C3F"));
        ((w_2) actionBar).d.setPrimaryBackground(colorDrawable);

        j_2.a(this);

        adView= findViewById(R.id.adView_Player_Screen);
        // The banner is given a request built from a fresh builder with no options set.
        d_2.a_2 adRequestBuilder = new d_2.a_2();
        d_2 adRequest = new d_2(adRequestBuilder);
        adView.a(adRequest);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // FLAG_FULLSCREEN hides the status bar for the whole time this screen is shown, separate
        // from the player's own fullscreen toggle.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);

        progressBar= findViewById(R.id.Progress_Bar);
        playButton=findViewById(R.id.exo_play);
        pauseButton=findViewById(R.id.exo_pause);
        errorLabel=findViewById(R.id.Label_VDO_Error_Msg);

        LinearLayout relatedLinearLayout = findViewById(R.id.relatedLinearLayout);

        LayoutInflater layoutInflater = LayoutInflater.from(this);

        // All five extras come from the caller; getExtras() must be non-null and the three
        // serializable extras must be present, since each is dereferenced below without a check.
        MappingBean selectedChannel = (MappingBean)getIntent().getExtras().getSerializable("selectedChannel");
        relatedChannels = (List<MappingBean>) getIntent().getExtras().getSerializable("relatedItems");
        allChannels = (List<MappingBean>) getIntent().getExtras().getSerializable("allChannels");
        channelCategory = getIntent().getStringExtra("channelCategory");
        selectedTab = getIntent().getIntExtra("tabSelected", 0);

        List<MappingBean> otherRelatedChannels = new ArrayList<>();

        // Names are compared ignoring case, so a related entry named "Sun TV" is dropped when the
        // selected channel is "sun tv"; every entry with that name is removed, not just the first.
        for(MappingBean bean : relatedChannels){
            if(!bean.getChannelName().equalsIgnoreCase(selectedChannel.getChannelName())){
                otherRelatedChannels.add(bean);
            }
        }

        for(MappingBean bean: otherRelatedChannels){

            // One row view is inflated per remaining channel and appended in list order.
            View view = layoutInflater.inflate(R.layout.horizon_scroll_layout,null,false);
            Uri imageUri = Uri.parse(bean.getChannelLogo());
            ImageView imageView = view.findViewById(R.id.Img_Related_Channels);
            Glide.get(this).getRequestManagerRetriever().get(this).load(imageUri).into(imageView);
            // The channel name stored as the tag is the key relatedChannelOnClick uses to find the
            // bean again when this image is tapped.
            imageView.setTag(bean.getChannelName());
            ((TextView)view.findViewById(R.id.Label_Related_Channels)).setText(bean.getChannelName());

            relatedLinearLayout.addView(view);
        }

        // The header shows the selected channel's logo and name above the player.
        ImageView imageView = findViewById(R.id.Img_Player_Screen);
        Uri imageUri = Uri.parse(selectedChannel.getChannelLogo());
        Glide.get(this).getRequestManagerRetriever().get(this).load(imageUri).into(imageView);
        ((TextView)findViewById(R.id.Label_Player_Screen)).setText(selectedChannel.getChannelName());

        ((w_2) r()).e_4.setTitle(selectedChannel.getChannelName());
        r().c(true);

        try {
            // The builder's q flag is passed negated to a static check and then set to true before
            // the builder is passed on, so this builder is used for exactly one player.
            j1_2.b_2 playerBuilder = new j1_2.b_2(this);
            i5.a_2.d(!playerBuilder.q);
            playerBuilder.q = true;
            player = new j1_2(playerBuilder);
            playerView = findViewById(R.id.Exo_Player_View);
            playerView.setPlayer(player);
            // The playback controls hide one second after the last interaction.
            playerView.setControllerShowTimeoutMs(1000);
            String channelUrl = selectedChannel.getChannelUrl();

            k0_2.c_2 mediaItemBuilder= new k0_2.c_2();
            // With a null channel URL the item is built with no URI; otherwise the URL string is
            // parsed as-is.
            mediaItemBuilder.b=null;
            if(channelUrl!=null){
                mediaItemBuilder.b=Uri.parse(channelUrl);
            }
            k0_2 mediaItem =mediaItemBuilder.a();

            // The list handed over holds exactly one item, the selected channel.
            player.S(Integer.MAX_VALUE,Collections.singletonList(mediaItem));
            player.c();
            player.e(true);
        }catch(Exception e){
            e.printStackTrace();
        }

        fullscreenButton = playerView.findViewById(R.id.bt_fullscreen);

        // Only J and W change the screen; each remaining callback passes its arguments to a static
        // helper together with this listener and adds nothing of its own.
        player.v(new y0_2.e_2() {

            @Override
            public void A(List list) {
                a1_2.a(this, list);
            }

            // Playback state: 1 = idle, 2 = buffering, 3 = ready
            @Override
            public void J(int state) {

                // Idle and buffering clear both control icons so no play or pause icon shows while
                // nothing can play.
                if(state==1) {
                    playButton.setImageResource(Resources.ID_NULL);
                    pauseButton.setImageResource(Resources.ID_NULL);
                } else if(state==2) {
                    playButton.setImageResource(Resources.ID_NULL);
                    pauseButton.setImageResource(Resources.ID_NULL);
                } else if(state==3) {
                    // Ready is the first point at which the spinner is hidden and the play and
                    // pause icons are restored.
                    progressBar.setVisibility(View.INVISIBLE);
                    playButton.setImageResource(R.drawable.ic_baseline_play_arrow_24);
                    pauseButton.setImageResource(R.drawable.ic_pause);
                }

            }


            @Override
            public void W(o_2 error) {
                // Any playback error hides the spinner and shows the error label; nothing here
                // hides the label again.
                progressBar.setVisibility(View.INVISIBLE);
                errorLabel.setVisibility(View.VISIBLE);
            }

            @Override
            public void b() {
                z0_2.q(this);
            }

            @Override
            public void a() {
                n_2.a(this);
            }

            @Override
            public void B(y0_2.f_2 oldPosition, y0_2.f_2 newPosition, int reason) {
                z0_2.o(this,oldPosition,newPosition,reason);
            }

            @Override
            public void C(l1_2 timeline, Object manifest, int reason) {
                z0_2.u(this,timeline,manifest,reason);
            }

            @Override
            public void K(boolean playWhenReady, int reason) {
                z0_2.h(this,playWhenReady,reason);
            }

            @Override
            public void N(y0_2 player, y0_2.d_2 events) {
                z0_2.b(this,player,events);
            }

            @Override
            public void P(w0_2 playbackParameters) {
                z0_2.i(this,playbackParameters);
            }

            @Override
            public void Q(m0_2 error) {
                z0_2.g(this,error);
            }

            @Override
            public void U(boolean shuffleModeEnabled) {
                z0_2.r(this,shuffleModeEnabled);
            }

            @Override
            public void V(int width, int height) {
                n_2.b(this,width,height);
            }

            @Override
            public void Z(c4.a_2 cueGroup) {
                a1_2.b(this,cueGroup);
            }

            @Override
            public void c(boolean isLoading) {
                g_2.a(this,isLoading);
            }

            @Override
            public void e0(k0_2 mediaItem, int reason) {
                z0_2.f(this,mediaItem,reason);
            }

            @Override
            public void f(int repeatMode) {
                z0_2.k(this,repeatMode);
            }

            @Override
            public void g(boolean playWhenReady, int playbackState) {
                z0_2.m(this,playWhenReady,playbackState);
            }

            @Override
            public void g0(l1_2 timeline, int reason) {
                z0_2.t(this,timeline,reason);
            }

            @Override
            public void j0(int trackType, boolean isDisabled) {
                n3.b_2.b(this,trackType,isDisabled);
            }

            @Override
            public void k(boolean isLoading) {
                z0_2.e(this,isLoading);
            }

            @Override
            public void k0(boolean isPlaying) {
                z0_2.d(this,isPlaying);
            }

            @Override
            public void m(int state) {
                z0_2.n(this,state);
            }

            @Override
            public void o(y0_2.b_2 playbackParameters) {
                z0_2.a(this,playbackParameters);
            }

            @Override
            public void d(t_2 mediaMetadata) {
                n_2.d(this,mediaMetadata);
            }

            @Override
            public void r(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
                n_2.c(this,width,height, unappliedRotationDegrees,pixelWidthHeightRatio);
            }

            @Override
            public void s(List cues) {
                z0_2.s(this,cues);
            }

            @Override
            public void t(l4.k0_2 group, k_2 selection) {
                z0_2.v(this,group,selection);
            }

            @Override
            public void u(int reason) {
                z0_2.p(this,reason);
            }

            @Override
            public void v(n3.a_2 metadata) {
                n3.b_2.a(this,metadata);
            }

            @Override
            public void w(boolean value) {
                z0_2.c(this,value);
            }
        });

        fullscreenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap toggles: in fullscreen it defers to exitFullscreen, otherwise it performs
                // the mirror-image steps inline.
                if(isFullscreen){
                    exitFullscreen();
                } else {
                    fullscreenButton.setImageDrawable(PlayerScreen.this.getDrawable(R.drawable.ic_baseline_fullscreen_exit_24));
                    // Immersive sticky mode hides the status and navigation bars, and swipes only
                    // reveal them temporarily.
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                    if(r() != null) {
                        w_2 actionBar = (w_2) r();
                        // The action bar's q flag is checked before it is flipped and g(false)
                        // called, so a second entry does not repeat the call; exitFullscreen
                        // reverses this only when the flag is set.
                        if (!actionBar.q) {
                            actionBar.q = true;
                            actionBar.g(false);
                        }
                    }
                  // Landscape orientation plus match-parent width and height let the player fill
                  // the rotated screen.
                  setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    ConstraintLayout.a_2 layoutParams = (ConstraintLayout.a_2)playerView.getLayoutParams();
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    playerView.setLayoutParams(layoutParams);
                    // The flag is set last, after every layout change has been applied.
                    isFullscreen = true;
                }
            }
        });
    }

    public final void exitFullscreen(){
        fullscreenButton.setImageDrawable(getDrawable(R.drawable.ic_baseline_fullscreen_24));
        // SYSTEM_UI_FLAG_VISIBLE (0) clears all the immersive flags set on entry.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        if(r() != null) {
            w_2 actionBar = (w_2) r();
            if (actionBar.q) {
                actionBar.q = false;
                actionBar.g(false);
            }
        }
        // Orientation is forced to portrait rather than reset, so the screen stays portrait after
        // leaving fullscreen.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        final ConstraintLayout.a_2 layoutParams = (ConstraintLayout.a_2)playerView.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // 200 is density-independent pixels turned into physical pixels: at density 2.0 the height
        // becomes 400 px, and at 2.625 it is 525.0, truncated to 525 by the int cast.
        float px = 200 * getApplicationContext().getResources().getDisplayMetrics().density;
        layoutParams.height = (int) px;
        playerView.setLayoutParams(layoutParams);
        isFullscreen = false;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Playback pauses while the screen is hidden and resumes in onRestart; onDestroy releases
        // the player. Fullscreen is exited here as well.
        if(isFullscreen){
            exitFullscreen();
        }
        playerView.getPlayer().e(false);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        playerView.getPlayer().e(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Exactly one branch runs: when fullscreen, the layout is restored and a() is not called
        // on the player.
        if(!isFullscreen){
            playerView.getPlayer().a();
        } else {
            exitFullscreen();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Respond to the action bar's Up/Home button
        if (item.getItemId() == android.R.id.home) {
            // Same navigation as back outside fullscreen, so Up also returns to the saved tab with
            // the full list.
            Intent intent = new Intent(PlayerScreen.this, HomeScreen.class);
            intent.putExtra("tabSelected", selectedTab);
            intent.putExtra("allChannels", (Serializable) allChannels);
            startActivity(intent);
            finish();
        }
        // The superclass is still consulted after finishing, including for the home item.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Receives the tapped logo; v must be an ImageView whose tag is a channel name, as set when
     * the row was built in onCreate.
     */
    public void relatedChannelOnClick(View v){
        ImageView imageView = (ImageView)v;
        Intent relatedChannel = new Intent(PlayerScreen.this,PlayerScreen.class);
        MappingBean selectedChannel=new MappingBean();

        // The first case-insensitive name match wins; if none matches, the empty MappingBean
        // created above is sent as the selection.
        for(MappingBean bean : relatedChannels){
            if(bean.getChannelName().equalsIgnoreCase(imageView.getTag().toString())){
                selectedChannel=bean;
                break;
            }
        }
        List<MappingBean> categoryChannels= new ArrayList<>();
        // The new screen's related list is every related channel whose category matches this
        // screen's category ignoring case, including the one now playing; the next onCreate
        // removes the newly selected channel by name.
        for(MappingBean bean : relatedChannels){
            if(bean.getCategoryName().equalsIgnoreCase(channelCategory)){
                categoryChannels.add(bean);
            }
        }

        relatedChannel.putExtra("selectedChannel", selectedChannel);
        relatedChannel.putExtra("relatedItems", (Serializable) categoryChannels);
        relatedChannel.putExtra("channelCategory",channelCategory);
        relatedChannel.putExtra("tabSelected", selectedTab);
        relatedChannel.putExtra("allChannels", (Serializable) allChannels);
        // This screen is not finished, so back from the new screen's Up or back navigation still
        // goes home rather than here, since those paths start HomeScreen directly.
        startActivity(relatedChannel);
    }
}
