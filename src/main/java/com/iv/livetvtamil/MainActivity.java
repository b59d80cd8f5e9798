/*
 * Splash activity that resolves the default Firestore instance, checks for a network, and then
 * posts the channel fetch that leads to HomeScreen. The constructor stores one FirebaseFirestore
 * per "(default)" key in firestore, which FetchChannelsTask then uses. FetchChannelsListener later
 * fills channelData and adDelay and starts HomeScreen, or NoConnectionScreen on failure.
 */
package com.iv.livetvtamil;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.google.firebase.firestore.FirebaseFirestore;
import com.iv.livetvtamil.beans.MappingParentBean;

import f.h_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import n8.d_2;

/*
    SplashScreen does the following:-
        1) Initialization of a) FirebaseApp b) Firestore
        2) Reading of data from db
        3) Moves to HomeScreen channel details
*/

public class MainActivity extends h_2 {
    /**
     * Static, so it lasts for the whole process: it is 0 on the first launch, then set by
     * FetchChannelsListener to at least 2000 and used as the postDelayed delay in milliseconds the
     * next time this screen starts the fetch.
     */
    public static long adDelay;
    public FirebaseFirestore firestore;
    /**
     * Replaced wholesale by FetchChannelsListener, which reads only element 0.
     */
    public List<MappingParentBean> channelData = new ArrayList<MappingParentBean>();

    public MainActivity() {
        d_2 firebaseApp = d_2.b();
        Objects.requireNonNull(firebaseApp, "Provided FirebaseApp must not be null.");
        firebaseApp.a();
        com.google.firebase.firestore.e_2 component = firebaseApp.d.a(com.google.firebase.firestore.e_2.class);
        Objects.requireNonNull(component, "Firestore component is not present.");
        FirebaseFirestore instance;
        //One shared instance for the default database
        synchronized (component) {
            // Lookup and insert happen under the same lock, so two activities created at once
            // still share one instance.
            instance = component.a.get("(default)");
            if (instance == null) {
                instance = FirebaseFirestore.a(component.c, component.b, component.d, "(default)", component, component.e);
                component.a.put("(default)", instance);
            }
        }
        this.firestore = instance;
    }

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        setContentView(R.layout.activity_main);
        d_2.e(MainActivity.this);
        ImageView logoSplash = findViewById(R.id.Img_Logo_Splash);
        logoSplash.startAnimation(AnimationUtils.loadAnimation(this, R.anim.zoom)
        );
        //Check for internet connection
        Intent connectionScreen = new Intent(this, NoConnectionScreen.class);
        ConnectivityManager connectivityManager = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo conn_info = connectivityManager.getActiveNetworkInfo();
        // Only a null active network counts as offline; a network that exists but is not connected
        // still takes the Connected branch.
        String conn_status = conn_info != null ? "Connected" : "Not Connected";
        if (conn_status.equalsIgnoreCase("Connected")) {
            //Buffer to hold elements until all fetched from db
            Intent homeScreen = new Intent(MainActivity.this, HomeScreen.class);
            Handler handler = new Handler();
            // The no-argument Handler is created in onCreate on the UI thread, so the task's run()
            // and its client setup run there after adDelay.
            handler.postDelayed (new FetchChannelsTask(MainActivity.this, homeScreen), adDelay);
        } else {
            startActivity(connectionScreen);
            // Finishing removes the splash from the back stack, so Back from NoConnectionScreen
            // does not return here.
            finish();
        }

    }
}
