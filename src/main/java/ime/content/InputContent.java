/*
 * Gives input-method content (a content URI, its ClipDescription and an optional link URI) one
 * interface across Android versions. On API 25 and later the values live in a platform
 * InputContentInfo, which also carries the read-permission request. Below that, a plain holder
 * keeps the three values, grants nothing and exposes no platform object. The outer class only
 * holds whichever InputContentApi was chosen, and callers reach the values through its content
 * field.
 */
package ime.content;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.Build;
import android.view.inputmethod.InputContentInfo;

public final class InputContent {
    public final InputContentApi content;

    public InputContent(Uri uri, ClipDescription clipDescription, Uri uri2) {
        InputContentApi api25InputContent;
        // The SDK check runs once, at construction, so the chosen implementation stays fixed for
        // the object's life.
        if (Build.VERSION.SDK_INT >= 25) {
            api25InputContent = new Api25InputContent(uri, clipDescription, uri2);
        } else {
            api25InputContent = new LegacyInputContent(uri, clipDescription, uri2);
        }
        this.content = api25InputContent;
    }

    public InputContent(InputContentApi inputContentApi) {
        this.content = inputContentApi;
    }

    public static final class Api25InputContent implements InputContentApi {
        public final InputContentInfo info;

        /**
         * The argument must be an InputContentInfo; anything else makes the cast throw
         * ClassCastException.
         */
        public Api25InputContent(Object obj) {
            this.info = (InputContentInfo) obj;
        }

        @Override
        public final ClipDescription getDescription() {
            return this.info.getDescription();
        }

        @Override
        public final Object getInputContent() {
            return this.info;
        }

        @Override
        public final Uri getContentUri() {
            return this.info.getContentUri();
        }

        @Override
        public final void requestPermission() {
            this.info.requestPermission();
        }

        @Override
        public final Uri getLinkUri() {
            return this.info.getLinkUri();
        }

        public Api25InputContent(Uri uri, ClipDescription clipDescription, Uri uri2) {
            this.info = new InputContentInfo(uri, clipDescription, uri2);
        }
    }

    public static final class LegacyInputContent implements InputContentApi {
        public final Uri contentUri;
        public final ClipDescription description;
        public final Uri linkUri;

        public LegacyInputContent(Uri uri, ClipDescription clipDescription, Uri uri2) {
            this.contentUri = uri;
            this.description = clipDescription;
            this.linkUri = uri2;
        }

        @Override
        public final ClipDescription getDescription() {
            return this.description;
        }

        /**
         * Returns null because no platform object exists below API 25; callers reading this must
         * cope with null.
         */
        @Override
        public final Object getInputContent() {
            return null;
        }

        @Override
        public final Uri getContentUri() {
            return this.contentUri;
        }

        /**
         * A no-op, since there is no permission to request before API 25.
         */
        @Override
        public final void requestPermission() {
        }

        @Override
        public final Uri getLinkUri() {
            return this.linkUri;
        }
    }

    public interface InputContentApi {
        ClipDescription getDescription();

        Object getInputContent();

        Uri getContentUri();

        void requestPermission();

        Uri getLinkUri();
    }
}
