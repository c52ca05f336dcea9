// Stand-in for the crash-reporting SDK's binary-image record of a crash report.
package app.crash;

/** A loaded binary of the process at crash time. */
public class BinaryImage {
    public final Long baseAddress;
    public final Long size;
    public final String name;
    public final String uuid;

    public BinaryImage(Long baseAddress, Long size, String name, String uuid) {
        this.baseAddress = baseAddress;
        this.size = size;
        this.name = name;
        this.uuid = uuid;
    }
}
