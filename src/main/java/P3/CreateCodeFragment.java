/*
 * Builds the create tab from a shared layout. Each card in CARDS is wired to start
 * CreateContentActivity with the FLAGS entry at the same index. An extra button is then appended
 * to the root view and hands off to ScannerDispatcher.
 */
package P3;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.galrifen.code.scanner.R;
import com.galrifen.code.scanner.ui.CreateContentActivity;

import app.callbacks.ScannerDispatcher;

/**
 * The create tab: the kinds of code (the cards of activity_create_qr_code); a card opens
 * CreateContentActivity with its "flag"; the More button below them opens CreateQrCodeAllActivity.
 */
public class CreateCodeFragment extends Fragment {
    /**
     * CARDS and FLAGS are parallel arrays: the loop runs over CARDS.length and reads FLAGS[i], so
     * both must keep the same order and length. For example, index 2 is wifi_card and sends
     * "Wi-Fi". A shorter FLAGS would throw ArrayIndexOutOfBoundsException.
     */
    static final int[] CARDS = {R.id.text_card, R.id.url_card, R.id.wifi_card, R.id.contact_card, R.id.clipboard_card,
            R.id.facebook_card, R.id.youtube_card, R.id.telephone_card, R.id.email_card, R.id.instagram_card, R.id.my_card,
            R.id.whatsapp_card, R.id.sms_card, R.id.viber_card, R.id.paypal_card, R.id.twitter_card, R.id.calendar_card, R.id.spotify_card};
    static final String[] FLAGS = {"Text", "URL", "Wi-Fi", "Contact", "Clipboard", "Facebook", "Youtube", "Telephone", "Email",
            "Instagram", "My Card", "Whatsapp", "SMS", "Viber", "Paypal", "Twitter", "Calendar", "Spotify"};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_create_qr_code, container, false);
        view.findViewById(R.id.back).setVisibility(View.GONE);
        for (int i = 0; i < CARDS.length; i++) {
            String flag = FLAGS[i];
            // flag is a fresh local on each pass, so every listener keeps its own value.
            // requireContext is called when the card is clicked, not while the view is built.
            view.findViewById(CARDS[i]).setOnClickListener(v ->
                    startActivity(new Intent(requireContext(), CreateContentActivity.class).putExtra("flag", flag)));
        }
        Button more = new Button(requireContext());
        more.setText(R.string.more);
        more.setOnClickListener(v -> new ScannerDispatcher(5).openScreen(requireContext()));
        ((ViewGroup) view).addView(more);
        return view;
    }
}
