/*
 * Shows a grid of eighteen content-type cards plus a back button and turns a tap into navigation.
 * onCreate inflates the layout, looks up every card and registers this activity as the single
 * click listener for all of them, so onClick is the only dispatch point. Each card tap starts
 * CreateContentActivity with a "flag" string extra naming the chosen type, and that string is the
 * only data this screen passes on. The back button goes through onBackPressed, which runs the
 * default back handling and then finishes this screen.
 */
package com.galrifen.code.scanner.ui;

import app.callbacks.BaseScanActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.google.android.material.card.MaterialCardView;
import com.galrifen.code.scanner.R;

public class CreateQRCodeActivity extends BaseScanActivity implements View.OnClickListener {

    /**
     * Card references are public but are filled only in onCreate, so reading them earlier gives
     * null. Adding a card needs a layout id, a lookup, a setOnClickListener call and a case in
     * onClick; if any of these is left out, taps on that card are ignored.
     */
    public MaterialCardView textCard, contactCard, urlCard, wifiCard, clipboardCard, facebookCard;
    public MaterialCardView youtubeCard, telephoneCard, emailCard, instagramCard, myCardCard, whatsappCard;
    public MaterialCardView smsCard, viberCard, paypalCard, twitterCard, calendarCard, spotifyCard;
    public ImageView backButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, because each lookup searches
        // this content view; an id that is missing from activity_create_qr_code returns null, and
        // the matching setOnClickListener call then throws a NullPointerException.
        setContentView(R.layout.activity_create_qr_code);
        applyStatusBarColors();

        // Initialize Views
        textCard = findViewById(R.id.text_card);
        contactCard = findViewById(R.id.contact_card);
        urlCard = findViewById(R.id.url_card);
        wifiCard = findViewById(R.id.wifi_card);
        clipboardCard = findViewById(R.id.clipboard_card);
        facebookCard = findViewById(R.id.facebook_card);
        youtubeCard = findViewById(R.id.youtube_card);
        telephoneCard = findViewById(R.id.telephone_card);
        emailCard = findViewById(R.id.email_card);
        instagramCard = findViewById(R.id.instagram_card);
        myCardCard = findViewById(R.id.my_card);
        whatsappCard = findViewById(R.id.whatsapp_card);
        smsCard = findViewById(R.id.sms_card);
        viberCard = findViewById(R.id.viber_card);
        paypalCard = findViewById(R.id.paypal_card);
        twitterCard = findViewById(R.id.twitter_card);
        calendarCard = findViewById(R.id.calendar_card);
        spotifyCard = findViewById(R.id.spotify_card);
        backButton = findViewById(R.id.back);

        // Click Listeners
        textCard.setOnClickListener(this);
        contactCard.setOnClickListener(this);
        urlCard.setOnClickListener(this);
        wifiCard.setOnClickListener(this);
        clipboardCard.setOnClickListener(this);
        facebookCard.setOnClickListener(this);
        youtubeCard.setOnClickListener(this);
        telephoneCard.setOnClickListener(this);
        emailCard.setOnClickListener(this);
        instagramCard.setOnClickListener(this);
        myCardCard.setOnClickListener(this);
        whatsappCard.setOnClickListener(this);
        smsCard.setOnClickListener(this);
        viberCard.setOnClickListener(this);
        paypalCard.setOnClickListener(this);
        twitterCard.setOnClickListener(this);
        calendarCard.setOnClickListener(this);
        spotifyCard.setOnClickListener(this);
        // The back button shares this listener with the cards, so onClick tells them apart only by
        // view id.
        backButton.setOnClickListener(this);
    }

    /**
     * Dispatches on the clicked view's id; an id with no case falls through the switch and nothing
     * happens. Switch case labels must be compile-time constants, so this relies on the R.id
     * fields being final.
     */
    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            // The back control reuses onBackPressed, so it behaves the same as the system back
            // key.
            case R.id.back:
                onBackPressed();
                break;
            case R.id.calendar_card:
                intent = new Intent(this, CreateContentActivity.class);
                // Each case differs only in the flag string, which is passed exactly as written,
                // spaces and punctuation included, as in "My Card" and "Wi-Fi". A new Intent is
                // built on every tap, so no extras carry over from one tap to the next.
                intent.putExtra("flag", "Calendar");
                startActivity(intent);
                break;
            case R.id.my_card:
                intent = new Intent(this, CreateContentActivity.class);
                intent.putExtra("flag", "My Card");
                startActivity(intent);
                break;
            case R.id.clipboard_card:
                intent = new Intent(this, CreateContentActivity.class);
                intent.putExtra("flag", "Clipboard");
                startActivity(intent);
                break;
            case R.id.contact_card:
                intent = new Intent(this, CreateContentActivity.class);
                intent.putExtra("flag", "Contact");
                startActivity(intent);
                break;
            case R.id.email_card:
                intent = new Intent(this, CreateContentActivity.class);
                intent.putExtra("flag", "Email");
                startActivity(intent);
                break;
            case R.id.facebook_card:
                intent = new Intent(this, CreateContentActivity.class);
                intent.putExtra("flag", "Facebook");
                startActivity(intent);
                break;
            case R.id.instagram_card:
                intent = new Intent(this, CreateContentActivity.class);
                intent.putExtra("flag", "Instagram");
                startActivity(intent);
                break;
            case R.id.paypal_card:
                intent = new Intent(this, CreateContentActivity.class);
                intent.putExtra("flag", "Paypal");
                startActivity(intent);
                break;
            case R.id.sms_card:
                intent = new Intent(this, CreateContentActivity.class);
                intent.putExtra("flag", "SMS");
                startActivity(intent);
                break;
            case R.id.spotify_card:
                intent = new Intent(this, CreateContentActivity.class);
                intent.putExtra("flag", "Spotify");
                startActivity(intent);
                break;
            case R.id.telephone_card:
                intent = new Intent(this, CreateContentActivity.class);
                intent.putExtra("flag", "Telephone");
                startActivity(intent);
                break;
            case R.id.text_card:
                intent = new Intent(this, CreateContentActivity.class);
                intent.putExtra("flag", "Text");
                startActivity(intent);
                break;
            case R.id.twitter_card:
                intent = new Intent(this, CreateContentActivity.class);
                intent.putExtra("flag", "Twitter");
                startActivity(intent);
                break;
            case R.id.url_card:
                intent = new Intent(this, CreateContentActivity.class);
                intent.putExtra("flag", "URL");
                startActivity(intent);
                break;
            case R.id.viber_card:
                intent = new Intent(this, CreateContentActivity.class);
                intent.putExtra("flag", "Viber");
                startActivity(intent);
                break;
            case R.id.whatsapp_card:
                intent = new Intent(this, CreateContentActivity.class);
                intent.putExtra("flag", "Whatsapp");
                startActivity(intent);
                break;
            case R.id.wifi_card:
                intent = new Intent(this, CreateContentActivity.class);
                intent.putExtra("flag", "Wi-Fi");
                startActivity(intent);
                break;
            case R.id.youtube_card:
                intent = new Intent(this, CreateContentActivity.class);
                intent.putExtra("flag", "Youtube");
                startActivity(intent);
                break;
        }
    }

    @Override
    public final void onBackPressed() {
        // finish() is called explicitly after super.onBackPressed(), so closing this screen does
        // not depend on what the inherited back handling does.
        super.onBackPressed();
        finish();
    }
}
