// Stand-in for the ad SDK's banner view as MainScanningActivity creates it (not served here): a plain coloured box.
package ads;

import android.content.Context;

/** A banner that shows its placeholder box at once. */
public class AdBannerView extends G0.i_2 {
    public AdBannerView(Context context) {
        super(context);
        setBackgroundColor(BOX_COLOR);
    }
}
