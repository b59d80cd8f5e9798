/*
 * Receives the outcome of the channel query started by FetchChannelsTask and sends the app to its
 * next screen. If an error is passed in, it opens NoConnectionScreen and closes the splash
 * activity. Otherwise it converts each returned document into a MappingParentBean and stores the
 * list on the task's MainActivity. It then updates the shared MainActivity.adDelay from the
 * elapsed time and starts the task's prepared intent, with the first bean's data as the
 * allChannels extra.
 */
package com.iv.livetvtamil;

import android.content.Intent;

import com.google.firebase.firestore.b_2;
import com.google.firebase.firestore.c_2;
import com.google.firebase.firestore.g_2;
import com.google.firebase.firestore.h_2;
import com.iv.livetvtamil.beans.MappingParentBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Objects;

import r9.d_2;

public class FetchChannelsListener implements d_2 {
    public final FetchChannelsTask task;
    /**
     * Time the query began, captured by FetchChannelsTask before this listener is registered; used
     * only to measure how long the fetch took.
     */
    public final Date date;

    public FetchChannelsListener(FetchChannelsTask task, Date date) {
        this.task = task;
        this.date = date;
    }

    @Override
    public void a(Object result, c_2 e) {
        // A failed query has no result; it goes to the no-connection screen, as MainActivity does
        // when offline.
        if (e != null) {
            task.activity.startActivity(new Intent(task.activity, NoConnectionScreen.class));
            task.activity.finish();
            return;
        }
        h_2 documentSnapshots = (h_2) result;
        b_2.a_2 behavior = b_2.a_2.NONE;
        Objects.requireNonNull(MappingParentBean.class, "Provided POJO type must not be null.");
        //Converting every document to a MappingParentBean
        ArrayList<MappingParentBean> data = new ArrayList<>();
        Iterator<g_2> iterator = documentSnapshots.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            data.add(iterator.next().b(MappingParentBean.class, behavior));
        }
        task.activity.channelData = data;
        // Elapsed whole seconds since the query began, but never below 2000: a 3-second fetch
        // gives max(3, 2000) = 2000, which MainActivity later passes to postDelayed as a delay in
        // milliseconds.
        MainActivity.adDelay = Math.max((new Date().getTime() - date.getTime()) / 1000, 2000);
        // Only element 0 of channelData is read, so an empty result set throws here; that bean's
        // getVijgData list becomes the allChannels list that HomeScreen reads back.
        task.intent.putExtra("allChannels", (Serializable) task.activity.channelData.get(0).getVijgData());
        task.intent.putExtra("isAdLoadOnce", true);
        task.activity.startActivity(task.intent);
    }
}
