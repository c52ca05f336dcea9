// Stand-in for an SDK image-load callback: the view that gets the loaded image.
package measurement;

/** Target view of an image load. */
public class ImageLoadCallback {
    public final Object view;

    public ImageLoadCallback(Object view) {
        this.view = view;
    }
}
