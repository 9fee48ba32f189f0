/* Stand-in for Matisse (not served): the picker request built by Matisse.choose(); forResult starts the platform
   picture picker (and the camera, offered beside it, when capture is on) for a result. Options that only style
   Matisse's own screen (theme, countable, thumbnail scale, orientation, image engine) have nothing to style here. */
package com.zhihu.matisse;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.zhihu.matisse.engine.ImageEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Set;

public final class SelectionCreator {

    private final Matisse mMatisse;
    private final Set<MimeType> mMimeTypes;
    private boolean mCapture;
    private CaptureStrategy mCaptureStrategy;
    private int mMaxSelectable = 1;

    SelectionCreator(Matisse matisse, Set<MimeType> mimeTypes) {
        mMatisse = matisse;
        mMimeTypes = mimeTypes;
    }

    public SelectionCreator showSingleMediaType(boolean showSingleMediaType) {
        return this;
    }

    public SelectionCreator capture(boolean enable) {
        mCapture = enable;
        return this;
    }

    public SelectionCreator captureStrategy(CaptureStrategy captureStrategy) {
        mCaptureStrategy = captureStrategy;
        return this;
    }

    public SelectionCreator countable(boolean countable) {
        return this;
    }

    /**
     * Counts below one become one in this stub, so maxSelectable(0) gives a single-picture picker,
     * whereas Matisse throws IllegalArgumentException for a count below one.
     */
    public SelectionCreator maxSelectable(int maxSelectable) {
        mMaxSelectable = Math.max(1, maxSelectable);
        return this;
    }

    public SelectionCreator restrictOrientation(int orientation) {
        return this;
    }

    public SelectionCreator thumbnailScale(float scale) {
        return this;
    }

    public SelectionCreator theme(int themeId) {
        return this;
    }

    public SelectionCreator imageEngine(ImageEngine imageEngine) {
        return this;
    }

    public void forResult(int requestCode) {
        Activity activity = mMatisse.getActivity();
        if (activity == null) {
            return;
        }
        String[] mimeTypes = new String[mMimeTypes.size()];
        int i = 0;
        for (MimeType mimeType : mMimeTypes) {
            mimeTypes[i++] = mimeType.toString();
        }
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        pick.setType(mimeTypes.length == 1 ? mimeTypes[0] : "image/*");
        pick.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        // The platform picker knows only single versus multiple, so with a maximum of 3 the user
        // can still pick more, unlike Matisse, whose own screen stops selection at the maximum.
        pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, mMaxSelectable > 1);

        Matisse.sMaxSelectable = mMaxSelectable;
        Matisse.sCaptureFile = null;
        Matisse.sCaptureAuthority = null;
        Intent intent = pick;
        if (mCapture && mCaptureStrategy != null) {
            Intent camera = cameraIntent(activity);
            if (camera != null) {
                intent = Intent.createChooser(pick, null);
                intent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{camera});
            }
        }
        Fragment fragment = mMatisse.getFragment();
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    private Intent cameraIntent(Activity activity) {
        File dir = mCaptureStrategy.isPublic
                ? Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                : activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null || (!dir.exists() && !dir.mkdirs())) {
            return null;
        }
        String time = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        File photo = new File(dir, "JPEG_" + time + ".jpg");
        Uri uri;
        try {
            uri = FileProvider.getUriForFile(activity, mCaptureStrategy.authority, photo);
        } catch (IllegalArgumentException e) {
            // The manifest's FileProvider does not share this folder: only the gallery is offered.
            Log.e("Matisse", "no FileProvider path for " + photo, e);
            return null;
        }
        Matisse.sCaptureFile = photo;
        Matisse.sCaptureAuthority = mCaptureStrategy.authority;
        Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        camera.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        camera.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return camera;
    }
}
