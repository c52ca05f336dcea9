// Stand-in for a decoded contact's name (vision barcode contact info).
package contact;

/** The name of a contact. */
public final class PersonName {
    public final String formattedName;

    public PersonName(String formattedName) {
        this.formattedName = formattedName;
    }
}
