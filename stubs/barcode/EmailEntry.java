// Stand-in for the vision/ML Kit barcode e-mail value (not served here), filled from zxing's parsed result.
package barcode;

/** An e-mail address with its subject and body. */
public class EmailEntry {
    public final String address;
    public final String subject;
    public final String body;

    public EmailEntry(String address, String subject, String body) {
        this.address = address;
        this.subject = subject;
        this.body = body;
    }
}
