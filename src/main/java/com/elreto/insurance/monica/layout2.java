/*
 * Plays one of a fixed set of bundled songs picked from a list, with one image button that pauses
 * and resumes playback and a banner ad at the top. onCreate loads the ad, makes an empty player,
 * then wires the button, the song label and the list, whose rows come from a string array
 * resource. Each list tap swaps a new player into the shared field mp, and the button and
 * onDestroy act on whichever player that field holds when they run. The label's text doubles as
 * the record of whether a song was ever chosen.
 */
package com.elreto.insurance.monica;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class layout2 extends AppCompatActivity {
    ImageButton playButton;
    /**
     * Read from the field at event time by both listeners, so each replacement made by the list
     * handler is seen by the button without re-registering anything.
     */
    MediaPlayer mp;
    /**
     * Shows the picked row's text; a non-empty label is the only condition the button checks
     * before calling start.
     */
    TextView  textplay;
    ListView songList;
    ArrayAdapter<CharSequence> adapter;
    private Handler handler = new Handler();
    AdView ads;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layoutkedua);

        // The ads SDK is initialized with the app id before the banner is asked to load, so the
        // request on the next lines runs after setup.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        ads = (AdView) findViewById(R.id.ads);
        ads.loadAd(new AdRequest.Builder().build());

        // This first player has no data source, so the button starts nothing until a song is
        // chosen and the label names it.
        mp=new MediaPlayer();
        playButton = (ImageButton) findViewById(R.id.imo);
         playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Playing means pause and show the play icon; not playing with a chosen song means
                // resume from the paused position and show the stop icon; an empty label does
                // nothing.
                if (mp.isPlaying()) {
                    playButton.setImageResource(R.drawable.playe);
                    mp.pause();
                } else if (textplay.length() > 0) {
                    mp.start();
                    playButton.setImageResource(R.drawable.stop);
                }
            }
        });


       // Assigned after the button listener is registered, which works because that listener only
       // reads the field on a click, after onCreate has returned.
       textplay=(TextView)findViewById(R.id.textplay);




        songList = (ListView) findViewById(R.id.lilis);
        songList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter item and the clicked row's text are the same string here, since
                // simple_list_item_1 rows have a TextView as their root view, which the cast on
                // the next line relies on.
                textplay.setText(adapter.getItem(position));
                String title = String.valueOf(((TextView) view).getText());
                // Only a playing player is reset; each one is released before the new create
                // replaces it.
                if (mp.isPlaying()) {
                    mp.reset();
                }
                mp.release();
                // Songs are chosen by exact row text, so each string must match an entry of
                // R.array.musik character for character; a row with no matching branch leaves the
                // released player in mp and nothing starts.
                if (title.equals("1.Jangan Bertengkar Lagi")) {
                    // MediaPlayer.create returns an already prepared player, so start can follow
                    // directly; the application context keeps the player from holding this
                    // activity.
                    mp=MediaPlayer.create(getApplicationContext(),R.raw.janganbertengkarlagi);
                    showStopIcon();
                    mp.start();
                }
                if (title.equals("2.Bagaikan Langit")) {
                    mp=MediaPlayer.create(getApplicationContext(),R.raw.bagaikanlangit);
                    showStopIcon();
                    mp.start();

                }
                if (title.equals("3.Demi Kowe")) {
                    mp=MediaPlayer.create(getApplicationContext(),R.raw.demikowe);
                    showStopIcon();
                    mp.start();

                }
                if (title.equals("4.Harusnya Aku")) {
                    mp=MediaPlayer.create(getApplicationContext(),R.raw.harusnyaaku);
                    showStopIcon();
                    mp.start();

                }
                if (title.equals("5.Kartonyono Medot Janji")) {
                    mp=MediaPlayer.create(getApplicationContext(),R.raw.kartonyonomedotjanji);
                    showStopIcon();
                    mp.start();

                }
                if (title.equals("6.Kemarin")) {
                    mp=MediaPlayer.create(getApplicationContext(),R.raw.kemarin);
                    showStopIcon();
                    mp.start();

                }
                if (title.equals("7.Mungkin")) {
                    mp=MediaPlayer.create(getApplicationContext(),R.raw.mungkin);
                    showStopIcon();
                    mp.start();

                }

                if (title.equals("8.Semua Tentang Kita")) {
                    mp=MediaPlayer.create(getApplicationContext(),R.raw.semuatentangkita);
                    showStopIcon();
                    mp.start();
                }
                if (title.equals("9.Sudahi Perih Ini")) {
                    mp=MediaPlayer.create(getApplicationContext(),R.raw.sudahiperihini);
                    showStopIcon();
                    mp.start();
                }
                if (title.equals("10.Sumpah ku Mencintaimu")) {
                    mp=MediaPlayer.create(getApplicationContext(),R.raw.sumpahkumencintaimu);
                    showStopIcon();
                    mp.start();
                }
                if (title.equals("11.Tetep Neng Ati")) {
                    mp=MediaPlayer.create(getApplicationContext(),R.raw.tetepnengati);
                    showStopIcon();
                    mp.start();
                }

                if (title.equals("12.Tresno Tekane Mati")) {
                    mp=MediaPlayer.create(getApplicationContext(),R.raw.tresnotekanemati);
                    showStopIcon();
                    mp.start();
                }
                if (title.equals("13.Hanya Rindu")) {
                    mp=MediaPlayer.create(getApplicationContext(),R.raw.hanyarindu);
                    showStopIcon();
                    mp.start();
                }
            }
        });
       // Created after the list listener is set, but before any tap can reach it, so the adapter
       // field is filled by the time that listener reads it.
       adapter=ArrayAdapter.createFromResource(getApplicationContext(),R.array.musik,android.R.layout.simple_list_item_1);
        songList.setAdapter(adapter);
    }
    /**
     * Every song branch calls this before start, so the button shows stop while a track plays
     * until a pause swaps the play icon back.
     */
    private void showStopIcon() {
        playButton.setImageResource(R.drawable.stop);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Reset and release run on whichever player mp holds last, including the initial one if no
        // song was ever picked.
        mp.reset();
        mp.release();
    }
}
