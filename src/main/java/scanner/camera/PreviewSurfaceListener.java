/*
 * Keeps a camera's preview size in step with its TextureView surface. When the surface becomes
 * available or is resized, the new width and height are stored as the camera's previewSize and the
 * camera's configureTransform is called. Frame updates are ignored.
 */
package scanner.camera;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

public final class PreviewSurfaceListener implements TextureView.SurfaceTextureListener {
    public final CameraInstance camera;

    public PreviewSurfaceListener(CameraInstance cameraInstance) {
        this.camera = cameraInstance;
    }

    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        onSurfaceTextureSizeChanged(surfaceTexture, width, height);
    }

    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        return false;
    }

    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        PreviewSize previewSize = new PreviewSize(width, height);
        CameraInstance cameraInstance = this.camera;
        cameraInstance.previewSize = previewSize;
        cameraInstance.configureTransform();
    }

    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }
}
