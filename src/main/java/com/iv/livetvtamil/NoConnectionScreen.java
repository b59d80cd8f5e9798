/*
 * Shown when MainActivity finds no network or the channel query fails. Tapping the refresh icon or
 * its label starts MainActivity again, which repeats the network check and fetch. Back works as on
 * HomeScreen: two presses within 2000 ms close the task.
 */
package com.iv.livetvtamil;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import f.h_2;

public class NoConnectionScreen extends h_2 {
    public long lastBackPressTime;
    @Override
    public void onBackPressed() {
        // The first press only sets lastBackPressTime from zero, so leaving needs a second press
        // inside the two-second window.
        if (lastBackPressTime + 2000 > System.currentTimeMillis()) {
            v.b();
            finishAffinity();
        } else {
            Toast.makeText(getBaseContext(), "Press Back again to exit", Toast.LENGTH_SHORT).show();
        }
        lastBackPressTime = System.currentTimeMillis();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.no_connection_screen_layout);
        ImageView refreshIcon = findViewById(R.id.Img_Refresh);
        TextView refreshLabel = findViewById(R.id.Label_Refresh);
        refreshIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This screen is not finished before the restart, so it stays beneath the new
                // MainActivity on the back stack.
                Intent pageChange = new Intent(NoConnectionScreen.this, MainActivity.class);
                startActivity(pageChange);
            }
        });
        refreshLabel.setOnClickListener(new View.OnClickListener() {
                                      @Override
                                      public void onClick(View view) {
                                          // Same restart as the icon, so either view retries.
                                          Intent pageChange = new Intent(NoConnectionScreen.this, MainActivity.class);
                                          startActivity(pageChange);
                                      }
                                  });
            }
        }
