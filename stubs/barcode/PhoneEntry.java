// Stand-in for the vision/ML Kit barcode phone value (not served here), filled from zxing's parsed result.
package barcode;

/** A phone number. */
public class PhoneEntry {
    public final String number;

    public PhoneEntry(String number) {
        this.number = number;
    }
}
