/*
 * Copies the "music" assets into "white_music" on the running thread, then posts to the copier's
 * main-thread handler: what 1 on success, or what 0 with errorMessage.
 */
package app.util;

public final class AssetCopyTask implements Runnable {
    public final AssetCopier copier;
    public final String assetDir;
    public final String targetDir;

    public AssetCopyTask(AssetCopier copier) {
        this.copier = copier;
        this.assetDir = "music";
        this.targetDir = "white_music";
    }

    @Override
    public final void run() {
        copier.copyAssetDir(copier.context, assetDir, targetDir);
        if (copier.copySucceeded) {
            copier.handler.obtainMessage(1).sendToTarget();
        } else {
            copier.handler.obtainMessage(0, copier.errorMessage).sendToTarget();
        }
    }
}
