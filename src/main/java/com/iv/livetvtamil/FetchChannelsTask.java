/*
 * Posted through a Handler by MainActivity, it starts a listener-based query on the
 * livetvtamildata collection. It first makes sure the shared FirebaseFirestore instance has its
 * client, building it only once under a lock. It then wraps a FetchChannelsListener in an
 * executor-backed listener and submits the registration to that client. Results and errors arrive
 * later in FetchChannelsListener, which works with this task's activity and intent.
 */
package com.iv.livetvtamil;

import android.content.Intent;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.d_2;
import com.google.firebase.firestore.f_2;

import java.util.Date;
import java.util.Objects;
import java.util.concurrent.Executor;

import k5.c_2;

import r9.b_2;
import r9.j_2;

import t9.i_2;
import t9.m_2;
import t9.n_2;
import t9.x_2;
import t9.y_2;

import v9.l_2;

import z9.h_2;

public class FetchChannelsTask implements Runnable {
    public final MainActivity activity;
    public final Intent intent;

    public FetchChannelsTask(MainActivity activity, Intent intent){
        this.activity = activity;
        this.intent = intent;
    }
    @Override
    public void run() {
        // Taken before the query is built, so FetchChannelsListener can compute the fetch duration
        // from it.
        Date date = new Date();
        FirebaseFirestore firestore = activity.firestore;
        //Creating the Firestore client on first use
        if (firestore.g == null) {
            synchronized (firestore.b) {
                if (firestore.g == null) {
                    d_2 settings = firestore.f;
                    c_2 databaseInfo = new c_2(firestore.b, firestore.c, settings.a, settings.b);
                    firestore.g = new n_2(firestore.a, databaseInfo, settings, firestore.d, firestore.e, firestore.h);
                }
            }
        }
        //Reference to the data from Firebase Database
        f_2 query = new b_2(l_2.u("livetvtamildata"), firestore);
        FetchChannelsListener listener = new FetchChannelsListener(this, date);
        Executor executor = h_2.a;
        Objects.requireNonNull(executor, "Provided executor must not be null.");
        i_2.a_2 options = new i_2.a_2();
        options.a = false;
        options.b = false;
        // Throws before any listener is registered when query.a.f() is true and query.a.a is
        // empty.
        if (query.a.f() && query.a.a.isEmpty()) {
            throw new IllegalStateException("limitToLast() queries require specifying at least one orderBy() clause");
        }
        j_2 eventListener = new j_2(query, listener);
        t9.d_2 asyncListener = new t9.d_2<>(executor, eventListener);
        n_2 client = query.b.g;
        x_2 coreQuery = query.a;
        synchronized (client.c.a) {}
        y_2 queryListener = new y_2(coreQuery, options, asyncListener);
        client.c.b(new m_2(client, queryListener, 0));
    }
}
