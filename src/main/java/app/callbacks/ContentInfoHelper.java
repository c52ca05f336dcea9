/*
 * Static one-line pass-throughs to android.view.ContentInfo.Builder and to
 * SplashActivity.getSplashScreen. Both are platform APIs added in API 31, so callers need to guard
 * the SDK level. The class is abstract and keeps no state.
 */
package app.callbacks;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

import com.galrifen.code.scanner.ui.SplashActivity;

public abstract class ContentInfoHelper {
    public static void setBuilderFlags(ContentInfo.Builder builder, int flags) {
        builder.setFlags(flags);
    }

    public static ContentInfo.Builder createBuilder(ClipData clip, int source) {
        return new ContentInfo.Builder(clip, source);
    }

    public static ContentInfo.Builder createBuilderFrom(ContentInfo other) {
        return new ContentInfo.Builder(other);
    }

    public static void doNothing() {
    }

    public static void setBuilderSource(ContentInfo.Builder builder, int source) {
        builder.setSource(source);
    }

    public static void setBuilderClip(ContentInfo.Builder builder, ClipData clip) {
        builder.setClip(clip);
    }

    public static void setBuilderLinkUri(ContentInfo.Builder builder, Uri linkUri) {
        builder.setLinkUri(linkUri);
    }

    public static void enableSplashScreen(SplashActivity activity) {
        // The returned SplashScreen object is not kept, so callers get nothing back from this
        // method.
        activity.getSplashScreen();
    }

    public static void setBuilderExtras(ContentInfo.Builder builder, Bundle extras) {
        builder.setExtras(extras);
    }
}
